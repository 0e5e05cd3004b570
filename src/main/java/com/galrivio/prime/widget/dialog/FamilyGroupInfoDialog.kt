/*
 * Shows a bottom sheet with a horizontal list of family groups and a vertical list of members,
 * both passed in as JSON strings. newInstance stores the strings in the arguments. onViewCreated
 * parses them, moves the current group to the front and builds both lists, which needs the binding
 * made in onCreateView. Tapping a different group only reports it through onChooseGroup, and new
 * members arrive through reSetMemberList. The cancel button and a long enough drag on the top line
 * both call onCancelDialog and then dismiss.
 */
package com.galrivio.prime.widget.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.galrivio.prime.R
import com.galrivio.prime.constant.Constant
import com.galrivio.prime.databinding.DialogBottomFamilyGroupInfoBinding
import com.galrivio.prime.module.bean.GroupInfoEntity
import com.galrivio.prime.module.db.entity.GroupConfigEntity
import com.galrivio.prime.module.view.dial.adapter.FamilyInfoAdapter
import com.galrivio.prime.module.view.dial.adapter.FamilyMemberInfoAdapter
import com.galrivio.prime.utils.GsonUtil
import com.galrivio.prime.widget.itemdivider.HorizontalDividerItemDecoration

/**
 * 列表展示家庭组和该家庭组当前的成员列表
 */
