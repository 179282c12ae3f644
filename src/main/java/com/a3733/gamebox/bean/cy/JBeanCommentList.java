/*
 * Gson model for a comment list response: the top-level "data" object becomes a DataBean holding
 * counts, a rating, an ad list and several BeanComment lists. The lists are separate JSON arrays
 * (list, hots, tops, my_comments, comments), each bound to its own field. sum holds SumBean rows,
 * each a key, a name and a count.
 */
package com.a3733.gamebox.bean.cy;

import com.a3733.gamebox.bean.BeanAction;
import com.a3733.gamebox.bean.BeanRating;
import com.a3733.gamebox.bean.JBeanBase;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class JBeanCommentList extends JBeanBase {

    /**
     * Null when the response has no "data" key.
     */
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
         * cmt_sum, del_count and outer_cmt_sum are separate int totals; none is derived from the
         * lists here, so they need not match any list size.
         */
        @SerializedName("cmt_sum")
        private int cmtSum;
        @SerializedName("del_count")
        private int delCount;
        @SerializedName("outer_cmt_sum")
        private int outerCmtSum;
        @SerializedName("rating")
        private BeanRating rating;
        /**
         * Each list field stays null rather than empty when its key is missing, so check before
         * iterating.
         */
        @SerializedName("list")
        private List<BeanComment> list;
        @SerializedName("sum")
        private List<SumBean> sum;
        /**
         * hots and tops use the same BeanComment type as list; which group an element belongs to
         * is known only by the field it sits in.
         */
        @SerializedName("hots")
        private List<BeanComment> hots;
        @SerializedName("tops")
        private List<BeanComment> tops;
        @SerializedName("my_comments")
        private List<BeanComment> myComments;
        /**
         * Ads arrive as BeanAction items, kept apart from the comment lists.
         */
        @SerializedName("ad_list")
        private List<BeanAction> adList;
        @SerializedName("comments")
        private List<BeanComment> comments;

        public List<BeanAction> getAdList() {
            return adList;
        }

        public int getCmtSum() {
            return cmtSum;
        }

        public List<BeanComment> getComments() {
            return comments;
        }

        public int getDelCount() {
            return delCount;
        }

        public List<BeanComment> getHots() {
            return hots;
        }

        public List<BeanComment> getList() {
            return list;
        }

        public List<BeanComment> getMyComments() {
            return myComments;
        }

        public int getOuterCmtSum() {
            return outerCmtSum;
        }

        public BeanRating getRating() {
            return rating;
        }

        /**
         * Returns the stored list itself, so changes made through it show up in this bean.
         */
        public List<SumBean> getSum() {
            return sum;
        }

        public List<BeanComment> getTops() {
            return tops;
        }

        public void setAdList(List<BeanAction> adList) {
            this.adList = adList;
        }

        public void setCmtSum(int cmtSum) {
            this.cmtSum = cmtSum;
        }

        public void setComments(List<BeanComment> comments) {
            this.comments = comments;
        }

        public void setDelCount(int delCount) {
            this.delCount = delCount;
        }

        public void setHots(List<BeanComment> hots) {
            this.hots = hots;
        }

        public void setList(List<BeanComment> list) {
            this.list = list;
        }

        public void setMyComments(List<BeanComment> myComments) {
            this.myComments = myComments;
        }

        public void setOuterCmtSum(int outerCmtSum) {
            this.outerCmtSum = outerCmtSum;
        }

        public void setRating(BeanRating rating) {
            this.rating = rating;
        }

        public void setSum(List<SumBean> sum) {
            this.sum = sum;
        }

        public void setTops(List<BeanComment> tops) {
            this.tops = tops;
        }

        /**
         * One row of the sum array: key is an int, name a label and count a String.
         */
        public static class SumBean {

            @SerializedName("key")
            private int key;
            @SerializedName("name")
            private String name;
            /**
             * count is bound as a String, unlike the int totals above, so it must be parsed before
             * any arithmetic.
             */
            @SerializedName("count")
            private String count;

            public String getCount() {
                return count;
            }

            public int getKey() {
                return key;
            }

            public String getName() {
                return name;
            }

            public void setCount(String count) {
                this.count = count;
            }

            public void setKey(int key) {
                this.key = key;
            }

            public void setName(String name) {
                this.name = name;
            }
        }

    }
}
