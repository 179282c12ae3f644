/*
 * A response envelope over JBeanBase that puts the JSON "data" object into a FloatingQuestions
 * value.
 */
package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;

public class FloatingQuestionData extends JBeanBase {

    @SerializedName("data")
    FloatingQuestions floatingQuestions;

    public FloatingQuestions getFloatingQuestions() {
        return floatingQuestions;
    }
}
