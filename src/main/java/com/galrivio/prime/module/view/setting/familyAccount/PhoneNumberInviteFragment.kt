/*
 * Lets the user invite a family member by US phone number through a two-step request in
 * InviteMemberViewModel. A tap on invite checks the cached member limit and the number, greys out
 * the button and asks the view model to check the invitee. The invitee it posts back is passed to
 * addMemberToFamily, and the member that returns is saved through GroupInfoRepository before a
 * success screen opens. The only state kept here is the button: both the message observer and the
 * success observer re-enable it.
 */
package com.galrivio.prime.module.view.setting.familyAccount

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import com.galrivio.prime.R
import com.galrivio.prime.base.BaseFragment
import com.galrivio.prime.databinding.FragmentPhoneNumberInviteMemberBinding
import com.galrivio.prime.module.bean.GroupInfoEntity
import com.galrivio.prime.module.bean.InviteeBean
import com.galrivio.prime.module.db.repository.GroupInfoRepository
import com.galrivio.prime.module.view.setting.viewModel.InviteMemberViewModel
import com.galrivio.prime.request.https.httpbean.BaseMsgDescBean
import com.galrivio.prime.utils.PhoneUtils
import com.galrivio.prime.utils.ResourcesUtils
import com.galrivio.prime.utils.SkipUtil
import com.galrivio.prime.utils.SpUtils
import com.galrivio.prime.utils.dtoast.showToast

@Suppress("DEPRECATION")
class PhoneNumberInviteFragment : BaseFragment<FragmentPhoneNumberInviteMemberBinding, InviteMemberViewModel>(), View.OnClickListener {

   
    override fun getLayoutId(): Int {
        return R.layout.fragment_phone_number_invite_member
    }

    override fun getViewModel(): Class<InviteMemberViewModel> {
        return InviteMemberViewModel::class.java
    }

    override fun initData() {
        // Every message from the view model, error or not, is shown and frees the button, so a
        // failed check or add can be tried again.
        viewModel.msgLiveData.observe(this, Observer { bean: BaseMsgDescBean ->
            showToast(bean.message)
            resetInviteStatus()
        })
        viewModel.inviteeLiveData.observe(this, Observer { inviteeBean: InviteeBean? ->
            viewModel.addMemberToFamily(inviteeBean!!)
        })
        // Last step of an invite: the new member goes into the local group list, which the limit
        // check in onClick reads, and the typed number is cleared.
        viewModel.addLiveData.observe(this, Observer { item: GroupInfoEntity? ->
            GroupInfoRepository.insert(mutableListOf(item!!))
            SkipUtil.skipActivity(
                InviteMemberSendSuccessShowActivity::class.java)
            binding.number = ""
            resetInviteStatus()
        })
    }


    override fun initView() {
        binding.leftUrl = ResourcesUtils.getDrawable(R.drawable.btn_back)
        binding.title = ResourcesUtils.getString(R.string.invite_member)
        binding.click = this
        resetInviteStatus()
    }


    /**
     * Shows the in-progress label and grey fill and blocks taps, so a second invite can't start
     * while one is running.
     */
    private fun disableInviteStatus() {
        binding.inviteTextName = ResourcesUtils.getString(R.string.inviting_account)
        binding.tvInvite.setSolid(ResourcesUtils.getColor(R.color.colorEEEEEE))
        binding.tvInvite.isEnabled = false
    }

    /**
     * Restores the idle label, theme fill and tap; initView calls it so the button starts enabled.
     */
    private fun resetInviteStatus() {
        binding.inviteTextName = ResourcesUtils.getString(R.string.invite)
        binding.tvInvite.setSolid(ResourcesUtils.getColor(R.color.main_theme_color))
        binding.tvInvite.isEnabled = true
    }


    override fun onClick(v: View) {
        when (v.id) {
            // The cached "max_member" must be at least the current group list size: with a max of
            // 5, lists of 4 or 5 pass and a list of 6 shows the limit toast.
            R.id.tv_invite -> if (SpUtils.CACHE.getInt("max_member") >= GroupInfoRepository.getCurGroupInfoList().size) {
                // The page sends the bare number (the view model puts "1," in front), so a typed
                // "+1" is dropped and the rest is checked as a +1 number, e.g. "6502530000".
                val number = (binding.number ?: "").removePrefix("+1")
                if (PhoneUtils.isUSANumber("+1$number")) {
                    disableInviteStatus()
                    // The reply comes back on inviteeLiveData or msgLiveData.
                    viewModel.checkInviteMember("phone", number)
                } else {
                    showToast(R.string.number_not_isvalid)
                }
            } else {
                showToast(R.string.family_member_limit)
            }
            R.id.title_bar_left_iv -> finish()
            else -> {
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {

        fun newInstance(): PhoneNumberInviteFragment {
            val args = Bundle()
      
            val fragment = PhoneNumberInviteFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
