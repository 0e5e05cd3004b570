/*
 * Loads one contact's numbers, pairs each number with its block-list status for the detail screen,
 * and turns user actions into calls, messages or block-list changes. contactId must be set and
 * initLiveData called before anything reads contactListLiveData, because both getContactDetailList
 * and handleInterceptTask read its current value synchronously. getContactList publishes through
 * postValue because getContactDetailList runs it on the IO dispatcher. sendMessage works out on IO
 * whether a message history exists and fills messageItemViewBean, then opens either the message
 * details page or the new message page.
 */
package com.galrivio.prime.module.view.contact.model

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.galrivio.prime.R
import com.galrivio.prime.base.BaseViewModel
import com.galrivio.prime.module.bean.ContactDetailBean
import com.galrivio.prime.module.bean.MessageItemViewBean
import com.galrivio.prime.module.db.entity.BlockListEntity
import com.galrivio.prime.module.db.entity.ContactItemEntity
import com.galrivio.prime.module.db.repository.BlockListRepository
import com.galrivio.prime.module.db.repository.ContactItemRepository
import com.galrivio.prime.module.db.repository.MessageRepository
import com.galrivio.prime.module.view.dial.FcCallActivity
import com.galrivio.prime.module.view.message.CreateMessageActivity
import com.galrivio.prime.module.view.message.MessageDetailsActivity
import com.galrivio.prime.module.view.message.viewModel.InterceptRecordViewModel
import com.galrivio.prime.module.view.message.viewModel.MessageViewModel
import com.galrivio.prime.utils.FamilyGroup
import com.galrivio.prime.utils.GsonUtil
import com.galrivio.prime.utils.LogTools
import com.galrivio.prime.utils.PhoneContactsUtils
import com.galrivio.prime.utils.ResourcesUtils
import com.galrivio.prime.utils.SkipUtil
import com.galrivio.prime.utils.dtoast.showToast
import com.galrivio.prime.utils.ext.clearNumberOtherCode
import com.galrivio.prime.utils.ext.isNotEmpty
import com.galrivio.prime.widget.CommonDialog

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

class ContactDetailViewModel : BaseViewModel() {

    /**
     * Supplies the name used in the intercept dialog title and passed to the block-list add and
     * remove calls.
     */
    var contactEntity: ContactItemEntity? = null

    var getContactListCallback: Boolean = false
    /**
     * Used by initLiveData to pick the contact and by getContactDetailList to decide whether a
     * refresh by id is possible.
     */
    var contactId: String? = null

    /**
     * Must be assigned by initLiveData before use, or reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var contactListLiveData: LiveData<List<ContactItemEntity>>

    var contactLiveData = MutableLiveData<MutableList<ContactDetailBean>>()

    /**
     * Created when the view model is constructed and does not depend on contactId.
     */
    val blockListLiveData: LiveData<List<BlockListEntity>> = BlockListRepository.getAllLiveData()

    /**
     * Filled by sendMessage and then serialized into the bundle for the message details page.
     */
    var messageItemViewBean: MessageItemViewBean? = null

    /**
     * Reads the snapshot held by contactListLiveData and does not wait for it to load. If it holds
     * two numbers, two beans are posted, each carrying its own checkNumberBelongDB result. A null
     * value and an empty list both post an empty list, so observers always receive a value.
     */
    private fun getContactList() {
        contactListLiveData.value?.let {
            if (it.isNotEmpty()) {
                val newList = mutableListOf<ContactDetailBean>()
                for (item in it) {
                    // A null phone number is checked as an empty string.
                    val checkResult = BlockListRepository.checkNumberBelongDB(
                        item.country_code,
                        item.phone_number ?: ""
                    )
                    newList.add(ContactDetailBean(item, checkResult))
                }
                contactLiveData.postValue(newList)
            } else {
                contactLiveData.postValue(mutableListOf())
            }
        } ?: run {
            contactLiveData.postValue(mutableListOf())
        }
    }

