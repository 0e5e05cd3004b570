/*
 * Persists and queries records of outgoing messages that failed to send, all kept in the single
 * table MessageSendFailTable through one RoomDatabase. Writes go through an insertion adapter or a
 * set of reusable prepared statements set up in the constructor. Each write method binds its
 * arguments, runs the statement inside its own transaction and then hands the statement back for
 * reuse. Reads build a pooled query, walk the returned cursor row by row and rebuild one
 * MessageSendFailEntity per row. utc_send_time is the value that deletes and status updates select
 * rows by. Each delete, update and read comes in a plain form and a form that also filters on
 * group_id.
 */
package com.galrivio.prime.module.db.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.galrivio.prime.module.db.entity.MessageSendFailEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Implements MessageSendFailDao. Each public method does its database work on the calling thread
 * and returns only when that work is finished.
 */
@SuppressWarnings("unchecked")
public final class MessageSendFailDao_Impl implements MessageSendFailDao {
  /**
   * Shared by every method for transactions, statement compilation and queries. The adapter and
   * prepared statements below are all bound to this same database.
   */
  private final RoomDatabase __db;

  /**
   * Turns a MessageSendFailEntity into one INSERT OR REPLACE. Both insert overloads use it, so
   * single and batch inserts bind columns identically.
   */
  private final EntityInsertionAdapter<MessageSendFailEntity> __insertionAdapterOfMessageSendFailEntity;

