/*
 * Carries a single call, sendMsg with an int type and a string, across a binder to whichever
 * object implements the listener. The sender's Proxy writes the token, the int and the string, and
 * then blocks until the receiving Stub has checked the token, read both values back in that order,
 * run sendMsg and written a success header.
 */
package com.a3733.gamebox;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Receiver of the cloud-game plugin's messages, handed to the app through ICloudserverAPI.
 * Written as the aidl tool writes a binder interface: Stub is the service side, Proxy the
 * client side; both sides of a connection must be built from this same file.
 */
public interface ICloudMsgListener extends IInterface {
    void sendMsg(int type, String data) throws RemoteException;

    abstract class Stub extends Binder implements ICloudMsgListener {
        public static final String DESCRIPTOR = "com.a3733.gamebox.ICloudMsgListener";
        /**
         * This is the only call code, and Proxy.sendMsg and onTransact must use the same value.
         */
        static final int TRANSACTION_sendMsg = IBinder.FIRST_CALL_TRANSACTION;

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static ICloudMsgListener asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            // A listener living in this process comes back as itself, so sendMsg runs directly
            // with no parcels involved.
            IInterface local = obj.queryLocalInterface(DESCRIPTOR);
            if (local instanceof ICloudMsgListener) {
                return (ICloudMsgListener) local;
            }
            return new Proxy(obj);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            if (code == INTERFACE_TRANSACTION) {
                reply.writeString(DESCRIPTOR);
                return true;
            }
            if (code == TRANSACTION_sendMsg) {
                // The reads must mirror Proxy.sendMsg: token first, then the int, then the string.
                data.enforceInterface(DESCRIPTOR);
                int type = data.readInt();
                String msg = data.readString();
                sendMsg(type, msg);
                // This is the header that Proxy.sendMsg checks with readException.
                reply.writeNoException();
                return true;
            }
            return super.onTransact(code, data, reply, flags);
        }

        static class Proxy implements ICloudMsgListener {
            private final IBinder remote;

            Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            @Override
            public void sendMsg(int type, String msg) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(type);
                    data.writeString(msg);
                    // Flag 0 makes the sender wait for the listener to finish, unlike a one-way
                    // call.
                    remote.transact(TRANSACTION_sendMsg, data, reply, 0);
                    reply.readException();
                } finally {
                    // Both parcels go back to the pool even when transact or readException throws.
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }
}
