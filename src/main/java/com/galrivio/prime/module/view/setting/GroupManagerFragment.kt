/*
 * Shows the group's member list and lets the current account invite members, remove members or
 * leave, depending on whether it owns the group. initView builds a GroupManagerAdapter with two
 * callbacks. The first opens a member's details. The second, for owners only, pops a
 * FollowFingerMenu that can delete a member who is not the owner. initData observes the view
 * model's member list to refresh the adapter and work out isOwner, which later gates both the menu
 * and the invite-or-quit button. Every removal, including leaving the group oneself, goes through
 * showDeleteMemberDialog and then viewModel.deleteMember.
 */
package com.galrivio.prime.module.view.setting

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.galrivio.prime.R
import com.galrivio.prime.base.BaseActivity
import com.galrivio.prime.base.BaseFragment
import com.galrivio.prime.callback.customlivedata.SuperLiveDataManager
import com.galrivio.prime.constant.Constant
import com.galrivio.prime.databinding.FragmentGroupManagerBinding
import com.galrivio.prime.module.bean.GroupInfoEntity
import com.galrivio.prime.module.view.setting.adapter.GroupManagerAdapter
import com.galrivio.prime.module.view.setting.familyAccount.EmailInviteActivity
import com.galrivio.prime.module.view.setting.familyAccount.InviteMemberShowActivity
import com.galrivio.prime.module.view.setting.familyAccount.MemberInfoActivity
import com.galrivio.prime.module.view.setting.familyAccount.PhoneNumberInviteActivity
import com.galrivio.prime.module.view.setting.viewModel.GroupManagerViewModel
import com.galrivio.prime.utils.ResourcesUtils
import com.galrivio.prime.utils.SkipUtil
import com.galrivio.prime.utils.SpUtils
import com.galrivio.prime.utils.dtoast.showToast
import com.galrivio.prime.widget.CommonDialog
import com.galrivio.prime.widget.dialog.CommonSheetDialog
import com.galrivio.prime.widget.followfingermenu.FollowFingerMenu

