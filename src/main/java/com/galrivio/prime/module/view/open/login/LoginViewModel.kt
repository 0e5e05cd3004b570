/*
 * Runs the login screen's network flow: it requests an SMS verification code with a signed
 * parameter map, exchanges a name and password for a token, then fetches the user profile and
 * passes control to LoginModel's family list request. Each failure step closes the loading dialog,
 * shows a toast chosen by error code and records an IMetisUtil event, and the token and profile
 * steps also clear the login cache. Three int flags set outside this class are combined by
 * checkLoginSuccess into one result on loginStateLiveData. It also builds the country list, shows
 * the family and country choosers, and checks or sends the verification email on an IO coroutine.
 */
package com.galrivio.prime.module.view.open.login

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.SystemClock
import android.text.TextUtils
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.galrivio.imetis.constant.EVENT_LEVEL
import com.galrivio.prime.R
import com.galrivio.prime.base.BaseViewModel
import com.galrivio.prime.callback.customlivedata.SuperLiveDataManager
import com.galrivio.prime.callback.customlivedata.base.postOneOff
import com.galrivio.prime.constant.Constant
import com.galrivio.prime.constant.FCErrorCodeConstant
import com.galrivio.prime.module.bean.LoginCountryBean
import com.galrivio.prime.module.db.AppDatabase
import com.galrivio.prime.module.db.repository.GroupConfigRepository
import com.galrivio.prime.request.https.RetrofitHelper
import com.galrivio.prime.request.https.exception.ExceptionHandle
import com.galrivio.prime.request.rxutils.requestCallBack
import com.galrivio.prime.request.rxutils.requestCallBackNoBaseHttpResult
import com.galrivio.prime.utils.AppManager
import com.galrivio.prime.utils.AppThreadPoolExecutors
import com.galrivio.prime.utils.EncryptionUtils
import com.galrivio.prime.utils.LoadingDialog
import com.galrivio.prime.utils.LogTools
import com.galrivio.prime.utils.PhoneUtils
import com.galrivio.prime.utils.ResourcesUtils
import com.galrivio.prime.utils.SpUtils
import com.galrivio.prime.utils.dtoast.showToast
import com.galrivio.prime.utils.imetis.IMetisUtil
import com.galrivio.prime.widget.CommonDialog
import com.galrivio.prime.widget.dialog.ChooseFamilyDialog
import com.galrivio.prime.widget.dialog.ShowLoginChooseCountryCodeDialog
import io.reactivex.functions.Consumer
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * @Description: viewModel
 */
class LoginViewModel : BaseViewModel() {

    /**
     * Shared by the token, family list and family config steps, so saveUserInfo, getFamilyList and
     * configFamily all go through the same LoginModel instance.
     */
    private val loginModel = LoginModel()

    //倒计时
    var time = MutableLiveData<Int>()

    //登录状态
    val loginStateLiveData = MutableLiveData<Boolean>()

    //获取用户信息成功
    var isRequestMemberSuccess = 0

    //获取是否有选中的家庭
    var isHaveFamily = false

    //获取家庭配置是否成功
    var isGetConfigSuccess = 0

    //获取sip是否成功
    var isRequestSipSuccess = 0

    //选择家庭后的监听状态
    val chooseFamilyLiveData = MutableLiveData<Boolean>()

    /**
     * Posts 60 at once, then, on a diskIO thread, sleeps one second and posts the next lower value
     * until the counter passes zero, so observers see 60, 59 … 0 and finally -1. Each call starts
     * its own loop on the same LiveData.
     */
    private fun countDown() {
        //开始倒计时
        time.postValue(60)
        // A one-element array serves as the mutable counter that the submitted background task
        // reads and decrements.
        val mTime = intArrayOf(60)
        //倒计时60s
        AppThreadPoolExecutors.diskIO.submit {
            // 倒计时
            while (mTime[0] >= 0) {
                // Runs off the main thread, which is why postValue is used rather than setValue.
                SystemClock.sleep(1000)
                mTime[0] = mTime[0] - 1
                time.postValue(mTime[0])
            }
        }
    }

