/*
 * Implements ContactItemDao on Room for the ContactItemBeanTable table. Writes go through one
 * insertion adapter and two shared delete statements, and each write runs in its own transaction.
 * Reads take a pooled RoomSQLiteQuery, bind their arguments, and turn every cursor row into a
 * ContactItemEntity with the same twenty-column mapping. Many phone lookups compare only the last
 * seven characters of the stored and given numbers, sometimes after joining the country code in
 * front. Three queries return LiveData that Room re-runs after table changes, and the other
 * methods block the calling thread; the tags and tagNames lists pass through StringTypeConverter
 * in both directions.
 */
package com.galrivio.prime.module.db.dao;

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

import com.galrivio.prime.module.db.converts.StringTypeConverter;
import com.galrivio.prime.module.db.entity.ContactItemEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Besides the database, only the insertion adapter and the two delete statements are kept between
 * calls, and those are reused through Room's acquire and release handling. Every read builds its
 * own pooled query object and hands it back in a finally block, so no query state carries over
 * from one call to the next.
 */
@SuppressWarnings("unchecked")
public final class ContactItemDao_Impl implements ContactItemDao {
  /**
   * The database every method runs against. It also supplies the transaction calls around each
   * write and the invalidation tracker that drives the three LiveData queries.
   */
  private final RoomDatabase db;

  /**
   * Writes ContactItemEntity rows with INSERT OR REPLACE. It is built once and serves both the
   * single-entity and the list overloads of insert.
   */
  private final EntityInsertionAdapter<ContactItemEntity> insertionAdapter;

  /**
   * Statement that wipes the whole table. acquire() hands out the cached compiled statement and
   * must be paired with release(), which deleteAll does in its finally block.
   */
  private final SharedSQLiteStatement deleteAllStatement;

  /**
   * Statement that deletes by contact id. Its one parameter is rebound on every call, so the order
   * acquire, bind, execute, release in deleteByContactId has to be kept.
   */
  private final SharedSQLiteStatement deleteByContactIdStatement;

