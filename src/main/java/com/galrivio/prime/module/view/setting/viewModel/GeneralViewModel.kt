/*
 * Supports the settings screen: asks the Play Core update manager whether an immediate update is
 * available, stores that flag in persistent preferences and posts it to hasAppNewVersion. It also
 * opens the store detail page and exposes version code and name from DeviceUtil. The update check
 * is asynchronous, so hasAppNewVersion changes only after the task's success listener runs.
 */
package com.galrivio.prime.module.view.setting.viewModel

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.lifecycle.MutableLiveData
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability
import com.galrivio.prime.base.BaseViewModel
import com.galrivio.prime.utils.DeviceUtil
import com.galrivio.prime.utils.LogTools
import com.galrivio.prime.utils.SpUtils

class GeneralViewModel : BaseViewModel() {

    var hasAppNewVersion = MutableLiveData<Boolean>()

    fun checkNewAppVersion(context: Context) {
        val manager = AppUpdateManagerFactory.create(context)
        val appUpdateInfoTask = manager.appUpdateInfo

        // The flag is true only when an update is available and the IMMEDIATE flow is allowed,
        // e.g. UPDATE_AVAILABLE with IMMEDIATE not allowed stores and posts false.
        val updateInfoCallback: (AppUpdateInfo) -> Unit = {
            val versionReadyForUpdate =
                it.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE
            val immediateUpdateAllowed = it.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)
            SpUtils.LASTING.putBoolean("sp_has_new_app_version", versionReadyForUpdate && immediateUpdateAllowed)
            hasAppNewVersion.postValue(versionReadyForUpdate && immediateUpdateAllowed)
            LogTools.w(
                "应用当前是否有新版本 ${versionReadyForUpdate && immediateUpdateAllowed }",
                "是否有可用更新: ${it.updateAvailability()}",
                "是否允许所许的更新类型: ${it.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)}"
            )

        }
        appUpdateInfoTask
            .addOnSuccessListener(updateInfoCallback)
            .addOnFailureListener {
                LogTools.w(
                    "应用判断是否有新版本失败", it.localizedMessage
                )
            }
    }

    /**
     * 跳转谷歌应用商店应用详情页
     */
    fun jumpGooglePlayAppDetail(context: Context) {
        LogTools.w("跳转google play应用详情页")
        try {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.example.phoneapp"))
            // setPackage restricts the intent to that one app, so if it is not installed
            // startActivity throws and the catch only logs.
            intent.setPackage("com.android.vending")
            // NEW_TASK is needed because the caller may pass a non-Activity context.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(intent)
        } catch (e: Exception) {
            LogTools.w("跳转google play应用详情页失败", "原因: $e")
            e.printStackTrace()
        }
    }

    fun showVersionCode() = DeviceUtil.versionCode

    fun showVersionName() = DeviceUtil.versionName
}
