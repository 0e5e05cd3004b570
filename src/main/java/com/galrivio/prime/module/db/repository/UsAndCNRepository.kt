/*
 * Reads and fills the US/Canada country table through a DAO fetched from AppDatabase.instance on
 * each use. Lookups and the count run on the caller's thread, while insert hands lists to the dbIO
 * pool.
 */
package com.galrivio.prime.module.db.repository

import com.galrivio.prime.R
import com.galrivio.prime.module.db.AppDatabase
import com.galrivio.prime.module.db.entity.UsAndCNCountryEntity
import com.galrivio.prime.utils.AppThreadPoolExecutors
import com.galrivio.prime.utils.ResourcesUtils

object UsAndCNRepository {

    private val dao get() = AppDatabase.instance.usAndCNCountryDao()

    fun getCountNumber(): Int = dao.getCountNumber

    /**
     * 根据号码获取所属国家（美国/加拿大）的显示名称
     */
    fun getCountryBean(shortNumber: String) = dao.getCountryBean(shortNumber)?.let {
        // A number with no row yields an empty string through orEmpty. A country other than the
        // two names gets the combined US-or-Canada string.
        return@let when (it.country) {
            "美国" -> ResourcesUtils.getString(R.string.american)
            "加拿大" -> ResourcesUtils.getString(R.string.canada)
            else -> ResourcesUtils.getString(R.string.us_or_ca)
        }
    }.orEmpty()

    /**---------异步处理相关 start--------**/
    fun insert(list: List<UsAndCNCountryEntity>?) {
        // A null or empty list is dropped before any task is queued.
        if (!list.isNullOrEmpty()) {
            AppThreadPoolExecutors.dbIO.execute {
                dao.insert(list)
            }
        }
    }
    /**---------异步处理相关 end--------**/
}
