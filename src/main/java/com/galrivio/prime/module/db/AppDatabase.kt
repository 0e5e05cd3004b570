/*
 * Defines the Room database over eight entity tables and keeps one shared instance, whose database
 * file is named after the current m_id. Reading the companion's instance first builds the database
 * lazily through Holder.holder. clearDB then empties every table and sets dbStateClose. Only after
 * that does initDB close the instance and open a fresh one for the current m_id. Both builders
 * register the same Migration objects, which Room applies step by step when it opens a file at an
 * older version.
 */
package com.galrivio.prime.module.db

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.galrivio.prime.base.BaseApplication
import com.galrivio.prime.constant.Constant
import com.galrivio.prime.module.bean.GroupInfoEntity
import com.galrivio.prime.module.db.dao.BlockListDao
import com.galrivio.prime.module.db.dao.ContactItemDao
import com.galrivio.prime.module.db.dao.GroupConfigDao
import com.galrivio.prime.module.db.dao.GroupInfoDao
import com.galrivio.prime.module.db.dao.MessageDetailItemDao
import com.galrivio.prime.module.db.dao.MessageListItemDao
import com.galrivio.prime.module.db.dao.MessageSendFailDao
import com.galrivio.prime.module.db.dao.UsAndCNCountryDao
import com.galrivio.prime.module.db.entity.BlockListEntity
import com.galrivio.prime.module.db.entity.ContactItemEntity
import com.galrivio.prime.module.db.entity.GroupConfigEntity
import com.galrivio.prime.module.db.entity.MessageDetailEntity
import com.galrivio.prime.module.db.entity.MessageListEntity
import com.galrivio.prime.module.db.entity.MessageSendFailEntity
import com.galrivio.prime.module.db.entity.UsAndCNCountryEntity
import com.galrivio.prime.module.view.open.login.LoginModel
import com.galrivio.prime.utils.LogTools
import com.galrivio.prime.utils.SpUtils
import com.galrivio.prime.utils.ext.isNotEmpty
import kotlin.LazyThreadSafetyMode

/**
 * Room checks the schema after each migration against these entities. The migration SQL must match
 * the entity definitions exactly. Any upgrade with no registered path drops and recreates every
 * table.
 */
@Database(entities = [MessageListEntity::class, MessageDetailEntity::class, MessageSendFailEntity::class, UsAndCNCountryEntity::class, GroupInfoEntity::class, ContactItemEntity::class, BlockListEntity::class,GroupConfigEntity::class], version = 14)
abstract class AppDatabase : RoomDatabase() {
    abstract fun msgListDao(): MessageListItemDao
    abstract fun msgDetailDao(): MessageDetailItemDao

    abstract fun usAndCNCountryDao(): UsAndCNCountryDao

    abstract fun blockListDao(): BlockListDao
    abstract fun groupInfoDao(): GroupInfoDao
    abstract fun contactItemDao(): ContactItemDao
    abstract fun msgSendFailListDao(): MessageSendFailDao
    abstract fun groupConfigDao(): GroupConfigDao

    companion object {
        /**
         * clearDB sets this flag and initDB clears it. While it is true, instance still points at
         * the same open database, with its tables emptied; initDB is the only call that replaces
         * it.
         */
        var dbStateClose = false

        /**
         * This is set up when the companion is first used, which forces Holder.holder. That first
         * access therefore fails if no m_id can be found.
         */
        var instance: AppDatabase = Holder.holder

        /**
         * Returns early when the flag is already set, so a repeated call changes nothing.
         * clearAllTables deletes the rows of every entity table but leaves the database open, so
         * instance keeps working until initDB swaps it.
         */
        @Synchronized
        fun clearDB() {
            if (dbStateClose) {
                return
            }
            instance.clearAllTables()
            dbStateClose = true
        }

        /**
         * Does nothing unless clearDB ran first. Without an m_id it throws before the current
         * instance is touched. Unlike Holder.holder, it does not call LoginModel.clearData before
         * throwing.
         */
        @Synchronized
        fun initDB() {
            if (!dbStateClose) {
                return
            }
            var mid = Constant.M_ID
            if (mid.isEmpty()) {
                // Falls back to the cached m_id and writes it back to Constant.M_ID, so later
                // lookups skip the cache.
                Constant.M_ID = SpUtils.CACHE.getString("m_id") ?: ""
                mid = Constant.M_ID
                if (mid.isEmpty()) {
                    LogTools.e("当前mId为null，无法初始化数据库")
                    throw IllegalArgumentException("params mid is null")
                }
            }
            // The old database is closed before the new one is built, so DAOs taken from it belong
            // to a closed database and must be fetched again from instance.
            instance.close()
            instance = Room.databaseBuilder(BaseApplication.context, AppDatabase::class.java, mid).allowMainThreadQueries()
                .addMigrations(*Holder.migrations).fallbackToDestructiveMigration().build()
            // Resetting the flag lets a later clearDB run again.
            dbStateClose = false
        }
    }

