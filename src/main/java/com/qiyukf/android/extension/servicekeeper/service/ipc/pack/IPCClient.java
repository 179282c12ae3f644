/*
 * Defines the one-way callback through which a server pushes an IPCPack into a client process over
 * Binder, tagged with a logical source name. IPCClientStub is the receiving side: a subclass
 * implements onReceive, and onTransact unpacks each incoming call into it. IPCClientProxy is the
 * sending side: it writes the same fields into a Parcel and transacts without waiting. asInterface
 * chooses between them, returning the local object when the binder lives in this process and a
 * proxy otherwise.
 */
package com.qiyukf.android.extension.servicekeeper.service.ipc.pack;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IPCClient extends IInterface {

    void onReceive(String logicalSourceName, IPCPack ipcPack) throws RemoteException;

    abstract class IPCClientStub extends Binder implements IPCClient {

        private static final String DESCRIPTOR = "com.qiyukf.android.extension.servicekeeper.service.ipc.tx.IPCClient";

        static final int TRANSACTION_onReceive = IBinder.FIRST_CALL_TRANSACTION;

        public IPCClientStub() {

            // Registers this stub under DESCRIPTOR so that queryLocalInterface returns the object
            // itself, which lets same-process callers skip the Parcel round trip.
            this.attachInterface(this, DESCRIPTOR);

        }

        public static IPCClient getDefault() {

            return IPCClientProxy.DEFAULT;

        }

        public static IPCClient asInterface(IBinder binder) {

            if (binder == null) {
                return null;
            }

            IInterface localInterface = binder.queryLocalInterface(DESCRIPTOR);
            if (localInterface != null && localInterface instanceof IPCClient) {
                return ((IPCClient) localInterface);
            }

            return new IPCClientProxy(binder);

        }

        @Override
        public IBinder asBinder() {

            return this;

        }

        @SuppressWarnings("rawtypes")
        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {

            String descriptor = DESCRIPTOR;
            switch (code) {

                case INTERFACE_TRANSACTION:
                    reply.writeString(descriptor);
                    return true;

                case TRANSACTION_onReceive:
                    data.enforceInterface(descriptor);
                    String logicalSourceName = data.readString();
                    IPCPack ipcPack = null;
                    // A leading int of 0 means the proxy sent a null pack; any other value means
                    // the pack's fields follow.
                    if ((0 != data.readInt())) {
                        ipcPack = IPCPack.CREATOR.createFromParcel(data);
                    }
                    this.onReceive(logicalSourceName, ipcPack);
                    return true;

                default:
                    return super.onTransact(code, data, reply, flags);

            }

        }

        public static final class IPCClientProxy implements IPCClient {

            private IBinder remote;

            /**
             * Fallback used when transact returns false. It stays null unless assigned elsewhere,
             * and while it is null such a call is dropped.
             */
            public static IPCClient DEFAULT;

            public IPCClientProxy(IBinder binder) {
                this.remote = binder;
            }

            @SuppressWarnings("rawtypes")
            @Override
            public final void onReceive(String logicalSourceName, IPCPack ipcPack) throws RemoteException {

                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(logicalSourceName);
                    if (ipcPack != null) {
                        _data.writeInt(1);
                        ipcPack.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    // FLAG_ONEWAY with a null reply returns without waiting for the receiver, so
                    // exceptions thrown in its onReceive never reach this caller.
                    boolean _status = remote.transact(TRANSACTION_onReceive, _data, null, IBinder.FLAG_ONEWAY);
                    if (!_status && IPCClientStub.getDefault() != null) {
                        IPCClientStub.getDefault().onReceive(logicalSourceName, ipcPack);
                    }
                } finally {
                    _data.recycle();
                }

            }

            @Override
            public final IBinder asBinder() {

                return remote;

            }

        }

    }

}
