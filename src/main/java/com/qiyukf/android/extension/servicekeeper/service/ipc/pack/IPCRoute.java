/*
 * Carries routing data alongside an IPCPack: the sender's SkcSerial, which can be set and read,
 * plus two optional Bundles. paramExtra has a getter, while receiveExtra is only serialized and
 * printed. A route built with the no-argument constructor has all three fields null.
 */
package com.qiyukf.android.extension.servicekeeper.service.ipc.pack;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

public class IPCRoute implements Parcelable {

    private SkcSerial fromSkcSerial;

    @Nullable
    private Bundle paramExtra;

    @Nullable
    private Bundle receiveExtra;

    public IPCRoute() {

    }

    /**
     * The field order must match writeToParcel exactly. Bundles written as null read back as null,
     * so an empty route round-trips unchanged.
     */
    public IPCRoute(Parcel in) {
        fromSkcSerial = in.readParcelable(SkcSerial.class.getClassLoader());
        paramExtra = in.readBundle();
        receiveExtra = in.readBundle();
    }

    @Nullable
    public final Bundle getParamExtra() {

        return paramExtra;

    }

    /**
     * This is the only way to set the sender; a fresh IPCPack's route keeps it null until this is
     * called.
     */
    public final void setFromSkcSerial(SkcSerial skcSerial) {

        fromSkcSerial = skcSerial;

    }

    public final SkcSerial getFromSkcSerial() {

        return fromSkcSerial;

    }

    @Override
    public int describeContents() {

        return 0;

    }

    @Override
    public String toString() {

        return "IPCRoute{"
                + "fromSKCSerial=" + fromSkcSerial
                + ", paramExtra=" + paramExtra
                + ", receiveExtra=" + receiveExtra
                + '}';

    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

        dest.writeParcelable(fromSkcSerial, flags);
        dest.writeBundle(paramExtra);
        dest.writeBundle(receiveExtra);

    }

    public static final Creator<IPCRoute> CREATOR = new Creator<IPCRoute>() {

        @Override
        public final IPCRoute createFromParcel(Parcel in) {

            return new IPCRoute(in);

        }

        @Override
        public final IPCRoute[] newArray(int size) {

            return new IPCRoute[size];

        }

    };

}
