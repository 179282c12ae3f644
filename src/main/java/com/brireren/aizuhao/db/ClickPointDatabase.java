/*
 * Declares the Room database behind the click_point_info and point_info tables at schema version
 * 1, and keeps one lazily built instance for the whole process. getInstance builds it from the
 * application object on first use and returns that instance afterwards. destroyInstance closes it,
 * so the next getInstance opens a new one.
 */
package com.brireren.aizuhao.db;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.TypeConverters;

import com.brireren.aizuhao.YXLDQApp;
import com.brireren.aizuhao.dao.ClickPointDao;
import com.brireren.aizuhao.entity.ClickPointInfoEntity;
import com.brireren.aizuhao.entity.PointInfoEntity;

/**
 * 点击点房间数据库
 */
@Database(entities = {
        ClickPointInfoEntity.class,
        PointInfoEntity.class
}, version = 1, exportSchema = false)
@TypeConverters({})
public abstract class ClickPointDatabase extends RoomDatabase {
    // Volatile so that the double-checked locking in getInstance publishes a fully built database
    // to other threads.
    public static volatile ClickPointDatabase INSTANCE;
    public static final String DB_NAME = "click_point_database";

    public abstract ClickPointDao clickPointDao();

    public static ClickPointDatabase getInstance() {
        if (INSTANCE == null) {
            synchronized (ClickPointDatabase.class) {
                if (INSTANCE == null) {
                    INSTANCE = buildDatabase(YXLDQApp.getInstance());
                }
            }
        }
        return INSTANCE;
    }

    // Each call builds a separate database object and leaves INSTANCE untouched. Queries may run
    // on the main thread. A version mismatch with no migration drops and recreates the tables,
    // which loses the stored click points.
    public static ClickPointDatabase buildDatabase(Context context) {
        return Room.databaseBuilder(context,
                        ClickPointDatabase.class, DB_NAME)
                .allowMainThreadQueries()//允许在主线程查询
                .fallbackToDestructiveMigration() // 允许版本冲突时重建
                .build();
    }

    /**
     * 销毁数据库实例
     */
    public static void destroyInstance() {
        // Closes the open database and clears the reference; the next getInstance builds a fresh database.
        synchronized (ClickPointDatabase.class) {
            // The null check lets destroyInstance be called when nothing is open, or called twice
            // in a row.
            if (INSTANCE != null) {
                INSTANCE.close();
            }
            INSTANCE = null;
        }
    }
}
