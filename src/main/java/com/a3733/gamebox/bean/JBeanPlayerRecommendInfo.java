/*
 * Gson model whose "data" object holds two records of the same InfoBean shape, keyed "draft" and
 * "info". Each record carries content text, a create_time number, a BeanGame, an id, a status code
 * and a thumb flag. Callers go through getData(), then getDraft() or getInfo(), then the InfoBean
 * getters. Either record stays null when its key is missing.
 */
package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;

public class JBeanPlayerRecommendInfo extends JBeanBase {


    @SerializedName("data")
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        @SerializedName("draft")
        private InfoBean draft;
        @SerializedName("info")
        private InfoBean info;

        public InfoBean getDraft() {
            return draft;
        }

        public InfoBean getInfo() {
            return info;
        }

        public void setDraft(InfoBean draft) {
            this.draft = draft;
        }

        public void setInfo(InfoBean info) {
            this.info = info;
        }

        /**
         * Both draft and info use this class, so adding a field here changes the shape expected
         * under both keys.
         */
        public static class InfoBean {
            @SerializedName("content")
            private String content;
            /**
             * Decoded as a long, so an absent value reads as 0; the snake_case Java name also sets
             * the getter and setter names.
             */
            @SerializedName("create_time")
            private long create_time;
            @SerializedName("game")
            private BeanGame game;
            @SerializedName("id")
            private int id;
            @SerializedName("status")
            private int status;
            /**
             * A JSON boolean that stays false when the key is absent, read through isThumb().
             */
            @SerializedName("thumb")
            private boolean thumb;

            public String getContent() {
                return content;
            }

            public long getCreate_time() {
                return create_time;
            }

            public BeanGame getGame() {
                return game;
            }

            public int getId() {
                return id;
            }

            public int getStatus() {
                return status;
            }

            public boolean isThumb() {
                return thumb;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public void setCreate_time(long create_time) {
                this.create_time = create_time;
            }

            public void setGame(BeanGame game) {
                this.game = game;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public void setThumb(boolean thumb) {
                this.thumb = thumb;
            }
        }
    }


}
