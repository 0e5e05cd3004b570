/*
 * Drives SIP calling through SolraNexManager: it starts the core, registers the account against
 * domains cached in SpUtils, places outgoing calls and reacts to every core event. An outgoing
 * call flows from call to callPhoneNumber, which starts or re-registers the core and polls up to
 * 45 s for registration, then callNumber rewrites the number and callValidNumber formats it for
 * the core. The core listener installed by initSip updates the shared static flags (isOnLine,
 * isRegister, registrationState, callFlag, incomingFlag), drives audio, opens the call screens and
 * records statistics through recordEvent and saveRecord. A 30 s heartbeat timer and delayed
 * account deletion keep the session in step with the server.
 */
package com.cyveRa.common.utils;

import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Handler;
import android.os.SystemClock;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;

import com.solranex.ajsipmanager.SolraNexManager;
import com.solranex.callback.AJCoreListenerStub;
import com.solranex.callback.SolraNexLogListener;
import com.solranex.state.AJCallState;
import com.solranex.state.AJDir;
import com.solranex.state.AJGlobalState;
import com.solranex.state.AJReason;
import com.solranex.state.AJRegistrationState;
import com.google.gson.reflect.TypeToken;
import com.google.i18n.phonenumbers.Phonenumber;
import com.cyveRa.R;
import com.cyveRa.common.base.BaseApplication;
import com.cyveRa.common.callback.RequestNetCallBack;
import com.cyveRa.common.custom_view.dialog.BlockDialog;
import com.cyveRa.common.custom_view.dialog.LoadingDiglog;
import com.cyveRa.common.custom_view.dialog.NoOpenServiceDialog;
import com.cyveRa.common.network.OkHttpUtils;
import com.cyveRa.common.network.bean.NetResponseBean;
import com.cyveRa.common.utils.imetis.IMetisUtil;
import com.cyveRa.constant.fc.FcConstantUtil;
import com.cyveRa.constant.fc.FcNetUrl;
import com.cyveRa.fcmodule.bean.ServiceBlockBean;
import com.cyveRa.fcmodule.db.entity.GroupInfoBean;
import com.cyveRa.fcmodule.db.repository.CacheDialNumberRepository;
import com.cyveRa.fcmodule.db.repository.UserListRepository;
import com.cyveRa.fcmodule.model.LoginModel;
import com.cyveRa.fcmodule.model.PhoneInformationStatusModel;
import com.cyveRa.fcmodule.view.phone.FcCallActivity;
import com.cyveRa.fcmodule.view.phone.FcCallIncomingActivity;
import com.galrivio.imetis.constant.EVENT_LEVEL;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

/**
 * All state is static, so every caller shares one SIP session; io-thread polling loops and
 * main-thread consumers below read the same fields.
 */
public class SipUtils {
    /**
     * Outgoing states seen since the last call(): the listener adds early media or ringing here,
     * and an outgoing error records a failure only while this list is still empty.
     */
    private static ArrayList<AJCallState> callFlag = new ArrayList<>();
    /**
     * Holds IncomingReceived once an incoming call arrives; an incoming error records a failure
     * only while this is empty. Within this class it is emptied only by clearIncomingFlag.
     */
    private static ArrayList<AJCallState> incomingFlag = new ArrayList<>();
    /**
     * Created by checkUserState on the calling thread's Looper; the timer task posts the heartbeat
     * runnable to it.
     */
    private static Handler handler;
    private static TimerTask lTask;
    private static String url;
    private static String userAgentName;
    private static String userAgentversion;
    private static String password = "";
    private static String username = "";
    private static String displayname = "";
    /**
     * Volatile so a write from a core callback is seen by readers on other threads.
     */
    private static volatile boolean isRegister;
    private static volatile boolean isOnLine;
    /**
     * Start time of the latest registration attempt that linphoneRegisterSip stamps;
     * registerCheckState compares its own start time with this to tell whether a newer check has
     * begun.
     */
    private static long newstRegiterTime;
    /**
     * Last state reported by onRegistrationStateChanged; getRegistrationState falls back to it,
     * and it is null until the first report.
     */
    private static AJRegistrationState registrationState;
    private static String tempUserid;
    private static String count;
    private static String isMaster;
    /**
     * SIP domains split from the cached sip_url; null until initSip runs.
     */
    private static String[] domainStr;
    private static Timer mTimer;
    /**
     * Set true by call(); registerCheckState uses it to log an outgoing rather than an incoming
     * registration failure.
     */
    private static boolean isCallOutOrIncoming = false;
    /**
     * Message from the latest registration callback, sent as the reason in failure statistics.
     */
    private static String registerErrorMessage = "";


    /**
     * Entry point for dialling. With no network it only shows a toast and records an event;
     * otherwise it clears callFlag so early-media states from an earlier call can't hide a failure
     * of this one, marks the session as outgoing and dials.
     */
    public static void call(String phoneUserInput) {
        if (DeviceUtil.isNetworkConnected(BaseApplication.getIns())) {
            callFlag.clear();//清除前面的拨号标记
            setIsCallOutOrIncoming(true);
            callPhoneNumber(phoneUserInput);
        } else {
            ToastUtil.showToastShortOne(R.string.net_work_error);
            IMetisUtil.recordStatistics("event_call_out_no_network", ResourcesUtils.getString(R.string.event_call_out_no_network), null, true, EVENT_LEVEL.INFO);
        }
    }