  /**
   * Each SharedSQLiteStatement holds one fixed write statement that is acquired, bound, run and
   * released on every call, so the SQL is not rebuilt each time. This one deletes rows by
   * utc_send_time alone.
   */
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  /**
   * Deletes rows that match both group_id and utc_send_time.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteByGroup;

  /**
   * Deletes every row in the table and takes no parameters.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Deletes every row that belongs to one group_id.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllByGroup;

  /**
   * Sets loadingStatus on rows chosen by utc_send_time only.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpDateLoadingStatusById;

  /**
   * Sets loadingStatus on rows chosen by group_id and utc_send_time together.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpDateLoadingStatusByIdAndGroup;

  /**
   * Only wires the statement holders to the database; no SQL runs here. Each holder supplies its
   * SQL through createQuery when its statement is first needed.
   */
  public MessageSendFailDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMessageSendFailEntity = new EntityInsertionAdapter<MessageSendFailEntity>(__db) {
      @Override
      public String createQuery() {
        // With OR REPLACE, a row that clashes with an existing row on the table's primary key or a
        // unique constraint removes that old row and takes its place instead of failing, so
        // inserting the same record again overwrites it. The eleven placeholders follow the column
        // list order, and bind must match that order.
        return "INSERT OR REPLACE INTO `MessageSendFailTable` (`utc_send_time`,`utc_old_send_time`,`message_id`,`contact_number`,`country_code`,`content`,`img_uri`,`loadingStatus`,`at_member_ids`,`card_slot_id`,`group_id`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MessageSendFailEntity value) {
        // Placeholders are 1-based and line up with the column list: 1 is utc_send_time, 2 is
        // utc_old_send_time, 3 is message_id, and so on up to 11 for group_id.
        stmt.bindLong(1, value.getUtc_send_time());
        stmt.bindLong(2, value.getUtc_old_send_time());
        stmt.bindLong(3, value.getMessage_id());
        // Each String field is checked for null and written as SQL NULL instead, since bindString
        // rejects a null value.
        if (value.getContact_number() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getContact_number());
        }
        if (value.getCountry_code() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCountry_code());
        }
        if (value.getContent() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getContent());
        }
        if (value.getImg_uri() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getImg_uri());
        }
        // loadingStatus and card_slot_id are primitive ints, so they are always bound as numbers
        // and are never NULL in a written row.
        stmt.bindLong(8, value.getLoadingStatus());
        if (value.getAt_member_ids() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getAt_member_ids());
        }
        stmt.bindLong(10, value.getCard_slot_id());
        if (value.getGroup_id() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getGroup_id());
        }
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Every row whose utc_send_time equals the bound value is removed; in SQLite, == means the
        // same as =.
        final String _query = "DELETE FROM MessageSendFailTable WHERE utc_send_time==?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByGroup = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Placeholder 1 is group_id and placeholder 2 is utc_send_time, and the matching method
        // binds them in that order.
        final String _query = "DELETE FROM MessageSendFailTable WHERE group_id == ? and utc_send_time==?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // There is no WHERE clause, so this clears the whole table across all groups.
        final String _query = "DELETE FROM MessageSendFailTable";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllByGroup = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every row of one group, whatever its time or status.
        final String _query = "DELETE FROM MessageSendFailTable where group_id == ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpDateLoadingStatusById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Placeholder 1 is the new loadingStatus and placeholder 2 selects rows by utc_send_time.
        // A time that matches no row changes nothing and raises no error.
        final String _query = "UPDATE MessageSendFailTable SET loadingStatus= ? WHERE utc_send_time==?";
        return _query;
      }
    };
    this.__preparedStmtOfUpDateLoadingStatusByIdAndGroup = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The bind order is status, then group_id, then utc_send_time, matching the three
        // placeholders from left to right.
        final String _query = "UPDATE MessageSendFailTable SET loadingStatus= ? WHERE group_id == ? and utc_send_time==?";
        return _query;
      }
    };
  }

  @Override
  public void insert(MessageSendFailEntity messageSendFailEntity) {
    // Room rejects this blocking call if a coroutine-based transaction is active on the database,
    // so the call fails before it opens a transaction of its own.
    __db.assertNotSuspendingTransaction();
    // The insert runs in its own transaction. If the caller already holds one, this call joins it,
    // and only the outermost end commits.
    __db.beginTransaction();
    try {
      __insertionAdapterOfMessageSendFailEntity.insert(messageSendFailEntity);
      // Marks the work for commit. If the insert throws, this line is skipped and endTransaction
      // rolls the change back.
      __db.setTransactionSuccessful();
    } finally {
      // Runs on both success and failure, so the transaction is never left open.
      __db.endTransaction();
    }
  }

  @Override
  public void insert(List<MessageSendFailEntity> messageSendFails) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Every entity in the list is inserted inside one transaction, so a failure on any element
      // rolls all of them back. An empty list inserts nothing and still commits.
      __insertionAdapterOfMessageSendFailEntity.insert(messageSendFails);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(long timeId) {
    __db.assertNotSuspendingTransaction();
    // acquire hands out the shared compiled statement, or a fresh one if the shared one is already
    // in use. The statement must be passed back to release afterwards.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    int _argIndex = 1;
    // Arguments are bound before the transaction begins, because binding touches only the
    // statement and not the stored data.
    _stmt.bindLong(_argIndex, timeId);
    __db.beginTransaction();
    try {
      // The count of deleted rows is discarded, so deleting a time that has no row succeeds
      // silently.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release comes after endTransaction, so the statement returns for reuse only once its work
      // is committed or rolled back. Without it, the shared statement would stay marked as in use,
      // and later calls would each compile a new one.
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  @Override
  public void delete(long timeId, String groupId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByGroup.acquire();
    int _argIndex = 1;
    // A null groupId is bound as SQL NULL. Because NULL == NULL is not true in SQL, passing null
    // deletes no rows, not even rows whose group_id is NULL.
    if (groupId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, groupId);
    }
    // utc_send_time fills the second placeholder, after group_id.
    _argIndex = 2;
    _stmt.bindLong(_argIndex, timeId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteByGroup.release(_stmt);
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // Empties the table in one statement and still succeeds if the table is already empty.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public void deleteAll(String groupId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllByGroup.acquire();
    int _argIndex = 1;
    // As with the other group filters, null matches no rows here, so deleteAll(null) leaves the
    // table unchanged rather than clearing rows without a group.
    if (groupId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, groupId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllByGroup.release(_stmt);
    }
  }

  @Override
  public void upDateLoadingStatusById(long utc_time, int loadingStatus) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpDateLoadingStatusById.acquire();
    int _argIndex = 1;
    // loadingStatus is bound first because SET comes before WHERE in the SQL. Swapping the two
    // binds would write the time into loadingStatus and search by the status value.
    _stmt.bindLong(_argIndex, loadingStatus);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, utc_time);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpDateLoadingStatusById.release(_stmt);
    }
  }

  @Override
  public void upDateLoadingStatusById(long utc_time, int loadingStatus, String groupId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpDateLoadingStatusByIdAndGroup.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, loadingStatus);
    _argIndex = 2;
    // A null groupId updates nothing, since group_id == NULL never holds.
    if (groupId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, groupId);
    }
    _argIndex = 3;
    // For example, upDateLoadingStatusById(500, 2, "g1") binds 2, "g1" and 500, and sets
    // loadingStatus to 2 only on rows with group_id g1 and utc_send_time 500.
    _stmt.bindLong(_argIndex, utc_time);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpDateLoadingStatusByIdAndGroup.release(_stmt);
    }
  }

  @Override
  public List<MessageSendFailEntity> getAllSendFailList() {
    // Results come back newest first: rows with utc_send_time 100, 300 and 200 are returned as
    // 300, 200, 100.
    final String _sql = "select * from MessageSendFailTable order by utc_send_time desc";
    // A pooled query object sized for zero arguments. It must be released in the finally block so
    // it can return to the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false leaves the cursor as it is instead of copying it into memory, and null means the query
    // cannot be cancelled.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up once by name, before the loop. A missing column throws
      // IllegalArgumentException instead of reading the wrong column.
      final int _cursorIndexOfUtcSendTime = CursorUtil.getColumnIndexOrThrow(_cursor, "utc_send_time");
      final int _cursorIndexOfUtcOldSendTime = CursorUtil.getColumnIndexOrThrow(_cursor, "utc_old_send_time");
      final int _cursorIndexOfMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "message_id");
      final int _cursorIndexOfContactNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "contact_number");
      final int _cursorIndexOfCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "country_code");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final int _cursorIndexOfImgUri = CursorUtil.getColumnIndexOrThrow(_cursor, "img_uri");
      final int _cursorIndexOfLoadingStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "loadingStatus");
      final int _cursorIndexOfAtMemberIds = CursorUtil.getColumnIndexOrThrow(_cursor, "at_member_ids");
      final int _cursorIndexOfCardSlotId = CursorUtil.getColumnIndexOrThrow(_cursor, "card_slot_id");
      final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "group_id");
      // The list is sized to the row count up front. With no rows, the method returns an empty
      // list, never null.
      final List<MessageSendFailEntity> _result = new ArrayList<MessageSendFailEntity>(_cursor.getCount());
      // The cursor starts before the first row, so this loop visits each row once and stops after
      // the last one.
      while (_cursor.moveToNext()) {
        final MessageSendFailEntity _item;
        final long _tmpUtc_send_time;
        _tmpUtc_send_time = _cursor.getLong(_cursorIndexOfUtcSendTime);
        final long _tmpUtc_old_send_time;
        _tmpUtc_old_send_time = _cursor.getLong(_cursorIndexOfUtcOldSendTime);
        final int _tmpMessage_id;
        _tmpMessage_id = _cursor.getInt(_cursorIndexOfMessageId);
        final String _tmpContact_number;
        // Every String column is tested with isNull first, so a NULL cell becomes a Java null.
        // Numeric columns are read directly.
        if (_cursor.isNull(_cursorIndexOfContactNumber)) {
          _tmpContact_number = null;
        } else {
          _tmpContact_number = _cursor.getString(_cursorIndexOfContactNumber);
        }
        final String _tmpCountry_code;
        if (_cursor.isNull(_cursorIndexOfCountryCode)) {
          _tmpCountry_code = null;
        } else {
          _tmpCountry_code = _cursor.getString(_cursorIndexOfCountryCode);
        }
        final String _tmpContent;
        if (_cursor.isNull(_cursorIndexOfContent)) {
          _tmpContent = null;
        } else {
          _tmpContent = _cursor.getString(_cursorIndexOfContent);
        }
        final String _tmpImg_uri;
        if (_cursor.isNull(_cursorIndexOfImgUri)) {
          _tmpImg_uri = null;
        } else {
          _tmpImg_uri = _cursor.getString(_cursorIndexOfImgUri);
        }
        final int _tmpLoadingStatus;
        _tmpLoadingStatus = _cursor.getInt(_cursorIndexOfLoadingStatus);
        final String _tmpAt_member_ids;
        if (_cursor.isNull(_cursorIndexOfAtMemberIds)) {
          _tmpAt_member_ids = null;
        } else {
          _tmpAt_member_ids = _cursor.getString(_cursorIndexOfAtMemberIds);
        }
        final int _tmpCard_slot_id;
        _tmpCard_slot_id = _cursor.getInt(_cursorIndexOfCardSlotId);
        final String _tmpGroup_id;
        if (_cursor.isNull(_cursorIndexOfGroupId)) {
          _tmpGroup_id = null;
        } else {
          _tmpGroup_id = _cursor.getString(_cursorIndexOfGroupId);
        }
        // Constructor arguments follow the same order as the column list in the insert statement.
        _item = new MessageSendFailEntity(_tmpUtc_send_time,_tmpUtc_old_send_time,_tmpMessage_id,_tmpContact_number,_tmpCountry_code,_tmpContent,_tmpImg_uri,_tmpLoadingStatus,_tmpAt_member_ids,_tmpCard_slot_id,_tmpGroup_id);
        _result.add(_item);
      }
      // The list is returned from inside the try block. The finally block still closes the cursor
      // and releases the query before the caller receives the list.
      return _result;
    } finally {
      // Closing the cursor frees its data, and releasing the query returns it to the pool. Both
      // happen whether the method returns normally or throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<MessageSendFailEntity> getAllSendFailList(String groupId) {
    // Uses the same row mapping as the unfiltered list, narrowed to one group and still ordered
    // newest first.
    final String _sql = "select * from MessageSendFailTable where group_id == ? order by utc_send_time desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null groupId yields an empty list, since group_id == NULL is never true.
    if (groupId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, groupId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUtcSendTime = CursorUtil.getColumnIndexOrThrow(_cursor, "utc_send_time");
      final int _cursorIndexOfUtcOldSendTime = CursorUtil.getColumnIndexOrThrow(_cursor, "utc_old_send_time");
      final int _cursorIndexOfMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "message_id");
      final int _cursorIndexOfContactNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "contact_number");
      final int _cursorIndexOfCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "country_code");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final int _cursorIndexOfImgUri = CursorUtil.getColumnIndexOrThrow(_cursor, "img_uri");
      final int _cursorIndexOfLoadingStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "loadingStatus");
      final int _cursorIndexOfAtMemberIds = CursorUtil.getColumnIndexOrThrow(_cursor, "at_member_ids");
      final int _cursorIndexOfCardSlotId = CursorUtil.getColumnIndexOrThrow(_cursor, "card_slot_id");
      final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "group_id");
      final List<MessageSendFailEntity> _result = new ArrayList<MessageSendFailEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final MessageSendFailEntity _item;
        final long _tmpUtc_send_time;
        _tmpUtc_send_time = _cursor.getLong(_cursorIndexOfUtcSendTime);
        final long _tmpUtc_old_send_time;
        _tmpUtc_old_send_time = _cursor.getLong(_cursorIndexOfUtcOldSendTime);
        final int _tmpMessage_id;
        _tmpMessage_id = _cursor.getInt(_cursorIndexOfMessageId);
        final String _tmpContact_number;
        if (_cursor.isNull(_cursorIndexOfContactNumber)) {
          _tmpContact_number = null;
        } else {
          _tmpContact_number = _cursor.getString(_cursorIndexOfContactNumber);
        }
        final String _tmpCountry_code;
        if (_cursor.isNull(_cursorIndexOfCountryCode)) {
          _tmpCountry_code = null;
        } else {
          _tmpCountry_code = _cursor.getString(_cursorIndexOfCountryCode);
        }
        final String _tmpContent;
        if (_cursor.isNull(_cursorIndexOfContent)) {
          _tmpContent = null;
        } else {
          _tmpContent = _cursor.getString(_cursorIndexOfContent);
        }
        final String _tmpImg_uri;
        if (_cursor.isNull(_cursorIndexOfImgUri)) {
          _tmpImg_uri = null;
        } else {
          _tmpImg_uri = _cursor.getString(_cursorIndexOfImgUri);
        }
        final int _tmpLoadingStatus;
        _tmpLoadingStatus = _cursor.getInt(_cursorIndexOfLoadingStatus);
        final String _tmpAt_member_ids;
        if (_cursor.isNull(_cursorIndexOfAtMemberIds)) {
          _tmpAt_member_ids = null;
        } else {
          _tmpAt_member_ids = _cursor.getString(_cursorIndexOfAtMemberIds);
        }
        final int _tmpCard_slot_id;
        _tmpCard_slot_id = _cursor.getInt(_cursorIndexOfCardSlotId);
        final String _tmpGroup_id;
        if (_cursor.isNull(_cursorIndexOfGroupId)) {
          _tmpGroup_id = null;
        } else {
          _tmpGroup_id = _cursor.getString(_cursorIndexOfGroupId);
        }
        _item = new MessageSendFailEntity(_tmpUtc_send_time,_tmpUtc_old_send_time,_tmpMessage_id,_tmpContact_number,_tmpCountry_code,_tmpContent,_tmpImg_uri,_tmpLoadingStatus,_tmpAt_member_ids,_tmpCard_slot_id,_tmpGroup_id);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<MessageSendFailEntity> getAllErrorLoadingList(int loadingStatus) {
    // Returns only rows whose loadingStatus equals the argument, newest first. For example, with
    // rows (time 300, status 1), (200, 2) and (100, 1), passing 1 returns times 300 and then 100.
    final String _sql = "select * from MessageSendFailTable WHERE loadingStatus==? order by utc_send_time desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The status is bound as a long; the int widens without loss.
    _statement.bindLong(_argIndex, loadingStatus);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUtcSendTime = CursorUtil.getColumnIndexOrThrow(_cursor, "utc_send_time");
      final int _cursorIndexOfUtcOldSendTime = CursorUtil.getColumnIndexOrThrow(_cursor, "utc_old_send_time");
      final int _cursorIndexOfMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "message_id");
      final int _cursorIndexOfContactNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "contact_number");
      final int _cursorIndexOfCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "country_code");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final int _cursorIndexOfImgUri = CursorUtil.getColumnIndexOrThrow(_cursor, "img_uri");
      final int _cursorIndexOfLoadingStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "loadingStatus");
      final int _cursorIndexOfAtMemberIds = CursorUtil.getColumnIndexOrThrow(_cursor, "at_member_ids");
      final int _cursorIndexOfCardSlotId = CursorUtil.getColumnIndexOrThrow(_cursor, "card_slot_id");
      final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "group_id");
      final List<MessageSendFailEntity> _result = new ArrayList<MessageSendFailEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final MessageSendFailEntity _item;
        final long _tmpUtc_send_time;
        _tmpUtc_send_time = _cursor.getLong(_cursorIndexOfUtcSendTime);
        final long _tmpUtc_old_send_time;
        _tmpUtc_old_send_time = _cursor.getLong(_cursorIndexOfUtcOldSendTime);
        final int _tmpMessage_id;
        _tmpMessage_id = _cursor.getInt(_cursorIndexOfMessageId);
        final String _tmpContact_number;
        if (_cursor.isNull(_cursorIndexOfContactNumber)) {
          _tmpContact_number = null;
        } else {
          _tmpContact_number = _cursor.getString(_cursorIndexOfContactNumber);
        }
        final String _tmpCountry_code;
        if (_cursor.isNull(_cursorIndexOfCountryCode)) {
          _tmpCountry_code = null;
        } else {
          _tmpCountry_code = _cursor.getString(_cursorIndexOfCountryCode);
        }
        final String _tmpContent;
        if (_cursor.isNull(_cursorIndexOfContent)) {
          _tmpContent = null;
        } else {
          _tmpContent = _cursor.getString(_cursorIndexOfContent);
        }
        final String _tmpImg_uri;
        if (_cursor.isNull(_cursorIndexOfImgUri)) {
          _tmpImg_uri = null;
        } else {
          _tmpImg_uri = _cursor.getString(_cursorIndexOfImgUri);
        }
        final int _tmpLoadingStatus;
        _tmpLoadingStatus = _cursor.getInt(_cursorIndexOfLoadingStatus);
        final String _tmpAt_member_ids;
        if (_cursor.isNull(_cursorIndexOfAtMemberIds)) {
          _tmpAt_member_ids = null;
        } else {
          _tmpAt_member_ids = _cursor.getString(_cursorIndexOfAtMemberIds);
        }
        final int _tmpCard_slot_id;
        _tmpCard_slot_id = _cursor.getInt(_cursorIndexOfCardSlotId);
        final String _tmpGroup_id;
        if (_cursor.isNull(_cursorIndexOfGroupId)) {
          _tmpGroup_id = null;
        } else {
          _tmpGroup_id = _cursor.getString(_cursorIndexOfGroupId);
        }
        _item = new MessageSendFailEntity(_tmpUtc_send_time,_tmpUtc_old_send_time,_tmpMessage_id,_tmpContact_number,_tmpCountry_code,_tmpContent,_tmpImg_uri,_tmpLoadingStatus,_tmpAt_member_ids,_tmpCard_slot_id,_tmpGroup_id);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<MessageSendFailEntity> getAllErrorLoadingList(int loadingStatus, String groupId) {
    // Both group and status must match. Placeholder 1 is group_id and placeholder 2 is
    // loadingStatus, and they are bound in that order below.
    final String _sql = "select * from MessageSendFailTable WHERE group_id == ? and loadingStatus==? order by utc_send_time desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (groupId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, groupId);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, loadingStatus);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUtcSendTime = CursorUtil.getColumnIndexOrThrow(_cursor, "utc_send_time");
      final int _cursorIndexOfUtcOldSendTime = CursorUtil.getColumnIndexOrThrow(_cursor, "utc_old_send_time");
      final int _cursorIndexOfMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "message_id");
      final int _cursorIndexOfContactNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "contact_number");
      final int _cursorIndexOfCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "country_code");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final int _cursorIndexOfImgUri = CursorUtil.getColumnIndexOrThrow(_cursor, "img_uri");
      final int _cursorIndexOfLoadingStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "loadingStatus");
      final int _cursorIndexOfAtMemberIds = CursorUtil.getColumnIndexOrThrow(_cursor, "at_member_ids");
      final int _cursorIndexOfCardSlotId = CursorUtil.getColumnIndexOrThrow(_cursor, "card_slot_id");
      final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "group_id");
      final List<MessageSendFailEntity> _result = new ArrayList<MessageSendFailEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final MessageSendFailEntity _item;
        final long _tmpUtc_send_time;
        _tmpUtc_send_time = _cursor.getLong(_cursorIndexOfUtcSendTime);
        final long _tmpUtc_old_send_time;
        _tmpUtc_old_send_time = _cursor.getLong(_cursorIndexOfUtcOldSendTime);
        final int _tmpMessage_id;
        _tmpMessage_id = _cursor.getInt(_cursorIndexOfMessageId);
        final String _tmpContact_number;
        if (_cursor.isNull(_cursorIndexOfContactNumber)) {
          _tmpContact_number = null;
        } else {
          _tmpContact_number = _cursor.getString(_cursorIndexOfContactNumber);
        }
        final String _tmpCountry_code;
        if (_cursor.isNull(_cursorIndexOfCountryCode)) {
          _tmpCountry_code = null;
        } else {
          _tmpCountry_code = _cursor.getString(_cursorIndexOfCountryCode);
        }
        final String _tmpContent;
        if (_cursor.isNull(_cursorIndexOfContent)) {
          _tmpContent = null;
        } else {
          _tmpContent = _cursor.getString(_cursorIndexOfContent);
        }
        final String _tmpImg_uri;
        if (_cursor.isNull(_cursorIndexOfImgUri)) {
          _tmpImg_uri = null;
        } else {
          _tmpImg_uri = _cursor.getString(_cursorIndexOfImgUri);
        }
        final int _tmpLoadingStatus;
        _tmpLoadingStatus = _cursor.getInt(_cursorIndexOfLoadingStatus);
        final String _tmpAt_member_ids;
        if (_cursor.isNull(_cursorIndexOfAtMemberIds)) {
          _tmpAt_member_ids = null;
        } else {
          _tmpAt_member_ids = _cursor.getString(_cursorIndexOfAtMemberIds);
        }
        final int _tmpCard_slot_id;
        _tmpCard_slot_id = _cursor.getInt(_cursorIndexOfCardSlotId);
        final String _tmpGroup_id;
        if (_cursor.isNull(_cursorIndexOfGroupId)) {
          _tmpGroup_id = null;
        } else {
          _tmpGroup_id = _cursor.getString(_cursorIndexOfGroupId);
        }
        _item = new MessageSendFailEntity(_tmpUtc_send_time,_tmpUtc_old_send_time,_tmpMessage_id,_tmpContact_number,_tmpCountry_code,_tmpContent,_tmpImg_uri,_tmpLoadingStatus,_tmpAt_member_ids,_tmpCard_slot_id,_tmpGroup_id);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<MessageSendFailEntity> getErrorLoadingListByNum(String contactNumber,
      String countryCode, int loadingStatus) {
    // There is no ORDER BY, so unlike the other list methods, the order of the returned rows is
    // not fixed by this query. country_code uses =, which behaves the same as ==.
    final String _sql = "SELECT * from MessageSendFailTable WHERE contact_number==? and country_code =? and loadingStatus==?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // A null contactNumber or countryCode binds NULL and matches no row, so both must be non-null
    // for this method to find anything.
    if (contactNumber == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, contactNumber);
    }
    _argIndex = 2;
    if (countryCode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, countryCode);
    }
    _argIndex = 3;
    _statement.bindLong(_argIndex, loadingStatus);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUtcSendTime = CursorUtil.getColumnIndexOrThrow(_cursor, "utc_send_time");
      final int _cursorIndexOfUtcOldSendTime = CursorUtil.getColumnIndexOrThrow(_cursor, "utc_old_send_time");
      final int _cursorIndexOfMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "message_id");
      final int _cursorIndexOfContactNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "contact_number");
      final int _cursorIndexOfCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "country_code");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final int _cursorIndexOfImgUri = CursorUtil.getColumnIndexOrThrow(_cursor, "img_uri");
      final int _cursorIndexOfLoadingStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "loadingStatus");
      final int _cursorIndexOfAtMemberIds = CursorUtil.getColumnIndexOrThrow(_cursor, "at_member_ids");
      final int _cursorIndexOfCardSlotId = CursorUtil.getColumnIndexOrThrow(_cursor, "card_slot_id");
      final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "group_id");
      final List<MessageSendFailEntity> _result = new ArrayList<MessageSendFailEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final MessageSendFailEntity _item;
        final long _tmpUtc_send_time;
        _tmpUtc_send_time = _cursor.getLong(_cursorIndexOfUtcSendTime);
        final long _tmpUtc_old_send_time;
        _tmpUtc_old_send_time = _cursor.getLong(_cursorIndexOfUtcOldSendTime);
        final int _tmpMessage_id;
        _tmpMessage_id = _cursor.getInt(_cursorIndexOfMessageId);
        final String _tmpContact_number;
        if (_cursor.isNull(_cursorIndexOfContactNumber)) {
          _tmpContact_number = null;
        } else {
          _tmpContact_number = _cursor.getString(_cursorIndexOfContactNumber);
        }
        final String _tmpCountry_code;
        if (_cursor.isNull(_cursorIndexOfCountryCode)) {
          _tmpCountry_code = null;
        } else {
          _tmpCountry_code = _cursor.getString(_cursorIndexOfCountryCode);
        }
        final String _tmpContent;
        if (_cursor.isNull(_cursorIndexOfContent)) {
          _tmpContent = null;
        } else {
          _tmpContent = _cursor.getString(_cursorIndexOfContent);
        }
        final String _tmpImg_uri;
        if (_cursor.isNull(_cursorIndexOfImgUri)) {
          _tmpImg_uri = null;
        } else {
          _tmpImg_uri = _cursor.getString(_cursorIndexOfImgUri);
        }
        final int _tmpLoadingStatus;
        _tmpLoadingStatus = _cursor.getInt(_cursorIndexOfLoadingStatus);
        final String _tmpAt_member_ids;
        if (_cursor.isNull(_cursorIndexOfAtMemberIds)) {
          _tmpAt_member_ids = null;
        } else {
          _tmpAt_member_ids = _cursor.getString(_cursorIndexOfAtMemberIds);
        }
        final int _tmpCard_slot_id;
        _tmpCard_slot_id = _cursor.getInt(_cursorIndexOfCardSlotId);
        final String _tmpGroup_id;
        if (_cursor.isNull(_cursorIndexOfGroupId)) {
          _tmpGroup_id = null;
        } else {
          _tmpGroup_id = _cursor.getString(_cursorIndexOfGroupId);
        }
        _item = new MessageSendFailEntity(_tmpUtc_send_time,_tmpUtc_old_send_time,_tmpMessage_id,_tmpContact_number,_tmpCountry_code,_tmpContent,_tmpImg_uri,_tmpLoadingStatus,_tmpAt_member_ids,_tmpCard_slot_id,_tmpGroup_id);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<MessageSendFailEntity> getErrorLoadingListByNum(String contactNumber,
      String countryCode, int loadingStatus, String groupId) {
    // A row is returned only when group_id, contact_number, country_code and loadingStatus all
    // equal the bound values. This query is also unordered.
    final String _sql = "SELECT * from MessageSendFailTable WHERE group_id == ? and contact_number==? and country_code =? and loadingStatus==?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    if (groupId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, groupId);
    }
    _argIndex = 2;
    if (contactNumber == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, contactNumber);
    }
    _argIndex = 3;
    if (countryCode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, countryCode);
    }
    _argIndex = 4;
    // The status in placeholder 4 is the only numeric argument.
    _statement.bindLong(_argIndex, loadingStatus);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUtcSendTime = CursorUtil.getColumnIndexOrThrow(_cursor, "utc_send_time");
      final int _cursorIndexOfUtcOldSendTime = CursorUtil.getColumnIndexOrThrow(_cursor, "utc_old_send_time");
      final int _cursorIndexOfMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "message_id");
      final int _cursorIndexOfContactNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "contact_number");
      final int _cursorIndexOfCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "country_code");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final int _cursorIndexOfImgUri = CursorUtil.getColumnIndexOrThrow(_cursor, "img_uri");
      final int _cursorIndexOfLoadingStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "loadingStatus");
      final int _cursorIndexOfAtMemberIds = CursorUtil.getColumnIndexOrThrow(_cursor, "at_member_ids");
      final int _cursorIndexOfCardSlotId = CursorUtil.getColumnIndexOrThrow(_cursor, "card_slot_id");
      final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "group_id");
      final List<MessageSendFailEntity> _result = new ArrayList<MessageSendFailEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final MessageSendFailEntity _item;
        final long _tmpUtc_send_time;
        _tmpUtc_send_time = _cursor.getLong(_cursorIndexOfUtcSendTime);
        final long _tmpUtc_old_send_time;
        _tmpUtc_old_send_time = _cursor.getLong(_cursorIndexOfUtcOldSendTime);
        final int _tmpMessage_id;
        _tmpMessage_id = _cursor.getInt(_cursorIndexOfMessageId);
        final String _tmpContact_number;
        if (_cursor.isNull(_cursorIndexOfContactNumber)) {
          _tmpContact_number = null;
        } else {
          _tmpContact_number = _cursor.getString(_cursorIndexOfContactNumber);
        }
        final String _tmpCountry_code;
        if (_cursor.isNull(_cursorIndexOfCountryCode)) {
          _tmpCountry_code = null;
        } else {
          _tmpCountry_code = _cursor.getString(_cursorIndexOfCountryCode);
        }
        final String _tmpContent;
        if (_cursor.isNull(_cursorIndexOfContent)) {
          _tmpContent = null;
        } else {
          _tmpContent = _cursor.getString(_cursorIndexOfContent);
        }
        final String _tmpImg_uri;
        if (_cursor.isNull(_cursorIndexOfImgUri)) {
          _tmpImg_uri = null;
        } else {
          _tmpImg_uri = _cursor.getString(_cursorIndexOfImgUri);
        }
        final int _tmpLoadingStatus;
        _tmpLoadingStatus = _cursor.getInt(_cursorIndexOfLoadingStatus);
        final String _tmpAt_member_ids;
        if (_cursor.isNull(_cursorIndexOfAtMemberIds)) {
          _tmpAt_member_ids = null;
        } else {
          _tmpAt_member_ids = _cursor.getString(_cursorIndexOfAtMemberIds);
        }
        final int _tmpCard_slot_id;
        _tmpCard_slot_id = _cursor.getInt(_cursorIndexOfCardSlotId);
        final String _tmpGroup_id;
        if (_cursor.isNull(_cursorIndexOfGroupId)) {
          _tmpGroup_id = null;
        } else {
          _tmpGroup_id = _cursor.getString(_cursorIndexOfGroupId);
        }
        _item = new MessageSendFailEntity(_tmpUtc_send_time,_tmpUtc_old_send_time,_tmpMessage_id,_tmpContact_number,_tmpCountry_code,_tmpContent,_tmpImg_uri,_tmpLoadingStatus,_tmpAt_member_ids,_tmpCard_slot_id,_tmpGroup_id);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * An empty list tells Room this DAO needs no type converters, because every column maps directly
   * to a long, an int or a String.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
