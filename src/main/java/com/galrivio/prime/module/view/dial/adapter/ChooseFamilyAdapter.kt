/*
 * Lists family groups with their nickname and formatted PSTN number, marking the group whose id
 * equals curGroupId. setGroupId changes the mark and redraws every row, and convert picks the
 * number's text colour from the chosen state.
 */
package com.galrivio.prime.module.view.dial.adapter

import android.graphics.Color

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.galrivio.prime.R
import com.galrivio.prime.databinding.ItemRvChooseFamilyBinding
import com.galrivio.prime.module.db.entity.GroupConfigEntity
import com.galrivio.prime.module.db.repository.MessageRepository
import com.galrivio.prime.utils.ResourcesUtils

class ChooseFamilyAdapter(data: MutableList<GroupConfigEntity>) :
    BaseQuickAdapter<GroupConfigEntity, BaseDataBindingHolder<ItemRvChooseFamilyBinding>>(
        R.layout.item_rv_choose_family,
        data
    ) {

    /**
     * Starts as an empty string, so before setGroupId is called only a group whose groupId is also
     * empty is marked.
     */
    private var curGroupId: String? = ""


    /**
     * Redraws all rows, so the previously marked row is cleared and the new one marked in a single
     * pass; passing null marks only groups with a null groupId.
     */
    fun setGroupId(curGroupId: String?) {
        this.curGroupId = curGroupId
        notifyDataSetChanged()
    }

    override fun convert(
        holder: BaseDataBindingHolder<ItemRvChooseFamilyBinding>,
        item: GroupConfigEntity
    ) {
        holder.dataBinding?.apply {
            name = item.groupNickName
            pstn = "PSTN: " + MessageRepository.getFormatNumberDisplay(item.did, item.countryCode, false)
            chosen = item.groupId == curGroupId
            // chosen is compared with true, so a null value from the binding counts as not chosen
            // and gets the grey colour.
            if (chosen == true) {
                tvPstn.setTextColor(Color.WHITE)
            } else {
                tvPstn.setTextColor(ResourcesUtils.getColor(R.color.colorFF999999))
            }
            executePendingBindings()
        }
    }
}
