/*
 * Holds the parsed detail response for one trial-play entry. Gson fills the data field, and its
 * Data groups a BeanGame, an integer task count, a TrialPlayBean record and a rule text. Only
 * plain getters and setters exist, so each value is exactly what the JSON carried or what a caller
 * last set.
 */
package com.a3733.gamebox.bean.trial_play;

import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.JBeanBase;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class JBeanTrialPlayDetail extends JBeanBase implements Serializable {

    /**
     * Null when the response has no "data" key, so callers must check before reading its members.
     */
    @SerializedName("data")
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data implements Serializable {

        @SerializedName("game")
        private BeanGame game;
        /**
         * A primitive int, so an absent "task_num" key leaves it at 0.
         */
        @SerializedName("task_num")
        private int taskNum;
        /**
         * The unqualified TrialPlayBean is the top-level class in this package, not the smaller
         * nested JBeanTrialPlayList.TrialPlayBean. That gives it the extra fields such as desc,
         * sort and take_trial_num.
         */
        @SerializedName("trial_info")
        private TrialPlayBean trialInfo;
        @SerializedName("rule_desc")
        private String ruleDesc;

        public BeanGame getGame() {
            return game;
        }

        public void setGame(BeanGame game) {
            this.game = game;
        }

        public int getTaskNum() {
            return taskNum;
        }

        public void setTaskNum(int taskNum) {
            this.taskNum = taskNum;
        }

        public TrialPlayBean getTrialInfo() {
            return trialInfo;
        }

        public void setTrialInfo(TrialPlayBean trialInfo) {
            this.trialInfo = trialInfo;
        }

        public String getRuleDesc() {
            return ruleDesc;
        }

        public void setRuleDesc(String ruleDesc) {
            this.ruleDesc = ruleDesc;
        }

    }
}
