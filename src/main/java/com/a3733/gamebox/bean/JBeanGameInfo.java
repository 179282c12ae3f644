/*
 * Maps a reply whose "data" object wraps one BeanGame under the "game" key, reached through
 * getData().getGame().
 */
package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * Reply with the game a gift card belongs to.
 */
public class JBeanGameInfo extends JBeanBase implements Serializable {

    @SerializedName("data")
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {

        @SerializedName("game")
        private BeanGame game;

        /**
         * Returns null when the reply has no game object.
         */
        public BeanGame getGame() {
            return game;
        }
    }
}
