/*
 * Shows a non-cancelable email-verification dialog with two pages chosen by checkState: a prompt
 * to verify the email, and a confirmation that the mail was sent. The host calls switchPage after
 * resending succeeds. The flag is stored even before the view exists, and onViewCreated's
 * refreshPage then shows the right page. Taps on close, resend and verified go to the constructor
 * callbacks, and the dialog itself does not dismiss on any of them.
 */
package com.galrivio.prime.widget.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.galrivio.prime.R
import com.galrivio.prime.databinding.DialogCheckEmailBinding

/**
 * 登录时的邮箱验证弹框：第一页提示验证邮箱，重新发送邮件成功后切换到已发送页（switchPage）
 */
class CheckEmailDialog(
    private val email: String,
    private val onCloseClick: () -> Unit,
    private val onSendEmailAgainClick: () -> Unit,
    private val onHasSendEmailClick: () -> Unit
) : DialogFragment(), View.OnClickListener {

    private lateinit var binding: DialogCheckEmailBinding

    /** 0: 提示验证邮箱；1: 验证邮件已发送 */
    private var checkState = 0

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogCheckEmailBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Back presses and outside taps cannot close it, so closing is left to the host through
        // the callbacks.
        isCancelable = false
        binding.click = this
        binding.tvCheckemailTitle.text = getString(R.string.check_email_title)
        binding.tvResend.text = getString(R.string.check_email_resend)
        binding.tvSend.text = getString(R.string.check_email_verified)
        refreshPage()
    }

    /**
     * 切换到“验证邮件已发送”页
     */
    fun switchPage() {
        checkState = 1
        // Before onCreateView the binding is unset, so the new state waits for refreshPage in
        // onViewCreated.
        if (this::binding.isInitialized) refreshPage()
    }

    private fun refreshPage() {
        binding.checkState = checkState
        // Both strings are format strings filled with the email address.
        binding.tvCheckemailContent.text = getString(
            if (checkState == 1) R.string.check_email_sent_content else R.string.check_email_content, email
        )
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.iv_close -> onCloseClick()
            R.id.tv_resend -> onSendEmailAgainClick()
            R.id.tv_send -> onHasSendEmailClick()
        }
    }
}
