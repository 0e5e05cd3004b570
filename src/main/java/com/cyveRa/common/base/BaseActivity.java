/*
 * Base class for data-binding activities. onCreate applies the theme and a transparent status bar,
 * records the activity with BaseApplication, rescales display density to a 375-unit design width,
 * and builds the binding and ViewModel. It then runs the subclass hooks initView and initData, and
 * finally reads the navigation bar size. While the activity is resumed, it is registered with
 * EventBus and, after an optional 500 ms wait, listens for layout changes. On each layout or focus
 * change it sets the root's bottom margin to the gap between the decor view's height and the
 * visible bottom. onPause undoes both registrations.
 */
package com.cyveRa.common.base;

import android.content.ComponentCallbacks;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModelProviders;

import com.cyveRa.R;
import com.cyveRa.common.utils.DeviceUtil;
import com.cyveRa.common.utils.ResourcesUtils;
import com.cyveRa.common.utils.StatusBarUtil;
import com.cyveRa.common.utils.UIUtil;
import com.cyveRa.common.utils.eventbus.EventBusData;
import com.cyveRa.common.utils.eventbus.EventBusUtils;
import com.readystatesoftware.systembartint.SystemBarTintManager;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The class implements both ViewTreeObserver listener interfaces itself, so `this` is handed
 * directly to the observer. VDB and BVM fix the binding and ViewModel types that subclasses
 * receive.
 */
