// Stand-in for a Qiyu SDK internal (its service-keeper layer) that the in-tree com.qiyukf files use: identifies a service-keeper client (package, name, pid).
package com.qiyukf.android.extension.servicekeeper.service.ipc.pack;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

public class SkcSerial implements Parcelable {
    public final String packageName;
    public final String name;
    public final int pid;

    public SkcSerial(String packageName, String name, int pid) {
        this.packageName = packageName;
        this.name = name;
        this.pid = pid;
    }

    protected SkcSerial(Parcel in) {
        packageName = in.readString();
        name = in.readString();
        pid = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(packageName);
        dest.writeString(name);
        dest.writeInt(pid);
    }

    @Override
    public int describeContents() { return 0; }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof SkcSerial)) return false;
        SkcSerial s = (SkcSerial) o;
        return pid == s.pid && Objects.equals(packageName, s.packageName) && Objects.equals(name, s.name);
    }

    @Override
    public int hashCode() { return Objects.hash(packageName, name, pid); }

    @Override
    public String toString() { return "SkcSerial{" + packageName + "/" + name + "/" + pid + "}"; }

    public static final Creator<SkcSerial> CREATOR = new Creator<SkcSerial>() {
        @Override
        public SkcSerial createFromParcel(Parcel in) { return new SkcSerial(in); }

        @Override
        public SkcSerial[] newArray(int size) { return new SkcSerial[size]; }
    };
}
