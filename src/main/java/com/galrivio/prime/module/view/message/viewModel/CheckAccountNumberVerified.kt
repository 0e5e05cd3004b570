/*
 * Updates a message-details view model for one virtual card slot: it sets the admin flag, then
 * posts the slot's real-name authentication flag when one is available.
 */
package com.galrivio.prime.module.view.message.viewModel

import android.text.TextUtils

import com.galrivio.prime.module.bean.VirtualCardSlotsBean
import com.galrivio.prime.utils.FamilyGroup
import com.galrivio.prime.utils.MemberGroupTools
import com.galrivio.prime.utils.SpUtils

internal fun checkAccountNumberVerified(model: MessageDetailsViewModel, slotId: Int) {
    val slot: VirtualCardSlotsBean? = FamilyGroup.getVirtualCardSlotBean(slotId)
    model.isAdmin =
        MemberGroupTools.currentMemberIsOwner() || TextUtils.isEmpty(SpUtils.CACHE.getString("family_number"))
    // A missing slot or a null flag posts nothing, so observers keep their previous value.
    slot?.is_real_name_authentication?.run {
        model.hasNumberAuthentication.postValue(this)
    }
}
