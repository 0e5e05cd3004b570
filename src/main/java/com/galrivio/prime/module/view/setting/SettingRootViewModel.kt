/*
 * Backs the settings screen by exposing LiveData that the view observes and by running the
 * account, group, permission, update-check and log-upload actions behind it. Most values are
 * loaded on background coroutines and posted back. Results that depend on the active group are
 * posted only if Constant.GROUP_ID still holds the id captured at the start, so a group switch
 * mid-load does not show stale data. Two monitor objects coordinate the log-upload flow:
 * waitObject for the 10-second press window and objects for the 30-second upload timeout. Logout
 * confirmation reuses one dialog at a time.
 */
package com.galrivio.prime.module.view.setting

import android.Manifest
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.PopupWindow
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability
import com.galrivio.prime.R
import com.galrivio.prime.base.BaseViewModel
import com.galrivio.prime.callback.CallBackResult
import com.galrivio.prime.callback.customlivedata.SuperLiveDataManager
import com.galrivio.prime.callback.customlivedata.base.postOneOff
import com.galrivio.prime.constant.Constant
import com.galrivio.prime.databinding.PopInvitaionMemberBinding
import com.galrivio.prime.module.bean.GroupInfoEntity
import com.galrivio.prime.module.bean.VirtualCardSlotsBean
import com.galrivio.prime.module.db.entity.GroupConfigEntity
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
import com.galrivio.prime.utils.HeartCheckArrearsUtil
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
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.u

class SettingRootViewModel : BaseViewModel() {
    companion object {
        /**
         * Held in the companion object, so one value is shared by every instance of this view
         * model.
         */
        var token = ""
    }

    val loginEmail = MutableLiveData<String>()
    val familyNumber = MutableLiveData<String>()
    val nickName = MutableLiveData<String>()
    val hasNumberService = MutableLiveData<Boolean>()
    val hasNumberAuthentication = MutableLiveData<Boolean>()
    val stopNumberService = MutableLiveData<Boolean>()
    val showFamilyGroup = MutableLiveData<Boolean>()
    val showFamilyNumber = MutableLiveData<Boolean>()
    val virtualCardNumber = MutableLiveData<VirtualCardSlotsBean>()
    private var logoutDialog: CommonDialog? = null
    /**
     * Time of the last upload-log press in milliseconds, set by callers; startWaitUploadWork
     * treats 0 as "never pressed" and compares any other value against the current time.
     */
    var oldPressUploadLogTime = 0L
    /**
     * Set by waitUploadFinish and read on the main thread when the 30-second timer fires;
     * startUploadLogTime resets it to false first.
     */
    var uploadSuccess = false

    /**
     * Written by closeWaitUploadWork on the caller's thread and read by the waiting thread in
     * startWaitUploadWork, hence the volatile marker.
     */
    @Volatile
    var uploadLog: Boolean = false
    /**
     * Monitor that the startWaitUploadWork thread waits on and closeWaitUploadWork notifies.
     */
    var waitObject = Object()
    /**
     * Posted true by the background thread when the press window ends with an upload still wanted.
     */
    var startUpload = MutableLiveData<Boolean>()
    var hasAppNewVersion = MutableLiveData<Boolean>()
    val lackPermissionLiveData = MutableLiveData<List<Int>>()
    /**
     * The repository's own LiveData reference, so getFamilyMemberList reads the repository's
     * current snapshot.
     */
    val familyGroupLiveData = GroupInfoRepository.groupInfoLiveData
    val curFamilyGroupLiveData = MutableLiveData<MutableList<GroupInfoEntity>>()
    val displayGroupName = MutableLiveData<String>()

    /**
     * Starts false and becomes true only when the 30-second timer elapses, or is woken early,
     * without a successful upload.
     */
    var waitUploadLogTimeout = MutableLiveData<Boolean>(false)
    /**
     * Monitor for the upload timeout: startUploadLogTime waits on it, waitUploadFinish notifies
     * it.
     */
    private val objects = Object()

