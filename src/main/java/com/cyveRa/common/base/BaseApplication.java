/*
 * Application singleton that stores itself in sInstance during onCreate and keeps a static list of
 * live BaseActivity instances in creation order. attachBaseContext installs MultiDex and sets the
 * refresh-layout defaults. onCreate then adds block detection in debug builds, a crash handler,
 * background and foreground tracking, and RxJava error logging. It also starts Firebase Analytics,
 * deletes the log files and initialises IMetis.
 */
package com.cyveRa.common.base;

import android.app.Application;
import android.content.Context;

import androidx.multidex.MultiDex;

import com.github.moduth.blockcanary.BlockCanary;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.cyveRa.R;
import com.cyveRa.common.exception.CrashHandler;
import com.cyveRa.common.utils.AppBlockCanaryContext;
import com.cyveRa.common.utils.ApplicationBackForeUtils;
import com.cyveRa.common.utils.DeviceUtil;
import com.cyveRa.common.utils.LogUtils;
import com.cyveRa.common.utils.SDCardUtils;
import com.cyveRa.common.utils.imetis.IMetisUtil;
import com.cyveRa.fcmodule.view.main.MainActivity;
import com.scwang.smartrefresh.header.WaterDropHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.DefaultRefreshFooterCreator;
import com.scwang.smartrefresh.layout.api.DefaultRefreshHeaderCreator;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;

import io.reactivex.functions.Consumer;
import io.reactivex.plugins.RxJavaPlugins;

import java.util.ArrayList;
import java.util.List;

public class BaseApplication extends Application {
    /**
     * sInstance is null until onCreate runs; BaseActivity calls getIns() from its own onCreate, by
     * which point it is set.
     */
    private  static BaseApplication sInstance;
    public static BaseApplication getIns() {
        return sInstance;
    }
    /**
     * The list is static and ordered by addActivity calls, so its last element is the most
     * recently created activity that is still alive.
     */
    private static List<BaseActivity> mActivityList=new ArrayList<>();
    public void addActivity(BaseActivity activity){
        mActivityList.add(activity);
    }
    public void removeActivity(BaseActivity activity){
        mActivityList.remove(activity);
    }
    public void finishActivity(){
        if(mActivityList!=null){
            // finish only schedules destruction, so no onDestroy removal changes the list during
            // this loop; clear then empties it.
            for(BaseActivity activity: mActivityList){
                activity.finish();
            }
        }
        mActivityList.clear();
    }




    @Override
    public void onCreate() {
        // sInstance is set before super.onCreate and the rest of setup, so any code started below
        // can reach getIns().
        sInstance = this;
        super.onCreate();
        //debug版本开启卡顿检测
        if (DeviceUtil.isApkInDebug()) {
            BlockCanary.install(this, new AppBlockCanaryContext()).start();
        }
        CrashHandler.getInstance().init(this, true, MainActivity.class);
        //如果app在前后台切换时需要做相应操作的处理机制
        ApplicationBackForeUtils.registerActivityLifecycle();
        //全局处理Rxjava2未捕获的异常，避免闪退
        RxJavaPlugins.setErrorHandler(new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                // Errors that RxJava cannot deliver to a subscriber arrive here and are only
                // logged, rather than being rethrown and crashing the app.
                LogUtils.e(throwable);
            }
        });

        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        //在app启动时删除软件日志文件
        deleteCache();
        //初始化IMetis
        initIMtis();
    }

    private void initIMtis() {
        IMetisUtil.init(this);
        IMetisUtil.setDefaultIndex(true);
    }

    /**
     * 删除软件内部日志信息
     */
    public void deleteCache() {
        SDCardUtils.delete(SDCardUtils.getLogInfoPath());//删除日志信息
    }


    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // attachBaseContext runs before onCreate. The refresh creators are static, so setting them
        // here places them before any SmartRefreshLayout is built.
        MultiDex.install(this);
        initSmartRefreshLayout();
    }

    /**
     * 获取当前app最上面的activity
     *
     * @return the top activity
     */
    public static BaseActivity getTopActivity(){
        // Returns null when no BaseActivity is alive.
        if(mActivityList!=null&&mActivityList.size()>0){
            return  mActivityList.get(mActivityList.size()-1);
        }else{
            return  null;
        }

    }



    /**
     * 初始化全局刷新布局配置
     */
    private void initSmartRefreshLayout() {
        SmartRefreshLayout.setDefaultRefreshHeaderCreator(new DefaultRefreshHeaderCreator() {
            @Override
            public RefreshHeader createRefreshHeader(Context context, RefreshLayout layout) {
                // A drag rate of 1 limits the header's drag to its own height. With a trigger rate
                // of 0.3, a 100-pixel header triggers refresh after 30 pixels of pull.
                layout.setHeaderMaxDragRate(1f);  //设置 Header 最大拖动高度比率
                layout.setHeaderTriggerRate(0.3f);//触发刷新距离与 HeaderHeight 的比率
                layout.setPrimaryColorsId(R.color.refresh_color, android.R.color.white);//全局设置主题颜色
                layout.setEnableAutoLoadMore(true);//开启自动加载功能（非必须）
                layout.setDisableContentWhenRefresh(false);
                layout.setDisableContentWhenLoading(false);
                return new WaterDropHeader(context);//指定为水滴Header
            }
        });
        //设置全局的Footer构建器
        SmartRefreshLayout.setDefaultRefreshFooterCreator(new DefaultRefreshFooterCreator() {
            @Override
            public RefreshFooter createRefreshFooter(Context context, RefreshLayout layout) {
                return new ClassicsFooter(context).setDrawableSize(20);
            }
        });
    }






    @Override
    public void onTrimMemory(int level) {
        // The background check runs at every trim level passed in.
        super.onTrimMemory(level);
        //检查当前App是否切换到后台
        ApplicationBackForeUtils.isSwitchApplication();
    }


    private FirebaseAnalytics mFirebaseAnalytics;


}
