/*
 * Stores and reads group configuration rows in the SQLite table group_config through Room. The
 * constructor builds one insertion adapter and two reusable delete statements around the shared
 * database, and each write method runs one of them inside a transaction. Each read method acquires
 * a pooled query, walks its cursor and turns every row into a GroupConfigEntity of twenty fields.
 * The column order is shared by the insert SQL, the bind positions and the entity constructor
 * calls, so all three must change together. One read returns LiveData that reruns its query
 * whenever group_config is written.
 */
package com.galrivio.prime.module.db.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.galrivio.prime.module.db.entity.GroupConfigEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implements GroupConfigDao against a single RoomDatabase. It holds no row data, only the database
 * handle and the statement helpers built once in the constructor, so every method reads or writes
 * the table directly on the calling thread, except the LiveData query, which runs when its
 * observers need it.
 */
@SuppressWarnings("unchecked")
public final class GroupConfigDao_Impl implements GroupConfigDao {
  /**
   * Database that every statement, cursor and transaction in this class runs against; set once in
   * the constructor and never replaced.
   */
  private final RoomDatabase __db;

  /**
   * Compiles the INSERT OR REPLACE statement once and, for each entity passed to insert, binds the
   * entity's twenty fields into it and executes it.
   */
  private final EntityInsertionAdapter<GroupConfigEntity> __insertionAdapterOfGroupConfigEntity;

  /**
   * Reusable statement that empties group_config; acquire and release calls in clear must stay
   * paired so the compiled statement can be handed out again.
   */
  private final SharedSQLiteStatement __preparedStmtOfClear;

