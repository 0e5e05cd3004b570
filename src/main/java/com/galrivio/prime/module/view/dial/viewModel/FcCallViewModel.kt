/*
 * Holds the state of one outgoing call: the origin tag, number, code and contact name. It also
 * chooses which slot id the dialer stores before dialing. handleOutComingCallSLotId writes that
 * choice on the IO dispatcher, so sp_dial_slot_card_id may not be updated yet when the method
 * returns.
 */
package com.galrivio.prime.module.view.dial.viewModel

import androidx.lifecycle.viewModelScope
import com.galrivio.prime.base.BaseViewModel
import com.galrivio.prime.utils.FamilyGroup
import com.galrivio.prime.utils.SpUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class FcCallViewModel : BaseViewModel() {

    var from: String? = null
    var checkNumber = false
    var number: String? = null
    var code: String? = null
    var contactName: String? = null

    /**
     * Stores 3 only when code is exactly "852" and FamilyGroup reports the slot available. Every
     * other case, including a null code, stores 1.
     */
    fun handleOutComingCallSLotId() {
        viewModelScope.launch(Dispatchers.IO) {
            if (code == "852") {
                if (FamilyGroup.checkBBHKSlotIdAvailable()) {
                    SpUtils.CACHE.putInt(
                        "sp_dial_slot_card_id",
                        3
                    )
                } else {
                    SpUtils.CACHE.putInt(
                        "sp_dial_slot_card_id",
                        1
                    )
                }
            } else {
                SpUtils.CACHE.putInt("sp_dial_slot_card_id", 1)
            }
        }
    }

    /**
     * These are the allowed values of from, naming the screen that started the call.
     */
    companion object {
        const val CALL_FROM_MESSAGE_DETAIL = "call_from_message_detail"
        const val CALL_FROM_MESSAGE_LIST = "call_from_message_list"
        const val CALL_FROM_CONTACT_DETAIL = "call_from_contact_detail"
        const val CALL_FROM_DIAL_CALL = "call_from_dial_call"
        const val CALL_FROM_INCOMING_CALL = "call_from_incoming_call"
        const val CALL_FROM_OTHER = "call_from_other"
    }
}
