/*
 * Queries contact rows in ContactItemBeanTable, where one contact_id can hold several rows.
 * Numbers are matched in several ways: exactly on phone_number, on country_code joined with
 * phone_number, on the last seven characters, or as a substring of searchNumber. ifnull turns null
 * columns into empty text so those rows can still be compared. Results mostly sort by
 * contact_name, and Room re-runs the three LiveData queries when the table changes.
 */
package com.galrivio.prime.module.db.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import com.galrivio.prime.module.db.entity.ContactItemEntity

 @Dao
 interface ContactItemDao {

    /**
     * GROUP BY contact_id keeps one row per contact; SQLite chooses which of that contact's rows
     * supplies the other columns, and the choice is not fixed.
     */
    @Query("SELECT * from ContactItemBeanTable GROUP BY contact_id ORDER BY contact_name")
    fun getContactList(): LiveData<List<ContactItemEntity>>

    @Query("SELECT * from ContactItemBeanTable WHERE contact_name like '%' || :name || '%' ORDER BY contact_name")
    fun getContactLiveDataByName(name: String): LiveData<List<ContactItemEntity>>

    @Query("SELECT * from ContactItemBeanTable WHERE contact_id == :id ORDER BY format_number")
    fun getContactLiveDataById(id: String): LiveData<List<ContactItemEntity>>

    /**
     * When several rows share the last seven characters, only the first row's tags come back. A
     * null number becomes empty text and so matches rows whose phone_number is null or empty.
     */
    @Query("SELECT tags from ContactItemBeanTable WHERE substr(ifnull(phone_number,''),-7)==substr(ifnull(:number,''),-7) ORDER BY contact_name")
    fun getTags(number: String?): String?

    @Query("SELECT tags from ContactItemBeanTable WHERE m_id==:mId AND substr(ifnull(phone_number,''),-7)==substr(ifnull(:number,''),-7) ORDER BY contact_name")
    fun getTags(mId: String?, number: String?): String?

    @Query("SELECT * from ContactItemBeanTable ORDER BY contact_name")
    fun getAll(): MutableList<ContactItemEntity>

    @Query("SELECT * from ContactItemBeanTable WHERE phone_number==:contactNumber ORDER BY contact_name")
    fun getContactByNumber(contactNumber: String): MutableList<ContactItemEntity>

    /**
     * A number such as 8613800001234 matches country_code 86 with phone_number 13800001234. A null
     * in either column makes the joined value null, so that row never matches.
     */
    @Query("SELECT * from ContactItemBeanTable WHERE (country_code || phone_number)==:contactNumber ORDER BY contact_name")
    fun getContactSpliceByNumber(contactNumber: String): MutableList<ContactItemEntity>

    @Query("SELECT * from ContactItemBeanTable WHERE phone_number==:contactNumber AND country_code==:countryCode ORDER BY contact_name")
    fun getContactByNumber(contactNumber: String, countryCode: String): MutableList<ContactItemEntity>

    @Query("SELECT * from ContactItemBeanTable WHERE substr(ifnull(phone_number,''),-7)==substr(ifnull(:number,''),-7) ORDER BY contact_name")
    fun getContactByLastNumber(number: String): MutableList<ContactItemEntity>

    @Query("SELECT * from ContactItemBeanTable WHERE substr(ifnull(phone_number,''),-7)==substr(ifnull(:number,''),-7) AND country_code==:code ORDER BY contact_name")
    fun getContactByLastNumberAndCode(number: String, code: String): MutableList<ContactItemEntity>

    /**
     * Earlier matches rank first: searching 123 puts searchNumber 1234567 (position 1) ahead of
     * 5551234 (position 4), and initials and then name break ties.
     */
    @Query("SELECT * from ContactItemBeanTable WHERE searchNumber like '%' || :number || '%' ORDER BY instr(searchNumber, :number), initials, contact_name")
    fun getContactByLikeNumber(number: String): MutableList<ContactItemEntity>

    @Query("SELECT * from ContactItemBeanTable WHERE contact_name like '%' || :name || '%' ORDER BY contact_name")
    fun getContactByName(name: String): MutableList<ContactItemEntity>

    @Query("DELETE FROM ContactItemBeanTable")
    fun deleteAll()

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(mContactItem: MutableList<ContactItemEntity>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(mContactItem: ContactItemEntity)

    @Query(value = "DELETE FROM ContactItemBeanTable WHERE contact_id == :contactId")
    fun deleteByContactId(contactId: String)

    /**
     * Takes the last seven characters of country_code joined with phone_number; for example,
     * country_code 86 with phone_number 12345 gives 8612345 here but only 12345 in
     * getContactByLastNumber.
     */
    @Query(value = "SELECT * from ContactItemBeanTable WHERE contact_id==:contactId AND (substr((ifnull(country_code,'') || ifnull(phone_number,'')), -7)) == substr(:number, -7) ORDER BY contact_name")
    fun getContactsByContactIdAndNumber(contactId: String, number: String): MutableList<ContactItemEntity>

    @Query(value = "SELECT * from ContactItemBeanTable WHERE substr((ifnull(country_code,'') || ifnull(searchNumber,'')), -7) == substr(:number, -7) ORDER BY contact_name")
    fun getContactsByNumber(number: String): MutableList<ContactItemEntity>

    @Query(value = "DELETE FROM ContactItemBeanTable WHERE contact_id IN (:s)")
    fun delete(vararg s: String)


    /**
     * MAX over an empty table yields null, hence the nullable result.
     */
    @Query(value = "SELECT MAX(time) from ContactItemBeanTable ORDER BY initials")
    fun getMaxTime(): String?

    @Query(value = "SELECT * from ContactItemBeanTable WHERE contact_id==:contactId ORDER BY contact_name")
    fun getContactsByContactId(contactId: String): MutableList<ContactItemEntity>

    @Query(value = "SELECT * from ContactItemBeanTable WHERE contact_name==:name AND (substr((ifnull(country_code,'') || ifnull(phone_number,'')), -7)) == substr(:number, -7) ORDER BY contact_name")
    fun getContactsByContactNameAndNumber(name: String, number: String): MutableList<ContactItemEntity>

}
