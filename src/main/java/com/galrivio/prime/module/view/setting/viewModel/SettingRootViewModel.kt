/*
 * Drives the settings screen. It loads account values from the cache, the group helpers and the
 * repositories into LiveData fields that the screen observes, and builds popups and dialogs on the
 * current top activity. Several loaders read Constant.GROUP_ID before moving to an IO coroutine
 * and post only if it is unchanged, so results for a group the user has left are dropped. Log
 * upload uses two wait/notify handshakes: startWaitUploadWork parks a thread on waitObject and
 * closeWaitUploadWork cancels it, while startUploadLogTime waits on objects and waitUploadFinish
 * reports the result. Missing permissions are gathered on the main thread into
 * lackPermissionLiveData.
 */
package com.galrivio.prime.module.view.setting.viewModel

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Looper
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.ImageView
import android.widget.PopupWindow
import android.graphics.Color

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.galrivio.prime.R
import com.galrivio.prime.base.BaseViewModel
import com.galrivio.prime.callback.CallBackResult
import com.galrivio.prime.callback.customlivedata.SuperLiveDataManager
import com.galrivio.prime.callback.customlivedata.base.postOneOff
import com.galrivio.prime.constant.Constant
import com.galrivio.prime.databinding.PopInvitaionMemberBinding
import com.galrivio.prime.module.bean.ESimInfoEntity
import com.galrivio.prime.module.bean.GroupInfoEntity
import com.galrivio.prime.module.bean.NumberShowStatusBean
import com.galrivio.prime.module.bean.VirtualCardSlotsBean
import com.galrivio.prime.module.db.repository.GroupConfigRepository
import com.galrivio.prime.module.db.repository.GroupInfoRepository
import com.galrivio.prime.module.db.repository.MessageRepository
import com.galrivio.prime.module.view.message.MessageGroupActivity
import com.galrivio.prime.module.view.message.viewModel.MessageViewModel
import com.galrivio.prime.module.view.open.login.LoginModel
import com.galrivio.prime.module.view.setting.adapter.SettingPermissionRemindAdapter
import com.galrivio.prime.request.NetConstant
import com.galrivio.prime.request.https.RetrofitHelper
import com.galrivio.prime.request.rxutils.requestCallBack
import com.galrivio.prime.utils.AppManager
import com.galrivio.prime.utils.DeviceUtil
import com.galrivio.prime.utils.FamilyGroup
import com.galrivio.prime.utils.GsonUtil
import com.galrivio.prime.utils.IRequestPermission
import com.galrivio.prime.utils.LogTools
import com.galrivio.prime.utils.MemberGroupTools
import com.galrivio.prime.utils.NotificationUtil
import com.galrivio.prime.utils.PermissionUtil
import com.galrivio.prime.utils.ResourcesUtils
import com.galrivio.prime.utils.SkipUtil
import com.galrivio.prime.utils.SpUtils
import com.galrivio.prime.utils.ToastUtils
import com.galrivio.prime.utils.dtoast.showToast
import com.galrivio.prime.utils.glide.GlideUtil
import com.galrivio.prime.widget.CommonDialog
import com.galrivio.prime.widget.followfingermenu.MyFollowFingerItem

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

class SettingRootViewModel : BaseViewModel() {
    companion object {
        /**
         * Kept in the companion object, so one value is shared by every instance of this view
         * model; nothing in this class reads or writes it.
         */
        var token = ""
    }



    /**
     * Reused while it is showing and set back to null by either button, so the next sign-out
     * request builds a new dialog.
     */
    private var logoutDialog: CommonDialog? = null

    /**上次按上传日志的时间*/
    var oldPressUploadLogTime = 0L
    /**是否进入上传日志的等待*/
    @Volatile
    var uploadLog = false
    /**
     * Monitor for the 10 second upload delay; startWaitUploadWork waits on it and
     * closeWaitUploadWork notifies it.
     */
    var waitObject = Object()
    /**
     * Monitor for the 30 second upload timeout; startUploadLogTime waits on it and
     * waitUploadFinish notifies it.
     */
    private val objects = Object()
    /**
     * Reset to false by startUploadLogTime and set under the objects lock by waitUploadFinish
     * before the waiter wakes, so onNext sees the reported result.
     */
    var uploadSuccess = false
    /**
     * Set to true only on the main thread when a 30 second wait ends without a successful upload;
     * this class never sets it back to false.
     */
    var waitUploadLogTimeout = MutableLiveData(false)

