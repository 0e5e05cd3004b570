/*
 * Searches contacts and message bodies for a keyword and publishes one combined list for the
 * search screen. searchMessage runs both repository queries concurrently in viewModelScope and
 * converts each result set. transformContact builds type 1 rows and transformMessage builds type 2
 * rows, all SearchMessageResultBean. The list goes to searchResultData, with a no-argument bean
 * placed before each non-empty group. Contact rows disappear entirely without READ_CONTACTS. Each
 * message row gets a display name from a fixed label, a matching contact or the formatted number.
 */
package com.galrivio.prime.module.view.message.viewModel

import android.Manifest
import android.text.TextUtils

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.galrivio.prime.R
import com.galrivio.prime.base.BaseViewModel
import com.galrivio.prime.callback.customlivedata.SuperLiveDataManager
import com.galrivio.prime.constant.Constant
import com.galrivio.prime.module.bean.MessageItemViewBean
import com.galrivio.prime.module.bean.SearchMessageResultBean
import com.galrivio.prime.module.db.entity.ContactItemEntity
import com.galrivio.prime.module.db.entity.MessageDetailEntity
import com.galrivio.prime.module.db.repository.ContactItemRepository
import com.galrivio.prime.module.db.repository.MessageDetailsRepository
import com.galrivio.prime.module.db.repository.MessageRepository
import com.galrivio.prime.utils.MemberGroupTools
import com.galrivio.prime.utils.PermissionUtil
import com.galrivio.prime.utils.ResourcesUtils
import com.galrivio.prime.utils.SpUtils

import kotlinx.coroutines.async
import kotlinx.coroutines.launch

class MessageSearchViewModel : BaseViewModel() {


    /* 搜索结果 */
    val searchResultData = MutableLiveData<List<SearchMessageResultBean>>()

    /**
     * Wraps each contact as a type 1 bean carrying the keyword; returns an empty list when
     * READ_CONTACTS is not granted, which removes the contact section from the results.
     */
    private fun transformContact(
        list: List<ContactItemEntity>,
        key: String
    ): List<SearchMessageResultBean> {
        val hasPermission = PermissionUtil.isGranted(Manifest.permission.READ_CONTACTS)
        val cList = mutableListOf<SearchMessageResultBean>()
        if (!hasPermission) {
            return cList
        }
        list.forEach {
            val bean = SearchMessageResultBean(1, key).apply {
                this.contactItemEntity = it
            }
            cList.add(bean)
        }
        return cList
    }