    /**
     * With updateDb true and a known contactId, only the PhoneContactsUtils call runs and
     * contactLiveData is not posted here. Otherwise the current snapshot is republished.
     */
    fun getContactDetailList(updateDb: Boolean) {
        viewModelScope.launch(Dispatchers.IO) {
            val id = contactId
            if (updateDb && id != null) {
                PhoneContactsUtils.getPhoneByContactId(id, null)
            } else {
                getContactList()
            }
        }
    }

    fun initLiveData() {
        // A null contactId queries with an empty id.
        contactListLiveData = ContactItemRepository.getContactLiveDataById(contactId ?: "")
    }

    /**
     * Builds one block-list entry per number of the contact and stamps each with the current time
     * in milliseconds as text. isIntercepted true means the numbers are already blocked, so they
     * are removed; false adds them. If the list has not loaded yet, nothing happens.
     */
    private fun handleInterceptTask(isIntercepted: Boolean) {
        val list = mutableListOf<BlockListEntity>()
        val list1 = contactListLiveData.value ?: return
        for (item in list1) {
            val blockListEntity = BlockListEntity(
                item.country_code,
                item.phone_number ?: "",
                "${item.country_code ?: ""}${item.phone_number}".clearNumberOtherCode(),
                item.contact_name,
                item.contact_id,
                System.currentTimeMillis().toString()
            )
            list.add(blockListEntity)
        }
        val contactItemEntity = contactEntity
        if (isIntercepted) {
            BlockListRepository.removeBlockList(list, contactItemEntity?.contact_name)
        } else {
            BlockListRepository.addBlockList(list, contactItemEntity?.contact_name)
        }
    }

    /**
     * isIntercepted picks the title, the body text and the confirm label together, so the dialog
     * always offers the opposite of the current state.
     */
    fun showInterceptContactWarnDialog(context: Context, isIntercepted: Boolean) {
        val checkTitle = InterceptRecordViewModel.getInterceptDialogTitle(isIntercepted, true)
            .plus("\n")
            .plus(contactEntity?.contact_name)
        val checkContent = ResourcesUtils.getString(
            if (isIntercepted) {
                R.string.remove_intercept_dialog_content
            } else {
                R.string.add_intercept_dialog_content
            }
        )
        val confirmBtn = ResourcesUtils.getString(
            if (isIntercepted) {
                R.string.remove_intercept
            } else {
                R.string.intercept
            }
        )

        val dialog = CommonDialog(context, true)
        dialog.setTitle(checkTitle)
            .setContent(checkContent)
            .setCancelable(false)
            .setLeftTextAndListener(ResourcesUtils.getString(R.string.cancel)) {
                dialog.dismiss()
            }
            .setRightTextColor(R.color.color000000)
            .setRightTextAndListener(confirmBtn) {
                // The dialog is dismissed first, then the block-list change runs on the calling
                // thread.
                dialog.dismiss()
                handleInterceptTask(isIntercepted)
            }
            .show()
    }

    /**
     * Passes the call details to FcCallActivity under fixed bundle keys, with a fixed origin tag
     * so the call screen knows it came from the contact detail page.
     */
    fun jumpCallActivity(name: String, number: String, code: String, checkNumber: Boolean) {
        val bundle = Bundle()
        bundle.putString("phone_number", number)
        bundle.putString("country_code", code)
        bundle.putString("contact_name", name)
        bundle.putBoolean("check_number", checkNumber)
        bundle.putString(
            "from",
            "call_from_contact_detail"
        )
        SkipUtil.skipActivity(FcCallActivity::class.java, bundle)
    }

