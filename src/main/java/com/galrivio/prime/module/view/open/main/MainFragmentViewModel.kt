/*
 * Holds the main screen's view state and its start-up jobs. checkSettingPoint reads permission
 * grants and stored flags, then posts whether the settings and wallet badges should show.
 * initCountryCode loads country codes from a bundled text file on an IO thread and saves them only
 * when the row count differs from the file's line count. pushDevicePermission collects permission
 * and service status into one statistics event, and uploadPushToken sends the stored push token.
 */
package com.galrivio.prime.module.view.open.main

import android.Manifest
import android.annotation.SuppressLint
import android.app.ActivityManager
import android.content.Context
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build
import android.text.TextUtils
import androidx.databinding.ObservableInt
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.galrivio.imetis.constant.EVENT_LEVEL
import com.galrivio.prime.base.BaseApplication
import com.galrivio.prime.base.BaseViewModel
import com.galrivio.prime.constant.Constant
import com.galrivio.prime.module.db.entity.GroupConfigEntity
import com.galrivio.prime.module.db.entity.UsAndCNCountryEntity
import com.galrivio.prime.module.db.repository.GroupConfigRepository
import com.galrivio.prime.module.db.repository.UsAndCNRepository
import com.galrivio.prime.module.view.open.login.LoginModel
import com.galrivio.prime.utils.AppManager
import com.galrivio.prime.utils.GoogleUtil
import com.galrivio.prime.utils.LogTools
import com.galrivio.prime.utils.NotificationUtil
import com.galrivio.prime.utils.PermissionUtil
import com.galrivio.prime.utils.PhoneUtils
import com.galrivio.prime.utils.SpUtils
import com.galrivio.prime.utils.imetis.IMetisUtil
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

class MainFragmentViewModel : BaseViewModel() {
    /**
     * Public mutable fields that the view binds to and observes, each written from this class
     * through postValue.
     */
    var replaceIndex = ObservableInt()
    var settingPointLiveData = MutableLiveData<Boolean>()
    var cnRealPointLiveData = MutableLiveData<Boolean>()
    var walletPointLiveData= MutableLiveData<Boolean>()

    /**
     * Posts to the LiveData with postValue, so it can be called from any thread.
     */
    fun checkSettingPoint() {
        //通知权限开关
        val notificationPermission = NotificationUtil.isPermissionOpen()
        //录音权限
        val audioPermission = PermissionUtil.isGranted(Manifest.permission.RECORD_AUDIO)
        //联系人权限
        val contactPermission = PermissionUtil.isGranted(Manifest.permission.READ_CONTACTS)
        //位置
        val hasRecord = SpUtils.CACHE.getBoolean("is_record_position", false)
        val positionPermission: Boolean = PermissionUtil.isGranted(Manifest.permission.ACCESS_FINE_LOCATION)
        //电话
        val phoneStatePermission: Boolean = PermissionUtil.isGranted(Manifest.permission.READ_PHONE_STATE)
        //显示小蓝点（新app版本  || 推送设置开着）
        val bleOn = PermissionUtil.isGranted(Manifest.permission.BLUETOOTH_CONNECT)

        // True when any required grant is missing. Location counts only if "is_record_position" is
        // set, and phone state and Bluetooth connect count only on API 31 and up. For example, on
        // API 31 with every grant except BLUETOOTH_CONNECT, this is true.
        val calculatePoint = (!notificationPermission || !audioPermission || !contactPermission
                || (hasRecord && !positionPermission) || (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
                && (!phoneStatePermission || !bleOn)))
        // The badge shows when the push-setting flag is on (true when the key is absent), when a
        // new app version is flagged, or when calculatePoint is true.
        settingPointLiveData.postValue(SpUtils.LASTING.getBoolean("sp_setting_push_setting_show",true) || SpUtils.LASTING.getBoolean("sp_has_new_app_version",false) || calculatePoint)

        // A missing key reads as 0, so the wallet badge shows until the onboarding status is
        // exactly 1.
        walletPointLiveData.postValue(SpUtils.CACHE.getInt("user_ewb_onboarding_status",0)!=1)
    }


