/*
 * Defines a binder contract through which a client process reads account, channel, device and
 * address values from a service, and sends back a few updates: SVIP state, logout and a game id. A
 * caller turns the service's IBinder into this interface with Stub.asInterface. That returns the
 * service object itself when the binder lives in the caller's process, and a Proxy around the
 * binder otherwise. Each Proxy method writes the interface token and its arguments into a Parcel,
 * sends them under a fixed transaction code and reads the reply. Stub.onTransact reads that code,
 * checks the token, calls the matching method of the concrete service and writes the result back
 * in the same order. The transaction numbers, argument order and wire types are the only agreement
 * between the two processes, so all three must change together on both sides.
 */
package com.a3733.gamebox;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import java.util.List;

/**
 * What the simulator plugin asks the app (SimulatorService): the signed-in user, channel, device ids and server addresses.
 * Written as the aidl tool writes a binder interface: Stub is the service side, Proxy the
 * client side; both sides of a connection must be built from this same file.
 */
public interface ISimulatorServerAPI extends IInterface {
    /**
     * Reached through a Proxy, every method here is a blocking cross-process call: the caller's
     * thread waits for the service to answer. A dead service process surfaces as a RemoteException
     * instead of a value.
     */
    String getToken() throws RemoteException;

    /**
     * Crosses the wire as a 64-bit long, so the full value the service returns arrives unchanged;
     * its unit is decided by the service implementation, not here.
     */
    long getVipTime() throws RemoteException;

    String getChannel() throws RemoteException;

    String getRawChannel() throws RemoteException;

    String getUUID() throws RemoteException;

    String getUUID_B() throws RemoteException;

    String getUserId() throws RemoteException;

    boolean isSvip() throws RemoteException;

    boolean isOfficial() throws RemoteException;

    boolean isLoggedIn() throws RemoteException;

    /**
     * The three arguments travel as int, int, long in exactly this order, and Stub.onTransact
     * reads them back in that order. Changing the order on one side only would swap isOfficial and
     * isSvip on the service side.
     */
    void updateSvip(boolean isOfficial, boolean isSvip, long vipEndTime) throws RemoteException;

    /**
     * The listener may be null; the Proxy then writes a null binder in its place.
     */
    void loginOut(IResponseErrorListener errorListener) throws RemoteException;

    boolean isTestC() throws RemoteException;

    boolean isTestA() throws RemoteException;

    String getWebAppBaseUrl() throws RemoteException;

    String getApiBaseUrl() throws RemoteException;

    String getImageBaseUrl() throws RemoteException;

    String getAppName() throws RemoteException;

    String getSdkBaseUrl() throws RemoteException;

    /**
     * A null list and an empty list arrive as they were returned, because the Parcel list encoding
     * marks null with a negative size. A client can therefore get null back.
     */
    List<String> getShareList() throws RemoteException;

    String getH5BaseUrl() throws RemoteException;

    String getMainPkg() throws RemoteException;

    /**
     * Sent as a plain 32-bit int, unlike the boolean results, which are also ints but carry only 1
     * or 0.
     */
    int getMainVersionCode() throws RemoteException;

    String from() throws RemoteException;

    String getKeyId() throws RemoteException;

    boolean isAdOpen() throws RemoteException;

    boolean isCustomRecdOpen() throws RemoteException;

    String miuiDownloadTip() throws RemoteException;

    /**
     * gameId may be null; the Parcel string encoding writes and reads a null String back as null.
     */
    void setGameId(String gameId) throws RemoteException;

    /**
     * getE, getI, getR, getV and getD all share one shape: no arguments and one String result,
     * carried like getToken under their own transaction codes.
     */
    String getE() throws RemoteException;

    String getI() throws RemoteException;

    String getR() throws RemoteException;

    String getV() throws RemoteException;

    String getD() throws RemoteException;

    String getMediumDeviceId() throws RemoteException;

    boolean isVpnUsed() throws RemoteException;

    String getDebugKefu() throws RemoteException;

    String getSimOperatorName() throws RemoteException;

