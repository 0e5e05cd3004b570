/*
 * Stores and reads member records of GroupInfoBean in the SQLite table GroupInfoBeanTable through
 * Room. One shared insertion adapter and three reusable compiled statements are built in the
 * constructor and reused by every write method. Each write runs inside its own database
 * transaction, so a failure rolls back that call's changes. Reads either run once and return
 * beans, or return LiveData whose query Room's invalidation tracker re-runs whenever
 * GroupInfoBeanTable changes. Every read maps cursor columns to bean setters the same way, turning
 * is_owner from an integer into a boolean.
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
import androidx.sqlite.db.SupportSQLiteStatement;

import com.cyveRa.fcmodule.db.entity.GroupInfoBean;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implements GroupInfoDao against the RoomDatabase handed to the constructor, and keeps no state
 * besides that database and the statement objects it creates.
 */
public final class GroupInfoDao_Impl implements GroupInfoDao {
    /**
     * Database used for all transactions and queries; the statement objects below are bound to
     * this same instance.
     */
    private final RoomDatabase db;

    /**
     * Turns a GroupInfoBean into one INSERT OR REPLACE row; used by both insert overloads so their
     * column mapping cannot drift apart.
     */
    private final EntityInsertionAdapter insertionAdapterOfGroupInfoBean;

    /**
     * Each SharedSQLiteStatement compiles its SQL once and hands the same statement out on
     * acquire(), so callers must release() it before another caller can reuse it.
     */
    private final SharedSQLiteStatement preparedStmtOfDeleteAll;

    private final SharedSQLiteStatement preparedStmtOfDelete;

    private final SharedSQLiteStatement preparedStmtOfUpGroupInfo;

    public GroupInfoDao_Impl(RoomDatabase roomDatabase) {
        this.db = roomDatabase;
        this.insertionAdapterOfGroupInfoBean = new EntityInsertionAdapter<GroupInfoBean>(roomDatabase) {
            public String createQuery() {
                // Under INSERT OR REPLACE, a row that collides on a unique constraint such as the
                // primary key is deleted and replaced by the new row rather than causing an error.
                return "INSERT OR REPLACE INTO `GroupInfoBeanTable`(`m_id`,`group_id`,`member_name`,`nickname`,`invitee`,`is_owner`,`time`,`email`,`contact_phone`) VALUES (?,?,?,?,?,?,?,?,?)";
            }

            // Placeholder positions 1 to 9 follow the column list in createQuery, so a column
            // added or reordered there must be bound at the matching index here; null string
            // fields become SQL NULL.
            public void bind(SupportSQLiteStatement supportSQLiteStatement, GroupInfoBean groupInfoBean) {
                if (groupInfoBean.getM_id() == null) {
                    supportSQLiteStatement.bindNull(1);
                } else {
                    supportSQLiteStatement.bindString(1, groupInfoBean.getM_id());
                }
                if (groupInfoBean.getGroup_id() == null) {
                    supportSQLiteStatement.bindNull(2);
                } else {
                    supportSQLiteStatement.bindString(2, groupInfoBean.getGroup_id());
                }
                if (groupInfoBean.getMember_name() == null) {
                    supportSQLiteStatement.bindNull(3);
                } else {
                    supportSQLiteStatement.bindString(3, groupInfoBean.getMember_name());
                }
                if (groupInfoBean.getNickname() == null) {
                    supportSQLiteStatement.bindNull(4);
                } else {
                    supportSQLiteStatement.bindString(4, groupInfoBean.getNickname());
                }
                if (groupInfoBean.getInvitee() == null) {
                    supportSQLiteStatement.bindNull(5);
                } else {
                    supportSQLiteStatement.bindString(5, groupInfoBean.getInvitee());
                }
                // is_owner is stored as an integer, 1 for true and 0 for false, and the readers
                // below map any nonzero value back to true.
                supportSQLiteStatement.bindLong(6, groupInfoBean.isIs_owner() ? 1 : 0);
                if (groupInfoBean.getTime() == null) {
                    supportSQLiteStatement.bindNull(7);
                } else {
                    supportSQLiteStatement.bindString(7, groupInfoBean.getTime());
                }
                if (groupInfoBean.getEmail() == null) {
                    supportSQLiteStatement.bindNull(8);
                } else {
                    supportSQLiteStatement.bindString(8, groupInfoBean.getEmail());
                }
                if (groupInfoBean.getContact_phone() == null) {
                    supportSQLiteStatement.bindNull(9);
                } else {
                    supportSQLiteStatement.bindString(9, groupInfoBean.getContact_phone());
                }
            }
        };
        this.preparedStmtOfDeleteAll = new SharedSQLiteStatement(roomDatabase) {
            public String createQuery() {
                return "DELETE FROM GroupInfoBeanTable";
            }
        };
        this.preparedStmtOfDelete = new SharedSQLiteStatement(roomDatabase) {
            public String createQuery() {
                // In SQL, comparing with NULL never yields true, so binding a null id here deletes
                // no rows.
                return "DELETE FROM GroupInfoBeanTable WHERE m_id ==?";
            }
        };
        this.preparedStmtOfUpGroupInfo = new SharedSQLiteStatement(roomDatabase) {
            public String createQuery() {
                // The first placeholder is the new nickname and the second is the m_id that
                // selects the row, matching the argument order of upGroupInfo.
                return "UPDATE GroupInfoBeanTable SET nickname=? WHERE m_id==?";
            }
        };
    }

