/*
 * Extends JBeanBase with a data object that holds a hide flag and a list of comments.
 */
package com.a3733.gamebox.bean;

import com.a3733.gamebox.bean.cy.BeanComment;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class BeanUpDynamic extends JBeanBase implements Serializable {
    private BeanData data;

    public BeanData getData() {
        return data;
    }

    public void setData(BeanData data) {
        this.data = data;
    }

    public static class BeanData {
        /**
         * is_hide is an int flag that reads 0 when absent.
         */
        private int is_hide;
        private List<BeanComment> comment_list;

        /**
         * A null list yields a new empty list on each call, and that list is not stored. Additions
         * must therefore go through setComment_list.
         */
        public List<BeanComment> getComment_list() {
            return comment_list == null ? new ArrayList<>() : comment_list;
        }

        public void setComment_list(List<BeanComment> comment_list) {
            this.comment_list = comment_list;
        }

        public int getIs_hide() {
            return is_hide;
        }

        public void setIs_hide(int is_hide) {
            this.is_hide = is_hide;
        }
    }

}
