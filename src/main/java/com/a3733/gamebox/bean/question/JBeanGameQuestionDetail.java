/*
 * Response wrapper for one question's answers: "data" becomes DataBean with an answer total and a
 * list of BeanAnswerDetail, the same two keys and types that BeanAnswer uses.
 */
package com.a3733.gamebox.bean.question;

import com.a3733.gamebox.bean.JBeanBase;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class JBeanGameQuestionDetail extends JBeanBase implements Serializable {

    private static final long serialVersionUID = -8784468196212506537L;

    @SerializedName("data")
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Separate from BeanAnswer despite matching fields, so editing one leaves the other as it is,
     * and it keeps its own serialization id.
     */
    public static class DataBean implements Serializable {

        private static final long serialVersionUID = -3486413298543887147L;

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
}
