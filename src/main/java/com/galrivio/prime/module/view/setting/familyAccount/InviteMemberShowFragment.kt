/*
 * Shows the choices for inviting a family member into the group. initView makes the title bar
 * transparent, sets the back icon, registers the fragment as the click handler and picks the
 * description text. onClick then sends taps on back or on either invite option to the matching
 * action.
 */
package com.galrivio.prime.module.view.setting.familyAccount

import android.graphics.Color
import android.os.Bundle
import android.view.View

import com.galrivio.prime.R
import com.galrivio.prime.base.BaseFragment
import com.galrivio.prime.base.BaseViewModel
import com.galrivio.prime.callback.customlivedata.SuperLiveDataManager
import com.galrivio.prime.databinding.FragmentInviteMemberShowBinding
import com.galrivio.prime.utils.ResourcesUtils
import com.galrivio.prime.utils.SkipUtil

class InviteMemberShowFragment : BaseFragment<FragmentInviteMemberShowBinding,BaseViewModel>(), View.OnClickListener {
    override fun getLayoutId(): Int = R.layout.fragment_invite_member_show
    override fun getViewModel(): Class<BaseViewModel> = BaseViewModel::class.java
    override fun initData() {

    }
    override fun initView() {
        binding.familyGroupTitle.root.setBackgroundColor(Color.TRANSPARENT)
        binding.leftUrl = ResourcesUtils.getDrawable(R.drawable.btn_back)
        binding.click = this@InviteMemberShowFragment
        // The variant text is used only when accountBelongVirtualBB holds true. A false or null
        // value falls back to the general description.
        binding.tvDesc.text = if(SuperLiveDataManager.accountBelongVirtualBB.value==true) ResourcesUtils.getString(R.string.add_family_to_group_for_care_bb)  else ResourcesUtils.getString( R.string.add_family_to_group_for_care)
    }

    companion object{
        /**
         * Attaches an empty Bundle, so arguments is non-null but holds no values.
         */
        fun newInstance() : InviteMemberShowFragment{
            val args =Bundle()
            val fragment =InviteMemberShowFragment()
            fragment.arguments=args
            return fragment
        }
    }


    override fun onClick(view: View) {
        // Ids other than these three are ignored. The email and phone options each open their own
        // activity through SkipUtil.
        when(view.id){
            R.id.title_bar_left_iv -> finish()
            R.id.tv_email_invite -> SkipUtil.skipActivity(EmailInviteActivity::class.java)
            R.id.tv_phone_invite -> SkipUtil.skipActivity(PhoneNumberInviteActivity::class.java)
        }
    }

}
