/*
 * Holds a response whose data section carries a list of BeanUserIndexInfo.UpBean items, and the
 * list getter returns an empty list instead of null.
 */
package com.a3733.gamebox.bean;

import java.util.ArrayList;
import java.util.List;

public class BeanUpLoader extends JBeanBase {
    private BeanData data;

    public BeanData getData() {
        return data;
    }

    public void setData(BeanData data) {
        this.data = data;
    }

    public static class BeanData {

        List<BeanUserIndexInfo.UpBean> list;

        /**
         * A null list yields a new empty ArrayList on each call, and that list is not stored back,
         * so items a caller adds to it are lost and the bean still holds null.
         */
        public List<BeanUserIndexInfo.UpBean> getList() {
            if (list == null) {
                return new ArrayList<>();
            }
            return list;
        }

        public void setList(List<BeanUserIndexInfo.UpBean> list) {
            this.list = list;
        }
    }

}
