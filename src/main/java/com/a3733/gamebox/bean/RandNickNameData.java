/*
 * Gson reads "data" into DataBean and its "nickname" string into nickname. getData() is null
 * without a data object, and the name is null when its key is absent.
 */
package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * Reply with a random nickname the user may take.
 */
public class RandNickNameData extends JBeanBase implements Serializable {

    @SerializedName("data")
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {

        @SerializedName("nickname")
        private String nickname;

        public String getNickname() {
            return nickname;
        }
    }
}
