/*
 * Holds one toolbox entry in public fields, filled from a Parcel by a constructor that reads
 * values in a fixed order, and printed field by field by toString.
 */
package com.a3733.gamebox.bean;

import android.os.Parcel;

import java.io.Serializable;

public class ToolBoxItemEntity implements Serializable {

    public int id;
    public int action_code;
    public String title;
    public String ftitle;
    public String icon;
    public boolean isNeedLogin;
    public String bg_img;
    public boolean is_new;

    /**
     * Reads must follow exactly the order in which the values were written to the Parcel; one
     * mismatch shifts every later value. Booleans travel as bytes, and any nonzero byte reads as
     * true.
     */
    public ToolBoxItemEntity(Parcel in) {
        id = in.readInt();
        action_code = in.readInt();
        title = in.readString();
        ftitle = in.readString();
        icon = in.readString();
        isNeedLogin = in.readByte() != 0;
        bg_img = in.readString();
        is_new = in.readByte() != 0;
    }

    @Override
    public String toString() {
        return "ToolBoxItemEntity{" +
                "id=" + id +
                ", action_code=" + action_code +
                ", title='" + title + '\'' +
                ", ftitle='" + ftitle + '\'' +
                ", icon='" + icon + '\'' +
                ", isNeedLogin=" + isNeedLogin +
                ", bg_img='" + bg_img + '\'' +
                ", is_new=" + is_new +
                '}';
    }
}
