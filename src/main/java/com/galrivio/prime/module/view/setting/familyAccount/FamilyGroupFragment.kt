/*
 * Shows the members of a family group account, or of a group when
 * SuperLiveDataManager.accountBelongVirtualBB is true, which also switches the title, quit and
 * dialog wording. The view model loads the list from the database and pushes it into
 * FamilyGroupAdapter through groupLiveData. If the current member is the owner, a long-press on
 * another member opens a one-entry FollowFingerMenu, and that leads to a confirmation dialog that
 * calls deleteMember with that member's m_id. Other members see a quit button that goes through
 * the same dialog with Constant.M_ID, and the result comes back through msgLiveData.
 */
package com.galrivio.prime.module.view.setting.familyAccount

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.galrivio.prime.R
import com.galrivio.prime.base.BaseActivity
import com.galrivio.prime.base.BaseFragment
import com.galrivio.prime.callback.CallBackResult
import com.galrivio.prime.callback.customlivedata.SuperLiveDataManager
import com.galrivio.prime.constant.Constant
import com.galrivio.prime.databinding.FragmentFamilyGroupBinding
import com.galrivio.prime.module.bean.GroupInfoEntity
import com.galrivio.prime.module.view.open.login.LoginModel
import com.galrivio.prime.module.view.setting.familyAccount.adapter.FamilyGroupAdapter
import com.galrivio.prime.module.view.setting.viewModel.FamilyGroupViewModel
import com.galrivio.prime.utils.MemberGroupTools
import com.galrivio.prime.utils.ResourcesUtils
import com.galrivio.prime.utils.SkipUtil
import com.galrivio.prime.utils.SpUtils
import com.galrivio.prime.utils.dtoast.showToast
import com.galrivio.prime.widget.CommonDialog
import com.galrivio.prime.widget.followfingermenu.FollowFingerMenu
import com.galrivio.prime.widget.followfingermenu.MyFollowFingerItem

/**
 *@description:家庭组账户的成员列表
 */
