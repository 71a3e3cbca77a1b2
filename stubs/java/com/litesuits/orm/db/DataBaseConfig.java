/* Stand-in for LiteOrm (not served by any registry here): where and how the database is opened. */
package com.litesuits.orm.db;

import android.content.Context;

import com.litesuits.orm.db.assit.SQLiteHelper;

public class DataBaseConfig {

    public Context context;
    public String dbName = "liteorm.db";
    public boolean debugged;
    public int dbVersion = 1;
    public SQLiteHelper.OnUpdateListener onUpdateListener;

    public DataBaseConfig(Context context) {
        this.context = context.getApplicationContext();
    }
}
