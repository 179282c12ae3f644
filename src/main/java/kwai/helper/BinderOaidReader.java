/*
 * Binds the given service and waits up to two seconds for a binder on binderQueue. It then makes
 * one synchronous transaction carrying only the interface token and reads a string reply. After
 * bindService returns, the service is unbound whether or not binding succeeded or the call worked.
 */
package kwai.helper;

import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.os.Parcel;

import java.util.concurrent.TimeUnit;

import kwai.log.Logger2;

/**
 * Reads an OAID from a maker's bound ID service with one binder call that takes no arguments and
 * answers a string. Gives "" when the service is missing, does not answer within two seconds or
 * fails.
 */
public class BinderOaidReader extends BinderServiceHelper {
    /**
     * Supplied by subclass constructors such as AsusIdHelper.
     */
    public final Intent intent;
    public final String descriptor;
    public final int code;

    public BinderOaidReader(Context context, Intent intent, String descriptor, int code) {
        super(context);
        this.intent = intent;
        this.descriptor = descriptor;
        this.code = code;
    }

    public String getOaid() {
        String oaid = "";
        try {
            // Android expects unbindService even when bindService returns false, which is why it
            // is called before returning.
            if (!context.bindService(intent, connection, Context.BIND_AUTO_CREATE)) {
                context.unbindService(connection);
                return oaid;
            }
            try {
                // Waits at most 2000 ms; on timeout poll returns null and oaid stays empty.
                IBinder binder = binderQueue.poll(2000, TimeUnit.MILLISECONDS);
                if (binder != null) {
                    Parcel data = Parcel.obtain();
                    Parcel reply = Parcel.obtain();
                    try {
                        data.writeInterfaceToken(descriptor);
                        // Flags 0 make this a blocking call that waits for the reply.
                        binder.transact(code, data, reply, 0);
                        reply.readException();
                        String value = reply.readString();
                        // A null reply string becomes "", so callers never get null.
                        oaid = value == null ? "" : value;
                    } finally {
                        reply.recycle();
                        data.recycle();
                    }
                }
            } finally {
                // Runs even when the transaction throws, so the connection is not left bound.
                context.unbindService(connection);
            }
        } catch (Exception e) {
            // Any failure is logged here, and "" is returned.
            Logger2.log(getClass().getSimpleName(), "getOAID fail " + e);
        }
        return oaid;
    }
}
