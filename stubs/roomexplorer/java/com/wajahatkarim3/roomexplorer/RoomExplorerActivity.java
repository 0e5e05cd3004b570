// Stand-in for Room Explorer (com.wajahatkarim3.roomexplorer, not served by any registry here): lists the
// tables of the database named by the "dbName" extra with their row counts, read-only.
package com.wajahatkarim3.roomexplorer;

import android.app.Activity;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.widget.ScrollView;
import android.widget.TextView;

import java.io.File;

public class RoomExplorerActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView text = new TextView(this);
        text.setPadding(32, 32, 32, 32);
        ScrollView scroll = new ScrollView(this);
        scroll.addView(text);
        setContentView(scroll);

        String dbName = getIntent().getStringExtra("dbName");
        File file = dbName == null ? null : getDatabasePath(dbName);
        if (file == null || !file.exists()) {
            text.setText("Database not found: " + dbName);
            return;
        }
        StringBuilder out = new StringBuilder(dbName).append('\n');
        try (SQLiteDatabase db = SQLiteDatabase.openDatabase(file.getPath(), null, SQLiteDatabase.OPEN_READONLY);
             Cursor tables = db.rawQuery("SELECT name FROM sqlite_master WHERE type = ? ORDER BY name", new String[]{"table"})) {
            // The library lets the user open a table and browse its rows; this stub shows only
            // each table's row count.
            while (tables.moveToNext()) {
                String table = tables.getString(0);
                try (Cursor count = db.rawQuery("SELECT COUNT(*) FROM \"" + table.replace("\"", "\"\"") + "\"", null)) {
                    count.moveToFirst();
                    out.append('\n').append(table).append(": ").append(count.getLong(0));
                }
            }
        }
        text.setText(out);
    }
}
