/*
 * Maps one report category from the keys id, title and checked; id and title have no setter and
 * keep their parsed values, while checked can be flipped afterwards.
 */
package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * A category of a report, and whether the user picked it.
 */
public class BeanReportCate implements Serializable {

    @SerializedName("id")
    private String id;

    @SerializedName("title")
    private String title;

    @SerializedName("checked")
    private boolean checked;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public boolean isChecked() {
        return checked;
    }

    /**
     * Overwrites the parsed flag, and isChecked returns whatever was set last.
     */
    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
