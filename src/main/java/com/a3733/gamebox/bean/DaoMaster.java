/*
 * Defines schema version 51 for a greenDAO SQLite database and handles the same set of 15 DAOs in
 * three places: table creation, table dropping and DAO registration. The constructor registers
 * each DAO class into daoConfigMap; newSession then passes that map to DaoSession, which builds
 * the working DAOs from it. OpenHelper creates all tables when the database file is new.
 * DevOpenHelper answers a version change by dropping and recreating every table, so all stored
 * rows are lost. A new entity needs matching lines in createAllTables, dropAllTables and the
 * constructor.
 */
package com.a3733.gamebox.bean;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.a3733.gamebox.bean.local.BeanUserLoginDao;
import com.a3733.gamebox.bean.local.LBeanQRCodeDao;
import com.a3733.gamebox.bean.local.LBeanSearchHistoryDao;
import com.a3733.gamebox.bean.local.LBeanUpdateAlertDao;
import com.a3733.gamebox.bean.local.LBeanXiaoHaoGameSearchDao;
import com.a3733.gamebox.bean.local.LocalBeanNewsTimeDao;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

/**
 * Master of DAO (schema version 51): knows all DAOs.
 */
public class DaoMaster extends AbstractDaoMaster {
    /**
     * Passed to both the open helper and the superclass. When this number is higher than the
     * version stored in an existing database, Android calls onUpgrade; with DevOpenHelper that
     * erases all data.
     */
    public static final int SCHEMA_VERSION = 51;

    /**
     * Creates underlying database table using DAOs.
     */
    public static void createAllTables(Database db, boolean ifNotExists) {
        // With ifNotExists true each DAO adds IF NOT EXISTS, so tables already present are left
        // alone; with false an existing table makes the statement fail.
        BeanConfigCardTabDao.createTable(db, ifNotExists);
        BeanConfigHotSearchDao.createTable(db, ifNotExists);
        BeanConfigKefuDao.createTable(db, ifNotExists);
        BeanConfigRankingTabDao.createTable(db, ifNotExists);
        BeanIPDao.createTable(db, ifNotExists);
        BeanMakeGoldDao.createTable(db, ifNotExists);
        BeanPushAdDao.createTable(db, ifNotExists);
        BeanServerDao.createTable(db, ifNotExists);
        BeanUserDao.createTable(db, ifNotExists);
        BeanUserLoginDao.createTable(db, ifNotExists);
        LBeanQRCodeDao.createTable(db, ifNotExists);
        LBeanSearchHistoryDao.createTable(db, ifNotExists);
        LBeanUpdateAlertDao.createTable(db, ifNotExists);
        LBeanXiaoHaoGameSearchDao.createTable(db, ifNotExists);
        LocalBeanNewsTimeDao.createTable(db, ifNotExists);
    }

    /**
     * Drops underlying database table using DAOs.
     */
    public static void dropAllTables(Database db, boolean ifExists) {
        // With ifExists true a table missing from an older schema is skipped instead of raising an
        // error.
        BeanConfigCardTabDao.dropTable(db, ifExists);
        BeanConfigHotSearchDao.dropTable(db, ifExists);
        BeanConfigKefuDao.dropTable(db, ifExists);
        BeanConfigRankingTabDao.dropTable(db, ifExists);
        BeanIPDao.dropTable(db, ifExists);
        BeanMakeGoldDao.dropTable(db, ifExists);
        BeanPushAdDao.dropTable(db, ifExists);
        BeanServerDao.dropTable(db, ifExists);
        BeanUserDao.dropTable(db, ifExists);
        BeanUserLoginDao.dropTable(db, ifExists);
        LBeanQRCodeDao.dropTable(db, ifExists);
        LBeanSearchHistoryDao.dropTable(db, ifExists);
        LBeanUpdateAlertDao.dropTable(db, ifExists);
        LBeanXiaoHaoGameSearchDao.dropTable(db, ifExists);
        LocalBeanNewsTimeDao.dropTable(db, ifExists);
    }

    /**
     * Abstract because it supplies only onCreate; a subclass must decide what onUpgrade does with
     * the old tables.
     */
    public static abstract class OpenHelper extends DatabaseOpenHelper {
        public OpenHelper(Context context, String name) {
            super(context, name, SCHEMA_VERSION);
        }

        public OpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(Database db) {
            Log.i("greenDAO", "Creating tables for schema version " + SCHEMA_VERSION);
            // False is enough here because onCreate runs only on a database that has no tables
            // yet.
            createAllTables(db, false);
        }
    }

    /**
     * WARNING: Drops all table on Upgrade! Use only during development.
     * Convenience method using a {@link DevOpenHelper}.
     */
    public static DaoSession newDevSession(Context context, String name) {
        // Opens a writable database through DevOpenHelper, so any later schema bump wipes this
        // database.
        Database db = new DevOpenHelper(context, name).getWritableDb();
        DaoMaster daoMaster = new DaoMaster(db);
        return daoMaster.newSession();
    }

    /**
     * Wraps the platform SQLiteDatabase in greenDAO's Database interface so both constructors
     * share one registration path.
     */
    public DaoMaster(SQLiteDatabase db) {
        this(new StandardDatabase(db));
    }

    /**
     * Each registered DAO class gets a DaoConfig in daoConfigMap. DaoSession looks every DAO up in
     * that map and clones the result, so an unregistered DAO there would make get return null and
     * clone throw NullPointerException.
     */
    public DaoMaster(Database db) {
        super(db, SCHEMA_VERSION);
        registerDaoClass(BeanConfigCardTabDao.class);
        registerDaoClass(BeanConfigHotSearchDao.class);
        registerDaoClass(BeanConfigKefuDao.class);
        registerDaoClass(BeanConfigRankingTabDao.class);
        registerDaoClass(BeanIPDao.class);
        registerDaoClass(BeanMakeGoldDao.class);
        registerDaoClass(BeanPushAdDao.class);
        registerDaoClass(BeanServerDao.class);
        registerDaoClass(BeanUserDao.class);
        registerDaoClass(BeanUserLoginDao.class);
        registerDaoClass(LBeanQRCodeDao.class);
        registerDaoClass(LBeanSearchHistoryDao.class);
        registerDaoClass(LBeanUpdateAlertDao.class);
        registerDaoClass(LBeanXiaoHaoGameSearchDao.class);
        registerDaoClass(LocalBeanNewsTimeDao.class);
    }

    @Override
    public DaoSession newSession() {
        // Session scope caches entities by key for the lifetime of the returned session, so
        // loading the same row twice yields the same object.
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    @Override
    public DaoSession newSession(IdentityScopeType type) {
        // The caller chooses the scope; IdentityScopeType.None turns off the per-session entity
        // cache.
        return new DaoSession(db, type, daoConfigMap);
    }

    /**
     * Calls {@link #dropAllTables(Database, boolean)} and {@link #createAllTables(Database, boolean)} in {@link #onUpgrade(Database, int, int)} to recreate al tables.
     */
    public static class DevOpenHelper extends OpenHelper {
        public DevOpenHelper(Context context, String name) {
            super(context, name);
        }

        public DevOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory);
        }

        /**
         * Drops first, then recreates through onCreate, which uses plain CREATE TABLE; reversed,
         * the create would fail on tables that still exist. For example, a move from version 50 to
         * 51 empties all 15 tables.
         */
        @Override
        public void onUpgrade(Database db, int oldVersion, int newVersion) {
            Log.i("greenDAO", "Upgrading schema from version " + oldVersion + " to " + newVersion + " by dropping all tables");
            dropAllTables(db, true);
            onCreate(db);
        }
    }

}
