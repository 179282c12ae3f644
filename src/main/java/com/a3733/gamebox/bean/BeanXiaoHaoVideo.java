/*
 * Carries one video record linked to an xh_id, a member and a game, bound by Gson to the JSON keys
 * in each @SerializedName and Serializable so it can be passed between components. Accessors are
 * plain with no defaults: a missing string stays null and a missing number stays 0.
 */
package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class BeanXiaoHaoVideo implements Serializable {
    /**
     * Fixed serialization id; changing it breaks reading instances that were serialized earlier.
     */
    private static final long serialVersionUID = 3809938837783972854L;

    @SerializedName("id")
    private int id;
    @SerializedName("xh_id")
    private int xhId;
    @SerializedName("mem_id")
    private int memId;
    @SerializedName("game_id")
    private int gameId;
    @SerializedName("uuid")
    private String uuid;
    @SerializedName("ip")
    private String ip;
    @SerializedName("video_url")
    private String videoUrl;
    /**
     * Stored as received; no code here checks it against the video at videoUrl.
     */
    @SerializedName("video_md5")
    private String videoMd5;
    /**
     * An integer code passed through unchanged; this class gives no meaning to its values.
     */
    @SerializedName("status")
    private int status;
    /**
     * Both timestamps are longs copied from JSON with no unit conversion.
     */
    @SerializedName("create_time")
    private long createTime;
    @SerializedName("update_time")
    private long updateTime;

    public int getId() {
        return id;
    }

    public int getXhId() {
        return xhId;
    }

    public int getMemId() {
        return memId;
    }

    public int getGameId() {
        return gameId;
    }

    public String getUuid() {
        return uuid;
    }

    public String getIp() {
        return ip;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public String getVideoMd5() {
        return videoMd5;
    }

    public int getStatus() {
        return status;
    }

    public long getCreateTime() {
        return createTime;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setXhId(int xhId) {
        this.xhId = xhId;
    }

    public void setMemId(int memId) {
        this.memId = memId;
    }

    public void setGameId(int gameId) {
        this.gameId = gameId;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public void setVideoMd5(String videoMd5) {
        this.videoMd5 = videoMd5;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }
}
