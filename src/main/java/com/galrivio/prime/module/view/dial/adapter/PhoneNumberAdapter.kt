/*
 * Lists a contact's phone numbers, each with its number type, from the entities passed in.
 */
package com.galrivio.prime.module.view.dial.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.galrivio.prime.R
import com.galrivio.prime.databinding.ItemRvPhoneNumberBinding
import com.galrivio.prime.module.db.entity.ContactItemEntity
import com.galrivio.prime.module.db.repository.MessageRepository

class PhoneNumberAdapter(data: MutableList<ContactItemEntity>) : BaseQuickAdapter<ContactItemEntity, BaseDataBindingHolder<ItemRvPhoneNumberBinding>>(R.layout.item_rv_phone_number, data) {

    override fun convert(holder: BaseDataBindingHolder<ItemRvPhoneNumberBinding>, item: ContactItemEntity) {
        // A stored formatted number is used as is; otherwise MessageRepository formats the raw
        // number, with null treated as an empty string, together with the country code.
        holder.dataBinding?.number = item.format_number?: MessageRepository.getFormatNumberDisplay(item.phone_number?:"",item.country_code)
        holder.dataBinding?.type = item.number_type
    }
}
