/*
 * Pairs a game with its list of cards, read from "game_info" and "card_info", and adds a selection
 * flag that the client sets.
 */
package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class PropExchangeData implements Serializable {

    @SerializedName("card_info")
    private List<BeanCard> cardInfo;
    @SerializedName("game_info")
    private BeanGame gameInfo;

    private boolean isSelect;

    public List<BeanCard> getCardInfo() {
        return cardInfo;
    }

    public BeanGame getGameInfo() {
        return gameInfo;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setCardInfo(List<BeanCard> cardInfo) {
        this.cardInfo = cardInfo;
    }

    public void setGameInfo(BeanGame gameInfo) {
        this.gameInfo = gameInfo;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }
}
