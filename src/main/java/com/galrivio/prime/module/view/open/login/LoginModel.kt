/*
 * Drives the login that follows OAuth: the tokens are cached, the account's family groups are
 * fetched, and the group count decides which one-off event goes to SuperLiveDataManager: no
 * family, an email check, one family made current, or many families stored for the user to choose.
 * The instance keeps the last fetched group list so that configFamily can act on it later.
 * Companion functions fetch members, config and SIP data per group, writing every group to the
 * repositories but only the group equal to Constant.GROUP_ID to SpUtils.CACHE, and they report
 * results only when isLogin is true. The companion also uploads the push token with retries, logs
 * out, clears login data and uploads the log file.
 */
package com.galrivio.prime.module.view.open.login

import com.bumptech.glide.Glide
import com.galrivio.prime.R
import com.galrivio.prime.base.BaseApplication
import com.galrivio.prime.callback.customlivedata.SuperLiveDataManager
import com.galrivio.prime.callback.customlivedata.base.postOneOff
import com.galrivio.prime.constant.Constant
import com.galrivio.prime.module.bean.FamilyBean
import com.galrivio.prime.module.bean.SipBean
import com.galrivio.prime.module.db.AppDatabase
import com.galrivio.prime.module.db.repository.GroupConfigRepository
import com.galrivio.prime.module.db.repository.GroupInfoRepository
import com.galrivio.prime.request.https.RetrofitHelper
import com.galrivio.prime.request.https.requestFile2BodyPart
import com.galrivio.prime.request.https.requestMap2Body
import com.galrivio.prime.request.rxutils.requestCallBack
import com.galrivio.prime.utils.AppThreadPoolExecutors
import com.galrivio.prime.utils.DeviceUtil
import com.galrivio.prime.utils.GsonUtil
import com.galrivio.prime.utils.HeartCheckArrearsUtil
import com.galrivio.prime.utils.LoadingDialog
import com.galrivio.prime.utils.LogTools
import com.galrivio.prime.utils.SDCardUtils
import com.galrivio.prime.utils.SipUtils
import com.galrivio.prime.utils.SkipUtil
import com.galrivio.prime.utils.SpUtils
import com.galrivio.prime.utils.dtoast.showToast
import com.google.firebase.FirebaseApp
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.File

/**
 * The login session: saves the tokens, fetches the family groups of the account, and (companion)
 * the members, config and SIP account of a group, the push token, the log upload and the logout.
 * Login results are reported through SuperLiveDataManager.
 */
class LoginModel {
    /**
     * The family groups of the last getFamilyList, kept for configFamily.
     */
    private var familyList: MutableList<FamilyBean> = mutableListOf()

    // 保存oauth登录后的一些用户数据
    fun saveUserInfo(token: String, refresh_token: String, token_type: String) {
        // These keys live in SpUtils.CACHE, so both clearData, which clears the whole CACHE, and
        // clearLoginCache, which removes them by name, drop them.
        SpUtils.CACHE.putString("token", token)
        SpUtils.CACHE.putString("refresh_token", refresh_token)
        SpUtils.CACHE.putString("token_type", token_type)
    }

