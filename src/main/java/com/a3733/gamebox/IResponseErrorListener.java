/*
 * Delivers one argument-free notice, onTokenError, across binder in the form aidl produces.
 * Stub.asInterface turns an IBinder into either the in-process Stub or a Proxy. The Proxy writes
 * the interface token and sends code FIRST_CALL_TRANSACTION synchronously. Stub.onTransact checks
 * that token and runs the concrete onTokenError.
 */
package com.a3733.gamebox;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Told by the app when the token of the signed-in user is no longer valid.
 * Written as the aidl tool writes a binder interface: Stub is the service side, Proxy the
 * client side; both sides of a connection must be built from this same file.
 */
public interface IResponseErrorListener extends IInterface {
    void onTokenError() throws RemoteException;

    abstract class Stub extends Binder implements IResponseErrorListener {
        public static final String DESCRIPTOR = "com.a3733.gamebox.IResponseErrorListener";
        /**
         * Proxy sends and Stub switches on this same number, so a code one side does not know
         * falls through to super.onTransact unhandled.
         */
        static final int TRANSACTION_onTokenError = IBinder.FIRST_CALL_TRANSACTION + 0;

        public Stub() {
            // Registering under DESCRIPTOR is what lets queryLocalInterface in asInterface find
            // this object for same-process callers.
            attachInterface(this, DESCRIPTOR);
        }

        public static IResponseErrorListener asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            // In the same process this returns the Stub itself, so calls skip parceling; across
            // processes it is null and a Proxy wraps the binder.
            IInterface local = obj.queryLocalInterface(DESCRIPTOR);
            if (local instanceof IResponseErrorListener) {
                return (IResponseErrorListener) local;
            }
            return new Proxy(obj);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // INTERFACE_TRANSACTION is the framework's query for which interface a binder serves,
            // answered before any token check.
            if (code == INTERFACE_TRANSACTION) {
                reply.writeString(DESCRIPTOR);
                return true;
            }
            switch (code) {
                case TRANSACTION_onTokenError: {
                    // Throws SecurityException if the token Proxy wrote first is not DESCRIPTOR.
                    data.enforceInterface(DESCRIPTOR);
                    onTokenError();
                    // Marks success so that readException in the Proxy returns normally.
                    reply.writeNoException();
                    return true;
                }
                default:
                    break;
            }
            return super.onTransact(code, data, reply, flags);
        }

        static class Proxy implements IResponseErrorListener {
            private final IBinder remote;

            Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            @Override
            public void onTokenError() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // Flag 0 makes this a blocking two-way call that waits for the service to
                    // finish.
                    remote.transact(Stub.TRANSACTION_onTokenError, data, reply, 0);
                    reply.readException();
                } finally {
                    // Pooled Parcels are returned even when transact or readException throws.
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }
}
