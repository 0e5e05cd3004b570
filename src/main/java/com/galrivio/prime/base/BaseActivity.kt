/*
 * Supplies the shared base for screens: each subclass gets a locale-wrapped context, a
 * width-scaled display density, a data-bound content view and an optional ViewModel before its own
 * initView and initData run. On a fresh launch, onCreate registers the activity with AppManager
 * and subscribes to app-wide SuperLiveDataManager streams. Those streams raise a forced-logout
 * dialog, an upgrade prompt or a rating dialog on whichever activity AppManager reports as top or
 * current. When the activity is recreated from saved state, onCreate instead closes every tracked
 * activity, relaunches MainActivity in a new task and kills the process. onResume marks the
 * activity as top, and onDestroy removes it from AppManager and drops the configuration callback.
 */
package com.galrivio.prime.base

import android.content.ComponentCallbacks
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Point
import android.net.Uri
import android.os.Bundle
import android.os.Process
import android.text.TextUtils
import android.util.DisplayMetrics
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.view.ContextThemeWrapper
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.solranex.state.AJCallState
import com.galrivio.imetis.constant.EVENT_LEVEL
import com.galrivio.prime.R
import com.galrivio.prime.callback.customlivedata.SuperLiveDataManager
import com.galrivio.prime.module.bean.BaseLiveDataBean
import com.galrivio.prime.module.view.dial.FcCallActivity
import com.galrivio.prime.module.view.dial.FcCallInComingActivity
import com.galrivio.prime.module.view.main.MainActivity
import com.galrivio.prime.module.view.open.login.LoginModel
import com.galrivio.prime.module.view.setting.UserFeedBackActivity
import com.galrivio.prime.utils.AppManager
import com.galrivio.prime.utils.AppMarketUtils
import com.galrivio.prime.utils.LanguageUtil
import com.galrivio.prime.utils.LogTools
import com.galrivio.prime.utils.ResourcesUtils
import com.galrivio.prime.utils.SipUtils
import com.galrivio.prime.utils.SkipUtil
import com.galrivio.prime.utils.SpUtils
import com.galrivio.prime.utils.imetis.IMetisUtil
import com.galrivio.prime.widget.CommonDialog
import com.gyf.immersionbar.ImmersionBar
import java.lang.ref.WeakReference
import kotlin.system.exitProcess

/**
 * VDB is the generated binding type for getLayoutId(), and BVM is the ViewModel type that
 * getViewModelClass() names.
 */
abstract class BaseActivity<VDB, BVM> : AppCompatActivity() where VDB : ViewDataBinding, BVM : BaseViewModel {
    /**
     * Assigned only when getLayoutId() returns a positive id; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: VDB
    /**
     * Assigned only when getViewModelClass() returns a non-null class.
     */
    lateinit var viewModel: BVM

    /**
     * Holds the logout dialog and the simple name of the activity that hosts it, so a second auth
     * failure on the same screen does not stack another dialog.
     */
    private var authLogoutDialog: CommonDialog? = null
    private var authLogoutDialogActivity: String? = null

    private var activityWeakReference: WeakReference<BaseActivity<*, *>>? = null

    abstract fun getLayoutId(): Int

    /**
     * Container view id that openFragmentNoStack replaces; subclasses hosting fragments must
     * override the default of 0.
     */
    open fun getFragmentContentId(): Int = 0

    abstract fun initView(bundle: Bundle?)

    abstract fun initData()

    /**
     * Reads the saved "choose_language" value, falling back to the device language mark, and wraps
     * the context in that locale. The theme wrapper copies the localized configuration into any
     * override configuration, so the override keeps the chosen locale.
     */
    override fun attachBaseContext(context: Context?) {
        val language: String? = SpUtils.CACHE.getString("choose_language", LanguageUtil.getLoaclLanguageMark())
        // Both `!!` throw if the context or the stored language is null.
        val attachBaseContext = LanguageUtil.attachBaseContext(context!!, language!!)
        super.attachBaseContext(object : ContextThemeWrapper(attachBaseContext, R.style.AppTheme) {
            override fun applyOverrideConfiguration(overrideConfiguration: Configuration?) {
                overrideConfiguration?.setTo(attachBaseContext.getResources().getConfiguration())
                super.applyOverrideConfiguration(overrideConfiguration)
            }
        })
    }

    /**
     * 子类重写此方法，返回对应的ViewModel class
     */
    open fun getViewModel(): Class<BVM>? = null

    /** The other spelling that subclasses override; it falls back to getViewModel(). */
    open fun getViewModelClass(): Class<BVM>? = getViewModel()

