/*
 * Binds each DialContactBean in the dial contact list, showing its entity through data binding and
 * its prepared spannable text.
 */
package com.galrivio.prime.module.view.dial.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.galrivio.prime.R
import com.galrivio.prime.databinding.ItemDialNumberContactBinding
import com.galrivio.prime.module.bean.DialContactBean

class CallNumberContactAdapter(data: MutableList<DialContactBean>) :
    BaseQuickAdapter<DialContactBean, BaseDataBindingHolder<ItemDialNumberContactBinding>>(
        R.layout.item_dial_number_contact,
        data
    ) {
    override fun convert(
        holder: BaseDataBindingHolder<ItemDialNumberContactBinding>,
        item: DialContactBean
    ) {
        // Rows whose binding is null are left untouched; executePendingBindings runs before entity
        // is assigned, so the new entity is applied on a later binding pass.
        holder.dataBinding?.apply {
            executePendingBindings()
            entity = item.entity
            // Set on the view directly rather than through the binding, so the spans inside
            // spannableString are kept.
            tvContent.text = item.spannableString
        }
    }

}
