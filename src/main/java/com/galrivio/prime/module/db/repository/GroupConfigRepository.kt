/*
 * Keeps the local group configuration table in step with server data and copies one chosen row
 * into the preference cache. insertFamily creates, updates and deletes whole group rows.
 * insertSipInfo and insertConfig only update rows that already exist, so they must run after
 * insertFamily or their data is dropped. Methods marked for UI use queue their writes on the
 * diskIO executor, while the others run on the caller's thread and some refuse the main thread.
 * saveConfig writes one entity's fields to CACHE under fixed keys and pushes its virtual flag to a
 * shared live value.
 */
package com.galrivio.prime.module.db.repository

import android.os.Looper
import androidx.annotation.AnyThread
import androidx.annotation.WorkerThread
import com.galrivio.prime.callback.customlivedata.SuperLiveDataManager
import com.galrivio.prime.module.bean.ConfigBean
import com.galrivio.prime.module.bean.FamilyBean
import com.galrivio.prime.module.bean.SipBean
import com.galrivio.prime.module.db.AppDatabase
import com.galrivio.prime.module.db.dao.GroupConfigDao
import com.galrivio.prime.module.db.entity.GroupConfigEntity
import com.galrivio.prime.utils.AppThreadPoolExecutors
import com.galrivio.prime.utils.GsonUtil
import com.galrivio.prime.utils.SpUtils

/**
 * 群组配置表仓库
 *
 */
object GroupConfigRepository {
    /**
     * The getter runs on every access, so each use fetches the DAO from AppDatabase.instance again
     * rather than holding a stored reference.
     */
    private val groupConfigDao: GroupConfigDao get() = AppDatabase.instance.groupConfigDao()

    /**
     * UI层，提供线程隔离方法
     */
    fun clearAllData() {
        // The clear runs later on the executor, so when this method returns the table may still
        // hold rows.
        AppThreadPoolExecutors.diskIO.submit {
            groupConfigDao.clear()
        }
    }

    @AnyThread
    fun insertSipInfo(list: List<SipBean>) {
        AppThreadPoolExecutors.diskIO.submit {
            // An empty list wipes the table; clearAllData is not run inline but submits a further
            // task to the same executor.
            if (list.isEmpty()) {
                clearAllData()
            } else {
                for (entity in list) {
                    // Entries with a null group id are skipped.
                    val groupId = entity.group_id ?: continue
                    val record = groupConfigDao.getRecord(groupId)
                    // Only groups that already have a row are updated; SIP data for a group id
                    // with no row is discarded, not inserted.
                    record?.apply {
                        sipNumber = entity.sipNumber
                        pin = entity.pin
                        defaultInvPhone = entity.defaultInvPhone
                        defaultInvCountryCode = entity.defaultInvCountryCode
                        hostPortList = entity.hostPortList
                        groupConfigDao.insert(this)
                    }
                }
            }
        }
    }

    @AnyThread
    fun insertConfig(groupId: String, data: ConfigBean) {
        AppThreadPoolExecutors.diskIO.submit {
            val record = groupConfigDao.getRecord(groupId)
            record?.apply {
                serviceChatNumber = data.service_number?.service_chat_number ?: ""
                servicePhone = data.service_number?.service_phone ?: ""
                serviceCountryCode = data.service_number?.service_country_code ?: ""
                // groupMax is stored as a string; saveConfig later parses it with toInt and falls
                // back to 1000 if that fails.
                groupMax = data.basic.groupMax.toString()
                internalGroupChatNumber = data.basic.internal_group_chat_number
                voicemailGreetingRecordingSeconds = data.basic.voicemail_greeting_recording_seconds
                groupConfigDao.insert(this)
            }
        }
    }

    /**
     * Queries on the caller's thread without the main-thread check that getRecordByGroupId
     * applies.
     */
    fun getFamilyInfoById(groupId: String) = groupConfigDao.getRecord(groupId)

    @WorkerThread
    fun getRecordByGroupId(groupId: String): GroupConfigEntity? {
        // Throws IllegalThreadStateException when called on the main thread.
        assertNotMainThread()
        return groupConfigDao.getRecord(groupId)
    }

