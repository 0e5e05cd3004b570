/*
 * Shows group members as cards, colours each one by a selection flag kept per position, and gives
 * the last card a wider right spacer. setItemChecked stores a flag and rebinds the whole list, and
 * convert reads the flag through the holder's adapter position. The name falls back from nickname
 * to member_name to email, and the number falls back from email to contact_phone.
 */
package com.galrivio.prime.module.view.setting.adapter

import android.text.TextUtils
import android.util.SparseBooleanArray
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.galrivio.prime.R
import com.galrivio.prime.databinding.ItemRvSettingFamilyGroupBinding
import com.galrivio.prime.module.bean.GroupInfoEntity
import com.galrivio.prime.request.NetConstant
import com.galrivio.prime.utils.DeviceUtil
import com.galrivio.prime.utils.ResourcesUtils

class SettingFamilyGroupAdapter :
    BaseQuickAdapter<GroupInfoEntity, BaseDataBindingHolder<ItemRvSettingFamilyGroupBinding>>(
        R.layout.item_rv_setting_family_group
    ) {

    /**
     * Keyed by adapter position, not by item, so a flag belongs to a slot in the list. Positions
     * that were never set read as false.
     */
    private val mBooleanArray = SparseBooleanArray()


    /**
     * 选中第几个item
     */
    fun setItemChecked(isCheck: Boolean, position: Int) {
        // Several positions can be true at once; this call never clears the others.
        mBooleanArray.put(position, isCheck)
        // Rebinds every row, since any position's flag may have changed.
        notifyDataSetChanged()
    }

    override fun convert(
        holder: BaseDataBindingHolder<ItemRvSettingFamilyGroupBinding>,
        item: GroupInfoEntity
    ) {
        val dataBinding = holder.dataBinding
        if (dataBinding != null) {
            // The get operator returns false for a key that was never put, so such rows show the
            // unselected background.
            if (!mBooleanArray[holder.adapterPosition]) {
                // 未选中状态
                dataBinding.clItem.background = ResourcesUtils.getDrawable(R.drawable.bg_setting_item)
            } else {
                // 选中状态
                dataBinding.clItem.background = ResourcesUtils.getDrawable(R.drawable.bg_setting_item_pressed)
            }

            dataBinding.imgUrl = NetConstant.getNetImageUrl(item.m_id)
            dataBinding.name = when {
                !TextUtils.isEmpty(item.nickname) -> item.nickname
                !TextUtils.isEmpty(item.member_name) -> item.member_name
                else -> item.email
            }
            dataBinding.isOwner = item.is_owner
            dataBinding.number =
                if (!TextUtils.isEmpty(item.email)) {
                    item.email
                } else {
                    item.contact_phone
                }

            // With 4 items only position 3 gets the 25dp spacer, and positions 0 to 2 get 12dp.
            val isLast = holder.adapterPosition == itemCount - 1
            val layoutParams = dataBinding.viewRightSpace.layoutParams
            // 最后一项右侧留白更宽
            if (isLast) layoutParams.width = DeviceUtil.dip2px(25f) else layoutParams.width =
                DeviceUtil.dip2px(12f)
            // Assigning the params back makes the spacer take its new width.
            dataBinding.viewRightSpace.layoutParams = layoutParams

            dataBinding.executePendingBindings()
        }
    }

}
