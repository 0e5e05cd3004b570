/*
 * Stores pending events in one SQLite table with an autoincrement id, the JSON content and the
 * insert time in milliseconds. All instances share one lazily created helper built on the
 * application context. Reads return the oldest rows first by id; deletes go by id or by age.
 */
package com.galrivio.imetis.db.dao;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Events waiting for upload, kept in SQLite so they survive a restart.
 */
public class EventDaoImpl {

    private static final String DB_NAME = "imetis_event.db";
    private static final String TABLE = "event";
    /** Events older than seven days are dropped unsent. */
    private static final long KEEP_MILLIS = 7L * 24 * 60 * 60 * 1000;

    /**
     * Shared by every EventDaoImpl and created once, under the class lock, in getHelper.
     */
    private static DbHelper helper;

    private static synchronized DbHelper getHelper(Context context) {
        if (helper == null) {
            // Uses the application context so the static helper keeps no Activity alive.
            helper = new DbHelper(context.getApplicationContext());
        }
        return helper;
    }

    /** One stored event: row id and its JSON. */
    public static class Row {
        public final long id;
        public final String content;

        Row(long id, String content) {
            this.id = id;
            this.content = content;
        }
    }

    public void insert(Context context, String content) {
        ContentValues values = new ContentValues();
        values.put("content", content);
        // Insert time in epoch milliseconds, which deleteOldData compares against its cutoff.
        values.put("time", System.currentTimeMillis());
        getHelper(context).getWritableDatabase().insert(TABLE, null, values);
    }

    /** The oldest events first, at most limit. */
    public List<Row> query(Context context, int limit) {
        List<Row> rows = new ArrayList<>();
        // limit becomes the SQL LIMIT clause, and ordering by the autoincrement id gives insertion
        // order. Example: limit 20 over 45 rows returns the first 20 inserted.
        try (Cursor cursor = getHelper(context).getReadableDatabase().query(TABLE, new String[]{"id", "content"},
                null, null, null, null, "id ASC", String.valueOf(limit))) {
            while (cursor.moveToNext()) {
                rows.add(new Row(cursor.getLong(0), cursor.getString(1)));
            }
        }
        return rows;
    }

    public void delete(Context context, List<Row> rows) {
        SQLiteDatabase db = getHelper(context).getWritableDatabase();
        // Rows are deleted one statement at a time by id, so rows inserted after the query are
        // left in place.
        for (Row row : rows) {
            db.delete(TABLE, "id = ?", new String[]{String.valueOf(row.id)});
        }
    }

    public void deleteOldData(Context context) {
        // The cutoff is now minus seven days: at time T, rows whose time is below T minus
        // 604,800,000 ms are removed.
        long limit = System.currentTimeMillis() - KEEP_MILLIS;
        getHelper(context).getWritableDatabase().delete(TABLE, "time < ?", new String[]{String.valueOf(limit)});
    }

    private static class DbHelper extends SQLiteOpenHelper {
        DbHelper(Context context) {
            // Schema version 1. onUpgrade does nothing, so a version change keeps the existing
            // table as it is.
            super(context, DB_NAME, null, 1);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            db.execSQL("CREATE TABLE " + TABLE + " (id INTEGER PRIMARY KEY AUTOINCREMENT, content TEXT, time INTEGER)");
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        }
    }
}
