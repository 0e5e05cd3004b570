/*
 * Confirms that an invite was sent, with a description in group or family wording depending on
 * accountBelongVirtualBB. The close icon and the OK button finish the phone, email and intro
 * invite activities through AppManager and then close this screen. The invite button closes only
 * this screen, leaving the earlier invite pages open so another invite can be sent.
 */
package com.galrivio.prime.module.view.setting.familyAccount

import android.os.Bundle
import android.view.View
import com.galrivio.prime.R
import com.galrivio.prime.base.BaseFragment
import com.galrivio.prime.base.BaseViewModel
import com.galrivio.prime.callback.customlivedata.SuperLiveDataManager
import com.galrivio.prime.databinding.FragmentInviteMemberSendSuccessShowBinding
import com.galrivio.prime.utils.AppManager
import com.galrivio.prime.utils.ResourcesUtils

/**
 *@description 点击成功后展示的页面
 */
class InviteMemberSendSuccessShowFragment : BaseFragment<FragmentInviteMemberSendSuccessShowBinding,BaseViewModel>(),View.OnClickListener{

    /**
     * Finishes each earlier invite activity by class through AppManager, so going back does not
     * return to any of them.
     */
    private fun clearLastInviteActivity() {
        AppManager.appManager.finishActivity(PhoneNumberInviteActivity::class.java)
        AppManager.appManager.finishActivity(EmailInviteActivity::class.java)
        AppManager.appManager.finishActivity(InviteMemberShowActivity::class.java)
    }

    companion object{
        fun newInstance(): InviteMemberSendSuccessShowFragment {
            val args = Bundle()
            val fragment = InviteMemberSendSuccessShowFragment()
            fragment.arguments = args
            return fragment
        }
    }
    override fun getLayoutId() = R.layout.fragment_invite_member_send_success_show
    override fun initData() {

    }

    override fun getViewModel() = BaseViewModel::class.java
    override fun initView() {
        binding.run {
            rightUrl = ResourcesUtils.getDrawable(R.drawable.icon_close_black)
            click = this@InviteMemberSendSuccessShowFragment
            tvDesc.text = if (SuperLiveDataManager.accountBelongVirtualBB.value==true){
                ResourcesUtils.getString(R.string.invitee_login_by_email_phone_desc_group)
            }else{
                ResourcesUtils.getString(R.string.invitee_login_by_email_phone_desc)
            }
        }
    }

    override fun onClick(v: View) {
        when(v.id){
            R.id.title_bar_right_iv ->{
                //点击了右上角那么就不能够继续邀请 结束掉上一个页面
                clearLastInviteActivity()
                finish()
            }
            // Closes only this screen; the invite activities beneath are not finished.
            R.id.tv_invite -> {
                finish()
            }
            R.id.tv_ok -> {
                clearLastInviteActivity()
                finish()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