public abstract class BaseActivity<VDB extends ViewDataBinding, BVM extends BaseViewModel> extends AppCompatActivity implements ViewTreeObserver.OnGlobalLayoutListener, ViewTreeObserver.OnWindowFocusChangeListener {
    /**
     * Holds the decor view height captured on each focus change; only onWindowFocusChanged reads
     * it.
     */
    private int rootViewHeight = 0;//當前界面高度
    /**
     * The Bar tint manager.
     */
    SystemBarTintManager barTintManager;//系統狀態欄
    /**
     * The Navigation bar height.
     */
    int navigationBarHeight = 0;//導航欄高度
    /**
     * The Has focus.
     */
    public boolean mHasFocus = false;
    /**
     * The Layout params.
     */
    public FrameLayout.LayoutParams layoutParams;
    /**
     * The Is resume.
     */
    public Boolean isResume;
    /**
     * The Bundle.
     */
    public Bundle mBundle;
    /**
     * The M activity.
     */
    public BaseActivity mActivity;
    /**
     * The View model.
     */
    public BVM viewModel;
    /**
     * The Binding.
     */
    protected VDB binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The theme and window setup run before super.onCreate so they are in place when the
        // window is created. initBaseView must run before setCustomDensity because
        // setCustomDensity reads mActivity.
        setTheme(R.style.ActivityTheme);
        setStatuBar();
        initBaseView();
        super.onCreate(savedInstanceState);
        setCustomDensity();
        initBaseData();
        initView();
        initView(savedInstanceState);
        initData();
        // This runs after the subclass hooks, so barTintManager and navigationBarHeight are not
        // yet set inside initView or initData.
        initViewAboutHeight();
    }

    /**
     * 初始化高度相关的参数
     */
    private void initViewAboutHeight() {
        barTintManager = new SystemBarTintManager(mActivity);
        // navigationBarHeight stays 0 when the device reports no navigation bar.
        if (barTintManager.getConfig().hasNavigtionBar()) {
            navigationBarHeight = barTintManager.getConfig().getNavigationBarHeight();
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        // EventBus registration and the layout listener are both removed in onPause, so they are
        // active only while the activity is resumed.
        delayInitLayoutChangeListener();
        EventBusUtils.register(this);
    }


    /**
     * 沉浸式状态栏
     */
    private void setStatuBar() {
        // Any failure from StatusBarUtil is swallowed so onCreate can continue.
        try {
            StatusBarUtil.setRootViewFitsSystemWindows(this, false);
            //设置状态栏透明
            StatusBarUtil.setStatusBarColor(this, Color.TRANSPARENT);
        } catch (Exception e) {
        }
    }

    /**
     * 获取是否使用黑色字体化
     * true 黑色
     * false 白色
     *
     * @return the statu bar font color
     */
    protected boolean getStatuBarFontColor() {
        // With this default, every subclass requests dark status bar icons unless it overrides the
        // method.
        return true;
    }

    /**
     * 修改状态栏颜色
     *
     * @param lightStatusBar the light status bar
     */
    private void setAndroidNativeLightStatusBar(boolean lightStatusBar) {
        // True adds SYSTEM_UI_FLAG_LIGHT_STATUS_BAR, which Android draws with dark icons. Both
        // branches keep LAYOUT_FULLSCREEN so content extends under the status bar.
        if (lightStatusBar) {
            /*白色*/
            binding.getRoot().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        } else {
            /*黑色*/
            binding.getRoot().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }
    }

    /**
     * 适配
     */
    protected void setCustomDensity() {
        try {
            // 375 is the design width, in density-independent units, that the full screen width is
            // mapped onto.
            setCustomDensity(375);
        } catch (Exception e) {
        }
    }

    /**
     * These hold the application's original density values. They are captured once per activity
     * instance, while still zero.
     */
    private float sNoncompatDensity;
    private float sNoncompatScaledDensity;

    /**
     * @param value 適配值
     *              1.這里要選定一個值作為適配基準
     *              2.適配最好按照項目給出的設計稿尺寸等比進行適配
     */
    protected void setCustomDensity(int value) {
        DisplayMetrics appDisplayMetrics = BaseApplication.getIns().getResources().getDisplayMetrics();
        // The first call on each instance takes a snapshot of the unmodified metrics and registers
        // componentCallbacks, which onDestroy unregisters.
        if (sNoncompatDensity == 0) {
            sNoncompatDensity = appDisplayMetrics.density;
            sNoncompatScaledDensity = appDisplayMetrics.scaledDensity;
            // 监听字体变化
            BaseApplication.getIns().registerComponentCallbacks(componentCallbacks);
        }
        //計算目標值density
        float targetDensity = (float) appDisplayMetrics.widthPixels / value;
        //計算densityDpi = 160 * 目標值
        int targetDensityDpi = (int) (160 * targetDensity);
        //計算scaledDensity =（屏幕的縮放因子/屏幕邏輯密度）* 目標值
        float targetScaledDensity = (sNoncompatScaledDensity / appDisplayMetrics.density) * targetDensity;
        //改變值
        appDisplayMetrics.scaledDensity = targetScaledDensity;
        // Example on a first call for a 1080-pixel-wide screen with density 3.0 and scaledDensity
        // 3.0: targetDensity = 1080 / 375 = 2.88, densityDpi = (int) 460.8 = 460, and
        // scaledDensity = 3.0 / 3.0 * 2.88 = 2.88.
        appDisplayMetrics.density = targetDensity;
        appDisplayMetrics.densityDpi = targetDensityDpi;
        //修改當前的activity的欄位參數
        DisplayMetrics activityDisplayMetrics = mActivity.getResources().getDisplayMetrics();
        // The activity's own Resources carry separate metrics, so they are rescaled as well,
        // keeping their ratio of scaledDensity to density.
        activityDisplayMetrics.scaledDensity = (activityDisplayMetrics.scaledDensity / activityDisplayMetrics.density) * targetDensity;
        activityDisplayMetrics.density = targetDensity;
        activityDisplayMetrics.densityDpi = targetDensityDpi;
    }

    /**
     * 监听字体变化
     */
    private ComponentCallbacks componentCallbacks = new ComponentCallbacks() {
        @Override
        public void onConfigurationChanged(Configuration newConfig) {
            // When the system font size changes, the stored scaledDensity is refreshed so the next
            // setCustomDensity call scales from the new value.
            if (newConfig != null && newConfig.fontScale > 0) {
                sNoncompatScaledDensity = BaseApplication.getIns().getResources().getDisplayMetrics().scaledDensity;
            }
        }

        @Override
        public void onLowMemory() {

        }
    };

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Extras are replaced only when a non-null intent arrives. initData then runs again, but
        // initView does not.
        if (null != intent) {
            mBundle = intent.getExtras();
        }
        initData();
    }

    /**
     * 可以对特殊的类型做特殊化处理
     *
     * @param data the data
     * @param <C>  the type parameter
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public <C> void getEventMessage(EventBusData<C> data) {

    }


    @Override
    protected void onPause() {
        super.onPause();
        // Setting isResume to false here makes the next onResume wait 500 ms before it attaches
        // the layout listener.
        EventBusUtils.unregister(this);
        unregisterLayoutChangeListener();
        isResume = false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removing the activity from BaseApplication's list means getTopActivity no longer returns
        // it.
        BaseApplication.getIns().removeActivity(this);
        BaseApplication.getIns().unregisterComponentCallbacks(componentCallbacks);
    }

    /**
     * 初始化佈局綁定和ViewModel
     */
    private void initBaseData() {
        // A layout id of 0 or less skips data binding. binding then stays null, the status bar
        // icons and layoutParams are not set up, and the layout listener is never attached.
        if (getLayoutId() > 0) {
            binding = DataBindingUtil.setContentView(this, getLayoutId());
        }

        if (null != getViewModel()) {
            // ViewModelProviders.of(this) scopes the ViewModel to this activity, so it survives
            // configuration changes.
            viewModel = ViewModelProviders.of(this).get(getViewModel());
        }
        //按子类设置状态栏字体颜色
        if (null != binding) {
            setAndroidNativeLightStatusBar(getStatuBarFontColor());
            // The cast requires the root's parent to supply FrameLayout.LayoutParams.
            // onGlobalLayout and onWindowFocusChanged change this same object.
            layoutParams = (FrameLayout.LayoutParams) binding.getRoot().getLayoutParams();
        }
    }

    /**
     * 初始化Activity默认数据
     */
    protected void initBaseView() {
        try {
            // The activity is added to the application's list before super.onCreate, and any
            // exception in this block is swallowed.
            BaseApplication.getIns().addActivity(this);
            mActivity = this;
            mBundle = getIntent().getExtras();
            UIUtil.hideActionBar(this);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            //修改虚拟按键颜色
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
                getWindow().setNavigationBarColor(ResourcesUtils.getColor(android.R.color.black));
            }
        } catch (Exception e) {
        }
    }


    /**
     * 延迟加載
     * 初始化佈局改變监听
     */
    private void delayInitLayoutChangeListener() {
        // The emitter runs on an IO thread. On the first resume isResume is null and the value is
        // emitted at once; later resumes sleep 500 ms first. The consumer runs on the main thread.
        Observable.create(new ObservableOnSubscribe<Long>() {
            @Override
            public void subscribe(ObservableEmitter<Long> emitter) throws Exception {
                if (isResume != null) {
                    SystemClock.sleep(500);
                }
                isResume = true;
                emitter.onNext(1L);
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Long>() {
            @Override
            public void accept(Long aLong) throws Exception {
                // The lifecycle check drops the emission if the activity paused during the wait.
                // Removing the listener first keeps it from being added twice.
                if (getLayoutId() > 0 && getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {//有佈局的情況下存在
                    unregisterLayoutChangeListener();
                    getWindow().getDecorView().getViewTreeObserver().addOnGlobalLayoutListener(BaseActivity.this);
                }
            }
        });

    }

    /**
     * Unregister layout change listener.
     */
    private void unregisterLayoutChangeListener() {
        getWindow().getDecorView().getViewTreeObserver().removeOnGlobalLayoutListener(this);
    }

    @Override
    public void onGlobalLayout() {
        // Example: a decor height of 2340 and a visible bottom of 2214 give a 126-pixel gap, which
        // becomes the root's bottom margin.
        int visibleBottom = DeviceUtil.getVisibleBottom();
        int bottom = mActivity.getWindow().getDecorView().getHeight() - visibleBottom;
        if (mHasFocus && checkDeviceHasNavigationBar()) {
            // Returning when the margin already matches skips setLayoutParams, which would request
            // another layout and fire this listener again.
            if (layoutParams.bottomMargin == bottom) {
                return;
            }
            // setMargins also sets the left, top and right margins to zero.
            layoutParams.setMargins(0, 0, 0, bottom);
            binding.getRoot().setLayoutParams(layoutParams);
        }
    }


    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Activity.onTouchEvent receives only touches that no view consumed, so tapping empty
        // space hides the soft keyboard.
        if (null != binding) {
            DeviceUtil.turnOffKeyboard(binding.getRoot());
        }
        return super.onTouchEvent(event);
    }

    /**
     * 是否有底部导航栏，竖屏
     *
     * @return boolean boolean
     */
    public boolean checkDeviceHasNavigationBar() {
        // This requires barTintManager, which is created at the end of onCreate.
        return barTintManager.getConfig().hasNavigtionBar();
    }


    /**
     * 佈局資源id
     *
     */
    protected abstract int getLayoutId();

    /**
     * 初始化绑定的ViewModel的类型，避免直接用binding.model
     *
     * @return the view model
     */
    public Class<BVM> getViewModel() { return null; }

    /**
     * 初始化view設定值
     *
     */
    protected abstract void initView();

    /**
     * 初始化佈局之前的操作，一般是bundle的值拿取，注意，此方法只会运行一次！！！
     * 方便少許修改
     *　初始化控件默認值
     *
     * @param savedInstanceState the saved instance state
     */
    protected void initView(Bundle savedInstanceState) {

    }

    /**
     * 初始化其他
     *
     */
    protected abstract void initData();

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        mHasFocus = hasFocus;
        // mHasFocus is stored for onGlobalLayout, which changes the margin only while the window
        // has focus.
        rootViewHeight = mActivity.getWindow().getDecorView().getHeight();
        int visibleBottom = DeviceUtil.getVisibleBottom();
        int bottom = rootViewHeight - visibleBottom;
        // The margin is applied only while focused, with a layout, with a navigation bar, and when
        // the gap is under a third of the height. For example, with a height of 2340 the gap must
        // be under 780.
        if (hasFocus && null != binding && checkDeviceHasNavigationBar() && bottom < rootViewHeight / 3) {
            layoutParams.bottomMargin = bottom;
            binding.getRoot().setLayoutParams(layoutParams);
        }
    }
}
