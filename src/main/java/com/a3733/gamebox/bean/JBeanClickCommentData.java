package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.List;

/**
 * Reply to the comment check, with the comment types the user can post under "data".
 */
public class JBeanClickCommentData extends JBeanBase implements Serializable {

    @SerializedName("data")
    private List<CommentTypeBean> data;

    public List<CommentTypeBean> getData() {
        return data;
    }

    public static class CommentTypeBean implements Serializable {

        @SerializedName("title")
        private String title;

        public String getTitle() {
            return title;
        }
    }
}
