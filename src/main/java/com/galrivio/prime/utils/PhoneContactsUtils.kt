/*
 * Reads phone rows from the Android contacts provider, turns them into ContactItemEntity records
 * with pinyin-based initials, parsed country codes and search numbers, and mirrors them into the
 * app database through ContactItemRepository. The full sync and the single-contact sync run on an
 * RxJava io thread, compare or replace database rows, and then invoke an optional callback on the
 * main thread. Detail lookups build SystemContactDetailBean objects with de-duplicated numbers.
 * getSysContactDetailByContactId first resolves the id and then hands off to getSysContactDetail,
 * which asks for the contacts permission before querying. The other helpers look up names by
 * number or id, and build intents that open the system create-contact or edit-contact screens.
 */
package com.galrivio.prime.utils

import android.annotation.SuppressLint
import android.content.ContentProviderOperation
import android.content.ContentUris
import android.content.Intent
import android.database.Cursor
import android.net.Uri
import android.provider.ContactsContract
import android.text.TextUtils
import android.util.ArrayMap
import androidx.fragment.app.Fragment
import com.galrivio.prime.base.BaseApplication
import com.galrivio.prime.constant.Constant
import com.galrivio.prime.module.bean.NumberBean
import com.galrivio.prime.module.bean.SystemContactDetailBean
import com.galrivio.prime.module.db.AppDatabase
import com.galrivio.prime.module.db.entity.ContactItemEntity
import com.galrivio.prime.module.db.repository.ContactItemRepository
import com.galrivio.prime.utils.ext.clearNumberOtherCode
import com.galrivio.prime.utils.ext.isNotEmpty
import java.util.ArrayList
import java.util.Comparator
import java.util.HashSet
import java.util.regex.Pattern
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination
import com.google.i18n.phonenumbers.nationalNumberStr
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import net.sourceforge.pinyin4j.PinyinHelper
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType
import net.sourceforge.pinyin4j.format.HanyuPinyinVCharType

object PhoneContactsUtils {
    /**
     * These are the generic columns of the provider's Data table; on Phone rows, data1 holds the
     * number, data2 the integer type and data3 the custom label.
     */
    const val NUM = "data1"
    const val contactID = "contact_id"//ID
    const val NAME = "display_name"//name
    const val NUMBER_TYPE = "data2"//number类型(int型)
    const val customNUMBER_TYPE = "data3"//number类型(custom)
    const val sort_key = "sort_key"
    private const val upLetter = "ABCDEFGHIJKLMNOPQRSTUVWXYZ" //大写字母
    private val phoneUri = ContactsContract.CommonDataKinds.Phone.CONTENT_URI //手机的URI
    /**
     * Sorts by initials first, then by the full uppercase pinyin, with nulls first at both levels.
     * With initials "A"/"A" and pinyin null/"ANNA", the result is -1, so the null-pinyin entry
     * comes first.
     */
    private val comparator = object : Comparator<ContactItemEntity> {
        override fun equals(other: Any?): Boolean {
            return false
        }

        override fun compare(o1: ContactItemEntity, o2: ContactItemEntity): Int {
            val initials1 = o1.initials
            val initials2 = o2.initials
            if (initials1 == null || initials2 == null) {
                return when {
                    initials1 == null && initials2 == null -> {
                        0
                    }
                    initials2 != null -> {
                        -1
                    }
                    else -> {
                        1
                    }
                }
            }
            // String compareTo is case-sensitive and compares UTF-16 code units, so this relies on
            // getCursorData having uppercased initials.
            val firstComparation = initials1.compareTo(initials2)
            if (firstComparation != 0) {
                return firstComparation
            }
            val pinYin1 = o1.pinYinAll
            val pinYin2 = o2.pinYinAll
            return when {
                pinYin2 != null -> pinYin1?.compareTo(pinYin2) ?: -1
                pinYin1 == null -> 0
                else -> 1
            }
        }
    }