    /**
     * Stub is abstract: a concrete service subclasses it and supplies every interface method,
     * while the Binder base receives incoming transactions and routes them to onTransact below.
     */
    abstract class Stub extends Binder implements ISimulatorServerAPI {
        /**
         * Serves two purposes. It is the key under which the Stub registers itself for
         * same-process lookup, and it is the token each Proxy call writes first and each
         * onTransact case checks. Both processes must carry the identical string or every call
         * fails the token check.
         */
        public static final String DESCRIPTOR = "com.a3733.gamebox.ISimulatorServerAPI";
        /**
         * Codes are numbered by declaration position starting at FIRST_CALL_TRANSACTION, which is
         * 1, so getToken is 1 and each later code is one higher. A Proxy and a Stub agree on a
         * method only through this number. Inserting or removing a method shifts every later code,
         * and an older peer would then dispatch calls to the wrong method.
         */
        static final int TRANSACTION_getToken = IBinder.FIRST_CALL_TRANSACTION + 0;
        static final int TRANSACTION_getVipTime = IBinder.FIRST_CALL_TRANSACTION + 1;
        static final int TRANSACTION_getChannel = IBinder.FIRST_CALL_TRANSACTION + 2;
        static final int TRANSACTION_getRawChannel = IBinder.FIRST_CALL_TRANSACTION + 3;
        static final int TRANSACTION_getUUID = IBinder.FIRST_CALL_TRANSACTION + 4;
        static final int TRANSACTION_getUUID_B = IBinder.FIRST_CALL_TRANSACTION + 5;
        static final int TRANSACTION_getUserId = IBinder.FIRST_CALL_TRANSACTION + 6;
        static final int TRANSACTION_isSvip = IBinder.FIRST_CALL_TRANSACTION + 7;
        static final int TRANSACTION_isOfficial = IBinder.FIRST_CALL_TRANSACTION + 8;
        static final int TRANSACTION_isLoggedIn = IBinder.FIRST_CALL_TRANSACTION + 9;
        /**
         * Worked example: FIRST_CALL_TRANSACTION + 10 gives 11, the code a Proxy puts on
         * updateSvip calls and the case value onTransact matches for them.
         */
        static final int TRANSACTION_updateSvip = IBinder.FIRST_CALL_TRANSACTION + 10;
        static final int TRANSACTION_loginOut = IBinder.FIRST_CALL_TRANSACTION + 11;
        static final int TRANSACTION_isTestC = IBinder.FIRST_CALL_TRANSACTION + 12;
        static final int TRANSACTION_isTestA = IBinder.FIRST_CALL_TRANSACTION + 13;
        static final int TRANSACTION_getWebAppBaseUrl = IBinder.FIRST_CALL_TRANSACTION + 14;
        static final int TRANSACTION_getApiBaseUrl = IBinder.FIRST_CALL_TRANSACTION + 15;
        static final int TRANSACTION_getImageBaseUrl = IBinder.FIRST_CALL_TRANSACTION + 16;
        static final int TRANSACTION_getAppName = IBinder.FIRST_CALL_TRANSACTION + 17;
        static final int TRANSACTION_getSdkBaseUrl = IBinder.FIRST_CALL_TRANSACTION + 18;
        static final int TRANSACTION_getShareList = IBinder.FIRST_CALL_TRANSACTION + 19;
        static final int TRANSACTION_getH5BaseUrl = IBinder.FIRST_CALL_TRANSACTION + 20;
        static final int TRANSACTION_getMainPkg = IBinder.FIRST_CALL_TRANSACTION + 21;
        static final int TRANSACTION_getMainVersionCode = IBinder.FIRST_CALL_TRANSACTION + 22;
        static final int TRANSACTION_from = IBinder.FIRST_CALL_TRANSACTION + 23;
        static final int TRANSACTION_getKeyId = IBinder.FIRST_CALL_TRANSACTION + 24;
        static final int TRANSACTION_isAdOpen = IBinder.FIRST_CALL_TRANSACTION + 25;
        static final int TRANSACTION_isCustomRecdOpen = IBinder.FIRST_CALL_TRANSACTION + 26;
        static final int TRANSACTION_miuiDownloadTip = IBinder.FIRST_CALL_TRANSACTION + 27;
        static final int TRANSACTION_setGameId = IBinder.FIRST_CALL_TRANSACTION + 28;
        static final int TRANSACTION_getE = IBinder.FIRST_CALL_TRANSACTION + 29;
        static final int TRANSACTION_getI = IBinder.FIRST_CALL_TRANSACTION + 30;
        static final int TRANSACTION_getR = IBinder.FIRST_CALL_TRANSACTION + 31;
        static final int TRANSACTION_getV = IBinder.FIRST_CALL_TRANSACTION + 32;
        static final int TRANSACTION_getD = IBinder.FIRST_CALL_TRANSACTION + 33;
        static final int TRANSACTION_getMediumDeviceId = IBinder.FIRST_CALL_TRANSACTION + 34;
        static final int TRANSACTION_isVpnUsed = IBinder.FIRST_CALL_TRANSACTION + 35;
        static final int TRANSACTION_getDebugKefu = IBinder.FIRST_CALL_TRANSACTION + 36;
        /**
         * The last code, 1 + 37 = 38. A new method leaves every existing code untouched only if
         * its code is appended after this one.
         */
        static final int TRANSACTION_getSimOperatorName = IBinder.FIRST_CALL_TRANSACTION + 37;

