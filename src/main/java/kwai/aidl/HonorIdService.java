/*
 * Binder client for an OAID service in which answers come back through a callback, not as return
 * values. Proxy writes the interface token and a caller-supplied Callback binder, then issues a
 * transaction. The service later calls into that Callback, whose onTransact unpacks a result code
 * and an optional Bundle and passes them to onResult. Incoming transactions arrive on a binder
 * thread.
 */
package kwai.aidl;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Client side of Honor's OAID service (com.hihonor.id): both requests answer through a callback
 * binder that receives a result code and a Bundle.
 */
public interface HonorIdService {
    /**
     * Must match the token the remote service checks on each incoming call.
     */
    String DESCRIPTOR = "com.hihonor.cloudservice.oaid.IOAIDService";

    void requestOaid(Callback callback) throws RemoteException;

    void requestLimitState(Callback callback) throws RemoteException;

    /**
     * A local binder object handed to the service; the service answers by calling into it.
     */
    abstract class Callback extends Binder {
        public static final String DESCRIPTOR = "com.hihonor.cloudservice.oaid.IOAIDCallBack";
        public static final int TRANSACTION_ON_RESULT = 2;

        public Callback() {
            // Registers DESCRIPTOR as this binder's interface descriptor, with no local owner
            // object.
            attachInterface(null, DESCRIPTOR);
        }

        public abstract void onResult(int code, Bundle data);

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            if (code == TRANSACTION_ON_RESULT) {
                // Throws SecurityException if the caller wrote a different interface token.
                data.enforceInterface(DESCRIPTOR);
                int resultCode = data.readInt();
                // A nonzero int means a Bundle follows in the parcel; 0 means the data is null.
                Bundle bundle = data.readInt() != 0 ? Bundle.CREATOR.createFromParcel(data) : null;
                onResult(resultCode, bundle);
                // reply is null for one-way calls, which expect no answer.
                if (reply != null) {
                    reply.writeNoException();
                }
                return true;
            }
            // Any other code falls to Binder's default handling.
            return super.onTransact(code, data, reply, flags);
        }
    }

    class Proxy implements HonorIdService {
        public final IBinder remote;

        public Proxy(IBinder remote) {
            this.remote = remote;
        }

        @Override
        public void requestOaid(Callback callback) throws RemoteException {
            call(2, callback);
        }

        @Override
        public void requestLimitState(Callback callback) throws RemoteException {
            call(3, callback);
        }

        /**
         * Flags 0 make transact block until the service returns, but the actual result still
         * arrives later through the callback.
         */
        private void call(int code, Callback callback) throws RemoteException {
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();
            try {
                data.writeInterfaceToken(DESCRIPTOR);
                data.writeStrongBinder(callback);
                remote.transact(code, data, reply, 0);
                // Rethrows an exception that the service wrote into the reply.
                reply.readException();
            } finally {
                // Parcels come from a pool and go back in finally, even when transact throws.
                reply.recycle();
                data.recycle();
            }
        }
    }
}
