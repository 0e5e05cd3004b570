/*
 * Stores messages that failed to send and updates their retry status, scoped to the current group
 * in Constant.GROUP_ID. Writes are queued on the dbIO executor, while the list query runs on the
 * caller's thread.
 */
package com.galrivio.prime.module.db.repository

import com.galrivio.prime.constant.Constant
import com.galrivio.prime.module.db.AppDatabase
import com.galrivio.prime.module.db.entity.MessageSendFailEntity
import com.galrivio.prime.utils.AppThreadPoolExecutors

object MessageFailedRepository {

    private val messageFailedDao get() = AppDatabase.instance.msgSendFailListDao()

    /**
     * Falls back to an empty string when GROUP_ID has no value.
     */
    fun getAllErrorLoadingList() = messageFailedDao.getAllErrorLoadingList(1, Constant.GROUP_ID.value ?: "")

    fun upDateLoadingStatusById(id: Long, errCode: Int) {
        AppThreadPoolExecutors.dbIO.submit {
            // GROUP_ID is read when the task runs and is passed as is, even if it is null.
            messageFailedDao.upDateLoadingStatusById(id, errCode, Constant.GROUP_ID.value)
        }
    }

    fun insertMessage(entity: MessageSendFailEntity) {
         AppThreadPoolExecutors.dbIO.submit {
             messageFailedDao.insert(entity)
         }
    }

    fun delete(id: Long) {
        AppThreadPoolExecutors.dbIO.submit {
            messageFailedDao.delete(id, Constant.GROUP_ID.value)
        }
    }
}
