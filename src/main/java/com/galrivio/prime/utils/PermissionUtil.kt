/*
 * Wraps RxPermissions to check and request runtime permissions against whichever activity
 * AppManager reports as being on top. isGranted and reqPermission only go ahead on the main thread
 * with a top activity present; otherwise they answer false or refuse without prompting.
 * reqPermission is the central path: checkHandlePublicDirPermission and showPermissionDialog both
 * feed into it, and it reports results through the IRequestPermission callbacks rather than a
 * return value. showPermissionDialog shows an explanatory dialog before requesting. On a permanent
 * denial it either runs a caller fallback or opens the app's system settings page.
 */
package com.galrivio.prime.utils

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Looper
import android.provider.Settings
import androidx.annotation.MainThread
import com.galrivio.prime.R
import com.galrivio.prime.widget.CommonDialog
import java.lang.ref.WeakReference
import androidx.fragment.app.FragmentActivity
import com.tbruyelle.rxpermissions2.RxPermissions
import io.reactivex.Observable

object PermissionUtil {

    /**
     * Read fresh on every access, so two reads in one method may see different activities if the
     * top one changes in between. It is null when AppManager reports no top activity.
     */
    private val currentActivity: Activity?
        get() = AppManager.appManager.topActivity

    /**
     * Android 10 及以上直接回调 accept，以下先申请权限
     */
    fun checkHandlePublicDirPermission(
        permissions: Array<String>,
        iRequestPermission: IRequestPermission,
    ) {
        // API 29 is Android 10. At that level only the no-argument accept runs and the permissions
        // array is never consulted, so accept(name) is not called on this path.
        if (Build.VERSION.SDK_INT >= 29) {
            iRequestPermission.accept()
        } else {
            reqPermission(iRequestPermission, *permissions)
        }
    }

    @MainThread
    fun isGranted(vararg strings: String): Boolean {
        if (null == currentActivity) return false
        //非主线程
        if (Looper.getMainLooper() != Looper.myLooper()) return false
        // An empty argument list yields false, so calling isGranted() with no names does not mean
        // everything is granted.
        return if (strings.isEmpty() || currentActivity == null) false
        else {
            val p = RxPermissions(currentActivity as FragmentActivity)
            // True only when every listed permission is granted; for example, three names with two
            // granted gives 2 != 3, so the result is false.
            strings.filter { p.isGranted(it) }.size == strings.size
        }
    }

    /**
     * 跳转权限管理界面
     */
    fun jumpAppPackageManager(context: Context) {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        // The package URI built from this app's own package name makes the settings screen open on
        // this app's details page.
        intent.data = Uri.fromParts("package", context.applicationContext.packageName, null)
        context.startActivity(intent)
    }

    /**
     * 逐个申请权限，按结果回调 accept / refuse / noRemind
     */
    @Suppress("DeferredResultUnused")
    @SuppressLint("CheckResult")
    fun reqPermission(action: IRequestPermission, vararg permissions: String) {
        //非主线程
        if (Looper.getMainLooper() != Looper.myLooper()) {
            // Off the main thread the request is refused at once: no system prompt appears and
            // only the no-argument refuse runs.
            action.refuse()
            return
        }
        if (null == currentActivity) {
            action.refuse()
            return
        }
        try {
            currentActivity.let { activity ->
                val p = RxPermissions(activity as FragmentActivity)
                // Each emitted result calls the named callback; the no-argument accept runs once,
                // at the first granted permission (fine location without background location
                // is enough), while refuse and noRemind run per result.
                var grantedCount = 0
                // requestEach emits one result per permission name. For example, CAMERA granted
                // and STORAGE permanently denied gives accept(), accept(CAMERA), then noRemind(),
                // noRemind(STORAGE).
                p.requestEach(*permissions)
                    .subscribe({ permission ->
                        if (permission.granted) {
                            //                        如果已授权直接回调
                            if (++grantedCount == 1) action.accept()
                            action.accept(permission.name)
                        } else if (permission.shouldShowRequestPermissionRationale) {
                            // A denial that can still show a rationale counts as a plain refusal,
                            // so the permission can be asked for again later.
                            LogTools.i("${activity.localClassName}${permission.name} is denied. More info should be provided.")

                            action.refuse()
                            action.refuse(permission.name)
                        } else {
                            // A denial with no rationale to show is treated as permanent;
                            // showPermissionDialog responds to this case by going to settings.
                            action.noRemind()
                            action.noRemind(permission.name)

                            LogTools.i("${activity.localClassName}${permission.name} is denied.")
                        }
                    }, {
                        // Stream errors are only logged and no callback fires, so the caller hears
                        // nothing back.
                        LogTools.e(it)
                    })
            }
        } catch (e: Exception) {
            // Exceptions while setting up the request, such as the FragmentActivity cast failing,
            // are logged and likewise produce no callback.
            LogTools.e(e)
        }
    }


