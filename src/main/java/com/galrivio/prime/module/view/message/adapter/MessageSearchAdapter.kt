/*
 * Shows message search results as a flat list with three row types: section headers, matched
 * contacts and matched conversations. The row type comes from which of the result bean's two
 * entities is set. onBindItem fills the matching binding and picks an avatar source. The root
 * click listener opens the group chat, the one-to-one chat or the contact detail screen, passing
 * the entity as JSON in a Bundle.
 */
package com.galrivio.prime.module.view.message.adapter

import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import com.galrivio.prime.R
import com.galrivio.prime.databinding.ItemSearchMessageContactBinding
import com.galrivio.prime.databinding.ItemSearchMessageHeadBinding
import com.galrivio.prime.databinding.ItemSearchMessageMessageBinding
import com.galrivio.prime.module.bean.SearchMessageResultBean
import com.galrivio.prime.module.view.contact.activity.ContactDetailActivity
import com.galrivio.prime.module.view.message.MessageDetailsActivity
import com.galrivio.prime.module.view.message.MessageGroupActivity
import com.galrivio.prime.utils.GsonUtil
import com.galrivio.prime.utils.JSONUtils
import com.galrivio.prime.utils.LogTools
import com.galrivio.prime.utils.ResourcesUtils
import com.galrivio.prime.utils.SkipUtil
import com.galrivio.prime.utils.glide.GlideUtil
import com.galrivio.prime.widget.adapter.BaseBindingAdapter

class MessageSearchAdapter: BaseBindingAdapter<SearchMessageResultBean, ViewDataBinding>() {

    /**
     * Checks the contact before the message, so a result with both set is shown as a contact. A
     * result with neither set is a header (0).
     */
    override fun getItemViewType(position: Int) : Int {
        val item = getItem(position)
        return if (item.contactItemEntity != null) {
            1
        } else if (item.messageItemViewBean != null) {
            2
        } else {
            0
        }
    }

    /**
     * Any view type other than 1 or 2 falls back to the header layout.
     */
    override fun getLayoutResId(viewType: Int): Int {
        var res = R.layout.item_search_message_head
        when (viewType) {
            0 -> res = R.layout.item_search_message_head
            1 -> res = R.layout.item_search_message_contact
            2 -> res = R.layout.item_search_message_message
        }
        return res
    }

    /**
     * Reads the item through getItem(position) instead of the nullable bean parameter.
     */
    override fun onBindItem(binding: ViewDataBinding, bean: SearchMessageResultBean?, position: Int) {
        val item = getItem(position)

        if (binding is ItemSearchMessageHeadBinding) {
            binding.let {
                // A header at position 0 is titled as the contact section only when the row after
                // it is a contact. Any other header is titled as chat history. This assumes the
                // list has a second item.
                if (position == 0 && getItem(1).contactItemEntity != null) {
                    it.tvSearchTitle.text = ResourcesUtils.getString(R.string.message_search_contact)
                } else {
                    it.tvSearchTitle.text = ResourcesUtils.getString(R.string.message_search_chat_history)
                }
            }
        }

        if (binding is ItemSearchMessageContactBinding) {
            binding.let {
                it.name = item.contactItemEntity?.contact_name
                it.keyword = item.keyword
            }
        }

        if (binding is ItemSearchMessageMessageBinding) {
            binding.let {
                it.message = item
                val messageItemViewBean = item.messageItemViewBean!!
                val contactEntity = messageItemViewBean.contactEntity

                // The image avatar is shown when there is a stored colour image, a group or a
                // service chat; otherwise the face view is shown. INVISIBLE keeps the hidden
                // view's space, so the row layout does not shift.
                if (contactEntity?.bcolor != null || messageItemViewBean.isGroup || messageItemViewBean.serviceChat) {
                    it.ivHead.visibility = View.VISIBLE
                    it.itemMessageCtvFace.visibility = View.INVISIBLE
                }else {
                    it.ivHead.visibility = View.INVISIBLE
                    it.itemMessageCtvFace.visibility = View.VISIBLE
                }
                // The contact's bcolor image takes priority. Group and service chats get fixed
                // drawables only when no bcolor is present.
                if (contactEntity?.bcolor != null) {
                    GlideUtil.showLocalCircleImage(contactEntity!!.bcolor!!, it.ivHead)
                } else {
                    if (messageItemViewBean.isGroup) {
                        it.ivHead.setImageResource(R.drawable.img_message_family)
                    } else if (item.messageItemViewBean?.serviceChat == true) {
                        it.ivHead.setImageResource(R.drawable.img_galrivio)
                    }
                }
            }
        }

        // Header rows carry neither entity, so tapping them does nothing.
        binding.root.setOnClickListener {
            item.messageItemViewBean?.let { messageBean ->
                val bundle = Bundle()
                // Flags the launch as coming from search. The conversation is opened in the group
                // screen or the one-to-one detail screen according to isGroup.
                bundle.putString("ContactItemBean", GsonUtil.GsonString(messageBean))
                bundle.putBoolean("fromSearch", true)

                LogTools.w("消息搜索页, 进入消息详情页",
                    "号码: ${messageBean.contact_number}",
                    "卡一卡二: ${messageBean.card_slot_id}",
                    "未读消息数量: ${messageBean.unread_message_count}")
                if (messageBean.isGroup) {
                    SkipUtil.skipActivity(MessageGroupActivity::class.java, bundle)
                } else {
                    SkipUtil.skipActivity(MessageDetailsActivity::class.java, bundle)
                }
            }
            // Contacts are serialized with JSONUtils under a different key than the messages
            // serialized by GsonUtil, so the receiving screen must read the matching key.
            item.contactItemEntity?.let { contact ->
                LogTools.w("首页搜索跳转到联系人的详情页")
                val bundle = Bundle()
                bundle.putString("ContactItemEntity", JSONUtils.objectToJson(contact))
                SkipUtil.skipActivity(ContactDetailActivity::class.java, bundle)
            }
        }

    }
}
