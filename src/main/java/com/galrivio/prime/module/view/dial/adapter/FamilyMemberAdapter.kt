/*
 * Binds each group member row with a display name, a contact line and a round avatar loaded from
 * the network.
 */
package com.galrivio.prime.module.view.dial.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.galrivio.prime.R
import com.galrivio.prime.databinding.ItemRvFamilyMemberBinding
import com.galrivio.prime.module.bean.GroupInfoEntity
import com.galrivio.prime.module.db.repository.MessageRepository
import com.galrivio.prime.request.NetConstant
import com.galrivio.prime.utils.ext.isNotEmpty
import com.galrivio.prime.utils.glide.GlideUtil

class FamilyMemberAdapter(data: MutableList<GroupInfoEntity>) :
    BaseQuickAdapter<GroupInfoEntity, BaseDataBindingHolder<ItemRvFamilyMemberBinding>>(
        R.layout.item_rv_family_member,
        data
    ) {

    override fun convert(
        holder: BaseDataBindingHolder<ItemRvFamilyMemberBinding>,
        item: GroupInfoEntity
    ) {
        holder.dataBinding?.apply {
            // Falls back to member_name when nickname is empty.
            tvName.text = (if (item.nickname.isNotEmpty()) item.nickname else item.member_name)
            // Shows the formatted phone number when one exists, otherwise the member's email.
            tvCode.text = if (item.contact_phone.isNotEmpty()) MessageRepository.getFormatNumberDisplay(item.contact_phone, null, false) else item.email
            // The avatar URL is built from the member's m_id.
            GlideUtil.showNetCircleImage(ivFace, NetConstant.getNetImageUrl(item.m_id))
            executePendingBindings()
        }
    }

}
