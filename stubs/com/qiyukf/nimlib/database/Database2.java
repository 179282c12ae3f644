// Stand-in for a Qiyu SDK internal (its NIM instant-messaging layer) that the in-tree com.qiyukf files use: the local database contract.
package com.qiyukf.nimlib.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

public abstract class Database2 {
    public abstract boolean open(Context context, String name, String param, Schema[] schemas, int schemaVersion);

    public abstract void close();

    public abstract long replace(String tableName, String nullColumnHack, ContentValues values);

    public abstract long insert(String tableName, String nullColumnHack, ContentValues values);

    public abstract int delete(String table, String where);

    public abstract Cursor query(String sql);

    public abstract boolean isClosed();

    public abstract boolean isOpen();

    public abstract boolean inTransaction();

    public abstract void beginTransaction();

    public abstract void setTransactionSuccessful();

    public abstract void endTransaction();

    public abstract void execSql(String sql);

    public abstract void lock();

    public abstract void unlock();
}
