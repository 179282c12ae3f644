// Stand-in for a Qiyu SDK internal (its NIM instant-messaging layer) that the in-tree com.qiyukf files use: the encrypted engine. No cipher library is available
// here, so it opens nothing (open answers false) and every query finds nothing.
package com.qiyukf.nimlib.database.encrypted;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import com.qiyukf.nimlib.database.Schema;
import com.qiyukf.nimlib.database.core.DatabaseEngine;

public class EncryptedDatabaseEngine extends DatabaseEngine {
    @Override
    public boolean open(Context context, String name, String param, Schema[] schemas, int schemaVersion) { return false; }

    @Override
    public void close() {}

    @Override
    public long replace(String tableName, String nullColumnHack, ContentValues values) { return -1; }

    @Override
    public long insert(String tableName, String nullColumnHack, ContentValues values) { return -1; }

    @Override
    public int delete(String table, String where) { return 0; }

    @Override
    public Cursor query(String sql) { return null; }

    @Override
    public boolean isClosed() { return true; }

    @Override
    public boolean isOpen() { return false; }

    @Override
    public boolean inTransaction() { return false; }

    @Override
    public void beginTransaction() {}

    @Override
    public void setTransactionSuccessful() {}

    @Override
    public void endTransaction() {}

    @Override
    public void execSql(String sql) {}

    @Override
    public void lock() {}

    @Override
    public void unlock() {}
}