    /**
     * Returns true only when the database holds as many rows as the fresh provider snapshot and
     * every snapshot entity matches a database row. Rows are matched by a key made by joining
     * seven fields, with null treated as empty. If two database rows share a key, the later row
     * replaces the earlier one in the map.
     */
    private fun checkDbAndSystemContactEquals(list: ArrayList<ContactItemEntity>): Boolean{
        val allContact = ContactItemRepository.getAllContact()
        if (allContact.size != list.size){
            return false
        }else {
            val dbMap = ArrayMap<String, ContactItemEntity>()
            allContact.forEach {
                dbMap[getSpliceString(it.contact_id,it.phone_number, it.country_code, it.number_type, it.format_number, it.contact_name, it.searchNumber)] = it
            }
            list.forEach {
                // A snapshot entity with no key match makes the whole check false at once, through
                // the elvis return.
                val dbTemp = dbMap[getSpliceString(it.contact_id,it.phone_number, it.country_code, it.number_type, it.format_number, it.contact_name, it.searchNumber)] ?: return false
                // The key already contains these fields, but the key turns null into "", whereas
                // == tells null and "" apart. So a country_code that is null on one side and "" on
                // the other still counts as a difference here.
                if (
                    (dbTemp.contact_name == it.contact_name
                        && dbTemp.phone_number == it.phone_number
                        && dbTemp.country_code == it.country_code
                        && dbTemp.number_type == it.number_type
                        && dbTemp.format_number == it.format_number
                        && dbTemp.contact_name == it.contact_name
                        && dbTemp.searchNumber == it.searchNumber).not()
                ){
                    return false
                }
            }
            return true
        }
    }

    /**
     * Fills the system address book with 10000 generated contacts. Each contact goes in its own
     * batch: a raw contact, then name, phone and email data rows. Names cycle through the alphabet
     * by i % 26, so i = 27 gives "B" + "tester" + "27".
     */
    @SuppressLint("CheckResult")
    fun addMember(){
        val abc = arrayOf("A","B","C","D","E","F","G","H", "I"
            , "J", "K", "L", "M", "N"
            , "O", "P", "Q", "R", "S"
            , "T", "U", "V", "W", "X"
            , "Y", "Z")
        // The emitter is never called, so the empty success lambda below never runs. Only an
        // exception reaches the subscriber, through the error handler.
        Observable.create<List<ContactItemEntity>> {
            val uri = Uri.parse("content://com.android.contacts/data")
            val uri1 = Uri.parse("content://com.android.contacts/raw_contacts")
            val resolver = BaseApplication.context.contentResolver
            for (i in 0 until 10000){
                val list = ArrayList<ContentProviderOperation>()

                //构造插入大Table用的contentProviderOperation
                val insertContactProviderOperation = ContentProviderOperation.newInsert(uri1)
                    .withValue("_id", null)
                    .build()

                //构造插入联系人姓名用的contentProviderOperation
                val insertNameProviderOperation = ContentProviderOperation.newInsert(uri)
                    .withValueBackReference(ContactsContract.Data.RAW_CONTACT_ID, 0)
                    .withValue(ContactsContract.Data.MIMETYPE,
                        ContactsContract.CommonDataKinds.StructuredName.CONTENT_ITEM_TYPE)
                    .withValue(ContactsContract.CommonDataKinds.StructuredName.DISPLAY_NAME, abc[i%26] + "tester" + i)
                    .build()

                //构造插入联系人电话用的contentProviderOperation
                val insertPhoneProviderOperation = ContentProviderOperation.newInsert(uri)
                    .withValueBackReference(ContactsContract.Data.RAW_CONTACT_ID, 0)
                    .withValue(ContactsContract.Data.MIMETYPE,
                        ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE)
                    .withValue(ContactsContract.CommonDataKinds.Phone.NUMBER, "18900000000" + i)
                    .build()

                //构造插入联系人邮箱用的contentProviderOperation
                val insertPhoneProviderOperationEmail = ContentProviderOperation.newInsert(uri)
                    .withValueBackReference(ContactsContract.Data.RAW_CONTACT_ID, 0)
                    .withValue(ContactsContract.Data.MIMETYPE,
                        ContactsContract.CommonDataKinds.Email.CONTENT_ITEM_TYPE)
                    .withValue(ContactsContract.CommonDataKinds.Email.ADDRESS, i.toString()+"tester@mail.example")
                    .build()

                // The order matters: the back reference 0 in the three data inserts points to the
                // result at index 0 of this batch, the raw contact insert.
                list.add(insertContactProviderOperation)
                list.add(insertNameProviderOperation)
                list.add(insertPhoneProviderOperation)
                list.add(insertPhoneProviderOperationEmail)

                // A failing batch throws out of create, which stops the loop. Contacts from
                // earlier iterations stay committed, because each applyBatch is separate.
                resolver.applyBatch(ContactsContract.AUTHORITY, list)
            }
        }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({

            }, {
                it.printStackTrace()
            })
    }

