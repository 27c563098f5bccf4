// Stand-in for the house-ad library com.ads.moreapp, the app maker's own, which is served nowhere.
package com.ads.moreapp.adapter;

import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The house ads are records of a local table. No server fills it here, so it stays empty unless
 * something inserts rows.
 */
public class OurAppDatabaseAdapter extends SQLiteOpenHelper {
    public static final String TABLE = "our_apps";

    public OurAppDatabaseAdapter(Context context) {
        super(context, "our_apps.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE " + TABLE + " (app_name TEXT NOT NULL)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public int getRecordFoundOrNot() {
        return (int) DatabaseUtils.queryNumEntries(getReadableDatabase(), TABLE);
    }

    public String getFirstAppName() {
        try (Cursor cursor = getReadableDatabase().query(TABLE, new String[]{"app_name"}, null, null, null, null, null, "1")) {
            return cursor.moveToFirst() ? cursor.getString(0) : null;
        }
    }
}
