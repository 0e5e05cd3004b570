/*
 * Backs the message list screen. It turns stored MessageListEntity rows into MessageItemViewBean
 * rows for an adapter, pulls message pages from the server into MessageRepository, and runs the
 * dialogs opened from the list: delete, block, call, save contact, voicemail quota, notification
 * and location prompts, and family switching. Repository rows go into processData, which works on
 * an IO thread and either patches changed rows of the previous adapter list or rebuilds it through
 * transformBean, then publishes a MessageRootListBean through adapterLiveData on the main thread.
 * The companion holds helpers usable without an instance, such as location reporting and row
 * conversion, and shares spGroupName with processData. A family switch zeroes three request flags
 * and fires three LoginModel requests; checkLoginSuccess commits the new group once all three
 * flags are non-zero.
 */
package com.galrivio.prime.module.view.message.viewModel

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.os.Build
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.galrivio.imetis.constant.EVENT_LEVEL
import com.galrivio.prime.R
import com.galrivio.prime.base.BaseViewModel
import com.galrivio.prime.callback.customlivedata.SuperLiveDataManager
import com.galrivio.prime.callback.customlivedata.base.postOneOff
import com.galrivio.prime.constant.Constant
import com.galrivio.prime.module.bean.BannerListBean
import com.galrivio.prime.module.bean.CallPhoneMsg
import com.galrivio.prime.module.bean.DeleteMsgBean
import com.galrivio.prime.module.bean.MessageItemViewBean
import com.galrivio.prime.module.bean.MessageRootListBean
import com.galrivio.prime.module.db.entity.BlockListEntity
import com.galrivio.prime.module.db.entity.ContactItemEntity
import com.galrivio.prime.module.db.entity.MessageListEntity
import com.galrivio.prime.module.db.repository.BlockListRepository
import com.galrivio.prime.module.db.repository.ContactItemRepository
import com.galrivio.prime.module.db.repository.GroupConfigRepository
import com.galrivio.prime.module.db.repository.GroupInfoRepository
import com.galrivio.prime.module.db.repository.MessageRepository
import com.galrivio.prime.module.view.dial.viewModel.CallingNumberViewModel
import com.galrivio.prime.module.view.open.login.LoginModel
import com.galrivio.prime.module.view.open.main.MainFragment
import com.galrivio.prime.module.view.open.main.MainFragmentViewModel
import com.galrivio.prime.request.https.RetrofitHelper
import com.galrivio.prime.request.https.requestMap2Body
import com.galrivio.prime.request.rxutils.requestCallBack
import com.galrivio.prime.utils.AppManager
import com.galrivio.prime.utils.FamilyGroup
import com.galrivio.prime.utils.LoadingDialog
import com.galrivio.prime.utils.LocationUtils
import com.galrivio.prime.utils.LogTools
import com.galrivio.prime.utils.MemberGroupTools
import com.galrivio.prime.utils.NotificationUtil
import com.galrivio.prime.utils.IRequestPermission
import com.galrivio.prime.utils.PermissionUtil
import com.galrivio.prime.utils.PhoneContactsUtils
import com.galrivio.prime.utils.ResourcesUtils
import com.galrivio.prime.utils.SpUtils
import com.galrivio.prime.utils.dtoast.showToast
import com.galrivio.prime.utils.ext.clearNumberOtherCode
import com.galrivio.prime.utils.ext.isNotEmpty
import com.galrivio.prime.utils.formatMessageListTime
import com.galrivio.prime.utils.imetis.IMetisUtil
import com.galrivio.prime.widget.CommonDialog
import com.galrivio.prime.widget.dialog.ChooseFamilyDialog
import com.galrivio.prime.widget.followfingermenu.MyFollowFingerItem
import io.reactivex.Observable
import io.reactivex.ObservableOnSubscribe
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import com.blankj.utilcode.util.LogUtils

class MessageViewModel : BaseViewModel() {
    companion object {
        /**
         * Cached family group name that transformBean shows as the family row's title. It is read
         * once when the class loads and read again at the start of every processData call.
         */
        var spGroupName: String? = SpUtils.CACHE.getString("group_name")
        var multiFamily = false

        /**
         * Starts a location fix, asking for permission first when needed. On Android 10 and later
         * the dialog appears only when neither fine nor background location is granted, so holding
         * either one goes straight to the fix; older versions check fine location only. Every path
         * logs and records a record_position event. The callback runs just before
         * LocationUtils.getLocation is called, not after a fix arrives.
         */
        fun reportLocation(context: Context, callback: (() -> Unit)? = null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                if (!PermissionUtil.isGranted(Manifest.permission.ACCESS_FINE_LOCATION) && !PermissionUtil.isGranted(
                        Manifest.permission.ACCESS_BACKGROUND_LOCATION
                    )
                ) {
                    LogUtils.d("记录位置-权限申请弹窗")
                    IMetisUtil.recordEvent(
                        "record_position",
                        "记录位置-权限申请弹窗",
                        mutableMapOf(),
                        true,
                        EVENT_LEVEL.INFO
                    )
                    showLocationDialog(
                        callback,
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.ACCESS_BACKGROUND_LOCATION
                    )
                } else {
                    LogUtils.d("记录位置-拥有位置权限，直接获取位置")
                    IMetisUtil.recordEvent(
                        "record_position",
                        "记录位置-拥有位置权限，直接获取位置",
                        mutableMapOf(),
                        true,
                        EVENT_LEVEL.INFO
                    )
                    callback?.let { it() }
                    LocationUtils.getLocation(context)
                }
            } else {
                if (!PermissionUtil.isGranted(Manifest.permission.ACCESS_FINE_LOCATION)) {
                    LogUtils.d("记录位置-权限申请弹窗")
                    IMetisUtil.recordEvent(
                        "record_position",
                        "记录位置-权限申请弹窗",
                        mutableMapOf(),
                        true,
                        EVENT_LEVEL.INFO
                    )
                    showLocationDialog(callback, Manifest.permission.ACCESS_FINE_LOCATION)
                } else {
                    LogUtils.d("记录位置-拥有位置权限，直接获取位置")
                    IMetisUtil.recordEvent(
                        "record_position",
                        "记录位置-拥有位置权限，直接获取位置",
                        mutableMapOf(),
                        true,
                        EVENT_LEVEL.INFO
                    )
                    callback?.let { it() }
                    LocationUtils.getLocation(context)
                }
            }
        }