    /**
     * Clears uploadLog before notifying, so the woken thread reads false and takes the cancel
     * branch instead of posting startUpload.
     */
    fun closeWaitUploadWork() {
        uploadLog = false
        try {
            synchronized(waitObject){
                waitObject.notifyAll()
            }
        } catch (e: Exception) {
            LogTools.w("释放上传日志锁失败，出现异常", e.localizedMessage)
        }
    }

    /**
     * Each call starts its own thread. The thread holds waitObject while setting uploadLog, and
     * waiting releases the monitor so closeWaitUploadWork can get in and notify.
     */
    fun startWaitUploadWork() {
        Thread {
            synchronized(waitObject){
                uploadLog = true
                LogTools.w("进入上传日志的等待")
                try {
                    // Returns early when notified, or after 10000 ms otherwise.
                    waitObject.wait(10000)
                } catch (e: Exception) {
                    LogTools.w("上传日志等待处理异常", e.localizedMessage)
                }
                // Example: with a press at time T and no cancel, the wait times out at T+10000,
                // 10000 > 8000, so startUpload is posted; a cancel at T+3000 makes uploadLog
                // false; a press time of 0 means no press was recorded.
                if (uploadLog && System.currentTimeMillis() - oldPressUploadLogTime > 8000 && oldPressUploadLogTime != 0L) {
                    LogTools.w("上传日志")
                    // postValue is used because this runs on the worker thread.
                    startUpload.postValue(true)
                } else {
                    LogTools.w("取消上传日志")
                }
            }
        }.start()
    }
    /**通知上传完成*/
    fun waitUploadFinish(result:Boolean){
        // If nobody is waiting, the notify is lost; a later startUploadLogTime resets
        // uploadSuccess and waits the full 30 seconds.
        synchronized(objects){
            uploadSuccess = result
            objects.notifyAll()
        }
    }
    /**等待上传超时*/
    @SuppressLint("CheckResult")
    fun startUploadLogTime(){
        // Cleared before subscribing, so a result from an earlier round does not count for this
        // one.
        uploadSuccess = false
        Observable
            .create<Boolean> { emitter ->
                synchronized(objects){
                    // Blocks an io-scheduler thread for up to 30000 ms. True is emitted whether
                    // the wait was notified or timed out, so the value carries no meaning and
                    // onNext checks uploadSuccess instead.
                    objects.wait(30000)
                    emitter.onNext(true)
                }
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object :
                Observer<Boolean> {
                override fun onSubscribe(d: Disposable) {

                }

                // Delivered on the main thread by observeOn, which is why the LiveData can be set
                // through value here.
                override fun onNext(time: Boolean) {
                    if (!uploadSuccess) {
                        waitUploadLogTimeout.value = true
                    }
                }

                override fun onError(e: Throwable) {

                }

                override fun onComplete() {

                }
            })
    }




    val LoginEmail = MutableLiveData<String>()
    val FamilyNumber = MutableLiveData<String>()
    val NickName = MutableLiveData<String>()
    val hasNumberServiceInList = MutableLiveData<List<NumberShowStatusBean>>()
    val eSimDataList = MutableLiveData<List<ESimInfoEntity>>()
    var hasAppNewVersion = MutableLiveData<Boolean>()

    val showFamilyGroup = MutableLiveData<Boolean>()
    val showFamilyNumber = MutableLiveData<Boolean>()
    val showPhysicalRedPointTips = MutableLiveData<Boolean>()
    val virtualCardNumber = MutableLiveData<List<VirtualCardSlotsBean>>()
    /**
     * Posted true by startWaitUploadWork when a pending upload was not cancelled; the observer
     * starts the actual upload.
     */
    var startUpload = MutableLiveData<Boolean>()

    fun showVersionName(): String {
        return DeviceUtil.versionName
    }

    fun showVersionCode(): String {
        return DeviceUtil.versionCode
    }

    /**
     * postValue lets these cache loaders run from any thread.
     */
    fun loadLoginEmail() {
        var loginEmail = SpUtils.CACHE.getString("login_email")
        LoginEmail.postValue(loginEmail)
    }

