/*
 * Extends JBeanBase with a list of tab entries decoded from JSON. Each ShowInfoBean describes one
 * tab: its id, name, icons, background color, an action object, a location id, an extra id, three
 * boolean flags and an act object. Getters for id, icon, location id, name and text icon return ""
 * for null. The rest return fields as stored, so bgColor, bgOpenIcon, extraId, tabAction, act and
 * the data list itself may be null.
 */
package com.a3733.gamebox.bean;

import com.a3733.gamebox.bean.homepage.JBeanHomeDownAct;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class BeanUpHomeTab extends JBeanBase implements Serializable {

    @SerializedName("data")
    private List<ShowInfoBean> data;

    public List<ShowInfoBean> getData() {
        return data;
    }

    public void setData(List<ShowInfoBean> data) {
        this.data = data;
    }

    /**
     * One tab entry. It extends BeanStatistics, is Serializable, and maps each field from the JSON
     * key named in its annotation.
     */
    public static class ShowInfoBean extends BeanStatistics implements Serializable {

        @SerializedName("id")
        private String id;
        @SerializedName("icon")
        private String icon;
        @SerializedName("bg_open_icon")
        private String bgOpenIcon;
        @SerializedName("text_icon")
        private String textIcon;
        @SerializedName("name")
        private String name;
        /**
         * The three booleans are the fields isSelect, isOpen and isFullScreen. Their setters drop
         * the is prefix (setSelect, setOpen, setFullScreen), while the JSON keys stay is_select,
         * is_open and is_full_screen.
         */
        @SerializedName("is_select")
        private boolean isSelect;
        @SerializedName("tab_action")
        private BeanAction tabAction;
        @SerializedName("location_id")
        private String locationId;
        @SerializedName("is_open")
        private boolean isOpen;
        @SerializedName("extra_id")
        private String extraId;
        @SerializedName("is_full_screen")
        private boolean isFullScreen;

        /**
         * bg_color is kept as a raw String that nothing here parses or validates. getBgColor
         * returns null when it is absent.
         */
        @SerializedName("bg_color")
        private String bgColor;
        /**
         * The nested type comes from JBeanHomeDownAct, so a change to that class changes what this
         * key decodes into.
         */
        @SerializedName("act")
        private JBeanHomeDownAct.DataBean.GameListBean act;

        public JBeanHomeDownAct.DataBean.GameListBean getAct() {
            return act;
        }

        public String getBgColor() {
            return bgColor;
        }

        public String getBgOpenIcon() {
            return bgOpenIcon;
        }

        public String getExtraId() {
            return extraId;
        }

        public String getIcon() {
            return icon == null ? "" : icon;
        }

        public String getId() {
            return id == null ? "" : id;
        }

        public String getLocationId() {
            return locationId == null ? "" : locationId;
        }

        public String getName() {
            return name == null ? "" : name;
        }

        public BeanAction getTabAction() {
            return tabAction;
        }

        public String getTextIcon() {
            return textIcon == null ? "" : textIcon;
        }

        public boolean isFullScreen() {
            return isFullScreen;
        }

        public boolean isOpen() {
            return isOpen;
        }

        public boolean isSelect() {
            return isSelect;
        }

        public void setAct(JBeanHomeDownAct.DataBean.GameListBean act) {
            this.act = act;
        }

        public void setBgColor(String bgColor) {
            this.bgColor = bgColor;
        }

        public void setBgOpenIcon(String bgOpenIcon) {
            this.bgOpenIcon = bgOpenIcon;
        }

        public void setExtraId(String extraId) {
            this.extraId = extraId;
        }

        /**
         * Assigns the field without this., which works because the parameter name fullScreen
         * differs from the field name isFullScreen.
         */
        public void setFullScreen(boolean fullScreen) {
            isFullScreen = fullScreen;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setLocationId(String locationId) {
            this.locationId = locationId;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setOpen(boolean open) {
            isOpen = open;
        }

        public void setSelect(boolean select) {
            isSelect = select;
        }

        public void setTabAction(BeanAction tabAction) {
            this.tabAction = tabAction;
        }

        public void setTextIcon(String textIcon) {
            this.textIcon = textIcon;
        }
    }
}
