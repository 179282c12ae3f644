/*
 * Game configuration with a class id, speed settings and a tool list. getSpeedConfigJson turns the
 * speed text into a JSONObject on its first successful parse and caches it for later calls.
 */
package com.a3733.gamebox.bean;

import android.os.Parcel;
import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

import org.json.JSONObject;

public class SandBoxGameConfig implements Serializable {

    @SerializedName("classid")
    int classId;

    @SerializedName("speed_info")
    SSpeedInfo speedInfo;

    @SerializedName("tool_list")
    List<ToolBoxItemEntity> toolList;

    /**
     * Transient, so neither Java serialization nor Gson writes or fills it; after either round
     * trip it is rebuilt on the next getSpeedConfigJson call.
     */
    transient JSONObject speedConfigJson;

    /**
     * Reads only classId from the Parcel; speedInfo and toolList stay null.
     */
    public SandBoxGameConfig(Parcel in) {
        classId = in.readInt();
    }

    public int getClassId() {
        return classId;
    }

    public JSONObject getSpeedConfigJson() {

        try {
            // Parses only when the text is non-empty and nothing is cached yet. A null speedInfo
            // throws inside the try and lands in the catch, so the method returns null.
            if (!TextUtils.isEmpty(speedInfo.text) && speedConfigJson == null) {
                JSONObject json = new JSONObject(speedInfo.text);

                // An empty object "{}" is not cached, so the call returns null and the text is
                // parsed again on every call; malformed text throws JSONException and also yields
                // null.
                if(json.length() > 0) {
                    speedConfigJson = json;
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return speedConfigJson;

    }

    public boolean isSpeedOpen() {
        if (speedInfo == null) {
            return false;
        }
        // Only the value 1 counts as enabled; 0, 2 or -1 all give false.
        return speedInfo.speed_enabled == 1 ? true : false;
    }

    @Override
    public String toString() {
        return "SGameInfo{" +
                "mToolList=" + toolList +
                ", classid=" + classId +
                ", sSpeedInfo=" + speedInfo +
                ", speed_config_json=" + speedConfigJson +
                '}';
    }
}
