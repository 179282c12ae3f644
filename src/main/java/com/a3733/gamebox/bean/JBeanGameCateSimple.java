/*
 * Maps a response whose Serializable "data" object holds three BeanIdTitle lists, which Gson reads
 * from the "game_cate", "size_cate" and "theme_list" keys. These are the same keys and element
 * type as the matching fields of JBeanGameCateNav's data. Each getter returns null when its key is
 * absent.
 */
package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class JBeanGameCateSimple extends JBeanBase {

    @SerializedName("data")
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
        @SerializedName("game_cate")
        private List<BeanIdTitle> gameCate;
        @SerializedName("size_cate")
        private List<BeanIdTitle> sizeCate;
        @SerializedName("theme_list")
        private List<BeanIdTitle> themeList;

        public List<BeanIdTitle> getGameCate() {
            return gameCate;
        }

        public List<BeanIdTitle> getSizeCate() {
            return sizeCate;
        }

        public List<BeanIdTitle> getThemeList() {
            return themeList;
        }

        public void setGameCate(List<BeanIdTitle> gameCate) {
            this.gameCate = gameCate;
        }

        public void setSizeCate(List<BeanIdTitle> sizeCate) {
            this.sizeCate = sizeCate;
        }

        public void setThemeList(List<BeanIdTitle> themeList) {
            this.themeList = themeList;
        }
    }
}
