/*
 * Carries ten calls between a sandboxed game and the host app over binder, each as a numbered
 * transaction. Stub.asInterface turns an IBinder into either the local Stub or a Proxy. Each Proxy
 * method writes the interface token and its arguments into pooled Parcels, sends its code
 * synchronously, then reads an exception header and any result. Stub.onTransact reverses this: it
 * checks the token, reads the arguments in the same order, calls the concrete method and writes
 * the result back. Parcelable results travel as a presence flag followed by their fields, so a
 * null result survives the trip.
 */
package com.a3733.gamebox;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import com.a3733.gamebox.bean.SandboxAppInfo;
import com.a3733.gamebox.bean.vt.BoxData;

/**
 * What a game running in the sandbox asks the app (SandboxService): its settings, screen recording and feedback.
 * Written as the aidl tool writes a binder interface: Stub is the service side, Proxy the
 * client side; both sides of a connection must be built from this same file.
 */
public interface ISandboxAidl extends IInterface {
    SandboxAppInfo getSandboxAppInfo(String packageName) throws RemoteException;

    void startMyVideoAct() throws RemoteException;

    void closeScreenRecordFloat() throws RemoteException;

    void showScreenRecordFloat() throws RemoteException;

    boolean isScreenRecordFloatShowing() throws RemoteException;

    void setRecordConfig(int orientation, int screenRecordWidth, int screenRecordHeight, int quality, int customBitRate) throws RemoteException;

    int getScreenRecordCurrentQualityType() throws RemoteException;

    boolean isOpenNewSpeed() throws RemoteException;

    void feedback(String feedbackJson) throws RemoteException;

    BoxData getHostConfig() throws RemoteException;

    abstract class Stub extends Binder implements ISandboxAidl {
        public static final String DESCRIPTOR = "com.a3733.gamebox.ISandboxAidl";
        /**
         * FIRST_CALL_TRANSACTION is 1, so codes run from 1 for getSandboxAppInfo to 10 for
         * getHostConfig. Proxy and Stub switch on these same constants, and a code a peer does not
         * know falls through to super.onTransact and goes unhandled.
         */
        static final int TRANSACTION_getSandboxAppInfo = IBinder.FIRST_CALL_TRANSACTION + 0;
        static final int TRANSACTION_startMyVideoAct = IBinder.FIRST_CALL_TRANSACTION + 1;
        static final int TRANSACTION_closeScreenRecordFloat = IBinder.FIRST_CALL_TRANSACTION + 2;
        static final int TRANSACTION_showScreenRecordFloat = IBinder.FIRST_CALL_TRANSACTION + 3;
        static final int TRANSACTION_isScreenRecordFloatShowing = IBinder.FIRST_CALL_TRANSACTION + 4;
        static final int TRANSACTION_setRecordConfig = IBinder.FIRST_CALL_TRANSACTION + 5;
        static final int TRANSACTION_getScreenRecordCurrentQualityType = IBinder.FIRST_CALL_TRANSACTION + 6;
        static final int TRANSACTION_isOpenNewSpeed = IBinder.FIRST_CALL_TRANSACTION + 7;
        static final int TRANSACTION_feedback = IBinder.FIRST_CALL_TRANSACTION + 8;
        static final int TRANSACTION_getHostConfig = IBinder.FIRST_CALL_TRANSACTION + 9;

        public Stub() {
            // Registering this object under DESCRIPTOR is what lets asInterface hand an in-process
            // caller the Stub itself instead of a Proxy.
            attachInterface(this, DESCRIPTOR);
        }

