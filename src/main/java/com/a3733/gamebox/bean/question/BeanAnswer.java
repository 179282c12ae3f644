/*
 * Holds an answer count and the answers for one question; Gson fills both from "answer_total" and
 * "answers", and BeanQuestion nests one of these.
 */
package com.a3733.gamebox.bean.question;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class BeanAnswer implements Serializable {

    /**
     * Fixed serialization id, so previously serialized instances still deserialize after
     * compatible edits.
     */
    private static final long serialVersionUID = 1889865693172472279L;

    @SerializedName("answer_total")
    private int answerTotal;

    @SerializedName("answers")
    private List<BeanAnswerDetail> answers;

    public int getAnswerTotal() {
        return answerTotal;
    }

    public List<BeanAnswerDetail> getAnswers() {
        return answers;
    }

    public void setAnswerTotal(int answerTotal) {
        this.answerTotal = answerTotal;
    }

    public void setAnswers(List<BeanAnswerDetail> answers) {
        this.answers = answers;
    }
}
