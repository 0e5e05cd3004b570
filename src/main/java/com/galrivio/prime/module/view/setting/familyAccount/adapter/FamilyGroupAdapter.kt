/*
 * Binds family-group members to list rows, highlighting each position marked through
 * setItemChecked and filling the avatar, display name, account and owner flag from the entity.
 */
package com.galrivio.prime.module.view.setting.familyAccount.adapter

import android.text.TextUtils
import android.util.SparseBooleanArray
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.galrivio.prime.R
import com.galrivio.prime.databinding.ItemFamilyGroupBinding
import com.galrivio.prime.module.bean.GroupInfoEntity
import com.galrivio.prime.request.NetConstant

class FamilyGroupAdapter : BaseQuickAdapter<GroupInfoEntity, BaseDataBindingHolder<ItemFamilyGroupBinding>>(R.layout.item_family_group) {

    /**
     * Highlight flags are keyed by adapter position, not by member, and positions never set read
     * as false, so rows default to white.
     */
    private val mBooleanArray = SparseBooleanArray()


    fun setItemChecked(bo: Boolean, position: Int) {
        mBooleanArray.put(position, bo)
        // Redraws every row so the new flag shows; other positions keep their flags, so several
        // rows can be highlighted at once.
        notifyDataSetChanged()
    }


    override fun convert(holder: BaseDataBindingHolder<ItemFamilyGroupBinding>, item: GroupInfoEntity) {

        /** 更新UI
         * */
        if (!mBooleanArray.get(holder.adapterPosition)) {
            // Both branches set a background because row views are recycled, and a reused view
            // would otherwise keep the previous row's colour.
            holder.itemView.setBackgroundResource(R.color.white)
        } else {
            holder.itemView.setBackgroundResource(R.color.item_click_color)
        }

        holder.dataBinding?.let {
            //头像
            it.imgUrl = NetConstant.getNetImageUrl(item.m_id)
            //昵称
            it.name = when {
                // The display name falls back in order: nickname, then member_name, then invitee;
                // for example, an empty nickname with member_name "A" shows "A".
                !TextUtils.isEmpty(item.nickname) -> item.nickname
                !TextUtils.isEmpty(item.member_name) -> item.member_name
                else -> item.invitee
            }
            //账号
            it.account = item.invitee
            //是否群主
            it.isOwner = item.is_owner

            // Applies the bindings now, so the recycled row shows this item's values in the
            // current layout pass.
            it.executePendingBindings()
        }

    }
}
