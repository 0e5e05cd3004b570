/*
 * Backs a dial pad screen: it builds the keypad models, holds the typed number, and for that
 * number looks up a region label, matching contacts and block-list status, publishing each result
 * through LiveData. The lookups run off the main thread, on RxJava's io scheduler or in coroutines
 * on Dispatchers.IO. The coroutine lookups cancel their previous job, so only the latest number's
 * result is published. The block-list check fills blockList and contactList, and
 * showInterceptContactWarnDialog and its removal task read whatever those lists hold when they
 * run. The companion object holds three permission prompts: each runs a callback at once when the
 * permission is already granted, and otherwise explains the permission and then requests it from
 * the top activity.
 */
package com.galrivio.prime.module.view.dial.viewModel

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.os.Build
import android.text.Html
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.galrivio.prime.R
import com.galrivio.prime.base.BaseViewModel
import com.galrivio.prime.module.bean.DialContactBean
import com.galrivio.prime.module.bean.KeyBean
import com.galrivio.prime.module.db.entity.BlockListEntity
import com.galrivio.prime.module.db.entity.ContactItemEntity
import com.galrivio.prime.module.db.repository.BlockListRepository
import com.galrivio.prime.module.db.repository.ContactItemRepository
import com.galrivio.prime.module.db.repository.UsAndCNRepository
import com.galrivio.prime.module.view.message.viewModel.InterceptRecordViewModel
import com.galrivio.prime.utils.AppManager
import com.galrivio.prime.utils.IRequestPermission
import com.galrivio.prime.utils.LogTools
import com.galrivio.prime.utils.PermissionUtil
import com.galrivio.prime.utils.ResourcesUtils
import com.galrivio.prime.utils.SipUtils
import com.galrivio.prime.utils.SkipUtil
import com.galrivio.prime.utils.SpUtils
import com.galrivio.prime.utils.ext.isMainThread
import com.galrivio.prime.widget.CommonDialog
import com.galrivio.prime.widget.dialog.ShowChooseCountryCodeDialog
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.regex.Pattern

class DialRootViewModel : BaseViewModel() {

    var contactPermission = false

    /**
     * Keypad models, posted once by initKey in order: digits 1 to 9, then the "+", "0" and "-"
     * keys.
     */
    var liveData = MutableLiveData<ArrayList<KeyBean>>()

    /**
     * Region label for the current number, or the styled emptyNumberTips when the number is empty;
     * checkNumberCountry posts an empty string when no prefix rule applies.
     */
    var countryName = MutableLiveData<CharSequence>()

    var phoneTextLiveData = MutableLiveData<PhoneText>()

    /**
     * Number used by callPhone, and the fallback name in the intercept dialog when no contact
     * matched.
     */
    var callPhoneNumber = ""

    var firstJumpDialFragment = true

    /**
     * Block-list check state: 0 while a check is running, 1 when the number is in the block list,
     * 2 when it is not.
     */
    var checkBlockListCallBack = MutableLiveData<Int>()
    /**
     * Replaced, not mutated, by checkNumberBelongBlock on the main thread; the intercept dialog
     * and handleRemoveInterceptTask read it later.
     */
    var blockList: MutableList<BlockListEntity> = ArrayList()
    var contactList: MutableList<ContactItemEntity> = ArrayList()
    /**
     * Kept so that each new check can cancel the one before it.
     */
    private var checkBlockJob: Job? = null

    data class PhoneText(val number: String, val refreshContact: Boolean)


    /**
     * Current contact search; searchNumberFromContact cancels it before starting another.
     */
    var searchNumberContact: Job? = null

