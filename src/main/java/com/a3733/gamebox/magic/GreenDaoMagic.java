/*
 * Provides one shared greenDAO DaoSession for the whole process: getInstance() builds the holder
 * lazily under double-checked locking, the constructor opens the writable database and wraps it in
 * a session, and callers such as MakeGoldMagic take their DAOs from getDaoSession().
 */
package com.a3733.gamebox.magic;

import android.content.Context;

import com.a3733.gamebox.bean.DaoMaster;
import com.a3733.gamebox.bean.DaoSession;
import com.blankj.utilcode.util.Utils;

/**
 * Holds the app's greenDAO session. The database is opened on first use with the application
 * context, through DaoMaster.DevOpenHelper at DaoMaster.SCHEMA_VERSION.
 */
public class GreenDaoMagic {

    public static final String DB_NAME = "gamebox.db";

    /**
     * volatile so that the unlocked read in getInstance() on another thread sees a fully
     * constructed holder, not a half-built one.
     */
    public static volatile GreenDaoMagic instance;

    public DaoSession daoSession;

    public GreenDaoMagic(Context context) {
        DaoMaster.DevOpenHelper helper = new DaoMaster.DevOpenHelper(context.getApplicationContext(), DB_NAME);
        // The database is opened synchronously here, on whichever thread first calls
        // getInstance().
        daoSession = new DaoMaster(helper.getWritableDb()).newSession();
    }

    public static GreenDaoMagic getInstance() {
        if (instance == null) {
            synchronized (GreenDaoMagic.class) {
                if (instance == null) {
                    instance = new GreenDaoMagic(Utils.getApp());
                }
            }
        }
        return instance;
    }

    public DaoSession getDaoSession() {
        return daoSession;
    }
}
