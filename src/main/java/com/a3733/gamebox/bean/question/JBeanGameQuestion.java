/*
 * Response wrapper for a game's question list: Gson maps "data" to DataBean, which carries
 * question and answer totals plus a list of BeanQuestion items, each with its own nested answers.
 */
package com.a3733.gamebox.bean.question;

import com.a3733.gamebox.bean.JBeanBase;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class JBeanGameQuestion extends JBeanBase implements Serializable {

    private static final long serialVersionUID = 4909224845292623983L;

    @SerializedName("data")
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static nested, so Gson can build it without an outer instance; its totals come straight from
     * JSON, and nothing here ties them to list.size().
     */
    public static class DataBean implements Serializable {

        private static final long serialVersionUID = 7995134259725422055L;

        @SerializedName("question_total")
        private int questionTotal;

        @SerializedName("answer_total")
        private int answerTotal;

        /**
         * Left null by Gson when the "list" key is absent.
         */
        @SerializedName("list")
        private List<BeanQuestion> list;

        public int getAnswerTotal() {
            return answerTotal;
        }

        public List<BeanQuestion> getList() {
            return list;
        }

        public int getQuestionTotal() {
            return questionTotal;
        }

        public void setAnswerTotal(int answerTotal) {
            this.answerTotal = answerTotal;
        }

        public void setList(List<BeanQuestion> list) {
            this.list = list;
        }

        public void setQuestionTotal(int questionTotal) {
            this.questionTotal = questionTotal;
        }
    }
}
