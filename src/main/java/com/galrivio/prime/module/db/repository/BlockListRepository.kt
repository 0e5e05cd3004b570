/*
 * Keeps the local block list (a database table of blocked phone numbers) in step with the server
 * and reports each add or remove result to a callback. Reads go straight to the DAO, on the IO
 * dispatcher where they suspend. getNetBlockList replaces the whole local table, and the messages
 * tied to it, with the server's copy in one transaction. addBlockList and removeBlockList call the
 * server first and only change the local table when the server reports success. When the server
 * rejects a change, they call getNetBlockList to bring the local table back in line. The two job
 * fields let only one add or remove run at a time.
 */
package com.galrivio.prime.module.db.repository

import androidx.lifecycle.LiveData
import com.galrivio.imetis.constant.EVENT_LEVEL
import com.galrivio.prime.R
import com.galrivio.prime.constant.Constant
import com.galrivio.prime.module.bean.ContactToBlockListBean
import com.galrivio.prime.module.bean.ContactToBlockListSimpleBean
import com.galrivio.prime.module.db.AppDatabase
import com.galrivio.prime.module.db.entity.BlockListEntity
import com.galrivio.prime.request.https.RetrofitHelper
import com.galrivio.prime.request.https.requestMap2Body
import com.galrivio.prime.utils.LoadingDialog
import com.galrivio.prime.utils.LogTools
import com.galrivio.prime.utils.ResourcesUtils
import com.galrivio.prime.utils.dtoast.showShortToast
import com.galrivio.prime.utils.ext.clearNumberOtherCode
import com.galrivio.prime.utils.imetis.IMetisUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object BlockListRepository {
    /**
     * A getter, so every use fetches the DAO from AppDatabase.instance again rather than holding a
     * reference made when the object first loads.
     */
    private val blockListDao get() = AppDatabase.instance.blockListDao()
    /**
     * The SupervisorJob keeps one failed launch from cancelling the scope or the other jobs
     * started in it.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    /**
     * Together with removeBlockListJob, this acts as a lock: while either job is active, new add
     * and remove calls are refused.
     */
    private var addBlockListJob: Job? = null
    private var removeBlockListJob: Job? = null
    /**
     * Closes the loading dialog and shows a toast on the main thread. For example, success=true,
     * isAddBlock=true and name="Ann" shows "Ann " followed by the intercepted string. A null name
     * leaves only the leading space. Any failure shows the generic failure string and ignores the
     * name.
     */
    val defaultToastCallBack: (Boolean, Boolean, String?) -> Unit = { success, isAddBlock, name ->
        scope.launch(Dispatchers.Main) {
            LoadingDialog.closeLoadingDialog()
            showShortToast(
                if (success) {
                    "${name.orEmpty()} " + if (isAddBlock) {
                        ResourcesUtils.getString(R.string.intercepted)
                    } else ResourcesUtils.getString(R.string.remove_intercepted, "")
                } else {
                    ResourcesUtils.getString(R.string.Operation_failure)
                }
            )
        }
    }

    suspend fun clearAll(): Unit = withContext(Dispatchers.IO) {
        blockListDao.deleteAll()
    }

    suspend fun getAllData(): List<BlockListEntity> = withContext(Dispatchers.IO) {
        blockListDao.getAllData()
    }

    /**
     * Expands each entity whose contact_id is set and still matches its number in
     * ContactItemRepository into every stored row for that contact. Entities with no contact_id,
     * or whose contact check fails, are kept as they are. The HashSet drops duplicates according
     * to BlockListEntity's equals and hashCode, so the order of the returned list is not defined.
     */
    suspend fun getAllNumberRecord(entityList: List<BlockListEntity>): List<BlockListEntity> =
        withContext(Dispatchers.IO) {
            HashSet<BlockListEntity>().apply {
                for (entity in entityList) {
                    if (entity.contact_id.isNullOrEmpty()) {
                        add(entity)
                    } else if (ContactItemRepository.checkIdAndNumber(
                            entity.contact_id ?: "",
                            entity.format_contact_number
                        )
                    ) {
                        for (entity0 in blockListDao.getItemByContactId(entity.contact_id ?: "")) {
                            add(entity0)
                        }
                    } else {
                        add(entity)
                    }
                }
            }.toList()
        }

    fun getAllLiveData(): LiveData<List<BlockListEntity>> = blockListDao.getAllLiveData()

    /**
     * Matches on the number exactly as given, so the caller must pass it in the same form as
     * format_contact_number.
     */
    fun checkNumberBelongDB(number: String): Boolean = blockListDao.getItemByNumber(number).isNotEmpty()

    /**
     * Joins the country code (empty when null) to the number and runs it through
     * clearNumberOtherCode, the same way insertDB builds format_contact_number, so the lookup key
     * matches what is stored.
     */
    fun checkNumberBelongDB(country_code: String?, number: String): Boolean =
        checkNumberBelongDB(((country_code ?: "") + number).clearNumberOtherCode())

    fun getNumberBelongDB(country_code: String?, number: String): List<BlockListEntity> =
        getNumberBelongDB(((country_code ?: "") + number).clearNumberOtherCode())

    fun getBlockListById(contact_id: String): List<BlockListEntity> = blockListDao.getItemByContactId(contact_id)

    fun getNetBlockList() {
        scope.launch(Dispatchers.IO) {
            val params = RetrofitHelper.getBaseMapParams()
            // Without a group id there is nothing to fetch, so it logs and stops before making any
            // request.
            if (Constant.GROUP_ID.value.isNullOrEmpty()) {
                LogTools.e("由于当前没有加入家庭群，无法获取黑名单列表")
                return@launch
            }
            val res = try {
                RetrofitHelper.service
                    .getBlockList(params)
            } catch (th: Throwable) {
                // A network or parsing failure only logs and leaves the local table untouched.
                LogTools.e("获取当前用户的消息屏蔽列表失败", th.localizedMessage)
                return@launch
            }

            if (res.success) {
                // Replace the local block list with the server's one inside a single transaction
                AppDatabase.instance.beginTransaction()
                try {
                    // Deleting everything first makes the server list the only source. If any step
                    // throws, endTransaction without setTransactionSuccessful rolls the deletion
                    // back.
                    clearAll()
                    for (item in res.data.block_list) {
                        // Server rows carry no country code and no contact_id, and the raw number
                        // is used as the formatted number. getAllNumberRecord therefore keeps them
                        // as standalone entries.
                        val insertBean = BlockListEntity(
                            country_code = "",
                            contact_number = item.contact_number,
                            format_contact_number = item.contact_number,
                            contact_nick_name = item.contact_name,
                            contact_id = null,
                            block_time = item.time
                        )
                        insertDB(insertBean)
                        // Stores the messages the server sent for this number. With none, it
                        // removes any stored messages and message details for the number instead.
                        if (item.message_list.isNotEmpty()) {
                            MessageRepository.insertDB(item.message_list)
                        } else {
                            MessageRepository.deleteLikeMsgFromDB(item.contact_number)
                            MessageDetailsRepository.deleteAllByPhoneNumber(item.contact_number, "")
                        }
                    }
                    AppDatabase.instance.setTransactionSuccessful()
                } finally {
                    AppDatabase.instance.endTransaction()
                }
            }
            LogTools.w(
                "获取当前用户的消息屏蔽列表成功",
                res.success
            )
        }
    }

    fun getNumberBelongDB(number: String): List<BlockListEntity> = blockListDao.getItemByNumber(number)

    // Reports a message or call from a number that is in the block list
    fun getPushMessage(isCall: Boolean, isSip: Boolean, number: String, id: String?) {
        // Runs on IO because checkNumberBelongDB queries the DAO synchronously.
        scope.launch(Dispatchers.IO) {
            if (checkNumberBelongDB(number)) {
                LogTools.e("当前有消息越过了黑名单的拦截", "number: $number", "id: $id", "isCall: $isCall", "isSip: $isSip")
                IMetisUtil.recordStatistics(
                    "event_block_list_abnormal", "黑名单拦截存在异常",
                    mapOf("number" to number, "id" to (id ?: ""), "isCall" to isCall, "isSip" to isSip),
                    true, EVENT_LEVEL.INFO
                )
            }
        }
    }

    /**
     * Returns true only when a new add job was started. It returns false, and reports failure to
     * the callback at once, while either an add or a remove job is still active.
     */
    fun addBlockList(entityList: List<BlockListEntity>, name: String? = null,
                     callBack: ((success: Boolean, isAddBlock: Boolean, name: String?) -> Unit)? = defaultToastCallBack
    ): Boolean {
        scope.apply {
            if (removeBlockListJob?.isActive != true) {
                if (addBlockListJob?.isActive != true) {
                    addBlockListJob?.cancel()
                    addBlockListJob = launch(Dispatchers.IO) {
                        // The dialog is launched as a child job on the main thread. In this file,
                        // only defaultToastCallBack closes it, so a custom callback must close it
                        // itself.
                        launch(Dispatchers.Main) { LoadingDialog.showLoadingDialog(timeout = -1L) }
                        val params = RetrofitHelper.getBaseMapParams()
                        val list = ArrayList<ContactToBlockListBean>()
                        // Only format_contact_number is sent, so each entity must already hold the
                        // formatted number.
                        entityList.forEach { entity -> list.add(ContactToBlockListBean(entity.format_contact_number)) }
                        params.put("block_list", list.toList())
                        val res = try {
                            RetrofitHelper.service.addBlockList(requestMap2Body(params))
                        } catch (th: Throwable) {
                            LogTools.e("批量添加屏蔽联系人网络请求失败", th.localizedMessage)
                            callBack?.invoke(false, true, name)
                            return@launch
                        }
                        if (!res.success) {
                            LogTools.e("批量添加屏蔽联系人网络请求失败", res.err?.code, res.err?.message)
                            callBack?.invoke(false, true, name)
                            // The server refused the change, so the full list is fetched again to
                            // keep the local table matching the server.
                            getNetBlockList()
                            return@launch
                        }
                        // Rows are inserted only after the server has accepted the add, so a
                        // failed request never leaves local-only entries.
                        insertDB(entityList)
                        LogTools.w("批量添加屏蔽联系人网络请求成功", res.err?.code, res.err?.message)
                        callBack?.invoke(true, true, name)
                    }
                    return true
                }
            }
            callBack?.invoke(false, true, name)
        }
        return false
    }

    /**
     * Wraps a single entity in a list and uses the default name and toast callback.
     */
    fun addBlockList(entity: BlockListEntity): Boolean = addBlockList(mutableListOf<BlockListEntity>().apply {
        add(entity)
    })

    fun removeBlockList(entity: BlockListEntity): Boolean = removeBlockList(mutableListOf<BlockListEntity>().apply {
        add(entity)
    })

    fun removeBlockList(entityList: List<BlockListEntity>, name: String? = null,
                        callBack: ((success: Boolean, isAddBlock: Boolean, name: String?) -> Unit)? = defaultToastCallBack
    ): Boolean {
        scope.apply {
            if (addBlockListJob?.isActive != true) {
                if (removeBlockListJob?.isActive != true) {
                    // This cancel only runs when the previous job is already finished or was never
                    // set. The job is then replaced with the new one.
                    removeBlockListJob?.cancel()
                    removeBlockListJob = launch(Dispatchers.IO) {
                        launch(Dispatchers.Main) { LoadingDialog.showLoadingDialog(timeout = -1L) }
                        val params = RetrofitHelper.getBaseMapParams()
                        val list = ArrayList<ContactToBlockListSimpleBean>()
                        val numberSet = HashSet<String>()
                        for (entity in entityList) {
                            // Only numbers that are actually stored locally are collected. The set
                            // removes numbers that appear more than once in the input.
                            for (deleteBlockItem in blockListDao.getItemByNumber(entity.format_contact_number)) {
                                numberSet.add(deleteBlockItem.format_contact_number)
                            }
                        }
                        // If none of the given numbers is in the table, it reports failure without
                        // calling the server.
                        if (numberSet.isEmpty()) {
                            callBack?.invoke(false, false, name)
                            return@launch
                        }
                        for (number in numberSet) {
                            list.add(ContactToBlockListSimpleBean(number))
                        }
                        params.put("block_list", list.toList())
                        val res = try {
                            RetrofitHelper.service.removeBlockList(requestMap2Body(params))
                        } catch (th: Throwable) {
                            LogTools.e("批量移除屏蔽联系人网络请求失败", th.localizedMessage)
                            callBack?.invoke(false, false, name)
                            return@launch
                        }
                        if (!res.success) {
                            LogTools.e("批量移除屏蔽联系人网络请求失败", res.err?.code, res.err?.message)
                            callBack?.invoke(false, false, name)
                            getNetBlockList()
                            return@launch
                        }
                        // Deletes by the caller's format_contact_number values, which are the same
                        // keys that were looked up to build numberSet.
                        deleteDB(entityList)
                        LogTools.w("批量移除屏蔽联系人网络请求成功", res.err?.code, res.err?.message)
                        callBack?.invoke(true, false, name)
                    }
                    return true
                }
            }
            callBack?.invoke(false, false, name)
        }
        return false
    }

    /**
     * Builds format_contact_number by joining the country code (empty when null) and the number
     * and cleaning the result. A null block_time is stored as an empty string.
     */
    private suspend fun insertDB(
        country_code: String?,
        contact_number: String,
        contact_nick_name: String?,
        contact_id: String?,
        block_time: String?
    ) {
        withContext(Dispatchers.IO) {
            val insertBean = BlockListEntity(
                country_code = country_code,
                contact_number = contact_number,
                format_contact_number = ((country_code ?: "") + contact_number).clearNumberOtherCode(),
                contact_nick_name = contact_nick_name,
                contact_id = contact_id,
                block_time = block_time ?: ""
            )
            blockListDao.insert(insertBean)
        }
    }

    private suspend fun deleteDB(entityList: List<BlockListEntity>): Unit = withContext(Dispatchers.IO) {
        // Deletes one row per entity by format number. Numbers that are not stored are simply
        // skipped by the DAO call.
        entityList.forEach { blockListDao.deleteItem(it.format_contact_number) }
    }

    private suspend fun insertDB(entity: BlockListEntity): Unit = withContext(Dispatchers.IO) {
        blockListDao.insert(entity)
    }

    private suspend fun deleteDB(entity: BlockListEntity): Unit = withContext(Dispatchers.IO) {
        blockListDao.deleteItem(entity.format_contact_number)
    }

    private suspend fun insertDB(entityList: List<BlockListEntity>): Unit = withContext(Dispatchers.IO) {
        blockListDao.insert(entityList)
    }
}