    /**
     * Inserts the whole list in one transaction, so either every bean is written or, if any insert
     * throws, none are.
     */
    public void insert(List<GroupInfoBean> list) {
        // Room throws here if the call is made inside a suspending (coroutine) transaction, since
        // this method does blocking work on the calling thread.
        this.db.assertNotSuspendingTransaction();
        this.db.beginTransaction();
        try {
            this.insertionAdapterOfGroupInfoBean.insert(list);
            this.db.setTransactionSuccessful();
        } finally {
            // endTransaction commits only if setTransactionSuccessful ran; an exception from the
            // insert skips that call, so the changes roll back.
            this.db.endTransaction();
        }
    }

    /**
     * Single-bean variant of the list insert, with the same replace-on-conflict and transaction
     * behaviour.
     */
    public void insert(GroupInfoBean groupInfoBean) {
        this.db.assertNotSuspendingTransaction();
        this.db.beginTransaction();
        try {
            this.insertionAdapterOfGroupInfoBean.insert(groupInfoBean);
            this.db.setTransactionSuccessful();
        } finally {
            this.db.endTransaction();
        }
    }

    /**
     * Removes every row of the table in one transaction using the shared DELETE statement.
     */
    public void deleteAll() {
        this.db.assertNotSuspendingTransaction();
        // The statement is acquired before the transaction begins, and released only in the
        // finally block, so a failing delete still returns it for the next caller.
        SupportSQLiteStatement acquire = this.preparedStmtOfDeleteAll.acquire();
        this.db.beginTransaction();
        try {
            acquire.executeUpdateDelete();
            this.db.setTransactionSuccessful();
        } finally {
            this.db.endTransaction();
            // Released after endTransaction so the statement stays held until the transaction has
            // finished.
            this.preparedStmtOfDeleteAll.release(acquire);
        }
    }

