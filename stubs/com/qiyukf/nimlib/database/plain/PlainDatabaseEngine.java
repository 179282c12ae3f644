// Stand-in for a Qiyu SDK internal (its NIM instant-messaging layer) that the in-tree com.qiyukf files use: the plain SQLite engine. It opens the file and runs
// each schema's migration statements, in version order, up to the schema version asked for.
package com.qiyukf.nimlib.database.plain;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.qiyukf.nimlib.database.Schema;
import com.qiyukf.nimlib.database.core.DatabaseEngine;

import java.io.File;
import java.util.concurrent.locks.ReentrantLock;

public class PlainDatabaseEngine extends DatabaseEngine {
    private SQLiteDatabase db;
    private final ReentrantLock lock = new ReentrantLock();

    @Override
    public boolean open(Context context, String name, String param, Schema[] schemas, int schemaVersion) {
        try {
            File f = new File(name);
            if (f.getParentFile() != null) f.getParentFile().mkdirs();
            db = SQLiteDatabase.openOrCreateDatabase(f, null);
            int from = db.getVersion();
            if (from < schemaVersion && schemas != null) {
                db.beginTransaction();
                try {
                    for (Schema s : schemas) {
                        for (Schema.Migration2 m : s.getMigrations()) {
                            if (m.getVersion() > from && m.getVersion() <= schemaVersion) {
                                for (String sql : m.getStatements()) db.execSQL(sql);
                            }
                        }
                    }
                    db.setVersion(schemaVersion);
                    db.setTransactionSuccessful();
                } finally {
                    db.endTransaction();
                }
            }
            return true;
        } catch (Exception e) {
            db = null;
            return false;
        }
    }

    @Override
    public void close() {
        if (db != null) db.close();
    }

    @Override
    public long replace(String tableName, String nullColumnHack, ContentValues values) {
        return db == null ? -1 : db.replace(tableName, nullColumnHack, values);
    }

    @Override
    public long insert(String tableName, String nullColumnHack, ContentValues values) {
        return db == null ? -1 : db.insert(tableName, nullColumnHack, values);
    }

    @Override
    public int delete(String table, String where) {
        return db == null ? 0 : db.delete(table, where, null);
    }

    @Override
    public Cursor query(String sql) {
        return db == null ? null : db.rawQuery(sql, null);
    }

    @Override
    public boolean isClosed() { return db == null || !db.isOpen(); }

    @Override
    public boolean isOpen() { return db != null && db.isOpen(); }

    @Override
    public boolean inTransaction() { return db != null && db.inTransaction(); }

    @Override
    public void beginTransaction() { if (db != null) db.beginTransaction(); }

    @Override
    public void setTransactionSuccessful() { if (db != null) db.setTransactionSuccessful(); }

    @Override
    public void endTransaction() { if (db != null) db.endTransaction(); }

    @Override
    public void execSql(String sql) { if (db != null) db.execSQL(sql); }

    @Override
    public void lock() { lock.lock(); }

    @Override
    public void unlock() { if (lock.isHeldByCurrentThread()) lock.unlock(); }
}
