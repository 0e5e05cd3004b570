/*
 * Binds each ContactRootBean to an item_rv_contact data-binding row, showing the contact's
 * initials and name and toggling the title and divider views from the bean's flags.
 */
package com.galrivio.prime.module.view.contact.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.galrivio.prime.R
import com.galrivio.prime.databinding.ItemRvContactBinding
import com.galrivio.prime.module.bean.ContactRootBean

class ContactsAdapter(list: MutableList<ContactRootBean>?) :
    BaseQuickAdapter<ContactRootBean, BaseDataBindingHolder<ItemRvContactBinding>>(
        R.layout.item_rv_contact,
        list
    ) {


    override fun convert(holder: BaseDataBindingHolder<ItemRvContactBinding>, item: ContactRootBean) {
        holder.dataBinding?.run {
            // GONE frees the hidden title's and divider's space; both are set on every bind
            // because recycled rows keep their earlier visibility.
            itemContactTitle.visibility=if (item.title) View.VISIBLE else View.GONE
            viewLine.visibility=if (item.dividingVisibility) View.VISIBLE else View.GONE
            initials = item.entity.initials
            name = item.entity.contact_name
        }
    }

}
