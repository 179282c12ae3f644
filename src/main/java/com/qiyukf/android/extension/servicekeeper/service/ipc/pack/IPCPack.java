/*
 * Wraps an optional Parcelable payload together with an IPCRoute so that both cross the process
 * boundary as one unit. Each new pack starts with an empty route, and the two are always written
 * and read in the same order: content, then route.
 */
package com.qiyukf.android.extension.servicekeeper.service.ipc.pack;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class IPCPack<Content extends Parcelable> implements Parcelable {

    @Nullable
    private Content content;

    @NonNull
    private IPCRoute ipcRoute;

    public IPCPack(@Nullable Content content) {
        this.content = content;
        this.ipcRoute = new IPCRoute();
    }

    public IPCPack(Parcel in) {
        // The content is rebuilt with IPCPack's class loader, so the payload's class must be
        // loadable from it; a null content written by writeParcelable reads back as null.
        content = in.readParcelable(IPCPack.class.getClassLoader());
        ipcRoute = in.readParcelable(IPCRoute.class.getClassLoader());
    }

    @Nullable
    public final Content getContent() {

        return content;

    }

    @NonNull
    public final IPCRoute getIpcRoute() {

        return ipcRoute;

    }

    @Override
    public int describeContents() {

        return 0;

    }

    @Override
    public String toString() {

        return "IPCPack{"
                + "content=" + content
                + ", ipcRoute=" + ipcRoute
                + '}';

    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

        dest.writeParcelable(content, flags);
        dest.writeParcelable(ipcRoute, flags);

    }

    public static final Creator<IPCPack> CREATOR = new Creator<IPCPack>() {

        @Override
        public final IPCPack createFromParcel(Parcel in) {

            return new IPCPack(in);

        }

        @Override
        public final IPCPack[] newArray(int size) {

            return new IPCPack[size];

        }

    };

}
