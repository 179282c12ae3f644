/*
 * Base for list-item beans that carry tracking data: the section they appear in, their place in
 * it, a click id and an exposure flag. addSectionInfo stamps a section name, and optionally an id,
 * on a whole list, and isAddedExposure works as a test-and-set.
 */
package com.a3733.gamebox.bean;

import android.text.TextUtils;

import com.a3733.gamebox.util.CollectionUtils;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * 统计相关
 */
public class BeanStatistics implements Serializable {

    @SerializedName("section_id")
    private String section_id; // 板块id

    @SerializedName("section_name")
    private String section_name; // 板块名称

    /**
     * Stays -1 until setReal_position or the JSON gives a value.
     */
    @SerializedName("real_position")
    private int real_position = -1; // 当前item在板块中的位置

    @SerializedName("click_id")
    private String click_id; // 点击id

    @SerializedName("is_added_exposure")
    private boolean isAddedExposure; //是否加过曝光了

    public static <T extends BeanStatistics> List<T> addSectionInfo(List<T> list, String sectionName) {
        return addSectionInfo(list, sectionName, "");
    }

    public static <T extends BeanStatistics> List<T> addSectionInfo(List<T> list, String sectionName, String sectionId) {
        // Changes nothing unless the list has items and the name is non-empty, and only the first
        // item is checked: three items with the first unnamed all get the name, but if the first
        // is named none change.
        if (!CollectionUtils.isNullOrEmpty(list) && !TextUtils.isEmpty(sectionName)) {
            BeanStatistics bsm = list.get(0);
            if (TextUtils.isEmpty(bsm.getSection_name())) {
                for (T b : list) {
                    b.setSection_name(sectionName);
                    // An empty sectionId leaves each item's id as it was.
                    if (!TextUtils.isEmpty(sectionId)) {
                        b.setSection_id(sectionId);
                    }
                }
            }
        }
        return list;
    }

    public String getClick_id() {
        return click_id;
    }

    public int getReal_position() {
        return real_position;
    }

    public String getSection_id() {
        return section_id;
    }

    public String getSection_name() {
        return section_name;
    }

    public boolean isAddedExposure() {
        // Returns the old value and sets the flag, so the first call gives false and later calls
        // true; a JSON value of true makes even the first call return true.
        boolean old = isAddedExposure;
        if (!isAddedExposure) {
            isAddedExposure = true;
        }

        return old;
    }

    public void setClick_id(String click_id) {
        this.click_id = click_id;
    }

    public void setReal_position(int real_position) {
        this.real_position = real_position;
    }

    public void setSection_id(String section_id) {
        this.section_id = section_id;
    }

    public void setSection_name(String section_name) {
        // Writes only when no name is set, so the first non-empty name stays.
        if (TextUtils.isEmpty(this.section_name)) {
            this.section_name = section_name;
        }
    }
}