class GroupManagerFragment : BaseFragment<FragmentGroupManagerBinding, GroupManagerViewModel>(),
    View.OnClickListener {
    /**
     * Starts false and is only ever set to true, when the observed list holds an owner entry whose
     * m_id equals Constant.M_ID. Nothing in the fragment sets it back to false.
     */
    private var isOwner: Boolean = false
    private lateinit var adapter: GroupManagerAdapter
    /**
     * Adapter position of the member whose menu was last opened. While it is still -1, the dismiss
     * listener leaves the checked row alone.
     */
    private var menuDelItemPosition = -1//菜单位置
    override fun getViewModelClass(): Class<GroupManagerViewModel> =
        GroupManagerViewModel::class.java

    override fun getLayoutId() = R.layout.fragment_group_manager

    override fun initView() {
        binding.click = this
        val startDrawable = ResourcesUtils.getDrawable(R.drawable.btn_back)
        binding.leftDrawable = startDrawable
        binding.rvGroupList.layoutManager = LinearLayoutManager(requireContext())
        // The first callback passes the item at the given position to MemberInfoActivity under the
        // key "item"; the second opens the delete menu.
        adapter = GroupManagerAdapter({
            val bundle = Bundle()
            bundle.putParcelable("item", adapter.getItem(it))
            SkipUtil.skipActivity(MemberInfoActivity::class.java, bundle)
        }, {
            // Accounts that do not own the group get no menu at all.
            if (!isOwner) return@GroupManagerAdapter
            val item = adapter.getItem(it) as GroupInfoEntity
            // No menu is offered for the owner's own entry, so the owner cannot be picked for
            // deletion here.
            if (!item.is_owner) {
                // Highlights the targeted row while the menu is open; the dismiss listener below
                // clears it by passing -1.
                adapter.setItemChecked(it)
                val menu = FollowFingerMenu(activity)
                menu.items((viewModel.getFamilyItemLongClickDialogList()))
                // Places the menu at the point stored on the hosting activity; the cast requires
                // the host to be a BaseActivity.
                menu.show((activity as BaseActivity<*, *>).point)
                menuDelItemPosition = it
                // Only entry 0 of the list from getFamilyItemLongClickDialogList leads to
                // deletion; any other entry just closes the menu.
                menu.setOnItemClickListener { _, position ->
                    when (position) {
                        0 -> {
                            val title =
                                ResourcesUtils.getString(R.string.delete_member)
                            // Only a value of exactly true picks the group wording; false or null
                            // picks the other message.
                            val content = if (SuperLiveDataManager.accountBelongVirtualBB.value == true) {
                                ResourcesUtils.getString(R.string.removed_while_member_deleted_group)
                            } else {
                                ResourcesUtils.getString(R.string.removed_while_member_deleted)

                            }
                            showDeleteMemberDialog(title, content, item.m_id)
                            menu.dismiss()
                        }
                        else -> menu.dismiss()
                    }
                }
                menu.setOnDismissListener {
                    if (menuDelItemPosition != -1) adapter.setItemChecked(-1)
                }
            }
        })
        binding.rvGroupList.adapter = adapter
    }

    override fun initData() {
        // Null emissions are skipped. Each new list is scanned in full, and ownership needs both
        // is_owner and a matching M_ID, so another member's owner flag never makes this account
        // the owner.
        viewModel.familyGroupLiveData.observe(this) { list ->
            list ?: return@observe
            adapter.refreshData(list)
            list.forEach {
                if (it.is_owner && it.m_id == Constant.M_ID) {
                    isOwner = true
                    binding.isManager = isOwner
                }
            }
        }
        // A non-owner's only delete action here removes its own M_ID, so for non-owners
        // operateSuccess closes the screen, while owners stay on the list.
        viewModel.operateSuccess.observe(this) {
            if (!isOwner) finish()
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.title_bar_left_iv -> {
                requireActivity().onBackPressed()
            }
            R.id.bt_invite_or_quit -> {
                if (isOwner) {
                    // Compares the cached max_member with itemCount minus one. For example, a
                    // maximum of 5 with 6 rows gives 5 > 5, which is false, so the limit toast
                    // shows; with 5 rows, 5 > 4 allows inviting.
                    val maxNum: Int = SpUtils.CACHE.getInt("max_member")
                    val current = adapter.itemCount
                    if (maxNum > current - 1) {
                        val sharedPreferences = SpUtils.LASTING
                        // The first invite tap ever only opens InviteMemberShowActivity and stores
                        // false, so every later tap shows the email/phone sheet instead.
                        val isFirst = sharedPreferences.getBoolean("sp_add_member_first_show", true)
                        if (isFirst) {
                            sharedPreferences.putBoolean("sp_add_member_first_show", false)
                            SkipUtil.skipActivity(InviteMemberShowActivity::class.java)
                            return
                        }
                        val list =
                            arrayListOf(getString(R.string.email_invite_1),
                                getString(R.string.phone_number_invite_1))
                        // Indices follow the list order above: 0 is email, 1 is phone number.
                        val commonSheetDialog = CommonSheetDialog(list) {
                            when (it) {
                                0 -> {
                                    SkipUtil.skipActivity(EmailInviteActivity::class.java)
                                }
                                1 -> {
                                    SkipUtil.skipActivity(PhoneNumberInviteActivity::class.java)
                                }
                            }
                        }
                        commonSheetDialog.show(parentFragmentManager, "group invite")
                    } else {
                        showToast(R.string.family_member_limit)
                    }
                } else {
                    // Non-owners get a quit confirmation that deletes their own M_ID.
                    val title = if(SuperLiveDataManager.accountBelongVirtualBB.value == true){
                        ResourcesUtils.getString(R.string.quit_group)
                    }else{
                        ResourcesUtils.getString(R.string.quit_family_group)
                    }
                    val content = if(SuperLiveDataManager.accountBelongVirtualBB.value == true){
                        ResourcesUtils.getString(R.string.no_message_show_while_quit_group)

                    }else{
                        ResourcesUtils.getString(R.string.no_message_show_while_quit_family)
                    }
                    showDeleteMemberDialog(title,content,Constant.M_ID)
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        fun newInstance(): GroupManagerFragment {
            return GroupManagerFragment()
        }
    }

    /**
     * Confirmation dialog shared by member removal and quitting. Cancel only dismisses; the right
     * button dismisses and then calls deleteMember with mId.
     */
    private fun showDeleteMemberDialog(title: String?, content: String?, mId: String) {
        val commonDialog = CommonDialog(requireContext(), true)
        commonDialog.setTitle(title)
            .setContent(content)
            .setLeftTextAndListener(ResourcesUtils.getString(R.string.cancel)) {
                commonDialog.dismiss()
            }.setRightTextColor(R.color.colorF10000)
            .setRightTextAndListener(ResourcesUtils.getString(R.string.make_sure)) {
                commonDialog.dismiss()
                viewModel.deleteMember(mId)
            }.show()
    }
}
