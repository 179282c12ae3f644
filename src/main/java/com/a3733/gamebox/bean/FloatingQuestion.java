/*
 * A question entry that Gson fills from the keys type and name; it has getters but no setters.
 */
package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;

public class FloatingQuestion {

    @SerializedName("type")
    int type;

    @SerializedName("name")
    String name;

    public String getName() {
        return name;
    }
    public int getType() {
        return type;
    }

}
