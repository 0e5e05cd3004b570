/*
 * Keeps the US and Canada area code table in Room's UsAndCNCountryTable: it bulk-loads or clears
 * the rows, counts them, and looks up one area code either for its country string or for the whole
 * row. Writes run in transactions on the shared RoomDatabase; reads bind the area code into a
 * pooled query and release it in a finally block.
 */
package com.galrivio.prime.module.db.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.galrivio.prime.module.db.entity.UsAndCNCountryEntity;

import java.util.Collections;
import java.util.List;

/**
 * Room DAO for UsAndCNCountryTable: the US and Canada area codes, keyed by areaCode. isUs and isCA
 * are stored as 1 or 0.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class UsAndCNCountryDao_Impl implements UsAndCNCountryDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<UsAndCNCountryEntity> __insertionAdapterOfUsAndCNCountryEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public UsAndCNCountryDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUsAndCNCountryEntity = new EntityInsertionAdapter<UsAndCNCountryEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Inserting an area code that already exists replaces the old row, so reloading the same
        // data leaves no duplicates.
        return "INSERT OR REPLACE INTO `UsAndCNCountryTable` (`areaCode`,`country`,`area`,`isUs`,`isCA`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt,
          @NonNull final UsAndCNCountryEntity value) {
        if (value.getAreaCode() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getAreaCode());
        }
        if (value.getCountry() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCountry());
        }
        if (value.getArea() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getArea());
        }
        // Each flag is stored as 1 or 0; getCountryBean reads any non-zero value back as true.
        final int _tmp = value.isUs() ? 1 : 0;
        stmt.bindLong(4, _tmp);
        final int _tmp_1 = value.isCA() ? 1 : 0;
        stmt.bindLong(5, _tmp_1);
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM UsAndCNCountryTable";
        return _query;
      }
    };
  }

  // Lists the type converters this DAO needs; none, since strings and integer-backed booleans need
  // no conversion.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // One transaction covers the whole list, which keeps a large load fast and all-or-nothing.
  @Override
  public void insert(final List<UsAndCNCountryEntity> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfUsAndCNCountryEntity.insert(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // The compiled statement is released only after the transaction ends, in the finally block, even
  // when the delete throws.
  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  // Returns how many area codes are stored; callers can use 0 to tell the table is empty.
  @Override
  public int getGetCountNumber() {
    // count() always yields exactly one row, so an empty table gives 0 through getInt rather than
    // through the else branch.
    final String _sql = "SELECT count() from UsAndCNCountryTable ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // The single column of the row is read by position, since the result column has no stable
      // name.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns null both when the area code is not stored and when its country is NULL, so callers
  // cannot tell these two cases apart.
  @Override
  public String getCountry(final String countryCode) {
    final String _sql = "SELECT country from UsAndCNCountryTable WHERE areaCode ==?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (countryCode == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, countryCode);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final String _result;
      if(_cursor.moveToFirst()) {
        // The NULL check is needed because getString on a NULL column would not give a usable
        // country.
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          _result = _cursor.getString(0);
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the full row for an area code, or null when no row matches or the argument is null.
  @Override
  public UsAndCNCountryEntity getCountryBean(final String shortNumber) {
    final String _sql = "SELECT * from UsAndCNCountryTable WHERE areaCode ==?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (shortNumber == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, shortNumber);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Unlike the group converter, getColumnIndexOrThrow fails at once if a column is missing,
      // rather than filling in a default.
      final int _cursorIndexOfAreaCode = CursorUtil.getColumnIndexOrThrow(_cursor, "areaCode");
      final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
      final int _cursorIndexOfArea = CursorUtil.getColumnIndexOrThrow(_cursor, "area");
      final int _cursorIndexOfIsUs = CursorUtil.getColumnIndexOrThrow(_cursor, "isUs");
      final int _cursorIndexOfIsCA = CursorUtil.getColumnIndexOrThrow(_cursor, "isCA");
      final UsAndCNCountryEntity _result;
      if(_cursor.moveToFirst()) {
        final String _tmpAreaCode;
        if (_cursor.isNull(_cursorIndexOfAreaCode)) {
          _tmpAreaCode = null;
        } else {
          _tmpAreaCode = _cursor.getString(_cursorIndexOfAreaCode);
        }
        final String _tmpCountry;
        if (_cursor.isNull(_cursorIndexOfCountry)) {
          _tmpCountry = null;
        } else {
          _tmpCountry = _cursor.getString(_cursorIndexOfCountry);
        }
        final String _tmpArea;
        if (_cursor.isNull(_cursorIndexOfArea)) {
          _tmpArea = null;
        } else {
          _tmpArea = _cursor.getString(_cursorIndexOfArea);
        }
        final boolean _tmpIsUs;
        final int _tmp;
        // isUs and isCA are read with getInt and treated as true for any non-zero value.
        _tmp = _cursor.getInt(_cursorIndexOfIsUs);
        _tmpIsUs = _tmp != 0;
        final boolean _tmpIsCA;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsCA);
        _tmpIsCA = _tmp_1 != 0;
        _result = new UsAndCNCountryEntity(_tmpAreaCode,_tmpCountry,_tmpArea,_tmpIsUs,_tmpIsCA);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
