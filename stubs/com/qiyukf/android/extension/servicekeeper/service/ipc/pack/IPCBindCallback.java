// Stand-in for a Qiyu SDK internal (its service-keeper layer) that the in-tree com.qiyukf files use: the binder callback of a bind request.
package com.qiyukf.android.extension.servicekeeper.service.ipc.pack;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public interface IPCBindCallback extends IInterface {
    abstract class IPCBindCallbackStub extends Binder implements IPCBindCallback {
        private static final String DESCRIPTOR = "com.qiyukf.android.extension.servicekeeper.service.ipc.tx.IPCBindCallback";

        public IPCBindCallbackStub() {
            attachInterface(this, DESCRIPTOR);
        }

        @Override
        public IBinder asBinder() { return this; }

        public static IPCBindCallback asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            if (local instanceof IPCBindCallback) {
                return (IPCBindCallback) local;
            }
            return () -> binder;
        }
    }
}