    /**
     * Built once, on first access. The resource text is split around the application name, and the
     * three parts are wrapped in font tags so the name gets its own color between two runs of a
     * second color. If the name is not found, the text is rendered through Html.fromHtml
     * unchanged.
     */
    val emptyNumberTips: CharSequence by lazy {
        var brand = ResourcesUtils.getString(R.string.use_prime_call_phone_content)
        val brandName = ResourcesUtils.getString(R.string.prime_application_name)
        // 找到 brandName 的起始位置
        val brandNameStartIndex = brand.indexOf(brandName)

        if (brandNameStartIndex != -1) {
            // 找到 brandName 的结束位置
            val brandNameEndIndex = brandNameStartIndex + brandName.length

            try {
                // 分割品牌名称前后的内容
                val brandAgoStr = brand.substring(0, brandNameStartIndex)
                val brandBehindStr = brand.substring(brandNameEndIndex)
                brand = """
                            <font color="#999999">$brandAgoStr</font> <font color="#FFC909">$brandName</font> <font color="#999999">$brandBehindStr</font>
                        """.trimIndent()
            } catch (ipe: Exception) {
            }
        }

        // FROM_HTML_MODE_LEGACY exists only from API 24, so older devices use the one-argument
        // overload.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Html.fromHtml(brand, Html.FROM_HTML_MODE_LEGACY)
        } else {
            Html.fromHtml(brand)
        }
    }

    /**
     * Colors only the first occurrence of inputWord. For example, number "13800001111" with input
     * "0000" gives startIndex 3 and endIndex 7, so characters 3 to 6 are colored. When there is no
     * match, it logs and returns the number without a span.
     */
    private fun getNumberPartColor(number: String, inputWord: String): SpannableString {
        val spanString = SpannableString(number)
        val color2: ForegroundColorSpan
        val startIndex = number.indexOf(inputWord)
        if (startIndex != -1) {
            color2 = ForegroundColorSpan(Color.parseColor("#FFC909"))
            val endIndex = startIndex + inputWord.length
            // With SPAN_EXCLUSIVE_EXCLUSIVE, text later inserted at either edge does not take the
            // color.
            spanString.setSpan(color2, startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        } else {
            LogTools.e("检索号码时模糊查询相似号码出现异常", "number: $number", "input: $inputWord")
        }

        return spanString
    }



    /**
     * Depends on checkNumberBelongBlock having filled the lists. The name is the contact whose
     * contact_name equals the first block entry's contact_nick_name; if there is no such contact,
     * or its name is empty, the first contact's name is used; if contactList is empty,
     * callPhoneNumber is used.
     */
    fun showInterceptContactWarnDialog(context: Context) {
        val contactName: String
        if (contactList.isNotEmpty()) {
            contactName = contactList.find { it.contact_name == blockList.firstOrNull()?.contact_nick_name }?.contact_name.orEmpty().ifEmpty { contactList.firstOrNull()?.contact_name.orEmpty() }
        } else {
            contactName = callPhoneNumber
        }


        // The second argument changes the title depending on whether the blocked number belongs to
        // a known contact; the chosen name goes on a second line.
        val title =
            InterceptRecordViewModel.getInterceptDialogTitle(true, contactList.isNotEmpty()) + "\n" + contactName
        val content = ResourcesUtils.getString(R.string.remove_intercept_dialog_content)
        val mBtnLeftName = ResourcesUtils.getString(R.string.cancel)
        val mBtnRightName = ResourcesUtils.getString(R.string.remove_intercept)
        val dialog = CommonDialog(context, true)

        dialog.setTitle(title)?.setContent(content)
            ?.setCancelable(false)
            ?.setLeftTextAndListener(mBtnLeftName)
            { dialog.dismiss() }
            ?.setRightTextColor(R.color.color000000)
            ?.setRightTextAndListener(mBtnRightName)
            {
                // The dialog is dismissed first; the removal then runs in the background with the
                // same name shown in the title.
                dialog.dismiss()
                handleRemoveInterceptTask(contactName)
            }
            ?.show()
    }

    /**
     * The async block is awaited at once, so the two repository calls run one after the other:
     * first the numbers are gathered from the current blockList, then they are removed under the
     * given name.
     */
    private fun handleRemoveInterceptTask(name: String) {
        viewModelScope.launch(Dispatchers.IO) {
            val formatPhoneNumberList = async {
                BlockListRepository.getAllNumberRecord(blockList)
            }.await()

            BlockListRepository.removeBlockList(formatPhoneNumberList, name)
        }
    }


    /**
     * The number is cached under "cache_number" before dialing. SipUtils may call back with three
     * strings, which are ignored; the callback opens the country-code chooser with every "+"
     * removed from the number.
     */
    fun callPhone(manager: FragmentManager) {
        SpUtils.CACHE.putString("cache_number", callPhoneNumber)
        SipUtils.callPhoneNumber(callPhoneNumber, 2, { _: String, _: String, _: String ->
            ShowChooseCountryCodeDialog.newInstance(callPhoneNumber.replace("+", "")).show(manager, "code")
        })
    }

    /**
     * Must be called on the main thread, because it sets value directly. The state resets to 0 and
     * both lists are emptied before the lookup starts, so nothing reads stale entries while it
     * runs.
     */
    fun checkNumberBelongBlock(number: String) {
        checkBlockListCallBack.value = 0
        blockList.clear()
        contactList.clear()

        // Cancelling the earlier job means a slow lookup for an old number cannot publish after a
        // newer one.
        checkBlockJob?.cancel()
        checkBlockJob = viewModelScope.launch(Dispatchers.IO) {
            val blocks = BlockListRepository.getNumberBelongDB(number).toMutableList()
            var contacts: MutableList<ContactItemEntity> = ArrayList()

            if (!blocks.isEmpty()) {
                // Only the first block entry's formatted number is used to find contacts.
                contacts =  ContactItemRepository.getContactByNumber(blocks[0].format_contact_number).toMutableList()
            }
            withContext(Dispatchers.Main) {
                // Cancellation only takes effect at suspension points or explicit checks, so this
                // check stops a job cancelled during the repository calls from replacing the
                // lists.
                if (!isActive) return@withContext
                blockList = blocks
                contactList = contacts
                checkBlockListCallBack.value = if (blocks.isEmpty()) 2 else 1
            }
        }
    }

    // 检索归属地
    @SuppressLint("CheckResult")
    fun checkNumberCountry(phoneNumber: String) {
        // An empty number shows the tip instead of running a lookup.
        if (phoneNumber.isEmpty()) {
            countryName.postValue(emptyNumberTips)
            return
        }
        // The emitter never emits or completes; the work runs for its side effect on the io
        // scheduler, so the result is published with postValue.
        Observable.create<Any> {
            // Matches any non-digit that is neither "+" nor "#", so replaceAll keeps only digits,
            // "+" and "#"; for example "+1 (212) 555-0147" becomes "+12125550147".
            val p = Pattern.compile("(?!\\+)(?!#)[\\D]")
            val ms = p.matcher(phoneNumber)
            var formatPhoneNumber = ms.replaceAll("")
            // 适配国外号
            if (formatPhoneNumber.startsWith("011")) {
                formatPhoneNumber = "+" + formatPhoneNumber.substring(3)
            } else if (formatPhoneNumber.startsWith("00")) {
                formatPhoneNumber = "+" + formatPhoneNumber.substring(2)
            }
            var countryNameStr = ""
            // For "+1" numbers the three digits after "+1" are looked up; "+12125550147" has
            // length 12, which is in 8..12, so "212" is used.
            if (formatPhoneNumber.startsWith("+1")) {
                if (formatPhoneNumber.length in 8..12) {
                    val nuPhoneNumber = formatPhoneNumber.substring(2, 5)
                    countryNameStr = UsAndCNRepository.getCountryBean(nuPhoneNumber)
                }
            } else {
                // Other numbers of length 6 to 10 use their first three characters; "5551234"
                // looks up "555". Outside these ranges the label stays empty.
                if (formatPhoneNumber.length in 6..10) {
                    val nuPhoneNumber = formatPhoneNumber.substring(0, 3)
                    countryNameStr = UsAndCNRepository.getCountryBean(nuPhoneNumber)
                }
            }
            countryName.postValue(countryNameStr)
        }
            .subscribeOn(Schedulers.io())
            .subscribe()
    }


    fun initKey() {
        Observable.create<Any> {
            val datas = ArrayList<KeyBean>()
            // Twelve keys in grid order; keys 10 to 12 replace their numeric text with "+", "0"
            // and "-".
            repeat(12) { i ->
                val item = KeyBean((i + 1).toString(), "", 0, 0)
                when (i + 1) {
                    1 -> {
                        item.iv_DefaultSrc = R.drawable.btn_dial_1_normal
                        item.iv_PressedSrc = R.drawable.btn_dial_1_selected
                    }

                    2 -> {
                        item.iv_DefaultSrc = R.drawable.btn_dial_2_normal
                        item.iv_PressedSrc = R.drawable.btn_dial_2_selected
                    }

                    3 -> {
                        item.iv_DefaultSrc = R.drawable.btn_dial_3_normal
                        item.iv_PressedSrc = R.drawable.btn_dial_3_selected
                    }

                    4 -> {
                        item.iv_DefaultSrc = R.drawable.btn_dial_4_normal
                        item.iv_PressedSrc = R.drawable.btn_dial_4_selected
                    }

                    5 -> {
                        item.iv_DefaultSrc = R.drawable.btn_dial_5_normal
                        item.iv_PressedSrc = R.drawable.btn_dial_5_selected
                    }

                    6 -> {
                        item.iv_DefaultSrc = R.drawable.btn_dial_6_normal
                        item.iv_PressedSrc = R.drawable.btn_dial_6_selected
                    }

                    7 -> {
                        item.iv_DefaultSrc = R.drawable.btn_dial_7_normal
                        item.iv_PressedSrc = R.drawable.btn_dial_7_selected
                    }

                    8 -> {
                        item.iv_DefaultSrc = R.drawable.btn_dial_8_normal
                        item.iv_PressedSrc = R.drawable.btn_dial_8_selected
                    }

                    9 -> {
                        item.iv_DefaultSrc = R.drawable.btn_dial_9_normal
                        item.iv_PressedSrc = R.drawable.btn_dial_9_selected
                    }

                    10 -> {
                        item.iv_DefaultSrc = R.drawable.btn_dial_plus_normal
                        item.iv_PressedSrc = R.drawable.btn_dial_plus_selected
                        item.name = "+"
                        item.childName = "+"
                    }

                    // The "0" key carries "#" as its secondary label.
                    11 -> {
                        item.iv_DefaultSrc = R.drawable.btn_dial_0_normal
                        item.iv_PressedSrc = R.drawable.btn_dial_0_selected
                        item.name = "0"
                        item.childName = "#"
                    }

                    12 -> {
                        item.iv_DefaultSrc = R.drawable.btn_dial_delect_normal
                        item.iv_PressedSrc = R.drawable.btn_dial_delect_selected
                        item.name = "-"
                        item.childName = "-"
                    }

                }
                datas.add(item)
            }
            liveData.postValue(datas)
        }
            .subscribeOn(Schedulers.io())
            .subscribe()
    }

    var numberBelongContactLiveData = MutableLiveData<List<DialContactBean>>()
    /**
     * Cancels a running search, normalises the input with the same pattern as checkNumberCountry,
     * runs a like-match over contact numbers, and colors the matched part of each result's
     * searchNumber.
     */
    fun searchNumberFromContact(number: String) {
        if (searchNumberContact?.isActive == true) {
            searchNumberContact?.cancel()
        }
        searchNumberContact = viewModelScope.launch(Dispatchers.IO) {
            val p = Pattern.compile("(?!\\+)(?!#)[\\D]")
            val ms = p.matcher(number)
            val formatPhoneNumberList = ms.replaceAll("")
            val belongContacts = ContactItemRepository.getContactByLikeNumber(formatPhoneNumberList)

            val dialContactBeans = belongContacts.map {
                val dialContactBean = DialContactBean(it, getNumberPartColor(it.searchNumber, formatPhoneNumberList))
                dialContactBean

            }
            // The repository call may finish after cancellation, so this check stops a stale
            // search from posting over a newer one.
            if (!isActive) return@launch
            numberBelongContactLiveData.postValue(dialContactBeans)
        }
    }

    /**
     * On the main thread the value is set synchronously, so observers see it at once. Off it,
     * postValue is used; if several values are posted before the main thread runs, only the last
     * one is delivered.
     */
    fun setPhoneNumber(number: String, refreshContact: Boolean) {
        val phoneText = PhoneText(number, refreshContact)
        if (isMainThread()) {
            phoneTextLiveData.value = phoneText
        } else {
            phoneTextLiveData.postValue(phoneText)
        }
    }

    companion object {

        /**
         * If READ_PHONE_STATE is granted, doWork runs immediately. Otherwise a non-cancelable
         * dialog is shown on the top activity; if there is no top activity, nothing happens and
         * neither callback runs. The close icon runs noPermissionWork; the button requests the
         * permission and runs doWork once it is granted.
         */
        fun showCallPermissionNoticeDialog(jumpSystemSetting: Boolean = true, noPermissionWork: (()->  Unit)? = null,  doWork: (() ->  Unit)? = null){
            if (!PermissionUtil.isGranted(Manifest.permission.READ_PHONE_STATE)) {
                AppManager.appManager.topActivity?.apply {
                    val dialog = CommonDialog(this, true)

                    dialog.setTitle(ResourcesUtils.getString(R.string.call_permission_title))
                        ?.setContent(ResourcesUtils.getString(R.string.call_permission_content))
                        ?.setLLBottomActionGone()
                        ?.setTvActionVisible()
                        ?.setCancelable(false)
                        ?.setIvCloseVisible()
                        ?.setBottomIvCloseListener {
                            noPermissionWork?.invoke()
                            dialog.dismiss()
                        }
                        ?.setBottomCenterTextAndListener(ResourcesUtils.getString(R.string.I_KNOW)) {
                            dialog.dismiss()

                            PermissionUtil.reqPermission(object : IRequestPermission() {
                                override fun accept() {
                                    doWork?.invoke()
                                }

                                override fun noRemind() {
                                    if (jumpSystemSetting){
                                        // The elvis expression is null only when noPermissionWork
                                        // is null, so the app details page opens only when no
                                        // callback was supplied. When jumpSystemSetting is false,
                                        // nothing happens here.
                                        noPermissionWork?.invoke() ?: SkipUtil.skipApplicationDetailsPage()
                                    }
                                }
                            }, Manifest.permission.READ_PHONE_STATE)


                        }?.show()
                }
            } else {
                doWork?.invoke()
            }
        }



        /**
         * Same flow as showCallPermissionNoticeDialog, applied to RECORD_AUDIO with its own title
         * and description.
         */
        fun showRecordPermissionNoticeDialog(jumpSystemSetting: Boolean = true, noPermissionWork: (()->  Unit)? = null, doWork: (() ->  Unit)? = null){
            if (!PermissionUtil.isGranted(Manifest.permission.RECORD_AUDIO)) {
                AppManager.appManager.topActivity?.apply {
                    val dialog = CommonDialog(this, true)

                    dialog.setTitle(ResourcesUtils.getString(R.string.allow_to_access_to_record))
                        ?.setContent(ResourcesUtils.getString(R.string.access_to_record_permission_content_desc))
                        ?.setLLBottomActionGone()
                        ?.setTvActionVisible()
                        ?.setCancelable(false)
                        ?.setIvCloseVisible()
                        ?.setBottomIvCloseListener {
                            noPermissionWork?.invoke()
                            dialog.dismiss()
                        }
                        ?.setBottomCenterTextAndListener(ResourcesUtils.getString(R.string.I_KNOW)) {
                            dialog.dismiss()

                            PermissionUtil.reqPermission(object : IRequestPermission() {
                                override fun accept() {
                                    doWork?.invoke()
                                }

                                override fun noRemind() {
                                    if (jumpSystemSetting){
                                        // Opens the app details page only when no noPermissionWork
                                        // callback was given.
                                        noPermissionWork?.invoke() ?: SkipUtil.skipApplicationDetailsPage()
                                    }
                                }
                            }, Manifest.permission.RECORD_AUDIO)


                        }?.show()
                }
            } else {
                doWork?.invoke()
            }
        }


        /**
         * Same flow again for BLUETOOTH_CONNECT; its confirm button uses the gps_permission_allow
         * text.
         */
        fun showBluetoothPermissionNoticeDialog(jumpSystemSetting: Boolean = true, noPermissionWork: (()->  Unit)? = null, doWork: (() ->  Unit)? = null){
            if (!PermissionUtil.isGranted(Manifest.permission.BLUETOOTH_CONNECT)) {
                AppManager.appManager.topActivity?.apply {
                    val dialog = CommonDialog(this, true)

                    dialog.setTitle(ResourcesUtils.getString(R.string.bluetooth_permission_title))
                        ?.setContent(ResourcesUtils.getString(R.string.bluetooth_permission_content))
                        ?.setLLBottomActionGone()
                        ?.setTvActionVisible()
                        ?.setCancelable(false)
                        ?.setIvCloseVisible()
                        ?.setBottomIvCloseListener {
                            noPermissionWork?.invoke()
                            dialog.dismiss()
                        }
                        ?.setBottomCenterTextAndListener(ResourcesUtils.getString(R.string.gps_permission_allow)) {
                            dialog.dismiss()

                            PermissionUtil.reqPermission(object : IRequestPermission() {
                                override fun accept() {
                                    doWork?.invoke()
                                }

                                override fun noRemind() {
                                    if (jumpSystemSetting){
                                        // Opens the app details page only when no noPermissionWork
                                        // callback was given.
                                        noPermissionWork?.invoke() ?: SkipUtil.skipApplicationDetailsPage()
                                    }
                                }
                            }, Manifest.permission.BLUETOOTH_CONNECT)


                        }?.show()
                }
            } else {
                doWork?.invoke()
            }
        }
    }




}
