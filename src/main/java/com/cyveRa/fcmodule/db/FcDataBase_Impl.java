/*
 * Defines the concrete Room database for this package: it declares seven tables, creates or checks
 * them when the SQLite file is opened, and hands out DAO instances through seven lazily built
 * getters. createOpenHelper plugs a RoomOpenHelper delegate into the SQLite open helper, so table
 * creation, post-upgrade schema checks and open callbacks all run through that delegate when the
 * file is first opened. createInvalidationTracker names the same seven tables so that writes made
 * through the DAOs reach query observers. clearAllTables empties every table in one transaction
 * and then compacts the file. The DAO getters use this instance both as their lock and as the
 * database each DAO is built with.
 */
package com.cyveRa.fcmodule.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.cyveRa.fcmodule.db.dao.CacheDialCountryCodeDao;
import com.cyveRa.fcmodule.db.dao.CacheDialCountryCodeDao_Impl;
import com.cyveRa.fcmodule.db.dao.CacheDialNumberDao;
import com.cyveRa.fcmodule.db.dao.CacheDialNumberDao_Impl;
import com.cyveRa.fcmodule.db.dao.ContactItemDao;
import com.cyveRa.fcmodule.db.dao.ContactItemDao_Impl;
import com.cyveRa.fcmodule.db.dao.GroupInfoDao;
import com.cyveRa.fcmodule.db.dao.GroupInfoDao_Impl;
import com.cyveRa.fcmodule.db.dao.MessageDetailItemDao;
import com.cyveRa.fcmodule.db.dao.MessageDetailItemDao_Impl;
import com.cyveRa.fcmodule.db.dao.TagBeanDao;
import com.cyveRa.fcmodule.db.dao.TagBeanDao_Impl;
import com.cyveRa.fcmodule.db.dao.UsAndCNCountryDao;
import com.cyveRa.fcmodule.db.dao.UsAndCNCountryDao_Impl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

/**
 * The seven table names appear in createAllTables, dropAllTables, validateMigration,
 * createInvalidationTracker and clearAllTables, and these lists must stay in step: a table added
 * to only some of them is either not created, not checked, not observed or not cleared.
 */
public final class FcDataBase_Impl extends FcDataBase {
  /**
   * Each DAO field is volatile, so a reference written under the lock in its getter is visible to
   * threads that read it on the unlocked fast path; null means that DAO has not been built yet.
   */
  private volatile TagBeanDao _tagBeanDao;

  private volatile ContactItemDao _contactItemDao;

  private volatile MessageDetailItemDao _messageDetailItemDao;

  private volatile GroupInfoDao _groupInfoDao;

  private volatile UsAndCNCountryDao _usAndCNCountryDao;

  private volatile CacheDialNumberDao _cacheDialNumberDao;

  private volatile CacheDialCountryCodeDao _cacheDialCountryCodeDao;

