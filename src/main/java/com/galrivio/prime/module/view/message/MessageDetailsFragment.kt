package com.galrivio.prime.module.view.message

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.galrivio.prime.R
import com.galrivio.prime.base.BaseFragment
import com.galrivio.prime.callback.MediaPlayerPlayListener
import com.galrivio.prime.callback.customlivedata.SuperLiveDataManager
import com.galrivio.prime.callback.customlivedata.base.postOneOff
import com.galrivio.prime.databinding.FragmentDetailsMessageBinding
import com.galrivio.prime.module.bean.GroupInfoEntity
import com.galrivio.prime.module.bean.MessageItemViewBean
import com.galrivio.prime.module.bean.MessageViewInfoBean
import com.galrivio.prime.module.db.repository.ContactItemRepository
import com.galrivio.prime.module.db.repository.GroupInfoRepository
import com.galrivio.prime.module.db.repository.MessageDetailsRepository
import com.galrivio.prime.module.view.contact.model.ContactRootViewModel
import com.galrivio.prime.module.view.message.adapter.MessageDetailsAdapter
import com.galrivio.prime.module.view.message.viewModel.MessageDetailsViewModel
import com.galrivio.prime.module.view.setting.MessageSettingActivity
import com.galrivio.prime.module.view.setting.familyAccount.MemberInfoActivity
import com.galrivio.prime.utils.AudioManagerUtils
import com.galrivio.prime.utils.DeviceUtil
import com.galrivio.prime.utils.FamilyGroup
import com.galrivio.prime.utils.GsonUtil
import com.galrivio.prime.utils.HeartCheckArrearsUtil
import com.galrivio.prime.utils.IRequestPermission
import com.galrivio.prime.utils.LogTools
import com.galrivio.prime.utils.PermissionUtil
import com.galrivio.prime.utils.PhotoUtils
import com.galrivio.prime.utils.PopupGroupManager
import com.galrivio.prime.utils.ResourcesUtils
import com.galrivio.prime.utils.SkipUtil
import com.galrivio.prime.utils.SpUtils
import com.galrivio.prime.utils.SystemUtl
import com.galrivio.prime.utils.ToastUtils
import com.galrivio.prime.utils.ext.isNotEmpty
import com.galrivio.prime.widget.adapter.CommItemDecoration
import com.galrivio.prime.widget.adapter.ListItemOnclickInte
import com.galrivio.prime.widget.dialog.AuthenticationWarnDialog
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import java.io.File

class MessageDetailsFragment : BaseFragment<FragmentDetailsMessageBinding, MessageDetailsViewModel>(), View.OnClickListener, SensorEventListener {

    lateinit var adapter: MessageDetailsAdapter
    lateinit var messageItemViewBean: MessageItemViewBean
    private var isFirstEnter = true
    private var fromMessageSearch = false
    private var fromCreateMessage = false
    var from = ""

    var sensorManager: SensorManager? = null
    var mSensor: Sensor? = null

    var displayName = ""

    private var isShowContactNickNamed = false
    private var scrollY = 0

    var picFile: File? = null
    lateinit var picPath: Uri

    private val SYS_PHOTO_CODE = 0x101

    private val CAMERA_PHOTO_CODE = 0x102