    //布局和ViewMode绑定
    private fun initBindingAndViewModel() {
        // A layout id of 0 or less skips data binding entirely.
        if (getLayoutId() > 0) {
            binding = DataBindingUtil.setContentView(this, getLayoutId())
        }
        getViewModelClass()?.let {
            // ViewModelProvider(this) scopes the ViewModel to this activity, so the same instance
            // survives configuration changes.
            viewModel = ViewModelProvider(this).get(it)
        }
    }

    override fun onCreate(bundle: Bundle?) {
        // A null bundle means a fresh launch; a non-null bundle means the system is recreating the
        // activity from saved state, handled in the else branch.
        if (null == bundle) {
            LogTools.w("页面跳转", "进入 ${this::class.java.simpleName}")
            // The theme and status bar are set before super.onCreate so the window is created with
            // them.
            setTheme(R.style.ActivityTheme)
            setStatuBar()
            super.onCreate(bundle)
            // Names are compared before this instance is added to AppManager, so a match means
            // another MainActivity is already open, and this new one finishes without registering.
            if (this::class.java.simpleName == MainActivity::class.java.simpleName
                && AppManager.appManager.includeActivity(MainActivity::class.java) // 保证主界面同一时间只允许开启一个
            ) {
                finish()
                return
            }
            AppManager.appManager.addActivity(this)
            // A design width of 375 dp makes layouts scale to the screen width; see
            // setCustomDensity.
            setCustomDensity(375)
            // Binding and ViewModel must exist before initView and initData, which subclasses use
            // to touch them.
            initBindingAndViewModel()
            initView(bundle)
            initData()
            // On an auth failure, an active call is hung up first if media is streaming or a call
            // screen is current. The dialog gets extraString only when the bean reports success;
            // otherwise an empty string selects the generic expiry message.
            SuperLiveDataManager.isAuthFailedLiveData.observeOneOff(this) { baseLiveDataBean: BaseLiveDataBean ->
                if (SipUtils.callState == AJCallState.AjCallState_StreamsRunning
                    || AppManager.appManager.currentActivity is FcCallInComingActivity
                    || AppManager.appManager.currentActivity is FcCallActivity
                ) {
                    SipUtils.handUp()
                }
                // 选择退出登录
                authLogoutDialog(if (baseLiveDataBean.isSuccess) baseLiveDataBean.extraString else "")
                SpUtils.LASTING.putBoolean("sp_user_account_login_failed", true)
            }
            // Each emission shows the upgrade dialog, replacing any earlier one.
            SuperLiveDataManager.needUpgradeLiveData.observe(this) {
                showUpgradeTipsDialog()
            }
            SuperLiveDataManager.isOpenEvaluateDialog.observeOneOff(this) { aBoolean ->
                showEvaluateDialog()
            }
        } else {
            LogTools.w(
                "由于跳转到权限详情页关闭权限后应用重启，或内存不足等情况导致应用被清理，触发重新启动到主界面",
                this::class.java.simpleName
            )
            // 清除app各个页面activity
            AppManager.appManager.finishAllActivity()
            // 重启app路由到主界面
            val intent = Intent(BaseApplication.instance, MainActivity::class.java)
            // NEW_TASK is required because the start comes from the application context, and
            // CLEAR_TASK drops whatever task remained.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
            BaseApplication.instance.startActivity(intent)
            // The process is killed right after queuing the restart, so no restored state is
            // reused.
            Process.killProcess(Process.myPid())
            exitProcess(1)
        }
    }

    /**
     * The dialog is built on AppManager's top activity, which may not be this one; with no top
     * activity nothing is shown. For example, extraString "Phone A" is formatted into
     * remote_login_tip, while "" shows user_information_expires.
     */
    open fun authLogoutDialog(extraString: String) {
        if (authLogoutDialog != null && authLogoutDialog!!.isShowing() && authLogoutDialogActivity == javaClass.simpleName) { // 已在本activity弹框，无需再弹，避免叠加
            LogTools.w("无法弹起弹窗", authLogoutDialogActivity, javaClass.simpleName)
            return
        }
        authLogoutDialog = AppManager.appManager.topActivity?.let {
            authLogoutDialogActivity = it::class.java.simpleName
            CommonDialog(it)
        }
        authLogoutDialog?.let {
            it.setRightTextColor(R.color.main_theme_color)
            it.setCancelable(false)
            it.setViewLineVisible(true)
            if (TextUtils.isEmpty(extraString)) {
                it.setTvNoTitleContent(ResourcesUtils.getString(R.string.user_information_expires))
                    .setTvNoTitleContentMargin(30, 30)
            } else {
                var contentStr = String.format(
                    ResourcesUtils.getString(R.string.remote_login_tip),
                    extraString
                )
                it.setTvNoTitleContent(contentStr).setTvNoTitleContentMargin(30, 30)
            }
            it.setLeftTextGone()
            // This is the only button, and the dialog is not cancelable, so the user can only
            // leave by quitting, which calls LoginModel.clearData(true).
            it.setRightTextAndListener(ResourcesUtils.getString(R.string.quit)) {
                LogTools.w("退出登陆，由于账号被顶/token过时等异常")
                LoginModel.clearData(true)
            }
            it.show()
        }
    }