    /**
     * Deletes the row or rows whose m_id equals str; a null str binds NULL, which matches nothing,
     * so no rows are removed.
     */
    public void delete(String str) {
        this.db.assertNotSuspendingTransaction();
        SupportSQLiteStatement acquire = this.preparedStmtOfDelete.acquire();
        if (str == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, str);
        }
        this.db.beginTransaction();
        try {
            acquire.executeUpdateDelete();
            this.db.setTransactionSuccessful();
        } finally {
            this.db.endTransaction();
            this.preparedStmtOfDelete.release(acquire);
        }
    }

    /**
     * Sets the nickname to str on rows whose m_id equals str2; for example upGroupInfo("Ann",
     * "42") runs UPDATE ... SET nickname='Ann' WHERE m_id=='42', and a null str2 updates nothing.
     */
    public void upGroupInfo(String str, String str2) {
        this.db.assertNotSuspendingTransaction();
        SupportSQLiteStatement acquire = this.preparedStmtOfUpGroupInfo.acquire();
        if (str == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, str);
        }
        if (str2 == null) {
            acquire.bindNull(2);
        } else {
            acquire.bindString(2, str2);
        }
        this.db.beginTransaction();
        try {
            acquire.executeUpdateDelete();
            this.db.setTransactionSuccessful();
        } finally {
            this.db.endTransaction();
            this.preparedStmtOfUpGroupInfo.release(acquire);
        }
    }

    /**
     * Returns LiveData over all rows; the query does not run here but each time the LiveData is
     * active and GroupInfoBeanTable has changed.
     */
    public LiveData<List<GroupInfoBean>> getGroupInfoList() {
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * from GroupInfoBeanTable", 0);
        // The table array tells the invalidation tracker which table changes trigger a re-query,
        // and false means the query is not wrapped in a transaction.
        return this.db.getInvalidationTracker().createLiveData(new String[]{"GroupInfoBeanTable"}, false, new Callable<List<GroupInfoBean>>() {
            public List<GroupInfoBean> call() throws Exception {
                // The same RoomSQLiteQuery is reused on every re-run, so its SQL and bindings stay
                // fixed for the life of this LiveData.
                Cursor query = DBUtil.query(GroupInfoDao_Impl.this.db, acquire, false);
                try {
                    int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "m_id");
                    int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "group_id");
                    int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "member_name");
                    int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "nickname");
                    int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "invitee");
                    int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "is_owner");
                    int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, "time");
                    int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(query, "email");
                    int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(query, "contact_phone");
                    // The list is sized from the cursor's row count, so it does not need to grow
                    // while rows are added.
                    ArrayList arrayList = new ArrayList(query.getCount());
                    while (query.moveToNext()) {
                        GroupInfoBean groupInfoBean = new GroupInfoBean();
                        groupInfoBean.setM_id(query.getString(columnIndexOrThrow));
                        groupInfoBean.setGroup_id(query.getString(columnIndexOrThrow2));
                        groupInfoBean.setMember_name(query.getString(columnIndexOrThrow3));
                        groupInfoBean.setNickname(query.getString(columnIndexOrThrow4));
                        groupInfoBean.setInvitee(query.getString(columnIndexOrThrow5));
                        // Any nonzero is_owner value reads as true; for example a stored 1 or 2
                        // both give true, and only 0 gives false.
                        boolean z = true;
                        if (query.getInt(columnIndexOrThrow6) == 0) {
                            z = false;
                        }
                        groupInfoBean.setIs_owner(z);
                        groupInfoBean.setTime(query.getString(columnIndexOrThrow7));
                        groupInfoBean.setEmail(query.getString(columnIndexOrThrow8));
                        groupInfoBean.setContact_phone(query.getString(columnIndexOrThrow9));
                        arrayList.add(groupInfoBean);
                    }
                    return arrayList;
                } finally {
                    query.close();
                }
            }

            // The query cannot be released in call() because later re-runs still need it, so it is
            // returned to Room's pool only when this Callable is garbage collected.
            protected void finalize() {
                acquire.release();
            }
        });
    }

    /**
     * Synchronous version of getGroupInfoList: it queries once on the calling thread and returns
     * an empty list if the table has no rows.
     */
    public List<GroupInfoBean> getGroupList() {
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * from GroupInfoBeanTable", 0);
        this.db.assertNotSuspendingTransaction();
        Cursor query = DBUtil.query(this.db, acquire, false);
        try {
            // getColumnIndexOrThrow throws if a column is missing from the result, so a schema
            // without one of these nine columns fails here rather than reading wrong data.
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "m_id");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "group_id");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "member_name");
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "nickname");
            int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "invitee");
            int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "is_owner");
            int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, "time");
            int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(query, "email");
            int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(query, "contact_phone");
            ArrayList arrayList = new ArrayList(query.getCount());
            while (query.moveToNext()) {
                GroupInfoBean groupInfoBean = new GroupInfoBean();
                groupInfoBean.setM_id(query.getString(columnIndexOrThrow));
                groupInfoBean.setGroup_id(query.getString(columnIndexOrThrow2));
                groupInfoBean.setMember_name(query.getString(columnIndexOrThrow3));
                groupInfoBean.setNickname(query.getString(columnIndexOrThrow4));
                groupInfoBean.setInvitee(query.getString(columnIndexOrThrow5));
                groupInfoBean.setIs_owner(query.getInt(columnIndexOrThrow6) != 0);
                groupInfoBean.setTime(query.getString(columnIndexOrThrow7));
                groupInfoBean.setEmail(query.getString(columnIndexOrThrow8));
                groupInfoBean.setContact_phone(query.getString(columnIndexOrThrow9));
                arrayList.add(groupInfoBean);
            }
            return arrayList;
        } finally {
            query.close();
            // Unlike the LiveData readers, this query is used only once, so it is released right
            // after the cursor closes.
            acquire.release();
        }
    }

    /**
     * Looks up a bean by m_id and returns the first matching row, or null when no row matches or
     * str is null.
     */
    public GroupInfoBean getName(String str) {
        GroupInfoBean groupInfoBean;
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * from GroupInfoBeanTable WHERE m_id==?", 1);
        if (str == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, str);
        }
        this.db.assertNotSuspendingTransaction();
        Cursor query = DBUtil.query(this.db, acquire, false);
        try {
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "m_id");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "group_id");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "member_name");
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "nickname");
            int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "invitee");
            int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "is_owner");
            int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, "time");
            int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(query, "email");
            int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(query, "contact_phone");
            // Only the first row is read; if several rows share the m_id, the rest are ignored.
            if (query.moveToFirst()) {
                groupInfoBean = new GroupInfoBean();
                groupInfoBean.setM_id(query.getString(columnIndexOrThrow));
                groupInfoBean.setGroup_id(query.getString(columnIndexOrThrow2));
                groupInfoBean.setMember_name(query.getString(columnIndexOrThrow3));
                groupInfoBean.setNickname(query.getString(columnIndexOrThrow4));
                groupInfoBean.setInvitee(query.getString(columnIndexOrThrow5));
                boolean z = true;
                if (query.getInt(columnIndexOrThrow6) == 0) {
                    z = false;
                }
                groupInfoBean.setIs_owner(z);
                groupInfoBean.setTime(query.getString(columnIndexOrThrow7));
                groupInfoBean.setEmail(query.getString(columnIndexOrThrow8));
                groupInfoBean.setContact_phone(query.getString(columnIndexOrThrow9));
            } else {
                groupInfoBean = null;
            }
            return groupInfoBean;
        } finally {
            query.close();
            acquire.release();
        }
    }

    /**
     * Same lookup as getName but matches on the invitee column; if several rows share the value,
     * which one comes first depends on SQLite's row order, since the query has no ORDER BY.
     */
    public GroupInfoBean getGroupBeanByNumber(String str) {
        GroupInfoBean groupInfoBean;
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * from GroupInfoBeanTable WHERE invitee==?", 1);
        if (str == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, str);
        }
        this.db.assertNotSuspendingTransaction();
        Cursor query = DBUtil.query(this.db, acquire, false);
        try {
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "m_id");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "group_id");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "member_name");
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "nickname");
            int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "invitee");
            int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "is_owner");
            int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, "time");
            int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(query, "email");
            int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(query, "contact_phone");
            if (query.moveToFirst()) {
                groupInfoBean = new GroupInfoBean();
                groupInfoBean.setM_id(query.getString(columnIndexOrThrow));
                groupInfoBean.setGroup_id(query.getString(columnIndexOrThrow2));
                groupInfoBean.setMember_name(query.getString(columnIndexOrThrow3));
                groupInfoBean.setNickname(query.getString(columnIndexOrThrow4));
                groupInfoBean.setInvitee(query.getString(columnIndexOrThrow5));
                boolean z = true;
                if (query.getInt(columnIndexOrThrow6) == 0) {
                    z = false;
                }
                groupInfoBean.setIs_owner(z);
                groupInfoBean.setTime(query.getString(columnIndexOrThrow7));
                groupInfoBean.setEmail(query.getString(columnIndexOrThrow8));
                groupInfoBean.setContact_phone(query.getString(columnIndexOrThrow9));
            } else {
                groupInfoBean = null;
            }
            return groupInfoBean;
        } finally {
            query.close();
            acquire.release();
        }
    }

    /**
     * LiveData form of getName: it emits the first row whose m_id equals str, or null when none
     * exists, and re-queries after any change to the table.
     */
    public LiveData<GroupInfoBean> get(String str) {
        // The argument is bound once here, before the LiveData is created, so every later re-run
        // looks up the same id.
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * from GroupInfoBeanTable WHERE m_id==?", 1);
        if (str == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, str);
        }
        return this.db.getInvalidationTracker().createLiveData(new String[]{"GroupInfoBeanTable"}, false, new Callable<GroupInfoBean>() {
            public GroupInfoBean call() throws Exception {
                GroupInfoBean groupInfoBean;
                Cursor query = DBUtil.query(GroupInfoDao_Impl.this.db, acquire, false);
                try {
                    int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "m_id");
                    int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "group_id");
                    int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "member_name");
                    int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "nickname");
                    int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "invitee");
                    int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "is_owner");
                    int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, "time");
                    int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(query, "email");
                    int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(query, "contact_phone");
                    if (query.moveToFirst()) {
                        groupInfoBean = new GroupInfoBean();
                        groupInfoBean.setM_id(query.getString(columnIndexOrThrow));
                        groupInfoBean.setGroup_id(query.getString(columnIndexOrThrow2));
                        groupInfoBean.setMember_name(query.getString(columnIndexOrThrow3));
                        groupInfoBean.setNickname(query.getString(columnIndexOrThrow4));
                        groupInfoBean.setInvitee(query.getString(columnIndexOrThrow5));
                        boolean z2 = true;
                        if (query.getInt(columnIndexOrThrow6) == 0) {
                            z2 = false;
                        }
                        groupInfoBean.setIs_owner(z2);
                        groupInfoBean.setTime(query.getString(columnIndexOrThrow7));
                        groupInfoBean.setEmail(query.getString(columnIndexOrThrow8));
                        groupInfoBean.setContact_phone(query.getString(columnIndexOrThrow9));
                    } else {
                        groupInfoBean = null;
                    }
                    return groupInfoBean;
                } finally {
                    query.close();
                }
            }

            protected void finalize() {
                acquire.release();
            }
        });
    }

    /**
     * Returns the stored is_owner flag for the row with m_id equal to str, reading only that one
     * column.
     */
    public boolean isSysMember(String str) {
        boolean z;
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT is_owner from GroupInfoBeanTable WHERE m_id==?", 1);
        if (str == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, str);
        }
        this.db.assertNotSuspendingTransaction();
        Cursor query = DBUtil.query(this.db, acquire, false);
        try {
            if (query.moveToFirst()) {
                // Column index 0 is used directly because the SELECT returns only is_owner.
                if (query.getInt(0) != 0) {
                    z = true;
                    return z;
                }
            }
            // Reached both when no row matches and when the first row's is_owner is 0, so a
            // missing member and a non-owner both return false.
            z = false;
            return z;
        } finally {
            query.close();
            acquire.release();
        }
    }
}