    /**
     * 获取验证码
     */
    fun getVerificationCode(loginname: String, countryCode: String) {
        // The number is checked in its full international form, so country code "1" and number
        // "5551234567" are checked as "+15551234567"; if the check fails, the method returns with
        // no toast and no request.
        if (!PhoneUtils.checkPhoneNumber("+$countryCode$loginname", true)) return
        val map = RetrofitHelper.getBaseMapParams(false)
        map["client_id"] = "YOUR_CLIENT_ID"
        map["country_code"] = countryCode
        map["nation_code"] = ""
        map["phone"] = loginname
        // The signature is built in two stages: first the MD5 of client id, a dash and the phone
        // number, uppercased; that digest is then placed before and after every key followed by
        // its value, with keys in alphabetical order and no separators, and the MD5 of that
        // string, uppercased, becomes sign. Any change to key order, casing or the values changes
        // the signature.
        val md5Login = EncryptionUtils.md5("YOUR_CLIENT_ID-$loginname").uppercase(Locale.US)
        val params = "${md5Login}client_idYOUR_CLIENT_IDcountry_code${countryCode}nation_codephone${loginname}${md5Login}"
        val sign = EncryptionUtils.md5(params).uppercase(Locale.US)
        map["sign"] = sign
        // The first lambda receives the parsed response, even one that reports failure; the second
        // receives an error bean when the request itself fails.
        RetrofitHelper.service.getVerificationCode(map).requestCallBackNoBaseHttpResult(
            { verificationCode ->
                if (verificationCode.isSuccess) {
                    showToast(ResourcesUtils.getString(R.string.get_verification_is_successful))
                    // 请求成功后进行倒计时
                    countDown()
                } else {
                    // The failure event is recorded with the raw response, its code and the
                    // entered number before the toast is chosen.
                    val bundle =
                        arrayOf(
                            "errorMsg" to verificationCode.toString(),
                            "position" to "getVerificationCode",
                            "code" to verificationCode.code,
                            "loginName" to loginname
                        )
                    IMetisUtil.recordEvent("event_account_login_failed", "账户登录失败", mapOf(*bundle), true, EVENT_LEVEL.INFO)
                    // Codes are compared as strings, so only the exact values "102" and "103" get
                    // their own messages, and any other code gets the generic failure toast.
                    when (verificationCode.code) {
                        "102" -> {
                            //用户手机号未注册
                            showToast(ResourcesUtils.getString(R.string.user_mobile_number_is_not_registered))
                        }
                        "103" -> {
                            //已经超当天使用次数
                            showToast(ResourcesUtils.getString(R.string.the_number_of_times_has_been_used_out_today))
                        }
                        else -> {
                            showToast(ResourcesUtils.getString(R.string.get_verificationcode_faile))
                        }
                    }
                }
            },
            { baseMsgDescBean ->
                LogTools.w("获取验证码失败", baseMsgDescBean.code, baseMsgDescBean.message)
                // A transport error never starts the countdown, so the user can request again at
                // once.
                showToast(ResourcesUtils.getString(R.string.get_verificationcode_faile))
            }
        )
    }

    //国家数据
    val list = ArrayList<LoginCountryBean>()
    /**
     * Refills the shared list field in a fixed order: China, America, Canada, Singapore,
     * Australia. America and Canada both use "+1". The list is cleared first, so repeated calls do
     * not add duplicates.
     */
    private fun getCountryData(): ArrayList<LoginCountryBean> {
        val chinaBean =
            LoginCountryBean(ResourcesUtils.getString(R.string.china), R.drawable.china, "+86")
        val americanBean =
            LoginCountryBean(
                ResourcesUtils.getString(R.string.american),
                R.drawable.american,
                "+1"
            )
        val canadaBean =
            LoginCountryBean(
                ResourcesUtils.getString(R.string.canada),
                R.drawable.canada,
                "+1"
            )
        val singapore =
            LoginCountryBean(ResourcesUtils.getString(R.string.singapore), R.drawable.singapore, "+65")
        val aus =
            LoginCountryBean(
                ResourcesUtils.getString(R.string.australia),
                R.drawable.australia,
                "+61"
            )
        list.clear()
        list.add(chinaBean)
        list.add(americanBean)
        list.add(canadaBean)
        list.add(singapore)
        list.add(aus)
        return list
    }

