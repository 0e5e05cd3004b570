/*
 * Stores and reads message rows in MessageDetailInfoTable through Room, converting each row to and
 * from a MessageDetailEntity. Write methods all follow one pattern: check the calling context,
 * borrow a precompiled statement held in a field, bind arguments by position, run it in a
 * transaction, then return the statement in a finally block. Read methods take a pooled
 * RoomSQLiteQuery on each call, map the cursor column by column into new entities and release the
 * query at the end; the two LiveData readers instead keep their query so it can rerun whenever the
 * table changes. Most operations come in pairs, one of which also filters on group_id.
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
import com.galrivio.prime.module.db.entity.MessageDetailEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implements MessageDetailItemDao over a single RoomDatabase. Every statement holder below is tied
 * to that database, and each one is reused across calls only because each method hands it back
 * with release once it has run.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class MessageDetailItemDao_Impl implements MessageDetailItemDao {
  // The one database that every transaction, cursor and statement here goes through; its
  // invalidation tracker also drives the LiveData readers.
  private final RoomDatabase __db;

  // Writes whole entities with INSERT OR REPLACE and backs both insert overloads, so a new row
  // that clashes with an existing row on a uniqueness constraint replaces that row instead of
  // failing.
  private final EntityInsertionAdapter<MessageDetailEntity> __insertionAdapterOfMessageDetailEntity;

  // Deletes by message_id alone, in every group at once; backs delete(long).
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  // Deletes one message_id inside one group, with group_id bound first; backs delete(long,
  // String).
  private final SharedSQLiteStatement __preparedStmtOfDelete_1;

  // Deletes every row whose country code plus number ends in the same seven characters as the
  // arguments; backs the two-argument deleteAllByPhoneNumber.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllByPhoneNumber;

  // Group-limited form of the seven-character suffix delete, with group_id as the first
  // placeholder.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllByPhoneNumber_1;

  // Unfiltered delete that empties the whole table; backs deleteAll().
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Empties the rows of a single group_id and leaves every other group untouched.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll_1;

  // Sets loadingStatus on every row with a given message_id in any group; the status is bound
  // before the id.
  private final SharedSQLiteStatement __preparedStmtOfUpDateLoadingStatusById;

  // Sets loadingStatus for one message_id within one group; placeholders run status, group_id,
  // message_id.
  private final SharedSQLiteStatement __preparedStmtOfUpDateLoadingStatusById_1;

  // Sets localFrom on every row whose message_id is at or below a ceiling, in all groups.
  private final SharedSQLiteStatement __preparedStmtOfUpdateLocalFrom;

  // Same localFrom ceiling update, limited to one group_id.
  private final SharedSQLiteStatement __preparedStmtOfUpdateLocalFrom_1;

  // Writes the is_delete column for one group's rows at or below a message_id ceiling; backs
  // updateLocalVoiceMailStatus.
  private final SharedSQLiteStatement __preparedStmtOfUpdateLocalVoiceMailStatus;

  // Rewrites message_id, group_id and loadingStatus on rows located by their time value; backs
  // upModuleById.
  private final SharedSQLiteStatement __preparedStmtOfUpModuleById;

  // Sets isRead by slot and phone-number suffix in every group; backs the four-argument
  // setNoReadMessageList.
  private final SharedSQLiteStatement __preparedStmtOfSetNoReadMessageList;

  // isRead update that also requires a group_id match.
  private final SharedSQLiteStatement __preparedStmtOfSetNoReadMessageList_1;

  // isRead update that also caps message_id at a bound ceiling.
  private final SharedSQLiteStatement __preparedStmtOfSetNoReadMessageList_2;

  // isRead update with both the group_id check and the message_id ceiling.
  private final SharedSQLiteStatement __preparedStmtOfSetNoReadMessageList_3;

  // Only supplies SQL text and binding logic to the holders; no statement runs here, so creating
  // the DAO does not read or write the table.
  public MessageDetailItemDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMessageDetailEntity = new EntityInsertionAdapter<MessageDetailEntity>(__db) {
      @Override
      public String createQuery() {
        // The column list fixes the placeholder numbers that bind uses: position 1 is group_id and
        // position 16 is is_delete. Adding, dropping or reordering a column means renumbering
        // every bind call below, or values land in the wrong columns.
        return "INSERT OR REPLACE INTO `MessageDetailInfoTable` (`group_id`,`message_type`,`message_id`,`text_read`,`voice_read`,`isRead`,`direction`,`contact_number`,`country_code`,`time`,`messagebody`,`card_slot_id`,`at_member_ids`,`loadingStatus`,`localFrom`,`is_delete`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MessageDetailEntity value) {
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
        // message_id is bound with bindLong and no null check, so every inserted row gets a
        // numeric id value.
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
        // isRead is kept as an integer with three states: true becomes 1, false becomes 0, and
        // null stays NULL, which the read paths turn back into a null Boolean.
        final Integer _tmp;
        if (value.isRead() == null) {
          _tmp = null;
        } else {
          _tmp = value.isRead() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, _tmp);
        }
        if (value.getDirection() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getDirection());
        }
        if (value.getContact_number() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getContact_number());
        }
        if (value.getCountry_code() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getCountry_code());
        }
        if (value.getTime() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getTime());
        }
        // The message body object is turned into a string by MessageBodyConvert.BeanTojsonStr
        // before binding; if that call returns null the column gets NULL. Every read path reverses
        // this with jsonStrToBean.
        final String _tmp_1 = MessageBodyConvert.BeanTojsonStr(value.getMessagebody());
        if (_tmp_1 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, _tmp_1);
        }
        // card_slot_id is always written as a number, and the slot filters in the queries and
        // updates compare against this value.
        stmt.bindLong(12, value.getCard_slot_id());
        if (value.getAt_member_ids() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getAt_member_ids());
        }
        // loadingStatus, localFrom and is_delete are plain integers at insert time; the update
        // statements above can later change each of them in place without rewriting the row.
        stmt.bindLong(14, value.getLoadingStatus());
        stmt.bindLong(15, value.getLocalFrom());
        stmt.bindLong(16, value.is_delete());
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No group filter, so a message_id that exists in several groups loses its row in each of
        // them.
        final String _query = "DELETE FROM MessageDetailInfoTable WHERE message_id==?";
        return _query;
      }
    };
    this.__preparedStmtOfDelete_1 = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // group_id is the first placeholder and message_id the second, matching the binding order
        // in delete(long, String).
        final String _query = "DELETE FROM MessageDetailInfoTable WHERE group_id == ? and message_id==?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllByPhoneNumber = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Both sides join country code and number, with NULL read as empty, and keep the last
        // seven characters. Example: a stored '86' and '13800001234' make '8613800001234', ending
        // '0001234'; arguments null and '13800001234' also end '0001234', so that row is deleted.
        final String _query = "DELETE FROM MessageDetailInfoTable WHERE substr(ifnull(country_code,'')||ifnull(contact_number,''),-7)==substr(ifnull(?,'')||ifnull(?,''),-7)";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllByPhoneNumber_1 = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Same seven-character suffix rule, plus an exact group_id match bound first; placeholders
        // run group_id, country code, number.
        final String _query = "DELETE FROM MessageDetailInfoTable WHERE group_id == ? and substr(ifnull(country_code,'')||ifnull(contact_number,''),-7)==substr(ifnull(?,'')||ifnull(?,''),-7)";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Takes no placeholders, so deleteAll() binds nothing before running it.
        final String _query = "DELETE FROM MessageDetailInfoTable";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll_1 = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Rows whose group_id is NULL are never removed here, because SQL equality with NULL is
        // never true.
        final String _query = "DELETE FROM MessageDetailInfoTable where group_id == ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpDateLoadingStatusById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // First placeholder is the new status and the second is message_id, matching the binds in
        // upDateLoadingStatusById(long, int).
        final String _query = "UPDATE MessageDetailInfoTable SET loadingStatus= ? WHERE message_id==?";
        return _query;
      }
    };
    this.__preparedStmtOfUpDateLoadingStatusById_1 = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Placeholders run status, group_id, message_id, so the group sits in the middle of the
        // binding order.
        final String _query = "UPDATE MessageDetailInfoTable SET loadingStatus= ? WHERE group_id == ? and message_id==?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateLocalFrom = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Uses <= rather than ==, so one call changes a whole range: with a ceiling of 50, rows
        // with ids 12, 49 and 50 change but 51 does not.
        final String _query = "UPDATE MessageDetailInfoTable SET localFrom= ? WHERE message_id<=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateLocalFrom_1 = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Group-limited version of the ceiling update; placeholders run new value, group_id,
        // ceiling.
        final String _query = "UPDATE MessageDetailInfoTable SET localFrom= ? WHERE group_id == ? and message_id<=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateLocalVoiceMailStatus = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The value bound first goes into is_delete for every row of the group whose message_id is
        // at or below the third placeholder.
        final String _query = "UPDATE MessageDetailInfoTable SET is_delete= ? WHERE group_id == ? and message_id<=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpModuleById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Rows are found by an exact match on time, so when several rows share that time value,
        // all of them get the same new message_id, group_id and loadingStatus.
        final String _query = "UPDATE MessageDetailInfoTable SET message_id= ? , group_id= ? ,loadingStatus= ? WHERE time==?";
        return _query;
      }
    };
    this.__preparedStmtOfSetNoReadMessageList = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Placeholders run flag, slot, country code, number; the suffix test is the same
        // seven-character rule the phone-number deletes use, so '8613800001234' and '13800001234'
        // count as one contact.
        final String _query = "UPDATE MessageDetailInfoTable SET isRead= ? WHERE card_slot_id==? and substr(ifnull(country_code,'')||ifnull(contact_number,''),-7)==substr(ifnull(?,'')||ifnull(?,''),-7) ";
        return _query;
      }
    };
    this.__preparedStmtOfSetNoReadMessageList_1 = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Adds a group_id check as the second placeholder, right after the flag and before the
        // slot.
        final String _query = "UPDATE MessageDetailInfoTable SET isRead= ? WHERE group_id == ? and card_slot_id==? and substr(ifnull(country_code,'')||ifnull(contact_number,''),-7)==substr(ifnull(?,'')||ifnull(?,''),-7) ";
        return _query;
      }
    };
    this.__preparedStmtOfSetNoReadMessageList_2 = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Adds a message_id ceiling as the fifth and last placeholder, so rows with ids above it
        // keep their isRead value.
        final String _query = "UPDATE MessageDetailInfoTable SET isRead= ? WHERE card_slot_id==? and substr(ifnull(country_code,'')||ifnull(contact_number,''),-7)==substr(ifnull(?,'')||ifnull(?,''),-7) and message_id<=?";
        return _query;
      }
    };
    this.__preparedStmtOfSetNoReadMessageList_3 = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Combines the group_id check with the message_id ceiling, for six placeholders in all.
        final String _query = "UPDATE MessageDetailInfoTable SET isRead= ? WHERE group_id == ? and card_slot_id==? and substr(ifnull(country_code,'')||ifnull(contact_number,''),-7)==substr(ifnull(?,'')||ifnull(?,''),-7) and message_id<=?";
        return _query;
      }
    };
  }

  // Writes one entity in its own transaction. If the insert throws, setTransactionSuccessful is
  // skipped and endTransaction rolls the write back.
  @Override
  public void insert(final MessageDetailEntity messageDetailEntity) {
    // Room's guard against running this blocking call from inside a suspending transaction; it
    // throws instead of blocking there.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfMessageDetailEntity.insert(messageDetailEntity);
      __db.setTransactionSuccessful();
    } finally {
      // Runs on every path; the transaction commits only if the success flag was set beforehand.
      __db.endTransaction();
    }
  }

  // Writes every entity in a single transaction, so if one insert fails part way through, none of
  // the list is kept; an empty list commits without writing anything.
  @Override
  public void insert(final List<MessageDetailEntity> responseBeans) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The adapter binds and runs its statement once per element, each through the bind method
      // above.
      __insertionAdapterOfMessageDetailEntity.insert(responseBeans);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Removes every row with this message_id, whatever its group.
  @Override
  public void delete(final long id) {
    __db.assertNotSuspendingTransaction();
    // The borrowed statement must go back through release in the finally block, or the holder
    // cannot hand it out again.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      // The affected-row count is thrown away, so callers cannot tell whether any row matched.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  // Group-scoped delete. A null groupId binds NULL, which matches no row, so the call then deletes
  // nothing.
  @Override
  public void delete(final long id, final String groupId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete_1.acquire();
    int _argIndex = 1;
    if (groupId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, groupId);
    }
    // message_id follows group_id, matching the placeholder order of the shared statement.
    _argIndex = 2;
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDelete_1.release(_stmt);
    }
  }

  // Clears the entire table in one statement inside a transaction.
  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // A failure here skips the success flag, so the table is left as it was.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  // Clears one group's rows; a null groupId deletes nothing.
  @Override
  public void deleteAll(final String groupId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll_1.acquire();
    int _argIndex = 1;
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
      __preparedStmtOfDeleteAll_1.release(_stmt);
    }
  }

  // Returns an observable list for one card slot, holding rows whose country code plus number end
  // in the same seven characters as the arguments. The parameter named lastFrom is bound to
  // card_slot_id.
  @Override
  public LiveData<List<MessageDetailEntity>> getAllDetailsLiveDataMessages(final String countryCode,
      final String contactNumber, final int lastFrom) {
    // Rows come newest first by time; rows with equal time fall back to the higher message_id
    // first.
    final String _sql = "SELECT * from MessageDetailInfoTable WHERE substr(ifnull(country_code,'')||ifnull(contact_number,''),-7)==substr(ifnull(?,'')||ifnull(?,''),-7) and card_slot_id == ? Order by `time` DESC, message_id DESC";
    // Query taken from Room's pool with space for three arguments. It is bound once here, so every
    // later rerun uses these same argument values.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (countryCode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, countryCode);
    }
    _argIndex = 2;
    if (contactNumber == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, contactNumber);
    }
    _argIndex = 3;
    // lastFrom fills the card_slot_id placeholder, the third one in the SQL.
    _statement.bindLong(_argIndex, lastFrom);
    // The callable runs again whenever a write through this database invalidates
    // MessageDetailInfoTable; false means the read is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"MessageDetailInfoTable"}, false, new Callable<List<MessageDetailEntity>>() {
      @Override
      public List<MessageDetailEntity> call() throws Exception {
        // Opens a fresh cursor on each run; the finally block closes it even when mapping throws.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once per run; a missing column throws instead
          // of reading the wrong field.
          final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "group_id");
          final int _cursorIndexOfMessageType = CursorUtil.getColumnIndexOrThrow(_cursor, "message_type");
          final int _cursorIndexOfMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "message_id");
          final int _cursorIndexOfTextRead = CursorUtil.getColumnIndexOrThrow(_cursor, "text_read");
          final int _cursorIndexOfVoiceRead = CursorUtil.getColumnIndexOrThrow(_cursor, "voice_read");
          final int _cursorIndexOfIsRead = CursorUtil.getColumnIndexOrThrow(_cursor, "isRead");
          final int _cursorIndexOfDirection = CursorUtil.getColumnIndexOrThrow(_cursor, "direction");
          final int _cursorIndexOfContactNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "contact_number");
          final int _cursorIndexOfCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "country_code");
          final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
          final int _cursorIndexOfMessagebody = CursorUtil.getColumnIndexOrThrow(_cursor, "messagebody");
          final int _cursorIndexOfCardSlotId = CursorUtil.getColumnIndexOrThrow(_cursor, "card_slot_id");
          final int _cursorIndexOfAtMemberIds = CursorUtil.getColumnIndexOrThrow(_cursor, "at_member_ids");
          final int _cursorIndexOfLoadingStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "loadingStatus");
          final int _cursorIndexOfLocalFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "localFrom");
          final int _cursorIndexOfIsDelete = CursorUtil.getColumnIndexOrThrow(_cursor, "is_delete");
          // Presized to the cursor's row count; no matching rows gives an empty list, not null.
          final List<MessageDetailEntity> _result = new ArrayList<MessageDetailEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final MessageDetailEntity _item;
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
            final long _tmpMessage_id;
            _tmpMessage_id = _cursor.getLong(_cursorIndexOfMessageId);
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
            final Boolean _tmpIsRead;
            final Integer _tmp;
            // An isRead NULL stays null; any nonzero value reads as true, so a stored 2 becomes
            // true and 0 becomes false.
            if (_cursor.isNull(_cursorIndexOfIsRead)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfIsRead);
            }
            _tmpIsRead = _tmp == null ? null : _tmp != 0;
            final String _tmpDirection;
            if (_cursor.isNull(_cursorIndexOfDirection)) {
              _tmpDirection = null;
            } else {
              _tmpDirection = _cursor.getString(_cursorIndexOfDirection);
            }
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
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfMessagebody)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfMessagebody);
            }
            // The stored body string, or null, goes to MessageBodyConvert.jsonStrToBean to rebuild
            // the bean, mirroring BeanTojsonStr in the insert path.
            _tmpMessagebody = MessageBodyConvert.jsonStrToBean(_tmp_1);
            final int _tmpCard_slot_id;
            _tmpCard_slot_id = _cursor.getInt(_cursorIndexOfCardSlotId);
            final String _tmpAt_member_ids;
            if (_cursor.isNull(_cursorIndexOfAtMemberIds)) {
              _tmpAt_member_ids = null;
            } else {
              _tmpAt_member_ids = _cursor.getString(_cursorIndexOfAtMemberIds);
            }
            final int _tmpLoadingStatus;
            _tmpLoadingStatus = _cursor.getInt(_cursorIndexOfLoadingStatus);
            final int _tmpLocalFrom;
            _tmpLocalFrom = _cursor.getInt(_cursorIndexOfLocalFrom);
            final int _tmpIs_delete;
            _tmpIs_delete = _cursor.getInt(_cursorIndexOfIsDelete);
            // Constructor arguments follow the table's column order; several neighbours share the
            // String type, so swapping two would compile yet mix up fields.
            _item = new MessageDetailEntity(_tmpGroup_id,_tmpMessage_type,_tmpMessage_id,_tmpText_read,_tmpVoice_read,_tmpIsRead,_tmpDirection,_tmpContact_number,_tmpCountry_code,_tmpTime,_tmpMessagebody,_tmpCard_slot_id,_tmpAt_member_ids,_tmpLoadingStatus,_tmpLocalFrom,_tmpIs_delete);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The pooled query is returned only when this callable is finalized, because every rerun of
      // the LiveData needs it still bound.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Same observable listing as the three-argument form, limited to one group_id; a null groupId
  // binds NULL, so that list stays empty.
  @Override
  public LiveData<List<MessageDetailEntity>> getAllDetailsLiveDataMessages(final String countryCode,
      final String contactNumber, final int lastFrom, final String groupId) {
    final String _sql = "SELECT * from MessageDetailInfoTable WHERE group_id == ? and substr(ifnull(country_code,'')||ifnull(contact_number,''),-7)==substr(ifnull(?,'')||ifnull(?,''),-7) and card_slot_id == ? Order by `time` DESC, message_id DESC";
    // Four placeholders: group_id first, then country code, number and slot.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    if (groupId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, groupId);
    }
    _argIndex = 2;
    if (countryCode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, countryCode);
    }
    _argIndex = 3;
    if (contactNumber == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, contactNumber);
    }
    _argIndex = 4;
    // lastFrom again fills the card_slot_id placeholder, now in fourth place.
    _statement.bindLong(_argIndex, lastFrom);
    // Tracks the same single table, so a write to any group reruns this query, not just writes to
    // the observed group.
    return __db.getInvalidationTracker().createLiveData(new String[]{"MessageDetailInfoTable"}, false, new Callable<List<MessageDetailEntity>>() {
      @Override
      public List<MessageDetailEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "group_id");
          final int _cursorIndexOfMessageType = CursorUtil.getColumnIndexOrThrow(_cursor, "message_type");
          final int _cursorIndexOfMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "message_id");
          final int _cursorIndexOfTextRead = CursorUtil.getColumnIndexOrThrow(_cursor, "text_read");
          final int _cursorIndexOfVoiceRead = CursorUtil.getColumnIndexOrThrow(_cursor, "voice_read");
          final int _cursorIndexOfIsRead = CursorUtil.getColumnIndexOrThrow(_cursor, "isRead");
          final int _cursorIndexOfDirection = CursorUtil.getColumnIndexOrThrow(_cursor, "direction");
          final int _cursorIndexOfContactNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "contact_number");
          final int _cursorIndexOfCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "country_code");
          final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
          final int _cursorIndexOfMessagebody = CursorUtil.getColumnIndexOrThrow(_cursor, "messagebody");
          final int _cursorIndexOfCardSlotId = CursorUtil.getColumnIndexOrThrow(_cursor, "card_slot_id");
          final int _cursorIndexOfAtMemberIds = CursorUtil.getColumnIndexOrThrow(_cursor, "at_member_ids");
          final int _cursorIndexOfLoadingStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "loadingStatus");
          final int _cursorIndexOfLocalFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "localFrom");
          final int _cursorIndexOfIsDelete = CursorUtil.getColumnIndexOrThrow(_cursor, "is_delete");
          final List<MessageDetailEntity> _result = new ArrayList<MessageDetailEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final MessageDetailEntity _item;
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
            final long _tmpMessage_id;
            // message_id is read straight with getLong and has no null branch, unlike the text
            // columns around it.
            _tmpMessage_id = _cursor.getLong(_cursorIndexOfMessageId);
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
            final Boolean _tmpIsRead;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfIsRead)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfIsRead);
            }
            _tmpIsRead = _tmp == null ? null : _tmp != 0;
            final String _tmpDirection;
            if (_cursor.isNull(_cursorIndexOfDirection)) {
              _tmpDirection = null;
            } else {
              _tmpDirection = _cursor.getString(_cursorIndexOfDirection);
            }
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
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfMessagebody)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfMessagebody);
            }
            // A non-null body string is handed to the converter, which rebuilds the
            // MessagebodyBean stored on the entity.
            _tmpMessagebody = MessageBodyConvert.jsonStrToBean(_tmp_1);
            final int _tmpCard_slot_id;
            _tmpCard_slot_id = _cursor.getInt(_cursorIndexOfCardSlotId);
            final String _tmpAt_member_ids;
            if (_cursor.isNull(_cursorIndexOfAtMemberIds)) {
              _tmpAt_member_ids = null;
            } else {
              _tmpAt_member_ids = _cursor.getString(_cursorIndexOfAtMemberIds);
            }
            final int _tmpLoadingStatus;
            _tmpLoadingStatus = _cursor.getInt(_cursorIndexOfLoadingStatus);
            final int _tmpLocalFrom;
            _tmpLocalFrom = _cursor.getInt(_cursorIndexOfLocalFrom);
            final int _tmpIs_delete;
            _tmpIs_delete = _cursor.getInt(_cursorIndexOfIsDelete);
            _item = new MessageDetailEntity(_tmpGroup_id,_tmpMessage_type,_tmpMessage_id,_tmpText_read,_tmpVoice_read,_tmpIsRead,_tmpDirection,_tmpContact_number,_tmpCountry_code,_tmpTime,_tmpMessagebody,_tmpCard_slot_id,_tmpAt_member_ids,_tmpLoadingStatus,_tmpLocalFrom,_tmpIs_delete);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Releasing here rather than after each run keeps the bound arguments alive for as long as
      // the LiveData exists.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Runs the three-argument listing once on the calling thread and returns a plain list: same
  // suffix filter, same slot filter and same newest-first order as the LiveData version.
  @Override
  public List<MessageDetailEntity> getAllDetailsMessages(final String countryCode,
      final String contactNumber, final int lastFrom) {
    final String _sql = "SELECT * from MessageDetailInfoTable WHERE substr(ifnull(country_code,'')||ifnull(contact_number,''),-7)==substr(ifnull(?,'')||ifnull(?,''),-7) and card_slot_id == ? Order by `time` DESC, message_id DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (countryCode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, countryCode);
    }
    _argIndex = 2;
    if (contactNumber == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, contactNumber);
    }
    _argIndex = 3;
    _statement.bindLong(_argIndex, lastFrom);
    // The guard runs after binding and before the cursor opens; the query is released in finally
    // whatever happens.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "group_id");
      final int _cursorIndexOfMessageType = CursorUtil.getColumnIndexOrThrow(_cursor, "message_type");
      final int _cursorIndexOfMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "message_id");
      final int _cursorIndexOfTextRead = CursorUtil.getColumnIndexOrThrow(_cursor, "text_read");
      final int _cursorIndexOfVoiceRead = CursorUtil.getColumnIndexOrThrow(_cursor, "voice_read");
      final int _cursorIndexOfIsRead = CursorUtil.getColumnIndexOrThrow(_cursor, "isRead");
      final int _cursorIndexOfDirection = CursorUtil.getColumnIndexOrThrow(_cursor, "direction");
      final int _cursorIndexOfContactNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "contact_number");
      final int _cursorIndexOfCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "country_code");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfMessagebody = CursorUtil.getColumnIndexOrThrow(_cursor, "messagebody");
      final int _cursorIndexOfCardSlotId = CursorUtil.getColumnIndexOrThrow(_cursor, "card_slot_id");
      final int _cursorIndexOfAtMemberIds = CursorUtil.getColumnIndexOrThrow(_cursor, "at_member_ids");
      final int _cursorIndexOfLoadingStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "loadingStatus");
      final int _cursorIndexOfLocalFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "localFrom");
      final int _cursorIndexOfIsDelete = CursorUtil.getColumnIndexOrThrow(_cursor, "is_delete");
      // Presized from getCount; a contact with no stored messages yields an empty list.
      final List<MessageDetailEntity> _result = new ArrayList<MessageDetailEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final MessageDetailEntity _item;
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
        final long _tmpMessage_id;
        _tmpMessage_id = _cursor.getLong(_cursorIndexOfMessageId);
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
        final Boolean _tmpIsRead;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfIsRead)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfIsRead);
        }
        // Nullable isRead mapping: NULL becomes null, 0 becomes false, anything else true.
        _tmpIsRead = _tmp == null ? null : _tmp != 0;
        final String _tmpDirection;
        if (_cursor.isNull(_cursorIndexOfDirection)) {
          _tmpDirection = null;
        } else {
          _tmpDirection = _cursor.getString(_cursorIndexOfDirection);
        }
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
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfMessagebody)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfMessagebody);
        }
        _tmpMessagebody = MessageBodyConvert.jsonStrToBean(_tmp_1);
        final int _tmpCard_slot_id;
        _tmpCard_slot_id = _cursor.getInt(_cursorIndexOfCardSlotId);
        final String _tmpAt_member_ids;
        if (_cursor.isNull(_cursorIndexOfAtMemberIds)) {
          _tmpAt_member_ids = null;
        } else {
          _tmpAt_member_ids = _cursor.getString(_cursorIndexOfAtMemberIds);
        }
        final int _tmpLoadingStatus;
        _tmpLoadingStatus = _cursor.getInt(_cursorIndexOfLoadingStatus);
        final int _tmpLocalFrom;
        _tmpLocalFrom = _cursor.getInt(_cursorIndexOfLocalFrom);
        final int _tmpIs_delete;
        _tmpIs_delete = _cursor.getInt(_cursorIndexOfIsDelete);
        // Each row yields a new entity; no object is shared between rows or between calls.
        _item = new MessageDetailEntity(_tmpGroup_id,_tmpMessage_type,_tmpMessage_id,_tmpText_read,_tmpVoice_read,_tmpIsRead,_tmpDirection,_tmpContact_number,_tmpCountry_code,_tmpTime,_tmpMessagebody,_tmpCard_slot_id,_tmpAt_member_ids,_tmpLoadingStatus,_tmpLocalFrom,_tmpIs_delete);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // Unlike the LiveData form, the pooled query goes back as soon as the cursor closes, because
      // it is not needed again.
      _statement.release();
    }
  }

  // One-shot, group-limited form of the suffix listing, with placeholders in the order group_id,
  // country code, number, slot.
  @Override
  public List<MessageDetailEntity> getAllDetailsMessages(final String countryCode,
      final String contactNumber, final int lastFrom, final String groupId) {
    final String _sql = "SELECT * from MessageDetailInfoTable WHERE group_id == ? and substr(ifnull(country_code,'')||ifnull(contact_number,''),-7)==substr(ifnull(?,'')||ifnull(?,''),-7) and card_slot_id == ? Order by `time` DESC, message_id DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    if (groupId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, groupId);
    }
    _argIndex = 2;
    if (countryCode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, countryCode);
    }
    _argIndex = 3;
    if (contactNumber == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, contactNumber);
    }
    _argIndex = 4;
    // The slot placeholder is filled from lastFrom, as in the other listings.
    _statement.bindLong(_argIndex, lastFrom);
    __db.assertNotSuspendingTransaction();
    // Runs outside any explicit transaction, reading whatever has been committed at this moment.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "group_id");
      final int _cursorIndexOfMessageType = CursorUtil.getColumnIndexOrThrow(_cursor, "message_type");
      final int _cursorIndexOfMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "message_id");
      final int _cursorIndexOfTextRead = CursorUtil.getColumnIndexOrThrow(_cursor, "text_read");
      final int _cursorIndexOfVoiceRead = CursorUtil.getColumnIndexOrThrow(_cursor, "voice_read");
      final int _cursorIndexOfIsRead = CursorUtil.getColumnIndexOrThrow(_cursor, "isRead");
      final int _cursorIndexOfDirection = CursorUtil.getColumnIndexOrThrow(_cursor, "direction");
      final int _cursorIndexOfContactNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "contact_number");
      final int _cursorIndexOfCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "country_code");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfMessagebody = CursorUtil.getColumnIndexOrThrow(_cursor, "messagebody");
      final int _cursorIndexOfCardSlotId = CursorUtil.getColumnIndexOrThrow(_cursor, "card_slot_id");
      final int _cursorIndexOfAtMemberIds = CursorUtil.getColumnIndexOrThrow(_cursor, "at_member_ids");
      final int _cursorIndexOfLoadingStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "loadingStatus");
      final int _cursorIndexOfLocalFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "localFrom");
      final int _cursorIndexOfIsDelete = CursorUtil.getColumnIndexOrThrow(_cursor, "is_delete");
      final List<MessageDetailEntity> _result = new ArrayList<MessageDetailEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final MessageDetailEntity _item;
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
        final long _tmpMessage_id;
        _tmpMessage_id = _cursor.getLong(_cursorIndexOfMessageId);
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
        final Boolean _tmpIsRead;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfIsRead)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfIsRead);
        }
        // Mixed-case columns such as isRead keep their spelling in the name lookup above; a
        // renamed column would throw at getColumnIndexOrThrow.
        _tmpIsRead = _tmp == null ? null : _tmp != 0;
        final String _tmpDirection;
        if (_cursor.isNull(_cursorIndexOfDirection)) {
          _tmpDirection = null;
        } else {
          _tmpDirection = _cursor.getString(_cursorIndexOfDirection);
        }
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
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfMessagebody)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfMessagebody);
        }
        _tmpMessagebody = MessageBodyConvert.jsonStrToBean(_tmp_1);
        final int _tmpCard_slot_id;
        _tmpCard_slot_id = _cursor.getInt(_cursorIndexOfCardSlotId);
        final String _tmpAt_member_ids;
        if (_cursor.isNull(_cursorIndexOfAtMemberIds)) {
          _tmpAt_member_ids = null;
        } else {
          _tmpAt_member_ids = _cursor.getString(_cursorIndexOfAtMemberIds);
        }
        final int _tmpLoadingStatus;
        _tmpLoadingStatus = _cursor.getInt(_cursorIndexOfLoadingStatus);
        final int _tmpLocalFrom;
        _tmpLocalFrom = _cursor.getInt(_cursorIndexOfLocalFrom);
        final int _tmpIs_delete;
        _tmpIs_delete = _cursor.getInt(_cursorIndexOfIsDelete);
        _item = new MessageDetailEntity(_tmpGroup_id,_tmpMessage_type,_tmpMessage_id,_tmpText_read,_tmpVoice_read,_tmpIsRead,_tmpDirection,_tmpContact_number,_tmpCountry_code,_tmpTime,_tmpMessagebody,_tmpCard_slot_id,_tmpAt_member_ids,_tmpLoadingStatus,_tmpLocalFrom,_tmpIs_delete);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // Releasing in finally returns the query to Room's pool even when mapping a row throws.
      _statement.release();
    }
  }

  // Counts rows of one group and slot whose country code plus number share the last seven
  // characters with the arguments; lastFrom fills the slot placeholder.
  @Override
  public int getAllDetailsMessageCount(final String countryCode, final String contactNumber,
      final int lastFrom, final String groupId) {
    // count(*) returns exactly one row, so the ORDER BY clause does not change the value read.
    final String _sql = "SELECT count(*) from MessageDetailInfoTable WHERE group_id == ? and substr(ifnull(country_code,'')||ifnull(contact_number,''),-7)==substr(ifnull(?,'')||ifnull(?,''),-7) and card_slot_id == ? Order by `time` DESC, message_id DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    if (groupId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, groupId);
    }
    _argIndex = 2;
    if (countryCode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, countryCode);
    }
    _argIndex = 3;
    if (contactNumber == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, contactNumber);
    }
    _argIndex = 4;
    _statement.bindLong(_argIndex, lastFrom);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // A count query always yields a row, so in practice the result comes from column 0; the zero
      // fallback covers an empty cursor.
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

  // Highest message_id for an exact country_code and contact_number pair on one slot. Unlike the
  // listings there is no suffix match, so '86' with '13800001234' does not match an empty country
  // code with '8613800001234'. myAdapter fills the slot placeholder.
  @Override
  public Long getMaxMessageId(final String countryCode, final String contactNumber,
      final int myAdapter) {
    // Plain = comparisons: a null country code or number binds NULL and matches nothing, so the
    // result is then null.
    final String _sql = "SELECT MAX(message_id) from MessageDetailInfoTable WHERE country_code=? and contact_number=? and card_slot_id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (countryCode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, countryCode);
    }
    _argIndex = 2;
    if (contactNumber == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, contactNumber);
    }
    _argIndex = 3;
    _statement.bindLong(_argIndex, myAdapter);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final Long _result;
      if(_cursor.moveToFirst()) {
        // MAX over zero rows still returns one row holding NULL, which becomes a null Long;
        // callers must check for null before unboxing.
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          _result = _cursor.getLong(0);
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

  // Group-limited form of the exact-match maximum, with group_id first and simId filling the slot
  // placeholder.
  @Override
  public Long getMaxMessageId(final String countryCode, final String contactNumber,
      final int simId, final String groupId) {
    final String _sql = "SELECT MAX(message_id) from MessageDetailInfoTable WHERE group_id == ? and country_code=? and contact_number=? and card_slot_id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    if (groupId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, groupId);
    }
    _argIndex = 2;
    if (countryCode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, countryCode);
    }
    _argIndex = 3;
    if (contactNumber == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, contactNumber);
    }
    _argIndex = 4;
    // simId is the fourth placeholder, after the three text arguments.
    _statement.bindLong(_argIndex, simId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final Long _result;
      if(_cursor.moveToFirst()) {
        // Null here means that group, contact and slot hold no message at all.
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          _result = _cursor.getLong(0);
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

  // Returns the number of rows changed, which can exceed one because the id is matched in every
  // group; 0 means no row had that id.
  @Override
  public int upDateLoadingStatusById(final long messageId, final int still_sending) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpDateLoadingStatusById.acquire();
    int _argIndex = 1;
    // The status value, passed as still_sending, fills the first placeholder even though it is the
    // second method argument.
    _stmt.bindLong(_argIndex, still_sending);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, messageId);
    __db.beginTransaction();
    try {
      // The count is taken before the commit and returned after the finally block ends the
      // transaction.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpDateLoadingStatusById.release(_stmt);
    }
  }

  // Group-limited status update; a null groupId changes nothing and returns 0.
  @Override
  public int upDateLoadingStatusById(final long messageId, final int still_sending,
      final String groupId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpDateLoadingStatusById_1.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, still_sending);
    _argIndex = 2;
    if (groupId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, groupId);
    }
    _argIndex = 3;
    _stmt.bindLong(_argIndex, messageId);
    __db.beginTransaction();
    try {
      // Returns how many rows in the group had this message_id, usually 0 or 1.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpDateLoadingStatusById_1.release(_stmt);
    }
  }

  // Largest message_id strictly below messageId among rows with an exact country code, number and
  // slot and the given isRead state. Example: ids 10, 20 and 30 stored unread, messageId 30,
  // isRead false gives 20.
  @Override
  public Long getMaxUnreadMessageId(final String countryCode, final String contactNumber,
      final int simId, final long messageId, final boolean isRead) {
    // message_id < ? is strict, so the id passed in is never returned itself.
    final String _sql = "SELECT MAX(message_id) from MessageDetailInfoTable WHERE country_code=? and contact_number=? and card_slot_id=? and isRead=? and message_id < ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
    int _argIndex = 1;
    if (countryCode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, countryCode);
    }
    _argIndex = 2;
    if (contactNumber == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, contactNumber);
    }
    _argIndex = 3;
    _statement.bindLong(_argIndex, simId);
    _argIndex = 4;
    final int _tmp;
    // The flag is compared as 1 or 0, so rows whose isRead is NULL match neither true nor false.
    _tmp = isRead ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    _argIndex = 5;
    _statement.bindLong(_argIndex, messageId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final Long _result;
      if(_cursor.moveToFirst()) {
        // No qualifying row gives null, for example when every earlier message already has the
        // other isRead value.
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          _result = _cursor.getLong(0);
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

  // Largest message_id strictly below messageId for an exact contact and slot, ignoring read
  // state. Example: stored ids 5, 8, 13 with messageId 13 give 8; messageId 5 gives null.
  @Override
  public Long getMaxMessageId(final String countryCode, final String contactNumber,
      final int simId, final long messageId) {
    final String _sql = "SELECT MAX(message_id) from MessageDetailInfoTable WHERE country_code=? and contact_number=? and card_slot_id=? and message_id < ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    if (countryCode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, countryCode);
    }
    _argIndex = 2;
    if (contactNumber == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, contactNumber);
    }
    _argIndex = 3;
    _statement.bindLong(_argIndex, simId);
    _argIndex = 4;
    // The ceiling is bound last, matching the final placeholder in the SQL.
    _statement.bindLong(_argIndex, messageId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final Long _result;
      if(_cursor.moveToFirst()) {
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          _result = _cursor.getLong(0);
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

  // Group-limited form of the previous-unread lookup, for six placeholders in all; a null groupId
  // always returns null.
  @Override
  public Long getMaxUnreadMessageId(final String countryCode, final String contactNumber,
      final int simId, final long messageId, final boolean isRead, final String groupId) {
    final String _sql = "SELECT MAX(message_id) from MessageDetailInfoTable WHERE group_id == ? and country_code=? and contact_number=? and card_slot_id=? and isRead=? and message_id < ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 6);
    int _argIndex = 1;
    if (groupId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, groupId);
    }
    _argIndex = 2;
    if (countryCode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, countryCode);
    }
    _argIndex = 3;
    if (contactNumber == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, contactNumber);
    }
    _argIndex = 4;
    _statement.bindLong(_argIndex, simId);
    _argIndex = 5;
    final int _tmp;
    // The boolean is mapped to 1 or 0 before binding, since SQLite keeps it as an integer.
    _tmp = isRead ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    _argIndex = 6;
    _statement.bindLong(_argIndex, messageId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final Long _result;
      if(_cursor.moveToFirst()) {
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          _result = _cursor.getLong(0);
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

  // Group-limited form of the previous-message lookup: exact country code and number, one slot,
  // message_id strictly below the given one.
  @Override
  public Long getMaxMessageId(final String countryCode, final String contactNumber,
      final int simId, final long messageId, final String groupId) {
    final String _sql = "SELECT MAX(message_id) from MessageDetailInfoTable WHERE group_id == ? and country_code=? and contact_number=? and card_slot_id=? and message_id < ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
    int _argIndex = 1;
    if (groupId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, groupId);
    }
    _argIndex = 2;
    if (countryCode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, countryCode);
    }
    _argIndex = 3;
    if (contactNumber == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, contactNumber);
    }
    _argIndex = 4;
    _statement.bindLong(_argIndex, simId);
    _argIndex = 5;
    // The ceiling is the fifth placeholder, after group, country code, number and slot.
    _statement.bindLong(_argIndex, messageId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final Long _result;
      if(_cursor.moveToFirst()) {
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          _result = _cursor.getLong(0);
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

  // Sets localFrom to type on every row, in any group, whose message_id is at or below messageId.
  @Override
  public void updateLocalFrom(final int type, final long messageId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateLocalFrom.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, type);
    _argIndex = 2;
    // messageId is an inclusive ceiling, not an exact id.
    _stmt.bindLong(_argIndex, messageId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateLocalFrom.release(_stmt);
    }
  }

  // Group-limited localFrom update: lastFrom is the inclusive message_id ceiling, bound third
  // after type and group.
  @Override
  public void updateLocalFrom(final int type, final long lastFrom, final String groupId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateLocalFrom_1.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, type);
    _argIndex = 2;
    if (groupId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, groupId);
    }
    _argIndex = 3;
    _stmt.bindLong(_argIndex, lastFrom);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateLocalFrom_1.release(_stmt);
    }
  }

  // Writes type into is_delete for rows of one group whose message_id is at or below messageId; a
  // null groupId changes nothing.
  @Override
  public void updateLocalVoiceMailStatus(final int type, final long messageId,
      final String groupId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateLocalVoiceMailStatus.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, type);
    _argIndex = 2;
    if (groupId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, groupId);
    }
    _argIndex = 3;
    _stmt.bindLong(_argIndex, messageId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateLocalVoiceMailStatus.release(_stmt);
    }
  }

  // Finds rows by exact time t and gives them messageId, groupId and status. Binding order follows
  // the SQL rather than the argument order: message_id, group_id, loadingStatus, then time.
  @Override
  public void upModuleById(final String t, final long messageId, final String groupId,
      final int status) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpModuleById.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, messageId);
    _argIndex = 2;
    if (groupId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, groupId);
    }
    _argIndex = 3;
    _stmt.bindLong(_argIndex, status);
    _argIndex = 4;
    // A null time binds NULL and so matches no row, leaving the table unchanged.
    if (t == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, t);
    }
    __db.beginTransaction();
    try {
      // Rows sharing the same time value are all rewritten, and the number changed is not
      // reported.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpModuleById.release(_stmt);
    }
  }

  // Returns every row with this message_id across all groups, which is why the result is a list;
  // it is empty when the id is unknown.
  @Override
  public List<MessageDetailEntity> getMessageListById(final long messageId) {
    final String _sql = "SELECT * from MessageDetailInfoTable WHERE message_id==?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, messageId);
    __db.assertNotSuspendingTransaction();
    // No ORDER BY, so rows come back in whatever order SQLite produces.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "group_id");
      final int _cursorIndexOfMessageType = CursorUtil.getColumnIndexOrThrow(_cursor, "message_type");
      final int _cursorIndexOfMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "message_id");
      final int _cursorIndexOfTextRead = CursorUtil.getColumnIndexOrThrow(_cursor, "text_read");
      final int _cursorIndexOfVoiceRead = CursorUtil.getColumnIndexOrThrow(_cursor, "voice_read");
      final int _cursorIndexOfIsRead = CursorUtil.getColumnIndexOrThrow(_cursor, "isRead");
      final int _cursorIndexOfDirection = CursorUtil.getColumnIndexOrThrow(_cursor, "direction");
      final int _cursorIndexOfContactNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "contact_number");
      final int _cursorIndexOfCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "country_code");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfMessagebody = CursorUtil.getColumnIndexOrThrow(_cursor, "messagebody");
      final int _cursorIndexOfCardSlotId = CursorUtil.getColumnIndexOrThrow(_cursor, "card_slot_id");
      final int _cursorIndexOfAtMemberIds = CursorUtil.getColumnIndexOrThrow(_cursor, "at_member_ids");
      final int _cursorIndexOfLoadingStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "loadingStatus");
      final int _cursorIndexOfLocalFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "localFrom");
      final int _cursorIndexOfIsDelete = CursorUtil.getColumnIndexOrThrow(_cursor, "is_delete");
      final List<MessageDetailEntity> _result = new ArrayList<MessageDetailEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final MessageDetailEntity _item;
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
        final long _tmpMessage_id;
        _tmpMessage_id = _cursor.getLong(_cursorIndexOfMessageId);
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
        final Boolean _tmpIsRead;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfIsRead)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfIsRead);
        }
        // isRead keeps the nullable Boolean convention used across this class.
        _tmpIsRead = _tmp == null ? null : _tmp != 0;
        final String _tmpDirection;
        if (_cursor.isNull(_cursorIndexOfDirection)) {
          _tmpDirection = null;
        } else {
          _tmpDirection = _cursor.getString(_cursorIndexOfDirection);
        }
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
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfMessagebody)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfMessagebody);
        }
        _tmpMessagebody = MessageBodyConvert.jsonStrToBean(_tmp_1);
        final int _tmpCard_slot_id;
        _tmpCard_slot_id = _cursor.getInt(_cursorIndexOfCardSlotId);
        final String _tmpAt_member_ids;
        if (_cursor.isNull(_cursorIndexOfAtMemberIds)) {
          _tmpAt_member_ids = null;
        } else {
          _tmpAt_member_ids = _cursor.getString(_cursorIndexOfAtMemberIds);
        }
        final int _tmpLoadingStatus;
        _tmpLoadingStatus = _cursor.getInt(_cursorIndexOfLoadingStatus);
        final int _tmpLocalFrom;
        _tmpLocalFrom = _cursor.getInt(_cursorIndexOfLocalFrom);
        final int _tmpIs_delete;
        _tmpIs_delete = _cursor.getInt(_cursorIndexOfIsDelete);
        _item = new MessageDetailEntity(_tmpGroup_id,_tmpMessage_type,_tmpMessage_id,_tmpText_read,_tmpVoice_read,_tmpIsRead,_tmpDirection,_tmpContact_number,_tmpCountry_code,_tmpTime,_tmpMessagebody,_tmpCard_slot_id,_tmpAt_member_ids,_tmpLoadingStatus,_tmpLocalFrom,_tmpIs_delete);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Rows with one message_id in one group; a null groupId always yields an empty list.
  @Override
  public List<MessageDetailEntity> getMessageListById(final long messageId, final String groupId) {
    final String _sql = "SELECT * from MessageDetailInfoTable WHERE group_id == ? and message_id==?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (groupId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, groupId);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, messageId);
    __db.assertNotSuspendingTransaction();
    // Opened with no cancellation signal, so the query runs to completion once started.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "group_id");
      final int _cursorIndexOfMessageType = CursorUtil.getColumnIndexOrThrow(_cursor, "message_type");
      final int _cursorIndexOfMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "message_id");
      final int _cursorIndexOfTextRead = CursorUtil.getColumnIndexOrThrow(_cursor, "text_read");
      final int _cursorIndexOfVoiceRead = CursorUtil.getColumnIndexOrThrow(_cursor, "voice_read");
      final int _cursorIndexOfIsRead = CursorUtil.getColumnIndexOrThrow(_cursor, "isRead");
      final int _cursorIndexOfDirection = CursorUtil.getColumnIndexOrThrow(_cursor, "direction");
      final int _cursorIndexOfContactNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "contact_number");
      final int _cursorIndexOfCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "country_code");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfMessagebody = CursorUtil.getColumnIndexOrThrow(_cursor, "messagebody");
      final int _cursorIndexOfCardSlotId = CursorUtil.getColumnIndexOrThrow(_cursor, "card_slot_id");
      final int _cursorIndexOfAtMemberIds = CursorUtil.getColumnIndexOrThrow(_cursor, "at_member_ids");
      final int _cursorIndexOfLoadingStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "loadingStatus");
      final int _cursorIndexOfLocalFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "localFrom");
      final int _cursorIndexOfIsDelete = CursorUtil.getColumnIndexOrThrow(_cursor, "is_delete");
      final List<MessageDetailEntity> _result = new ArrayList<MessageDetailEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final MessageDetailEntity _item;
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
        final long _tmpMessage_id;
        _tmpMessage_id = _cursor.getLong(_cursorIndexOfMessageId);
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
        final Boolean _tmpIsRead;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfIsRead)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfIsRead);
        }
        // NULL stays null and nonzero reads true, as in the other mappers.
        _tmpIsRead = _tmp == null ? null : _tmp != 0;
        final String _tmpDirection;
        if (_cursor.isNull(_cursorIndexOfDirection)) {
          _tmpDirection = null;
        } else {
          _tmpDirection = _cursor.getString(_cursorIndexOfDirection);
        }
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
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfMessagebody)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfMessagebody);
        }
        _tmpMessagebody = MessageBodyConvert.jsonStrToBean(_tmp_1);
        final int _tmpCard_slot_id;
        _tmpCard_slot_id = _cursor.getInt(_cursorIndexOfCardSlotId);
        final String _tmpAt_member_ids;
        if (_cursor.isNull(_cursorIndexOfAtMemberIds)) {
          _tmpAt_member_ids = null;
        } else {
          _tmpAt_member_ids = _cursor.getString(_cursorIndexOfAtMemberIds);
        }
        final int _tmpLoadingStatus;
        _tmpLoadingStatus = _cursor.getInt(_cursorIndexOfLoadingStatus);
        final int _tmpLocalFrom;
        _tmpLocalFrom = _cursor.getInt(_cursorIndexOfLocalFrom);
        final int _tmpIs_delete;
        _tmpIs_delete = _cursor.getInt(_cursorIndexOfIsDelete);
        _item = new MessageDetailEntity(_tmpGroup_id,_tmpMessage_type,_tmpMessage_id,_tmpText_read,_tmpVoice_read,_tmpIsRead,_tmpDirection,_tmpContact_number,_tmpCountry_code,_tmpTime,_tmpMessagebody,_tmpCard_slot_id,_tmpAt_member_ids,_tmpLoadingStatus,_tmpLocalFrom,_tmpIs_delete);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Removes every row on any slot and in any group whose country code plus number end in the same
  // seven characters as the arguments.
  @Override
  public void deleteAllByPhoneNumber(final String phoneNumber, final String countryCode) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllByPhoneNumber.acquire();
    int _argIndex = 1;
    // countryCode is bound first although it is the second argument, because the SQL builds
    // country code followed by number.
    if (countryCode == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, countryCode);
    }
    _argIndex = 2;
    if (phoneNumber == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, phoneNumber);
    }
    __db.beginTransaction();
    try {
      // Every matching group and slot is cleared in the same statement, all in one transaction.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllByPhoneNumber.release(_stmt);
    }
  }

  // Suffix delete limited to one group: group_id first, then country code and phone number.
  @Override
  public void deleteAllByPhoneNumber(final String phoneNumber, final String countryCode,
      final String groupId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllByPhoneNumber_1.acquire();
    int _argIndex = 1;
    if (groupId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, groupId);
    }
    _argIndex = 2;
    if (countryCode == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, countryCode);
    }
    _argIndex = 3;
    if (phoneNumber == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, phoneNumber);
    }
    // A null groupId binds NULL, so no rows match and the transaction commits without changing
    // anything.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllByPhoneNumber_1.release(_stmt);
    }
  }

  // Sets isRead for every row of a slot whose contact matches by the last seven characters, in all
  // groups.
  @Override
  public void setNoReadMessageList(final String countryCode, final String contactNumber,
      final int simId, final boolean isRead) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfSetNoReadMessageList.acquire();
    int _argIndex = 1;
    final int _tmp;
    // The boolean is stored as 1 or 0; it fills the SET placeholder ahead of every filter.
    _tmp = isRead ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, simId);
    _argIndex = 3;
    if (countryCode == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, countryCode);
    }
    _argIndex = 4;
    if (contactNumber == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, contactNumber);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfSetNoReadMessageList.release(_stmt);
    }
  }

  // Same isRead update, but only inside one group; placeholders run flag, group, slot, country
  // code, number.
  @Override
  public void setNoReadMessageList(final String countryCode, final String contactNumber,
      final int simId, final boolean isRead, final String groupId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfSetNoReadMessageList_1.acquire();
    int _argIndex = 1;
    final int _tmp;
    _tmp = isRead ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    if (groupId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, groupId);
    }
    _argIndex = 3;
    _stmt.bindLong(_argIndex, simId);
    _argIndex = 4;
    if (countryCode == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, countryCode);
    }
    _argIndex = 5;
    if (contactNumber == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, contactNumber);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfSetNoReadMessageList_1.release(_stmt);
    }
  }

  // isRead update capped at messageId: with a ceiling of 40, rows 38 and 40 change and row 41
  // keeps its state.
  @Override
  public void setNoReadMessageList(final String countryCode, final String contactNumber,
      final int simId, final boolean isRead, final long messageId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfSetNoReadMessageList_2.acquire();
    int _argIndex = 1;
    final int _tmp;
    _tmp = isRead ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, simId);
    _argIndex = 3;
    if (countryCode == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, countryCode);
    }
    _argIndex = 4;
    if (contactNumber == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, contactNumber);
    }
    _argIndex = 5;
    // The ceiling is inclusive, so the row carrying messageId itself is updated too.
    _stmt.bindLong(_argIndex, messageId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfSetNoReadMessageList_2.release(_stmt);
    }
  }

  // isRead update limited to one group and capped at an inclusive messageId; six placeholders.
  @Override
  public void setNoReadMessageList(final String countryCode, final String contactNumber,
      final int simId, final boolean isRead, final long messageId, final String groupId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfSetNoReadMessageList_3.acquire();
    int _argIndex = 1;
    final int _tmp;
    _tmp = isRead ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    if (groupId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, groupId);
    }
    _argIndex = 3;
    _stmt.bindLong(_argIndex, simId);
    _argIndex = 4;
    if (countryCode == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, countryCode);
    }
    _argIndex = 5;
    if (contactNumber == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, contactNumber);
    }
    _argIndex = 6;
    // The ceiling is the final placeholder, after the slot and both phone parts.
    _stmt.bindLong(_argIndex, messageId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfSetNoReadMessageList_3.release(_stmt);
    }
  }

  // Rows of one slot with the given isRead state whose contact matches by the seven-character
  // suffix, in any group. No ORDER BY is given, so the order is left to SQLite.
  @Override
  public List<MessageDetailEntity> getNoReadMessageList(final String countryCode,
      final String contactNumber, final int cardSlotId, final boolean isRead) {
    final String _sql = "SELECT * from MessageDetailInfoTable WHERE isRead==? and card_slot_id==? and substr(ifnull(country_code,'')||ifnull(contact_number,''),-7)==substr(ifnull(?,'')||ifnull(?,''),-7) ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    final int _tmp;
    // Compared as 1 or 0, so rows with NULL isRead are returned for neither true nor false.
    _tmp = isRead ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    _statement.bindLong(_argIndex, cardSlotId);
    _argIndex = 3;
    if (countryCode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, countryCode);
    }
    _argIndex = 4;
    if (contactNumber == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, contactNumber);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "group_id");
      final int _cursorIndexOfMessageType = CursorUtil.getColumnIndexOrThrow(_cursor, "message_type");
      final int _cursorIndexOfMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "message_id");
      final int _cursorIndexOfTextRead = CursorUtil.getColumnIndexOrThrow(_cursor, "text_read");
      final int _cursorIndexOfVoiceRead = CursorUtil.getColumnIndexOrThrow(_cursor, "voice_read");
      final int _cursorIndexOfIsRead = CursorUtil.getColumnIndexOrThrow(_cursor, "isRead");
      final int _cursorIndexOfDirection = CursorUtil.getColumnIndexOrThrow(_cursor, "direction");
      final int _cursorIndexOfContactNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "contact_number");
      final int _cursorIndexOfCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "country_code");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfMessagebody = CursorUtil.getColumnIndexOrThrow(_cursor, "messagebody");
      final int _cursorIndexOfCardSlotId = CursorUtil.getColumnIndexOrThrow(_cursor, "card_slot_id");
      final int _cursorIndexOfAtMemberIds = CursorUtil.getColumnIndexOrThrow(_cursor, "at_member_ids");
      final int _cursorIndexOfLoadingStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "loadingStatus");
      final int _cursorIndexOfLocalFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "localFrom");
      final int _cursorIndexOfIsDelete = CursorUtil.getColumnIndexOrThrow(_cursor, "is_delete");
      final List<MessageDetailEntity> _result = new ArrayList<MessageDetailEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final MessageDetailEntity _item;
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
        final long _tmpMessage_id;
        _tmpMessage_id = _cursor.getLong(_cursorIndexOfMessageId);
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
        final Boolean _tmpIsRead;
        // Named _tmp_1 because _tmp already holds the bound read flag for the query.
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfIsRead)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfIsRead);
        }
        _tmpIsRead = _tmp_1 == null ? null : _tmp_1 != 0;
        final String _tmpDirection;
        if (_cursor.isNull(_cursorIndexOfDirection)) {
          _tmpDirection = null;
        } else {
          _tmpDirection = _cursor.getString(_cursorIndexOfDirection);
        }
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
        // The body temporary likewise shifts to _tmp_2; it still feeds jsonStrToBean.
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfMessagebody)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfMessagebody);
        }
        _tmpMessagebody = MessageBodyConvert.jsonStrToBean(_tmp_2);
        final int _tmpCard_slot_id;
        _tmpCard_slot_id = _cursor.getInt(_cursorIndexOfCardSlotId);
        final String _tmpAt_member_ids;
        if (_cursor.isNull(_cursorIndexOfAtMemberIds)) {
          _tmpAt_member_ids = null;
        } else {
          _tmpAt_member_ids = _cursor.getString(_cursorIndexOfAtMemberIds);
        }
        final int _tmpLoadingStatus;
        _tmpLoadingStatus = _cursor.getInt(_cursorIndexOfLoadingStatus);
        final int _tmpLocalFrom;
        _tmpLocalFrom = _cursor.getInt(_cursorIndexOfLocalFrom);
        final int _tmpIs_delete;
        _tmpIs_delete = _cursor.getInt(_cursorIndexOfIsDelete);
        _item = new MessageDetailEntity(_tmpGroup_id,_tmpMessage_type,_tmpMessage_id,_tmpText_read,_tmpVoice_read,_tmpIsRead,_tmpDirection,_tmpContact_number,_tmpCountry_code,_tmpTime,_tmpMessagebody,_tmpCard_slot_id,_tmpAt_member_ids,_tmpLoadingStatus,_tmpLocalFrom,_tmpIs_delete);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Group-limited read-state listing; group_id is the first placeholder and the flag the second.
  @Override
  public List<MessageDetailEntity> getNoReadMessageList(final String countryCode,
      final String contactNumber, final int cardSlotId, final boolean isRead,
      final String groupId) {
    final String _sql = "SELECT * from MessageDetailInfoTable WHERE group_id == ? and isRead==? and card_slot_id==? and substr(ifnull(country_code,'')||ifnull(contact_number,''),-7)==substr(ifnull(?,'')||ifnull(?,''),-7) ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
    int _argIndex = 1;
    if (groupId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, groupId);
    }
    _argIndex = 2;
    final int _tmp;
    _tmp = isRead ? 1 : 0;
    // Both read states can be requested: true returns read rows, false unread ones.
    _statement.bindLong(_argIndex, _tmp);
    _argIndex = 3;
    _statement.bindLong(_argIndex, cardSlotId);
    _argIndex = 4;
    if (countryCode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, countryCode);
    }
    _argIndex = 5;
    if (contactNumber == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, contactNumber);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "group_id");
      final int _cursorIndexOfMessageType = CursorUtil.getColumnIndexOrThrow(_cursor, "message_type");
      final int _cursorIndexOfMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "message_id");
      final int _cursorIndexOfTextRead = CursorUtil.getColumnIndexOrThrow(_cursor, "text_read");
      final int _cursorIndexOfVoiceRead = CursorUtil.getColumnIndexOrThrow(_cursor, "voice_read");
      final int _cursorIndexOfIsRead = CursorUtil.getColumnIndexOrThrow(_cursor, "isRead");
      final int _cursorIndexOfDirection = CursorUtil.getColumnIndexOrThrow(_cursor, "direction");
      final int _cursorIndexOfContactNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "contact_number");
      final int _cursorIndexOfCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "country_code");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfMessagebody = CursorUtil.getColumnIndexOrThrow(_cursor, "messagebody");
      final int _cursorIndexOfCardSlotId = CursorUtil.getColumnIndexOrThrow(_cursor, "card_slot_id");
      final int _cursorIndexOfAtMemberIds = CursorUtil.getColumnIndexOrThrow(_cursor, "at_member_ids");
      final int _cursorIndexOfLoadingStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "loadingStatus");
      final int _cursorIndexOfLocalFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "localFrom");
      final int _cursorIndexOfIsDelete = CursorUtil.getColumnIndexOrThrow(_cursor, "is_delete");
      final List<MessageDetailEntity> _result = new ArrayList<MessageDetailEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final MessageDetailEntity _item;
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
        final long _tmpMessage_id;
        _tmpMessage_id = _cursor.getLong(_cursorIndexOfMessageId);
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
        final Boolean _tmpIsRead;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfIsRead)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfIsRead);
        }
        // Mapped read state for each returned row; with the flag filter above it equals the
        // requested value.
        _tmpIsRead = _tmp_1 == null ? null : _tmp_1 != 0;
        final String _tmpDirection;
        if (_cursor.isNull(_cursorIndexOfDirection)) {
          _tmpDirection = null;
        } else {
          _tmpDirection = _cursor.getString(_cursorIndexOfDirection);
        }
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
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfMessagebody)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfMessagebody);
        }
        _tmpMessagebody = MessageBodyConvert.jsonStrToBean(_tmp_2);
        final int _tmpCard_slot_id;
        _tmpCard_slot_id = _cursor.getInt(_cursorIndexOfCardSlotId);
        final String _tmpAt_member_ids;
        if (_cursor.isNull(_cursorIndexOfAtMemberIds)) {
          _tmpAt_member_ids = null;
        } else {
          _tmpAt_member_ids = _cursor.getString(_cursorIndexOfAtMemberIds);
        }
        final int _tmpLoadingStatus;
        _tmpLoadingStatus = _cursor.getInt(_cursorIndexOfLoadingStatus);
        final int _tmpLocalFrom;
        _tmpLocalFrom = _cursor.getInt(_cursorIndexOfLocalFrom);
        final int _tmpIs_delete;
        _tmpIs_delete = _cursor.getInt(_cursorIndexOfIsDelete);
        _item = new MessageDetailEntity(_tmpGroup_id,_tmpMessage_type,_tmpMessage_id,_tmpText_read,_tmpVoice_read,_tmpIsRead,_tmpDirection,_tmpContact_number,_tmpCountry_code,_tmpTime,_tmpMessagebody,_tmpCard_slot_id,_tmpAt_member_ids,_tmpLoadingStatus,_tmpLocalFrom,_tmpIs_delete);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Searches one group for rows whose stored body string contains key, newest time first with
  // message_id breaking ties.
  @Override
  public List<MessageDetailEntity> getSearchMessages(final String key, final String groupId) {
    // LIKE with % on both sides matches key anywhere in the body text, ignoring ASCII case. An
    // empty key matches every non-null body; a null key makes the pattern NULL and matches
    // nothing; % or _ inside key act as wildcards.
    final String _sql = "SELECT * from MessageDetailInfoTable WHERE group_id == ? and messagebody like '%' || ? || '%' Order by `time` DESC, message_id DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (groupId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, groupId);
    }
    _argIndex = 2;
    // key is bound as text, so it is matched against the body string exactly as written by
    // BeanTojsonStr at insert time.
    if (key == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, key);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "group_id");
      final int _cursorIndexOfMessageType = CursorUtil.getColumnIndexOrThrow(_cursor, "message_type");
      final int _cursorIndexOfMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "message_id");
      final int _cursorIndexOfTextRead = CursorUtil.getColumnIndexOrThrow(_cursor, "text_read");
      final int _cursorIndexOfVoiceRead = CursorUtil.getColumnIndexOrThrow(_cursor, "voice_read");
      final int _cursorIndexOfIsRead = CursorUtil.getColumnIndexOrThrow(_cursor, "isRead");
      final int _cursorIndexOfDirection = CursorUtil.getColumnIndexOrThrow(_cursor, "direction");
      final int _cursorIndexOfContactNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "contact_number");
      final int _cursorIndexOfCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "country_code");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfMessagebody = CursorUtil.getColumnIndexOrThrow(_cursor, "messagebody");
      final int _cursorIndexOfCardSlotId = CursorUtil.getColumnIndexOrThrow(_cursor, "card_slot_id");
      final int _cursorIndexOfAtMemberIds = CursorUtil.getColumnIndexOrThrow(_cursor, "at_member_ids");
      final int _cursorIndexOfLoadingStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "loadingStatus");
      final int _cursorIndexOfLocalFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "localFrom");
      final int _cursorIndexOfIsDelete = CursorUtil.getColumnIndexOrThrow(_cursor, "is_delete");
      final List<MessageDetailEntity> _result = new ArrayList<MessageDetailEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final MessageDetailEntity _item;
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
        final long _tmpMessage_id;
        _tmpMessage_id = _cursor.getLong(_cursorIndexOfMessageId);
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
        final Boolean _tmpIsRead;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfIsRead)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfIsRead);
        }
        _tmpIsRead = _tmp == null ? null : _tmp != 0;
        final String _tmpDirection;
        if (_cursor.isNull(_cursorIndexOfDirection)) {
          _tmpDirection = null;
        } else {
          _tmpDirection = _cursor.getString(_cursorIndexOfDirection);
        }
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
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfMessagebody)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfMessagebody);
        }
        // Matching rows are decoded back into beans, so callers get the body object rather than
        // the string the search matched.
        _tmpMessagebody = MessageBodyConvert.jsonStrToBean(_tmp_1);
        final int _tmpCard_slot_id;
        _tmpCard_slot_id = _cursor.getInt(_cursorIndexOfCardSlotId);
        final String _tmpAt_member_ids;
        if (_cursor.isNull(_cursorIndexOfAtMemberIds)) {
          _tmpAt_member_ids = null;
        } else {
          _tmpAt_member_ids = _cursor.getString(_cursorIndexOfAtMemberIds);
        }
        final int _tmpLoadingStatus;
        _tmpLoadingStatus = _cursor.getInt(_cursorIndexOfLoadingStatus);
        final int _tmpLocalFrom;
        _tmpLocalFrom = _cursor.getInt(_cursorIndexOfLocalFrom);
        final int _tmpIs_delete;
        _tmpIs_delete = _cursor.getInt(_cursorIndexOfIsDelete);
        _item = new MessageDetailEntity(_tmpGroup_id,_tmpMessage_type,_tmpMessage_id,_tmpText_read,_tmpVoice_read,_tmpIsRead,_tmpDirection,_tmpContact_number,_tmpCountry_code,_tmpTime,_tmpMessagebody,_tmpCard_slot_id,_tmpAt_member_ids,_tmpLoadingStatus,_tmpLocalFrom,_tmpIs_delete);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns an empty list: no converter instances are declared for this DAO, because
  // MessageBodyConvert is called through its static methods.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
