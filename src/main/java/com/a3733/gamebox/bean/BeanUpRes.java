/*
 * Holds a response whose data section carries a list of BeanGame, read through a getter that never
 * returns null.
 */
package com.a3733.gamebox.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class BeanUpRes extends JBeanBase implements Serializable {
    private BeanData data;

    public BeanData getData() {
        return data;
    }

    public void setData(BeanData data) {
        this.data = data;
    }

    public static class BeanData {

        private List<BeanGame> list;

        /**
         * A null list gives a new empty ArrayList that is not stored, so callers can iterate
         * without a null check, but anything they add is lost.
         */
        public List<BeanGame> getList() {
            if (list == null) {
                return new ArrayList<>();
            }
            return list;
        }

        public void setList(List<BeanGame> list) {
            this.list = list;
        }
    }


}
