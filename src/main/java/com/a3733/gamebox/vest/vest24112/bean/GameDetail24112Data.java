/*
 * Response for a game detail screen. Gson fills a data object holding one game record and a list
 * of BeanNews. The game's description is stored as the raw string from the payload and turned into
 * a styled Spanned only when it is read. All three classes are Serializable, so the parsed result
 * can be handed between screens whole.
 */
package com.a3733.gamebox.vest.vest24112.bean;

import android.text.Spanned;

import cn.melsavio.libraries.util.StringUtils;

import com.a3733.gamebox.bean.BeanNews;
import com.a3733.gamebox.bean.JBeanBase;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class GameDetail24112Data extends JBeanBase implements Serializable {

    /**
     * Null when the response has no "data" object. Read getData() before getGame() or getNews().
     */
    @SerializedName("data")
    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {

        /**
         * Fed from the "game" key. Null when the key is missing.
         */
        @SerializedName("game")
        public GameBean game;
        /**
         * Fed from the "news" key. Null, not empty, when the key is missing.
         */
        @SerializedName("news")
        public List<BeanNews> news;

        public GameBean getGame() {
            return game;
        }

        public void setGame(GameBean game) {
            this.game = game;
        }

        public List<BeanNews> getNews() {
            return news;
        }

        public void setNews(List<BeanNews> news) {
            this.news = news;
        }
    }

    /**
     * A static nested class, so it can be built and parsed apart from GameDetail24112Data. It has
     * no annotations, so Gson matches JSON keys to these field names, such as "newsText", "downA"
     * or "isNetworking". The snake-case accessors below, like getDown_a, do not affect parsing.
     */
    public static class GameBean implements Serializable {
        public String id;
        public String title;
        /**
         * Holds HTML source text as received. Only getNewstext turns it into display form.
         */
        public String newsText;
        public String titlepic;
        public String type;
        public String downA;
        public String version;
        /**
         * An int, so it is 0 when the key is absent and cannot be told apart from an explicit 0.
         */
        public int isNetworking;
        public String recordNumber;
        public String licenseMd5;
        public String classid;
        public String hot;
        public String ageAppropriate;
        public String packageName;
        /**
         * Null when absent. Callers iterating photos must guard for it.
         */
        public List<String> photos;

        public String getAge_appropriate() {
            return ageAppropriate;
        }

        public String getClassid() {
            return classid;
        }

        public String getDown_a() {
            return downA;
        }

        public String getHot() {
            return hot;
        }

        public String getId() {
            return id;
        }

        public int getIs_networking() {
            return isNetworking;
        }

        public String getLicense_md5() {
            return licenseMd5;
        }

        /**
         * Converts on every call through StringUtils.toSpannedHtml and keeps no cached result.
         * Repeated calls therefore redo the HTML parse, and each returns a new Spanned.
         */
        public Spanned getNewstext() {
            return StringUtils.toSpannedHtml(newsText);
        }

        public String getPackage_name() {
            return packageName;
        }

        public List<String> getPhotos() {
            return photos;
        }

        public String getRecord_number() {
            return recordNumber;
        }

        public String getTitle() {
            return title;
        }

        public String getTitlepic() {
            return titlepic;
        }

        public String getType() {
            return type;
        }

        public String getVersion() {
            return version;
        }

        public void setAge_appropriate(String age_appropriate) {
            this.ageAppropriate = age_appropriate;
        }

        public void setClassid(String classid) {
            this.classid = classid;
        }

        public void setDown_a(String down_a) {
            this.downA = down_a;
        }

        public void setHot(String hot) {
            this.hot = hot;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setIs_networking(int is_networking) {
            this.isNetworking = is_networking;
        }

        public void setLicense_md5(String license_md5) {
            this.licenseMd5 = license_md5;
        }

        /**
         * Takes the raw String while the getter hands back a Spanned, so a value set here is not
         * read back unchanged. A caller needing the stored text must read the field newsText
         * directly.
         */
        public void setNewstext(String newstext) {
            this.newsText = newstext;
        }

        public void setPackage_name(String package_name) {
            this.packageName = package_name;
        }

        public void setPhotos(List<String> photos) {
            this.photos = photos;
        }

        public void setRecord_number(String record_number) {
            this.recordNumber = record_number;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setTitlepic(String titlepic) {
            this.titlepic = titlepic;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setVersion(String version) {
            this.version = version;
        }
    }
}
