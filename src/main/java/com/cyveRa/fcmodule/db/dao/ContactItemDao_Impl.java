/*
 * Stores contact rows in ContactItemBeanTable through Room and reads them back, mostly by matching
 * phone numbers on their last seven characters. Writes run inside a transaction that is begun and
 * ended on __db. One-shot reads acquire a pooled RoomSQLiteQuery, run it through DBUtil.query and
 * read the first row, or every row for the list, then close the cursor and release the statement
 * in finally. Tag lists pass through StringToListConverter on the way in and out, and iscontact is
 * stored as 1 or 0. getContactList is the only observable read: its LiveData re-runs the query
 * whenever the table is invalidated.
 */
package com.cyveRa.fcmodule.db.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.cyveRa.fcmodule.db.entity.ContactItemBean;
import com.cyveRa.fcmodule.db.entity.converter.StringToListConverter;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * The insertion adapter and the delete-all statement are built once per instance and reused. Every
 * query statement is acquired per call, except the one that getContactList keeps alive.
 */
public final class ContactItemDao_Impl implements ContactItemDao {
  /**
   * Database that compiles every statement here and owns the transactions that wrap each write.
   */
  private final RoomDatabase __db;

  /**
   * Raw-typed adapter that binds a ContactItemBean onto the INSERT OR REPLACE statement below;
   * insert(List) runs it once per element.
   */
  private final EntityInsertionAdapter __insertionAdapterOfContactItemBean;

