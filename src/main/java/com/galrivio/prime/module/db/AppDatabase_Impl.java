/*
 * Defines the Room database for messages, message send failures, area codes, group members,
 * contacts, a block list and group settings, as eight SQLite tables at schema version 14.
 * createOpenHelper wraps a RoomOpenHelper delegate that creates, drops and checks those tables,
 * then hands the callback to the configured SQLite helper factory. onOpen stores the opened
 * database and starts invalidation tracking; createInvalidationTracker lists the same eight table
 * names the SQL creates. Each DAO getter builds its implementation once per database instance,
 * passing this object so every DAO shares the one open helper. The CREATE statements, the
 * validation tables and the tracker's table list must all describe the same schema, or opening
 * fails.
 */
package com.galrivio.prime.module.db;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.galrivio.prime.module.db.dao.BlockListDao;
import com.galrivio.prime.module.db.dao.BlockListDao_Impl;
import com.galrivio.prime.module.db.dao.ContactItemDao;
import com.galrivio.prime.module.db.dao.ContactItemDao_Impl;
import com.galrivio.prime.module.db.dao.GroupConfigDao;
import com.galrivio.prime.module.db.dao.GroupConfigDao_Impl;
import com.galrivio.prime.module.db.dao.GroupInfoDao;
import com.galrivio.prime.module.db.dao.GroupInfoDao_Impl;
import com.galrivio.prime.module.db.dao.MessageDetailItemDao;
import com.galrivio.prime.module.db.dao.MessageDetailItemDao_Impl;
import com.galrivio.prime.module.db.dao.MessageListItemDao;
import com.galrivio.prime.module.db.dao.MessageListItemDao_Impl;
import com.galrivio.prime.module.db.dao.MessageSendFailDao;
import com.galrivio.prime.module.db.dao.MessageSendFailDao_Impl;
import com.galrivio.prime.module.db.dao.UsAndCNCountryDao;
import com.galrivio.prime.module.db.dao.UsAndCNCountryDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Each DAO is created lazily on first request and cached in a volatile field, so callers on any
 * thread get the same instance for the life of this database object.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Holds the cached DAO; null until msgDetailDao first runs. It is volatile so a thread that
  // reads it without the lock sees a fully constructed object. The fields below follow the same
  // rule for their own getters.
  private volatile MessageDetailItemDao _messageDetailItemDao;

  private volatile MessageListItemDao _messageListItemDao;

  private volatile MessageSendFailDao _messageSendFailDao;

  private volatile UsAndCNCountryDao _usAndCNCountryDao;

  private volatile GroupInfoDao _groupInfoDao;

  private volatile ContactItemDao _contactItemDao;

  private volatile BlockListDao _blockListDao;

  private volatile GroupConfigDao _groupConfigDao;

  // Builds the low-level helper Room opens the file through. The returned helper does no I/O until
  // a database is first requested. At that point the delegate's callbacks run, with
  // createAllTables on a new file, migrations on a version change, and onValidateSchema before the
  // file is used.
  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Version 14 is the schema version compared with the one stored in the file. The two strings
    // passed after the delegate are the identity hash and the older-format hash. RoomOpenHelper
    // compares them with the hash stored in room_master_table to detect a schema that changed
    // without a version bump.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(14) {
      // Runs only on a fresh file, before onCreate. Every statement uses IF NOT EXISTS, so running
      // it on a file that already holds some tables adds only the missing ones.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // The composite key orders group_id, format_contact_number, card_slot_id, so one
        // conversation row exists per group, formatted number and card slot. Inserting a second
        // row with the same three values conflicts with the first. The order here must match the
        // key positions 1, 2 and 3 declared in onValidateSchema.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `MessageListInfoTable` (`group_id` TEXT NOT NULL, `message_type` TEXT, `message_id` INTEGER NOT NULL, `is_at_message` INTEGER NOT NULL, `at_me_message_ids` TEXT, `text_read` TEXT, `voice_read` TEXT, `is_read` INTEGER NOT NULL, `direction` TEXT, `is_contact` INTEGER NOT NULL, `contact_number` TEXT NOT NULL, `country_code` TEXT, `time` TEXT, `messagebody` TEXT, `card_slot_id` INTEGER NOT NULL, `format_contact_number` TEXT NOT NULL, `loadingStatus` INTEGER NOT NULL, `at_member_ids` TEXT, `unread_message_count` INTEGER NOT NULL, `uptime` TEXT, `list_top_id` INTEGER NOT NULL, `is_delete` INTEGER NOT NULL, PRIMARY KEY(`group_id`, `format_contact_number`, `card_slot_id`))");
        // A non-unique index on time, uptime and group_id in that order. Only queries that filter
        // or sort starting with time can use it fully. Its name must equal the one checked in
        // onValidateSchema.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_MessageListInfoTable_time_uptime_group_id` ON `MessageListInfoTable` (`time`, `uptime`, `group_id`)");
        // Keyed only by message_id, so each message id maps to exactly one detail row across all
        // conversations. isRead is the one nullable INTEGER here, and validation expects notNull
        // false for it.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `MessageDetailInfoTable` (`group_id` TEXT, `message_type` TEXT, `message_id` INTEGER NOT NULL, `text_read` TEXT, `voice_read` TEXT, `isRead` INTEGER, `direction` TEXT, `contact_number` TEXT NOT NULL, `country_code` TEXT, `time` TEXT, `messagebody` TEXT, `card_slot_id` INTEGER NOT NULL, `at_member_ids` TEXT, `loadingStatus` INTEGER NOT NULL, `localFrom` INTEGER NOT NULL, `is_delete` INTEGER NOT NULL, PRIMARY KEY(`message_id`))");
        // Indexes contact_number, then country_code, then group_id. A lookup that skips
        // contact_number cannot use this index.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_MessageDetailInfoTable_contact_number_country_code_group_id` ON `MessageDetailInfoTable` (`contact_number`, `country_code`, `group_id`)");
        // Keyed by utc_send_time alone. Two failed sends stored with the same utc_send_time value
        // cannot coexist as separate rows, whatever their message_id.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `MessageSendFailTable` (`utc_send_time` INTEGER NOT NULL, `utc_old_send_time` INTEGER NOT NULL, `message_id` INTEGER NOT NULL, `contact_number` TEXT NOT NULL, `country_code` TEXT, `content` TEXT, `img_uri` TEXT, `loadingStatus` INTEGER NOT NULL, `at_member_ids` TEXT NOT NULL, `card_slot_id` INTEGER NOT NULL, `group_id` TEXT NOT NULL, PRIMARY KEY(`utc_send_time`))");
        // One row per areaCode. All five columns are NOT NULL, so a row lacking country, area or
        // either flag is rejected by SQLite.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `UsAndCNCountryTable` (`areaCode` TEXT NOT NULL, `country` TEXT NOT NULL, `area` TEXT NOT NULL, `isUs` INTEGER NOT NULL, `isCA` INTEGER NOT NULL, PRIMARY KEY(`areaCode`))");
        // Keyed by the pair m_id and group_id, so the same m_id may appear once in each group.
        // Here group_id is INTEGER, while the other tables store group_id as TEXT.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `GroupInfoBeanTable` (`m_id` TEXT NOT NULL, `is_active` INTEGER NOT NULL, `group_id` INTEGER NOT NULL, `member_name` TEXT NOT NULL, `email` TEXT, `contact_phone` TEXT NOT NULL, `nickname` TEXT NOT NULL, `invitee` TEXT NOT NULL, `is_owner` INTEGER NOT NULL, `time` TEXT NOT NULL, PRIMARY KEY(`m_id`, `group_id`))");
        // autoAddInt is the only key and is assigned by AUTOINCREMENT. Nothing stops the same
        // contact_id or phone_number from being stored in several rows.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ContactItemBeanTable` (`autoAddInt` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `contact_id` TEXT, `phone_number` TEXT, `group_id` TEXT, `contact_name` TEXT, `m_id` TEXT, `contact_json` TEXT, `country_code` TEXT, `format_number` TEXT, `number_type` TEXT, `initials` TEXT, `tags` TEXT, `time` TEXT, `bcolor` TEXT, `ecolor` TEXT, `tagNames` TEXT, `iscontact` INTEGER NOT NULL, `isDelete` INTEGER NOT NULL, `pinYinAll` TEXT, `searchNumber` TEXT NOT NULL)");
        // One row per format_contact_number. Blocking the same formatted number twice conflicts
        // with the existing row rather than adding another.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `BlockListInfoTable` (`country_code` TEXT, `contact_number` TEXT NOT NULL, `format_contact_number` TEXT NOT NULL, `contact_nick_name` TEXT, `contact_id` TEXT, `block_time` TEXT NOT NULL, PRIMARY KEY(`format_contact_number`))");
        // One settings row per group_id. Every column is NOT NULL, so inserts must supply all
        // twenty values, including empty strings where no value exists.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `group_config` (`group_id` TEXT NOT NULL, `group_name` TEXT NOT NULL, `country_code` TEXT NOT NULL, `did` TEXT NOT NULL, `business` TEXT NOT NULL, `market` TEXT NOT NULL, `virtual_card_slots` TEXT NOT NULL, `group_nick_name` TEXT NOT NULL, `virtual_bb` INTEGER NOT NULL, `group_max` TEXT NOT NULL, `internal_group_chat_number` TEXT NOT NULL, `voicemail_greeting_recording_seconds` TEXT NOT NULL, `service_chat_number` TEXT NOT NULL, `service_phone` TEXT NOT NULL, `service_country_code` TEXT NOT NULL, `sip_number` TEXT NOT NULL, `pin` TEXT NOT NULL, `host_port_list` TEXT NOT NULL, `default_inv_phone` TEXT NOT NULL, `default_inv_country_code` TEXT NOT NULL, PRIMARY KEY(`group_id`))");
        // Room's bookkeeping table, which stores the schema identity hash next to the user tables.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Writes the identity hash under row id 42. INSERT OR REPLACE keeps exactly one hash row
        // even if createAllTables runs again. The string must equal the identity hash passed to
        // RoomOpenHelper, or the next open reports a schema mismatch.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '117571a4cb59cbe0f755e4102bc2d94f')");
      }

      // Used when Room falls back to a destructive migration. It drops each user table but leaves
      // room_master_table. Registered callbacks are told only after all drops, so a callback sees
      // an empty schema; createAllTables then rebuilds the tables.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `MessageListInfoTable`");
        _db.execSQL("DROP TABLE IF EXISTS `MessageDetailInfoTable`");
        _db.execSQL("DROP TABLE IF EXISTS `MessageSendFailTable`");
        _db.execSQL("DROP TABLE IF EXISTS `UsAndCNCountryTable`");
        _db.execSQL("DROP TABLE IF EXISTS `GroupInfoBeanTable`");
        _db.execSQL("DROP TABLE IF EXISTS `ContactItemBeanTable`");
        _db.execSQL("DROP TABLE IF EXISTS `BlockListInfoTable`");
        _db.execSQL("DROP TABLE IF EXISTS `group_config`");
        // mCallbacks stays null when the builder registered none, so the loop is skipped rather
        // than failing.
        if (mCallbacks != null) {
          // The size is read once before looping. Callbacks run in registration order.
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Runs after createAllTables on a newly created file. It only forwards to registered
      // callbacks, which can seed data into the empty tables.
      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Runs on every open, after creation or migration and after validation passes.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase is assigned first so the invalidation tracker and any callback that reads it
        // get this open connection.
        mDatabase = _db;
        // Sets up change tracking on this connection before callbacks run, so writes a callback
        // makes are already observed.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Removes FTS sync triggers before any migration alters tables. Otherwise a migration that
      // drops or renames a table could fail on a trigger that refers to it.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // No work is needed once migrations finish; validation follows separately.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Checks each table in turn against the schema this class expects and stops at the first
      // difference. The checks run in the same order as the CREATE statements, so an error names
      // the earliest failing table only. Only a fully matching file yields a valid result.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // The capacity 22 equals the column count in the CREATE statement. Each Column gives name,
        // type affinity, the NOT NULL flag, its position in the primary key (0 for non-key) and a
        // default value (null here).
        final HashMap<String, TableInfo.Column> _columnsMessageListInfoTable = new HashMap<String, TableInfo.Column>(22);
        // group_id is key position 1, format_contact_number position 2 and card_slot_id position
        // 3, matching PRIMARY KEY(group_id, format_contact_number, card_slot_id). Swapping two
        // positions makes validation fail even though the columns exist.
        _columnsMessageListInfoTable.put("group_id", new TableInfo.Column("group_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessageListInfoTable.put("message_type", new TableInfo.Column("message_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessageListInfoTable.put("message_id", new TableInfo.Column("message_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessageListInfoTable.put("is_at_message", new TableInfo.Column("is_at_message", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessageListInfoTable.put("at_me_message_ids", new TableInfo.Column("at_me_message_ids", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessageListInfoTable.put("text_read", new TableInfo.Column("text_read", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessageListInfoTable.put("voice_read", new TableInfo.Column("voice_read", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessageListInfoTable.put("is_read", new TableInfo.Column("is_read", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessageListInfoTable.put("direction", new TableInfo.Column("direction", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessageListInfoTable.put("is_contact", new TableInfo.Column("is_contact", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessageListInfoTable.put("contact_number", new TableInfo.Column("contact_number", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessageListInfoTable.put("country_code", new TableInfo.Column("country_code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessageListInfoTable.put("time", new TableInfo.Column("time", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessageListInfoTable.put("messagebody", new TableInfo.Column("messagebody", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessageListInfoTable.put("card_slot_id", new TableInfo.Column("card_slot_id", "INTEGER", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessageListInfoTable.put("format_contact_number", new TableInfo.Column("format_contact_number", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessageListInfoTable.put("loadingStatus", new TableInfo.Column("loadingStatus", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessageListInfoTable.put("at_member_ids", new TableInfo.Column("at_member_ids", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessageListInfoTable.put("unread_message_count", new TableInfo.Column("unread_message_count", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessageListInfoTable.put("uptime", new TableInfo.Column("uptime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessageListInfoTable.put("list_top_id", new TableInfo.Column("list_top_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessageListInfoTable.put("is_delete", new TableInfo.Column("is_delete", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // An empty set still takes part in the comparison. A foreign key added to the file but not
        // here would cause a mismatch.
        final HashSet<TableInfo.ForeignKey> _foreignKeysMessageListInfoTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMessageListInfoTable = new HashSet<TableInfo.Index>(1);
        // The expected index must match the file's index in name, non-unique flag, column order
        // and ASC ordering, or the comparison fails.
        _indicesMessageListInfoTable.add(new TableInfo.Index("index_MessageListInfoTable_time_uptime_group_id", false, Arrays.asList("time", "uptime", "group_id"), Arrays.asList("ASC", "ASC", "ASC")));
        final TableInfo _infoMessageListInfoTable = new TableInfo("MessageListInfoTable", _columnsMessageListInfoTable, _foreignKeysMessageListInfoTable, _indicesMessageListInfoTable);
        // Reads the actual columns, foreign keys and indices of the named table from the open
        // file. A missing table reads as empty and so never matches.
        final TableInfo _existingMessageListInfoTable = TableInfo.read(_db, "MessageListInfoTable");
        // On any difference the method returns at once with both descriptions. Room turns an
        // invalid result into an exception during open.
        if (!_infoMessageListInfoTable.equals(_existingMessageListInfoTable)) {
          return new RoomOpenHelper.ValidationResult(false, "MessageListInfoTable(com.galrivio.prime.module.db.entity.MessageListEntity).\n"
                  + " Expected:\n" + _infoMessageListInfoTable + "\n"
                  + " Found:\n" + _existingMessageListInfoTable);
        }
        // Sixteen columns. message_id is the sole key, at position 1.
        final HashMap<String, TableInfo.Column> _columnsMessageDetailInfoTable = new HashMap<String, TableInfo.Column>(16);
        _columnsMessageDetailInfoTable.put("group_id", new TableInfo.Column("group_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessageDetailInfoTable.put("message_type", new TableInfo.Column("message_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessageDetailInfoTable.put("message_id", new TableInfo.Column("message_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessageDetailInfoTable.put("text_read", new TableInfo.Column("text_read", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessageDetailInfoTable.put("voice_read", new TableInfo.Column("voice_read", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // notNull false matches the nullable isRead column in the CREATE statement. Flipping
        // either side alone breaks validation.
        _columnsMessageDetailInfoTable.put("isRead", new TableInfo.Column("isRead", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessageDetailInfoTable.put("direction", new TableInfo.Column("direction", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessageDetailInfoTable.put("contact_number", new TableInfo.Column("contact_number", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessageDetailInfoTable.put("country_code", new TableInfo.Column("country_code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessageDetailInfoTable.put("time", new TableInfo.Column("time", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessageDetailInfoTable.put("messagebody", new TableInfo.Column("messagebody", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessageDetailInfoTable.put("card_slot_id", new TableInfo.Column("card_slot_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessageDetailInfoTable.put("at_member_ids", new TableInfo.Column("at_member_ids", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessageDetailInfoTable.put("loadingStatus", new TableInfo.Column("loadingStatus", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessageDetailInfoTable.put("localFrom", new TableInfo.Column("localFrom", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessageDetailInfoTable.put("is_delete", new TableInfo.Column("is_delete", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMessageDetailInfoTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMessageDetailInfoTable = new HashSet<TableInfo.Index>(1);
        _indicesMessageDetailInfoTable.add(new TableInfo.Index("index_MessageDetailInfoTable_contact_number_country_code_group_id", false, Arrays.asList("contact_number", "country_code", "group_id"), Arrays.asList("ASC", "ASC", "ASC")));
        final TableInfo _infoMessageDetailInfoTable = new TableInfo("MessageDetailInfoTable", _columnsMessageDetailInfoTable, _foreignKeysMessageDetailInfoTable, _indicesMessageDetailInfoTable);
        final TableInfo _existingMessageDetailInfoTable = TableInfo.read(_db, "MessageDetailInfoTable");
        if (!_infoMessageDetailInfoTable.equals(_existingMessageDetailInfoTable)) {
          return new RoomOpenHelper.ValidationResult(false, "MessageDetailInfoTable(com.galrivio.prime.module.db.entity.MessageDetailEntity).\n"
                  + " Expected:\n" + _infoMessageDetailInfoTable + "\n"
                  + " Found:\n" + _existingMessageDetailInfoTable);
        }
        // Eleven columns. utc_send_time is the sole key, at position 1.
        final HashMap<String, TableInfo.Column> _columnsMessageSendFailTable = new HashMap<String, TableInfo.Column>(11);
        _columnsMessageSendFailTable.put("utc_send_time", new TableInfo.Column("utc_send_time", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessageSendFailTable.put("utc_old_send_time", new TableInfo.Column("utc_old_send_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessageSendFailTable.put("message_id", new TableInfo.Column("message_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessageSendFailTable.put("contact_number", new TableInfo.Column("contact_number", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessageSendFailTable.put("country_code", new TableInfo.Column("country_code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessageSendFailTable.put("content", new TableInfo.Column("content", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessageSendFailTable.put("img_uri", new TableInfo.Column("img_uri", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessageSendFailTable.put("loadingStatus", new TableInfo.Column("loadingStatus", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // at_member_ids is NOT NULL in this table but nullable in the two message tables. Each
        // table is checked against its own flags.
        _columnsMessageSendFailTable.put("at_member_ids", new TableInfo.Column("at_member_ids", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessageSendFailTable.put("card_slot_id", new TableInfo.Column("card_slot_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessageSendFailTable.put("group_id", new TableInfo.Column("group_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMessageSendFailTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMessageSendFailTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMessageSendFailTable = new TableInfo("MessageSendFailTable", _columnsMessageSendFailTable, _foreignKeysMessageSendFailTable, _indicesMessageSendFailTable);
        final TableInfo _existingMessageSendFailTable = TableInfo.read(_db, "MessageSendFailTable");
        if (!_infoMessageSendFailTable.equals(_existingMessageSendFailTable)) {
          return new RoomOpenHelper.ValidationResult(false, "MessageSendFailTable(com.galrivio.prime.module.db.entity.MessageSendFailEntity).\n"
                  + " Expected:\n" + _infoMessageSendFailTable + "\n"
                  + " Found:\n" + _existingMessageSendFailTable);
        }
        // Five columns, all NOT NULL. areaCode is the key.
        final HashMap<String, TableInfo.Column> _columnsUsAndCNCountryTable = new HashMap<String, TableInfo.Column>(5);
        _columnsUsAndCNCountryTable.put("areaCode", new TableInfo.Column("areaCode", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsAndCNCountryTable.put("country", new TableInfo.Column("country", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsAndCNCountryTable.put("area", new TableInfo.Column("area", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsAndCNCountryTable.put("isUs", new TableInfo.Column("isUs", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsAndCNCountryTable.put("isCA", new TableInfo.Column("isCA", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUsAndCNCountryTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUsAndCNCountryTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUsAndCNCountryTable = new TableInfo("UsAndCNCountryTable", _columnsUsAndCNCountryTable, _foreignKeysUsAndCNCountryTable, _indicesUsAndCNCountryTable);
        final TableInfo _existingUsAndCNCountryTable = TableInfo.read(_db, "UsAndCNCountryTable");
        if (!_infoUsAndCNCountryTable.equals(_existingUsAndCNCountryTable)) {
          return new RoomOpenHelper.ValidationResult(false, "UsAndCNCountryTable(com.galrivio.prime.module.db.entity.UsAndCNCountryEntity).\n"
                  + " Expected:\n" + _infoUsAndCNCountryTable + "\n"
                  + " Found:\n" + _existingUsAndCNCountryTable);
        }
        // Ten columns with a two-column key.
        final HashMap<String, TableInfo.Column> _columnsGroupInfoBeanTable = new HashMap<String, TableInfo.Column>(10);
        _columnsGroupInfoBeanTable.put("m_id", new TableInfo.Column("m_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroupInfoBeanTable.put("is_active", new TableInfo.Column("is_active", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // group_id is key position 2 after m_id and is checked as INTEGER. Changing it to TEXT on
        // one side only fails validation.
        _columnsGroupInfoBeanTable.put("group_id", new TableInfo.Column("group_id", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroupInfoBeanTable.put("member_name", new TableInfo.Column("member_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroupInfoBeanTable.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroupInfoBeanTable.put("contact_phone", new TableInfo.Column("contact_phone", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroupInfoBeanTable.put("nickname", new TableInfo.Column("nickname", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroupInfoBeanTable.put("invitee", new TableInfo.Column("invitee", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroupInfoBeanTable.put("is_owner", new TableInfo.Column("is_owner", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroupInfoBeanTable.put("time", new TableInfo.Column("time", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGroupInfoBeanTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesGroupInfoBeanTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoGroupInfoBeanTable = new TableInfo("GroupInfoBeanTable", _columnsGroupInfoBeanTable, _foreignKeysGroupInfoBeanTable, _indicesGroupInfoBeanTable);
        final TableInfo _existingGroupInfoBeanTable = TableInfo.read(_db, "GroupInfoBeanTable");
        if (!_infoGroupInfoBeanTable.equals(_existingGroupInfoBeanTable)) {
          return new RoomOpenHelper.ValidationResult(false, "GroupInfoBeanTable(com.galrivio.prime.module.bean.GroupInfoEntity).\n"
                  + " Expected:\n" + _infoGroupInfoBeanTable + "\n"
                  + " Found:\n" + _existingGroupInfoBeanTable);
        }
        // Twenty columns. Only autoAddInt is a key, at position 1.
        final HashMap<String, TableInfo.Column> _columnsContactItemBeanTable = new HashMap<String, TableInfo.Column>(20);
        _columnsContactItemBeanTable.put("autoAddInt", new TableInfo.Column("autoAddInt", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContactItemBeanTable.put("contact_id", new TableInfo.Column("contact_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContactItemBeanTable.put("phone_number", new TableInfo.Column("phone_number", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContactItemBeanTable.put("group_id", new TableInfo.Column("group_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContactItemBeanTable.put("contact_name", new TableInfo.Column("contact_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContactItemBeanTable.put("m_id", new TableInfo.Column("m_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContactItemBeanTable.put("contact_json", new TableInfo.Column("contact_json", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContactItemBeanTable.put("country_code", new TableInfo.Column("country_code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContactItemBeanTable.put("format_number", new TableInfo.Column("format_number", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContactItemBeanTable.put("number_type", new TableInfo.Column("number_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContactItemBeanTable.put("initials", new TableInfo.Column("initials", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContactItemBeanTable.put("tags", new TableInfo.Column("tags", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContactItemBeanTable.put("time", new TableInfo.Column("time", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContactItemBeanTable.put("bcolor", new TableInfo.Column("bcolor", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContactItemBeanTable.put("ecolor", new TableInfo.Column("ecolor", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContactItemBeanTable.put("tagNames", new TableInfo.Column("tagNames", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContactItemBeanTable.put("iscontact", new TableInfo.Column("iscontact", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContactItemBeanTable.put("isDelete", new TableInfo.Column("isDelete", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContactItemBeanTable.put("pinYinAll", new TableInfo.Column("pinYinAll", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // searchNumber is the only required TEXT column in this table. An insert without it fails
        // the NOT NULL constraint.
        _columnsContactItemBeanTable.put("searchNumber", new TableInfo.Column("searchNumber", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysContactItemBeanTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesContactItemBeanTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoContactItemBeanTable = new TableInfo("ContactItemBeanTable", _columnsContactItemBeanTable, _foreignKeysContactItemBeanTable, _indicesContactItemBeanTable);
        final TableInfo _existingContactItemBeanTable = TableInfo.read(_db, "ContactItemBeanTable");
        if (!_infoContactItemBeanTable.equals(_existingContactItemBeanTable)) {
          return new RoomOpenHelper.ValidationResult(false, "ContactItemBeanTable(com.galrivio.prime.module.db.entity.ContactItemEntity).\n"
                  + " Expected:\n" + _infoContactItemBeanTable + "\n"
                  + " Found:\n" + _existingContactItemBeanTable);
        }
        // Six columns. format_contact_number is the only key.
        final HashMap<String, TableInfo.Column> _columnsBlockListInfoTable = new HashMap<String, TableInfo.Column>(6);
        _columnsBlockListInfoTable.put("country_code", new TableInfo.Column("country_code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBlockListInfoTable.put("contact_number", new TableInfo.Column("contact_number", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBlockListInfoTable.put("format_contact_number", new TableInfo.Column("format_contact_number", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBlockListInfoTable.put("contact_nick_name", new TableInfo.Column("contact_nick_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBlockListInfoTable.put("contact_id", new TableInfo.Column("contact_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBlockListInfoTable.put("block_time", new TableInfo.Column("block_time", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBlockListInfoTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBlockListInfoTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBlockListInfoTable = new TableInfo("BlockListInfoTable", _columnsBlockListInfoTable, _foreignKeysBlockListInfoTable, _indicesBlockListInfoTable);
        final TableInfo _existingBlockListInfoTable = TableInfo.read(_db, "BlockListInfoTable");
        if (!_infoBlockListInfoTable.equals(_existingBlockListInfoTable)) {
          return new RoomOpenHelper.ValidationResult(false, "BlockListInfoTable(com.galrivio.prime.module.db.entity.BlockListEntity).\n"
                  + " Expected:\n" + _infoBlockListInfoTable + "\n"
                  + " Found:\n" + _existingBlockListInfoTable);
        }
        // Twenty columns, all NOT NULL. group_id is the key.
        final HashMap<String, TableInfo.Column> _columnsGroupConfig = new HashMap<String, TableInfo.Column>(20);
        _columnsGroupConfig.put("group_id", new TableInfo.Column("group_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroupConfig.put("group_name", new TableInfo.Column("group_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroupConfig.put("country_code", new TableInfo.Column("country_code", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroupConfig.put("did", new TableInfo.Column("did", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroupConfig.put("business", new TableInfo.Column("business", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroupConfig.put("market", new TableInfo.Column("market", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroupConfig.put("virtual_card_slots", new TableInfo.Column("virtual_card_slots", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroupConfig.put("group_nick_name", new TableInfo.Column("group_nick_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroupConfig.put("virtual_bb", new TableInfo.Column("virtual_bb", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroupConfig.put("group_max", new TableInfo.Column("group_max", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroupConfig.put("internal_group_chat_number", new TableInfo.Column("internal_group_chat_number", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroupConfig.put("voicemail_greeting_recording_seconds", new TableInfo.Column("voicemail_greeting_recording_seconds", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroupConfig.put("service_chat_number", new TableInfo.Column("service_chat_number", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroupConfig.put("service_phone", new TableInfo.Column("service_phone", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroupConfig.put("service_country_code", new TableInfo.Column("service_country_code", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroupConfig.put("sip_number", new TableInfo.Column("sip_number", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroupConfig.put("pin", new TableInfo.Column("pin", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroupConfig.put("host_port_list", new TableInfo.Column("host_port_list", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroupConfig.put("default_inv_phone", new TableInfo.Column("default_inv_phone", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroupConfig.put("default_inv_country_code", new TableInfo.Column("default_inv_country_code", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGroupConfig = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesGroupConfig = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoGroupConfig = new TableInfo("group_config", _columnsGroupConfig, _foreignKeysGroupConfig, _indicesGroupConfig);
        final TableInfo _existingGroupConfig = TableInfo.read(_db, "group_config");
        if (!_infoGroupConfig.equals(_existingGroupConfig)) {
          return new RoomOpenHelper.ValidationResult(false, "group_config(com.galrivio.prime.module.db.entity.GroupConfigEntity).\n"
                  + " Expected:\n" + _infoGroupConfig + "\n"
                  + " Found:\n" + _existingGroupConfig);
        }
        // Reached only when all eight tables match.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "117571a4cb59cbe0f755e4102bc2d94f", "7310286a3609d0928035f778776bdbb3");
    // The file name comes from the builder configuration, and the delegate above becomes the
    // callback that runs on create, upgrade and open.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(_openCallback).build();
    // The factory is the one set on the builder, so the storage behaviour depends on that
    // configuration. Whatever factory is used still receives this callback.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // Builds the tracker that records writes to the listed tables and tells observers which tables
  // changed. The shadow-table and view maps are empty because the schema declares no FTS tables
  // and no views.
  @Override
  public InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // These eight names must match the table names in the SQL exactly. A table left out here would
    // not notify observers when it changes.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "MessageListInfoTable","MessageDetailInfoTable","MessageSendFailTable","UsAndCNCountryTable","GroupInfoBeanTable","ContactItemBeanTable","BlockListInfoTable","group_config");
  }

  // Empties every table but keeps the schema and room_master_table.
  @Override
  public void clearAllTables() {
    // Room throws here when called on the main thread, unless the builder allowed main-thread
    // queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All eight deletes run in one transaction, so a failure in any of them rolls back the rest.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `MessageListInfoTable`");
      _db.execSQL("DELETE FROM `MessageDetailInfoTable`");
      _db.execSQL("DELETE FROM `MessageSendFailTable`");
      _db.execSQL("DELETE FROM `UsAndCNCountryTable`");
      _db.execSQL("DELETE FROM `GroupInfoBeanTable`");
      _db.execSQL("DELETE FROM `ContactItemBeanTable`");
      _db.execSQL("DELETE FROM `BlockListInfoTable`");
      _db.execSQL("DELETE FROM `group_config`");
      // Marks success only after the last delete. An exception before this line makes
      // endTransaction roll back.
      super.setTransactionSuccessful();
    } finally {
      // Runs even when a delete throws, so the transaction is never left open.
      super.endTransaction();
      // A full WAL checkpoint copies pending changes into the main file first, so VACUUM can
      // reclaim the freed pages. The cursor is closed at once because only the side effect
      // matters.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction. If the caller still holds an outer transaction,
      // the space is not compacted this time.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // Maps each DAO interface to the converter classes its implementation needs. Room checks these
  // against the converters supplied to the builder.
  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(MessageDetailItemDao.class, MessageDetailItemDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(MessageListItemDao.class, MessageListItemDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(MessageSendFailDao.class, MessageSendFailDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(UsAndCNCountryDao.class, UsAndCNCountryDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(GroupInfoDao.class, GroupInfoDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ContactItemDao.class, ContactItemDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(BlockListDao.class, BlockListDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(GroupConfigDao.class, GroupConfigDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  // No auto-migrations are declared, so no spec classes are required and the set is empty.
  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  // Returns an empty list, so any version change relies on migrations added through the builder or
  // on destructive fallback.
  @Override
  public List<Migration> getAutoMigrations(
      @NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    List<Migration> _autoMigrations = Arrays.asList();
    return _autoMigrations;
  }

  // Double-checked locking. The unsynchronized read is the fast path once the DAO exists. The
  // second null check inside the lock stops two threads that both saw null from each creating an
  // implementation. All getters lock on this object, so first-time creation of different DAOs is
  // serialized.
  @Override
  public MessageDetailItemDao msgDetailDao() {
    if (_messageDetailItemDao != null) {
      return _messageDetailItemDao;
    } else {
      synchronized(this) {
        if(_messageDetailItemDao == null) {
          _messageDetailItemDao = new MessageDetailItemDao_Impl(this);
        }
        return _messageDetailItemDao;
      }
    }
  }

  // Same lazy, lock-guarded creation as msgDetailDao, for MessageListItemDao_Impl.
  @Override
  public MessageListItemDao msgListDao() {
    if (_messageListItemDao != null) {
      return _messageListItemDao;
    } else {
      synchronized(this) {
        if(_messageListItemDao == null) {
          _messageListItemDao = new MessageListItemDao_Impl(this);
        }
        return _messageListItemDao;
      }
    }
  }

  // Same pattern, returning the one MessageSendFailDao_Impl for this database.
  @Override
  public MessageSendFailDao msgSendFailListDao() {
    if (_messageSendFailDao != null) {
      return _messageSendFailDao;
    } else {
      synchronized(this) {
        if(_messageSendFailDao == null) {
          _messageSendFailDao = new MessageSendFailDao_Impl(this);
        }
        return _messageSendFailDao;
      }
    }
  }

  // Same pattern, caching UsAndCNCountryDao_Impl in its volatile field.
  @Override
  public UsAndCNCountryDao usAndCNCountryDao() {
    if (_usAndCNCountryDao != null) {
      return _usAndCNCountryDao;
    } else {
      synchronized(this) {
        if(_usAndCNCountryDao == null) {
          _usAndCNCountryDao = new UsAndCNCountryDao_Impl(this);
        }
        return _usAndCNCountryDao;
      }
    }
  }

  // Same pattern for GroupInfoDao_Impl. Once set, the field is never reset, so later calls take
  // the lock-free path.
  @Override
  public GroupInfoDao groupInfoDao() {
    if (_groupInfoDao != null) {
      return _groupInfoDao;
    } else {
      synchronized(this) {
        if(_groupInfoDao == null) {
          _groupInfoDao = new GroupInfoDao_Impl(this);
        }
        return _groupInfoDao;
      }
    }
  }

  // Same pattern for ContactItemDao_Impl, built with this database so its queries go through the
  // shared open helper.
  @Override
  public ContactItemDao contactItemDao() {
    if (_contactItemDao != null) {
      return _contactItemDao;
    } else {
      synchronized(this) {
        if(_contactItemDao == null) {
          _contactItemDao = new ContactItemDao_Impl(this);
        }
        return _contactItemDao;
      }
    }
  }

  // Same pattern for BlockListDao_Impl.
  @Override
  public BlockListDao blockListDao() {
    if (_blockListDao != null) {
      return _blockListDao;
    } else {
      synchronized(this) {
        if(_blockListDao == null) {
          _blockListDao = new BlockListDao_Impl(this);
        }
        return _blockListDao;
      }
    }
  }

  // Same pattern for GroupConfigDao_Impl, the last of the eight cached DAOs.
  @Override
  public GroupConfigDao groupConfigDao() {
    if (_groupConfigDao != null) {
      return _groupConfigDao;
    } else {
      synchronized(this) {
        if(_groupConfigDao == null) {
          _groupConfigDao = new GroupConfigDao_Impl(this);
        }
        return _groupConfigDao;
      }
    }
  }
}