  /**
   * Reusable statement that deletes rows by group_id; its single placeholder is rebound on every
   * deleteGroup call before execution.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteGroup;

  /**
   * Only stores the database and builds the helper objects; no SQL is compiled or run until a DAO
   * method is first called.
   */
  public GroupConfigDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // Anonymous adapter whose createQuery and bind must agree: placeholder N in the SQL receives
    // the value bound at position N below.
    this.__insertionAdapterOfGroupConfigEntity = new EntityInsertionAdapter<GroupConfigEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // With OR REPLACE, a new row that clashes with an existing row on a unique or primary key
        // constraint makes SQLite delete the old row and write the new one, so inserting the same
        // group twice leaves one updated row instead of throwing.
        return "INSERT OR REPLACE INTO `group_config` (`group_id`,`group_name`,`country_code`,`did`,`business`,`market`,`virtual_card_slots`,`group_nick_name`,`virtual_bb`,`group_max`,`internal_group_chat_number`,`voicemail_greeting_recording_seconds`,`service_chat_number`,`service_phone`,`service_country_code`,`sip_number`,`pin`,`host_port_list`,`default_inv_phone`,`default_inv_country_code`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Binds positions 1 to 20 in the exact column order of the INSERT list; swapping two bind
      // calls would silently store values under the wrong columns, because every text column
      // accepts any string.
      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt,
          @NonNull final GroupConfigEntity value) {
        // Each nullable string field is checked first, so a null field is stored as SQL NULL
        // through bindNull instead of being passed to bindString.
        if (value.getGroupId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getGroupId());
        }
        if (value.getGroupName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getGroupName());
        }
        if (value.getCountryCode() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCountryCode());
        }
        if (value.getDid() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDid());
        }
        if (value.getBusiness() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getBusiness());
        }
        if (value.getMarket() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getMarket());
        }
        if (value.getVirtualCardSlots() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getVirtualCardSlots());
        }
        if (value.getGroupNickName() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getGroupNickName());
        }
        // virtual_bb is the only non-string column: true is stored as 1 and false as 0, and the
        // read methods turn any non-zero integer back into true.
        final int _tmp = value.getVirtualBB() ? 1 : 0;
        stmt.bindLong(9, _tmp);
        // Position 10 follows the boolean at 9; the remaining string columns keep the same
        // null-or-string pattern up to position 20.
        if (value.getGroupMax() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getGroupMax());
        }
        if (value.getInternalGroupChatNumber() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getInternalGroupChatNumber());
        }
        if (value.getVoicemailGreetingRecordingSeconds() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getVoicemailGreetingRecordingSeconds());
        }
        if (value.getServiceChatNumber() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getServiceChatNumber());
        }
        if (value.getServicePhone() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getServicePhone());
        }
        if (value.getServiceCountryCode() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getServiceCountryCode());
        }
        if (value.getSipNumber() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getSipNumber());
        }
        if (value.getPin() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getPin());
        }
        if (value.getHostPortList() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getHostPortList());
        }
        if (value.getDefaultInvPhone() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getDefaultInvPhone());
        }
        // Last placeholder; adding a column means adding it to the INSERT column list, another ?
        // in VALUES, a bind here at position 21, and a matching read in each query method.
        if (value.getDefaultInvCountryCode() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getDefaultInvCountryCode());
        }
      }
    };
    // Statement with no placeholders, so clear can execute it right after acquiring it without
    // binding anything.
    this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM group_config";
        return _query;
      }
    };
    // Statement with one placeholder for group_id, filled in by deleteGroup before each run.
    this.__preparedStmtOfDeleteGroup = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // In SQLite, == is the same comparison as =; a NULL bound here compares as unknown, so no
        // row matches and nothing is deleted.
        final String _query = "DELETE FROM group_config WHERE group_id == ?";
        return _query;
      }
    };
  }

  /**
   * Returns an empty list because every column maps straight to a string or a 0/1 integer, so this
   * DAO needs no type converter classes.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * Writes one entity inside its own transaction, so a failure in the statement leaves the table
   * as it was before the call.
   */
  @Override
  public void insert(final GroupConfigEntity configEntity) {
    // Fails fast if the call is made from inside a suspending (coroutine) transaction, which this
    // blocking method must not run within.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfGroupConfigEntity.insert(configEntity);
      // Marks the transaction for commit; it is reached only when insert returned normally, so an
      // exception skips it and endTransaction rolls back.
      __db.setTransactionSuccessful();
    } finally {
      // Runs on both success and failure so the transaction is always closed; without it the
      // database would keep the transaction open for later calls.
      __db.endTransaction();
    }
  }

  /**
   * Writes every entity in the list under one transaction: either all rows are committed or, if
   * any insert throws, none of them are; an empty list commits nothing.
   */
  @Override
  public void insert(final List<GroupConfigEntity> configEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfGroupConfigEntity.insert(configEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deletes every row of group_config in one transaction, after which getAllRecord returns an
   * empty list and getRecord returns null.
   */
  @Override
  public void clear() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired before the transaction starts and released only after it
    // ends, so it is returned even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfClear.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Releases after endTransaction so the statement is not handed to another caller while the
      // delete may still be rolling back.
      __preparedStmtOfClear.release(_stmt);
    }
  }

  /**
   * Removes the rows whose group_id equals the given id; an id with no matching row is not an
   * error, and nothing is returned about how many rows were removed.
   */
  @Override
  public void deleteGroup(final String groupId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteGroup.acquire();
    // A null id is bound as SQL NULL, which matches no row under ==, so deleteGroup(null) leaves
    // the table unchanged.
    if (groupId == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, groupId);
    }
    // Binding happens before beginTransaction, so a failure while binding never leaves a
    // transaction open.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteGroup.release(_stmt);
    }
  }

  /**
   * Reads only the group_id column of every row, in the order SQLite returns them, with no ORDER
   * BY; an empty table gives an empty list, never null.
   */
  @Override
  public List<String> getAllGroupId() {
    final String _sql = "SELECT group_id FROM group_config";
    // Takes a pooled query object with zero bind arguments; it must be released in the finally
    // block so the pool can reuse it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Passing false asks DBUtil not to copy the cursor into memory first, and null means the query
    // cannot be cancelled.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The cursor's row count sizes the list up front; for example, three stored groups give a
      // list of capacity 3 filled by three loop passes.
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _item;
        // Index 0 is the only column because the SELECT names just group_id; a NULL group_id is
        // added to the list as a null entry rather than skipped.
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getString(0);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the query is released so the statement is never returned to
      // the pool while its cursor is still open.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns LiveData that runs SELECT * on group_config when it becomes active and reruns it each
   * time Room's invalidation tracker reports a write to that table, such as insert, clear or
   * deleteGroup.
   */
  @Override
  public LiveData<List<GroupConfigEntity>> getAllLiveDataRecord() {
    final String _sql = "SELECT * FROM group_config";
    // The query is acquired once, outside the callable, and reused by every rerun; it is released
    // only when the callable itself is garbage collected.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table name array tells the tracker which table to watch, and false means the query is
    // not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"group_config"}, false, new Callable<List<GroupConfigEntity>>() {
      @Override
      public List<GroupConfigEntity> call() throws Exception {
        // Runs on Room's background executor each time the LiveData needs a fresh result; the
        // cursor is closed after each run but the statement is kept.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once per run instead of per row; a missing
          // column makes getColumnIndexOrThrow throw, which fails the whole query.
          final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "group_id");
          final int _cursorIndexOfGroupName = CursorUtil.getColumnIndexOrThrow(_cursor, "group_name");
          final int _cursorIndexOfCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "country_code");
          final int _cursorIndexOfDid = CursorUtil.getColumnIndexOrThrow(_cursor, "did");
          final int _cursorIndexOfBusiness = CursorUtil.getColumnIndexOrThrow(_cursor, "business");
          final int _cursorIndexOfMarket = CursorUtil.getColumnIndexOrThrow(_cursor, "market");
          final int _cursorIndexOfVirtualCardSlots = CursorUtil.getColumnIndexOrThrow(_cursor, "virtual_card_slots");
          final int _cursorIndexOfGroupNickName = CursorUtil.getColumnIndexOrThrow(_cursor, "group_nick_name");
          final int _cursorIndexOfVirtualBB = CursorUtil.getColumnIndexOrThrow(_cursor, "virtual_bb");
          final int _cursorIndexOfGroupMax = CursorUtil.getColumnIndexOrThrow(_cursor, "group_max");
          final int _cursorIndexOfInternalGroupChatNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "internal_group_chat_number");
          final int _cursorIndexOfVoicemailGreetingRecordingSeconds = CursorUtil.getColumnIndexOrThrow(_cursor, "voicemail_greeting_recording_seconds");
          final int _cursorIndexOfServiceChatNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "service_chat_number");
          final int _cursorIndexOfServicePhone = CursorUtil.getColumnIndexOrThrow(_cursor, "service_phone");
          final int _cursorIndexOfServiceCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "service_country_code");
          final int _cursorIndexOfSipNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "sip_number");
          final int _cursorIndexOfPin = CursorUtil.getColumnIndexOrThrow(_cursor, "pin");
          final int _cursorIndexOfHostPortList = CursorUtil.getColumnIndexOrThrow(_cursor, "host_port_list");
          final int _cursorIndexOfDefaultInvPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "default_inv_phone");
          final int _cursorIndexOfDefaultInvCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "default_inv_country_code");
          // Builds a new list on every run, so observers receive a fresh list after each table
          // change rather than an update to the previous one.
          final List<GroupConfigEntity> _result = new ArrayList<GroupConfigEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final GroupConfigEntity _item;
            final String _tmpGroupId;
            if (_cursor.isNull(_cursorIndexOfGroupId)) {
              _tmpGroupId = null;
            } else {
              _tmpGroupId = _cursor.getString(_cursorIndexOfGroupId);
            }
            final String _tmpGroupName;
            if (_cursor.isNull(_cursorIndexOfGroupName)) {
              _tmpGroupName = null;
            } else {
              _tmpGroupName = _cursor.getString(_cursorIndexOfGroupName);
            }
            final String _tmpCountryCode;
            if (_cursor.isNull(_cursorIndexOfCountryCode)) {
              _tmpCountryCode = null;
            } else {
              _tmpCountryCode = _cursor.getString(_cursorIndexOfCountryCode);
            }
            final String _tmpDid;
            if (_cursor.isNull(_cursorIndexOfDid)) {
              _tmpDid = null;
            } else {
              _tmpDid = _cursor.getString(_cursorIndexOfDid);
            }
            final String _tmpBusiness;
            if (_cursor.isNull(_cursorIndexOfBusiness)) {
              _tmpBusiness = null;
            } else {
              _tmpBusiness = _cursor.getString(_cursorIndexOfBusiness);
            }
            final String _tmpMarket;
            if (_cursor.isNull(_cursorIndexOfMarket)) {
              _tmpMarket = null;
            } else {
              _tmpMarket = _cursor.getString(_cursorIndexOfMarket);
            }
            final String _tmpVirtualCardSlots;
            if (_cursor.isNull(_cursorIndexOfVirtualCardSlots)) {
              _tmpVirtualCardSlots = null;
            } else {
              _tmpVirtualCardSlots = _cursor.getString(_cursorIndexOfVirtualCardSlots);
            }
            final String _tmpGroupNickName;
            if (_cursor.isNull(_cursorIndexOfGroupNickName)) {
              _tmpGroupNickName = null;
            } else {
              _tmpGroupNickName = _cursor.getString(_cursorIndexOfGroupNickName);
            }
            final boolean _tmpVirtualBB;
            final int _tmp;
            // virtual_bb is read as an integer with no null check, so 1 becomes true and 0 becomes
            // false.
            _tmp = _cursor.getInt(_cursorIndexOfVirtualBB);
            _tmpVirtualBB = _tmp != 0;
            final String _tmpGroupMax;
            if (_cursor.isNull(_cursorIndexOfGroupMax)) {
              _tmpGroupMax = null;
            } else {
              _tmpGroupMax = _cursor.getString(_cursorIndexOfGroupMax);
            }
            final String _tmpInternalGroupChatNumber;
            if (_cursor.isNull(_cursorIndexOfInternalGroupChatNumber)) {
              _tmpInternalGroupChatNumber = null;
            } else {
              _tmpInternalGroupChatNumber = _cursor.getString(_cursorIndexOfInternalGroupChatNumber);
            }
            final String _tmpVoicemailGreetingRecordingSeconds;
            if (_cursor.isNull(_cursorIndexOfVoicemailGreetingRecordingSeconds)) {
              _tmpVoicemailGreetingRecordingSeconds = null;
            } else {
              _tmpVoicemailGreetingRecordingSeconds = _cursor.getString(_cursorIndexOfVoicemailGreetingRecordingSeconds);
            }
            final String _tmpServiceChatNumber;
            if (_cursor.isNull(_cursorIndexOfServiceChatNumber)) {
              _tmpServiceChatNumber = null;
            } else {
              _tmpServiceChatNumber = _cursor.getString(_cursorIndexOfServiceChatNumber);
            }
            final String _tmpServicePhone;
            if (_cursor.isNull(_cursorIndexOfServicePhone)) {
              _tmpServicePhone = null;
            } else {
              _tmpServicePhone = _cursor.getString(_cursorIndexOfServicePhone);
            }
            final String _tmpServiceCountryCode;
            if (_cursor.isNull(_cursorIndexOfServiceCountryCode)) {
              _tmpServiceCountryCode = null;
            } else {
              _tmpServiceCountryCode = _cursor.getString(_cursorIndexOfServiceCountryCode);
            }
            final String _tmpSipNumber;
            if (_cursor.isNull(_cursorIndexOfSipNumber)) {
              _tmpSipNumber = null;
            } else {
              _tmpSipNumber = _cursor.getString(_cursorIndexOfSipNumber);
            }
            final String _tmpPin;
            if (_cursor.isNull(_cursorIndexOfPin)) {
              _tmpPin = null;
            } else {
              _tmpPin = _cursor.getString(_cursorIndexOfPin);
            }
            final String _tmpHostPortList;
            if (_cursor.isNull(_cursorIndexOfHostPortList)) {
              _tmpHostPortList = null;
            } else {
              _tmpHostPortList = _cursor.getString(_cursorIndexOfHostPortList);
            }
            final String _tmpDefaultInvPhone;
            if (_cursor.isNull(_cursorIndexOfDefaultInvPhone)) {
              _tmpDefaultInvPhone = null;
            } else {
              _tmpDefaultInvPhone = _cursor.getString(_cursorIndexOfDefaultInvPhone);
            }
            final String _tmpDefaultInvCountryCode;
            if (_cursor.isNull(_cursorIndexOfDefaultInvCountryCode)) {
              _tmpDefaultInvCountryCode = null;
            } else {
              _tmpDefaultInvCountryCode = _cursor.getString(_cursorIndexOfDefaultInvCountryCode);
            }
            // Constructor arguments follow the same order as the table's columns, with the boolean
            // ninth; a new entity field must be inserted here at its matching position.
            _item = new GroupConfigEntity(_tmpGroupId,_tmpGroupName,_tmpCountryCode,_tmpDid,_tmpBusiness,_tmpMarket,_tmpVirtualCardSlots,_tmpGroupNickName,_tmpVirtualBB,_tmpGroupMax,_tmpInternalGroupChatNumber,_tmpVoicemailGreetingRecordingSeconds,_tmpServiceChatNumber,_tmpServicePhone,_tmpServiceCountryCode,_tmpSipNumber,_tmpPin,_tmpHostPortList,_tmpDefaultInvPhone,_tmpDefaultInvCountryCode);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Releases the pooled query when the callable is finalized, since the LiveData may rerun the
      // callable any number of times before that.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Blocking counterpart of getAllLiveDataRecord: one SELECT * run on the calling thread, mapped
   * to entities the same way, returning an empty list when the table is empty.
   */
  @Override
  public List<GroupConfigEntity> getAllRecord() {
    final String _sql = "SELECT * FROM group_config";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each lookup resolves a column name to its index in this cursor, so the mapping below does
      // not depend on the table's physical column order.
      final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "group_id");
      final int _cursorIndexOfGroupName = CursorUtil.getColumnIndexOrThrow(_cursor, "group_name");
      final int _cursorIndexOfCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "country_code");
      final int _cursorIndexOfDid = CursorUtil.getColumnIndexOrThrow(_cursor, "did");
      final int _cursorIndexOfBusiness = CursorUtil.getColumnIndexOrThrow(_cursor, "business");
      final int _cursorIndexOfMarket = CursorUtil.getColumnIndexOrThrow(_cursor, "market");
      final int _cursorIndexOfVirtualCardSlots = CursorUtil.getColumnIndexOrThrow(_cursor, "virtual_card_slots");
      final int _cursorIndexOfGroupNickName = CursorUtil.getColumnIndexOrThrow(_cursor, "group_nick_name");
      final int _cursorIndexOfVirtualBB = CursorUtil.getColumnIndexOrThrow(_cursor, "virtual_bb");
      final int _cursorIndexOfGroupMax = CursorUtil.getColumnIndexOrThrow(_cursor, "group_max");
      final int _cursorIndexOfInternalGroupChatNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "internal_group_chat_number");
      final int _cursorIndexOfVoicemailGreetingRecordingSeconds = CursorUtil.getColumnIndexOrThrow(_cursor, "voicemail_greeting_recording_seconds");
      final int _cursorIndexOfServiceChatNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "service_chat_number");
      final int _cursorIndexOfServicePhone = CursorUtil.getColumnIndexOrThrow(_cursor, "service_phone");
      final int _cursorIndexOfServiceCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "service_country_code");
      final int _cursorIndexOfSipNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "sip_number");
      final int _cursorIndexOfPin = CursorUtil.getColumnIndexOrThrow(_cursor, "pin");
      final int _cursorIndexOfHostPortList = CursorUtil.getColumnIndexOrThrow(_cursor, "host_port_list");
      final int _cursorIndexOfDefaultInvPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "default_inv_phone");
      final int _cursorIndexOfDefaultInvCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "default_inv_country_code");
      // Sized from the cursor's row count, so the list does not grow while rows are added.
      final List<GroupConfigEntity> _result = new ArrayList<GroupConfigEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final GroupConfigEntity _item;
        final String _tmpGroupId;
        if (_cursor.isNull(_cursorIndexOfGroupId)) {
          _tmpGroupId = null;
        } else {
          _tmpGroupId = _cursor.getString(_cursorIndexOfGroupId);
        }
        final String _tmpGroupName;
        if (_cursor.isNull(_cursorIndexOfGroupName)) {
          _tmpGroupName = null;
        } else {
          _tmpGroupName = _cursor.getString(_cursorIndexOfGroupName);
        }
        final String _tmpCountryCode;
        if (_cursor.isNull(_cursorIndexOfCountryCode)) {
          _tmpCountryCode = null;
        } else {
          _tmpCountryCode = _cursor.getString(_cursorIndexOfCountryCode);
        }
        final String _tmpDid;
        if (_cursor.isNull(_cursorIndexOfDid)) {
          _tmpDid = null;
        } else {
          _tmpDid = _cursor.getString(_cursorIndexOfDid);
        }
        final String _tmpBusiness;
        if (_cursor.isNull(_cursorIndexOfBusiness)) {
          _tmpBusiness = null;
        } else {
          _tmpBusiness = _cursor.getString(_cursorIndexOfBusiness);
        }
        final String _tmpMarket;
        if (_cursor.isNull(_cursorIndexOfMarket)) {
          _tmpMarket = null;
        } else {
          _tmpMarket = _cursor.getString(_cursorIndexOfMarket);
        }
        final String _tmpVirtualCardSlots;
        if (_cursor.isNull(_cursorIndexOfVirtualCardSlots)) {
          _tmpVirtualCardSlots = null;
        } else {
          _tmpVirtualCardSlots = _cursor.getString(_cursorIndexOfVirtualCardSlots);
        }
        final String _tmpGroupNickName;
        if (_cursor.isNull(_cursorIndexOfGroupNickName)) {
          _tmpGroupNickName = null;
        } else {
          _tmpGroupNickName = _cursor.getString(_cursorIndexOfGroupNickName);
        }
        // Same integer-to-boolean rule as the insert binding: any value other than 0 reads as
        // true.
        final boolean _tmpVirtualBB;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfVirtualBB);
        _tmpVirtualBB = _tmp != 0;
        final String _tmpGroupMax;
        if (_cursor.isNull(_cursorIndexOfGroupMax)) {
          _tmpGroupMax = null;
        } else {
          _tmpGroupMax = _cursor.getString(_cursorIndexOfGroupMax);
        }
        final String _tmpInternalGroupChatNumber;
        if (_cursor.isNull(_cursorIndexOfInternalGroupChatNumber)) {
          _tmpInternalGroupChatNumber = null;
        } else {
          _tmpInternalGroupChatNumber = _cursor.getString(_cursorIndexOfInternalGroupChatNumber);
        }
        final String _tmpVoicemailGreetingRecordingSeconds;
        if (_cursor.isNull(_cursorIndexOfVoicemailGreetingRecordingSeconds)) {
          _tmpVoicemailGreetingRecordingSeconds = null;
        } else {
          _tmpVoicemailGreetingRecordingSeconds = _cursor.getString(_cursorIndexOfVoicemailGreetingRecordingSeconds);
        }
        final String _tmpServiceChatNumber;
        if (_cursor.isNull(_cursorIndexOfServiceChatNumber)) {
          _tmpServiceChatNumber = null;
        } else {
          _tmpServiceChatNumber = _cursor.getString(_cursorIndexOfServiceChatNumber);
        }
        final String _tmpServicePhone;
        if (_cursor.isNull(_cursorIndexOfServicePhone)) {
          _tmpServicePhone = null;
        } else {
          _tmpServicePhone = _cursor.getString(_cursorIndexOfServicePhone);
        }
        final String _tmpServiceCountryCode;
        if (_cursor.isNull(_cursorIndexOfServiceCountryCode)) {
          _tmpServiceCountryCode = null;
        } else {
          _tmpServiceCountryCode = _cursor.getString(_cursorIndexOfServiceCountryCode);
        }
        final String _tmpSipNumber;
        if (_cursor.isNull(_cursorIndexOfSipNumber)) {
          _tmpSipNumber = null;
        } else {
          _tmpSipNumber = _cursor.getString(_cursorIndexOfSipNumber);
        }
        final String _tmpPin;
        if (_cursor.isNull(_cursorIndexOfPin)) {
          _tmpPin = null;
        } else {
          _tmpPin = _cursor.getString(_cursorIndexOfPin);
        }
        final String _tmpHostPortList;
        if (_cursor.isNull(_cursorIndexOfHostPortList)) {
          _tmpHostPortList = null;
        } else {
          _tmpHostPortList = _cursor.getString(_cursorIndexOfHostPortList);
        }
        final String _tmpDefaultInvPhone;
        if (_cursor.isNull(_cursorIndexOfDefaultInvPhone)) {
          _tmpDefaultInvPhone = null;
        } else {
          _tmpDefaultInvPhone = _cursor.getString(_cursorIndexOfDefaultInvPhone);
        }
        final String _tmpDefaultInvCountryCode;
        if (_cursor.isNull(_cursorIndexOfDefaultInvCountryCode)) {
          _tmpDefaultInvCountryCode = null;
        } else {
          _tmpDefaultInvCountryCode = _cursor.getString(_cursorIndexOfDefaultInvCountryCode);
        }
        // One new entity per cursor row; a row whose string columns are all NULL still produces an
        // entity, with null in each of those fields.
        _item = new GroupConfigEntity(_tmpGroupId,_tmpGroupName,_tmpCountryCode,_tmpDid,_tmpBusiness,_tmpMarket,_tmpVirtualCardSlots,_tmpGroupNickName,_tmpVirtualBB,_tmpGroupMax,_tmpInternalGroupChatNumber,_tmpVoicemailGreetingRecordingSeconds,_tmpServiceChatNumber,_tmpServicePhone,_tmpServiceCountryCode,_tmpSipNumber,_tmpPin,_tmpHostPortList,_tmpDefaultInvPhone,_tmpDefaultInvCountryCode);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Cursor close and query release both sit in finally so an exception during mapping still
      // frees them.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Looks up the configuration for one group id and returns it, or null when no row matches.
   */
  @Override
  public GroupConfigEntity getRecord(final String groupId) {
    final String _sql = "SELECT * FROM group_config WHERE group_id == ?";
    // The 1 reserves one bind argument for the group_id placeholder in the query.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // A null id is bound as SQL NULL; because NULL never equals anything under ==, the query finds
    // no row and the method returns null.
    if (groupId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, groupId);
    }
    // The assertion comes after binding but before the query runs, so a forbidden call never opens
    // a cursor.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "group_id");
      final int _cursorIndexOfGroupName = CursorUtil.getColumnIndexOrThrow(_cursor, "group_name");
      final int _cursorIndexOfCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "country_code");
      final int _cursorIndexOfDid = CursorUtil.getColumnIndexOrThrow(_cursor, "did");
      final int _cursorIndexOfBusiness = CursorUtil.getColumnIndexOrThrow(_cursor, "business");
      final int _cursorIndexOfMarket = CursorUtil.getColumnIndexOrThrow(_cursor, "market");
      final int _cursorIndexOfVirtualCardSlots = CursorUtil.getColumnIndexOrThrow(_cursor, "virtual_card_slots");
      final int _cursorIndexOfGroupNickName = CursorUtil.getColumnIndexOrThrow(_cursor, "group_nick_name");
      final int _cursorIndexOfVirtualBB = CursorUtil.getColumnIndexOrThrow(_cursor, "virtual_bb");
      final int _cursorIndexOfGroupMax = CursorUtil.getColumnIndexOrThrow(_cursor, "group_max");
      final int _cursorIndexOfInternalGroupChatNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "internal_group_chat_number");
      final int _cursorIndexOfVoicemailGreetingRecordingSeconds = CursorUtil.getColumnIndexOrThrow(_cursor, "voicemail_greeting_recording_seconds");
      final int _cursorIndexOfServiceChatNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "service_chat_number");
      final int _cursorIndexOfServicePhone = CursorUtil.getColumnIndexOrThrow(_cursor, "service_phone");
      final int _cursorIndexOfServiceCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "service_country_code");
      final int _cursorIndexOfSipNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "sip_number");
      final int _cursorIndexOfPin = CursorUtil.getColumnIndexOrThrow(_cursor, "pin");
      final int _cursorIndexOfHostPortList = CursorUtil.getColumnIndexOrThrow(_cursor, "host_port_list");
      final int _cursorIndexOfDefaultInvPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "default_inv_phone");
      final int _cursorIndexOfDefaultInvCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "default_inv_country_code");
      final GroupConfigEntity _result;
      // Only the first row is read; if more than one row had the same group_id, the rest would be
      // ignored, and an empty result goes to the else branch.
      if(_cursor.moveToFirst()) {
        final String _tmpGroupId;
        if (_cursor.isNull(_cursorIndexOfGroupId)) {
          _tmpGroupId = null;
        } else {
          _tmpGroupId = _cursor.getString(_cursorIndexOfGroupId);
        }
        final String _tmpGroupName;
        if (_cursor.isNull(_cursorIndexOfGroupName)) {
          _tmpGroupName = null;
        } else {
          _tmpGroupName = _cursor.getString(_cursorIndexOfGroupName);
        }
        final String _tmpCountryCode;
        if (_cursor.isNull(_cursorIndexOfCountryCode)) {
          _tmpCountryCode = null;
        } else {
          _tmpCountryCode = _cursor.getString(_cursorIndexOfCountryCode);
        }
        final String _tmpDid;
        if (_cursor.isNull(_cursorIndexOfDid)) {
          _tmpDid = null;
        } else {
          _tmpDid = _cursor.getString(_cursorIndexOfDid);
        }
        final String _tmpBusiness;
        if (_cursor.isNull(_cursorIndexOfBusiness)) {
          _tmpBusiness = null;
        } else {
          _tmpBusiness = _cursor.getString(_cursorIndexOfBusiness);
        }
        final String _tmpMarket;
        if (_cursor.isNull(_cursorIndexOfMarket)) {
          _tmpMarket = null;
        } else {
          _tmpMarket = _cursor.getString(_cursorIndexOfMarket);
        }
        final String _tmpVirtualCardSlots;
        if (_cursor.isNull(_cursorIndexOfVirtualCardSlots)) {
          _tmpVirtualCardSlots = null;
        } else {
          _tmpVirtualCardSlots = _cursor.getString(_cursorIndexOfVirtualCardSlots);
        }
        final String _tmpGroupNickName;
        if (_cursor.isNull(_cursorIndexOfGroupNickName)) {
          _tmpGroupNickName = null;
        } else {
          _tmpGroupNickName = _cursor.getString(_cursorIndexOfGroupNickName);
        }
        final boolean _tmpVirtualBB;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfVirtualBB);
        _tmpVirtualBB = _tmp != 0;
        final String _tmpGroupMax;
        if (_cursor.isNull(_cursorIndexOfGroupMax)) {
          _tmpGroupMax = null;
        } else {
          _tmpGroupMax = _cursor.getString(_cursorIndexOfGroupMax);
        }
        final String _tmpInternalGroupChatNumber;
        if (_cursor.isNull(_cursorIndexOfInternalGroupChatNumber)) {
          _tmpInternalGroupChatNumber = null;
        } else {
          _tmpInternalGroupChatNumber = _cursor.getString(_cursorIndexOfInternalGroupChatNumber);
        }
        final String _tmpVoicemailGreetingRecordingSeconds;
        if (_cursor.isNull(_cursorIndexOfVoicemailGreetingRecordingSeconds)) {
          _tmpVoicemailGreetingRecordingSeconds = null;
        } else {
          _tmpVoicemailGreetingRecordingSeconds = _cursor.getString(_cursorIndexOfVoicemailGreetingRecordingSeconds);
        }
        final String _tmpServiceChatNumber;
        if (_cursor.isNull(_cursorIndexOfServiceChatNumber)) {
          _tmpServiceChatNumber = null;
        } else {
          _tmpServiceChatNumber = _cursor.getString(_cursorIndexOfServiceChatNumber);
        }
        final String _tmpServicePhone;
        if (_cursor.isNull(_cursorIndexOfServicePhone)) {
          _tmpServicePhone = null;
        } else {
          _tmpServicePhone = _cursor.getString(_cursorIndexOfServicePhone);
        }
        final String _tmpServiceCountryCode;
        if (_cursor.isNull(_cursorIndexOfServiceCountryCode)) {
          _tmpServiceCountryCode = null;
        } else {
          _tmpServiceCountryCode = _cursor.getString(_cursorIndexOfServiceCountryCode);
        }
        final String _tmpSipNumber;
        if (_cursor.isNull(_cursorIndexOfSipNumber)) {
          _tmpSipNumber = null;
        } else {
          _tmpSipNumber = _cursor.getString(_cursorIndexOfSipNumber);
        }
        final String _tmpPin;
        if (_cursor.isNull(_cursorIndexOfPin)) {
          _tmpPin = null;
        } else {
          _tmpPin = _cursor.getString(_cursorIndexOfPin);
        }
        final String _tmpHostPortList;
        if (_cursor.isNull(_cursorIndexOfHostPortList)) {
          _tmpHostPortList = null;
        } else {
          _tmpHostPortList = _cursor.getString(_cursorIndexOfHostPortList);
        }
        final String _tmpDefaultInvPhone;
        if (_cursor.isNull(_cursorIndexOfDefaultInvPhone)) {
          _tmpDefaultInvPhone = null;
        } else {
          _tmpDefaultInvPhone = _cursor.getString(_cursorIndexOfDefaultInvPhone);
        }
        final String _tmpDefaultInvCountryCode;
        if (_cursor.isNull(_cursorIndexOfDefaultInvCountryCode)) {
          _tmpDefaultInvCountryCode = null;
        } else {
          _tmpDefaultInvCountryCode = _cursor.getString(_cursorIndexOfDefaultInvCountryCode);
        }
        // Builds the entity from the first row using the same argument order as the list queries.
        _result = new GroupConfigEntity(_tmpGroupId,_tmpGroupName,_tmpCountryCode,_tmpDid,_tmpBusiness,_tmpMarket,_tmpVirtualCardSlots,_tmpGroupNickName,_tmpVirtualBB,_tmpGroupMax,_tmpInternalGroupChatNumber,_tmpVoicemailGreetingRecordingSeconds,_tmpServiceChatNumber,_tmpServicePhone,_tmpServiceCountryCode,_tmpSipNumber,_tmpPin,_tmpHostPortList,_tmpDefaultInvPhone,_tmpDefaultInvCountryCode);
      } else {
        // No matching row gives null instead of an exception, so callers must check the result
        // before using it.
        _result = null;
      }
      return _result;
    } finally {
      // Closing and releasing here frees the cursor and the pooled query whether a row was found,
      // none was found, or mapping threw.
      _cursor.close();
      _statement.release();
    }
  }
}