    /**
     * 检测多权限状态：true 表示各权限均已授权或仍可显示申请说明，
     * false 表示存在未授权且不再显示申请说明的权限
     */
    fun shouldShowRequestPermissionRationale(
        reference: WeakReference<Activity>,
        vararg strings: String
    ): Observable<Boolean>? {
        // Null, rather than an Observable, signals empty input or a cleared weak reference. The
        // same null is returned if an exception is caught below.
        if (strings.isEmpty() || reference.get() == null) return null
        val p = RxPermissions(reference.get() as FragmentActivity)
        try {
            val activity = reference.get()

            // Stops at the first permission that is neither granted nor rationale-eligible. For
            // example, with A granted and B permanently denied, A is skipped and B returns false;
            // granted permissions are never checked for a rationale.
            strings.forEach { permission ->
                if (!p.isGranted(permission)) {
                    if (!activity!!.shouldShowRequestPermissionRationale(permission)) {
                        return Observable.just(false)
                    }
                }
            }
            return Observable.just(true)
        } catch (e: Exception) {

        }
        return null
    }

    /**
     * @param title 标题资源id
     * @param content 内容资源id
     */
    fun showPermissionDialog(
        jumpSystemSetting: Boolean = true,
        noPermissionWork: (() -> Unit)? = null,
        doWork: (() -> Unit)? = null,
        title: Int,
        content: Int,
        vararg permissions: String
    ) {
        // With no top activity, nothing is shown and neither callback runs.
        AppManager.appManager.topActivity?.let { activity ->

            val dialog = CommonDialog(activity, true)
            dialog
                .setTitle(ResourcesUtils.getString(title))
                .setContent(
                    ResourcesUtils.getString(content)
                )
                .setLLBottomActionGone()
                .setTvActionVisible()
                .setCancelable(false)
                .setIvCloseVisible()
                .setBottomIvCloseListener {
                    // Closing via the X counts as declining: the fallback runs and no request is
                    // made.
                    noPermissionWork?.invoke()
                    dialog.dismiss()
                }
                .setBottomCenterTextAndListener(
                    ResourcesUtils.getString(R.string.I_KNOW)
                ) {
                    dialog.dismiss()
                    // Only accept and noRemind are overridden, so a rationale-eligible refusal
                    // goes to IRequestPermission's own refuse.
                    reqPermission(object :
                        IRequestPermission() {
                        override fun accept() {
                            // The no-argument accept fires once, at the first granted permission,
                            // so doWork runs once even when several permissions are granted.
                            doWork?.invoke()
                        }

                        override fun noRemind() {
                            if (jumpSystemSetting) {
                                // invoke returns Unit, never null, so the settings page opens only
                                // when noPermissionWork is null. With jumpSystemSetting false, a
                                // permanent denial does nothing here.
                                noPermissionWork?.invoke() ?: SkipUtil.skipApplicationDetailsPage()
                            }
                        }
                    }, *permissions)
                }
                .show()
        }

    }

}