  /**
   * Shared statement compiled once and handed out by acquire; deleteAll must release it after each
   * use so later calls can reuse it.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public ContactItemDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfContactItemBean = new EntityInsertionAdapter<ContactItemBean>(__db) {
      @Override
      public String createQuery() {
        // The fifteen placeholders must stay in the same order as the bind indexes 1 to 15 below.
        // nullif(?, 0) sends NULL instead of 0, so a bean whose autoAddInt is still 0 leaves that
        // column without an explicit value, while a non-zero value is written as given. OR REPLACE
        // makes a row that conflicts on a unique key overwrite the existing row instead of failing
        // the batch.
        return "INSERT OR REPLACE INTO `ContactItemBeanTable`(`autoAddInt`,`contact_id`,`phone_number`,`group_id`,`contact_name`,`m_id`,`contact_json`,`country_code`,`initials`,`tags`,`time`,`bcolor`,`ecolor`,`tagNames`,`iscontact`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ContactItemBean value) {
        // autoAddInt is bound unconditionally as a long; the 0 case is handled by nullif in the
        // SQL rather than here.
        stmt.bindLong(1, value.getAutoAddInt());
        // Each nullable string is bound as an explicit NULL rather than passed to bindString.
        // Indexes 2 to 9 follow the column list in createQuery.
        if (value.getContact_id() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getContact_id());
        }
        if (value.getPhone_number() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getPhone_number());
        }
        if (value.getGroup_id() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getGroup_id());
        }
        if (value.getContact_name() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getContact_name());
        }
        if (value.getM_id() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getM_id());
        }
        if (value.getContact_json() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getContact_json());
        }
        if (value.getCountry_code() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getCountry_code());
        }
        if (value.getInitials() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getInitials());
        }
        // The tags list is flattened to one string before binding; if the converter yields null,
        // the column gets NULL.
        final String _tmp = StringToListConverter.fromArrayList(value.getTags());
        if (_tmp == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, _tmp);
        }
        if (value.getTime() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getTime());
        }
        if (value.getBcolor() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getBcolor());
        }
        if (value.getEcolor() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getEcolor());
        }
        // tagNames is flattened the same way as tags and lands at index 14.
        final String _tmp_1 = StringToListConverter.fromArrayList(value.getTagNames());
        if (_tmp_1 == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, _tmp_1);
        }
        // The boolean is stored as 1 or 0; the readers turn any non-zero value back into true.
        final int _tmp_2 = value.isIscontact() ? 1 : 0;
        stmt.bindLong(15, _tmp_2);
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so every row in the table is removed.
        final String _query = "DELETE FROM ContactItemBeanTable";
        return _query;
      }
    };
  }

  @Override
  public void insert(final List<ContactItemBean> contacts) {
    // Room check that this blocking call is not made from inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    // The whole list is written in one transaction. If any row throws, setTransactionSuccessful is
    // skipped and endTransaction rolls back every row of this call. An empty list commits nothing.
    __db.beginTransaction();
    try {
      __insertionAdapterOfContactItemBean.insert(contacts);
      __db.setTransactionSuccessful();
    } finally {
      // This runs in finally so the transaction is always closed, which commits or rolls back
      // depending on whether setTransactionSuccessful was reached.
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released after endTransaction in
    // finally, so it returns to the shared slot even when the delete fails.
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

  @Override
  public String getTags(String number) {
    // substr(x, -7) takes the last seven characters, or the whole string when it is shorter. For
    // example, 5551234567 and +15551234567 both reduce to 1234567 and match. 555-1234567 also ends
    // in 1234567 and matches, but 123-4567 reduces to 23-4567 and does not. ifnull maps a null
    // argument to '', so a null number matches rows whose phone_number is null or empty. The raw
    // tags string of the alphabetically first match is returned without being converted.
    final String _sql = "SELECT tags from ContactItemBeanTable WHERE substr(ifnull(phone_number,''),-7)==substr(ifnull(?,''),-7) ORDER BY contact_name";
    // Pooled query sized for one argument; it must be released in finally or the pooled slot is
    // not returned.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (number == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, number);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final String _result;
      // An empty cursor yields null, which is the same result a match with a null tags column
      // gives.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getString(0);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public String getTags(String m_id, String number) {
    // m_id==? is never true when m_id is bound as NULL, so a null m_id returns null even if the
    // number matches.
    final String _sql = "SELECT tags from ContactItemBeanTable WHERE m_id==? AND substr(ifnull(phone_number,''),-7)==substr(ifnull(?,''),-7) ORDER BY contact_name";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (m_id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, m_id);
    }
    _argIndex = 2;
    if (number == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, number);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final String _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getString(0);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<List<ContactItemBean>> getContactList() {
    // GROUP BY contact_id with SELECT * yields one row per contact_id, and SQLite fills the other
    // columns from one row of that group. All rows with a null contact_id collapse into a single
    // group.
    final String _sql = "SELECT * from ContactItemBeanTable GROUP BY contact_id ORDER BY contact_name";
    // No arguments are bound. The statement is kept for the life of the LiveData, because the
    // callable re-runs it on every invalidation.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The LiveData watches ContactItemBeanTable; the false flag means the query is not wrapped in
    // a transaction. Any insert or delete on that table makes observers receive a freshly queried
    // list.
    return __db.getInvalidationTracker().createLiveData(new String[]{"ContactItemBeanTable"}, false, new Callable<List<ContactItemBean>>() {
      @Override
      public List<ContactItemBean> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          // Column positions are resolved by name once per run, before the loop; a missing column
          // throws instead of reading the wrong index.
          final int _cursorIndexOfAutoAddInt = CursorUtil.getColumnIndexOrThrow(_cursor, "autoAddInt");
          final int _cursorIndexOfContactId = CursorUtil.getColumnIndexOrThrow(_cursor, "contact_id");
          final int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "phone_number");
          final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "group_id");
          final int _cursorIndexOfContactName = CursorUtil.getColumnIndexOrThrow(_cursor, "contact_name");
          final int _cursorIndexOfMId = CursorUtil.getColumnIndexOrThrow(_cursor, "m_id");
          final int _cursorIndexOfContactJson = CursorUtil.getColumnIndexOrThrow(_cursor, "contact_json");
          final int _cursorIndexOfCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "country_code");
          final int _cursorIndexOfInitials = CursorUtil.getColumnIndexOrThrow(_cursor, "initials");
          final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
          final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
          final int _cursorIndexOfBcolor = CursorUtil.getColumnIndexOrThrow(_cursor, "bcolor");
          final int _cursorIndexOfEcolor = CursorUtil.getColumnIndexOrThrow(_cursor, "ecolor");
          final int _cursorIndexOfTagNames = CursorUtil.getColumnIndexOrThrow(_cursor, "tagNames");
          final int _cursorIndexOfIscontact = CursorUtil.getColumnIndexOrThrow(_cursor, "iscontact");
          // Presized to the row count; an empty table yields an empty list, never null.
          final List<ContactItemBean> _result = new ArrayList<ContactItemBean>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ContactItemBean _item;
            _item = new ContactItemBean();
            final int _tmpAutoAddInt;
            _tmpAutoAddInt = _cursor.getInt(_cursorIndexOfAutoAddInt);
            _item.setAutoAddInt(_tmpAutoAddInt);
            final String _tmpContact_id;
            _tmpContact_id = _cursor.getString(_cursorIndexOfContactId);
            _item.setContact_id(_tmpContact_id);
            final String _tmpPhone_number;
            _tmpPhone_number = _cursor.getString(_cursorIndexOfPhoneNumber);
            _item.setPhone_number(_tmpPhone_number);
            final String _tmpGroup_id;
            _tmpGroup_id = _cursor.getString(_cursorIndexOfGroupId);
            _item.setGroup_id(_tmpGroup_id);
            final String _tmpContact_name;
            _tmpContact_name = _cursor.getString(_cursorIndexOfContactName);
            _item.setContact_name(_tmpContact_name);
            final String _tmpM_id;
            _tmpM_id = _cursor.getString(_cursorIndexOfMId);
            _item.setM_id(_tmpM_id);
            final String _tmpContact_json;
            _tmpContact_json = _cursor.getString(_cursorIndexOfContactJson);
            _item.setContact_json(_tmpContact_json);
            final String _tmpCountry_code;
            _tmpCountry_code = _cursor.getString(_cursorIndexOfCountryCode);
            _item.setCountry_code(_tmpCountry_code);
            final String _tmpInitials;
            _tmpInitials = _cursor.getString(_cursorIndexOfInitials);
            _item.setInitials(_tmpInitials);
            final List<String> _tmpTags;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfTags);
            // Rebuilds the tags list from its stored string form, which is the reverse of
            // fromArrayList in bind.
            _tmpTags = StringToListConverter.formString(_tmp);
            _item.setTags(_tmpTags);
            final String _tmpTime;
            _tmpTime = _cursor.getString(_cursorIndexOfTime);
            _item.setTime(_tmpTime);
            final String _tmpBcolor;
            _tmpBcolor = _cursor.getString(_cursorIndexOfBcolor);
            _item.setBcolor(_tmpBcolor);
            final String _tmpEcolor;
            _tmpEcolor = _cursor.getString(_cursorIndexOfEcolor);
            _item.setEcolor(_tmpEcolor);
            final List<String> _tmpTagNames;
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfTagNames);
            _tmpTagNames = StringToListConverter.formString(_tmp_1);
            _item.setTagNames(_tmpTagNames);
            final boolean _tmpIscontact;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIscontact);
            // Any non-zero stored value reads as true, matching the 1 or 0 written by bind.
            _tmpIscontact = _tmp_2 != 0;
            _item.setIscontact(_tmpIscontact);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public String getMaxTime() {
    // MAX returns exactly one row, so moveToFirst succeeds and an empty table yields null via
    // getString. The ORDER BY has no effect on that single aggregate row.
    final String _sql = "SELECT MAX(time) from ContactItemBeanTable ORDER BY initials";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final String _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getString(0);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public String getContactNameByNumber(String number) {
    // This uses the same seven-character suffix match as getTags(number), but returns contact_name
    // from the alphabetically first matching row.
    final String _sql = "SELECT contact_name from ContactItemBeanTable WHERE substr(ifnull(phone_number,''),-7)==substr(ifnull(?,''),-7) ORDER BY contact_name";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (number == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, number);
    }
    __db.assertNotSuspendingTransaction();
    // The cursor is read only for column 0 of its first row; further matches are ignored.
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final String _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getString(0);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public String getContactNameByNumber(String m_id, String number) {
    // The match is restricted to one m_id. A null m_id matches no rows and returns null.
    final String _sql = "SELECT contact_name from ContactItemBeanTable WHERE m_id==? AND substr(ifnull(phone_number,''),-7)==substr(ifnull(?,''),-7) ORDER BY contact_name";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (m_id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, m_id);
    }
    _argIndex = 2;
    if (number == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, number);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final String _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getString(0);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public ContactItemBean getContactByLastNumber(String number) {
    // Returns the full row of the first match by contact_name, or null when nothing matches.
    final String _sql = "SELECT * from ContactItemBeanTable WHERE substr(ifnull(phone_number,''),-7)==substr(ifnull(?,''),-7) ORDER BY contact_name";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (number == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, number);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Indexes are resolved before moveToFirst, so a missing column throws even when no row
      // matches.
      final int _cursorIndexOfAutoAddInt = CursorUtil.getColumnIndexOrThrow(_cursor, "autoAddInt");
      final int _cursorIndexOfContactId = CursorUtil.getColumnIndexOrThrow(_cursor, "contact_id");
      final int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "phone_number");
      final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "group_id");
      final int _cursorIndexOfContactName = CursorUtil.getColumnIndexOrThrow(_cursor, "contact_name");
      final int _cursorIndexOfMId = CursorUtil.getColumnIndexOrThrow(_cursor, "m_id");
      final int _cursorIndexOfContactJson = CursorUtil.getColumnIndexOrThrow(_cursor, "contact_json");
      final int _cursorIndexOfCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "country_code");
      final int _cursorIndexOfInitials = CursorUtil.getColumnIndexOrThrow(_cursor, "initials");
      final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfBcolor = CursorUtil.getColumnIndexOrThrow(_cursor, "bcolor");
      final int _cursorIndexOfEcolor = CursorUtil.getColumnIndexOrThrow(_cursor, "ecolor");
      final int _cursorIndexOfTagNames = CursorUtil.getColumnIndexOrThrow(_cursor, "tagNames");
      final int _cursorIndexOfIscontact = CursorUtil.getColumnIndexOrThrow(_cursor, "iscontact");
      // At most one bean is built; the fields are copied in the same order and with the same
      // conversions as in getContactList.
      final ContactItemBean _result;
      if(_cursor.moveToFirst()) {
        _result = new ContactItemBean();
        final int _tmpAutoAddInt;
        _tmpAutoAddInt = _cursor.getInt(_cursorIndexOfAutoAddInt);
        _result.setAutoAddInt(_tmpAutoAddInt);
        final String _tmpContact_id;
        _tmpContact_id = _cursor.getString(_cursorIndexOfContactId);
        _result.setContact_id(_tmpContact_id);
        final String _tmpPhone_number;
        _tmpPhone_number = _cursor.getString(_cursorIndexOfPhoneNumber);
        _result.setPhone_number(_tmpPhone_number);
        final String _tmpGroup_id;
        _tmpGroup_id = _cursor.getString(_cursorIndexOfGroupId);
        _result.setGroup_id(_tmpGroup_id);
        final String _tmpContact_name;
        _tmpContact_name = _cursor.getString(_cursorIndexOfContactName);
        _result.setContact_name(_tmpContact_name);
        final String _tmpM_id;
        _tmpM_id = _cursor.getString(_cursorIndexOfMId);
        _result.setM_id(_tmpM_id);
        final String _tmpContact_json;
        _tmpContact_json = _cursor.getString(_cursorIndexOfContactJson);
        _result.setContact_json(_tmpContact_json);
        final String _tmpCountry_code;
        _tmpCountry_code = _cursor.getString(_cursorIndexOfCountryCode);
        _result.setCountry_code(_tmpCountry_code);
        final String _tmpInitials;
        _tmpInitials = _cursor.getString(_cursorIndexOfInitials);
        _result.setInitials(_tmpInitials);
        final List<String> _tmpTags;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfTags);
        // A stored tags string is turned back into a list here, unlike getTags, which returns the
        // raw string.
        _tmpTags = StringToListConverter.formString(_tmp);
        _result.setTags(_tmpTags);
        final String _tmpTime;
        _tmpTime = _cursor.getString(_cursorIndexOfTime);
        _result.setTime(_tmpTime);
        final String _tmpBcolor;
        _tmpBcolor = _cursor.getString(_cursorIndexOfBcolor);
        _result.setBcolor(_tmpBcolor);
        final String _tmpEcolor;
        _tmpEcolor = _cursor.getString(_cursorIndexOfEcolor);
        _result.setEcolor(_tmpEcolor);
        final List<String> _tmpTagNames;
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfTagNames);
        _tmpTagNames = StringToListConverter.formString(_tmp_1);
        _result.setTagNames(_tmpTagNames);
        final boolean _tmpIscontact;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIscontact);
        // Any non-zero value means true.
        _tmpIscontact = _tmp_2 != 0;
        _result.setIscontact(_tmpIscontact);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public ContactItemBean getContactByLastNumber(String m_id, String number) {
    // This is the same single-row read as getContactByLastNumber(number), plus an m_id filter. The
    // m_id filter comes first, so it is bound at index 1 and the number at index 2.
    final String _sql = "SELECT * from ContactItemBeanTable WHERE m_id==? AND  substr(ifnull(phone_number,''),-7)==substr(ifnull(?,''),-7) ORDER BY contact_name";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (m_id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, m_id);
    }
    _argIndex = 2;
    if (number == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, number);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfAutoAddInt = CursorUtil.getColumnIndexOrThrow(_cursor, "autoAddInt");
      final int _cursorIndexOfContactId = CursorUtil.getColumnIndexOrThrow(_cursor, "contact_id");
      final int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "phone_number");
      final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "group_id");
      final int _cursorIndexOfContactName = CursorUtil.getColumnIndexOrThrow(_cursor, "contact_name");
      final int _cursorIndexOfMId = CursorUtil.getColumnIndexOrThrow(_cursor, "m_id");
      final int _cursorIndexOfContactJson = CursorUtil.getColumnIndexOrThrow(_cursor, "contact_json");
      final int _cursorIndexOfCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "country_code");
      final int _cursorIndexOfInitials = CursorUtil.getColumnIndexOrThrow(_cursor, "initials");
      final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfBcolor = CursorUtil.getColumnIndexOrThrow(_cursor, "bcolor");
      final int _cursorIndexOfEcolor = CursorUtil.getColumnIndexOrThrow(_cursor, "ecolor");
      final int _cursorIndexOfTagNames = CursorUtil.getColumnIndexOrThrow(_cursor, "tagNames");
      final int _cursorIndexOfIscontact = CursorUtil.getColumnIndexOrThrow(_cursor, "iscontact");
      final ContactItemBean _result;
      // With no match, no bean is created and null is returned.
      if(_cursor.moveToFirst()) {
        _result = new ContactItemBean();
        final int _tmpAutoAddInt;
        _tmpAutoAddInt = _cursor.getInt(_cursorIndexOfAutoAddInt);
        _result.setAutoAddInt(_tmpAutoAddInt);
        final String _tmpContact_id;
        _tmpContact_id = _cursor.getString(_cursorIndexOfContactId);
        _result.setContact_id(_tmpContact_id);
        final String _tmpPhone_number;
        _tmpPhone_number = _cursor.getString(_cursorIndexOfPhoneNumber);
        _result.setPhone_number(_tmpPhone_number);
        final String _tmpGroup_id;
        _tmpGroup_id = _cursor.getString(_cursorIndexOfGroupId);
        _result.setGroup_id(_tmpGroup_id);
        final String _tmpContact_name;
        _tmpContact_name = _cursor.getString(_cursorIndexOfContactName);
        _result.setContact_name(_tmpContact_name);
        final String _tmpM_id;
        _tmpM_id = _cursor.getString(_cursorIndexOfMId);
        _result.setM_id(_tmpM_id);
        final String _tmpContact_json;
        _tmpContact_json = _cursor.getString(_cursorIndexOfContactJson);
        _result.setContact_json(_tmpContact_json);
        final String _tmpCountry_code;
        _tmpCountry_code = _cursor.getString(_cursorIndexOfCountryCode);
        _result.setCountry_code(_tmpCountry_code);
        final String _tmpInitials;
        _tmpInitials = _cursor.getString(_cursorIndexOfInitials);
        _result.setInitials(_tmpInitials);
        final List<String> _tmpTags;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfTags);
        _tmpTags = StringToListConverter.formString(_tmp);
        _result.setTags(_tmpTags);
        final String _tmpTime;
        _tmpTime = _cursor.getString(_cursorIndexOfTime);
        _result.setTime(_tmpTime);
        final String _tmpBcolor;
        _tmpBcolor = _cursor.getString(_cursorIndexOfBcolor);
        _result.setBcolor(_tmpBcolor);
        final String _tmpEcolor;
        _tmpEcolor = _cursor.getString(_cursorIndexOfEcolor);
        _result.setEcolor(_tmpEcolor);
        final List<String> _tmpTagNames;
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfTagNames);
        _tmpTagNames = StringToListConverter.formString(_tmp_1);
        _result.setTagNames(_tmpTagNames);
        final boolean _tmpIscontact;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIscontact);
        _tmpIscontact = _tmp_2 != 0;
        _result.setIscontact(_tmpIscontact);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public String getContactIdByLastNumber(String m_id, String number) {
    // There is no ORDER BY, so when several rows share the suffix and m_id, which contact_id comes
    // first is not defined.
    final String _sql = "SELECT contact_id from ContactItemBeanTable WHERE  m_id==? AND substr(ifnull(phone_number,''),-7)==substr(ifnull(?,''),-7) ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (m_id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, m_id);
    }
    _argIndex = 2;
    if (number == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, number);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final String _result;
      // The contact_id is read from column 0 of the first row, or null when no row matches.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getString(0);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void delete(String[] ids) {
    // Unlike the pooled queries, this statement is compiled fresh each call, because the
    // placeholder count depends on the array length.
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM ContactItemBeanTable WHERE contact_id IN (");
    // A null array throws NullPointerException here, before any SQL runs.
    final int _inputSize = ids.length;
    // Adds one placeholder per id: three ids give IN (?,?,?).
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (String _item : ids) {
      // A null entry is bound as NULL, which never equals contact_id in an IN test, so it deletes
      // nothing.
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      // Bind indexes are 1-based and advance once per id, matching the placeholder order.
      _argIndex ++;
    }
    // All matching rows are deleted in one transaction and committed only if executeUpdateDelete
    // returns normally.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
