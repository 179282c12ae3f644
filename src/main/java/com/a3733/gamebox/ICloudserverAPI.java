/*
 * Defines the synchronous binder calls through which a client asks a service for string, boolean
 * and int values, and hands it two callback listeners and a game id. Each interface method has a
 * fixed transaction code in Stub. A client's Proxy writes the descriptor token and any argument
 * into a parcel, transacts with that code and reads the reply. The service's onTransact checks the
 * token, reads the arguments in the same order, calls its own implementation of the method, and
 * writes a no-exception header followed by the result. The code numbers, the argument order and
 * the result encoding are the contract the two processes share, so every change must be made on
 * both sides at once.
 */
package com.a3733.gamebox;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * What the cloud-game plugin asks the app (CloudService): the signed-in user, channel, device ids and server addresses.
 * Written as the aidl tool writes a binder interface: Stub is the service side, Proxy the
 * client side; both sides of a connection must be built from this same file.
 */
public interface ICloudserverAPI extends IInterface {
    String getI() throws RemoteException;

    String getD() throws RemoteException;

    String getR() throws RemoteException;

    String getE() throws RemoteException;

    String getV() throws RemoteException;

    String getToken() throws RemoteException;

    boolean isLoggedIn() throws RemoteException;

    String getApiBaseUrl() throws RemoteException;

    String getWebAppBaseUrl() throws RemoteException;

    String getImageBaseUrl() throws RemoteException;

    String getSdkBaseUrl() throws RemoteException;

    boolean isTestA() throws RemoteException;

    boolean isTestC() throws RemoteException;

    String from() throws RemoteException;

    String getMainPkg() throws RemoteException;

    String getSimOperatorName() throws RemoteException;

    /**
     * Along with setGameId, this is one of two methods that send a string to the service; Parcel
     * carries a null extraType through as null, so the implementation can receive null here.
     */
    String getExtras(String extraType) throws RemoteException;

    String getUserId() throws RemoteException;

    boolean isOfficial() throws RemoteException;

    String getChannel() throws RemoteException;

    String getRawChannel() throws RemoteException;

    /**
     * This sends the listener's binder rather than plain data, giving the service an object it can
     * call back into the client's process through. Passing null sends a null binder, which the
     * service side turns back into null.
     */
    void setTokenErrorListener(IResponseErrorListener responseErrorListener) throws RemoteException;

    /**
     * Sends nothing beyond the interface token and returns nothing, so whatever logging out
     * involves happens entirely in the service's implementation.
     */
    void logout() throws RemoteException;

    String miuiDownloadTip() throws RemoteException;

    String getAppName() throws RemoteException;

    int getMainVersionCode() throws RemoteException;

    /**
     * Carries an ICloudMsgListener binder the same way setTokenErrorListener carries its listener;
     * the service can then call sendMsg on it, and each such call travels back to the client as
     * that interface's own transaction.
     */
    void setCloudMsgListener(ICloudMsgListener cloudMsgListener) throws RemoteException;

    /**
     * The game id only flows toward the service; no getter in this interface returns it.
     */
    void setGameId(String gameId) throws RemoteException;

    int getCloudType() throws RemoteException;

    boolean isCustomRecdOpen() throws RemoteException;

    String getMediumDeviceId() throws RemoteException;

    String getUUID() throws RemoteException;

    String getUUID_B() throws RemoteException;

    String getDebugKefu() throws RemoteException;