        /**
         * Shows a non-cancelable explanation dialog over the current top activity; with no top
         * activity nothing happens and neither the callback nor a location request runs. Allow
         * requests the given permissions, and once they are granted it runs the callback and then
         * fetches location with the activity as context. The dialog closes as soon as the request
         * is issued, not when its result comes back.
         */
        private fun showLocationDialog(callback: (() -> Unit)? = null, vararg permission: String) {
            val topActivity = AppManager.appManager.topActivity
            topActivity?.let { activity ->
                val dialog = CommonDialog(activity, false)
                // The bottom button, which is the refuse action, gets its own background and black
                // text before the titles and listeners are set.
                dialog.tvClickBottom!!.background =
                    ContextCompat.getDrawable(activity, R.drawable.bg_no_select_feedback)
                dialog.tvClickBottom!!.setTextColor(Color.BLACK)
                dialog.setTitle(activity.getString(R.string.location_permission_title))
                    .setContent(activity.getString(R.string.location_permission_content))
                    .setCancelable(false)
                    .setTopTextAndListener(
                        activity.getString(R.string.location_permission_allow)
                    ) {
                        PermissionUtil.reqPermission(
                            object : IRequestPermission() {
                                override fun accept() {
                                    callback?.invoke()
                                    LocationUtils.getLocation(activity)
                                }
                            },
                            *permission
                        )
                        dialog.dismiss()
                    }
                    .setBottomTextAndListener(activity.getString(R.string.location_permission_cancle)) {
                        dialog.dismiss()
                        LogUtils.d("记录位置-权限弹窗（自定义弹窗，非系统）选择拒绝")
                        IMetisUtil.recordEvent(
                            "record_position",
                            "记录位置-权限弹窗（自定义弹窗，非系统）选择拒绝",
                            mutableMapOf(),
                            true,
                            EVENT_LEVEL.INFO
                        )
                        // Refusing posts an empty string one-off on
                        // SuperLiveDataManager.getLocation, so observers still receive a value
                        // when no fix will follow.
                        SuperLiveDataManager.getLocation.postOneOff("")
                    }
                    .show()
            }
        }

        /**
         * 号码加区号与业务号码一致时属于业务号码
         */
        fun checkBelongServiceChat(number: String, countryCode: String?): Boolean {
            // Joins number first and then the country code, so number 5551234 with code 1 compares
            // "55512341" against LoginModel.serviceChatNumber; a null code adds nothing.
            return number + (countryCode ?: "") == LoginModel.serviceChatNumber
        }

