/*
 * Singleton repository that wraps ContactItemDao for contact storage and lookup. Bulk insert,
 * clearDB and delete by array are posted to the AppThreadPoolExecutors.dbIO executor and return at
 * once. The other methods run on the caller's thread. A bulk sync marks each row as a contact and
 * stamps it with Constant.m_ID inside one transaction. Number lookups load candidates by phone
 * number, then getContactEntity ranks them against the country code to pick one.
 */
package com.galrivio.prime.module.db.repository

import android.text.TextUtils
import androidx.lifecycle.LiveData
import com.galrivio.prime.constant.Constant
import com.galrivio.prime.module.db.AppDatabase
import com.galrivio.prime.module.db.dao.ContactItemDao
import com.galrivio.prime.module.db.entity.ContactItemEntity
import com.galrivio.prime.utils.AppThreadPoolExecutors
import com.galrivio.prime.utils.PhoneContactsUtils
import java.util.Collections

object ContactItemRepository{
    /**
     * A getter rather than a stored field, so each access fetches the dao from
     * AppDatabase.instance again.
     */
    private val dao: ContactItemDao get() = AppDatabase.instance.contactItemDao()

    /**
     * Queries by number only, returning every candidate so that getContactEntity can rank them by
     * country code.
     */
    private fun getContactByNumberOrCode(number: String, code: String? = null): List<ContactItemEntity> {
        return dao.getContactsByNumber(number)
    }

    /**
     * Called inside runInTransaction, so the delete and the insert commit together. A clear with
     * an empty list leaves the table empty. The passed entities are modified in place.
     */
    private fun runSynchronizationInsertAction(isClearDatabase: Boolean, list: List<ContactItemEntity>) {
        if (isClearDatabase) {
            dao.deleteAll()
        }
        if (list.isNotEmpty()){
            list.forEach {
                it.iscontact=true
                it.m_id = Constant.m_ID
            }
            dao.insert(list.toMutableList())
        }
    }

    fun synchronizationInsert(contacts: MutableList<ContactItemEntity>, isClearDatabase: Boolean) {
        // Blocks the calling thread until the transaction finishes; insert is the asynchronous
        // form.
        AppDatabase.instance.runInTransaction(Runnable { runSynchronizationInsertAction(isClearDatabase, contacts) })

    }

    fun insert(contacts: MutableList<ContactItemEntity>, isClearDatabase: Boolean) {
        // The same list object is read later on the dbIO thread, so a caller changing it before
        // the task runs changes what gets inserted.
        AppThreadPoolExecutors.dbIO.execute(Runnable { synchronizationInsert(contacts, isClearDatabase) })
    }

    fun clearDB() {
        AppThreadPoolExecutors.dbIO.execute(Runnable { dao.deleteAll() })
    }

    fun delete(id: Array<String>) {
        AppThreadPoolExecutors.dbIO.execute(Runnable { dao.delete(*id) })
    }

    fun delete(contactId: String) {
        // Runs synchronously, unlike the array overload, which is queued on dbIO.
        dao.deleteByContactId(contactId)
    }

    fun getContactById(contactId: String): List<ContactItemEntity> {
        return dao.getContactsByContactId(contactId)
    }
    fun getAllContact(): List<ContactItemEntity> {
        // The null check guards against the dao handing back a platform-typed null.
        var list = dao.getAll()
        if (!list.isNullOrEmpty()){
            try {
                // If sorting throws, the exception is printed and the list is returned in dao
                // order.
                Collections.sort(list, PhoneContactsUtils.getComparator())
            }
            catch (e:Exception)
            {
                e.printStackTrace()
            }
        }
        return list
    }
    fun getAllLiveDataContact(): LiveData<List<ContactItemEntity>> {
        return dao.getContactList()
    }
    fun getContactLiveDataById(id: String): LiveData<List<ContactItemEntity>> {
        return dao.getContactLiveDataById(id)
    }
    /**
     * True when at least one row matches both the contact id and the number.
     */
    fun checkIdAndNumber(contactId: String, phone_number: String): Boolean {
        return dao.getContactsByContactIdAndNumber(
            contactId,
            phone_number
        ).isNotEmpty()
    }

    fun insert(contact: ContactItemEntity) {
        dao.insert(contact)
    }

    fun getContactByNameAndNumber(name: String, number: String): List<ContactItemEntity> {
        // The dao takes the number first and the name second.
        return dao.getContactsByContactNameAndNumber(number, name)
    }

    fun getContactByLikeName(name: String): List<ContactItemEntity> {
        return dao.getContactByName(name)
    }

    fun getContactLiveDataByLikeName(name: String): LiveData<List<ContactItemEntity>> {
        return dao.getContactLiveDataByName(name)
    }

