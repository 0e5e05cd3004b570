/*
 * Binds each ContactDetailBean in a RecyclerView list to an item_rv_contact_detail_number
 * data-binding row, setting the row's intercepted flag, number and number type from the bean.
 */
package com.galrivio.prime.module.view.contact.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.galrivio.prime.R
import com.galrivio.prime.databinding.ItemRvContactDetailNumberBinding
import com.galrivio.prime.module.bean.ContactDetailBean

class ContactDetailAdapter(list: MutableList<ContactDetailBean>?) :
    BaseQuickAdapter<ContactDetailBean, BaseDataBindingHolder<ItemRvContactDetailNumberBinding>>(
        R.layout.item_rv_contact_detail_number,
        list
    ) {
    override fun convert(
        holder: BaseDataBindingHolder<ItemRvContactDetailNumberBinding>,
        item: ContactDetailBean
    ) {
        holder.dataBinding?.run {
            executePendingBindings()
            intercepted = item.block
            // The formatted number is shown when present; a null format_number falls back to the
            // raw phone_number.
            number = item.entity.format_number ?: item.entity.phone_number
            type = item.entity.number_type
        }

    }

}
