/*
 * Runs the login screen, which signs in either with an SMS code or with a user name and password,
 * holding the input in data-binding fields and restyling controls as the user types. userLogin
 * sends the entered values to LoginViewModel. One-off events from SuperLiveDataManager then report
 * the member, config and SIP request results into the view model's counters, or ask for a family
 * or email check. When loginStateLiveData or chooseFamilyLiveData reports success, MainActivity
 * swaps in the main fragment. The enterMainFragment flag allows only one such switch, and
 * onDestroy clears the login cache unless the switch happened.
 */
package com.galrivio.prime.module.view.open.login

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.PasswordTransformationMethod
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.core.content.ContextCompat
import com.galrivio.imetis.constant.EVENT_LEVEL
import com.galrivio.prime.R
import com.galrivio.prime.base.BaseFragment
import com.galrivio.prime.callback.customlivedata.SuperLiveDataManager
import com.galrivio.prime.constant.Constant
import com.galrivio.prime.databinding.FragmentLoginBinding
import com.galrivio.prime.module.bean.LoginCountryBean
import com.galrivio.prime.module.bean.RegisterDetailInfoBean
import com.galrivio.prime.module.service.FloatingViewService
import com.galrivio.prime.module.view.main.MainActivity
import com.galrivio.prime.module.view.open.forgetpassword.ForgetPasswordWebActivity
import com.galrivio.prime.module.view.register.RegisterActivity
import com.galrivio.prime.request.NetConstant
import com.galrivio.prime.utils.AppThreadPoolExecutors
import com.galrivio.prime.utils.DeviceUtil
import com.galrivio.prime.utils.GsonUtil
import com.galrivio.prime.utils.InputFilterUtils
import com.galrivio.prime.utils.LanguageUtil
import com.galrivio.prime.utils.LoadingDialog
import com.galrivio.prime.utils.LogTools
import com.galrivio.prime.utils.ResourcesUtils
import com.galrivio.prime.utils.SkipUtil
import com.galrivio.prime.utils.SpUtils
import com.galrivio.prime.utils.dtoast.showShortToast
import com.galrivio.prime.utils.dtoast.showToast
import com.galrivio.prime.utils.imetis.IMetisUtil
import com.galrivio.prime.widget.dialog.CheckEmailDialog

/**
 * Binds fragment_login to LoginViewModel; BaseFragment supplies binding, viewModel, mContext and
 * mActivity used throughout.
 */
class LoginFragment : BaseFragment<FragmentLoginBinding, LoginViewModel>() {
    /**
     * True while the email password is shown as plain text; it starts false, so the field starts
     * masked, and only the eye button flips it.
     */
    private var isLook = false
    /**
     * Assigned only in openCheckEmailDialog, so the "success" and "send_email" events need a
     * dialog opened earlier, because reading an unassigned lateinit throws.
     */
    private lateinit var checkEmailDialog: CheckEmailDialog

    /**
     * Written by userLogin and read when the success event is reported; living in the companion,
     * it outlives any one fragment instance.
     */
    companion object {
        /**
         * 登录时的用户名
         */
        var loginUserName = ""
    }

    override fun getLayoutId() = R.layout.fragment_login
    override fun getViewModelClass() = LoginViewModel::class.java


    /**
     * Writes the alive flag as false on entry, so it stays false until loginStateLiveData or
     * chooseFamilyLiveData stores a result.
     */
    override fun initData() {
        // 登录页面启动后，将此标志设置为false
        SpUtils.LASTING.putBoolean("sp_account_login_alive", false)
        // The initial country result sets countryCode, which later code unwraps with !!, so this
        // must complete before a code request or login.
        viewModel.initCountryData {
            refreshCountryCodeUI(it)
        }
        // Each tick of the view model's countdown restyles the verification-code button.
        viewModel.time.observe(this, {
            checkCountDown(it)
        })

    }


    @SuppressLint("SetTextI18n")
    private fun checkCountDown(time: Int) {
        if (time > 0) {
            binding.loginVerificationCode.text = time.toString() + ResourcesUtils.getString(R.string.countDown_tip)
            binding.loginVerificationCode.setTextColor(Color.parseColor("#DB5555"))
            binding.loginVerificationCode.setStrokeColor(Color.parseColor("#DB5555"))
            binding.loginVerificationCode.isClickable = false
        } else {
            binding.loginVerificationCode.text = ResourcesUtils.getString(R.string.get_verification_code)
            binding.loginVerificationCode.setTextColor(Color.parseColor("#6E89F9"))
            binding.loginVerificationCode.setStrokeColor(Color.parseColor("#6E89F9"))
            binding.loginVerificationCode.isClickable = true
        }

    }