    fun getContactByLikeNumber(number: String): List<ContactItemEntity> {
        return dao.getContactByLikeNumber(number)
    }

    fun getContactByNumber(number: String): List<ContactItemEntity> {
        return dao.getContactsByNumber(number)
    }
    fun getTags(userId: String?, phone_number: String?): String? {
        // The first attempt is scoped to Constant.m_ID. A null or empty result falls back to a
        // lookup by number alone.
        var tags = dao.getTags(Constant.m_ID, phone_number)
        if (TextUtils.isEmpty(tags)) {
            val number = phone_number
            tags = dao.getTags(number)
        }
        return tags
    }
    fun getContactByNumberAndCode(
        phoneNumber: String,
        country_code: String?
    ): ContactItemEntity? {
        var contactsEntityList: List<ContactItemEntity>
        // A null or empty code uses the number-only query. The first row is returned, or null if
        // no row matched.
        if (country_code == null || country_code.isEmpty()) {
            contactsEntityList = dao.getContactByLastNumber(phoneNumber)

        }else {
            contactsEntityList = dao.getContactByLastNumberAndCode(phoneNumber, country_code)
        }
        return if (contactsEntityList.isNotEmpty())contactsEntityList[0] else null
    }

    fun getContactNickName(country_code: String? = "", phoneNumber: String): String? {
        // Returns null when no entity is found, and an empty string when one is found but its
        // contact_name is null.
        return getContactEntity(country_code,phoneNumber)?.let { it.contact_name ?: "" }

    }

    fun getContactEntityList(
        country_code: String? = "",
        phoneNumber: String
    ): List<ContactItemEntity>{
        return getContactByNumberOrCode(phoneNumber, country_code)
    }

    fun getContactEntity(country_code: String? = "", phoneNumber: String): ContactItemEntity?{
        val contactEntityList = getContactEntityList(country_code,phoneNumber)
        // With candidates present, the ranked match is used; if nothing ranks, the first candidate
        // is returned.
        return if (contactEntityList.isEmpty()){
            null
        }else getContactEntity(country_code, phoneNumber, contactEntityList) ?: contactEntityList[0]
    }

    fun getContactEntity(
        country_code: String? = "",
        phoneNumber: String,
        contactsEntityList: List<ContactItemEntity>
    ): ContactItemEntity? {
        //这里分好几种缓存，
        // 第一，按phoneNumber和country_code刚好可以找到的缓存
        if (country_code != null) {
            // Each variable holds the last row seen for its tier, except the exact tier, which
            // stops the loop.
            var byPhoneNumberCode: ContactItemEntity? = null
            //第二，按phoneNumber找到的缓存，而第一无法找到
            var byPhoneNumberNull: ContactItemEntity? = null
            //第三，phoneNumber和country_code拼接后的，可以在country_code为null找到缓存
            var byPhoneNumber: ContactItemEntity? = null
            //第四，phoneNumber和country_code拼接后的，可以在country_code不为null找到缓存
            var byPhoneNumberContactEntityMatchCode: ContactItemEntity? = null
            for (entity in contactsEntityList) {
                if (entity.phone_number == phoneNumber && entity.country_code == country_code) {
                    byPhoneNumberCode = entity
                    break
                }
                if (entity.phone_number == phoneNumber && entity.country_code == null) {
                    byPhoneNumberNull = entity
                }
                // With code "86" and number "123", this matches a row whose number is "86123" and
                // whose code is null.
                if (entity.phone_number == country_code + phoneNumber
                    && entity.country_code == null
                ) {
                    byPhoneNumber = entity
                }
                // A null entity code concatenates as "null", so row (null, "86123") gives
                // "null86123" and does not match "86123".
                if (entity.country_code + entity.phone_number == country_code + phoneNumber
                ) {
                    byPhoneNumberContactEntityMatchCode = entity
                }
            }
            // Priority runs from an exact code and number match, to number with null code, to a
            // prefixed number with null code, and finally to a concatenation match, which may be
            // null.
            return if (byPhoneNumberCode != null) {
                byPhoneNumberCode
            } else if (byPhoneNumberNull != null) {
                byPhoneNumberNull
            } else if (byPhoneNumber != null) {
                byPhoneNumber
            } else {
                byPhoneNumberContactEntityMatchCode
            }
        } else {
            // country_code为null时，先找
            for (entity in contactsEntityList) {
                // With no code given, only a row with the same number and a null code is accepted;
                // otherwise the method falls through to null.
                if (entity.phone_number == phoneNumber && entity.country_code == null) {
                    return entity
                }
            }
        }
        return null
    }
    fun refreshLocalContact(){
        // The return value of getAllPhoneContact is discarded.
        PhoneContactsUtils.getAllPhoneContact()
    }


}
