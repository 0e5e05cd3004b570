/*
 * Builds the list of intercepted (blocked) numbers and handles the actions offered on each entry.
 * getMessageList reads the current block-list and message-list LiveData values on the IO
 * dispatcher. For each blocked number it either converts that number's latest stored message with
 * MessageViewModel.transformBean or builds a placeholder bean from contacts or the parsed number,
 * then posts the list to adapterLiveData. getClickType and getBottomDialogList choose the menu
 * entries. The two dialogs lead to deleteMessage (server call, then local cleanup) or
 * handleInterceptTask (unblock through BlockListRepository). The dialog field stops the delete
 * dialog from opening twice and is cleared when the hosting lifecycle is destroyed.
 */
package com.galrivio.prime.module.view.message.viewModel

import android.Manifest
import android.content.Context
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.galrivio.prime.R
import com.galrivio.prime.base.BaseViewModel
import com.galrivio.prime.constant.Constant
import com.galrivio.prime.module.bean.DeleteMsgBean
import com.galrivio.prime.module.bean.MessageItemViewBean
import com.galrivio.prime.module.bean.MessageRootListBean
import com.galrivio.prime.module.db.entity.BlockListEntity
import com.galrivio.prime.module.db.entity.ContactItemEntity
import com.galrivio.prime.module.db.entity.MessageListEntity
import com.galrivio.prime.module.db.repository.BlockListRepository
import com.galrivio.prime.module.db.repository.ContactItemRepository
import com.galrivio.prime.module.db.repository.MessageDetailsRepository
import com.galrivio.prime.module.db.repository.MessageRepository
import com.galrivio.prime.request.https.RetrofitHelper
import com.galrivio.prime.request.https.requestMap2Body
import com.galrivio.prime.request.rxutils.requestCallBack
import com.galrivio.prime.utils.MemberGroupTools
import com.galrivio.prime.utils.PermissionUtil
import com.galrivio.prime.utils.PhoneUtils
import com.galrivio.prime.utils.ResourcesUtils
import com.galrivio.prime.utils.dtoast.showToast
import com.galrivio.prime.utils.ext.clearNumberOtherCode
import com.galrivio.prime.widget.CommonDialog
import com.galrivio.prime.widget.followfingermenu.MyFollowFingerItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class InterceptRecordViewModel : BaseViewModel()
{

    /**
     * Receives the list built in getMessageList; it is filled with postValue because the list is
     * built on a background thread.
     */
    val adapterLiveData = MutableLiveData<MessageRootListBean>()
    /**
     * Read once when the view model is created and passed to transformBean for every entry; it is
     * a var, so a caller can update it after the permission changes.
     */
    var contactPermission = PermissionUtil.isGranted(Manifest.permission.READ_CONTACTS)
    val messageListLiveData: LiveData<List<MessageListEntity>> =
        MessageRepository.getLiveDataListMessages(Constant.GROUP_ID.value)
    val contactListLiveData: LiveData<List<ContactItemEntity>> =
        ContactItemRepository.getAllLiveDataContact()
    val blockListLiveData: LiveData<List<BlockListEntity>> =
        BlockListRepository.getAllLiveData()
    /**
     * Holds only the delete-confirmation dialog, not the unblock dialog, so that showDelMsgConfirm
     * can refuse to stack a second one.
     */
    var dialog: CommonDialog? = null

    /**
     * Result codes: an empty list means rebuild everything (sizes differ, list empty, or any key
     * mismatch); [-1] means the same keys and nothing changed; otherwise it holds the indices
     * whose content changed. originList is reordered in place, so the caller's list changes too.
     */
    private fun checkShouldRefreshAllData(
        originList: MutableList<MessageListEntity>,
        newList: MutableList<MessageItemViewBean>
    ): List<Int>
    {
        val refreshItemList = mutableListOf<Int>()

        if (originList.size != newList.size || originList.isEmpty())
        {
            return refreshItemList

        }

        /** 把家庭群组移到首位后再逐项比较 **/
        var moveIndex = 0
        // When no family group is found, moveIndex stays 0, so removing item 0 and reinserting it
        // at 0 leaves the order unchanged. Example: a family group at index 2 of three items is
        // moved to index 0 before comparing by position.
        for ((index, item) in originList.withIndex())
        {
            if (MemberGroupTools.isFamilyGroup(item.contact_number, item.country_code))
            {
                moveIndex = index
                break
            }
        }
        val removeItem = originList.removeAt(moveIndex)
        originList.add(0, removeItem)

        // Country code, number and card slot identify an item; message type, message id and unread
        // count are its content. Example: only index 1 differs in unread count (2 vs 3), so the
        // result is [1].
        originList.forEachIndexed { index: Int, item: MessageListEntity ->
            if (item.country_code == newList[index].country_code && item.contact_number == newList[index].contact_number && item.card_slot_id == newList[index].card_slot_id)
            {
                if ((item.message_type != newList[index].message_type) || (item.message_id.toLong() != newList[index].message_id) || (item.unread_message_count != newList[index].unread_message_count))
                {
                    refreshItemList.add(index)
                }

            } else
            {
                // Non-local return out of the inline forEachIndexed, which leaves the whole
                // function. One mismatched key discards any indices already collected and asks for
                // a full rebuild.
                return mutableListOf()
            }
        }

        if (refreshItemList.isEmpty())
        {
            // -1 stands for "nothing changed", so the caller can tell it apart from the empty
            // "rebuild all" result.
            refreshItemList.add(-1)
        }
        return refreshItemList
    }

    var backgroundTime: Long = 0
    var count: Int = 0

    /**
     * Sends the single bean, wrapped in a list under "messages", together with M_ID. Local
     * messages and details for the number are deleted only on success. Error and failure both show
     * the same retry toast and leave local data as it was.
     */
    fun deleteMessage(bean: DeleteMsgBean, displayName: String)
    {
        RetrofitHelper.service.deleteMessage(requestMap2Body(RetrofitHelper.getBaseMapParams().also {
            it["m_id"] = Constant.M_ID
            it["messages"] = listOf(bean)
        })).requestCallBack(onSuccess =
            {
                MessageRepository.deleteLikeMsgFromDB(bean.contact_number)
                MessageDetailsRepository.deleteAllByPhoneNumber(bean.contact_number, bean.contact_code)
                ResourcesUtils.getString(R.string.message_deleted, displayName).showToast()
            }, onError =
            {
                ResourcesUtils.getString(R.string.del_failed_retry).showToast()
            }, onFailed =
            {
                ResourcesUtils.getString(R.string.del_failed_retry).showToast()
            }
        )
    }

    /**
     * 获取点击类型
     * @param messageItemViewBean
     * @return 已删除为1，否则为2
     */
    fun getClickType(messageItemViewBean: MessageItemViewBean): Int
    {
        // 1 marks a placeholder entry with no stored messages (isDelete is set in getMessageList);
        // getBottomDialogList adds the delete action only for 2.
        var clickType = 2
        if (messageItemViewBean.isDelete)
        {
            clickType = 1
        } else
        {
            clickType = 2
        }
        return clickType

    }

    fun getMessageList()
    {
        // Reads LiveData.value directly instead of observing, so if either source has not emitted
        // yet or is empty, nothing is posted and adapterLiveData keeps its previous value.
        viewModelScope.launch(Dispatchers.IO) {
            val blockList = blockListLiveData.value
            if (blockList.isNullOrEmpty())
            {
                return@launch
            }
            val messageList = messageListLiveData.value

            if (messageList.isNullOrEmpty())
            {
                return@launch
            }
            val beanList = mutableListOf<MessageItemViewBean>()
            beanList.clear()

            for (entity in blockList)
            {
                // Queried per blocked entry by its formatted number; this local messageList
                // shadows the outer LiveData value.
                val messageList =
                    MessageRepository.getContactRecord(entity.format_contact_number)
                // A blocked number with no stored messages becomes a placeholder bean marked
                // isDelete = true.
                if (messageList.isEmpty())
                {
                    val messageBean: MessageItemViewBean = MessageItemViewBean()
                    var contactList: List<ContactItemEntity> = mutableListOf()
                    // With a nickname, contacts matching both name and number are tried first; if
                    // that finds nothing, it falls back to a number-only lookup.
                    if (!TextUtils.isEmpty(entity.contact_nick_name))
                    {
                        contactList = ContactItemRepository.getContactByNameAndNumber(
                            entity.contact_nick_name ?: "", entity.format_contact_number
                        )
                    }
                    if (contactList.isEmpty())
                    {
                        contactList =
                            ContactItemRepository.getContactByNumber(entity.format_contact_number)
                    }
                    // Prefer the contact whose name equals the block-list nickname, otherwise take
                    // the first match.
                    var contactEntity = contactList.find {
                        it.contact_name == entity.contact_nick_name
                    }

                    if (contactEntity == null)
                    {
                        contactEntity = contactList.firstOrNull()
                    }

                    // contactList is non-empty here, so contactEntity is non-null, because
                    // firstOrNull on a non-empty list returns an element.
                    if (contactList.isNotEmpty())
                    {
                        messageBean.contactEntity = contactEntity
                        messageBean.country_code = contactEntity?.country_code
                        messageBean.contact_number = contactEntity?.phone_number ?: ""
                        messageBean.displayName = contactEntity?.contact_name
                        messageBean.format_contact_number =
                            MessageRepository.getFormatNumberDisplay(
                                messageBean.contact_number,
                                messageBean.country_code
                            )
                    } else
                    {
                        // If the number parses, it is split into country code and national number.
                        // Otherwise the whole formatted number becomes contact_number and
                        // country_code stays unset.
                        val splitPhoneNumber =
                            PhoneUtils.getPhoneNumber(entity.format_contact_number)
                        if (splitPhoneNumber != null)
                        {
                            messageBean.country_code = splitPhoneNumber.countryCode.toString()
                            messageBean.contact_number = splitPhoneNumber.nationalNumber.toString()
                        } else
                        {
                            messageBean.contact_number = entity.format_contact_number
                        }
                        messageBean.format_contact_number =
                            MessageRepository.getFormatNumberDisplay(
                                messageBean.contact_number,
                                messageBean.country_code
                            )
                        // Without a matching contact, the formatted number doubles as the display
                        // name.
                        messageBean.displayName = messageBean.format_contact_number
                    }
                    // Placeholders always use card slot 1.
                    messageBean.card_slot_id = 1
                    messageBean.isDelete = true
                    beanList.add(messageBean)
                } else
                {
                    // Only the first record returned for the number is converted, with the
                    // block-list nickname passed along; the !! asserts that transformBean returns
                    // a bean here.
                    val bean = MessageViewModel.transformBean(
                        messageList.first(), contactPermission, false, entity.contact_nick_name
                    )!!
                    bean.isDelete = false
                    beanList.add(bean)
                }
            }

            // Entries follow the order of the block list, one per blocked entry.
            adapterLiveData.postValue(MessageRootListBean(beanList))
        }
    }

    /**
     * 获取底部弹出框数据
     * @param clickType
     * @param itemBean
     * @return mutableListOf<MyFollowFingerItem>
     */
    fun getBottomDialogList(
        clickType: Int, itemBean: MessageItemViewBean,
    ): MutableList<MyFollowFingerItem>
    {
        // "Remove intercept" is always the first entry; the type strings tell the caller which
        // action was picked.
        val list = mutableListOf<MyFollowFingerItem>()
        list.clear()
        val itemUnblock = MyFollowFingerItem()
        itemUnblock.item = ResourcesUtils.getString(R.string.remove_intercept)
        itemUnblock.type = "ITEM_TYPE_UNBLOCK"
        list.add(itemUnblock)
        if (clickType == 2)
        {//类型为2时添加删除项
            val itemDelete = MyFollowFingerItem()
            itemDelete.item = ResourcesUtils.getString(R.string.delete_msg_item_pop)
            itemDelete.type = "ITEM_TYPE_DELETE"
            list.add(itemDelete)
        }
        return list
    }


    /**
     * Builds the rows to unblock. If the bean has a contact id, every row returned by
     * getContactById becomes one entry, so all of that contact's numbers are unblocked together.
     * If there is no contact or no rows, the bean's own number is used instead. Each key is the
     * country code followed by the number, with null parts as "", passed through
     * clearNumberOtherCode; the last field is the current time in milliseconds as text.
     */
    private fun handleInterceptTask(bean: MessageItemViewBean)
    {
        viewModelScope.launch(Dispatchers.IO) {

            val blockList = mutableListOf<BlockListEntity>()
            bean.contactEntity?.contact_id?.let { contactId ->
                val contacts =
                    ContactItemRepository.getContactById(contactId)
                contacts.forEach {
                    val entity = BlockListEntity(
                        it.country_code,
                        it.phone_number ?: "",
                        "${it.country_code ?: ""}${it.phone_number ?: ""}".clearNumberOtherCode(),
                        null,
                        null,
                        "${System.currentTimeMillis()}"
                    )
                    blockList.add(entity)
                }

            }
            if (blockList.isEmpty())
            {
                val interceptDesc = BlockListEntity(
                    bean.country_code,
                    bean.contact_number,
                    "${bean.country_code ?: ""}${bean.contact_number}".clearNumberOtherCode(),
                    null,
                    null,
                    "${System.currentTimeMillis()}"
                )
                blockList.add(interceptDesc)
            }
            // displayName is passed along with the rows; the unblock itself happens inside
            // BlockListRepository.
            BlockListRepository.removeBlockList(blockList, bean.displayName)
        }
    }

    /**
     * 展示删除消息确认弹窗
     * @param context
     * @param bean
     */
    fun showDelMsgConfirm(
        context: Context,
        bean: MessageItemViewBean,
    )
    {
        // A tap while the previous delete dialog is still showing is ignored.
        if (dialog?.isShowing() == true)
        {
            return
        }
        // 创建 CommonDialog
        dialog = CommonDialog(context, true).apply {
            // 设置标题、内容和监听器
            setTitle(ResourcesUtils.getString(R.string.delete_msg))
                .setContent(ResourcesUtils.getString(R.string.cannot_retrieve_msg_desc))
                .setLeftTextAndListener(
                    ResourcesUtils.getString(R.string.cancel),
                    View.OnClickListener { dismiss() }
                ).setRightTextColor(R.color.color000000)
                .setRightTextAndListener(
                    ResourcesUtils.getString(R.string.delete),
                    View.OnClickListener {
                        // The dialog closes before the request starts. The toast name falls back
                        // to the raw contact number when displayName is null.
                        dismiss()
                        val deleteData = DeleteMsgBean(
                            bean.message_id, bean.contact_number, bean.country_code
                        )
                        this@InterceptRecordViewModel.deleteMessage(deleteData, bean.displayName ?: bean.contact_number)
                    },
                ).show()
        }
        // Captures this dialog instance so that an observer from an older context cannot clear a
        // newer dialog stored in the field.
        val shown = dialog
        (context as? LifecycleOwner)?.lifecycle?.addObserver(object : LifecycleEventObserver {
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event)
            {
                if (event == Lifecycle.Event.ON_DESTROY)
                {
                    source.lifecycle.removeObserver(this)
                    if (dialog === shown)
                    {
                        dialog = null
                    }
                }
            }
        })
    }


    /**
     * Not stored in the dialog field, so repeated calls can open several copies.
     * setCancelable(false) leaves the two buttons as the only way to close it.
     */
    fun showInterceptContactWarnDialog(context: Context, bean: MessageItemViewBean)
    {
        // The second flag picks the contact wording when the bean has a linked contact, and the
        // number wording otherwise.
        val title = getInterceptDialogTitle(true, bean.contactEntity != null)
        val content =
            ResourcesUtils.getString(R.string.remove_intercept_dialog_content)
        val confirmBtnText =
            ResourcesUtils.getString(R.string.remove_intercept)
        val cancelBtnText = ResourcesUtils.getString(R.string.cancel)
        val name = bean.displayName
        // 创建并配置 CommonDialog
        CommonDialog(context, true).apply {
            setTitle("$title\n$name")
                .setContent(content)
                .setCancelable(false)
                .setLeftTextAndListener(
                    cancelBtnText,
                    View.OnClickListener { dismiss() }
                )
                .setRightTextColor(R.color.color000000)
                .setRightTextAndListener(
                    confirmBtnText,
                    View.OnClickListener {
                        dismiss()
                        // Confirming starts the unblock on the IO dispatcher; the dialog closes
                        // first.
                        this@InterceptRecordViewModel.handleInterceptTask(bean)
                    },
                ).show()
        }

    }

    companion object
    {
        // remove_intercept picks the unblock or block wording, and is_intercept_contact_select
        // picks the contact or number wording. Example: (true, false) returns
        // whether_remove_block. Only the block-a-number case uses a string without the prefix
        // argument.
        fun getInterceptDialogTitle(remove_intercept: Boolean, is_intercept_contact_select: Boolean): String
        {
            val prefix = ""
            return if (remove_intercept)
            {
                if (is_intercept_contact_select)
                {
                    ResourcesUtils.getString(R.string.whether_remove_block_contact, prefix)
                } else
                {
                    ResourcesUtils.getString(R.string.whether_remove_block, prefix)
                }

            } else
            {
                if (is_intercept_contact_select)
                {
                    ResourcesUtils.getString(R.string.whether_block_contact, prefix)
                } else
                {
                    ResourcesUtils.getString(R.string.intercept_phone_number)
                }
            }

        }
    }

}