    var point: Point? = null

    /**
     * Lazily creates the shared Point that stores the raw screen coordinates of the last
     * finger-down.
     */
    val fingerPoint: Point
        get() {
            if (point == null) {
                point = Point()
            }
            return point!!
        }

    /**
     * Records the touch position before normal dispatch; the event is always passed on to super.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        try {
            val action = ev.action
            if (action == MotionEvent.ACTION_DOWN) {
                fingerPoint.x = ev.rawX.toInt()
                fingerPoint.y = ev.rawY.toInt()
            }
        } catch (e: Exception) {
        }
        return super.dispatchTouchEvent(ev)
    }

    /**
     * 若Fragment不用管理而且仅针对当前页面，即无返回栈
     *
     * @param fragment 要打开的fragment
     */
    fun openFragmentNoStack(fragment: Fragment) {
        // The fragment's class name is its tag. commitAllowingStateLoss lets the replace run even
        // after onSaveInstanceState, at the cost of not restoring this change.
        supportFragmentManager.beginTransaction()
            .replace(getFragmentContentId(), fragment, fragment.javaClass.name)
            .commitAllowingStateLoss()
    }

    /**
     * These hold the application's original density and scaledDensity, captured on the first
     * setCustomDensity call; 0 means they have not been captured yet.
     */
    private var sNoncompatDensity = 0f
    private var sNoncompatScaledDensity = 0f

    private val componentCallbacks: ComponentCallbacks =
        object : ComponentCallbacks {
            override fun onConfigurationChanged(newConfig: Configuration) {
                // When the user changes the font scale, the scaledDensity is read again so later
                // density scaling reflects the new font size.
                if (newConfig.fontScale > 0) {
                    sNoncompatScaledDensity =
                        BaseApplication.instance.resources.displayMetrics.scaledDensity
                }
            }

            override fun onLowMemory() {}
        }

