/*
 * Gson fills the list from the JSON "problems" array, and the getter returns it as parsed, so it
 * is null when that key is absent.
 */
package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FloatingQuestions {

    @SerializedName("problems")
    List<FloatingQuestion> floatingQuestionList;

    public List<FloatingQuestion> getFloatingQuestionList() {
        return floatingQuestionList;
    }

}