    @SuppressLint("CheckResult")
    fun sendMessage(contactItemEntity: ContactItemEntity, isBlock: Boolean = false) {
        // Stops with a toast when FamilyGroup.checkSendUCMessage returns false.
        if (!FamilyGroup.checkSendUCMessage()) {
            showToast(R.string.not_support_create_new_message)
            return
        }
        contactItemEntity.phone_number
            ?.let {
                viewModelScope.launch {
                    // true opens the message details page, false the new message page
                    val result = async(Dispatchers.IO) {
                        // Cleared first so that a bean from an earlier call cannot leak into this
                        // result.
                        messageItemViewBean = null
                        val newList = MessageRepository.getContactRecord(
                            it, contactItemEntity.country_code
                        )
                        if (newList.isNotEmpty()) {
                            // Stays true unless a contact whose name matches the blocked entry's
                            // nickname is found. In that case the bean is built with that
                            // contact's name instead.
                            var dealView = true
                            if (isBlock) {
                                val blockEntity = BlockListRepository
                                    .getNumberBelongDB(
                                        contactItemEntity.country_code, it
                                    )
                                // Only the first block-list entry for the number is considered.
                                if (isNotEmpty(blockEntity.firstOrNull()?.contact_nick_name)) {
                                    val contactNickName =
                                        blockEntity.first().contact_nick_name
                                    val contactList = ContactItemRepository.getContactEntityList(
                                        contactItemEntity.country_code, it
                                    )
                                    if (contactList.isNotEmpty()) {
                                        for (item in contactList) {
                                            if (item.contact_name == contactNickName) {
                                                messageItemViewBean =
                                                    MessageViewModel.transformBean(
                                                        newList.first(),
                                                        true,
                                                        false,
                                                        item.contact_name
                                                    )
                                                dealView = false
                                                break
                                            }
                                        }
                                    }
                                }
                            }
                            if (dealView) {
                                messageItemViewBean = MessageViewModel.transformBean(
                                    newList.first(),
                                    true,
                                    false
                                )
                            }
                            // With a history present, the result is true whenever transformBean
                            // returned a bean.
                            messageItemViewBean != null
                        } else {
                            // With no history and isBlock true, a placeholder bean is built from
                            // the contact, with SIM slot 1 and isDelete set, so the details page
                            // still has something to show.
                            if (isBlock && messageItemViewBean == null) {
                                messageItemViewBean = MessageItemViewBean()
                                messageItemViewBean?.apply {
                                    contactEntity = contactItemEntity
                                    country_code = contactItemEntity.country_code
                                    contact_number = contactItemEntity.phone_number ?: ""
                                    displayName = contactItemEntity.contact_name
                                    format_contact_number = contactItemEntity.format_number
                                        ?: (contactItemEntity.format_number ?: "")
                                    card_slot_id = 1
                                    isDelete = true
                                }
                            }
                            // With no history, the result is true only in the blocked case. For
                            // example, isBlock false gives false, which leads to
                            // CreateMessageActivity.
                            isBlock && messageItemViewBean != null
                        }
                    }.await()
                    val bundle = Bundle()
                    bundle.putBoolean("block", isBlock)
                    // isBlock alone is enough to choose the details page, even when the result is
                    // false.
                    if (result || isBlock) {
                        bundle.putString(
                            "ContactItemBean",
                            GsonUtil.GsonString(messageItemViewBean)
                        )
                        SkipUtil.skipActivity(
                            MessageDetailsActivity::class.java,
                            bundle
                        )
                    } else {
                        bundle.putString(
                            "contactItemEntity",
                            GsonUtil.GsonString(contactItemEntity)
                        )
                        SkipUtil.skipActivity(
                            CreateMessageActivity::class.java,
                            bundle
                        )
                    }
                }
            }
            ?: run {
                // Reached only when the contact has no phone number. The bean fields logged here
                // were not filled in by this call.
                LogTools.w(
                    "由于号码异常，无法跳转到短信的页面",
                    messageItemViewBean?.contact_number,
                    messageItemViewBean?.country_code
                )
                showToast(R.string.Operation_failure)
            }
    }
}