    fun loadFamilyNumber() {
        var familyNumber = SpUtils.CACHE.getString("family_number")
        FamilyNumber.postValue(familyNumber)
    }
    /**
     * The group id is captured before the IO work. If the user switches group while the name is
     * resolved, nothing is posted. An empty name falls back to the cached nick_name.
     */
    fun loadNickName(){
        val groupId = Constant.GROUP_ID.value
        viewModelScope.launch(Dispatchers.IO) {
            var name = MemberGroupTools.getNameFromListFinalFromSnapshot(Constant.M_ID, null)
            if (groupId == Constant.GROUP_ID.value) {
                if (name.isEmpty()) {
                    NickName.postValue(SpUtils.CACHE.getString("nick_name"))
                } else {
                    NickName.postValue(name)
                }
            }
        }
    }

    /**
     * On success the data goes to doSuccess first and is then stored in eSimDataList. Failure and
     * error both call doError, and the LiveData keeps its previous list.
     */
    fun getESimDataInfo(doSuccess: (data: List<ESimInfoEntity>) -> Unit, doError: () -> Unit) {
        var map = RetrofitHelper.getBaseMapParams(false)
        map["m_id"] = Constant.M_ID
        RetrofitHelper.service.getESimInfo(map).requestCallBack(onSuccess = {
            doSuccess(it.data)
            eSimDataList.value = it.data
        }, onFailed = {
            doError()
        }, onError = {
            doError()
        })
    }

