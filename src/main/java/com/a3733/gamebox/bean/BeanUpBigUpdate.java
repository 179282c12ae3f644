/*
 * Extends BeanStatistics with a game object and two text fields decoded from JSON.
 */
package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;

public class BeanUpBigUpdate extends BeanStatistics {

    @SerializedName("game")
    private BeanGame game;
    @SerializedName("date_text")
    private String dateText;
    @SerializedName("update_text")
    private String updateText;

    /**
     * The text getters return "" when a value is absent. getGame returns null in that case, so
     * check it before use.
     */
    public String getDateText() {
        return dateText == null ? "" : dateText;
    }

    public BeanGame getGame() {
        return game;
    }

    public String getUpdateText() {
        return updateText == null ? "" : updateText;
    }

    public void setDateText(String dateText) {
        this.dateText = dateText;
    }

    public void setGame(BeanGame game) {
        this.game = game;
    }

    public void setUpdateText(String updateText) {
        this.updateText = updateText;
    }
}