    /**
     * @param designWidth 以dp为单位
     */
    open fun setCustomDensity(designWidth: Int) {
        val appDisplayMetrics = BaseApplication.instance.resources.displayMetrics
        // The first call captures the original metrics and registers the font-scale listener.
        if (sNoncompatDensity == 0f) {
            sNoncompatDensity = appDisplayMetrics.density
            sNoncompatScaledDensity = appDisplayMetrics.scaledDensity
            BaseApplication.instance.registerComponentCallbacks(componentCallbacks)
        }
        // Example: a 1080 px wide screen gives 1080 / 375 = 2.88 density and densityDpi 460 (460.8
        // truncated). If appDisplayMetrics.density is 3.0 and sNoncompatScaledDensity is 3.3, the
        // scaled density becomes 3.3 / 3.0 * 2.88 ≈ 3.17.
        val targetDensity: Float = appDisplayMetrics.widthPixels / designWidth.toFloat()
        val targetDensityWidthDpi: Int = (targetDensity * 160).toInt()
        val targetScaledDensity: Float =
            sNoncompatScaledDensity / appDisplayMetrics.density * targetDensity
        // Both the application and activity metrics are rewritten so dp and sp resolve the same
        // way in either context.
        appDisplayMetrics.scaledDensity = targetScaledDensity
        appDisplayMetrics.density = targetDensity
        appDisplayMetrics.densityDpi = targetDensityWidthDpi
        val displayMetrics: DisplayMetrics = resources.displayMetrics
        displayMetrics.run {
            scaledDensity = targetScaledDensity
            density = targetDensity
            densityDpi = targetDensityWidthDpi
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes this activity from AppManager's list and unregisters the font-scale listener.
        AppManager.appManager.finishActivity(this)
        BaseApplication.instance.unregisterComponentCallbacks(componentCallbacks)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
    }

    override fun onResume() {
        LogTools.w("页面跳转", "回显 ${this::class.java.simpleName}")
        // The activity is marked top before super.onResume, so dialogs that use topActivity attach
        // to the visible screen.
        AppManager.appManager.resetTopActivity(this)
        super.onResume()
    }

    override fun onStop() {
        LogTools.w("页面跳转", "停止展示 ${this::class.java.simpleName}")
        super.onStop()
    }

    /**
     * 设置沉浸式状态栏样式。子类如需定制可重写实现
     */
    open fun setStatuBar() {
        // init runs twice: the first call applies the status bar color and fitsSystemWindows, and
        // the second applies the navigation bar color and dark status font at 0.2 alpha.
        ImmersionBar.with(this).apply {
            statusBarColor(R.color.white)
            fitsSystemWindows(true)
            init()
            navigationBarColor(R.color.white)
            barParams.run {
                statusBarDarkFont = true
                statusBarAlpha = 0.2f
            }
            init()
        }
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        // A touch release that reaches the activity, meaning no view consumed it, hides the soft
        // keyboard.
        if (MotionEvent.ACTION_UP == event?.action) {
            val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(window.decorView.windowToken, 0)
        }
        return super.onTouchEvent(event)
    }

    private fun setAndroidNativeLightStatusBar(dark: Boolean) {
        if (dark) {
            binding.root.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR)
        } else {
            binding.root.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE)
        }
    }

    /**
     * Opens the store's details page, restricted to the store app's package; any failure, such as
     * the store not being installed, is only logged.
     */
    private fun jumpGooglePlayAppDetail() {
        LogTools.w("跳转google play应用详情页")
        try {
            val uri: Uri = Uri.parse("market://details?id=com.cyveRa")
            val goToMarket = Intent(Intent.ACTION_VIEW, uri)
            goToMarket.setPackage("com.android.vending")
            goToMarket.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            AppManager.appManager.currentActivity!!.startActivity(goToMarket)
        } catch (e: Exception) {
            LogTools.w("跳转google play应用详情页失败", "原因: ${e.message}")
            e.printStackTrace()
        }
    }

    private var okDialog: CommonDialog? = null
    private fun showUpgradeTipsDialog() {
        // Any earlier upgrade dialog is dismissed first, so repeated emissions leave only one on
        // screen.
        if (okDialog != null) {
            okDialog!!.dismiss()
        }
        okDialog = CommonDialog(AppManager.appManager.currentActivity!!)
        okDialog!!.run {
            setNoTitleContentTextSize(18)
            setTvNoTitleContentMargin(20, 20)
            setTvNoTitleContent(
                ResourcesUtils.getString(R.string.app_version_upgrade_desc),
                R.color.colorFF000000
            )
            setLeftTextGone()
            setCancelable(false)
            setRightTextAndListener(
                ResourcesUtils.getString(R.string.confirm_to_upgrade)
            ) {
                this@BaseActivity.jumpGooglePlayAppDetail()
            }
            show()
        }
    }

    /**
     * Logs the impression and sets sp_open_evaluate to false, then shows a cancelable dialog on
     * the top activity. Score opens the app market, feedback opens UserFeedBackActivity, and the
     * close icon only dismisses; each choice dismisses the dialog first.
     */
    private fun showEvaluateDialog() {
        IMetisUtil.recordEvent("show_evaluate", "展示引导评分弹窗", mutableMapOf(), true, EVENT_LEVEL.INFO)
        SpUtils.CACHE.putBoolean("sp_open_evaluate", false)
        AppManager.appManager.topActivity?.let {
            CommonDialog(it).run {
                setTitleIconGif(R.drawable.evaluation)
                setTitle(getString(R.string.evaluate_content))
                setCancelable(true)
                setViewLineVisible(false)
                setTopTextAndListener(
                    getString(R.string.evaluate_score)
                ) {
                    dismiss()
                    IMetisUtil.recordEvent("evaluate_give_score", "评分弹窗选择鼓励一下", mutableMapOf(), true, EVENT_LEVEL.INFO)
                    AppMarketUtils.gotoMarket(this@BaseActivity)
                }
                setBottomTextAndListener(
                    getString(R.string.evaluate_feedback)
                ) {
                    dismiss()
                    IMetisUtil.recordEvent("evaluate_to_feedback", "评分弹窗选择去吐槽", mutableMapOf(), true, EVENT_LEVEL.INFO)
                    SkipUtil.skipActivity(UserFeedBackActivity::class.java)
                }
                setIconRightCloseListener {
                    dismiss()
                    LogTools.d("评分弹窗点击关闭")
                }
                show()
            }
        }
    }

}
