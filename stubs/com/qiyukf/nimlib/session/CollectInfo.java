// Stand-in for a Qiyu SDK internal (its NIM instant-messaging layer) that the in-tree com.qiyukf files use: a collected (favourite) item.
package com.qiyukf.nimlib.session;

public class CollectInfo {
    private long id;
    private int type;
    private String data;
    private String ext;
    private String uniqueId;
    private long createTime;
    private long updateTime;

    public long getId() { return id; }

    public int getType() { return type; }

    public String getData() { return data; }

    public String getExt() { return ext; }

    public String getUniqueId() { return uniqueId; }

    public long getCreateTime() { return createTime; }

    public long getUpdateTime() { return updateTime; }
}