    // 获取当前用户亲情圈列表
    fun getFamilyList() {
        // Account-level requests pass false to getBaseMapParams, while the per-group requests
        // below pass true and a group id; the invitee is the username kept in SpUtils.LASTING,
        // which CACHE.clear does not touch.
        val params = RetrofitHelper.getBaseMapParams(false)
        params["invitee"] = SpUtils.LASTING.getString("username").toString()
        RetrofitHelper.service.getFamilyList(params).requestCallBack(
            {
                // A null data or a null groups both become an empty list, which leads to the
                // isHaveFamily(false) branch.
                val groupList = it.data?.groups?.toMutableList() ?: mutableListOf()
                // Replaced on each successful fetch; configFamily reads it afterwards, so it must
                // run after this callback.
                familyList = groupList
                SpUtils.CACHE.putBoolean("isopen_service", groupList.isNotEmpty())
                // Stored as "id:flag," pairs, read when the user chooses a family.
                SpUtils.CACHE.putString("group_position", groupList.joinToString("") { family -> family.group_id + ":" + family.is_record_position + "," })
                // Same format as group_position: for groups a and b the value is "a:x,b:y," with a
                // trailing comma after the last pair.
                SpUtils.CACHE.putString("group_share", groupList.joinToString("") { family -> family.group_id + ":" + family.is_show_share + "," })
                when {
                    groupList.isEmpty() -> SuperLiveDataManager.isHaveFamily.postOneOff(false)
                    groupList.size == 1 -> {
                        val family = groupList[0]
                        // An unverified email is checked first; configFamily follows once it is verified.
                        if (family.valid_status == false) {
                            // A null email is posted as an empty string.
                            SuperLiveDataManager.isOpenCheckEmailDialog.postOneOff(family.email ?: "")
                        } else {
                            configFamily()
                        }
                    }
                    else -> {
                        // Every group is stored with its members, config and SIP account, then
                        // the user chooses one.
                        AppThreadPoolExecutors.diskIO.submit {
                            // After the groups are stored, the loop starts three requests per
                            // group with isLogin false, so none of them posts an event. Their
                            // results reach only the repositories, or the cache for a group equal
                            // to the current GROUP_ID. loginGetManyFamilyGroup is posted once the
                            // loop has issued the requests, without waiting for any answer.
                            GroupConfigRepository.insertFamily(groupList)
                            GroupInfoRepository.checkGroupEffect(groupList)
                            for (family in groupList) {
                                getUserMemberList(false, family.group_id)
                                getConfig(false, family.group_id)
                                getSipInitInfo(false, family.group_id)
                            }
                            SuperLiveDataManager.loginGetManyFamilyGroup.postOneOff(true)
                        }
                    }
                }
            },
            {
                // The second callback carries a server error object and the third an exception
                // with code and message. Both end the login through loginFailed.
                LogTools.w("获取家庭列表失败", it.err?.code, it.err?.message)
                loginFailed()
            },
            {
                LogTools.w("获取家庭列表异常", it.code, it.message)
                loginFailed()
            }
        )
    }

    /**
     * Makes the account's only family the current one and reports that it has a family, upon
     * which the login page fetches its members, config and SIP account.
     */
    fun configFamily() {
        // Returns without any event when familyList is empty, for example if getFamilyList has not
        // yet succeeded on this instance.
        val family = familyList.firstOrNull() ?: return
        HeartCheckArrearsUtil.initCurrentFamilyInfo(family)
        AppThreadPoolExecutors.diskIO.submit {
            // The repository writes run on diskIO, while GROUP_ID and isHaveFamily are posted at
            // once without waiting for them.
            GroupConfigRepository.insertFamily(familyList)
            GroupInfoRepository.checkGroupEffect(familyList)
        }
        Constant.GROUP_ID.postValue(family.group_id)
        SuperLiveDataManager.isHaveFamily.postOneOff(true)
    }

    /**
     * Closes the loading dialog and removes the tokens and m_id through clearLoginCache. SIP and
     * the rest of CACHE are left as they are.
     */
    private fun loginFailed() {
        showToast(R.string.login_failed)
        LoadingDialog.closeLoadingDialog()
        clearLoginCache()
    }

