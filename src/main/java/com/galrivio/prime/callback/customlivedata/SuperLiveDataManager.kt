/*
 * Process-wide singleton of LiveData channels that let screens and background code exchange events
 * without holding references to each other. Most channels are OneOffLiveData, so each posted value
 * is wrapped in a OneTimeEvent and runs an observeOneOff handler once at most. Three channels
 * (needUpgradeLiveData, sipStateLiveData, accountBelongVirtualBB) are plain MutableLiveData, which
 * keep their latest value and replay it to every new or re-attached observer. Producers should
 * post to one-off channels with postOneOff or setOneOff, and observers should read them with
 * observeOneOff. A plain observe also fires on them, but it receives the OneTimeEvent wrapper, not
 * the value.
 */
package com.galrivio.prime.callback.customlivedata

import androidx.lifecycle.MutableLiveData
import com.galrivio.prime.callback.customlivedata.base.OneOffLiveData
import com.galrivio.prime.module.bean.BaseLiveDataBean
import com.galrivio.prime.module.bean.CallState
import com.galrivio.prime.module.bean.CountryCodeBean
import com.galrivio.prime.module.bean.MessageDetailBean
import com.galrivio.prime.module.bean.MessageInfoBean
import com.galrivio.prime.module.bean.SipStateBean

object SuperLiveDataManager {
    val isRequestMemberSuccess = OneOffLiveData<Boolean>()//是否请求账户成功
    val isGetConfigSuccess = OneOffLiveData<Boolean>()//是否请求configList成功
    val isHaveFamily = OneOffLiveData<Boolean>()//是否有家庭
    val isRequestSipSuccess = OneOffLiveData<Boolean>()//是否请求SIP东西成功
    val isAuthFailedLiveData = OneOffLiveData<BaseLiveDataBean>()//鉴权失败
    /**
     * Sticky, not one-off: a screen that starts observing later still gets the last value posted.
     */
    val needUpgradeLiveData = MutableLiveData<Boolean>()//是否需要升级
    /**
     * One-off counterpart of sipStateLiveData: suited to reacting to a transition once, while the
     * sticky channel below always exposes the current state.
     */
    val sipStateChangeLiveData = OneOffLiveData<SipStateBean>()//SIP状态改变
    /**
     * Plain MutableLiveData, so the value is kept and replayed after a configuration change or to
     * late observers.
     */
    val sipStateLiveData = MutableLiveData<SipStateBean>()//SIP状态更新
    val callingTimeEvent = OneOffLiveData<String>()//通话时间
    val uploadLogLiveData = OneOffLiveData<Boolean>()//上传日志是否成功
    val getPushMessageLiveData = OneOffLiveData<String>()//接收到推送短信
    val getPushMessageFocusSmsLiveData = OneOffLiveData<MessageInfoBean>()//重点关注获取到短信的
    val callEndLiveData = OneOffLiveData<Boolean>()
    val chooseCountryCodeLiveData = OneOffLiveData<CountryCodeBean>()//选择的国家地区码
    val clearDialBoardNumberLiveData = OneOffLiveData<Boolean>()//是否清空输入号码
    /**
     * The type argument is nullable, so a null can be posted and reaches the observer's handler as
     * null.
     */
    val getCountryCodeLiveData = OneOffLiveData<CountryCodeBean?>()//获取到的国家地区码

    val transportNumberLiveData = OneOffLiveData<String>()
    val transFormIndexLiveData = OneOffLiveData<Int>()
    val accountCurrentArrears = OneOffLiveData<Boolean>()
    val pushTestMsg = OneOffLiveData<String>()
    val getMessageDetail = OneOffLiveData<MessageDetailBean>()
    val loginGetManyFamilyGroup = OneOffLiveData<Boolean>()
    val callStateChange = OneOffLiveData<CallState>()
    val reCheckMultiFamily = OneOffLiveData<Boolean>()

    //是否是虚拟号码
    val accountBelongVirtualBB = MutableLiveData<Boolean>()

    //是否帮用户打开评价窗口
    val isOpenEvaluateDialog = OneOffLiveData<Boolean>()

    //是否打开检查邮箱弹窗
    val isOpenCheckEmailDialog = OneOffLiveData<String>()

    //地址更新
    val getLocation = OneOffLiveData<String>()

    val clearSetPwdCover = OneOffLiveData<Boolean>()

    val openWebViewDensityChange = OneOffLiveData<Boolean>()
}
