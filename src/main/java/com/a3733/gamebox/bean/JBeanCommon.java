package com.a3733.gamebox.bean;

import com.a3733.gamebox.bean.cy.BeanComment;
import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.List;

/**
 * Reply with a page of items under "data.list". Gson needs the item type, so a reply is parsed
 * through a concrete subclass such as ChildComments.
 */
public class JBeanCommon<T> extends JBeanBase implements Serializable {

    @SerializedName("data")
    private DataBean<T> data;

    public DataBean<T> getData() {
        return data;
    }

    public static class DataBean<T> implements Serializable {

        @SerializedName("list")
        private List<T> list;

        public List<T> getList() {
            return list;
        }
    }

    public static class ChildComments extends JBeanCommon<BeanComment> implements Serializable {

        @SuppressWarnings("unchecked")
        public static final Class<JBeanCommon<BeanComment>> TYPE =
                (Class<JBeanCommon<BeanComment>>) (Class<?>) ChildComments.class;
    }
}
