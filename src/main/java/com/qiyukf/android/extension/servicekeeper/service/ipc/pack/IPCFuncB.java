/*
 * Defines a two-way Binder callback that carries a single success flag; it is the callback type
 * passed to IPCServer's subscribe and unsubscribe. IPCFuncBProxy encodes the flag as an int,
 * transacts and waits for the reply, and IPCFuncBStub decodes it, calls the subclass's setFlag and
 * writes an empty reply. Unlike the other stubs in this package, this one attaches no interface in
 * a constructor, so asInterface returns a local object only if a subclass attaches one under
 * DESCRIPTOR.
 */
package com.qiyukf.android.extension.servicekeeper.service.ipc.pack;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IPCFuncB extends IInterface {

    void setFlag(boolean isSuccess) throws RemoteException;

    abstract class IPCFuncBStub extends Binder implements IPCFuncB {

        private static final String DESCRIPTOR = "com.qiyukf.android.extension.servicekeeper.service.ipc.tx.IPCFuncB";

        static final int TRANSACTION_setFlag = FIRST_CALL_TRANSACTION;

        public static IPCFuncB getDefault() {

            return IPCFuncBProxy.DEFAULT;

        }

        public static IPCFuncB asInterface(IBinder binder) {

            if (binder == null) {
                return null;
            }

            IInterface localInterface = binder.queryLocalInterface(DESCRIPTOR);
            if (localInterface != null && localInterface instanceof IPCFuncB) {
                return (IPCFuncB) localInterface;
            }

            return new IPCFuncBProxy(binder);

        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {

            String descriptor = DESCRIPTOR;
            switch (code) {

                case INTERFACE_TRANSACTION:
                    reply.writeString(descriptor);
                    return true;

                case TRANSACTION_setFlag:
                    data.enforceInterface(descriptor);
                    int flagValue = data.readInt();
                    // Any nonzero int counts as true, so the proxy's encoding round-trips: true is
                    // sent as 1 and 1 is read back as true.
                    boolean isSuccess = (flagValue != 0);
                    this.setFlag(isSuccess);
                    // Tells the proxy's readException that setFlag finished without an exception.
                    reply.writeNoException();
                    return true;

                default:
                    return super.onTransact(code, data, reply, flags);

            }

        }

        public static final class IPCFuncBProxy implements IPCFuncB {

            private IBinder remote;

            public IPCFuncBProxy(IBinder binder) {
                this.remote = binder;
            }

            public static IPCFuncB DEFAULT;

            @Override
            public final void setFlag(boolean isSuccess) throws RemoteException {

                Parcel _data = Parcel.obtain();
                Parcel _retval = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(isSuccess ? 1 : 0);
                    // Flags 0 makes this a blocking call that waits for the stub to finish.
                    boolean _status = remote.transact(TRANSACTION_setFlag, _data, _retval, 0);
                    // When transact fails and DEFAULT is set, the flag goes to DEFAULT instead,
                    // and the method returns before the unread reply is checked.
                    if (!_status && IPCFuncBStub.getDefault() != null) {
                        IPCFuncBStub.getDefault().setFlag(isSuccess);
                        return;
                    }
                    _retval.readException();
                } finally {
                    _retval.recycle();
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
