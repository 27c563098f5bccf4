// Stand-in for the house-ad library com.ads.moreapp (see README).
package com.ads.moreapp.adapter;

import android.content.Context;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

// The house ads are rows of a local table that no server fills here.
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
}