    /**
     * Gets the account online and registered before dialling. Other numbers need an open service,
     * a non-blank value and no block flag. When the core is missing or offline it is started and
     * registers once it reports global On; when it is online but unregistered only registration is
     * redone. Either way a polling task then waits for registration before callNumber runs.
     */
    private static void callPhoneNumber(String phoneNumberString) {
        PublicHandlerUtils.isNeedRecordCallSucc = true;//打电话的时候都为初始状态，把需要记录的标记置位true
        PublicHandlerUtils.messPush.set(false);//把不需要register成功的flag置为false，因为要去register成功后再拨打电话
        if (TextUtils.equals(phoneNumberString, "911") || TextUtils.equals(phoneNumberString, "0111911")
                || TextUtils.equals(phoneNumberString, "+1911") || TextUtils.equals(phoneNumberString, "1911")) {
            // Emergency numbers skip the service, block and registration checks entirely.
            DeviceUtil.callSystem(phoneNumberString);
        } else {
            if (NoOpenServiceDialog.checkServiceState()) {//服务状态是否正常

                // Blank or all-space input is dropped here with no message; spaces are stripped
                // before the number is used.
                if (!TextUtils.isEmpty(phoneNumberString) && !TextUtils.isEmpty(phoneNumberString.replace(" ", ""))) {

                    final String phoneNumberStringTemp = phoneNumberString.replace(" ", "");

                    // is_block is refreshed by hearBeat from the account status request.
                    if (SpUtils.CACHE.getBoolean("is_block")) {
                        BlockDialog.showBlockDialog();//被封禁了
                    } else {
                            // Any of these three conditions means the core must be started again;
                            // initLinphone also restarts the heartbeat timer.
                            if (SolraNexManager.getAccount() == null || !SolraNexManager.getAccount().isCoreNotNull() || !isIsOnLine()) {//不在线
                                //重启的代码
                                initLinphone(new Consumer<Boolean>() {//正常初始化
                                    @Override
                                    public void accept(Boolean aBoolean) throws Exception {
                                        runUIRegisterSip();
                                    }
                                });
                                // The dialog stays up until the polling consumer below closes it.
                                LoadingDiglog.showLoadingDialog(ResourcesUtils.getString(R.string.connecting));
                            } else {
                                //如果账号没有注册成功则需要重新注册
                                if (getRegistrationState() != AJRegistrationState.AJRegistration_Ok) {
                                    //没注册成功
                                    runUIRegisterSip();
                                    LoadingDiglog.showLoadingDialog(ResourcesUtils.getString(R.string.connecting));
                                }

                            }
                            // Runs in every unblocked case, also when registration is already Ok,
                            // in which case the first check breaks at once. The loop makes up to
                            // 45 checks one second apart on an io thread, so the wait is about 45
                            // s at most, then emits the result to the main thread.
                            io.reactivex.Observable.create(new ObservableOnSubscribe<Boolean>() {
                                @Override
                                public void subscribe(ObservableEmitter<Boolean> emitter) throws Exception {
                                    int time = 45;//最多等待45s
                                    while (time-- > 0) {
                                        if (getRegistrationState() == AJRegistrationState.AJRegistration_Ok) {
                                            break;
                                        }
                                        SystemClock.sleep(1000);
                                    }
                                    // The state is read again after the loop, so a registration
                                    // that arrives during the last sleep still counts.
                                    emitter.onNext(getRegistrationState() == AJRegistrationState.AJRegistration_Ok);
                                }
                            }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Boolean>() {
                                @Override
                                public void accept(Boolean aBoolean) throws Exception {
                                    // The dialog is closed on both outcomes.
                                    LoadingDiglog.clossLoadingDialog();
                                    if (aBoolean) {
                                        //可以拨打电话
                                        callNumber(phoneNumberStringTemp);
                                    } else {
                                        // The state is read once more on the main thread; if it
                                        // turned Ok after the emission, nothing happens and no
                                        // call is placed.
                                        if (getRegistrationState()!= AJRegistrationState.AJRegistration_Ok) {
                                            // Drops the failed account before reporting. aBoolean
                                            // is false in this branch, so netIsAvailable and
                                            // isSucc are both sent as false.
                                            SolraNexManager.getAccount().deleteAccount();
                                            ToastUtil.showToastShort(ResourcesUtils.getString(R.string.no_register_tip));
                                            Map<String, Object> argumentMap = new HashMap<>();
                                            argumentMap.put("dialNumber", phoneNumberStringTemp);
                                            argumentMap.put("registerErrorMessage", registerErrorMessage);
                                            argumentMap.put("netIsAvailable", aBoolean);
                                            argumentMap.put("isSucc", false);
                                            IMetisUtil.recordStatistics("event_call_out_times", ResourcesUtils.getString(R.string.event_call_out), argumentMap, true, EVENT_LEVEL.INFO);
                                            //上传呼叫失败的时候的sip日志
                                            LoginModel.upload_sipLog(false);
                                        }
                                    }
                                }
                            });
                    }
                }

            }
        }
    }

