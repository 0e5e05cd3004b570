/*
 * Keeps the rows of MessageListInfoTable in step with MessageListEntity objects over a
 * RoomDatabase. Every write follows one pattern: bind the arguments into a compiled statement that
 * is reused across calls, open a transaction, execute, mark the transaction successful, then end
 * it and hand the statement back. Reads take a pooled RoomSQLiteQuery, bind its placeholders and
 * run it through DBUtil.query. Each cursor row is rebuilt by column name, with 0/1 integers turned
 * into booleans and messagebody text turned into a MessagebodyBean through MessageBodyConvert.
 * Most operations come in pairs, one over the whole table and one limited by group_id, and two
 * reads return LiveData that re-runs its query whenever the table changes.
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
import androidx.sqlite.db.SupportSQLiteStatement;

import com.galrivio.prime.module.bean.MessagebodyBean;
import com.galrivio.prime.module.db.converts.MessageBodyConvert;
import com.galrivio.prime.module.db.entity.MessageListEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class MessageListItemDao_Impl implements MessageListItemDao {
  // The database that owns MessageListInfoTable. The constructor hands it to the insertion adapter
  // and to every shared statement so they compile against it. Each method uses it to open, mark
  // and end transactions and to run queries, so all reads and writes of this class go through this
  // one handle.
  private final RoomDatabase __db;

  // Holds the INSERT OR REPLACE statement and the bind() logic that copies one MessageListEntity
  // into its 22 placeholders. Both insert methods use it. A new entity column has to appear at the
  // same index in the SQL column list and in bind(). It also has to be read by name and passed at
  // its constructor position in every row reader further down, or rows will be written and read
  // back with values in the wrong fields.
  private final EntityInsertionAdapter<MessageListEntity> __insertionAdapterOfMessageListEntity;

  // Reusable statement that deletes every row with one exact contact_number. Like the other
  // SharedSQLiteStatement fields, it is acquired before use and released afterwards. Releasing it
  // lets the next call reuse the compiled statement instead of compiling a new one each time.
  private final SharedSQLiteStatement __preparedStmtOfDeleteMsg;

  // The same exact-number delete limited to one group. Placeholder 1 takes the number and
  // placeholder 2 the group id, in the same order as the parameters of deleteMsg(number, group).
  private final SharedSQLiteStatement __preparedStmtOfDeleteMsgInGroup;

  // Delete that compares only the last seven characters of the stored country code joined with the
  // number. Rows that store one number with different prefixes therefore fall under the same
  // delete.
  private final SharedSQLiteStatement __preparedStmtOfDeleteLikeMsg;

  // The suffix delete limited to one group. Here the group id is placeholder 1 and the number
  // placeholder 2, the reverse of the exact-match group delete above, so each method has to bind
  // in its own statement's order.
  private final SharedSQLiteStatement __preparedStmtOfDeleteLikeMsgInGroup;

  // Sets is_read and at_me_message_ids and zeroes unread_message_count on every row with one exact
  // contact_number, across all groups.
  private final SharedSQLiteStatement __preparedStmtOfUpdateReadStatus;

  // The read-status update limited to one group. The group id is bound before the number because
  // that is the order of the WHERE clause.
  private final SharedSQLiteStatement __preparedStmtOfUpdateReadStatusInGroup;

  // Delete with no WHERE clause, used by deleteAll() to empty the table in one statement.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Deletes every row of one group, used by deleteAll(groupId).
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllInGroup;

  // Only creates the adapter and the statement holders. Each SQL text is compiled the first time
  // its statement is acquired, so an error in one of these strings shows up when the matching
  // method first runs, not when the DAO is built. All nine holders share the single database
  // handle given here.
  public MessageListItemDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMessageListEntity = new EntityInsertionAdapter<MessageListEntity>(__db) {
      @Override
      public String createQuery() {
        // Columns and placeholders pair up by position: placeholder 1 is group_id, placeholder 14
        // is messagebody and placeholder 22 is is_delete, and bind() below uses exactly these
        // indexes. With OR REPLACE, when a new row clashes with an existing one on a unique or
        // primary key, SQLite removes the old row and inserts the new one whole. Every column then
        // holds the new entity's value; nothing from the old row is merged in.
        return "INSERT OR REPLACE INTO `MessageListInfoTable` (`group_id`,`message_type`,`message_id`,`is_at_message`,`at_me_message_ids`,`text_read`,`voice_read`,`is_read`,`direction`,`is_contact`,`contact_number`,`country_code`,`time`,`messagebody`,`card_slot_id`,`format_contact_number`,`loadingStatus`,`at_member_ids`,`unread_message_count`,`uptime`,`list_top_id`,`is_delete`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MessageListEntity value) {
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
        stmt.bindLong(3, value.getMessage_id());
        final int _tmp;
        // A boolean is stored as 1 for true and 0 for false. The readers below turn any non-zero
        // integer back into true, so this column has to keep holding integers for the round trip
        // to work.
        _tmp = value.is_at_message() ? 1 : 0;
        stmt.bindLong(4, _tmp);
        if (value.getAt_me_message_ids() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getAt_me_message_ids());
        }
        if (value.getText_read() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getText_read());
        }
        if (value.getVoice_read() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getVoice_read());
        }
        final int _tmp_1;
        // is_read uses the same 1/0 encoding. updateReadStatus writes the flag the same way, so a
        // row marked read by either path reads back alike.
        _tmp_1 = value.is_read() ? 1 : 0;
        stmt.bindLong(8, _tmp_1);
        if (value.getDirection() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getDirection());
        }
        final int _tmp_2;
        _tmp_2 = value.is_contact() ? 1 : 0;
        stmt.bindLong(10, _tmp_2);
        if (value.getContact_number() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getContact_number());
        }
        if (value.getCountry_code() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getCountry_code());
        }
        if (value.getTime() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getTime());
        }
        // The bean is turned into JSON text before binding, and a null result from the converter
        // leaves the column NULL. The readers pass the stored text back through jsonStrToBean, so
        // these two MessageBodyConvert methods have to stay inverse to each other for a message
        // body to survive a write and a read.
        final String _tmp_3 = MessageBodyConvert.INSTANCE.BeanTojsonStr(value.getMessagebody());
        if (_tmp_3 == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, _tmp_3);
        }
        // card_slot_id is written as a plain integer with no null check. loadingStatus,
        // unread_message_count and list_top_id further down are written the same way. getMinTime
        // only considers rows whose list_top_id is 0, so the value written here decides whether a
        // row takes part in that query.
        stmt.bindLong(15, value.getCard_slot_id());
        if (value.getFormat_contact_number() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getFormat_contact_number());
        }
        stmt.bindLong(17, value.getLoadingStatus());
        if (value.getAt_member_ids() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getAt_member_ids());
        }
        stmt.bindLong(19, value.getUnread_message_count());
        if (value.getUptime() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getUptime());
        }
        stmt.bindLong(21, value.getList_top_id());
        // is_delete is bound as the integer its getter returns, not converted from a boolean, and
        // the readers pass the stored value back to the constructor through getInt. The number
        // written here is therefore the number read back.
        stmt.bindLong(22, value.is_delete());
      }
    };
    this.__preparedStmtOfDeleteMsg = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Exact equality on contact_number; SQLite treats == and = alike. A NULL argument never
        // compares equal to anything, not even to a NULL column, so deleteMsg(null) removes no
        // rows.
        final String _query = "delete from MessageListInfoTable where contact_number==?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteMsgInGroup = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Both conditions have to hold, so rows with the same number in other groups survive. A
        // row whose group_id column is NULL can never be matched by this statement.
        final String _query = "delete from MessageListInfoTable where contact_number==? and group_id == ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteLikeMsg = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Each side keeps only its last seven characters. Example: a row with country_code '12'
        // and contact_number '3456789012' joins to '123456789012', whose tail is '6789012'. An
        // argument '+123456789012' ends in '6789012' too, so that row is deleted. NULL columns on
        // the row side become empty text before the join, but the argument is not wrapped in
        // ifnull, so a NULL argument matches nothing. Text shorter than seven characters is
        // compared whole.
        final String _query = "delete from MessageListInfoTable where substr(ifnull(country_code,'')||ifnull(contact_number,''),-7)==substr(?,-7)";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteLikeMsgInGroup = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The same suffix test, with group_id == ? on the first placeholder. Rows in other groups
        // that share the seven-character tail are kept.
        final String _query = "delete from MessageListInfoTable where group_id == ? and substr(ifnull(country_code,'')||ifnull(contact_number,''),-7)==substr(?,-7)";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateReadStatus = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // unread_message_count becomes 0 in every case, even when is_read is bound as false.
        // at_me_message_ids is overwritten with the argument, and a null argument clears it to
        // NULL instead of keeping the old list. Example: updateReadStatus("555", true, null) sets
        // is_read to 1, at_me_message_ids to NULL and the count to 0 on every row whose
        // contact_number is '555', in every group.
        final String _query = "update MessageListInfoTable set is_read=?, at_me_message_ids = ?, unread_message_count = 0 where contact_number=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateReadStatusInGroup = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Placeholder order is is_read, at_me_message_ids, group_id, contact_number. The
        // four-argument updateReadStatus follows this order even though its parameters arrive as
        // number, flag, ids, group.
        final String _query = "update MessageListInfoTable set is_read=?, at_me_message_ids = ?, unread_message_count = 0 where group_id == ? and contact_number=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so every row goes, whatever its group. This is the only statement here
        // that can also remove rows whose group_id or contact_number is NULL without matching on
        // them.
        final String _query = "DELETE FROM MessageListInfoTable";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllInGroup = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // A NULL group id matches no row, since group_id == NULL is never true. For the same
        // reason, rows whose group_id column is NULL cannot be removed through this statement.
        final String _query = "DELETE FROM MessageListInfoTable where group_id == ?";
        return _query;
      }
    };
  }

  // Reports no required converter classes. The messagebody column is converted by calling
  // MessageBodyConvert.INSTANCE directly in bind() and in each row reader, not through a converter
  // listed here.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Writes one entity inside its own transaction. When a row with a clashing key already exists it
  // is replaced whole, as set by the OR REPLACE statement above, so this call also serves as an
  // update of every column.
  @Override
  public void insert(final MessageListEntity MsgListItem) {
    // Throws if this blocking call is made from a coroutine context that inherited a suspending
    // Room transaction but is not running on that transaction's thread. Every synchronous method
    // in this class starts with this check.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The adapter acquires its cached statement, calls bind() with this entity, executes the
      // insert and releases the statement, all while the transaction opened above is still open.
      __insertionAdapterOfMessageListEntity.insert(MsgListItem);
      // Reached only when the insert did not throw. endTransaction in the finally block commits
      // when this flag is set and rolls back otherwise, so a failed insert leaves the table as it
      // was.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Writes all entities in one transaction: either every row is stored or, if any insert throws,
  // none are. Entries in the list that clash with each other on a unique key overwrite in list
  // order, so the later one survives. An empty list opens and commits a transaction that changes
  // nothing.
  @Override
  public void insert(final List<MessageListEntity> MsgListItems) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The adapter binds and executes the same compiled statement once per entity rather than
      // building one multi-row INSERT, which keeps each entity's binding identical to the
      // single-entity insert.
      __insertionAdapterOfMessageListEntity.insert(MsgListItems);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes every row whose contact_number equals the argument exactly, in all groups. The number
  // is bound before the transaction begins because binding only fills the statement and does not
  // touch the table.
  @Override
  public void deleteMsg(final String contact_number) {
    __db.assertNotSuspendingTransaction();
    // acquire returns the cached compiled statement when no other caller holds it, and otherwise a
    // fresh one. In both cases the statement must go back through release when the call ends.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteMsg.acquire();
    if (contact_number == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, contact_number);
    }
    __db.beginTransaction();
    try {
      // Runs the DELETE. The affected-row count it returns is not used, so the caller cannot tell
      // from this method whether any row matched.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release comes after endTransaction and inside finally, so the statement is handed back
      // even when the delete throws. Without the release, the next caller would compile a new
      // statement instead of reusing this one.
      __preparedStmtOfDeleteMsg.release(_stmt);
    }
  }

  // Deletes rows that match both an exact number and a group id. Placeholder 1 receives the number
  // and placeholder 2 the group, following the left-to-right order of the SQL.
  @Override
  public void deleteMsg(final String contact_number, final String group_id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteMsgInGroup.acquire();
    if (contact_number == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, contact_number);
    }
    // A null group id is bound as NULL. No row then matches, so nothing is deleted even if the
    // number exists in some group.
    if (group_id == null) {
      _stmt.bindNull(2);
    } else {
      _stmt.bindString(2, group_id);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteMsgInGroup.release(_stmt);
    }
  }

  // Deletes by the last seven characters of the stored country code plus number; only the tail of
  // the argument matters. Example: deleteLikeMsg("0006789012") ends in '6789012' and removes the
  // row from the statement example above, even though its leading digits differ from the stored
  // '12' prefix.
  @Override
  public void deleteLikeMsg(final String contact_number) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteLikeMsg.acquire();
    // A null number is bound as NULL, and substr of NULL is NULL. The comparison is then never
    // true and no row is deleted.
    if (contact_number == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, contact_number);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteLikeMsg.release(_stmt);
    }
  }

  // Parameters arrive as number then group, but the SQL tests group_id on its first placeholder.
  // The group is therefore bound at index 1 and the number at index 2; swapping them would compare
  // the group id against number tails.
  @Override
  public void deleteLikeMsg(final String contact_number, final String group_id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteLikeMsgInGroup.acquire();
    if (group_id == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, group_id);
    }
    if (contact_number == null) {
      _stmt.bindNull(2);
    } else {
      _stmt.bindString(2, contact_number);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteLikeMsgInGroup.release(_stmt);
    }
  }

  // Updates every row of one exact contact_number, in all groups, with the given read flag and
  // at-me id list, and resets its unread count to zero. The number is the first parameter but is
  // bound last, because contact_number is the third placeholder in the SQL.
  @Override
  public void updateReadStatus(final String contact_number, final boolean is_read,
      final String at_me_ids) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateReadStatus.acquire();
    int _argIndex = 1;
    final int _tmp;
    // true becomes 1 and false becomes 0, the same encoding bind() uses when it writes is_read on
    // insert.
    _tmp = is_read ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    // A null id list writes NULL into at_me_message_ids rather than leaving the old value in
    // place.
    if (at_me_ids == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, at_me_ids);
    }
    _argIndex = 3;
    if (contact_number == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, contact_number);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateReadStatus.release(_stmt);
    }
  }

  // The same update limited to one group. groupId comes last in the signature but goes to
  // placeholder 3, and the number, which comes first, goes to placeholder 4, following the WHERE
  // clause. Example: updateReadStatus("555", false, "7", "g1") binds 0, "7", "g1", "555", and it
  // still zeroes the unread count of the matching rows.
  @Override
  public void updateReadStatus(final String contact_number, final boolean is_read,
      final String at_me_ids, final String groupId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateReadStatusInGroup.acquire();
    int _argIndex = 1;
    final int _tmp;
    _tmp = is_read ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    if (at_me_ids == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, at_me_ids);
    }
    _argIndex = 3;
    if (groupId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, groupId);
    }
    _argIndex = 4;
    if (contact_number == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, contact_number);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateReadStatusInGroup.release(_stmt);
    }
  }

  // Empties the table in one transaction, with nothing to bind. Once this commits, any active
  // LiveData from getLiveDataListMessages re-runs its query because the table it watches has
  // changed.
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

  // Removes one group's rows. Afterwards getMaxTime, getMaxUpTime and getMinTime for that group
  // return null, and getListMessages for that group returns an empty list, since no row passes
  // their group filter.
  @Override
  public void deleteAll(final String groupId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllInGroup.acquire();
    if (groupId == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, groupId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllInGroup.release(_stmt);
    }
  }

  // Returns the largest time value in the table, read as a String. It returns null when the table
  // is empty or every time is NULL. The value comes back through getString, so the caller always
  // receives text.
  @Override
  public String getMaxTime() {
    // max() skips NULL times. Because it is an aggregate with no GROUP BY, the query yields
    // exactly one row even on an empty table, and that row then holds NULL.
    final String _sql = "select max(time) from MessageListInfoTable";
    // Pooled query object with zero argument slots. It has to be released after use so it can go
    // back to the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false asks DBUtil for the cursor as it comes rather than an in-memory copy, and null passes
    // no cancellation signal. The read runs outside any transaction opened by this class.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final String _result;
      // moveToFirst guards against a cursor with no rows. With this aggregate a row always exists,
      // so in practice the NULL check below is the branch that produces null.
      if(_cursor.moveToFirst()) {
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
      // The cursor is closed before the query object is released, both inside finally, so an
      // exception from getString still returns the object to the pool.
      _statement.release();
    }
  }

  // Highest time within one group. A null groupId matches nothing and gives null, the same answer
  // as a group with no rows.
  @Override
  public String getMaxTime(final String groupId) {
    final String _sql = "select max(time) from MessageListInfoTable where group_id == ?";
    // One argument slot, filled with the group id at index 1 below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (groupId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, groupId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final String _result;
      if(_cursor.moveToFirst()) {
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

  // The same lookup over the uptime column instead of time. It returns null when the table is
  // empty or every uptime is NULL.
  @Override
  public String getMaxUpTime() {
    final String _sql = "select max(uptime) from MessageListInfoTable";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final String _result;
      if(_cursor.moveToFirst()) {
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

  // Highest uptime in one group. The group id is the only placeholder, and a null or unknown group
  // gives null.
  @Override
  public String getMaxUpTime(final String groupId) {
    final String _sql = "select max(uptime) from MessageListInfoTable where group_id == ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (groupId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, groupId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final String _result;
      if(_cursor.moveToFirst()) {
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

  // Returns the smallest time among rows whose time is not the text '-1' and whose list_top_id is
  // 0. Rows with any other list_top_id are never considered. Returns null when no row passes both
  // filters.
  @Override
  public String getMinTime() {
    // A NULL time fails the != test as well, since comparing with NULL is never true. Example:
    // three rows with times '5', '-1' and '3' and list_top_id 0, 0 and 2 give '5', because '-1' is
    // filtered out and '3' belongs to a row with list_top_id 2.
    final String _sql = "select min(time) from MessageListInfoTable where time != '-1' and list_top_id == 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final String _result;
      if(_cursor.moveToFirst()) {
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

  // The same filters plus group_id. The '-1' and 0 are literals in the SQL, so the group id is the
  // only value bound.
  @Override
  public String getMinTime(final String groupId) {
    final String _sql = "select min(time) from MessageListInfoTable where group_id == ? and time != '-1' and list_top_id == 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (groupId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, groupId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final String _result;
      if(_cursor.moveToFirst()) {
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

  // Returns a LiveData holding every row, latest time first. Nothing is read when this method
  // returns. The query runs on Room's query executor when the LiveData becomes active, and again
  // each time MessageListInfoTable changes while it is observed.
  @Override
  public LiveData<List<MessageListEntity>> getLiveDataListMessages() {
    // Rows come back in descending order of their stored time. NULL times sort last because SQLite
    // treats NULL as smaller than any value, and rows with equal times come back in no guaranteed
    // order.
    final String _sql = "select * from MessageListInfoTable order by time desc";
    // This query object is created once and reused by every run of call() below, so, unlike in the
    // blocking reads, it is not released after each read.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table-name array tells the invalidation tracker which writes trigger a re-run. false
    // means call() runs on the query executor and not inside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"MessageListInfoTable"}, false, new Callable<List<MessageListEntity>>() {
      @Override
      protected void finalize() {
        _statement.release();
      }

      @Override
      public List<MessageListEntity> call() throws Exception {
        // Each run opens a new cursor on the same bound query. The blocking methods check
        // assertNotSuspendingTransaction, but this callable does not.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // getColumnIndexOrThrow throws when the column is missing from the result, which aborts
          // this run. All 22 indexes are resolved before the first row is read.
          final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "group_id");
          final int _cursorIndexOfMessageType = CursorUtil.getColumnIndexOrThrow(_cursor, "message_type");
          final int _cursorIndexOfMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "message_id");
          final int _cursorIndexOfIsAtMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "is_at_message");
          final int _cursorIndexOfAtMeMessageIds = CursorUtil.getColumnIndexOrThrow(_cursor, "at_me_message_ids");
          final int _cursorIndexOfTextRead = CursorUtil.getColumnIndexOrThrow(_cursor, "text_read");
          final int _cursorIndexOfVoiceRead = CursorUtil.getColumnIndexOrThrow(_cursor, "voice_read");
          final int _cursorIndexOfIsRead = CursorUtil.getColumnIndexOrThrow(_cursor, "is_read");
          final int _cursorIndexOfDirection = CursorUtil.getColumnIndexOrThrow(_cursor, "direction");
          final int _cursorIndexOfIsContact = CursorUtil.getColumnIndexOrThrow(_cursor, "is_contact");
          final int _cursorIndexOfContactNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "contact_number");
          final int _cursorIndexOfCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "country_code");
          final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
          final int _cursorIndexOfMessagebody = CursorUtil.getColumnIndexOrThrow(_cursor, "messagebody");
          final int _cursorIndexOfCardSlotId = CursorUtil.getColumnIndexOrThrow(_cursor, "card_slot_id");
          final int _cursorIndexOfFormatContactNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "format_contact_number");
          final int _cursorIndexOfLoadingStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "loadingStatus");
          final int _cursorIndexOfAtMemberIds = CursorUtil.getColumnIndexOrThrow(_cursor, "at_member_ids");
          final int _cursorIndexOfUnreadMessageCount = CursorUtil.getColumnIndexOrThrow(_cursor, "unread_message_count");
          final int _cursorIndexOfUptime = CursorUtil.getColumnIndexOrThrow(_cursor, "uptime");
          final int _cursorIndexOfListTopId = CursorUtil.getColumnIndexOrThrow(_cursor, "list_top_id");
          final int _cursorIndexOfIsDelete = CursorUtil.getColumnIndexOrThrow(_cursor, "is_delete");
          // getCount sizes the list to the number of matched rows before the loop fills it.
          final List<MessageListEntity> _result = new ArrayList<MessageListEntity>(_cursor.getCount());
          // The cursor starts before the first row, so moveToNext visits each row once. An empty
          // table yields an empty list, not null.
          while(_cursor.moveToNext()) {
            final MessageListEntity _item;
            final String _tmpGroup_id;
            if (_cursor.isNull(_cursorIndexOfGroupId)) {
              _tmpGroup_id = null;
            } else {
              _tmpGroup_id = _cursor.getString(_cursorIndexOfGroupId);
            }
            final String _tmpMessage_type;
            if (_cursor.isNull(_cursorIndexOfMessageType)) {
              _tmpMessage_type = null;
            } else {
              _tmpMessage_type = _cursor.getString(_cursorIndexOfMessageType);
            }
            final int _tmpMessage_id;
            _tmpMessage_id = _cursor.getInt(_cursorIndexOfMessageId);
            final boolean _tmpIs_at_message;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsAtMessage);
            // Any non-zero stored value reads as true, not only 1.
            _tmpIs_at_message = _tmp != 0;
            final String _tmpAt_me_message_ids;
            if (_cursor.isNull(_cursorIndexOfAtMeMessageIds)) {
              _tmpAt_me_message_ids = null;
            } else {
              _tmpAt_me_message_ids = _cursor.getString(_cursorIndexOfAtMeMessageIds);
            }
            final String _tmpText_read;
            if (_cursor.isNull(_cursorIndexOfTextRead)) {
              _tmpText_read = null;
            } else {
              _tmpText_read = _cursor.getString(_cursorIndexOfTextRead);
            }
            final String _tmpVoice_read;
            if (_cursor.isNull(_cursorIndexOfVoiceRead)) {
              _tmpVoice_read = null;
            } else {
              _tmpVoice_read = _cursor.getString(_cursorIndexOfVoiceRead);
            }
            final boolean _tmpIs_read;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsRead);
            _tmpIs_read = _tmp_1 != 0;
            final String _tmpDirection;
            if (_cursor.isNull(_cursorIndexOfDirection)) {
              _tmpDirection = null;
            } else {
              _tmpDirection = _cursor.getString(_cursorIndexOfDirection);
            }
            final boolean _tmpIs_contact;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsContact);
            _tmpIs_contact = _tmp_2 != 0;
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
            final String _tmpTime;
            if (_cursor.isNull(_cursorIndexOfTime)) {
              _tmpTime = null;
            } else {
              _tmpTime = _cursor.getString(_cursorIndexOfTime);
            }
            final MessagebodyBean _tmpMessagebody;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfMessagebody)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfMessagebody);
            }
            // The stored JSON text, or null when the column is NULL, is handed to jsonStrToBean.
            // What a null or malformed text becomes depends on MessageBodyConvert.
            _tmpMessagebody = MessageBodyConvert.INSTANCE.jsonStrToBean(_tmp_3);
            final int _tmpCard_slot_id;
            _tmpCard_slot_id = _cursor.getInt(_cursorIndexOfCardSlotId);
            final String _tmpFormat_contact_number;
            if (_cursor.isNull(_cursorIndexOfFormatContactNumber)) {
              _tmpFormat_contact_number = null;
            } else {
              _tmpFormat_contact_number = _cursor.getString(_cursorIndexOfFormatContactNumber);
            }
            final int _tmpLoadingStatus;
            _tmpLoadingStatus = _cursor.getInt(_cursorIndexOfLoadingStatus);
            final String _tmpAt_member_ids;
            if (_cursor.isNull(_cursorIndexOfAtMemberIds)) {
              _tmpAt_member_ids = null;
            } else {
              _tmpAt_member_ids = _cursor.getString(_cursorIndexOfAtMemberIds);
            }
            final int _tmpUnread_message_count;
            _tmpUnread_message_count = _cursor.getInt(_cursorIndexOfUnreadMessageCount);
            final String _tmpUptime;
            if (_cursor.isNull(_cursorIndexOfUptime)) {
              _tmpUptime = null;
            } else {
              _tmpUptime = _cursor.getString(_cursorIndexOfUptime);
            }
            final int _tmpList_top_id;
            _tmpList_top_id = _cursor.getInt(_cursorIndexOfListTopId);
            final int _tmpIs_delete;
            _tmpIs_delete = _cursor.getInt(_cursorIndexOfIsDelete);
            // The constructor takes the 22 values by position, in the same order as the insert's
            // column list. A change to its parameter order has to be mirrored in this call and in
            // every other reader.
            _item = new MessageListEntity(_tmpGroup_id,_tmpMessage_type,_tmpMessage_id,_tmpIs_at_message,_tmpAt_me_message_ids,_tmpText_read,_tmpVoice_read,_tmpIs_read,_tmpDirection,_tmpIs_contact,_tmpContact_number,_tmpCountry_code,_tmpTime,_tmpMessagebody,_tmpCard_slot_id,_tmpFormat_contact_number,_tmpLoadingStatus,_tmpAt_member_ids,_tmpUnread_message_count,_tmpUptime,_tmpList_top_id,_tmpIs_delete);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed here. The query object stays alive for the next run and is
          // released by finalize.
          _cursor.close();
        }
      }
    });
  }

  // Like the unfiltered LiveData, but for one group. The group id is bound once when this method
  // is called, so every later re-run keeps filtering on that same value.
  @Override
  public LiveData<List<MessageListEntity>> getLiveDataListMessages(final String groupId) {
    final String _sql = "select * from MessageListInfoTable where group_id == ? order by time desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (groupId == null) {
      _statement.bindNull(_argIndex);
    } else {
      // A null groupId is bound as NULL, and the LiveData then delivers empty lists on every run.
      _statement.bindString(_argIndex, groupId);
    }
    // Any change to the table re-runs this query, including changes to rows of other groups,
    // because the tracker watches the whole table and not single groups.
    return __db.getInvalidationTracker().createLiveData(new String[]{"MessageListInfoTable"}, false, new Callable<List<MessageListEntity>>() {
      @Override
      protected void finalize() {
        _statement.release();
      }

      @Override
      public List<MessageListEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "group_id");
          final int _cursorIndexOfMessageType = CursorUtil.getColumnIndexOrThrow(_cursor, "message_type");
          final int _cursorIndexOfMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "message_id");
          final int _cursorIndexOfIsAtMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "is_at_message");
          final int _cursorIndexOfAtMeMessageIds = CursorUtil.getColumnIndexOrThrow(_cursor, "at_me_message_ids");
          final int _cursorIndexOfTextRead = CursorUtil.getColumnIndexOrThrow(_cursor, "text_read");
          final int _cursorIndexOfVoiceRead = CursorUtil.getColumnIndexOrThrow(_cursor, "voice_read");
          final int _cursorIndexOfIsRead = CursorUtil.getColumnIndexOrThrow(_cursor, "is_read");
          final int _cursorIndexOfDirection = CursorUtil.getColumnIndexOrThrow(_cursor, "direction");
          final int _cursorIndexOfIsContact = CursorUtil.getColumnIndexOrThrow(_cursor, "is_contact");
          final int _cursorIndexOfContactNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "contact_number");
          final int _cursorIndexOfCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "country_code");
          final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
          final int _cursorIndexOfMessagebody = CursorUtil.getColumnIndexOrThrow(_cursor, "messagebody");
          final int _cursorIndexOfCardSlotId = CursorUtil.getColumnIndexOrThrow(_cursor, "card_slot_id");
          final int _cursorIndexOfFormatContactNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "format_contact_number");
          final int _cursorIndexOfLoadingStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "loadingStatus");
          final int _cursorIndexOfAtMemberIds = CursorUtil.getColumnIndexOrThrow(_cursor, "at_member_ids");
          final int _cursorIndexOfUnreadMessageCount = CursorUtil.getColumnIndexOrThrow(_cursor, "unread_message_count");
          final int _cursorIndexOfUptime = CursorUtil.getColumnIndexOrThrow(_cursor, "uptime");
          final int _cursorIndexOfListTopId = CursorUtil.getColumnIndexOrThrow(_cursor, "list_top_id");
          final int _cursorIndexOfIsDelete = CursorUtil.getColumnIndexOrThrow(_cursor, "is_delete");
          // Each run builds a new list, so observers receive a fresh list instance on every change
          // rather than an updated copy of the previous one.
          final List<MessageListEntity> _result = new ArrayList<MessageListEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final MessageListEntity _item;
            final String _tmpGroup_id;
            if (_cursor.isNull(_cursorIndexOfGroupId)) {
              _tmpGroup_id = null;
            } else {
              _tmpGroup_id = _cursor.getString(_cursorIndexOfGroupId);
            }
            final String _tmpMessage_type;
            if (_cursor.isNull(_cursorIndexOfMessageType)) {
              _tmpMessage_type = null;
            } else {
              _tmpMessage_type = _cursor.getString(_cursorIndexOfMessageType);
            }
            final int _tmpMessage_id;
            _tmpMessage_id = _cursor.getInt(_cursorIndexOfMessageId);
            final boolean _tmpIs_at_message;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsAtMessage);
            _tmpIs_at_message = _tmp != 0;
            final String _tmpAt_me_message_ids;
            if (_cursor.isNull(_cursorIndexOfAtMeMessageIds)) {
              _tmpAt_me_message_ids = null;
            } else {
              _tmpAt_me_message_ids = _cursor.getString(_cursorIndexOfAtMeMessageIds);
            }
            final String _tmpText_read;
            if (_cursor.isNull(_cursorIndexOfTextRead)) {
              _tmpText_read = null;
            } else {
              _tmpText_read = _cursor.getString(_cursorIndexOfTextRead);
            }
            final String _tmpVoice_read;
            if (_cursor.isNull(_cursorIndexOfVoiceRead)) {
              _tmpVoice_read = null;
            } else {
              _tmpVoice_read = _cursor.getString(_cursorIndexOfVoiceRead);
            }
            final boolean _tmpIs_read;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsRead);
            _tmpIs_read = _tmp_1 != 0;
            final String _tmpDirection;
            if (_cursor.isNull(_cursorIndexOfDirection)) {
              _tmpDirection = null;
            } else {
              _tmpDirection = _cursor.getString(_cursorIndexOfDirection);
            }
            final boolean _tmpIs_contact;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsContact);
            _tmpIs_contact = _tmp_2 != 0;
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
            final String _tmpTime;
            if (_cursor.isNull(_cursorIndexOfTime)) {
              _tmpTime = null;
            } else {
              _tmpTime = _cursor.getString(_cursorIndexOfTime);
            }
            final MessagebodyBean _tmpMessagebody;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfMessagebody)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfMessagebody);
            }
            _tmpMessagebody = MessageBodyConvert.INSTANCE.jsonStrToBean(_tmp_3);
            final int _tmpCard_slot_id;
            _tmpCard_slot_id = _cursor.getInt(_cursorIndexOfCardSlotId);
            final String _tmpFormat_contact_number;
            if (_cursor.isNull(_cursorIndexOfFormatContactNumber)) {
              _tmpFormat_contact_number = null;
            } else {
              _tmpFormat_contact_number = _cursor.getString(_cursorIndexOfFormatContactNumber);
            }
            final int _tmpLoadingStatus;
            _tmpLoadingStatus = _cursor.getInt(_cursorIndexOfLoadingStatus);
            final String _tmpAt_member_ids;
            if (_cursor.isNull(_cursorIndexOfAtMemberIds)) {
              _tmpAt_member_ids = null;
            } else {
              _tmpAt_member_ids = _cursor.getString(_cursorIndexOfAtMemberIds);
            }
            final int _tmpUnread_message_count;
            _tmpUnread_message_count = _cursor.getInt(_cursorIndexOfUnreadMessageCount);
            final String _tmpUptime;
            if (_cursor.isNull(_cursorIndexOfUptime)) {
              _tmpUptime = null;
            } else {
              _tmpUptime = _cursor.getString(_cursorIndexOfUptime);
            }
            final int _tmpList_top_id;
            _tmpList_top_id = _cursor.getInt(_cursorIndexOfListTopId);
            final int _tmpIs_delete;
            _tmpIs_delete = _cursor.getInt(_cursorIndexOfIsDelete);
            _item = new MessageListEntity(_tmpGroup_id,_tmpMessage_type,_tmpMessage_id,_tmpIs_at_message,_tmpAt_me_message_ids,_tmpText_read,_tmpVoice_read,_tmpIs_read,_tmpDirection,_tmpIs_contact,_tmpContact_number,_tmpCountry_code,_tmpTime,_tmpMessagebody,_tmpCard_slot_id,_tmpFormat_contact_number,_tmpLoadingStatus,_tmpAt_member_ids,_tmpUnread_message_count,_tmpUptime,_tmpList_top_id,_tmpIs_delete);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  // Blocking read of every row, latest time first, returned as a plain list that does not follow
  // later changes. The query object is released in finally as soon as the rows are built.
  @Override
  public List<MessageListEntity> getListMessages() {
    final String _sql = "select * from MessageListInfoTable order by time desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Looking columns up by name keeps this reader correct whatever column order select *
      // returns. The lookup happens once per cursor, not once per row.
      final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "group_id");
      final int _cursorIndexOfMessageType = CursorUtil.getColumnIndexOrThrow(_cursor, "message_type");
      final int _cursorIndexOfMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "message_id");
      final int _cursorIndexOfIsAtMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "is_at_message");
      final int _cursorIndexOfAtMeMessageIds = CursorUtil.getColumnIndexOrThrow(_cursor, "at_me_message_ids");
      final int _cursorIndexOfTextRead = CursorUtil.getColumnIndexOrThrow(_cursor, "text_read");
      final int _cursorIndexOfVoiceRead = CursorUtil.getColumnIndexOrThrow(_cursor, "voice_read");
      final int _cursorIndexOfIsRead = CursorUtil.getColumnIndexOrThrow(_cursor, "is_read");
      final int _cursorIndexOfDirection = CursorUtil.getColumnIndexOrThrow(_cursor, "direction");
      final int _cursorIndexOfIsContact = CursorUtil.getColumnIndexOrThrow(_cursor, "is_contact");
      final int _cursorIndexOfContactNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "contact_number");
      final int _cursorIndexOfCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "country_code");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfMessagebody = CursorUtil.getColumnIndexOrThrow(_cursor, "messagebody");
      final int _cursorIndexOfCardSlotId = CursorUtil.getColumnIndexOrThrow(_cursor, "card_slot_id");
      final int _cursorIndexOfFormatContactNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "format_contact_number");
      final int _cursorIndexOfLoadingStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "loadingStatus");
      final int _cursorIndexOfAtMemberIds = CursorUtil.getColumnIndexOrThrow(_cursor, "at_member_ids");
      final int _cursorIndexOfUnreadMessageCount = CursorUtil.getColumnIndexOrThrow(_cursor, "unread_message_count");
      final int _cursorIndexOfUptime = CursorUtil.getColumnIndexOrThrow(_cursor, "uptime");
      final int _cursorIndexOfListTopId = CursorUtil.getColumnIndexOrThrow(_cursor, "list_top_id");
      final int _cursorIndexOfIsDelete = CursorUtil.getColumnIndexOrThrow(_cursor, "is_delete");
      final List<MessageListEntity> _result = new ArrayList<MessageListEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final MessageListEntity _item;
        final String _tmpGroup_id;
        // Each text column is checked with isNull first, so a NULL stays null in the entity
        // instead of going through getString.
        if (_cursor.isNull(_cursorIndexOfGroupId)) {
          _tmpGroup_id = null;
        } else {
          _tmpGroup_id = _cursor.getString(_cursorIndexOfGroupId);
        }
        final String _tmpMessage_type;
        if (_cursor.isNull(_cursorIndexOfMessageType)) {
          _tmpMessage_type = null;
        } else {
          _tmpMessage_type = _cursor.getString(_cursorIndexOfMessageType);
        }
        final int _tmpMessage_id;
        // message_id is read back with getInt to fit the int parameter of the entity constructor,
        // while bind() writes it with bindLong.
        _tmpMessage_id = _cursor.getInt(_cursorIndexOfMessageId);
        final boolean _tmpIs_at_message;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsAtMessage);
        _tmpIs_at_message = _tmp != 0;
        final String _tmpAt_me_message_ids;
        if (_cursor.isNull(_cursorIndexOfAtMeMessageIds)) {
          _tmpAt_me_message_ids = null;
        } else {
          _tmpAt_me_message_ids = _cursor.getString(_cursorIndexOfAtMeMessageIds);
        }
        final String _tmpText_read;
        if (_cursor.isNull(_cursorIndexOfTextRead)) {
          _tmpText_read = null;
        } else {
          _tmpText_read = _cursor.getString(_cursorIndexOfTextRead);
        }
        final String _tmpVoice_read;
        if (_cursor.isNull(_cursorIndexOfVoiceRead)) {
          _tmpVoice_read = null;
        } else {
          _tmpVoice_read = _cursor.getString(_cursorIndexOfVoiceRead);
        }
        final boolean _tmpIs_read;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsRead);
        _tmpIs_read = _tmp_1 != 0;
        final String _tmpDirection;
        if (_cursor.isNull(_cursorIndexOfDirection)) {
          _tmpDirection = null;
        } else {
          _tmpDirection = _cursor.getString(_cursorIndexOfDirection);
        }
        final boolean _tmpIs_contact;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsContact);
        _tmpIs_contact = _tmp_2 != 0;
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
        final String _tmpTime;
        if (_cursor.isNull(_cursorIndexOfTime)) {
          _tmpTime = null;
        } else {
          _tmpTime = _cursor.getString(_cursorIndexOfTime);
        }
        final MessagebodyBean _tmpMessagebody;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfMessagebody)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfMessagebody);
        }
        _tmpMessagebody = MessageBodyConvert.INSTANCE.jsonStrToBean(_tmp_3);
        final int _tmpCard_slot_id;
        _tmpCard_slot_id = _cursor.getInt(_cursorIndexOfCardSlotId);
        final String _tmpFormat_contact_number;
        if (_cursor.isNull(_cursorIndexOfFormatContactNumber)) {
          _tmpFormat_contact_number = null;
        } else {
          _tmpFormat_contact_number = _cursor.getString(_cursorIndexOfFormatContactNumber);
        }
        final int _tmpLoadingStatus;
        _tmpLoadingStatus = _cursor.getInt(_cursorIndexOfLoadingStatus);
        final String _tmpAt_member_ids;
        if (_cursor.isNull(_cursorIndexOfAtMemberIds)) {
          _tmpAt_member_ids = null;
        } else {
          _tmpAt_member_ids = _cursor.getString(_cursorIndexOfAtMemberIds);
        }
        final int _tmpUnread_message_count;
        _tmpUnread_message_count = _cursor.getInt(_cursorIndexOfUnreadMessageCount);
        final String _tmpUptime;
        if (_cursor.isNull(_cursorIndexOfUptime)) {
          _tmpUptime = null;
        } else {
          _tmpUptime = _cursor.getString(_cursorIndexOfUptime);
        }
        final int _tmpList_top_id;
        _tmpList_top_id = _cursor.getInt(_cursorIndexOfListTopId);
        final int _tmpIs_delete;
        _tmpIs_delete = _cursor.getInt(_cursorIndexOfIsDelete);
        _item = new MessageListEntity(_tmpGroup_id,_tmpMessage_type,_tmpMessage_id,_tmpIs_at_message,_tmpAt_me_message_ids,_tmpText_read,_tmpVoice_read,_tmpIs_read,_tmpDirection,_tmpIs_contact,_tmpContact_number,_tmpCountry_code,_tmpTime,_tmpMessagebody,_tmpCard_slot_id,_tmpFormat_contact_number,_tmpLoadingStatus,_tmpAt_member_ids,_tmpUnread_message_count,_tmpUptime,_tmpList_top_id,_tmpIs_delete);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Blocking read of one group's rows, latest time first. A null groupId yields an empty list.
  @Override
  public List<MessageListEntity> getListMessages(final String groupId) {
    // The group filter is in WHERE before ORDER BY, so only that group's rows are sorted and
    // returned.
    final String _sql = "select * from MessageListInfoTable where group_id == ? order by time desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (groupId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, groupId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "group_id");
      final int _cursorIndexOfMessageType = CursorUtil.getColumnIndexOrThrow(_cursor, "message_type");
      final int _cursorIndexOfMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "message_id");
      final int _cursorIndexOfIsAtMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "is_at_message");
      final int _cursorIndexOfAtMeMessageIds = CursorUtil.getColumnIndexOrThrow(_cursor, "at_me_message_ids");
      final int _cursorIndexOfTextRead = CursorUtil.getColumnIndexOrThrow(_cursor, "text_read");
      final int _cursorIndexOfVoiceRead = CursorUtil.getColumnIndexOrThrow(_cursor, "voice_read");
      final int _cursorIndexOfIsRead = CursorUtil.getColumnIndexOrThrow(_cursor, "is_read");
      final int _cursorIndexOfDirection = CursorUtil.getColumnIndexOrThrow(_cursor, "direction");
      final int _cursorIndexOfIsContact = CursorUtil.getColumnIndexOrThrow(_cursor, "is_contact");
      final int _cursorIndexOfContactNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "contact_number");
      final int _cursorIndexOfCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "country_code");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfMessagebody = CursorUtil.getColumnIndexOrThrow(_cursor, "messagebody");
      final int _cursorIndexOfCardSlotId = CursorUtil.getColumnIndexOrThrow(_cursor, "card_slot_id");
      final int _cursorIndexOfFormatContactNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "format_contact_number");
      final int _cursorIndexOfLoadingStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "loadingStatus");
      final int _cursorIndexOfAtMemberIds = CursorUtil.getColumnIndexOrThrow(_cursor, "at_member_ids");
      final int _cursorIndexOfUnreadMessageCount = CursorUtil.getColumnIndexOrThrow(_cursor, "unread_message_count");
      final int _cursorIndexOfUptime = CursorUtil.getColumnIndexOrThrow(_cursor, "uptime");
      final int _cursorIndexOfListTopId = CursorUtil.getColumnIndexOrThrow(_cursor, "list_top_id");
      final int _cursorIndexOfIsDelete = CursorUtil.getColumnIndexOrThrow(_cursor, "is_delete");
      final List<MessageListEntity> _result = new ArrayList<MessageListEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final MessageListEntity _item;
        final String _tmpGroup_id;
        if (_cursor.isNull(_cursorIndexOfGroupId)) {
          _tmpGroup_id = null;
        } else {
          _tmpGroup_id = _cursor.getString(_cursorIndexOfGroupId);
        }
        final String _tmpMessage_type;
        if (_cursor.isNull(_cursorIndexOfMessageType)) {
          _tmpMessage_type = null;
        } else {
          _tmpMessage_type = _cursor.getString(_cursorIndexOfMessageType);
        }
        final int _tmpMessage_id;
        _tmpMessage_id = _cursor.getInt(_cursorIndexOfMessageId);
        final boolean _tmpIs_at_message;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsAtMessage);
        _tmpIs_at_message = _tmp != 0;
        final String _tmpAt_me_message_ids;
        if (_cursor.isNull(_cursorIndexOfAtMeMessageIds)) {
          _tmpAt_me_message_ids = null;
        } else {
          _tmpAt_me_message_ids = _cursor.getString(_cursorIndexOfAtMeMessageIds);
        }
        final String _tmpText_read;
        if (_cursor.isNull(_cursorIndexOfTextRead)) {
          _tmpText_read = null;
        } else {
          _tmpText_read = _cursor.getString(_cursorIndexOfTextRead);
        }
        final String _tmpVoice_read;
        if (_cursor.isNull(_cursorIndexOfVoiceRead)) {
          _tmpVoice_read = null;
        } else {
          _tmpVoice_read = _cursor.getString(_cursorIndexOfVoiceRead);
        }
        final boolean _tmpIs_read;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsRead);
        _tmpIs_read = _tmp_1 != 0;
        final String _tmpDirection;
        if (_cursor.isNull(_cursorIndexOfDirection)) {
          _tmpDirection = null;
        } else {
          _tmpDirection = _cursor.getString(_cursorIndexOfDirection);
        }
        final boolean _tmpIs_contact;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsContact);
        _tmpIs_contact = _tmp_2 != 0;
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
        final String _tmpTime;
        if (_cursor.isNull(_cursorIndexOfTime)) {
          _tmpTime = null;
        } else {
          _tmpTime = _cursor.getString(_cursorIndexOfTime);
        }
        final MessagebodyBean _tmpMessagebody;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfMessagebody)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfMessagebody);
        }
        _tmpMessagebody = MessageBodyConvert.INSTANCE.jsonStrToBean(_tmp_3);
        final int _tmpCard_slot_id;
        _tmpCard_slot_id = _cursor.getInt(_cursorIndexOfCardSlotId);
        final String _tmpFormat_contact_number;
        if (_cursor.isNull(_cursorIndexOfFormatContactNumber)) {
          _tmpFormat_contact_number = null;
        } else {
          _tmpFormat_contact_number = _cursor.getString(_cursorIndexOfFormatContactNumber);
        }
        final int _tmpLoadingStatus;
        _tmpLoadingStatus = _cursor.getInt(_cursorIndexOfLoadingStatus);
        final String _tmpAt_member_ids;
        if (_cursor.isNull(_cursorIndexOfAtMemberIds)) {
          _tmpAt_member_ids = null;
        } else {
          _tmpAt_member_ids = _cursor.getString(_cursorIndexOfAtMemberIds);
        }
        final int _tmpUnread_message_count;
        _tmpUnread_message_count = _cursor.getInt(_cursorIndexOfUnreadMessageCount);
        final String _tmpUptime;
        if (_cursor.isNull(_cursorIndexOfUptime)) {
          _tmpUptime = null;
        } else {
          _tmpUptime = _cursor.getString(_cursorIndexOfUptime);
        }
        final int _tmpList_top_id;
        _tmpList_top_id = _cursor.getInt(_cursorIndexOfListTopId);
        final int _tmpIs_delete;
        _tmpIs_delete = _cursor.getInt(_cursorIndexOfIsDelete);
        _item = new MessageListEntity(_tmpGroup_id,_tmpMessage_type,_tmpMessage_id,_tmpIs_at_message,_tmpAt_me_message_ids,_tmpText_read,_tmpVoice_read,_tmpIs_read,_tmpDirection,_tmpIs_contact,_tmpContact_number,_tmpCountry_code,_tmpTime,_tmpMessagebody,_tmpCard_slot_id,_tmpFormat_contact_number,_tmpLoadingStatus,_tmpAt_member_ids,_tmpUnread_message_count,_tmpUptime,_tmpList_top_id,_tmpIs_delete);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // The argument, although named contact_number, is compared with the format_contact_number
  // column, not with contact_number. Rows must match exactly, and they come back in no set order
  // because the query has no ORDER BY.
  @Override
  public List<MessageListEntity> getContactFormatRecord(final String contact_number) {
    // Exact match only. A row whose format_contact_number is NULL is never returned, and a null
    // argument returns an empty list.
    final String _sql = "select * from MessageListInfoTable where format_contact_number==?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (contact_number == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, contact_number);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "group_id");
      final int _cursorIndexOfMessageType = CursorUtil.getColumnIndexOrThrow(_cursor, "message_type");
      final int _cursorIndexOfMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "message_id");
      final int _cursorIndexOfIsAtMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "is_at_message");
      final int _cursorIndexOfAtMeMessageIds = CursorUtil.getColumnIndexOrThrow(_cursor, "at_me_message_ids");
      final int _cursorIndexOfTextRead = CursorUtil.getColumnIndexOrThrow(_cursor, "text_read");
      final int _cursorIndexOfVoiceRead = CursorUtil.getColumnIndexOrThrow(_cursor, "voice_read");
      final int _cursorIndexOfIsRead = CursorUtil.getColumnIndexOrThrow(_cursor, "is_read");
      final int _cursorIndexOfDirection = CursorUtil.getColumnIndexOrThrow(_cursor, "direction");
      final int _cursorIndexOfIsContact = CursorUtil.getColumnIndexOrThrow(_cursor, "is_contact");
      final int _cursorIndexOfContactNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "contact_number");
      final int _cursorIndexOfCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "country_code");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfMessagebody = CursorUtil.getColumnIndexOrThrow(_cursor, "messagebody");
      final int _cursorIndexOfCardSlotId = CursorUtil.getColumnIndexOrThrow(_cursor, "card_slot_id");
      final int _cursorIndexOfFormatContactNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "format_contact_number");
      final int _cursorIndexOfLoadingStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "loadingStatus");
      final int _cursorIndexOfAtMemberIds = CursorUtil.getColumnIndexOrThrow(_cursor, "at_member_ids");
      final int _cursorIndexOfUnreadMessageCount = CursorUtil.getColumnIndexOrThrow(_cursor, "unread_message_count");
      final int _cursorIndexOfUptime = CursorUtil.getColumnIndexOrThrow(_cursor, "uptime");
      final int _cursorIndexOfListTopId = CursorUtil.getColumnIndexOrThrow(_cursor, "list_top_id");
      final int _cursorIndexOfIsDelete = CursorUtil.getColumnIndexOrThrow(_cursor, "is_delete");
      final List<MessageListEntity> _result = new ArrayList<MessageListEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final MessageListEntity _item;
        final String _tmpGroup_id;
        if (_cursor.isNull(_cursorIndexOfGroupId)) {
          _tmpGroup_id = null;
        } else {
          _tmpGroup_id = _cursor.getString(_cursorIndexOfGroupId);
        }
        final String _tmpMessage_type;
        if (_cursor.isNull(_cursorIndexOfMessageType)) {
          _tmpMessage_type = null;
        } else {
          _tmpMessage_type = _cursor.getString(_cursorIndexOfMessageType);
        }
        final int _tmpMessage_id;
        _tmpMessage_id = _cursor.getInt(_cursorIndexOfMessageId);
        final boolean _tmpIs_at_message;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsAtMessage);
        _tmpIs_at_message = _tmp != 0;
        final String _tmpAt_me_message_ids;
        if (_cursor.isNull(_cursorIndexOfAtMeMessageIds)) {
          _tmpAt_me_message_ids = null;
        } else {
          _tmpAt_me_message_ids = _cursor.getString(_cursorIndexOfAtMeMessageIds);
        }
        final String _tmpText_read;
        if (_cursor.isNull(_cursorIndexOfTextRead)) {
          _tmpText_read = null;
        } else {
          _tmpText_read = _cursor.getString(_cursorIndexOfTextRead);
        }
        final String _tmpVoice_read;
        if (_cursor.isNull(_cursorIndexOfVoiceRead)) {
          _tmpVoice_read = null;
        } else {
          _tmpVoice_read = _cursor.getString(_cursorIndexOfVoiceRead);
        }
        final boolean _tmpIs_read;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsRead);
        _tmpIs_read = _tmp_1 != 0;
        final String _tmpDirection;
        if (_cursor.isNull(_cursorIndexOfDirection)) {
          _tmpDirection = null;
        } else {
          _tmpDirection = _cursor.getString(_cursorIndexOfDirection);
        }
        final boolean _tmpIs_contact;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsContact);
        _tmpIs_contact = _tmp_2 != 0;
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
        final String _tmpTime;
        if (_cursor.isNull(_cursorIndexOfTime)) {
          _tmpTime = null;
        } else {
          _tmpTime = _cursor.getString(_cursorIndexOfTime);
        }
        final MessagebodyBean _tmpMessagebody;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfMessagebody)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfMessagebody);
        }
        _tmpMessagebody = MessageBodyConvert.INSTANCE.jsonStrToBean(_tmp_3);
        final int _tmpCard_slot_id;
        _tmpCard_slot_id = _cursor.getInt(_cursorIndexOfCardSlotId);
        final String _tmpFormat_contact_number;
        if (_cursor.isNull(_cursorIndexOfFormatContactNumber)) {
          _tmpFormat_contact_number = null;
        } else {
          _tmpFormat_contact_number = _cursor.getString(_cursorIndexOfFormatContactNumber);
        }
        final int _tmpLoadingStatus;
        _tmpLoadingStatus = _cursor.getInt(_cursorIndexOfLoadingStatus);
        final String _tmpAt_member_ids;
        if (_cursor.isNull(_cursorIndexOfAtMemberIds)) {
          _tmpAt_member_ids = null;
        } else {
          _tmpAt_member_ids = _cursor.getString(_cursorIndexOfAtMemberIds);
        }
        final int _tmpUnread_message_count;
        _tmpUnread_message_count = _cursor.getInt(_cursorIndexOfUnreadMessageCount);
        final String _tmpUptime;
        if (_cursor.isNull(_cursorIndexOfUptime)) {
          _tmpUptime = null;
        } else {
          _tmpUptime = _cursor.getString(_cursorIndexOfUptime);
        }
        final int _tmpList_top_id;
        _tmpList_top_id = _cursor.getInt(_cursorIndexOfListTopId);
        final int _tmpIs_delete;
        _tmpIs_delete = _cursor.getInt(_cursorIndexOfIsDelete);
        _item = new MessageListEntity(_tmpGroup_id,_tmpMessage_type,_tmpMessage_id,_tmpIs_at_message,_tmpAt_me_message_ids,_tmpText_read,_tmpVoice_read,_tmpIs_read,_tmpDirection,_tmpIs_contact,_tmpContact_number,_tmpCountry_code,_tmpTime,_tmpMessagebody,_tmpCard_slot_id,_tmpFormat_contact_number,_tmpLoadingStatus,_tmpAt_member_ids,_tmpUnread_message_count,_tmpUptime,_tmpList_top_id,_tmpIs_delete);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // The group-limited form. group_id is placeholder 1 and the value for format_contact_number is
  // placeholder 2, so the bindings run opposite to the parameter order.
  @Override
  public List<MessageListEntity> getContactFormatRecord(final String contact_number,
      final String groupId) {
    final String _sql = "select * from MessageListInfoTable where group_id == ? and format_contact_number==?";
    // Two argument slots in the pooled query, one per placeholder in the SQL above.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (groupId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, groupId);
    }
    _argIndex = 2;
    if (contact_number == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, contact_number);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "group_id");
      final int _cursorIndexOfMessageType = CursorUtil.getColumnIndexOrThrow(_cursor, "message_type");
      final int _cursorIndexOfMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "message_id");
      final int _cursorIndexOfIsAtMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "is_at_message");
      final int _cursorIndexOfAtMeMessageIds = CursorUtil.getColumnIndexOrThrow(_cursor, "at_me_message_ids");
      final int _cursorIndexOfTextRead = CursorUtil.getColumnIndexOrThrow(_cursor, "text_read");
      final int _cursorIndexOfVoiceRead = CursorUtil.getColumnIndexOrThrow(_cursor, "voice_read");
      final int _cursorIndexOfIsRead = CursorUtil.getColumnIndexOrThrow(_cursor, "is_read");
      final int _cursorIndexOfDirection = CursorUtil.getColumnIndexOrThrow(_cursor, "direction");
      final int _cursorIndexOfIsContact = CursorUtil.getColumnIndexOrThrow(_cursor, "is_contact");
      final int _cursorIndexOfContactNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "contact_number");
      final int _cursorIndexOfCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "country_code");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfMessagebody = CursorUtil.getColumnIndexOrThrow(_cursor, "messagebody");
      final int _cursorIndexOfCardSlotId = CursorUtil.getColumnIndexOrThrow(_cursor, "card_slot_id");
      final int _cursorIndexOfFormatContactNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "format_contact_number");
      final int _cursorIndexOfLoadingStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "loadingStatus");
      final int _cursorIndexOfAtMemberIds = CursorUtil.getColumnIndexOrThrow(_cursor, "at_member_ids");
      final int _cursorIndexOfUnreadMessageCount = CursorUtil.getColumnIndexOrThrow(_cursor, "unread_message_count");
      final int _cursorIndexOfUptime = CursorUtil.getColumnIndexOrThrow(_cursor, "uptime");
      final int _cursorIndexOfListTopId = CursorUtil.getColumnIndexOrThrow(_cursor, "list_top_id");
      final int _cursorIndexOfIsDelete = CursorUtil.getColumnIndexOrThrow(_cursor, "is_delete");
      final List<MessageListEntity> _result = new ArrayList<MessageListEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final MessageListEntity _item;
        final String _tmpGroup_id;
        if (_cursor.isNull(_cursorIndexOfGroupId)) {
          _tmpGroup_id = null;
        } else {
          _tmpGroup_id = _cursor.getString(_cursorIndexOfGroupId);
        }
        final String _tmpMessage_type;
        if (_cursor.isNull(_cursorIndexOfMessageType)) {
          _tmpMessage_type = null;
        } else {
          _tmpMessage_type = _cursor.getString(_cursorIndexOfMessageType);
        }
        final int _tmpMessage_id;
        _tmpMessage_id = _cursor.getInt(_cursorIndexOfMessageId);
        final boolean _tmpIs_at_message;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsAtMessage);
        _tmpIs_at_message = _tmp != 0;
        final String _tmpAt_me_message_ids;
        if (_cursor.isNull(_cursorIndexOfAtMeMessageIds)) {
          _tmpAt_me_message_ids = null;
        } else {
          _tmpAt_me_message_ids = _cursor.getString(_cursorIndexOfAtMeMessageIds);
        }
        final String _tmpText_read;
        if (_cursor.isNull(_cursorIndexOfTextRead)) {
          _tmpText_read = null;
        } else {
          _tmpText_read = _cursor.getString(_cursorIndexOfTextRead);
        }
        final String _tmpVoice_read;
        if (_cursor.isNull(_cursorIndexOfVoiceRead)) {
          _tmpVoice_read = null;
        } else {
          _tmpVoice_read = _cursor.getString(_cursorIndexOfVoiceRead);
        }
        final boolean _tmpIs_read;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsRead);
        _tmpIs_read = _tmp_1 != 0;
        final String _tmpDirection;
        if (_cursor.isNull(_cursorIndexOfDirection)) {
          _tmpDirection = null;
        } else {
          _tmpDirection = _cursor.getString(_cursorIndexOfDirection);
        }
        final boolean _tmpIs_contact;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsContact);
        _tmpIs_contact = _tmp_2 != 0;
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
        final String _tmpTime;
        if (_cursor.isNull(_cursorIndexOfTime)) {
          _tmpTime = null;
        } else {
          _tmpTime = _cursor.getString(_cursorIndexOfTime);
        }
        final MessagebodyBean _tmpMessagebody;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfMessagebody)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfMessagebody);
        }
        _tmpMessagebody = MessageBodyConvert.INSTANCE.jsonStrToBean(_tmp_3);
        final int _tmpCard_slot_id;
        _tmpCard_slot_id = _cursor.getInt(_cursorIndexOfCardSlotId);
        final String _tmpFormat_contact_number;
        if (_cursor.isNull(_cursorIndexOfFormatContactNumber)) {
          _tmpFormat_contact_number = null;
        } else {
          _tmpFormat_contact_number = _cursor.getString(_cursorIndexOfFormatContactNumber);
        }
        final int _tmpLoadingStatus;
        _tmpLoadingStatus = _cursor.getInt(_cursorIndexOfLoadingStatus);
        final String _tmpAt_member_ids;
        if (_cursor.isNull(_cursorIndexOfAtMemberIds)) {
          _tmpAt_member_ids = null;
        } else {
          _tmpAt_member_ids = _cursor.getString(_cursorIndexOfAtMemberIds);
        }
        final int _tmpUnread_message_count;
        _tmpUnread_message_count = _cursor.getInt(_cursorIndexOfUnreadMessageCount);
        final String _tmpUptime;
        if (_cursor.isNull(_cursorIndexOfUptime)) {
          _tmpUptime = null;
        } else {
          _tmpUptime = _cursor.getString(_cursorIndexOfUptime);
        }
        final int _tmpList_top_id;
        _tmpList_top_id = _cursor.getInt(_cursorIndexOfListTopId);
        final int _tmpIs_delete;
        _tmpIs_delete = _cursor.getInt(_cursorIndexOfIsDelete);
        _item = new MessageListEntity(_tmpGroup_id,_tmpMessage_type,_tmpMessage_id,_tmpIs_at_message,_tmpAt_me_message_ids,_tmpText_read,_tmpVoice_read,_tmpIs_read,_tmpDirection,_tmpIs_contact,_tmpContact_number,_tmpCountry_code,_tmpTime,_tmpMessagebody,_tmpCard_slot_id,_tmpFormat_contact_number,_tmpLoadingStatus,_tmpAt_member_ids,_tmpUnread_message_count,_tmpUptime,_tmpList_top_id,_tmpIs_delete);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Rows of one group whose contact_number matches exactly, in no set order. These are the rows
  // getContactRecord(number) would return, narrowed to that group. A null group or number gives an
  // empty list.
  @Override
  public List<MessageListEntity> getContactRecordInGroup(final String contact_number,
      final String groupId) {
    final String _sql = "select * from MessageListInfoTable where group_id == ? and contact_number==?";
    // Two placeholders: group id, then number.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (groupId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, groupId);
    }
    _argIndex = 2;
    if (contact_number == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, contact_number);
    }
    // Checked after the arguments are bound and before the cursor opens. Binding touches only the
    // pooled query object, not the database.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "group_id");
      final int _cursorIndexOfMessageType = CursorUtil.getColumnIndexOrThrow(_cursor, "message_type");
      final int _cursorIndexOfMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "message_id");
      final int _cursorIndexOfIsAtMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "is_at_message");
      final int _cursorIndexOfAtMeMessageIds = CursorUtil.getColumnIndexOrThrow(_cursor, "at_me_message_ids");
      final int _cursorIndexOfTextRead = CursorUtil.getColumnIndexOrThrow(_cursor, "text_read");
      final int _cursorIndexOfVoiceRead = CursorUtil.getColumnIndexOrThrow(_cursor, "voice_read");
      final int _cursorIndexOfIsRead = CursorUtil.getColumnIndexOrThrow(_cursor, "is_read");
      final int _cursorIndexOfDirection = CursorUtil.getColumnIndexOrThrow(_cursor, "direction");
      final int _cursorIndexOfIsContact = CursorUtil.getColumnIndexOrThrow(_cursor, "is_contact");
      final int _cursorIndexOfContactNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "contact_number");
      final int _cursorIndexOfCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "country_code");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfMessagebody = CursorUtil.getColumnIndexOrThrow(_cursor, "messagebody");
      final int _cursorIndexOfCardSlotId = CursorUtil.getColumnIndexOrThrow(_cursor, "card_slot_id");
      final int _cursorIndexOfFormatContactNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "format_contact_number");
      final int _cursorIndexOfLoadingStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "loadingStatus");
      final int _cursorIndexOfAtMemberIds = CursorUtil.getColumnIndexOrThrow(_cursor, "at_member_ids");
      final int _cursorIndexOfUnreadMessageCount = CursorUtil.getColumnIndexOrThrow(_cursor, "unread_message_count");
      final int _cursorIndexOfUptime = CursorUtil.getColumnIndexOrThrow(_cursor, "uptime");
      final int _cursorIndexOfListTopId = CursorUtil.getColumnIndexOrThrow(_cursor, "list_top_id");
      final int _cursorIndexOfIsDelete = CursorUtil.getColumnIndexOrThrow(_cursor, "is_delete");
      final List<MessageListEntity> _result = new ArrayList<MessageListEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final MessageListEntity _item;
        final String _tmpGroup_id;
        if (_cursor.isNull(_cursorIndexOfGroupId)) {
          _tmpGroup_id = null;
        } else {
          _tmpGroup_id = _cursor.getString(_cursorIndexOfGroupId);
        }
        final String _tmpMessage_type;
        if (_cursor.isNull(_cursorIndexOfMessageType)) {
          _tmpMessage_type = null;
        } else {
          _tmpMessage_type = _cursor.getString(_cursorIndexOfMessageType);
        }
        final int _tmpMessage_id;
        _tmpMessage_id = _cursor.getInt(_cursorIndexOfMessageId);
        final boolean _tmpIs_at_message;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsAtMessage);
        _tmpIs_at_message = _tmp != 0;
        final String _tmpAt_me_message_ids;
        if (_cursor.isNull(_cursorIndexOfAtMeMessageIds)) {
          _tmpAt_me_message_ids = null;
        } else {
          _tmpAt_me_message_ids = _cursor.getString(_cursorIndexOfAtMeMessageIds);
        }
        final String _tmpText_read;
        if (_cursor.isNull(_cursorIndexOfTextRead)) {
          _tmpText_read = null;
        } else {
          _tmpText_read = _cursor.getString(_cursorIndexOfTextRead);
        }
        final String _tmpVoice_read;
        if (_cursor.isNull(_cursorIndexOfVoiceRead)) {
          _tmpVoice_read = null;
        } else {
          _tmpVoice_read = _cursor.getString(_cursorIndexOfVoiceRead);
        }
        final boolean _tmpIs_read;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsRead);
        _tmpIs_read = _tmp_1 != 0;
        final String _tmpDirection;
        if (_cursor.isNull(_cursorIndexOfDirection)) {
          _tmpDirection = null;
        } else {
          _tmpDirection = _cursor.getString(_cursorIndexOfDirection);
        }
        final boolean _tmpIs_contact;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsContact);
        _tmpIs_contact = _tmp_2 != 0;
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
        final String _tmpTime;
        if (_cursor.isNull(_cursorIndexOfTime)) {
          _tmpTime = null;
        } else {
          _tmpTime = _cursor.getString(_cursorIndexOfTime);
        }
        final MessagebodyBean _tmpMessagebody;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfMessagebody)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfMessagebody);
        }
        _tmpMessagebody = MessageBodyConvert.INSTANCE.jsonStrToBean(_tmp_3);
        final int _tmpCard_slot_id;
        _tmpCard_slot_id = _cursor.getInt(_cursorIndexOfCardSlotId);
        final String _tmpFormat_contact_number;
        if (_cursor.isNull(_cursorIndexOfFormatContactNumber)) {
          _tmpFormat_contact_number = null;
        } else {
          _tmpFormat_contact_number = _cursor.getString(_cursorIndexOfFormatContactNumber);
        }
        final int _tmpLoadingStatus;
        _tmpLoadingStatus = _cursor.getInt(_cursorIndexOfLoadingStatus);
        final String _tmpAt_member_ids;
        if (_cursor.isNull(_cursorIndexOfAtMemberIds)) {
          _tmpAt_member_ids = null;
        } else {
          _tmpAt_member_ids = _cursor.getString(_cursorIndexOfAtMemberIds);
        }
        final int _tmpUnread_message_count;
        _tmpUnread_message_count = _cursor.getInt(_cursorIndexOfUnreadMessageCount);
        final String _tmpUptime;
        if (_cursor.isNull(_cursorIndexOfUptime)) {
          _tmpUptime = null;
        } else {
          _tmpUptime = _cursor.getString(_cursorIndexOfUptime);
        }
        final int _tmpList_top_id;
        _tmpList_top_id = _cursor.getInt(_cursorIndexOfListTopId);
        final int _tmpIs_delete;
        _tmpIs_delete = _cursor.getInt(_cursorIndexOfIsDelete);
        _item = new MessageListEntity(_tmpGroup_id,_tmpMessage_type,_tmpMessage_id,_tmpIs_at_message,_tmpAt_me_message_ids,_tmpText_read,_tmpVoice_read,_tmpIs_read,_tmpDirection,_tmpIs_contact,_tmpContact_number,_tmpCountry_code,_tmpTime,_tmpMessagebody,_tmpCard_slot_id,_tmpFormat_contact_number,_tmpLoadingStatus,_tmpAt_member_ids,_tmpUnread_message_count,_tmpUptime,_tmpList_top_id,_tmpIs_delete);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Exact contact_number match across all groups. These are the same rows that deleteMsg(number)
  // would remove and updateReadStatus(number, ...) would change.
  @Override
  public List<MessageListEntity> getContactRecord(final String contact_number) {
    final String _sql = "select * from MessageListInfoTable where contact_number==?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (contact_number == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, contact_number);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "group_id");
      final int _cursorIndexOfMessageType = CursorUtil.getColumnIndexOrThrow(_cursor, "message_type");
      final int _cursorIndexOfMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "message_id");
      final int _cursorIndexOfIsAtMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "is_at_message");
      final int _cursorIndexOfAtMeMessageIds = CursorUtil.getColumnIndexOrThrow(_cursor, "at_me_message_ids");
      final int _cursorIndexOfTextRead = CursorUtil.getColumnIndexOrThrow(_cursor, "text_read");
      final int _cursorIndexOfVoiceRead = CursorUtil.getColumnIndexOrThrow(_cursor, "voice_read");
      final int _cursorIndexOfIsRead = CursorUtil.getColumnIndexOrThrow(_cursor, "is_read");
      final int _cursorIndexOfDirection = CursorUtil.getColumnIndexOrThrow(_cursor, "direction");
      final int _cursorIndexOfIsContact = CursorUtil.getColumnIndexOrThrow(_cursor, "is_contact");
      final int _cursorIndexOfContactNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "contact_number");
      final int _cursorIndexOfCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "country_code");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfMessagebody = CursorUtil.getColumnIndexOrThrow(_cursor, "messagebody");
      final int _cursorIndexOfCardSlotId = CursorUtil.getColumnIndexOrThrow(_cursor, "card_slot_id");
      final int _cursorIndexOfFormatContactNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "format_contact_number");
      final int _cursorIndexOfLoadingStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "loadingStatus");
      final int _cursorIndexOfAtMemberIds = CursorUtil.getColumnIndexOrThrow(_cursor, "at_member_ids");
      final int _cursorIndexOfUnreadMessageCount = CursorUtil.getColumnIndexOrThrow(_cursor, "unread_message_count");
      final int _cursorIndexOfUptime = CursorUtil.getColumnIndexOrThrow(_cursor, "uptime");
      final int _cursorIndexOfListTopId = CursorUtil.getColumnIndexOrThrow(_cursor, "list_top_id");
      final int _cursorIndexOfIsDelete = CursorUtil.getColumnIndexOrThrow(_cursor, "is_delete");
      final List<MessageListEntity> _result = new ArrayList<MessageListEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final MessageListEntity _item;
        final String _tmpGroup_id;
        if (_cursor.isNull(_cursorIndexOfGroupId)) {
          _tmpGroup_id = null;
        } else {
          _tmpGroup_id = _cursor.getString(_cursorIndexOfGroupId);
        }
        final String _tmpMessage_type;
        if (_cursor.isNull(_cursorIndexOfMessageType)) {
          _tmpMessage_type = null;
        } else {
          _tmpMessage_type = _cursor.getString(_cursorIndexOfMessageType);
        }
        final int _tmpMessage_id;
        _tmpMessage_id = _cursor.getInt(_cursorIndexOfMessageId);
        final boolean _tmpIs_at_message;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsAtMessage);
        _tmpIs_at_message = _tmp != 0;
        final String _tmpAt_me_message_ids;
        if (_cursor.isNull(_cursorIndexOfAtMeMessageIds)) {
          _tmpAt_me_message_ids = null;
        } else {
          _tmpAt_me_message_ids = _cursor.getString(_cursorIndexOfAtMeMessageIds);
        }
        final String _tmpText_read;
        if (_cursor.isNull(_cursorIndexOfTextRead)) {
          _tmpText_read = null;
        } else {
          _tmpText_read = _cursor.getString(_cursorIndexOfTextRead);
        }
        final String _tmpVoice_read;
        if (_cursor.isNull(_cursorIndexOfVoiceRead)) {
          _tmpVoice_read = null;
        } else {
          _tmpVoice_read = _cursor.getString(_cursorIndexOfVoiceRead);
        }
        final boolean _tmpIs_read;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsRead);
        _tmpIs_read = _tmp_1 != 0;
        final String _tmpDirection;
        if (_cursor.isNull(_cursorIndexOfDirection)) {
          _tmpDirection = null;
        } else {
          _tmpDirection = _cursor.getString(_cursorIndexOfDirection);
        }
        final boolean _tmpIs_contact;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsContact);
        _tmpIs_contact = _tmp_2 != 0;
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
        final String _tmpTime;
        if (_cursor.isNull(_cursorIndexOfTime)) {
          _tmpTime = null;
        } else {
          _tmpTime = _cursor.getString(_cursorIndexOfTime);
        }
        final MessagebodyBean _tmpMessagebody;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfMessagebody)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfMessagebody);
        }
        _tmpMessagebody = MessageBodyConvert.INSTANCE.jsonStrToBean(_tmp_3);
        final int _tmpCard_slot_id;
        _tmpCard_slot_id = _cursor.getInt(_cursorIndexOfCardSlotId);
        final String _tmpFormat_contact_number;
        if (_cursor.isNull(_cursorIndexOfFormatContactNumber)) {
          _tmpFormat_contact_number = null;
        } else {
          _tmpFormat_contact_number = _cursor.getString(_cursorIndexOfFormatContactNumber);
        }
        final int _tmpLoadingStatus;
        _tmpLoadingStatus = _cursor.getInt(_cursorIndexOfLoadingStatus);
        final String _tmpAt_member_ids;
        if (_cursor.isNull(_cursorIndexOfAtMemberIds)) {
          _tmpAt_member_ids = null;
        } else {
          _tmpAt_member_ids = _cursor.getString(_cursorIndexOfAtMemberIds);
        }
        final int _tmpUnread_message_count;
        _tmpUnread_message_count = _cursor.getInt(_cursorIndexOfUnreadMessageCount);
        final String _tmpUptime;
        if (_cursor.isNull(_cursorIndexOfUptime)) {
          _tmpUptime = null;
        } else {
          _tmpUptime = _cursor.getString(_cursorIndexOfUptime);
        }
        final int _tmpList_top_id;
        _tmpList_top_id = _cursor.getInt(_cursorIndexOfListTopId);
        final int _tmpIs_delete;
        _tmpIs_delete = _cursor.getInt(_cursorIndexOfIsDelete);
        _item = new MessageListEntity(_tmpGroup_id,_tmpMessage_type,_tmpMessage_id,_tmpIs_at_message,_tmpAt_me_message_ids,_tmpText_read,_tmpVoice_read,_tmpIs_read,_tmpDirection,_tmpIs_contact,_tmpContact_number,_tmpCountry_code,_tmpTime,_tmpMessagebody,_tmpCard_slot_id,_tmpFormat_contact_number,_tmpLoadingStatus,_tmpAt_member_ids,_tmpUnread_message_count,_tmpUptime,_tmpList_top_id,_tmpIs_delete);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Both columns have to match exactly. A row stored with a NULL country_code is never returned
  // even when its number matches, and a null country argument returns no rows. Example: a row with
  // '12' and '3456789012' matches ("3456789012", "12") but not ("3456789012", "+12").
  @Override
  public List<MessageListEntity> getContactRecord(final String contact_number,
      final String country_code) {
    // contact_number is placeholder 1 and country_code placeholder 2, the same order as the
    // parameters. The suffix queries further down bind the country code first.
    final String _sql = "select * from MessageListInfoTable where contact_number==? AND country_code == ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (contact_number == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, contact_number);
    }
    _argIndex = 2;
    if (country_code == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, country_code);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "group_id");
      final int _cursorIndexOfMessageType = CursorUtil.getColumnIndexOrThrow(_cursor, "message_type");
      final int _cursorIndexOfMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "message_id");
      final int _cursorIndexOfIsAtMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "is_at_message");
      final int _cursorIndexOfAtMeMessageIds = CursorUtil.getColumnIndexOrThrow(_cursor, "at_me_message_ids");
      final int _cursorIndexOfTextRead = CursorUtil.getColumnIndexOrThrow(_cursor, "text_read");
      final int _cursorIndexOfVoiceRead = CursorUtil.getColumnIndexOrThrow(_cursor, "voice_read");
      final int _cursorIndexOfIsRead = CursorUtil.getColumnIndexOrThrow(_cursor, "is_read");
      final int _cursorIndexOfDirection = CursorUtil.getColumnIndexOrThrow(_cursor, "direction");
      final int _cursorIndexOfIsContact = CursorUtil.getColumnIndexOrThrow(_cursor, "is_contact");
      final int _cursorIndexOfContactNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "contact_number");
      final int _cursorIndexOfCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "country_code");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfMessagebody = CursorUtil.getColumnIndexOrThrow(_cursor, "messagebody");
      final int _cursorIndexOfCardSlotId = CursorUtil.getColumnIndexOrThrow(_cursor, "card_slot_id");
      final int _cursorIndexOfFormatContactNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "format_contact_number");
      final int _cursorIndexOfLoadingStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "loadingStatus");
      final int _cursorIndexOfAtMemberIds = CursorUtil.getColumnIndexOrThrow(_cursor, "at_member_ids");
      final int _cursorIndexOfUnreadMessageCount = CursorUtil.getColumnIndexOrThrow(_cursor, "unread_message_count");
      final int _cursorIndexOfUptime = CursorUtil.getColumnIndexOrThrow(_cursor, "uptime");
      final int _cursorIndexOfListTopId = CursorUtil.getColumnIndexOrThrow(_cursor, "list_top_id");
      final int _cursorIndexOfIsDelete = CursorUtil.getColumnIndexOrThrow(_cursor, "is_delete");
      final List<MessageListEntity> _result = new ArrayList<MessageListEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final MessageListEntity _item;
        final String _tmpGroup_id;
        if (_cursor.isNull(_cursorIndexOfGroupId)) {
          _tmpGroup_id = null;
        } else {
          _tmpGroup_id = _cursor.getString(_cursorIndexOfGroupId);
        }
        final String _tmpMessage_type;
        if (_cursor.isNull(_cursorIndexOfMessageType)) {
          _tmpMessage_type = null;
        } else {
          _tmpMessage_type = _cursor.getString(_cursorIndexOfMessageType);
        }
        final int _tmpMessage_id;
        _tmpMessage_id = _cursor.getInt(_cursorIndexOfMessageId);
        final boolean _tmpIs_at_message;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsAtMessage);
        _tmpIs_at_message = _tmp != 0;
        final String _tmpAt_me_message_ids;
        if (_cursor.isNull(_cursorIndexOfAtMeMessageIds)) {
          _tmpAt_me_message_ids = null;
        } else {
          _tmpAt_me_message_ids = _cursor.getString(_cursorIndexOfAtMeMessageIds);
        }
        final String _tmpText_read;
        if (_cursor.isNull(_cursorIndexOfTextRead)) {
          _tmpText_read = null;
        } else {
          _tmpText_read = _cursor.getString(_cursorIndexOfTextRead);
        }
        final String _tmpVoice_read;
        if (_cursor.isNull(_cursorIndexOfVoiceRead)) {
          _tmpVoice_read = null;
        } else {
          _tmpVoice_read = _cursor.getString(_cursorIndexOfVoiceRead);
        }
        final boolean _tmpIs_read;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsRead);
        _tmpIs_read = _tmp_1 != 0;
        final String _tmpDirection;
        if (_cursor.isNull(_cursorIndexOfDirection)) {
          _tmpDirection = null;
        } else {
          _tmpDirection = _cursor.getString(_cursorIndexOfDirection);
        }
        final boolean _tmpIs_contact;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsContact);
        _tmpIs_contact = _tmp_2 != 0;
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
        final String _tmpTime;
        if (_cursor.isNull(_cursorIndexOfTime)) {
          _tmpTime = null;
        } else {
          _tmpTime = _cursor.getString(_cursorIndexOfTime);
        }
        final MessagebodyBean _tmpMessagebody;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfMessagebody)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfMessagebody);
        }
        _tmpMessagebody = MessageBodyConvert.INSTANCE.jsonStrToBean(_tmp_3);
        final int _tmpCard_slot_id;
        _tmpCard_slot_id = _cursor.getInt(_cursorIndexOfCardSlotId);
        final String _tmpFormat_contact_number;
        if (_cursor.isNull(_cursorIndexOfFormatContactNumber)) {
          _tmpFormat_contact_number = null;
        } else {
          _tmpFormat_contact_number = _cursor.getString(_cursorIndexOfFormatContactNumber);
        }
        final int _tmpLoadingStatus;
        _tmpLoadingStatus = _cursor.getInt(_cursorIndexOfLoadingStatus);
        final String _tmpAt_member_ids;
        if (_cursor.isNull(_cursorIndexOfAtMemberIds)) {
          _tmpAt_member_ids = null;
        } else {
          _tmpAt_member_ids = _cursor.getString(_cursorIndexOfAtMemberIds);
        }
        final int _tmpUnread_message_count;
        _tmpUnread_message_count = _cursor.getInt(_cursorIndexOfUnreadMessageCount);
        final String _tmpUptime;
        if (_cursor.isNull(_cursorIndexOfUptime)) {
          _tmpUptime = null;
        } else {
          _tmpUptime = _cursor.getString(_cursorIndexOfUptime);
        }
        final int _tmpList_top_id;
        _tmpList_top_id = _cursor.getInt(_cursorIndexOfListTopId);
        final int _tmpIs_delete;
        _tmpIs_delete = _cursor.getInt(_cursorIndexOfIsDelete);
        _item = new MessageListEntity(_tmpGroup_id,_tmpMessage_type,_tmpMessage_id,_tmpIs_at_message,_tmpAt_me_message_ids,_tmpText_read,_tmpVoice_read,_tmpIs_read,_tmpDirection,_tmpIs_contact,_tmpContact_number,_tmpCountry_code,_tmpTime,_tmpMessagebody,_tmpCard_slot_id,_tmpFormat_contact_number,_tmpLoadingStatus,_tmpAt_member_ids,_tmpUnread_message_count,_tmpUptime,_tmpList_top_id,_tmpIs_delete);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Three-way exact match. group_id is placeholder 1 even though groupId is the last parameter,
  // followed by the number and then the country code.
  @Override
  public List<MessageListEntity> getContactRecord(final String contact_number,
      final String country_code, final String groupId) {
    final String _sql = "select * from MessageListInfoTable where group_id == ? and contact_number==? AND country_code == ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (groupId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, groupId);
    }
    _argIndex = 2;
    if (contact_number == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, contact_number);
    }
    _argIndex = 3;
    if (country_code == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, country_code);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "group_id");
      final int _cursorIndexOfMessageType = CursorUtil.getColumnIndexOrThrow(_cursor, "message_type");
      final int _cursorIndexOfMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "message_id");
      final int _cursorIndexOfIsAtMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "is_at_message");
      final int _cursorIndexOfAtMeMessageIds = CursorUtil.getColumnIndexOrThrow(_cursor, "at_me_message_ids");
      final int _cursorIndexOfTextRead = CursorUtil.getColumnIndexOrThrow(_cursor, "text_read");
      final int _cursorIndexOfVoiceRead = CursorUtil.getColumnIndexOrThrow(_cursor, "voice_read");
      final int _cursorIndexOfIsRead = CursorUtil.getColumnIndexOrThrow(_cursor, "is_read");
      final int _cursorIndexOfDirection = CursorUtil.getColumnIndexOrThrow(_cursor, "direction");
      final int _cursorIndexOfIsContact = CursorUtil.getColumnIndexOrThrow(_cursor, "is_contact");
      final int _cursorIndexOfContactNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "contact_number");
      final int _cursorIndexOfCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "country_code");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfMessagebody = CursorUtil.getColumnIndexOrThrow(_cursor, "messagebody");
      final int _cursorIndexOfCardSlotId = CursorUtil.getColumnIndexOrThrow(_cursor, "card_slot_id");
      final int _cursorIndexOfFormatContactNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "format_contact_number");
      final int _cursorIndexOfLoadingStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "loadingStatus");
      final int _cursorIndexOfAtMemberIds = CursorUtil.getColumnIndexOrThrow(_cursor, "at_member_ids");
      final int _cursorIndexOfUnreadMessageCount = CursorUtil.getColumnIndexOrThrow(_cursor, "unread_message_count");
      final int _cursorIndexOfUptime = CursorUtil.getColumnIndexOrThrow(_cursor, "uptime");
      final int _cursorIndexOfListTopId = CursorUtil.getColumnIndexOrThrow(_cursor, "list_top_id");
      final int _cursorIndexOfIsDelete = CursorUtil.getColumnIndexOrThrow(_cursor, "is_delete");
      final List<MessageListEntity> _result = new ArrayList<MessageListEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final MessageListEntity _item;
        final String _tmpGroup_id;
        if (_cursor.isNull(_cursorIndexOfGroupId)) {
          _tmpGroup_id = null;
        } else {
          _tmpGroup_id = _cursor.getString(_cursorIndexOfGroupId);
        }
        final String _tmpMessage_type;
        if (_cursor.isNull(_cursorIndexOfMessageType)) {
          _tmpMessage_type = null;
        } else {
          _tmpMessage_type = _cursor.getString(_cursorIndexOfMessageType);
        }
        final int _tmpMessage_id;
        _tmpMessage_id = _cursor.getInt(_cursorIndexOfMessageId);
        final boolean _tmpIs_at_message;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsAtMessage);
        _tmpIs_at_message = _tmp != 0;
        final String _tmpAt_me_message_ids;
        if (_cursor.isNull(_cursorIndexOfAtMeMessageIds)) {
          _tmpAt_me_message_ids = null;
        } else {
          _tmpAt_me_message_ids = _cursor.getString(_cursorIndexOfAtMeMessageIds);
        }
        final String _tmpText_read;
        if (_cursor.isNull(_cursorIndexOfTextRead)) {
          _tmpText_read = null;
        } else {
          _tmpText_read = _cursor.getString(_cursorIndexOfTextRead);
        }
        final String _tmpVoice_read;
        if (_cursor.isNull(_cursorIndexOfVoiceRead)) {
          _tmpVoice_read = null;
        } else {
          _tmpVoice_read = _cursor.getString(_cursorIndexOfVoiceRead);
        }
        final boolean _tmpIs_read;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsRead);
        _tmpIs_read = _tmp_1 != 0;
        final String _tmpDirection;
        if (_cursor.isNull(_cursorIndexOfDirection)) {
          _tmpDirection = null;
        } else {
          _tmpDirection = _cursor.getString(_cursorIndexOfDirection);
        }
        final boolean _tmpIs_contact;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsContact);
        _tmpIs_contact = _tmp_2 != 0;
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
        final String _tmpTime;
        if (_cursor.isNull(_cursorIndexOfTime)) {
          _tmpTime = null;
        } else {
          _tmpTime = _cursor.getString(_cursorIndexOfTime);
        }
        final MessagebodyBean _tmpMessagebody;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfMessagebody)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfMessagebody);
        }
        _tmpMessagebody = MessageBodyConvert.INSTANCE.jsonStrToBean(_tmp_3);
        final int _tmpCard_slot_id;
        _tmpCard_slot_id = _cursor.getInt(_cursorIndexOfCardSlotId);
        final String _tmpFormat_contact_number;
        if (_cursor.isNull(_cursorIndexOfFormatContactNumber)) {
          _tmpFormat_contact_number = null;
        } else {
          _tmpFormat_contact_number = _cursor.getString(_cursorIndexOfFormatContactNumber);
        }
        final int _tmpLoadingStatus;
        _tmpLoadingStatus = _cursor.getInt(_cursorIndexOfLoadingStatus);
        final String _tmpAt_member_ids;
        if (_cursor.isNull(_cursorIndexOfAtMemberIds)) {
          _tmpAt_member_ids = null;
        } else {
          _tmpAt_member_ids = _cursor.getString(_cursorIndexOfAtMemberIds);
        }
        final int _tmpUnread_message_count;
        _tmpUnread_message_count = _cursor.getInt(_cursorIndexOfUnreadMessageCount);
        final String _tmpUptime;
        if (_cursor.isNull(_cursorIndexOfUptime)) {
          _tmpUptime = null;
        } else {
          _tmpUptime = _cursor.getString(_cursorIndexOfUptime);
        }
        final int _tmpList_top_id;
        _tmpList_top_id = _cursor.getInt(_cursorIndexOfListTopId);
        final int _tmpIs_delete;
        _tmpIs_delete = _cursor.getInt(_cursorIndexOfIsDelete);
        _item = new MessageListEntity(_tmpGroup_id,_tmpMessage_type,_tmpMessage_id,_tmpIs_at_message,_tmpAt_me_message_ids,_tmpText_read,_tmpVoice_read,_tmpIs_read,_tmpDirection,_tmpIs_contact,_tmpContact_number,_tmpCountry_code,_tmpTime,_tmpMessagebody,_tmpCard_slot_id,_tmpFormat_contact_number,_tmpLoadingStatus,_tmpAt_member_ids,_tmpUnread_message_count,_tmpUptime,_tmpList_top_id,_tmpIs_delete);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // The argument is compared with the stored country_code and contact_number joined with no
  // separator. Example: a row with '12' and '3456789012' matches "123456789012" but not "12
  // 3456789012" or "+123456789012". If either column is NULL the join is NULL, so that row cannot
  // match; getBlurryContactRecord wraps each column in ifnull and has no such limit.
  @Override
  public List<MessageListEntity> getContactSpliceRecord(final String contact_number) {
    // || is SQLite text concatenation. The parentheses make the join happen before the equality
    // test.
    final String _sql = "select * from MessageListInfoTable where (country_code || contact_number)==?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (contact_number == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, contact_number);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "group_id");
      final int _cursorIndexOfMessageType = CursorUtil.getColumnIndexOrThrow(_cursor, "message_type");
      final int _cursorIndexOfMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "message_id");
      final int _cursorIndexOfIsAtMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "is_at_message");
      final int _cursorIndexOfAtMeMessageIds = CursorUtil.getColumnIndexOrThrow(_cursor, "at_me_message_ids");
      final int _cursorIndexOfTextRead = CursorUtil.getColumnIndexOrThrow(_cursor, "text_read");
      final int _cursorIndexOfVoiceRead = CursorUtil.getColumnIndexOrThrow(_cursor, "voice_read");
      final int _cursorIndexOfIsRead = CursorUtil.getColumnIndexOrThrow(_cursor, "is_read");
      final int _cursorIndexOfDirection = CursorUtil.getColumnIndexOrThrow(_cursor, "direction");
      final int _cursorIndexOfIsContact = CursorUtil.getColumnIndexOrThrow(_cursor, "is_contact");
      final int _cursorIndexOfContactNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "contact_number");
      final int _cursorIndexOfCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "country_code");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfMessagebody = CursorUtil.getColumnIndexOrThrow(_cursor, "messagebody");
      final int _cursorIndexOfCardSlotId = CursorUtil.getColumnIndexOrThrow(_cursor, "card_slot_id");
      final int _cursorIndexOfFormatContactNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "format_contact_number");
      final int _cursorIndexOfLoadingStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "loadingStatus");
      final int _cursorIndexOfAtMemberIds = CursorUtil.getColumnIndexOrThrow(_cursor, "at_member_ids");
      final int _cursorIndexOfUnreadMessageCount = CursorUtil.getColumnIndexOrThrow(_cursor, "unread_message_count");
      final int _cursorIndexOfUptime = CursorUtil.getColumnIndexOrThrow(_cursor, "uptime");
      final int _cursorIndexOfListTopId = CursorUtil.getColumnIndexOrThrow(_cursor, "list_top_id");
      final int _cursorIndexOfIsDelete = CursorUtil.getColumnIndexOrThrow(_cursor, "is_delete");
      final List<MessageListEntity> _result = new ArrayList<MessageListEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final MessageListEntity _item;
        final String _tmpGroup_id;
        if (_cursor.isNull(_cursorIndexOfGroupId)) {
          _tmpGroup_id = null;
        } else {
          _tmpGroup_id = _cursor.getString(_cursorIndexOfGroupId);
        }
        final String _tmpMessage_type;
        if (_cursor.isNull(_cursorIndexOfMessageType)) {
          _tmpMessage_type = null;
        } else {
          _tmpMessage_type = _cursor.getString(_cursorIndexOfMessageType);
        }
        final int _tmpMessage_id;
        _tmpMessage_id = _cursor.getInt(_cursorIndexOfMessageId);
        final boolean _tmpIs_at_message;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsAtMessage);
        _tmpIs_at_message = _tmp != 0;
        final String _tmpAt_me_message_ids;
        if (_cursor.isNull(_cursorIndexOfAtMeMessageIds)) {
          _tmpAt_me_message_ids = null;
        } else {
          _tmpAt_me_message_ids = _cursor.getString(_cursorIndexOfAtMeMessageIds);
        }
        final String _tmpText_read;
        if (_cursor.isNull(_cursorIndexOfTextRead)) {
          _tmpText_read = null;
        } else {
          _tmpText_read = _cursor.getString(_cursorIndexOfTextRead);
        }
        final String _tmpVoice_read;
        if (_cursor.isNull(_cursorIndexOfVoiceRead)) {
          _tmpVoice_read = null;
        } else {
          _tmpVoice_read = _cursor.getString(_cursorIndexOfVoiceRead);
        }
        final boolean _tmpIs_read;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsRead);
        _tmpIs_read = _tmp_1 != 0;
        final String _tmpDirection;
        if (_cursor.isNull(_cursorIndexOfDirection)) {
          _tmpDirection = null;
        } else {
          _tmpDirection = _cursor.getString(_cursorIndexOfDirection);
        }
        final boolean _tmpIs_contact;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsContact);
        _tmpIs_contact = _tmp_2 != 0;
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
        final String _tmpTime;
        if (_cursor.isNull(_cursorIndexOfTime)) {
          _tmpTime = null;
        } else {
          _tmpTime = _cursor.getString(_cursorIndexOfTime);
        }
        final MessagebodyBean _tmpMessagebody;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfMessagebody)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfMessagebody);
        }
        _tmpMessagebody = MessageBodyConvert.INSTANCE.jsonStrToBean(_tmp_3);
        final int _tmpCard_slot_id;
        _tmpCard_slot_id = _cursor.getInt(_cursorIndexOfCardSlotId);
        final String _tmpFormat_contact_number;
        if (_cursor.isNull(_cursorIndexOfFormatContactNumber)) {
          _tmpFormat_contact_number = null;
        } else {
          _tmpFormat_contact_number = _cursor.getString(_cursorIndexOfFormatContactNumber);
        }
        final int _tmpLoadingStatus;
        _tmpLoadingStatus = _cursor.getInt(_cursorIndexOfLoadingStatus);
        final String _tmpAt_member_ids;
        if (_cursor.isNull(_cursorIndexOfAtMemberIds)) {
          _tmpAt_member_ids = null;
        } else {
          _tmpAt_member_ids = _cursor.getString(_cursorIndexOfAtMemberIds);
        }
        final int _tmpUnread_message_count;
        _tmpUnread_message_count = _cursor.getInt(_cursorIndexOfUnreadMessageCount);
        final String _tmpUptime;
        if (_cursor.isNull(_cursorIndexOfUptime)) {
          _tmpUptime = null;
        } else {
          _tmpUptime = _cursor.getString(_cursorIndexOfUptime);
        }
        final int _tmpList_top_id;
        _tmpList_top_id = _cursor.getInt(_cursorIndexOfListTopId);
        final int _tmpIs_delete;
        _tmpIs_delete = _cursor.getInt(_cursorIndexOfIsDelete);
        _item = new MessageListEntity(_tmpGroup_id,_tmpMessage_type,_tmpMessage_id,_tmpIs_at_message,_tmpAt_me_message_ids,_tmpText_read,_tmpVoice_read,_tmpIs_read,_tmpDirection,_tmpIs_contact,_tmpContact_number,_tmpCountry_code,_tmpTime,_tmpMessagebody,_tmpCard_slot_id,_tmpFormat_contact_number,_tmpLoadingStatus,_tmpAt_member_ids,_tmpUnread_message_count,_tmpUptime,_tmpList_top_id,_tmpIs_delete);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // The joined-number match limited to one group. The group id fills placeholder 1 and the joined
  // number placeholder 2.
  @Override
  public List<MessageListEntity> getContactSpliceRecord(final String contact_number,
      final String groupId) {
    final String _sql = "select * from MessageListInfoTable where group_id == ? and (country_code || contact_number)==?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (groupId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, groupId);
    }
    _argIndex = 2;
    if (contact_number == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, contact_number);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "group_id");
      final int _cursorIndexOfMessageType = CursorUtil.getColumnIndexOrThrow(_cursor, "message_type");
      final int _cursorIndexOfMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "message_id");
      final int _cursorIndexOfIsAtMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "is_at_message");
      final int _cursorIndexOfAtMeMessageIds = CursorUtil.getColumnIndexOrThrow(_cursor, "at_me_message_ids");
      final int _cursorIndexOfTextRead = CursorUtil.getColumnIndexOrThrow(_cursor, "text_read");
      final int _cursorIndexOfVoiceRead = CursorUtil.getColumnIndexOrThrow(_cursor, "voice_read");
      final int _cursorIndexOfIsRead = CursorUtil.getColumnIndexOrThrow(_cursor, "is_read");
      final int _cursorIndexOfDirection = CursorUtil.getColumnIndexOrThrow(_cursor, "direction");
      final int _cursorIndexOfIsContact = CursorUtil.getColumnIndexOrThrow(_cursor, "is_contact");
      final int _cursorIndexOfContactNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "contact_number");
      final int _cursorIndexOfCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "country_code");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfMessagebody = CursorUtil.getColumnIndexOrThrow(_cursor, "messagebody");
      final int _cursorIndexOfCardSlotId = CursorUtil.getColumnIndexOrThrow(_cursor, "card_slot_id");
      final int _cursorIndexOfFormatContactNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "format_contact_number");
      final int _cursorIndexOfLoadingStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "loadingStatus");
      final int _cursorIndexOfAtMemberIds = CursorUtil.getColumnIndexOrThrow(_cursor, "at_member_ids");
      final int _cursorIndexOfUnreadMessageCount = CursorUtil.getColumnIndexOrThrow(_cursor, "unread_message_count");
      final int _cursorIndexOfUptime = CursorUtil.getColumnIndexOrThrow(_cursor, "uptime");
      final int _cursorIndexOfListTopId = CursorUtil.getColumnIndexOrThrow(_cursor, "list_top_id");
      final int _cursorIndexOfIsDelete = CursorUtil.getColumnIndexOrThrow(_cursor, "is_delete");
      final List<MessageListEntity> _result = new ArrayList<MessageListEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final MessageListEntity _item;
        final String _tmpGroup_id;
        if (_cursor.isNull(_cursorIndexOfGroupId)) {
          _tmpGroup_id = null;
        } else {
          _tmpGroup_id = _cursor.getString(_cursorIndexOfGroupId);
        }
        final String _tmpMessage_type;
        if (_cursor.isNull(_cursorIndexOfMessageType)) {
          _tmpMessage_type = null;
        } else {
          _tmpMessage_type = _cursor.getString(_cursorIndexOfMessageType);
        }
        final int _tmpMessage_id;
        _tmpMessage_id = _cursor.getInt(_cursorIndexOfMessageId);
        final boolean _tmpIs_at_message;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsAtMessage);
        _tmpIs_at_message = _tmp != 0;
        final String _tmpAt_me_message_ids;
        if (_cursor.isNull(_cursorIndexOfAtMeMessageIds)) {
          _tmpAt_me_message_ids = null;
        } else {
          _tmpAt_me_message_ids = _cursor.getString(_cursorIndexOfAtMeMessageIds);
        }
        final String _tmpText_read;
        if (_cursor.isNull(_cursorIndexOfTextRead)) {
          _tmpText_read = null;
        } else {
          _tmpText_read = _cursor.getString(_cursorIndexOfTextRead);
        }
        final String _tmpVoice_read;
        if (_cursor.isNull(_cursorIndexOfVoiceRead)) {
          _tmpVoice_read = null;
        } else {
          _tmpVoice_read = _cursor.getString(_cursorIndexOfVoiceRead);
        }
        final boolean _tmpIs_read;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsRead);
        _tmpIs_read = _tmp_1 != 0;
        final String _tmpDirection;
        if (_cursor.isNull(_cursorIndexOfDirection)) {
          _tmpDirection = null;
        } else {
          _tmpDirection = _cursor.getString(_cursorIndexOfDirection);
        }
        final boolean _tmpIs_contact;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsContact);
        _tmpIs_contact = _tmp_2 != 0;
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
        final String _tmpTime;
        if (_cursor.isNull(_cursorIndexOfTime)) {
          _tmpTime = null;
        } else {
          _tmpTime = _cursor.getString(_cursorIndexOfTime);
        }
        final MessagebodyBean _tmpMessagebody;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfMessagebody)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfMessagebody);
        }
        _tmpMessagebody = MessageBodyConvert.INSTANCE.jsonStrToBean(_tmp_3);
        final int _tmpCard_slot_id;
        _tmpCard_slot_id = _cursor.getInt(_cursorIndexOfCardSlotId);
        final String _tmpFormat_contact_number;
        if (_cursor.isNull(_cursorIndexOfFormatContactNumber)) {
          _tmpFormat_contact_number = null;
        } else {
          _tmpFormat_contact_number = _cursor.getString(_cursorIndexOfFormatContactNumber);
        }
        final int _tmpLoadingStatus;
        _tmpLoadingStatus = _cursor.getInt(_cursorIndexOfLoadingStatus);
        final String _tmpAt_member_ids;
        if (_cursor.isNull(_cursorIndexOfAtMemberIds)) {
          _tmpAt_member_ids = null;
        } else {
          _tmpAt_member_ids = _cursor.getString(_cursorIndexOfAtMemberIds);
        }
        final int _tmpUnread_message_count;
        _tmpUnread_message_count = _cursor.getInt(_cursorIndexOfUnreadMessageCount);
        final String _tmpUptime;
        if (_cursor.isNull(_cursorIndexOfUptime)) {
          _tmpUptime = null;
        } else {
          _tmpUptime = _cursor.getString(_cursorIndexOfUptime);
        }
        final int _tmpList_top_id;
        _tmpList_top_id = _cursor.getInt(_cursorIndexOfListTopId);
        final int _tmpIs_delete;
        _tmpIs_delete = _cursor.getInt(_cursorIndexOfIsDelete);
        _item = new MessageListEntity(_tmpGroup_id,_tmpMessage_type,_tmpMessage_id,_tmpIs_at_message,_tmpAt_me_message_ids,_tmpText_read,_tmpVoice_read,_tmpIs_read,_tmpDirection,_tmpIs_contact,_tmpContact_number,_tmpCountry_code,_tmpTime,_tmpMessagebody,_tmpCard_slot_id,_tmpFormat_contact_number,_tmpLoadingStatus,_tmpAt_member_ids,_tmpUnread_message_count,_tmpUptime,_tmpList_top_id,_tmpIs_delete);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Matches rows on the last seven characters of country code plus number, against the last seven
  // of the two arguments joined the same way. Both sides replace NULL parts with empty text first,
  // so a number stored with or without its country code is still found. Example: ("3456789012",
  // "12") gives the tail '6789012', which also matches a row storing '0' and '006789012'.
  // Different numbers that share a seven-character tail come back together.
  @Override
  public List<MessageListEntity> getBlurryContactRecord(final String contact_number,
      final String country_code) {
    // The first placeholder is the country code and the second the number, the reverse of the
    // parameter order. The bindings below follow the SQL.
    final String _sql = "select * from MessageListInfoTable where substr(ifnull(country_code,'')||ifnull(contact_number,''),-7)==substr(ifnull(?,'')||ifnull(?,''),-7)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null country code is bound as NULL, and ifnull turns it into empty text. The call
    // ("6789012", null) therefore still matches by tail.
    if (country_code == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, country_code);
    }
    _argIndex = 2;
    if (contact_number == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, contact_number);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "group_id");
      final int _cursorIndexOfMessageType = CursorUtil.getColumnIndexOrThrow(_cursor, "message_type");
      final int _cursorIndexOfMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "message_id");
      final int _cursorIndexOfIsAtMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "is_at_message");
      final int _cursorIndexOfAtMeMessageIds = CursorUtil.getColumnIndexOrThrow(_cursor, "at_me_message_ids");
      final int _cursorIndexOfTextRead = CursorUtil.getColumnIndexOrThrow(_cursor, "text_read");
      final int _cursorIndexOfVoiceRead = CursorUtil.getColumnIndexOrThrow(_cursor, "voice_read");
      final int _cursorIndexOfIsRead = CursorUtil.getColumnIndexOrThrow(_cursor, "is_read");
      final int _cursorIndexOfDirection = CursorUtil.getColumnIndexOrThrow(_cursor, "direction");
      final int _cursorIndexOfIsContact = CursorUtil.getColumnIndexOrThrow(_cursor, "is_contact");
      final int _cursorIndexOfContactNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "contact_number");
      final int _cursorIndexOfCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "country_code");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfMessagebody = CursorUtil.getColumnIndexOrThrow(_cursor, "messagebody");
      final int _cursorIndexOfCardSlotId = CursorUtil.getColumnIndexOrThrow(_cursor, "card_slot_id");
      final int _cursorIndexOfFormatContactNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "format_contact_number");
      final int _cursorIndexOfLoadingStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "loadingStatus");
      final int _cursorIndexOfAtMemberIds = CursorUtil.getColumnIndexOrThrow(_cursor, "at_member_ids");
      final int _cursorIndexOfUnreadMessageCount = CursorUtil.getColumnIndexOrThrow(_cursor, "unread_message_count");
      final int _cursorIndexOfUptime = CursorUtil.getColumnIndexOrThrow(_cursor, "uptime");
      final int _cursorIndexOfListTopId = CursorUtil.getColumnIndexOrThrow(_cursor, "list_top_id");
      final int _cursorIndexOfIsDelete = CursorUtil.getColumnIndexOrThrow(_cursor, "is_delete");
      final List<MessageListEntity> _result = new ArrayList<MessageListEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final MessageListEntity _item;
        final String _tmpGroup_id;
        if (_cursor.isNull(_cursorIndexOfGroupId)) {
          _tmpGroup_id = null;
        } else {
          _tmpGroup_id = _cursor.getString(_cursorIndexOfGroupId);
        }
        final String _tmpMessage_type;
        if (_cursor.isNull(_cursorIndexOfMessageType)) {
          _tmpMessage_type = null;
        } else {
          _tmpMessage_type = _cursor.getString(_cursorIndexOfMessageType);
        }
        final int _tmpMessage_id;
        _tmpMessage_id = _cursor.getInt(_cursorIndexOfMessageId);
        final boolean _tmpIs_at_message;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsAtMessage);
        _tmpIs_at_message = _tmp != 0;
        final String _tmpAt_me_message_ids;
        if (_cursor.isNull(_cursorIndexOfAtMeMessageIds)) {
          _tmpAt_me_message_ids = null;
        } else {
          _tmpAt_me_message_ids = _cursor.getString(_cursorIndexOfAtMeMessageIds);
        }
        final String _tmpText_read;
        if (_cursor.isNull(_cursorIndexOfTextRead)) {
          _tmpText_read = null;
        } else {
          _tmpText_read = _cursor.getString(_cursorIndexOfTextRead);
        }
        final String _tmpVoice_read;
        if (_cursor.isNull(_cursorIndexOfVoiceRead)) {
          _tmpVoice_read = null;
        } else {
          _tmpVoice_read = _cursor.getString(_cursorIndexOfVoiceRead);
        }
        final boolean _tmpIs_read;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsRead);
        _tmpIs_read = _tmp_1 != 0;
        final String _tmpDirection;
        if (_cursor.isNull(_cursorIndexOfDirection)) {
          _tmpDirection = null;
        } else {
          _tmpDirection = _cursor.getString(_cursorIndexOfDirection);
        }
        final boolean _tmpIs_contact;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsContact);
        _tmpIs_contact = _tmp_2 != 0;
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
        final String _tmpTime;
        if (_cursor.isNull(_cursorIndexOfTime)) {
          _tmpTime = null;
        } else {
          _tmpTime = _cursor.getString(_cursorIndexOfTime);
        }
        final MessagebodyBean _tmpMessagebody;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfMessagebody)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfMessagebody);
        }
        _tmpMessagebody = MessageBodyConvert.INSTANCE.jsonStrToBean(_tmp_3);
        final int _tmpCard_slot_id;
        _tmpCard_slot_id = _cursor.getInt(_cursorIndexOfCardSlotId);
        final String _tmpFormat_contact_number;
        if (_cursor.isNull(_cursorIndexOfFormatContactNumber)) {
          _tmpFormat_contact_number = null;
        } else {
          _tmpFormat_contact_number = _cursor.getString(_cursorIndexOfFormatContactNumber);
        }
        final int _tmpLoadingStatus;
        _tmpLoadingStatus = _cursor.getInt(_cursorIndexOfLoadingStatus);
        final String _tmpAt_member_ids;
        if (_cursor.isNull(_cursorIndexOfAtMemberIds)) {
          _tmpAt_member_ids = null;
        } else {
          _tmpAt_member_ids = _cursor.getString(_cursorIndexOfAtMemberIds);
        }
        final int _tmpUnread_message_count;
        _tmpUnread_message_count = _cursor.getInt(_cursorIndexOfUnreadMessageCount);
        final String _tmpUptime;
        if (_cursor.isNull(_cursorIndexOfUptime)) {
          _tmpUptime = null;
        } else {
          _tmpUptime = _cursor.getString(_cursorIndexOfUptime);
        }
        final int _tmpList_top_id;
        _tmpList_top_id = _cursor.getInt(_cursorIndexOfListTopId);
        final int _tmpIs_delete;
        _tmpIs_delete = _cursor.getInt(_cursorIndexOfIsDelete);
        _item = new MessageListEntity(_tmpGroup_id,_tmpMessage_type,_tmpMessage_id,_tmpIs_at_message,_tmpAt_me_message_ids,_tmpText_read,_tmpVoice_read,_tmpIs_read,_tmpDirection,_tmpIs_contact,_tmpContact_number,_tmpCountry_code,_tmpTime,_tmpMessagebody,_tmpCard_slot_id,_tmpFormat_contact_number,_tmpLoadingStatus,_tmpAt_member_ids,_tmpUnread_message_count,_tmpUptime,_tmpList_top_id,_tmpIs_delete);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // The tail match within one group: the group id is placeholder 1, then the country code, then
  // the number. Without the group filter the same arguments can return rows from several groups.
  @Override
  public List<MessageListEntity> getBlurryContactRecord(final String contact_number,
      final String country_code, final String groupId) {
    final String _sql = "select * from MessageListInfoTable where group_id == ? and substr(ifnull(country_code,'')||ifnull(contact_number,''),-7)==substr(ifnull(?,'')||ifnull(?,''),-7)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (groupId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, groupId);
    }
    _argIndex = 2;
    if (country_code == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, country_code);
    }
    _argIndex = 3;
    if (contact_number == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, contact_number);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "group_id");
      final int _cursorIndexOfMessageType = CursorUtil.getColumnIndexOrThrow(_cursor, "message_type");
      final int _cursorIndexOfMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "message_id");
      final int _cursorIndexOfIsAtMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "is_at_message");
      final int _cursorIndexOfAtMeMessageIds = CursorUtil.getColumnIndexOrThrow(_cursor, "at_me_message_ids");
      final int _cursorIndexOfTextRead = CursorUtil.getColumnIndexOrThrow(_cursor, "text_read");
      final int _cursorIndexOfVoiceRead = CursorUtil.getColumnIndexOrThrow(_cursor, "voice_read");
      final int _cursorIndexOfIsRead = CursorUtil.getColumnIndexOrThrow(_cursor, "is_read");
      final int _cursorIndexOfDirection = CursorUtil.getColumnIndexOrThrow(_cursor, "direction");
      final int _cursorIndexOfIsContact = CursorUtil.getColumnIndexOrThrow(_cursor, "is_contact");
      final int _cursorIndexOfContactNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "contact_number");
      final int _cursorIndexOfCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "country_code");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfMessagebody = CursorUtil.getColumnIndexOrThrow(_cursor, "messagebody");
      final int _cursorIndexOfCardSlotId = CursorUtil.getColumnIndexOrThrow(_cursor, "card_slot_id");
      final int _cursorIndexOfFormatContactNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "format_contact_number");
      final int _cursorIndexOfLoadingStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "loadingStatus");
      final int _cursorIndexOfAtMemberIds = CursorUtil.getColumnIndexOrThrow(_cursor, "at_member_ids");
      final int _cursorIndexOfUnreadMessageCount = CursorUtil.getColumnIndexOrThrow(_cursor, "unread_message_count");
      final int _cursorIndexOfUptime = CursorUtil.getColumnIndexOrThrow(_cursor, "uptime");
      final int _cursorIndexOfListTopId = CursorUtil.getColumnIndexOrThrow(_cursor, "list_top_id");
      final int _cursorIndexOfIsDelete = CursorUtil.getColumnIndexOrThrow(_cursor, "is_delete");
      final List<MessageListEntity> _result = new ArrayList<MessageListEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final MessageListEntity _item;
        final String _tmpGroup_id;
        if (_cursor.isNull(_cursorIndexOfGroupId)) {
          _tmpGroup_id = null;
        } else {
          _tmpGroup_id = _cursor.getString(_cursorIndexOfGroupId);
        }
        final String _tmpMessage_type;
        if (_cursor.isNull(_cursorIndexOfMessageType)) {
          _tmpMessage_type = null;
        } else {
          _tmpMessage_type = _cursor.getString(_cursorIndexOfMessageType);
        }
        final int _tmpMessage_id;
        _tmpMessage_id = _cursor.getInt(_cursorIndexOfMessageId);
        final boolean _tmpIs_at_message;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsAtMessage);
        _tmpIs_at_message = _tmp != 0;
        final String _tmpAt_me_message_ids;
        if (_cursor.isNull(_cursorIndexOfAtMeMessageIds)) {
          _tmpAt_me_message_ids = null;
        } else {
          _tmpAt_me_message_ids = _cursor.getString(_cursorIndexOfAtMeMessageIds);
        }
        final String _tmpText_read;
        if (_cursor.isNull(_cursorIndexOfTextRead)) {
          _tmpText_read = null;
        } else {
          _tmpText_read = _cursor.getString(_cursorIndexOfTextRead);
        }
        final String _tmpVoice_read;
        if (_cursor.isNull(_cursorIndexOfVoiceRead)) {
          _tmpVoice_read = null;
        } else {
          _tmpVoice_read = _cursor.getString(_cursorIndexOfVoiceRead);
        }
        final boolean _tmpIs_read;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsRead);
        _tmpIs_read = _tmp_1 != 0;
        final String _tmpDirection;
        if (_cursor.isNull(_cursorIndexOfDirection)) {
          _tmpDirection = null;
        } else {
          _tmpDirection = _cursor.getString(_cursorIndexOfDirection);
        }
        final boolean _tmpIs_contact;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsContact);
        _tmpIs_contact = _tmp_2 != 0;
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
        final String _tmpTime;
        if (_cursor.isNull(_cursorIndexOfTime)) {
          _tmpTime = null;
        } else {
          _tmpTime = _cursor.getString(_cursorIndexOfTime);
        }
        final MessagebodyBean _tmpMessagebody;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfMessagebody)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfMessagebody);
        }
        _tmpMessagebody = MessageBodyConvert.INSTANCE.jsonStrToBean(_tmp_3);
        final int _tmpCard_slot_id;
        _tmpCard_slot_id = _cursor.getInt(_cursorIndexOfCardSlotId);
        final String _tmpFormat_contact_number;
        if (_cursor.isNull(_cursorIndexOfFormatContactNumber)) {
          _tmpFormat_contact_number = null;
        } else {
          _tmpFormat_contact_number = _cursor.getString(_cursorIndexOfFormatContactNumber);
        }
        final int _tmpLoadingStatus;
        _tmpLoadingStatus = _cursor.getInt(_cursorIndexOfLoadingStatus);
        final String _tmpAt_member_ids;
        if (_cursor.isNull(_cursorIndexOfAtMemberIds)) {
          _tmpAt_member_ids = null;
        } else {
          _tmpAt_member_ids = _cursor.getString(_cursorIndexOfAtMemberIds);
        }
        final int _tmpUnread_message_count;
        _tmpUnread_message_count = _cursor.getInt(_cursorIndexOfUnreadMessageCount);
        final String _tmpUptime;
        if (_cursor.isNull(_cursorIndexOfUptime)) {
          _tmpUptime = null;
        } else {
          _tmpUptime = _cursor.getString(_cursorIndexOfUptime);
        }
        final int _tmpList_top_id;
        _tmpList_top_id = _cursor.getInt(_cursorIndexOfListTopId);
        final int _tmpIs_delete;
        _tmpIs_delete = _cursor.getInt(_cursorIndexOfIsDelete);
        _item = new MessageListEntity(_tmpGroup_id,_tmpMessage_type,_tmpMessage_id,_tmpIs_at_message,_tmpAt_me_message_ids,_tmpText_read,_tmpVoice_read,_tmpIs_read,_tmpDirection,_tmpIs_contact,_tmpContact_number,_tmpCountry_code,_tmpTime,_tmpMessagebody,_tmpCard_slot_id,_tmpFormat_contact_number,_tmpLoadingStatus,_tmpAt_member_ids,_tmpUnread_message_count,_tmpUptime,_tmpList_top_id,_tmpIs_delete);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