    companion object {
        const val REQUESTCODE_MESSAGE_SETTING = 0x457
        const val RESULTCODE_MESSAGE_SETTING = 0x458
        fun newInstance(bundle: Bundle?): MessageDetailsFragment {
            val fragment = MessageDetailsFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun getViewModel(): Class<MessageDetailsViewModel> = MessageDetailsViewModel::class.java

    override fun getLayoutId(): Int = R.layout.fragment_details_message

    override fun initData() {
        viewModel.getMessageCall(messageItemViewBean, this)
        viewModel.messageAdapterData.observe(this) {
            LogTools.w("消息详情显示，回调消息数量: " + it.size, "首条messageId: " + it.firstOrNull()?.message_id, "新消息数量: " + viewModel.newMessageCount, "未读消息数量: " + viewModel.unreadMessageCount, "最近一条消息来源: " + viewModel.latelyMessageRequestFrom, "当前最新一条是否显示: ${checkShowBottomNewMessage()}")

            this.run {
                // This is the head-insert path. It runs only for sources 1 and 4, with a non-empty
                // list, the newest row off screen and the list grown. Only the extra leading items
                // are prepended, so the reader's place is kept. For example, 20 shown and 23
                // received prepends it[0..2].
                if (adapter.itemCount != 0 && (viewModel.latelyMessageRequestFrom == 1 || viewModel.latelyMessageRequestFrom == 4) && !checkShowBottomNewMessage() && it.size > adapter.itemCount) {
                    LogTools.w("消息详情页列表刷新", "头部加载的方式")
                    binding.messageRrv.stopScroll()
                    // This relies on the new list keeping the old items at its tail, newest first.
                    // If it shrank or reordered, the else branch must be taken instead.
                    adapter.refreshHeadData(it.subList(0, it.size - adapter.itemCount))
                    val value = viewModel.newMessageCount
                    // The badge shows 0 as null, 1..99 as the number and anything larger as "99+".
                    binding.newMessageCountBottom = if (value == 0) null else if (value <= 99) "$value" else "99+"
                } else {
                    LogTools.w("消息详情页列表刷新", "全部替换的方式")
                    // An empty result never wipes a populated list. It only replaces the list when
                    // the adapter is empty or there is data.
                    if (adapter.itemCount == 0 || !it.isEmpty()) adapter.refreshData(it)
                    binding.newMessageCountBottom = null
                    viewModel.newMessageCount = 0
                }
            }

            // Sources 1, 4 and 5 clear the top unread badge and its count.
            if (viewModel.latelyMessageRequestFrom == 1 || viewModel.latelyMessageRequestFrom == 5 || viewModel.latelyMessageRequestFrom == 4) {
                binding.newMessageCountTop = null
                viewModel.unreadMessageCount = 0
            }

            // Every source except 1 and 6 snaps the list to the newest message.
            if (viewModel.latelyMessageRequestFrom != 1 && viewModel.latelyMessageRequestFrom != 6) binding.messageRrv.scrollToPosition(0)

            if (!it.isEmpty()) binding.gotMessageList = true

            // In the reversed layout, the last index is the oldest loaded row at the top. The flag
            // is cleared so later updates don't jump again.
            if (fromMessageSearch) {
                binding.messageRrv.scrollToPosition(it.size - 1)
                fromMessageSearch = false
            }
        }

        viewModel.currentNumberBelongBlockList.observe(this, {
            binding.intercepted = it
        })
        viewModel.blockListLiveData.observe(this) {
            viewModel.checkNumberBlock()
        }
        run {
            SuperLiveDataManager.callEndLiveData.observeOneOff(this) {
                viewModel.getUpDateMessage(4)
            }

            SuperLiveDataManager.getPushMessageLiveData.observeOneOff(this) {
                // A push matches this chat when its text starts with country_code +
                // contact_number. Only then is an update requested with source 1.
                if (it.startsWith(messageItemViewBean.country_code + messageItemViewBean.contact_number)) {
                    viewModel.getUpDateMessage(1)
                }
            }

            SuperLiveDataManager.getMessageDetail.observeOneOff(this) {
                // The unread count is stored one higher than reported. For example, 5 unread is
                // stored as 6, the top badge shows 6 - 1 = "5", and the row at position 5 is
                // checked. A zero count with a non-negative minimum id resets it. A zero count
                // with a negative id leaves it unchanged.
                if (it.unread_message_count != 0) viewModel.unreadMessageCount = it.unread_message_count + 1
                else if (it.unread_message_id_min >= 0) viewModel.unreadMessageCount = 0
                binding.gotMessageList = true
            }
        }

        binding.messageDetailEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}
            override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}
            override fun afterTextChanged(editable: Editable) {
                // The trim drops spaces and control characters, so whitespace-only text does not
                // count as content.
                binding.isHaveContent = !TextUtils.isEmpty(editable.toString().trim { it <= ' ' })
            }
        })

        binding.messageDetailEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun afterTextChanged(p0: Editable?) {}

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                activity?.runOnUiThread {
                    var byteSum = 0
                    var isOut = false
                    var pos = 0

                    // Multi-byte characters are counted in the second charset; the text is cut at the first character past 140 bytes
                    p0!!.forEachIndexed { index, char ->
                        val wide = if (char.toString().toByteArray(Charsets.UTF_8).size > 1) char.toString().toByteArray(Charsets.UTF_16BE).size else char.toString().toByteArray(Charsets.UTF_8).size
                        // byteSum keeps adding after the limit, so the counter shows the full
                        // total before the cut. pos keeps the first index where the running sum
                        // passed 140.
                        byteSum += wide
                        // For example, 139 one-byte characters followed by a two-byte one gives
                        // 141 at index 139. The text is then cut back to 139 characters.
                        if (byteSum > 140 && !isOut) {
                            isOut = true
                            pos = index
                        }

                    }
                    // The counter can briefly read above 140, such as "141/140", until the
                    // deletion re-triggers this watcher.
                    binding.tvInputNum.text = "${byteSum}/140"
                    // Deleting from the Editable fires both watchers again, so the counter is
                    // recomputed for the shortened text.
                    if (isOut) {
                        (p0 as Editable).delete(pos, p0.length)
                        ToastUtils.showShort(getString(R.string.text_input_limit))
                    }
                }


            }
        })

        // Focusing the input closes the attachment panel and resets its toggle.
        binding.messageDetailEdit.onFocusChangeListener = View.OnFocusChangeListener { v: View, hasFocus: Boolean ->
            if (hasFocus) {
                binding.clAddPic.visibility = View.GONE
                binding.ivAddImg.isSelected = false
            }
        }

        // A contactSize of -1 skips the first emission. Each later change to the contact list
        // drops the cached contact so setTitleName looks it up again.
        viewModel.contactListLiveData.observe(this, { data ->
            if (viewModel.contactSize != -1) {
                viewModel.contactItemEntity = null
                setTitleName()
                adapter.setFaceAvatarStatus(viewModel.contactItemEntity?.bcolor)
            }
            viewModel.contactSize = data.size
        })

        // Admins are sent to tab index 3 and this screen closes. Everyone else gets the warning
        // dialog.
        viewModel.hasNumberAuthentication.observe(this, {
            if (viewModel.isAdmin) {
                SuperLiveDataManager.transFormIndexLiveData.postOneOff(3)
                finish()
            } else {
                showAuthenticationWarnDialog()
            }
        })

        binding.warnMessage = viewModel.getWarnMessage()
        binding.callNumber = checkCanDial()
        // Slot 3 also replaces warnMessage with the hk_number_receive_desc text, overriding the
        // value set at 226.
        when (messageItemViewBean.card_slot_id) {
            2 -> {
                if (!FamilyGroup.checkBBCNSlotIdAvailable()) {
                    binding.msgNotAvailable = true
                }
            }
            3 -> {
                if (FamilyGroup.checkHasHKSLotId()) binding.msgNotAvailable = true
                binding.warnMessage = ResourcesUtils.getString(R.string.hk_number_receive_desc)
            }
        }
    }


    override fun initView() {
        setRefresh()
        binding.click = this
        // newInstance needs a bundle holding a parseable "ContactItemBean". Otherwise the !! below
        // throws, or the lateinit messageItemViewBean throws when read at 280.
        if (arguments != null) {
            var jsonStr = requireArguments().getString("ContactItemBean")
            messageItemViewBean = GsonUtil.jsonToBean(jsonStr, MessageItemViewBean::class.java)!!
            from = requireArguments().getString("from", "")
            // The block flag is seeded here before 287 copies it into the binding.
            viewModel.currentNumberBelongBlockList.value = requireArguments().getBoolean("block", false)
            viewModel.contactItemEntity = messageItemViewBean.contactEntity
            displayName = messageItemViewBean.displayName ?: ""

            binding.rightUrl = ResourcesUtils.getDrawable(R.drawable.icon_title_right_more)
            // The card icon needs both family-group flags and a non-service chat. For
            // "show_number", slots 1–3 get card icons; for "show_warning_number", they get
            // disabled icons. Any other result leaves cardUrl unset.
            if (FamilyGroup.checkShowCardIcon() && FamilyGroup.checkSupportManyCard() && !messageItemViewBean.serviceChat) {
                if ("show_number" == FamilyGroup.showVirtualNumberDesc(messageItemViewBean.card_slot_id)) {
                    binding.cardUrl = when (messageItemViewBean.card_slot_id) {
                        1 -> ResourcesUtils.getDrawable(R.drawable.card_1)
                        2 -> ResourcesUtils.getDrawable(R.drawable.card_2)
                        3 -> ResourcesUtils.getDrawable(R.drawable.card_3)
                        else -> ResourcesUtils.getDrawable(0)
                    }
                } else if ("show_warning_number" == FamilyGroup.showVirtualNumberDesc(messageItemViewBean.card_slot_id)) {
                    binding.cardUrl = when (messageItemViewBean.card_slot_id) {
                        1 -> ResourcesUtils.getDrawable(R.drawable.img_num01_dis)
                        2 -> ResourcesUtils.getDrawable(R.drawable.img_num02_dis)
                        3 -> ResourcesUtils.getDrawable(R.drawable.img_num03_dis)
                        else -> ResourcesUtils.getDrawable(R.drawable.card_service_failure)
                    }
                }
            }

            fromCreateMessage = requireArguments().getBoolean("fromCreateMessage", false)
            binding.fromNewMessage = fromCreateMessage

            fromMessageSearch = requireArguments().getBoolean("fromSearch", false)
            viewModel.isJumpSearch = fromMessageSearch
            viewModel.searchMessageId = messageItemViewBean.message_id
        }

        // A newly created message shows its list at once. Otherwise the list state starts from
        // isDelete.
        if (!fromCreateMessage) binding.gotMessageList = messageItemViewBean.isDelete
        else binding.gotMessageList = true

        initSensorListener()

        binding.newMessageCountTop = null
        binding.newMessageCountBottom = null
        binding.intercepted = viewModel.currentNumberBelongBlockList.value

        if (!messageItemViewBean.serviceChat && messageItemViewBean.contactEntity != null) {
            binding.contactNumber = messageItemViewBean.format_contact_number
        }
        // The larger right padding leaves room for the add-image button next to send.
        if (HeartCheckArrearsUtil.checkUserHaveMainFeature()) {
            binding.ivAddImg.visibility = View.VISIBLE
            binding.messageDetailEdit.setPadding(DeviceUtil.dip2px(16f), 0, DeviceUtil.dip2px(88f), 0)
        } else {
            binding.ivAddImg.visibility = View.GONE
            binding.messageDetailEdit.setPadding(DeviceUtil.dip2px(16f), 0, DeviceUtil.dip2px(56f), 0)
        }
        setAdapter()
    }


    /**
     * Slot 2 dials through the family number when a family slot exists, and otherwise through the
     * BBCN slot. Unknown slots can never dial.
     */
    private fun checkCanDial(): Boolean {
        return when (messageItemViewBean.card_slot_id) {
            1 -> FamilyGroup.checkFamilyNumberAvailable()
            2 -> when {
                FamilyGroup.checkHasFamilySLotId() -> FamilyGroup.checkFamilyNumberAvailable()
                else -> FamilyGroup.checkBBCNSlotIdAvailable()
            }
            3 -> FamilyGroup.checkBBHKSlotIdAvailable()
            else -> false
        }
    }

    /**
     * This switches the screen to another conversation. It empties the list, clears both badges
     * and the block banner, then rebinds and refetches.
     */
    fun resetMessageItemBean(bean: MessageItemViewBean) {
        this.messageItemViewBean = bean
        adapter.refreshData(arrayListOf())
        displayName = messageItemViewBean.displayName ?: ""

        binding.gotMessageList = true
        binding.newMessageCountTop = null
        binding.newMessageCountBottom = null
        binding.intercepted = false


        if (!messageItemViewBean.serviceChat && messageItemViewBean.contactEntity != null) binding.contactNumber = messageItemViewBean.format_contact_number

        viewModel.getMessageCall(messageItemViewBean, this)
        viewModel.getUpDateMessage()
    }


    private fun setAdapter() {
        // The list is laid out in reverse, so position 0 is the newest message at the bottom.
        // Every "position 0" and scrollToPosition(0) in this class means "newest".
        val mLayoutManager = LinearLayoutManager(mActivity, RecyclerView.VERTICAL, true)
        binding.messageRrv.layoutManager = mLayoutManager
        adapter = MessageDetailsAdapter(this, object : ListItemOnclickInte<MessageViewInfoBean> {
            override fun onItemLoadingStatusFailedClick(position: Int, item: MessageViewInfoBean) {
                // The failed entry is removed from the data before the retry. The size check keeps
                // removeAt within range.
                if (viewModel.messageAdapterData.value?.size!! > position) viewModel.messageAdapterData.value?.removeAt(position)
                viewModel.retryErrorMsg(item)
            }

            override fun onItemLongClick(viewId: Int, position: Int, item: MessageViewInfoBean) {}

            override fun onItemclick(viewId: Int, position: Int, item: MessageViewInfoBean) {
                when (viewId) {
                    R.id.item_my_message_detail_face -> skipContactDetailFragment(item)

                    R.id.item_other_message_detail_face,
                    R.id.iv_message_face,
                        -> {
                        if (!messageItemViewBean.serviceChat) skipContactDetailFragment(item)
                    }

                    else -> {
                        when (viewId) {
                            R.id.item_my_message_detail_content,
                            R.id.item_other_message_detail_content,
                                -> {
                                when (item.message_type) {
                                    "3" -> {
                                        // Type "3" redials only when the card slot allows dialing.
                                        if (!checkCanDial()) return
                                        viewModel.callPhone(messageItemViewBean)
                                    }
                                    "9" -> viewModel.checkAccountNumberVerified(messageItemViewBean.card_slot_id)
                                    "10" -> if (item.imgUri != null || item.imgUrl != null) {
                                        val bundle = Bundle()
                                        bundle.putString("uri", item.imgUri)
                                        bundle.putString("url", item.imgUrl)
                                        SkipUtil.skipActivity(ImagePreviewActivity::class.java, bundle)
                                    }
                                }
                            }
                        }
                        // Any tap on a row other than an avatar hides the keyboard.
                        DeviceUtil.turnOffKeyboard(binding.messageDetailEdit)
                    }
                }
            }
        })
        adapter.setPlayerPlayListener(object : MediaPlayerPlayListener {
            override fun mediaPlayerPreparedListener() {
                try {
                    // The proximity listener is registered only while a voice clip plays and is
                    // removed when it completes.
                    if (sensorManager != null && mSensor != null) sensorManager?.registerListener(this@MessageDetailsFragment, mSensor, SensorManager.SENSOR_DELAY_NORMAL)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            override fun mediaPlayerCompleListener() {
                try {
                    sensorManager?.unregisterListener(this@MessageDetailsFragment)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        })

        adapter.setVoiceMailStatusCallBack {
            // The local messages for this number are deleted before the refetch, so the list is
            // rebuilt from network data.
            MessageDetailsRepository.deleteAllByPhoneNumber(messageItemViewBean.contact_number, messageItemViewBean.country_code)

            fetchLatestNetData()
        }

        context?.apply { binding.messageRrv.addItemDecoration(CommItemDecoration.createVertical(this, 0xffffffff.toInt(), DeviceUtil.dip2px(20f))) }

        binding.messageRrv.adapter = adapter

        binding.messageRrv.addOnLayoutChangeListener { v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom -> onAdapterLayoutChanged(v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) }

        binding.messageRrv.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                viewModel.itemBottomShowDisplay = checkShowBottomNewMessage()
                // RecyclerView also calls onScrolled with dy 0 after a layout pass. This lets the
                // top badge appear once loading has filled at least unreadMessageCount rows, and
                // only if it is not already set.
                if (dy == 0 && viewModel.unreadMessageCount != 0 && adapter.itemCount >= viewModel.unreadMessageCount && binding.newMessageCountTop == null) {
                    LogTools.w("装填数据结束并且此时有未读的数据", "未读消息数: " + viewModel.unreadMessageCount)
                    val value = viewModel.unreadMessageCount
                    // This shows value - 1 because of the +1 stored at 156. For example, a stored
                    // 6 shows "5", and a stored 101 shows "99+".
                    binding.newMessageCountTop = if (value == 0) null else if (value - 1 <= 99) "${value - 1}" else "99+"
                }

                if (viewModel.unreadMessageCount != 0 && binding.newMessageCountTop != null) {
                    // The top badge is cleared once the oldest unread row, at position
                    // unreadMessageCount - 1, scrolls into view.
                    if (checkItemShowDisplay(viewModel.unreadMessageCount - 1)) {
                        LogTools.w("此时滑动屏幕到显示未读数量的顶部, 取消未读消息的显示", "未读消息数: " + viewModel.unreadMessageCount)
                        binding.newMessageCountTop = null
                        viewModel.unreadMessageCount = 0
                    }
                }

                // In the reversed layout, a positive dy moves toward position 0, the newest end.
                // Any such scroll dismisses the bottom new-message badge.
                if (viewModel.newMessageCount != 0 && dy > 0) {
                    viewModel.newMessageCount = 0
                    binding.newMessageCountBottom = null
                }
            }
        })

    }


    private fun fetchLatestNetData() {
        binding.gotMessageList = true
        binding.newMessageCountTop = null
        binding.newMessageCountBottom = null
        binding.intercepted = false
        viewModel.getMessageCall(messageItemViewBean, this)
        viewModel.getUpDateMessage(-1, true)
    }

    private fun onAdapterLayoutChanged(v: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
        // The list shrinking at the bottom, such as when the keyboard opens, re-pins it to the
        // newest message. The post waits for the new layout.
        if (bottom < oldBottom) binding.messageRrv.post { scrollToLatestMessage() }
    }

    private fun scrollToLatestMessage() {
        if (adapter.itemCount > 0) {
            viewModel.newMessageCount = 0
            binding.newMessageCountBottom = null
            binding.messageRrv.scrollToPosition(0)
        }
    }

    /**
     * With the reversed layout, a first visible position of 0 means the newest message is on
     * screen. Without a layout manager, this defaults to true.
     */
    private fun checkShowBottomNewMessage(position: Int = 0): Boolean {
        return ((binding.messageRrv.layoutManager as LinearLayoutManager?)?.findFirstVisibleItemPosition() ?: 0) == position
    }

    /**
     * itemId is an adapter position. It counts as shown when it lies within the first to last
     * visible range.
     */
    private fun checkItemShowDisplay(itemId: Int): Boolean {
        val linearLayoutManager = binding.messageRrv.layoutManager as LinearLayoutManager?
        return (linearLayoutManager?.findFirstVisibleItemPosition() ?: 0) <= itemId && (linearLayoutManager?.findLastVisibleItemPosition() ?: 0) >= itemId
    }

    private fun setRefresh() {
        binding.refreshlayout.setRefreshHeader(ClassicsHeader(activity))
        binding.refreshlayout.setOnRefreshListener { onRefreshLoadMore(it as SmartRefreshLayout) }

    }

    private fun onRefreshLoadMore(it: SmartRefreshLayout) {
        // Pull-down at the top asks for older messages before the current items. The refresh
        // indicator is closed straight away rather than on load completion.
        viewModel.loadMore(adapter.getItems())
        it.finishRefresh()
    }

    fun isVisBottom(recyclerView: RecyclerView) {
        val linearLayoutManager = recyclerView.layoutManager as LinearLayoutManager?
        val lastVisibleItemPosition = linearLayoutManager?.findLastVisibleItemPosition()
        val firstVisibleItemPosition = linearLayoutManager?.findFirstVisibleItemPosition()
        val visibleItemCount = linearLayoutManager?.childCount
        val totalItemCount = linearLayoutManager?.itemCount
        val state = recyclerView.scrollState
        LogTools.w("firstVisibleItemPosition: $firstVisibleItemPosition", "lastVisibleItemPosition: $lastVisibleItemPosition", "visibleItemCount: $visibleItemCount", "totalItemCount: $totalItemCount", "state: $state")
    }

    fun setTitleName() {
        // Service chats get a fixed title. Without contacts permission, the title is displayName.
        // With it, the title is the contact name if one is found, otherwise the formatted number.
        binding.messageDetailsTitle = if (!messageItemViewBean.serviceChat) {
            if (PermissionUtil.isGranted(Manifest.permission.READ_CONTACTS)) {
                when {
                    viewModel.contactItemEntity?.contact_name != null -> {
                        isShowContactNickNamed = true
                        binding.contactNumber = messageItemViewBean.format_contact_number
                        viewModel.contactItemEntity?.contact_name
                    }
                    else -> {
                        // The contact is fetched from the repository when the cached entry has no
                        // name, for example after 210 cleared it.
                        viewModel.contactItemEntity = ContactItemRepository.getContactEntity(messageItemViewBean.country_code, messageItemViewBean.contact_number)
                        if (!TextUtils.isEmpty(viewModel.contactItemEntity?.contact_name)) {
                            isShowContactNickNamed = true
                            binding.contactNumber = messageItemViewBean.format_contact_number
                            viewModel.contactItemEntity?.contact_name
                        } else {
                            isShowContactNickNamed = false
                            binding.contactNumber = null
                            messageItemViewBean.format_contact_number
                        }
                    }
                }
            } else {
                isShowContactNickNamed = false
                displayName
            }
        } else "Northwind"

        binding.titleBarLayout.titleBarCenterTv.setOnLongClickListener {
            SystemUtl.copy(messageItemViewBean.format_contact_number)
            ToastUtils.showShort(getString(R.string.number_copied))
            true
        }

        // The chosen title is written back to the bean so later reads of displayName see it.
        messageItemViewBean.displayName = binding.messageDetailsTitle
        // For a service chat, the right icon appears only if a service phone is cached and not yet
        // saved as a contact. A null icon disables the right button at 566.
        if (messageItemViewBean.serviceChat) {
            val servicePhone = SpUtils.CACHE.getString("sp_service_phone")
            val serviceCountryCode = SpUtils.CACHE.getString("sp_service_country_code")
            var drawable: Drawable? = null
            if (isNotEmpty(servicePhone)) {
                if (ContactItemRepository.getContactNickName(serviceCountryCode, servicePhone!!) == null) {
                    drawable = ResourcesUtils.getDrawable(R.drawable.icon_title_right_more)
                }
            }
            binding.rightUrl = drawable
        }
    }

    override fun onResume() {
        super.onResume()
        // The first resume does a full update, and later resumes start the sync task. The title is
        // rebuilt each time to pick up contact changes.
        if (isFirstEnter) {
            isFirstEnter = false
            viewModel.getUpDateMessage()
            LogTools.dTag("onResume", "第一次进入details page")
        } else {
            LogTools.dTag("onResume", "不是第一次次进入details page")
            viewModel.startWaitSyncMessageTask()
        }
        setTitleName()
    }


    override fun onPause() {
        super.onPause()
        // Any playing voice clip stops when the screen leaves the foreground.
        adapter.stopVoice()
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.title_bar_left_iv -> {
                mActivity.onBackPressed()
            }
            R.id.title_bar_right_iv -> {
                if (binding.rightUrl != null) {
                    DeviceUtil.turnOffKeyboard(binding.refreshlayout)
                    if (isShowContactNickNamed) showRightDetailsWindow(ResourcesUtils.getString(R.string.scan_contact_person))
                    else showRightDetailsWindow(ResourcesUtils.getString(R.string.save_into_contact), 1)
                }
            }
            R.id.message_detail_call -> {

                // Calling clears both badges and counts and returns to the newest message.
                viewModel.callPhone(messageItemViewBean)
                binding.newMessageCountTop = null
                binding.newMessageCountBottom = null
                viewModel.unreadMessageCount = 0
                viewModel.newMessageCount = 0
                binding.messageRrv.scrollToPosition(0)
            }
            R.id.message_detail_send -> {
                // Sending requires the main feature. The input is cleared only after sendMsg has
                // taken its content.
                if (!HeartCheckArrearsUtil.checkUserHaveMainFeature()) return
                binding.newMessageCountTop = null
                binding.newMessageCountBottom = null
                viewModel.unreadMessageCount = 0
                viewModel.newMessageCount = 0
                LogTools.w("回复消息", messageItemViewBean.country_code, messageItemViewBean.contact_number)
                val content = binding.messageDetailEdit.text?.toString() ?: ""
                viewModel.sendMsg(content)
                binding.messageDetailEdit.setText("")
            }
            R.id.tv_unblock -> {
                viewModel.showInterceptContactWarnDialog(mContext, binding.messageDetailsTitle ?: "")
            }
            R.id.tv_new_message_top -> {
                LogTools.w("跳转到未读消息的顶部", "未读消息数量: " + viewModel.unreadMessageCount)
                // This jumps to the oldest unread row. For example, a stored 6 scrolls to position
                // 5.
                binding.messageRrv.scrollToPosition(viewModel.unreadMessageCount - 1)
                viewModel.unreadMessageCount = 0
                binding.newMessageCountTop = null
            }
            R.id.tv_new_message_bottom -> {
                LogTools.w("跳转到新消息的顶部", "新消息数量: " + viewModel.newMessageCount)
                // New messages occupy positions 0..n-1, so n - 1 is the oldest of them.
                binding.messageRrv.scrollToPosition(viewModel.newMessageCount - 1)
                viewModel.newMessageCount = 0
                binding.newMessageCountBottom = null
            }
            R.id.iv_add_img -> {
                // Selecting the button hides the keyboard and shows the attachment panel.
                // Deselecting brings the keyboard back and hides the panel.
                binding.ivAddImg.isSelected = !binding.ivAddImg.isSelected
                if (binding.ivAddImg.isSelected) {
                    if (DeviceUtil.isSoftShowing(requireActivity())) DeviceUtil.turnOffKeyboard(binding.messageDetailEdit)
                    binding.clAddPic.visibility = View.VISIBLE
                } else {
                    if (!DeviceUtil.isSoftShowing(requireActivity())) DeviceUtil.turnOnKeyboard(requireActivity())
                    binding.clAddPic.visibility = View.GONE
                }

            }
            R.id.iv_choose_pic -> {
                PermissionUtil.checkHandlePublicDirPermission(arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE), object : IRequestPermission() {
                    override fun accept() {
                        PhotoUtils.startSystemPhotoSelector(fragment = this@MessageDetailsFragment, requestCode = SYS_PHOTO_CODE)
                    }

                    override fun refuse() {
                        ToastUtils.showShort(requireContext().getString(R.string.mms_picture_no_permission))
                    }

                    override fun noRemind() {
                        ToastUtils.showShort(requireContext().getString(R.string.mms_picture_no_permission))
                    }
                })
            }
            R.id.iv_take_pic -> {
                PermissionUtil.reqPermission(object : IRequestPermission() {
                    override fun accept() {
                        if (activity != null) {
                            // picFile and picPath are kept in fields because the camera result at
                            // 734 carries no data and reads them back.
                            picFile = File(requireContext().externalCacheDir, "${System.currentTimeMillis()}.jpg")
                            picPath = PhotoUtils.startCamera(this@MessageDetailsFragment, CAMERA_PHOTO_CODE, picFile!!.absolutePath)
                        }
                    }

                    override fun refuse() {
                        ToastUtils.showShort(requireContext().getString(R.string.mms_picture_no_permission))
                    }

                    override fun noRemind() {
                        ToastUtils.showShort(requireContext().getString(R.string.mms_picture_no_permission))
                    }
                }, Manifest.permission.CAMERA)
            }
        }
    }

    private fun showAuthenticationWarnDialog() {
        val authenticationWarnDialog = AuthenticationWarnDialog.newInstance()
        authenticationWarnDialog.show(parentFragmentManager, "", object : AuthenticationWarnDialog.OnDialogStateChange() {
            override fun onGotoFamily() {
                viewModel.gotoFamilyGroupMessageDetail()
            }

        })
    }

    private fun showRightDetailsWindow(msg: String, position: Int = 0) {
        viewModel.showRightDetailsWindow(msg, mActivity, binding.windowPlaceholder, position, object : PopupGroupManager.PopClickCallBack {
            override fun clickPopItem(string: String, position: Int) {
                when (position) {
                    // Popup position 0 opens the contact, 1 shows the block warning, and 2 opens
                    // message settings only with the main feature.
                    0 -> clickOtherPersonAvr()
                    1 -> viewModel.showInterceptContactWarnDialog(mContext, binding.messageDetailsTitle ?: "")
                    2 -> {
                        if (!HeartCheckArrearsUtil.checkUserHaveMainFeature()) return
                        SkipUtil.fragment2ActivityForResult(this@MessageDetailsFragment, requireActivity(), MessageSettingActivity::class.java, REQUESTCODE_MESSAGE_SETTING)
                    }
                    else -> LogTools.e("页面展示出现异常")
                }
            }
        })
    }

    private fun skipContactDetailFragment(bean: MessageViewInfoBean) {
        // User types 1 and 2 open the group member page found by sentid. Nothing happens if no
        // group entry exists.
        if (bean.userType != 1 && bean.userType != 2) {
            clickOtherPersonAvr()
        } else {
            val groupInfoEntity: GroupInfoEntity = GroupInfoRepository.getGroupInfoEntityBymId(bean.sentid) ?: return
            val bundle = Bundle()
            bundle.putParcelable("item", groupInfoEntity)
            SkipUtil.skipActivity(MemberInfoActivity::class.java, bundle)
        }
    }

    private fun clickOtherPersonAvr() {
        if (messageItemViewBean.serviceChat) {
            checkContactPermissionDialog()
        } else if (isShowContactNickNamed) {
            val contactItemEntity = viewModel.contactItemEntity
            contactItemEntity?.let {
                SkipUtil.skipContactDetailActivity(mFragment, mActivity, contactItemEntity, 100)
            }
        } else {
            checkContactPermissionDialog()
        }
    }

    private fun checkContactPermissionDialog() {
        if (!PermissionUtil.isGranted(Manifest.permission.READ_CONTACTS)) {
            ContactRootViewModel.showContactPermissionNoticeDialog {
                mActivity.runOnUiThread { setTitleName() }
            }
        } else {
            LogTools.w("保存号码到联系人", "code：${messageItemViewBean.country_code}", "number: ${messageItemViewBean.contact_number}", "serviceChat: ${messageItemViewBean.serviceChat}")
            viewModel.jumpCreateContactActivity(this, messageItemViewBean)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        LogTools.w("消息详情页跳转返回", "requestCode: $requestCode", "resultCode: $resultCode")
        when (requestCode) {
            // Any result for this request reloads local contacts, whatever resultCode is.
            6678 -> {
                LogTools.dTag("observeContactData", "onActivityResult")
                ContactItemRepository.refreshLocalContact()
            }
            REQUESTCODE_MESSAGE_SETTING -> {
                // The list is redrawn only when settings returned RESULTCODE_MESSAGE_SETTING.
                if (resultCode == RESULTCODE_MESSAGE_SETTING) adapter.notifyDataSetChanged()
            }
            SYS_PHOTO_CODE -> {
                // The gallery result must carry a URI in data.
                if (resultCode == Activity.RESULT_OK && data != null) {
                    val uri = data.data
                    viewModel.sendmms(this, picFile, uri)
                }
            }
            CAMERA_PHOTO_CODE -> {
                // The camera result relies on the picPath stored at 638.
                if (resultCode == Activity.RESULT_OK && ::picPath.isInitialized) {
                    viewModel.sendmms(this, picFile, picPath)
                }
            }
        }
    }

    //传感器在使用前一定要先要注册，使用后取消注册，否则会很费电：
    override fun onDestroy() {
        super.onDestroy()
        // This also releases the listener if a clip was cut short before its completion callback.
        if (sensorManager != null) sensorManager!!.unregisterListener(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * 初始化距离传感器
     */
    private fun initSensorListener() {
        try {
            // If this fails, sensorManager or mSensor stays null. getDefaultSensor also returns
            // null without a proximity sensor, and registration at 382 is then skipped.
            sensorManager = mActivity.getSystemService(Context.SENSOR_SERVICE) as SensorManager
            mSensor = sensorManager!!.getDefaultSensor(Sensor.TYPE_PROXIMITY)
        } catch (e: Exception) {
            LogTools.w("获取传感器信息失败")
        }
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {}

    /**
     * distance 近处接近听筒（手机贴近耳部），就会上报给系统，系统就会自动设置为听筒模式，
     * 然而远离（不贴近耳朵），就会设置成外音.
     */
    override fun onSensorChanged(event: SensorEvent) {
        // Audio routing runs on the io scheduler. The source emits nothing, so subscribing only
        // runs this block.
        Observable.create<Any> {
            // Only a reading of exactly 0 counts as near. Any other distance switches to
            // hands-free.
            if (event.values[0] == 0f)//贴近手机
            {
                LogTools.d("传感器响应", "贴近")
                AudioManagerUtils.messageDetailTingTong()
            } else {
                AudioManagerUtils.messageDetailHandFree()
            }
        }
                .subscribeOn(Schedulers.io())
                .subscribe()

    }
}
