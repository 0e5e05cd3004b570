/*
 * Holds the logic behind composing a new message: it turns a typed number into a national number
 * plus country code under whichever sending mode FamilyGroup reports, loads the latest message
 * record for that number, and checks and removes block-list entries. Results reach the screen
 * through LiveData posted from background coroutines. contactItemEntity is set from outside and
 * shapes both the displayed name and which block entries are collected. checkNumberBelongBlock
 * must finish before the block dialog's confirm button is used, because removal works on the
 * blockList it fills.
 */
package com.galrivio.prime.module.view.message.viewModel

import android.Manifest
import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.galrivio.prime.R
import com.galrivio.prime.base.BaseViewModel
import com.galrivio.prime.module.bean.MessageItemViewBean
import com.galrivio.prime.module.db.entity.BlockListEntity
import com.galrivio.prime.module.db.entity.ContactItemEntity
import com.galrivio.prime.module.db.repository.BlockListRepository
import com.galrivio.prime.module.db.repository.ContactItemRepository
import com.galrivio.prime.module.db.repository.MessageRepository
import com.galrivio.prime.utils.FamilyGroup
import com.galrivio.prime.utils.PermissionUtil
import com.galrivio.prime.utils.PhoneUtils
import com.galrivio.prime.utils.ResourcesUtils
import com.galrivio.prime.utils.dtoast.showToast
import com.galrivio.prime.utils.ext.clearNumberOtherCode
import com.galrivio.prime.utils.ext.savePlusAndNumber
import com.galrivio.prime.widget.CommonDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

class CreateMessageFgViewModel : BaseViewModel() {

    var justGetContactMsg = false
    var showMessageRecord = false

    var dstPhoneNumber = ""

    val messageBeanLiveData = MutableLiveData<MessageItemViewBean>()

    var initEnterFragment = true
    var dstNumberAndMessageChange = false

    /**
     * Validates with toasts turned off, so a half-typed number only posts null and clears the
     * record view. The READ_CONTACTS permission is read before the coroutine starts. Only the
     * first record that getContactRecord returns is shown.
     */
    fun getCurrentNumberRecord(number: String) {
        val checkNumberFormat = getPhoneNumber(number, false)
        if (!checkNumberFormat.format) {
            messageBeanLiveData.postValue(null)
            return
        }
        val isGranted = PermissionUtil.isGranted(Manifest.permission.READ_CONTACTS)
        viewModelScope.launch(Dispatchers.IO) {
            val contactRecord =
                MessageRepository.getContactRecord(checkNumberFormat.number, checkNumberFormat.code)
            if (contactRecord.isNotEmpty()) {
                val messageRecord = contactRecord.first()
                // contactItemEntity is read when the IO block runs, not when this method is
                // called.
                val messageBean = MessageViewModel.transformBean(messageRecord, isGranted, false, contactItemEntity?.contact_name)
                messageBeanLiveData.postValue(messageBean)
            } else {
                messageBeanLiveData.postValue(null)
            }
        }
    }

    var contactItemEntity: ContactItemEntity? = null

    /**
     * True when the savePlusAndNumber form begins with 86 followed by 10 under any of the three
     * dial prefixes "+", "00" or "011", e.g. "00861012" matches.
     */
    fun needSlot2CardSend(number: String): Boolean {
        val pureNumber = number.savePlusAndNumber()
        return pureNumber.startsWith("+8610") || pureNumber.startsWith("008610") || pureNumber.startsWith("0118610")
    }

    /**
     * The steps run in a fixed order: strip "+1", rewrite the international prefix, try the BBCN
     * rule, then the UC rule, and finally the China default. The first rule that matches returns,
     * so the mode checks decide which result wins.
     */
    fun getPhoneNumber(number: String, showToast: Boolean = true): CheckNumberFormat {
        var pureNumber =
            (if (number.startsWith("+1")) number.replace("+1", "") else number).clearNumberOtherCode()
        when {
            // A dial-out prefix becomes "+", e.g. "0086138…" turns into "+86138…" and "01144…"
            // into "+44…".
            pureNumber.startsWith("00") -> {
                pureNumber = "+".plus(pureNumber.substring(2))
            }
            pureNumber.startsWith("011") -> {
                pureNumber = "+".plus(pureNumber.substring(3))
            }
            else -> {
            }
        }
        if (FamilyGroup.checkBBCNSlotIdAvailable()) {
            val pureNumberOld = number.savePlusAndNumber()
            // substring(3) drops "+86" and keeps the leading 10, e.g. "+8610123" gives number
            // "10123" with code "86".
            if (pureNumber.startsWith("+8610")) {
                pureNumber = pureNumber.substring(3)
                return CheckNumberFormat(pureNumber, "86", true)
            }
            // The raw input is checked as well, so a +8610 number still matches here even if the
            // "+1" stripping above changed the cleaned form.
            if (pureNumberOld.startsWith("+8610")) {
                pureNumber = pureNumberOld.savePlusAndNumber().substring(3)
                return CheckNumberFormat(pureNumber, "86", true)
            }
            if (pureNumber.startsWith("10")) {
                return CheckNumberFormat(pureNumber, "86", true)
            }
        }
        if (FamilyGroup.checkSendUCMessage()) {
            if (!pureNumber.startsWith("+")) {
                // In UC mode a number without a country code is treated as North American.
                pureNumber = "+1".plus(pureNumber)
            }
            // The length counts the added "+1", so 5 or 6 typed digits take this path and return
            // the national number with an empty code.
            if (pureNumber.length == 8 || pureNumber.length == 7) {
                val countryPhoneNumber = PhoneUtils.getPhoneNumber(pureNumber)
                if (countryPhoneNumber != null && countryPhoneNumber.nationalNumber != 0L) {
                    return CheckNumberFormat(countryPhoneNumber.nationalNumber.toString(), "", true)
                }
            }
            if (PhoneUtils.isUSANumber(pureNumber)) {
                val countryPhoneNumber = PhoneUtils.getPhoneNumber(pureNumber)
                if (countryPhoneNumber != null && countryPhoneNumber.nationalNumber != 0L) {
                    return CheckNumberFormat(countryPhoneNumber.nationalNumber.toString(), "1", true)
                }
            }
            if (showToast)
                R.string.fc_only_send_to_usa_cna.showToast()
            // An empty number and code with format false is the rejected result, and callers check
            // format first.
            return CheckNumberFormat("", "", false)
        }
        if (!pureNumber.startsWith("+")) {
            // Outside both special modes a bare number is treated as Chinese and must pass
            // isChinaNumber.
            pureNumber = "+86".plus(pureNumber)
        }

        if (PhoneUtils.isChinaNumber(pureNumber)) {
            val countryPhoneNumber = PhoneUtils.getPhoneNumber(pureNumber)
            if (countryPhoneNumber != null && countryPhoneNumber.nationalNumber != 0L) {
                return CheckNumberFormat(countryPhoneNumber.nationalNumber.toString(), "86", true)
            }
        }
        if (showToast)
            R.string.fc_only_send_to_cn.showToast()
        return CheckNumberFormat("", "", false)
    }