    companion object {
        /**
         * The customer-service chat number of the current group.
         */
        var serviceChatNumber: String? = null

        /**
         * Retries of uploadPushToken left for the current token.
         */
        private var repeatUploadPushTokenTimes = 0

        /**
         * Gives an empty string when no group is set. Default arguments are evaluated at each
         * call, so a call without groupId uses the group that is current at that moment.
         */
        private fun currentGroupId(): String = Constant.GROUP_ID.value ?: ""

        /**
         * 获取家庭成员，isLogin为true时把结果报给SuperLiveDataManager.isRequestMemberSuccess
         */
        fun getUserMemberList(isLogin: Boolean = false, groupId: String = currentGroupId()) {
            RetrofitHelper.service.getUserMemberList(RetrofitHelper.getBaseMapParams(true, groupId)).requestCallBack(
                {
                    // Members are stored under the requested groupId; a null data is passed on to
                    // insert as null.
                    GroupInfoRepository.insert(it.data?.toMutableList(), groupId)
                    if (isLogin) SuperLiveDataManager.isRequestMemberSuccess.postOneOff(true)
                },
                {
                    LogTools.w("获取家庭成员失败", groupId, it.err?.code, it.err?.message)
                    if (isLogin) SuperLiveDataManager.isRequestMemberSuccess.postOneOff(false)
                },
                {
                    LogTools.w("获取家庭成员异常", groupId, it.code, it.message)
                    if (isLogin) SuperLiveDataManager.isRequestMemberSuccess.postOneOff(false)
                }
            )
        }

        /**
         * 获取配置，isLogin为true时把结果报给SuperLiveDataManager.isGetConfigSuccess
         */
        fun getConfig(isLogin: Boolean = false, groupId: String = currentGroupId()) {
            // The request itself carries no group id; the answer is stored under the groupId
            // argument.
            RetrofitHelper.service.getAppInitConfig().requestCallBack(
                {
                    val data = it.data
                    // Nothing is cached unless the basic section is present.
                    if (data?.basic != null) {
                        GroupConfigRepository.insertConfig(groupId, data)
                        // Only the current group's config goes to the flat cache keys that the
                        // rest of the app reads; other groups reach only GroupConfigRepository.
                        if (groupId == currentGroupId()) {
                            SpUtils.CACHE.putStringAsync("config", GsonUtil.GsonString(data) ?: "")
                            SpUtils.CACHE.putIntAsync("max_member", data.basic.groupMax) // 保存亲情圈成员最大限制
                            SpUtils.CACHE.putStringAsync("family_group_number", data.basic.internal_group_chat_number)
                            serviceChatNumber = data.service_number?.service_chat_number
                            // The chat number is kept both in the companion field and in the
                            // cache, as an empty string when absent.
                            SpUtils.CACHE.putString("sp_service_chat_number", serviceChatNumber ?: "")
                        }
                    }
                    // Success means the basic section was present, so a response whose data has no
                    // basic reports false.
                    if (isLogin) SuperLiveDataManager.isGetConfigSuccess.postOneOff(data?.basic != null)
                },
                {
                    LogTools.w("获取配置失败", groupId, it.err?.code, it.err?.message)
                    if (isLogin) SuperLiveDataManager.isGetConfigSuccess.postOneOff(false)
                },
                {
                    LogTools.w("获取配置异常", groupId, it.code, it.message)
                    if (isLogin) SuperLiveDataManager.isGetConfigSuccess.postOneOff(false)
                }
            )
        }

        /**
         * 获取SIP信息，isLogin为true时把结果报给SuperLiveDataManager.isRequestSipSuccess
         */
        fun getSipInitInfo(isLogin: Boolean = false, groupId: String = currentGroupId()) {
            val params = RetrofitHelper.getBaseMapParams(true, groupId)
            params["local_nation_code"] = "US"
            RetrofitHelper.service.getInitSipInfo(params).requestCallBack(
                {
                    val data: SipBean? = it.data
                    if (data != null) {
                        // A response without group_id is stored under the requested groupId, so
                        // each SIP row can be found by its group.
                        GroupConfigRepository.insertSipInfo(listOf(data.copy(group_id = data.group_id ?: groupId)))
                        if (groupId == currentGroupId()) {
                            SpUtils.CACHE.putString("sip_username", data.sipNumber) // 设置用户名
                            SpUtils.CACHE.putString("sip_password", data.pin) // 设置密码
                            SpUtils.CACHE.putString("sip_displaynumber", data.defaultInvPhone) // 设置名字，用户号码
                            SpUtils.CACHE.putString("sip_country_code", data.defaultInvCountryCode) // 设置默认国家码
                            // An empty hostPortList keeps any sip_url cached earlier.
                            if (data.hostPortList.isNotEmpty()) {
                                SpUtils.CACHE.putString("sip_url", data.hostPortList)
                            }
                        }
                    }
                    if (isLogin) SuperLiveDataManager.isRequestSipSuccess.postOneOff(data != null)
                },
                {
                    LogTools.w("获取SIP信息失败", groupId, it.err?.code, it.err?.message)
                    if (isLogin) SuperLiveDataManager.isRequestSipSuccess.postOneOff(false)
                },
                {
                    LogTools.w("获取SIP信息异常", groupId, it.code, it.message)
                    if (isLogin) SuperLiveDataManager.isRequestSipSuccess.postOneOff(false)
                }
            )
        }

        /**
         * 注册push信息至亲情圈中
         */
        fun uploadPushToken(pushToken: String) {
            // The upload is skipped silently without a push token or a cached m_id.
            if (pushToken.isEmpty() || SpUtils.CACHE.getString("m_id").isNullOrEmpty()) return
            // m_id and group_id are read from CACHE, so after clearData the early return above
            // skips every upload.
            val params = RetrofitHelper.getBaseMapParams(false)
            params["device_token"] = pushToken
            params["push_system"] = "android"
            params["app_name"] = Constant.PUSH_APP_NAME
            params["app_version"] = DeviceUtil.versionName
            params["device_language"] = "en"
            params["group_id"] = SpUtils.CACHE.getString("group_id") ?: ""
            params["m_id"] = SpUtils.CACHE.getString("m_id") ?: ""
            RetrofitHelper.service.uploadPushToken(requestMap2Body(params)).requestCallBack(
                {
                    repeatUploadPushTokenTimes = 0
                    // The version goes to LASTING, so it survives CACHE.clear and logout.
                    SpUtils.LASTING.putString("up_push_version", DeviceUtil.versionName) // 保存上传推送的版本号。
                },
                { repeatUploadPushToken(pushToken) },
                { repeatUploadPushToken(pushToken) }
            )
        }

        /**
         * One initial request plus three retries, four in total.
         */
        private fun repeatUploadPushToken(pushToken: String) {
            // Trace with three failures: the counter goes 0 to 1, 2 and 3, and each step emits one
            // retry. On the fourth failure 3 is not below 3, so the counter resets to 0 and
            // nothing is emitted. The counter is shared by all tokens and is also reset by a
            // success. The check runs on the io scheduler and the retry on the main thread.
            Observable.create<Boolean> {
                if (repeatUploadPushTokenTimes < 3) {
                    repeatUploadPushTokenTimes++
                    it.onNext(true)
                } else {
                    repeatUploadPushTokenTimes = 0
                }
            }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe {
                uploadPushToken(pushToken)
            }
        }

        /**
         * 清除从属软件的推送信息，然后退出登录
         */
        fun cleanPushToken() {
            // Server logout is attempted with the cached m_id and group_id; all three callbacks
            // call clearData(true), so the local logout happens even when the request fails.
            val params = RetrofitHelper.getBaseMapParams(false)
            params["m_id"] = SpUtils.CACHE.getString("m_id") ?: ""
            params["group_id"] = SpUtils.CACHE.getString("group_id") ?: ""
            params["app_name"] = Constant.PUSH_APP_NAME
            RetrofitHelper.service.logoutApp(params).requestCallBack(
                { clearData(true) },
                { clearData(true) },
                { clearData(true) }
            )
        }

        /**
         * 清除登录数据。isLogout为true时（退出登录）还清除数据库、图片缓存和Firebase，并重启到入口页；
         * 为false时只清除缓存的登录数据（数据库尚未打开时使用）。
         */
        fun clearData(isLogout: Boolean = false) {
            // SIP is unregistered before CACHE is cleared, which still holds the SIP credentials.
            // is_sign_out in LASTING is set on both paths, and with isLogout false the function
            // stops after M_ID is reset.
            SipUtils.unRegisterSip()
            SpUtils.CACHE.clear()
            SpUtils.LASTING.putBoolean("is_sign_out", true)
            Constant.M_ID = ""
            if (!isLogout) return
            SpUtils.LASTING.putBoolean("sp_account_login_alive", false)
            // Glide clears the memory cache on the main thread and the disk cache on a background
            // thread, which is why they are split here.
            Glide.get(BaseApplication.context).clearMemory()
            // 清除数据库
            AppThreadPoolExecutors.diskIO.submit {
                // The database and the disk cache are cleared on diskIO, and skipMainActivity
                // below does not wait for them.
                AppDatabase.clearDB()
                Glide.get(BaseApplication.context).clearDiskCache()
            }
            try {
                // Any exception from deleting the default FirebaseApp is ignored, so the restart
                // below still happens.
                FirebaseApp.getInstance().delete()
            } catch (e: Exception) {
            }
            SkipUtil.skipMainActivity()
        }

        /**
         * 登录中途失败时，清除已保存的token等登录缓存
         */
        fun clearLoginCache() {
            // Unlike clearData, this removes only these four keys and keeps SIP registered and the
            // other cached data.
            SpUtils.CACHE.remove("token")
            SpUtils.CACHE.remove("refresh_token")
            SpUtils.CACHE.remove("token_type")
            SpUtils.CACHE.remove("m_id")
            Constant.M_ID = ""
        }

        /**
         * 上传当天的日志文件，结果报给SuperLiveDataManager.uploadLogLiveData
         */
        fun uploadAllLog() {
            // A missing file posts false without any request. The file is sent as the multipart
            // part "zipFile" with type application/octet-stream.
            val file = File(SDCardUtils.getLogInfoPath())
            if (!file.exists()) {
                LogTools.w("上传日志失败", "日志文件不存在", file.path)
                SuperLiveDataManager.uploadLogLiveData.postOneOff(false)
                return
            }
            RetrofitHelper.service.uploadLogFile(requestFile2BodyPart(file, "application/octet-stream", "zipFile")).requestCallBack(
                { SuperLiveDataManager.uploadLogLiveData.postOneOff(true) },
                { SuperLiveDataManager.uploadLogLiveData.postOneOff(false) },
                { SuperLiveDataManager.uploadLogLiveData.postOneOff(false) }
            )
        }
    }
}
