/*
 * Reads the save records for one game from the simulator plugin's NES_DB.db, opened read-only
 * under the directory BEnvironment.i gives for the plugin package. Each row becomes a
 * GameSaveEntity, ordered newest first by the data column. Any exception is printed, and the rows
 * collected up to that point are returned.
 */
package com.a3733.gamebox.simulator.db;

import android.annotation.SuppressLint;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.a3733.gamebox.magic.SimulatorPluginMagic;
import com.a3733.gamebox.util.GameSaveUtilsBox;
import com.fenteza.lib.core.env.BEnvironment;

import java.io.File;
import java.util.ArrayList;

public class SimulatorDbUtils {
    /**
     * getColumnIndex returns -1 for a missing column, and the lint check for that is silenced
     * here.
     */
    @SuppressLint("Range")
    public static ArrayList<GameSaveUtilsBox.GameSaveEntity> queryGameSaves(int gameId, String filePlugin) {
        ArrayList<GameSaveUtilsBox.GameSaveEntity> pathList = new ArrayList<>();
        try {
            File db = new File(BEnvironment.i(SimulatorPluginMagic.INSTANCE.getPackageName(), 0), "databases/NES_DB.db");
            // A missing database file is not treated as an error, and the empty list is returned.
            if (db.isFile()) {
                SQLiteDatabase sqLiteDatabase = SQLiteDatabase.openDatabase(db.getAbsolutePath(), null, SQLiteDatabase.OPEN_READONLY);
                Cursor result = null;
                try {
                    // systemId is bound to filePlugin and gameId to its decimal string, so gameId
                    // 42 binds "42".
                    result = sqLiteDatabase.rawQuery(
                            "select * from nes_save where systemId=? and gameId=? ORDER BY data DESC",
                            new String[]{String.valueOf(filePlugin), String.valueOf(gameId)});
                    while (result.moveToNext()) {
                        final GameSaveUtilsBox.GameSaveEntity entity = new GameSaveUtilsBox.GameSaveEntity();
                        entity.setSlot(result.getInt(result.getColumnIndex("indexs")));
                        entity.setName(result.getString(result.getColumnIndex("name")));
                        // A null path column leaves the save or preview file unset, because
                        // constructing a File from a null path would throw.
                        if (result.getString(result.getColumnIndex("saveFile")) != null) {
                            entity.setSaveFile(new File(result.getString(result.getColumnIndex("saveFile"))));
                        }
                        if (result.getString(result.getColumnIndex("iconFile")) != null) {
                            entity.setPreviewFile(new File(result.getString(result.getColumnIndex("iconFile"))));
                        }
                        entity.setPreviewUrl(result.getString(result.getColumnIndex("iconUrl")));
                        entity.setLastModified(result.getLong(result.getColumnIndex("data")));
                        entity.setCloud(result.getInt(result.getColumnIndex("isCloudSave")) == 1);
                        // Play time is taken from the backupId column.
                        entity.setPlayTime(result.getInt(result.getColumnIndex("backupId")));
                        pathList.add(entity);
                    }
                } finally {
                    if (result != null) {
                        result.close();
                    }
                    // The cursor and the database are closed in finally even when reading a row
                    // throws, and the exception then reaches the outer catch.
                    sqLiteDatabase.close();
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return pathList;
    }
}
