/* Stand-in for LiteOrm (not served by any registry here): opens the database file and reports version upgrades. */
package com.litesuits.orm.db.assit;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class SQLiteHelper extends SQLiteOpenHelper {

    public interface OnUpdateListener {
        void onUpdate(SQLiteDatabase db, int oldVersion, int newVersion);
    }

    private final OnUpdateListener onUpdateListener;

    public SQLiteHelper(Context context, String name, int version, OnUpdateListener onUpdateListener) {
        super(context, name, null, version);
        this.onUpdateListener = onUpdateListener;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Tables are created on first use of each entity class.
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        if (onUpdateListener != null) {
            onUpdateListener.onUpdate(db, oldVersion, newVersion);
        }
    }
}
