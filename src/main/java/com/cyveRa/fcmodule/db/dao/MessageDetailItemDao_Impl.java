/*
 * Stores and reads message records in a single table, MessageInfoBeanTable, through a Room
 * database. Writes go through one insertion adapter or three reusable delete statements, and each
 * write runs in its own transaction. Reads take a pooled RoomSQLiteQuery, bind their arguments,
 * map cursor rows to MessageInfoBean or to plain values, then close the cursor and release the
 * query. Most filters identify a contact by the last seven characters of country_code joined to
 * contact_number, so a caller's code and number match a stored row when those tails agree. Three
 * reads return LiveData that reruns its query whenever the table is invalidated and keeps its
 * query until the callable is finalized; the rest run synchronously on the calling thread.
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

import com.cyveRa.fcmodule.db.entity.MessageInfoBean;
import com.cyveRa.fcmodule.db.entity.converter.MessagebodyConberter;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Each instance is bound to one database, and every field is fixed in the constructor. As a
 * result, the compiled statements are shared by all calls on this object.
 */
public final class MessageDetailItemDao_Impl implements MessageDetailItemDao {
  /**
   * The database behind every statement; its transactions wrap writes, and its invalidation
   * tracker refreshes the LiveData reads.
   */
  private final RoomDatabase __db;

  /**
   * Built once and reused by every insert call; it holds the INSERT OR REPLACE for all eleven
   * columns and the matching bind logic.
   */
  private final EntityInsertionAdapter __insertionAdapterOfMessageInfoBean;

