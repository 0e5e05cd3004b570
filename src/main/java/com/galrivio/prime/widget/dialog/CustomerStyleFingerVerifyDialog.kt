/*
 * Builds a custom fingerprint prompt on BaseFingerDialog with its own layout. Its title,
 * description and cancel text come from the arguments that newInstance copies out of a
 * FingerManagerBuilder. The library's callbacks drive it: onFailed and onHelp rewrite the text and
 * shake the description, while onSucceed and onError close the dialog. The views and animator are
 * set in onCreateView, so these callbacks must come after it.
 */
package com.galrivio.prime.widget.dialog

import android.animation.ObjectAnimator
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.BounceInterpolator
import android.widget.TextView
import androidx.annotation.RequiresApi
import com.galrivio.prime.R
import com.xiao.biometricmanagerlib.dialog.BaseFingerDialog
import com.xiao.biometricmanagerlib.FingerManagerBuilder
import kotlin.properties.Delegates

@RequiresApi(api = Build.VERSION_CODES.M)
class CustomerStyleFingerVerifyDialog : BaseFingerDialog() {
    /**
     * Delegates.notNull throws IllegalStateException if this is read before onCreateView assigns
     * it.
     */
    private var titleTv: TextView by Delegates.notNull()
    private var desTv: TextView by Delegates.notNull()
    private var cancelTv: TextView by Delegates.notNull()
    private var animator: ObjectAnimator by Delegates.notNull()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_FRAME, R.style.dialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        //你自己写的指纹弹窗Dialog布局
        val view =
            inflater.inflate(R.layout.dialog_setup_style_fingerprint, container, true)
        titleTv = view.findViewById<View>(R.id.finger_dialog_title_tv) as TextView
        desTv = view.findViewById<View>(R.id.finger_dialog_des_tv) as TextView
        cancelTv = view.findViewById<View>(R.id.finger_dialog_cancel_tv) as TextView
        cancelTv.setOnClickListener { dismiss() }
        val arguments = arguments
        // Without arguments, the text from the layout itself stays in place.
        if (arguments != null) {
            titleTv.text = arguments.getString(TITLE)
            desTv.text = arguments.getString(DES)
            cancelTv.text = arguments.getString(NEGATIVE_TEXT)
        }
        // Shakes the description horizontally from +20 to -20 px over 500 ms with a bounce, and
        // leaves it at -20 when it ends.
        animator = ObjectAnimator.ofFloat(desTv, View.TRANSLATION_X, 20f, -20f)
        animator.interpolator = BounceInterpolator()
        animator.duration = 500
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onError(error: String) {
        dismissAllowingStateLoss()
    }

    override fun onFailed() {
        titleTv.text = getString(R.string.wallet_pay_tips_retry)
        desTv.text = getString(R.string.wallet_pay_tips_change_another_finger)
        // Skips the start while a shake is still running, so repeated failures do not restart it
        // midway.
        if (!animator.isRunning) {
            animator.start()
        }
    }

    override fun onHelp(help: String) {
        if (!TextUtils.isEmpty(help)) {
            // The trim removes leading and trailing spaces and control characters, and a blank
            // help string changes nothing.
            desTv.text = help.trim { it <= ' ' }
            if (!animator.isRunning) {
                animator.start()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        dialog!!.window!!.setGravity(Gravity.CENTER)
        dialog!!.window!!.decorView.setPadding(0, 0, 0, 0)
        val width =
            (requireContext().resources.displayMetrics.widthPixels * 0.8).toInt()
        dialog!!.window!!.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun onSucceed() {
        dismiss()
    }

    companion object {
        private const val DES = "des"
        private const val NEGATIVE_TEXT = "negativeText"
        private const val TITLE = "title"

        /**
         * Only this factory fills the private argument keys, and a null builder field gives an
         * empty TextView.
         */
        fun newInstance(fmb: FingerManagerBuilder): CustomerStyleFingerVerifyDialog {
            val dialog = CustomerStyleFingerVerifyDialog()
            val args = Bundle()
            args.putString(TITLE, fmb.title)
            args.putString(DES, fmb.description)
            args.putString(NEGATIVE_TEXT, fmb.negativeText)
            dialog.arguments = args
            return dialog
        }
    }
}