  /**
   * Builds the SQLite open helper; the schema work inside the delegate does not run here but
   * later, when the helper first opens the database file.
   */
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The delegate declares schema version 2; the two strings passed after it are the expected
    // identity hash and a legacy hash, which RoomOpenHelper compares with the value stored in
    // room_master_table on open, so a file whose stored hash matches neither is rejected instead
    // of being read with the wrong layout.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(2) {
      // Runs only when the file has no schema yet, or after dropAllTables during a destructive
      // fallback; IF NOT EXISTS keeps a repeated call from failing on tables that are already
      // there.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("CREATE TABLE IF NOT EXISTS `TagBeanTable` (`tag_id` TEXT NOT NULL, `tag_name` TEXT, `bcolor` TEXT, `ecolor` TEXT, `issys` INTEGER NOT NULL, `time` TEXT, PRIMARY KEY(`tag_id`))");
        // autoAddInt is the only key SQLite assigns itself here; AUTOINCREMENT stops SQLite from
        // reusing the key of a deleted row, while every other table below keys on a value the
        // caller must supply.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ContactItemBeanTable` (`autoAddInt` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `contact_id` TEXT, `phone_number` TEXT, `group_id` TEXT, `contact_name` TEXT, `m_id` TEXT, `contact_json` TEXT, `country_code` TEXT, `initials` TEXT, `tags` TEXT, `time` TEXT, `bcolor` TEXT, `ecolor` TEXT, `tagNames` TEXT, `iscontact` INTEGER NOT NULL)");
        // The single key column message_id is declared INTEGER, so SQLite treats it as the rowid
        // and the caller must supply a distinct value for each message.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `MessageInfoBeanTable` (`group_id` TEXT, `message_type` TEXT, `message_id` INTEGER NOT NULL, `text_read` TEXT, `voice_read` TEXT, `direction` TEXT, `contact_number` TEXT, `country_code` TEXT, `time` TEXT, `messagebody` TEXT, `isRead` INTEGER NOT NULL, PRIMARY KEY(`message_id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `GroupInfoBeanTable` (`m_id` TEXT NOT NULL, `group_id` TEXT, `member_name` TEXT, `nickname` TEXT, `invitee` TEXT, `is_owner` INTEGER NOT NULL, `time` TEXT, `email` TEXT, `contact_phone` TEXT, PRIMARY KEY(`m_id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `UsAndCNCountryTable` (`areaCode` TEXT NOT NULL, `country` TEXT, `area` TEXT, `isUs` INTEGER NOT NULL, `isCA` INTEGER NOT NULL, PRIMARY KEY(`areaCode`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `CacheDialNumberTable` (`countryNumber` TEXT NOT NULL, `countryCode` TEXT, `fullNumber` TEXT, `dialNumber` INTEGER NOT NULL, PRIMARY KEY(`countryNumber`))");
        // dialNumber is TEXT and the key in this table, whereas the column of the same name in
        // CacheDialNumberTable is a NOT NULL INTEGER, so values cannot be copied between the two
        // without conversion.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `CacheDialCountryCodeTable` (`dialNumber` TEXT NOT NULL, `countryCode` TEXT NOT NULL, PRIMARY KEY(`dialNumber`))");
        // room_master_table is kept out of dropAllTables and clearAllTables, so the stored hash
        // outlives both.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Row id 42 is the single slot holding the identity hash; INSERT OR REPLACE overwrites it
        // when tables are recreated after a drop, instead of failing on the existing row.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'cbb670d1ab7e1edfbce3cacfd8b7df0a')");
      }

      // Used for destructive fallback when no migration path exists; it removes the seven data
      // tables but not room_master_table, and createAllTables then rebuilds them empty.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `TagBeanTable`");
        _db.execSQL("DROP TABLE IF EXISTS `ContactItemBeanTable`");
        _db.execSQL("DROP TABLE IF EXISTS `MessageInfoBeanTable`");
        _db.execSQL("DROP TABLE IF EXISTS `GroupInfoBeanTable`");
        _db.execSQL("DROP TABLE IF EXISTS `UsAndCNCountryTable`");
        _db.execSQL("DROP TABLE IF EXISTS `CacheDialNumberTable`");
        _db.execSQL("DROP TABLE IF EXISTS `CacheDialCountryCodeTable`");
      }

      // Called once, right after createAllTables on a new file; it forwards the event to each
      // callback registered on the database builder, and a null list means none were registered.
      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Runs on every open, after any creation or migration has finished.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The open connection is stored and the invalidation tracker is set up before user
        // callbacks run, so a callback that queries or observes tables already finds a working
        // database and tracker.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Called before registered migrations run; DBUtil.dropFtsSyncTriggers removes full-text sync
      // triggers so that migrations work on plain tables.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Nothing needs to happen after migrations, because validateMigration does the checking.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // After migrations, builds the expected shape of each table and compares it with the shape
      // read from the live file; the first table that differs throws IllegalStateException, which
      // aborts the open, with both shapes in the message to show what a migration left out.
      @Override
      protected void validateMigration(SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsTagBeanTable = new HashMap<String, TableInfo.Column>(6);
        // The Column arguments are name, declared type, NOT NULL flag, and position in the primary
        // key, where 0 means not part of the key; tag_id is NOT NULL and the first and only key
        // column.
        _columnsTagBeanTable.put("tag_id", new TableInfo.Column("tag_id", "TEXT", true, 1));
        _columnsTagBeanTable.put("tag_name", new TableInfo.Column("tag_name", "TEXT", false, 0));
        _columnsTagBeanTable.put("bcolor", new TableInfo.Column("bcolor", "TEXT", false, 0));
        _columnsTagBeanTable.put("ecolor", new TableInfo.Column("ecolor", "TEXT", false, 0));
        _columnsTagBeanTable.put("issys", new TableInfo.Column("issys", "INTEGER", true, 0));
        _columnsTagBeanTable.put("time", new TableInfo.Column("time", "TEXT", false, 0));
        // Empty foreign-key and index sets mean the live table must have none either, so adding an
        // index in a migration but not in the entity makes this check fail.
        final HashSet<TableInfo.ForeignKey> _foreignKeysTagBeanTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTagBeanTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTagBeanTable = new TableInfo("TagBeanTable", _columnsTagBeanTable, _foreignKeysTagBeanTable, _indicesTagBeanTable);
        // TableInfo.read reads the columns, foreign keys and indices that SQLite reports for the
        // table, so a table missing from the file also yields a value unequal to the expected one.
        final TableInfo _existingTagBeanTable = TableInfo.read(_db, "TagBeanTable");
        if (! _infoTagBeanTable.equals(_existingTagBeanTable)) {
          throw new IllegalStateException("Migration didn't properly handle TagBeanTable(com.cyveRa.fcmodule.db.entity.TagBean).\n"
                  + " Expected:\n" + _infoTagBeanTable + "\n"
                  + " Found:\n" + _existingTagBeanTable);
        }
        final HashMap<String, TableInfo.Column> _columnsContactItemBeanTable = new HashMap<String, TableInfo.Column>(15);
        // The autoincrement key is still just INTEGER, NOT NULL, key position 1 here;
        // AUTOINCREMENT itself is not part of what is compared.
        _columnsContactItemBeanTable.put("autoAddInt", new TableInfo.Column("autoAddInt", "INTEGER", true, 1));
        _columnsContactItemBeanTable.put("contact_id", new TableInfo.Column("contact_id", "TEXT", false, 0));
        _columnsContactItemBeanTable.put("phone_number", new TableInfo.Column("phone_number", "TEXT", false, 0));
        _columnsContactItemBeanTable.put("group_id", new TableInfo.Column("group_id", "TEXT", false, 0));
        _columnsContactItemBeanTable.put("contact_name", new TableInfo.Column("contact_name", "TEXT", false, 0));
        _columnsContactItemBeanTable.put("m_id", new TableInfo.Column("m_id", "TEXT", false, 0));
        _columnsContactItemBeanTable.put("contact_json", new TableInfo.Column("contact_json", "TEXT", false, 0));
        _columnsContactItemBeanTable.put("country_code", new TableInfo.Column("country_code", "TEXT", false, 0));
        _columnsContactItemBeanTable.put("initials", new TableInfo.Column("initials", "TEXT", false, 0));
        _columnsContactItemBeanTable.put("tags", new TableInfo.Column("tags", "TEXT", false, 0));
        _columnsContactItemBeanTable.put("time", new TableInfo.Column("time", "TEXT", false, 0));
        _columnsContactItemBeanTable.put("bcolor", new TableInfo.Column("bcolor", "TEXT", false, 0));
        _columnsContactItemBeanTable.put("ecolor", new TableInfo.Column("ecolor", "TEXT", false, 0));
        _columnsContactItemBeanTable.put("tagNames", new TableInfo.Column("tagNames", "TEXT", false, 0));
        // iscontact is NOT NULL in the check just as in the CREATE statement; if a migration adds
        // it as nullable, the equals test below fails.
        _columnsContactItemBeanTable.put("iscontact", new TableInfo.Column("iscontact", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysContactItemBeanTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesContactItemBeanTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoContactItemBeanTable = new TableInfo("ContactItemBeanTable", _columnsContactItemBeanTable, _foreignKeysContactItemBeanTable, _indicesContactItemBeanTable);
        final TableInfo _existingContactItemBeanTable = TableInfo.read(_db, "ContactItemBeanTable");
        if (! _infoContactItemBeanTable.equals(_existingContactItemBeanTable)) {
          throw new IllegalStateException("Migration didn't properly handle ContactItemBeanTable(com.cyveRa.fcmodule.db.entity.ContactItemBean).\n"
                  + " Expected:\n" + _infoContactItemBeanTable + "\n"
                  + " Found:\n" + _existingContactItemBeanTable);
        }
        final HashMap<String, TableInfo.Column> _columnsMessageInfoBeanTable = new HashMap<String, TableInfo.Column>(11);
        _columnsMessageInfoBeanTable.put("group_id", new TableInfo.Column("group_id", "TEXT", false, 0));
        _columnsMessageInfoBeanTable.put("message_type", new TableInfo.Column("message_type", "TEXT", false, 0));
        // message_id is listed third yet carries key position 1; the map is keyed by name, so
        // insertion order does not affect the comparison.
        _columnsMessageInfoBeanTable.put("message_id", new TableInfo.Column("message_id", "INTEGER", true, 1));
        _columnsMessageInfoBeanTable.put("text_read", new TableInfo.Column("text_read", "TEXT", false, 0));
        _columnsMessageInfoBeanTable.put("voice_read", new TableInfo.Column("voice_read", "TEXT", false, 0));
        _columnsMessageInfoBeanTable.put("direction", new TableInfo.Column("direction", "TEXT", false, 0));
        _columnsMessageInfoBeanTable.put("contact_number", new TableInfo.Column("contact_number", "TEXT", false, 0));
        _columnsMessageInfoBeanTable.put("country_code", new TableInfo.Column("country_code", "TEXT", false, 0));
        _columnsMessageInfoBeanTable.put("time", new TableInfo.Column("time", "TEXT", false, 0));
        _columnsMessageInfoBeanTable.put("messagebody", new TableInfo.Column("messagebody", "TEXT", false, 0));
        _columnsMessageInfoBeanTable.put("isRead", new TableInfo.Column("isRead", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMessageInfoBeanTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMessageInfoBeanTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMessageInfoBeanTable = new TableInfo("MessageInfoBeanTable", _columnsMessageInfoBeanTable, _foreignKeysMessageInfoBeanTable, _indicesMessageInfoBeanTable);
        final TableInfo _existingMessageInfoBeanTable = TableInfo.read(_db, "MessageInfoBeanTable");
        if (! _infoMessageInfoBeanTable.equals(_existingMessageInfoBeanTable)) {
          throw new IllegalStateException("Migration didn't properly handle MessageInfoBeanTable(com.cyveRa.fcmodule.db.entity.MessageInfoBean).\n"
                  + " Expected:\n" + _infoMessageInfoBeanTable + "\n"
                  + " Found:\n" + _existingMessageInfoBeanTable);
        }
        final HashMap<String, TableInfo.Column> _columnsGroupInfoBeanTable = new HashMap<String, TableInfo.Column>(9);
        _columnsGroupInfoBeanTable.put("m_id", new TableInfo.Column("m_id", "TEXT", true, 1));
        _columnsGroupInfoBeanTable.put("group_id", new TableInfo.Column("group_id", "TEXT", false, 0));
        _columnsGroupInfoBeanTable.put("member_name", new TableInfo.Column("member_name", "TEXT", false, 0));
        _columnsGroupInfoBeanTable.put("nickname", new TableInfo.Column("nickname", "TEXT", false, 0));
        _columnsGroupInfoBeanTable.put("invitee", new TableInfo.Column("invitee", "TEXT", false, 0));
        _columnsGroupInfoBeanTable.put("is_owner", new TableInfo.Column("is_owner", "INTEGER", true, 0));
        _columnsGroupInfoBeanTable.put("time", new TableInfo.Column("time", "TEXT", false, 0));
        _columnsGroupInfoBeanTable.put("email", new TableInfo.Column("email", "TEXT", false, 0));
        _columnsGroupInfoBeanTable.put("contact_phone", new TableInfo.Column("contact_phone", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGroupInfoBeanTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesGroupInfoBeanTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoGroupInfoBeanTable = new TableInfo("GroupInfoBeanTable", _columnsGroupInfoBeanTable, _foreignKeysGroupInfoBeanTable, _indicesGroupInfoBeanTable);
        final TableInfo _existingGroupInfoBeanTable = TableInfo.read(_db, "GroupInfoBeanTable");
        if (! _infoGroupInfoBeanTable.equals(_existingGroupInfoBeanTable)) {
          throw new IllegalStateException("Migration didn't properly handle GroupInfoBeanTable(com.cyveRa.fcmodule.db.entity.GroupInfoBean).\n"
                  + " Expected:\n" + _infoGroupInfoBeanTable + "\n"
                  + " Found:\n" + _existingGroupInfoBeanTable);
        }
        final HashMap<String, TableInfo.Column> _columnsUsAndCNCountryTable = new HashMap<String, TableInfo.Column>(5);
        // As in the other tables with a TEXT key, areaCode is NOT NULL and key position 1,
        // matching the NOT NULL and PRIMARY KEY clauses in createAllTables.
        _columnsUsAndCNCountryTable.put("areaCode", new TableInfo.Column("areaCode", "TEXT", true, 1));
        _columnsUsAndCNCountryTable.put("country", new TableInfo.Column("country", "TEXT", false, 0));
        _columnsUsAndCNCountryTable.put("area", new TableInfo.Column("area", "TEXT", false, 0));
        _columnsUsAndCNCountryTable.put("isUs", new TableInfo.Column("isUs", "INTEGER", true, 0));
        _columnsUsAndCNCountryTable.put("isCA", new TableInfo.Column("isCA", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUsAndCNCountryTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUsAndCNCountryTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUsAndCNCountryTable = new TableInfo("UsAndCNCountryTable", _columnsUsAndCNCountryTable, _foreignKeysUsAndCNCountryTable, _indicesUsAndCNCountryTable);
        final TableInfo _existingUsAndCNCountryTable = TableInfo.read(_db, "UsAndCNCountryTable");
        if (! _infoUsAndCNCountryTable.equals(_existingUsAndCNCountryTable)) {
          throw new IllegalStateException("Migration didn't properly handle UsAndCNCountryTable(com.cyveRa.fcmodule.db.entity.UsAndCNCountry).\n"
                  + " Expected:\n" + _infoUsAndCNCountryTable + "\n"
                  + " Found:\n" + _existingUsAndCNCountryTable);
        }
        final HashMap<String, TableInfo.Column> _columnsCacheDialNumberTable = new HashMap<String, TableInfo.Column>(4);
        _columnsCacheDialNumberTable.put("countryNumber", new TableInfo.Column("countryNumber", "TEXT", true, 1));
        _columnsCacheDialNumberTable.put("countryCode", new TableInfo.Column("countryCode", "TEXT", false, 0));
        _columnsCacheDialNumberTable.put("fullNumber", new TableInfo.Column("fullNumber", "TEXT", false, 0));
        _columnsCacheDialNumberTable.put("dialNumber", new TableInfo.Column("dialNumber", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCacheDialNumberTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCacheDialNumberTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCacheDialNumberTable = new TableInfo("CacheDialNumberTable", _columnsCacheDialNumberTable, _foreignKeysCacheDialNumberTable, _indicesCacheDialNumberTable);
        final TableInfo _existingCacheDialNumberTable = TableInfo.read(_db, "CacheDialNumberTable");
        if (! _infoCacheDialNumberTable.equals(_existingCacheDialNumberTable)) {
          throw new IllegalStateException("Migration didn't properly handle CacheDialNumberTable(com.cyveRa.fcmodule.db.entity.CacheDialNumberBean).\n"
                  + " Expected:\n" + _infoCacheDialNumberTable + "\n"
                  + " Found:\n" + _existingCacheDialNumberTable);
        }
        final HashMap<String, TableInfo.Column> _columnsCacheDialCountryCodeTable = new HashMap<String, TableInfo.Column>(2);
        _columnsCacheDialCountryCodeTable.put("dialNumber", new TableInfo.Column("dialNumber", "TEXT", true, 1));
        // countryCode is NOT NULL but not part of the key, so a row can only be stored with a
        // country code present.
        _columnsCacheDialCountryCodeTable.put("countryCode", new TableInfo.Column("countryCode", "TEXT", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCacheDialCountryCodeTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCacheDialCountryCodeTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCacheDialCountryCodeTable = new TableInfo("CacheDialCountryCodeTable", _columnsCacheDialCountryCodeTable, _foreignKeysCacheDialCountryCodeTable, _indicesCacheDialCountryCodeTable);
        final TableInfo _existingCacheDialCountryCodeTable = TableInfo.read(_db, "CacheDialCountryCodeTable");
        if (! _infoCacheDialCountryCodeTable.equals(_existingCacheDialCountryCodeTable)) {
          throw new IllegalStateException("Migration didn't properly handle CacheDialCountryCodeTable(com.cyveRa.fcmodule.db.entity.CacheDialCountryCodeBean).\n"
                  + " Expected:\n" + _infoCacheDialCountryCodeTable + "\n"
                  + " Found:\n" + _existingCacheDialCountryCodeTable);
        }
      }
    }, "cbb670d1ab7e1edfbce3cacfd8b7df0a", "9518da762a430b0ca32cc17d68b76a1a");
    // With the name taken from the configuration, the helper opens that database file; the
    // callback is the RoomOpenHelper built above, which is how the delegate methods get invoked.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory in the configuration chooses the actual SQLite open-helper implementation; this
    // method only returns what it builds.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  /**
   * Both maps are empty because no table here has a shadow table or is read through a view, so
   * each change is reported under the listed table name alone.
   */
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only writes to tables named here trigger observer notifications, so a query on a table left
    // off this list would never be refreshed.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "TagBeanTable","ContactItemBeanTable","MessageInfoBeanTable","GroupInfoBeanTable","UsAndCNCountryTable","CacheDialNumberTable","CacheDialCountryCodeTable");
  }

  /**
   * Deletes every row from all seven tables but keeps their schema and the stored identity hash.
   */
  @Override
  public void clearAllTables() {
    // Throws when called on the main thread (unless main-thread queries are allowed), since the
    // deletes, checkpoint and VACUUM can take a long time.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Room's own begin and end transaction methods are used instead of those on _db, so the
      // invalidation tracker is kept in sync and observers of the cleared tables are notified.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `TagBeanTable`");
      _db.execSQL("DELETE FROM `ContactItemBeanTable`");
      _db.execSQL("DELETE FROM `MessageInfoBeanTable`");
      _db.execSQL("DELETE FROM `GroupInfoBeanTable`");
      _db.execSQL("DELETE FROM `UsAndCNCountryTable`");
      _db.execSQL("DELETE FROM `CacheDialNumberTable`");
      _db.execSQL("DELETE FROM `CacheDialCountryCodeTable`");
      // Without this call, endTransaction in the finally block rolls back every delete, so an
      // exception from any one statement leaves all seven tables as they were.
      super.setTransactionSuccessful();
    } finally {
      // Runs whether the deletes succeed or throw, so the transaction is never left open.
      super.endTransaction();
      // A FULL checkpoint copies the write-ahead log back into the main file; the returned cursor
      // carries no needed data and is closed at once.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped when a caller's outer transaction
      // is still open; otherwise it rebuilds the file to give back the space freed by the deletes.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  /**
   * Returns one shared TagBeanDao for the life of this database; the first caller builds it.
   */
  @Override
  public TagBeanDao tagBeanDao() {
    // Fast path without locking once the DAO exists; the volatile read makes this check reliable.
    if (_tagBeanDao != null) {
      return _tagBeanDao;
    } else {
      synchronized(this) {
        // Checked again under the lock because two threads can both see null above; only the first
        // to enter builds the DAO, and the second returns that same instance.
        if(_tagBeanDao == null) {
          // The DAO receives this database, through which it runs its queries and transactions.
          _tagBeanDao = new TagBeanDao_Impl(this);
        }
        return _tagBeanDao;
      }
    }
  }

  /**
   * Same build-once-then-share pattern as tagBeanDao, guarded by the same lock on this instance.
   */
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

  /**
   * Built once and shared like the other DAOs; the getter name differs from the field and
   * interface names but refers to the same instance.
   */
  @Override
  public MessageDetailItemDao messageDetailsDao() {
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

  /**
   * Same double-checked, build-once pattern as the getters above.
   */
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

  /**
   * Built once on first call and reused afterwards, under the shared lock.
   */
  @Override
  public UsAndCNCountryDao getUsAndCNCountryDao() {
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

  /**
   * Built once on first call and reused afterwards, under the shared lock.
   */
  @Override
  public CacheDialNumberDao getCacheDialNumberDao() {
    if (_cacheDialNumberDao != null) {
      return _cacheDialNumberDao;
    } else {
      synchronized(this) {
        if(_cacheDialNumberDao == null) {
          _cacheDialNumberDao = new CacheDialNumberDao_Impl(this);
        }
        return _cacheDialNumberDao;
      }
    }
  }

  /**
   * Built once on first call and reused afterwards; because all seven getters lock on this
   * instance, the first call to one getter briefly blocks first calls to the others.
   */
  @Override
  public CacheDialCountryCodeDao getCacheDialCountryCodeDao() {
    if (_cacheDialCountryCodeDao != null) {
      return _cacheDialCountryCodeDao;
    } else {
      synchronized(this) {
        if(_cacheDialCountryCodeDao == null) {
          _cacheDialCountryCodeDao = new CacheDialCountryCodeDao_Impl(this);
        }
        return _cacheDialCountryCodeDao;
      }
    }
  }
}