    /**
     * Reconciles the table with the server list. Rows whose group id is in the list are updated,
     * rows not in it are deleted, and list entries with no row are inserted. For example, with
     * table {A, B} and list [B, C], B is updated, A is deleted and C is inserted.
     */
    @WorkerThread
    fun insertFamily(list: MutableList<FamilyBean>) {
        // 先获取本地保存的群信息
        val dbGroups = groupConfigDao.getAllRecord()
        if (dbGroups.isNotEmpty()) {
            // Maps each group id to its index in the list; if a group id repeats, the later index
            // overwrites the earlier, so only the last entry for that group is used.
            val oldEntityMap = HashMap<String?, Int>()
            for (index in list.indices) {
                val familyBean = list[index]
                oldEntityMap[familyBean.group_id] = index
            }
            for (entity in dbGroups) {
                // 被移除的群聊，群成员id为空
                val removeId = oldEntityMap[entity.groupId]
                removeId?.also {
                    with(entity) {
                        // Null string fields from the server become empty strings and a null
                        // virtual flag becomes false; countryCode is copied as is.
                        groupName = list[removeId].group_name ?: ""
                        countryCode = list[removeId].country_code
                        business = list[removeId].business ?: ""
                        market = list[removeId].market ?: ""
                        did = list[removeId].did ?: ""
                        groupNickName = list[removeId].group_nick_name ?: ""
                        // Stores whatever GsonUtil.GsonString returns for the slots, or an empty
                        // string if it returns null.
                        virtualCardSlots = GsonUtil.GsonString(list[removeId].virtual_card_slots) ?: ""
                        virtualBB = list[removeId].is_virtual_BB ?: false
                    }
                    groupConfigDao.insert(entity)
                    // Removing each matched id leaves only list entries with no existing row,
                    // which the block below inserts.
                    oldEntityMap.remove(entity.groupId)
                }

                // A row whose group id is not in the server list is deleted.
                if (removeId == null) {
                    groupConfigDao.deleteGroup(entity.groupId)
                }
            }

            // 增加群组
            if (oldEntityMap.isNotEmpty()) {
                for (key in oldEntityMap.keys) {
                    val index = oldEntityMap[key] ?: continue
                    val familyBean = list[index]
                    // New rows get only the family fields; the SIP and config fields keep the
                    // constructor defaults until insertSipInfo and insertConfig fill them.
                    val groupConfigEntity = GroupConfigEntity(
                        groupId = familyBean.group_id,
                        groupName = familyBean.group_name ?: "",
                        countryCode = familyBean.country_code,
                        did = familyBean.did ?: "",
                        business = familyBean.business ?: "",
                        market = familyBean.market ?: "",
                        virtualCardSlots = GsonUtil.GsonString(familyBean.virtual_card_slots) ?: "",
                        groupNickName = familyBean.group_nick_name ?: "",
                        virtualBB = familyBean.is_virtual_BB ?: false
                    )
                    groupConfigDao.insert(groupConfigEntity)
                }
            }
        } else {
            // With an empty table, every list entry is inserted without any lookups.
            for (item in list) {
                val groupConfigEntity = GroupConfigEntity(
                    groupId = item.group_id,
                    groupName = item.group_name ?: "",
                    countryCode = item.country_code,
                    did = item.did ?: "",
                    business = item.business ?: "",
                    market = item.market ?: "",
                    virtualCardSlots = GsonUtil.GsonString(item.virtual_card_slots) ?: "",
                    groupNickName = item.group_nick_name ?: "",
                    virtualBB = item.is_virtual_BB ?: false
                )
                groupConfigDao.insert(groupConfigEntity)
            }
        }
    }

    /**
     * Runs on the caller's thread; the string fields are written in one batch, then the virtual
     * flag, then the member limit asynchronously.
     */
    fun saveConfig(entity: GroupConfigEntity) {
        SpUtils.CACHE.putManyString(
            Pair("group_id", entity.groupId),
            Pair("group_name", entity.groupName),
            Pair("country_code", entity.countryCode),
            Pair("family_number", entity.did),
            Pair("sp_family_group_business", entity.business),
            Pair("sp_family_group_market", entity.market),
            Pair("virtual_card", entity.virtualCardSlots),
            Pair("sip_username", entity.sipNumber),
            Pair("sip_password", entity.pin),
            Pair("sip_displaynumber", entity.defaultInvPhone),
            Pair("sip_country_code", entity.defaultInvCountryCode),
            Pair("sip_url", entity.hostPortList),
            Pair("family_group_number", entity.internalGroupChatNumber),
            Pair("sp_service_chat_number", entity.serviceChatNumber),
            Pair("sp_service_phone", entity.servicePhone),
            Pair("sp_service_country_code", entity.serviceCountryCode),
            Pair("sp_family_group_nick_name", entity.groupNickName)
        )
        SpUtils.CACHE.putBoolean("sp_is_virtual_bb", entity.virtualBB)
        val accountBelongVirtuaBB = SuperLiveDataManager.accountBelongVirtualBB
        // Posts only when the value changes, so observers are not notified again for the same
        // flag; postValue may be called from any thread.
        if (accountBelongVirtuaBB.value != entity.virtualBB){
            accountBelongVirtuaBB.postValue(entity.virtualBB)
        }
        // An empty or non-numeric groupMax makes toInt throw, and max_member falls back to 1000;
        // for example "50" stores 50 and "" stores 1000.
        try {
            SpUtils.CACHE.putIntAsync(
                "max_member",
                entity.groupMax.toInt()
            )
        } catch (e: Exception) {
            SpUtils.CACHE.putIntAsync("max_member", 1000)
            e.printStackTrace()
        }

    }

    /**
     * Deletes synchronously on the caller's thread.
     */
    fun removeGroup(groupId: String) {
        groupConfigDao.deleteGroup(groupId)
    }

    /**
     * Queries synchronously on the caller's thread, with no main-thread check.
     */
    fun getAllData() = groupConfigDao.getAllRecord()

    @WorkerThread
    @Throws(IllegalThreadStateException::class)
    fun getAllGroupId(): MutableList<String> {
        assertNotMainThread()
        return groupConfigDao.getAllGroupId()
    }

    fun getAllLiveData() = groupConfigDao.getAllLiveDataRecord()

    /**
     * 判断当前是否是主线程，如果在主线程调用，抛出异常
     */
    @Throws(IllegalThreadStateException::class)
    private fun assertNotMainThread() {
        // Looper.myLooper returns null on a thread without a looper, so such threads pass the
        // check.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            throw IllegalThreadStateException("请在子线程调用该方法")
        }
    }
}
