/*
 * Shows each country's name and dialling code, and lets a caller swap one entry in place.
 */
package com.galrivio.prime.module.view.dial.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.galrivio.prime.R
import com.galrivio.prime.databinding.ItemRvCountryCodeBinding
import com.galrivio.prime.module.bean.CountryCodeBean

class CountryCodeAdapter(data: MutableList<CountryCodeBean>) :
    BaseQuickAdapter<CountryCodeBean, BaseDataBindingHolder<ItemRvCountryCodeBinding>>(
        R.layout.item_rv_country_code,
        data
    ) {
    /**
     * Replaces the bean at position and redraws only that row; a position outside the list throws
     * IndexOutOfBoundsException.
     */
    fun updateItemValue(item: CountryCodeBean, position: Int) {
        data[position] = item
        notifyItemChanged(position)
    }

    override fun convert(
        holder: BaseDataBindingHolder<ItemRvCountryCodeBinding>,
        item: CountryCodeBean
    ) {
        holder.dataBinding?.apply {
            tvName.text = item.Name
            tvCode.text = item.code
            executePendingBindings()
        }
    }

}