  /**
   * Only stores the database and defines the three write statements. Room compiles their SQL
   * later, when a statement is first acquired or used, so nothing touches the database here.
   */
  public ContactItemDao_Impl(RoomDatabase __db) {
    this.db = __db;
    this.insertionAdapter = new EntityInsertionAdapter<ContactItemEntity>(__db) {
      @Override
      public String createQuery() {
        // The column order fixes the parameter indexes that bind uses below: autoAddInt is 1 and
        // searchNumber is 20. nullif(?, 0) sends an id of 0 as NULL, while a non-zero id is
        // written as given. OR REPLACE first removes any existing row that clashes on a unique
        // constraint, such as an equal id, and then inserts.
        return "INSERT OR REPLACE INTO `ContactItemBeanTable` (`autoAddInt`,`contact_id`,`phone_number`,`group_id`,`contact_name`,`m_id`,`contact_json`,`country_code`,`format_number`,`number_type`,`initials`,`tags`,`time`,`bcolor`,`ecolor`,`tagNames`,`iscontact`,`isDelete`,`pinYinAll`,`searchNumber`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Called once per entity by the adapter and fills all twenty parameters in the order of the
      // column list. Each String getter is checked so that a Java null is sent as SQL NULL through
      // bindNull.
      @Override
      public void bind(SupportSQLiteStatement stmt, ContactItemEntity value) {
        // The id is always bound as a plain number. The nullif in the SQL, not this line, decides
        // that 0 becomes NULL.
        stmt.bindLong(1, value.getAutoAddInt());
        // Parameters 2 to 11 all follow this pattern. A new column needs an entry in the SQL
        // column list and a bind call at the matching index here, or every later value shifts by
        // one place.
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
        if (value.getFormat_number() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getFormat_number());
        }
        if (value.getNumber_type() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getNumber_type());
        }
        if (value.getInitials() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getInitials());
        }
        final String _tmp;
        // The tags list is flattened into one string by the converter. Whatever the converter
        // returns is stored, and a null return is stored as NULL. Reads use
        // stringToSomeObjectList, so the two converter methods must remain inverses for a list to
        // come back unchanged.
        _tmp = StringTypeConverter.someObjectListToString(value.getTags());
        if (_tmp == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, _tmp);
        }
        if (value.getTime() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getTime());
        }
        if (value.getBcolor() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getBcolor());
        }
        if (value.getEcolor() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getEcolor());
        }
        final String _tmp_1;
        // tagNames uses the same converter as tags but goes to parameter 16, between ecolor and
        // iscontact.
        _tmp_1 = StringTypeConverter.someObjectListToString(value.getTagNames());
        if (_tmp_1 == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, _tmp_1);
        }
        final int _tmp_2;
        // SQLite has no boolean type, so true is stored as 1 and false as 0. Every reader in this
        // class treats any non-zero value as true.
        _tmp_2 = value.getIscontact() ? 1 : 0;
        stmt.bindLong(17, _tmp_2);
        final int _tmp_3;
        // The isDelete flag follows the same 1 or 0 encoding, at parameter 18.
        _tmp_3 = value.isDelete() ? 1 : 0;
        stmt.bindLong(18, _tmp_3);
        // The last two text columns, pinYinAll and searchNumber, take indexes 19 and 20. The
        // number-search queries below read searchNumber.
        if (value.getPinYinAll() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getPinYinAll());
        }
        if (value.getSearchNumber() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getSearchNumber());
        }
      }
    };
    // Removes every row, since there is no WHERE clause. Room's invalidation tracker sees the
    // change, so the observed lists are queried again and come back empty.
    this.deleteAllStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM ContactItemBeanTable";
        return _query;
      }
    };
    this.deleteByContactIdStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // == is SQLite's synonym for =. Comparing with a NULL argument is never true, so a null id
        // deletes nothing, not even rows whose contact_id is NULL.
        final String _query = "DELETE FROM ContactItemBeanTable WHERE contact_id == ?";
        return _query;
      }
    };
  }

  /**
   * Reports that no converter instances have to be supplied when the database is built.
   * StringTypeConverter is only used here through static calls.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * Inserts or replaces one row. Room's guard throws if this blocking call is made inside a
   * suspending transaction's context.
   */
  @Override
  public void insert(final ContactItemEntity bean) {
    this.db.assertNotSuspendingTransaction();
    // The transaction makes the insert atomic and lets Room notify observers once, at commit.
    this.db.beginTransaction();
    try {
      // Binds the entity through bind() and executes the INSERT OR REPLACE once.
      insertionAdapter.insert(bean);
      // Success is marked before endTransaction. If the insert throws, this line is skipped and
      // endTransaction rolls the write back.
      this.db.setTransactionSuccessful();
    } finally {
      // Runs on both paths, committing or rolling back, so the connection is never left inside an
      // open transaction.
      this.db.endTransaction();
    }
  }

  /**
   * Writes the whole list in one transaction. The adapter binds and executes each element in turn,
   * so either every row is written or, if any element fails, none is. An empty list commits an
   * empty transaction.
   */
  @Override
  public void insert(final List<ContactItemEntity> list) {
    this.db.assertNotSuspendingTransaction();
    this.db.beginTransaction();
    try {
      // Elements are written in list order. When two elements clash on a unique value, the later
      // one replaces the earlier, because of OR REPLACE.
      insertionAdapter.insert(list);
      this.db.setTransactionSuccessful();
    } finally {
      this.db.endTransaction();
    }
  }

  /**
   * Deletes every row whose contact_id equals any of the given ids. The SQL text is rebuilt on
   * each call to match the array's length.
   */
  @Override
  public void delete(final String[] array) {
    this.db.assertNotSuspendingTransaction();
    // Room's helper supplies the builder that the placeholder list is appended to.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM ContactItemBeanTable WHERE contact_id IN (");
    // A null array throws NullPointerException here, before any SQL is built or run.
    final int _inputSize = array.length;
    // One placeholder per id: three ids give DELETE FROM ContactItemBeanTable WHERE contact_id IN
    // (?,?,?). An empty array gives IN (), which SQLite accepts and which matches no row. Each id
    // uses one bound parameter, so the array size is bounded by SQLite's limit on host parameters.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // Compiled afresh on each call because the SQL text depends on the array length, whereas the
    // fixed deletes reuse their shared statements.
    final SupportSQLiteStatement _stmt = db.compileStatement(_sql);
    // SQLite parameter indexes start at 1, so the first id goes to index 1 and the last to
    // array.length.
    int _argIndex = 1;
    for (String _item : array) {
      // A null entry is bound as NULL, which never equals any contact_id, so that entry removes
      // nothing while the other ids still apply.
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // Binding finishes before the transaction begins; only the execution happens inside it, and a
    // failure rolls it back.
    this.db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      this.db.setTransactionSuccessful();
    } finally {
      this.db.endTransaction();
    }
  }

  /**
   * Empties the table inside a transaction, using the shared statement that was defined in the
   * constructor.
   */
  @Override
  public void deleteAll() {
    this.db.assertNotSuspendingTransaction();
    // Takes the cached statement, which stays reserved for this call until it is released below.
    final SupportSQLiteStatement _stmt = deleteAllStatement.acquire();
    this.db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      this.db.setTransactionSuccessful();
    } finally {
      this.db.endTransaction();
      // Released after endTransaction, on success or failure alike. Leaving it unreleased would
      // stop later acquire calls from reusing the cached statement.
      deleteAllStatement.release(_stmt);
    }
  }

  /**
   * Deletes all rows that have exactly this contact_id. Several rows can share one id, and all of
   * them go.
   */
  @Override
  public void deleteByContactId(final String contact_id) {
    this.db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = deleteByContactIdStatement.acquire();
    // A null id is bound as NULL, and NULL never compares equal, so the call deletes nothing.
    if (contact_id == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, contact_id);
    }
    this.db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of rows removed, but the method ignores it and
      // returns void.
      _stmt.executeUpdateDelete();
      this.db.setTransactionSuccessful();
    } finally {
      this.db.endTransaction();
      // Hands the statement back for the next call, which will bind its own id over the previous
      // one.
      deleteByContactIdStatement.release(_stmt);
    }
  }

  /**
   * Returns every row as an entity, sorted by contact_name. In ascending order SQLite puts NULL
   * names before all others. An empty table gives an empty list, never null.
   */
  @Override
  public List<ContactItemEntity> getAll() {
    final String _sql = "SELECT * from ContactItemBeanTable ORDER BY contact_name";
    // Takes a query object from Room's pool, sized for zero arguments. It must go back to the
    // pool, which the finally block does once the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The blocking-call guard runs before the query executes, matching the write methods.
    this.db.assertNotSuspendingTransaction();
    // false leaves the cursor as SQLite returns it instead of copying it into memory, and null
    // means the query has no cancellation signal.
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop. Each lookup throws if the
      // column is missing from the result, and SELECT * supplies all twenty.
      final int _cursorIndexOfAutoAddInt = CursorUtil.getColumnIndexOrThrow(_cursor, "autoAddInt");
      final int _cursorIndexOfContactId = CursorUtil.getColumnIndexOrThrow(_cursor, "contact_id");
      final int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "phone_number");
      final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "group_id");
      final int _cursorIndexOfContactName = CursorUtil.getColumnIndexOrThrow(_cursor, "contact_name");
      final int _cursorIndexOfMId = CursorUtil.getColumnIndexOrThrow(_cursor, "m_id");
      final int _cursorIndexOfContactJson = CursorUtil.getColumnIndexOrThrow(_cursor, "contact_json");
      final int _cursorIndexOfCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "country_code");
      final int _cursorIndexOfFormatNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "format_number");
      final int _cursorIndexOfNumberType = CursorUtil.getColumnIndexOrThrow(_cursor, "number_type");
      final int _cursorIndexOfInitials = CursorUtil.getColumnIndexOrThrow(_cursor, "initials");
      final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfBcolor = CursorUtil.getColumnIndexOrThrow(_cursor, "bcolor");
      final int _cursorIndexOfEcolor = CursorUtil.getColumnIndexOrThrow(_cursor, "ecolor");
      final int _cursorIndexOfTagNames = CursorUtil.getColumnIndexOrThrow(_cursor, "tagNames");
      final int _cursorIndexOfIscontact = CursorUtil.getColumnIndexOrThrow(_cursor, "iscontact");
      final int _cursorIndexOfIsDelete = CursorUtil.getColumnIndexOrThrow(_cursor, "isDelete");
      final int _cursorIndexOfPinYinAll = CursorUtil.getColumnIndexOrThrow(_cursor, "pinYinAll");
      final int _cursorIndexOfSearchNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "searchNumber");
      // The list is sized to the row count up front, so it does not grow while rows are added.
      final List<ContactItemEntity> _result = new ArrayList<ContactItemEntity>(_cursor.getCount());
      // Visits each row once. The body copies every column into locals and then calls the
      // constructor that takes all of them.
      while(_cursor.moveToNext()) {
        final ContactItemEntity _item;
        final long _tmpAutoAddInt;
        // The id is read as a number with no NULL check, unlike the text columns below.
        _tmpAutoAddInt = _cursor.getLong(_cursorIndexOfAutoAddInt);
        final String _tmpContact_id;
        // Each text column is checked with isNull first, so the entity receives a Java null for a
        // NULL cell.
        if (_cursor.isNull(_cursorIndexOfContactId)) {
          _tmpContact_id = null;
        } else {
          _tmpContact_id = _cursor.getString(_cursorIndexOfContactId);
        }
        final String _tmpPhone_number;
        if (_cursor.isNull(_cursorIndexOfPhoneNumber)) {
          _tmpPhone_number = null;
        } else {
          _tmpPhone_number = _cursor.getString(_cursorIndexOfPhoneNumber);
        }
        final String _tmpGroup_id;
        if (_cursor.isNull(_cursorIndexOfGroupId)) {
          _tmpGroup_id = null;
        } else {
          _tmpGroup_id = _cursor.getString(_cursorIndexOfGroupId);
        }
        final String _tmpContact_name;
        if (_cursor.isNull(_cursorIndexOfContactName)) {
          _tmpContact_name = null;
        } else {
          _tmpContact_name = _cursor.getString(_cursorIndexOfContactName);
        }
        final String _tmpM_id;
        if (_cursor.isNull(_cursorIndexOfMId)) {
          _tmpM_id = null;
        } else {
          _tmpM_id = _cursor.getString(_cursorIndexOfMId);
        }
        final String _tmpContact_json;
        if (_cursor.isNull(_cursorIndexOfContactJson)) {
          _tmpContact_json = null;
        } else {
          _tmpContact_json = _cursor.getString(_cursorIndexOfContactJson);
        }
        final String _tmpCountry_code;
        if (_cursor.isNull(_cursorIndexOfCountryCode)) {
          _tmpCountry_code = null;
        } else {
          _tmpCountry_code = _cursor.getString(_cursorIndexOfCountryCode);
        }
        final String _tmpFormat_number;
        if (_cursor.isNull(_cursorIndexOfFormatNumber)) {
          _tmpFormat_number = null;
        } else {
          _tmpFormat_number = _cursor.getString(_cursorIndexOfFormatNumber);
        }
        final String _tmpNumber_type;
        if (_cursor.isNull(_cursorIndexOfNumberType)) {
          _tmpNumber_type = null;
        } else {
          _tmpNumber_type = _cursor.getString(_cursorIndexOfNumberType);
        }
        final String _tmpInitials;
        if (_cursor.isNull(_cursorIndexOfInitials)) {
          _tmpInitials = null;
        } else {
          _tmpInitials = _cursor.getString(_cursorIndexOfInitials);
        }
        final List<String> _tmpTags;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfTags)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfTags);
        }
        // Reverses the conversion done on insert. The converter gets null when the cell is NULL
        // and decides what list, if any, to return for it.
        _tmpTags = StringTypeConverter.stringToSomeObjectList(_tmp);
        final String _tmpTime;
        if (_cursor.isNull(_cursorIndexOfTime)) {
          _tmpTime = null;
        } else {
          _tmpTime = _cursor.getString(_cursorIndexOfTime);
        }
        final String _tmpBcolor;
        if (_cursor.isNull(_cursorIndexOfBcolor)) {
          _tmpBcolor = null;
        } else {
          _tmpBcolor = _cursor.getString(_cursorIndexOfBcolor);
        }
        final String _tmpEcolor;
        if (_cursor.isNull(_cursorIndexOfEcolor)) {
          _tmpEcolor = null;
        } else {
          _tmpEcolor = _cursor.getString(_cursorIndexOfEcolor);
        }
        final List<String> _tmpTagNames;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfTagNames)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfTagNames);
        }
        // tagNames is decoded the same way, from its own column, into a separate list.
        _tmpTagNames = StringTypeConverter.stringToSomeObjectList(_tmp_1);
        final boolean _tmpIscontact;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIscontact);
        // Any non-zero stored value reads as true, so 1 and 2 both give true and only 0 gives
        // false.
        _tmpIscontact = _tmp_2 != 0;
        final boolean _tmpIsDelete;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsDelete);
        // isDelete uses the same rule, and the flag is only decoded here; nothing in getAll
        // filters rows on it.
        _tmpIsDelete = _tmp_3 != 0;
        final String _tmpPinYinAll;
        if (_cursor.isNull(_cursorIndexOfPinYinAll)) {
          _tmpPinYinAll = null;
        } else {
          _tmpPinYinAll = _cursor.getString(_cursorIndexOfPinYinAll);
        }
        final String _tmpSearchNumber;
        if (_cursor.isNull(_cursorIndexOfSearchNumber)) {
          _tmpSearchNumber = null;
        } else {
          _tmpSearchNumber = _cursor.getString(_cursorIndexOfSearchNumber);
        }
        // Arguments are passed by position, so this call depends on the constructor's parameter
        // order matching the sequence of locals: id first and searchNumber last.
        _item = new ContactItemEntity(_tmpAutoAddInt,_tmpContact_id,_tmpPhone_number,_tmpGroup_id,_tmpContact_name,_tmpM_id,_tmpContact_json,_tmpCountry_code,_tmpFormat_number,_tmpNumber_type,_tmpInitials,_tmpTags,_tmpTime,_tmpBcolor,_tmpEcolor,_tmpTagNames,_tmpIscontact,_tmpIsDelete,_tmpPinYinAll,_tmpSearchNumber);
        _result.add(_item);
      }
      // Returned from inside try; the finally block still runs afterwards and frees the cursor and
      // the query.
      return _result;
    } finally {
      // The cursor is closed first and the query object is then returned to the pool. Both happen
      // even when a column lookup throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Exact match on both phone_number and country_code, with no trimming or reformatting. For
   * '13812345678' and '86', only rows storing exactly those two strings are returned. A null in
   * either argument matches nothing, because NULL never compares equal.
   */
  @Override
  public List<ContactItemEntity> getContactByNumber(final String number,
      final String countryCode) {
    final String _sql = "SELECT * from ContactItemBeanTable WHERE phone_number==? AND country_code==? ORDER BY contact_name";
    // Pool entry for two arguments. Indexes 1 and 2 follow the order of the ? marks in the SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (number == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, number);
    }
    // The index is set explicitly for the second placeholder, the country code.
    _argIndex = 2;
    if (countryCode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, countryCode);
    }
    // Here the guard comes after binding; it only has to run before the query executes.
    this.db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      // Same row mapping as getAll: every column position is resolved once by name, then one
      // entity is built per row.
      final int _cursorIndexOfAutoAddInt = CursorUtil.getColumnIndexOrThrow(_cursor, "autoAddInt");
      final int _cursorIndexOfContactId = CursorUtil.getColumnIndexOrThrow(_cursor, "contact_id");
      final int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "phone_number");
      final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "group_id");
      final int _cursorIndexOfContactName = CursorUtil.getColumnIndexOrThrow(_cursor, "contact_name");
      final int _cursorIndexOfMId = CursorUtil.getColumnIndexOrThrow(_cursor, "m_id");
      final int _cursorIndexOfContactJson = CursorUtil.getColumnIndexOrThrow(_cursor, "contact_json");
      final int _cursorIndexOfCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "country_code");
      final int _cursorIndexOfFormatNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "format_number");
      final int _cursorIndexOfNumberType = CursorUtil.getColumnIndexOrThrow(_cursor, "number_type");
      final int _cursorIndexOfInitials = CursorUtil.getColumnIndexOrThrow(_cursor, "initials");
      final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfBcolor = CursorUtil.getColumnIndexOrThrow(_cursor, "bcolor");
      final int _cursorIndexOfEcolor = CursorUtil.getColumnIndexOrThrow(_cursor, "ecolor");
      final int _cursorIndexOfTagNames = CursorUtil.getColumnIndexOrThrow(_cursor, "tagNames");
      final int _cursorIndexOfIscontact = CursorUtil.getColumnIndexOrThrow(_cursor, "iscontact");
      final int _cursorIndexOfIsDelete = CursorUtil.getColumnIndexOrThrow(_cursor, "isDelete");
      final int _cursorIndexOfPinYinAll = CursorUtil.getColumnIndexOrThrow(_cursor, "pinYinAll");
      final int _cursorIndexOfSearchNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "searchNumber");
      // No match yields an empty list rather than null.
      final List<ContactItemEntity> _result = new ArrayList<ContactItemEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ContactItemEntity _item;
        final long _tmpAutoAddInt;
        _tmpAutoAddInt = _cursor.getLong(_cursorIndexOfAutoAddInt);
        final String _tmpContact_id;
        if (_cursor.isNull(_cursorIndexOfContactId)) {
          _tmpContact_id = null;
        } else {
          _tmpContact_id = _cursor.getString(_cursorIndexOfContactId);
        }
        final String _tmpPhone_number;
        if (_cursor.isNull(_cursorIndexOfPhoneNumber)) {
          _tmpPhone_number = null;
        } else {
          _tmpPhone_number = _cursor.getString(_cursorIndexOfPhoneNumber);
        }
        final String _tmpGroup_id;
        if (_cursor.isNull(_cursorIndexOfGroupId)) {
          _tmpGroup_id = null;
        } else {
          _tmpGroup_id = _cursor.getString(_cursorIndexOfGroupId);
        }
        final String _tmpContact_name;
        if (_cursor.isNull(_cursorIndexOfContactName)) {
          _tmpContact_name = null;
        } else {
          _tmpContact_name = _cursor.getString(_cursorIndexOfContactName);
        }
        final String _tmpM_id;
        if (_cursor.isNull(_cursorIndexOfMId)) {
          _tmpM_id = null;
        } else {
          _tmpM_id = _cursor.getString(_cursorIndexOfMId);
        }
        final String _tmpContact_json;
        if (_cursor.isNull(_cursorIndexOfContactJson)) {
          _tmpContact_json = null;
        } else {
          _tmpContact_json = _cursor.getString(_cursorIndexOfContactJson);
        }
        final String _tmpCountry_code;
        if (_cursor.isNull(_cursorIndexOfCountryCode)) {
          _tmpCountry_code = null;
        } else {
          _tmpCountry_code = _cursor.getString(_cursorIndexOfCountryCode);
        }
        final String _tmpFormat_number;
        if (_cursor.isNull(_cursorIndexOfFormatNumber)) {
          _tmpFormat_number = null;
        } else {
          _tmpFormat_number = _cursor.getString(_cursorIndexOfFormatNumber);
        }
        final String _tmpNumber_type;
        if (_cursor.isNull(_cursorIndexOfNumberType)) {
          _tmpNumber_type = null;
        } else {
          _tmpNumber_type = _cursor.getString(_cursorIndexOfNumberType);
        }
        final String _tmpInitials;
        if (_cursor.isNull(_cursorIndexOfInitials)) {
          _tmpInitials = null;
        } else {
          _tmpInitials = _cursor.getString(_cursorIndexOfInitials);
        }
        final List<String> _tmpTags;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfTags)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfTags);
        }
        // Tags are decoded from their stored string by the same converter used on insert.
        _tmpTags = StringTypeConverter.stringToSomeObjectList(_tmp);
        final String _tmpTime;
        if (_cursor.isNull(_cursorIndexOfTime)) {
          _tmpTime = null;
        } else {
          _tmpTime = _cursor.getString(_cursorIndexOfTime);
        }
        final String _tmpBcolor;
        if (_cursor.isNull(_cursorIndexOfBcolor)) {
          _tmpBcolor = null;
        } else {
          _tmpBcolor = _cursor.getString(_cursorIndexOfBcolor);
        }
        final String _tmpEcolor;
        if (_cursor.isNull(_cursorIndexOfEcolor)) {
          _tmpEcolor = null;
        } else {
          _tmpEcolor = _cursor.getString(_cursorIndexOfEcolor);
        }
        final List<String> _tmpTagNames;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfTagNames)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfTagNames);
        }
        _tmpTagNames = StringTypeConverter.stringToSomeObjectList(_tmp_1);
        final boolean _tmpIscontact;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIscontact);
        // Stored 1 or 0 becomes true or false, with any non-zero value counting as true.
        _tmpIscontact = _tmp_2 != 0;
        final boolean _tmpIsDelete;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsDelete);
        _tmpIsDelete = _tmp_3 != 0;
        final String _tmpPinYinAll;
        if (_cursor.isNull(_cursorIndexOfPinYinAll)) {
          _tmpPinYinAll = null;
        } else {
          _tmpPinYinAll = _cursor.getString(_cursorIndexOfPinYinAll);
        }
        final String _tmpSearchNumber;
        if (_cursor.isNull(_cursorIndexOfSearchNumber)) {
          _tmpSearchNumber = null;
        } else {
          _tmpSearchNumber = _cursor.getString(_cursorIndexOfSearchNumber);
        }
        // The positional constructor call depends on the constructor's parameter order, exactly as
        // in getAll.
        _item = new ContactItemEntity(_tmpAutoAddInt,_tmpContact_id,_tmpPhone_number,_tmpGroup_id,_tmpContact_name,_tmpM_id,_tmpContact_json,_tmpCountry_code,_tmpFormat_number,_tmpNumber_type,_tmpInitials,_tmpTags,_tmpTime,_tmpBcolor,_tmpEcolor,_tmpTagNames,_tmpIscontact,_tmpIsDelete,_tmpPinYinAll,_tmpSearchNumber);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the query returned to the pool on every path, including when
      // mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Matches on the last seven characters of the phone number only, so different full numbers can
   * return the same rows. The argument may be null.
   */
  @Override
  public List<ContactItemEntity> getContactByLastNumber(final String number) {
    // substr(x, -7) counts from the end: '13812345678' gives '2345678', and a shorter value such
    // as '12345' comes back whole. So '0212345678' and '13912345678' match each other. ifnull
    // turns NULL into '', so a null argument matches every row whose phone_number is NULL or
    // empty.
    final String _sql = "SELECT * from ContactItemBeanTable WHERE substr(ifnull(phone_number,''),-7)==substr(ifnull(?,''),-7) ORDER BY contact_name";
    // One argument, used once in the WHERE clause.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // NULL is bound as is; the SQL's ifnull then turns it into an empty string.
    if (number == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, number);
    }
    this.db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      // Column positions are looked up the same way as in the other full-row queries.
      final int _cursorIndexOfAutoAddInt = CursorUtil.getColumnIndexOrThrow(_cursor, "autoAddInt");
      final int _cursorIndexOfContactId = CursorUtil.getColumnIndexOrThrow(_cursor, "contact_id");
      final int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "phone_number");
      final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "group_id");
      final int _cursorIndexOfContactName = CursorUtil.getColumnIndexOrThrow(_cursor, "contact_name");
      final int _cursorIndexOfMId = CursorUtil.getColumnIndexOrThrow(_cursor, "m_id");
      final int _cursorIndexOfContactJson = CursorUtil.getColumnIndexOrThrow(_cursor, "contact_json");
      final int _cursorIndexOfCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "country_code");
      final int _cursorIndexOfFormatNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "format_number");
      final int _cursorIndexOfNumberType = CursorUtil.getColumnIndexOrThrow(_cursor, "number_type");
      final int _cursorIndexOfInitials = CursorUtil.getColumnIndexOrThrow(_cursor, "initials");
      final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfBcolor = CursorUtil.getColumnIndexOrThrow(_cursor, "bcolor");
      final int _cursorIndexOfEcolor = CursorUtil.getColumnIndexOrThrow(_cursor, "ecolor");
      final int _cursorIndexOfTagNames = CursorUtil.getColumnIndexOrThrow(_cursor, "tagNames");
      final int _cursorIndexOfIscontact = CursorUtil.getColumnIndexOrThrow(_cursor, "iscontact");
      final int _cursorIndexOfIsDelete = CursorUtil.getColumnIndexOrThrow(_cursor, "isDelete");
      final int _cursorIndexOfPinYinAll = CursorUtil.getColumnIndexOrThrow(_cursor, "pinYinAll");
      final int _cursorIndexOfSearchNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "searchNumber");
      // An empty list when no tail matches.
      final List<ContactItemEntity> _result = new ArrayList<ContactItemEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ContactItemEntity _item;
        final long _tmpAutoAddInt;
        _tmpAutoAddInt = _cursor.getLong(_cursorIndexOfAutoAddInt);
        final String _tmpContact_id;
        if (_cursor.isNull(_cursorIndexOfContactId)) {
          _tmpContact_id = null;
        } else {
          _tmpContact_id = _cursor.getString(_cursorIndexOfContactId);
        }
        final String _tmpPhone_number;
        if (_cursor.isNull(_cursorIndexOfPhoneNumber)) {
          _tmpPhone_number = null;
        } else {
          _tmpPhone_number = _cursor.getString(_cursorIndexOfPhoneNumber);
        }
        final String _tmpGroup_id;
        if (_cursor.isNull(_cursorIndexOfGroupId)) {
          _tmpGroup_id = null;
        } else {
          _tmpGroup_id = _cursor.getString(_cursorIndexOfGroupId);
        }
        final String _tmpContact_name;
        if (_cursor.isNull(_cursorIndexOfContactName)) {
          _tmpContact_name = null;
        } else {
          _tmpContact_name = _cursor.getString(_cursorIndexOfContactName);
        }
        final String _tmpM_id;
        if (_cursor.isNull(_cursorIndexOfMId)) {
          _tmpM_id = null;
        } else {
          _tmpM_id = _cursor.getString(_cursorIndexOfMId);
        }
        final String _tmpContact_json;
        if (_cursor.isNull(_cursorIndexOfContactJson)) {
          _tmpContact_json = null;
        } else {
          _tmpContact_json = _cursor.getString(_cursorIndexOfContactJson);
        }
        final String _tmpCountry_code;
        if (_cursor.isNull(_cursorIndexOfCountryCode)) {
          _tmpCountry_code = null;
        } else {
          _tmpCountry_code = _cursor.getString(_cursorIndexOfCountryCode);
        }
        final String _tmpFormat_number;
        if (_cursor.isNull(_cursorIndexOfFormatNumber)) {
          _tmpFormat_number = null;
        } else {
          _tmpFormat_number = _cursor.getString(_cursorIndexOfFormatNumber);
        }
        final String _tmpNumber_type;
        if (_cursor.isNull(_cursorIndexOfNumberType)) {
          _tmpNumber_type = null;
        } else {
          _tmpNumber_type = _cursor.getString(_cursorIndexOfNumberType);
        }
        final String _tmpInitials;
        if (_cursor.isNull(_cursorIndexOfInitials)) {
          _tmpInitials = null;
        } else {
          _tmpInitials = _cursor.getString(_cursorIndexOfInitials);
        }
        final List<String> _tmpTags;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfTags)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfTags);
        }
        // Converter call for tags, the same one used by every full-row query.
        _tmpTags = StringTypeConverter.stringToSomeObjectList(_tmp);
        final String _tmpTime;
        if (_cursor.isNull(_cursorIndexOfTime)) {
          _tmpTime = null;
        } else {
          _tmpTime = _cursor.getString(_cursorIndexOfTime);
        }
        final String _tmpBcolor;
        if (_cursor.isNull(_cursorIndexOfBcolor)) {
          _tmpBcolor = null;
        } else {
          _tmpBcolor = _cursor.getString(_cursorIndexOfBcolor);
        }
        final String _tmpEcolor;
        if (_cursor.isNull(_cursorIndexOfEcolor)) {
          _tmpEcolor = null;
        } else {
          _tmpEcolor = _cursor.getString(_cursorIndexOfEcolor);
        }
        final List<String> _tmpTagNames;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfTagNames)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfTagNames);
        }
        _tmpTagNames = StringTypeConverter.stringToSomeObjectList(_tmp_1);
        final boolean _tmpIscontact;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIscontact);
        // Integer flag decoded to a boolean, non-zero meaning true.
        _tmpIscontact = _tmp_2 != 0;
        final boolean _tmpIsDelete;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsDelete);
        _tmpIsDelete = _tmp_3 != 0;
        final String _tmpPinYinAll;
        if (_cursor.isNull(_cursorIndexOfPinYinAll)) {
          _tmpPinYinAll = null;
        } else {
          _tmpPinYinAll = _cursor.getString(_cursorIndexOfPinYinAll);
        }
        final String _tmpSearchNumber;
        if (_cursor.isNull(_cursorIndexOfSearchNumber)) {
          _tmpSearchNumber = null;
        } else {
          _tmpSearchNumber = _cursor.getString(_cursorIndexOfSearchNumber);
        }
        // Entity assembled positionally from the twenty locals.
        _item = new ContactItemEntity(_tmpAutoAddInt,_tmpContact_id,_tmpPhone_number,_tmpGroup_id,_tmpContact_name,_tmpM_id,_tmpContact_json,_tmpCountry_code,_tmpFormat_number,_tmpNumber_type,_tmpInitials,_tmpTags,_tmpTime,_tmpBcolor,_tmpEcolor,_tmpTagNames,_tmpIscontact,_tmpIsDelete,_tmpPinYinAll,_tmpSearchNumber);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Frees the cursor first and then the pooled query.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Last-seven-character match on phone_number, as in getContactByLastNumber, plus an exact
   * country_code match. A null number still goes through ifnull, but a null countryCode matches no
   * row.
   */
  @Override
  public List<ContactItemEntity> getContactByLastNumberAndCode(final String number,
      final String countryCode) {
    // The country_code test is plain equality, so '86' and '+86' count as different codes.
    final String _sql = "SELECT * from ContactItemBeanTable WHERE substr(ifnull(phone_number,''),-7)==substr(ifnull(?,''),-7) AND country_code==? ORDER BY contact_name";
    // Two arguments, bound in the order they appear in the SQL: number first, then countryCode.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (number == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, number);
    }
    // Index 2 takes the country code used in the equality test.
    _argIndex = 2;
    if (countryCode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, countryCode);
    }
    // The guard against blocking inside a suspending transaction, run just before the query.
    this.db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      // Same name-based column lookup as in the other methods.
      final int _cursorIndexOfAutoAddInt = CursorUtil.getColumnIndexOrThrow(_cursor, "autoAddInt");
      final int _cursorIndexOfContactId = CursorUtil.getColumnIndexOrThrow(_cursor, "contact_id");
      final int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "phone_number");
      final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "group_id");
      final int _cursorIndexOfContactName = CursorUtil.getColumnIndexOrThrow(_cursor, "contact_name");
      final int _cursorIndexOfMId = CursorUtil.getColumnIndexOrThrow(_cursor, "m_id");
      final int _cursorIndexOfContactJson = CursorUtil.getColumnIndexOrThrow(_cursor, "contact_json");
      final int _cursorIndexOfCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "country_code");
      final int _cursorIndexOfFormatNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "format_number");
      final int _cursorIndexOfNumberType = CursorUtil.getColumnIndexOrThrow(_cursor, "number_type");
      final int _cursorIndexOfInitials = CursorUtil.getColumnIndexOrThrow(_cursor, "initials");
      final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfBcolor = CursorUtil.getColumnIndexOrThrow(_cursor, "bcolor");
      final int _cursorIndexOfEcolor = CursorUtil.getColumnIndexOrThrow(_cursor, "ecolor");
      final int _cursorIndexOfTagNames = CursorUtil.getColumnIndexOrThrow(_cursor, "tagNames");
      final int _cursorIndexOfIscontact = CursorUtil.getColumnIndexOrThrow(_cursor, "iscontact");
      final int _cursorIndexOfIsDelete = CursorUtil.getColumnIndexOrThrow(_cursor, "isDelete");
      final int _cursorIndexOfPinYinAll = CursorUtil.getColumnIndexOrThrow(_cursor, "pinYinAll");
      final int _cursorIndexOfSearchNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "searchNumber");
      // Sized to the number of matched rows.
      final List<ContactItemEntity> _result = new ArrayList<ContactItemEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ContactItemEntity _item;
        final long _tmpAutoAddInt;
        _tmpAutoAddInt = _cursor.getLong(_cursorIndexOfAutoAddInt);
        final String _tmpContact_id;
        if (_cursor.isNull(_cursorIndexOfContactId)) {
          _tmpContact_id = null;
        } else {
          _tmpContact_id = _cursor.getString(_cursorIndexOfContactId);
        }
        final String _tmpPhone_number;
        if (_cursor.isNull(_cursorIndexOfPhoneNumber)) {
          _tmpPhone_number = null;
        } else {
          _tmpPhone_number = _cursor.getString(_cursorIndexOfPhoneNumber);
        }
        final String _tmpGroup_id;
        if (_cursor.isNull(_cursorIndexOfGroupId)) {
          _tmpGroup_id = null;
        } else {
          _tmpGroup_id = _cursor.getString(_cursorIndexOfGroupId);
        }
        final String _tmpContact_name;
        if (_cursor.isNull(_cursorIndexOfContactName)) {
          _tmpContact_name = null;
        } else {
          _tmpContact_name = _cursor.getString(_cursorIndexOfContactName);
        }
        final String _tmpM_id;
        if (_cursor.isNull(_cursorIndexOfMId)) {
          _tmpM_id = null;
        } else {
          _tmpM_id = _cursor.getString(_cursorIndexOfMId);
        }
        final String _tmpContact_json;
        if (_cursor.isNull(_cursorIndexOfContactJson)) {
          _tmpContact_json = null;
        } else {
          _tmpContact_json = _cursor.getString(_cursorIndexOfContactJson);
        }
        final String _tmpCountry_code;
        if (_cursor.isNull(_cursorIndexOfCountryCode)) {
          _tmpCountry_code = null;
        } else {
          _tmpCountry_code = _cursor.getString(_cursorIndexOfCountryCode);
        }
        final String _tmpFormat_number;
        if (_cursor.isNull(_cursorIndexOfFormatNumber)) {
          _tmpFormat_number = null;
        } else {
          _tmpFormat_number = _cursor.getString(_cursorIndexOfFormatNumber);
        }
        final String _tmpNumber_type;
        if (_cursor.isNull(_cursorIndexOfNumberType)) {
          _tmpNumber_type = null;
        } else {
          _tmpNumber_type = _cursor.getString(_cursorIndexOfNumberType);
        }
        final String _tmpInitials;
        if (_cursor.isNull(_cursorIndexOfInitials)) {
          _tmpInitials = null;
        } else {
          _tmpInitials = _cursor.getString(_cursorIndexOfInitials);
        }
        final List<String> _tmpTags;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfTags)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfTags);
        }
        // Tags converter applied to the stored string or to null.
        _tmpTags = StringTypeConverter.stringToSomeObjectList(_tmp);
        final String _tmpTime;
        if (_cursor.isNull(_cursorIndexOfTime)) {
          _tmpTime = null;
        } else {
          _tmpTime = _cursor.getString(_cursorIndexOfTime);
        }
        final String _tmpBcolor;
        if (_cursor.isNull(_cursorIndexOfBcolor)) {
          _tmpBcolor = null;
        } else {
          _tmpBcolor = _cursor.getString(_cursorIndexOfBcolor);
        }
        final String _tmpEcolor;
        if (_cursor.isNull(_cursorIndexOfEcolor)) {
          _tmpEcolor = null;
        } else {
          _tmpEcolor = _cursor.getString(_cursorIndexOfEcolor);
        }
        final List<String> _tmpTagNames;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfTagNames)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfTagNames);
        }
        _tmpTagNames = StringTypeConverter.stringToSomeObjectList(_tmp_1);
        final boolean _tmpIscontact;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIscontact);
        // iscontact decoded from its integer form.
        _tmpIscontact = _tmp_2 != 0;
        final boolean _tmpIsDelete;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsDelete);
        _tmpIsDelete = _tmp_3 != 0;
        final String _tmpPinYinAll;
        if (_cursor.isNull(_cursorIndexOfPinYinAll)) {
          _tmpPinYinAll = null;
        } else {
          _tmpPinYinAll = _cursor.getString(_cursorIndexOfPinYinAll);
        }
        final String _tmpSearchNumber;
        if (_cursor.isNull(_cursorIndexOfSearchNumber)) {
          _tmpSearchNumber = null;
        } else {
          _tmpSearchNumber = _cursor.getString(_cursorIndexOfSearchNumber);
        }
        // Entity built from the locals in constructor order.
        _item = new ContactItemEntity(_tmpAutoAddInt,_tmpContact_id,_tmpPhone_number,_tmpGroup_id,_tmpContact_name,_tmpM_id,_tmpContact_json,_tmpCountry_code,_tmpFormat_number,_tmpNumber_type,_tmpInitials,_tmpTags,_tmpTime,_tmpBcolor,_tmpEcolor,_tmpTagNames,_tmpIscontact,_tmpIsDelete,_tmpPinYinAll,_tmpSearchNumber);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Cleanup on every path, as in the other reads.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Compares the argument with country_code followed directly by phone_number. A row with '86' and
   * '13812345678' matches '8613812345678' but not '+8613812345678' or '86 13812345678'.
   */
  @Override
  public List<ContactItemEntity> getContactSpliceByNumber(final String number) {
    // || joins the two strings with nothing between them. If either column is NULL the joined
    // value is NULL, so that row can never match.
    final String _sql = "SELECT * from ContactItemBeanTable WHERE (country_code || phone_number)==? ORDER BY contact_name";
    // One argument, the already joined number.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null argument compares as unknown and returns no rows.
    if (number == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, number);
    }
    this.db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      // Name-based column lookup, done once before the loop.
      final int _cursorIndexOfAutoAddInt = CursorUtil.getColumnIndexOrThrow(_cursor, "autoAddInt");
      final int _cursorIndexOfContactId = CursorUtil.getColumnIndexOrThrow(_cursor, "contact_id");
      final int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "phone_number");
      final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "group_id");
      final int _cursorIndexOfContactName = CursorUtil.getColumnIndexOrThrow(_cursor, "contact_name");
      final int _cursorIndexOfMId = CursorUtil.getColumnIndexOrThrow(_cursor, "m_id");
      final int _cursorIndexOfContactJson = CursorUtil.getColumnIndexOrThrow(_cursor, "contact_json");
      final int _cursorIndexOfCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "country_code");
      final int _cursorIndexOfFormatNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "format_number");
      final int _cursorIndexOfNumberType = CursorUtil.getColumnIndexOrThrow(_cursor, "number_type");
      final int _cursorIndexOfInitials = CursorUtil.getColumnIndexOrThrow(_cursor, "initials");
      final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfBcolor = CursorUtil.getColumnIndexOrThrow(_cursor, "bcolor");
      final int _cursorIndexOfEcolor = CursorUtil.getColumnIndexOrThrow(_cursor, "ecolor");
      final int _cursorIndexOfTagNames = CursorUtil.getColumnIndexOrThrow(_cursor, "tagNames");
      final int _cursorIndexOfIscontact = CursorUtil.getColumnIndexOrThrow(_cursor, "iscontact");
      final int _cursorIndexOfIsDelete = CursorUtil.getColumnIndexOrThrow(_cursor, "isDelete");
      final int _cursorIndexOfPinYinAll = CursorUtil.getColumnIndexOrThrow(_cursor, "pinYinAll");
      final int _cursorIndexOfSearchNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "searchNumber");
      // An empty list when nothing matches the joined value.
      final List<ContactItemEntity> _result = new ArrayList<ContactItemEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ContactItemEntity _item;
        final long _tmpAutoAddInt;
        _tmpAutoAddInt = _cursor.getLong(_cursorIndexOfAutoAddInt);
        final String _tmpContact_id;
        if (_cursor.isNull(_cursorIndexOfContactId)) {
          _tmpContact_id = null;
        } else {
          _tmpContact_id = _cursor.getString(_cursorIndexOfContactId);
        }
        final String _tmpPhone_number;
        if (_cursor.isNull(_cursorIndexOfPhoneNumber)) {
          _tmpPhone_number = null;
        } else {
          _tmpPhone_number = _cursor.getString(_cursorIndexOfPhoneNumber);
        }
        final String _tmpGroup_id;
        if (_cursor.isNull(_cursorIndexOfGroupId)) {
          _tmpGroup_id = null;
        } else {
          _tmpGroup_id = _cursor.getString(_cursorIndexOfGroupId);
        }
        final String _tmpContact_name;
        if (_cursor.isNull(_cursorIndexOfContactName)) {
          _tmpContact_name = null;
        } else {
          _tmpContact_name = _cursor.getString(_cursorIndexOfContactName);
        }
        final String _tmpM_id;
        if (_cursor.isNull(_cursorIndexOfMId)) {
          _tmpM_id = null;
        } else {
          _tmpM_id = _cursor.getString(_cursorIndexOfMId);
        }
        final String _tmpContact_json;
        if (_cursor.isNull(_cursorIndexOfContactJson)) {
          _tmpContact_json = null;
        } else {
          _tmpContact_json = _cursor.getString(_cursorIndexOfContactJson);
        }
        final String _tmpCountry_code;
        if (_cursor.isNull(_cursorIndexOfCountryCode)) {
          _tmpCountry_code = null;
        } else {
          _tmpCountry_code = _cursor.getString(_cursorIndexOfCountryCode);
        }
        final String _tmpFormat_number;
        if (_cursor.isNull(_cursorIndexOfFormatNumber)) {
          _tmpFormat_number = null;
        } else {
          _tmpFormat_number = _cursor.getString(_cursorIndexOfFormatNumber);
        }
        final String _tmpNumber_type;
        if (_cursor.isNull(_cursorIndexOfNumberType)) {
          _tmpNumber_type = null;
        } else {
          _tmpNumber_type = _cursor.getString(_cursorIndexOfNumberType);
        }
        final String _tmpInitials;
        if (_cursor.isNull(_cursorIndexOfInitials)) {
          _tmpInitials = null;
        } else {
          _tmpInitials = _cursor.getString(_cursorIndexOfInitials);
        }
        final List<String> _tmpTags;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfTags)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfTags);
        }
        // tags string turned back into a list by the converter.
        _tmpTags = StringTypeConverter.stringToSomeObjectList(_tmp);
        final String _tmpTime;
        if (_cursor.isNull(_cursorIndexOfTime)) {
          _tmpTime = null;
        } else {
          _tmpTime = _cursor.getString(_cursorIndexOfTime);
        }
        final String _tmpBcolor;
        if (_cursor.isNull(_cursorIndexOfBcolor)) {
          _tmpBcolor = null;
        } else {
          _tmpBcolor = _cursor.getString(_cursorIndexOfBcolor);
        }
        final String _tmpEcolor;
        if (_cursor.isNull(_cursorIndexOfEcolor)) {
          _tmpEcolor = null;
        } else {
          _tmpEcolor = _cursor.getString(_cursorIndexOfEcolor);
        }
        final List<String> _tmpTagNames;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfTagNames)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfTagNames);
        }
        _tmpTagNames = StringTypeConverter.stringToSomeObjectList(_tmp_1);
        final boolean _tmpIscontact;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIscontact);
        // A non-zero value means true.
        _tmpIscontact = _tmp_2 != 0;
        final boolean _tmpIsDelete;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsDelete);
        _tmpIsDelete = _tmp_3 != 0;
        final String _tmpPinYinAll;
        if (_cursor.isNull(_cursorIndexOfPinYinAll)) {
          _tmpPinYinAll = null;
        } else {
          _tmpPinYinAll = _cursor.getString(_cursorIndexOfPinYinAll);
        }
        final String _tmpSearchNumber;
        if (_cursor.isNull(_cursorIndexOfSearchNumber)) {
          _tmpSearchNumber = null;
        } else {
          _tmpSearchNumber = _cursor.getString(_cursorIndexOfSearchNumber);
        }
        // Positional construction, in the same order as the column reads.
        _item = new ContactItemEntity(_tmpAutoAddInt,_tmpContact_id,_tmpPhone_number,_tmpGroup_id,_tmpContact_name,_tmpM_id,_tmpContact_json,_tmpCountry_code,_tmpFormat_number,_tmpNumber_type,_tmpInitials,_tmpTags,_tmpTime,_tmpBcolor,_tmpEcolor,_tmpTagNames,_tmpIscontact,_tmpIsDelete,_tmpPinYinAll,_tmpSearchNumber);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closes the cursor, then releases the pooled query.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the largest time value in the table, or null. MAX ignores NULL times and compares the
   * rest by SQLite's rules for their stored type; text is compared character by character.
   */
  @Override
  public String getMaxTime() {
    // An aggregate without GROUP BY always yields exactly one row, so even an empty table returns
    // a row, holding NULL.
    final String _sql = "SELECT MAX(time) from ContactItemBeanTable ORDER BY initials";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    this.db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      final String _result;
      // moveToFirst succeeds for that single row. The else branch only covers a result with no
      // rows at all.
      if(_cursor.moveToFirst()) {
        // An empty table, or one where every time is NULL, ends up here and returns null.
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          // Only the first column of the first row is read, as a string.
          _result = _cursor.getString(0);
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the query released, as in the list reads.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Observable list with one row per distinct contact_id, sorted by name. When an id has several
   * rows, SQLite decides which row supplies the other columns, and rows with a NULL contact_id
   * form one group together.
   */
  @Override
  public LiveData<List<ContactItemEntity>> getContactList() {
    final String _sql = "SELECT * from ContactItemBeanTable GROUP BY contact_id ORDER BY contact_name";
    // Acquired once, here, and kept for the lifetime of the LiveData rather than per run. It is
    // released only by finalize below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Room runs the Callable when the LiveData becomes active and again after each committed
    // change to ContactItemBeanTable. false means the query is not wrapped in a transaction. The
    // returned list is delivered to observers.
    return db.getInvalidationTracker().createLiveData(new String[]{"ContactItemBeanTable"}, false, new Callable<List<ContactItemEntity>>() {
      @Override
      public List<ContactItemEntity> call() throws Exception {
        // Runs on Room's background executor each time, not on the thread that called
        // getContactList.
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          // Column positions are looked up again on every run, because each run opens a new
          // cursor.
          final int _cursorIndexOfAutoAddInt = CursorUtil.getColumnIndexOrThrow(_cursor, "autoAddInt");
          final int _cursorIndexOfContactId = CursorUtil.getColumnIndexOrThrow(_cursor, "contact_id");
          final int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "phone_number");
          final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "group_id");
          final int _cursorIndexOfContactName = CursorUtil.getColumnIndexOrThrow(_cursor, "contact_name");
          final int _cursorIndexOfMId = CursorUtil.getColumnIndexOrThrow(_cursor, "m_id");
          final int _cursorIndexOfContactJson = CursorUtil.getColumnIndexOrThrow(_cursor, "contact_json");
          final int _cursorIndexOfCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "country_code");
          final int _cursorIndexOfFormatNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "format_number");
          final int _cursorIndexOfNumberType = CursorUtil.getColumnIndexOrThrow(_cursor, "number_type");
          final int _cursorIndexOfInitials = CursorUtil.getColumnIndexOrThrow(_cursor, "initials");
          final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
          final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
          final int _cursorIndexOfBcolor = CursorUtil.getColumnIndexOrThrow(_cursor, "bcolor");
          final int _cursorIndexOfEcolor = CursorUtil.getColumnIndexOrThrow(_cursor, "ecolor");
          final int _cursorIndexOfTagNames = CursorUtil.getColumnIndexOrThrow(_cursor, "tagNames");
          final int _cursorIndexOfIscontact = CursorUtil.getColumnIndexOrThrow(_cursor, "iscontact");
          final int _cursorIndexOfIsDelete = CursorUtil.getColumnIndexOrThrow(_cursor, "isDelete");
          final int _cursorIndexOfPinYinAll = CursorUtil.getColumnIndexOrThrow(_cursor, "pinYinAll");
          final int _cursorIndexOfSearchNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "searchNumber");
          // A fresh list on every run, so observers get a new instance after each change.
          final List<ContactItemEntity> _result = new ArrayList<ContactItemEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ContactItemEntity _item;
            final long _tmpAutoAddInt;
            _tmpAutoAddInt = _cursor.getLong(_cursorIndexOfAutoAddInt);
            final String _tmpContact_id;
            if (_cursor.isNull(_cursorIndexOfContactId)) {
              _tmpContact_id = null;
            } else {
              _tmpContact_id = _cursor.getString(_cursorIndexOfContactId);
            }
            final String _tmpPhone_number;
            if (_cursor.isNull(_cursorIndexOfPhoneNumber)) {
              _tmpPhone_number = null;
            } else {
              _tmpPhone_number = _cursor.getString(_cursorIndexOfPhoneNumber);
            }
            final String _tmpGroup_id;
            if (_cursor.isNull(_cursorIndexOfGroupId)) {
              _tmpGroup_id = null;
            } else {
              _tmpGroup_id = _cursor.getString(_cursorIndexOfGroupId);
            }
            final String _tmpContact_name;
            if (_cursor.isNull(_cursorIndexOfContactName)) {
              _tmpContact_name = null;
            } else {
              _tmpContact_name = _cursor.getString(_cursorIndexOfContactName);
            }
            final String _tmpM_id;
            if (_cursor.isNull(_cursorIndexOfMId)) {
              _tmpM_id = null;
            } else {
              _tmpM_id = _cursor.getString(_cursorIndexOfMId);
            }
            final String _tmpContact_json;
            if (_cursor.isNull(_cursorIndexOfContactJson)) {
              _tmpContact_json = null;
            } else {
              _tmpContact_json = _cursor.getString(_cursorIndexOfContactJson);
            }
            final String _tmpCountry_code;
            if (_cursor.isNull(_cursorIndexOfCountryCode)) {
              _tmpCountry_code = null;
            } else {
              _tmpCountry_code = _cursor.getString(_cursorIndexOfCountryCode);
            }
            final String _tmpFormat_number;
            if (_cursor.isNull(_cursorIndexOfFormatNumber)) {
              _tmpFormat_number = null;
            } else {
              _tmpFormat_number = _cursor.getString(_cursorIndexOfFormatNumber);
            }
            final String _tmpNumber_type;
            if (_cursor.isNull(_cursorIndexOfNumberType)) {
              _tmpNumber_type = null;
            } else {
              _tmpNumber_type = _cursor.getString(_cursorIndexOfNumberType);
            }
            final String _tmpInitials;
            if (_cursor.isNull(_cursorIndexOfInitials)) {
              _tmpInitials = null;
            } else {
              _tmpInitials = _cursor.getString(_cursorIndexOfInitials);
            }
            final List<String> _tmpTags;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfTags)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfTags);
            }
            // tags decoded by the same converter as in the blocking reads.
            _tmpTags = StringTypeConverter.stringToSomeObjectList(_tmp);
            final String _tmpTime;
            if (_cursor.isNull(_cursorIndexOfTime)) {
              _tmpTime = null;
            } else {
              _tmpTime = _cursor.getString(_cursorIndexOfTime);
            }
            final String _tmpBcolor;
            if (_cursor.isNull(_cursorIndexOfBcolor)) {
              _tmpBcolor = null;
            } else {
              _tmpBcolor = _cursor.getString(_cursorIndexOfBcolor);
            }
            final String _tmpEcolor;
            if (_cursor.isNull(_cursorIndexOfEcolor)) {
              _tmpEcolor = null;
            } else {
              _tmpEcolor = _cursor.getString(_cursorIndexOfEcolor);
            }
            final List<String> _tmpTagNames;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfTagNames)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfTagNames);
            }
            _tmpTagNames = StringTypeConverter.stringToSomeObjectList(_tmp_1);
            final boolean _tmpIscontact;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIscontact);
            // Stored integer read as a boolean, non-zero meaning true.
            _tmpIscontact = _tmp_2 != 0;
            final boolean _tmpIsDelete;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsDelete);
            _tmpIsDelete = _tmp_3 != 0;
            final String _tmpPinYinAll;
            if (_cursor.isNull(_cursorIndexOfPinYinAll)) {
              _tmpPinYinAll = null;
            } else {
              _tmpPinYinAll = _cursor.getString(_cursorIndexOfPinYinAll);
            }
            final String _tmpSearchNumber;
            if (_cursor.isNull(_cursorIndexOfSearchNumber)) {
              _tmpSearchNumber = null;
            } else {
              _tmpSearchNumber = _cursor.getString(_cursorIndexOfSearchNumber);
            }
            // The same positional constructor call as everywhere else.
            _item = new ContactItemEntity(_tmpAutoAddInt,_tmpContact_id,_tmpPhone_number,_tmpGroup_id,_tmpContact_name,_tmpM_id,_tmpContact_json,_tmpCountry_code,_tmpFormat_number,_tmpNumber_type,_tmpInitials,_tmpTags,_tmpTime,_tmpBcolor,_tmpEcolor,_tmpTagNames,_tmpIscontact,_tmpIsDelete,_tmpPinYinAll,_tmpSearchNumber);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed per run. The statement stays bound and is reused on the next
          // invalidation.
          _cursor.close();
        }
      }

      // Returns the query to Room's pool when the garbage collector finalizes the Callable, after
      // the LiveData holding it is no longer reachable.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Substring match on contact_name. The argument is wrapped as '%' || name || '%', so 'an' finds
   * both 'Anna' and 'Dan'. SQLite's LIKE ignores case for ASCII letters only, and a % or _ in the
   * argument acts as a wildcard. An empty string matches every non-NULL name; a null argument
   * makes the pattern NULL and matches nothing.
   */
  @Override
  public List<ContactItemEntity> getContactByName(final String name) {
    final String _sql = "SELECT * from ContactItemBeanTable WHERE contact_name like '%' || ? || '%' ORDER BY contact_name";
    // One argument, placed inside the pattern by SQL concatenation rather than in Java.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Null is bound as is, which makes the whole pattern NULL.
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    this.db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      // Full-row mapping starts here, with each column index found by name.
      final int _cursorIndexOfAutoAddInt = CursorUtil.getColumnIndexOrThrow(_cursor, "autoAddInt");
      final int _cursorIndexOfContactId = CursorUtil.getColumnIndexOrThrow(_cursor, "contact_id");
      final int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "phone_number");
      final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "group_id");
      final int _cursorIndexOfContactName = CursorUtil.getColumnIndexOrThrow(_cursor, "contact_name");
      final int _cursorIndexOfMId = CursorUtil.getColumnIndexOrThrow(_cursor, "m_id");
      final int _cursorIndexOfContactJson = CursorUtil.getColumnIndexOrThrow(_cursor, "contact_json");
      final int _cursorIndexOfCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "country_code");
      final int _cursorIndexOfFormatNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "format_number");
      final int _cursorIndexOfNumberType = CursorUtil.getColumnIndexOrThrow(_cursor, "number_type");
      final int _cursorIndexOfInitials = CursorUtil.getColumnIndexOrThrow(_cursor, "initials");
      final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfBcolor = CursorUtil.getColumnIndexOrThrow(_cursor, "bcolor");
      final int _cursorIndexOfEcolor = CursorUtil.getColumnIndexOrThrow(_cursor, "ecolor");
      final int _cursorIndexOfTagNames = CursorUtil.getColumnIndexOrThrow(_cursor, "tagNames");
      final int _cursorIndexOfIscontact = CursorUtil.getColumnIndexOrThrow(_cursor, "iscontact");
      final int _cursorIndexOfIsDelete = CursorUtil.getColumnIndexOrThrow(_cursor, "isDelete");
      final int _cursorIndexOfPinYinAll = CursorUtil.getColumnIndexOrThrow(_cursor, "pinYinAll");
      final int _cursorIndexOfSearchNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "searchNumber");
      // An empty list when no name contains the text.
      final List<ContactItemEntity> _result = new ArrayList<ContactItemEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ContactItemEntity _item;
        final long _tmpAutoAddInt;
        _tmpAutoAddInt = _cursor.getLong(_cursorIndexOfAutoAddInt);
        final String _tmpContact_id;
        if (_cursor.isNull(_cursorIndexOfContactId)) {
          _tmpContact_id = null;
        } else {
          _tmpContact_id = _cursor.getString(_cursorIndexOfContactId);
        }
        final String _tmpPhone_number;
        if (_cursor.isNull(_cursorIndexOfPhoneNumber)) {
          _tmpPhone_number = null;
        } else {
          _tmpPhone_number = _cursor.getString(_cursorIndexOfPhoneNumber);
        }
        final String _tmpGroup_id;
        if (_cursor.isNull(_cursorIndexOfGroupId)) {
          _tmpGroup_id = null;
        } else {
          _tmpGroup_id = _cursor.getString(_cursorIndexOfGroupId);
        }
        final String _tmpContact_name;
        if (_cursor.isNull(_cursorIndexOfContactName)) {
          _tmpContact_name = null;
        } else {
          _tmpContact_name = _cursor.getString(_cursorIndexOfContactName);
        }
        final String _tmpM_id;
        if (_cursor.isNull(_cursorIndexOfMId)) {
          _tmpM_id = null;
        } else {
          _tmpM_id = _cursor.getString(_cursorIndexOfMId);
        }
        final String _tmpContact_json;
        if (_cursor.isNull(_cursorIndexOfContactJson)) {
          _tmpContact_json = null;
        } else {
          _tmpContact_json = _cursor.getString(_cursorIndexOfContactJson);
        }
        final String _tmpCountry_code;
        if (_cursor.isNull(_cursorIndexOfCountryCode)) {
          _tmpCountry_code = null;
        } else {
          _tmpCountry_code = _cursor.getString(_cursorIndexOfCountryCode);
        }
        final String _tmpFormat_number;
        if (_cursor.isNull(_cursorIndexOfFormatNumber)) {
          _tmpFormat_number = null;
        } else {
          _tmpFormat_number = _cursor.getString(_cursorIndexOfFormatNumber);
        }
        final String _tmpNumber_type;
        if (_cursor.isNull(_cursorIndexOfNumberType)) {
          _tmpNumber_type = null;
        } else {
          _tmpNumber_type = _cursor.getString(_cursorIndexOfNumberType);
        }
        final String _tmpInitials;
        if (_cursor.isNull(_cursorIndexOfInitials)) {
          _tmpInitials = null;
        } else {
          _tmpInitials = _cursor.getString(_cursorIndexOfInitials);
        }
        final List<String> _tmpTags;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfTags)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfTags);
        }
        // Converter applied to the tags cell.
        _tmpTags = StringTypeConverter.stringToSomeObjectList(_tmp);
        final String _tmpTime;
        if (_cursor.isNull(_cursorIndexOfTime)) {
          _tmpTime = null;
        } else {
          _tmpTime = _cursor.getString(_cursorIndexOfTime);
        }
        final String _tmpBcolor;
        if (_cursor.isNull(_cursorIndexOfBcolor)) {
          _tmpBcolor = null;
        } else {
          _tmpBcolor = _cursor.getString(_cursorIndexOfBcolor);
        }
        final String _tmpEcolor;
        if (_cursor.isNull(_cursorIndexOfEcolor)) {
          _tmpEcolor = null;
        } else {
          _tmpEcolor = _cursor.getString(_cursorIndexOfEcolor);
        }
        final List<String> _tmpTagNames;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfTagNames)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfTagNames);
        }
        _tmpTagNames = StringTypeConverter.stringToSomeObjectList(_tmp_1);
        final boolean _tmpIscontact;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIscontact);
        // Non-zero means the contact flag is set.
        _tmpIscontact = _tmp_2 != 0;
        final boolean _tmpIsDelete;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsDelete);
        _tmpIsDelete = _tmp_3 != 0;
        final String _tmpPinYinAll;
        if (_cursor.isNull(_cursorIndexOfPinYinAll)) {
          _tmpPinYinAll = null;
        } else {
          _tmpPinYinAll = _cursor.getString(_cursorIndexOfPinYinAll);
        }
        final String _tmpSearchNumber;
        if (_cursor.isNull(_cursorIndexOfSearchNumber)) {
          _tmpSearchNumber = null;
        } else {
          _tmpSearchNumber = _cursor.getString(_cursorIndexOfSearchNumber);
        }
        // Entity built from the locals in constructor order.
        _item = new ContactItemEntity(_tmpAutoAddInt,_tmpContact_id,_tmpPhone_number,_tmpGroup_id,_tmpContact_name,_tmpM_id,_tmpContact_json,_tmpCountry_code,_tmpFormat_number,_tmpNumber_type,_tmpInitials,_tmpTags,_tmpTime,_tmpBcolor,_tmpEcolor,_tmpTagNames,_tmpIscontact,_tmpIsDelete,_tmpPinYinAll,_tmpSearchNumber);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Frees the cursor and the pooled query whether or not mapping succeeded.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Same filter as getContactByName, but observable. The name is bound once, now, so every later
   * run searches for the same text; searching for a different name needs a new call and a new
   * LiveData.
   */
  @Override
  public LiveData<List<ContactItemEntity>> getContactLiveDataByName(final String name) {
    final String _sql = "SELECT * from ContactItemBeanTable WHERE contact_name like '%' || ? || '%' ORDER BY contact_name";
    // Kept beyond this method's return, because the Callable below reuses it on every run.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    // Re-queries after each committed change to the table, so edits to matching contacts reach
    // observers without a new call.
    return db.getInvalidationTracker().createLiveData(new String[]{"ContactItemBeanTable"}, false, new Callable<List<ContactItemEntity>>() {
      @Override
      public List<ContactItemEntity> call() throws Exception {
        // Executes the already bound statement again on a background thread.
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          // Column indexes are resolved again for each new cursor.
          final int _cursorIndexOfAutoAddInt = CursorUtil.getColumnIndexOrThrow(_cursor, "autoAddInt");
          final int _cursorIndexOfContactId = CursorUtil.getColumnIndexOrThrow(_cursor, "contact_id");
          final int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "phone_number");
          final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "group_id");
          final int _cursorIndexOfContactName = CursorUtil.getColumnIndexOrThrow(_cursor, "contact_name");
          final int _cursorIndexOfMId = CursorUtil.getColumnIndexOrThrow(_cursor, "m_id");
          final int _cursorIndexOfContactJson = CursorUtil.getColumnIndexOrThrow(_cursor, "contact_json");
          final int _cursorIndexOfCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "country_code");
          final int _cursorIndexOfFormatNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "format_number");
          final int _cursorIndexOfNumberType = CursorUtil.getColumnIndexOrThrow(_cursor, "number_type");
          final int _cursorIndexOfInitials = CursorUtil.getColumnIndexOrThrow(_cursor, "initials");
          final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
          final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
          final int _cursorIndexOfBcolor = CursorUtil.getColumnIndexOrThrow(_cursor, "bcolor");
          final int _cursorIndexOfEcolor = CursorUtil.getColumnIndexOrThrow(_cursor, "ecolor");
          final int _cursorIndexOfTagNames = CursorUtil.getColumnIndexOrThrow(_cursor, "tagNames");
          final int _cursorIndexOfIscontact = CursorUtil.getColumnIndexOrThrow(_cursor, "iscontact");
          final int _cursorIndexOfIsDelete = CursorUtil.getColumnIndexOrThrow(_cursor, "isDelete");
          final int _cursorIndexOfPinYinAll = CursorUtil.getColumnIndexOrThrow(_cursor, "pinYinAll");
          final int _cursorIndexOfSearchNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "searchNumber");
          // A new list per run.
          final List<ContactItemEntity> _result = new ArrayList<ContactItemEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ContactItemEntity _item;
            final long _tmpAutoAddInt;
            _tmpAutoAddInt = _cursor.getLong(_cursorIndexOfAutoAddInt);
            final String _tmpContact_id;
            if (_cursor.isNull(_cursorIndexOfContactId)) {
              _tmpContact_id = null;
            } else {
              _tmpContact_id = _cursor.getString(_cursorIndexOfContactId);
            }
            final String _tmpPhone_number;
            if (_cursor.isNull(_cursorIndexOfPhoneNumber)) {
              _tmpPhone_number = null;
            } else {
              _tmpPhone_number = _cursor.getString(_cursorIndexOfPhoneNumber);
            }
            final String _tmpGroup_id;
            if (_cursor.isNull(_cursorIndexOfGroupId)) {
              _tmpGroup_id = null;
            } else {
              _tmpGroup_id = _cursor.getString(_cursorIndexOfGroupId);
            }
            final String _tmpContact_name;
            if (_cursor.isNull(_cursorIndexOfContactName)) {
              _tmpContact_name = null;
            } else {
              _tmpContact_name = _cursor.getString(_cursorIndexOfContactName);
            }
            final String _tmpM_id;
            if (_cursor.isNull(_cursorIndexOfMId)) {
              _tmpM_id = null;
            } else {
              _tmpM_id = _cursor.getString(_cursorIndexOfMId);
            }
            final String _tmpContact_json;
            if (_cursor.isNull(_cursorIndexOfContactJson)) {
              _tmpContact_json = null;
            } else {
              _tmpContact_json = _cursor.getString(_cursorIndexOfContactJson);
            }
            final String _tmpCountry_code;
            if (_cursor.isNull(_cursorIndexOfCountryCode)) {
              _tmpCountry_code = null;
            } else {
              _tmpCountry_code = _cursor.getString(_cursorIndexOfCountryCode);
            }
            final String _tmpFormat_number;
            if (_cursor.isNull(_cursorIndexOfFormatNumber)) {
              _tmpFormat_number = null;
            } else {
              _tmpFormat_number = _cursor.getString(_cursorIndexOfFormatNumber);
            }
            final String _tmpNumber_type;
            if (_cursor.isNull(_cursorIndexOfNumberType)) {
              _tmpNumber_type = null;
            } else {
              _tmpNumber_type = _cursor.getString(_cursorIndexOfNumberType);
            }
            final String _tmpInitials;
            if (_cursor.isNull(_cursorIndexOfInitials)) {
              _tmpInitials = null;
            } else {
              _tmpInitials = _cursor.getString(_cursorIndexOfInitials);
            }
            final List<String> _tmpTags;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfTags)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfTags);
            }
            // tags decoded the same way as in the blocking reads.
            _tmpTags = StringTypeConverter.stringToSomeObjectList(_tmp);
            final String _tmpTime;
            if (_cursor.isNull(_cursorIndexOfTime)) {
              _tmpTime = null;
            } else {
              _tmpTime = _cursor.getString(_cursorIndexOfTime);
            }
            final String _tmpBcolor;
            if (_cursor.isNull(_cursorIndexOfBcolor)) {
              _tmpBcolor = null;
            } else {
              _tmpBcolor = _cursor.getString(_cursorIndexOfBcolor);
            }
            final String _tmpEcolor;
            if (_cursor.isNull(_cursorIndexOfEcolor)) {
              _tmpEcolor = null;
            } else {
              _tmpEcolor = _cursor.getString(_cursorIndexOfEcolor);
            }
            final List<String> _tmpTagNames;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfTagNames)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfTagNames);
            }
            _tmpTagNames = StringTypeConverter.stringToSomeObjectList(_tmp_1);
            final boolean _tmpIscontact;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIscontact);
            // Integer flag turned into a boolean.
            _tmpIscontact = _tmp_2 != 0;
            final boolean _tmpIsDelete;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsDelete);
            _tmpIsDelete = _tmp_3 != 0;
            final String _tmpPinYinAll;
            if (_cursor.isNull(_cursorIndexOfPinYinAll)) {
              _tmpPinYinAll = null;
            } else {
              _tmpPinYinAll = _cursor.getString(_cursorIndexOfPinYinAll);
            }
            final String _tmpSearchNumber;
            if (_cursor.isNull(_cursorIndexOfSearchNumber)) {
              _tmpSearchNumber = null;
            } else {
              _tmpSearchNumber = _cursor.getString(_cursorIndexOfSearchNumber);
            }
            // Positional constructor call, as elsewhere.
            _item = new ContactItemEntity(_tmpAutoAddInt,_tmpContact_id,_tmpPhone_number,_tmpGroup_id,_tmpContact_name,_tmpM_id,_tmpContact_json,_tmpCountry_code,_tmpFormat_number,_tmpNumber_type,_tmpInitials,_tmpTags,_tmpTime,_tmpBcolor,_tmpEcolor,_tmpTagNames,_tmpIscontact,_tmpIsDelete,_tmpPinYinAll,_tmpSearchNumber);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closes only the cursor; the statement must outlive this run.
          _cursor.close();
        }
      }

      // Hands the statement back to Room's pool once the Callable is finalized.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Rows whose searchNumber contains the argument anywhere, ranked by how early the match starts.
   */
  @Override
  public List<ContactItemEntity> getContactByLikeNumber(final String number) {
    // instr gives the 1-based position of the first occurrence, so for '123' a searchNumber of
    // '1234567' (position 1) comes before '9912345' (position 3). Ties fall back to initials, then
    // contact_name. LIKE wildcards in the argument still apply, and a null argument matches
    // nothing.
    final String _sql = "SELECT * from ContactItemBeanTable WHERE searchNumber like '%' || ? || '%' ORDER BY instr(searchNumber, ?), initials, contact_name";
    // Two arguments, because the same value appears twice in the SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    // Index 1 fills the LIKE pattern.
    int _argIndex = 1;
    if (number == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, number);
    }
    // Index 2 fills instr and must hold the same value as index 1, or the ranking would use a
    // different string from the filter.
    _argIndex = 2;
    if (number == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, number);
    }
    this.db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      // Full-row mapping again, with columns found by name.
      final int _cursorIndexOfAutoAddInt = CursorUtil.getColumnIndexOrThrow(_cursor, "autoAddInt");
      final int _cursorIndexOfContactId = CursorUtil.getColumnIndexOrThrow(_cursor, "contact_id");
      final int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "phone_number");
      final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "group_id");
      final int _cursorIndexOfContactName = CursorUtil.getColumnIndexOrThrow(_cursor, "contact_name");
      final int _cursorIndexOfMId = CursorUtil.getColumnIndexOrThrow(_cursor, "m_id");
      final int _cursorIndexOfContactJson = CursorUtil.getColumnIndexOrThrow(_cursor, "contact_json");
      final int _cursorIndexOfCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "country_code");
      final int _cursorIndexOfFormatNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "format_number");
      final int _cursorIndexOfNumberType = CursorUtil.getColumnIndexOrThrow(_cursor, "number_type");
      final int _cursorIndexOfInitials = CursorUtil.getColumnIndexOrThrow(_cursor, "initials");
      final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfBcolor = CursorUtil.getColumnIndexOrThrow(_cursor, "bcolor");
      final int _cursorIndexOfEcolor = CursorUtil.getColumnIndexOrThrow(_cursor, "ecolor");
      final int _cursorIndexOfTagNames = CursorUtil.getColumnIndexOrThrow(_cursor, "tagNames");
      final int _cursorIndexOfIscontact = CursorUtil.getColumnIndexOrThrow(_cursor, "iscontact");
      final int _cursorIndexOfIsDelete = CursorUtil.getColumnIndexOrThrow(_cursor, "isDelete");
      final int _cursorIndexOfPinYinAll = CursorUtil.getColumnIndexOrThrow(_cursor, "pinYinAll");
      final int _cursorIndexOfSearchNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "searchNumber");
      // An empty list when no searchNumber contains the text.
      final List<ContactItemEntity> _result = new ArrayList<ContactItemEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ContactItemEntity _item;
        final long _tmpAutoAddInt;
        _tmpAutoAddInt = _cursor.getLong(_cursorIndexOfAutoAddInt);
        final String _tmpContact_id;
        if (_cursor.isNull(_cursorIndexOfContactId)) {
          _tmpContact_id = null;
        } else {
          _tmpContact_id = _cursor.getString(_cursorIndexOfContactId);
        }
        final String _tmpPhone_number;
        if (_cursor.isNull(_cursorIndexOfPhoneNumber)) {
          _tmpPhone_number = null;
        } else {
          _tmpPhone_number = _cursor.getString(_cursorIndexOfPhoneNumber);
        }
        final String _tmpGroup_id;
        if (_cursor.isNull(_cursorIndexOfGroupId)) {
          _tmpGroup_id = null;
        } else {
          _tmpGroup_id = _cursor.getString(_cursorIndexOfGroupId);
        }
        final String _tmpContact_name;
        if (_cursor.isNull(_cursorIndexOfContactName)) {
          _tmpContact_name = null;
        } else {
          _tmpContact_name = _cursor.getString(_cursorIndexOfContactName);
        }
        final String _tmpM_id;
        if (_cursor.isNull(_cursorIndexOfMId)) {
          _tmpM_id = null;
        } else {
          _tmpM_id = _cursor.getString(_cursorIndexOfMId);
        }
        final String _tmpContact_json;
        if (_cursor.isNull(_cursorIndexOfContactJson)) {
          _tmpContact_json = null;
        } else {
          _tmpContact_json = _cursor.getString(_cursorIndexOfContactJson);
        }
        final String _tmpCountry_code;
        if (_cursor.isNull(_cursorIndexOfCountryCode)) {
          _tmpCountry_code = null;
        } else {
          _tmpCountry_code = _cursor.getString(_cursorIndexOfCountryCode);
        }
        final String _tmpFormat_number;
        if (_cursor.isNull(_cursorIndexOfFormatNumber)) {
          _tmpFormat_number = null;
        } else {
          _tmpFormat_number = _cursor.getString(_cursorIndexOfFormatNumber);
        }
        final String _tmpNumber_type;
        if (_cursor.isNull(_cursorIndexOfNumberType)) {
          _tmpNumber_type = null;
        } else {
          _tmpNumber_type = _cursor.getString(_cursorIndexOfNumberType);
        }
        final String _tmpInitials;
        if (_cursor.isNull(_cursorIndexOfInitials)) {
          _tmpInitials = null;
        } else {
          _tmpInitials = _cursor.getString(_cursorIndexOfInitials);
        }
        final List<String> _tmpTags;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfTags)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfTags);
        }
        // Stored tags string decoded back into a list.
        _tmpTags = StringTypeConverter.stringToSomeObjectList(_tmp);
        final String _tmpTime;
        if (_cursor.isNull(_cursorIndexOfTime)) {
          _tmpTime = null;
        } else {
          _tmpTime = _cursor.getString(_cursorIndexOfTime);
        }
        final String _tmpBcolor;
        if (_cursor.isNull(_cursorIndexOfBcolor)) {
          _tmpBcolor = null;
        } else {
          _tmpBcolor = _cursor.getString(_cursorIndexOfBcolor);
        }
        final String _tmpEcolor;
        if (_cursor.isNull(_cursorIndexOfEcolor)) {
          _tmpEcolor = null;
        } else {
          _tmpEcolor = _cursor.getString(_cursorIndexOfEcolor);
        }
        final List<String> _tmpTagNames;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfTagNames)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfTagNames);
        }
        _tmpTagNames = StringTypeConverter.stringToSomeObjectList(_tmp_1);
        final boolean _tmpIscontact;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIscontact);
        // Any non-zero value means true.
        _tmpIscontact = _tmp_2 != 0;
        final boolean _tmpIsDelete;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsDelete);
        _tmpIsDelete = _tmp_3 != 0;
        final String _tmpPinYinAll;
        if (_cursor.isNull(_cursorIndexOfPinYinAll)) {
          _tmpPinYinAll = null;
        } else {
          _tmpPinYinAll = _cursor.getString(_cursorIndexOfPinYinAll);
        }
        final String _tmpSearchNumber;
        if (_cursor.isNull(_cursorIndexOfSearchNumber)) {
          _tmpSearchNumber = null;
        } else {
          _tmpSearchNumber = _cursor.getString(_cursorIndexOfSearchNumber);
        }
        // Positional construction from the locals.
        _item = new ContactItemEntity(_tmpAutoAddInt,_tmpContact_id,_tmpPhone_number,_tmpGroup_id,_tmpContact_name,_tmpM_id,_tmpContact_json,_tmpCountry_code,_tmpFormat_number,_tmpNumber_type,_tmpInitials,_tmpTags,_tmpTime,_tmpBcolor,_tmpEcolor,_tmpTagNames,_tmpIscontact,_tmpIsDelete,_tmpPinYinAll,_tmpSearchNumber);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closes the cursor and returns the query to the pool.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * All rows sharing one contact_id, so a contact with several numbers returns several entities,
   * sorted by name. A null id matches nothing.
   */
  @Override
  public List<ContactItemEntity> getContactsByContactId(final String contact_id) {
    final String _sql = "SELECT * from ContactItemBeanTable WHERE contact_id==? ORDER BY contact_name";
    // One argument, the contact id.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Null is bound as is, and == never matches NULL.
    if (contact_id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, contact_id);
    }
    this.db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      // Same name-based column lookup as in getAll.
      final int _cursorIndexOfAutoAddInt = CursorUtil.getColumnIndexOrThrow(_cursor, "autoAddInt");
      final int _cursorIndexOfContactId = CursorUtil.getColumnIndexOrThrow(_cursor, "contact_id");
      final int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "phone_number");
      final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "group_id");
      final int _cursorIndexOfContactName = CursorUtil.getColumnIndexOrThrow(_cursor, "contact_name");
      final int _cursorIndexOfMId = CursorUtil.getColumnIndexOrThrow(_cursor, "m_id");
      final int _cursorIndexOfContactJson = CursorUtil.getColumnIndexOrThrow(_cursor, "contact_json");
      final int _cursorIndexOfCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "country_code");
      final int _cursorIndexOfFormatNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "format_number");
      final int _cursorIndexOfNumberType = CursorUtil.getColumnIndexOrThrow(_cursor, "number_type");
      final int _cursorIndexOfInitials = CursorUtil.getColumnIndexOrThrow(_cursor, "initials");
      final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfBcolor = CursorUtil.getColumnIndexOrThrow(_cursor, "bcolor");
      final int _cursorIndexOfEcolor = CursorUtil.getColumnIndexOrThrow(_cursor, "ecolor");
      final int _cursorIndexOfTagNames = CursorUtil.getColumnIndexOrThrow(_cursor, "tagNames");
      final int _cursorIndexOfIscontact = CursorUtil.getColumnIndexOrThrow(_cursor, "iscontact");
      final int _cursorIndexOfIsDelete = CursorUtil.getColumnIndexOrThrow(_cursor, "isDelete");
      final int _cursorIndexOfPinYinAll = CursorUtil.getColumnIndexOrThrow(_cursor, "pinYinAll");
      final int _cursorIndexOfSearchNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "searchNumber");
      // An empty list for an unknown id.
      final List<ContactItemEntity> _result = new ArrayList<ContactItemEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ContactItemEntity _item;
        final long _tmpAutoAddInt;
        _tmpAutoAddInt = _cursor.getLong(_cursorIndexOfAutoAddInt);
        final String _tmpContact_id;
        if (_cursor.isNull(_cursorIndexOfContactId)) {
          _tmpContact_id = null;
        } else {
          _tmpContact_id = _cursor.getString(_cursorIndexOfContactId);
        }
        final String _tmpPhone_number;
        if (_cursor.isNull(_cursorIndexOfPhoneNumber)) {
          _tmpPhone_number = null;
        } else {
          _tmpPhone_number = _cursor.getString(_cursorIndexOfPhoneNumber);
        }
        final String _tmpGroup_id;
        if (_cursor.isNull(_cursorIndexOfGroupId)) {
          _tmpGroup_id = null;
        } else {
          _tmpGroup_id = _cursor.getString(_cursorIndexOfGroupId);
        }
        final String _tmpContact_name;
        if (_cursor.isNull(_cursorIndexOfContactName)) {
          _tmpContact_name = null;
        } else {
          _tmpContact_name = _cursor.getString(_cursorIndexOfContactName);
        }
        final String _tmpM_id;
        if (_cursor.isNull(_cursorIndexOfMId)) {
          _tmpM_id = null;
        } else {
          _tmpM_id = _cursor.getString(_cursorIndexOfMId);
        }
        final String _tmpContact_json;
        if (_cursor.isNull(_cursorIndexOfContactJson)) {
          _tmpContact_json = null;
        } else {
          _tmpContact_json = _cursor.getString(_cursorIndexOfContactJson);
        }
        final String _tmpCountry_code;
        if (_cursor.isNull(_cursorIndexOfCountryCode)) {
          _tmpCountry_code = null;
        } else {
          _tmpCountry_code = _cursor.getString(_cursorIndexOfCountryCode);
        }
        final String _tmpFormat_number;
        if (_cursor.isNull(_cursorIndexOfFormatNumber)) {
          _tmpFormat_number = null;
        } else {
          _tmpFormat_number = _cursor.getString(_cursorIndexOfFormatNumber);
        }
        final String _tmpNumber_type;
        if (_cursor.isNull(_cursorIndexOfNumberType)) {
          _tmpNumber_type = null;
        } else {
          _tmpNumber_type = _cursor.getString(_cursorIndexOfNumberType);
        }
        final String _tmpInitials;
        if (_cursor.isNull(_cursorIndexOfInitials)) {
          _tmpInitials = null;
        } else {
          _tmpInitials = _cursor.getString(_cursorIndexOfInitials);
        }
        final List<String> _tmpTags;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfTags)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfTags);
        }
        // Converter applied to tags.
        _tmpTags = StringTypeConverter.stringToSomeObjectList(_tmp);
        final String _tmpTime;
        if (_cursor.isNull(_cursorIndexOfTime)) {
          _tmpTime = null;
        } else {
          _tmpTime = _cursor.getString(_cursorIndexOfTime);
        }
        final String _tmpBcolor;
        if (_cursor.isNull(_cursorIndexOfBcolor)) {
          _tmpBcolor = null;
        } else {
          _tmpBcolor = _cursor.getString(_cursorIndexOfBcolor);
        }
        final String _tmpEcolor;
        if (_cursor.isNull(_cursorIndexOfEcolor)) {
          _tmpEcolor = null;
        } else {
          _tmpEcolor = _cursor.getString(_cursorIndexOfEcolor);
        }
        final List<String> _tmpTagNames;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfTagNames)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfTagNames);
        }
        _tmpTagNames = StringTypeConverter.stringToSomeObjectList(_tmp_1);
        final boolean _tmpIscontact;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIscontact);
        // Non-zero means true.
        _tmpIscontact = _tmp_2 != 0;
        final boolean _tmpIsDelete;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsDelete);
        _tmpIsDelete = _tmp_3 != 0;
        final String _tmpPinYinAll;
        if (_cursor.isNull(_cursorIndexOfPinYinAll)) {
          _tmpPinYinAll = null;
        } else {
          _tmpPinYinAll = _cursor.getString(_cursorIndexOfPinYinAll);
        }
        final String _tmpSearchNumber;
        if (_cursor.isNull(_cursorIndexOfSearchNumber)) {
          _tmpSearchNumber = null;
        } else {
          _tmpSearchNumber = _cursor.getString(_cursorIndexOfSearchNumber);
        }
        // Positional constructor call.
        _item = new ContactItemEntity(_tmpAutoAddInt,_tmpContact_id,_tmpPhone_number,_tmpGroup_id,_tmpContact_name,_tmpM_id,_tmpContact_json,_tmpCountry_code,_tmpFormat_number,_tmpNumber_type,_tmpInitials,_tmpTags,_tmpTime,_tmpBcolor,_tmpEcolor,_tmpTagNames,_tmpIscontact,_tmpIsDelete,_tmpPinYinAll,_tmpSearchNumber);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Cursor first, then the pooled query.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Observable rows for one contact_id, sorted by format_number rather than by name. The id is
   * fixed when the method is called.
   */
  @Override
  public LiveData<List<ContactItemEntity>> getContactLiveDataById(final String contact_id) {
    final String _sql = "SELECT * from ContactItemBeanTable WHERE contact_id == ? ORDER BY format_number";
    // Acquired once and reused for every run of the Callable below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (contact_id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, contact_id);
    }
    // Re-runs after each committed change to ContactItemBeanTable, including changes to other
    // contacts, because invalidation is tracked per table rather than per row.
    return db.getInvalidationTracker().createLiveData(new String[]{"ContactItemBeanTable"}, false, new Callable<List<ContactItemEntity>>() {
      @Override
      public List<ContactItemEntity> call() throws Exception {
        // Runs the bound query on Room's background executor.
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          // Indexes are looked up for each new cursor.
          final int _cursorIndexOfAutoAddInt = CursorUtil.getColumnIndexOrThrow(_cursor, "autoAddInt");
          final int _cursorIndexOfContactId = CursorUtil.getColumnIndexOrThrow(_cursor, "contact_id");
          final int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "phone_number");
          final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "group_id");
          final int _cursorIndexOfContactName = CursorUtil.getColumnIndexOrThrow(_cursor, "contact_name");
          final int _cursorIndexOfMId = CursorUtil.getColumnIndexOrThrow(_cursor, "m_id");
          final int _cursorIndexOfContactJson = CursorUtil.getColumnIndexOrThrow(_cursor, "contact_json");
          final int _cursorIndexOfCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "country_code");
          final int _cursorIndexOfFormatNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "format_number");
          final int _cursorIndexOfNumberType = CursorUtil.getColumnIndexOrThrow(_cursor, "number_type");
          final int _cursorIndexOfInitials = CursorUtil.getColumnIndexOrThrow(_cursor, "initials");
          final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
          final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
          final int _cursorIndexOfBcolor = CursorUtil.getColumnIndexOrThrow(_cursor, "bcolor");
          final int _cursorIndexOfEcolor = CursorUtil.getColumnIndexOrThrow(_cursor, "ecolor");
          final int _cursorIndexOfTagNames = CursorUtil.getColumnIndexOrThrow(_cursor, "tagNames");
          final int _cursorIndexOfIscontact = CursorUtil.getColumnIndexOrThrow(_cursor, "iscontact");
          final int _cursorIndexOfIsDelete = CursorUtil.getColumnIndexOrThrow(_cursor, "isDelete");
          final int _cursorIndexOfPinYinAll = CursorUtil.getColumnIndexOrThrow(_cursor, "pinYinAll");
          final int _cursorIndexOfSearchNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "searchNumber");
          // A new list on every run.
          final List<ContactItemEntity> _result = new ArrayList<ContactItemEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ContactItemEntity _item;
            final long _tmpAutoAddInt;
            _tmpAutoAddInt = _cursor.getLong(_cursorIndexOfAutoAddInt);
            final String _tmpContact_id;
            if (_cursor.isNull(_cursorIndexOfContactId)) {
              _tmpContact_id = null;
            } else {
              _tmpContact_id = _cursor.getString(_cursorIndexOfContactId);
            }
            final String _tmpPhone_number;
            if (_cursor.isNull(_cursorIndexOfPhoneNumber)) {
              _tmpPhone_number = null;
            } else {
              _tmpPhone_number = _cursor.getString(_cursorIndexOfPhoneNumber);
            }
            final String _tmpGroup_id;
            if (_cursor.isNull(_cursorIndexOfGroupId)) {
              _tmpGroup_id = null;
            } else {
              _tmpGroup_id = _cursor.getString(_cursorIndexOfGroupId);
            }
            final String _tmpContact_name;
            if (_cursor.isNull(_cursorIndexOfContactName)) {
              _tmpContact_name = null;
            } else {
              _tmpContact_name = _cursor.getString(_cursorIndexOfContactName);
            }
            final String _tmpM_id;
            if (_cursor.isNull(_cursorIndexOfMId)) {
              _tmpM_id = null;
            } else {
              _tmpM_id = _cursor.getString(_cursorIndexOfMId);
            }
            final String _tmpContact_json;
            if (_cursor.isNull(_cursorIndexOfContactJson)) {
              _tmpContact_json = null;
            } else {
              _tmpContact_json = _cursor.getString(_cursorIndexOfContactJson);
            }
            final String _tmpCountry_code;
            if (_cursor.isNull(_cursorIndexOfCountryCode)) {
              _tmpCountry_code = null;
            } else {
              _tmpCountry_code = _cursor.getString(_cursorIndexOfCountryCode);
            }
            final String _tmpFormat_number;
            if (_cursor.isNull(_cursorIndexOfFormatNumber)) {
              _tmpFormat_number = null;
            } else {
              _tmpFormat_number = _cursor.getString(_cursorIndexOfFormatNumber);
            }
            final String _tmpNumber_type;
            if (_cursor.isNull(_cursorIndexOfNumberType)) {
              _tmpNumber_type = null;
            } else {
              _tmpNumber_type = _cursor.getString(_cursorIndexOfNumberType);
            }
            final String _tmpInitials;
            if (_cursor.isNull(_cursorIndexOfInitials)) {
              _tmpInitials = null;
            } else {
              _tmpInitials = _cursor.getString(_cursorIndexOfInitials);
            }
            final List<String> _tmpTags;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfTags)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfTags);
            }
            // tags decoded by the converter.
            _tmpTags = StringTypeConverter.stringToSomeObjectList(_tmp);
            final String _tmpTime;
            if (_cursor.isNull(_cursorIndexOfTime)) {
              _tmpTime = null;
            } else {
              _tmpTime = _cursor.getString(_cursorIndexOfTime);
            }
            final String _tmpBcolor;
            if (_cursor.isNull(_cursorIndexOfBcolor)) {
              _tmpBcolor = null;
            } else {
              _tmpBcolor = _cursor.getString(_cursorIndexOfBcolor);
            }
            final String _tmpEcolor;
            if (_cursor.isNull(_cursorIndexOfEcolor)) {
              _tmpEcolor = null;
            } else {
              _tmpEcolor = _cursor.getString(_cursorIndexOfEcolor);
            }
            final List<String> _tmpTagNames;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfTagNames)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfTagNames);
            }
            _tmpTagNames = StringTypeConverter.stringToSomeObjectList(_tmp_1);
            final boolean _tmpIscontact;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIscontact);
            // Integer flag decoded to a boolean.
            _tmpIscontact = _tmp_2 != 0;
            final boolean _tmpIsDelete;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsDelete);
            _tmpIsDelete = _tmp_3 != 0;
            final String _tmpPinYinAll;
            if (_cursor.isNull(_cursorIndexOfPinYinAll)) {
              _tmpPinYinAll = null;
            } else {
              _tmpPinYinAll = _cursor.getString(_cursorIndexOfPinYinAll);
            }
            final String _tmpSearchNumber;
            if (_cursor.isNull(_cursorIndexOfSearchNumber)) {
              _tmpSearchNumber = null;
            } else {
              _tmpSearchNumber = _cursor.getString(_cursorIndexOfSearchNumber);
            }
            // Entity assembled in constructor order.
            _item = new ContactItemEntity(_tmpAutoAddInt,_tmpContact_id,_tmpPhone_number,_tmpGroup_id,_tmpContact_name,_tmpM_id,_tmpContact_json,_tmpCountry_code,_tmpFormat_number,_tmpNumber_type,_tmpInitials,_tmpTags,_tmpTime,_tmpBcolor,_tmpEcolor,_tmpTagNames,_tmpIscontact,_tmpIsDelete,_tmpPinYinAll,_tmpSearchNumber);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closes the cursor only; the statement is kept for later runs.
          _cursor.close();
        }
      }

      // Releases the statement back to Room's pool when the Callable is finalized.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Exact contact_name match plus a last-seven-character match on country_code joined to
   * phone_number. With '86' and '13812345678' the stored side is '8613812345678', whose last seven
   * are '2345678'. For a short number such as '12345' the code's digits become part of the seven:
   * '8612345'.
   */
  @Override
  public List<ContactItemEntity> getContactsByContactNameAndNumber(final String phone,
      final String name) {
    // Each stored column is wrapped in ifnull, but the argument is not, so a null phone makes
    // substr return NULL and no row matches.
    final String _sql = "SELECT * from ContactItemBeanTable WHERE contact_name==? AND (substr((ifnull(country_code,'') || ifnull(phone_number,'')), -7)) == substr(?, -7) ORDER BY contact_name";
    // Two arguments, bound in SQL order rather than in the order of the Java parameters.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // name goes to index 1 because contact_name is tested first in the SQL, even though phone is
    // the first Java parameter.
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    // phone goes to index 2, for the substr comparison.
    _argIndex = 2;
    if (phone == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, phone);
    }
    this.db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      // Name-based column lookup, once per query.
      final int _cursorIndexOfAutoAddInt = CursorUtil.getColumnIndexOrThrow(_cursor, "autoAddInt");
      final int _cursorIndexOfContactId = CursorUtil.getColumnIndexOrThrow(_cursor, "contact_id");
      final int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "phone_number");
      final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "group_id");
      final int _cursorIndexOfContactName = CursorUtil.getColumnIndexOrThrow(_cursor, "contact_name");
      final int _cursorIndexOfMId = CursorUtil.getColumnIndexOrThrow(_cursor, "m_id");
      final int _cursorIndexOfContactJson = CursorUtil.getColumnIndexOrThrow(_cursor, "contact_json");
      final int _cursorIndexOfCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "country_code");
      final int _cursorIndexOfFormatNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "format_number");
      final int _cursorIndexOfNumberType = CursorUtil.getColumnIndexOrThrow(_cursor, "number_type");
      final int _cursorIndexOfInitials = CursorUtil.getColumnIndexOrThrow(_cursor, "initials");
      final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfBcolor = CursorUtil.getColumnIndexOrThrow(_cursor, "bcolor");
      final int _cursorIndexOfEcolor = CursorUtil.getColumnIndexOrThrow(_cursor, "ecolor");
      final int _cursorIndexOfTagNames = CursorUtil.getColumnIndexOrThrow(_cursor, "tagNames");
      final int _cursorIndexOfIscontact = CursorUtil.getColumnIndexOrThrow(_cursor, "iscontact");
      final int _cursorIndexOfIsDelete = CursorUtil.getColumnIndexOrThrow(_cursor, "isDelete");
      final int _cursorIndexOfPinYinAll = CursorUtil.getColumnIndexOrThrow(_cursor, "pinYinAll");
      final int _cursorIndexOfSearchNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "searchNumber");
      // An empty list when the name and the tail do not match together.
      final List<ContactItemEntity> _result = new ArrayList<ContactItemEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ContactItemEntity _item;
        final long _tmpAutoAddInt;
        _tmpAutoAddInt = _cursor.getLong(_cursorIndexOfAutoAddInt);
        final String _tmpContact_id;
        if (_cursor.isNull(_cursorIndexOfContactId)) {
          _tmpContact_id = null;
        } else {
          _tmpContact_id = _cursor.getString(_cursorIndexOfContactId);
        }
        final String _tmpPhone_number;
        if (_cursor.isNull(_cursorIndexOfPhoneNumber)) {
          _tmpPhone_number = null;
        } else {
          _tmpPhone_number = _cursor.getString(_cursorIndexOfPhoneNumber);
        }
        final String _tmpGroup_id;
        if (_cursor.isNull(_cursorIndexOfGroupId)) {
          _tmpGroup_id = null;
        } else {
          _tmpGroup_id = _cursor.getString(_cursorIndexOfGroupId);
        }
        final String _tmpContact_name;
        if (_cursor.isNull(_cursorIndexOfContactName)) {
          _tmpContact_name = null;
        } else {
          _tmpContact_name = _cursor.getString(_cursorIndexOfContactName);
        }
        final String _tmpM_id;
        if (_cursor.isNull(_cursorIndexOfMId)) {
          _tmpM_id = null;
        } else {
          _tmpM_id = _cursor.getString(_cursorIndexOfMId);
        }
        final String _tmpContact_json;
        if (_cursor.isNull(_cursorIndexOfContactJson)) {
          _tmpContact_json = null;
        } else {
          _tmpContact_json = _cursor.getString(_cursorIndexOfContactJson);
        }
        final String _tmpCountry_code;
        if (_cursor.isNull(_cursorIndexOfCountryCode)) {
          _tmpCountry_code = null;
        } else {
          _tmpCountry_code = _cursor.getString(_cursorIndexOfCountryCode);
        }
        final String _tmpFormat_number;
        if (_cursor.isNull(_cursorIndexOfFormatNumber)) {
          _tmpFormat_number = null;
        } else {
          _tmpFormat_number = _cursor.getString(_cursorIndexOfFormatNumber);
        }
        final String _tmpNumber_type;
        if (_cursor.isNull(_cursorIndexOfNumberType)) {
          _tmpNumber_type = null;
        } else {
          _tmpNumber_type = _cursor.getString(_cursorIndexOfNumberType);
        }
        final String _tmpInitials;
        if (_cursor.isNull(_cursorIndexOfInitials)) {
          _tmpInitials = null;
        } else {
          _tmpInitials = _cursor.getString(_cursorIndexOfInitials);
        }
        final List<String> _tmpTags;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfTags)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfTags);
        }
        // Converter call for tags.
        _tmpTags = StringTypeConverter.stringToSomeObjectList(_tmp);
        final String _tmpTime;
        if (_cursor.isNull(_cursorIndexOfTime)) {
          _tmpTime = null;
        } else {
          _tmpTime = _cursor.getString(_cursorIndexOfTime);
        }
        final String _tmpBcolor;
        if (_cursor.isNull(_cursorIndexOfBcolor)) {
          _tmpBcolor = null;
        } else {
          _tmpBcolor = _cursor.getString(_cursorIndexOfBcolor);
        }
        final String _tmpEcolor;
        if (_cursor.isNull(_cursorIndexOfEcolor)) {
          _tmpEcolor = null;
        } else {
          _tmpEcolor = _cursor.getString(_cursorIndexOfEcolor);
        }
        final List<String> _tmpTagNames;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfTagNames)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfTagNames);
        }
        _tmpTagNames = StringTypeConverter.stringToSomeObjectList(_tmp_1);
        final boolean _tmpIscontact;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIscontact);
        // Non-zero means true.
        _tmpIscontact = _tmp_2 != 0;
        final boolean _tmpIsDelete;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsDelete);
        _tmpIsDelete = _tmp_3 != 0;
        final String _tmpPinYinAll;
        if (_cursor.isNull(_cursorIndexOfPinYinAll)) {
          _tmpPinYinAll = null;
        } else {
          _tmpPinYinAll = _cursor.getString(_cursorIndexOfPinYinAll);
        }
        final String _tmpSearchNumber;
        if (_cursor.isNull(_cursorIndexOfSearchNumber)) {
          _tmpSearchNumber = null;
        } else {
          _tmpSearchNumber = _cursor.getString(_cursorIndexOfSearchNumber);
        }
        // Positional entity construction.
        _item = new ContactItemEntity(_tmpAutoAddInt,_tmpContact_id,_tmpPhone_number,_tmpGroup_id,_tmpContact_name,_tmpM_id,_tmpContact_json,_tmpCountry_code,_tmpFormat_number,_tmpNumber_type,_tmpInitials,_tmpTags,_tmpTime,_tmpBcolor,_tmpEcolor,_tmpTagNames,_tmpIscontact,_tmpIsDelete,_tmpPinYinAll,_tmpSearchNumber);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Cursor closed, then query released.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Same tail comparison as getContactsByContactNameAndNumber, but the row is picked by exact
   * contact_id instead of by name. A null id or a null number returns no rows.
   */
  @Override
  public List<ContactItemEntity> getContactsByContactIdAndNumber(final String id,
      final String number) {
    // The stored side joins the country code and the phone number before taking the last seven
    // characters, so the argument should be given in the same joined form for longer numbers to
    // line up.
    final String _sql = "SELECT * from ContactItemBeanTable WHERE contact_id==? AND (substr((ifnull(country_code,'') || ifnull(phone_number,'')), -7)) == substr(?, -7) ORDER BY contact_name";
    // Two arguments: the id first, then the number.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // The id fills index 1, for the contact_id test.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    // The number fills index 2 and is compared after substr.
    _argIndex = 2;
    if (number == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, number);
    }
    this.db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      // Columns are located by name, as in the other full-row reads.
      final int _cursorIndexOfAutoAddInt = CursorUtil.getColumnIndexOrThrow(_cursor, "autoAddInt");
      final int _cursorIndexOfContactId = CursorUtil.getColumnIndexOrThrow(_cursor, "contact_id");
      final int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "phone_number");
      final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "group_id");
      final int _cursorIndexOfContactName = CursorUtil.getColumnIndexOrThrow(_cursor, "contact_name");
      final int _cursorIndexOfMId = CursorUtil.getColumnIndexOrThrow(_cursor, "m_id");
      final int _cursorIndexOfContactJson = CursorUtil.getColumnIndexOrThrow(_cursor, "contact_json");
      final int _cursorIndexOfCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "country_code");
      final int _cursorIndexOfFormatNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "format_number");
      final int _cursorIndexOfNumberType = CursorUtil.getColumnIndexOrThrow(_cursor, "number_type");
      final int _cursorIndexOfInitials = CursorUtil.getColumnIndexOrThrow(_cursor, "initials");
      final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfBcolor = CursorUtil.getColumnIndexOrThrow(_cursor, "bcolor");
      final int _cursorIndexOfEcolor = CursorUtil.getColumnIndexOrThrow(_cursor, "ecolor");
      final int _cursorIndexOfTagNames = CursorUtil.getColumnIndexOrThrow(_cursor, "tagNames");
      final int _cursorIndexOfIscontact = CursorUtil.getColumnIndexOrThrow(_cursor, "iscontact");
      final int _cursorIndexOfIsDelete = CursorUtil.getColumnIndexOrThrow(_cursor, "isDelete");
      final int _cursorIndexOfPinYinAll = CursorUtil.getColumnIndexOrThrow(_cursor, "pinYinAll");
      final int _cursorIndexOfSearchNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "searchNumber");
      // An empty list when nothing matches.
      final List<ContactItemEntity> _result = new ArrayList<ContactItemEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ContactItemEntity _item;
        final long _tmpAutoAddInt;
        _tmpAutoAddInt = _cursor.getLong(_cursorIndexOfAutoAddInt);
        final String _tmpContact_id;
        if (_cursor.isNull(_cursorIndexOfContactId)) {
          _tmpContact_id = null;
        } else {
          _tmpContact_id = _cursor.getString(_cursorIndexOfContactId);
        }
        final String _tmpPhone_number;
        if (_cursor.isNull(_cursorIndexOfPhoneNumber)) {
          _tmpPhone_number = null;
        } else {
          _tmpPhone_number = _cursor.getString(_cursorIndexOfPhoneNumber);
        }
        final String _tmpGroup_id;
        if (_cursor.isNull(_cursorIndexOfGroupId)) {
          _tmpGroup_id = null;
        } else {
          _tmpGroup_id = _cursor.getString(_cursorIndexOfGroupId);
        }
        final String _tmpContact_name;
        if (_cursor.isNull(_cursorIndexOfContactName)) {
          _tmpContact_name = null;
        } else {
          _tmpContact_name = _cursor.getString(_cursorIndexOfContactName);
        }
        final String _tmpM_id;
        if (_cursor.isNull(_cursorIndexOfMId)) {
          _tmpM_id = null;
        } else {
          _tmpM_id = _cursor.getString(_cursorIndexOfMId);
        }
        final String _tmpContact_json;
        if (_cursor.isNull(_cursorIndexOfContactJson)) {
          _tmpContact_json = null;
        } else {
          _tmpContact_json = _cursor.getString(_cursorIndexOfContactJson);
        }
        final String _tmpCountry_code;
        if (_cursor.isNull(_cursorIndexOfCountryCode)) {
          _tmpCountry_code = null;
        } else {
          _tmpCountry_code = _cursor.getString(_cursorIndexOfCountryCode);
        }
        final String _tmpFormat_number;
        if (_cursor.isNull(_cursorIndexOfFormatNumber)) {
          _tmpFormat_number = null;
        } else {
          _tmpFormat_number = _cursor.getString(_cursorIndexOfFormatNumber);
        }
        final String _tmpNumber_type;
        if (_cursor.isNull(_cursorIndexOfNumberType)) {
          _tmpNumber_type = null;
        } else {
          _tmpNumber_type = _cursor.getString(_cursorIndexOfNumberType);
        }
        final String _tmpInitials;
        if (_cursor.isNull(_cursorIndexOfInitials)) {
          _tmpInitials = null;
        } else {
          _tmpInitials = _cursor.getString(_cursorIndexOfInitials);
        }
        final List<String> _tmpTags;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfTags)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfTags);
        }
        // tags decoded by the converter.
        _tmpTags = StringTypeConverter.stringToSomeObjectList(_tmp);
        final String _tmpTime;
        if (_cursor.isNull(_cursorIndexOfTime)) {
          _tmpTime = null;
        } else {
          _tmpTime = _cursor.getString(_cursorIndexOfTime);
        }
        final String _tmpBcolor;
        if (_cursor.isNull(_cursorIndexOfBcolor)) {
          _tmpBcolor = null;
        } else {
          _tmpBcolor = _cursor.getString(_cursorIndexOfBcolor);
        }
        final String _tmpEcolor;
        if (_cursor.isNull(_cursorIndexOfEcolor)) {
          _tmpEcolor = null;
        } else {
          _tmpEcolor = _cursor.getString(_cursorIndexOfEcolor);
        }
        final List<String> _tmpTagNames;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfTagNames)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfTagNames);
        }
        _tmpTagNames = StringTypeConverter.stringToSomeObjectList(_tmp_1);
        final boolean _tmpIscontact;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIscontact);
        // The stored integer becomes a boolean.
        _tmpIscontact = _tmp_2 != 0;
        final boolean _tmpIsDelete;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsDelete);
        _tmpIsDelete = _tmp_3 != 0;
        final String _tmpPinYinAll;
        if (_cursor.isNull(_cursorIndexOfPinYinAll)) {
          _tmpPinYinAll = null;
        } else {
          _tmpPinYinAll = _cursor.getString(_cursorIndexOfPinYinAll);
        }
        final String _tmpSearchNumber;
        if (_cursor.isNull(_cursorIndexOfSearchNumber)) {
          _tmpSearchNumber = null;
        } else {
          _tmpSearchNumber = _cursor.getString(_cursorIndexOfSearchNumber);
        }
        // Constructor called with the locals in order.
        _item = new ContactItemEntity(_tmpAutoAddInt,_tmpContact_id,_tmpPhone_number,_tmpGroup_id,_tmpContact_name,_tmpM_id,_tmpContact_json,_tmpCountry_code,_tmpFormat_number,_tmpNumber_type,_tmpInitials,_tmpTags,_tmpTime,_tmpBcolor,_tmpEcolor,_tmpTagNames,_tmpIscontact,_tmpIsDelete,_tmpPinYinAll,_tmpSearchNumber);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Always closes the cursor and frees the query.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Tail match like the one above, but on country_code joined to searchNumber instead of
   * phone_number. With code '86' and searchNumber '13812345678' the stored tail is '2345678'.
   * ifnull on both columns lets a row with only one of them set still produce a comparable string.
   */
  @Override
  public List<ContactItemEntity> getContactsByNumber(final String phone) {
    // The argument has no ifnull, so a null phone matches nothing.
    final String _sql = "SELECT * from ContactItemBeanTable WHERE substr((ifnull(country_code,'') || ifnull(searchNumber,'')), -7) == substr(?, -7) ORDER BY contact_name";
    // One argument, used only in the substr comparison.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (phone == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, phone);
    }
    this.db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      // Full-row mapping, with columns found by name.
      final int _cursorIndexOfAutoAddInt = CursorUtil.getColumnIndexOrThrow(_cursor, "autoAddInt");
      final int _cursorIndexOfContactId = CursorUtil.getColumnIndexOrThrow(_cursor, "contact_id");
      final int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "phone_number");
      final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "group_id");
      final int _cursorIndexOfContactName = CursorUtil.getColumnIndexOrThrow(_cursor, "contact_name");
      final int _cursorIndexOfMId = CursorUtil.getColumnIndexOrThrow(_cursor, "m_id");
      final int _cursorIndexOfContactJson = CursorUtil.getColumnIndexOrThrow(_cursor, "contact_json");
      final int _cursorIndexOfCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "country_code");
      final int _cursorIndexOfFormatNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "format_number");
      final int _cursorIndexOfNumberType = CursorUtil.getColumnIndexOrThrow(_cursor, "number_type");
      final int _cursorIndexOfInitials = CursorUtil.getColumnIndexOrThrow(_cursor, "initials");
      final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfBcolor = CursorUtil.getColumnIndexOrThrow(_cursor, "bcolor");
      final int _cursorIndexOfEcolor = CursorUtil.getColumnIndexOrThrow(_cursor, "ecolor");
      final int _cursorIndexOfTagNames = CursorUtil.getColumnIndexOrThrow(_cursor, "tagNames");
      final int _cursorIndexOfIscontact = CursorUtil.getColumnIndexOrThrow(_cursor, "iscontact");
      final int _cursorIndexOfIsDelete = CursorUtil.getColumnIndexOrThrow(_cursor, "isDelete");
      final int _cursorIndexOfPinYinAll = CursorUtil.getColumnIndexOrThrow(_cursor, "pinYinAll");
      final int _cursorIndexOfSearchNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "searchNumber");
      // An empty list when no tail matches.
      final List<ContactItemEntity> _result = new ArrayList<ContactItemEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ContactItemEntity _item;
        final long _tmpAutoAddInt;
        _tmpAutoAddInt = _cursor.getLong(_cursorIndexOfAutoAddInt);
        final String _tmpContact_id;
        if (_cursor.isNull(_cursorIndexOfContactId)) {
          _tmpContact_id = null;
        } else {
          _tmpContact_id = _cursor.getString(_cursorIndexOfContactId);
        }
        final String _tmpPhone_number;
        if (_cursor.isNull(_cursorIndexOfPhoneNumber)) {
          _tmpPhone_number = null;
        } else {
          _tmpPhone_number = _cursor.getString(_cursorIndexOfPhoneNumber);
        }
        final String _tmpGroup_id;
        if (_cursor.isNull(_cursorIndexOfGroupId)) {
          _tmpGroup_id = null;
        } else {
          _tmpGroup_id = _cursor.getString(_cursorIndexOfGroupId);
        }
        final String _tmpContact_name;
        if (_cursor.isNull(_cursorIndexOfContactName)) {
          _tmpContact_name = null;
        } else {
          _tmpContact_name = _cursor.getString(_cursorIndexOfContactName);
        }
        final String _tmpM_id;
        if (_cursor.isNull(_cursorIndexOfMId)) {
          _tmpM_id = null;
        } else {
          _tmpM_id = _cursor.getString(_cursorIndexOfMId);
        }
        final String _tmpContact_json;
        if (_cursor.isNull(_cursorIndexOfContactJson)) {
          _tmpContact_json = null;
        } else {
          _tmpContact_json = _cursor.getString(_cursorIndexOfContactJson);
        }
        final String _tmpCountry_code;
        if (_cursor.isNull(_cursorIndexOfCountryCode)) {
          _tmpCountry_code = null;
        } else {
          _tmpCountry_code = _cursor.getString(_cursorIndexOfCountryCode);
        }
        final String _tmpFormat_number;
        if (_cursor.isNull(_cursorIndexOfFormatNumber)) {
          _tmpFormat_number = null;
        } else {
          _tmpFormat_number = _cursor.getString(_cursorIndexOfFormatNumber);
        }
        final String _tmpNumber_type;
        if (_cursor.isNull(_cursorIndexOfNumberType)) {
          _tmpNumber_type = null;
        } else {
          _tmpNumber_type = _cursor.getString(_cursorIndexOfNumberType);
        }
        final String _tmpInitials;
        if (_cursor.isNull(_cursorIndexOfInitials)) {
          _tmpInitials = null;
        } else {
          _tmpInitials = _cursor.getString(_cursorIndexOfInitials);
        }
        final List<String> _tmpTags;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfTags)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfTags);
        }
        // Converter applied to tags.
        _tmpTags = StringTypeConverter.stringToSomeObjectList(_tmp);
        final String _tmpTime;
        if (_cursor.isNull(_cursorIndexOfTime)) {
          _tmpTime = null;
        } else {
          _tmpTime = _cursor.getString(_cursorIndexOfTime);
        }
        final String _tmpBcolor;
        if (_cursor.isNull(_cursorIndexOfBcolor)) {
          _tmpBcolor = null;
        } else {
          _tmpBcolor = _cursor.getString(_cursorIndexOfBcolor);
        }
        final String _tmpEcolor;
        if (_cursor.isNull(_cursorIndexOfEcolor)) {
          _tmpEcolor = null;
        } else {
          _tmpEcolor = _cursor.getString(_cursorIndexOfEcolor);
        }
        final List<String> _tmpTagNames;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfTagNames)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfTagNames);
        }
        _tmpTagNames = StringTypeConverter.stringToSomeObjectList(_tmp_1);
        final boolean _tmpIscontact;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIscontact);
        // Non-zero means true.
        _tmpIscontact = _tmp_2 != 0;
        final boolean _tmpIsDelete;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsDelete);
        _tmpIsDelete = _tmp_3 != 0;
        final String _tmpPinYinAll;
        if (_cursor.isNull(_cursorIndexOfPinYinAll)) {
          _tmpPinYinAll = null;
        } else {
          _tmpPinYinAll = _cursor.getString(_cursorIndexOfPinYinAll);
        }
        final String _tmpSearchNumber;
        if (_cursor.isNull(_cursorIndexOfSearchNumber)) {
          _tmpSearchNumber = null;
        } else {
          _tmpSearchNumber = _cursor.getString(_cursorIndexOfSearchNumber);
        }
        // Entity built in constructor order.
        _item = new ContactItemEntity(_tmpAutoAddInt,_tmpContact_id,_tmpPhone_number,_tmpGroup_id,_tmpContact_name,_tmpM_id,_tmpContact_json,_tmpCountry_code,_tmpFormat_number,_tmpNumber_type,_tmpInitials,_tmpTags,_tmpTime,_tmpBcolor,_tmpEcolor,_tmpTagNames,_tmpIscontact,_tmpIsDelete,_tmpPinYinAll,_tmpSearchNumber);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Cursor closed, then query released.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the stored tags string of the first matching row by contact_name, not a decoded list;
   * it is in the form written by someObjectListToString. It returns null when no row matches or
   * when that row's tags is NULL. The tail match is the same as in getContactByLastNumber.
   */
  @Override
  public String getTags(final String number) {
    // Only the tags column is selected, so the single result column is read at index 0.
    final String _sql = "SELECT tags from ContactItemBeanTable WHERE substr(ifnull(phone_number,''),-7)==substr(ifnull(?,''),-7) ORDER BY contact_name";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (number == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, number);
    }
    this.db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      final String _result;
      // When several rows match, only the first in name order is used and the rest are ignored.
      if(_cursor.moveToFirst()) {
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          _result = _cursor.getString(0);
        }
      } else {
        _result = null;
      }
      // The value is returned as stored; decoding it into a list is left to the caller.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * The first parameter is compared with the m_id column, and the number uses the same
   * seven-character tail rule with ifnull. A null first argument matches nothing.
   */
  @Override
  public String getTags(final String name, final String number) {
    // Both conditions must hold. ifnull protects only the phone values, not m_id.
    final String _sql = "SELECT tags from ContactItemBeanTable WHERE m_id==? AND substr(ifnull(phone_number,''),-7)==substr(ifnull(?,''),-7) ORDER BY contact_name";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    // The first argument fills the m_id placeholder at index 1.
    int _argIndex = 1;
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    // The number fills index 2, inside substr and ifnull.
    _argIndex = 2;
    if (number == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, number);
    }
    this.db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      final String _result;
      // The first row in contact_name order supplies the result, if there is one.
      if(_cursor.moveToFirst()) {
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          _result = _cursor.getString(0);
        }
      } else {
        _result = null;
      }
      // null covers both no match and a NULL tags cell.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Exact match on phone_number alone, across all country codes, so the same number stored under
   * different codes returns several rows. A null argument matches nothing.
   */
  @Override
  public List<ContactItemEntity> getContactByNumber(final String phoneNumber) {
    final String _sql = "SELECT * from ContactItemBeanTable WHERE phone_number==? ORDER BY contact_name";
    // One argument, the full phone number as stored.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Bound as NULL when null, which never equals any value.
    if (phoneNumber == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, phoneNumber);
    }
    this.db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      // Name-based column lookup, as in every full-row read.
      final int _cursorIndexOfAutoAddInt = CursorUtil.getColumnIndexOrThrow(_cursor, "autoAddInt");
      final int _cursorIndexOfContactId = CursorUtil.getColumnIndexOrThrow(_cursor, "contact_id");
      final int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "phone_number");
      final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "group_id");
      final int _cursorIndexOfContactName = CursorUtil.getColumnIndexOrThrow(_cursor, "contact_name");
      final int _cursorIndexOfMId = CursorUtil.getColumnIndexOrThrow(_cursor, "m_id");
      final int _cursorIndexOfContactJson = CursorUtil.getColumnIndexOrThrow(_cursor, "contact_json");
      final int _cursorIndexOfCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "country_code");
      final int _cursorIndexOfFormatNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "format_number");
      final int _cursorIndexOfNumberType = CursorUtil.getColumnIndexOrThrow(_cursor, "number_type");
      final int _cursorIndexOfInitials = CursorUtil.getColumnIndexOrThrow(_cursor, "initials");
      final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfBcolor = CursorUtil.getColumnIndexOrThrow(_cursor, "bcolor");
      final int _cursorIndexOfEcolor = CursorUtil.getColumnIndexOrThrow(_cursor, "ecolor");
      final int _cursorIndexOfTagNames = CursorUtil.getColumnIndexOrThrow(_cursor, "tagNames");
      final int _cursorIndexOfIscontact = CursorUtil.getColumnIndexOrThrow(_cursor, "iscontact");
      final int _cursorIndexOfIsDelete = CursorUtil.getColumnIndexOrThrow(_cursor, "isDelete");
      final int _cursorIndexOfPinYinAll = CursorUtil.getColumnIndexOrThrow(_cursor, "pinYinAll");
      final int _cursorIndexOfSearchNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "searchNumber");
      // An empty list when no row stores exactly this number.
      final List<ContactItemEntity> _result = new ArrayList<ContactItemEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ContactItemEntity _item;
        final long _tmpAutoAddInt;
        _tmpAutoAddInt = _cursor.getLong(_cursorIndexOfAutoAddInt);
        final String _tmpContact_id;
        if (_cursor.isNull(_cursorIndexOfContactId)) {
          _tmpContact_id = null;
        } else {
          _tmpContact_id = _cursor.getString(_cursorIndexOfContactId);
        }
        final String _tmpPhone_number;
        if (_cursor.isNull(_cursorIndexOfPhoneNumber)) {
          _tmpPhone_number = null;
        } else {
          _tmpPhone_number = _cursor.getString(_cursorIndexOfPhoneNumber);
        }
        final String _tmpGroup_id;
        if (_cursor.isNull(_cursorIndexOfGroupId)) {
          _tmpGroup_id = null;
        } else {
          _tmpGroup_id = _cursor.getString(_cursorIndexOfGroupId);
        }
        final String _tmpContact_name;
        if (_cursor.isNull(_cursorIndexOfContactName)) {
          _tmpContact_name = null;
        } else {
          _tmpContact_name = _cursor.getString(_cursorIndexOfContactName);
        }
        final String _tmpM_id;
        if (_cursor.isNull(_cursorIndexOfMId)) {
          _tmpM_id = null;
        } else {
          _tmpM_id = _cursor.getString(_cursorIndexOfMId);
        }
        final String _tmpContact_json;
        if (_cursor.isNull(_cursorIndexOfContactJson)) {
          _tmpContact_json = null;
        } else {
          _tmpContact_json = _cursor.getString(_cursorIndexOfContactJson);
        }
        final String _tmpCountry_code;
        if (_cursor.isNull(_cursorIndexOfCountryCode)) {
          _tmpCountry_code = null;
        } else {
          _tmpCountry_code = _cursor.getString(_cursorIndexOfCountryCode);
        }
        final String _tmpFormat_number;
        if (_cursor.isNull(_cursorIndexOfFormatNumber)) {
          _tmpFormat_number = null;
        } else {
          _tmpFormat_number = _cursor.getString(_cursorIndexOfFormatNumber);
        }
        final String _tmpNumber_type;
        if (_cursor.isNull(_cursorIndexOfNumberType)) {
          _tmpNumber_type = null;
        } else {
          _tmpNumber_type = _cursor.getString(_cursorIndexOfNumberType);
        }
        final String _tmpInitials;
        if (_cursor.isNull(_cursorIndexOfInitials)) {
          _tmpInitials = null;
        } else {
          _tmpInitials = _cursor.getString(_cursorIndexOfInitials);
        }
        final List<String> _tmpTags;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfTags)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfTags);
        }
        // tags decoded from its stored string.
        _tmpTags = StringTypeConverter.stringToSomeObjectList(_tmp);
        final String _tmpTime;
        if (_cursor.isNull(_cursorIndexOfTime)) {
          _tmpTime = null;
        } else {
          _tmpTime = _cursor.getString(_cursorIndexOfTime);
        }
        final String _tmpBcolor;
        if (_cursor.isNull(_cursorIndexOfBcolor)) {
          _tmpBcolor = null;
        } else {
          _tmpBcolor = _cursor.getString(_cursorIndexOfBcolor);
        }
        final String _tmpEcolor;
        if (_cursor.isNull(_cursorIndexOfEcolor)) {
          _tmpEcolor = null;
        } else {
          _tmpEcolor = _cursor.getString(_cursorIndexOfEcolor);
        }
        final List<String> _tmpTagNames;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfTagNames)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfTagNames);
        }
        _tmpTagNames = StringTypeConverter.stringToSomeObjectList(_tmp_1);
        final boolean _tmpIscontact;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIscontact);
        // Stored 1 or 0 becomes a boolean.
        _tmpIscontact = _tmp_2 != 0;
        final boolean _tmpIsDelete;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsDelete);
        _tmpIsDelete = _tmp_3 != 0;
        final String _tmpPinYinAll;
        if (_cursor.isNull(_cursorIndexOfPinYinAll)) {
          _tmpPinYinAll = null;
        } else {
          _tmpPinYinAll = _cursor.getString(_cursorIndexOfPinYinAll);
        }
        final String _tmpSearchNumber;
        if (_cursor.isNull(_cursorIndexOfSearchNumber)) {
          _tmpSearchNumber = null;
        } else {
          _tmpSearchNumber = _cursor.getString(_cursorIndexOfSearchNumber);
        }
        // Positional constructor call, which depends on the same parameter order as every other
        // read.
        _item = new ContactItemEntity(_tmpAutoAddInt,_tmpContact_id,_tmpPhone_number,_tmpGroup_id,_tmpContact_name,_tmpM_id,_tmpContact_json,_tmpCountry_code,_tmpFormat_number,_tmpNumber_type,_tmpInitials,_tmpTags,_tmpTime,_tmpBcolor,_tmpEcolor,_tmpTagNames,_tmpIscontact,_tmpIsDelete,_tmpPinYinAll,_tmpSearchNumber);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closes the cursor and returns the pooled query, ending the read.
      _cursor.close();
      _statement.release();
    }
  }
}
