/*
 * Carries a client's SkcSerial and its binder through a Parcel, so both travel in one IPCServer
 * bind or unbind call. Identity rests on the serial alone: two wrappers with equal serials are
 * equal and hash alike even when their binders differ.
 */
package com.qiyukf.android.extension.servicekeeper.service.ipc.pack;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.qiyukf.android.extension.util.ObjectUtils;

import java.util.Arrays;

public final class ClientBinderWrapper implements Parcelable {

    private SkcSerial skcSerial;

    @NonNull
    private IBinder binder;

    public ClientBinderWrapper(SkcSerial skcSerial, @NonNull IBinder binder) {
        this.skcSerial = skcSerial;
        this.binder = binder;
    }

    /**
     * Reads in the same order that writeToParcel writes, serial first and then the strong binder.
     * Changing one order without the other corrupts the data.
     */
    public ClientBinderWrapper(Parcel in) {
        skcSerial = in.readParcelable(SkcSerial.class.getClassLoader());
        binder = in.readStrongBinder();
    }

    @NonNull
    public final IBinder getBinder() {

        return binder;

    }

    @Override
    public int describeContents() {

        return 0;

    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

        dest.writeParcelable(skcSerial, flags);
        dest.writeStrongBinder(binder);

    }

    @Override
    public final boolean equals(Object obj) {

        if (this == obj) {
            return true;
        }

        // Requires an exact class match rather than instanceof, and compares only skcSerial, which
        // keeps equals in step with hashCode below.
        if (obj != null && ClientBinderWrapper.class == obj.getClass()) {
            ClientBinderWrapper deserialize = (ClientBinderWrapper) obj;
            return ObjectUtils.isEqual(skcSerial, deserialize.skcSerial);
        }

        return false;

    }

    @Override
    public final int hashCode() {

        return Arrays.hashCode(new Object[]{skcSerial});

    }

    @Override
    public final String toString() {

        return "ClientBinderWrapper{"
                + "skcSerial=" + skcSerial
                + ", binder=" + binder
                + '}';

    }

    public static final Creator<ClientBinderWrapper> CREATOR = new Creator<ClientBinderWrapper>() {

        @Override
        public final ClientBinderWrapper createFromParcel(Parcel in) {

            return new ClientBinderWrapper(in);

        }

        @Override
        public final ClientBinderWrapper[] newArray(int size) {

            return new ClientBinderWrapper[size];

        }

    };

}
