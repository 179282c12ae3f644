/*
 * Stores download tasks as Gson JSON text in one SQLite table whose two columns are the task id,
 * as primary key, and the serialized info. A single shared instance opens the database lazily
 * through getDb. Every public method is synchronized on that instance, so reads and writes from
 * different threads run one at a time. update rewrites a matching row or inserts a new one, and
 * getAll reads the rows back in rowid order.
 */
package com.a3733.gamebox.okserver.download.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.a3733.gamebox.okserver.download.DownloadInfo;
import com.blankj.utilcode.util.Utils;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps every download task (DownloadInfo without its listener) in the database "okserver_download.db",
 * one row a task keyed by the game id, in the order the tasks were first stored.
 */
public class DownloadDBManager {

    /**
     * Only one shared instance, and it opens no database until its first read or write.
     */
    public static final DownloadDBManager INSTANCE = new DownloadDBManager();

    public static final String DB_NAME = "okserver_download.db";
    public static final String TABLE = "download";

    public final Gson gson = new Gson();
    public DbHelper helper;

    public static class DbHelper extends SQLiteOpenHelper {
        public DbHelper(Context context) {
            // Schema version 1; SQLiteOpenHelper calls onCreate only when the database file does
            // not exist yet.
            super(context, DB_NAME, null, 1);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            db.execSQL("CREATE TABLE " + TABLE + " (id TEXT PRIMARY KEY NOT NULL, info TEXT NOT NULL)");
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        }
    }

    /**
     * Builds the helper on the first call from the application context and reuses it afterwards;
     * being synchronized, two threads cannot each build one.
     */
    public synchronized SQLiteDatabase getDb() {
        if (helper == null) {
            helper = new DbHelper(Utils.getApp());
        }
        return helper.getWritableDatabase();
    }

    public synchronized List<DownloadInfo> getAll() {
        List<DownloadInfo> list = new ArrayList<>();
        // Sorting by rowid gives insertion order, because update rewrites a row in place and keeps
        // its rowid; try-with-resources closes the cursor.
        try (Cursor cursor = getDb().query(TABLE, new String[]{"info"}, null, null, null, null, "rowid")) {
            while (cursor.moveToNext()) {
                DownloadInfo info = gson.fromJson(cursor.getString(0), DownloadInfo.class);
                // A row whose JSON parses to null is skipped and not added to the list.
                if (info != null) {
                    list.add(info);
                }
            }
        }
        return list;
    }

    public synchronized DownloadInfo get(String id) {
        try (Cursor cursor = getDb().query(TABLE, new String[]{"info"}, "id = ?", new String[]{id}, null, null, null)) {
            // The id is the primary key, so at most one row matches; null comes back when none
            // does.
            return cursor.moveToFirst() ? gson.fromJson(cursor.getString(0), DownloadInfo.class) : null;
        }
    }

    /**
     * Writes the task as it is now; a task not stored yet is added, a removed one is not stored again.
     */
    public synchronized void update(DownloadInfo info) {
        // A task with no id, or one in the REMOVED state, is ignored, so a removed task is not
        // written back after its row is deleted.
        if (info == null || info.getId() == null || info.getState() == DownloadInfo.REMOVED) {
            return;
        }
        ContentValues values = new ContentValues();
        values.put("info", gson.toJson(info));
        SQLiteDatabase db = getDb();
        // The update runs first, and only when it matched 0 rows is the id added and the row
        // inserted, so an existing task keeps its place in getAll.
        if (db.update(TABLE, values, "id = ?", new String[]{info.getId()}) == 0) {
            values.put("id", info.getId());
            db.insert(TABLE, null, values);
        }
    }

    public synchronized void delete(String id) {
        if (id == null) {
            return;
        }
        // Deleting an id that is not stored changes nothing.
        getDb().delete(TABLE, "id = ?", new String[]{id});
    }
}
