/*
 * Room data-access implementation for the block list table. It writes entities with INSERT OR
 * REPLACE, deletes one number or every row, and reads rows back as BlockListEntity lists. Each
 * write and getAllData suspend the caller, and each write runs in its own transaction.
 * getAllLiveData returns a LiveData that requeries whenever the table changes. getItemByContactId
 * and getItemByNumber block on the calling thread. Both deleteItem and getItemByNumber compare
 * only the last seven characters of format_contact_number with the argument. The insertion adapter
 * and the two delete statements are built once in the constructor and reused on every call.
 */
package com.galrivio.prime.module.db.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.galrivio.prime.module.db.entity.BlockListEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room DAO for BlockListInfoTable, keyed by format_contact_number. The suspending methods run
 * through CoroutinesRoom on Room's query executor.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class BlockListDao_Impl implements BlockListDao {
  // The database that every statement and query runs against. It also supplies transactions and
  // the invalidation tracker that getAllLiveData relies on.
  private final RoomDatabase __db;

  // Reusable insert that binds the six entity properties by position.
  private final EntityInsertionAdapter<BlockListEntity> __insertionAdapterOfBlockListEntity;

  // A SharedSQLiteStatement hands out one cached compiled statement through acquire. Each use must
  // release it afterwards so the next call can reuse it.
  private final SharedSQLiteStatement __preparedStmtOfDeleteItem;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public BlockListDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBlockListEntity = new EntityInsertionAdapter<BlockListEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // OR REPLACE means that a key or unique conflict replaces the old row instead of raising
        // an error. The placeholder order must match bind indexes 1 to 6 below.
        return "INSERT OR REPLACE INTO `BlockListInfoTable` (`country_code`,`contact_number`,`format_contact_number`,`contact_nick_name`,`contact_id`,`block_time`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt,
          @NonNull final BlockListEntity value) {
        // Each nullable property is bound as SQL NULL explicitly rather than passed to bindString.
        if (value.getCountry_code() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getCountry_code());
        }
        if (value.getContact_number() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getContact_number());
        }
        if (value.getFormat_contact_number() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getFormat_contact_number());
        }
        if (value.getContact_nick_name() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getContact_nick_name());
        }
        if (value.getContact_id() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getContact_id());
        }
        if (value.getBlock_time() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getBlock_time());
        }
      }
    };
    this.__preparedStmtOfDeleteItem = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // substr(x, -7) takes the last seven characters. For example, a stored '8613812345678' and
        // an argument '012345678' both end in '2345678', so they match. Every matching row is
        // deleted. A null argument makes substr return NULL, and NULL == NULL is not true, so no
        // row is deleted.
        final String _query = "DELETE FROM BlockListInfoTable WHERE substr(format_contact_number, -7) == substr(?, -7)";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM BlockListInfoTable";
        return _query;
      }
    };
  }

  // This DAO uses no type converters, so the list is empty.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public Object insert(final List<BlockListEntity> mlist,
      final Continuation<? super Unit> $completion) {
    // Passing true makes CoroutinesRoom run the callable as transactional work. The whole list
    // goes in one transaction, so a failure partway through leaves none of it committed.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfBlockListEntity.insert(mlist);
          // Reached only if every insert succeeded. endTransaction without this call rolls the
          // work back.
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          // Runs even when an insert throws, so the transaction is always ended, either committed
          // or rolled back.
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insert(final BlockListEntity mlistInfo,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Same transaction pattern as the list insert, applied to a single entity.
          __insertionAdapterOfBlockListEntity.insert(mlistInfo);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteItem(final String number, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Takes the shared compiled delete statement. The finally block below must return it.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteItem.acquire();
        if (number == null) {
          _stmt.bindNull(1);
        } else {
          _stmt.bindString(1, number);
        }
        __db.beginTransaction();
        try {
          // Deletes every row whose last seven characters match the argument. The returned row
          // count is ignored.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          // Released after the transaction ends, and inside finally, so the statement goes back to
          // the cache even after an exception.
          __preparedStmtOfDeleteItem.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteAll(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The statement has no placeholders, so it is executed without any binding.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        __db.beginTransaction();
        try {
          // Removes every row of the table inside one transaction.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteAll.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object getAllData(final Continuation<? super List<BlockListEntity>> $completion) {
    final String _sql = "SELECT * FROM BlockListInfoTable ORDER BY block_time DESC";
    // The count 0 means the query has no placeholders. The pooled RoomSQLiteQuery is released in
    // the callable's finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // false means no transaction. The cancellation signal lets a cancelled coroutine stop the
    // running query.
    return CoroutinesRoom.execute(__db, false, DBUtil.createCancellationSignal(), new Callable<List<BlockListEntity>>() {
      @Override
      public List<BlockListEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once, before the loop. getColumnIndexOrThrow
          // throws if a column is missing from the result.
          final int _cursorIndexOfCountry_code = CursorUtil.getColumnIndexOrThrow(_cursor, "country_code");
          final int _cursorIndexOfContact_number = CursorUtil.getColumnIndexOrThrow(_cursor, "contact_number");
          final int _cursorIndexOfFormat_contact_number = CursorUtil.getColumnIndexOrThrow(_cursor, "format_contact_number");
          final int _cursorIndexOfContact_nick_name = CursorUtil.getColumnIndexOrThrow(_cursor, "contact_nick_name");
          final int _cursorIndexOfContact_id = CursorUtil.getColumnIndexOrThrow(_cursor, "contact_id");
          final int _cursorIndexOfBlock_time = CursorUtil.getColumnIndexOrThrow(_cursor, "block_time");
          // Presized to the row count. An empty table gives an empty list, not null.
          final List<BlockListEntity> _result = new ArrayList<BlockListEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final BlockListEntity _item;
            final String _tmpCountry_code;
            // Each column is checked for NULL first, so a missing value reaches the entity as
            // null.
            if (_cursor.isNull(_cursorIndexOfCountry_code)) {
              _tmpCountry_code = null;
            } else {
              _tmpCountry_code = _cursor.getString(_cursorIndexOfCountry_code);
            }
            final String _tmpContact_number;
            if (_cursor.isNull(_cursorIndexOfContact_number)) {
              _tmpContact_number = null;
            } else {
              _tmpContact_number = _cursor.getString(_cursorIndexOfContact_number);
            }
            final String _tmpFormat_contact_number;
            if (_cursor.isNull(_cursorIndexOfFormat_contact_number)) {
              _tmpFormat_contact_number = null;
            } else {
              _tmpFormat_contact_number = _cursor.getString(_cursorIndexOfFormat_contact_number);
            }
            final String _tmpContact_nick_name;
            if (_cursor.isNull(_cursorIndexOfContact_nick_name)) {
              _tmpContact_nick_name = null;
            } else {
              _tmpContact_nick_name = _cursor.getString(_cursorIndexOfContact_nick_name);
            }
            final String _tmpContact_id;
            if (_cursor.isNull(_cursorIndexOfContact_id)) {
              _tmpContact_id = null;
            } else {
              _tmpContact_id = _cursor.getString(_cursorIndexOfContact_id);
            }
            final String _tmpBlock_time;
            if (_cursor.isNull(_cursorIndexOfBlock_time)) {
              _tmpBlock_time = null;
            } else {
              _tmpBlock_time = _cursor.getString(_cursorIndexOfBlock_time);
            }
            // The constructor arguments follow the column order of the insert statement.
            _item = new BlockListEntity(_tmpCountry_code,_tmpContact_number,_tmpFormat_contact_number,_tmpContact_nick_name,_tmpContact_id,_tmpBlock_time);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closes the cursor and returns the query to the pool, whether or not reading threw.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public LiveData<List<BlockListEntity>> getAllLiveData() {
    final String _sql = "SELECT * FROM BlockListInfoTable ORDER BY block_time DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Watches BlockListInfoTable, so any write to it through this database reruns the callable and
    // posts a new list. false means the query does not run in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"BlockListInfoTable"}, false, new Callable<List<BlockListEntity>>() {
      @Override
      public List<BlockListEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfCountry_code = CursorUtil.getColumnIndexOrThrow(_cursor, "country_code");
          final int _cursorIndexOfContact_number = CursorUtil.getColumnIndexOrThrow(_cursor, "contact_number");
          final int _cursorIndexOfFormat_contact_number = CursorUtil.getColumnIndexOrThrow(_cursor, "format_contact_number");
          final int _cursorIndexOfContact_nick_name = CursorUtil.getColumnIndexOrThrow(_cursor, "contact_nick_name");
          final int _cursorIndexOfContact_id = CursorUtil.getColumnIndexOrThrow(_cursor, "contact_id");
          final int _cursorIndexOfBlock_time = CursorUtil.getColumnIndexOrThrow(_cursor, "block_time");
          final List<BlockListEntity> _result = new ArrayList<BlockListEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final BlockListEntity _item;
            final String _tmpCountry_code;
            if (_cursor.isNull(_cursorIndexOfCountry_code)) {
              _tmpCountry_code = null;
            } else {
              _tmpCountry_code = _cursor.getString(_cursorIndexOfCountry_code);
            }
            final String _tmpContact_number;
            if (_cursor.isNull(_cursorIndexOfContact_number)) {
              _tmpContact_number = null;
            } else {
              _tmpContact_number = _cursor.getString(_cursorIndexOfContact_number);
            }
            final String _tmpFormat_contact_number;
            if (_cursor.isNull(_cursorIndexOfFormat_contact_number)) {
              _tmpFormat_contact_number = null;
            } else {
              _tmpFormat_contact_number = _cursor.getString(_cursorIndexOfFormat_contact_number);
            }
            final String _tmpContact_nick_name;
            if (_cursor.isNull(_cursorIndexOfContact_nick_name)) {
              _tmpContact_nick_name = null;
            } else {
              _tmpContact_nick_name = _cursor.getString(_cursorIndexOfContact_nick_name);
            }
            final String _tmpContact_id;
            if (_cursor.isNull(_cursorIndexOfContact_id)) {
              _tmpContact_id = null;
            } else {
              _tmpContact_id = _cursor.getString(_cursorIndexOfContact_id);
            }
            final String _tmpBlock_time;
            if (_cursor.isNull(_cursorIndexOfBlock_time)) {
              _tmpBlock_time = null;
            } else {
              _tmpBlock_time = _cursor.getString(_cursorIndexOfBlock_time);
            }
            _item = new BlockListEntity(_tmpCountry_code,_tmpContact_number,_tmpFormat_contact_number,_tmpContact_nick_name,_tmpContact_id,_tmpBlock_time);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed here. The statement is reused on every rerun, so releasing
          // it now would break the next refresh.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Returns the pooled query once the callable is finalized, which happens after nothing
        // references the LiveData any longer.
        _statement.release();
      }
    });
  }

  @Override
  public List<BlockListEntity> getItemByContactId(final String id) {
    // Exact match on contact_id, unlike the number lookups, which match on a suffix.
    final String _sql = "SELECT * FROM BlockListInfoTable WHERE contact_id == ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // A null id binds NULL, and contact_id == NULL is never true, so the result is empty.
    if (id == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, id);
    }
    // Fails when called inside a suspending Room transaction, because this blocking read runs on
    // the calling thread.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfCountry_code = CursorUtil.getColumnIndexOrThrow(_cursor, "country_code");
      final int _cursorIndexOfContact_number = CursorUtil.getColumnIndexOrThrow(_cursor, "contact_number");
      final int _cursorIndexOfFormat_contact_number = CursorUtil.getColumnIndexOrThrow(_cursor, "format_contact_number");
      final int _cursorIndexOfContact_nick_name = CursorUtil.getColumnIndexOrThrow(_cursor, "contact_nick_name");
      final int _cursorIndexOfContact_id = CursorUtil.getColumnIndexOrThrow(_cursor, "contact_id");
      final int _cursorIndexOfBlock_time = CursorUtil.getColumnIndexOrThrow(_cursor, "block_time");
      // Every matching row is collected. No match gives an empty list.
      final List<BlockListEntity> _result = new ArrayList<BlockListEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final BlockListEntity _item;
        final String _tmpCountry_code;
        if (_cursor.isNull(_cursorIndexOfCountry_code)) {
          _tmpCountry_code = null;
        } else {
          _tmpCountry_code = _cursor.getString(_cursorIndexOfCountry_code);
        }
        final String _tmpContact_number;
        if (_cursor.isNull(_cursorIndexOfContact_number)) {
          _tmpContact_number = null;
        } else {
          _tmpContact_number = _cursor.getString(_cursorIndexOfContact_number);
        }
        final String _tmpFormat_contact_number;
        if (_cursor.isNull(_cursorIndexOfFormat_contact_number)) {
          _tmpFormat_contact_number = null;
        } else {
          _tmpFormat_contact_number = _cursor.getString(_cursorIndexOfFormat_contact_number);
        }
        final String _tmpContact_nick_name;
        if (_cursor.isNull(_cursorIndexOfContact_nick_name)) {
          _tmpContact_nick_name = null;
        } else {
          _tmpContact_nick_name = _cursor.getString(_cursorIndexOfContact_nick_name);
        }
        final String _tmpContact_id;
        if (_cursor.isNull(_cursorIndexOfContact_id)) {
          _tmpContact_id = null;
        } else {
          _tmpContact_id = _cursor.getString(_cursorIndexOfContact_id);
        }
        final String _tmpBlock_time;
        if (_cursor.isNull(_cursorIndexOfBlock_time)) {
          _tmpBlock_time = null;
        } else {
          _tmpBlock_time = _cursor.getString(_cursorIndexOfBlock_time);
        }
        _item = new BlockListEntity(_tmpCountry_code,_tmpContact_number,_tmpFormat_contact_number,_tmpContact_nick_name,_tmpContact_id,_tmpBlock_time);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // The query is released right away, because it is used only once.
      _statement.release();
    }
  }

  @Override
  public List<BlockListEntity> getItemByNumber(final String number) {
    // Uses the same last-seven-character match as deleteItem, so it can return rows whose full
    // numbers differ but share that ending.
    final String _sql = "SELECT * FROM BlockListInfoTable WHERE substr(format_contact_number, -7) == substr(?, -7)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // A null number binds NULL, and the comparison is then never true, so the result is empty.
    if (number == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, number);
    }
    // Fails when called inside a suspending Room transaction, because this query blocks the
    // caller.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfCountry_code = CursorUtil.getColumnIndexOrThrow(_cursor, "country_code");
      final int _cursorIndexOfContact_number = CursorUtil.getColumnIndexOrThrow(_cursor, "contact_number");
      final int _cursorIndexOfFormat_contact_number = CursorUtil.getColumnIndexOrThrow(_cursor, "format_contact_number");
      final int _cursorIndexOfContact_nick_name = CursorUtil.getColumnIndexOrThrow(_cursor, "contact_nick_name");
      final int _cursorIndexOfContact_id = CursorUtil.getColumnIndexOrThrow(_cursor, "contact_id");
      final int _cursorIndexOfBlock_time = CursorUtil.getColumnIndexOrThrow(_cursor, "block_time");
      final List<BlockListEntity> _result = new ArrayList<BlockListEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final BlockListEntity _item;
        final String _tmpCountry_code;
        if (_cursor.isNull(_cursorIndexOfCountry_code)) {
          _tmpCountry_code = null;
        } else {
          _tmpCountry_code = _cursor.getString(_cursorIndexOfCountry_code);
        }
        final String _tmpContact_number;
        if (_cursor.isNull(_cursorIndexOfContact_number)) {
          _tmpContact_number = null;
        } else {
          _tmpContact_number = _cursor.getString(_cursorIndexOfContact_number);
        }
        final String _tmpFormat_contact_number;
        if (_cursor.isNull(_cursorIndexOfFormat_contact_number)) {
          _tmpFormat_contact_number = null;
        } else {
          _tmpFormat_contact_number = _cursor.getString(_cursorIndexOfFormat_contact_number);
        }
        final String _tmpContact_nick_name;
        if (_cursor.isNull(_cursorIndexOfContact_nick_name)) {
          _tmpContact_nick_name = null;
        } else {
          _tmpContact_nick_name = _cursor.getString(_cursorIndexOfContact_nick_name);
        }
        final String _tmpContact_id;
        if (_cursor.isNull(_cursorIndexOfContact_id)) {
          _tmpContact_id = null;
        } else {
          _tmpContact_id = _cursor.getString(_cursorIndexOfContact_id);
        }
        final String _tmpBlock_time;
        if (_cursor.isNull(_cursorIndexOfBlock_time)) {
          _tmpBlock_time = null;
        } else {
          _tmpBlock_time = _cursor.getString(_cursorIndexOfBlock_time);
        }
        _item = new BlockListEntity(_tmpCountry_code,_tmpContact_number,_tmpFormat_contact_number,_tmpContact_nick_name,_tmpContact_id,_tmpBlock_time);
        _result.add(_item);
      }
      // Rows come back in whatever order the database returns them, because this query has no
      // ORDER BY.
      return _result;
    } finally {
      _cursor.close();
      // Released in finally so the pooled query is returned even if mapping a row threw.
      _statement.release();
    }
  }
}
