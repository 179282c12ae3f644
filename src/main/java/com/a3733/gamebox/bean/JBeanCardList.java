/*
 * Models a card list reply whose DataBean gathers four separate BeanCard lists plus a trueCount
 * integer. Gson fills each list on its own, so one can be null while the others hold items.
 */
package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 返回游戏卡券列表
 */

public class JBeanCardList extends JBeanBase {

    @SerializedName("data")
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * The field name drops the underscore of "my_648card"; Gson matches the annotation value,
         * so renaming the field does not change parsing.
         */
        @SerializedName("my_648card")
        private List<BeanCard> my648card;
        @SerializedName("hot_game_card")
        private List<BeanCard> hotGameCard;
        @SerializedName("hot_data")
        private List<BeanCard> hotData;
        @SerializedName("list")
        private List<BeanCard> list;
        /**
         * Unlike the snake-case keys above, this key is camel case. It is 0 when absent, and
         * nothing here compares it with the size of list.
         */
        @SerializedName("trueCount")
        private int trueCount;

        public List<BeanCard> getMy648card() {
            return my648card;
        }

        public List<BeanCard> getHotGameCard() {
            return hotGameCard;
        }

        public List<BeanCard> getHotData() {
            return hotData;
        }

        public List<BeanCard> getList() {
            return list;
        }

        public int getTrueCount() {
            return trueCount;
        }

        public void setMy648card(List<BeanCard> my648card) {
            this.my648card = my648card;
        }

        public void setHotGameCard(List<BeanCard> hotGameCard) {
            this.hotGameCard = hotGameCard;
        }

        public void setHotData(List<BeanCard> hotData) {
            this.hotData = hotData;
        }

        public void setList(List<BeanCard> list) {
            this.list = list;
        }

        public void setTrueCount(int trueCount) {
            this.trueCount = trueCount;
        }


    }
}