class FamilyGroupFragment : BaseFragment<FragmentFamilyGroupBinding, FamilyGroupViewModel>(),
    View.OnClickListener {
    /**
     * Created on the first call to showDeleteMemberDialog and reused by every later call, for both
     * deleting a member and quitting.
     */
    var dialog: CommonDialog?=null
    /**
     * Assigned in initView before initListener runs there; the groupLiveData observer in initData
     * also writes into it.
     */
    lateinit var mAdapter: FamilyGroupAdapter

    /**
     * Adapter index of the row whose long-press menu was opened last, or -1 before any long-press;
     * the menu's delete choice and its dismiss listener read it, because their own position
     * parameter is the menu item index.
     */
    private var menuDelItemPosition = -1

    //底部菜单数据
    private fun getBottomDialogList(): List<MyFollowFingerItem> {
        val bottomDialogModelList: MutableList<MyFollowFingerItem> = ArrayList()
        bottomDialogModelList.clear()
        val item = MyFollowFingerItem()
        item.id = 0
        item.item = ResourcesUtils.getString(R.string.item_delete_member)
        item.intColorId = R.color.color000000
        bottomDialogModelList.add(item)
        return bottomDialogModelList
    }


    companion object {
        fun newInstance(): FamilyGroupFragment {
            val args = Bundle()
            val fragment = FamilyGroupFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Starts the database load, then observes it; each emission replaces the adapter's whole list
     * with a mutable copy rather than merging changes.
     */
    override fun initData() {
        viewModel.run {
            getGroupInfoListFromDb(this@FamilyGroupFragment)
            groupLiveData.observe(this@FamilyGroupFragment) {
                mAdapter.setNewInstance(it.toMutableList())
            }

            msgLiveData.observe(this@FamilyGroupFragment) {
                // A result with code 1 clears login data through LoginModel.clearData(true), but
                // only when the current member is not the owner, as after quitting; an owner
                // deleting someone keeps the session; any other code shows the message as a toast.
                if (it.code == 1){
                    if (!MemberGroupTools.currentMemberIsOwner()){
                        LoginModel.clearData(true)
                    }
                }else{
                    showToast(it.message)
                }
            }
        }
    }

    override fun initView() {
        binding.run {
            setLeftUrl(ResourcesUtils.getDrawable(R.drawable.btn_back))
            click = this@FamilyGroupFragment
            //设置list控件
            val linearLayoutManager = LinearLayoutManager(context)
            mAdapter = FamilyGroupAdapter()
            rvMember.layoutManager = linearLayoutManager
            rvMember.adapter = mAdapter
            // Only an exact true selects the group wording; false or a null value falls back to
            // the family account wording.
            textView.text = if (SuperLiveDataManager.accountBelongVirtualBB.value==true){
                ResourcesUtils.getString(R.string.group)
            }else{
                ResourcesUtils.getString(R.string.family_account)
            }
        }
        initListener()
    }

    private fun initListener() {
        // The owner check runs once, when initListener is called, so the long-press handler is
        // attached or left out for the lifetime of this view.
        if (MemberGroupTools.currentMemberIsOwner()) {
            mAdapter.setOnItemLongClickListener { adapter, view, position ->
                val groupInfoEntity = adapter.data[position] as GroupInfoEntity
                // The owner's row opens no menu, but the handler still returns true, so the
                // long-press is consumed either way.
                if (!groupInfoEntity.is_owner) {//group owner不能被删除 所以不用触发动画

                    // Marks the row as checked while the menu is open; the dismiss listener below
                    // clears it again.
                    mAdapter.setItemChecked(true, position)

                    val menu = FollowFingerMenu(activity)

                    menu.items(getBottomDialogList())

                    // The menu appears at the point stored by the host activity, so this cast
                    // fails unless the fragment sits in a BaseActivity.
                    menu.show((activity as BaseActivity<*, *>).point)

                    menuDelItemPosition = position

                    menu.setOnItemClickListener { view, position ->
                        when (position) {
                            0 -> {//删除组成员
                                val title = ResourcesUtils.getString(R.string.delete_member)
                                var content = ResourcesUtils.getString(R.string.removed_while_member_deleted)
                                if (SuperLiveDataManager.accountBelongVirtualBB.value == true){
                                    content = ResourcesUtils.getString(R.string.removed_while_member_deleted_group)
                                }
                                // The m_id is read at click time from the adapter, using the
                                // stored row index.
                                showDeleteMemberDialog(title,content,(mAdapter.data[menuDelItemPosition] as GroupInfoEntity).m_id)
                                menu.dismiss()
                            }

                            else -> {
                                menu.dismiss()
                            }
                        }
                    }


                    // Also runs after the delete choice, because that branch dismisses the menu,
                    // so the highlight is removed on every way of closing.
                    menu.setOnDismissListener {
                        if (menuDelItemPosition != -1) {
                            mAdapter.setItemChecked(false, menuDelItemPosition)
                        }
                    }
                }
                true
            }
        }
        // Registered for every member, owner or not; the tapped GroupInfoEntity is passed under
        // the key "item" to MemberInfoActivity.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val bundle = Bundle()
            bundle.putParcelable("item", mAdapter.getItem(position))
            SkipUtil.skipActivity(MemberInfoActivity::class.java, bundle)
        }
    }

    /**
     *  显示删除成员或退出家庭组的确认对话框
     *  */
    private fun showDeleteMemberDialog(title:String,content:String,m_id:String){
        if (dialog == null) {
            dialog = CommonDialog(requireContext(), true)
        }
        // Returns early if the dialog is already showing, so a second tap cannot stack another
        // confirmation.
        if (dialog!!.isShowing()) return
        // Title, content and both listeners are set again on every call, so the confirm button
        // captures this call's m_id and not an earlier one.
        dialog!!
            .setTitle(title)
            .setContent(content)
            .setLeftTextAndListener(ResourcesUtils.getString(R.string.cancel)) {
                dialog!!.dismiss()
            }
            .setRightTextColor(R.color.colorF10000)
            .setRightTextAndListener(ResourcesUtils.getString(R.string.make_sure)) {
                // Dismisses first, then asks the view model to delete; the outcome arrives only
                // through msgLiveData.
                dialog!!.dismiss()
                viewModel.deleteMember(m_id)
            }
            .show()

    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_family_group
    }

    override fun getViewModel(): Class<FamilyGroupViewModel> {
        return FamilyGroupViewModel::class.java
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.title_bar_left_iv -> {
                finish()
            }
            R.id.title_bar_right_iv -> {
                //判断是否是第一次 可以邀请新的成员
                val isFirstShow = SpUtils.LASTING.getBoolean("sp_add_member_first_show",true)
                if (isFirstShow){
                    //邀请效果页面
                    SpUtils.LASTING.putBoolean("sp_add_member_first_show",false)
                    SkipUtil.skipActivity(InviteMemberShowActivity::class.java)
                }else{
                    // Receives the current member count and the right title bar icon; the callback
                    // gets the id of the chosen option, and ids other than the email and phone
                    // invite ones do nothing.
                    viewModel.addMember(
                        mAdapter.data.size,
                        binding.familyGroupTitle.titleBarRightIv,
                        object : CallBackResult<Int> {
                            override fun accept(id: Int) {
                                when (id) {
                                    R.id.email_invite -> {
                                        SkipUtil.skipActivity(EmailInviteActivity::class.java)
                                    }
                                    R.id.phone_number_invite -> {
                                        SkipUtil.skipActivity(PhoneNumberInviteActivity::class.java)
                                    }
                                }
                            }
                        }
                    )
                }
            }

            // Quitting reuses the delete path with the member id in Constant.M_ID.
            R.id.tv_quit -> {
                //点击了删除家庭组
                //确定删除 家庭组账号
                val title = if (SuperLiveDataManager.accountBelongVirtualBB.value==true){
                    ResourcesUtils.getString(R.string.quit_group)
                }else{
                    ResourcesUtils.getString(R.string.quit_family_group)
                }
                var content = if (SuperLiveDataManager.accountBelongVirtualBB.value==true){
                    ResourcesUtils.getString(R.string.no_message_show_while_quit_group)
                }else{
                    ResourcesUtils.getString(R.string.no_message_show_while_quit_family)
                }
                showDeleteMemberDialog(title,content,Constant.M_ID)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Runs on every resume, so the owner-only add icon, the quit button for non-owners and the
     * quit label follow the current role and account mode.
     */
    override fun onResume() {
        super.onResume()
        binding.run {
            setRightUrl(
                if (MemberGroupTools.currentMemberIsOwner()) ResourcesUtils.getDrawable(
                    R.drawable.icon_message_add
                )
                else null
            )
            isShowDeleteFamily = !MemberGroupTools.currentMemberIsOwner()

            if (SuperLiveDataManager.accountBelongVirtualBB.value==true){
                tvQuit.text = ResourcesUtils.getString(R.string.quit_group)
            }else{
                tvQuit.text = ResourcesUtils.getString(R.string.quit_family_group)
            }
        }
    }
}
