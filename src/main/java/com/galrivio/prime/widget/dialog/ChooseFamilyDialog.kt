/*
 * Shows a bottom sheet of all family groups from GroupConfigRepository's LiveData, with the id
 * passed to newInstance handed to the adapter as the current group. Callers build it with
 * newInstance(groupId) and open it with show(manager, tag, listener), which stores the listener
 * before showing. Picking a row dismisses the sheet and reports that row's groupId. The cancel
 * button and a back or outside cancel both report onCancelDialog.
 */
package com.galrivio.prime.widget.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.galrivio.prime.R
import com.galrivio.prime.databinding.DialogBottomChooseFamilyBinding
import com.galrivio.prime.module.db.entity.GroupConfigEntity
import com.galrivio.prime.module.db.repository.GroupConfigRepository
import com.galrivio.prime.module.view.dial.adapter.ChooseFamilyAdapter

/**
 * 选择家庭：列出账户的所有家庭，当前家庭打勾；点击一项回调 onChooseFamily，取消回调 onCancelDialog
 */
class ChooseFamilyDialog : DialogFragment() {

    /**
     * This stays null until the three-argument show runs; while it is null, picks and cancels
     * still dismiss but report nothing.
     */
    private var listener: OnDialogStateChange? = null
    private lateinit var binding: DialogBottomChooseFamilyBinding

    interface OnDialogStateChange {
        fun onCancelDialog()
        fun onChooseFamily(groupId: String)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_FRAME, R.style.ActionSheetDialogStyle) //底部弹出式
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogBottomChooseFamilyBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // The window settings are applied in onResume, once the dialog window exists: pinned to
        // the bottom, full width, with no decor padding.
        dialog?.window?.apply {
            setGravity(Gravity.BOTTOM)
            decorView.setPadding(0, 0, 0, 0)
            setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val adapter = ChooseFamilyAdapter(mutableListOf())
        adapter.setGroupId(arguments?.getString(KEY_GROUP_ID))
        binding.rvFamily.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        binding.rvFamily.adapter = adapter
        // The LiveData is observed with the view's lifecycle, so the list refills on each emission
        // while the view lives and stops after it is destroyed.
        GroupConfigRepository.getAllLiveData().observe(viewLifecycleOwner) {
            adapter.setList(it)
        }
        adapter.setOnItemClickListener { _, _, position ->
            val groupId = (adapter.getItem(position) as GroupConfigEntity).groupId
            // The sheet is dismissed before the callback, so the listener runs with the sheet
            // already closing.
            dismiss()
            listener?.onChooseFamily(groupId)
        }
        binding.cancelClick = View.OnClickListener {
            dismiss()
            listener?.onCancelDialog()
        }
    }

    /**
     * Only back presses and outside taps arrive here. dismiss() on the cancel button does not
     * reach onCancel, which is why that button calls onCancelDialog itself.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        listener?.onCancelDialog()
    }

    fun show(manager: FragmentManager, tag: String?, listener: OnDialogStateChange) {
        this.listener = listener
        show(manager, tag)
    }

    companion object {
        private const val KEY_GROUP_ID = "group_id"

        /**
         * @param groupId 当前家庭的id，该项打勾；null 表示尚未选择
         */
        fun newInstance(groupId: String?): ChooseFamilyDialog {
            val fragment = ChooseFamilyDialog()
            // The groupId travels in the arguments, which survive fragment recreation, unlike the
            // listener.
            fragment.arguments = Bundle().apply { putString(KEY_GROUP_ID, groupId) }
            return fragment
        }
    }
}
