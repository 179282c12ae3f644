/*
 * Defines the Binder interface a client process uses to talk to a central IPC server. bind and
 * unbind register or remove a client binder along with a callback, forward routes an IPCPack from
 * a logical source name to a logical target name, and subscribe and unsubscribe attach an IPCFuncB
 * callback to a pack. IPCServerProxy marshals each call into a Parcel and sends it one-way, and
 * IPCServerStub's onTransact reads the same layout back and calls the subclass's implementation.
 * The proxy's write order and the stub's read order must stay identical for each transaction.
 * Every method is fire-and-forget, with no return value and no reply.
 */
package com.qiyukf.android.extension.servicekeeper.service.ipc.pack;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IPCServer extends IInterface {

    /**
     * The wrapper also carries its own serial. The two are sent independently, each preceded by
     * its own presence flag.
     */
    void bind(SkcSerial ipcSerial, ClientBinderWrapper clientBinderWrapper, IPCBindCallback bindCallback) throws RemoteException;

    void unbind(SkcSerial ipcSerial, ClientBinderWrapper clientBinderWrapper, IPCBindCallback bindCallback) throws RemoteException;

    /**
     * ObservableService calls this with IPC_OBSERVABLE_SERVICE_UNIQUE_ID's name as the source and
     * its id's name as the target.
     */
    void forward(String logicalSourceName, String logicalTargetName, IPCPack ipcPack) throws RemoteException;

    void subscribe(IPCPack ipcPack, IPCFuncB callback) throws RemoteException;

    void unsubscribe(IPCPack ipcPack, IPCFuncB callback) throws RemoteException;

    abstract class IPCServerStub extends Binder implements IPCServer {

        /**
         * Both proxy and stub stamp and check this token, so the two processes must agree on it
         * exactly or enforceInterface rejects the call.
         */
        private static final String DESCRIPTOR = "com.qiyukf.android.extension.servicekeeper.service.ipc.tx.IPCServer";

        /**
         * The codes run consecutively from FIRST_CALL_TRANSACTION, which is 1: bind is 1, unbind
         * 2, forward 3, subscribe 4 and unsubscribe 5. Inserting or reordering a constant shifts
         * every later code, so both processes must share the same ordering.
         */
        static final int TRANSACTION_bind = Binder.FIRST_CALL_TRANSACTION;
        static final int TRANSACTION_unbind = TRANSACTION_bind + 1;
        static final int TRANSACTION_forward = TRANSACTION_unbind + 1;
        static final int TRANSACTION_subscribe = TRANSACTION_forward + 1;
        static final int TRANSACTION_unsubscribe = TRANSACTION_subscribe + 1;

        public IPCServerStub() {

            // Lets queryLocalInterface return this stub, so asInterface in the same process hands
            // back the object directly.
            this.attachInterface(this, DESCRIPTOR);

        }

        /**
         * Returns null for a null binder, the stub itself when it lives in this process, and
         * otherwise a proxy that transacts across processes.
         */
        public static IPCServer asInterface(IBinder binder) {

            if (binder == null) {
                return null;
            }

            IInterface localInterface = binder.queryLocalInterface(DESCRIPTOR);
            if (localInterface != null && localInterface instanceof IPCServer) {
                return (IPCServer) localInterface;
            }

            return new IPCServerProxy(binder);

        }

        public static IPCServer getDefault() {

            return IPCServerProxy.DEFAULT;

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

                // Answers framework descriptor queries, such as getInterfaceDescriptor, with the
                // same token the proxy writes.
                case INTERFACE_TRANSACTION:
                    reply.writeString(descriptor);
                    return true;

                case TRANSACTION_bind:
                    // enforceInterface throws SecurityException if the caller's token differs from
                    // DESCRIPTOR, before any argument is read.
                    data.enforceInterface(descriptor);
                    SkcSerial ipcSerial = null;
                    // Each nullable Parcelable is preceded by an int flag, with 0 for null. For
                    // bind the layout is: token; flag and serial; flag and wrapper (the wrapper's
                    // serial, then its binder); then the callback binder.
                    if (0 != data.readInt()) {
                        ipcSerial = SkcSerial.CREATOR.createFromParcel(data);
                    }
                    ClientBinderWrapper clientBinderWrapper = null;
                    if (0 != data.readInt()) {
                        clientBinderWrapper = ClientBinderWrapper.CREATOR.createFromParcel(data);
                    }
                    // The callback arrives as a raw binder and is turned back into an
                    // IPCBindCallback through IPCBindCallbackStub.asInterface.
                    IPCBindCallback bindCallback = IPCBindCallback.IPCBindCallbackStub.asInterface(data.readStrongBinder());
                    this.bind(ipcSerial, clientBinderWrapper, bindCallback);
                    // Nothing is written to reply, because the proxy sends these calls one-way and
                    // never reads a result.
                    return true;

                case TRANSACTION_unbind:
                    data.enforceInterface(descriptor);
                    // Uses the same layout and decoding as bind, so the two cases must change
                    // together.
                    SkcSerial ipcSerial0 = null;
                    if (0 != data.readInt()) {
                        ipcSerial0 = SkcSerial.CREATOR.createFromParcel(data);
                    }
                    ClientBinderWrapper clientBinderWrapper0 = null;
                    if (0 != data.readInt()) {
                        clientBinderWrapper0 = ClientBinderWrapper.CREATOR.createFromParcel(data);
                    }
                    IPCBindCallback bindCallback0 = IPCBindCallback.IPCBindCallbackStub.asInterface(data.readStrongBinder());
                    this.unbind(ipcSerial0, clientBinderWrapper0, bindCallback0);
                    return true;

                case TRANSACTION_forward:
                    data.enforceInterface(descriptor);
                    // The two strings come first, source before target, ahead of the pack's
                    // presence flag.
                    String logicalSourceName = data.readString();
                    String logicalTargetName = data.readString();
                    IPCPack ipcPackk = null;
                    if (0 != data.readInt()) {
                        ipcPackk = IPCPack.CREATOR.createFromParcel(data);
                    }
                    this.forward(logicalSourceName, logicalTargetName, ipcPackk);
                    return true;

                case TRANSACTION_subscribe:
                    data.enforceInterface(descriptor);
                    IPCPack ipcPack1 = null;
                    if (0 != data.readInt()) {
                        ipcPack1 = IPCPack.CREATOR.createFromParcel(data);
                    }
                    // A null callback binder from the proxy gives a null IPCFuncB, since
                    // IPCFuncBStub.asInterface returns null for null.
                    IPCFuncB fidBCallback = IPCFuncB.IPCFuncBStub.asInterface(data.readStrongBinder());
                    this.subscribe(ipcPack1, fidBCallback);
                    return true;

                case TRANSACTION_unsubscribe:
                    data.enforceInterface(descriptor);
                    // Mirrors subscribe exactly; only the method called differs.
                    IPCPack ipcPack2 = null;
                    if (0 != data.readInt()) {
                        ipcPack2 = IPCPack.CREATOR.createFromParcel(data);
                    }
                    IPCFuncB fidBCallback2 = IPCFuncB.IPCFuncBStub.asInterface(data.readStrongBinder());
                    this.unsubscribe(ipcPack2, fidBCallback2);
                    return true;

                default:
                    // Unknown codes go to Binder's default handling, which returns false for codes
                    // it does not recognise.
                    return super.onTransact(code, data, reply, flags);

            }

        }

        public static final class IPCServerProxy implements IPCServer {

            /**
             * Fallback that every proxy method uses when transact returns false. It stays null
             * unless assigned elsewhere, and while it is null such calls are dropped.
             */
            public static IPCServer DEFAULT;

            private IBinder remote;

            public IPCServerProxy(IBinder binder) {
                this.remote = binder;
            }

            @Override
            public final void bind(SkcSerial ipcSerial, ClientBinderWrapper clientBinderWrapper, IPCBindCallback bindCallback) throws RemoteException {

                // Parcels obtained here come from a shared pool and are handed back in finally,
                // even when writing or transacting throws.
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // A null argument is encoded as a single int 0 so the stub can tell null from
                    // present; a present serial writes 1 followed by its own fields.
                    if (ipcSerial != null) {
                        _data.writeInt(1);
                        ipcSerial.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    if (clientBinderWrapper != null) {
                        _data.writeInt(1);
                        clientBinderWrapper.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    // A missing callback is sent as a null binder rather than skipped, which keeps
                    // the layout fixed for the stub.
                    _data.writeStrongBinder((bindCallback != null) ? bindCallback.asBinder() : null);
                    // FLAG_ONEWAY returns without waiting for the server and with no reply parcel,
                    // so server-side exceptions are never reported here. A false result triggers
                    // the DEFAULT fallback below.
                    boolean _status = remote.transact(TRANSACTION_bind, _data, null, IBinder.FLAG_ONEWAY);
                    if (!_status && IPCServerStub.getDefault() != null) {
                        IPCServerStub.getDefault().bind(ipcSerial, clientBinderWrapper, bindCallback);
                    }
                } finally {
                    _data.recycle();
                }

            }

            @Override
            public final IBinder asBinder() {

                return remote;

            }

            @Override
            public final void unbind(SkcSerial ipcSerial, ClientBinderWrapper clientBinderWrapper, IPCBindCallback bindCallback) throws RemoteException {

                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    if (ipcSerial != null) {
                        _data.writeInt(1);
                        ipcSerial.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    if (clientBinderWrapper != null) {
                        _data.writeInt(1);
                        clientBinderWrapper.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    _data.writeStrongBinder((bindCallback != null) ? bindCallback.asBinder() : null);
                    boolean _status = remote.transact(TRANSACTION_unbind, _data, null, IBinder.FLAG_ONEWAY);
                    if (!_status && IPCServerStub.getDefault() != null) {
                        IPCServerStub.getDefault().unbind(ipcSerial, clientBinderWrapper, bindCallback);
                    }
                } finally {
                    _data.recycle();
                }

            }

            @Override
            public final void forward(String logicalSourceName, String logicalTargetName, IPCPack ipcPack) throws RemoteException {

                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // The strings are written before the pack so they land where the stub's
                    // forward case reads them first.
                    _data.writeString(logicalSourceName);
                    _data.writeString(logicalTargetName);
                    if (ipcPack != null) {
                        _data.writeInt(1);
                        ipcPack.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    // If this transaction fails and DEFAULT is set, the same arguments are passed
                    // to DEFAULT locally instead.
                    boolean _status = remote.transact(TRANSACTION_forward, _data, null, IBinder.FLAG_ONEWAY);
                    if (!_status && IPCServerStub.getDefault() != null) {
                        IPCServerStub.getDefault().forward(logicalSourceName, logicalTargetName, ipcPack);
                    }
                } finally {
                    _data.recycle();
                }

            }

            @Override
            public final void subscribe(IPCPack ipcPack, IPCFuncB callback) throws RemoteException {

                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    if (ipcPack != null) {
                        _data.writeInt(1);
                        ipcPack.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    // This one-way call has no reply, so the IPCFuncB binder is the only return
                    // channel that subscribe and unsubscribe provide.
                    _data.writeStrongBinder((callback != null) ? callback.asBinder() : null);
                    boolean _status = remote.transact(TRANSACTION_subscribe, _data, null, IBinder.FLAG_ONEWAY);
                    if (!_status && IPCServerStub.getDefault() != null) {
                        IPCServerStub.getDefault().subscribe(ipcPack, callback);
                    }
                } finally {
                    _data.recycle();
                }

            }

            @Override
            public final void unsubscribe(IPCPack ipcPack, IPCFuncB callback) throws RemoteException {

                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    if (ipcPack != null) {
                        _data.writeInt(1);
                        ipcPack.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    _data.writeStrongBinder((callback != null) ? callback.asBinder() : null);
                    // Uses the same one-way send and DEFAULT fallback as subscribe, under the
                    // unsubscribe code.
                    boolean _status = remote.transact(TRANSACTION_unsubscribe, _data, null, IBinder.FLAG_ONEWAY);
                    if (!_status && IPCServerStub.getDefault() != null) {
                        IPCServerStub.getDefault().unsubscribe(ipcPack, callback);
                    }
                } finally {
                    _data.recycle();
                }

            }

        }

    }

}
