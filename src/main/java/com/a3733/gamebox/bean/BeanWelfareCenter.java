/*
 * Holds a response whose data is a list of DataBean. Each DataBean extends
 * UpHomeSelectIndex.DataBean and adds lists of tasks, banners, activities, sign-in entries and
 * cards, plus one background object, each bound to a JSON key through SerializedName. Three of the
 * nested beans extend BeanStatistics, and all of them can be serialized. The list getters treat a
 * missing list in three different ways. Three getters create an empty list and store it, getHotAct
 * returns a new empty list each time without storing it, and getImg_web returns null. Callers must
 * know which case a list falls into.
 */
package com.a3733.gamebox.bean;

import com.a3733.cwbgamebox.bean.BeanSignInList;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class BeanWelfareCenter extends JBeanBase implements Serializable {

    /**
     * Returned as stored by getData, so a response without data gives null rather than an empty
     * list.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }


    /**
     * The time fields are longs, but record_end_time is a String, so the two kinds of time need
     * different parsing before they can be compared.
     */
    public static class BountyTaskBean extends BeanStatistics implements Serializable {

        @SerializedName("id")
        private String id;
        @SerializedName("type")
        private String type;
        @SerializedName("describe")
        private String describe;
        /**
         * status, level, difficulty and record_status are int codes whose values are not
         * interpreted in this class; each reads 0 when its key is absent.
         */
        @SerializedName("status")
        private int status;
        @SerializedName("level")
        private int level;
        @SerializedName("difficulty")
        private int difficulty;
        @SerializedName("create_time")
        private long create_time;
        @SerializedName("start_time")
        private long start_time;
        @SerializedName("end_time")
        private long end_time;
        @SerializedName("gold")
        private int gold;
        @SerializedName("limited_time")
        private long limited_time;
        @SerializedName("area")
        private String area;
        /**
         * residue and num are plain ints with no range check; only num, of the two, has a setter
         * that code can use to change it after parsing.
         */
        @SerializedName("residue")
        private int residue;
        @SerializedName("num")
        private int num;
        @SerializedName("update_time")
        private long update_time;

        @SerializedName("residue_time")
        private long residue_time;// 任务剩余时间
        /**
         * The record fields have setters, so callers can update them on an existing task without
         * reparsing the response.
         */
        @SerializedName("record_id")
        private String record_id;
        @SerializedName("record_end_time")
        private String record_end_time;
        @SerializedName("record_status")
        private int record_status;

        /**
         * A nested BeanGame filled from the "detail" object; it stays null when the key is absent,
         * and getDetail does not substitute one.
         */
        @SerializedName("detail")
        private BeanGame detail;

        public String getId() {
            return id;
        }

        public String getType() {
            return type;
        }

        public String getDescribe() {
            return describe;
        }

        public int getStatus() {
            return status;
        }

        public int getLevel() {
            return level;
        }

        public int getDifficulty() {
            return difficulty;
        }

        public long getCreate_time() {
            return create_time;
        }

        public long getStart_time() {
            return start_time;
        }

        public long getEnd_time() {
            return end_time;
        }

        public int getGold() {
            return gold;
        }

        public long getLimited_time() {
            return limited_time;
        }

        public String getArea() {
            return area;
        }

        public int getResidue() {
            return residue;
        }

        public BeanGame getDetail() {
            return detail;
        }

        public int getNum() {
            return num;
        }

        public void setNum(int num) {
            this.num = num;
        }

        public long getUpdate_time() {
            return update_time;
        }

        public long getResidue_time() {
            return residue_time;
        }

        public void setResidue_time(long residue_time) {
            this.residue_time = residue_time;
        }
        public String getRecord_id() {
            return record_id;
        }

        public void setRecord_id(String record_id) {
            this.record_id = record_id;
        }

        public String getRecord_end_time() {
            return record_end_time;
        }

        public void setRecord_end_time(String record_end_time) {
            this.record_end_time = record_end_time;
        }

        public int getRecord_status() {
            return record_status;
        }

        public void setRecord_status(int record_status) {
            this.record_status = record_status;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setDescribe(String describe) {
            this.describe = describe;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setLevel(int level) {
            this.level = level;
        }

        public void setDifficulty(int difficulty) {
            this.difficulty = difficulty;
        }

        public void setCreate_time(long create_time) {
            this.create_time = create_time;
        }

        public void setStart_time(long start_time) {
            this.start_time = start_time;
        }

        public void setEnd_time(long end_time) {
            this.end_time = end_time;
        }

        public void setGold(int gold) {
            this.gold = gold;
        }

        public void setLimited_time(long limited_time) {
            this.limited_time = limited_time;
        }

        public void setArea(String area) {
            this.area = area;
        }

        public void setResidue(int residue) {
            this.residue = residue;
        }

        public void setDetail(BeanGame detail) {
            this.detail = detail;
        }

        public void setUpdate_time(long update_time) {
            this.update_time = update_time;
        }
    }

    /**
     * Every String getter here turns null into "", so text fields never need a null check;
     * proportion and actionCode read 0 when their keys are absent.
     */
    public static class HoTActBean extends BeanStatistics implements Serializable {

        @SerializedName("title")
        private String title;
        @SerializedName("img")
        private String img;
        @SerializedName("date")
        private String date;
        @SerializedName("proportion")
        private double proportion;
        @SerializedName("act_url")
        private String act_url;// 跳转url
        /**
         * The JSON key action_code maps onto a camelCase field, unlike act_url above, so the Java
         * name cannot be used to guess the wire key.
         */
        @SerializedName("action_code")
        private int actionCode;

        /**
         * For example, with no act_url in the response this returns "", so a caller can test
         * isEmpty() to decide whether a link is present.
         */
        public String getAct_url() {
            return act_url==null?"":act_url;
        }

        public int getActionCode() {
            return actionCode;
        }

        public String getDate() {
            return date==null?"":date;
        }

        public String getImg() {
            return img==null?"":img;
        }

        public double getProportion() {
            return proportion;
        }

        public String getTitle() {
            return title==null?"":title;
        }

        public void setAct_url(String act_url) {
            this.act_url = act_url;
        }

        public void setActionCode(int actionCode) {
            this.actionCode = actionCode;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public void setProportion(double proportion) {
            this.proportion = proportion;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }

    /**
     * getBg_img returns "" for a missing image, and showUser reads false when its key is absent.
     */
    public static class BgInfoBean extends BeanStatistics implements Serializable {

        @SerializedName("bg_img")
        private String bg_img;
        @SerializedName("proportion")
        private double proportion;
        @SerializedName("show_user")
        private boolean showUser;// 用户信息是否展示

        public String getBg_img() {
            return bg_img==null?"":bg_img;
        }

        public double getProportion() {
            return proportion;
        }

        public boolean isShowUser() {
            return showUser;
        }

        public void setBg_img(String bg_img) {
            this.bg_img = bg_img;
        }

        public void setProportion(double proportion) {
            this.proportion = proportion;
        }

        public void setShowUser(boolean showUser) {
            this.showUser = showUser;
        }
    }

    /**
     * Inherits the parent DataBean's mapped fields. Any key added here must not repeat a
     * serialized name already declared in the parent, because Gson rejects a class that declares
     * the same JSON name twice.
     */
    public static class DataBean extends UpHomeSelectIndex.DataBean{

        @SerializedName("bounty_task_list")// 赏金任务
        private List<BountyTaskBean> bountyTaskList;

        /**
         * The field keeps its snake_case name, and its getter returns null when the key is
         * missing, unlike the other lists in this class.
         */
        @SerializedName("img_web")
        private List<CoinBannerBean> img_web;

        @SerializedName("bg_info")
        private BgInfoBean bgInfo;

        @SerializedName("hot_act")// 热门活动--数组
        private List<HoTActBean> hotAct;

        @SerializedName("sign_in_list")
        private List<BeanSignInList> signInList;

        @SerializedName("card648_list")//送648
        private List<BeanCard> card648List;

        public BgInfoBean getBgInfo() {
            return bgInfo;
        }

        /**
         * Stores the new empty list in the field, so later calls return that same list; a task
         * added through the returned list is seen on the next call.
         */
        public List<BountyTaskBean> getBountyTaskList() {
            if (bountyTaskList==null){
                bountyTaskList = new ArrayList<>();
            }
            return bountyTaskList;
        }

        /**
         * Same lazy creation as getBountyTaskList: the list is stored, so it is shared by all
         * later callers.
         */
        public List<BeanCard> getCard648List() {
            if (card648List==null){
                card648List = new ArrayList<>();
            }
            return card648List;
        }

        /**
         * When hotAct is null a new list is built on every call and never stored. For example,
         * getHotAct().add(x) followed by getHotAct().size() gives 0.
         */
        public List<HoTActBean> getHotAct() {
            return hotAct==null?new ArrayList<>():hotAct;
        }

        /**
         * No default is applied here, so callers must check for null before iterating.
         */
        public List<CoinBannerBean> getImg_web() {
            return img_web;
        }

        /**
         * Created and stored on first access, like the bounty and card lists, so each later call
         * returns the same instance.
         */
        public List<BeanSignInList> getSignInList() {
            if(signInList == null){
                signInList = new ArrayList<>();
            }
            return signInList;
        }

        public void setBgInfo(BgInfoBean bgInfo) {
            this.bgInfo = bgInfo;
        }

        public void setBountyTaskList(List<BountyTaskBean> bountyTaskList) {
            this.bountyTaskList = bountyTaskList;
        }

        public void setCard648List(List<BeanCard> card648List) {
            this.card648List = card648List;
        }

        public void setHotAct(List<HoTActBean> hotAct) {
            this.hotAct = hotAct;
        }

        public void setImg_web(List<CoinBannerBean> img_web) {
            this.img_web = img_web;
        }

        public void setSignInList(List<BeanSignInList> signInList) {
            this.signInList = signInList;
        }
    }


    /**
     * Does not extend BeanStatistics, unlike the other nested beans here, and its getters return
     * stored values, including null.
     */
    public static class CoinBannerBean implements Serializable {

        public int getType() {
            return type;
        }

        public String getUrl() {
            return url;
        }
        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        /**
         * Fields are declared after the accessors; declaration order has no effect on how the
         * annotated keys map.
         */
        @SerializedName("url")
        private String url;
        /**
         * An int code that reads 0 when the key is absent; its meaning is not decided in this
         * class.
         */
        @SerializedName("type")
        private int type;
        @SerializedName("img")
        private String img;
    }

}
