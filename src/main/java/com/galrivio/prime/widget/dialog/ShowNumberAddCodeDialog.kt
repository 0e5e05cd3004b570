/*
 * Shows a bottom dialog with cancel and confirm buttons that report to an optional
 * OnDialogStateChange handed in through show. Each button calls its matching method on the handler
 * before it dismisses the dialog. With no handler, both buttons only dismiss. Dragging the top
 * line down past half the height also dismisses, but it calls neither handler method. onResume
 * pins the window to the bottom at full width.
 */
package com.galrivio.prime.widget.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.galrivio.prime.R
import com.galrivio.prime.databinding.DialogBottomAddPhoneCodeBinding

/**
 * 引导加添加区号的弹窗
 */
class ShowNumberAddCodeDialog : DialogFragment(), View.OnClickListener {

    /**
     * Held only in memory and set by show, so a fragment recreated by the system has null here and
     * its buttons just close it.
     */
    var onDialogStateChange: OnDialogStateChange? = null
    var groupId: String? = null

    companion object {
        fun newInstance(): ShowNumberAddCodeDialog {
            // The arguments Bundle stays empty. The factory only gives the fragment a non-null
            // arguments object.
            val args = Bundle()
            val fragment = ShowNumberAddCodeDialog()
            fragment.arguments = args
            return fragment
        }
    }

    // 布局View
    lateinit var binding: DialogBottomAddPhoneCodeBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Runs in onCreate because the style must be in place before the dialog is created.
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.ActionSheetDialogStyle)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_bottom_add_phone_code, null, false)
        return binding.root
    }


    /**
     * The window is available once the dialog is showing. The empty decor padding lets the sheet
     * reach both screen edges.
     */
    override fun onResume() {
        super.onResume()
        dialog!!.window!!.setGravity(Gravity.BOTTOM)
        dialog!!.window!!.decorView.setPadding(0, 0, 0, 0)
        dialog!!.window!!.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initListener()
    }

    private fun initListener() {
        binding.click = this
        binding.dvTopLine.setOnTouchScrollListener(object : DialogTopLineView.OnTouchScrollListener {
            override fun onScrollDown(y: Float) {
                // When the sheet is dismissed by this drag, neither onConfirmDialog nor
                // onCancelDialog is called.
                if (y > binding.root.height / 2) {
                    this@ShowNumberAddCodeDialog.dismiss()
                }
            }
        })
    }

    /**
     * The handler runs first, so it is called while the dialog is still attached.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.tv_cancel -> {
                onDialogStateChange?.onCancelDialog()
                dismiss()
            }
            R.id.tv_confirm -> {
                onDialogStateChange?.onConfirmDialog()
                dismiss()
            }
        }
    }

    /**
     * The handler is stored before super.show, so it is in place by the time any button can be
     * tapped. When the argument is left out, it becomes null.
     */
    fun show(manager: FragmentManager, tag: String?, onDialogStateChange: OnDialogStateChange? = null) {
        this.onDialogStateChange = onDialogStateChange
        super.show(manager, tag)
    }


    /**
     * Callers subclass it, for example with an object expression, and must implement both methods.
     */
    abstract class OnDialogStateChange() {

        abstract fun onConfirmDialog()
        abstract fun onCancelDialog()
    }

}
