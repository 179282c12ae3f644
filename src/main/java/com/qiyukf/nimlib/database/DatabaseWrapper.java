/*
 * Delegates every database operation, from open and close through inserts, queries, transactions,
 * raw SQL and locking, to a wrapped Database2, and marks each override final so subclasses cannot
 * alter the forwarding. A static helper also builds a database file path under the NimCore root
 * directory. It picks a file suffix from the enable2 flag and a legacy-encryption flag read once
 * from the application's manifest meta-data, then cached in a static field.
 */
package com.qiyukf.nimlib.database;

import android.content.ContentValues;
import android.content.Context;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.os.BaseBundle;
import com.qiyukf.nimlib.NimCore;
import com.qiyukf.nimlib.log.core.base.NimLog;

/**
 * 数据库代理类
 */
public class DatabaseWrapper extends Database2 {

    private final Database2 delegate;

    public DatabaseWrapper(Database2 delegate) {
        this.delegate = delegate;
    }

    @Override
    public final boolean open(Context context, String name, String param, Schema[] schemas, int schemaVersion) {

        return delegate.open(context, name, param, schemas, schemaVersion);
    }

    @Override
    public final void close() {

        delegate.close();
    }

    @Override
    public final long replace(String tableName, String nullColumnHack, ContentValues values) {

        return delegate.replace(tableName, nullColumnHack, values);
    }

    @Override
    public final long insert(String tableName, String nullColumnHack, ContentValues values) {

        return delegate.insert(tableName, nullColumnHack, values);
    }

    @Override
    public final int delete(String table, String where) {

        return delegate.delete(table, where);
    }

    @Override
    public final Cursor query(String s) {

        return delegate.query(s);
    }

    @Override
    public final boolean isClosed() {

        return delegate.isClosed();
    }

    @Override
    public final boolean isOpen() {

        return delegate.isOpen();
    }

    @Override
    public final boolean inTransaction() {

        return delegate.inTransaction();
    }

    @Override
    public final void beginTransaction() {

        delegate.beginTransaction();
    }

    @Override
    public final void setTransactionSuccessful() {

        delegate.setTransactionSuccessful();
    }

    @Override
    public final void endTransaction() {

        delegate.endTransaction();
    }

    @Override
    public final void execSql(String s) {

        delegate.execSql(s);
    }

    @Override
    public final void lock() {

        delegate.lock();
    }

    @Override
    public final void unlock() {

        delegate.unlock();
    }



    /**
     * Joins the root dir, dbDir and dbName, then appends a suffix. With legacy encryption, enable2
     * false gives name.plain and true gives the bare name. Without it, enable2 true gives name.enc
     * and false gives the bare name. For example, dbDir "msg", dbName "a", legacy off and enable2
     * true yield root/msg/a.enc.
     */
    public static String getDatabasePath(Context context, String dbDir, String dbName, boolean enable2) {
        String format = "%s/%s%s";
        String db_ext = "";
        String dir = NimCore.getRootDir() + "/" + dbDir;
        if (isLegacyEncrypt(context)) {
            if (!enable2) {
                db_ext = ".plain";
            }
            return String.format(format, dir, dbName, db_ext);
        }
        if (enable2) {
            db_ext = ".enc";
        }
        return String.format(format, dir, dbName, db_ext);
    }

    /**
     * Null until the first lookup, then holds the cached manifest result.
     */
    private static Boolean legacyEncrypt;

    /**
     * Returns the manifest boolean for the legacy key, which is false when the key is absent. Null
     * meta-data or any thrown error also yields false, and every outcome is cached, so the package
     * manager is queried only once.
     */
    private static boolean isLegacyEncrypt(Context context) {

        if (legacyEncrypt != null)
            return legacyEncrypt;
        try {
            BaseBundle metaData = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData;
            if (metaData != null)
                return legacyEncrypt = metaData.getBoolean("com.qiyukf.nim.database.encrypt.legacy");
        } catch (Throwable throwable) {
            NimLog.error("DataBaseWrapper", "isSf catch Throwable", throwable);
        }
        return legacyEncrypt = false;
    }
}