    /**
     *获取库Phon表字段
     */
    @SuppressLint("CheckResult")
    fun getAllPhoneContact(result: (() -> Unit)? = null) {
        // Queries every Phone row with no projection or filter and converts each row through
        // getCursorData. An exception on one row is printed and that row is skipped, so one bad
        // row does not end the scan.
        Observable.create<Boolean> { emitter ->
            val contactList = ArrayList<ContactItemEntity>()
            //得到ContentResolver对象
            val cr = BaseApplication.context.contentResolver
            //取得电话本中开始一项的光标
            val cursor = cr.query(phoneUri,
                null,
                null,
                null,
                null)
            // Keys made of raw number, contact id and name, so duplicate provider rows produce
            // only one entity.
            val hasEmitted = HashSet<String>()
            while (cursor!= null && cursor.moveToNext()){
                try {
                    getCursorData(cursor, contactList, hasEmitted)
                } catch (ex: Exception) {
                    println(ex.message)
                }
            }
            cursor?.close()
            // The database is rewritten only when the snapshot differs from it, so an unchanged
            // address book costs a read but no write.
            if (checkDbAndSystemContactEquals(contactList).not()){
                ContactItemRepository.synchronizationInsert(contactList, true)
            }
            // Emits a single value and never completes. The callback runs once on the main thread,
            // whether or not the database changed.
            emitter.onNext(true)
        }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe (
                {
                    result?.invoke()
                },{
                    it.printStackTrace()
                }
            )
    }

    fun getComparator(): Comparator<ContactItemEntity>{
        return this.comparator
    }