    /**
     * An implementation subclasses Stub and fills in the interface methods. The Binder it inherits
     * receives incoming calls on a binder thread and routes each one through onTransact.
     */
    abstract class Stub extends Binder implements ICloudserverAPI {
        /**
         * Written as the interface token before every request's arguments and checked by
         * enforceInterface on receipt; a peer built with a different string has each call refused
         * with a SecurityException.
         */
        public static final String DESCRIPTOR = "com.a3733.gamebox.ICloudserverAPI";
        /**
         * Each code is FIRST_CALL_TRANSACTION plus the method's position, so with
         * FIRST_CALL_TRANSACTION at 1, getI is code 1 and getDebugKefu is code 34. Inserting or
         * reordering an entry shifts every later code, and a peer built from the old list would
         * then run a different method or fall through to Binder's default handling.
         */
        static final int TRANSACTION_getI = IBinder.FIRST_CALL_TRANSACTION + 0;
        static final int TRANSACTION_getD = IBinder.FIRST_CALL_TRANSACTION + 1;
        static final int TRANSACTION_getR = IBinder.FIRST_CALL_TRANSACTION + 2;
        static final int TRANSACTION_getE = IBinder.FIRST_CALL_TRANSACTION + 3;
        static final int TRANSACTION_getV = IBinder.FIRST_CALL_TRANSACTION + 4;
        static final int TRANSACTION_getToken = IBinder.FIRST_CALL_TRANSACTION + 5;
        static final int TRANSACTION_isLoggedIn = IBinder.FIRST_CALL_TRANSACTION + 6;
        static final int TRANSACTION_getApiBaseUrl = IBinder.FIRST_CALL_TRANSACTION + 7;
        static final int TRANSACTION_getWebAppBaseUrl = IBinder.FIRST_CALL_TRANSACTION + 8;
        static final int TRANSACTION_getImageBaseUrl = IBinder.FIRST_CALL_TRANSACTION + 9;
        static final int TRANSACTION_getSdkBaseUrl = IBinder.FIRST_CALL_TRANSACTION + 10;
        static final int TRANSACTION_isTestA = IBinder.FIRST_CALL_TRANSACTION + 11;
        static final int TRANSACTION_isTestC = IBinder.FIRST_CALL_TRANSACTION + 12;
        static final int TRANSACTION_from = IBinder.FIRST_CALL_TRANSACTION + 13;
        static final int TRANSACTION_getMainPkg = IBinder.FIRST_CALL_TRANSACTION + 14;
        static final int TRANSACTION_getSimOperatorName = IBinder.FIRST_CALL_TRANSACTION + 15;
        static final int TRANSACTION_getExtras = IBinder.FIRST_CALL_TRANSACTION + 16;
        static final int TRANSACTION_getUserId = IBinder.FIRST_CALL_TRANSACTION + 17;
        static final int TRANSACTION_isOfficial = IBinder.FIRST_CALL_TRANSACTION + 18;
        static final int TRANSACTION_getChannel = IBinder.FIRST_CALL_TRANSACTION + 19;
        static final int TRANSACTION_getRawChannel = IBinder.FIRST_CALL_TRANSACTION + 20;
        static final int TRANSACTION_setTokenErrorListener = IBinder.FIRST_CALL_TRANSACTION + 21;
        static final int TRANSACTION_logout = IBinder.FIRST_CALL_TRANSACTION + 22;
        static final int TRANSACTION_miuiDownloadTip = IBinder.FIRST_CALL_TRANSACTION + 23;
        static final int TRANSACTION_getAppName = IBinder.FIRST_CALL_TRANSACTION + 24;
        static final int TRANSACTION_getMainVersionCode = IBinder.FIRST_CALL_TRANSACTION + 25;
        static final int TRANSACTION_setCloudMsgListener = IBinder.FIRST_CALL_TRANSACTION + 26;
        static final int TRANSACTION_setGameId = IBinder.FIRST_CALL_TRANSACTION + 27;
        static final int TRANSACTION_getCloudType = IBinder.FIRST_CALL_TRANSACTION + 28;
        static final int TRANSACTION_isCustomRecdOpen = IBinder.FIRST_CALL_TRANSACTION + 29;
        static final int TRANSACTION_getMediumDeviceId = IBinder.FIRST_CALL_TRANSACTION + 30;
        static final int TRANSACTION_getUUID = IBinder.FIRST_CALL_TRANSACTION + 31;
        static final int TRANSACTION_getUUID_B = IBinder.FIRST_CALL_TRANSACTION + 32;
        static final int TRANSACTION_getDebugKefu = IBinder.FIRST_CALL_TRANSACTION + 33;

