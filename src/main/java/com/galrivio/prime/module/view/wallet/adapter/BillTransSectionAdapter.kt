/*
 * Renders bill transactions grouped under headers, with header and detail rows inflated from
 * separate layouts and load-more support. Headers show a shortened time from the section's header
 * item. Detail rows bind the section's item on a fixed background colour.
 */
package com.galrivio.prime.module.view.wallet.adapter

import com.chad.library.adapter.base.BaseSectionQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.galrivio.prime.R
import com.galrivio.prime.databinding.ItemBillTransDetailBinding
import com.galrivio.prime.databinding.ItemBillTransHeaderBinding
import com.galrivio.prime.module.bean.wallet.SectionWithBillTrans
import com.galrivio.prime.utils.ResourcesUtils
import com.galrivio.prime.utils.ext.dp

class BillTransSectionAdapter(list: MutableList<SectionWithBillTrans>) :
    BaseSectionQuickAdapter<SectionWithBillTrans, BaseDataBindingHolder<*>>(R.layout.item_bill_trans_header,
        R.layout.item_bill_trans_detail, list),
    LoadMoreModule {
    override fun convertHeader(
        helper: BaseDataBindingHolder<*>,
        item: SectionWithBillTrans,
    ) {
        val binding = helper.dataBinding as ItemBillTransHeaderBinding
        // take(7) keeps only the first seven characters, and a shorter string is kept whole. A
        // null header item or time binds null.
        binding.time = item.headerItem?.time?.let { it.take(7) }
        // Only the row at adapter position zero gets no top padding, so every later header sits 20
        // dp below the rows above it.
        binding.clRoot.setPadding(0, if (helper.adapterPosition == 0) 0 else 20.dp, 0, 0)
    }

    override fun convert(holder: BaseDataBindingHolder<*>, item: SectionWithBillTrans) {
        val binding = holder.dataBinding as ItemBillTransDetailBinding
        binding.root.setBackgroundColor(ResourcesUtils.getColor(R.color.colorFFF5F5F5))
        binding.bean = item.item
    }
}
