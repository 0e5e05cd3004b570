/*
 * Drives one message conversation screen. getMessageCall must run first: it stores the
 * conversation bean, which is lateinit and read by almost every other method, and it subscribes to
 * the repository LiveData for that conversation. Each database emission goes to adapterData. On
 * the dbIO executor, adapterData picks one handler: showDBTopData for a fresh fill,
 * getNewLatelyMessage for new rows at the head, checkShowRangeChange for status changes, or
 * loadMoreDataHandle for paging. Every handler builds rows through getDisplayList and posts them
 * to messageAdapterData. The paging counters are shared across these calls: dbMessageDetailList,
 * adapterDataEndPos, unreadMessageCount, newMessageCount and latelyMessageRequestFrom. The same
 * class also sends SMS and MMS with per-card-slot number checks, and handles the group name, the
 * block list and the popup menus.
 */
package com.galrivio.prime.module.view.message.viewModel

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.text.TextUtils
import android.view.View
import android.widget.TextView

import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope

import com.galrivio.prime.R
import com.galrivio.prime.base.BaseApplication
import com.galrivio.prime.base.BaseViewModel
import com.galrivio.prime.callback.customlivedata.SuperLiveDataManager
import com.galrivio.prime.constant.Constant
import com.galrivio.prime.module.bean.CallPhoneMsg
import com.galrivio.prime.module.bean.GroupInfoEntity
import com.galrivio.prime.module.bean.GroupNameBean
import com.galrivio.prime.module.bean.MessageItemViewBean
import com.galrivio.prime.module.bean.MessageViewInfoBean
import com.galrivio.prime.module.db.entity.BlockListEntity
import com.galrivio.prime.module.db.entity.ContactItemEntity
import com.galrivio.prime.module.db.entity.MessageDetailEntity
import com.galrivio.prime.module.db.entity.MessageSendFailEntity
import com.galrivio.prime.module.db.repository.BlockListRepository
import com.galrivio.prime.module.db.repository.ContactItemRepository
import com.galrivio.prime.module.db.repository.GroupInfoRepository
import com.galrivio.prime.module.db.repository.MessageDetailsRepository
import com.galrivio.prime.module.db.repository.MessageRepository
import com.galrivio.prime.module.view.dial.viewModel.CallingNumberViewModel
import com.galrivio.prime.request.NetConstant
import com.galrivio.prime.request.https.RetrofitHelper
import com.galrivio.prime.request.https.httpbean.HttpResult
import com.galrivio.prime.request.https.requestMap2Body
import com.galrivio.prime.request.rxutils.requestCallBack
import com.galrivio.prime.utils.AppThreadPoolExecutors
import com.galrivio.prime.utils.DeviceUtil
import com.galrivio.prime.utils.FamilyGroup
import com.galrivio.prime.utils.LogTools
import com.galrivio.prime.utils.MemberGroupTools
import com.galrivio.prime.utils.NumberUtils
import com.galrivio.prime.utils.PhoneContactsUtils
import com.galrivio.prime.utils.PhoneUtils
import com.galrivio.prime.utils.PhotoUtils
import com.galrivio.prime.utils.PopupGroupManager
import com.galrivio.prime.utils.ResourcesUtils
import com.galrivio.prime.utils.SDCardUtils
import com.galrivio.prime.utils.SpUtils
import com.galrivio.prime.utils.dtoast.showToast
import com.galrivio.prime.utils.ext.clearNumberOtherCode
import com.galrivio.prime.utils.ext.isNotEmpty
import com.galrivio.prime.utils.formatMessageListTime
import com.galrivio.prime.utils.getUTCDate
import com.galrivio.prime.utils.glide.gif.CompressListener
import com.galrivio.prime.utils.glide.gif.CompressOptions
import com.galrivio.prime.utils.glide.gif.GIFCompressor
import com.galrivio.prime.utils.glide.gif.GIFMetadata
import com.galrivio.prime.utils.glide.gif.GIFMetadataParser
import com.galrivio.prime.widget.CommonDialog
import com.galrivio.prime.widget.dialog.ModifyGroupNameDialog

import java.io.File
import java.util.ArrayList

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.math.abs
import kotlin.math.min

import com.galrivio.stubs.luban.UriSource
import com.galrivio.stubs.luban.CompressBuilder
import kotlin.jvm.internal.Ref
import com.galrivio.stubs.luban.ignoreSize

class MessageDetailsViewModel : BaseViewModel() {

    //联系人信息的实体类
    var contactItemEntity: ContactItemEntity? = null

    //页面进入时的消息会话实体
    private lateinit var messageItemViewBean: MessageItemViewBean

    //是否是管理员
    var isAdmin = false

    //用来更新消息列表的liveData
    val messageAdapterData = MutableLiveData<MutableList<MessageViewInfoBean>>()

    //用来获取群名称的liveData
    val getGroupNameLiveData = MutableLiveData<String>()

    //用来设置群名称的liveData
    val saveGroupNameLiveData = MutableLiveData<String>()

    //发送消息时@的成员ID
    var sendMessageMemberIds: MutableList<String> = ArrayList()

    //群成员实体列表
    private val groupInfoList: MutableList<GroupInfoEntity> by lazy(GroupInfoListProvider)

    //用户发送信息
    var userSendSMS = false

    //每次获取数据时取的数量是20
    private val adapterDataRefreshRange = 20

    //封装到适配器中刷新的数据集合的最后一条位置
    private var adapterDataEndPos = 0

    //新消息提示的占位实体
    // getDisplayList recognises its group_id and turns the row into the new-message marker.
    // The same instance is reused for every insert.
    private val adapterNewMessageItem: MessageDetailEntity by lazy(NewMessageItemEntityFactory)

    //DB中读取的所有列表数据
    private var dbMessageDetailList: MutableList<MessageDetailEntity> = ArrayList()

    //SQL查询出的消息数据
    private lateinit var messageDetailListLiveData: LiveData<List<MessageDetailEntity>>

    //DB中读取的所有列表数据的size
    @Volatile
    private var dbMessageDetailListSize = 0

    //进入消息列表页面时的未读数量
    var unreadMessageCount = 0

    //新消息的数量
    var newMessageCount = 0

    //最新消息的来源
    var latelyMessageRequestFrom = 0

    //当前底部是否在显示当前新消息
    var itemBottomShowDisplay = false

    //手动同步消息的disposable
    var syncMessageDisposable: Disposable? = null

    //是否从搜索界面跳转过来
    var isJumpSearch = false
    /**
     * Read only together with isJumpSearch in showDBTopData. If no database row has this id, the
     * search scan stays at position 0 and only the newest message is filled.
     */
    var searchMessageId = -1L

    //通讯录列表
    val contactListLiveData: LiveData<List<ContactItemEntity>> by lazy(ContactListLiveDataProvider)

    //当前的selectContactList的大小
    var contactSize: Int = -1

    //号码认证状态
    val hasNumberAuthentication = MutableLiveData<Boolean>()

    //当前号码是否在黑名单中
    val currentNumberBelongBlockList = MutableLiveData(false)

    //查询数据库中所有的黑名单列表
    val blockListLiveData = BlockListRepository.getAllLiveData()

    /**
     * Shows the cached name at once, then refreshes it from the server. The second and third
     * callbacks passed to requestCallBack are empty, so a failed request leaves the cached value
     * in place.
     */
    fun getGroupName() {
        getGroupNameLiveData.postValue(SpUtils.CACHE.getString("group_name"))
        val params = RetrofitHelper.getBaseMapParams()
        params["m_id"] = Constant.M_ID
        RetrofitHelper.service.getGroupDisplayName(params).requestCallBack({ result: HttpResult<GroupNameBean> ->
            SpUtils.CACHE.putString("group_name", "${result.data.group_name}")
            getGroupNameLiveData.postValue(SpUtils.CACHE.getString("group_name"))
        }, {}, {})
    }

    /**
     * The cache and the LiveData change only inside the success callback, so observers see a new
     * name only after the request completes.
     */
    fun saveGroupName(groupName: String) {
        val params = RetrofitHelper.getBaseMapParams()
        params["m_id"] = Constant.M_ID
        params["group_name"] = groupName
        RetrofitHelper.service.saveGroupDisplayName(requestMap2Body(params)).requestCallBack({
            SpUtils.CACHE.putString("group_name", groupName)
            saveGroupNameLiveData.postValue(SpUtils.CACHE.getString("group_name"))
        }, {}, {})
    }

