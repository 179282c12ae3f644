/*
 * Holds a data section with a BeanGame list and an is_subsidy flag. Unlike the beans around it, it
 * implements Serializable directly rather than extending JBeanBase, and its list getter returns an
 * empty list when the list is null.
 */
package com.a3733.gamebox.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class BeanUpPublish implements Serializable {
    private BeanData data;

    public BeanData getData() {
        return data;
    }

    public void setData(BeanData data) {
        this.data = data;
    }

    public static class BeanData {

        private List<BeanGame> game_list;
        private boolean is_subsidy;


        /**
         * When game_list is null, a fresh empty ArrayList is returned and not kept, so adding
         * games to it leaves the bean unchanged.
         */
        public List<BeanGame> getGame_list() {
            if (game_list == null) {
                return new ArrayList<>();
            }
            return game_list;
        }

        /**
         * The accessor is named is_subsidy(), after the field; it returns false when the flag was
         * never set.
         */
        public boolean is_subsidy() {
            return is_subsidy;
        }

        public void setGame_list(List<BeanGame> game_list) {
            this.game_list = game_list;
        }

        public void setIs_subsidy(boolean is_subsidy) {
            this.is_subsidy = is_subsidy;
        }
    }


}