    /**
     * 更新群组简称
     */
    fun getGroupDisplayName(group_id: String? = Constant.GROUP_ID.value) {
        // With no active group, a generic label is shown at once, chosen by whether the account
        // belongs to the virtual BB kind.
        if (group_id.isNullOrEmpty()) {
            val name = if (SuperLiveDataManager.accountBelongVirtualBB.value == true) {
                ResourcesUtils.getString(R.string.group)
            } else {
                ResourcesUtils.getString(R.string.family_account)
            }
            displayGroupName.postValue(name)
        } else {
            // Repository reads run on the IO dispatcher, so the value is posted rather than set.
            viewModelScope.launch(Dispatchers.IO) {
                val memberList = GroupConfigRepository.getAllGroupId()

                // The stored nickname is used only when more than one group is configured. With a
                // single group the same generic label as the no-group case is shown. A missing
                // config yields a null nickname.
                val nickname = if (memberList.size > 1) {
                    val groupInfo = GroupConfigRepository.getFamilyInfoById(group_id)
                    groupInfo?.groupNickName
                } else {
                    if (SuperLiveDataManager.accountBelongVirtualBB.value == true) {
                        ResourcesUtils.getString(R.string.group)
                    } else {
                        ResourcesUtils.getString(R.string.family_account)
                    }
                }
                // Posts only if the requested id is still the active group, so a lookup finished
                // after a switch is dropped.
                if (group_id == Constant.GROUP_ID.value) {
                    displayGroupName.postValue(nickname)
                }


            }
        }


    }

    /**
     * 获取推送通知 麦克风  通讯录权限状态
     */
    private fun getPermissionRemind() {
        val hasNotification = NotificationUtil.isPermissionOpen()
        val hasMic = PermissionUtil.isGranted(Manifest.permission.RECORD_AUDIO)
        val hasContact = PermissionUtil.isGranted(Manifest.permission.READ_CONTACTS)

        // Entries are added in a fixed order (push, mic, contact), so the same set of missing
        // permissions always gives the same list and string.
        val lackList: MutableList<Int> = mutableListOf()
        if (!hasNotification) {
            lackList.add(SettingPermissionRemindAdapter.LACK_PERMISSION_PUSH)
        }
        if (!hasMic) {
            lackList.add(SettingPermissionRemindAdapter.LACK_PERMISSION_MIC)
        }
        if (!hasContact) {
            lackList.add(SettingPermissionRemindAdapter.LACK_PERMISSION_CONTACT)
        }

        //判断当前权限情况是否有变更
        if (lackList.toString() != lackPermissionLiveData.value?.toString()) {
            lackPermissionLiveData.value = lackList
        }
    }

    /**
     * 退出确认弹窗
     */
    private fun logoutDialog(context: Context? = null, booleanConsumer: Consumer<Boolean>) {
        // A new dialog is created unless one is already showing. If no context is given and there
        // is no top activity, it stays null and nothing is shown.
        if (logoutDialog?.isShowing() != true) {
            logoutDialog = if (context == null) {
                AppManager.getAppManager()?.topActivity?.let { thisActivity ->
                    CommonDialog(
                        thisActivity,
                        true
                    )
                }
            } else {
                CommonDialog(context, true)
            }
        }


        // Stays null when no context was passed and there is no top activity, in which case
        // nothing is shown.
        if (logoutDialog != null) {
            logoutDialog?.apply {
                this.setRightTextClor(R.color.colorF10000)
                this.setViewLineVisible(true)
                this.setContent(ResourcesUtils.getString(R.string.make_sure_sign_out))
                this.setTitle(ResourcesUtils.getString(R.string.sign_out))
                // Both buttons clear the field after dismissing, so the next call builds a new
                // dialog instead of reusing a dismissed one.
                this.setLeftTextAndListener(ResourcesUtils.getString(R.string.cancel)) {
                    logoutDialog?.dismiss()
                    logoutDialog = null
                }
                // The consumer is called only from the quit button, and always with true. Cancel
                // never calls it.
                this.setRightTextAndListener(ResourcesUtils.getString(R.string.quit)) {
                    booleanConsumer.accept(true)
                    logoutDialog?.dismiss()
                    logoutDialog = null
                }
                this.show()
            }
        }
    }

