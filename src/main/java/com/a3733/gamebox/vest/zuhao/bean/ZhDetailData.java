/*
 * Gson body for one rentable account's detail: the account is the ZhItemBean under data.game, and
 * either level is null when the server leaves its key out.
 */
package com.a3733.gamebox.vest.zuhao.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One rentable account's detail, under "data"."game".
 */
public class ZhDetailData extends JZhBeanBase {

    @SerializedName("data")
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data implements Serializable {

        @SerializedName("game")
        private ZhItemBean game;

        public ZhItemBean getGame() {
            return game;
        }

        public void setGame(ZhItemBean game) {
            this.game = game;
        }
    }
}