    /**
     * Asks the core for the state of the cached sip_username and trusts it only when it is Ok;
     * otherwise returns the last state from the registration callback, which is null before any
     * callback. Callers compare with AJRegistration_Ok, so null counts as not registered.
     */
    private static AJRegistrationState getRegistrationState() {
        AJRegistrationState ajRegistrationState = SolraNexManager.getAccount().getRegistrationState(SpUtils.CACHE.getString("sip_username"));
        if (ajRegistrationState == AJRegistrationState.AJRegistration_Ok) {
            return ajRegistrationState;
        } else {
            return registrationState;
        }
    }

    /**
     * Looks up dial history on an io thread: when getDialNumber returns 3 or more for the number,
     * the full number stored for it replaces it. On the main thread a leading 00 or 011 becomes +,
     * so "0044…" and "01144…" both parse as "+44…", while the unmodified string is still passed
     * along as the fallback to dial.
     */
    private static void callNumber(String phoneNumberString) {
        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                //将phone进行拦截
                if (CacheDialNumberRepository.getDatabase().getDialNumber(phoneNumberString) >= 3) {
                    //输入次数够了，可以发送拨打该电话
                    String fullNumber = CacheDialNumberRepository.getDatabase().getFullNumber(phoneNumberString);
                    // The stored full number replaces the typed one for both parsing and the
                    // fallback dial.
                    emitter.onNext(fullNumber);
                } else {
                    emitter.onNext(phoneNumberString);
                }
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<String>() {
            @Override
            public void accept(String phoneString) throws Exception {
                String phoneNumObjStr = "";
                if (phoneString.startsWith("+")) {
                    phoneNumObjStr = phoneString;
                } else if (phoneString.startsWith("00")) {
                    phoneNumObjStr = "+" + phoneString.substring(2);
                } else if (phoneString.startsWith("011")) {
                    phoneNumObjStr = "+" + phoneString.substring(3);
                } else {
                    phoneNumObjStr = phoneString;
                }
                // If PhoneUtil yields null here, callValidNumber dials phoneString unchanged.
                Phonenumber.PhoneNumber phoneNumber = PhoneUtil.getPhoneNumber(phoneNumObjStr);
                callValidNumber(phoneNumber, phoneString);
            }
        });
    }

    /**
     * Picks how the number goes to the core. A null number, or one PhoneUtil.isValidNumber
     * rejects, is dialled exactly as given. A valid number is sent as country code plus national
     * number when the country code equals FcConstantUtil.USA_Canadian_ContryCode, and with an 011
     * prefix otherwise; country code 44 with national number 2079460000 gives 011442079460000,
     * shown as +442079460000.
     */
    public static void callValidNumber(Phonenumber.PhoneNumber phoneNumberObj, String phoneNumberString) {
        // A null object fails this test and then the inner one too, so it reaches the raw dial.
        if (phoneNumberObj == null || !PhoneUtil.isValidShortChinaNumber(phoneNumberObj)) {
            if (phoneNumberObj == null || !PhoneUtil.isValidNumber(phoneNumberObj)) {
                SolraNexManager.getCall().call(phoneNumberString, phoneNumberString, null, BaseApplication.getIns());
            } else {
                StringBuffer phoneNumberFormat = new StringBuffer();
                String displayName = "";
                int countryCode = phoneNumberObj.getCountryCode();
                long nationalNumber = phoneNumberObj.getNationalNumber();
                if (phoneNumberObj.getCountryCode() == Integer.parseInt(FcConstantUtil.USA_Canadian_ContryCode)) {
                    phoneNumberFormat.append(countryCode).append(nationalNumber);
                } else {
                    phoneNumberFormat.append("011").append(countryCode).append(nationalNumber);
                }
                // The display name always uses the + form, whichever dial form was chosen.
                displayName = "+" + countryCode + nationalNumber;
                SolraNexManager.getCall().call(phoneNumberFormat.toString(), displayName, null, BaseApplication.getIns());

            }

        } else {
            // Numbers accepted by isValidShortChinaNumber get 10 inserted after the country code:
            // country code 86 with national number 12345 dials 011861012345 and shows +861012345.
            StringBuffer phoneNumberFormat = new StringBuffer();
            int countryCode = phoneNumberObj.getCountryCode();
            long nationalNumber = phoneNumberObj.getNationalNumber();
            String displayName = "+" + countryCode + "10" + nationalNumber;
            phoneNumberFormat.append("011").append(countryCode).append("10").append(nationalNumber);
            SolraNexManager.getCall().call(phoneNumberFormat.toString(), displayName, null, BaseApplication.getIns());
        }
    }

    /**
     * Stores ring_off 1 before ending the call; decline() on call errors comes through here as
     * well.
     */
    public static void hangUp() {
        SpUtils.CACHE.putInt("ring_off", 1);
        SolraNexManager.getCall().hangUp();
    }

    /**
     * Writes the same ring_off marker as hangUp, then rejects the ringing call.
     */
    public static void refuseToAccept() {
        SpUtils.CACHE.putInt("ring_off", 1);
        SolraNexManager.getCall().refuseToAccept();
    }


    /**
     * Redirects the current call using the 003 prefix. It acts only when the registered url ends
     * with :10000; any exception is printed and swallowed, leaving ring_off already set to 2.
     */
    public static void autoVoiceConversion() {
        try {
            SpUtils.CACHE.putInt("ring_off", 2);
            String url = getUrl();
            String country_code = SpUtils.CACHE.getString("country_code");
            String family_number = SpUtils.CACHE.getString("family_number");
            if (!TextUtils.isEmpty(url) && url.endsWith(":10000")) {
                // For url "sip-server.example:10000" this leaves "sip-server.example", used as the
                // domain of the redirect target.
                String substring = url.substring(0, url.length() - ":10000".length());//去掉端口
                // %23 is the URL-encoded #; with country_code 1 and family_number 5550100 the
                // target is sip:003%23%231+15550100@ followed by the domain.
                SolraNexManager.getCall().redirectCall("sip:003%23%231+" + country_code + family_number + "@" + substring);//003##1+国家区号+电话号码
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same steps and conditions as autoVoiceConversion, with the 002 prefix instead of 003.
     */
    public static void voiceConversion() {
        try {
            SpUtils.CACHE.putInt("ring_off", 2);
            String url = getUrl();
            String country_code = SpUtils.CACHE.getString("country_code");
            String family_number = SpUtils.CACHE.getString("family_number");
            if (!TextUtils.isEmpty(url) && url.endsWith(":10000")) {
                String substring = url.substring(0, url.length() - ":10000".length());//去掉端口
                SolraNexManager.getCall().redirectCall("sip:002%23%231+" + country_code + family_number + "@" + substring);//002##1+国家区号+电话号码
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void answer() {
        SolraNexManager.getCall().answer(BaseApplication.getIns());
    }

    public static boolean isIsRegister() {
        return isRegister;
    }

    public static void setIsRegister(boolean isRegister) {
        SipUtils.isRegister = isRegister;
    }

    public static boolean isIsOnLine() {
        return isOnLine;
    }

    public static void setIsOnLine(boolean isOnLine) {
        SipUtils.isOnLine = isOnLine;
    }

    /**
     * Holds the domain picked by linphoneRegisterSip; null until a registration attempt has run.
     */
    public static String getUrl() {
        return url;
    }

    public static void setUrl(String url) {
        SipUtils.url = url;
    }

    /**
     * 添加检测方法
     */
    public static void checkUserState(Runnable runnable2) {
        // Returns early, leaving any running timer untouched, unless isopen_service is set.
        boolean isopen_service = SpUtils.CACHE.getBoolean("isopen_service");//是否开启了FC的服务，只有开启了服务才需要执行该代码
        if (!isopen_service) {
            return;
        }
        // 重复检测，用来清理掉前面的
        if (null != handler) {
            handler = null;
        }
        // Cancelling the previous task here, and the previous timer below, keeps a single
        // heartbeat running however often this is called.
        if (null != lTask) {
            lTask.cancel();
            lTask = null;
        }

        // new Handler() binds to the calling thread's Looper, so the caller must be on a thread
        // with one, such as the main thread; the runnable then runs there rather than on the Timer
        // thread.
        handler = new Handler();
        lTask = new TimerTask() {
            @Override
            public void run() {
                handler.post(runnable2);
            }
        };
        // A new Timer thread is created on each call after the previous one is cancelled. Only
        // hearBeat's onFail, stop() or lTask.cancel() stop the scheduled work.
        if (null != mTimer) {
            mTimer.cancel();
        }
        mTimer = new Timer("user login");
        // First run 30 s after this call, then every 30 s.
        mTimer.schedule(lTask, 30 * 1000, 30 * 1000);
    }


    /**
     * Requests FcNetUrl.Common_AccountStatus with an empty map. On success it stores is_block,
     * which callPhoneNumber checks before dialling, and passes true to the callback; an exception
     * from the callback is printed and dropped. Network errors are ignored, and a failure with
     * code 53985 or 53997 cancels the heartbeat timer so no further checks run.
     */
    public static void hearBeat(Consumer<Boolean> succCallBack) {
        Map<String, Object> updataMap = new HashMap<>();
        OkHttpUtils.getInstance().netRequest(1, false, false, FcNetUrl.Common_AccountStatus, updataMap, null, new TypeToken<NetResponseBean<ServiceBlockBean>>() {
        }, new RequestNetCallBack<ServiceBlockBean>() {
            @Override
            public void onSucc(ServiceBlockBean result) {
                try {
                    // A null result still reports success, and is_block keeps its old value.
                    if (result != null)
                        SpUtils.CACHE.putBooleanAsync("is_block", result.isIs_block());
                    succCallBack.accept(true);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onFail(NetResponseBean result) {
                if (result.getErr() != null) {
                    if (TextUtils.equals(result.getErr().getCode(), "53985") || TextUtils.equals(result.getErr().getCode(), "53997")) {
                        if (null != mTimer) {
                            mTimer.cancel();
                            mTimer = null;
                        }
                    }
                }
            }
        });


    }

    /**
     * Builds the user agent, splits the domain list and starts the core with a listener that
     * carries the rest of the session. The consumer is run when the core reports global On; with a
     * null consumer the account is deleted right away instead. Within this class the listener is
     * the only place that sets isOnLine, isRegister, registrationState and registerErrorMessage.
     */
    public static void initSip(Consumer<Boolean> consumer) {
        // Removes any pending DELAYED_HANG_UP message before the core starts again.
        PublicHandlerUtils.handler.removeMessages(PublicHandlerUtils.DELAYED_HANG_UP);//注册登录一定要移除拨打失败运行的flag飞行模式还是需要开通
        userAgentName = ResourcesUtils.getString(R.string.userAgentName_projectType);
        String version_name = DeviceUtil.getVersionName();
        String connect_type = DeviceUtil.connectTypeIsWifi() ? "wi" : "da";
        String group_id_cache = SpUtils.CACHE.getString("group_id");
        // For version name V on Wi-Fi and group_id G the string is "V;con:wi,biz:T,bid:G", where T
        // is the userAgentversion_projectType resource; mobile data gives da instead of wi.
        String version_name_final = version_name + ";" + "con:" + connect_type + "," + "biz:" + ResourcesUtils.getString(R.string.userAgentversion_projectType) + "," + "bid:" + group_id_cache;
        userAgentversion = version_name_final;
        //开始进行账号注册了
        String sip_url = SpUtils.CACHE.getString("sip_url");//多个域名以";"作为分隔
        domainStr = new String[0];
        // For "a:10000;b:10000" this gives two entries, and linphoneRegisterSip registers with the
        // first.
        domainStr = sip_url.split(";");
        SolraNexManager.getAccount().initAttributeAndStartCore(BaseApplication.getIns(), userAgentName, userAgentversion,
                new AJCoreListenerStub() {
                    @Override
                    public void onGlobalStateChanged(AJGlobalState state, String message) {
                        super.onGlobalStateChanged(state, message);
                        Log.d("linphone_Global===", state.toString() + "===" + message + "---" + Thread.currentThread().getName());
                        // Every global state other than On marks the account offline, which makes
                        // callPhoneNumber start the core again.
                        setIsOnLine(state == AJGlobalState.AJGlobal_On);
                        if (state == AJGlobalState.AJGlobal_On) {
                            try {
                                if (consumer != null) {
                                    consumer.accept(true);
                                } else {
                                    // With no follow-up consumer the account is deleted on the
                                    // main thread as soon as the core is up.
                                    delayCancellation(0);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public void onRegistrationStateChanged(AJRegistrationState state, String message) {
                        super.onRegistrationStateChanged(state, message);
                        Log.d("linphone_Regist===", state.toString() + "===" + message);
                        registerErrorMessage = message;
                        setIsRegister(state == AJRegistrationState.AJRegistration_Ok);
                        registrationState = state;
                        //下面是收到通话后再拨打通话的代码
                        if (PublicHandlerUtils.messPush.get() && isRegister) {
                            PublicHandlerUtils.handler.sendEmptyMessage(122);
                        }
                    }

                    @Override
                    public void onCallStateChanged(AJCallState state, String message, AJReason reason, int duration, AJDir direction, String calleeNumber, String call_id) {
                        super.onCallStateChanged(state, message, reason, duration, direction, calleeNumber, call_id);
                        Log.d("linphone_call===", state.name() + "===" + message + "-=-=" + reason.name() + "||||" + SolraNexManager.getCall().getDirection());
                        //上报通话状态
                        PhoneInformationStatusModel.upCallState(state, message, reason, duration, direction, calleeNumber);
                        // Ringing starts on an incoming call and stops on any later state report.
                        if (state == AJCallState.AjCallState_IncomingReceived) {
                            AudioManagerUtils.getIns().startRinging();
                            PublicHandlerUtils.callId = call_id;
                            PublicHandlerUtils.endCallId = "";
                            recordEvent("event_incoming_call_success", "");
                            incomingFlag.add(state);//说明收到过呼入电话了，后面就是cancel这时就不用记录呼入电话失败了
                        } else {
                            if (AudioManagerUtils.getIns().isRinging) {
                                AudioManagerUtils.getIns().stopRinging();
                            }
                        }
                        if (state == AJCallState.AjCallState_Connected) {
                            // Only a sole incoming call switches audio to in-call mode here;
                            // outgoing calls already requested focus at OutgoingInit.
                            if (SolraNexManager.getCall().getCallsNb() == 1) {
                                if (direction == AJDir.AJDir_Incoming) {
                                    AudioManagerUtils.getIns().setAudioManagerInCallMode();
                                    AudioManagerUtils.getIns().requestAudioFocus();
                                }
                            }
                            PublicHandlerUtils.handler.removeMessages(PublicHandlerUtils.DELAYED_HANG_UP);
                        }
                        if (state == AJCallState.AjCallState_OutgoingInit) {
                            AudioManagerUtils.getIns().requestAudioFocus();
                        }
                        if (state == AJCallState.AjCallState_OutgoingEarlyMedia || state == AJCallState.AjCallState_OutgoingRinging) {
                            // Message 124 goes to the shared handler on each early-media or
                            // ringing report, and the state is kept in callFlag so a later
                            // outgoing error is not logged as a failure.
                            PublicHandlerUtils.handler.sendEmptyMessage(124);
                            callFlag.add(state);//说明收到早期媒体进入了，拨号流程正常
                        }
                        if (state == AJCallState.AjCallState_End || state == AJCallState.AjCallState_Error) {
                            // Audio is reset only when no call remains, and mode and route change
                            // only if the system telephony state is idle as well.
                            if (SolraNexManager.getCall().getCallsNb() == 0) {
                                AudioManagerUtils.getIns().abandonAudioFocus();
                                TelephonyManager mTelephonyManager = (TelephonyManager) BaseApplication.getIns().getSystemService(Context.TELEPHONY_SERVICE);
                                if (mTelephonyManager != null && mTelephonyManager.getCallState() == TelephonyManager.CALL_STATE_IDLE) {
                                    org.linphone.mediastream.Log.d("---AudioManager: back to MODE_NORMAL");
                                    AudioManagerUtils.getIns().setMode(AudioManager.MODE_NORMAL);
                                    org.linphone.mediastream.Log.d("All call terminated, routing back to earpiece");
                                    AudioManagerUtils.getIns().routeAudioToReceiver();
                                }
                            }
                            //本地自动通话结束
                            PublicHandlerUtils.endCallId = call_id;
                            PublicHandlerUtils.handler.removeMessages(PublicHandlerUtils.DELAYED_HANG_UP);
                        }
                        // This switch runs after the audio and flag steps above; each of the three
                        // outgoing setup states requests FcCallActivity with request code 101.
                        switch (state) {
                            case AjCallState_OutgoingInit:
                            case AjCallState_OutgoingProgress:
                            case AjCallState_OutgoingRinging: {
                                SkipUtil.skipActivityForResult(FcCallActivity.class, 101);
                                break;
                            }
                            case AjCallState_End: {
                                // 3000 ms after a call ends the account is deleted on the main
                                // thread.
                                delayCancellation(3000);
                                break;
                            }
                            case AjCallState_IncomingReceived: {
                                // FLAG_ACTIVITY_NEW_TASK is required because the activity is
                                // started from the application context, not from an activity.
                                Intent FcCallIncomingActivityIntent = new Intent(BaseApplication.getIns(), FcCallIncomingActivity.class);
                                FcCallIncomingActivityIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                BaseApplication.getIns().startActivity(FcCallIncomingActivityIntent);
                            }
                            break;
                            case AjCallState_Error: {
                                switch (direction) {
                                    case AJDir_Outgoing: {
                                        // Outgoing errors pass the call's reason, and
                                        // callFailRecord logs them under the outgoing register
                                        // failure event.
                                        if (callFlag.isEmpty()) {
                                            callFailRecord(true, reason);//拨打电话失败的记录
                                        }
                                    }
                                    break;
                                    case AJDir_Incoming: {
                                        // An incoming error is recorded only if IncomingReceived
                                        // was never seen since the last clearIncomingFlag.
                                        if (incomingFlag.isEmpty()) {
                                            incomingFailRecord(reason);//呼入电话导致的失败
                                        }
                                    }
                                    break;
                                }
                                // Reasons without a case show no toast; the hang-up below runs for
                                // every error.
                                switch (reason) {
                                    case AJErrorReason_None: {
                                        ToastUtil.showToastShortOne(R.string.call_failure);
                                    }
                                    break;
                                    case AJErrorReason_NoResponse:
                                        ToastUtil.showToastShortOne(R.string.noresponse);
                                        break;
                                    case AJErrorReason_Forbidden:
                                        ToastUtil.showToastShortOne(R.string.call_failure);
                                        break;
                                    case AJErrorReason_Declined:
                                        ToastUtil.showToastShortOne(R.string.declined);
                                        break;
                                    case AJErrorReason_NotFound:
                                        ToastUtil.showToastShortOne(R.string.error_user_not_found);
                                        break;
                                    case AJErrorReason_NotAnswered:
                                        ToastUtil.showToastShortOne(R.string.notanswered);
                                        break;
                                    case AJErrorReason_Busy:
                                        ToastUtil.showToastShortOne(R.string.busy);
                                        break;
                                    case AJErrorReason_UnsupportedContent:
                                        ToastUtil.showToastShortOne(R.string.unsupported_content);
                                        break;
                                    case AJErrorReason_IOError:
                                        ToastUtil.showToastShortOne(R.string.error_io_error);
                                        break;
                                    case AJErrorReason_DoNotDisturb:
                                        ToastUtil.showToastShortOne(R.string.do_not_disturb);
                                        break;
                                    case AJErrorReason_Unauthorized:
                                        ToastUtil.showToastShortOne(R.string.error_unauthorized);
                                        break;
                                    case AJErrorReason_NotAcceptable:
                                        ToastUtil.showToastShortOne(R.string.error_incompatible_media);
                                        break;
                                    case AJErrorReason_NoMatch:
                                        ToastUtil.showToastShortOne(R.string.nomatch);
                                        break;
                                    case AJErrorReason_MovedPermanently:
                                        ToastUtil.showToastShortOne(R.string.moved_permanently);
                                        break;
                                    case AJErrorReason_Gone:
                                        ToastUtil.showToastShortOne(R.string.call_failure);
                                        break;
                                    case AJErrorReason_TemporarilyUnavailable:
                                        ToastUtil.showToastShortOne(R.string.temporarilyUnavailable);
                                        break;
                                    case AJErrorReason_AddressIncomplete:
                                        ToastUtil.showToastShortOne(R.string.addressIncomplete);
                                        break;
                                    case AJErrorReason_NotImplemented:
                                        ToastUtil.showToastShortOne(R.string.call_failure);
                                        break;
                                    case AJErrorReason_BadGateway:
                                        ToastUtil.showToastShortOne(R.string.badgateway);
                                        break;
                                    case AJErrorReason_ServerTimeout:
                                        ToastUtil.showToastShortOne(R.string.server_time_out);
                                        break;
                                    case AJErrorReason_Unknown:
                                        ToastUtil.showToastShortOne(R.string.error_unknown);
                                        break;
                                }
                                // decline() calls hangUp, which also writes ring_off 1.
                                decline();
                            }
                            break;
                        }


                    }
                });
    }


    /**
     * Sets up SIP logging on the main thread: the listener that copies each reported log file
     * through SDCardUtils is installed first, then initLoggingService turns logging on.
     */
    public static void recordLinphoneRunInfo() {
        io.reactivex.Observable.create(new ObservableOnSubscribe<Object>() {
            @Override
            public void subscribe(ObservableEmitter<Object> emitter) throws Exception {
                SolraNexManager.getAccount().initSipLogListener(new SolraNexLogListener() {
                    @Override
                    public void callLog(String fullPath, String fileName) {
                        //回调会把日志的存储路径和文件名返回
                        SDCardUtils.saveLogInfo2File(fullPath, fileName);
                    }
                });
                SolraNexManager.getAccount().initLoggingService(true, true, ResourcesUtils.getString(R.string.app_name));
            }
        }).subscribeOn(AndroidSchedulers.mainThread()).subscribe();
    }

    /**
     * Fills the member fields used by saveRecord from the local user list on an io thread, then
     * saves the record on the main thread. If the list is null the fields keep their earlier
     * values; isMaster is only ever set to "1", so when the user owns no entry the earlier value,
     * or null, is sent.
     */
    private static void recordEvent(String actionString, String reason) {
        UserListRepository userListRepository = new UserListRepository();
        io.reactivex.Observable.create(new ObservableOnSubscribe<Object>() {
            @Override
            public void subscribe(ObservableEmitter<Object> emitter) throws Exception {
                List<GroupInfoBean> fc_members = userListRepository.getUserList();
                if (fc_members != null) {
                    tempUserid = SpUtils.CACHE.getString("m_id");
                    // member_count is the list size as text, for example "3" for three members.
                    count = String.valueOf(fc_members.size());
                    for (GroupInfoBean familyMember: fc_members) {
                        if (familyMember.isIs_owner()) {
                            if (TextUtils.equals(familyMember.getM_id(), tempUserid)){
                                isMaster = "1";
                                break;
                            }
                        }
                    }
                }
                emitter.onNext("");
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                saveRecord(actionString, reason);
            }
        });
    }

    /**
     * Waits time ms on an io thread, with 0 skipping the sleep, then deletes the account on the
     * main thread; initSip uses 0 and the End state uses 3000.
     */
    private static void delayCancellation(int time) {
        io.reactivex.Observable.create(new ObservableOnSubscribe<Object>() {
            @Override
            public void subscribe(ObservableEmitter<Object> emitter) throws Exception {
                if (time > 0){
                    SystemClock.sleep(time);
                }
                emitter.onNext("");
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                SolraNexManager.getAccount().deleteAccount();
            }
        });
    }

    /**
     * Runs linphoneRegisterSip on the main thread whichever thread calls it; nothing is emitted,
     * so the bare subscribe only triggers the work.
     */
    public static void runUIRegisterSip() {
        io.reactivex.Observable.create(new ObservableOnSubscribe<Object>() {
            @Override
            public void subscribe(ObservableEmitter<Object> emitter) throws Exception {
                linphoneRegisterSip();
            }
        }).subscribeOn(AndroidSchedulers.mainThread()).subscribe();
    }

    /**
     * Registers only while the core is online and not yet registered, so repeated calls do nothing
     * once registration succeeds. Credentials and display name come from the SpUtils cache;
     * country_code 1 with family_number 5550100 gives the display name "+15550100".
     */
    public static void linphoneRegisterSip() {
        if (isIsOnLine()) {
            if (!isIsRegister()) {
                username = SpUtils.CACHE.getString("sip_username");
                password = SpUtils.CACHE.getString("sip_password");
                displayname = "+" + SpUtils.CACHE.getString("country_code") + SpUtils.CACHE.getString("family_number");
                // domainStr is null until initSip runs, and String.split returns an empty array
                // only when sip_url consists solely of ';' characters.
                if (domainStr != null && domainStr.length > 0) {
                    int index = Arrays.asList(domainStr).indexOf(getUrl());
                    if (index >= 0) {
                        int nextIndex = (index + 1) % domainStr.length;
                    }
                    // The first domain is used on every attempt, whatever index the current url
                    // had.
                    setUrl(domainStr[0]);
                    LogUtils.d("打印域名" + index + "==" + getUrl());
                    // No registration check is started on this path; callPhoneNumber polls
                    // getRegistrationState itself.
                    SolraNexManager.getAccount().registerSip(username, password, displayname, getUrl(), null);
                } else {
                    setUrl("sip-server.example:10000");
                    SolraNexManager.getAccount().registerSip("SIP_USERNAME_PLACEHOLDER", "SIP_PASSWORD_PLACEHOLDER", "15550000000", "sip-server.example:10000", null);
                    // Stamps the attempt with the current time so registerCheckState can tell
                    // whether it is still the latest one.
                    registerCheckState(newstRegiterTime = System.currentTimeMillis());
                }
            }
        }
    }

    private static void decline() {
        hangUp();
    }

    /**
     * Restarts the 30 s heartbeat on every call, with a callback that ignores the result, then
     * starts the core only when it is missing or offline. When the core is already up the consumer
     * is not run, so callers that rely on it must check the online state first, as callPhoneNumber
     * does.
     */
    public static void initLinphone(Consumer<Boolean> consumer) {
        checkUserState(new Runnable() {
            @Override
            public void run() {
                hearBeat((res) -> {
                });
            }
        });
        if (SolraNexManager.getAccount() != null && SolraNexManager.getAccount().isCoreNotNull() && isIsOnLine()) {
        } else {
            initSip(consumer);
        }
    }


    /**
     * Stops the heartbeat and deletes the account; any exception, including one from a null
     * account, is silently ignored.
     */
    public static void stop() {
        try {
            if (null != handler) {
                handler = null;
            }
            if (null != lTask) {
                lTask.cancel();
                lTask = null;
            }
            if (null != mTimer) {
                mTimer.cancel();
                mTimer = null;
            }
            SolraNexManager.getAccount().deleteAccount();
        } catch (Exception e) {
        }
    }

    public static void clearIncomingFlag() {
        incomingFlag.clear();
    }

    public static void setIsCallOutOrIncoming(boolean isOut) {
        isCallOutOrIncoming = isOut;
    }

    /**
     * Polls for up to 45 s whether the attempt stamped mTime registered. A later attempt updates
     * newstRegiterTime, which makes this loop stop early and skip emitting, so only the newest
     * check reports: with checks at T1 and T2 > T1, the first sees T1 < T2, exits, and emits
     * nothing because T1 ≠ T2.
     */
    private static void registerCheckState(long mTime) {
        io.reactivex.Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(ObservableEmitter<Boolean> emitter) throws Exception {
                int time = 45;//最多等待45s
                while (time-- > 0) {
                    if (getRegistrationState() == AJRegistrationState.AJRegistration_Ok || mTime < newstRegiterTime) {
                        break;
                    }
                    SystemClock.sleep(1000);
                }
                if (mTime == newstRegiterTime) {
                    // An older check that broke out because of a newer one ends here without
                    // reaching the consumer.
                    emitter.onNext(getRegistrationState() == AJRegistrationState.AJRegistration_Ok);
                }
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean aBoolean) throws Exception {
                if (!aBoolean) {
                    // The failure is logged as outgoing after call() set the flag, and as incoming
                    // otherwise.
                    if (isCallOutOrIncoming) {
                        SipUtils.callFailRecord(false, null);//拨打电话register失败的记录
                    } else {
                        incomingRegisterFailRecord();
                    }
                }
            }
        });
    }

    /**
     * Passes the last registration message as reason, but saveRecord adds no reason field for this
     * event.
     */
    private static void incomingRegisterFailRecord() {
        recordEvent("event_incoming_call_register_failure", registerErrorMessage);
    }

    /**
     * reason comes from the incoming Error state and must be non-null, since toString is called on
     * it.
     */
    private static void incomingFailRecord(AJReason reason) {
        recordEvent("event_incoming_call_invite_failure", reason.toString());
    }

    /**
     * Both outgoing failure kinds share one event: isCallFail true sends the call error reason,
     * which must be non-null, while false sends the last registration message.
     */
    private static void callFailRecord(boolean isCallFail, AJReason reason) {
        recordEvent("event_outgoing_call_register_failure", isCallFail ? reason.toString() : registerErrorMessage);
    }

    /**
     * Builds the common fields from the cache and from the member data set by recordEvent, adds
     * reason only for the two failure events that carry one, and sends the map under the matching
     * event name; any other action string records nothing.
     */
    private static void saveRecord(String actionString, String reason) {
        Map<String, Object> firebase = new HashMap<>();
        firebase.put("app_name", ResourcesUtils.getString(R.string.app_name));
        firebase.put("group_id", SpUtils.CACHE.getString("group_id"));
        firebase.put("m_id", tempUserid);
        firebase.put("is_master", isMaster);
        firebase.put("member_count", count);
        // utc is the zero-offset time with a +0000 suffix appended, local the device time
        // formatted by TimeUtil.
        firebase.put("utc", TimeUtil.getZeroUTC(new Date(System.currentTimeMillis())) + "+0000");
        firebase.put("local", TimeUtil.getyyyyMMdd_HHmm(System.currentTimeMillis()));
        switch (actionString) {
            case "event_outgoing_call_register_failure":{
                firebase.put("reason", reason);
                IMetisUtil.recordStatistics("event_outgoing_call_register_failure", ResourcesUtils.getString(R.string.event_call_out_false), firebase, true, EVENT_LEVEL.INFO);
            }
            break;
            case "event_incoming_call_success":{
                // Carries PublicHandlerUtils.voipTime prefixed with the key name, for example
                // "VoipPushCheckSip:" followed by the value.
                firebase.put("VoipPushCheckSip", "VoipPushCheckSip:" + PublicHandlerUtils.voipTime);
                IMetisUtil.recordStatistics("event_incoming_call_success", ResourcesUtils.getString(R.string.event_incoming_call_success), firebase, true, EVENT_LEVEL.INFO);
            }
            break;
            case "event_incoming_call_register_failure":
                IMetisUtil.recordStatistics("event_incoming_call_register_failure", ResourcesUtils.getString(R.string.event_incoming_call_register_fail), firebase, true, EVENT_LEVEL.INFO);
                break;
            case "event_incoming_call_invite_failure":{
                firebase.put("reason", reason);
                IMetisUtil.recordStatistics("event_incoming_call_invite_failure", ResourcesUtils.getString(R.string.event_incoming_call_fail), firebase, true, EVENT_LEVEL.INFO);
            }
            break;
            default:

        }
    }


}
