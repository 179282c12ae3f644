/*
 * Gson model of one H5 game: its title, its picture, a second title under "yxftitle" and the
 * game's address under "h5_url". None of these fields can change after parsing.
 */
package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * One H5 game of the H5 game list.
 */
public class BeanH5Game implements Serializable {

    @SerializedName("title")
    private String title;

    @SerializedName("titlepic")
    private String titlepic;

    @SerializedName("yxftitle")
    private String yxftitle;

    /**
     * The address the game is played at; null when the reply omits h5_url.
     */
    @SerializedName("h5_url")
    private String h5Url;

    public String getTitle() {
        return title;
    }

    public String getTitlepic() {
        return titlepic;
    }

    public String getYxftitle() {
        return yxftitle;
    }

    public String getH5Url() {
        return h5Url;
    }
}
