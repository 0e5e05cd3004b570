/*
 * Binds a grid of picked image Uris in which the last entry in the list is always drawn as an add
 * tile with a counter instead of a thumbnail. The host registers a close callback through
 * setCloseCallBackResult before any delete icon is tapped. convert then reports the tapped row's
 * position to that callback.
 */
package com.galrivio.prime.module.view.setting

import android.net.Uri
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.galrivio.prime.R
import com.galrivio.prime.databinding.ItemPicChooseBinding
import com.galrivio.prime.utils.LogTools
import com.galrivio.prime.utils.glide.GlideUtil

class PicChooseAdapter : BaseQuickAdapter<Uri, BaseDataBindingHolder<ItemPicChooseBinding>>(R.layout.item_pic_choose) {

    /**
     * Lateinit, so tapping a close icon before setCloseCallBackResult has run throws
     * UninitializedPropertyAccessException.
     */
    lateinit var listener: ((position: Int) -> Unit)

    fun setCloseCallBackResult(listener: ((Int) -> Unit)) {
        this.listener = listener
    }

    override fun convert(holder: BaseDataBindingHolder<ItemPicChooseBinding>, item: Uri) {

        LogTools.dTag(
            "initPicChooseFragment",
            "==============$item",
            holder.adapterPosition == data?.size?.minus(1)
        )
        // The last index is treated as the add tile whatever its Uri is; for example, with 3
        // items, position 2 shows the add icon. Rows are recycled, so both branches set the
        // visibility of both ivClose and tvCount.
        if ((holder.adapterPosition == (data?.size?.minus(1)))) {

            val itemBinding = holder.dataBinding

            itemBinding?.apply {
                ivClose.visibility = View.GONE
                ivShow.setImageResource(R.mipmap.pic_add_icon)
                tvCount.visibility = View.VISIBLE
            }

        } else {
            holder.dataBinding?.apply {

                ivClose.visibility = View.VISIBLE
                tvCount.visibility = View.GONE

                GlideUtil.showLocalImage(item, ivShow)
                ivClose.setOnClickListener {
                    // The position is read at click time rather than bind time, so earlier
                    // removals that shifted rows still yield the current index. A detached holder
                    // gives -1, which is skipped.
                    val position = holder.adapterPosition
                    if (position >= 0) listener(position)
                }

            }

        }

        // Applies the binding's pending changes now instead of on the next frame.
        holder.dataBinding?.executePendingBindings()
    }

}
