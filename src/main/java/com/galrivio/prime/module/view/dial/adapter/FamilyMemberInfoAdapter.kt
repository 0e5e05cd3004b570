/*
 * Binds each member row of the group info list: display name, phone or email, owner flag and round
 * network avatar.
 */
package com.galrivio.prime.module.view.dial.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.galrivio.prime.R
import com.galrivio.prime.databinding.ItemRvFamilyMemberInfoBinding
import com.galrivio.prime.module.bean.GroupInfoEntity
import com.galrivio.prime.module.db.repository.MessageRepository
import com.galrivio.prime.request.NetConstant
import com.galrivio.prime.utils.ext.isNotEmpty
import com.galrivio.prime.utils.glide.GlideUtil

class FamilyMemberInfoAdapter(data: MutableList<GroupInfoEntity>):
    BaseQuickAdapter<GroupInfoEntity, BaseDataBindingHolder<ItemRvFamilyMemberInfoBinding>>(R.layout.item_rv_family_member_info, data)  {

    override fun convert(holder: BaseDataBindingHolder<ItemRvFamilyMemberInfoBinding>, item: GroupInfoEntity) {
        holder.dataBinding?.apply {
            // An empty nickname falls back to member_name.
            tvName.text = if (item.nickname.isNotEmpty()) item.nickname else item.member_name
            // With no phone number, the email is shown instead.
            tvCode.text = if (item.contact_phone.isNotEmpty()) MessageRepository.getFormatNumberDisplay(item.contact_phone, null, false) else item.email
            // Passes the owner flag to the binding, which decides how the owner is marked.
            isOwner = item.is_owner
            GlideUtil.showNetCircleImage(ivFace, NetConstant.getNetImageUrl(item.m_id))
            executePendingBindings()
        }
    }
}
