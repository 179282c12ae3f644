/*
 * Publishes Parcelable events to subscribers and tries cross-process delivery first.
 * sendOrDispatch wraps an event in an IPCPack, and sendPack hands it to the IPC server from the
 * inherited connection through forward. The source name is IPC_OBSERVABLE_SERVICE_UNIQUE_ID's name
 * and the target is this service's id name. When no server is reachable, or forward throws, the
 * pack goes to in-process subscribers through notifySubscribers instead.
 */
package com.qiyukf.android.extension.servicekeeper.service.ipc.observable;

import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qiyukf.android.extension.log.ExtensionLog;
import com.qiyukf.android.extension.servicekeeper.key.ServiceUniqueIdType;
import com.qiyukf.android.extension.servicekeeper.service.ipc.base.IPCServiceBase;
import com.qiyukf.android.extension.servicekeeper.service.ipc.exception.IPCException;
import com.qiyukf.android.extension.servicekeeper.service.ipc.observable.subscriber.Subscriber;
import com.qiyukf.android.extension.servicekeeper.service.ipc.pack.IPCPack;
import com.qiyukf.android.extension.servicekeeper.service.ipc.pack.IPCServer;

import java.util.Collections;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

public class ObservableService<Emit extends Parcelable, SubscriberType extends Subscriber<Emit>> extends IPCServiceBase<ObservableServiceId<Emit>> implements ObservableNotifier<Emit> {

    private static final String TAG = "d";

    /**
     * Because the backing set is copy-on-write, notifySubscribers iterates over a snapshot, so a
     * subscriber added during delivery is not called for that pack. Adding an equal subscriber
     * twice leaves one entry, and subscribe then returns false.
     */
    protected final Set<SubscriberType> subscribers = Collections.synchronizedSet(new CopyOnWriteArraySet<SubscriberType>());

    public ObservableService(@NonNull ObservableServiceId<Emit> serviceId) {
        super(serviceId);

    }

    /**
     * Returns true only when forward returns without throwing. A pack that checkPack rejects is
     * logged and dropped with no local delivery. A missing connection or server, or a forward that
     * throws, falls back to local subscribers and still returns false.
     */
    private boolean sendPack(@NonNull IPCPack<Emit> pack) throws IPCException {

        if (connection != null) {
            IPCServer ipcServer = connection.getServer();
            if (ipcServer != null) {
                if (checkPack(pack)) {
                    try {
                        ipcServer.forward(ServiceUniqueIdType.IPC_OBSERVABLE_SERVICE_UNIQUE_ID.name(), serviceId.getName(), pack);
                        return true;
                    } catch (Exception e) {
                        ExtensionLog.error("[" + TAG + "]send fail[dispatch]. ipcPack: " + pack, e);
                        notifySubscribers(pack);
                    }
                } else {
                    ExtensionLog.warn("[" + TAG + "]send fail. ipcPack: " + pack);
                }
                return false;
            }
        }
        ExtensionLog.warn("[" + TAG + "]send fail[dispatch]. ipcClientBinder or IPCServer is null(IPC Server not connected).");
        notifySubscribers(pack);

        return false;

    }

    @Override
    public final void notifySubscribers(@NonNull IPCPack<Emit> pack) {

        for (SubscriberType subscriber : subscribers) {
            subscriber.onReceive(pack.getContent());
        }

    }

    /**
     * An IPCException that escapes sendPack is logged and turned into false. A null emit is still
     * sent, as a pack with null content.
     */
    public final boolean sendOrDispatch(@Nullable Emit emit) {
        try {
            return sendPack(new IPCPack<Emit>(emit));
        } catch (IPCException e) {
            ExtensionLog.error("[IPCObservableService]sendOrDispatch error: ", e);
        }
        return false;
    }

    public final boolean subscribe(@NonNull SubscriberType subscriber) {

        return subscribers.add(subscriber);

    }

}