    override fun initView() {
        LogTools.e(Constant.M_ID + "-<-m_id-----------group_id->-" + Constant.GROUP_ID.value)
        FloatingViewService.stopSelfService()
        // Reads loginname before the saved user name is restored below, so this runs only if the
        // binding already holds a value.
        binding.loginname?.let { isClick(it) }

        // These defaults are overwritten a few lines later once the saved user name decides the
        // mode.
        binding.loginSwitch = ResourcesUtils.getString(R.string.user_name_password_login)
        binding.smsLogin = true

        // 用于回显用户账号
        binding.loginname = SpUtils.LASTING.getString("username")
        DeviceUtil.isApkInDebug
        if (!TextUtils.isEmpty(binding.loginname)) {
            binding.smsLogin = !binding.loginname!!.contains("@")
        } else {
            binding.smsLogin = false
        }
        // The switch label names the other mode: when smsLogin is false it offers the
        // short-message login, otherwise the user name and password login.
        binding.loginSwitch = ResourcesUtils.getString(
            if (!binding.smsLogin!!) R.string.short_message_verification_code_login
            else R.string.user_name_password_login
        )
        // 验证码字体抗锯齿
        binding.loginVerificationCode.paint.isAntiAlias = true
        // The email name field gets NonSpaceFilter plus a 40-character cap.
        val inputFilter = InputFilterUtils.NonSpaceFilter()
        binding.loginEmaliName.filters = arrayOf(inputFilter, InputFilter.LengthFilter(40))
        initEditTextFocus()
        setClickAndListener()


        binding.loginEmailPassword.imeOptions = EditorInfo.IME_ACTION_DONE
        // Done or Enter starts a login; only ACTION_DOWN (or a null event from the soft keyboard)
        // calls userLogin so one press does not log in twice, yet both key phases return true so
        // neither falls through.
        binding.loginEmailPassword.setOnEditorActionListener { _, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_DONE
                || (event != null && event.keyCode == KeyEvent.KEYCODE_ENTER)
            ) {
                if (event == null || event.action == KeyEvent.ACTION_DOWN) {
                    userLogin()
                }
                return@setOnEditorActionListener true
            }
            return@setOnEditorActionListener false
        }
        binding.loginLetPassword.imeOptions = EditorInfo.IME_ACTION_DONE
        // Same Done/Enter handling as the email password field, for the other password field.
        binding.loginLetPassword.setOnEditorActionListener { _, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_DONE
                || (event != null && event.keyCode == KeyEvent.KEYCODE_ENTER)
            ) {
                if (event == null || event.action == KeyEvent.ACTION_DOWN) {
                    userLogin()
                }
                return@setOnEditorActionListener true
            }
            return@setOnEditorActionListener false
        }
    }


    /**
     * Each input swaps its surrounding layout between the focus and unfocus backgrounds as focus
     * moves.
     */
    private fun initEditTextFocus() {
        binding.loginLetPassword.setOnFocusChangeListener { v, hasFocus ->
            onLetPasswordFocusChange(v, hasFocus)
        }
        binding.loginLetName.setOnFocusChangeListener { v, hasFocus ->
            binding.loginLetNameLayout.setBackgroundResource(if (hasFocus) R.drawable.shape_login_input_focus else R.drawable.shape_login_input_unfocus)
        }
        binding.loginEmaliName.setOnFocusChangeListener { v, hasFocus ->
            onEmailNameFocusChange(v, hasFocus)
        }
        binding.loginEmailPassword.setOnFocusChangeListener { v, hasFocus ->
            onEmailPasswordFocusChange(v, hasFocus)
        }
    }

    private fun onLetPasswordFocusChange(v: View, hasFocus: Boolean) {
        binding.loginLetPasswordLayout.setBackgroundResource(if (hasFocus) R.drawable.shape_login_input_focus else R.drawable.shape_login_input_unfocus)
    }

    private fun onEmailNameFocusChange(v: View, hasFocus: Boolean) {
        binding.loginEmaliNameLayout.setBackgroundResource(if (hasFocus) R.drawable.shape_login_input_focus else R.drawable.shape_login_input_unfocus)
    }

    private fun onEmailPasswordFocusChange(v: View, hasFocus: Boolean) {
        binding.loginEmailPasswordLayout.setBackgroundResource(if (hasFocus) R.drawable.shape_login_input_focus else R.drawable.shape_login_input_unfocus)
    }

    /**
     * An empty name greys the verification-code button and blocks clicks; any text colours it with
     * the theme and allows clicks, until the countdown takes over the button.
     */
    private fun isClick(text: String) {
        //更新相应UI
        binding.loginVerificationCode.setTextColor(
            if (TextUtils.isEmpty(text)) ResourcesUtils.getColor(android.R.color.darker_gray)
            else ResourcesUtils.getColor(R.color.main_theme_color)
        )
        binding.loginVerificationCode.isClickable = !TextUtils.isEmpty(text)
    }

    /**
     * Highlights the login button only when both loginname and password are non-empty; a null
     * value counts as empty.
     */
    private fun refreshLoginButtonStyle() {
        // 账号和密码都已输入时高亮登录按钮
        val hasInput = !TextUtils.isEmpty(binding.loginname) && !TextUtils.isEmpty(binding.password)
        binding.loginCl.setBackgroundResource(if (hasInput) R.drawable.bg_login else R.drawable.bg_login_no_input)
        binding.tvTextLogin.setTypeface(null, if (hasInput) Typeface.BOLD else Typeface.NORMAL)
        binding.tvTextLogin.setTextColor(
            if (hasInput) ContextCompat.getColor(mContext, R.color.black)
            else ContextCompat.getColor(mContext, R.color.white)
        )
    }

    private fun setClickAndListener() {
        //支持DataBinding设置点击事件
        binding.click = View.OnClickListener { view: View ->
            onButtonClick(view)
        }

        binding.loginLetName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }

            // Both branches make the same isClick call, so the verification button follows the
            // text on every edit before the login button is restyled.
            override fun afterTextChanged(s: Editable) {
                if (!TextUtils.isEmpty(s.toString())) {
                    isClick(s.toString())
                } else {
                    isClick(s.toString())
                }
                refreshLoginButtonStyle()
            }

        })
        // One shared watcher for the other three inputs, which only restyles the login button.
        val textWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable) {
                refreshLoginButtonStyle()
            }

        }
        binding.loginLetPassword.addTextChangedListener(textWatcher)
        binding.loginEmaliName.addTextChangedListener(textWatcher)
        binding.loginEmailPassword.addTextChangedListener(textWatcher)

        // Each request result is stored as 1 for success or -1 for failure, with 0 meaning
        // pending; every arrival asks the view model to re-check the full set.
        SuperLiveDataManager.isRequestMemberSuccess.observeOneOff(this) {
            viewModel.isRequestMemberSuccess = if (it) 1 else -1
            viewModel.checkLoginSuccess()
        }
        SuperLiveDataManager.isGetConfigSuccess.observeOneOff(this) {
            viewModel.isGetConfigSuccess = if (it) 1 else -1
            viewModel.checkLoginSuccess()
        }
        SuperLiveDataManager.isRequestSipSuccess.observeOneOff(this) {
            viewModel.isRequestSipSuccess = if (it) 1 else -1
            viewModel.checkLoginSuccess()
        }


        // With a family, all three counters go back to 0 and the member, config and SIP requests
        // are sent again with true; without one, login is marked successful at once.
        SuperLiveDataManager.isHaveFamily.observeOneOff(this) {
            if (it) {
                viewModel.isHaveFamily = true
                viewModel.isRequestMemberSuccess = 0
                viewModel.isRequestSipSuccess = 0
                viewModel.isGetConfigSuccess = 0
                LoginModel.getUserMemberList(true)
                LoginModel.getConfig(true)
                LoginModel.getSipInitInfo(true)
            } else {
                viewModel.loginStateLiveData.value = true
            }
        }
        // 接口请求完成，前往主页
        viewModel.loginStateLiveData.observe(this) {
            // The guard lets only the first result in a login attempt act, so repeated emissions
            // do not replace the main fragment twice.
            if (!enterMainFragment) {
                LogTools.w("登陆成功，切换到主页展示")
                enterMainFragment = true
                LoadingDialog.closeLoadingDialog()
                // 记录账户登录状态
                SpUtils.LASTING.putBoolean("sp_account_login_alive", it)
                if (it) {
                    // 上报登录成功事件
                    IMetisUtil.recordEvent(
                        "event_account_login_success",
                        "账户登录成功",
                        mapOf("loginName" to loginUserName),
                        true,
                        EVENT_LEVEL.INFO
                    )
                    (mActivity as MainActivity).replaceMainFragment()
                } else {
                    LogTools.w("回调提示登陆失败")
                    showToast(ResourcesUtils.getString(R.string.login_failed))
                    // Resetting the flag lets a later attempt navigate again, and lets onDestroy
                    // still clear the cache.
                    enterMainFragment = false
                }
            }
        }

        // More than one family was returned, so loading stops and the user picks one in a dialog.
        SuperLiveDataManager.loginGetManyFamilyGroup.observeOneOff(this) {
            LogTools.w("获取到多个家庭，弹出选择框")
            LoadingDialog.closeLoadingDialog()
            viewModel.showChooseFamilyDialog(parentFragmentManager)
        }

        // True from the family chooser follows the same success path as loginStateLiveData; false
        // means the chooser was left, so the cached login state is dropped.
        viewModel.chooseFamilyLiveData.observe(this) {
            if (it) {
                if (!enterMainFragment) {
                    LogTools.w("登陆成功，切换到主页展示")
                    enterMainFragment = true
                    LoadingDialog.closeLoadingDialog()
                    SpUtils.LASTING.putBoolean("sp_account_login_alive", it)
                    IMetisUtil.recordEvent(
                        "event_account_login_success",
                        "账户登录成功",
                        mapOf("loginName" to loginUserName),
                        true,
                        EVENT_LEVEL.INFO
                    )
                    (mActivity as MainActivity).replaceMainFragment()
                }
            } else {
                // 用户退出选择家庭中心
                LoginModel.clearLoginCache()
            }
        }

        // Two fixed strings drive an open dialog; any other value is taken as the email address to
        // verify and opens a new dialog.
        SuperLiveDataManager.isOpenCheckEmailDialog.observeOneOff(this) {
            when (it) {
                "success" -> {
                    checkEmailDialog.dismiss()
                }
                "send_email" -> checkEmailDialog.switchPage()
                else -> {
                    openCheckEmailDialog(it)
                    LoadingDialog.closeLoadingDialog()
                    LogTools.w("need check email", "open check email dialog")
                }
            }
        }

    }

    private fun openCheckEmailDialog(email: String) {
        // Each call builds a new dialog and replaces the field; resend and "already sent" go to
        // the view model, whose answers return through isOpenCheckEmailDialog.
        checkEmailDialog = CheckEmailDialog(email, onCloseClick = {
            checkEmailDialog.dismiss()
        }, onSendEmailAgainClick = {
            viewModel.sendEmail()
        }, onHasSendEmailClick = {
            viewModel.checkEmailStatus()
        })
        checkEmailDialog.show(parentFragmentManager, "checkEmail")
    }

    /**
     * True once the main fragment has been entered; userLogin and the failure path reset it, and
     * onDestroy reads it to decide on cache cleanup.
     */
    private var enterMainFragment = false

    @SuppressLint("NonConstantResourceId")
    private fun onButtonClick(view: View) {
        when (view.id) {
            R.id.login_register -> {
                //点击注册
                SkipUtil.fragment2ActivityForResult(
                    this@LoginFragment,
                    mActivity,
                    RegisterActivity::class.java,
                    0
                )
            }
            R.id.login_verification_code -> {
                // Needs a name; the code is sent without its plus sign, e.g. "+86" becomes "86".
                if (TextUtils.isEmpty(binding.loginname)) return
                viewModel.getVerificationCode(binding.loginname!!, binding.countryCode!!.replace("+", ""))
            }
            R.id.login_cl -> {
                userLogin()
            }
            R.id.login_country_code_iv, R.id.login_country_code_tv -> {
                //更改国家或者区域
                DeviceUtil.turnOffKeyboard(binding.loginCountryCodeTv)
                showCountryCode()
            }
            R.id.login_type_switch -> {
                //切换手机号或者邮箱
                binding.smsLogin = !binding.smsLogin!!
                binding.loginSwitch = ResourcesUtils.getString(
                    if (binding.smsLogin!!) R.string.user_name_password_login
                    else R.string.short_message_verification_code_login
                )
                binding.password = ""
                binding.loginname = ""
                val spUtils = SpUtils.LASTING
                if (!TextUtils.isEmpty(spUtils.getString("username")))
                    spUtils.putString("username", "")
                refreshLoginButtonStyle()
            }
            R.id.login_forget_password -> {
                // The web page gets the forget-password address with the local language mark
                // appended as the culture parameter.
                val bundle = Bundle().apply {
                    putBoolean("isNet", true)
                    putString("title", ResourcesUtils.getString(R.string.retrieve_password))
                    putString(
                        "url",
                        NetConstant.forgetPassword() + "&culture=" + LanguageUtil.getLoaclLanguageMark()
                    )
                }
                SkipUtil.skipActivity(ForgetPasswordWebActivity::class.java, bundle)
            }
            R.id.login_email_password_eye -> {
                // isLook true means the text is visible, so it gets masked again; otherwise the
                // mask is removed, and the cursor goes after the last character.
                if (isLook) {
                    binding.loginEmailPassword.transformationMethod =
                        PasswordTransformationMethod()
                    binding.loginEmailPasswordEye.setImageResource(R.drawable.login_password_hide)
                } else {
                    binding.loginEmailPassword.transformationMethod = null
                    binding.loginEmailPasswordEye.setImageResource(R.drawable.login_password_show)
                }
                if (!TextUtils.isEmpty(binding.password)) {
                    binding.loginEmailPassword.setSelection(binding.password!!.length)
                }
                isLook = !isLook
            }
            // Both delete icons clear only the name, not the password.
            R.id.iv_delete_1, R.id.iv_delete_2 -> {
                binding.loginname = ""
            }
        }
    }


    private fun showCountryCode() {
        // The picked country updates the code and flag the same way as the initial load.
        viewModel.showCountryCode(childFragmentManager) {
            refreshCountryCodeUI(it)
        }
    }

    private fun userLogin() {
        // A null name or password ends the call silently, but empty strings pass through to the
        // view model; a null mode counts as password login.
        val loginName = binding.loginname ?: return
        val password = binding.password ?: return
        val smsLogin = binding.smsLogin ?: false
        // Cleared before each attempt so the next success or failure result is handled again.
        enterMainFragment = false
        DeviceUtil.turnOffKeyboard(binding.loginCountryCodeTv)
        // The name is saved before the result is known, so it is shown again on the next visit
        // even if login fails.
        SpUtils.LASTING.putString(
            "username",
            binding.loginname!!
        )
        SpUtils.CACHE.putLong("user_pictime", System.currentTimeMillis())
        loginUserName = loginName
        viewModel.login(smsLogin, binding.countryCode!!.replace("+", ""), loginName, password)
    }


    /**
     * Keeps the "+"-prefixed code in the binding; callers strip the sign when sending.
     */
    private fun refreshCountryCodeUI(value: LoginCountryBean) {
        binding.countryCode = value.countryCode
        binding.loginCountryCodeIv.setImageResource(value.countryIcon)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Parses the registration JSON and, when its Data part exists, fills both fields and logs in;
     * a null intent or bad JSON is caught and only logged.
     */
    private fun onRegisterResult(data: Intent?) {
        try {
            val registerJson = data!!.getStringExtra("registerData")
            val registerDetailInfoBean: RegisterDetailInfoBean? =
                GsonUtil.jsonToBean(registerJson, RegisterDetailInfoBean::class.java)
            if (registerDetailInfoBean?.Data != null) {
                binding.loginname = registerDetailInfoBean.Data?.loginname
                binding.password = registerDetailInfoBean.Data?.pwd
                userLogin()
            }
        } catch (e: Exception) {
            LogTools.w(e.toString())
        }
    }

    /**
     * Only result code 0 with data is handled.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (data != null && resultCode == 0) {
            // A returned name fills the field and switches to password mode with the matching
            // switch label.
            if (!TextUtils.isEmpty(data.getStringExtra("name"))) {
                showShortToast(R.string.register_succ)
                binding.loginname = data.getStringExtra("name")
                binding.smsLogin = false
                binding.loginSwitch = ResourcesUtils.getString(
                    R.string.short_message_verification_code_login
                )
            }
            if (!TextUtils.isEmpty(data.getStringExtra("registerData"))) {
                // Registration data triggers an automatic login 600 ms later on the shared handler
                // rather than at once.
                AppThreadPoolExecutors.handler.postDelayed({
                    onRegisterResult(data)
                }, 600)
            }

        }
    }


    /**
     * Leaving without reaching the main fragment drops any partial login cache.
     */
    override fun onDestroy() {
        super.onDestroy()
        LogTools.w("登录页销毁")
        if (!enterMainFragment) {
            LoginModel.clearLoginCache()
        }
    }
}
