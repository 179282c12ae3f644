/*
 * Reads a game's saves from the simulator database instead of scanning folders, returning the same
 * GameSaveEntity type that GameSaveUtilsBox uses.
 */
package com.a3733.gamebox.util;

import com.a3733.gamebox.simulator.db.SimulatorDbUtils;

import java.util.ArrayList;
import java.util.List;

public class GameSaveUtilsBoxNew {

    public static GameSaveUtilsBoxNew instance;

    public static GameSaveUtilsBoxNew getInstance() {
        if (instance == null) instance = new GameSaveUtilsBoxNew();
        return instance;
    }

    /**
     * 查询游戏存档
     */
    public List<GameSaveUtilsBox.GameSaveEntity> listSaves(int gameId, String platformType) {
        // A query failure is printed and the list built so far is returned, so this method never
        // returns null.
        List<GameSaveUtilsBox.GameSaveEntity> list = new ArrayList<>();
        try {
            list.addAll(SimulatorDbUtils.queryGameSaves(gameId, platformType));
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return list;
    }

    /**
     * 传入 String 类型的 gameId（内部会转 int），转换失败返回 null
     */
    public List<GameSaveUtilsBox.GameSaveEntity> listSavesByStringId(String gameId, String platformType) {
        // Unlike listSaves, this returns null for a non-numeric id such as "abc", so callers must
        // check for null. "42" is passed on as 42.
        try {
            int id = Integer.parseInt(gameId);
            return listSaves(id, platformType);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
