/*
 * Lists group members, highlights one checked row, and reports taps and long presses by position
 * to the two callbacks given at construction. setItemChecked records the checked position and asks
 * for a redraw, and onBindItem compares each bound position with it to pick the background. The
 * name falls back from nickname to member_name to email, and the second line falls back from email
 * to contact_phone.
 */
package com.galrivio.prime.module.view.setting.adapter

import android.text.TextUtils
import com.galrivio.prime.R
import com.galrivio.prime.databinding.ItemGroupManagerBinding
import com.galrivio.prime.module.bean.GroupInfoEntity
import com.galrivio.prime.request.NetConstant
import com.galrivio.prime.utils.ResourcesUtils
import com.galrivio.prime.widget.adapter.BaseBindingAdapter

class GroupManagerAdapter(
    val click: (Int) -> Unit,
    val longClick: (Int) -> Unit
) : BaseBindingAdapter<GroupInfoEntity, ItemGroupManagerBinding>() {

    /**
     * Position from the previous setItemChecked call; -1 until one is made.
     */
    private var lastPosition: Int = -1
    private var clickPosition: Int = -1

    override fun getLayoutResId(viewType: Int): Int = R.layout.item_group_manager

    /**
     * 选中第几个item
     */
    fun setItemChecked(position: Int) {
        clickPosition = position
        // Checking a row redraws only that row, while passing -1 clears the highlight by redrawing
        // the row that was checked before.
        if (position != -1) {
            notifyItemChanged(clickPosition)
        } else {
            notifyItemChanged(lastPosition)
        }
        lastPosition = position
    }

    override fun onBindItem(binding: ItemGroupManagerBinding?, item: GroupInfoEntity, position: Int) {
        binding?.run {
            if (clickPosition == position) {
                root.background = ResourcesUtils.getDrawable(R.drawable.bg_setting_item_pressed)
            } else {
                root.background = ResourcesUtils.getDrawable(R.drawable.bg_setting_item_normal)
            }
            val getItem = getItem(position)
            this.isManager = getItem.is_owner
            this.imgUrl = NetConstant.getNetImageUrl(getItem.m_id)
            this.name = when {
                !TextUtils.isEmpty(getItem.nickname) -> getItem.nickname
                !TextUtils.isEmpty(getItem.member_name) -> getItem.member_name
                else -> getItem.email
            }
            this.number = if (!TextUtils.isEmpty(getItem.email)) getItem.email else getItem.contact_phone

            // The listeners capture the position at bind time, and that index is what the
            // callbacks receive.
            root.setOnClickListener { click(position) }
            root.setOnLongClickListener {
                longClick(position)
                // Returning true consumes the long press, so a click is not delivered as well.
                true
            }
        }
    }
}