    /**
     * The dialog starts from the cached group name, so it shows whatever getGroupName or
     * saveGroupName last stored.
     */
    fun showGroupNameEditor(manager: FragmentManager) {
        val groupName = "" + SpUtils.CACHE.getString("group_name")
        // The title wording depends on the account type flag. A null flag is treated like false
        // and gives the family-group title.
        val groupTitle = if (SuperLiveDataManager.accountBelongVirtualBB.value == true) {
            ResourcesUtils.getString(R.string.group)
        } else {
            ResourcesUtils.getString(R.string.family_group)
        }
        val dialog = ModifyGroupNameDialog.newInstance(
            groupName,
            ResourcesUtils.getString(R.string.edit_group_name),
            groupTitle,
            50
        )
        dialog.show(manager, "modifyShowDialog")
        // Comparing against the name the dialog opened with skips the network call when the text
        // is unchanged. The dialog is dismissed in both cases.
        dialog.setCallBackResult { newName ->
            if (newName != groupName) {
                saveGroupName(newName)
            }
            dialog.dismiss()
        }
    }

    /**
     * 发送短信
     */
    fun sendMsg(mContent: String, atMembersIds: String = "") {
        // This one number bypasses the repository and hands the text to the system SMS app through
        // ACTION_SENDTO. FLAG_ACTIVITY_NEW_TASK is required because the activity is started from
        // the application context, not from an Activity.
        if (TextUtils.equals(messageItemViewBean.contact_number, "911")) {
            val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + 911))
            intent.putExtra("sms_body", mContent)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            BaseApplication.instance.startActivity(intent)
        } else {
            LogTools.dTag(
                "sendMsg",
                "countryCode:" + messageItemViewBean.country_code + "",
                "contact_number:" + messageItemViewBean.contact_number
            )
            // Set before any validation, so the flag stays true even when a later check rejects
            // the send. getNewMessageHandle reads it together with itemBottomShowDisplay to decide
            // whether the next batch resets the new-message counter.
            userSendSMS = true
            // Service conversations are sent as they are, with no number-format checks.
            if (messageItemViewBean.serviceChat) {
                MessageDetailsRepository.sendMsg(
                    "" + messageItemViewBean.contact_number,
                    "" + messageItemViewBean.country_code,
                    mContent,
                    messageItemViewBean.card_slot_id
                )
                return
            }
            // Family-group conversations skip the number checks, and this is the only path that
            // passes the @ member ids on to the repository.
            if (MemberGroupTools.isFamilyGroup(
                    messageItemViewBean.contact_number,
                    messageItemViewBean.country_code
                )
            ) {
                MessageDetailsRepository.sendMsg(
                    messageItemViewBean.contact_number,
                    "" + messageItemViewBean.country_code,
                    mContent,
                    messageItemViewBean.card_slot_id,
                    atMembersIds
                )
            } else {
                //判断联系人号码是否合理(SIM只能是有效的美、加的手机号、有效的中国手机号，其他录入都无效)
                val isUSANumber =
                    PhoneUtils.isUSANumber("+" + messageItemViewBean.country_code + "" + messageItemViewBean.contact_number)
                // On slot 1, a 5- or 6-character number is sent with an empty country code. This
                // writes to the shared bean, so later sends and getMaxMessageId queries for this
                // conversation also use the empty code. For example, "12345" with code "1" leaves
                // country_code as "". Other lengths are rejected only when checkSendUCMessage is
                // true and the number is not recognised as US.
                if (messageItemViewBean.card_slot_id == 1) {
                    val sendNumber =
                        messageItemViewBean.contact_number.length == 6
                                || messageItemViewBean.contact_number.length == 5
                    //5、6位短号不带区号发送
                    if (sendNumber) {
                        messageItemViewBean.country_code = ""
                    } else if (FamilyGroup.checkSendUCMessage() && !isUSANumber) {
                        LogTools.e(
                            "家庭号码只能给美加地区发送短信", "提示异常信息",
                            "收信人信息， code: " + messageItemViewBean.country_code + ", number: " + messageItemViewBean.contact_number
                        )
                        showToast(ResourcesUtils.getString(R.string.only_support_us_or_ca_phone))
                        return
                    }
                } else if (messageItemViewBean.card_slot_id == 2) {
                    val isChainNumber =
                        PhoneUtils.isChinaNumber("+" + messageItemViewBean.country_code + "" + messageItemViewBean.contact_number)
                    if (!isChainNumber) {
                        LogTools.e(
                            "中国手机号只能给中国地区发送短信", "提示异常信息",
                            "收信人信息， code: " + messageItemViewBean.country_code + ", number: " + messageItemViewBean.contact_number
                        )
                        showToast(ResourcesUtils.getString(R.string.cn_phone_support_cn_num))
                        return
                    }
                }
                // Reached only after the slot checks pass. For slot 1 short numbers, the country
                // code here is already "".
                MessageDetailsRepository.sendMsg(
                    "" + messageItemViewBean.contact_number,
                    "" + messageItemViewBean.country_code,
                    mContent,
                    messageItemViewBean.card_slot_id
                )
            }
        }
    }

    /**
     * 发送彩信
     */
    fun sendmms(fragment: Fragment, mPhotoFile: File?, mImagePath: Uri?) {
        // A captured photo file takes priority. Otherwise the path is resolved from the picked
        // Uri, which may give null.
        var path: String? = null
        if (mPhotoFile != null) {
            path = mPhotoFile.absolutePath
        } else {
            path = SDCardUtils.getRealFilePath(fragment.requireContext(), mImagePath)
        }
        // Everything below runs only when a Uri is given. A call with only mPhotoFile computes the
        // path and then sends nothing.
        if (mImagePath != null) {
            val imageMimeType =
                SDCardUtils.getImageMimeType(fragment.requireContext(), mImagePath)
            // GIFs skip the JPEG compressor below. They are either shrunk with GIFCompressor or
            // sent unchanged.
            if (imageMimeType == "image/gif") {
                try {
                    if (path != null) {
                        // The threshold is 1.5 × 1024 × 1024 = 1,572,864 bytes. A 2 MB GIF is
                        // recompressed to 200 px wide, while a 1 MB GIF goes straight to sendMMS.
                        if (File(path).length() > 1.5 * 1024 * 1024) {
                            val gifInfo =
                                GIFMetadataParser().parse(path)
                            LogTools.d(
                                "===gifinfo===",
                                gifInfo.duration,
                                gifInfo.frameCount,
                                "path=$path"
                            )
                            // The timestamped name gives each compression its own output file in
                            // the MMS image directory.
                            val outPath2: String =
                                SDCardUtils.getMmsImageDir() + File.separator + System.currentTimeMillis() + ".gif"
                            compressGif(
                                fragment.requireContext(),
                                path,
                                outPath2,
                                gifInfo,
                                200,
                                object : CompressListener {
                                    override fun onStart() {
                                    }

                                    // The output is wrapped in a FileProvider content Uri, using
                                    // the package name plus ".fileprovider" as the authority, so
                                    // that sendMMS receives a shareable Uri instead of a raw path.
                                    override fun onCompleted() {
                                        LogTools.d("===GIF compress success===$outPath2")
                                        val selectImage = FileProvider.getUriForFile(
                                            BaseApplication.context,
                                            DeviceUtil.packageName + ".fileprovider",
                                            File(outPath2)
                                        )
                                        sendMMS(selectImage)
                                    }

                                    // If compression fails, the original uncompressed GIF is sent
                                    // instead, so the user's send is not lost.
                                    override fun onFailed(exception: Throwable) {
                                        LogTools.d("===GIF compress onFailure===", exception.message)
                                        val selectImage = FileProvider.getUriForFile(
                                            BaseApplication.context,
                                            DeviceUtil.packageName + ".fileprovider",
                                            File(path)
                                        )
                                        sendMMS(selectImage)
                                    }
                                })
                        } else {
                            LogTools.d("===小于1.5直接上传===")
                            val selectImage = FileProvider.getUriForFile(
                                BaseApplication.context,
                                DeviceUtil.packageName + ".fileprovider",
                                File(path)
                            )
                            sendMMS(selectImage)
                        }
                    }
                } catch (e: Exception) {
                    // Exceptions from metadata parsing or compressor setup land here, and the
                    // original file is sent the same way as the small-file branch.
                    LogTools.d("压缩gif失败，直接上传")
                    val selectImage = FileProvider.getUriForFile(
                        BaseApplication.context,
                        DeviceUtil.packageName + ".fileprovider",
                        File(path)
                    )
                    sendMMS(selectImage)
                }
            } else {
                // Non-GIF images go through the lifecycle-bound compressor as a single-item list.
                val result = listOf(mImagePath)
                val photoDir = SDCardUtils.getMmsImageDir()
                val parent = File(photoDir)
                // The output directory must exist before the compressor writes into it.
                if (!parent.exists()) {
                    parent.mkdirs()
                }
                // A mutable holder, so the rotation read here can be handed to the observer
                // config. It stays 0 when the path could not be resolved.
                val degree = Ref.FloatRef()
                if (path != null) {
                    degree.element = PhotoUtils.getPicRotate(mImagePath)
                }
                //压缩图片后再发送彩信
                val compressBuilder = CompressBuilder<Uri, List<File>>(fragment.viewLifecycleOwner, result.map { UriSource(it) })
                compressBuilder.outputDir = photoDir
                compressBuilder.concurrent = true
                compressBuilder.useDownSample = true
                compressBuilder.compressFormat = Bitmap.CompressFormat.JPEG
                compressBuilder.ignoreSize(500L)
                // The observer receives the rotation holder and this view model.
                compressBuilder.compressObserver(SendmmsCompressConfig(degree, this))
                // Launching in the fragment view's lifecycleScope ties the compression job to that
                // lifecycle, so it is cancelled when the view is destroyed.
                compressBuilder.launch(compressBuilder.lifecycleOwner.lifecycleScope, compressBuilder.observer)
            }
        }
    }


    /**
     * 按会话类型及卡槽校验号码后发送彩信
     */
    fun sendMMS(mImagePath: Uri) {
        // Applies the same validation as sendMsg, but it has no emergency-number branch and never
        // passes @ member ids.
        LogTools.dTag(
            "sendmmsg",
            "countryCode:" + messageItemViewBean.country_code + "",
            "contact_number:" + messageItemViewBean.contact_number
        )
        // As in sendMsg, the flag is set before validation, so a rejected MMS still marks the user
        // as the sender.
        userSendSMS = true
        if (messageItemViewBean.serviceChat) {
            MessageDetailsRepository.sendMms(
                "" + messageItemViewBean.contact_number,
                "" + messageItemViewBean.country_code,
                mImagePath,
                messageItemViewBean.card_slot_id
            )
            return
        }
        // Family-group conversations send without the slot checks, using the same call as the
        // validated path below.
        if (MemberGroupTools.isFamilyGroup(
                messageItemViewBean.contact_number,
                messageItemViewBean.country_code
            )
        ) {
            MessageDetailsRepository.sendMms(
                "" + messageItemViewBean.contact_number,
                "" + messageItemViewBean.country_code,
                mImagePath,
                messageItemViewBean.card_slot_id
            )
        } else {
            //判断联系人号码是否合理(SIM只能是有效的美、加的手机号)
            val isUSANumber =
                PhoneUtils.isUSANumber("+" + messageItemViewBean.country_code + "" + messageItemViewBean.contact_number)
            // Slot 1 short numbers (5 or 6 characters) clear the shared country code here too,
            // which changes later queries for this conversation.
            if (messageItemViewBean.card_slot_id == 1) {
                val sendNumber =
                    messageItemViewBean.contact_number.length == 6
                            || messageItemViewBean.contact_number.length == 5
                //5、6位短号不带区号发送
                if (sendNumber) {
                    messageItemViewBean.country_code = ""
                } else if (FamilyGroup.checkSendUCMessage() && !isUSANumber) {
                    LogTools.e(
                        "家庭号码只能给美加地区发送短信", "提示异常信息",
                        "收信人信息， code: " + messageItemViewBean.country_code + ", number: " + messageItemViewBean.contact_number
                    )
                    showToast(ResourcesUtils.getString(R.string.only_support_us_or_ca_phone))
                    return
                }
            } else if (messageItemViewBean.card_slot_id == 2) {
                val isChainNumber =
                    PhoneUtils.isChinaNumber("+" + messageItemViewBean.country_code + "" + messageItemViewBean.contact_number)
                if (!isChainNumber) {
                    LogTools.e(
                        "中国手机号只能给中国地区发送短信", "提示异常信息",
                        "收信人信息， code: " + messageItemViewBean.country_code + ", number: " + messageItemViewBean.contact_number
                    )
                    showToast(ResourcesUtils.getString(R.string.cn_phone_support_cn_num))
                    return
                }
            }
            // The Uri here is either the FileProvider Uri from the GIF path or whatever the
            // compressor observer passes back.
            MessageDetailsRepository.sendMms(
                "" + messageItemViewBean.contact_number,
                "" + messageItemViewBean.country_code,
                mImagePath,
                messageItemViewBean.card_slot_id
            )
        }
    }

    /**
     * 订阅当前会话的消息列表
     */
    fun getMessageCall(messageItemViewBean: MessageItemViewBean, lifecycle: LifecycleOwner) {
        // Stored first because the LiveData query below, and every send or lookup method, reads
        // this bean.
        this.messageItemViewBean = messageItemViewBean
        // On re-entry, the old query is still observed. Its observers for this owner are removed
        // and all paging state is reset, so the new conversation is not compared against the old
        // one's rows.
        if (this::messageDetailListLiveData.isInitialized) {
            //已存在监听时先移除
            messageDetailListLiveData.removeObservers(lifecycle)
            //清空列表数据
            messageAdapterData.postValue(ArrayList())
            //初始化数据
            contactItemEntity = messageItemViewBean.contactEntity
            // With the end position, unread count and cached list back at zero, the first emission
            // for the new query goes through showDBTopData.
            adapterDataEndPos = 0
            unreadMessageCount = 0
            dbMessageDetailList.clear()
            dbMessageDetailListSize = 0
            newMessageCount = 0
            latelyMessageRequestFrom = 0
            itemBottomShowDisplay = false
            userSendSMS = false
        }
        // A null country code is queried as "", so the same conversation must always be passed
        // with the same code form.
        messageDetailListLiveData = MessageDetailsRepository.getChatAllMessage(
            messageItemViewBean.country_code ?: "",
            messageItemViewBean.contact_number,
            messageItemViewBean.card_slot_id
        )
        // An emission with the same size as the cache, where checkIsReadMessageCallback finds
        // identical ids and loadingStatus at every index, is dropped. Changes such as a read flag
        // therefore do not rebuild the list.
        messageDetailListLiveData.observe(lifecycle) { list ->
            LogTools.d("从<DB>请求消息列表详情成功", list.size)
            //如果获取的消息与当前一致，只是单纯消息状态的更新
            if (dbMessageDetailList.isNotEmpty() && dbMessageDetailList.size == list.size) {
                if (checkIsReadMessageCallback(dbMessageDetailList, list)) {
                    LogTools.w("消息已读、更新消息的发送源等的刷新不再更新列表")
                    return@observe
                }
            }
            // Copied into a new list, so the paging helpers work on a snapshot that later
            // emissions replace instead of mutate.
            dbMessageDetailList = list.toMutableList()
            dbMessageDetailListSize = list.size
            adapterData(dbMessageDetailList)
        }
    }

    //将DB数据装填到适配器数据中
    private fun adapterData(data: MutableList<MessageDetailEntity>, refreshData: Boolean = false) {
        // Paging runs only when rows exist and the unread marker position fits the data. For
        // example, 25 unread messages with only 10 rows gives 24 > 10, so the else branch clears
        // the list and counters instead.
        if (data.isNotEmpty() && unreadMessageCount - 1 <= data.size) {
            // The work runs on the dbIO executor, which is why every helper below publishes with
            // postValue.
            AppThreadPoolExecutors.dbIO.execute {
                // The displayed list is read once here, and the helpers mutate this same instance
                // before posting it again.
                val listData = messageAdapterData.value
                //先判断是否是加载更多的刷新数据
                if (refreshData) {
                    loadMoreDataHandle(data, listData ?: ArrayList())
                }
                if (listData != null && listData.isNotEmpty()) {
                    //头部不相等时有新消息
                    if (listData.first().message_id != data.first().message_id) {
                        getNewLatelyMessage(data, listData)
                    } else {
                        checkShowRangeChange(data, listData)
                    }
                } else {
                    // An empty screen is filled from the newest row, taking up to the default 20
                    // rows.
                    showDBTopData(data)
                }
            }
        } else {
            // All counters are cleared along with the list, so the next non-empty emission starts
            // a fresh top fill.
            latelyMessageRequestFrom = 0
            adapterDataEndPos = 0
            newMessageCount = 0
            dbMessageDetailListSize = 0
            messageAdapterData.postValue(ArrayList())
        }
    }

    /**
     * Returns true only when both lists have the same size, the same first id, and the same
     * message_id and loadingStatus at every index. Any difference means the list must be re-paged.
     */
    private fun checkIsReadMessageCallback(
        oldList: List<MessageDetailEntity>,
        newList: List<MessageDetailEntity>
    ): Boolean {
        var isReadMessage = true
        if (oldList.isNotEmpty() && oldList.size == newList.size) {
            if (oldList.first().message_id != newList.first().message_id) {
                isReadMessage = false
            } else {
                // The return inside forEachIndexed only ends the current iteration, so the scan
                // runs to the end. Once the flag is false it stays false, so the result is still
                // correct.
                oldList.forEachIndexed { index, messageDetailEntity ->
                    if (messageDetailEntity.message_id != newList[index].message_id || messageDetailEntity.loadingStatus != newList[index].loadingStatus) {
                        isReadMessage = false
                        return@forEachIndexed
                    }
                }
            }
        } else {
            isReadMessage = false
        }
        return isReadMessage
    }

    //移除列表中已不在DB中的本地临时消息(id大于Int最大值)
    private fun checkHasSendMessageSuccess(dbList: MutableList<MessageDetailEntity>, showList: MutableList<MessageViewInfoBean>) {
        // Runs before new rows are merged, so temporary rows whose real copies have replaced them
        // do not appear twice.
        if (showList.isNotEmpty() && dbList.isNotEmpty()) {
            // Counts removals already made, so the stored indices can be shifted after each
            // removeAt.
            var count = 0
            val removePos = ArrayList<Int>()
            showList.forEachIndexed { index, messageViewInfoBean ->
                if (messageViewInfoBean.message_id > (Int.MAX_VALUE).toLong()) {
                    var checkHasSuccess = false
                    // The labelled run lets the inner scan stop at the first database row with the
                    // same id.
                    run letPos@ {
                        dbList.forEach {
                            if (it.message_id == messageViewInfoBean.message_id) {
                                checkHasSuccess = true
                                return@letPos
                            }
                        }
                    }
                    if (!checkHasSuccess) {
                        removePos.add(index)
                    }
                }
            }
            if (removePos.isNotEmpty()) {
                removePos.forEach {
                    // Indices are collected in ascending order, and each removal shifts later rows
                    // down by one. For example, positions [1, 4] become removeAt(1) and then
                    // removeAt(3).
                    showList.removeAt(it - count++)
                }
            }
        }
    }

    /**
     * Walks the shown rows in order against the database rows, skipping rows whose id is -1.
     * Statuses are copied over while the ids line up, and the top is refilled on the first
     * mismatch.
     */
    private fun checkShowRangeChange(data: MutableList<MessageDetailEntity>, listData: MutableList<MessageViewInfoBean>) {
        var checkIsRefresh = false
        //获取当前实际matchId的坐标
        var currentShowMatchIdPos = 0
        listData.forEachIndexed { index, messageViewInfoBean ->
            if (messageViewInfoBean.message_id != -1L) {
                //当前数据的id与dbList中对应位置的id一致
                if (currentShowMatchIdPos < data.size && messageViewInfoBean.message_id == data[currentShowMatchIdPos].message_id) {
                    //消息状态改变的情况下
                    if (messageViewInfoBean.loadingStatus != data[currentShowMatchIdPos].loadingStatus) {
                        // The shown bean is updated in place, so only the status field changes and
                        // the list is posted once at the end.
                        listData[index].loadingStatus = data[currentShowMatchIdPos].loadingStatus
                        checkIsRefresh = true
                    }
                    currentShowMatchIdPos++
                } else {//出现断层时，刷新数据集合
                    // A gap means rows were deleted or inserted inside the shown range. The list
                    // is rebuilt from the top with the same number of rows currently shown.
                    showDBTopData(data, listData.size)
                    return
                }
            }
        }

        //只刷新消息状态
        if (checkIsRefresh) {
            // A status-only change posts the same list and skips the load-more check.
            messageAdapterData.postValue(listData)
            return
        }

        //后续数据来自加载更多时，继续填充
        if (currentShowMatchIdPos < data.size && data[currentShowMatchIdPos].localFrom == 6) {
            // The next database row after the shown range came from a load-more request (source 6,
            // as loadMore passes), so the next page is appended.
            loadMoreDataHandle(data, listData)
        }
    }

    private fun getNewLatelyMessage(data: MutableList<MessageDetailEntity>, listData: MutableList<MessageViewInfoBean>) {
        // Temporary rows are removed first. Because of this, the shown head may now equal the
        // database head, which the startPosition == 0 case handles.
        checkHasSendMessageSuccess(data, listData)
        //当前列表的最后一条数据在数据库中不存在时，直接从最新数据重新装填
        if (checkMessageIdBelongList(data, getRealLastMessageId(listData))) {
            // Becomes the index of the shown head inside the new data. Every row before it is new.
            var startPosition: Int? = null
            //查找当前页面第一条msg_id在最新数据中的位置
            run breaking@{
                // The labelled run stops at the first match. If the scan reaches the last index
                // without a match, the top is rebuilt and the method returns.
                data.forEachIndexed { index, messageBean ->
                    if (messageBean.message_id == listData.first().message_id) {
                        startPosition = index
                        return@breaking
                    }
                    //如果最后一条数据都没等于当前数据，则直接刷新
                    if (index == data.size - 1) {
                        showDBTopData(data, listData.size)
                        return
                    }
                }
            }
            // Zero means the head matches again after temporary rows were removed, so there are no
            // new rows to prepend and the list is rebuilt instead.
            if (startPosition == 0) {
                showDBTopData(data, listData.size)
            } else {
                // For example, database ids [105, 104, 103, …] with shown head 103 give
                // startPosition 2, so the new batch is [105, 104].
                getNewMessageHandle(data.subList(0, startPosition!!), listData)
            }
        } else {
            // The last shown row no longer exists in the database, so the list cannot be merged
            // and is rebuilt from the top.
            showDBTopData(data, listData.size)
        }

    }

    /**
     * A linear scan for the id. return@forEach only skips to the next item, but the flag stays
     * true once set.
     */
    private fun checkMessageIdBelongList(data: MutableList<MessageDetailEntity>, message_id: Long): Boolean {
        var hasMatchingNumber = false
        data.forEach {
            if (it.message_id == message_id) {
                hasMatchingNumber = true
                return@forEach
            }
        }
        return hasMatchingNumber
    }

    private fun getNewMessageHandle(
        newList: MutableList<MessageDetailEntity>,
        messageInfoList: MutableList<MessageViewInfoBean>
    ) {
        //获取新消息的来源
        latelyMessageRequestFrom = newList.first().localFrom
        //列表数据
        val adapterData = ArrayList<MessageDetailEntity>()
        // Copied so the new-message marker can be inserted without touching the caller's sublist
        // of the database list.
        adapterData.addAll(newList)
        //封装到适配器中刷新的数据集合的最后一条位置
        adapterDataEndPos += newList.size
        // Sources 2 and 3 are the ones getUpDateMessage chooses by default. Sources 1 and 4 count
        // toward the new-message badge. Any other source clears the badge.
        when (latelyMessageRequestFrom) {
            2, 3 -> {
                when {
                    //未读数量为0 || 用户发送消息且底部正在显示
                    unreadMessageCount == 0 || (userSendSMS && itemBottomShowDisplay) -> {
                        // No unread rows, or the user's own send while the bottom of the list is
                        // visible, leaves the badge at zero.
                        newMessageCount = 0
                    }
                    // The marker goes after the first unreadMessageCount − 1 rows. For example,
                    // unread 3 with a batch of 5 puts it at index 2. A batch of 2 or fewer gets it
                    // at the end. An unread count of exactly 1 matches no branch, so nothing
                    // changes.
                    unreadMessageCount > 1 -> {
                        if (adapterData.size <= unreadMessageCount - 1) {
                            adapterData.add(adapterNewMessageItem)
                        } else {//添加新消息标识
                            adapterData.add(unreadMessageCount - 1, adapterNewMessageItem)
                        }
                    }
                }
            }
            // Only the first batch while the bottom is hidden gets a marker. Later batches only
            // add to the count. Clearing unreadMessageCount stops later 2/3-source batches from
            // inserting another marker.
            1, 4 -> {
                //底部不显示时累加新消息数量并添加新消息标识
                if (newMessageCount == 0 && !itemBottomShowDisplay) {
                    // The size is read before the marker is added, so the marker row is not
                    // counted as a message.
                    newMessageCount += adapterData.size
                    adapterData.add(adapterNewMessageItem)
                } else {
                    newMessageCount += adapterData.size
                }
                unreadMessageCount = 0
            }
            else -> {
                newMessageCount = 0
            }
        }
        //将新增数据拼接在原有ItemList的前方
        messageInfoList.addAll(0, getDisplayList(adapterData, messageInfoList[0].longTime))
        // New rows are prepended to the shown list instance, and the old head's time is passed so
        // the boundary row's timestamp is decided against it.
        messageAdapterData.postValue(messageInfoList)
        //设置消息来源状态
        MessageDetailsRepository.setMessageLocalFrom(newList[0].message_id, 0)
    }

    //获取列表中最后一条真实消息的id，列表为空时返回0
    private fun getRealLastMessageId(data: MutableList<MessageViewInfoBean>): Long {
        // A trailing row with id -1 is skipped in favour of the row before it. A list holding only
        // such a row returns -1.
        return if (data.isNotEmpty()) {
            if (data.last().message_id == -1L && data.size > 1) {
                data[data.size - 2].message_id
            } else {
                data.last().message_id
            }
        } else 0L
    }

    //从db列表的最新一条开始装填数据
    private fun showDBTopData(
        data: MutableList<MessageDetailEntity>,
        needAddMsgSize: Int = adapterDataRefreshRange
    ) {
        //获取最新消息的来源
        latelyMessageRequestFrom = data.first().localFrom
        // Every call reads the newest row's source first, so callers must pass a non-empty list.
        LogTools.w("消息详情页面装填数据", "当前页面触发从db列表的最新一条开始加载", "最近一条的消息来源: $latelyMessageRequestFrom")
        // Collects the unread rows, the marker and the following rows when there are unread
        // messages.
        val adapterDataListFirst = ArrayList<MessageDetailEntity>()
        //需要填充的列表集合
        var fillList: MutableList<MessageDetailEntity> = ArrayList()
        // A search jump is used once and cleared. The list ends at the searched message, so the
        // match becomes the oldest row shown.
        if (isJumpSearch) {
            //定位搜索的消息位置
            var searchPos = 0
            // The labelled run stops the scan at the first row with the searched id.
            data.run breaking@{
                forEachIndexed { index, messageDetailEntity ->
                    if (messageDetailEntity.message_id == searchMessageId) {
                        searchPos = index
                        return@breaking
                    }
                }
            }
            isJumpSearch = false
            fillList = data.subList(0, searchPos + 1)
        } else {//如果未读消息不为0,进行新消息标识的处理
            // For example, 5 unread messages fill the 4 newest rows and then the marker. Rows are
            // compared with unreadMessageCount − 1 because the marker takes one slot.
            if (unreadMessageCount != 0 && unreadMessageCount - 1 <= data.size) {
                //先填充未读消息
                adapterDataListFirst.addAll(data.subList(0, unreadMessageCount - 1))
                //再添加新消息标识
                adapterDataListFirst.add(adapterNewMessageItem)
                // Below 21 unread messages, rows continue after the marker up to needAddMsgSize.
                // For example, unread 5, size 50 and need 20 append rows 4–19, giving 21 entries.
                // At 21 or more unread, the list stops at the marker.
                if (unreadMessageCount < 21) {
                    //填充后面需要的数据
                    if (min(data.size, needAddMsgSize) > unreadMessageCount - 1) {
                        adapterDataListFirst.addAll(
                            data.subList(
                                unreadMessageCount - 1,
                                min(data.size, needAddMsgSize)
                            )
                        )
                    }
                }
                fillList = adapterDataListFirst
            } else {
                // With no unread marker, the first needAddMsgSize rows are shown, or all rows if
                // there are fewer.
                fillList = if (data.size > needAddMsgSize) {
                    data.subList(0, needAddMsgSize)
                } else {
                    data
                }
            }
        }

        // No lastRecord is passed, so the oldest row always shows its time. When there are unread
        // messages, the end position is set to the fill size including the marker; otherwise it is
        // min(needAddMsgSize, size).
        val adapterListData = getDisplayList(fillList)
        //封装到适配器中刷新的数据集合的最后一条位置
        adapterDataEndPos = if (unreadMessageCount != 0) fillList.size else min(needAddMsgSize, data.size)
        // The whole list is replaced, so any rows shown earlier beyond this range are dropped.
        messageAdapterData.postValue(adapterListData)
        //设置消息来源状态
        MessageDetailsRepository.setMessageLocalFrom(data[0].message_id, 0)
    }

    /**
     * 展示的数据集合
     */
    private fun getDisplayList(messageDetailList: List<MessageDetailEntity>, lastRecord: Long? = null): ArrayList<MessageViewInfoBean> {
        System.currentTimeMillis()
        val messageInfoList = ArrayList<MessageViewInfoBean>()
        // The current member ids are gathered once per call for the removed-member check on each
        // row.
        val arrayIds: MutableList<String?> = groupInfoList.map { it.m_id }.toMutableList()
        for (messageDetailEntity in messageDetailList) {
            val messageViewInfoBean = MessageViewInfoBean()
            messageViewInfoBean.message_id = messageDetailEntity.message_id
            messageViewInfoBean.message_type = messageDetailEntity.message_type
            messageViewInfoBean.direction = messageDetailEntity.direction
            messageViewInfoBean.loadingStatus = messageDetailEntity.loadingStatus
            messageViewInfoBean.localFrom = messageDetailEntity.localFrom
            messageViewInfoBean.is_delete = messageDetailEntity.is_delete
            // The reused marker entity is recognised by its group_id and becomes a tips row with
            // userType 1 and no other fields.
            if (messageDetailEntity.group_id == "MessageDetailTempEntity") {
                messageViewInfoBean.newMessageTips = true
                messageViewInfoBean.userType = 1
                messageInfoList.add(messageViewInfoBean)
                continue
            } else {
                if (messageDetailEntity.messagebody != null) {
                    messageViewInfoBean.vurl = messageDetailEntity.messagebody!!.voicemailurl
                    messageViewInfoBean.minute = messageDetailEntity.messagebody!!.minutes
                    messageViewInfoBean.sentid = messageDetailEntity.messagebody!!.m_id
                    messageViewInfoBean.calltype = messageDetailEntity.messagebody!!.calltype
                    messageViewInfoBean.imgUri = messageDetailEntity.messagebody!!.imgUri
                    // Only the first media entry is shown. A null or empty media list gives null.
                    messageViewInfoBean.imgUrl =
                        if (messageDetailEntity.messagebody!!.media != null && messageDetailEntity.messagebody!!.media!!.size > 0) messageDetailEntity.messagebody!!.media!![0] else null
                    //处理Text数据源，@成员名称替换为昵称
                    if (isNotEmpty(messageDetailEntity.at_member_ids)) {
                        // Each @-ed member that has a nickname has "@member_name " replaced with
                        // "@nickname ". For example, member_name A and nickname B turn "@A hello"
                        // into "@B hello". The trailing space is required, so an "@A" at the very
                        // end is not replaced.
                        var messageText = messageDetailEntity.messagebody!!.text ?: ""
                        val memberIds = messageDetailEntity.at_member_ids!!.split(",")
                        if (memberIds.isNotEmpty()) {
                            memberIds.forEach { item ->
                                val entity = GroupInfoRepository.getGroupInfoEntityBymId(groupInfoList, item.trim())
                                if (entity != null && entity.nickname.isNotEmpty()) {
                                    messageText = messageText.replace("@${entity.member_name} ", "@${entity.nickname} ")
                                }
                            }
                            messageViewInfoBean.text = messageText
                        } else messageViewInfoBean.text = messageDetailEntity.messagebody!!.text
                    } else messageViewInfoBean.text = messageDetailEntity.messagebody!!.text

                    // The snapshot name is kept so names can be resolved after a member's current
                    // name changes.
                    messageViewInfoBean.member_nickname_snapshot = messageDetailEntity.messagebody!!.member_nickname_snapshot
                    if (!TextUtils.isEmpty(messageDetailEntity.messagebody!!.seconds)) {
                        // The stored value is in milliseconds. For example, "65000" becomes 65
                        // seconds.
                        messageViewInfoBean.seconds = NumberUtils.string2Int(messageDetailEntity.messagebody!!.seconds!!) / 1000
                    }
                }
                //格式化时间
                messageViewInfoBean.time = formatMessageListTime(messageDetailEntity.time!!, true)
                messageViewInfoBean.longTime = NumberUtils.string2long(messageDetailEntity.time!!)
                messageViewInfoBean.card_slot_id = messageDetailEntity.card_slot_id
                messageViewInfoBean.at_member_ids = messageDetailEntity.at_member_ids
                //监测是否是群编辑类消息
                messageViewInfoBean.isEditGroup = when (messageDetailEntity.message_type) {
                    "4", "5", "6", "7" -> true
                    else -> false
                }
                //判断信息的方向， 把消息发送者转换成userType【1：当前登录用户， 2：群成员】，接收者userType = 3
                var showName = ""
                // Outgoing rows ("o") are split by sender: the logged-in member's own messages get
                // 1 and other members get 2. Their names and avatars come from the sender's m_id.
                when (messageDetailEntity.direction) {
                    "o" -> {
                        if (TextUtils.equals(messageViewInfoBean.sentid, Constant.M_ID)) {
                            messageViewInfoBean.userType = 1
                        } else {
                            messageViewInfoBean.userType = 2
                        }
                        showName = MemberGroupTools.getNameFromListFinalFromSnapshot(messageViewInfoBean.sentid, messageViewInfoBean.member_nickname_snapshot)
                        messageViewInfoBean.picUrl = NetConstant.getNetImageUrl(messageViewInfoBean.sentid)
                        // In the family-group conversation, outgoing rows carry a bare contact
                        // built from the row's own number and country code.
                        if (MemberGroupTools.isFamilyGroup(messageDetailEntity.contact_number, messageDetailEntity.country_code)) {
                            val familyContact = ContactItemEntity()
                            familyContact.country_code = messageDetailEntity.country_code
                            familyContact.phone_number = messageDetailEntity.contact_number
                            messageViewInfoBean.contactEntity = familyContact
                        }
                    }
                    "i" -> {
                        // Incoming rows take the conversation contact's name, initials, tags and
                        // colour, but use the row's own number and code.
                        messageViewInfoBean.userType = 3
                        val receiverContact = ContactItemEntity()
                        receiverContact.country_code = messageDetailEntity.country_code
                        receiverContact.phone_number = messageDetailEntity.contact_number
                        receiverContact.contact_name = this.contactItemEntity?.contact_name
                        receiverContact.initials = this.contactItemEntity?.initials
                        receiverContact.tagNames = this.contactItemEntity?.tagNames
                        receiverContact.bcolor = this.contactItemEntity?.bcolor
                        messageViewInfoBean.contactEntity = receiverContact
                        // showName is always empty at this point for incoming rows, so they show
                        // the formatted number of the conversation.
                        if (TextUtils.isEmpty(showName)) {
                            //格式化对方的联系人号码
                            showName = MessageRepository.getFormatNumberDisplay(
                                messageItemViewBean.contact_number,
                                messageItemViewBean.country_code
                            )
                        }
                        messageViewInfoBean.serviceChat = messageItemViewBean.serviceChat
                    }
                }
                if (messageDetailEntity.messagebody != null) {
                    // With a non-empty family member list, the sender's name is placed in showName
                    // for the user's own rows and in answerName for others. With an empty list,
                    // answerName becomes the "unnamed" string.
                    messageViewInfoBean.isHaveAnswer = MemberGroupTools.getCurFamilyMemberList().size > 0
                    if (messageViewInfoBean.isHaveAnswer) {
                        if (TextUtils.equals(messageViewInfoBean.sentid, Constant.M_ID)) {
                            showName = MemberGroupTools.getNameFromListFinalFromSnapshot(messageViewInfoBean.sentid, messageViewInfoBean.member_nickname_snapshot)
                        } else {
                            messageViewInfoBean.answerName =
                                MemberGroupTools.getNameFromListFinalFromSnapshot(messageViewInfoBean.sentid, messageViewInfoBean.member_nickname_snapshot)
                        }
                    } else {
                        messageViewInfoBean.answerName = ResourcesUtils.getString(R.string.unnamed)
                    }
                    if (!messageViewInfoBean.answerName.isNullOrEmpty() && messageViewInfoBean.answerName!!.length > 10) {
                        // Names longer than 10 characters are cut to 10 plus "...". For example, a
                        // 12-character name keeps its first 10 characters.
                        messageViewInfoBean.answerName = messageViewInfoBean.answerName!!.substring(0, 10) + "..."
                    }
                }

                //判断发送者是否已被移出当前群组
                if (!(groupInfoList.isNotEmpty() && messageDetailEntity.group_id == groupInfoList[0].group_id.toString()
                            && GroupInfoRepository.getUserInGroup(arrayIds, messageDetailEntity.messagebody?.m_id ?: ""))
                ) {
                    // Applies to every non-marker row, including incoming ones. The name is
                    // replaced when there are no members, when the row's group_id differs from the
                    // first member's, or when the body's m_id is not among the members.
                    showName = ResourcesUtils.getString(R.string.current_user_removed)
                }

                // The number and code are copied for every row, so retryErrorMsg can rebuild a
                // send from the bean alone.
                messageViewInfoBean.name = showName //名称处理
                messageViewInfoBean.number = messageDetailEntity.contact_number
                messageViewInfoBean.country_code = messageDetailEntity.country_code
            }
            messageInfoList.add(messageViewInfoBean)
        }
        //从最早一条开始，相差5分钟以内的消息不重复显示时间
        var lastTimeStamp: Long = -1
        // Runs from the oldest row (the end) to the newest, because each decision depends on the
        // older neighbour and the last time shown.
        for (i in messageInfoList.size - 1 downTo 0) {
            if (i == messageInfoList.size - 1) {
                // The oldest row shows its time unless lastRecord is given and lies within 5
                // minutes (300,000 ms). getNewMessageHandle passes the previous head's time here.
                messageInfoList[i].showTimeStamp = lastRecord?.let {
                    abs(messageInfoList[i].longTime - it) > 5 * 60 * 1000
                } ?: true
                lastTimeStamp = messageInfoList[i].longTime
            } else {
                //与下一条及最后一次展示时间都在5分钟以内时不显示
                if (abs(messageInfoList[i].longTime - messageInfoList[i + 1].longTime) <= (5 * 60 * 1000) && abs(
                        messageInfoList[i].longTime - lastTimeStamp
                    ) <= (5 * 60 * 1000)
                ) {
                    // A time is hidden only when the row is within 5 minutes of both the older row
                    // and the last shown time. For example, rows at 0, +4 and +8 minutes show 0,
                    // hide +4, and show +8, which is 8 minutes from the last shown time.
                    messageInfoList[i].showTimeStamp = false
                } else {
                    messageInfoList[i].showTimeStamp = true
                    lastTimeStamp = messageInfoList[i].longTime
                }
            }
        }
        return messageInfoList
    }

    /**
     * The Disposable returned by subscribe is not kept, hence the suppression.
     */
    @SuppressLint("CheckResult")
    private fun getMaxMessageId(consumer: Consumer<Long>) {
        // Before getMessageCall has run, nothing is queried and the consumer is never called.
        if (this::messageItemViewBean.isInitialized) {
            // The query runs on the io scheduler, and the consumer receives the id on the main
            // thread.
            Observable.create<Long> { emitter ->
                LogTools.dTag("getMaxMessageId", messageItemViewBean.contact_number, messageItemViewBean.country_code)
                val maxMessageId = MessageDetailsRepository.getMaxMessageId(
                    messageItemViewBean.country_code ?: "",
                    messageItemViewBean.contact_number,
                    messageItemViewBean.card_slot_id
                )
                // Emits exactly once and never completes. The consumer only needs the first value.
                emitter.onNext(maxMessageId)
            }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(consumer)
        }
    }

    /**
     * 请求会话的最新消息
     */
    fun getUpDateMessage(requestFrom: Int = -1, refreshAll: Boolean = false) {
        // Fetches the newest messages relative to the highest stored id of this conversation.
        getMaxMessageId(Consumer { maxMessageId ->
            LogTools.w("getUpDateMessage", "请求会话的最新消息", "getMaxMessageId", maxMessageId)
            // Ids above Int.MAX_VALUE belong to local temporary rows, as
            // checkHasSendMessageSuccess treats them, so no request is made while such a row is
            // the newest.
            if (maxMessageId > Int.MAX_VALUE) {
                LogTools.w("getUpDateMessage", "当前maxMessageId过大，不获取新数据")
                return@Consumer
            }
            // The third argument is 1 for an incremental fetch after maxMessageId and 0 for a full
            // fetch (refreshAll, or no stored id). The fourth is the anchor id, which is 0 when
            // refreshAll. The source defaults to 2 when both the cache and the database are empty,
            // otherwise 3. For example, maxMessageId 500 gives (1, 500, …, 3).
            MessageDetailsRepository.getMessageDetailsList(
                messageItemViewBean.contact_number,
                messageItemViewBean.country_code ?: "",
                if (!refreshAll && maxMessageId != 0L) 1 else 0,
                if (refreshAll) 0L else maxMessageId,
                messageItemViewBean.card_slot_id,
                if (requestFrom == -1) {
                    if (dbMessageDetailList.isEmpty() && maxMessageId == 0L) 2 else 3
                } else requestFrom
            )
        })
    }

    /**
     * The Disposable is kept through onSubscribe rather than returned, hence the suppression.
     */
    @SuppressLint("CheckResult")
    fun startWaitSyncMessageTask() {
        // Waits 500 ms on the io scheduler before asking for an update.
        Observable.create<Boolean> { emitter ->
            try {
                Thread.sleep(500L)
            } catch (e: Exception) {
                LogTools.dTag("等待刷新列表", "异常 " + e.message)
            }
            // A disposal during the sleep suppresses the emission.
            if (!emitter.isDisposed) {
                emitter.onNext(true)
            }
        }.observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(object : Observer<Boolean> {
            // Stored so onCleared can cancel a pending wait. Each new call overwrites the field.
            override fun onSubscribe(d: Disposable) {
                syncMessageDisposable = d
            }

            override fun onNext(t: Boolean) {
                val disposable = syncMessageDisposable
                // The update runs only while this wait is still active and the list LiveData has
                // observers, so a screen without observers does not trigger a request.
                if (disposable != null && !disposable.isDisposed && messageAdapterData.hasObservers()) {
                    getUpDateMessage()
                }
            }

            override fun onError(e: Throwable) {}

            override fun onComplete() {}
        })
    }

    /**
     * 下拉加载更多：列表未展示完DB数据时从DB继续装填，否则向后请求更早的消息
     */
    fun loadMore(items: MutableList<MessageViewInfoBean>) {
        //获取当前列表的最后一条
        val realItemsLastMsId = getRealLastMessageId(items)
        // Logs the cached, shown and real last ids that decide the branch below.
        LogTools.w(
            "下拉加载更多",
            "dbLastMsID: ${dbMessageDetailList.lastOrNull()?.message_id}",
            "showAdapterListLastMsId: ${items.lastOrNull()?.message_id}",
            "realItemsLastMsId: $realItemsLastMsId"
        )
        // When the database holds rows older than the last real shown row, the next page is filled
        // locally through the refresh path of adapterData.
        if (dbMessageDetailList.isNotEmpty() && items.isNotEmpty() && dbMessageDetailList.last().message_id != realItemsLastMsId) {
            adapterData(dbMessageDetailList, true)
        } else {
            // Otherwise older messages are requested with type 2, anchored at the oldest cached id
            // (2L when the cache is empty). The source is tagged 6, which checkShowRangeChange and
            // loadMoreDataHandle recognise.
            val lastMsId = dbMessageDetailList.lastOrNull()?.message_id ?: 2L
            MessageDetailsRepository.getMessageDetailsList(
                messageItemViewBean.contact_number,
                messageItemViewBean.country_code ?: "",
                2, lastMsId,
                messageItemViewBean.card_slot_id,
                6//自定义来源
            )
        }
    }


    /**
     * 在当前列表后追加DB中的下一段数据
     */
    private fun loadMoreDataHandle(data: MutableList<MessageDetailEntity>, listData: MutableList<MessageViewInfoBean>) {
        //最新消息msgId是否与列表一致
        val isLoadMoreData = data.first().message_id == (listData.firstOrNull()?.message_id ?: -1L)
        // Appending is only valid while the newest rows match. If they do not, the list is rebuilt
        // from the top with the default range.
        if (isLoadMoreData) {
            //实际列表上最后一条消息msgId
            val lastMessageId = getRealLastMessageId(listData)
            //当前匹配到的坐标数值
            var currentMatchPos = 0
            //最大索引数值
            var maxLoadMorePos = 0
            //如果列表数据不为空
            if (lastMessageId != 0L) {
                // Finds the row after the last shown one. The labelled run stops at the first
                // match.
                run breaking@{
                    data.forEachIndexed { index, messageDetailEntity ->
                        if (messageDetailEntity.message_id == lastMessageId) {
                            // Paging continues from the row after the match.
                            currentMatchPos = index + 1
                            return@breaking
                        }
                    }
                }
                //未匹配到时清空列表数据
                if (currentMatchPos == 0) {
                    // If the last shown row is gone from the database, the list is cleared and
                    // paging restarts at row 0.
                    listData.clear()
                }
                //计算待处理的最大可能位置（避免越界）
                maxLoadMorePos = min(data.size, currentMatchPos + adapterDataRefreshRange)
            } else {
                // An empty list, or one holding only a -1 row, gets a first page of up to 20 rows.
                maxLoadMorePos = min(data.size, adapterDataRefreshRange)
                listData.clear()
                currentMatchPos = 0
            }
            //当前有新数据需要加载更多时
            if (maxLoadMorePos > currentMatchPos) {
                // For example, a last shown row at index 19 gives currentMatchPos 20 and max
                // min(size, 40), so rows 20–39 are appended.
                val loadMoreData = getDisplayList(data.subList(currentMatchPos, maxLoadMorePos))
                listData.addAll(loadMoreData)
                // Marks the latest change as load-more, so later emissions keep paging instead of
                // counting new messages.
                latelyMessageRequestFrom = 6
                adapterDataEndPos = maxLoadMorePos
                messageAdapterData.postValue(listData)
                //设置消息来源状态
                MessageDetailsRepository.setMessageLocalFrom(data[0].message_id, 0)
            }
        } else {
            // The heads differ, so the list is rebuilt from the top instead of being extended.
            showDBTopData(data)
        }
    }

    //根据昵称或成员名称查找群成员的m_id
    fun checkStrBelongFamilyMember(nickName: String): String {
        // An empty name matches no member.
        if (nickName.isEmpty()) return ""
        // Returns the first member in list order whose nickname matches. A member_name matches
        // only for members without a nickname. No match gives "".
        groupInfoList.forEach {
            if (it.nickname == nickName) {
                return it.m_id
            } else if (it.member_name == nickName && it.nickname.isEmpty()) {
                return it.m_id
            }
        }
        return ""
    }

    //拼接发送消息时@的成员ID，并清空已记录的成员
    fun getAtMemberIds(content: String): String {
        // Returns "" when nothing was recorded.
        if (sendMessageMemberIds.isNotEmpty()) {
            val stringBuilder = StringBuilder()
            // Duplicates are skipped by re-splitting the builder before each append. For example,
            // ["3", " 5", "3"] gives "3,5".
            sendMessageMemberIds.forEachIndexed { index, memberId ->
                if (!stringBuilder.split(",").contains(memberId.trim())) {
                    if (index != 0) {
                        stringBuilder.append(",")
                    }
                    stringBuilder.append(memberId.trim())
                }
            }
            // Cleared after building, so each send uses the recorded ids exactly once. The content
            // argument is not consulted.
            sendMessageMemberIds.clear()
            return stringBuilder.toString()
        }
        return ""
    }

    //按child中的字符依次在next中匹配，去掉匹配到的字符
    fun getStrCompareChildStr(next: String, child: String): String {
        // An empty child returns next unchanged.
        if (!child.isEmpty()) {
            var lastPos = 0
            var strBuilder = StringBuilder()
            // Each child character removes its first match after the previous match, keeping the
            // text between matches. For example, next "abcde" with child "bd" gives "ace". A child
            // character with no match removes nothing.
            for (i in child.indices) {
                for (j in lastPos until next.length) {
                    if (j < next.length) {
                        if (next[j] == child[i]) {
                            strBuilder.append(next.substring(lastPos, j))
                            lastPos = j + 1
                            break
                        }
                    }
                }
                if (i == child.length - 1) {
                    // After the last child character, the rest of next is kept.
                    strBuilder.append(next.substring(lastPos))
                }
            }
            return strBuilder.toString()
        } else {
            return next
        }
    }

    /**
     * 压缩gif
     * @param path 要压缩的gif
     * @param desFilePath 压缩后的文件路径
     * @param outWidth 输出的gif宽度
     */
    fun compressGif(
        context: Context,
        path: String,
        desFilePath: String,
        gifInfo: GIFMetadata,
        outWidth: Int,
        listener: CompressListener
    ) {
        // Source, sink and listener are set on one options object that GIFCompressor consumes.
        val compressOptions = CompressOptions()
        compressOptions.source = path
        compressOptions.sink = desFilePath
        compressOptions.targetWidth = outWidth
        // Height keeps the aspect ratio using integer division. For example, 400×300 at width 200
        // gives 150. A zero width throws ArithmeticException, which sendmms's catch turns into
        // sending the original.
        compressOptions.targetHeight = gifInfo.height * outWidth / gifInfo.width
        // Frame rate and colour table size are copied from the source metadata, so only the
        // dimensions change.
        compressOptions.targetFrameRate = gifInfo.frameRate
        compressOptions.targetGctSize = gifInfo.gctSize
        compressOptions.listener = listener
        // Completion and failure are reported through the listener inside the options.
        GIFCompressor.compress(context, compressOptions)
    }

    fun retryErrorMsg(t: MessageViewInfoBean) {
        // Runs on the dbIO executor. The failed row is deleted and a new queue entry is built from
        // the shown bean.
        AppThreadPoolExecutors.dbIO.execute {
            //删除原本的数据
            MessageDetailsRepository.deleteSendSuccessMessage(t.message_id)
            //重新加入发送队列
            MessageDetailsRepository.sendQueueMsg(
                MessageSendFailEntity(
                    getUTCDate(),
                    t.longTime,
                    -1,
                    t.number!!,
                    t.country_code,
                    t.text,
                    t.imgUri,
                    2,
                    t.at_member_ids ?: "",
                    t.card_slot_id,
                    Constant.GROUP_ID.value as String? ?: ""
                )
            )
        }
    }

    /**
     * The fully qualified call targets the package-level function with the same name. An
     * unqualified call would resolve to this member and recurse.
     */
    fun gotoFamilyGroupMessageDetail() {
        viewModelScope.launch(Dispatchers.IO) {
            com.galrivio.prime.module.view.message.viewModel.gotoFamilyGroupMessageDetail()
        }
    }

    /**
     * The two-argument call resolves to the package-level function, which receives this view model
     * and the slot.
     */
    fun checkAccountNumberVerified(cardSlotId: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            checkAccountNumberVerified(this@MessageDetailsViewModel, cardSlotId)
        }
    }

    /**
     * isBlockList is the current state, so true removes the number from the block list and false
     * adds it.
     */
    private fun handleInterceptTask(isBlockList: Boolean) {
        viewModelScope.launch(Dispatchers.IO) {
            val contactTempList: MutableList<BlockListEntity> = ArrayList()
            contactItemEntity?.contact_id?.let { contactId ->
                ContactItemRepository.getContactById(contactId).forEach {
                    // One entry is created per row returned for the contact id. The third field is
                    // the country code plus number with extra characters removed.
                    contactTempList.add(
                        BlockListEntity(
                            it.country_code,
                            it.phone_number ?: "",
                            "${it.country_code ?: ""}${it.phone_number}".clearNumberOtherCode(),
                            it.contact_name,
                            it.contact_id,
                            System.currentTimeMillis().toString()
                        )
                    )
                }
            }
            //不存在联系人信息时，取消息会话中的号码信息
            if (contactTempList.isEmpty()) {
                // If there is no contact, or no rows for it, the conversation's own number becomes
                // the single entry.
                contactTempList.add(BlockListEntity(
                    messageItemViewBean.country_code,
                    messageItemViewBean.contact_number,
                    ("${messageItemViewBean.country_code ?: ""}${messageItemViewBean.contact_number}").clearNumberOtherCode(),
                    null,
                    null,
                    System.currentTimeMillis().toString()
                )
                )
            }
            // The conversation's display name is passed along in both directions.
            if (isBlockList) {
                BlockListRepository.removeBlockList(
                    contactTempList,
                    messageItemViewBean.displayName
                )
            } else {
                BlockListRepository.addBlockList(
                    contactTempList,
                    messageItemViewBean.displayName
                )
            }
        }
    }

    /**
     * The dialog wording and the action follow the current block state, with a null state treated
     * as not blocked. The title also depends on whether a contact is known.
     */
    fun showInterceptContactWarnDialog(context: Context, name: String) {
        val isIntercepted = currentNumberBelongBlockList.value ?: false
        val title = InterceptRecordViewModel.getInterceptDialogTitle(isIntercepted, contactItemEntity != null) + '\n' + name
        val content = ResourcesUtils.getString(
            if (isIntercepted) R.string.remove_intercept_dialog_content else R.string.add_intercept_dialog_content
        )
        val rightText = ResourcesUtils.getString(
            if (isIntercepted) R.string.remove_intercept else R.string.intercept
        )
        val dialog = CommonDialog(context, true)
        dialog.setTitle(title).setContent(content).setCancelable(false)
            .setLeftTextAndListener(ResourcesUtils.getString(R.string.cancel), View.OnClickListener {
                dialog.dismiss()
            })
            .setRightTextColor(R.color.color000000)
            .setRightTextAndListener(rightText, View.OnClickListener {
                // The dialog closes before the IO task starts. The block list LiveData and
                // checkNumberBlock reflect the result later.
                dialog.dismiss()
                handleInterceptTask(isIntercepted)
            })
            .show()
    }

    /**
     * The icons list and the texts array grow together, so the menu entries stay aligned.
     */
    fun showRightDetailsWindow(
        itemShowText: String,
        context: Context,
        view: TextView?,
        type: Int = 0,
        popClickCallBack: PopupGroupManager.PopClickCallBack
    ) {
        val icons: MutableList<Int> = ArrayList()
        if (type == 1) {
            icons.add(R.drawable.img_message_addpeople)
        } else {
            icons.add(R.drawable.img_message_contacts)
        }
        // The intercept and nickname entries appear only for non-service chats whose block state
        // is exactly false. A null state hides them.
        val texts: Array<String> = if (!messageItemViewBean.serviceChat && currentNumberBelongBlockList.value == false) {
            icons.add(R.drawable.message_detail_intercept)
            icons.add(R.drawable.icon_nick_name)
            arrayOf(
                itemShowText,
                ResourcesUtils.getString(R.string.intercept_this_number),
                ResourcesUtils.getString(R.string.show_nickname)
            )
        } else {
            arrayOf(itemShowText)
        }
        PopupGroupManager(context).showPop(view, popClickCallBack, 10, 2, icons, *texts)
    }

    /**
     * Always two entries: group details, whose wording depends on the account type, and rename.
     */
    fun showRightGroupWindow(context: Context, view: TextView?, popClickCallBack: PopupGroupManager.PopClickCallBack) {
        val icons: MutableList<Int> = ArrayList()
        icons.add(R.drawable.img_message_familymember)
        icons.add(R.drawable.img_message_rename)
        val texts = arrayOf(
            if (SuperLiveDataManager.accountBelongVirtualBB.value == true) {
                ResourcesUtils.getString(R.string.group_detail)
            } else {
                ResourcesUtils.getString(R.string.family_group_detail)
            },
            ResourcesUtils.getString(R.string.edit_group_name)
        )
        PopupGroupManager(context).showPop(view, popClickCallBack, 10, 2, icons, *texts)
    }

    /**
     * Returns null unless getMessageCall has run, checkSendUCMessage is false, and the number is
     * not recognised as Chinese.
     */
    fun getWarnMessage(): String? {
        var warnMessage: String? = null
        if (this::messageItemViewBean.isInitialized && !FamilyGroup.checkSendUCMessage()) {
            // A null country code is treated as "" before the number is cleaned.
            val number = "${messageItemViewBean.country_code ?: ""}${messageItemViewBean.contact_number}".clearNumberOtherCode()
            if (!PhoneUtils.isChinaNumber("+$number")) {
                warnMessage = ResourcesUtils.getString(R.string.fc_only_send_call_to_cn)
            }
        }
        return warnMessage
    }

    fun callPhone(messageItemViewBean: MessageItemViewBean) {
        // Fields are taken from the bean passed in, not from the conversation stored by
        // getMessageCall.
        val callPhoneMsg = CallPhoneMsg(
            number = messageItemViewBean.contact_number,
            code = messageItemViewBean.country_code,
            contactNickname = messageItemViewBean.contactEntity?.contact_name,
            cardSlotId = messageItemViewBean.card_slot_id,
            callFrom = "call_from_message_detail"
        )
        //5、6位号码且区号为空时，区号填充为1
        val messageContactCount = messageItemViewBean.contact_number.length
        // For example, "12345" with code "" is dialled with code "1". A null code does not match,
        // because isEmpty() == true is false for null.
        if (messageContactCount == 6 || messageContactCount == 5) {
            if (messageItemViewBean.country_code?.isEmpty() == true) {
                callPhoneMsg.code = "1"
            }
        }
        // Service chats dial the cached service number instead. If none is cached, the call is
        // refused with a toast.
        if (messageItemViewBean.serviceChat) {
            val servicePhone = SpUtils.CACHE.getString("sp_service_phone")
            val serviceCountryCode = SpUtils.CACHE.getString("sp_service_country_code")
            if (isNotEmpty(servicePhone)) {//如果当前服务号号码可用,直接使用
                callPhoneMsg.code = serviceCountryCode
                callPhoneMsg.number = servicePhone ?: ""
                // The contact's name is kept as the nickname only when it is non-null.
                messageItemViewBean.contactEntity?.contact_name?.let {
                    callPhoneMsg.contactNickname = it
                }
            } else {
                LogTools.e("拨打业务", "消息详情", "由于服务号对应的号码为空，拒绝打电话的操作")
                showToast(R.string.Operation_failure)
                return
            }
        }
        // Reached only by non-service chats and by service chats with a cached number.
        CallingNumberViewModel.callPhone(callPhoneMsg)
    }

    fun checkNumberBlock() {
        if (this::messageItemViewBean.isInitialized) {
            viewModelScope.launch(Dispatchers.IO) {
                // Runs on IO and posts the result, so showRightDetailsWindow and the intercept
                // dialog read the updated state afterwards.
                currentNumberBelongBlockList.postValue(BlockListRepository.checkNumberBelongDB(messageItemViewBean.country_code, messageItemViewBean.contact_number))
            }
        }
    }

    /**
     * Both branches pass the same request code and format the number as "+code number".
     */
    fun jumpCreateContactActivity(fragment: Fragment, messageItemViewBean: MessageItemViewBean) {
        if (messageItemViewBean.serviceChat) {
            val servicePhone = SpUtils.CACHE.getString("sp_service_phone")
            val serviceCountryCode = SpUtils.CACHE.getString("sp_service_country_code")
            if (isNotEmpty(servicePhone)) {//如果当前服务号号码可用,直接使用
                // Service chats save the cached service number with fixed display strings.
                PhoneContactsUtils.jumpCreateContactActivityFromFragment(
                    fragment, "+$serviceCountryCode $servicePhone", 6678,
                    "ExampleCo", "ExampleCo Customer Service"
                )
            } else {
                LogTools.e("跳转到创建联系人页面", "异常", "由于服务号对应的号码为空，拒绝保存联系人的操作")
                showToast(R.string.Operation_failure)
                return
            }
        } else {
            PhoneContactsUtils.jumpCreateContactActivityFromFragment(
                fragment, "+${messageItemViewBean.country_code} ${messageItemViewBean.contact_number}", 6678
            )
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Cancels a pending sync wait so that getUpDateMessage does not run after the view model
        // is cleared.
        syncMessageDisposable?.dispose()
        syncMessageDisposable = null
    }
}
