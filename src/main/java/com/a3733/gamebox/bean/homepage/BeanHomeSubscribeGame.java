/*
 * Holds a notice string and a list of BeanGame entries that Gson reads from "notice_word" and
 * "game_data". Getters return the stored values as is, so either can be null.
 */
package com.a3733.gamebox.bean.homepage;

import com.a3733.gamebox.bean.BeanGame;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class BeanHomeSubscribeGame implements Serializable {

    /**
     * game_data : [
     * {
     * "class_id": "string",
     * "id": "string",
     * "title": "string",
     * "icon": "string"
     * }
     * ]
     * notice_word : string
     */

    @SerializedName("notice_word")
    private String noticeWord;
    @SerializedName("game_data")
    private List<BeanGame> gameData;

    /**
     * Null when "game_data" is absent; the sample lists only class_id, id, title and icon for each
     * entry, so other BeanGame fields may stay unset.
     */
    public List<BeanGame> getGameData() {
        return gameData;
    }

    public String getNoticeWord() {
        return noticeWord;
    }

    public void setGameData(List<BeanGame> gameData) {
        this.gameData = gameData;
    }

    public void setNoticeWord(String noticeWord) {
        this.noticeWord = noticeWord;
    }

}