    /***
     * 初始化北美和中国的国家信息
     */
    @SuppressLint("CheckResult")
    fun initCountryCode() {
        // Emits a list at most once and never calls onComplete. If the database count matches the
        // file's line count, nothing is emitted and nothing is inserted.
        Observable.create<List<UsAndCNCountryEntity>> { emitter ->
            val countryInfoCount = UsAndCNRepository.getCountNumber()
            val countryList = ArrayList<UsAndCNCountryEntity>()
            try {
                // Reads every line of the asset into memory before any parsing starts.
                val countryLines = BaseApplication.context.assets.open("na_number_country_code.txt").bufferedReader().readLines()
                if (countryInfoCount != countryLines?.size) {
                    countryLines?.forEach {
                        // Each line is split on the full-width colon, then on " - ". A line "A：B -
                        // C" becomes the fields "A", "B" and "C". The two flags are true when "B"
                        // equals the matching literal name.
                        var stringTemp = it.split("：")
                        stringTemp = stringTemp[1].split(" - ")
                        countryList.add(
                            UsAndCNCountryEntity(it.split("：")[0], stringTemp[0], stringTemp[1],
                                TextUtils.equals(stringTemp[0],"美国"), TextUtils.equals(stringTemp[0],"加拿大")))
                    }
                    // Emits only after every line has parsed. A malformed line throws inside the
                    // loop, so the list is never sent.
                    emitter.onNext(countryList)
                }
            } catch (e: Exception) {
                // Errors are only logged and never reach the subscriber, so the insert step never
                // sees them.
                LogTools.e("读取na_number_country_code.TXT文件失败，无法刷新程序的国家码", e.localizedMessage)
            }
        }.subscribeOn(Schedulers.io()).subscribe { list ->
            UsAndCNRepository.insert(list)
        }
    }

    fun pushDevicePermission(context: Context){
        // Stays false below API 28 and whenever there is no current activity.
        var isBackgroundRestricted = false
        if (Build.VERSION.SDK_INT >= 28){//android9
            val appManager = AppManager.appManager.currentActivity
            if(appManager!=null){
                isBackgroundRestricted = (appManager.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager).isBackgroundRestricted
            }
        }
        // A failed ringtone lookup leaves this null, and it is then reported as the text "null".
        var default: Uri? =null
        try {
            default = RingtoneManager.getActualDefaultRingtoneUri(context, RingtoneManager.TYPE_RINGTONE)
        }catch (e:Exception){}
        val notificationPermission = NotificationUtil.isPermissionOpen()
        val audioPermission = PermissionUtil.isGranted(Manifest.permission.RECORD_AUDIO)
        val haveGoogleService = GoogleUtil.isGooglePlayServiceAvailable(BaseApplication.context)
        val haveGooglePushToken = !TextUtils.isEmpty(SpUtils.LASTING.getString("firebase_push_token"))
        val googlePlayServiceAvailable = GoogleUtil.isGooglePlayServiceAvailable(BaseApplication.context)
        val currentActivity = AppManager.appManager.currentActivity
        // Without a current activity, the battery-optimisation exemption is reported as false.
        val backgroundRunPermission = if(currentActivity!=null){
            PhoneUtils.isIgnoringBatteryOptimizations(currentActivity)
        }else {
            false
        }
        // These names become the event's keys. linkedMapOf keeps them in this order.
        val pairs = arrayOf<Pair<String, Any?>>(
            "notificationPermission" to notificationPermission,
            "audioPermission" to audioPermission,
            "haveGoogleService" to haveGoogleService,
            "haveGooglePushToken" to haveGooglePushToken,
            "googlePlayServiceAvailable" to googlePlayServiceAvailable,
            "backgroundRunPermission" to backgroundRunPermission,
            "backgroundRestricted" to isBackgroundRestricted,
            "defaultRingUrl" to (default?.path?:"null")
        )
        IMetisUtil.recordStatistics("event_device_permission", "设备当前权限",linkedMapOf(*pairs),true,EVENT_LEVEL.INFO)
    }

    fun uploadPushToken() {
       val token =  SpUtils.LASTING.getString("firebase_push_token")
        // A missing token is sent as an empty string instead of being skipped.
        LoginModel.uploadPushToken(token ?: "")
    }


    /**
     * Taken once when the view model is created. Observers get updates from the repository's
     * LiveData.
     */
    val familyGroupConfigLiveData: LiveData<MutableList<GroupConfigEntity>> = GroupConfigRepository.getAllLiveData()
    companion object {
        // Lives on the class, so every instance shares one mutable value. The cast throws if the
        // constant's value is not a String.
        var groupId= Constant.GROUP_ID.value as String
    }
}