    fun addMember(currentMemberCount: Int, view: View, callBack: CallBackResult<Int>) {
        val maxMemberCount = SpUtils.CACHE.getInt("max_member")
        // Blocks adding when the cached maximum is at most one less than the current count.
        // Example: max 5 with 6 current gives 5 <= 5 and shows the limit toast; with 5 current, 5
        // <= 4 is false and the popup opens.
        if (maxMemberCount <= currentMemberCount - 1) {
            showToast(R.string.family_member_limit)
            return
        }

        // Inflated with no parent, so the binding's root becomes the popup's content view.
        val popView =
            DataBindingUtil.inflate<ViewDataBinding>(
                ResourcesUtils.getInflater(),
                R.layout.pop_invitaion_member,
                null,
                false
            ) as PopInvitaionMemberBinding
        val popupWindow = PopupWindow(
            popView.root,
            ConstraintLayout.LayoutParams.WRAP_CONTENT,
            ConstraintLayout.LayoutParams.WRAP_CONTENT
        )
        // The clicked view's id is passed to the callback. An exception from the callback is
        // caught so the popup is still dismissed afterwards.
        popView.click = View.OnClickListener {
            try {
                callBack.accept(it.id)
            } catch (e: Exception) {
                u.c(e)
            }
            popupWindow.dismiss()
        }
        popupWindow.animationStyle = R.style.pop_msg_group_select
        // Making the popup focusable lets an outside touch or back press close it.
        popupWindow.isFocusable = true
        popupWindow.showAsDropDown(view, 0, 0)
    }

    /**
     * 检验刷新群组成员
     */
    fun checkCurFcMember() {
        // Asks LoginModel to reload the member list; the result reaches observers through the
        // repository's LiveData.
        LoginModel.getUserMemberList(false)
        GroupInfoRepository.curGroupInfoLiveData
    }