    /**
     * Kotlin initializes this object's properties in declaration order on first access. migrations
     * must therefore stay below every migration it lists, or the array would pick up values that
     * are not yet set.
     */
    object Holder {

        /**
         * is_delete becomes NOT NULL (a NULL left by 12 to 13 is kept as 0), and a failed send gets
         * img_uri while its content may now be null. SQLite changes neither in place, so the three
         * tables are rebuilt through a backup table, as 10 to 11 does for GroupInfoBeanTable.
         */
        val migration_13_14 = object : Migration(13, 14) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // This runs before the copy because the backup column is NOT NULL; inserting a row
                // whose is_delete is still NULL would break that constraint and abort the
                // migration.
                database.execSQL("UPDATE MessageListInfoTable SET is_delete = 0 WHERE is_delete IS NULL")
                database.execSQL("UPDATE MessageDetailInfoTable SET is_delete = 0 WHERE is_delete IS NULL")
                // Same columns and three-column primary key as the version 12 table, plus
                // is_delete, now declared NOT NULL.
                database.execSQL("CREATE TABLE `MessageListInfoTable_backup` (`group_id` TEXT NOT NULL, `message_type` TEXT, `message_id` INTEGER NOT NULL, `is_at_message` INTEGER NOT NULL, `at_me_message_ids` TEXT, `text_read` TEXT, `voice_read` TEXT, `is_read` INTEGER NOT NULL, `direction` TEXT, `is_contact` INTEGER NOT NULL, `contact_number` TEXT NOT NULL, `country_code` TEXT, `time` TEXT, `messagebody` TEXT, `card_slot_id` INTEGER NOT NULL, `format_contact_number` TEXT NOT NULL, `loadingStatus` INTEGER NOT NULL, `at_member_ids` TEXT, `unread_message_count` INTEGER NOT NULL, `uptime` TEXT, `list_top_id` INTEGER NOT NULL, `is_delete` INTEGER NOT NULL, PRIMARY KEY(`group_id`, `format_contact_number`, `card_slot_id`))")
                // 11 to 12 created this table in this column order and 12 to 13 appended is_delete.
                database.execSQL("INSERT INTO MessageListInfoTable_backup SELECT * FROM MessageListInfoTable")
                database.execSQL("DROP TABLE MessageListInfoTable")
                database.execSQL("ALTER TABLE MessageListInfoTable_backup RENAME TO MessageListInfoTable")
                // Dropping the old table also dropped its indexes, so the index is created again
                // on the renamed table.
                database.execSQL("CREATE INDEX IF NOT EXISTS `index_MessageListInfoTable_time_uptime_group_id` ON `MessageListInfoTable` (`time`, `uptime`, `group_id`)")

                // Naming the columns on both sides makes the copy match by name rather than by the
                // old table's column order.
                val detailColumns = "`group_id`, `message_type`, `message_id`, `text_read`, `voice_read`, `isRead`, `direction`, `contact_number`, `country_code`, `time`, `messagebody`, `card_slot_id`, `at_member_ids`, `loadingStatus`, `localFrom`, `is_delete`"
                database.execSQL("CREATE TABLE `MessageDetailInfoTable_backup` (`group_id` TEXT, `message_type` TEXT, `message_id` INTEGER NOT NULL, `text_read` TEXT, `voice_read` TEXT, `isRead` INTEGER, `direction` TEXT, `contact_number` TEXT NOT NULL, `country_code` TEXT, `time` TEXT, `messagebody` TEXT, `card_slot_id` INTEGER NOT NULL, `at_member_ids` TEXT, `loadingStatus` INTEGER NOT NULL, `localFrom` INTEGER NOT NULL, `is_delete` INTEGER NOT NULL, PRIMARY KEY(`message_id`))")
                database.execSQL("INSERT INTO MessageDetailInfoTable_backup ($detailColumns) SELECT $detailColumns FROM MessageDetailInfoTable")
                database.execSQL("DROP TABLE MessageDetailInfoTable")
                database.execSQL("ALTER TABLE MessageDetailInfoTable_backup RENAME TO MessageDetailInfoTable")
                database.execSQL("CREATE INDEX IF NOT EXISTS `index_MessageDetailInfoTable_contact_number_country_code_group_id` ON `MessageDetailInfoTable` (`contact_number`, `country_code`, `group_id`)")

