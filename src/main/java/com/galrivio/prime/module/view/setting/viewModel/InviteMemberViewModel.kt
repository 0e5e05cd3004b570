/*
 * Sends family-group invitation requests to the server and reports their outcome through LiveData.
 * checkInviteMember posts the server's invitee data to inviteeLiveData, and addMemberToFamily
 * posts the resulting group info to addLiveData. Failures from both go to msgLiveData. Only
 * checkInviteMember translates server error codes, using the errorCode table filled in init, into
 * localized messages.
 */
package com.galrivio.prime.module.view.setting.viewModel

import androidx.lifecycle.MutableLiveData

import com.galrivio.prime.R
import com.galrivio.prime.base.BaseViewModel
import com.galrivio.prime.constant.Constant
import com.galrivio.prime.module.bean.GroupInfoEntity
import com.galrivio.prime.module.bean.InviteeBean
import com.galrivio.prime.request.https.RetrofitHelper
import com.galrivio.prime.request.https.httpbean.BaseMsgDescBean
import com.galrivio.prime.request.https.requestMap2Body
import com.galrivio.prime.request.rxutils.requestCallBack
import com.galrivio.prime.utils.LogTools
import com.galrivio.prime.utils.ResourcesUtils

class InviteMemberViewModel : BaseViewModel() {
    val msgLiveData = MutableLiveData<BaseMsgDescBean>()
    val inviteeLiveData = MutableLiveData<InviteeBean>()
    val addLiveData = MutableLiveData<GroupInfoEntity>()
    /**
     * Keys are error codes as strings, so lookups must call toString on the numeric code first.
     */
    val errorCode = hashMapOf<String,String>()

    init {

        errorCode["40301"] = ResourcesUtils.getString(R.string.send_sms_failed)
        errorCode["10004"] = ResourcesUtils.getString(R.string.Operation_failure)
        errorCode["30203"] = ResourcesUtils.getString(R.string.Country_code_format_error)
        errorCode["10005"] = ResourcesUtils.getString(R.string.Verify_server_network_timeout)

        errorCode["53988"] = ResourcesUtils.getString(R.string.Invitation_failed)
        errorCode["53989"] = ResourcesUtils.getString(R.string.This_contact_has_been_in_other_group)
        errorCode["53991"] = ResourcesUtils.getString(R.string.Member_does_not_exist)
        errorCode["53999"] = ResourcesUtils.getString(R.string.System_exception)
    }

    /**
     * Only a success posts to addLiveData, and any failure posts to msgLiveData.
     */
    fun addMemberToFamily(inviteeBean: InviteeBean){
        val map = RetrofitHelper.getBaseMapParams()
        map["m_id"] = Constant.m_ID
        map["invitee"] = inviteeBean.invitee
        map["invitee_id"] = inviteeBean.invitee_id
        map["id"] = inviteeBean.id
        RetrofitHelper.service.addMemberToFamily(requestMap2Body(map)).requestCallBack({
            addLiveData.postValue(it.data)
        },{
            // Unlike checkInviteMember, this posts the server's err object unchanged, without
            // going through errorCode.
            msgLiveData.postValue(it.err)
        },{
            msgLiveData.postValue(it)
        })
    }

    /**
     *@param type   email: 邮件方式邀请   phone: 手机短信验证码方式才能
     *@param invitee 接收邀请码的邮件地址或者手机号
     */
    fun checkInviteMember(type: String, invitee: String) {
        val map  = RetrofitHelper.getBaseMapParams()
        map["m_id"] = Constant.m_ID
        // Any type other than "email" is treated as a phone number and gets a "1," prefix, so
        // invitee "5551234" is sent as "1,5551234".
        map["invitee"] = if ("email" == type) invitee else "1,$invitee"
        RetrofitHelper.service.inviteMember(requestMap2Body(map)).requestCallBack({
            LogTools.w("邀请账户加入家庭群 返回值==> ${it.data.toString()}")
            inviteeLiveData.postValue(it.data)
        },{
            msgLiveData.postValue(BaseMsgDescBean().apply {
                // A null err gives the key "null", which misses the table and falls back to
                // Invitation_failed. Code 53989, for example, yields
                // This_contact_has_been_in_other_group.
                message = errorCode[(it.err?.code).toString()] ?: ResourcesUtils.getString(R.string.Invitation_failed)
            })
            LogTools.w("邀请失败，原因：${it.err}")
         },{
            msgLiveData.postValue(BaseMsgDescBean().apply {
                // This callback receives the message bean itself, so its own code is looked up,
                // with the same fallback.
                message = errorCode[(it.code).toString()] ?:  ResourcesUtils.getString(R.string.Invitation_failed)
            })
            LogTools.w("邀请失败，原因：${it}")
        })
    }

}