        /**
         * 消息记录转换，获取列表展示的实体
         */
        fun transformBean(
            t: MessageListEntity,
            isHaveContacts: Boolean = false,
            isFilterInterCept: Boolean = true,
            haveSameNoName: String? = null
        ): MessageItemViewBean? {

            // With isFilterInterCept true, which is the default, a number found in the block list
            // yields null and callers leave the row out.
            if (isFilterInterCept && BlockListRepository.checkNumberBelongDB(
                    t.country_code,
                    t.contact_number
                )
            ) {
                return null
            }
            var format_contact_number: String? = null

            val item = MessageItemViewBean().apply {

                group_id = t.group_id
                message_type = t.message_type
                // message_id is stored as a Long; checkShouldRefreshAllData converts the entity's
                // id the same way before comparing.
                message_id = t.message_id.toLong()
                //显示@在内容前，判断最后一条消息是否是自己的@消息
                is_at_message = t.is_at_message
                at_me_message_ids = t.at_me_message_ids
                at_member_ids = t.at_member_ids
                // True only for family group rows that carry at least one @-me message id.
                last_is_at_message =
                    isNotEmpty(at_me_message_ids) && t.contact_number == Constant.FAMILY_GROUP_NUMBER
                text_read = t.text_read
                voice_read = t.voice_read
                isGroup = MemberGroupTools.isFamilyGroup(t.contact_number, t.country_code)
                unread_message_count = t.unread_message_count
                try {
                    val textRead = t.text_read
                    val voiceRead = t.voice_read
                    // A row counts as read when text_read and voice_read are each either null or a
                    // comma list that contains the current member's M_ID. For example, text_read
                    // "a,b" with M_ID "b" and voice_read null gives true. Otherwise the stored
                    // is_read is used, and any exception while checking also gives true.
                    isRead = if ((textRead == null || textRead.split(",").contains(Constant.M_ID))
                        && (voiceRead == null || voiceRead.split(",").contains(Constant.M_ID))
                    ) {
                        true
                    } else {
                        t.is_read
                    }
                } catch (e: Exception) {
                    isRead = true
                }
                loadingStatus = t.loadingStatus
                direction = t.direction
                is_contact = t.is_contact
                contact_number = t.contact_number
                country_code = t.country_code
                // t.time must be non-null here, because this call sits outside any try; a null
                // time throws out of transformBean.
                time = formatMessageListTime(t.time!!)
                // A time that is not a whole number leaves timeStamp at its default, while the
                // formatted time is still shown.
                try {
                    timeStamp = t.time!!.toLong()
                } catch (e: Exception) {
                }
                format_contact_number = t.format_contact_number
                messagebody = t.messagebody
                // For each id in at_member_ids the group member is looked up, and "@member_name "
                // becomes "@nickname " in the body text. The trailing space is part of the match,
                // so a mention at the very end without a space stays unchanged. Example: member
                // name A with nickname B turns "@A hello" into "@B hello". Ids with no record or
                // no nickname are skipped, and a null body text is written back as an empty
                // string.
                if (messagebody != null && isNotEmpty(at_member_ids)) {
                    //将@成员名替换为昵称
                    var propertyName = messagebody!!.text ?: ""
                    val split = at_member_ids!!.split(",")
                    if (split.isNotEmpty()) {
                        split.forEach { id ->
                            val find =
                                GroupInfoRepository.getGroupInfoEntityBymId(id.trim())
                            if (find != null && find.nickname.isNotEmpty()) {
                                propertyName = propertyName.replace(
                                    "@${find.member_name} ",
                                    "@${find.nickname} "
                                )
                            }
                        }
                        messagebody!!.text = propertyName
                    }
                }
                card_slot_id = t.card_slot_id

                // Any non-zero loadingStatus shows the loading indicator, not just one particular
                // state.
                showLoadingView = t.loadingStatus != 0
            }

            var displayName: String?
            var contactEntity: ContactItemEntity? = null

            // The display name is resolved in this order: family group title, anonymous
            // placeholder, service-chat name, and then, only if still empty, the contacts lookup
            // or the formatted number.
            if (TextUtils.equals(
                    item.contact_number,
                    Constant.FAMILY_GROUP_NUMBER
                )
            ) { // 家庭组名显示
                // An empty cached group name falls back to one of two default titles, chosen by
                // whether accountBelongVirtualBB currently holds true.
                displayName = if (TextUtils.isEmpty(spGroupName)) {
                    if (SuperLiveDataManager.accountBelongVirtualBB.value == true) {
                        ResourcesUtils.getString(R.string.group)
                    } else {
                        ResourcesUtils.getString(R.string.family_group)
                    }
                } else {
                    spGroupName
                }
            } else {
                //匿名号码的固定处理
                if (item.contact_number.contains("anonymous")) {
                    // Any number containing "anonymous" is rewritten to exactly "anonymous" on the
                    // row. Because displayName is then non-empty, the contact lookup below is
                    // skipped.
                    item.contact_number = "anonymous"
                    displayName = ResourcesUtils.getString(R.string.calling_number_not_show)
                } else {
                    //判断是否属于业务号码
                    displayName = if (checkBelongServiceChat(
                            item.contact_number, item.country_code
                        )
                    ) {
                        // Marks the row as the service chat and gives it a fixed display name.
                        // getClickType, getBottomDialogList, jumpCreateContactActivity and
                        // longClickCallPhone all branch on serviceChat later.
                        item.serviceChat = true
                        "ExampleTel"
                    } else {
                        null
                    }
                }
            }
            if (TextUtils.isEmpty(displayName)) {
                if (isHaveContacts) {
                    // For the service chat, the contact is looked up by the cached service phone
                    // and country code rather than the row's own number; with no cached phone
                    // there is no contact.
                    val find: ContactItemEntity? = if (item.serviceChat) {
                        val phoneNumber = SpUtils.CACHE.getString("sp_service_phone")
                        val countryCode = SpUtils.CACHE.getString("sp_service_country_code")
                        if (phoneNumber == null) {
                            null
                        } else {
                            ContactItemRepository.getContactEntity(countryCode, phoneNumber)
                        }
                    } else {
                        val datas =
                            ContactItemRepository.getContactEntityList(
                                item.country_code,
                                item.contact_number
                            )
                        if (datas.isEmpty()) {
                            null
                        } else {
                            // Several contacts can share one number. When haveSameNoName is set,
                            // the contact whose name equals it wins; otherwise the first one
                            // returned is used.
                            when {
                                haveSameNoName.isNullOrEmpty() -> {
                                    datas.first() //第一个
                                }
                                else -> {
                                    datas.firstOrNull {
                                        it.contact_name == haveSameNoName
                                    } ?: datas.first()//优先取同名的联系人

                                }
                            }
                        }
                    }

                    // A contact with a non-empty name supplies the title; otherwise the same
                    // number fallback as in the no-permission branch applies.
                    displayName = if (!TextUtils.isEmpty(find?.contact_name ?: "")) {

                        find?.contact_name
                    } else {
                        // format_contact_number here is the raw value from t. The literal
                        // "anonymous" gives "+" plus country code plus number, or the bare number
                        // when the code is empty; any other value, null included, is shown as it
                        // is.
                        if (format_contact_number == "anonymous") {
                            if (isNotEmpty(t.country_code)) {
                                "+${t.country_code}${t.contact_number}"
                            } else {
                                t.contact_number
                            }
                        } else {
                            t.format_contact_number
                        }
                    }
                    contactEntity = find

                } else {
                    //没有权限
                    displayName = if (format_contact_number == "anonymous") {
                        if (isNotEmpty(t.country_code)) {
                            "+${t.country_code}${t.contact_number}"
                        } else {
                            t.contact_number
                        }
                    } else {
                        t.format_contact_number
                    }

                }

            }


            item.displayName = displayName

            // A null formatted number is stored as an empty string.
            item.format_contact_number = format_contact_number ?: ""


            if (item.messagebody != null) {
                // When the current family member list is empty, every sender shows the unnamed
                // label. Otherwise the name comes from getNameFromListFinalFromSnapshot, using the
                // sender's m_id and the nickname snapshot in the body.
                item.isHaveAnswer = MemberGroupTools.getCurFamilyMemberList().size > 0
                if (!item.isHaveAnswer) {
                    item.answerName = ResourcesUtils.getString(R.string.unnamed)
                } else {
                    item.answerName = if (item.messagebody?.m_id == Constant.M_ID) {
                        MemberGroupTools.getNameFromListFinalFromSnapshot(
                            item.messagebody?.m_id,
                            item.messagebody?.member_nickname_snapshot
                        )
                    } else {
                        MemberGroupTools.getNameFromListFinalFromSnapshot(
                            item.messagebody?.m_id,
                            item.messagebody?.member_nickname_snapshot
                        )
                    }
                }
                // Names longer than ten characters keep their first ten characters plus "...", so
                // a 12-character name becomes 13 characters.
                if (!TextUtils.isEmpty(item.answerName) && item.answerName!!.length > 10) {
                    item.answerName = item.answerName?.substring(0, 10) + "..."
                }
            }

            item.contactEntity = contactEntity

            return item
        }
    }

    /**
     * Current adapter list. processData reads its value as the baseline for partial refreshes and
     * replaces it with each result.
     */
    val adapterLiveData = MutableLiveData<MessageRootListBean>()
    /**
     * Receives 1006 from processData when the message list becomes empty after the first database
     * load.
     */
    val statusLiveDate = MutableLiveData<Int>()
    /**
     * Set to true when the notification prompt is closed or its open-permission button is tapped.
     */
    val notificationOpenLiveData = MutableLiveData<Boolean>()

    //默认拉取聊天消息页数
    private val defaultMessagePageSize = 20

    //加载更多是否完成
    val loadMoreOverLiveData = MutableLiveData<Boolean>(false)

    //加载更多是否完成
    val loadMoreFinishedLiveData = MutableLiveData<Boolean>(true)

    //本地第一次获取数据
    var firstGetDbData: Boolean = true

    var backgroundTime = 0L

    /**
     * Shared by showDelMsgConfirm and showVoiceMailFullTips, so neither opens while the other's
     * dialog is showing.
     */
    var dialog: CommonDialog? = null

    //消息列表
    var messageListLiveData: LiveData<List<MessageListEntity>> =
        MessageRepository.getLiveDataListMessages(Constant.GROUP_ID.value)

    //相对应的联系人列表
    val contactListLiveData = ContactItemRepository.getAllLiveDataContact()

    //屏蔽的联系人列表
    val blockListLiveData = BlockListRepository.getAllLiveData()

    // 切换家庭之后ID改变标记
    private var changeGroupId = ""

    //展示的频道列表数量
    private var showListSize: Int = 0

    var shieldBottomNotificationWarn: Boolean = false

    val bannerListLiveData = MutableLiveData<BannerListBean>()

    /**
     * 语音信箱的数量、最小提示数、最大数和清理号码，以逗号分隔
     */
    val clearMountSetLiveData = MutableLiveData<String>()

    /**
     * Each flag stays 0 until its request reports back. checkLoginSuccess treats 1 as success and
     * any other non-zero value as failure, then resets all three to 0.
     */
    var isRequestMemberSuccess = 0  //切换家庭后，家庭成员请求结果：0未返回，1成功
    var isGetConfigSuccess = 0  //切换家庭后，获取配置接口结果：0未返回，1成功
    var isRequestSipSuccess = 0 //切换家庭后，SIP初始化接口结果：0未返回，1成功

    //上次处理数据时是否有通讯录权限
    var contactPermission = false


    /**
     * Built on first access and reused for every later empty-list display.
     */
    val emptyMessageListTips: CharSequence by lazy {
        SpannableStringBuilder(ResourcesUtils.getString(R.string.message_list_empty_tips))
    }

    /**
     * 检测需要局部刷新的位置：返回空表示需要全量刷新，返回[-1]表示没有变化
     */
    private fun checkShouldRefreshAllData(
        new: MutableList<MessageListEntity>,
        old: MutableList<MessageItemViewBean>
    ): ArrayList<Int> {
        // An empty result means the lists cannot be matched row by row and a full rebuild is
        // needed: the sizes differ, there are no rows, or a row's number, country code or card
        // slot differs. A result of [-1] means every row matches with no content change. Otherwise
        // the list holds the indices whose type, message id or unread count changed.
        val updateIndexList = ArrayList<Int>()
        if (new.size != old.size || new.size == 0) {
            return updateIndexList
        }

        // Moves the family group row to index 0 of the caller's list, in place, so it lines up
        // with the rebuilt adapter list, which puts that row first. With no family row,
        // indexOfFirst returns -1, which is coerced to 0, so the list stays as it was.
        val id = new.indexOfFirst {
            MemberGroupTools.isFamilyGroup(it.contact_number, it.country_code)
        }.coerceAtLeast(0)

        new.add(0, new.removeAt(id))
        // Example: old and new are both [family, X, Y] and only Y's unread count went from 2 to 3,
        // which yields [2]. If X were replaced by another number at the same position, an empty
        // list would be returned at once.
        new.forEachIndexed { index, new ->
            if (old[index].country_code != new.country_code || old[index].contact_number != new.contact_number || new.card_slot_id != old[index].card_slot_id) {
                return ArrayList()
            } else {
                if (old[index].message_type != new.message_type || new.message_id.toLong() != old[index].message_id || new.unread_message_count != old[index].unread_message_count) {
                    updateIndexList.add(index)
                }
            }
        }
        if (updateIndexList.isEmpty()) {
            updateIndexList.add(-1)
        }
        return updateIndexList
    }

    /**
     * Converts repository rows into adapter rows on an IO thread. A partial update is tried only
     * when all of these hold: dbLike is set, contact permission is unchanged, the previous list
     * has at least two rows, and it is the same size as data. In that case no change emits
     * nothing, and changed rows are converted and swapped into a copy of the old list. Every other
     * case rebuilds the whole list. data may be reordered in place along the way.
     */
    @SuppressLint("CheckResult")
    fun processData(data: MutableList<MessageListEntity>, dbLike: Boolean = false) {
        showListSize = data.size
        // Permission, group name and family-group visibility are read once on the calling thread
        // before the work moves to IO, so the whole conversion uses one snapshot of them.
        val hasContacts = PermissionUtil.isGranted(Manifest.permission.READ_CONTACTS)
        spGroupName = SpUtils.CACHE.getString("group_name")
        val checkShowFamilyGroupMessage = FamilyGroup.checkShowFamilyGroupMessage()

        Observable.create(ObservableOnSubscribe<MessageRootListBean> { emitter ->
            val oldDataRoot = adapterLiveData.value

            // A change in contact permission changes how names resolve, so the partial path is
            // skipped, the new state is recorded, and every row is rebuilt.
            if (contactPermission == hasContacts) {
                if (dbLike && oldDataRoot != null && oldDataRoot.adapterData.isNotEmpty() && oldDataRoot.adapterData.size != 1) {
                    val oldData = oldDataRoot.adapterData.toMutableList()
                    if (data.size == oldData.size && data.isNotEmpty()) {
                        val shouldRefreshAllData = checkShouldRefreshAllData(data, oldData)
                        if (shouldRefreshAllData.isNotEmpty()) {
                            if (shouldRefreshAllData[0] == -1) {
                                // Returning without onNext leaves adapterLiveData untouched, so
                                // observers see no update.
                                return@ObservableOnSubscribe
                            }

                            // Changed positions are replaced in place, and the index list travels
                            // with the bean so the adapter can refresh only those rows. A changed
                            // row that transformBean drops (a number just blocked) takes the full
                            // rebuild below instead.
                            if (shouldRefreshAllData.all { i -> transformBean(data[i], hasContacts)?.also { oldData[i] = it } != null }) {
                                val data2 = MessageRootListBean(
                                    oldData,
                                    shouldRefreshAllData
                                )
                                emitter.onNext(data2)
                                return@ObservableOnSubscribe
                            }
                        }
                    }
                }
            } else {
                contactPermission = hasContacts
            }

            // Full rebuild: family group rows go into newDataTop only when FamilyGroup allows
            // showing them, other rows go into newData, and rows that transformBean drops are left
            // out. After the merge, the family rows come first.
            val newDataTop = mutableListOf<MessageItemViewBean>()
            val newData = mutableListOf<MessageItemViewBean>()
            data.forEach {
                //是否属于家庭
                if (MemberGroupTools.isFamilyGroup(it.contact_number, it.country_code)) {
                    if (checkShowFamilyGroupMessage) {
                        val item =
                            transformBean(it, hasContacts)
                        item?.let {
                            //将置顶的频道拿出来处理
                            newDataTop.add(
                                it
                            )
                        }
                    }
                } else {
                    val item =
                        transformBean(
                            it,
                            hasContacts
                        )
                    item?.let { newData.add(it) }
                }
            }

            newDataTop.addAll(newData)
            // An empty index list marks this bean as a full refresh rather than a partial one.
            val mutableListOf = MessageRootListBean(
                newDataTop,
                mutableListOf<Int>()
            )

            emitter.onNext(mutableListOf)

        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // A non-empty list is always posted. An empty result is published only after the
                // first database load and only when the input itself was empty; then it is set
                // synchronously and 1006 is posted. An empty result from non-empty input, such as
                // every row being blocked, publishes nothing.
                if (it.adapterData.size != 0) {
                    adapterLiveData.postValue(it)
                } else if (!firstGetDbData) {
                    if (data.isEmpty()) {
                        adapterLiveData.value = it
                        statusLiveDate.postValue(1006)
                    }
                }
            }, {
                // Errors during conversion are only logged, and the previous list stays on screen.
                LogUtils.w("处理数据出现异常---" + it.localizedMessage)
            })
    }

    private var count = 0
        get
        set

    private fun isHaveContactPermission(): Boolean {
        return PermissionUtil.isGranted(Manifest.permission.READ_CONTACTS)
    }

    /**
     * 0 无通讯录权限，1 未保存为联系人，2 已保存为联系人
     */
    fun getClickType(bean: MessageItemViewBean): Int {
        // For the service chat the lookup uses the cached service country code and phone instead
        // of the row's number; a missing cached phone is looked up as an empty string.
        if (!isHaveContactPermission()) {
            return 0
        }
        val countryCode = if (bean.serviceChat) {
            SpUtils.CACHE.getString("sp_service_country_code")
        } else {
            bean.country_code
        }
        val phoneNumber = if (bean.serviceChat) {
            SpUtils.CACHE.getString("sp_service_phone") ?: ""
        } else {
            bean.contact_number
        }
        val contactName = ContactItemRepository.getContactNickName(countryCode, phoneNumber)
        return if (TextUtils.isEmpty(contactName)) {
            1
        } else {
            2
        }
    }

    /**
     * Refreshes the unread total and pulls the page of messages newer than the newest stored
     * update time. With nothing stored (null or "-1"), synckey is empty and direct is 0; otherwise
     * direct is 1 and synckey is that time. The response's is_reset flag is passed to insertDB
     * with the list, and a null list is passed as empty. New rows reach the screen only through
     * the repository LiveData.
     */
    fun getMessageList() {
        getUnreadMessageSum()
        getMaxUpTimeRecord(Consumer { upTime ->
            val map = RetrofitHelper.getBaseMapParams()
            val isNew = if (upTime.isNotEmpty()) 1 else 0
            map["page_size"] = defaultMessagePageSize
            map["direct"] = isNew //1 向后，即比现有最大时间大 2 向前
            map["synckey"] = upTime
            RetrofitHelper.service.getMessageListPage(map).requestCallBack(
                { MessageRepository.insertDB(it.data.message_list ?: listOf(), it.data.is_reset) },
                { },
                { }
            )
        })
    }

    /**
     * Pages backward with direct 2, using the oldest stored time as synckey and a page size of 20.
     * Unlike getMessageList, it does not pass is_reset.
     */
    fun loadMore() {
        getMinTimeRecord(Consumer { synckey ->
            val map = RetrofitHelper.getBaseMapParams()
            map["page_size"] = defaultMessagePageSize
            map["direct"] = 2
            map["synckey"] = synckey
            RetrofitHelper.service.getMessageListPage(map).requestCallBack(
                { MessageRepository.insertDB(it.data.message_list ?: listOf()) },
                { },
                { }
            )
        })
    }

    /**
     * location is read as "latitude,longitude,country". For example, "31.2,121.5,XX" gives
     * latitude 31.2, longitude 121.5 and country XX. An empty string reports 0,0 with an empty
     * country. A fix in the same country as the last report is skipped; otherwise the country and
     * position are stored and sent to addPosition.
     */
    fun addLocation(location: String) {
        var latitude = 0f
        var longitude = 0f
        var country = ""
        if (location.isNotEmpty()) {
            val split = location.split(",")
            latitude = split[0].toFloat()
            longitude = split[1].toFloat()
            country = split[2]
        }
        // The country of the last reported position (LocationUtils has already put this fix's
        // country in last_country, so that key would always match).
        val lastCountry =
            SpUtils.CACHE.getString("verify_last_location_longitude_latitude", "")?.substringBefore(";")
        // An empty country never matches, so it is always reported.
        if (country.isNotEmpty() && lastCountry == country) {
            LogUtils.d("记录位置-所在国家没有变化，不上报。当前国家${country},上次国家$lastCountry")
            IMetisUtil.recordEvent(
                "record_position",
                "记录位置-所在国家没有变化，不上报",
                mutableMapOf("当前国家" to country, "上次国家" to lastCountry), true, EVENT_LEVEL.INFO
            )
            return
        }
        SpUtils.CACHE.putString("last_country", country)
        // Saved as "country;longitude;latitude" before the upload starts, so the next call
        // compares against this country even if the upload fails.
        SpUtils.CACHE.putStringAsync(
            "verify_last_location_longitude_latitude",
            "$country;$longitude;$latitude"
        )
        viewModelScope.launch {
            // Network failures are caught by runCatching and only logged; nothing retries them.
            runCatching {
                RetrofitHelper.service.addPosition(requestMap2Body(RetrofitHelper.getBaseMapParams().apply {
                    put("lat", latitude)
                    put("lng", longitude)
                    put("country", country)
                }))
            }.onFailure {
                LogTools.d("记录位置-上报异常  err=" + it.message)
            }
        }
    }

    /**
     * 切换家庭的三个请求都返回后，检查家庭切换是否成功
     */
    @Synchronized
    fun checkLoginSuccess() {
        try {
            // Nothing happens until all three flags are non-zero, so whichever report arrives last
            // decides the outcome. @Synchronized keeps two reports from running this check at the
            // same time.
            if (isRequestMemberSuccess != 0 && isGetConfigSuccess != 0 && isRequestSipSuccess != 0) {
                // Example: member 1, config 1 and sip 2 counts as a failure and shows the network
                // toast.
                if (isRequestMemberSuccess == 1 && isGetConfigSuccess == 1 && isRequestSipSuccess == 1) {

                    // The new group becomes current only if its config entity is found. Then the
                    // config is saved and MainFragmentViewModel.groupId and Constant.GROUP_ID are
                    // updated, the latter with postValue because this runs on an IO thread.
                    viewModelScope.launch(Dispatchers.IO) {
                        //更新全局的GROUP_ID，与数据库相匹配
                        val familyInfo =
                            GroupConfigRepository.getFamilyInfoById(changeGroupId)
                        if (familyInfo != null) {
                            GroupConfigRepository.saveConfig(familyInfo)
                            MainFragmentViewModel.groupId = changeGroupId
                            Constant.GROUP_ID.postValue(changeGroupId)
                            LoadingDialog.closeLoadingDialog()
                        } else {
                            //没返回GroupConfigEntity处理，家庭切换失败
                            LoadingDialog.closeLoadingDialog()
                            showToast(ResourcesUtils.getString(R.string.Operation_failure))
                        }
                    }
                } else {
                    LoadingDialog.closeLoadingDialog()

                    showToast(R.string.current_network_abnormal)
                }
                //全部请求处理时归零
                isRequestMemberSuccess = 0
                isGetConfigSuccess = 0
                isRequestSipSuccess = 0
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // Any exception still closes the loading dialog and shows a failure toast.
            LoadingDialog.closeLoadingDialog()
            showToast(R.string.Operation_failure)
        }
    }


    /**
     * Type 1 gives delete only, 2 gives call then delete, and 3 gives save contact, call, then
     * delete; any other type adds none of these. Every row except the service chat then gets a
     * block entry with a heading line, so type 1 on an ordinary number yields two items.
     */
    fun getBottomDialogList(type: Int, itemBean: MessageItemViewBean): MutableList<MyFollowFingerItem> {
        val itemList = mutableListOf<MyFollowFingerItem>()
        itemList.clear()
        when (type) {
            1 -> {
                val followFingerItem = MyFollowFingerItem()
                followFingerItem.item =
                    ResourcesUtils.getString(R.string.delete_msg_item_pop)
                followFingerItem.type = "ITEM_TYPE_DELETE"
                itemList.add(followFingerItem)
            }

            2 -> {
                for (i in 0..1) {
                    val followFingerItem = MyFollowFingerItem()
                    when (i) {
                        0 -> {
                            followFingerItem.item =
                                ResourcesUtils.getString(R.string.re_dial_item)
                            followFingerItem.type = "ITEM_TYPE_CALL"
                        }
                        1 -> {
                            followFingerItem.item =
                                ResourcesUtils.getString(R.string.delete_msg_item_pop)
                            followFingerItem.type = "ITEM_TYPE_DELETE"
                        }
                    }

                    itemList.add(followFingerItem)
                }
            }

            3 -> {
                for (i in 0..2) {
                    val followFingerItem = MyFollowFingerItem()
                    when (i) {
                        0 -> {
                            followFingerItem.item =
                                ResourcesUtils.getString(R.string.save_number_item)
                            followFingerItem.type = "ITEM_TYPE_SAVE_CONTACT"
                        }

                        1 -> {
                            followFingerItem.item =
                                ResourcesUtils.getString(R.string.re_dial_item)
                            followFingerItem.type = "ITEM_TYPE_CALL"
                        }

                        2 -> {
                            followFingerItem.item =
                                ResourcesUtils.getString(R.string.delete_msg_item_pop)
                            followFingerItem.type = "ITEM_TYPE_DELETE"
                        }
                    }

                    itemList.add(followFingerItem)
                }
            }
        }

        if (!itemBean.serviceChat) {
            //拦截号码
            val followFingerItem = MyFollowFingerItem()
            followFingerItem.item = ResourcesUtils.getString(R.string.intercept_phone_number)
            followFingerItem.showHeadLine = true
            followFingerItem.type = "ITEM_TYPE_BLOCK"
            itemList.add(followFingerItem)
        }
        LogTools.dTag("sdahkju", "个数", itemList.size)
        return itemList
    }

    /**
     * 从数据库读取消息的最大更新时间
     */
    @SuppressLint("CheckResult")
    private fun getMaxUpTimeRecord(nb: Consumer<String>) {
        // Both null and "-1" from the repository become "", which getMessageList treats as having
        // no stored messages; the consumer runs on the main thread.
        Observable.create(ObservableOnSubscribe<String> {
            val maxUpTime = MessageRepository.getMaxUpTime() ?: ""
            it.onNext(if (maxUpTime == "-1") "" else maxUpTime)
        }).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(nb)
    }

    /**
     * 从数据库读取消息的最早时间
     */
    @SuppressLint("CheckResult")
    private fun getMinTimeRecord(nb: Consumer<String>) {
        // Same normalization as getMaxUpTimeRecord; the result becomes loadMore's synckey.
        Observable.create(ObservableOnSubscribe<String> {
            val minTime = MessageRepository.getMinTime() ?: ""
            it.onNext(if (minTime == "-1") "" else minTime)
        }).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(nb)
    }

    /**
     * 重置列表加载状态
     */
    fun resetListState() {
        // Values are posted only when they differ from the reset state, which avoids redundant
        // observer calls.
        if (loadMoreFinishedLiveData.value != true) {
            loadMoreFinishedLiveData.postValue(true)
        }

        if (loadMoreOverLiveData.value != false) {
            loadMoreOverLiveData.postValue(false)
        }
        //重置首次加载信号
        firstGetDbData = true
        showListSize = 0
    }

    /**
     * 获取未读消息数量
     */
    private fun getUnreadMessageSum() {
        val map = RetrofitHelper.getBaseMapParams()
        RetrofitHelper.service.getUnreadMessageSum(map).requestCallBack(
            {
                // The unread total is cached and also pushed to MainFragment.isRedVisible.
                SpUtils.CACHE.putInt("sp_message_unread_sum", it.data.unread_message_count)
                MainFragment.isRedVisible.set(it.data.unread_message_count)
            },
            { },
            { }
        )
    }

    /**
     * 删除消息
     */
    fun deleteMessage(bean: DeleteMsgBean, displayName: String) {
        // The request carries the current member id and a one-item messages list. Local rows for
        // the bean's contact number are removed only after the server reports success.
        val requestMap = RetrofitHelper.getBaseMapParams()
        requestMap["m_id"] = Constant.M_ID
        requestMap["messages"] = listOf(bean)

        RetrofitHelper.service.deleteMessage(requestMap.requestMap2Body()).requestCallBack(
            { MessageRepository.deleteMsgFromDB(bean.contact_number) },
            { },
            { }
        )
    }

    /**
     * 检查语音信箱是否将满
     */
    fun needShowVoiceMailFullTips(callback: (() -> Unit)? = null) {
        getVoiceMailCount(callback)
    }

    /**
     * Posts "count,min,max,clear_numbers" to clearMountSetLiveData, then picks the dialog: a count
     * at or above max shows the full variant, at or above min the almost-full one, and below min
     * none. Example: with min 40 and max 50, a count of 45 shows almost-full and 50 shows full.
     * country_code defaults to "1" when none is cached.
     */
    private fun getVoiceMailCount(doWork: (() -> Unit)? = null) {
        val map = RetrofitHelper.getBaseMapParams()
        map["country_code"] = SpUtils.CACHE.getString("country_code", "1").toString()
        RetrofitHelper.service.getVoiceMailAmount(map).requestCallBack(
            {
                clearMountSetLiveData.postValue("${it.data.count},${it.data.min},${it.data.max},${it.data.clear_numbers}")
                if (it.data.count >= it.data.max) {
                    showVoiceMailFullTips(1, doWork)
                } else if (it.data.count >= it.data.min) {
                    showVoiceMailFullTips(0, doWork)
                }
            },
            { },
            { }
        )
    }

    /**
     * 删除消息确认弹窗
     */
    fun showDelMsgConfirm(context: Context, bean: MessageItemViewBean) {
        // Returns early while the shared dialog is showing, so repeated presses don't stack
        // dialogs.
        if (dialog != null && dialog!!.isShowing()) {
            return
        }
        val commonDialog = CommonDialog(context, true)
        dialog = commonDialog
        commonDialog.setTitle(ResourcesUtils.getString(R.string.delete_msg))
            .setContent(ResourcesUtils.getString(R.string.cannot_retrieve_msg_desc))
            .setLeftTextAndListener(ResourcesUtils.getString(R.string.cancel)) {
                commonDialog.dismiss()
            }
            .setRightTextColor(R.color.colorF10000)
            .setRightTextAndListener(ResourcesUtils.getString(R.string.delete)) {
                commonDialog.dismiss()
                // Built from the row's message id, contact number and country code.
                val  deleteMsgBean = DeleteMsgBean(bean.message_id, bean.contact_number, bean.country_code)
                deleteMessage(deleteMsgBean, bean.displayName ?: bean.contact_number)
            }
            .show()
    }

    /**
     * 语音信箱将满或已满的提示弹窗
     */
    private fun showVoiceMailFullTips(type: Int = 0, callback: (() -> Unit)? = null) {
        // Same guard as showDelMsgConfirm, since both use the shared dialog field.
        if (dialog != null && dialog!!.isShowing()) {
            return
        }
        // With no top activity no dialog appears and the callback never runs; even with one, the
        // callback runs only from the manage button.
        val topActivity = AppManager.appManager.topActivity
        if (topActivity != null) {
            val commonDialog = CommonDialog(topActivity, true)
            dialog = commonDialog
            commonDialog.setTitle(
                ResourcesUtils.getString(
                    if (type == 0) {
                        R.string.voice_email_almost_full
                    } else {
                        R.string.voice_email_is_full
                    }
                )
            ).setContent(ResourcesUtils.getString(R.string.voice_email_clear_tip))
                .setLeftTextAndListener(ResourcesUtils.getString(R.string.not_now)) {
                    commonDialog.dismiss()
                }
                .setRightTextAndListener(ResourcesUtils.getString(R.string.go_to_manage)) {
                    commonDialog.dismiss()
                    callback?.invoke()

                }
                .show()
        }
    }

    /**
     * 拦截号码确认弹窗
     */
    fun showInterceptContactWarnDialog(context: Context, bean: MessageItemViewBean) {
        // The title prefix depends on whether the row resolved to a stored contact.
        val prefix = InterceptRecordViewModel.getInterceptDialogTitle(false, bean.contactEntity != null)

        val title = "$prefix\n${bean.displayName}"
        val content: String = ResourcesUtils.getString(R.string.add_intercept_dialog_content)
        val confirmStr: String = ResourcesUtils.getString(R.string.intercept)
        val dialogView: CommonDialog = CommonDialog(context, true)
        dialogView.setTitle(title)
            .setContent(content)
            .setCancelable(false)
            .setLeftTextAndListener(
                ResourcesUtils.getString(R.string.cancel)
            ) { v: View? -> dialogView.dismiss() }
            .setRightTextColor(R.color.color000000)
            .setRightTextAndListener(
                confirmStr
            ) { v: View? ->
                dialogView.dismiss()
                handleInterceptTask(bean)
            }
            .show()
    }

    private fun handleInterceptTask(bean: MessageItemViewBean) {
        viewModelScope.launch(Dispatchers.IO) {
            // Every stored row of the contact is blocked; the row's own number only when there is none.
            val contactTempList: MutableList<BlockListEntity> = ArrayList()
            // Each contact row from getContactById becomes one entry carrying the contact's name
            // and id. Its key is country code plus number with clearNumberOtherCode applied, and a
            // null country code counts as empty.
            bean.contactEntity?.contact_id?.let { contactId ->
                ContactItemRepository.getContactById(contactId).forEach {
                    contactTempList.add(BlockListEntity(it.country_code, it.phone_number ?: "",
                        "${it.country_code ?: ""}${it.phone_number}".clearNumberOtherCode(), it.contact_name, it.contact_id,
                        System.currentTimeMillis().toString()))
                }
            }
            if (contactTempList.isEmpty()) {
                // The fallback entry uses the row's own number and has no name or contact id.
                contactTempList.add(BlockListEntity(bean.country_code, bean.contact_number,
                    "${bean.country_code ?: ""}${bean.contact_number}".clearNumberOtherCode(), null, null,
                    System.currentTimeMillis().toString()))
            }
            // Written from Dispatchers.IO, with the row's display name passed alongside the
            // entries.
            BlockListRepository.addBlockList(contactTempList, bean.displayName)
        }
    }

    /**
     * Opens contact creation with "+code number". For the service chat it uses the cached service
     * number plus a fixed name and label, and it stops with a failure toast when no service number
     * is cached. Both branches pass request code 6678.
     */
    fun jumpCreateContactActivity(fragment: Fragment, bean: MessageItemViewBean) {
        if (bean.serviceChat) {
            val phoneNumber = SpUtils.CACHE.getString("sp_service_phone")
            val countryCode = SpUtils.CACHE.getString("sp_service_country_code")
            if (!isNotEmpty(phoneNumber)) {
                LogTools.e("跳转到创建联系人页面", "异常", "由于服务号对应的号码为空，拒绝保存联系人的操作")
                showToast(R.string.Operation_failure)
                return
            }
            PhoneContactsUtils.jumpCreateContactActivityFromFragment(
                fragment,
                "+$countryCode $phoneNumber",
                6678,
                "ExampleTel",
                "ExampleTel Customer Service"
            )
        } else {
            PhoneContactsUtils.jumpCreateContactActivityFromFragment(
                fragment,
                "+${bean.country_code} ${bean.contact_number}",
                6678
            )
        }
    }

    /**
     * 长按直接打电话，不需要弹窗
     */
    fun longClickCallPhone(bean: MessageItemViewBean) {
        // Starts from the row's own number, code, contact name and card slot. For the service
        // chat, the cached service number and code are swapped in, along with the contact name
        // found for them, while the row's card slot is kept.
        val callPhoneMsg = CallPhoneMsg(
            bean.contact_number,
            bean.country_code,
            bean.contactEntity?.contact_name,
            bean.card_slot_id,
            "call_from_message_list"
        )

        if (bean.serviceChat) {
            val sipNum = SpUtils.CACHE.getString("sp_service_phone")
            val sipCode = SpUtils.CACHE.getString("sp_service_country_code")
            if (isNotEmpty(sipNum)) {
                callPhoneMsg.code = sipCode
                callPhoneMsg.number = sipNum ?: ""
                if (sipNum != null) {
                    ContactItemRepository.getContactEntity(sipCode, sipNum)?.let {
                        callPhoneMsg.contactNickname = it.contact_name
                    }
                }

            } else {
                LogTools.e("拨打业务", "消息列表", "由于服务号对应的号码为空，拒绝打电话的操作")
                showToast(R.string.Operation_failure)
                return
            }


        }

        // Hands the message to CallingNumberViewModel.callPhone with the source tag
        // call_from_message_list.
        CallingNumberViewModel.callPhone(callPhoneMsg)
    }

    /**
     * 通知 处理
     */
    fun notificationClosedDialog(context: Context) {
        // Shown at most once: the LASTING flag is set before the dialog opens, so closing it
        // without acting also counts. Both the close icon and the open button post true to
        // notificationOpenLiveData.
        if (!NotificationUtil.isPermissionOpen() //关闭通知
            && !SpUtils.LASTING.getBoolean("sp_notification_permission_close_label", false)
        ) { //只提醒一次
            SpUtils.LASTING.putBoolean("sp_notification_permission_close_label", true)
            val dialog = CommonDialog(context, true)
            dialog.setTitle(ResourcesUtils.getString(R.string.can_notification_permission)).setContent(ResourcesUtils.getString(R.string.no_open_notify_permission))
                .setLLBottomActionGone()
                .setTvActionVisible()
                .setIvCloseVisible()
                .setBottomIvCloseListener {
                    dialog.dismiss()
                    notificationOpenLiveData.postValue(true)
                }
                .setBottomCenterTextAndListener(ResourcesUtils.getString(R.string.open_push_permission)) {
                    NotificationUtil.handleNotificationPermission(context)
                    dialog.dismiss()
                    notificationOpenLiveData.postValue(true)
                }.show()
        }
    }

    fun showOnLineTipsDialog(date: String, doCall: () -> Unit, goSetting: () -> Unit) {
        // Requires a top activity; a null one throws here.
        val topActivity = AppManager.appManager.topActivity!!
        val dialog = CommonDialog(topActivity)

        // The clickable span targets this exact text, so it must appear in the formatted message
        // exactly as written.
        val phoneNumber = "400-000-0000"

        // The format string has one %s, filled with date, and contains phoneNumber literally;
        // indexOf locates that text for the span.
        val temp = String.format(
            "\u4eb2\u7231\u7684\u7528\u6237\uff0c\u60a8\u7684\u4e2d\u56fd\u5b9e\u4f53\u5361\u670d\u52a1\u6682\u672a\u6fc0\u6d3b\uff0c\u670d\u52a1\u5c06\u5728%s\u6fc0\u6d3b\uff0c\u5728\u6b64\u671f\u95f4\uff0c\u60a8\u65e0\u6cd5\u6b63\u5e38\u4f7f\u7528\u670d\u52a1\u3002\u4e3a\u4e86\u4fdd\u969c\u60a8\u7684\u6743\u76ca\uff0c\u8bf7\u5148\u62d4\u51faSIM\u5361\uff0c\u8fdb\u5165\u201c\u8d26\u6237\u603b\u89c8\u201d\u9875\u9762\uff0c\u70b9\u51fb\u201c\u6211\u5df2\u79bb\u5f00\u4e2d\u56fd\u5927\u9646\uff0c\u60f3\u8981\u4f7f\u7528App\u63a5\u6536\u6570\u636e\u201d\u540e\u7684\u5f00\u5173\uff0c\u901a\u8fc7Prime App\u6765\u63a5\u6536\u60a8\u7684\u4e2d\u56fd\u53f7\u7801\u6765\u7535\u53ca\u77ed\u4fe1\u3002\u5982\u6709\u7591\u95ee\u8bf7\u81f4\u7535\u5ba2\u670d400-000-0000\u5bfb\u6c42\u5e2e\u52a9",
            date
        )

        val phonePosition = temp.indexOf(phoneNumber)
        val stringBuilder = SpannableStringBuilder()
        stringBuilder.append(temp)

        // 客服电话可点击拨打
        stringBuilder.setSpan(
            object : ClickableSpan() {
                // The span covers [phonePosition, phonePosition + phoneNumber.length), the first
                // occurrence of the number. Tapping it closes the dialog and then runs doCall.
                override fun onClick(widget: View) {
                    dialog.dismiss()
                    doCall.invoke()
                }
            },
            phonePosition,
            phonePosition + phoneNumber.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        val simTips = SpannedString(stringBuilder)
        // LinkMovementMethod must be set on the content view for the ClickableSpan to receive
        // taps.
        dialog.tvNoTitleContent?.movementMethod = LinkMovementMethod.getInstance()
        dialog.setTvNoTitleContent(simTips, R.color.colorFF999999)
            .setNoTitleContentTextSize(15)
            .setLeftTextAndListener("忽略提醒") {
                dialog.dismiss()
            }
            .setRightTextAndListener(ResourcesUtils.getString(R.string.go_to_settings)) {
                dialog.dismiss()
                goSetting.invoke()
            }
            .setCancelable(false)
            .show(0.82)
    }

    /**
     * Server errors (success false) and exceptions from the call are both only logged;
     * bannerListLiveData changes only on success.
     */
    fun getBannerList() {
        viewModelScope.launch {
            runCatching {
                RetrofitHelper.service.getBanner()
            }.onSuccess {
                if (it.success) {
                    bannerListLiveData.postValue(it.data)
                } else {
                    LogTools.d("获取首页banner失败  err=" + it.err)
                }
            }.onFailure {
                LogTools.d("获取首页banner异常  err=" + it.message)
            }
        }

    }


    /**
     * 切换家庭
     *
     */
    fun switchFamilyDialog(fragmentManager: FragmentManager) {
        // The "family" tag check keeps a second chooser from opening while one is already
        // attached.
        if (fragmentManager.findFragmentByTag("family") != null) return
        ChooseFamilyDialog.newInstance(Constant.GROUP_ID.value)
            .show(
                fragmentManager,
                "family",
                object :
                    ChooseFamilyDialog.OnDialogStateChange {
                    override fun onCancelDialog() {
                    }

                    //点击切换家庭
                    override fun onChooseFamily(groupId: String) {
                        // Choosing the group that is already current does nothing.
                        if (groupId == Constant.GROUP_ID.value) {
                            return
                        } else {
                            //切换家庭后是否需要记录位置
                            val string = SpUtils.CACHE.getString("group_position", "")
                            // group_position holds comma-separated "groupId:true" or
                            // "groupId:false" pairs. For example, "g1:true,g2:false" with g2
                            // chosen sets is_record_position to false, and a group that is not
                            // listed leaves the previous value.
                            val recordPositionGroupIDList = string?.split(",")
                            recordPositionGroupIDList?.forEach {
                                val rId = it.split(":")
                                if (rId[0] == groupId) {
                                    SpUtils.CACHE.putBoolean(
                                        "is_record_position",
                                        rId[1] == "true"
                                    )
                                    LogUtils.d("切换家庭是否需要记录位置", "is_record_position==${rId[1] == "true"}")
                                    IMetisUtil.recordEvent(
                                        "record_position",
                                        "切换家庭家庭是否需要记录位置",
                                        mutableMapOf("is_record_position" to (rId[1] == "true")),
                                        true,
                                        EVENT_LEVEL.INFO
                                    )
                                }
                            }
                            //切换家庭后是否展示好友推荐
                            val string2 = SpUtils.CACHE.getString("group_share", "")
                            // group_share uses the same pair format to set is_show_share.
                            val recordShareGroupIDList = string2?.split(",")
                            recordShareGroupIDList?.forEach {
                                val rId = it.split(":")
                                if (rId[0] == groupId) {
                                    SpUtils.CACHE.putBoolean(
                                        "is_show_share",
                                        rId[1] == "true"
                                    )
                                    LogUtils.d("切换家庭是否展示好友推荐", "is_record_position==${rId[1] == "true"}")
                                    IMetisUtil.recordEvent(
                                        "friend_share",
                                        "切换家庭是否展示好友推荐",
                                        mutableMapOf("is_show_share" to (rId[1] == "true")),
                                        true,
                                        EVENT_LEVEL.INFO
                                    )
                                }
                            }
                            //替换groupID
                            changeGroupId = groupId
                            //弹loading框
                            LoadingDialog.showLoadingDialog(
                                ResourcesUtils.getString(R.string.loading),
                                timeout = -1L
                            )
                            //切换家庭时，初始化标识
                            isRequestMemberSuccess = 0
                            // All three flags are zeroed before the requests start, so only this
                            // switch's results count in checkLoginSuccess, which then commits
                            // changeGroupId.
                            isGetConfigSuccess = 0
                            isRequestSipSuccess = 0

                            //获取家庭成员
                            LoginModel.getUserMemberList(true, groupId)
                            //通过传入家庭ID获取对应家庭配置
                            LoginModel.getConfig(true, groupId)
                            //通过家庭ID初始化SIP信息
                            LoginModel.getSipInitInfo(true, groupId)
                        }

                    }
                })
    }

    fun syncDeleteVoiceEmail(type: Int = 0, doWorkSuccess: () -> Unit, doWorkError: () -> Unit) {
        // doWorkSuccess runs inside viewModelScope, and doWorkError runs only if it throws an
        // Exception.
        viewModelScope.launch {
            try {
                doWorkSuccess()
            } catch (e: Exception) {
                doWorkError()
            }
        }
    }


}