    /**
     * The title shows the contact's name when a contact is set, and the raw number otherwise.
     * Confirming removes every entry gathered by the last checkNumberBelongBlock call.
     */
    fun showBlockWarnDialog(context: Context, number: String?) {
        val contactName = contactItemEntity?.contact_name ?: number
        var dialogTitle = InterceptRecordViewModel.getInterceptDialogTitle(true, contactItemEntity != null)
        dialogTitle += "\n".plus(contactName)
        val resources = ResourcesUtils
        val dialogContent = resources.getString(R.string.remove_intercept_dialog_content)
        val dialogConfirm = resources.getString(R.string.remove_intercept)
        val dialog = CommonDialog(context, true)
        dialog.setTitle(dialogTitle).setContent(dialogContent).setCancelable(false)
            .setLeftTextAndListener(resources.getString(R.string.cancel)) {
                dialog.dismiss()
            }.setRightTextColor(R.color.color000000)
            .setRightTextAndListener(dialogConfirm) {
                dialog.dismiss()
                handleRemoveInterceptTask(contactName)
            }.show()
    }


    var blockList: MutableList<BlockListEntity> = arrayListOf()
    fun checkNumberBelongBlock(number: String) {
        // blockList is cleared at once, so a confirm pressed before the lookup ends removes
        // nothing from an older check.
        blockList = arrayListOf()
        viewModelScope.launch(Dispatchers.Main) {
            val list = async(Dispatchers.IO) {
                val newList =
                    contactItemEntity?.let { entity ->
                        entity.contact_id?.let { id ->
                            val contactList = ContactItemRepository.getContactById(id)
                            // The set keeps one copy of an entry matched through several of the
                            // contact's numbers, as judged by BlockListEntity equality.
                            val blockHashSet = HashSet<BlockListEntity>()
                            contactList.forEach { contact ->
                                BlockListRepository.getNumberBelongDB(contact.country_code, contact.phone_number ?: "").forEach {
                                    blockHashSet.add(it)
                                }
                            }
                            blockHashSet.toMutableList()
                        } ?: BlockListRepository.getNumberBelongDB(number)
                    }

                return@async newList
                    ?: BlockListRepository.getNumberBelongDB(number.clearNumberOtherCode())
            }.await()

            blockList = list.toMutableList()
            // 1: the number is in the block list, 2: it is not
            checkBlockListCallBack.postValue(if (blockList.isNotEmpty()) 1 else 2)
        }
    }

    private fun handleRemoveInterceptTask(contactName: String?) {
        // Takes a snapshot so that a later check that reassigns blockList does not change the
        // removal already in progress.
        val removeList = blockList.toMutableList()
        viewModelScope.launch(Dispatchers.IO) {
            BlockListRepository.removeBlockList(removeList, contactName)
        }
    }

    /**
     * Receives 1 or 2 from checkNumberBelongBlock, posted from the main-thread coroutine.
     */
    var checkBlockListCallBack = MutableLiveData<Int>()


    /**
     * The checks run in the same order as in getPhoneNumber: BBCN mode shows no hint, and the
     * other two modes show the same text as their rejection toast.
     */
    fun getPhoneNumberHintContent(): String {
        return if (FamilyGroup.checkBBCNSlotIdAvailable()) "" else {
            if (FamilyGroup.checkSendUCMessage()) {
                ResourcesUtils.getString(R.string.fc_only_send_to_usa_cna)
            } else {
                ResourcesUtils.getString(R.string.fc_only_send_to_cn)
            }
        }
    }

    fun getSendMdgDescFromNumberMarket(): String {
        val marketName = FamilyGroup.getAccountGroupMarket()
        val resources = ResourcesUtils
        // The market name is compared with localized strings, so the match depends on the current
        // locale's resources. Any other market gets the US description.
        return when(marketName){
            resources.getString(R.string.us_number) -> {
                resources.getString(R.string.us_number_send_msg_desc)
            }
            resources.getString(R.string.canada_number) -> {
                resources.getString(R.string.canada_number_send_msg_desc)
            }
            else->{
                resources.getString(R.string.us_number_send_msg_desc)
            }
        }
    }


    /**
     * format false marks a rejected number. In UC mode code is empty for short numbers, "1" for US
     * numbers, and "86" otherwise.
     */
    data class CheckNumberFormat(
        var number: String,
        var code: String, var format: Boolean
    )

}
