/*
 * Lets the user invite a family member by email. A tap on invite checks the member limit and the
 * email format, disables the button, and asks InviteMemberViewModel to check the invitee.
 * inviteeLiveData then triggers addMemberToFamily. addLiveData saves the new member, opens the
 * success screen and clears the input. msgLiveData shows an error message. Both the addLiveData
 * and msgLiveData observers re-enable the button through resetInviteStatus, so disableInviteStatus
 * and resetInviteStatus work as a pair.
 */
package com.galrivio.prime.module.view.setting.familyAccount

import android.os.Bundle
import android.view.View
import com.galrivio.prime.R
import com.galrivio.prime.base.BaseFragment
import com.galrivio.prime.databinding.FragmentEmailInviteMemberBinding
import com.galrivio.prime.module.db.repository.GroupInfoRepository
import com.galrivio.prime.module.view.setting.viewModel.InviteMemberViewModel
import com.galrivio.prime.utils.ResourcesUtils
import com.galrivio.prime.utils.SkipUtil
import com.galrivio.prime.utils.SpUtils
import com.galrivio.prime.utils.dtoast.showToast
import java.util.regex.Pattern

/**
 * 家庭成员
 */
class EmailInviteFragment : BaseFragment<FragmentEmailInviteMemberBinding, InviteMemberViewModel>(), View.OnClickListener {
    companion object {
        fun newInstance(): EmailInviteFragment {
            val args = Bundle()
            val fragment = EmailInviteFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_email_invite_member

    override fun getViewModel(): Class<InviteMemberViewModel> = InviteMemberViewModel::class.java

    override fun initData() {
        viewModel.msgLiveData.observe(this) {
            showToast(it.message)
            resetInviteStatus()
        }
        viewModel.inviteeLiveData.observe(this) { invitee ->
            viewModel.addMemberToFamily(invitee)
        }
        viewModel.addLiveData.observe(this) {
            // The new member goes into the local group repository, so the next limit check counts
            // them.
            GroupInfoRepository.insert(mutableListOf(it))
            SkipUtil.skipActivity(InviteMemberSendSuccessShowActivity::class.java)
            // Clearing the bound email empties the input for the next invite.
            binding.setEmail("")
            resetInviteStatus()
        }
    }

    override fun initView() {
        binding.leftUrl = ResourcesUtils.getDrawable(R.drawable.btn_back)
        binding.title = ResourcesUtils.getString(R.string.invite_member)
        binding.click = this
        resetInviteStatus()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.title_bar_left_iv -> {
                finish()
            }

            R.id.tv_invite -> {
                // The tap passes while the stored "max_member" is at least the current group list
                // size. With max 5, a list of 5 entries still passes, while 6 entries shows the
                // limit toast.
                if (SpUtils.CACHE.getInt("max_member") >= GroupInfoRepository.getCurGroupInfoList().size) {
                    val content = binding.email ?: ""
                    if (content.isNotEmpty() && Pattern.matches("^\\w+([-+.]\\w+)*@\\w+([-.]\\w+)*\\.\\w+([-.]\\w+)*\$", content)) {
                        // Disabling the button before the request blocks repeated taps from
                        // sending duplicate checks while one is pending.
                        disableInviteStatus()
                        viewModel.checkInviteMember(
                            "email",
                            binding.email!!
                        )
                    } else {
                        showToast(R.string.email_input_not_correct)
                    }
                } else {
                    showToast(R.string.family_member_limit)
                }
            }
        }
    }

    private fun disableInviteStatus() {
        binding.inviteTextName = ResourcesUtils.getString(R.string.inviting_account)
        // While a request runs, the button shows the inviting label on a grey fill.
        // resetInviteStatus restores the theme colour and the invite label.
        binding.tvInvite.solid = ResourcesUtils.getColor(R.color.colorEEEEEE)
        binding.tvInvite.isEnabled = false
    }

    private fun resetInviteStatus() {
        binding.inviteTextName = ResourcesUtils.getString(R.string.invite)
        binding.tvInvite.solid = ResourcesUtils.getColor(R.color.main_theme_color)
        binding.tvInvite.isEnabled = true
    }

}
