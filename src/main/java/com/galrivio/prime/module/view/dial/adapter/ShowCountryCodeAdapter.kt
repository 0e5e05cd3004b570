/*
 * Renders the sorted country-code list with letter section headers and dividers by comparing each
 * item's first letter with its neighbours in the adapter data. The first row always shows a header
 * with the common string, and entries whose letter is "#" never get a header.
 */
package com.galrivio.prime.module.view.dial.adapter

import android.text.TextUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.galrivio.prime.R
import com.galrivio.prime.databinding.ItemRvShowCountryCodeBinding
import com.galrivio.prime.module.bean.ShowCountryCodeBean
import com.galrivio.prime.utils.ResourcesUtils

class ShowCountryCodeAdapter(list: MutableList<ShowCountryCodeBean>?) :
        BaseQuickAdapter<ShowCountryCodeBean, BaseDataBindingHolder<ItemRvShowCountryCodeBinding>>(R.layout.item_rv_show_country_code, list) {
    override fun convert(holder: BaseDataBindingHolder<ItemRvShowCountryCodeBinding>, item: ShowCountryCodeBean) {
        holder.dataBinding?.bean = item

        when {
            0 == holder.adapterPosition -> {
                holder.dataBinding?.firstLetterTitleIsVisible = true
                holder.dataBinding?.isCommon = true
                holder.dataBinding?.title = ResourcesUtils.getString(R.string.common)
            }
            TextUtils.equals(item.firstLetter, "#") -> {
                holder.dataBinding?.firstLetterTitleIsVisible = false
            }
            // A header appears only where the letter differs from the previous row; e.g. rows A,
            // A, B put a header on the B row. Position 0 is handled above, so position - 1 is
            // never negative here.
            TextUtils.equals(item.firstLetter, getItem(holder.adapterPosition - 1).firstLetter).not() -> {
                holder.dataBinding?.firstLetterTitleIsVisible = true
                holder.dataBinding?.isCommon = false
                holder.dataBinding?.title = (item.firstLetter)
            }
            else -> {
                holder.dataBinding?.firstLetterTitleIsVisible = false
            }
        }
        // True on the last row or when the next row shares this letter, so it is false only at the
        // last row of a letter group that is followed by another letter.
        holder.dataBinding?.isDividingVisibility = holder.adapterPosition + 1 >= itemCount
                || TextUtils.equals(item.firstLetter, getItem(holder.adapterPosition + 1).firstLetter)

        // Applies the variables set above at once instead of waiting for the next frame.
        holder.dataBinding?.executePendingBindings()
    }
}