    fun addMember(memberCount: Int, view: View, callBack: CallBackResult<Int>) {
        // Example: with max_member 5, a memberCount of 6 gives 5 <= 5, so a toast is shown and the
        // method returns; a memberCount of 5 gives 5 <= 4, which is false, so the popup opens.
        if (SpUtils.CACHE.getInt("max_member") <= memberCount - 1) {
            showToast(R.string.family_member_limit)
            return
        }
        val binding: PopInvitaionMemberBinding = DataBindingUtil.inflate(
            ResourcesUtils.inflater, R.layout.pop_invitaion_member, null, false
        )
        // -2 is ViewGroup.LayoutParams.WRAP_CONTENT for both width and height.
        val popupWindow = PopupWindow(binding.root, -2, -2)
        binding.setClick {
            // Passes the id of the clicked view. Exceptions from the callback are caught, so the
            // popup is still dismissed.
            try {
                callBack.accept(it.id)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            popupWindow.dismiss()
        }
        popupWindow.animationStyle = R.style.pop_msg_group_select
        popupWindow.isFocusable = true
        popupWindow.showAsDropDown(view, 0, 0)
    }


    /**
     * If the camera is already granted, doWork runs at once with no dialog. Otherwise the
     * explanation dialog opens on the top activity; with no top activity nothing happens and
     * doWork never runs. Closing the dialog only dismisses it.
     */
    fun showCameraPermissionNoticeDialog(jumpSystemSetting: Boolean = true, doWork: (() -> Unit)? = null) {

        val isGranted = PermissionUtil.isGranted("android.permission.CAMERA")
        if (isGranted) {
            doWork?.invoke()
        } else {
            val topActivity = AppManager.appManager.topActivity
            topActivity?.let {
                val dialogNotification = CommonDialog(it, true)
                dialogNotification.setTitle(ResourcesUtils.getString(R.string.dialog_camera_permission_title))
                    .setContent(ResourcesUtils.getString(R.string.dialog_camera_permission_content))
                    .setLLBottomActionGone()
                    .setTvActionVisible()
                    .setCancelable(false)
                    .setIvCloseVisible()
                    .setBottomIvCloseListener {
                        dialogNotification.dismiss()
                    }
                    .setBottomCenterTextAndListener(
                        ResourcesUtils.getString(
                            R.string.open_permission
                        )
                    ) {
                        dialogNotification.dismiss()
                        PermissionUtil.reqPermission(action = object :
                            IRequestPermission() {
                            override fun accept() {
                                doWork?.invoke()
                            }

                            // Opens the app details page only when the caller allows it; otherwise
                            // a permanent denial ends silently.
                            override fun noRemind() {
                                if (jumpSystemSetting) {
                                    SkipUtil.skipApplicationDetailsPage()
                                }
                            }
                        }, "android.permission.CAMERA")
                    }
                    .show()

            }
        }
    }

    /**
     * The slot source depends on whether family group messages are shown. An empty list is posted
     * as null, so observers must handle null rather than an empty list.
     */
    fun showVirtualPhoneNumberStatus() {
        val groupId = Constant.GROUP_ID.value
        viewModelScope.launch(Dispatchers.IO) {
            // Build cache data, set which MID to query depending on the group mode
            var virtualSlotsListBean: List<VirtualCardSlotsBean>
            if (FamilyGroup.checkShowFamilyGroupMessage()) {
                // Family Account
                virtualSlotsListBean = FamilyGroup.getVirtualCardSlotsListBean()
            } else {
                // Physical Card
                virtualSlotsListBean = FamilyGroup.getSGVirtualCardSlotsBean()
            }
            // Determine if the group ID has changed
            if (groupId == Constant.GROUP_ID.value) {
                // Based on whether the virtual card exists, display the corresponding icon and number. Select whether to display it based on its value.
                if (virtualSlotsListBean.isNotEmpty()) {
                    virtualCardNumber.postValue(virtualSlotsListBean)
                } else {
                    virtualCardNumber.postValue(null)
                }
            }
        }
    }

    /**
     * On success the confirmation dialog is shown before doSuccess runs; failure and error both
     * call doError.
     */
    @SuppressLint("CheckResult")
    fun setRIGRequest(
        doSuccess: () -> Unit,
        doError: () -> Unit
    ) {
        var map = RetrofitHelper.getBaseMapParams()
        map["m_id"] = Constant.M_ID
        RetrofitHelper.service.setChinaCardRIGMode(
                map
            ).requestCallBack(
            onSuccess = {
                showSettingOKTipsDialog()
                doSuccess()
            }, onFailed = { doError() },
            onError = { doError() }
        )
    }

    private fun showSettingOKTipsDialog() {
        // Requires a top activity; the non-null assertion throws if there is none.
        val okDialog = CommonDialog(AppManager.appManager.topActivity!!)
        okDialog.setTitle("设置成功")
        okDialog.setContentTextColor(R.color.colorFF999999)
        okDialog.setContent("您的中国号码来电将通过Prime App进行接听，发送至中国号码的短信也将通过Prime App进行接收。并且，中国号码的来电信息及短信记录将保留在Prime App中。")
            .setLeftTextGone()
        okDialog.setRightTextAndListener(ResourcesUtils.getString(R.string.I_KNOW)) {
            okDialog.dismiss()
        }
        okDialog.show()
    }

    /**
     * Builds a dialog whose text has two tappable phone numbers. Each tap dismisses the dialog,
     * runs doCall, and then posts the dialed number as a one-off event on transportNumberLiveData.
     */
    fun showOnLineTipsDialog(
        doCall: () -> Unit
    ) {
        val topActivity = AppManager.appManager.topActivity
        val dialog = CommonDialog(
            topActivity!!
        )
        val tipsDesc = ResourcesUtils.getString(R.string.china_physical_card_inserted_desc)
        val sub1 = "400-555-0100"
        val sub2 = "1-555-555-0100"
        // The description string must contain both numbers exactly as written in sub1 and sub2.
        // Otherwise indexOf returns -1 and setSpan rejects the negative start.
        val chinaNumberStartIndex = tipsDesc.indexOf(sub1)
        val internationalNumberStartIndex = tipsDesc.indexOf(sub2)
        val spannableStringBuilder = SpannableStringBuilder()
        spannableStringBuilder.append(tipsDesc)
        //CHINA
        spannableStringBuilder.setSpan(
            object : ClickableSpan() {
                override fun onClick(widget: View) {
                    dialog.dismiss()
                    // Example: dashes are removed and +86 is prefixed, so 400-555-0100 becomes
                    // +864005550100.
                    val numberChina = "+86".plus(sub1.replace("-", ""))
                    doCall()
                    SuperLiveDataManager.transportNumberLiveData.postOneOff(numberChina)
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    // Both links use the same opaque blue with an underline so they read as links.
                    ds.color = Color.argb(255, 49, 146, 237);
                    ds.isUnderlineText = true
                }
            },
            chinaNumberStartIndex, chinaNumberStartIndex + sub1.length,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        //International
        spannableStringBuilder.setSpan(
            object :
                ClickableSpan() {
                override fun onClick(widget: View) {
                    dialog.dismiss()
                    val numberInternational =
                        "+".plus(sub2.replace("-", ""))
                    doCall()
                    SuperLiveDataManager.transportNumberLiveData.postOneOff(numberInternational)
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.color = Color.argb(255, 49, 146, 237);
                    ds.isUnderlineText = true
                }
            },
            internationalNumberStartIndex, internationalNumberStartIndex + sub2.length,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        // Makes an immutable copy that keeps both clickable spans.
        val spannableString = SpannedString(spannableStringBuilder)
        // Without LinkMovementMethod the TextView does not pass taps to ClickableSpan.
        dialog.tvNoTitleContent?.movementMethod =
            LinkMovementMethod.getInstance()
        dialog.setTvNoTitleContent(spannableString, R.color.colorFF999999)
        dialog.setNoTitleContentTextSize(15)
        dialog.setRightTextAndListener(ResourcesUtils.getString(R.string.I_KNOW)) {
            dialog.dismiss()
        }.setLeftTextGone()
            .show(0.82)
    }

    /**
     * Only triggers the two refreshes; their results reach the screen through their own observers,
     * not through this method.
     */
    fun checkCurFcMember() {
        LoginModel.getUserMemberList(false)
        GroupInfoRepository.getCurGroupInfoLiveData()
    }

    /**
     * Forces getPermissionRemind onto the main thread, because it reads and sets
     * lackPermissionLiveData.value, which LiveData allows only on the main thread.
     */
    fun checkPermissionRemind() {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            getPermissionRemind()
        } else {
            viewModelScope.launch(Dispatchers.Main) { getPermissionRemind() }
        }
    }

    /**
     * Entries are added in a fixed order (push, mic, contact, location, camera, call, bluetooth),
     * which the string comparison below relies on. Location counts only when position recording is
     * enabled. Phone and Bluetooth count only on API 31 and above, where BLUETOOTH_CONNECT exists.
     */
    private fun getPermissionRemind() {
        val isNotificationOpen = NotificationUtil.isPermissionOpen()
        val isAudioGranted = PermissionUtil.isGranted("android.permission.RECORD_AUDIO")
        val isContractGranted = PermissionUtil.isGranted("android.permission.READ_CONTACTS")
        val isLocationGranted = PermissionUtil.isGranted("android.permission.ACCESS_FINE_LOCATION")
        val isCallGranted = PermissionUtil.isGranted("android.permission.READ_PHONE_STATE")
        val isCameraGranted = PermissionUtil.isGranted("android.permission.CAMERA")
        val isBluetoothGranted = PermissionUtil.isGranted("android.permission.BLUETOOTH_CONNECT")
        val permissionRemindList: java.util.ArrayList<Int> = java.util.ArrayList()
        if (!isNotificationOpen) {
            // Notification
            permissionRemindList.add(SettingPermissionRemindAdapter.LACK_PERMISSION_PUSH)
        }
        if (!isAudioGranted) {
            // Microphone
            permissionRemindList.add(SettingPermissionRemindAdapter.LACK_PERMISSION_MIC)
        }
        if (!isContractGranted) {
            // Contacts
            permissionRemindList.add(SettingPermissionRemindAdapter.LACK_PERMISSION_CONTACT)
        }
        if (SpUtils.CACHE.getBoolean("is_record_position", false) && !isLocationGranted) {
            // Position Reminder
            permissionRemindList.add(SettingPermissionRemindAdapter.LACK_PERMISSION_LOCATION)
        }
        if (!isCameraGranted) {
            // Camera
            permissionRemindList.add(SettingPermissionRemindAdapter.LACK_PERMISSION_CAMERA)
        }
        if (Build.VERSION.SDK_INT >= 31) {
            if (!isCallGranted) {
                // Telephony
                permissionRemindList.add(SettingPermissionRemindAdapter.LACK_PERMISSION_CALL)
            }
            if (!isBluetoothGranted) {
                // Bluetooth
                permissionRemindList.add(SettingPermissionRemindAdapter.LACK_PERMISSION_BLUETOOTH)
            }
        }
        val lackPermission = lackPermissionLiveData.value
        // 仅在缺失权限列表的内容变化时更新
        if (permissionRemindList.toString() != lackPermission?.toString()) {
            lackPermissionLiveData.value = permissionRemindList
        }
    }

    /**
     * Holds SettingPermissionRemindAdapter lack codes in the order set by getPermissionRemind; an
     * empty list means nothing is missing.
     */
    val lackPermissionLiveData = MutableLiveData<List<Int>>()

    fun showHeadImg(imageView: ImageView) {
        GlideUtil.showNetCircleImage(imageView,NetConstant.getNetImageUrl(Constant.M_ID))
    }

    /**
     * Posts without checking whether the group changed, unlike the other IO loaders here.
     */
    fun showNumberService() {
        viewModelScope.launch(Dispatchers.IO) {
            val contentList = FamilyGroup.showVirtualNumberDescStatusList()
            hasNumberServiceInList.postValue(contentList)
        }
    }

    /**
     * Only ever posts true. When the flag is off, observers keep whatever they last received.
     */
    fun showPhysicalRedPoint() {
        if(SpUtils.LASTING.getBoolean("physical_card_red_point_tip",false)){
            showPhysicalRedPointTips.postValue(true)
        }
    }

    /**
     * setPackage limits the intent to the Play Store app; if it cannot be started, the exception
     * is caught and logged with no fallback. FLAG_ACTIVITY_NEW_TASK is needed when the context is
     * not an Activity.
     */
    fun jumpGooglePlayAppDetail(context: Context) {
        LogTools.w("跳转google play应用详情页")
        try {
            val uri = Uri.parse("market://details?id=YOUR_APP_PACKAGE")
            val intent = Intent(Intent.ACTION_VIEW, uri)
            intent.setPackage("com.android.vending")
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(intent)
        } catch (e: Exception) {
            LogTools.w("跳转google play应用详情页失败", "原因: ${e.message}")
            e.printStackTrace()
        }
    }

    fun signOutDialog(context: Context? = null, booleanConsumer: Consumer<Boolean>) {
        logoutDialog(context, booleanConsumer)
    }

    private fun logoutDialog(
        context: Context? = null,
        booleanConsumer: Consumer<Boolean>
    ) {
        // A new dialog is built unless one is already showing, so it always belongs to the
        // current screen. If there is no context and no top activity, it stays null, nothing is
        // shown, and the next call tries again.
        if (logoutDialog?.isShowing() != true) {
            logoutDialog = if (context == null) {
                val topActivity = AppManager.appManager.topActivity
                topActivity?.let { CommonDialog(topActivity, true) }
            } else CommonDialog(context, true)
        }
        // The texts and listeners are applied even to an already showing dialog, so the latest
        // booleanConsumer is the one that receives the quit result.
        logoutDialog?.apply {
            setRightTextColor(R.color.colorF10000)
            setViewLineVisible(true)
            setContent(ResourcesUtils.getString(R.string.make_sure_sign_out))
            setTitle(ResourcesUtils.getString(R.string.sign_out))
                .setLeftTextAndListener(
                    ResourcesUtils.getString(
                        R.string.cancel
                    )
                ) {
                    dismiss()
                    logoutDialog = null
                }
                .setRightTextAndListener(
                    ResourcesUtils.getString(
                        R.string.quit
                    )
                ) {
                    // The consumer is told before the dialog closes; clearing the field lets the
                    // next request build a fresh dialog.
                    booleanConsumer.accept(true)
                    dismiss()
                    logoutDialog = null
                }
                .show()
        }
    }


    /**
     * The two flags belong to this call's closure. doAction runs only from accept, and only after
     * both location and camera have been reported granted there. Refusals show a toast naming the
     * denied permission.
     */
    fun startPhoneNumberVerify(doAction: () -> Unit) {
        var location = false
        var camera = false
        PermissionUtil.reqPermission(
            action = object : IRequestPermission() {
                override fun accept(permission: String) {
                    if ("android.permission.ACCESS_FINE_LOCATION" == permission)
                        location = true
                    else if ("android.permission.CAMERA" == permission)
                        camera = true
                    if (location && camera) {
                        doAction()
                    }
                }

                override fun refuse(permission: String) {
                    if ("android.permission.ACCESS_FINE_LOCATION" == permission)
                        showToast(R.string.verify_location_not_granted)
                    else if ("android.permission.CAMERA" == permission)
                        showToast(R.string.verify_camera_not_granted)
                }

                override fun noRemind(permission: String) {
                    showToast(R.string.mms_picture_no_permission)
                }

            },
            "android.permission.ACCESS_FINE_LOCATION",
            "android.permission.CAMERA"
        )
    }

    /**
     * Builds a fresh one-entry list on each call; id 0 is the only id given.
     */
    fun getFamilyItemLongClickDialogList(): List<MyFollowFingerItem> {
        val list = mutableListOf<MyFollowFingerItem>()
        list.clear()
        list.add(MyFollowFingerItem().apply {
            id = 0
            item = ResourcesUtils.getString(R.string.item_delete_member)
            intColorId = R.color.color000000
        })
        return list
    }

    /**
     * Compares group_id.toString() with groupId, so the argument must match that string form
     * exactly; no match gives an empty list. The repository is read on the calling thread.
     */
    fun getFamilyMemberList(groupId: String): MutableList<GroupInfoEntity> {
        val groupInfoList = GroupInfoRepository.getGroupInfoList()
        val list = mutableListOf<GroupInfoEntity>()
        groupInfoList.forEach {
            if (it.group_id.toString() == groupId) {
                list.add(it)
            }
        }
        return list
    }

    /**
     * checkShowFamilyGroup and checkShowFamilyNumber post the same check into two different
     * LiveData fields.
     */
    fun checkShowFamilyGroup() {
        showFamilyGroup.postValue(FamilyGroup.checkShowFamilyGroupMessage())
    }

    fun checkShowFamilyNumber() {
        showFamilyNumber.postValue(FamilyGroup.checkShowFamilyGroupMessage())
    }

    val displayGroupName = MutableLiveData<String>()
    /**
     * A null or empty id posts the default name at once. Otherwise, with more than one group id
     * stored, the configured nickname is used, which may be null; with one or none, the default
     * name is used. The result is posted only if the group is unchanged.
     */
    fun getGroupDisplayName(groupId: String? = Constant.GROUP_ID.value) {
        if (groupId.isNullOrEmpty()) {
            displayGroupName.postValue(if (SuperLiveDataManager.accountBelongVirtualBB.value == true) ResourcesUtils.getString(R.string.group) else ResourcesUtils.getString(R.string.family_account))
            return
        }
        viewModelScope.launch(Dispatchers.IO) {
            var nickName: String?

            if (GroupConfigRepository.getAllGroupId().size > 1) {
                val familyInfoById = GroupConfigRepository.getFamilyInfoById(groupId)
                nickName = familyInfoById?.groupNickName
            } else {
                nickName = if (SuperLiveDataManager.accountBelongVirtualBB.value == true) ResourcesUtils.getString(R.string.group) else ResourcesUtils.getString(R.string.family_account)
            }
            if (groupId == Constant.GROUP_ID.value) {
                displayGroupName.postValue(nickName)
            }
        }
    }
    /**跳转到群信对话界面*/
    fun gotoFamilyGroupMessageDetail() {
        viewModelScope.launch(Dispatchers.IO) {
            val groupRecord = MessageRepository
                .getStrictContactRecord(Constant.FAMILY_GROUP_NUMBER,"")
            if (groupRecord.isNotEmpty()){
                val bundle = Bundle()
                val transformBean = MessageViewModel.transformBean(groupRecord.first())
                bundle.putString("ContactItemBean", GsonUtil.GsonString(transformBean))
                withContext(Dispatchers.Main){
                    SkipUtil.skipActivity(MessageGroupActivity::class.java, bundle)
                }
            }else{
                withContext(Dispatchers.Main){
                    ToastUtils.showShort(R.string.load_failed)
                }
            }
        }
    }
    /**
     * Delegates the country code lookup to FamilyGroup; null means no match.
     */
    fun singleItemFromVirtualCardList(countryCode: String):VirtualCardSlotsBean? {
        return FamilyGroup.getMemberFromList(countryCode)
    }

}
