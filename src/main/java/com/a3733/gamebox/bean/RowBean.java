/*
 * Maps one row's display metadata from JSON. A rank badge, a discount badge and a list of extra
 * badges all share the RankBean shape, alongside label, title and heat text and a list of
 * DetailTypeBean tags. Each field stays null when its key is absent.
 */
package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class RowBean implements Serializable {
    @SerializedName("rank")
    private RankBean rank;

    @SerializedName("discount_show")
    private RankBean discountShow;

    @SerializedName("label")
    private String label;

    @SerializedName("yxftitle")
    private String yxftitle;

    @SerializedName("extra_tag")
    private List<RankBean> extraTag;

    @SerializedName("heat_degree")
    private String heatDegree;

    /**
     * The key "tag" here is a list of DetailTypeBean objects, while inside RankBean the same key
     * is a single int; the two have unrelated shapes.
     */
    @SerializedName("tag")
    private List<DetailTypeBean> tag;
    public RankBean getRank() {
        return rank;
    }

    public void setRank(RankBean rank) {
        this.rank = rank;
    }

    public RankBean getDiscountShow() {
        return discountShow;
    }

    public void setDiscountShow(RankBean discountShow) {
        this.discountShow = discountShow;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getYxftitle() {
        return yxftitle;
    }

    public void setYxftitle(String yxftitle) {
        this.yxftitle = yxftitle;
    }

    public List<RankBean> getExtraTag() {
        return extraTag;
    }

    public void setExtraTag(List<RankBean> extraTag) {
        this.extraTag = extraTag;
    }

    public String getHeatDegree() {
        return heatDegree;
    }

    public void setHeatDegree(String heatDegree) {
        this.heatDegree = heatDegree;
    }

    public List<DetailTypeBean> getTag() {
        return tag;
    }

    public void setTag(List<DetailTypeBean> tag) {
        this.tag = tag;
    }

    /**
     * Shared badge shape for rank, discount_show and each extra_tag element.
     */
    public static class RankBean  implements Serializable {
        @SerializedName("icon")
        private String icon;

        @SerializedName("img")
        private String img;

        /**
         * An absent "tag" key reads as 0, the same as an explicit 0.
         */
        @SerializedName("tag")
        private int tag;

        @SerializedName("title")
        private String title;

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public int getTag() {
            return tag;
        }

        public void setTag(int tag) {
            this.tag = tag;
        }

        public String getTitle() {
            return title;
        }

        /**
         * Writes the same title field as setTitle, so whichever of the two runs last wins; there
         * is no separate name value to read back.
         */
        public void setName(String title){
            this.title = title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
