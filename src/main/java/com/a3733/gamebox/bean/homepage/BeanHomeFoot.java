/*
 * Holds one home-page footer group that Gson fills from JSON: a class id, an id, a title and a
 * list of BeanGame entries under the key "games". Values are stored and returned as parsed, with
 * no defaults for missing keys.
 */
package com.a3733.gamebox.bean.homepage;

import com.a3733.gamebox.bean.BeanGame;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class BeanHomeFoot implements Serializable {

    /**
     * classId : string
     * games : [
     * {"id":"string","title":"string"}
     * ]
     * id : string
     * title : string
     */

    @SerializedName("classId")
    private String classId;
    @SerializedName("id")
    private String id;
    @SerializedName("title")
    private String title;
    @SerializedName("games")
    private List<BeanGame> games;

    public String getClassId() {
        return classId;
    }

    /**
     * Returns null when the JSON has no "games" key, unlike BeanHomeCollect, whose list getters
     * fall back to an empty list.
     */
    public List<BeanGame> getGames() {
        return games;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public void setClassId(String classId) {
        this.classId = classId;
    }

    public void setGames(List<BeanGame> games) {
        this.games = games;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