  /**
   * Compiled lazily and reused; each call acquires it before its transaction and releases it
   * afterwards so the next call can take it again.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Delete keyed on the seven-character tail of one argument.
   */
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  /**
   * Delete keyed on the tail of two arguments joined together, the same filter that getAllMessages
   * reads with.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll_1;

  /**
   * Only registers statement factories; no SQL is compiled until a method first acquires a
   * statement.
   */
  public MessageDetailItemDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMessageInfoBean = new EntityInsertionAdapter<MessageInfoBean>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means that a row clashing with a stored row on a primary or unique key
        // replaces it instead of failing the batch. The column order here fixes the placeholder
        // indexes 1 to 11 that bind uses.
        return "INSERT OR REPLACE INTO `MessageInfoBeanTable`(`group_id`,`message_type`,`message_id`,`text_read`,`voice_read`,`direction`,`contact_number`,`country_code`,`time`,`messagebody`,`isRead`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MessageInfoBean value) {
        // bindString is never handed null; each null string field is stored as SQL NULL instead,
        // and the read paths get it back as null through getString.
        if (value.getGroup_id() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getGroup_id());
        }
        if (value.getMessage_type() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getMessage_type());
        }
        // message_id has no null branch and goes in as a 64-bit integer through bindLong.
        stmt.bindLong(3, value.getMessage_id());
        if (value.getText_read() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getText_read());
        }
        if (value.getVoice_read() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getVoice_read());
        }
        if (value.getDirection() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDirection());
        }
        if (value.getContact_number() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getContact_number());
        }
        if (value.getCountry_code() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getCountry_code());
        }
        if (value.getTime() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getTime());
        }
        final String _tmp;
        // The converter turns the body object into a single string, and its stringToData reverses
        // that on every read path below. A null from the converter is stored as NULL.
        _tmp = MessagebodyConberter.dataToString(value.getMessagebody());
        if (_tmp == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, _tmp);
        }
        final int _tmp_1;
        // The boolean is stored as 1 or 0, which the reads turn back into a boolean with != 0.
        _tmp_1 = value.isRead() ? 1 : 0;
        stmt.bindLong(11, _tmp_1);
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Clears every row of the table with no filter.
        final String _query = "DELETE FROM MessageInfoBeanTable";
        return _query;
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The stored key is the last seven characters of country_code followed by contact_number,
        // with nulls read as empty strings, and it is compared with the last seven characters of
        // the argument alone. Example: stored 86 and 13812345678 give 8613812345678 with tail
        // 2345678, so delete("13812345678") removes that row.
        final String _query = "DELETE FROM MessageInfoBeanTable WHERE substr(ifnull(country_code,'')||ifnull(contact_number,''),-7)==substr(ifnull(?,''),-7)";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll_1 = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Same stored key, but the argument side joins the country code and number before taking
        // the tail. So for a number of seven or more characters the country code argument changes
        // nothing: ("86","13812345678") and ("1","13812345678") both give 2345678.
        final String _query = "DELETE FROM MessageInfoBeanTable WHERE substr(ifnull(country_code,'')||ifnull(contact_number,''),-7)==substr(ifnull(?,'')||ifnull(?,''),-7) ";
        return _query;
      }
    };
  }

  @Override
  public void insert(List<MessageInfoBean> messageInfoBeans) {
    // Room's guard runs first. The whole list is then written in one transaction, so if any row
    // throws, the rows already written by this call are rolled back.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfMessageInfoBean.insert(messageInfoBeans);
      // Reached only when every row was written; without it, endTransaction would roll the batch
      // back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction and released in finally after endTransaction, so the shared
    // statement goes back even when the delete throws.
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
  public void delete(String extNumber) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    int _argIndex = 1;
    // A null argument is bound as NULL and turns into '' through ifnull. It then matches only rows
    // whose joined key is empty, that is, rows where both columns are null or empty.
    if (extNumber == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, extNumber);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  @Override
  public void deleteAll(String extCountrycode, String extNumber) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll_1.acquire();
    int _argIndex = 1;
    if (extCountrycode == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, extCountrycode);
    }
    _argIndex = 2;
    if (extNumber == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, extNumber);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll_1.release(_stmt);
    }
  }

  @Override
  public LiveData<List<MessageInfoBean>> getAllMessages(String extCountrycode, String extNumber) {
    // Selects one contact's rows by the joined-tail key, highest message_id first, for example to
    // list a conversation newest-id first.
    final String _sql = "SELECT * from MessageInfoBeanTable WHERE substr(ifnull(country_code,'')||ifnull(contact_number,''),-7)==substr(ifnull(?,'')||ifnull(?,''),-7) Order by `message_id` DESC";
    // Pooled query with two arguments. For LiveData it lives across all reruns, so it is released
    // in finalize instead of after one run.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (extCountrycode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, extCountrycode);
    }
    _argIndex = 2;
    if (extNumber == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, extNumber);
    }
    // The callable reruns on each change to MessageInfoBeanTable, and false means it is not
    // wrapped in a transaction. Arguments are bound once above, so every rerun filters on the same
    // contact.
    return __db.getInvalidationTracker().createLiveData(new String[]{"MessageInfoBeanTable"}, false, new Callable<List<MessageInfoBean>>() {
      @Override
      public List<MessageInfoBean> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          // Column positions are looked up once per run, before the loop. getColumnIndexOrThrow
          // fails if the table lacks a column, so a renamed column surfaces here instead of as
          // silently empty fields.
          final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "group_id");
          final int _cursorIndexOfMessageType = CursorUtil.getColumnIndexOrThrow(_cursor, "message_type");
          final int _cursorIndexOfMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "message_id");
          final int _cursorIndexOfTextRead = CursorUtil.getColumnIndexOrThrow(_cursor, "text_read");
          final int _cursorIndexOfVoiceRead = CursorUtil.getColumnIndexOrThrow(_cursor, "voice_read");
          final int _cursorIndexOfDirection = CursorUtil.getColumnIndexOrThrow(_cursor, "direction");
          final int _cursorIndexOfContactNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "contact_number");
          final int _cursorIndexOfCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "country_code");
          final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
          final int _cursorIndexOfMessagebody = CursorUtil.getColumnIndexOrThrow(_cursor, "messagebody");
          final int _cursorIndexOfIsRead = CursorUtil.getColumnIndexOrThrow(_cursor, "isRead");
          // The cursor count only sizes the list up front.
          final List<MessageInfoBean> _result = new ArrayList<MessageInfoBean>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final MessageInfoBean _item;
            _item = new MessageInfoBean();
            final String _tmpGroup_id;
            _tmpGroup_id = _cursor.getString(_cursorIndexOfGroupId);
            _item.setGroup_id(_tmpGroup_id);
            final String _tmpMessage_type;
            _tmpMessage_type = _cursor.getString(_cursorIndexOfMessageType);
            _item.setMessage_type(_tmpMessage_type);
            final int _tmpMessage_id;
            // message_id is read back through getInt although insert writes it with bindLong.
            _tmpMessage_id = _cursor.getInt(_cursorIndexOfMessageId);
            _item.setMessage_id(_tmpMessage_id);
            final String _tmpText_read;
            _tmpText_read = _cursor.getString(_cursorIndexOfTextRead);
            _item.setText_read(_tmpText_read);
            final String _tmpVoice_read;
            _tmpVoice_read = _cursor.getString(_cursorIndexOfVoiceRead);
            _item.setVoice_read(_tmpVoice_read);
            final String _tmpDirection;
            _tmpDirection = _cursor.getString(_cursorIndexOfDirection);
            _item.setDirection(_tmpDirection);
            final String _tmpContact_number;
            _tmpContact_number = _cursor.getString(_cursorIndexOfContactNumber);
            _item.setContact_number(_tmpContact_number);
            final String _tmpCountry_code;
            _tmpCountry_code = _cursor.getString(_cursorIndexOfCountryCode);
            _item.setCountry_code(_tmpCountry_code);
            final String _tmpTime;
            _tmpTime = _cursor.getString(_cursorIndexOfTime);
            _item.setTime(_tmpTime);
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfMessagebody);
            // The stored text goes back through the converter that wrote it.
            _item.setMessagebody(MessagebodyConberter.stringToData(_tmp));
            final boolean _tmpIsRead;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsRead);
            // Any nonzero stored value counts as read, not only 1.
            _tmpIsRead = _tmp_1 != 0;
            _item.setRead(_tmpIsRead);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The query is returned to Room's pool only when the callable is garbage collected,
        // because every rerun reuses it.
        _statement.release();
      }
    });
  }

  @Override
  public List<Integer> getNoReadMessageId(String extCountrycode, String extNumber, boolean isread) {
    // Returns the message_id values of one contact whose isRead equals the flag. The flag is bound
    // as 1 or 0 to match what insert stores, so isread false returns ids of rows stored unread.
    final String _sql = "SELECT message_id from MessageInfoBeanTable WHERE isRead==? and substr(ifnull(country_code,'')||ifnull(contact_number,''),-7)==substr(ifnull(?,'')||ifnull(?,''),-7) ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    final int _tmp;
    _tmp = isread ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    if (extCountrycode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, extCountrycode);
    }
    _argIndex = 3;
    if (extNumber == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, extNumber);
    }
    // Runs synchronously on the caller's thread once the guard passes.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final List<Integer> _result = new ArrayList<Integer>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Integer _item;
        // A NULL message_id becomes a null element, not 0.
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getInt(0);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the query returned to the pool even if mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<MessageInfoBean> getNoReadMessageList(String extCountrycode, String extNumber,
      String isread) {
    // Same filter as getNoReadMessageId, but it returns whole rows, and the flag arrives as a
    // String and is bound as text rather than as 1 or 0.
    final String _sql = "SELECT * from MessageInfoBeanTable WHERE isRead==? and substr(ifnull(country_code,'')||ifnull(contact_number,''),-7)==substr(ifnull(?,'')||ifnull(?,''),-7) ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // A null flag binds NULL, and isRead==NULL is never true in SQL, so the result is then empty.
    if (isread == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, isread);
    }
    _argIndex = 2;
    if (extCountrycode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, extCountrycode);
    }
    _argIndex = 3;
    if (extNumber == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, extNumber);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Same per-column mapping as the LiveData reads, run once here and not repeated on table
      // changes.
      final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "group_id");
      final int _cursorIndexOfMessageType = CursorUtil.getColumnIndexOrThrow(_cursor, "message_type");
      final int _cursorIndexOfMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "message_id");
      final int _cursorIndexOfTextRead = CursorUtil.getColumnIndexOrThrow(_cursor, "text_read");
      final int _cursorIndexOfVoiceRead = CursorUtil.getColumnIndexOrThrow(_cursor, "voice_read");
      final int _cursorIndexOfDirection = CursorUtil.getColumnIndexOrThrow(_cursor, "direction");
      final int _cursorIndexOfContactNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "contact_number");
      final int _cursorIndexOfCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "country_code");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfMessagebody = CursorUtil.getColumnIndexOrThrow(_cursor, "messagebody");
      final int _cursorIndexOfIsRead = CursorUtil.getColumnIndexOrThrow(_cursor, "isRead");
      final List<MessageInfoBean> _result = new ArrayList<MessageInfoBean>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final MessageInfoBean _item;
        _item = new MessageInfoBean();
        final String _tmpGroup_id;
        _tmpGroup_id = _cursor.getString(_cursorIndexOfGroupId);
        _item.setGroup_id(_tmpGroup_id);
        final String _tmpMessage_type;
        _tmpMessage_type = _cursor.getString(_cursorIndexOfMessageType);
        _item.setMessage_type(_tmpMessage_type);
        final int _tmpMessage_id;
        _tmpMessage_id = _cursor.getInt(_cursorIndexOfMessageId);
        _item.setMessage_id(_tmpMessage_id);
        final String _tmpText_read;
        _tmpText_read = _cursor.getString(_cursorIndexOfTextRead);
        _item.setText_read(_tmpText_read);
        final String _tmpVoice_read;
        _tmpVoice_read = _cursor.getString(_cursorIndexOfVoiceRead);
        _item.setVoice_read(_tmpVoice_read);
        final String _tmpDirection;
        _tmpDirection = _cursor.getString(_cursorIndexOfDirection);
        _item.setDirection(_tmpDirection);
        final String _tmpContact_number;
        _tmpContact_number = _cursor.getString(_cursorIndexOfContactNumber);
        _item.setContact_number(_tmpContact_number);
        final String _tmpCountry_code;
        _tmpCountry_code = _cursor.getString(_cursorIndexOfCountryCode);
        _item.setCountry_code(_tmpCountry_code);
        final String _tmpTime;
        _tmpTime = _cursor.getString(_cursorIndexOfTime);
        _item.setTime(_tmpTime);
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfMessagebody);
        _item.setMessagebody(MessagebodyConberter.stringToData(_tmp));
        final boolean _tmpIsRead;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsRead);
        _tmpIsRead = _tmp_1 != 0;
        _item.setRead(_tmpIsRead);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int getMaxMessageId(String extCountrycode, String extNumber) {
    // Highest message_id among one contact's rows, using the joined-tail key.
    final String _sql = "SELECT MAX(message_id) from MessageInfoBeanTable WHERE substr(ifnull(country_code,'')||ifnull(contact_number,''),-7)==substr(ifnull(?,'')||ifnull(?,''),-7)  ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (extCountrycode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, extCountrycode);
    }
    _argIndex = 2;
    if (extNumber == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, extNumber);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _result;
      // An aggregate yields one row even when nothing matches, so the 0 branch serves only a
      // cursor with no rows at all.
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

  @Override
  public LiveData<List<MessageInfoBean>> getNewestList(String number) {
    // Stored keys are compared with the raw argument, not with its tail, so only a key of up to
    // seven characters can be excluded; a longer argument excludes nothing, and a null one matches
    // no row at all. The result has one row per key, with the groups ordered by time descending.
    final String _sql = "SELECT * from MessageInfoBeanTable WHERE substr(ifnull(country_code,'')||ifnull(contact_number,''),-7)!=?  GROUP BY substr(ifnull(country_code,'')||ifnull(contact_number,''),-7) ORDER BY time DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (number == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, number);
    }
    // Rerun on every table change with the same bound argument, giving the LiveData form of
    // getAllList.
    return __db.getInvalidationTracker().createLiveData(new String[]{"MessageInfoBeanTable"}, false, new Callable<List<MessageInfoBean>>() {
      @Override
      public List<MessageInfoBean> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "group_id");
          final int _cursorIndexOfMessageType = CursorUtil.getColumnIndexOrThrow(_cursor, "message_type");
          final int _cursorIndexOfMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "message_id");
          final int _cursorIndexOfTextRead = CursorUtil.getColumnIndexOrThrow(_cursor, "text_read");
          final int _cursorIndexOfVoiceRead = CursorUtil.getColumnIndexOrThrow(_cursor, "voice_read");
          final int _cursorIndexOfDirection = CursorUtil.getColumnIndexOrThrow(_cursor, "direction");
          final int _cursorIndexOfContactNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "contact_number");
          final int _cursorIndexOfCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "country_code");
          final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
          final int _cursorIndexOfMessagebody = CursorUtil.getColumnIndexOrThrow(_cursor, "messagebody");
          final int _cursorIndexOfIsRead = CursorUtil.getColumnIndexOrThrow(_cursor, "isRead");
          // Same row mapping as getAllMessages; each group contributes one MessageInfoBean.
          final List<MessageInfoBean> _result = new ArrayList<MessageInfoBean>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final MessageInfoBean _item;
            _item = new MessageInfoBean();
            final String _tmpGroup_id;
            _tmpGroup_id = _cursor.getString(_cursorIndexOfGroupId);
            _item.setGroup_id(_tmpGroup_id);
            final String _tmpMessage_type;
            _tmpMessage_type = _cursor.getString(_cursorIndexOfMessageType);
            _item.setMessage_type(_tmpMessage_type);
            final int _tmpMessage_id;
            _tmpMessage_id = _cursor.getInt(_cursorIndexOfMessageId);
            _item.setMessage_id(_tmpMessage_id);
            final String _tmpText_read;
            _tmpText_read = _cursor.getString(_cursorIndexOfTextRead);
            _item.setText_read(_tmpText_read);
            final String _tmpVoice_read;
            _tmpVoice_read = _cursor.getString(_cursorIndexOfVoiceRead);
            _item.setVoice_read(_tmpVoice_read);
            final String _tmpDirection;
            _tmpDirection = _cursor.getString(_cursorIndexOfDirection);
            _item.setDirection(_tmpDirection);
            final String _tmpContact_number;
            _tmpContact_number = _cursor.getString(_cursorIndexOfContactNumber);
            _item.setContact_number(_tmpContact_number);
            final String _tmpCountry_code;
            _tmpCountry_code = _cursor.getString(_cursorIndexOfCountryCode);
            _item.setCountry_code(_tmpCountry_code);
            final String _tmpTime;
            _tmpTime = _cursor.getString(_cursorIndexOfTime);
            _item.setTime(_tmpTime);
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfMessagebody);
            _item.setMessagebody(MessagebodyConberter.stringToData(_tmp));
            final boolean _tmpIsRead;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsRead);
            _tmpIsRead = _tmp_1 != 0;
            _item.setRead(_tmpIsRead);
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
  public List<MessageInfoBean> getAllList(String number) {
    // Same SQL as getNewestList, but run once on the caller's thread and returned directly.
    final String _sql = "SELECT * from MessageInfoBeanTable WHERE substr(ifnull(country_code,'')||ifnull(contact_number,''),-7)!=?  GROUP BY substr(ifnull(country_code,'')||ifnull(contact_number,''),-7) ORDER BY time DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (number == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, number);
    }
    // Synchronous read; the guard runs before the query touches the database.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "group_id");
      final int _cursorIndexOfMessageType = CursorUtil.getColumnIndexOrThrow(_cursor, "message_type");
      final int _cursorIndexOfMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "message_id");
      final int _cursorIndexOfTextRead = CursorUtil.getColumnIndexOrThrow(_cursor, "text_read");
      final int _cursorIndexOfVoiceRead = CursorUtil.getColumnIndexOrThrow(_cursor, "voice_read");
      final int _cursorIndexOfDirection = CursorUtil.getColumnIndexOrThrow(_cursor, "direction");
      final int _cursorIndexOfContactNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "contact_number");
      final int _cursorIndexOfCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "country_code");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfMessagebody = CursorUtil.getColumnIndexOrThrow(_cursor, "messagebody");
      final int _cursorIndexOfIsRead = CursorUtil.getColumnIndexOrThrow(_cursor, "isRead");
      final List<MessageInfoBean> _result = new ArrayList<MessageInfoBean>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final MessageInfoBean _item;
        _item = new MessageInfoBean();
        final String _tmpGroup_id;
        _tmpGroup_id = _cursor.getString(_cursorIndexOfGroupId);
        _item.setGroup_id(_tmpGroup_id);
        final String _tmpMessage_type;
        _tmpMessage_type = _cursor.getString(_cursorIndexOfMessageType);
        _item.setMessage_type(_tmpMessage_type);
        final int _tmpMessage_id;
        _tmpMessage_id = _cursor.getInt(_cursorIndexOfMessageId);
        _item.setMessage_id(_tmpMessage_id);
        final String _tmpText_read;
        _tmpText_read = _cursor.getString(_cursorIndexOfTextRead);
        _item.setText_read(_tmpText_read);
        final String _tmpVoice_read;
        _tmpVoice_read = _cursor.getString(_cursorIndexOfVoiceRead);
        _item.setVoice_read(_tmpVoice_read);
        final String _tmpDirection;
        _tmpDirection = _cursor.getString(_cursorIndexOfDirection);
        _item.setDirection(_tmpDirection);
        final String _tmpContact_number;
        _tmpContact_number = _cursor.getString(_cursorIndexOfContactNumber);
        _item.setContact_number(_tmpContact_number);
        final String _tmpCountry_code;
        _tmpCountry_code = _cursor.getString(_cursorIndexOfCountryCode);
        _item.setCountry_code(_tmpCountry_code);
        final String _tmpTime;
        _tmpTime = _cursor.getString(_cursorIndexOfTime);
        _item.setTime(_tmpTime);
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfMessagebody);
        _item.setMessagebody(MessagebodyConberter.stringToData(_tmp));
        final boolean _tmpIsRead;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsRead);
        _tmpIsRead = _tmp_1 != 0;
        _item.setRead(_tmpIsRead);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public MessageInfoBean getFamilyNumberInfo(String number) {
    // Finds rows whose key equals the argument exactly and groups them by key. Stored keys are at
    // most seven characters, so a longer argument finds nothing. Example: "2345678" matches stored
    // 86 / 13812345678.
    final String _sql = "SELECT * from MessageInfoBeanTable WHERE substr(ifnull(country_code,'')||ifnull(contact_number,''),-7)==?  GROUP BY substr(ifnull(country_code,'')||ifnull(contact_number,''),-7) ORDER BY time DESC";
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
      final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "group_id");
      final int _cursorIndexOfMessageType = CursorUtil.getColumnIndexOrThrow(_cursor, "message_type");
      final int _cursorIndexOfMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "message_id");
      final int _cursorIndexOfTextRead = CursorUtil.getColumnIndexOrThrow(_cursor, "text_read");
      final int _cursorIndexOfVoiceRead = CursorUtil.getColumnIndexOrThrow(_cursor, "voice_read");
      final int _cursorIndexOfDirection = CursorUtil.getColumnIndexOrThrow(_cursor, "direction");
      final int _cursorIndexOfContactNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "contact_number");
      final int _cursorIndexOfCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "country_code");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfMessagebody = CursorUtil.getColumnIndexOrThrow(_cursor, "messagebody");
      final int _cursorIndexOfIsRead = CursorUtil.getColumnIndexOrThrow(_cursor, "isRead");
      final MessageInfoBean _result;
      // Only the first row is mapped; with no match the method returns null rather than an empty
      // bean.
      if(_cursor.moveToFirst()) {
        _result = new MessageInfoBean();
        final String _tmpGroup_id;
        _tmpGroup_id = _cursor.getString(_cursorIndexOfGroupId);
        _result.setGroup_id(_tmpGroup_id);
        final String _tmpMessage_type;
        _tmpMessage_type = _cursor.getString(_cursorIndexOfMessageType);
        _result.setMessage_type(_tmpMessage_type);
        final int _tmpMessage_id;
        _tmpMessage_id = _cursor.getInt(_cursorIndexOfMessageId);
        _result.setMessage_id(_tmpMessage_id);
        final String _tmpText_read;
        _tmpText_read = _cursor.getString(_cursorIndexOfTextRead);
        _result.setText_read(_tmpText_read);
        final String _tmpVoice_read;
        _tmpVoice_read = _cursor.getString(_cursorIndexOfVoiceRead);
        _result.setVoice_read(_tmpVoice_read);
        final String _tmpDirection;
        _tmpDirection = _cursor.getString(_cursorIndexOfDirection);
        _result.setDirection(_tmpDirection);
        final String _tmpContact_number;
        _tmpContact_number = _cursor.getString(_cursorIndexOfContactNumber);
        _result.setContact_number(_tmpContact_number);
        final String _tmpCountry_code;
        _tmpCountry_code = _cursor.getString(_cursorIndexOfCountryCode);
        _result.setCountry_code(_tmpCountry_code);
        final String _tmpTime;
        _tmpTime = _cursor.getString(_cursorIndexOfTime);
        _result.setTime(_tmpTime);
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfMessagebody);
        _result.setMessagebody(MessagebodyConberter.stringToData(_tmp));
        final boolean _tmpIsRead;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsRead);
        _tmpIsRead = _tmp_1 != 0;
        _result.setRead(_tmpIsRead);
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
  public String getMaxTime() {
    // Latest time across all contacts with no filter, compared by SQLite on the stored values,
    // which insert writes as strings.
    final String _sql = "SELECT max(`time`) from MessageInfoBeanTable";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final String _result;
      // Reading column 0 of the single aggregate row; the null branch covers only a cursor with no
      // rows.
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
  public int getUnReadCount(boolean isreadied) {
    // Counts rows of every contact whose isRead equals the flag; for example false binds 0 and
    // counts rows stored unread.
    final String _sql = "SELECT count(*) from MessageInfoBeanTable WHERE isRead==?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    final int _tmp;
    _tmp = isreadied ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _result;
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

  @Override
  public LiveData<List<String>> getText() {
    // Returns only the distinct computed keys, one per contact, in time order; these are the
    // seven-character tails, not the stored numbers.
    final String _sql = "SELECT substr(ifnull(country_code,'')||ifnull(contact_number,''),-7) from MessageInfoBeanTable GROUP BY substr(ifnull(country_code,'')||ifnull(contact_number,''),-7) ORDER BY time DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The query has no arguments, so each rerun only re-executes it against the current table.
    return __db.getInvalidationTracker().createLiveData(new String[]{"MessageInfoBeanTable"}, false, new Callable<List<String>>() {
      @Override
      public List<String> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final List<String> _result = new ArrayList<String>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final String _item;
            // Column 0 is the computed key, the only selected column.
            _item = _cursor.getString(0);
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
  public int getCount(String[] extNumber) {
    // The IN list is built at call time with one placeholder per array element, so the SQL changes
    // with the array length and uses no shared statement. It matches contact_number exactly, with
    // no tail key and no country code. A null array throws at its length.
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT count(*) from MessageInfoBeanTable WHERE contact_number IN (");
    final int _inputSize = extNumber.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // Example: three numbers give IN (?,?,?) and a query acquired with three arguments.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : extNumber) {
      // Null elements bind NULL, which IN never matches, so they add nothing to the count.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _result;
      // count(*) always returns one row, so the 0 branch covers only an empty cursor.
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
}
