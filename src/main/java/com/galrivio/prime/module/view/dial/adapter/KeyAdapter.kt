/*
 * Binds key images into a three-column grid, passing touches on each key image to the listener
 * given at construction along with that key's bean. Each bind picks gravity and a side margin from
 * the key's column. When a compact item height is set, it resizes both the cell and the key image,
 * and changing that height rebinds all items.
 */
package com.galrivio.prime.module.view.dial.adapter

import android.view.Gravity
import android.widget.FrameLayout
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.galrivio.prime.R
import com.galrivio.prime.callback.FcViewTouchListener
import com.galrivio.prime.databinding.ItemPhoneKeyBinding
import com.galrivio.prime.module.bean.KeyBean
import com.galrivio.prime.utils.DeviceUtil

class KeyAdapter(var fcViewTouchListener: FcViewTouchListener<KeyBean>) : BaseQuickAdapter<KeyBean, BaseDataBindingHolder<ItemPhoneKeyBinding>>(R.layout.item_phone_key) {
    // -1 keeps the item height from the layout
    var miniDisplayItemHeight = -1
        set(miniDisplayItemHeight) {
            field = miniDisplayItemHeight
            // Every item is rebound because the height is read only in convert; e.g. setting 200
            // makes each cell 200 px tall and each key 160 px square.
            notifyDataSetChanged()
        }

    override fun convert(holder: BaseDataBindingHolder<ItemPhoneKeyBinding>, item: KeyBean) {
        val binding = holder.dataBinding

        binding?.itemPhoneKeyIv?.setImageResource(item.iv_DefaultSrc)
        binding?.itemPhoneKeyIv?.setListener(fcViewTouchListener, item)

        val params = binding?.itemPhoneKeyIv?.layoutParams as FrameLayout.LayoutParams
        // Keys of the three-column grid lean toward the middle column
        when (holder.adapterPosition % 3) {
            1 -> {
                // Margins are reset because a reused holder may still carry the margin of another
                // column.
                params.gravity = Gravity.CENTER
                params.setMargins(0, 0, 0, 0)
            }
            2 -> {
                params.gravity = Gravity.LEFT or Gravity.CENTER_VERTICAL
                params.setMargins(DeviceUtil.dip2px(6f), 0, 0, 0)
            }
            // Remainder 0 is the first column (positions 0, 3, 6), so the key sits at its right
            // edge with a 6 dp gap.
            0 -> {
                params.gravity = Gravity.RIGHT or Gravity.CENTER_VERTICAL
                params.setMargins(0, 0, DeviceUtil.dip2px(6f), 0)
            }
        }

        if (miniDisplayItemHeight != -1) {
            val layoutParams = binding.itemPhoneKeyFl.layoutParams as GridLayoutManager.LayoutParams
            layoutParams.height = miniDisplayItemHeight
            binding.itemPhoneKeyFl.layoutParams = layoutParams
            // The key is 80% of the cell height and square, e.g. 150 gives 120 by 120.
            params.width = (miniDisplayItemHeight * 0.8).toInt()
            params.height = params.width
        }
        // Assigning the params back applies the gravity and margin changes even when the default
        // height is kept.
        binding.itemPhoneKeyIv.layoutParams = params
    }
}
