/*
 * Wraps the tutorial data shown beside the XiaoHao features: a list of BeanXiaoHaoVideo entries
 * and a BeanGame, filled by Gson from "data". Values are stored as received.
 */
package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * “小号交易”“选小号”“充值换小号”“开新游戏” 旁边教程
 */
public class JBeanXiaoHaoVideo extends JBeanBase implements Serializable {

    /**
     * Fixed serialVersionUIDs here and on DataBean keep serialized copies readable after
     * compatible edits.
     */
    private static final long serialVersionUID = 489048092778555784L;

    @SerializedName("data")
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {

        private static final long serialVersionUID = 9178641370475129387L;

        /**
         * Null when "list" is missing; getList() returns it unchanged.
         */
        @SerializedName("list")
        private List<BeanXiaoHaoVideo> list;

        /**
         * Null when no "game" object is sent. Java serialization writes it along with this bean,
         * so BeanGame must be Serializable for that to succeed.
         */
        @SerializedName("game")
        private BeanGame game;

        public BeanGame getGame() {
            return game;
        }

        public List<BeanXiaoHaoVideo> getList() {
            return list;
        }

        public void setGame(BeanGame game) {
            this.game = game;
        }

        public void setList(List<BeanXiaoHaoVideo> list) {
            this.list = list;
        }
    }
}
