/*
 * Stores and reads the members of family groups in Room's GroupInfoBeanTable: single or batch
 * upserts, deletes and nickname updates by member id, by group or both, and lookups that map rows
 * back to GroupInfoEntity. All writes run through one shared RoomDatabase inside their own
 * transaction, using statements compiled once in the constructor and reused. Reads bind their
 * arguments into a pooled RoomSQLiteQuery, walk the cursor, and hand each row to one private
 * converter. The two LiveData reads instead keep their query alive and re-run it whenever Room
 * reports a change to the table.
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

import com.galrivio.prime.module.bean.GroupInfoEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room DAO for GroupInfoBeanTable: the members of each family group, keyed by (m_id, group_id).
 * The two booleans are stored as 1 or 0.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class GroupInfoDao_Impl implements GroupInfoDao {
  // Shared by every method; all statements, transactions and the invalidation tracker come from
  // it.
  private final RoomDatabase __db;

  // Writes whole GroupInfoEntity rows; with INSERT OR REPLACE, a row that clashes on the table's
  // key is replaced instead of failing.
  private final EntityInsertionAdapter<GroupInfoEntity> __insertionAdapterOfGroupInfoEntity;

  // Each SharedSQLiteStatement compiles its SQL lazily and hands out the same compiled statement
  // when it is free, so every acquire() must be paired with release() in a finally block.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final SharedSQLiteStatement __preparedStmtOfDeleteGroupMember;

  private final SharedSQLiteStatement __preparedStmtOfUpGroupInfo;

  private final SharedSQLiteStatement __preparedStmtOfUpGroupInfo_1;

  private final SharedSQLiteStatement __preparedStmtOfDelete;

  private final SharedSQLiteStatement __preparedStmtOfDelete_1;

  // Only builds the adapter and statement holders; no SQL runs here, so the object is cheap to
  // make before the database is opened.
  public GroupInfoDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfGroupInfoEntity = new EntityInsertionAdapter<GroupInfoEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // The placeholders follow the column list, so bind() must fill indexes 1 to 10 in exactly
        // this order.
        return "INSERT OR REPLACE INTO `GroupInfoBeanTable` (`m_id`,`is_active`,`group_id`,`member_name`,`email`,`contact_phone`,`nickname`,`invitee`,`is_owner`,`time`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt,
          @NonNull final GroupInfoEntity value) {
        // Strings that are null are bound as SQL NULL, because bindString does not accept null.
        if (value.getM_id() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getM_id());
        }
        // is_active and is_owner are written as 1 or 0; the converter reads any non-zero value
        // back as true.
        final int _tmp = value.is_active() ? 1 : 0;
        stmt.bindLong(2, _tmp);
        // group_id is a primitive int, so it is always bound and cannot be NULL.
        stmt.bindLong(3, value.getGroup_id());
        if (value.getMember_name() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getMember_name());
        }
        if (value.getEmail() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getEmail());
        }
        if (value.getContact_phone() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getContact_phone());
        }
        if (value.getNickname() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getNickname());
        }
        if (value.getInvitee() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getInvitee());
        }
        final int _tmp_1 = value.is_owner() ? 1 : 0;
        stmt.bindLong(9, _tmp_1);
        if (value.getTime() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getTime());
        }
      }
    };
    // Empties the whole table, across every group.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM GroupInfoBeanTable";
        return _query;
      }
    };
    // Removes every member of one group and leaves other groups alone.
    this.__preparedStmtOfDeleteGroupMember = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM GroupInfoBeanTable WHERE group_id ==?";
        return _query;
      }
    };
    // Has no group condition, so it renames the member with this m_id in every group they belong
    // to.
    this.__preparedStmtOfUpGroupInfo = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "UPDATE GroupInfoBeanTable SET nickname=? WHERE m_id==?";
        return _query;
      }
    };
    // The same rename limited to one group; parameter 1 is the nickname, 2 the group and 3 the
    // member id.
    this.__preparedStmtOfUpGroupInfo_1 = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "UPDATE GroupInfoBeanTable SET nickname=? WHERE group_id == ? and m_id==?";
        return _query;
      }
    };
    // Removes the member with this m_id from every group.
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM GroupInfoBeanTable WHERE m_id ==?";
        return _query;
      }
    };
    // Removes the member only from the given group; the group id is parameter 1 and the member id
    // parameter 2.
    this.__preparedStmtOfDelete_1 = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM GroupInfoBeanTable WHERE group_id == ? and m_id ==?";
        return _query;
      }
    };
  }

  // Lists the type converters this DAO needs; none, since every column is a string, an int or a
  // boolean stored as an integer.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // The whole list goes into one transaction, so either every row is written or, if one insert
  // throws, none are; an empty list commits with no change.
  @Override
  public void insert(final List<GroupInfoEntity> mGroupInfo) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfGroupInfoEntity.insert(mGroupInfo);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Wrapped in its own transaction so the write commits at once, or joins an outer transaction the
  // caller has already begun.
  @Override
  public void insert(final GroupInfoEntity mGroupInfo) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfGroupInfoEntity.insert(mGroupInfo);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // assertNotSuspendingTransaction is Room's check that this blocking call is not made inside a
  // coroutine transaction.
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
      // The statement goes back to the holder only after the transaction ends, so another caller
      // cannot take it while this one is still executing.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  // If the block throws before setTransactionSuccessful, endTransaction rolls the delete back.
  @Override
  public void deleteGroupMember(final int groupId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteGroupMember.acquire();
    _stmt.bindLong(1, groupId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteGroupMember.release(_stmt);
    }
  }

  // With a null member id the WHERE clause compares against NULL, which SQL never treats as equal,
  // so no row changes.
  @Override
  public void upGroupInfo(final String mName, final String mMemberId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpGroupInfo.acquire();
    if (mName == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, mName);
    }
    if (mMemberId == null) {
      _stmt.bindNull(2);
    } else {
      _stmt.bindString(2, mMemberId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpGroupInfo.release(_stmt);
    }
  }

  // The binding order follows the SQL and not the argument order: upGroupInfo("Mo", "a1", 3) binds
  // 1 = "Mo", 2 = 3, 3 = "a1".
  @Override
  public void upGroupInfo(final String mName, final String mMemberId, final int groupId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpGroupInfo_1.acquire();
    if (mName == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, mName);
    }
    _stmt.bindLong(2, groupId);
    if (mMemberId == null) {
      _stmt.bindNull(3);
    } else {
      _stmt.bindString(3, mMemberId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpGroupInfo_1.release(_stmt);
    }
  }

  // Deletes by member id alone, so a member in several groups is removed from all of them.
  @Override
  public void delete(final String mId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    if (mId == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, mId);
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

  // Parameter 1 is the group, as in the SQL, even though the member id is the first argument.
  @Override
  public void delete(final String mId, final int groupId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete_1.acquire();
    _stmt.bindLong(1, groupId);
    if (mId == null) {
      _stmt.bindNull(2);
    } else {
      _stmt.bindString(2, mId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDelete_1.release(_stmt);
    }
  }

  // Looks the member up by the invitee column, in any group.
  @Override
  public GroupInfoEntity getGroupBeanByNumber(final String number) {
    final String _sql = "SELECT * from GroupInfoBeanTable WHERE invitee==?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (number == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, number);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final GroupInfoEntity _result;
      // Only the first row is read; the query has no ORDER BY, so when several groups hold the
      // same invitee, SQLite picks which row comes first. No match gives null.
      if(_cursor.moveToFirst()) {
        _result = __entityCursorConverter_comGalrivioPrimeModuleBeanGroupInfoEntity(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Same lookup limited to one group; the group is bound first because it comes first in the WHERE
  // clause.
  @Override
  public GroupInfoEntity getGroupBeanByNumber(final String number, final int groupId) {
    final String _sql = "SELECT * from GroupInfoBeanTable WHERE group_id == ? and invitee==?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    _statement.bindLong(1, groupId);
    if (number == null) {
      _statement.bindNull(2);
    } else {
      _statement.bindString(2, number);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final GroupInfoEntity _result;
      if(_cursor.moveToFirst()) {
        _result = __entityCursorConverter_comGalrivioPrimeModuleBeanGroupInfoEntity(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns every member of every group; an empty table gives an empty list, never null.
  @Override
  public List<GroupInfoEntity> getGroupInfoList() {
    final String _sql = "SELECT * from GroupInfoBeanTable";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Sizing the list from getCount avoids regrowing it while the rows are copied.
      final List<GroupInfoEntity> _result = new ArrayList<GroupInfoEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        _result.add(__entityCursorConverter_comGalrivioPrimeModuleBeanGroupInfoEntity(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Same as the full list but filtered to one group; an unknown group gives an empty list.
  @Override
  public List<GroupInfoEntity> getGroupInfoList(final int groupId) {
    final String _sql = "SELECT * from GroupInfoBeanTable where group_id == ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, groupId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<GroupInfoEntity> _result = new ArrayList<GroupInfoEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        _result.add(__entityCursorConverter_comGalrivioPrimeModuleBeanGroupInfoEntity(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // The query is bound once here and is run again by the callable on each refresh, so it must stay
  // acquired for as long as the LiveData lives.
  @Override
  public LiveData<List<GroupInfoEntity>> getGroupInfoListWithLiveData() {
    final String _sql = "SELECT * from GroupInfoBeanTable";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Room re-runs call() when GroupInfoBeanTable changes while the LiveData is observed; false
    // means the query is not run inside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"GroupInfoBeanTable"}, false, new Callable<List<GroupInfoEntity>>() {
      @Override
      public List<GroupInfoEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<GroupInfoEntity> _result = new ArrayList<GroupInfoEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            _result.add(__entityCursorConverter_comGalrivioPrimeModuleBeanGroupInfoEntity(_cursor));
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // call() only closes the cursor; the pooled query goes back to the pool only when the
      // callable itself is finalized.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // A per-group version of the observable list; it still watches the whole table, so a change in
  // any group triggers a re-query.
  @Override
  public LiveData<List<GroupInfoEntity>> getGroupInfoListWithLiveData(final int groupId) {
    final String _sql = "SELECT * from GroupInfoBeanTable where group_id == ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // groupId is bound once, so the LiveData stays tied to this group for its whole life.
    _statement.bindLong(1, groupId);
    return __db.getInvalidationTracker().createLiveData(new String[]{"GroupInfoBeanTable"}, false, new Callable<List<GroupInfoEntity>>() {
      @Override
      public List<GroupInfoEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<GroupInfoEntity> _result = new ArrayList<GroupInfoEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            _result.add(__entityCursorConverter_comGalrivioPrimeModuleBeanGroupInfoEntity(_cursor));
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

  // Matches m_id in any group; for a member of several groups, the row returned is whichever
  // SQLite yields first.
  @Override
  public GroupInfoEntity getGroupInfoEntityBymId(final String mId) {
    final String _sql = "SELECT * from GroupInfoBeanTable WHERE m_id==?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (mId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, mId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final GroupInfoEntity _result;
      if(_cursor.moveToFirst()) {
        _result = __entityCursorConverter_comGalrivioPrimeModuleBeanGroupInfoEntity(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // The exact (group, member) lookup; returns null when that member is not in the group.
  @Override
  public GroupInfoEntity getGroupInfoEntityBymId(final String mId, final int groupId) {
    final String _sql = "SELECT * from GroupInfoBeanTable WHERE group_id == ? and m_id==?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    _statement.bindLong(1, groupId);
    if (mId == null) {
      _statement.bindNull(2);
    } else {
      _statement.bindString(2, mId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final GroupInfoEntity _result;
      if(_cursor.moveToFirst()) {
        _result = __entityCursorConverter_comGalrivioPrimeModuleBeanGroupInfoEntity(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Reads only the is_owner column of the member's first matching row, in any group.
  @Override
  public boolean isSysMember(final String mId) {
    final String _sql = "SELECT is_owner from GroupInfoBeanTable WHERE m_id==?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (mId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, mId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final boolean _result;
      // A member who is not found counts as false, the same as a member stored with is_owner = 0.
      if(_cursor.moveToFirst()) {
        final int _tmp;
        _tmp = _cursor.getInt(0);
        // Any non-zero value counts as true, matching the 1 or 0 that the insert writes.
        _result = _tmp != 0;
      } else {
        _result = false;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Same check limited to one group, so a member who is owner in one group and not in another gets
  // a different answer per group.
  @Override
  public boolean isSysMember(final String mId, final int groupId) {
    final String _sql = "SELECT is_owner from GroupInfoBeanTable WHERE group_id == ? and m_id==?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    _statement.bindLong(1, groupId);
    if (mId == null) {
      _statement.bindNull(2);
    } else {
      _statement.bindString(2, mId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final boolean _result;
      if(_cursor.moveToFirst()) {
        final int _tmp;
        _tmp = _cursor.getInt(0);
        _result = _tmp != 0;
      } else {
        _result = false;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the first member of the group whose is_owner matches: getGroupInfoAdmin(7, true) binds
  // 7 and 1 and gives that group's owner, or null if it has none.
  @Override
  public GroupInfoEntity getGroupInfoAdmin(final int groupId, final boolean admin) {
    final String _sql = "SELECT * from GroupInfoBeanTable where group_id == ? and is_owner == ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    _statement.bindLong(1, groupId);
    // The boolean is turned into 1 or 0 so it compares equal to the stored is_owner value.
    final int _tmp = admin ? 1 : 0;
    _statement.bindLong(2, _tmp);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final GroupInfoEntity _result;
      if(_cursor.moveToFirst()) {
        _result = __entityCursorConverter_comGalrivioPrimeModuleBeanGroupInfoEntity(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Turns the current cursor row into a GroupInfoEntity; the caller positions the cursor and keeps
  // ownership of it.
  private GroupInfoEntity __entityCursorConverter_comGalrivioPrimeModuleBeanGroupInfoEntity(
      Cursor cursor) {
    final GroupInfoEntity _entity;
    // getColumnIndex gives -1 for a column the result lacks, which is why every read below checks
    // for -1 and falls back instead of throwing.
    final int _cursorIndexOfM_id = CursorUtil.getColumnIndex(cursor, "m_id");
    final int _cursorIndexOfIs_active = CursorUtil.getColumnIndex(cursor, "is_active");
    final int _cursorIndexOfGroup_id = CursorUtil.getColumnIndex(cursor, "group_id");
    final int _cursorIndexOfMember_name = CursorUtil.getColumnIndex(cursor, "member_name");
    final int _cursorIndexOfEmail = CursorUtil.getColumnIndex(cursor, "email");
    final int _cursorIndexOfContact_phone = CursorUtil.getColumnIndex(cursor, "contact_phone");
    final int _cursorIndexOfNickname = CursorUtil.getColumnIndex(cursor, "nickname");
    final int _cursorIndexOfInvitee = CursorUtil.getColumnIndex(cursor, "invitee");
    final int _cursorIndexOfIs_owner = CursorUtil.getColumnIndex(cursor, "is_owner");
    final int _cursorIndexOfTime = CursorUtil.getColumnIndex(cursor, "time");
    final String _tmpM_id;
    // A missing or NULL string column becomes null.
    if (_cursorIndexOfM_id == -1 || cursor.isNull(_cursorIndexOfM_id)) {
      _tmpM_id = null;
    } else {
      _tmpM_id = cursor.getString(_cursorIndexOfM_id);
    }
    final boolean _tmpIs_active;
    // A missing boolean column becomes false and a missing group_id becomes 0.
    if (_cursorIndexOfIs_active == -1) {
      _tmpIs_active = false;
    } else {
      final int _tmp;
      _tmp = cursor.getInt(_cursorIndexOfIs_active);
      _tmpIs_active = _tmp != 0;
    }
    final int _tmpGroup_id;
    if (_cursorIndexOfGroup_id == -1) {
      _tmpGroup_id = 0;
    } else {
      _tmpGroup_id = cursor.getInt(_cursorIndexOfGroup_id);
    }
    final String _tmpMember_name;
    if (_cursorIndexOfMember_name == -1 || cursor.isNull(_cursorIndexOfMember_name)) {
      _tmpMember_name = null;
    } else {
      _tmpMember_name = cursor.getString(_cursorIndexOfMember_name);
    }
    final String _tmpEmail;
    if (_cursorIndexOfEmail == -1 || cursor.isNull(_cursorIndexOfEmail)) {
      _tmpEmail = null;
    } else {
      _tmpEmail = cursor.getString(_cursorIndexOfEmail);
    }
    final String _tmpContact_phone;
    if (_cursorIndexOfContact_phone == -1 || cursor.isNull(_cursorIndexOfContact_phone)) {
      _tmpContact_phone = null;
    } else {
      _tmpContact_phone = cursor.getString(_cursorIndexOfContact_phone);
    }
    final String _tmpNickname;
    if (_cursorIndexOfNickname == -1 || cursor.isNull(_cursorIndexOfNickname)) {
      _tmpNickname = null;
    } else {
      _tmpNickname = cursor.getString(_cursorIndexOfNickname);
    }
    final String _tmpInvitee;
    if (_cursorIndexOfInvitee == -1 || cursor.isNull(_cursorIndexOfInvitee)) {
      _tmpInvitee = null;
    } else {
      _tmpInvitee = cursor.getString(_cursorIndexOfInvitee);
    }
    final boolean _tmpIs_owner;
    if (_cursorIndexOfIs_owner == -1) {
      _tmpIs_owner = false;
    } else {
      final int _tmp;
      _tmp = cursor.getInt(_cursorIndexOfIs_owner);
      _tmpIs_owner = _tmp != 0;
    }
    final String _tmpTime;
    if (_cursorIndexOfTime == -1 || cursor.isNull(_cursorIndexOfTime)) {
      _tmpTime = null;
    } else {
      _tmpTime = cursor.getString(_cursorIndexOfTime);
    }
    // The constructor arguments must follow the entity's parameter order, which matches the column
    // order of the insert.
    _entity = new GroupInfoEntity(_tmpM_id,_tmpIs_active,_tmpGroup_id,_tmpMember_name,_tmpEmail,_tmpContact_phone,_tmpNickname,_tmpInvitee,_tmpIs_owner,_tmpTime);
    return _entity;
  }
}
