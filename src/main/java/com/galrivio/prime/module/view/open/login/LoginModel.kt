package com.cyveRa.fcmodule.model;

import android.text.TextUtils;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.solranex.ajsipmanager.SolraNexManager;
import com.bumptech.glide.Glide;
import com.google.firebase.FirebaseApp;
import com.google.gson.reflect.TypeToken;
import com.cyveRa.R;
import com.cyveRa.common.base.BaseApplication;
import com.cyveRa.common.callback.FormSubmissionCallBack;
import com.cyveRa.common.callback.RequestNetCallBack;
import com.cyveRa.common.custom_view.dialog.LoadingDiglog;
import com.cyveRa.common.network.OkHttpUtils;
import com.cyveRa.common.network.bean.NetResponseBean;
import com.cyveRa.common.utils.DeviceUtil;
import com.cyveRa.common.utils.JSONUtils;
import com.cyveRa.common.utils.LogUtils;
import com.cyveRa.common.utils.NumberUtils;
import com.cyveRa.common.utils.ResourcesUtils;
import com.cyveRa.common.utils.SDCardUtils;
import com.cyveRa.common.utils.SipUtils;
import com.cyveRa.common.utils.SkipUtil;
import com.cyveRa.common.utils.SpUtils;
import com.cyveRa.common.utils.ThreadPoolUtil;
import com.cyveRa.common.utils.ToastUtil;
import com.cyveRa.common.utils.imetis.IMetisUtil;
import com.cyveRa.constant.fc.FcConstantUtil;
import com.cyveRa.constant.fc.FcNetUrl;
import com.cyveRa.fcmodule.bean.FamilyBean;
import com.cyveRa.fcmodule.bean.LoginUserInfoBean;
import com.cyveRa.fcmodule.bean.SipBean;
import com.cyveRa.fcmodule.bean.UpResoultBean;
import com.cyveRa.fcmodule.bean.net_entry.ConfigBean;
import com.cyveRa.fcmodule.db.FcDataBase;
import com.cyveRa.fcmodule.db.repository.UserListRepository;
import com.galrivio.imetis.constant.EVENT_LEVEL;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Per-instance completion flags for the post-login requests. A LiveData stays unset until its
 * request posts a value.
 */
public class LoginModel {
    private MutableLiveData<Boolean> isRequestMemberSucc = new MutableLiveData();
    private MutableLiveData<Boolean> isGetConfigSucc = new MutableLiveData();
    private MutableLiveData<Boolean> isHaveFamily = new MutableLiveData();
    private MutableLiveData<Boolean> isRequestSipSucc = new MutableLiveData();

    /**
     * Tokens are saved before the requests start, since those requests run with the cached token.
     */
    public void saveAndGetData(String token, String refresh_token, String token_type, LifecycleOwner LifecycleOwner, Consumer<Boolean> isSucc) {
        saveUserInfor(token, refresh_token, token_type);
        getNecessaryData(LifecycleOwner, isSucc);
    }


