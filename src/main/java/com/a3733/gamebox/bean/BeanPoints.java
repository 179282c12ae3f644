/*
 * Represents one points rule entry decoded by Gson: its description text, points amount, and the
 * rule's id and name, with plain accessors.
 */
package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class BeanPoints implements Serializable {
    /**
     * text : 通过邀请好友首次注册获得
     * num : 100
     * rule_id : 25 此数字 积分规则id 字符串
     * rule_name : invite_register  规则name
     */

    @SerializedName("text")
    private String text;
    @SerializedName("num")
    private int num;
    /**
     * A String even when the JSON sends a number, since Gson reads both 25 and "25" into the same
     * text "25".
     */
    @SerializedName("rule_id")
    private String ruleId;
    @SerializedName("rule_name")
    private String ruleName;

    public int getNum() {
        return num;
    }

    public String getRuleId() {
        return ruleId;
    }

    public String getRuleName() {
        return ruleName;
    }

    public String getText() {
        return text;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public void setRuleId(String ruleId) {
        this.ruleId = ruleId;
    }

    public void setRuleName(String ruleName) {
        this.ruleName = ruleName;
    }

    public void setText(String text) {
        this.text = text;
    }
}