                // img_uri is left out of this list, so every copied row gets NULL in that column.
                val sendFailColumns = "`utc_send_time`, `utc_old_send_time`, `message_id`, `contact_number`, `country_code`, `content`, `loadingStatus`, `at_member_ids`, `card_slot_id`, `group_id`"
                database.execSQL("CREATE TABLE `MessageSendFailTable_backup` (`utc_send_time` INTEGER NOT NULL, `utc_old_send_time` INTEGER NOT NULL, `message_id` INTEGER NOT NULL, `contact_number` TEXT NOT NULL, `country_code` TEXT, `content` TEXT, `img_uri` TEXT, `loadingStatus` INTEGER NOT NULL, `at_member_ids` TEXT NOT NULL, `card_slot_id` INTEGER NOT NULL, `group_id` TEXT NOT NULL, PRIMARY KEY(`utc_send_time`))")
                database.execSQL("INSERT INTO MessageSendFailTable_backup ($sendFailColumns) SELECT $sendFailColumns FROM MessageSendFailTable")
                database.execSQL("DROP TABLE MessageSendFailTable")
                database.execSQL("ALTER TABLE MessageSendFailTable_backup RENAME TO MessageSendFailTable")
            }
        }

        val migration_12_13 = object : Migration(12, 13) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // The new columns allow NULL and have no default, so every existing row holds NULL
                // here until 13 to 14 sets it to 0.
                database.execSQL("ALTER TABLE 'MessageListInfoTable' ADD COLUMN 'is_delete' INTEGER ")
                database.execSQL("ALTER TABLE 'MessageDetailInfoTable' ADD COLUMN 'is_delete' INTEGER ")
            }
        }

        val migration_11_12 = object : Migration(11, 12) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // Every stored list row is discarded. The new table requires group_id and adds it
                // to the primary key, so a row is unique per (group_id, format_contact_number,
                // card_slot_id). The drop also removes
                // index_MessageListInfoTable_time_uptime_group_id, which 13 to 14 creates again.
                database.execSQL("DROP TABLE MessageListInfoTable")
                database.execSQL("CREATE TABLE IF NOT EXISTS `MessageListInfoTable` (`group_id` TEXT NOT NULL, `message_type` TEXT, `message_id` INTEGER NOT NULL, `is_at_message` INTEGER NOT NULL, `at_me_message_ids` TEXT, `text_read` TEXT, `voice_read` TEXT, `is_read` INTEGER NOT NULL, `direction` TEXT, `is_contact` INTEGER NOT NULL, `contact_number` TEXT NOT NULL, `country_code` TEXT, `time` TEXT, `messagebody` TEXT, `card_slot_id` INTEGER NOT NULL, `format_contact_number` TEXT NOT NULL, `loadingStatus` INTEGER NOT NULL, `at_member_ids` TEXT, `unread_message_count` INTEGER NOT NULL, `uptime` TEXT, `list_top_id` INTEGER NOT NULL, PRIMARY KEY(`group_id`, `format_contact_number`, `card_slot_id`))")
            }
        }
        val migration_10_11 = object : Migration(10, 11) {
        override fun migrate(database: SupportSQLiteDatabase) {
            // Reads the current group id when the migration runs. If it is g1, every failed-send
            // row already stored gets group_id g1 through the column default.
            val groupId = Constant.GROUP_ID.value
            if (isNotEmpty(groupId)) {
                database.execSQL("ALTER TABLE 'MessageSendFailTable' ADD COLUMN 'group_id' TEXT NOT NULL DEFAULT \""+groupId+"\"")
            } else {
                // SQLite cannot add a NOT NULL column without a non-null default, so when there is
                // no group id the table is recreated instead and its rows are lost.
                database.execSQL("DROP TABLE MessageSendFailTable")
                database.execSQL("CREATE TABLE IF NOT EXISTS `MessageSendFailTable` (`utc_send_time` INTEGER NOT NULL, `utc_old_send_time` INTEGER NOT NULL, `message_id` INTEGER NOT NULL, `contact_number` TEXT NOT NULL, `country_code` TEXT, `content` TEXT NOT NULL, `loadingStatus` INTEGER NOT NULL, `at_member_ids` TEXT NOT NULL, `card_slot_id` INTEGER NOT NULL, `group_id` TEXT NOT NULL, PRIMARY KEY(`utc_send_time`))")
            }
            // The detail index is replaced by one that also covers group_id. IF EXISTS keeps the
            // drop from failing when the old index is absent.
            database.execSQL("DROP INDEX IF EXISTS 'index_MessageDetailInfoTable_contact_number_country_code'")
            database.execSQL("CREATE INDEX IF NOT EXISTS 'index_MessageDetailInfoTable_contact_number_country_code_group_id' ON 'MessageDetailInfoTable' ('contact_number', 'country_code', 'group_id')")

            // Creates the table for GroupConfigEntity: every column is NOT NULL and the key is
            // group_id alone.
            database.execSQL("CREATE TABLE IF NOT EXISTS `group_config` (`group_id` TEXT NOT NULL, `group_name` TEXT NOT NULL, `country_code` TEXT NOT NULL, `did` TEXT NOT NULL, `business` TEXT NOT NULL, `market` TEXT NOT NULL, `virtual_card_slots` TEXT NOT NULL, `group_nick_name` TEXT NOT NULL, `virtual_bb` INTEGER NOT NULL, `group_max` TEXT NOT NULL, `internal_group_chat_number` TEXT NOT NULL, `voicemail_greeting_recording_seconds` TEXT NOT NULL, `service_chat_number` TEXT NOT NULL, `service_phone` TEXT NOT NULL, `service_country_code` TEXT NOT NULL, `sip_number` TEXT NOT NULL, `pin` TEXT NOT NULL, `host_port_list` TEXT NOT NULL, `default_inv_phone` TEXT NOT NULL, `default_inv_country_code` TEXT NOT NULL, PRIMARY KEY(`group_id`))")

            // 通过备份表重建GroupInfoBeanTable，使用联合主键(m_id, group_id)
            val groupInfoBeanTableBackUpName = "GroupInfoBeanTable_backup"
            // SELECT * in the next step copies by position, so this column list must follow the
            // old table's order. Two rows sharing the same (m_id, group_id) would violate the new
            // key and fail the migration.
            database.execSQL("CREATE TABLE `$groupInfoBeanTableBackUpName` (`m_id` TEXT NOT NULL, `is_active` INTEGER NOT NULL, `group_id` INTEGER NOT NULL, `member_name` TEXT NOT NULL, `email` TEXT, `contact_phone` TEXT NOT NULL, `nickname` TEXT NOT NULL, `invitee` TEXT NOT NULL, `is_owner` INTEGER NOT NULL, `time` TEXT NOT NULL, PRIMARY KEY(`m_id`, `group_id`))")

            database.execSQL("INSERT INTO $groupInfoBeanTableBackUpName SELECT * FROM GroupInfoBeanTable")

            database.execSQL("DROP TABLE GroupInfoBeanTable")

            database.execSQL("ALTER TABLE $groupInfoBeanTableBackUpName RENAME TO GroupInfoBeanTable")

            // Same index swap as above, for the list table, adding group_id.
            database.execSQL("DROP INDEX IF EXISTS 'index_MessageListInfoTable_time_uptime'")
            database.execSQL("CREATE INDEX IF NOT EXISTS 'index_MessageListInfoTable_time_uptime_group_id' ON 'MessageListInfoTable' ('time', 'uptime', 'group_id')")
        }
    }
        // 添加黑名单
        val migration_8_9 = object : Migration(8, 9) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // format_contact_number is the primary key, so the table holds at most one entry
                // per formatted number.
                database.execSQL("CREATE TABLE IF NOT EXISTS `BlockListInfoTable` (`country_code` TEXT, `contact_number` TEXT NOT NULL, `format_contact_number` TEXT NOT NULL, `contact_nick_name` TEXT, `contact_id` TEXT, `block_time` TEXT NOT NULL, PRIMARY KEY(`format_contact_number`))")
            }
        }

        val migration_9_10 = object : Migration(9, 10) {
            // The DEFAULT is what lets ALTER TABLE add a NOT NULL column to rows that already
            // exist.
            override fun migrate(database: SupportSQLiteDatabase) {
                // 添加searchNumber，格式化的号码
                database.execSQL("ALTER TABLE 'ContactItemBeanTable' ADD COLUMN 'searchNumber' TEXT NOT NULL DEFAULT \"\"")
            }
        }

        // 添加消息索引，优化消息查询速度
        val migration_7_8 = object : Migration(7, 8) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // Recreating the table discards every stored list row; the detail table keeps its
                // rows and only gains an index.
                database.execSQL("DROP TABLE MessageListInfoTable")
                database.execSQL("CREATE TABLE IF NOT EXISTS `MessageListInfoTable` (`group_id` TEXT, `message_type` TEXT, `message_id` INTEGER NOT NULL, `is_at_message` INTEGER NOT NULL, `at_me_message_ids` TEXT, `text_read` TEXT, `voice_read` TEXT, `is_read` INTEGER NOT NULL, `direction` TEXT, `is_contact` INTEGER NOT NULL, `contact_number` TEXT NOT NULL, `country_code` TEXT, `time` TEXT, `messagebody` TEXT, `card_slot_id` INTEGER NOT NULL, `format_contact_number` TEXT NOT NULL, `loadingStatus` INTEGER NOT NULL, `at_member_ids` TEXT, `unread_message_count` INTEGER NOT NULL, `uptime` TEXT, `list_top_id` INTEGER NOT NULL, PRIMARY KEY(`format_contact_number`, `card_slot_id`))")
                database.execSQL("CREATE INDEX IF NOT EXISTS `index_MessageListInfoTable_time_uptime` ON MessageListInfoTable (`time`, `uptime`)")
                database.execSQL("CREATE INDEX IF NOT EXISTS `index_MessageDetailInfoTable_contact_number_country_code` ON MessageDetailInfoTable (`contact_number`, `country_code`)")
            }
        }

        val migration_6_7 = object : Migration(6, 7) {
            // DEFAULT 0 lets both NOT NULL columns be added to tables that already hold rows.
            override fun migrate(database: SupportSQLiteDatabase) {
                // 添加未读消息计数字段
                database.execSQL("ALTER TABLE 'MessageListInfoTable' ADD COLUMN 'unread_message_count' INTEGER NOT NULL DEFAULT 0")
                // 添加是否是本地收发消息的标记
                database.execSQL("ALTER TABLE 'MessageDetailInfoTable' ADD COLUMN 'localFrom' INTEGER NOT NULL DEFAULT 0")
            }
        }

        /**
         * The upgrade paths of both builders. An upgrade from below version 6 drops and recreates
         * the tables.
         */
        val migrations = arrayOf(migration_6_7, migration_7_8, migration_8_9, migration_9_10, migration_10_11, migration_11_12, migration_12_13, migration_13_14)

        /**
         * PUBLICATION lets the initializer run on several threads at once but keeps only the first
         * value returned, so racing first callers all get the same instance. The m_id lookup
         * matches initDB, except that LoginModel.clearData is called before throwing.
         */
        val holder: AppDatabase by lazy(LazyThreadSafetyMode.PUBLICATION) {
            var mid = Constant.M_ID
            if (mid.isEmpty()) {
                Constant.M_ID = SpUtils.CACHE.getString("m_id") ?: ""
                mid = Constant.M_ID
                if (mid.isEmpty()) {
                    LogTools.e("当前mId为null，无法初始化数据库")
                    LoginModel.clearData()
                    throw IllegalArgumentException("params mid is null")
                }
            }
            // allowMainThreadQueries lets DAO calls run on the main thread without Room's thread
            // check throwing.
            Room.databaseBuilder(BaseApplication.context, AppDatabase::class.java, mid)
                .allowMainThreadQueries()
                .addMigrations(*migrations)
                .fallbackToDestructiveMigration()
                .build()
        }
    }
}
