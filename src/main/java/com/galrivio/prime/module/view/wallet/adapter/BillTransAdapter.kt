/*
 * Binds bill transaction beans into a list that never shows more than three rows, each row getting
 * its bean through data binding.
 */
package com.galrivio.prime.module.view.wallet.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.galrivio.prime.R
import com.galrivio.prime.databinding.ItemBillTransDetailBinding
import com.galrivio.prime.module.bean.wallet.BillTransBean

class BillTransAdapter : BaseQuickAdapter<BillTransBean, BaseDataBindingHolder<ItemBillTransDetailBinding>>(
    R.layout.item_bill_trans_detail) {
    override fun getItemCount(): Int {
        // Caps the count at three: with five beans only the first three are bound and shown, while
        // with two beans both are shown.
        return if (super.getItemCount() < 3) {
            super.getItemCount()
        } else {
            3
        }
    }

    override fun convert(holder: BaseDataBindingHolder<ItemBillTransDetailBinding>, item: BillTransBean) {
        holder.dataBinding?.bean = item
        holder.dataBinding?.executePendingBindings()
    }
}
