package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * The rating of a game: the score, how many users rated it, the share of each star count and
 * the user's own rating.
 */
public class BeanRating implements Serializable {

    @SerializedName("rating")
    private float rating;

    @SerializedName("user_num")
    private String user_num;

    @SerializedName("my_rating")
    private int myRating;

    @SerializedName("percent1")
    private int percent1;

    @SerializedName("percent2")
    private int percent2;

    @SerializedName("percent3")
    private int percent3;

    @SerializedName("percent4")
    private int percent4;

    @SerializedName("percent5")
    private int percent5;

    public float getRating() {
        return rating;
    }

    public String getUser_num() {
        return user_num;
    }

    public int getMyRating() {
        return myRating;
    }

    public int getPercent1() {
        return percent1;
    }

    public int getPercent2() {
        return percent2;
    }

    public int getPercent3() {
        return percent3;
    }

    public int getPercent4() {
        return percent4;
    }

    public int getPercent5() {
        return percent5;
    }
}
