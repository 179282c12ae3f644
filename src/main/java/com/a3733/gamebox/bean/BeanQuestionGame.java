/*
 * Holds a count and a list of question items, which Gson maps from the keys count and list. The
 * outer count is read separately from the list, so nothing here ties it to the size of
 * questionList.
 */
package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class BeanQuestionGame implements Serializable {

    private static final long serialVersionUID = -2265911107911699269L;

    @SerializedName("count")
    private int count;
    /**
     * Stays null when the JSON has no list key, so callers that iterate it need a null check.
     */
    @SerializedName("list")
    private List<BeanQuestionItem> questionList;

    public int getCount() {
        return count;
    }

    public List<BeanQuestionItem> getQuestionList() {
        return questionList;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setQuestionList(List<BeanQuestionItem> questionList) {
        this.questionList = questionList;
    }

    /**
     * Static nested and Serializable, so each item can be serialized along with the outer object.
     * It has its own count field, separate from the outer one.
     */
    public static class BeanQuestionItem implements Serializable{

        private static final long serialVersionUID = 7827609934020352455L;

        @SerializedName("id")
        private int id;
        @SerializedName("content")
        private String content;
        @SerializedName("count")
        private int count;

        public String getContent() {
            return content;
        }

        public int getCount() {
            return count;
        }

        public int getId() {
            return id;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public void setId(int id) {
            this.id = id;
        }
    }
}
