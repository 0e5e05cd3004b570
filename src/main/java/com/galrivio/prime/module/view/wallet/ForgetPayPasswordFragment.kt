/*
 * Runs the forgotten-payment-password check in two screen steps, tracked in the binding and in the
 * step2/step3 fields. initView reads the login email from the CACHE store, shows step 2 and loads
 * a graphic captcha; text typed in edtCode is mirrored into binding.codeStr. Tapping tv_next or
 * tv_complete sends that captcha and the email to checkInputGraphicCode, and success moves to step
 * 3 with a resend countdown. A completed tvVc code goes to requestVerifyEmailCode, whose success
 * opens SetUpPayPasswordActivity and finishes.
 */
package com.galrivio.prime.module.view.wallet

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.view.View
import androidx.core.os.bundleOf
import com.galrivio.prime.R
import com.galrivio.prime.base.BaseFragment
import com.galrivio.prime.callback.customlivedata.SuperLiveDataManager
import com.galrivio.prime.callback.customlivedata.base.postOneOff
import com.galrivio.prime.databinding.FragmentForgetPayPwdBinding
import com.galrivio.prime.module.view.main.MainActivity
import com.galrivio.prime.module.view.wallet.viewModel.ForgetPaymentPwdViewModel
import com.galrivio.prime.utils.AppManager
import com.galrivio.prime.utils.SkipUtil
import com.galrivio.prime.utils.SpUtils
import com.galrivio.prime.utils.glide.GlideUtil
import kotlin.properties.Delegates

class ForgetPayPasswordFragment : BaseFragment<FragmentForgetPayPwdBinding, ForgetPaymentPwdViewModel>(), View.OnClickListener {

    companion object {
        fun newInstance(): ForgetPayPasswordFragment {
            val args = Bundle()
            val fragment = ForgetPayPasswordFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * These fields mirror binding.step2 and binding.step3 so that onClick can tell which step is
     * showing. When step3 is true, the back arrow returns to step 2 instead of finishing.
     */
    var step2: Boolean = false
    var step3: Boolean = false
    /**
     * The notNull delegate throws IllegalStateException if email is read before initView assigns
     * it, so requestEmailCode depends on initView having run first.
     */
    var email: String by Delegates.notNull()
    private var verifyCode: String? = null

    override fun getViewModel(): Class<ForgetPaymentPwdViewModel> = ForgetPaymentPwdViewModel::class.java

    override fun getLayoutId(): Int = R.layout.fragment_forget_pay_pwd

    override fun initData() {
        binding.tvEmailCodeDesc.movementMethod = LinkMovementMethod.getInstance()//这句话必须要有，否则点击不会响应
        binding.tvEmailCodeDesc.text = viewModel.showNoticeTextDesc {
            // runCatching swallows any exception from posting index 2 to transFormIndexLiveData or
            // from the finishExcludeActivity call, so tapping the link cannot crash this screen.
            runCatching {
                SuperLiveDataManager.transFormIndexLiveData.postOneOff(2)
                AppManager.appManager.finishExcludeActivity(MainActivity::class.java)
            }
        }
    }

    override fun initView() {
        binding.click = this
        binding.tvVc.showVerifyCodeVisible(true)//显示验证码
        binding.edtCode.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Keeps codeStr in step with the field, because requestEmailCode reads codeStr,
                // not edtCode, as the captcha.
                binding.codeStr = s.toString()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })
        this.email = SpUtils.CACHE.getString("login_email", "").toString()
        showVerifyUIStep2(this.email)

        //输入验证码完成后的回调
        binding.tvVc.setOnInputCompleteListener({ inputDataStr ->
            verifyCode = inputDataStr
            verifyToServer(mapOf("verifyCode" to inputDataStr))
        }, {

        })
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.iv_back -> if (step3) {
                backToStep2()
            } else {
                finish()
            }
            R.id.iv_close -> finish()
            R.id.iv_code -> loadGraphicCode()
            // tv_next and tv_complete both run the same captcha check, so resending an email code
            // re-validates the current captcha first.
            R.id.tv_next -> {
                requestEmailCode()
            }
            R.id.tv_complete -> {
                requestEmailCode()
            }
        }
    }

    private fun showVerifyUIStep2(email: String) {
        binding.step2 = true
        binding.tvEmail.text = getString(R.string.wallet_set_pass_forget_login_email) + email
        step2 = true
        loadGraphicCode()
    }

    private fun showVerifyUIStep3() {
        binding.step3 = true
        binding.step2 = false
        step3 = true
    }

    private fun backToStep2() {
        binding.step3 = false
        binding.step2 = true
        step3 = false
    }

    /*** 检测图形验证码是否正确  并请求服务器发送邮件验证码 */
    private fun requestEmailCode() {
        // The captcha and email are sent as captcha and loginName. On success the screen moves to
        // step 3, tvComplete is disabled and the countdown starts. On failure only codes 55000,
        // 55001 and 55009 open the validate-email dialog, and every failure re-enables tvComplete.
        viewModel.checkInputGraphicCode(map = mutableMapOf<String, Any?>("captcha" to binding.codeStr.toString(), "loginName" to email), doWork = {
            showVerifyUIStep3()
            //此处执行倒计时
            binding.tvComplete.setEnabled(false)
            countDownerResendEmailCode()
        }, doFail = { errCode ->
            when (errCode) {
                55000, 55001, 55009 -> {
                    //显示验证码错误弹窗
                    viewModel.showValidateEmailDialog {
                        runCatching {
                            SuperLiveDataManager.transFormIndexLiveData.postOneOff(2)
                            AppManager.appManager.finishExcludeActivity(MainActivity::class.java)
                        }
                    }
                }
            }
            binding.tvComplete.setEnabled(true)
        })
    }


    /*** 跳转到设置支付密码界面中  邮箱验证码通过之后跳转 */
    private fun verifyToServer(map: Map<String, Any>) {
        viewModel.requestVerifyEmailCode(map.toMutableMap(), {
            SkipUtil.skipActivity(SetUpPayPasswordActivity::class.java, bundleOf("fromForgetPwd" to 1))
            finish()
        }, {})
    }

    /*** 邮箱验证码倒计时   */
    private fun countDownerResendEmailCode() {
        viewModel.countDownerTimer { second ->
            binding.tvComplete.text = String.format(getString(R.string.wallet_set_pass_after_resend), second)
            // Each tick formats the after-resend text with the second count; for example, a tick
            // of 5 shows that text with 5 while the button stays disabled. At zero the button is
            // re-enabled and the resend label replaces the countdown text.
            if (second == 0) {
                binding.tvComplete.setEnabled(true)
                binding.tvComplete.text = getString(R.string.wallet_set_pass_resend)
            }
        }
    }

    //获取用户图形验证码
    private fun loadGraphicCode() {
        // The fetched captcha image is shown in ivCode; this runs from showVerifyUIStep2 and again
        // on each iv_code tap.
        viewModel.loadGraphicCode(doWork = {
            GlideUtil.showImage(binding.ivCode, it, R.color.colorFFFFFF)
        }, doFail = {})
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }

}