    /**
     * 登录成功后请求必要数据
     *
     * @param LifecycleOwner 生命周期管理对象，传入isSucc不为空
     * @param isSucc         全部请求成功后回调，传入isSucc调用此方法
     */
    public void getNecessaryData(LifecycleOwner LifecycleOwner, Consumer<Boolean> isSucc) {
        // Without a LifecycleOwner no observer is attached. The family list is still fetched, but
        // the member, config and SIP requests never start and isSucc is never called.
        if (LifecycleOwner != null) {
            isRequestMemberSucc.observe(LifecycleOwner, new Observer<Boolean>() {
                @Override
                public void onChanged(Boolean aBoolean) {
                    checkSucc(isSucc);
                }
            });
            isGetConfigSucc.observe(LifecycleOwner, new Observer<Boolean>() {
                @Override
                public void onChanged(Boolean aBoolean) {
                    checkSucc(isSucc);
                }
            });
            isRequestSipSucc.observe(LifecycleOwner, new Observer<Boolean>() {
                @Override
                public void onChanged(Boolean aBoolean) {
                    checkSucc(isSucc);
                }
            });
            isHaveFamily.observe(LifecycleOwner, new Observer<Boolean>() {
                @Override
                public void onChanged(Boolean aBoolean) {
                    // Only a true family result starts the three follow-up requests. A null or
                    // false value reports failure through isSucc and closes the loading dialog.
                    if (aBoolean != null && aBoolean) {
                        new UserListRepository().netGetUsers(false, false, isRequestMemberSucc);
                        getConfig(isGetConfigSucc);
                        getSip(isRequestSipSucc);
                    } else {
                        try {
                            isSucc.accept(false);
                            LoadingDiglog.clossLoadingDialog();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            });
        }
        getFamilyList();
    }

    private void checkSucc(Consumer<Boolean> isSucc) {
        try {
            // Fires only once all three flags hold a value and every one is true. A false or
            // still-unset flag leaves isSucc uncalled. Each flag has its own observer, so a flag
            // posted again after all are true calls accept(true) again.
            if (isSucc != null && isRequestMemberSucc.getValue() != null && isGetConfigSucc.getValue() != null && isRequestSipSucc.getValue() != null) {
                if (isRequestMemberSucc.getValue() && isGetConfigSucc.getValue() && isRequestSipSucc.getValue()) {
                    isSucc.accept(true);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    // 保存oauth登录后的一些用户数据
    public static void saveUserInfor(String token, String refresh_token, String token_type) {
        SpUtils.CACHE.putString("token", token);
        SpUtils.CACHE.putString("refresh_token", refresh_token);
        SpUtils.CACHE.putString("token_type", token_type);
    }

    // 获取当前用户亲情圈列表
    private void getFamilyList() {
        Map<String, Object> apiParams = new HashMap<>();
        apiParams.put("invitee", SpUtils.LASTING.getString("username"));
        OkHttpUtils.getInstance().netRequest(1, false, false, FcNetUrl.Group_ListFc, apiParams,
                null, new TypeToken<NetResponseBean<List<FamilyBean>>>() {
                }, new RequestNetCallBack<List<FamilyBean>>() {
                    @Override
                    public void onSucc(List<FamilyBean> familyBeanList) {
                        // Only the first family in the list is used. isopen_service becomes true
                        // only when that entry is non-null.
                        if (familyBeanList != null && familyBeanList.size() > 0) {
                            FamilyBean item = familyBeanList.get(0);
                            SpUtils.CACHE.putBoolean("isopen_service", item != null);
                            if (item != null) {
                                SpUtils.CACHE.putString("m_id", item.getM_id());
                                SpUtils.CACHE.putString("group_id", item.getGroup_id());
                                SpUtils.CACHE.putString("group_name", item.getGroup_name());
                                SpUtils.CACHE.putString("country_code", item.getCountry_code());
                                SpUtils.CACHE.putString("family_number", item.getDid());
                            }
                        }
                        // True is posted for any non-empty list, even when its first entry was
                        // null.
                        if(isHaveFamily != null){
                            isHaveFamily.postValue(familyBeanList != null && familyBeanList.size() > 0);
                        }
                    }

                    @Override
                    public void onFail(NetResponseBean netResponseBean) {
                        super.onFail(netResponseBean);
                        if(isHaveFamily != null){
                            isHaveFamily.postValue(false);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if(isHaveFamily != null){
                            isHaveFamily.postValue(false);
                        }
                    }
                });
    }

    /**
     * 获取SIP信息
     */
    public static void getSip(MutableLiveData<Boolean> isRequestSipSucc) {
        Map<String, Object> apiParams = new HashMap<>();
        // The nation code is fixed to US whatever the device locale.
        apiParams.put("local_nation_code", "US");
        OkHttpUtils.getInstance().netRequestNoDialog(1, FcNetUrl.Common_GetUserSip, apiParams, new TypeToken<NetResponseBean<SipBean>>() {
        }, new RequestNetCallBack<SipBean>() {
            @Override
            public void onSucc(SipBean data) {
                // With null data, or when the request fails, isRequestSipSucc is never posted, so
                // checkSucc in getNecessaryData cannot complete.
                if (data != null) {
                    SpUtils.CACHE.putString("sip_username", data.getSipNumber()); // 设置用户名
                    SpUtils.CACHE.putString("sip_password", data.getPin()); // 设置密码
                    SpUtils.CACHE.putString("sip_displaynumber", data.getDefaultInvPhone()); // 设置名字，用户号码
                    SpUtils.CACHE.putString("sip_country_code", data.getDefaultInvCountryCode()); // 设置默认国家码
                    // An empty host list keeps whatever sip_url was cached before.
                    if (!TextUtils.isEmpty(data.getHostPortList())) {
                        SpUtils.CACHE.putString("sip_url", data.getHostPortList());
                    }
                    if (isRequestSipSucc != null) {
                        isRequestSipSucc.postValue(true);
                    }
                }
            }
        });
    }

    /**
     * 初始化推送信息
     */
    public static void initUploadPush(String token) {
        // Resetting the counter gives each new token the full retry budget, even if an earlier
        // chain stopped midway.
        FcConstantUtil.REPEAT_UPLOADPUSH_TOKEN_TIMES = 0; // 重试上传推送标识次数归0
        uploadPushToken(token);
    }

    /**
     * 注册push信息至亲情圈中
     */
    public static void uploadPushToken(String pushToken) {
        // The upload is skipped silently without a push token or a cached m_id. m_id is written by
        // getFamilyList and netGetLoginUsersInfo, so one of them must have succeeded first.
        if (!TextUtils.isEmpty(pushToken) && !TextUtils.isEmpty(SpUtils.CACHE.getString("m_id"))) {
            Map<String, Object> apiParams = new HashMap<>();
            apiParams.put("device_token", pushToken);
            apiParams.put("push_system", "android");
            apiParams.put("app_name", ResourcesUtils.getString(R.string.uploadPushToken_projectType));
            apiParams.put("app_version", DeviceUtil.getVersionName());
            apiParams.put("device_language", "en");
            apiParams.put("group_id", SpUtils.CACHE.getString("group_id"));
            apiParams.put("m_id", SpUtils.CACHE.getString("m_id"));
            OkHttpUtils.getInstance().netRequestNoDialog(2, FcNetUrl.Common_RegisterUserDevice, apiParams,
                    new TypeToken<NetResponseBean<Object>>() {
                    }, new RequestNetCallBack<Object>() {
                        @Override
                        public void onSucc(Object data) {
                            // Recording the version lets a later check tell whether this app
                            // version has already registered its token.
                            SpUtils.LASTING.putString("up_push_version", DeviceUtil.getVersionName()); // 保存上传推送的版本号。
                        }

                        @Override
                        public void onFail(NetResponseBean response) {
                            repeatuploadPushToken(pushToken);
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            repeatuploadPushToken(pushToken);
                        }
                    });
        }
    }

    /**
     * Retries are immediate and share the static counter across all callers. At a count of 0, 1 or
     * 2 it increments and emits, so uploadPushToken runs again on the main thread. At 3 it resets
     * to 0 and emits nothing, which ends the chain. That makes one initial request plus three
     * retries, four in total.
     */
    private static void repeatuploadPushToken(String pushToken) {
        Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(ObservableEmitter<Boolean> e) throws Exception {
                if (FcConstantUtil.REPEAT_UPLOADPUSH_TOKEN_TIMES < 3) {
                    FcConstantUtil.REPEAT_UPLOADPUSH_TOKEN_TIMES++;
                    e.onNext(true);
                } else {
                    FcConstantUtil.REPEAT_UPLOADPUSH_TOKEN_TIMES = 0;
                }
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean aBoolean) throws Exception {
                uploadPushToken(pushToken);
            }
        });
    }

    public static void getConfig(MutableLiveData<Boolean> isGetConfigSucc) {
        Map<String, Object> apiParams = new HashMap<>();
        // This callback never posts isGetConfigSucc itself. The flag is handed to netRequest, and
        // checkSucc depends on it being set.
        OkHttpUtils.getInstance().netRequest(1, false, false, FcNetUrl.setting_config, apiParams, isGetConfigSucc, new TypeToken<NetResponseBean<ConfigBean>>() {
        }, new RequestNetCallBack<ConfigBean>() {
            @Override
            public void onSucc(ConfigBean data) {
                // Nothing is cached unless the basic section is present. The writes are
                // asynchronous, so readers right after this may still see old values.
                if (data != null && data.getBasic() != null) {
                    SpUtils.CACHE.putStringAsync("config", JSONUtils.objectToJson(data));
                    // A group limit that string2Int cannot parse is stored as whatever that helper
                    // returns for bad input.
                    SpUtils.CACHE.putIntAsync("max_member", NumberUtils.string2Int(data.getBasic().getGroupMax())); // 保存亲情圈成员最大限制
                    SpUtils.CACHE.putStringAsync("family_group_number", data.getBasic().getInternal_group_chat_number());
                }
            }
        });
    }

    /**
     * 清除从属软件的推送信息
     */
    public static void cleanPushToken() {
        Map<String, Object> apiParams = new HashMap<>();
        apiParams.put("m_id", SpUtils.CACHE.getString("m_id"));
        apiParams.put("group_id", SpUtils.CACHE.getString("group_id"));
        apiParams.put("app_name", "familycloud");
        // clearData runs on success, failure and error alike, so logout never depends on the
        // server.
        OkHttpUtils.getInstance().netRequest(3, FcNetUrl.Common_CleanAppTokenByInstallKey, apiParams,
                new TypeToken<NetResponseBean<Object>>() {
                }, new RequestNetCallBack<Object>() {
                    @Override
                    public void onSucc(Object data) {
                        clearData();
                    }

                    @Override
                    public void onFail(NetResponseBean response) {
                        clearData();
                    }

                    @Override
                    public void onError(Throwable e) {
                        clearData();
                    }
                });
    }

    /**
     * Order matters here. The SIP account and the CACHE store are cleared first. LASTING is kept
     * and only gets the sign-out flag. Memory caches are cleared on the calling thread. The
     * database wipe and Glide's disk cache run on a background thread, because Glide rejects
     * clearDiskCache on the main thread. The main activity may open before that wipe finishes.
     */
    public static void clearData() {
        SolraNexManager.getAccount().deleteAccount();
        SpUtils.CACHE.clear();
        SpUtils.LASTING.putBoolean("is_sign_out", true);
        Glide.get(BaseApplication.getIns()).clearMemory();
        // 清除数据库
        ThreadPoolUtil.getSingleThread().execute(new Runnable() {
            @Override
            public void run() {
                FcDataBase database = FcDataBase.getDatabase();
                database.contactItemDao().deleteAll();
                database.groupInfoDao().deleteAll();
                database.messageDetailsDao().deleteAll();
                database.tagBeanDao().deleteAll();
                database.getUsAndCNCountryDao().deleteAll();
                database.getCacheDialNumberDao().deleteAll();
                Glide.get(BaseApplication.getIns()).clearDiskCache();
            }
        });
        try {
            // getInstance throws when the default Firebase app is missing or already deleted. The
            // exception is swallowed so logout continues.
            FirebaseApp.getInstance().delete();
        } catch (Exception e) {
        }
        SkipUtil.skipMainActivity();
    }

    /**
     * 清除亲情圈数据
     */
    public static void quitFamilyGroup(Consumer<Boolean> clearSucc) {
        // Room's clearAllTables must run off the main thread, hence the io scheduler. Only two
        // CACHE keys are reset here, so m_id, group_id and the SIP keys survive. clearSucc
        // receives true on the main thread.
        SipUtils.stop();
        try {
            FirebaseApp.getInstance().delete();
        } catch (Exception e) {
        }
        Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(ObservableEmitter<Boolean> e) throws Exception {
                FcDataBase database = FcDataBase.getDatabase();
                database.clearAllTables();
                // family_number is cleared and isopen_service turned off so the rest of the app
                // treats the user as having no family group.
                SpUtils.CACHE.putBoolean("isopen_service", false);
                SpUtils.CACHE.putString("family_number", "");
                e.onNext(true);
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(clearSucc);
    }

    /**
     * 获取用户信息
     */
    public static void netGetLoginUsersInfo(MutableLiveData<Boolean> callBack) {
        Map<String, Object> apiParams = new HashMap<>();
        OkHttpUtils.getInstance().netRequest(1, false, false, FcNetUrl.center_loginuserinfo, apiParams, callBack, new TypeToken<NetResponseBean<LoginUserInfoBean>>() {
        }, new RequestNetCallBack<LoginUserInfoBean>() {
            @Override
            public void onSucc(LoginUserInfoBean data) {
                SpUtils.CACHE.putString("nick_name", data.getNick_name());
                SpUtils.CACHE.putString("login_email", data.getLogin_email());
                SpUtils.CACHE.putString("login_phone", data.getLogin_phone());
                // This overwrites the m_id that uploadPushToken and cleanPushToken read.
                SpUtils.CACHE.putString("m_id", data.getM_id());
                if (callBack != null) {
                    callBack.postValue(true);
                }
            }

            @Override
            public void onFail(NetResponseBean response) {
                if (callBack != null) {
                    callBack.postValue(false);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (callBack != null) {
                    callBack.postValue(false);
                }
            }
        });
    }

    /**
     * 上传sip日志
     */
    public static void upload_sipLog(boolean isShow) {
        // The SIP log is written to a file first. The upload starts only from the write callback.
        SDCardUtils.upInfo2File(SDCardUtils.getLogInfoPath(), SDCardUtils.sipLog, new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                upload_File(SDCardUtils.getLogInfoPath(), isShow, false);
            }
        });
    }

    /**
     * 上传异常日志
     */
    public static void upload_ExceptionLog(ArrayList<String> logInfo) {
        SDCardUtils.upInfo2File(SDCardUtils.getExceptionInfoPath(), logInfo, new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                upload_File(SDCardUtils.getExceptionInfoPath(), false, true);
            }
        });
    }

    /**
     * 上传日志文件
     */
    public static void upload_File(String fileName, boolean isShow, boolean isException) {
        try {
            Map<String, Object> apiParams = new HashMap<>();
            apiParams.put("zipFile", new File(fileName));
            OkHttpUtils.getInstance().formSubmissionToUI(false, true, FcNetUrl.uploadSipLogInfo, apiParams,
                    new TypeToken<UpResoultBean>() {
                    }, new FormSubmissionCallBack<UpResoultBean>() {
                        @Override
                        public void onSucc(UpResoultBean data) {
                            // The file at the log-info path is deleted on success and on error, so
                            // a failed upload is not retried from the same file.
                            SDCardUtils.delete(SDCardUtils.getLogInfoPath());
                            Map<String, Object> params = new HashMap<>();
                            params.put("isRegister", isShow);
                            params.put("fileName", fileName);
                            params.put("isException", isException);
                            IMetisUtil.recordStatistics("event_up_sip_zipname", ResourcesUtils.getString(R.string.statistics_sip_log_info), params, true, EVENT_LEVEL.INFO);
                            try {
                                // The toast appears only for a user-started upload. A toast
                                // failure is logged instead of escaping the success callback.
                                if (isShow) {
                                    ToastUtil.showToastShort(R.string.upload_sip_succ);
                                }
                            } catch (Exception e) {
                                LogUtils.e(e);
                            }
                        }

                        @Override
                        public void onError(String errorEntity, Throwable throwable) {
                            super.onError(errorEntity, throwable);
                            SDCardUtils.delete(SDCardUtils.getLogInfoPath());
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