    /**
     * 初始化国家数据
     */
    fun initCountryData(consumer: Consumer<LoginCountryBean>) {
        // Index 1 of the freshly built list is the American entry, so the default country handed
        // to the consumer is "+1". Any exception from the consumer is printed and swallowed.
        getCountryData()
        try {
            consumer.accept(list[1])
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 登录
     */
    fun login(isAccountFragment: Boolean, countryCode: String, name: String, password: String) {
        // An empty name or password returns with no dialog, toast or event.
        if (TextUtils.isEmpty(name) || TextUtils.isEmpty(password)) {
            return
        }

        // This method and getLoginUsersInfo close the dialog only on failure paths; on success it
        // stays up while the profile and family requests continue.
        LoadingDialog.showLoadingDialog(ResourcesUtils.getString(R.string.logining_str), timeout = -1L)
        val map = RetrofitHelper.getBaseMapParams(false)
        map.put("login_name", name)
        map.put("password", password)
        map["client_id"] = "YOUR_CLIENT_ID"
        map["client_secret"] = "YOUR_CLIENT_SECRET"
        map["grant_type"] = "user_login_in"
        map["scopes"] = "familycloud_mobileplus_api"
        // country_code is sent only when the caller passes isAccountFragment as true; otherwise
        // the map carries just the name, password and client fields.
        if (isAccountFragment) {
            map["country_code"] = countryCode
        }
        RetrofitHelper.service.getToken(map).requestCallBackNoBaseHttpResult(
            { loginResponseBean -> //登录
                if (TextUtils.isEmpty(loginResponseBean.access_token)) {
                    LoadingDialog.closeLoadingDialog()
                    LogTools.w("登陆失败，原因: " + loginResponseBean.ErrorCode + "--" + loginResponseBean.error)
                    when (loginResponseBean.ErrorCode) {
                        FCErrorCodeConstant.CODE_OAUTH_USER_PASSWORD_ERROR -> {
                            showToast(ResourcesUtils.getString(R.string.login_faile))
                        }
                        // Code 99999 is logged and recorded but shows no toast; the transport
                        // error path below and the profile step treat it the same way.
                        99999 -> {
                            // no toast for this code
                        }
                        else -> {
                            showToast(ResourcesUtils.getString(R.string.login_failed))
                        }
                    }
                    // The event uses LoginFragment.loginUserName rather than the name parameter
                    // passed to this method.
                    val bundle =
                        arrayOf("errorMsg" to loginResponseBean.toString(),
                            "position" to "getToken",
                            "loginName" to LoginFragment.loginUserName)
                    IMetisUtil.recordEvent("event_account_login_failed", "账户登录失败", mapOf(*bundle), true, EVENT_LEVEL.INFO)
                } else {
                    // The token, refresh token and token type are passed on, and the loading
                    // dialog stays open.
                    getLoginUsersInfo(loginResponseBean.access_token, loginResponseBean.refresh_token, loginResponseBean.token_type)
                }
            },
            { baseMsgDescBean ->
                LogTools.w("登陆失败", baseMsgDescBean.code, baseMsgDescBean.message)
                val bundle =
                    arrayOf("errorCode" to baseMsgDescBean.code,
                        "errorMsg" to baseMsgDescBean.message,
                        "position" to "getToken",
                        "loginName" to LoginFragment.loginUserName)
                IMetisUtil.recordEvent("event_account_login_failed", "账户登录失败", mapOf(*bundle), true, EVENT_LEVEL.INFO)
                LoadingDialog.closeLoadingDialog()
                // The toast is picked by code: network errors get the connection message, 99999
                // gets none, a wrong password gets the password message, and all others get the
                // generic failure message.
                when (baseMsgDescBean.code) {
                    ExceptionHandle.NETWORK_ERROR -> showToast(R.string.connect_server_failed)
                    99999 -> {
                        // no toast for this code
                    }
                    FCErrorCodeConstant.CODE_OAUTH_USER_PASSWORD_ERROR -> {
                        showToast(ResourcesUtils.getString(R.string.login_faile))
                    }
                    else -> showToast(R.string.login_failed)
                }
                // Only this error callback clears the login cache; the empty-token branch above
                // does not call it.
                LoginModel.clearLoginCache()
            },
            true
        )
    }

    /**
     * 获取用户信息
     */
    private fun getLoginUsersInfo(
        access_token: String,
        refresh_token: String,
        token_type: String
    ) {
        // The tokens are stored before the profile request is issued; every failure path of that
        // request then calls clearLoginCache.
        loginModel.saveUserInfo(access_token, refresh_token, token_type)
        // requestCallBack takes three lambdas: success, a server reply carrying err, and an
        // exception carrying code and message.
        RetrofitHelper.service.getLoginUsersInfo().requestCallBack(
            {
                LogTools.w("获取登陆用户信息接口调用成功")
                // The member id is kept both in the global Constant.m_ID and in the SpUtils cache
                // together with the name, email and phone.
                Constant.m_ID = it.data.m_id
                SpUtils.CACHE.putManyString(
                    *arrayOf(
                        "nick_name" to it.data.nick_name,
                        "login_email" to it.data.login_email,
                        "login_phone" to it.data.login_phone,
                        "m_id" to it.data.m_id,
                    )
                )
                // The database is reopened if closed before getFamilyList runs, so that step
                // starts with an open database.
                if (AppDatabase.dbStateClose) AppDatabase.initDB()
                loginModel.getFamilyList()
            },
            {
                LogTools.w("获取登陆用户信息接口调用成功", it.err?.code, it.err?.message)
                // A missing err falls back to code 0 and an empty message, so the event map never
                // holds nulls.
                val bundle =
                    arrayOf("errorCode" to (it.err?.code ?: 0),
                        "errorMsg" to (it.err?.message ?: ""),
                        "position" to "getUserInfo",
                        "code" to (it.err?.code ?: 0),
                        "msg" to (it.err?.message ?: ""),
                        "loginName" to LoginFragment.loginUserName)
                IMetisUtil.recordEvent("event_account_login_failed", "账户登录失败", mapOf(*bundle), true, EVENT_LEVEL.INFO)
                // As in the token step, code 99999 skips the toast, while the loading dialog is
                // still closed and the cache cleared.
                if (it.err?.code != 99999)
                    showToast(ResourcesUtils.getString(R.string.login_failed))
                LoadingDialog.closeLoadingDialog()
                LoginModel.clearLoginCache()
            },
            {
                LogTools.w("获取登陆用户信息接口调用异常", it.code, it.message)
                val bundle =
                    arrayOf("errorCode" to it.code,
                        "errorMsg" to it.message,
                        "position" to "getUserInfo",
                        "loginName" to LoginFragment.loginUserName)
                IMetisUtil.recordEvent("event_account_login_failed", "账户登录失败", mapOf(*bundle), true, EVENT_LEVEL.INFO)
                showToast(ResourcesUtils.getString(R.string.login_failed))
                LoadingDialog.closeLoadingDialog()
                LoginModel.clearLoginCache()
            }
        )
    }

    /**
     * 检查邮箱验证状态
     */
    fun checkEmailStatus() {
        // The network call runs on Dispatchers.IO inside runCatching, so a thrown exception
        // becomes a failed Result rather than crashing the coroutine.
        viewModelScope.launch(Dispatchers.IO) {

            val checkEmailResult = runCatching { RetrofitHelper.service.checkEmailStatus() }
            if (checkEmailResult.isSuccess) {
                val result = checkEmailResult.getOrThrow();
                // Both the success flag and valid_status must be true; a null data counts as
                // unverified and shows the failure toast.
                if (result.success && result.data?.valid_status == true) {
                    // The one-off "success" event is posted before configFamily starts the family
                    // configuration.
                    SuperLiveDataManager.isOpenCheckEmailDialog.postOneOff("success")
                    loginModel.configFamily()
                    showToast(ResourcesUtils.getString(R.string.check_email_sucess))
                } else {
                    showToast(ResourcesUtils.getString(R.string.check_email_failed))
                    LogTools.w("check email status fail", result.err?.code, result.err?.message)
                }
            }
            // exceptionOrNull is non-null only when the call threw, so exactly one of this block
            // and the isSuccess block runs.
            checkEmailResult.exceptionOrNull()?.let {
                showToast(ResourcesUtils.getString(R.string.check_email_failed))
                LogTools.w("check email status fail", "error:${it.message}")
            }

        }
    }

    /**
     * 发送验证邮件
     */
    fun sendEmail() {
        viewModelScope.launch(Dispatchers.IO) {
            // Same pattern as checkEmailStatus, but a successful send posts "send_email" on the
            // same one-off channel, so observers tell the two outcomes apart by the string.
            val sendEmailResult = runCatching { RetrofitHelper.service.sendCheckEmail() }
            if (sendEmailResult.isSuccess) {
                val result = sendEmailResult.getOrThrow()
                if (result.success) {
                    SuperLiveDataManager.isOpenCheckEmailDialog.postOneOff("send_email")
                } else {
                    showToast(ResourcesUtils.getString(R.string.check_email_operate_fail))
                    LogTools.w("check email", "send email fail", result.err?.code, result.err?.message)
                }
            }
            sendEmailResult.exceptionOrNull()?.let {
                showToast(ResourcesUtils.getString(R.string.check_email_operate_fail))
                LogTools.w("check email", "send email fail", it.message)
            }
        }
    }

    /**
     * 选择不同的家庭
     */
    fun showChooseFamilyDialog(fragmentManager: FragmentManager) {
        // Cancelling the chooser clears the login cache, so closing it abandons the login made so
        // far.
        ChooseFamilyDialog.newInstance(null)
            .show(fragmentManager, "", object : ChooseFamilyDialog.OnDialogStateChange {
                override fun onCancelDialog() {
                    LoginModel.clearLoginCache()
                }

                override fun onChooseFamily(groupId: String) {
                    //保存groupId到全局变量中
                    val familyInfoById = GroupConfigRepository.getFamilyInfoById(groupId)
                    if (familyInfoById != null) {
                        // group_position is read as comma-separated "groupId:flag" pairs; for
                        // "g1:true,g2:false" and groupId g2, is_record_position is stored as
                        // false. If no pair matches, the flag is left unchanged.
                        val data = SpUtils.CACHE.getString("group_position", "")
                        val dataList = data?.split(",")
                        dataList?.forEach {
                            it.split(":").let {
                                if (it[0] == groupId) {
                                    SpUtils.CACHE.putBoolean("is_record_position", it[1] == "true")
                                    LogTools.d("登录选择家庭是否需要记录位置", "is_record_position==${it[1] == "true"}")
                                    val bundle = arrayOf("is_record_position" to (it[1] == "true"))
                                    IMetisUtil.recordEvent("record_position", "登录选择家庭是否需要记录位置", mapOf(*bundle), true, EVENT_LEVEL.INFO)
                                }
                            }
                        }

                        // group_share uses the same "groupId:flag" format and sets is_show_share
                        // for the matching group.
                        val shareData = SpUtils.CACHE.getString("group_share", "")
                        val list = shareData?.split(",")
                        list?.forEach {
                            it.split(":").let {
                                if (it[0] == groupId) {
                                    SpUtils.CACHE.putBoolean("is_show_share", it[1] == "true")
                                    LogTools.d("登录选择家庭是否展示好友推荐", "is_record_position==${it[1] == "true"}")
                                    val bundle = arrayOf("is_show_share" to (it[1] == "true"))
                                    IMetisUtil.recordEvent("friend_share", "登录选择家庭是否展示好友推荐", mapOf(*bundle), true, EVENT_LEVEL.INFO)
                                }
                            }
                        }

                        // The config is saved before GROUP_ID and chooseFamilyLiveData are posted,
                        // so observers reacting to either value can read the saved family.
                        GroupConfigRepository.saveConfig(familyInfoById)
                        Constant.GROUP_ID.postValue(groupId)
                        chooseFamilyLiveData.postValue(true)
                    } else {
                        showToast(ResourcesUtils.getString(R.string.login_failed))
                        Constant.GROUP_ID.postValue("")
                        chooseFamilyLiveData.postValue(false)
                    }
                }
            })
    }

    /**
     * 所有接口请求完成后，判断是否可以获取到子账号数据和保存数据库
     */
    @SuppressLint("NullSafeMutableLiveData")
    fun checkLoginSuccess() {
        try {
            // Each flag is 0 while its request is pending, 1 on success and any other non-zero
            // value on failure. Nothing is posted until all three are non-zero; for example 1, 2,
            // 1 posts false. The flags and isHaveFamily are then reset to start the next attempt
            // fresh.
            if (isRequestMemberSuccess != 0 && isGetConfigSuccess != 0 && isRequestSipSuccess != 0) {
                //如果都可以获取数据，则可以进入
                if (isRequestMemberSuccess == 1 && isGetConfigSuccess == 1 && isRequestSipSuccess == 1) {
                    loginStateLiveData.postValue(true)
                    //登录成功跳转到主页面
                } else {
                    loginStateLiveData.postValue(false)
                }
                isHaveFamily = false
                isRequestMemberSuccess = 0
                isGetConfigSuccess = 0
                isRequestSipSuccess = 0
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // An exception posts false but leaves the flags as they were.
            loginStateLiveData.postValue(false)
        }
    }

    /**
     * 跳转GooglePlay现在界面
     */
    private fun jumpGooglePlayAppDetail() {
        LogTools.w("跳转google play应用详情页")
        try {
            // The intent is limited to the Play Store package and started from the current
            // activity with FLAG_ACTIVITY_NEW_TASK; if there is no current activity, nothing is
            // started. A failure to resolve the store, for example when it is not installed, is
            // caught and logged.
            val uri = Uri.parse("market://details?id=com.example.app")
            val intent = Intent(Intent.ACTION_VIEW, uri)
            intent.setPackage("com.android.vending")
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            AppManager.appManager.currentActivity?.startActivity(intent)
        } catch (e: Exception) {
            LogTools.w("跳转google play应用详情页失败", "原因: $e")
            e.printStackTrace()
        }
    }

    /**
     * 显示版本更新提示弹框
     */
    private fun showUpgradeTipsDialog() {
        // The dialog uses AppManager.appContext(). It cannot be cancelled and its left button is
        // hidden, so confirming is the only action.
        val dialog = CommonDialog(AppManager.appContext())
        dialog.setNoTitleContentTextSize(15)
        dialog.setTvNoTitleContent(
            ResourcesUtils.getString(R.string.app_version_upgrade_desc),
            R.color.colorFF999999
        )
        dialog.setLeftTextGone()
        dialog.setCancelable(false)
        // The confirm button opens the store page through jumpGooglePlayAppDetail.
        dialog.setRightTextAndListener(
            ResourcesUtils.getString(R.string.confirm_to_upgrade)
        ) { jumpGooglePlayAppDetail() }
        dialog.show()
    }

    /**
     * 显示国家区域
     */
    fun showCountryCode(manager: FragmentManager, consumer: Consumer<LoginCountryBean>) {
        // The dialog gets the shared list field, which holds entries only after getCountryData has
        // run, usually through initCountryData. The chosen country reaches the caller through the
        // callback registered after show.
        val dialog = ShowLoginChooseCountryCodeDialog.newInstance(list)
        dialog.show(manager, "logincountrycodeshow")
        dialog.setCallBackResult { countryBean: LoginCountryBean ->
            consumer.accept(countryBean)
        }
    }

}