        public static ISandboxAidl asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            // Same-process binders return the registered Stub here, so calls are plain Java calls
            // with arguments passed by reference. Remote binders return null here and are wrapped
            // in a Proxy.
            IInterface local = obj.queryLocalInterface(DESCRIPTOR);
            if (local instanceof ISandboxAidl) {
                return (ISandboxAidl) local;
            }
            return new Proxy(obj);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // INTERFACE_TRANSACTION is the framework's query for which interface a binder serves;
            // it is answered before the switch and needs no token check.
            if (code == INTERFACE_TRANSACTION) {
                reply.writeString(DESCRIPTOR);
                return true;
            }
            switch (code) {
                case TRANSACTION_getSandboxAppInfo: {
                    // enforceInterface consumes the token Proxy wrote first and throws
                    // SecurityException if it is not DESCRIPTOR, leaving the read position at the
                    // first argument.
                    data.enforceInterface(DESCRIPTOR);
                    String packageName = data.readString();
                    SandboxAppInfo result = getSandboxAppInfo(packageName);
                    // The exception header must come before the payload because Proxy calls
                    // readException before it reads any result.
                    reply.writeNoException();
                    // A result that may be null is framed by an int flag: a SandboxAppInfo goes
                    // out as 1 followed by its own writeToParcel output, and a null goes out as a
                    // lone 0.
                    if (result != null) { reply.writeInt(1); result.writeToParcel(reply, 0); } else { reply.writeInt(0); };
                    return true;
                }
                case TRANSACTION_startMyVideoAct: {
                    data.enforceInterface(DESCRIPTOR);
                    startMyVideoAct();
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_closeScreenRecordFloat: {
                    data.enforceInterface(DESCRIPTOR);
                    closeScreenRecordFloat();
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_showScreenRecordFloat: {
                    data.enforceInterface(DESCRIPTOR);
                    showScreenRecordFloat();
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_isScreenRecordFloatShowing: {
                    data.enforceInterface(DESCRIPTOR);
                    boolean result = isScreenRecordFloatShowing();
                    reply.writeNoException();
                    // Booleans travel as ints, true as 1 and false as 0; Proxy treats any nonzero
                    // value as true.
                    reply.writeInt(result ? 1 : 0);
                    return true;
                }
                case TRANSACTION_setRecordConfig: {
                    data.enforceInterface(DESCRIPTOR);
                    // The five ints are read by position, so this order must match the writes in
                    // Proxy.setRecordConfig exactly; swapping two reads would, for example, turn a
                    // width of 1280 into the height with no error raised.
                    int orientation = data.readInt();
                    int screenRecordWidth = data.readInt();
                    int screenRecordHeight = data.readInt();
                    int quality = data.readInt();
                    int customBitRate = data.readInt();
                    setRecordConfig(orientation, screenRecordWidth, screenRecordHeight, quality, customBitRate);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_getScreenRecordCurrentQualityType: {
                    data.enforceInterface(DESCRIPTOR);
                    int result = getScreenRecordCurrentQualityType();
                    reply.writeNoException();
                    // A plain int needs no presence flag, since it cannot be null.
                    reply.writeInt(result);
                    return true;
                }
                case TRANSACTION_isOpenNewSpeed: {
                    data.enforceInterface(DESCRIPTOR);
                    boolean result = isOpenNewSpeed();
                    reply.writeNoException();
                    reply.writeInt(result ? 1 : 0);
                    return true;
                }
                case TRANSACTION_feedback: {
                    data.enforceInterface(DESCRIPTOR);
                    // readString gives null when the Proxy wrote null, so feedback may receive a
                    // null argument.
                    String feedbackJson = data.readString();
                    feedback(feedbackJson);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_getHostConfig: {
                    data.enforceInterface(DESCRIPTOR);
                    BoxData result = getHostConfig();
                    reply.writeNoException();
                    if (result != null) { reply.writeInt(1); result.writeToParcel(reply, 0); } else { reply.writeInt(0); };
                    return true;
                }
                default:
                    break;
            }
            // Codes outside the ten go to Binder's default handling, which serves
            // framework-reserved codes and returns false for anything else.
            return super.onTransact(code, data, reply, flags);
        }

        static class Proxy implements ISandboxAidl {
            /**
             * Remote end every call is sent to; asBinder returns it rather than the Proxy, so
             * identity checks compare the underlying binder.
             */
            private final IBinder remote;

            Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            @Override
            public SandboxAppInfo getSandboxAppInfo(String packageName) throws RemoteException {
                // Both Parcels come from a shared pool and go back in the finally block, even if
                // transact or readException throws.
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(packageName);
                    // Flag 0 makes the call synchronous: this thread blocks until the service's
                    // onTransact has written the reply, so a slow service method stalls the
                    // caller.
                    remote.transact(Stub.TRANSACTION_getSandboxAppInfo, data, reply, 0);
                    // Rethrows here any exception the service reported in the reply header; a dead
                    // remote instead shows up from transact as a RemoteException.
                    reply.readException();
                    // Reads the presence flag written by Stub: 0 gives null, and any other value
                    // means SandboxAppInfo fields follow and CREATOR rebuilds an object from them.
                    return reply.readInt() != 0 ? SandboxAppInfo.CREATOR.createFromParcel(reply) : null;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void startMyVideoAct() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    remote.transact(Stub.TRANSACTION_startMyVideoAct, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void closeScreenRecordFloat() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    remote.transact(Stub.TRANSACTION_closeScreenRecordFloat, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void showScreenRecordFloat() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    remote.transact(Stub.TRANSACTION_showScreenRecordFloat, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public boolean isScreenRecordFloatShowing() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    remote.transact(Stub.TRANSACTION_isScreenRecordFloatShowing, data, reply, 0);
                    reply.readException();
                    // Any nonzero int reads as true, matching the 1/0 encoding Stub writes.
                    return reply.readInt() != 0;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void setRecordConfig(int orientation, int screenRecordWidth, int screenRecordHeight, int quality, int customBitRate) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // Write order is the wire format: Stub reads orientation, width, height,
                    // quality and bit rate back in exactly this sequence.
                    data.writeInt(orientation);
                    data.writeInt(screenRecordWidth);
                    data.writeInt(screenRecordHeight);
                    data.writeInt(quality);
                    data.writeInt(customBitRate);
                    remote.transact(Stub.TRANSACTION_setRecordConfig, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public int getScreenRecordCurrentQualityType() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    remote.transact(Stub.TRANSACTION_getScreenRecordCurrentQualityType, data, reply, 0);
                    reply.readException();
                    // The quality type passes through as a raw int; neither side checks its range.
                    return reply.readInt();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public boolean isOpenNewSpeed() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    remote.transact(Stub.TRANSACTION_isOpenNewSpeed, data, reply, 0);
                    reply.readException();
                    return reply.readInt() != 0;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void feedback(String feedbackJson) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // A null feedbackJson is written as a null string marker and reaches the
                    // service as null.
                    data.writeString(feedbackJson);
                    remote.transact(Stub.TRANSACTION_feedback, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public BoxData getHostConfig() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    remote.transact(Stub.TRANSACTION_getHostConfig, data, reply, 0);
                    reply.readException();
                    // Uses the same flag-then-fields framing as getSandboxAppInfo: a 0 flag
                    // returns null; otherwise BoxData.CREATOR builds the result from the reply.
                    return reply.readInt() != 0 ? BoxData.CREATOR.createFromParcel(reply) : null;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }
}
