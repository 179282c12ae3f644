/*
 * Binder proxy for an open device identifier service. Each method sends a synchronous transaction
 * that carries only the interface token, then reads the answer straight from the reply parcel:
 * code 1 reads a string, and code 2 reads an int where nonzero means true.
 */
package kwai.aidl;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Client side of Huawei's open device identifier service (bound from com.huawei.hwid).
 */
public interface HuaweiIdService {
    /**
     * Must match the token the remote service checks.
     */
    String DESCRIPTOR = "com.uodis.opendevice.aidl.OpenDeviceIdentifierService";

    String getOaid() throws RemoteException;

    boolean isOaidTrackLimited() throws RemoteException;

    class HuaweiIdProxy implements HuaweiIdService {
        public final IBinder remote;

        public HuaweiIdProxy(IBinder remote) {
            this.remote = remote;
        }

        @Override
        public String getOaid() throws RemoteException {
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();
            try {
                data.writeInterfaceToken(DESCRIPTOR);
                // Blocks the calling thread until the service replies.
                remote.transact(1, data, reply, 0);
                reply.readException();
                // Can return null if the service wrote a null string.
                return reply.readString();
            } finally {
                reply.recycle();
                data.recycle();
            }
        }

        @Override
        public boolean isOaidTrackLimited() throws RemoteException {
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();
            try {
                data.writeInterfaceToken(DESCRIPTOR);
                remote.transact(2, data, reply, 0);
                reply.readException();
                // The boolean travels as an int.
                return reply.readInt() != 0;
            } finally {
                // Recycled even when transact or readException throws.
                reply.recycle();
                data.recycle();
            }
        }
    }
}
