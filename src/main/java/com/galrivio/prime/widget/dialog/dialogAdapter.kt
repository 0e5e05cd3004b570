/*
 * Binds each string into the tvName view of an item_dialog row for changePicDialog's list.
 */
package com.galrivio.prime.widget.dialog

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.galrivio.prime.R
import com.galrivio.prime.databinding.ItemDialogBinding

class dialogAdapter(data: MutableList<String>) :
    BaseQuickAdapter<String, BaseDataBindingHolder<ItemDialogBinding>>(R.layout.item_dialog, data) {
      override fun convert(
        holder: BaseDataBindingHolder<ItemDialogBinding>,
        item: String,
    ) {
       // dataBinding is nullable, so when a holder has no binding the row is left as it is.
       holder.dataBinding?.tvName?.text= item

    }
}