        /**
         * Registering the descriptor here is what lets queryLocalInterface in asInterface find
         * this object when the client and the service share a process.
         */
        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        /**
         * Turns a binder received from the system into something callable. A null binder stays
         * null, a binder whose local interface matches is returned as-is so calls run directly
         * without parceling, and any other binder is wrapped in a Proxy.
         */
        public static ICloudserverAPI asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface local = obj.queryLocalInterface(DESCRIPTOR);
            if (local instanceof ICloudserverAPI) {
                return (ICloudserverAPI) local;
            }
            // A fresh Proxy is made on every call, so calling asInterface twice on the same binder
            // gives two distinct wrappers over one connection.
            return new Proxy(obj);
        }

        @Override
        public IBinder asBinder() {
            // A Stub is its own binder, so handing it to writeStrongBinder publishes this very
            // object to the other process.
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // INTERFACE_TRANSACTION is the platform's query for which interface a binder
            // implements; it is answered before the switch and without checking a token.
            if (code == INTERFACE_TRANSACTION) {
                reply.writeString(DESCRIPTOR);
                return true;
            }
            // Every case follows one pattern: check the token, read arguments in the order Proxy
            // wrote them, call the implementation, then write the no-exception header before the
            // result, because Proxy reads that header first through readException. If the
            // implementation throws, nothing more is written here and the exception propagates out
            // of onTransact.
            switch (code) {
                // getI takes no arguments, so only the token is read before the call.
                case TRANSACTION_getI: {
                    data.enforceInterface(DESCRIPTOR);
                    String result = getI();
                    reply.writeNoException();
                    reply.writeString(result);
                    return true;
                }
                case TRANSACTION_getD: {
                    data.enforceInterface(DESCRIPTOR);
                    String result = getD();
                    reply.writeNoException();
                    reply.writeString(result);
                    return true;
                }
                case TRANSACTION_getR: {
                    data.enforceInterface(DESCRIPTOR);
                    String result = getR();
                    reply.writeNoException();
                    reply.writeString(result);
                    return true;
                }
                case TRANSACTION_getE: {
                    data.enforceInterface(DESCRIPTOR);
                    String result = getE();
                    reply.writeNoException();
                    reply.writeString(result);
                    return true;
                }
                // A null string returned by the implementation is written as null and reads back
                // as null in Proxy.getV.
                case TRANSACTION_getV: {
                    data.enforceInterface(DESCRIPTOR);
                    String result = getV();
                    reply.writeNoException();
                    reply.writeString(result);
                    return true;
                }
                // The token string crosses processes in the reply parcel exactly as returned, with
                // no transformation on either side.
                case TRANSACTION_getToken: {
                    data.enforceInterface(DESCRIPTOR);
                    String result = getToken();
                    reply.writeNoException();
                    reply.writeString(result);
                    return true;
                }
                // Booleans travel as ints: true is written as 1 and false as 0, and
                // Proxy.isLoggedIn reads any non-zero int as true.
                case TRANSACTION_isLoggedIn: {
                    data.enforceInterface(DESCRIPTOR);
                    boolean result = isLoggedIn();
                    reply.writeNoException();
                    reply.writeInt(result ? 1 : 0);
                    return true;
                }
                // The four base-URL cases, from this one through getSdkBaseUrl, are plain string
                // getters that read no argument.
                case TRANSACTION_getApiBaseUrl: {
                    data.enforceInterface(DESCRIPTOR);
                    String result = getApiBaseUrl();
                    reply.writeNoException();
                    reply.writeString(result);
                    return true;
                }
                case TRANSACTION_getWebAppBaseUrl: {
                    data.enforceInterface(DESCRIPTOR);
                    String result = getWebAppBaseUrl();
                    reply.writeNoException();
                    reply.writeString(result);
                    return true;
                }
                case TRANSACTION_getImageBaseUrl: {
                    data.enforceInterface(DESCRIPTOR);
                    String result = getImageBaseUrl();
                    reply.writeNoException();
                    reply.writeString(result);
                    return true;
                }
                case TRANSACTION_getSdkBaseUrl: {
                    data.enforceInterface(DESCRIPTOR);
                    String result = getSdkBaseUrl();
                    reply.writeNoException();
                    reply.writeString(result);
                    return true;
                }
                // isTestA and isTestC use the same 1/0 int encoding as isLoggedIn.
                case TRANSACTION_isTestA: {
                    data.enforceInterface(DESCRIPTOR);
                    boolean result = isTestA();
                    reply.writeNoException();
                    reply.writeInt(result ? 1 : 0);
                    return true;
                }
                case TRANSACTION_isTestC: {
                    data.enforceInterface(DESCRIPTOR);
                    boolean result = isTestC();
                    reply.writeNoException();
                    reply.writeInt(result ? 1 : 0);
                    return true;
                }
                // Like the getters above, from reads no argument and returns a single string.
                case TRANSACTION_from: {
                    data.enforceInterface(DESCRIPTOR);
                    String result = from();
                    reply.writeNoException();
                    reply.writeString(result);
                    return true;
                }
                case TRANSACTION_getMainPkg: {
                    data.enforceInterface(DESCRIPTOR);
                    String result = getMainPkg();
                    reply.writeNoException();
                    reply.writeString(result);
                    return true;
                }
                case TRANSACTION_getSimOperatorName: {
                    data.enforceInterface(DESCRIPTOR);
                    String result = getSimOperatorName();
                    reply.writeNoException();
                    reply.writeString(result);
                    return true;
                }
                // This is one of the two cases that read a string argument, the extraType written
                // by Proxy.getExtras after the token. It must be read after enforceInterface,
                // because enforceInterface consumes the token that precedes it in the parcel.
                case TRANSACTION_getExtras: {
                    data.enforceInterface(DESCRIPTOR);
                    String extraType = data.readString();
                    String result = getExtras(extraType);
                    reply.writeNoException();
                    reply.writeString(result);
                    return true;
                }
                case TRANSACTION_getUserId: {
                    data.enforceInterface(DESCRIPTOR);
                    String result = getUserId();
                    reply.writeNoException();
                    reply.writeString(result);
                    return true;
                }
                // isOfficial uses the same 1/0 int encoding as the other boolean results.
                case TRANSACTION_isOfficial: {
                    data.enforceInterface(DESCRIPTOR);
                    boolean result = isOfficial();
                    reply.writeNoException();
                    reply.writeInt(result ? 1 : 0);
                    return true;
                }
                case TRANSACTION_getChannel: {
                    data.enforceInterface(DESCRIPTOR);
                    String result = getChannel();
                    reply.writeNoException();
                    reply.writeString(result);
                    return true;
                }
                case TRANSACTION_getRawChannel: {
                    data.enforceInterface(DESCRIPTOR);
                    String result = getRawChannel();
                    reply.writeNoException();
                    reply.writeString(result);
                    return true;
                }
                // readStrongBinder may give null when the client passed no listener; asInterface
                // then returns null and setTokenErrorListener receives null. When the listener
                // lives in this same process, asInterface returns the original object instead of a
                // proxy.
                case TRANSACTION_setTokenErrorListener: {
                    data.enforceInterface(DESCRIPTOR);
                    IResponseErrorListener responseErrorListener = IResponseErrorListener.Stub.asInterface(data.readStrongBinder());
                    setTokenErrorListener(responseErrorListener);
                    reply.writeNoException();
                    return true;
                }
                // logout takes no arguments and returns nothing, but the reply still carries the
                // no-exception header that Proxy.logout checks with readException.
                case TRANSACTION_logout: {
                    data.enforceInterface(DESCRIPTOR);
                    logout();
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_miuiDownloadTip: {
                    data.enforceInterface(DESCRIPTOR);
                    String result = miuiDownloadTip();
                    reply.writeNoException();
                    reply.writeString(result);
                    return true;
                }
                case TRANSACTION_getAppName: {
                    data.enforceInterface(DESCRIPTOR);
                    String result = getAppName();
                    reply.writeNoException();
                    reply.writeString(result);
                    return true;
                }
                // Plain ints are written as-is with writeInt and read back with readInt, unlike
                // booleans, which are reduced to 1 or 0.
                case TRANSACTION_getMainVersionCode: {
                    data.enforceInterface(DESCRIPTOR);
                    int result = getMainVersionCode();
                    reply.writeNoException();
                    reply.writeInt(result);
                    return true;
                }
                // This case has the same null and same-process handling as setTokenErrorListener,
                // but wraps the binder as an ICloudMsgListener.
                case TRANSACTION_setCloudMsgListener: {
                    data.enforceInterface(DESCRIPTOR);
                    ICloudMsgListener cloudMsgListener = ICloudMsgListener.Stub.asInterface(data.readStrongBinder());
                    setCloudMsgListener(cloudMsgListener);
                    reply.writeNoException();
                    return true;
                }
                // gameId is read as a string after the token, and a null written by
                // Proxy.setGameId arrives as null.
                case TRANSACTION_setGameId: {
                    data.enforceInterface(DESCRIPTOR);
                    String gameId = data.readString();
                    setGameId(gameId);
                    reply.writeNoException();
                    return true;
                }
                // getCloudType's int is passed through whole; this layer gives its values no
                // meaning.
                case TRANSACTION_getCloudType: {
                    data.enforceInterface(DESCRIPTOR);
                    int result = getCloudType();
                    reply.writeNoException();
                    reply.writeInt(result);
                    return true;
                }
                // isCustomRecdOpen uses the 1/0 boolean encoding.
                case TRANSACTION_isCustomRecdOpen: {
                    data.enforceInterface(DESCRIPTOR);
                    boolean result = isCustomRecdOpen();
                    reply.writeNoException();
                    reply.writeInt(result ? 1 : 0);
                    return true;
                }
                case TRANSACTION_getMediumDeviceId: {
                    data.enforceInterface(DESCRIPTOR);
                    String result = getMediumDeviceId();
                    reply.writeNoException();
                    reply.writeString(result);
                    return true;
                }
                case TRANSACTION_getUUID: {
                    data.enforceInterface(DESCRIPTOR);
                    String result = getUUID();
                    reply.writeNoException();
                    reply.writeString(result);
                    return true;
                }
                // getUUID and getUUID_B have separate codes (+31 and +32) and separate
                // implementation methods; nothing here relates their values.
                case TRANSACTION_getUUID_B: {
                    data.enforceInterface(DESCRIPTOR);
                    String result = getUUID_B();
                    reply.writeNoException();
                    reply.writeString(result);
                    return true;
                }
                case TRANSACTION_getDebugKefu: {
                    data.enforceInterface(DESCRIPTOR);
                    String result = getDebugKefu();
                    reply.writeNoException();
                    reply.writeString(result);
                    return true;
                }
                // Unmatched codes fall through to Binder.onTransact, which handles the platform's
                // reserved codes and returns false for the rest.
                default:
                    break;
            }
            return super.onTransact(code, data, reply, flags);
        }

        /**
         * The client-side wrapper that asInterface returns when the binder belongs to another
         * process. It holds no state besides the remote binder, so any number of Proxy objects can
         * wrap the same binder.
         */
        static class Proxy implements ICloudserverAPI {
            private final IBinder remote;

            /**
             * The binder is kept as given, with no check that it implements this descriptor; a
             * mismatch shows up only when the first call is refused by enforceInterface on the
             * other side.
             */
            Proxy(IBinder remote) {
                this.remote = remote;
            }

            /**
             * Returns the remote binder rather than this, so passing a Proxy back through
             * writeStrongBinder sends the original service binder.
             */
            @Override
            public IBinder asBinder() {
                return remote;
            }

            /**
             * Each call borrows two parcels from the platform pool, writes the token, transacts
             * with flag 0 so the thread blocks until the service replies, then checks the
             * exception header before reading the result. A dead service process surfaces as a
             * RemoteException from transact.
             */
            @Override
            public String getI() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    remote.transact(Stub.TRANSACTION_getI, data, reply, 0);
                    // readException rethrows an exception the service side reported in the reply;
                    // the string is read only when the header shows none.
                    reply.readException();
                    return reply.readString();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * This matches getI except for the transaction code; sending the wrong constant here
             * would run a different method on the service.
             */
            @Override
            public String getD() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    remote.transact(Stub.TRANSACTION_getD, data, reply, 0);
                    reply.readException();
                    return reply.readString();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public String getR() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    remote.transact(Stub.TRANSACTION_getR, data, reply, 0);
                    reply.readException();
                    return reply.readString();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public String getE() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    remote.transact(Stub.TRANSACTION_getE, data, reply, 0);
                    reply.readException();
                    return reply.readString();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public String getV() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    remote.transact(Stub.TRANSACTION_getV, data, reply, 0);
                    reply.readException();
                    return reply.readString();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * The token comes back as a plain string read from the reply, and a null from the
             * service stays null.
             */
            @Override
            public String getToken() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    remote.transact(Stub.TRANSACTION_getToken, data, reply, 0);
                    reply.readException();
                    return reply.readString();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Reads the int the Stub wrote for the boolean and turns any non-zero value into true;
             * for example, a reply int of 1 gives true and 0 gives false.
             */
            @Override
            public boolean isLoggedIn() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    remote.transact(Stub.TRANSACTION_isLoggedIn, data, reply, 0);
                    reply.readException();
                    return reply.readInt() != 0;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Each base-URL getter makes its own blocking transaction, so fetching all four costs
             * four round trips to the service.
             */
            @Override
            public String getApiBaseUrl() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    remote.transact(Stub.TRANSACTION_getApiBaseUrl, data, reply, 0);
                    reply.readException();
                    return reply.readString();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public String getWebAppBaseUrl() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    remote.transact(Stub.TRANSACTION_getWebAppBaseUrl, data, reply, 0);
                    reply.readException();
                    return reply.readString();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public String getImageBaseUrl() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    remote.transact(Stub.TRANSACTION_getImageBaseUrl, data, reply, 0);
                    reply.readException();
                    return reply.readString();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public String getSdkBaseUrl() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    remote.transact(Stub.TRANSACTION_getSdkBaseUrl, data, reply, 0);
                    reply.readException();
                    return reply.readString();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * isTestA and isTestC follow the same int-to-boolean decoding as isLoggedIn.
             */
            @Override
            public boolean isTestA() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    remote.transact(Stub.TRANSACTION_isTestA, data, reply, 0);
                    reply.readException();
                    return reply.readInt() != 0;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public boolean isTestC() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    remote.transact(Stub.TRANSACTION_isTestC, data, reply, 0);
                    reply.readException();
                    return reply.readInt() != 0;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * No argument is written after the token, because the Stub's from case reads none.
             */
            @Override
            public String from() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    remote.transact(Stub.TRANSACTION_from, data, reply, 0);
                    reply.readException();
                    return reply.readString();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public String getMainPkg() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    remote.transact(Stub.TRANSACTION_getMainPkg, data, reply, 0);
                    reply.readException();
                    return reply.readString();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public String getSimOperatorName() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    remote.transact(Stub.TRANSACTION_getSimOperatorName, data, reply, 0);
                    reply.readException();
                    return reply.readString();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * The Stub reads the token first and then the string, so these two writes must stay in
             * this order.
             */
            @Override
            public String getExtras(String extraType) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(extraType);
                    remote.transact(Stub.TRANSACTION_getExtras, data, reply, 0);
                    reply.readException();
                    return reply.readString();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public String getUserId() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    remote.transact(Stub.TRANSACTION_getUserId, data, reply, 0);
                    reply.readException();
                    return reply.readString();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * This uses the same non-zero-means-true decoding as the other boolean getters.
             */
            @Override
            public boolean isOfficial() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    remote.transact(Stub.TRANSACTION_isOfficial, data, reply, 0);
                    reply.readException();
                    return reply.readInt() != 0;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public String getChannel() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    remote.transact(Stub.TRANSACTION_getChannel, data, reply, 0);
                    reply.readException();
                    return reply.readString();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public String getRawChannel() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    remote.transact(Stub.TRANSACTION_getRawChannel, data, reply, 0);
                    reply.readException();
                    return reply.readString();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Sends the listener's own binder: a Stub-based listener passes itself, and a Proxy
             * passes the binder it wraps. A null listener is sent as a null binder rather than
             * dereferenced.
             */
            @Override
            public void setTokenErrorListener(IResponseErrorListener responseErrorListener) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeStrongBinder(responseErrorListener != null ? responseErrorListener.asBinder() : null);
                    remote.transact(Stub.TRANSACTION_setTokenErrorListener, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Only the exception header is checked, since there is no result to read.
             */
            @Override
            public void logout() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    remote.transact(Stub.TRANSACTION_logout, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public String miuiDownloadTip() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    remote.transact(Stub.TRANSACTION_miuiDownloadTip, data, reply, 0);
                    reply.readException();
                    return reply.readString();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public String getAppName() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    remote.transact(Stub.TRANSACTION_getAppName, data, reply, 0);
                    reply.readException();
                    return reply.readString();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Returns the int exactly as the Stub wrote it, with no boolean reduction.
             */
            @Override
            public int getMainVersionCode() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    remote.transact(Stub.TRANSACTION_getMainVersionCode, data, reply, 0);
                    reply.readException();
                    return reply.readInt();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * The binder handling is the same as in setTokenErrorListener, and the reply carries
             * only the exception header.
             */
            @Override
            public void setCloudMsgListener(ICloudMsgListener cloudMsgListener) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeStrongBinder(cloudMsgListener != null ? cloudMsgListener.asBinder() : null);
                    remote.transact(Stub.TRANSACTION_setCloudMsgListener, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * gameId goes after the token, in the order the Stub's setGameId case reads it, and
             * the call still blocks until the service has run setGameId.
             */
            @Override
            public void setGameId(String gameId) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(gameId);
                    remote.transact(Stub.TRANSACTION_setGameId, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Like getMainVersionCode, this returns a raw int.
             */
            @Override
            public int getCloudType() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    remote.transact(Stub.TRANSACTION_getCloudType, data, reply, 0);
                    reply.readException();
                    return reply.readInt();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * The boolean is decoded from the reply int, as in isLoggedIn.
             */
            @Override
            public boolean isCustomRecdOpen() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    remote.transact(Stub.TRANSACTION_isCustomRecdOpen, data, reply, 0);
                    reply.readException();
                    return reply.readInt() != 0;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * This is a plain string getter, and a null returned by the service comes back as
             * null.
             */
            @Override
            public String getMediumDeviceId() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    remote.transact(Stub.TRANSACTION_getMediumDeviceId, data, reply, 0);
                    reply.readException();
                    return reply.readString();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * getUUID and getUUID_B use codes +31 and +32; swapping the two constants between
             * these methods would quietly swap the values callers receive.
             */
            @Override
            public String getUUID() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    remote.transact(Stub.TRANSACTION_getUUID, data, reply, 0);
                    reply.readException();
                    return reply.readString();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public String getUUID_B() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    remote.transact(Stub.TRANSACTION_getUUID_B, data, reply, 0);
                    reply.readException();
                    return reply.readString();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * This is the last method in the code list (+33); a method appended after it would
             * take +34 on both sides without disturbing any existing code.
             */
            @Override
            public String getDebugKefu() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    remote.transact(Stub.TRANSACTION_getDebugKefu, data, reply, 0);
                    reply.readException();
                    return reply.readString();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }
}
