/*
 * Shows family groups as cards with the nickname and formatted PSTN number, marking the group
 * whose id equals curGroupId. Assigning curGroupId redraws every row; convert also sets each
 * card's side margins from its position so the first and last cards get wider outer gaps.
 */
package com.galrivio.prime.module.view.dial.adapter

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.galrivio.prime.R
import com.galrivio.prime.databinding.ItemRvFamilyInfoBinding
import com.galrivio.prime.module.db.entity.GroupConfigEntity
import com.galrivio.prime.module.db.repository.MessageRepository
import com.galrivio.prime.utils.DeviceUtil
import com.galrivio.prime.utils.ResourcesUtils

class FamilyInfoAdapter(data: MutableList<GroupConfigEntity>) :
    BaseQuickAdapter<GroupConfigEntity, BaseDataBindingHolder<ItemRvFamilyInfoBinding>>(
        R.layout.item_rv_family_info,
        data
    ) {
    /**
     * Starts null, so until it is assigned only a group with a null groupId is marked.
     */
    var curGroupId: String? = null
        set(curGroupId) {
            field = curGroupId
            notifyDataSetChanged()
        }



    override fun convert(
        holder: BaseDataBindingHolder<ItemRvFamilyInfoBinding>,
        item: GroupConfigEntity
    ) {
        holder.dataBinding?.apply {
            name = item.groupNickName
            pstn = "PSTN: " + MessageRepository.getFormatNumberDisplay(item.did, item.countryCode, false)
            chosen = item.groupId == curGroupId
            if (chosen == true) {
                tvPstn.setTextColor(ResourcesUtils.getColor(R.color.text_black))
            } else {
                tvPstn.setTextColor(ResourcesUtils.getColor(R.color.colorFF999999))
            }
            // The card root's layout params are assumed to be RecyclerView.LayoutParams; any other
            // type throws ClassCastException here.
            val layoutParams: ViewGroup.MarginLayoutParams = cvRoot.layoutParams as RecyclerView.LayoutParams
            // Example with three cards: card 0 gets start 20dp and end 10dp, card 1 start 0 and
            // end 10dp, and card 2 start 0 and end 20dp; a lone card gets 20dp on both sides.
            if (holder.adapterPosition == itemCount - 1) {
                layoutParams.marginEnd = DeviceUtil.dip2px(20f)
            } else {
                layoutParams.marginEnd = DeviceUtil.dip2px(10f)
            }
            if (holder.adapterPosition == 0) {
                layoutParams.marginStart = DeviceUtil.dip2px(20f)
            } else {
                layoutParams.marginStart = 0
            }
            // Reassigned so the view picks up the changed margins.
            cvRoot.layoutParams = layoutParams
            executePendingBindings()
        }
    }
}