    /**
     * 检测是否有新的版本
     */
    fun checkNewAppVersion(context: Context) {
        // Creates instance of the manager.
        val appUpdateManager = AppUpdateManagerFactory.create(context)

        // The check runs asynchronously; the listeners below run when the task completes.
        val appUpdateInfoTask = appUpdateManager.appUpdateInfo


        // Checks that the platform will allow the specified type of update.
        appUpdateInfoTask.addOnSuccessListener { appUpdateInfo ->

            val isNewUpdateVersion =
                appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE
                        && appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)

            // A new version counts only if an update is available and the immediate flow is
            // allowed. The flag is stored in the lasting preferences and posted, so both stay in
            // step.
            SpUtils.LASTING.putBoolean("sp_has_new_app_version", isNewUpdateVersion)
            hasAppNewVersion.postValue(isNewUpdateVersion)

            LogTools.w(
                "应用当前是否有新版本 $isNewUpdateVersion",
                "是否有可用更新: ${appUpdateInfo.updateAvailability()}",
                "是否允许所许的更新类型: ${appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)}"
            )
        }.addOnFailureListener {
            // On failure only a log line is written; the stored flag and hasAppNewVersion keep
            // their earlier values.
            LogTools.w("应用判断是否有新版本失败", it.localizedMessage)
        }

    }

    /**
     * 检测权限信息
     */
    fun checkPermissionRemind() {
        // getPermissionRemind assigns LiveData.value, which must happen on the main thread, so
        // calls from other threads are moved there.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            getPermissionRemind()
        } else {
            viewModelScope.launch(Dispatchers.Main) {
                getPermissionRemind()
            }
        }
    }

    /**
     * 检测是否需要显示家庭群组成员列表
     */
    fun checkShowFamilyGroup() {
        // Uses the same FamilyGroup check as checkShowFamilyNumber, so both flags always get the
        // same value.
        showFamilyGroup.postValue(FamilyGroup.checkShowFamilyGroupMessage())
    }

    /**
     * 检测是否需要显示家庭号码
     */
    fun checkShowFamilyNumber() {
        showFamilyNumber.postValue(FamilyGroup.checkShowFamilyGroupMessage())
    }

    /**
     * 检测是否有完成虚拟号码的实名认证
     */
    fun checkVirtualPhoneAuthentication() {
        viewModelScope.launch(Dispatchers.IO) {
            val virtualCardSlotsBean = FamilyGroup.getVirtualCardSlotsBean(false)
            // A missing bean is treated as authenticated (true).
            val is_real_name_authentication =
                virtualCardSlotsBean?.is_real_name_authentication ?: true
            hasNumberAuthentication.postValue(is_real_name_authentication)
        }
    }

    /**
     * 关闭等待上传日志工作
     */
    fun closeWaitUploadWork() {
        // The flag is cleared before notifying, so the woken thread in startWaitUploadWork sees
        // false and cancels the upload.
        uploadLog = false
        try {
            // notifyAll must be called while holding the waitObject monitor, or Java throws
            // IllegalMonitorStateException.
            synchronized(this@SettingRootViewModel.waitObject) {
                val a = waitObject as Object
                a.notifyAll()
            }
        } catch (e: Exception) {
            LogTools.w("释放上传日志锁失败，出现异常", e.localizedMessage)

        }

    }

    /**
     * 删除成员
     */
    fun deleteMember(member_id: String) {
        // Captured before the request so the success handler works on the group that was active
        // when deletion started, even if the group changes meanwhile.
        val currentGroupId = Constant.GROUP_ID.value
        requestCallBack(RetrofitHelper.service.deleteUserMember(RetrofitHelper.getBaseMapParams().apply {
            put("m_id", Constant.M_ID)
            put("member_id", member_id)
        }), successCallBack = {

            if (member_id == Constant.M_ID) {//删除自己
                // Deleting yourself with no active group clears all login data.
                if (currentGroupId.isNullOrEmpty()) {
                    LoginModel.clearData(true)
                } else {
                    // With no stored group configs, or none matching the captured group, the
                    // account is also cleared.
                    val allGroupData = GroupConfigRepository.getAllData()
                    if (allGroupData.isNotEmpty()) {
                        if (allGroupData.none { it.groupId == currentGroupId }) {
                            LoginModel.clearData(true)
                            return@requestCallBack
                        }

                        // The only group is being left, so every cached group field is emptied,
                        // the virtual BB flag is reset, both repositories are cleared and the
                        // number config is rebuilt.
                        if (allGroupData.size == 1) {
                            SpUtils.CACHE.apply {
                                putBoolean("isopen_service", false)
                                if (Constant.GROUP_ID.value != "") {
                                    Constant.GROUP_ID.postValue("")
                                }
                                putManyString(
                                    "group_id" to "",
                                    "group_name" to "",
                                    "country_code" to "",
                                    "family_number" to "",
                                    "virtual_card" to "",
                                    "sp_family_group_business" to "",
                                    "sp_family_group_market" to "",
                                    "sp_family_group_nick_name" to ""
                                )

                                putBoolean("sp_is_virtual_bb", false)
                                if (SuperLiveDataManager.accountBelongVirtualBB.value != false) {
                                    SuperLiveDataManager.accountBelongVirtualBB.postValue(false)
                                }
                                GroupConfigRepository.clearAllData()
                                GroupInfoRepository.clear()
                                FamilyGroup.initFamilyNumberConfig()
                                // When the multi-family flag was on, it is turned off and a
                                // one-off recheck event is posted.
                                if (MessageViewModel.multiFamily) {
                                    MessageViewModel.multiFamily = false
                                    SuperLiveDataManager.reCheckMultiFamily.postOneOff(true)
                                }
                            }
                        } else {

                            // Switches to another group: the second entry if the first is the
                            // current one, otherwise the first. Example: [A, B] with current A
                            // picks B; [A, B, C] with current C picks A.
                            var targetGroupId: GroupConfigEntity = if (allGroupData[0].groupId == currentGroupId) {
                                allGroupData[1]
                            } else {
                                allGroupData[0]
                            }

                            // The new group's config is saved and the number config is rebuilt
                            // before the old group's data is removed and the new id is posted.
                            GroupConfigRepository.saveConfig(targetGroupId)
                            FamilyGroup.initFamilyNumberConfig()
                            GroupConfigRepository.removeGroup(currentGroupId)
                            GroupInfoRepository.removeGroupMember(currentGroupId)
                            Constant.GROUP_ID.postValue(targetGroupId.groupId)

                            HeartCheckArrearsUtil.checkListFcCardStatus()
                        }
                    } else {

                        LoginModel.clearData(true)
                    }
                }
            } else {
                // Deleting someone else only removes that member from the local repository.
                GroupInfoRepository.deleteMember(member_id)
                GroupInfoRepository.curGroupInfoLiveData

            }

        }, errorCallBack = {
            showToast(R.string.Operation_failure)

        }, failureCallBack = {

            showToast(R.string.connect_server_failed)
        })

    }

    /**
     * 家庭群组成员长按操作点击列表
     */
    fun getFamilyItemLongClickDialogList(): List<MyFollowFingerItem> {
        // Holds a single entry with id 0, the delete-member action, which long-press handlers
        // match by id.
        val dialogList: MutableList<MyFollowFingerItem> = mutableListOf()

        dialogList.clear()
        var item = MyFollowFingerItem()
        item.id = 0
        item.item = ResourcesUtils.getString(R.string.item_delete_member)
        item.intColorId = R.color.color000000
        dialogList.add(item)

        return dialogList
    }

    /**
     * 根据群组id获取成员列表
     */
    fun getFamilyMemberList(group_id: String): MutableList<GroupInfoEntity> {
        // Reads the shared repository snapshot. A null snapshot gives an empty list, and ids are
        // compared as strings.
        val sourceList = familyGroupLiveData.value
        val subList: MutableList<GroupInfoEntity> = mutableListOf()
        if (sourceList == null) {
            return subList
        }
        for (i in sourceList) {
            if (i.group_id.toString() == group_id) {
                subList.add(i)
            }
        }
        return subList
    }

    /**
     * 跳转家属群号码消息页面
     */
    fun gotoFamilyGroupMessageDetail() {
        viewModelScope.launch(Dispatchers.IO) {
            // Queried on IO. The first matching record is turned into a contact bean and passed as
            // JSON under "ContactItemBean".
            val filterList = MessageRepository.getStrictContactRecord(Constant.FAMILY_GROUP_NUMBER, "")
            if (!filterList.isEmpty()) {
                val bundle = Bundle()
                val itemBean = MessageViewModel.transformBean(filterList.first())
                bundle.putString(
                    "ContactItemBean", GsonUtil.GsonString(itemBean)
                )
                // Activity navigation and toasts are moved back to the main thread.
                withContext(Dispatchers.Main) {
                    SkipUtil.skipActivity(
                        MessageGroupActivity::class.java, bundle
                    )
                }
            } else {
                withContext(Dispatchers.Main) {
                    ToastUtils.showShort(R.string.load_failed)
                }
            }
        }
    }

    /**
     * 跳转google play应用详情页
     */
    fun jumpGooglePlayAppDetail(context: Context) {
        LogTools.w("跳转google play应用详情页")

        try {
            val uri = Uri.parse("market://details?id=com.cyveRa")
            val goToMarket = Intent(Intent.ACTION_VIEW, uri)
            // Limiting the intent to the Play Store package stops other apps that handle market
            // URIs from opening it.
            goToMarket.setPackage("com.android.vending")
            // FLAG_ACTIVITY_NEW_TASK lets a non-activity context start the activity.
            goToMarket.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(goToMarket)
        } catch (e: Exception) {
            LogTools.w("跳转google play应用详情页失败", "原因: ${e.localizedMessage}")
            e.printStackTrace()
        }
    }

    /**
     * 重新检查当前家庭列表内容
     */
    fun reCheckCurFamilyList(oldList: List<GroupInfoEntity>) {
        val group_id = Constant.GROUP_ID.value
        val familyList: MutableList<GroupInfoEntity> = mutableListOf()
        // An empty input or no active group posts an empty list immediately.
        if (oldList.isEmpty() || group_id.isNullOrEmpty()) {
            curFamilyGroupLiveData.postValue(familyList)
            return
        }
        viewModelScope.launch(Dispatchers.IO) {
            for (i in oldList) {
                if (i.group_id.toString() == group_id) {
                    // Owners are inserted at index 0 and others appended. Example: [m1, owner, m2]
                    // becomes [owner, m1, m2]; with two owners the later one ends up first.
                    if (i.is_owner) {//放到第一个
                        familyList.add(0, i)
                    } else {
                        familyList.add(i)
                    }
                }
            }
            // Posts only if the group is unchanged since the call started.
            if (group_id == Constant.GROUP_ID.value) {
                curFamilyGroupLiveData.postValue(familyList)
            }
        }
    }

    /**
     * 显示家属头像
     */
    fun showHeadImg(userHead: ImageView) {
        val headUrl = NetConstant.getNetImageUrl(Constant.M_ID)
        GlideUtil.showNetCircleImage(userHead, headUrl)
    }

    /**
     * 是否显示家庭号码
     */
    fun showNumberService() {
        viewModelScope.launch(Dispatchers.IO) {
            // Each known flag sets both LiveData values, except "no_show", which leaves
            // stopNumberService as it was; any other string posts nothing.
            when (val flag = FamilyGroup.showVirtualNumberDesc()) {
                "show_number" -> {
                    hasNumberService.postValue(true)
                    stopNumberService.postValue(false)
                }
                "show_warning_number" -> {
                    hasNumberService.postValue(true)
                    stopNumberService.postValue(true)
                }
                "no_show" -> {
                    hasNumberService.postValue(false)
                }
            }
        }
    }

    /**
     * 显示版本号
     */
    fun showVersionCode(): String {
        return DeviceUtil.getVersionCode()
    }

    /**
     * 显示版本号对应的名称
     */
    fun showVersionName(): String {
        return DeviceUtil.getVersionName()
    }

    /**
     * 显示当前群组的虚拟号码，群组已切换时不更新
     */
    fun showVirtualPhoneNumber() {
        val currentGroupID = Constant.GROUP_ID.value
        viewModelScope.launch(Dispatchers.IO) {
            // Fetches the bean when group messages are shown, otherwise uses the cached
            // SGVirtualCardSlotsBean.
            val cardInfo = if (FamilyGroup.checkShowFamilyGroupMessage()) {
                FamilyGroup.getVirtualCardSlotsBean()
            } else {
                FamilyGroup.SGVirtualCardSlotsBean
            }

            // Results for a group that is no longer active are dropped.
            if (currentGroupID == Constant.GROUP_ID.value) {
                if (cardInfo != null) {
                    virtualCardNumber.postValue(cardInfo)
                } else {
                    // A null result is replaced with a placeholder bean, so observers always
                    // receive a non-null value.
                    virtualCardNumber.postValue(VirtualCardSlotsBean("", "", 0, 0, 0, true))
                }
            }
        }
    }


    /**
     * Public entry point for the logout confirmation; the consumer receives true only when quit is
     * pressed.
     */
    fun signOutDialog(context: Context? = null, booleanConsumer: Consumer<Boolean>) {
        logoutDialog(context, booleanConsumer)
    }

    /**
     * 达到最大时长后即停止
     */
    fun startUploadLogTime() {
        // Reset before the timer starts, so an earlier upload's result cannot stop the timeout
        // flag.
        uploadSuccess = false
        Observable.create<Boolean> { emitter ->
            synchronized(objects) {
                // Blocks an IO thread for up to 30 seconds. waitUploadFinish can wake it early,
                // and either way one value is emitted.
                objects.wait(30 * 1000L)
                emitter.onNext(true)
            }
        }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<Boolean> {
                override fun onSubscribe(d: Disposable) {
                }

                override fun onNext(t: Boolean) {
                    // Runs on the main thread, so value is set directly. A failed upload reported
                    // through waitUploadFinish(false) also ends up here, with the timeout flag set
                    // at once.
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

    /**
     * 开始等待上传才做
     * 每次点击上传10秒后无动作 则进行创建
     */
    fun startWaitUploadWork() {
        // A plain thread is used because the wait blocks for up to 10 seconds.
        Thread {
            synchronized(this@SettingRootViewModel.waitObject) {
                uploadLog = true
                LogTools.w("进入上传日志的等待")
                try {
                    val a = waitObject as Object
                    // Waits up to 10 seconds; closeWaitUploadWork can wake it early.
                    a.wait((1000 * 10).toLong())
                } catch (e: Exception) {
                    LogTools.w("上传日志等待处理异常", e.localizedMessage)
                }

                // Cancels if the wait was closed or the last press was 8 seconds ago or less.
                // Example: a press at time t with a full 10-second wait gives 10000 > 8000, so the
                // upload goes ahead.
                if (!uploadLog || System.currentTimeMillis() - oldPressUploadLogTime <= 8000L) {
                    LogTools.w("取消上传日志")
                } else if (oldPressUploadLogTime == 0L) {
                    LogTools.w("取消上传日志")
                } else {
                    LogTools.w("上传日志")
                    startUpload.postValue(true)
                }

            }
        }.start()

    }

    fun waitUploadFinish(uploadSuccess: Boolean) {
        synchronized(objects) {
            // The result is stored before notifying, so the woken timer in startUploadLogTime
            // reads the new value.
            this.uploadSuccess = uploadSuccess
            objects.notifyAll()
        }
    }

    /**
     * Reads the cached family number and posts it, so it can be called from any thread.
     */
    fun getFamilyNumber_2() {
        val familyNumber1 = SpUtils.CACHE.getString("family_number")
        familyNumber.postValue(familyNumber1)
    }

    /**
     * Posts the cached login email, so callers need not be on the main thread.
     */
    fun getLoginEmail_2() {
        val loginEmail1 = SpUtils.CACHE.getString("login_email")
        loginEmail.postValue(loginEmail1)
    }

    /**
     * 获取当前用户昵称，为空时使用缓存的昵称
     */
    fun getNickName_2() {
        // The group id is captured so a name looked up after a group switch is discarded.
        val waitCheckGroupID = Constant.GROUP_ID.value
        viewModelScope.launch(Dispatchers.IO) {
            val nickName1 = MemberGroupTools.getNameFromListFinalFromSnapshot(Constant.M_ID, null)
            if (waitCheckGroupID == Constant.GROUP_ID.value) {
                // Falls back to the cached "nick_name" when the looked-up name is empty.
                if (nickName1.isEmpty()) {
                    nickName.postValue(SpUtils.CACHE.getString("nick_name"))
                    return@launch
                }
                // Posting through a CharSequence-typed view of the same LiveData avoids converting
                // the name to a String.
                @Suppress("UNCHECKED_CAST")
                (nickName as MutableLiveData<CharSequence>).postValue(nickName1)
            }
        }
    }
}