    /**
     * 名与姓拼音的大写首字母
     */
    @SuppressLint("Range")
    private fun getContactNames(contactId: Long): String {
        var contactsName = ""
        val contactUri: Uri =
            ContentUris.withAppendedId(ContactsContract.Contacts.CONTENT_URI, contactId)
        val rawContactsUri: Uri =
            Uri.withAppendedPath(contactUri, ContactsContract.Contacts.Data.CONTENT_DIRECTORY)
        val cursor = BaseApplication.instance.contentResolver.query(
            rawContactsUri,
            null,
            ContactsContract.CommonDataKinds.Phone.MIMETYPE + "=?",
            arrayOf(ContactsContract.CommonDataKinds.StructuredName.CONTENT_ITEM_TYPE),
            null
        )
        // A null cursor makes !! throw. In getCursorData that exception reaches the caller's
        // catch, and the row is dropped.
        while (cursor!!.moveToNext()) {
            val givenName =
                cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.StructuredName.GIVEN_NAME))
            val familyName =
                cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.StructuredName.FAMILY_NAME))
            if (givenName != null) {
                val firstName = getPinYin(givenName)
                if (!TextUtils.isEmpty(firstName)) {
                    contactsName = firstName!![0].uppercaseChar().toString()
                }
            }
            if (familyName != null) {
                val firstName = getPinYin(familyName)
                if (!TextUtils.isEmpty(firstName)) {
                    contactsName += firstName!![0].uppercaseChar()
                }
            }
        }
        cursor.close()
        return contactsName
    }

    /**
     * Converts one Phone cursor row into at most one ContactItemEntity and appends it to
     * contactList. Rows without has_phone_number = "1" are ignored. Rows already seen through
     * hasEmitted return early. Exceptions, such as a null label, propagate to the caller.
     */
    private fun getCursorData(cursor: Cursor, contactList: ArrayList<ContactItemEntity>, hasEmitted: HashSet<String>? = null) {
        var countryCode: String ?
        val has_phone_number = cursor.getString(cursor.getColumnIndex("has_phone_number"))
        val id = cursor.getString(cursor.getColumnIndex(contactID))
        val bool1 = has_phone_number.equals("1", ignoreCase = true)
        // Only "1" (case-insensitive) yields true. Any other value, and also a null column, which
        // equals() treats as not equal, yields false and skips the row.
        val hasNumber = java.lang.Boolean.parseBoolean((if (bool1) "true" else "false"))
        if (hasNumber) {
            val photo_uri = cursor.getString(cursor.getColumnIndex("photo_uri"))
            val name = cursor.getString(cursor.getColumnIndex(NAME))
            val type = cursor.getInt(cursor.getColumnIndex(NUMBER_TYPE))
            val custom_number_type = cursor.getString(cursor.getColumnIndex(customNUMBER_TYPE))
            // Type 0 is the custom type, so its label comes from data3. Other types map to the
            // platform's localized type label.
            val number_type = if (type == 0) {custom_number_type} else {ResourcesUtils.getString(ContactsContract.CommonDataKinds.Phone.getTypeLabelResource(type))}
            //Got phone number
            val numberVal = cursor.getString(cursor.getColumnIndex(NUM))
            // phonebook_label is the provider's index label for the name. A null value makes
            // uppercase throw, and the row is lost in the caller's catch.
            val title = cursor.getString(cursor.getColumnIndex("phonebook_label"))
            var initials = title.uppercase()
            val allPinYin = getPinYin(name)
                ?.uppercase()

            val contactsName = getContactNames(id.toLong())
            // String.contains checks for a substring, so an empty label also counts as Latin here.
            val isEn = upLetter.contains(initials)
            if (isEn) {
                // A Latin label is replaced by the first character of the trimmed pinyin, e.g. the
                // name " bob" gives " BOB", which trims to "BOB" and yields "B". A null or blank
                // pinyin gives "". Other labels, such as "#", stay unchanged.
                initials = if (allPinYin!=null && allPinYin.isNotEmpty() and allPinYin.trim().isNotEmpty()) {
                    allPinYin.trim().substring(0, 1).uppercase()
                }
                else ""
            }
            //format number
            val numberValue = if (numberVal.startsWith("00")) "+${numberVal.substring(2)}" else if(numberVal.startsWith("011")) "+${numberVal.substring(3)}" else numberVal
            val number = PhoneUtils.getPhoneNumber(numberValue)
            if (number!=null) {
                countryCode = number.countryCode.toString()
            }else {
                countryCode = null
            }
            // When PhoneUtils cannot parse the number, the normalized string is kept with a null
            // country code. Otherwise nationalNumberStr is used, or, if it is empty, the numeric
            // nationalNumber rendered as text.
            val purifyNumber = if (number==null) numberValue
            else {
                if (TextUtils.isEmpty(number.nationalNumberStr)) number.nationalNumber.toString() else number.nationalNumberStr
            }
            // The duplicate key uses the number before parsing, so "0044..." and "+44..." for the
            // same contact stay separate entries.
            val flag = hasEmitted?.contains("$numberValue$id$name")
            if (flag == true){
                return
            }else{
                hasEmitted?.add("$numberValue$id$name")
            }
            // format_number and searchNumber both get a "+cc" prefix when a country code is known.
            // For code "44" and national "2079460000", searchNumber becomes "+44" followed by that
            // number after clearNumberOtherCode. Without a code there is no prefix.
            contactList.add(ContactItemEntity(contact_id = id, phone_number = purifyNumber, format_number = PhoneUtils.newFormat((countryCode?.let { "+$it" } ?: "") + purifyNumber), country_code = countryCode, contact_name = name, number_type = number_type,
                searchNumber = (if (isNotEmpty(countryCode)) "+$countryCode" else "") + purifyNumber.clearNumberOtherCode(), group_id = Constant.GROUP_ID.value, initials = initials, pinYinAll = allPinYin))
        }
    }

    /**
     * Refreshes the database rows of one contact id from the provider. If any phone rows remain,
     * the old rows are replaced and true is emitted. If none remain (the contact was deleted or
     * has no numbers), its rows are deleted and false is emitted. The callback runs in both cases,
     * because the emitted value is ignored.
     */
    @SuppressLint("CheckResult")
    fun getPhoneByContactId(contactId: String, result: (() -> Unit)? = null) {
        Observable.create<Boolean> { emitter ->
            val contactList = ArrayList<ContactItemEntity>()
            //得到ContentResolver对象
            val cr = BaseApplication.context.contentResolver
            //取得电话本中开始一项的光标
            val cursor = cr.query(phoneUri,
                null,
                "$contactID=?",
                arrayOf(contactId),
                null)
            val hasEmitted = HashSet<String>()
            while (cursor!= null && cursor.moveToNext()){
                try {
                    getCursorData(cursor, contactList, hasEmitted)
                } catch (ex: Exception) {
                    println(ex.message)
                }
            }
            cursor?.close()
            if (contactList.isNotEmpty()) {
                // Delete and re-insert run in one database transaction, so readers never see the
                // contact missing between the two steps. If an insert throws, Room rolls the
                // transaction back, and the error handler prints only a fixed message.
                AppDatabase.instance.runInTransaction(Runnable {
                    ContactItemRepository.delete(contactId)
                    contactList.forEach {
                        ContactItemRepository.insert(it)
                    }
                })
                emitter.onNext(true)
            } else {
                ContactItemRepository.delete(contactId)
                emitter.onNext(false)
            }
        }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe ({
                result?.invoke()
            },{ println("error in Contacts") })
    }

    /**
     * Joins the parameters in order, with null treated as empty. ("1", null, "5") gives "15".
     */
    private fun getSpliceString(vararg params: String?): String {
        val builder = StringBuilder()
        params.forEach {
            builder.append(it.orEmpty())
        }
        return builder.toString()
    }


    /**
     * SQLite replace removes spaces from the stored number before the exact comparison, so the
     * argument must contain no spaces. Other separators, such as dashes, must match literally.
     * Returns the first matching display name, or "" when nothing matches.
     */
    fun getNameByNumber(number: String):String {
        val cr= BaseApplication.context.contentResolver
        val cursor=cr.query(phoneUri,
            arrayOf(NAME),
            "replace(${NUM},' ','')=?",
            arrayOf(number),
            null)
        var _name=""
        if (cursor!= null && cursor.moveToNext()) {
            _name=cursor.getString(cursor.getColumnIndex(NAME))
        }
        cursor?.close()
        return _name
    }

    fun getContact(number:String): ContactItemEntity? {
        val cr= BaseApplication.context.contentResolver
        val cursor=cr.query(phoneUri,
            null,
            "replace(${NUM},' ','')=?",
            arrayOf(number),
            null)

        cursor?.moveToNext()
        cursor?.close()
        return null
    }

    /**
     * Returns the display name of the first Phone row for the contact id, or "" when the contact
     * has no phone rows.
     */
    fun getNameById(cid:String):String {
        val cr= BaseApplication.context.contentResolver
        val cursor=cr.query(phoneUri,
            arrayOf(NAME),
            "${contactID}=?",
            arrayOf(cid),
            null)
        var _name=""
        if (cursor!= null && cursor.moveToNext()) {
            _name=cursor.getString(cursor.getColumnIndex(NAME))
        }
        cursor?.close()
        return _name
    }

    /**
     * The query runs only after PermissionUtil grants READ_CONTACTS, inside accept. Every phone
     * row of the contact adds one entry to numberList, unless that number is already listed. title
     * and initials are reassigned on each row, so the last row's values remain.
     */
    @SuppressLint("CheckResult")
    fun getSysContactDetail(mId: String, consumer: Consumer<SystemContactDetailBean>) {
        PermissionUtil.reqPermission(object : IRequestPermission(){
            override fun accept() {
                Observable.create<SystemContactDetailBean> { emitter ->
                    val bean  = SystemContactDetailBean()
                    bean.id = mId
                    //得到ContentResolver对象
                    val cr = BaseApplication.context.contentResolver
                    //取得电话本中开始一项的光标
                    val cur = cr.query(phoneUri,null,  "$contactID=?" , arrayOf<String>(mId), null)
                    if (cur != null) {
                        while (cur.moveToNext()) {
                            val name = cur.getString(cur.getColumnIndex(NAME))
                            val type = cur.getInt(cur.getColumnIndex(NUMBER_TYPE))
                            val custom_number_type = cur.getString(cur.getColumnIndex(customNUMBER_TYPE))
                            // Spaces and dashes are removed before the duplicate check, so "+1
                            // 555-0100" and "+15550100" count as the same number.
                            var numberVal = cur.getString(cur.getColumnIndex(NUM))
                                .replace(" ", "")
                                .replace("-", "")
                            val title = cur.getString(cur.getColumnIndex("phonebook_label"))
                            bean.title = name
                            bean.initials = title
                            val numberBean = NumberBean()
                            val number_type = if (type == 0) { custom_number_type } else {
                                ResourcesUtils.getString(ContactsContract.CommonDataKinds.Phone.getTypeLabelResource(type))
                            }
                            numberBean.number_type = number_type
                            numberBean.number = numberVal
                            numberBean.formatNumber = PhoneUtils.newFormat(numberVal)
                            // The list starts null on a new bean. The first row creates it, and
                            // later rows append after a linear search for an equal number.
                            val numberList = bean.numberList
                            if (numberList != null) {
                                var isContain = false
                                for (item in numberList) {
                                    isContain = TextUtils.equals(item.number, numberVal)
                                    if (isContain) {
                                        break
                                    }
                                }
                                if (!isContain) {
                                    numberList.add(numberBean) //手机
                                }
                            }else {
                                val list = ArrayList<NumberBean>()
                                list.add(numberBean)
                                bean.numberList = list
                            }
                        }
                    }
                    cur?.close()
                    // A bean is emitted even when no rows match; it then carries only the id.
                    emitter.onNext(bean)
                }.subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe( consumer, {it.printStackTrace() })
            }
        },
            "android.permission.READ_CONTACTS"
        )
    }

    /**
     * Looks for the first Phone row of this contact id with a non-empty contact_id. If none is
     * found, the consumer receives the bean as it is, with an empty id. Otherwise control passes
     * to getSysContactDetail, which queries the rows again after its permission check and then
     * delivers the full bean.
     */
    @SuppressLint("CheckResult")
    fun getSysContactDetailByContactId(mContactID: String, consumer: Consumer<SystemContactDetailBean>) {
        Observable.create<SystemContactDetailBean> { emitter ->
            val bean  = SystemContactDetailBean()
            //得到ContentResolver对象
            val cr = BaseApplication.context.contentResolver
            //取得电话本中开始一项的光标
            val cur = cr.query(phoneUri,null, "$contactID=?", arrayOf<String>(mContactID), null)

            if (cur != null) {
                // take the first row with a non-empty contact id
                while (cur.moveToNext()) {
                    val idColumn: Int = cur.getColumnIndex(contactID)
                    val contactId = cur.getString(idColumn)
                    if(!TextUtils.isEmpty(contactId)) {
                        bean.id = contactId
                        break
                    }
                }
            }
            cur?.close()
            emitter.onNext(bean)
        }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { contactDetailBean ->
                if (TextUtils.isEmpty(contactDetailBean.id)) {
                    consumer.accept(contactDetailBean)
                } else {
                    contactDetailBean.id?.let { getSysContactDetail(it, consumer) }
                }
            }
    }


    /*中文转成 拼音*/
    fun getPinYin(paramString: String): String? {
        // Each character in the CJK range U+4E00 to U+9FA5 is converted to its lowercase pinyin
        // without tones, with ü written as v. Every other character is copied unchanged, so "李a"
        // gives "lia". Any exception makes the whole result null instead of a partial string.
        val localHanYuPinYinOutputFormat = HanyuPinyinOutputFormat()
        val arrayOfChar = paramString.toCharArray()
        localHanYuPinYinOutputFormat.caseType = HanyuPinyinCaseType.LOWERCASE
        localHanYuPinYinOutputFormat.toneType = HanyuPinyinToneType.WITHOUT_TONE
        localHanYuPinYinOutputFormat.vCharType = HanyuPinyinVCharType.WITH_V

        var str = ""
        // the index is a Byte, so at most the first 128 chars are converted
        var i: Byte = 0
        while (i >= 0 && i < arrayOfChar.size) {
            try{
                val temp = arrayOfChar[i.toInt()].toString()
                val pattern = Pattern.compile("[\\u4E00-\\u9FA5]+")
                if (pattern.matcher(temp).matches()) {
                    // Index 0 takes the first reading of a character that has several. A null
                    // array makes the access throw, and the catch below then returns null.
                    str += PinyinHelper.toHanyuPinyinStringArray(arrayOfChar[i.toInt()], localHanYuPinYinOutputFormat)[0]
                } else {
                    str += arrayOfChar[i.toInt()]
                }
            }catch (e: BadHanyuPinyinOutputFormatCombination){
                e.printStackTrace()
                return null
            }catch (e:Exception){
                e.printStackTrace()
                return null
            }
            i++
        }
        return str
    }

    /**
     * Opens the system insert-contact screen from the fragment, so the result comes back to the
     * fragment's onActivityResult with requestCode. The phone is prefilled only when it is
     * non-empty. phone_type and name are sent under plain keys, not the Insert constants. A failed
     * launch, for example when no activity handles the intent, is logged.
     */
    fun jumpCreateContactActivityFromFragment(fragment: Fragment, number: String?, requestCode: Int, phone_type:String? = null, name:String? = null) {
        LogTools.w("跳转到新建联系人的页面")
        val intent = Intent(ContactsContract.Intents.Insert.ACTION,
            Uri.withAppendedPath(Uri.parse("content://com.android.contacts"), "contacts")).apply {
            type = "vnd.android.cursor.dir/person"
            type = ContactsContract.Contacts.CONTENT_TYPE
            type = ContactsContract.RawContacts.CONTENT_TYPE
        }
        if (!TextUtils.isEmpty(number))
            intent.putExtra(ContactsContract.Intents.Insert.PHONE, number)
        phone_type?.let {
            intent.putExtra("phone_type", it)
        }
        name?.let {
            intent.putExtra("name", it)
        }
        try {
            fragment.startActivityForResult(
                intent,
                requestCode
            )
        } catch (e: Exception) {
            LogTools.w("跳转到新建联系人的页面失败", "失败原因: $e", "number: $number")
        }
    }

    /**
     * Builds the same insert intent and starts it from the activity that AppManager reports as
     * topmost. When there is no such activity, nothing happens.
     */
    fun jumpCreateContactActivity(number: String?, requestCode: Int) {
        val activity = AppManager.appManager.topActivity
        if (activity != null) {
            val intent = Intent(ContactsContract.Intents.Insert.ACTION,
                Uri.withAppendedPath(Uri.parse("content://com.android.contacts"), "contacts")).apply {
                type = "vnd.android.cursor.dir/person"
                type = ContactsContract.Contacts.CONTENT_TYPE
                type = ContactsContract.RawContacts.CONTENT_TYPE
            }
            if (!TextUtils.isEmpty(number))
                intent.putExtra(ContactsContract.Intents.Insert.PHONE, number)

            activity.startActivityForResult(
                intent,
                requestCode
            )
        }
    }

    /**
     * Requires a top activity even when a fragment is passed. If a fragment is given, it receives
     * the result; otherwise the top activity does. Launch failures are logged together with the
     * contact id.
     */
    fun jumpEditContactActivity(contactID: String, requestCode: Int, fragment: Fragment? = null) {
        val activity = AppManager.appManager.topActivity
        if (activity != null) {
            LogTools.w("跳转到联系人的编辑页面")
            try {
                val uri = Uri.parse("content://com.android.contacts/contacts/$contactID")
                val intent = Intent(Intent.ACTION_EDIT, uri)
                if (fragment != null){
                    fragment.startActivityForResult(intent, requestCode)
                }else{
                    activity.startActivityForResult(intent, requestCode)
                }
            } catch (e: Exception) {
                LogTools.w("跳转到联系人的编辑页面失败", "失败原因: $e", "contactID: $contactID")
            }
        }
    }

    /**
     * Builds the same insert-contact intent without starting it, and always returns a non-null
     * Intent. The phone extra is added only when the phone is non-empty.
     */
    fun returnCreateContactIntent(phone: String?): Intent? {
        val intent = Intent(ContactsContract.Intents.Insert.ACTION,
            Uri.withAppendedPath(Uri.parse("content://com.android.contacts"), "contacts")).apply {
            type = "vnd.android.cursor.dir/person"
            type = ContactsContract.Contacts.CONTENT_TYPE
            type = ContactsContract.RawContacts.CONTENT_TYPE
        }
        if (TextUtils.isEmpty(phone).not()){
            intent.putExtra(ContactsContract.Intents.Insert.PHONE, phone)
        }
        return intent
    }

}
