/*
 * Lists audio-route options and highlights the one whose index is held in position. convert
 * colours the selected row's name, shows a check mark and swaps its icon for the matching entry of
 * iconSelectedRes; other rows use their own ResId. updateStatus moves the selection and redraws
 * every row.
 */
package com.galrivio.prime.module.view.dial.adapter

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.galrivio.prime.R
import com.galrivio.prime.databinding.ItemRvDialDeviceSuitBinding
import com.galrivio.prime.module.bean.DialDeviceSuitsBean

/**
 * position is the index of the selected row and is compared with each holder's adapterPosition.
 */
class DialDeviceSuitsAdapter(data: MutableList<DialDeviceSuitsBean>, var position: Int) :
    BaseQuickAdapter<DialDeviceSuitsBean, BaseDataBindingHolder<ItemRvDialDeviceSuitBinding>>(
        R.layout.item_rv_dial_device_suit,
        data
    ) {

    /**
     * Indexed by the selected position, so the selection must stay within 0 to 2; a selected row
     * at index 3 or more throws when it binds.
     */
    val iconSelectedRes = listOf(
        R.drawable.btn_dial_handsfree_small_selected,
        R.drawable.btn_dial_receiver_small_selected,
        R.drawable.btn_dial_bluetooth_small_selected
    )

    /**
     * Redraws every row so the previously selected row loses its highlight.
     */
    fun updateStatus(position: Int) {
        this.position = position
        notifyDataSetChanged()
    }

    override fun convert(
        holder: BaseDataBindingHolder<ItemRvDialDeviceSuitBinding>,
        item: DialDeviceSuitsBean
    ) {
        holder.dataBinding?.tvName?.text = item.Name
        // Example: with position 1, row 1 gets main_theme_color, the check icon and the second
        // selected icon, and rows 0 and 2 get colorFF333333, no check and their own ResId.
        if (position == holder.adapterPosition) {
            holder.dataBinding?.tvName?.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.main_theme_color
                )
            )
            holder.dataBinding?.ivSelected?.setImageResource(R.drawable.icon_choosed)
        } else {
            holder.dataBinding?.tvName?.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.colorFF333333
                    )
                )
            // Resource id 0 clears the check image on unselected rows.
            holder.dataBinding?.ivSelected?.setImageResource(0)
        }
        holder.dataBinding?.ivIcon?.setImageResource(
            if (position == holder.adapterPosition)
                iconSelectedRes[position]
            else
                item.ResId
        )
    }
}
