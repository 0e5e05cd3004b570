/*
 * Hosts the single fragment container and decides at launch whether to show the guide, the login
 * screen or the main screen, based on persisted flags and the cached token. initData checks
 * whether push works and clears the launcher badge. initView sets up notification channels,
 * records the app version and the background-notification flag, opens the first fragment and
 * starts the call service. Exiting with the back button needs two presses within two seconds.
 * One-off live-data events connect the activity to fragments for density changes, tab jumps and
 * the evaluate dialog.
 */
package com.galrivio.prime.module.view.main

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import androidx.annotation.RequiresApi
import com.galrivio.prime.R
import com.galrivio.prime.base.BaseActivity
import com.galrivio.prime.base.BaseApplication
import com.galrivio.prime.callback.customlivedata.SuperLiveDataManager
import com.galrivio.prime.callback.customlivedata.base.postOneOff
import com.galrivio.prime.constant.Constant
import com.galrivio.prime.databinding.ActivityMainBinding
import com.galrivio.prime.module.db.repository.BlockListRepository
import com.galrivio.prime.module.service.CallManagerService
import com.galrivio.prime.module.view.open.guide.GuidePageFragment
import com.galrivio.prime.module.view.open.login.LoginFragment
import com.galrivio.prime.module.view.open.login.LoginModel
import com.galrivio.prime.module.view.open.main.MainFragment
import com.galrivio.prime.request.https.interceptor.BusinessInterceptor
import com.galrivio.prime.utils.BadgeUtils
import com.galrivio.prime.utils.DeviceUtil
import com.galrivio.prime.utils.NotificationUtil
import com.galrivio.prime.utils.ResourcesUtils
import com.galrivio.prime.utils.SpUtils
import com.galrivio.prime.utils.dtoast.showToast
import com.galrivio.prime.widget.CommonDialog

class MainActivity :
    BaseActivity<ActivityMainBinding, MainActivityViewModel>() {

    /**
     * Time of the last back press that did not exit. It starts at 0, so the first press always
     * shows the warning toast.
     */
    private var touchTime: Long = 0
    /**
     * Window in milliseconds for the second back press. For example, presses at 10000 and 11500
     * exit, while presses at 10000 and 12500 only warn again.
     */
    private val WAIT_TIME = 2000L

    var firstOpenApp = true

    override fun getFragmentContentId(): Int {
        return R.id.main_fl
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_main
    }

    override fun getViewModel(): Class<MainActivityViewModel> {
        return MainActivityViewModel::class.java
    }

    override fun initData() {
        // The callback gets whether push works. The dialog appears only when it fails and only
        // until the user has acknowledged it once.
        NotificationUtil.checkPushIsAvailable {
            onPushAvailabilityResult(this@MainActivity, it)
        }

        // Resets the launcher badge to zero each time the activity initialises.
        BadgeUtils.setBadge(BaseApplication.context, 0)
    }

    private fun onPushAvailabilityResult(activity: MainActivity, success: Boolean) {
        if (!success && activity.needShow()) {
            activity.showPushExceptionDialog()
        }
    }

    private fun needShow(): Boolean {
        // Defaults to true, so the dialog keeps appearing until the I_KNOW button stores false.
        return SpUtils.LASTING.getBoolean("sp_no_push_service_show", true)
    }

    private fun showPushExceptionDialog() {
        val dialog = CommonDialog(this, true)
        dialog.setRightTextGone()
        dialog.setViewLineVisible(true)
        // The dialog cannot be cancelled, so only the left button closes it, and that button also
        // records that it was seen.
        dialog.setCancelable(false)
        with(ResourcesUtils) {
            dialog.setTitle(getString(R.string.not_exits_google_service))
            dialog.setContent(getString(R.string.not_exits_google_service_content))
            dialog.setLeftTextAndListener(
                getString(R.string.I_KNOW)
            ) {
                SpUtils.LASTING.putBoolean("sp_no_push_service_show", false)
                dialog.dismiss()
            }
        }
        dialog.show()
    }

    override fun initView(savedInstanceState: Bundle?) {
        val viewModel = this.viewModel
        viewModel.initNotificationChannel()
        viewModel.initAppVersionLog()

        MainActivityViewModel.checkAppShowBackgroundNotification(this)

        val spUtils = SpUtils.LASTING
        // Both flags default to true. A fresh install therefore opens the guide, and a missing
        // alive flag does not force a login.
        val isOpenGuide: Boolean = spUtils.getBoolean("isintoguide", true)
        val accountIsAlive =
            spUtils.getBoolean("sp_account_login_alive", true)

        if (isOpenGuide) {
            openFragmentNoStack(GuidePageFragment())
        } else {
            //自动登录
            val token = SpUtils.CACHE.getString("token")
            // An empty cached token, an empty member id or an account marked not alive each send
            // the user to login instead of auto-login.
            if (TextUtils.isEmpty(token) || TextUtils.isEmpty(Constant.m_ID) || !accountIsAlive) {
                openFragmentNoStack(LoginFragment())
            } else {
                //进入app后再次访问一次所有必须的登录信息
                LoginModel.getConfig()
                LoginModel.getSipInitInfo()
                LoginModel.getUserMemberList()
                // 刷新token
                BusinessInterceptor.refreshToken()
                replaceMainFragment()
            }
        }

        // Runs on every launch path, whichever fragment was opened.
        CallManagerService.startService()
    }

    @RequiresApi(Build.VERSION_CODES.O)
    override fun onBackPressed() {
        if (System.currentTimeMillis() - touchTime < WAIT_TIME) {
            super.onBackPressed()
        } else {
            touchTime = System.currentTimeMillis()
            showToast(ResourcesUtils.getString(R.string.press_again_exit))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Each one-off openWebViewDensityChange event reapplies setCustomDensity with 375, bound
        // to this activity's lifecycle.
        SuperLiveDataManager.openWebViewDensityChange.observeOneOff(this) {
            setCustomDensity(375)
        }

    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Only an intent whose extra is true posts index 0 to transFormIndexLiveData. A null
        // intent or a missing extra does nothing.
        if (intent?.getBooleanExtra(INTENT_ACTION_NEED_JUMP_MESSAGE, false) == true) {
            SuperLiveDataManager.transFormIndexLiveData.postOneOff(0)
        }
    }

    /**
     * 跳转Fragment登录界面
     */
    fun replaceLoginFragment() {
        // Marks the guide as done so that later launches skip it.
        SpUtils.LASTING.putBoolean("isintoguide", false)
        openFragmentNoStack(LoginFragment())
    }


    /**
     * 跳转Fragment主体界面
     */
    fun replaceMainFragment() {
        // 开始从服务器获取黑名单信息
        BlockListRepository.getNetBlockList()
        // Clears the login-failed flag before the main fragment opens.
        SpUtils.LASTING.putBoolean("sp_user_account_login_failed", false)
        // Hides the soft keyboard through the container view before the fragment switch.
        DeviceUtil.turnOffKeyboard(binding.mainFl)

        openFragmentNoStack(MainFragment())
    }

    companion object {

        const val INTENT_ACTION_NEED_JUMP_MESSAGE = "intent_action_need_jump_message"

    }

    override fun onResume() {
        super.onResume()
        // Resets the stored badge count on every resume, written asynchronously.
        SpUtils.CACHE.putIntAsync("badge_count", 0)
        // As long as sp_open_evaluate stays true, every resume posts another one-off request to
        // show the evaluate dialog.
        if (SpUtils.CACHE.getBoolean("sp_open_evaluate")){
            SuperLiveDataManager.isOpenEvaluateDialog.postOneOff(true)
        }

    }
}
