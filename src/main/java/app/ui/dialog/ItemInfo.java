/*
 * Carries one listed entry's metadata and sends it across process or component boundaries as a
 * Parcelable. The no-argument constructor fills every string with an empty value, and the Parcel
 * constructor reads the fields back in the exact order writeToParcel writes them. Identity depends
 * only on key, size and timestamp.
 */
package app.ui.dialog;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 文件信息
 */
public class ItemInfo implements Parcelable {

    public String name;
    public String key;
    public long size;
    public long timestamp;
    public String path;
    public String mimeType;
    public String hash;
    /**
     * Not written by writeToParcel, so a copy rebuilt from a Parcel always has false here.
     */
    public boolean directory = false;
    /**
     * The raw Creator type is accepted because its overridden methods still return ItemInfo.
     */
    public static final Parcelable.Creator<ItemInfo> CREATOR = new Parcelable.Creator() {
        @Override
        public ItemInfo createFromParcel(Parcel parcel) {
            return new ItemInfo(parcel);
        }

        @Override
        public ItemInfo[] newArray(int size) {
            return new ItemInfo[size];
        }
    };

    public ItemInfo() {
        this.setKey("");
        this.setName("");
        this.setSize(0L);
        // Defaults to creation time, so two fresh items built a millisecond apart are not equal.
        this.setTimestamp(System.currentTimeMillis());
        this.setPath("");
        this.setMimeType("");
        this.setHash("");
    }

    /**
     * Reads must stay in the same sequence as writeToParcel: key, name, size, timestamp, path,
     * mimeType, hash; reordering either side shifts every later field.
     */
    public ItemInfo(Parcel parcel) {
        this.setKey(parcel.readString());
        this.setName(parcel.readString());
        this.setSize(parcel.readLong());
        this.setTimestamp(parcel.readLong());
        this.setPath(parcel.readString());
        this.setMimeType(parcel.readString());
        this.setHash(parcel.readString());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (other != null && other instanceof ItemInfo) {
            ItemInfo item = (ItemInfo) other;
            // Name, path, mimeType, hash and directory are ignored, so two items differing only in
            // those count as equal.
            return this.size == item.size && this.timestamp == item.timestamp && this.key.equals(item.key);
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // Concatenates the same three fields that equals compares, so equal items hash alike; for
        // example key "a", size 5 and timestamp 7 hash the string "a57".
        return (this.key + this.size + this.timestamp).hashCode();
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public void setMimeType(String mimeType) {
        this.mimeType = mimeType;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setHash(String hash) {
        this.hash = hash;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setKey(String key) {
        this.key = key;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.key);
        parcel.writeString(this.name);
        parcel.writeLong(this.size);
        parcel.writeLong(this.timestamp);
        parcel.writeString(this.path);
        parcel.writeString(this.mimeType);
        parcel.writeString(this.hash);
    }
}
