/*
 * Shows a bottom sheet of the members of the current group from GroupInfoRepository, leaving out
 * the entry whose m_id equals Constant.M_ID. Tapping a row passes that member's m_id and display
 * name to chooseMemberCallBack and closes the sheet. groupInfoEntitys holds the same list the
 * adapter was built from, so adapter positions index it directly. The callback is set through
 * show(), so it must be passed there before the dialog appears.
 */
package com.galrivio.prime.widget.dialog

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.galrivio.prime.R
import com.galrivio.prime.constant.Constant
import com.galrivio.prime.databinding.DialogBottomChooseFamilyMemberBinding
import com.galrivio.prime.module.bean.GroupInfoEntity
import com.galrivio.prime.module.db.repository.GroupInfoRepository
import com.galrivio.prime.module.view.dial.adapter.FamilyMemberAdapter
import com.galrivio.prime.utils.ext.isNotEmpty
import com.galrivio.prime.widget.itemdivider.HorizontalDividerItemDecoration

/**
 * Needed because onCreateView inflates with a null parent.
 */
@SuppressLint("InflateParams")
class ShowChooseFamilyMemberDialog : DialogFragment(), View.OnClickListener {
    /**
     * Replaced in initData with the filtered list; row clicks read the member by position from it.
     */
    var groupInfoEntitys: List<GroupInfoEntity> = mutableListOf()

    /**
     * Receives the member's m_id first and then a display name, the nickname or else member_name.
     */
    var chooseMemberCallBack: ((String, String) -> Unit)? = null

    lateinit var binding: DialogBottomChooseFamilyMemberBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_FRAME, R.style.ActionSheetDialogStyle)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.dialog_bottom_choose_family_member,
            null,
            false
        )
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Set in onResume, once the dialog window exists, to pin the sheet to the bottom at full
        // width with height fitting its content.
        dialog!!.window!!.setGravity(Gravity.BOTTOM)
        dialog!!.window!!.decorView.setPadding(0, 0, 0, 0)
        dialog!!.window!!.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.WRAP_CONTENT
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initData()
        initListener()
    }



    private fun initData() {
        //初始化列表所需内容
        val listData = initAdapterListData()

        // The same instance is given to the adapter, so click positions and list indices match.
        groupInfoEntitys = listData

        val countryCodeAdapter = initRv(listData)

        //添加recyclerview的ItemClickListener
        initAdapterListener(countryCodeAdapter)
    }

    /**
     * 初始化常用项
     */
    private fun initAdapterListData(): MutableList<GroupInfoEntity> {
        val curGroupInfoList = GroupInfoRepository.getCurGroupInfoList()
        // With no members, dismiss is requested during view setup, and an empty list is still
        // returned so the adapter can be built.
        return if (curGroupInfoList.isNotEmpty()) {
            // For members [A(m_id = Constant.M_ID), B, C], this keeps [B, C].
            val filter = curGroupInfoList.filter {
                it.m_id != Constant.M_ID
            }
            filter.toMutableList()
        } else {
            dismiss()
            mutableListOf()
        }
    }

    /**
     * 为adapter添加listener
     */
    private fun initAdapterListener(countryCodeAdapter: FamilyMemberAdapter) {
        countryCodeAdapter.setOnItemClickListener { _, _, position ->
            handleFamilyMemberItemClick(
                position
            )
        }
    }

    /**
     * 处理选择常用项
     */
    private fun handleFamilyMemberItemClick(position: Int) {
        // For example, nickname "Mom" with member_name "Ann" gives "Mom"; an empty nickname gives
        // "Ann".
        chooseMemberCallBack?.invoke(
            groupInfoEntitys[position].m_id, if (groupInfoEntitys[position].nickname.isNotEmpty()) {
                groupInfoEntitys[position].nickname
            } else {
                groupInfoEntitys[position].member_name
            }
        )
        // Dismisses even when no callback was set.
        dismiss()
    }

    private fun initListener() {
        binding.click = this
        binding.dvTopLine.setOnTouchScrollListener(object :
            DialogTopLineView.OnTouchScrollListener {
            override fun onScrollDown(scrollY: Float) {
                // Swiping the top bar down past half the sheet's height closes it; for example, a
                // root 600 px tall gives a threshold of 300.
                if (scrollY > binding.root.height / 2) {
                    dismiss()
                }
            }
        })
    }

    /**
     * 初始化RV
     */
    private fun initRv(listData: MutableList<GroupInfoEntity>): FamilyMemberAdapter {
        val countryCodeAdapter = FamilyMemberAdapter(listData)
        binding.rvList.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        // The divider is added only while a context exists, and it is also drawn under the last
        // row.
        context?.let {
            HorizontalDividerItemDecoration.Builder(it)
                .colorResId(R.color.colorFFEEEEEE)
                .size(1)
                .showLastDivider().build()?.let {
                    binding.rvList.addItemDecoration(it)
                }
        }
        binding.rvList.adapter = countryCodeAdapter
        return countryCodeAdapter
    }

    fun show(
        manager: FragmentManager,
        tag: String?,
        chooseMemberCallBack: ((String, String) -> Unit)? = null
    ) {
        // Stored before super.show, so the callback is in place when row clicks arrive.
        this.chooseMemberCallBack = chooseMemberCallBack
        super.show(manager, tag)
    }

    /**
     * Only the cancel button is bound to this listener through binding.click.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.tv_cancel -> {
                dismiss()
            }
        }
    }


    companion object {
        /**
         * Takes no arguments; the member list is read from the repository when the view is
         * created.
         */
        fun newInstance(): ShowChooseFamilyMemberDialog {
            return ShowChooseFamilyMemberDialog()
        }
    }
}