    /**
     * Keeps only entities whose body text contains the keyword; String.contains is case-sensitive
     * here, so key "ab" skips text "xAbc", and a null body or text is skipped too.
     */
    private fun transformMessage(
        list: List<MessageDetailEntity>,
        key: String
    ): List<SearchMessageResultBean> {
        val mList = mutableListOf<SearchMessageResultBean>()
        list.forEach {
            if (it.messagebody?.text?.contains(key) == true) {
                val mBean = SearchMessageResultBean(2, key).apply {
                    this.messageItemViewBean = MessageItemViewBean().apply {
                        // Checked once per matching message, inside the bean builder.
                        val hasPermission =
                            PermissionUtil.isGranted(Manifest.permission.READ_CONTACTS)
                        this@apply.group_id = it.group_id
                        this@apply.message_type = it.message_type
                        this@apply.message_id = it.message_id
                        //标记信息号码
                        this@apply.contact_number = it.contact_number
                        this@apply.country_code = it.country_code
                        this@apply.card_slot_id = it.card_slot_id
                        this@apply.messagebody = it.messagebody
                        this@apply.isGroup = MemberGroupTools.isFamilyGroup(
                            it.contact_number,
                            it.country_code
                        )
                        this@apply.time = it.time
                        // Spaces are stripped before formatting; this formatted number is the
                        // fallback display name when no fixed label or contact name applies.
                        this@apply.format_contact_number =
                            MessageRepository.getFormatNumberDisplay(
                                it.contact_number.replace(" ", ""),
                                it.country_code
                            )
                        // 群发、匿名和客服会话使用固定的显示名
                        var newDisplayName: String? = null
                        // Fixed names are tried in order: the group number first, then anonymous
                        // numbers, then service chats; the group label is the saved spGroupName if
                        // set, otherwise "group" or "family group" depending on
                        // accountBelongVirtualBB.
                        if (TextUtils.equals(
                                this@apply.contact_number,
                                Constant.FAMILY_GROUP_NUMBER
                            )
                        ) {
                            newDisplayName = if (MessageViewModel.spGroupName.isNullOrEmpty()) {
                                if (SuperLiveDataManager.accountBelongVirtualBB.value == true)
                                    ResourcesUtils.getString(R.string.group)
                                else
                                    ResourcesUtils.getString(R.string.family_group)
                            } else
                                MessageViewModel.spGroupName!!
                        } else {
                            if (this@apply.contact_number?.contains("anonymous") == true) {
                                // Overwrites the copied number, so every anonymous variant is
                                // stored as the same "anonymous" value.
                                this@apply.contact_number = "anonymous"
                                newDisplayName = ResourcesUtils.getString(R.string.calling_number_not_show)
                            } else
                                if (MessageViewModel.checkBelongServiceChat(contact_number, country_code)) {
                                    serviceChat = true
                                    newDisplayName = "galriVio"
                                }
                        }
                        // Stays null for rows that got a fixed name, so only rows without one
                        // carry a contact entity.
                        var contactEntity: ContactItemEntity? = null
                        if (TextUtils.isEmpty(newDisplayName)) {
                            if (hasPermission) {
                                // Service chats look up the contact by the cached service phone
                                // and country code; other chats take the first contact matching
                                // the row's number and country code, or null when none match.
                                contactEntity = if (serviceChat) {
                                    val phone = SpUtils.CACHE.getString("sp_service_phone")
                                    val country =
                                        SpUtils.CACHE.getString("sp_service_country_code")
                                    if (phone != null)
                                        ContactItemRepository.getContactEntity(
                                            country,
                                            phone
                                        )
                                    else
                                        null
                                } else {
                                    val contactEntityList = ContactItemRepository.getContactEntityList(
                                        country_code,
                                        contact_number
                                    )
                                    if (contactEntityList.isNotEmpty()) {
                                        contactEntityList[0]
                                    } else {
                                        null
                                    }
                                }
                                // A non-empty contact name wins; otherwise, or without
                                // READ_CONTACTS, the formatted number is shown.
                                newDisplayName = if (!contactEntity?.contact_name.isNullOrEmpty()) {
                                    contactEntity?.contact_name
                                } else
                                    this@apply.format_contact_number
                            } else
                                newDisplayName = this@apply.format_contact_number
                        }
                        this@apply.displayName = newDisplayName
                        this@apply.contactEntity = contactEntity

                    }
                }
                mList.add(mBean)
            }
        }
        return mList
    }

    /************************************************
    Function Description : 根据关键字进行查询 ContactName or MessageBody
     *************************************************/
    fun searchMessage(keyWord: String) {
        // Skips both queries and clears the results when the keyword is empty.
        if (keyWord.isEmpty()) {
            searchResultData.postValue(mutableListOf())
            return
        }
        viewModelScope.launch {
            // Both async blocks start before either is awaited, so the contact and message queries
            // run concurrently; awaiting them in this order still puts contacts before messages.
            val contactData = async {
                val contactList = ContactItemRepository.getContactByLikeName(keyWord)
                transformContact(contactList, keyWord)
            }
            val messageData = async {
                val messageList = MessageDetailsRepository.getSearchMessage(keyWord)
                transformMessage(messageList, keyWord)
            }
            val contactResponse = contactData.await()
            val messageResponse = messageData.await()
            val list = mutableListOf<SearchMessageResultBean>()
            if (contactResponse.isNotEmpty()) {
                // A no-argument bean precedes each non-empty section and empty sections get none;
                // for example, 2 contacts and 0 messages give a list of 3 entries.
                list.add(SearchMessageResultBean())
                list.addAll(contactResponse)
            }
            if (messageResponse.isNotEmpty()) {
                list.add(SearchMessageResultBean())
                list.addAll(messageResponse)
            }
            searchResultData.postValue(list)
        }
    }

}
