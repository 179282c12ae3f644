/*
 * Gson reads "data" into DataBean, pairing a single text from "text1" with the card list from
 * "card_list". Both stay read-only once parsed.
 */
package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.List;

/**
 * Reply with the detail of a transfer offer and its gift cards.
 */
public class JBeanTransFormDetail extends JBeanBase implements Serializable {

    @SerializedName("data")
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {

        @SerializedName("text1")
        private String text1;

        /**
         * The JSON key is card_list while the field is cardList. The annotation bridges the two,
         * so renaming the field alone keeps parsing intact, but changing the annotation does not.
         */
        @SerializedName("card_list")
        private List<BeanCard> cardList;

        public String getText1() {
            return text1;
        }

        public List<BeanCard> getCardList() {
            return cardList;
        }
    }
}