        /**
         * Registering this object with attachInterface under DESCRIPTOR is what lets
         * queryLocalInterface in asInterface find it when the binder is used inside its own
         * process. Subclass constructors reach this through Java's implicit super() call.
         */
        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        /**
         * Chooses how a caller talks to the service. A null binder yields null, so callers must
         * check the result. A binder from this process registered under DESCRIPTOR gives back the
         * service object itself, and calls then run directly on the caller's thread without any
         * Parcel. Any other binder is wrapped in a Proxy, and every call becomes a transaction.
         */
        public static ISimulatorServerAPI asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface local = obj.queryLocalInterface(DESCRIPTOR);
            // The instanceof test also covers an object registered under this descriptor that does
            // not implement this interface: that case falls through to a Proxy.
            if (local instanceof ISimulatorServerAPI) {
                return (ISimulatorServerAPI) local;
            }
            // A new Proxy is built on every call. Two results for the same binder are different
            // objects, but both reach the same service through asBinder().
            return new Proxy(obj);
        }

        /**
         * Returning this makes the Stub both the interface and the binder handed to other
         * processes.
         */
        @Override
        public IBinder asBinder() {
            return this;
        }

        /**
         * Runs on a binder thread of the service process for each incoming call. Several calls can
         * arrive at once on different threads, so the service methods must tolerate concurrent
         * use. Returning true marks the call as handled; codes not in the switch go to Binder's
         * own handling.
         */
        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // INTERFACE_TRANSACTION is a framework-reserved code used to ask a binder for its
            // descriptor. It is answered before the switch and without a token check, since the
            // asker does not yet know which interface it holds.
            if (code == INTERFACE_TRANSACTION) {
                reply.writeString(DESCRIPTOR);
                return true;
            }
            // Each case handles one code in the same three steps: check the token, call the
            // service method with any arguments read from data, then write a no-exception marker
            // and any result to reply.
            switch (code) {
                case TRANSACTION_getToken: {
                    // enforceInterface reads the token the Proxy wrote first and throws a
                    // SecurityException if it does not match DESCRIPTOR, so a call built for
                    // another interface never reaches getToken. It must come before any other read
                    // because the token sits at the front of the Parcel.
                    data.enforceInterface(DESCRIPTOR);
                    String result = getToken();
                    // The no-exception marker goes into the reply ahead of the value. The Proxy's
                    // readException consumes that marker before reading the string, which keeps
                    // both sides aligned.
                    reply.writeNoException();
                    reply.writeString(result);
                    // After true is returned, the binder layer sends reply back to the waiting
                    // Proxy.
                    return true;
                }
                // Long results are written with writeLong to match the Proxy's readLong. Writing
                // an int instead would leave the client reading past the end of the value.
                case TRANSACTION_getVipTime: {
                    data.enforceInterface(DESCRIPTOR);
                    long result = getVipTime();
                    reply.writeNoException();
                    reply.writeLong(result);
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
                case TRANSACTION_getUUID: {
                    data.enforceInterface(DESCRIPTOR);
                    String result = getUUID();
                    reply.writeNoException();
                    reply.writeString(result);
                    return true;
                }
                case TRANSACTION_getUUID_B: {
                    data.enforceInterface(DESCRIPTOR);
                    String result = getUUID_B();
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
                case TRANSACTION_isSvip: {
                    data.enforceInterface(DESCRIPTOR);
                    boolean result = isSvip();
                    reply.writeNoException();
                    // Booleans travel as ints: true becomes 1 and false becomes 0. The Proxy
                    // treats any non-zero int as true, so isSvip() returning true is written as 1,
                    // read as 1, and 1 != 0 gives back true.
                    reply.writeInt(result ? 1 : 0);
                    return true;
                }
                case TRANSACTION_isOfficial: {
                    data.enforceInterface(DESCRIPTOR);
                    boolean result = isOfficial();
                    reply.writeNoException();
                    reply.writeInt(result ? 1 : 0);
                    return true;
                }
                case TRANSACTION_isLoggedIn: {
                    data.enforceInterface(DESCRIPTOR);
                    boolean result = isLoggedIn();
                    reply.writeNoException();
                    reply.writeInt(result ? 1 : 0);
                    return true;
                }
                // updateSvip carries arguments but returns nothing. After the token, the Parcel
                // holds an int, an int and a long in the order the Proxy wrote them.
                case TRANSACTION_updateSvip: {
                    data.enforceInterface(DESCRIPTOR);
                    // Reads must follow the write order exactly. With isOfficial true, isSvip
                    // false and an end time T, the Parcel holds 1, 0, T; reading isSvip first
                    // would hand updateSvip isSvip=true and isOfficial=false.
                    boolean isOfficial = data.readInt() != 0;
                    boolean isSvip = data.readInt() != 0;
                    long vipEndTime = data.readLong();
                    updateSvip(isOfficial, isSvip, vipEndTime);
                    // Even with no return value the reply gets a no-exception marker, because the
                    // Proxy always calls readException on it.
                    reply.writeNoException();
                    return true;
                }
                // The listener arrives as a binder reference rather than as data copied into the
                // Parcel.
                case TRANSACTION_loginOut: {
                    data.enforceInterface(DESCRIPTOR);
                    // readStrongBinder yields null when the Proxy sent a null listener. The binder
                    // is passed through IResponseErrorListener.Stub.asInterface, and loginOut
                    // receives whatever that returns.
                    IResponseErrorListener errorListener = IResponseErrorListener.Stub.asInterface(data.readStrongBinder());
                    loginOut(errorListener);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_isTestC: {
                    data.enforceInterface(DESCRIPTOR);
                    boolean result = isTestC();
                    reply.writeNoException();
                    reply.writeInt(result ? 1 : 0);
                    return true;
                }
                case TRANSACTION_isTestA: {
                    data.enforceInterface(DESCRIPTOR);
                    boolean result = isTestA();
                    reply.writeNoException();
                    reply.writeInt(result ? 1 : 0);
                    return true;
                }
                case TRANSACTION_getWebAppBaseUrl: {
                    data.enforceInterface(DESCRIPTOR);
                    String result = getWebAppBaseUrl();
                    reply.writeNoException();
                    reply.writeString(result);
                    return true;
                }
                case TRANSACTION_getApiBaseUrl: {
                    data.enforceInterface(DESCRIPTOR);
                    String result = getApiBaseUrl();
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
                case TRANSACTION_getAppName: {
                    data.enforceInterface(DESCRIPTOR);
                    String result = getAppName();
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
                // The only case whose result is a collection; its encoding must match the Proxy's
                // createStringArrayList.
                case TRANSACTION_getShareList: {
                    data.enforceInterface(DESCRIPTOR);
                    List<String> result = getShareList();
                    reply.writeNoException();
                    // writeStringList writes the list's size followed by each element, or a
                    // negative size for null. The Proxy decodes that into a new ArrayList or null.
                    reply.writeStringList(result);
                    return true;
                }
                case TRANSACTION_getH5BaseUrl: {
                    data.enforceInterface(DESCRIPTOR);
                    String result = getH5BaseUrl();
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
                case TRANSACTION_getMainVersionCode: {
                    data.enforceInterface(DESCRIPTOR);
                    int result = getMainVersionCode();
                    reply.writeNoException();
                    // Written as is, so the client reads back the exact 32-bit value the service
                    // returned.
                    reply.writeInt(result);
                    return true;
                }
                case TRANSACTION_from: {
                    data.enforceInterface(DESCRIPTOR);
                    String result = from();
                    reply.writeNoException();
                    reply.writeString(result);
                    return true;
                }
                case TRANSACTION_getKeyId: {
                    data.enforceInterface(DESCRIPTOR);
                    String result = getKeyId();
                    reply.writeNoException();
                    reply.writeString(result);
                    return true;
                }
                case TRANSACTION_isAdOpen: {
                    data.enforceInterface(DESCRIPTOR);
                    boolean result = isAdOpen();
                    reply.writeNoException();
                    reply.writeInt(result ? 1 : 0);
                    return true;
                }
                case TRANSACTION_isCustomRecdOpen: {
                    data.enforceInterface(DESCRIPTOR);
                    boolean result = isCustomRecdOpen();
                    reply.writeNoException();
                    reply.writeInt(result ? 1 : 0);
                    return true;
                }
                case TRANSACTION_miuiDownloadTip: {
                    data.enforceInterface(DESCRIPTOR);
                    String result = miuiDownloadTip();
                    reply.writeNoException();
                    reply.writeString(result);
                    return true;
                }
                case TRANSACTION_setGameId: {
                    data.enforceInterface(DESCRIPTOR);
                    // The game id is the single String after the token; a null id written by the
                    // Proxy is read back as null and passed on unchanged.
                    String gameId = data.readString();
                    setGameId(gameId);
                    reply.writeNoException();
                    return true;
                }
                // Handled the same way as every other no-argument String getter; the value goes
                // back untouched, null included.
                case TRANSACTION_getE: {
                    data.enforceInterface(DESCRIPTOR);
                    String result = getE();
                    reply.writeNoException();
                    reply.writeString(result);
                    return true;
                }
                case TRANSACTION_getI: {
                    data.enforceInterface(DESCRIPTOR);
                    String result = getI();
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
                case TRANSACTION_getV: {
                    data.enforceInterface(DESCRIPTOR);
                    String result = getV();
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
                case TRANSACTION_getMediumDeviceId: {
                    data.enforceInterface(DESCRIPTOR);
                    String result = getMediumDeviceId();
                    reply.writeNoException();
                    reply.writeString(result);
                    return true;
                }
                case TRANSACTION_isVpnUsed: {
                    data.enforceInterface(DESCRIPTOR);
                    boolean result = isVpnUsed();
                    reply.writeNoException();
                    reply.writeInt(result ? 1 : 0);
                    return true;
                }
                case TRANSACTION_getDebugKefu: {
                    data.enforceInterface(DESCRIPTOR);
                    String result = getDebugKefu();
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
                // Codes that match no case fall out of the switch.
                default:
                    break;
            }
            // Binder's default handling answers framework codes such as ping and dump, and returns
            // false for codes it does not know.
            return super.onTransact(code, data, reply, flags);
        }

        /**
         * Holds nothing but the remote binder, and each method works only with its own Parcels, so
         * one instance can be shared across threads.
         */
        static class Proxy implements ISimulatorServerAPI {
            /**
             * asInterface only builds a Proxy for a non-null binder, since a null binder makes it
             * return null first.
             */
            private final IBinder remote;

            Proxy(IBinder remote) {
                this.remote = remote;
            }

            /**
             * Returns the wrapped remote binder, not the Proxy, so passing this interface to
             * another process or comparing binders refers to the service itself.
             */
            @Override
            public IBinder asBinder() {
                return remote;
            }

            /**
             * Every Proxy method follows the same steps: obtain a request and a reply Parcel,
             * write the token and any arguments, and transact so the thread blocks until the
             * service replies. It then calls readException to rethrow any exception the service
             * side recorded, and reads the result with the type the Stub wrote.
             */
            @Override
            public String getToken() throws RemoteException {
                // Parcel.obtain takes Parcels from a shared pool. The finally block hands both
                // back with recycle even when transact or readException throws, and neither may be
                // used after that.
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    // Must be written first: Stub.onTransact calls enforceInterface before reading
                    // anything else.
                    data.writeInterfaceToken(DESCRIPTOR);
                    // Flags 0 make this a two-way call: transact returns only after onTransact has
                    // filled the reply. A RemoteException here, for instance after the service
                    // process died, skips the reads and goes straight to the finally block.
                    remote.transact(Stub.TRANSACTION_getToken, data, reply, 0);
                    // Consumes the marker written by writeNoException. If the service side
                    // recorded an exception instead, it is rethrown here in the client and no
                    // string is read.
                    reply.readException();
                    // readString returns null when the service returned null.
                    return reply.readString();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public long getVipTime() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    remote.transact(Stub.TRANSACTION_getVipTime, data, reply, 0);
                    reply.readException();
                    // readLong mirrors writeLong in the Stub; both sides must agree on the 64-bit
                    // width.
                    return reply.readLong();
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
             * Any non-zero int counts as true, matching the 1 or 0 the Stub writes.
             */
            @Override
            public boolean isSvip() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    remote.transact(Stub.TRANSACTION_isSvip, data, reply, 0);
                    reply.readException();
                    return reply.readInt() != 0;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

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
             * Writes the three arguments after the token in declaration order, which is the order
             * the Stub reads them back.
             */
            @Override
            public void updateSvip(boolean isOfficial, boolean isSvip, long vipEndTime) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // Each boolean becomes an int, so isOfficial true and isSvip false go out as 1
                    // then 0, followed by the 64-bit end time.
                    data.writeInt(isOfficial ? 1 : 0);
                    data.writeInt(isSvip ? 1 : 0);
                    data.writeLong(vipEndTime);
                    remote.transact(Stub.TRANSACTION_updateSvip, data, reply, 0);
                    // No value comes back, but readException must still run to surface an
                    // exception recorded by the service.
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * A listener object is sent as a binder reference, not copied into the Parcel.
             */
            @Override
            public void loginOut(IResponseErrorListener errorListener) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // asBinder is called only on a non-null listener; a null listener is sent as a
                    // null binder, which the Stub reads back as null.
                    data.writeStrongBinder(errorListener != null ? errorListener.asBinder() : null);
                    remote.transact(Stub.TRANSACTION_loginOut, data, reply, 0);
                    reply.readException();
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

            /**
             * The address getters return whatever string the service supplies, null included;
             * nothing here checks its form.
             */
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
             * createStringArrayList builds a new ArrayList in this process from the size and
             * elements in the reply, or returns null if the service wrote a null list. With size 2
             * and elements a and b, the client gets a fresh two-element list.
             */
            @Override
            public List<String> getShareList() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    remote.transact(Stub.TRANSACTION_getShareList, data, reply, 0);
                    reply.readException();
                    return reply.createStringArrayList();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public String getH5BaseUrl() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    remote.transact(Stub.TRANSACTION_getH5BaseUrl, data, reply, 0);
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
            public int getMainVersionCode() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    remote.transact(Stub.TRANSACTION_getMainVersionCode, data, reply, 0);
                    reply.readException();
                    // readInt matches the Stub's writeInt, so the version code keeps its full
                    // 32-bit value.
                    return reply.readInt();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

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
            public String getKeyId() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    remote.transact(Stub.TRANSACTION_getKeyId, data, reply, 0);
                    reply.readException();
                    return reply.readString();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public boolean isAdOpen() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    remote.transact(Stub.TRANSACTION_isAdOpen, data, reply, 0);
                    reply.readException();
                    return reply.readInt() != 0;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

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
            public void setGameId(String gameId) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // writeString accepts null, and the Stub's readString hands null back to
                    // setGameId.
                    data.writeString(gameId);
                    remote.transact(Stub.TRANSACTION_setGameId, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Same pattern as getToken; only the transaction code differs, and it must be the one
             * the Stub's getE case handles.
             */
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
            public String getI() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    remote.transact(Stub.TRANSACTION_getI, data, reply, 0);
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
             * The int read back is turned into a boolean with != 0, as for every other boolean
             * result.
             */
            @Override
            public boolean isVpnUsed() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    remote.transact(Stub.TRANSACTION_isVpnUsed, data, reply, 0);
                    reply.readException();
                    return reply.readInt() != 0;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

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

            /**
             * The last method. Its code, 38, is the highest the Stub dispatches; higher codes
             * other than framework ones fall to Binder's default handling.
             */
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
                    // Recycle order does not matter. Both Parcels go back to the pool whether the
                    // call returned a value or threw.
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }
}
