/*
 * Shows a centred, non-cancelable notice whose text is looked up from an error code passed in the
 * arguments. Its OK button closes the dialog and then runs an optional callback. newInstance
 * stores the caller's bundle, onViewCreated binds clicks and calls initData, and onResume sizes
 * the window to three quarters of the screen width.
 */
package com.galrivio.prime.widget.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import com.galrivio.prime.R
import com.galrivio.prime.databinding.DialogNoticeBinding
import com.galrivio.prime.utils.ResourcesUtils

class NoticeDialog : DialogFragment(), View.OnClickListener {

    lateinit var binding: DialogNoticeBinding
    private var okClickListener: (() -> Unit)? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_FRAME, R.style.dialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_notice, null, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        val dialogWindow = dialog!!.window
        dialogWindow!!.setGravity(Gravity.CENTER)
        dialog!!.window!!.decorView.setPadding(0, 0, 0, 0)
        // For a screen 1080 px wide this gives 810 px.
        val width: Int = (requireContext().resources.displayMetrics.widthPixels * 0.75).toInt()
        dialog!!.window!!.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.click = this
        // Back presses and outside taps no longer close the dialog, so the tv_ok handler is the
        // way out.
        isCancelable = false
        initData()
    }

    fun initData() {
        // A missing CODE key reads as 0 and missing arguments give null, so the resource name ends
        // in _0 or _null.
        val integer: Int? = arguments?.getInt(CODE)
        try {
            // The string resource is found by building its name from the code at runtime. Any
            // throwable from the lookup falls back to the System_exception message.
            binding.content = ResourcesUtils.getString(
                resources.getIdentifier(
                    "wallet_pay_status_error_desc_code_$integer",
                    "string",
                    requireContext().packageName
                )

            )
        } catch (ex: Throwable) {
            binding.content = getString(R.string.System_exception)
        }

    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.tv_ok -> {
                // The dialog is dismissed before the callback runs.
                dialog?.dismiss()
                okClickListener?.invoke()
            }

        }
    }

    fun setOnOKClickListener(listener: () -> Unit) {
        this.okClickListener = listener
    }

    companion object {

        const val TAG = "single_tips"

        /**
         * Bundle key for the integer error code that initData reads.
         */
        const val CODE = "code"

        fun newInstance(args: Bundle): NoticeDialog {
            val fragment = NoticeDialog()
            fragment.arguments = args
            return fragment
        }
    }
}