class FamilyGroupInfoDialog : DialogFragment(), View.OnClickListener {
    companion object {
        private const val BUNDLE_KEY_GROUP_LIST = "bundle_key_group_list"
        private const val BUNDLE_KEY_MEMBER_LIST = "bundle_key_member_list"

        /**
         * Both strings are parsed with GsonUtil.jsonToList in initData. The group string must
         * yield at least one entry, or initData throws.
         */
        fun newInstance(groupList: String, memberList: String): FamilyGroupInfoDialog {
            val bundle = Bundle()
            bundle.putString(BUNDLE_KEY_GROUP_LIST, groupList)
            bundle.putString(BUNDLE_KEY_MEMBER_LIST, memberList)
            val fragment = FamilyGroupInfoDialog()
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * initData fills these lists. The member list object is handed to the adapter and later
     * refilled in place by reSetMemberList.
     */
    var groupList: MutableList<GroupConfigEntity> = mutableListOf()
    var memberList: MutableList<GroupInfoEntity> = mutableListOf()

    /**
     * 点击选择的家庭组
     */
    var clickedGroup: String? = null


    /**
     * 弹框状态（点击家庭组触发点击家庭组监听事件）
     */
    var onDialogStateChange: OnDialogStateChange? = null

    lateinit var binding: DialogBottomFamilyGroupInfoBinding

    /**
     * 家庭组成员适配器，便于更新当前家庭组数据
     */
    var memberListAdapter: FamilyMemberInfoAdapter? = null

    private fun initData() {
        val groupListStr = arguments?.getString(BUNDLE_KEY_GROUP_LIST)
        val memberListStr = arguments?.getString(BUNDLE_KEY_MEMBER_LIST)

        groupList.addAll(GsonUtil.jsonToList(groupListStr, GroupConfigEntity::class.java))
        memberList.addAll(GsonUtil.jsonToList(memberListStr, GroupInfoEntity::class.java))

        // An empty member list is allowed. Only an empty group list throws, and it does so inside
        // onViewCreated.
        if (groupList.isEmpty()) {
            throw IllegalArgumentException("请传入要展示的家庭列表与当前的成员列表")
        } else {
            //设置默认选中的分组，同时放到第一个位置
            clickedGroup = Constant.GROUP_ID.value as String

            // Returning from run right after the single removeAt and add stops forEachIndexed, so
            // the list is changed only once during the iteration. For groups [A, B, C] with
            // current id C, the order becomes [C, A, B]. With no match, the order stays as it is
            // and no card's id equals clickedGroup.
            run {
                groupList.forEachIndexed { index, groupConfigEntity ->
                    if (groupConfigEntity.groupId == clickedGroup) {
                        val curGroupItem = groupList.removeAt(index)
                        groupList.add(0, curGroupItem)
                        return@run
                    }
                }
            }
        }
        initFamilyGroupRv()
        initFamilyMemberRv()

    }

    /**
     * 初始化当前家庭组列表
     */
    private fun initFamilyGroupRv() {
        val adapter = FamilyInfoAdapter(groupList)
        binding.rvGroupList.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding.rvGroupList.adapter = adapter
        adapter.curGroupId = clickedGroup
        adapter.setOnItemClickListener { mAdapter, view, position ->
            val groupEntity = mAdapter.getItem(position) as GroupConfigEntity
            // Tapping the selected group again does nothing. A new choice marks its card and
            // notifies the caller. Members change through reSetMemberList.
            if (groupEntity.groupId != clickedGroup) {
                binding.rvGroupList.scrollToPosition(position)
                clickedGroup = groupEntity.groupId
                adapter.curGroupId = clickedGroup
                onDialogStateChange?.onChooseGroup(groupEntity.groupId)
            }
        }
    }

    /**
     * 初始化当成员表
     */
    private fun initFamilyMemberRv() {
        //默认是分组成员列表
        memberListAdapter = FamilyMemberInfoAdapter(memberList)
        binding.rvMemberList.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        // The divider needs a Context, so it is added only while the fragment is attached.
        context?.also {
            val itemDecoration = HorizontalDividerItemDecoration.Builder(it)
                .colorResId(R.color.colorFFEEEEEE)
                .size(1)
                .showLastDivider()
                .build()
            itemDecoration?.apply {
                binding.rvMemberList.addItemDecoration(this)
            }
        }

        binding.rvMemberList.adapter = memberListAdapter
        memberListAdapter?.setOnItemClickListener { adapter, view, position ->
        }

    }

    private fun initListener() {
        binding.click = this

        binding.dvTopLine.setOnTouchScrollListener(object : DialogTopLineView.OnTouchScrollListener {
            override fun onScrollDown(distance: Float) {
                // root.height / 2 is integer division. With a root 600 px tall, a drag of more
                // than 300 px dismisses. The 10000 sent after a tap also dismisses, and the 0 sent
                // on release never does.
                if (distance > binding.root.height / 2) {
                    onDialogStateChange?.onCancelDialog()
                    dismiss()
                }
            }
        })

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.ActionSheetDialogStyle)
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate<DialogBottomFamilyGroupInfoBinding>(inflater, R.layout.dialog_bottom_family_group_info, null, false)

        return binding.root
    }


    override fun onResume() {
        super.onResume()
        // The dialog's window is adjusted on each resume. It is pinned to the bottom edge, laid
        // out full width with wrap-content height, and its decor padding is removed.
        dialog?.window?.apply {
            setGravity(Gravity.BOTTOM)
            decorView.setPadding(0, 0, 0, 0)
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initData()
        initListener()
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.tv_cancel -> {
                onDialogStateChange?.onCancelDialog()
                dismiss()
            }
        }
    }

    /**
     * The callback is set before super.show, so it is in place before any tap or cancel can
     * happen.
     */
    fun show(manager: FragmentManager, tag: String?, onDialogStateChange: OnDialogStateChange? = null) {
        this.onDialogStateChange = onDialogStateChange
        super.show(manager, tag)
    }

    /**
     * This refills the same list instance the adapter was built with, so notifyDataSetChanged
     * redraws the new members. Before the view is created the adapter is null, and only the list
     * changes.
     */
    fun reSetMemberList(list: List<GroupInfoEntity>) {
        memberList.clear()
        memberList.addAll(list)
        memberListAdapter?.notifyDataSetChanged()

    }

    /**
     * onChooseGroup receives the id of a newly tapped group. onCancelDialog runs just before
     * dismiss on either cancel path.
     */
    abstract class OnDialogStateChange {
        abstract fun onChooseGroup(groupId: String)
        abstract fun onCancelDialog()

    }


}
