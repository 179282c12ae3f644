/*
 * Fixes ObservableService's subscriber type to a plain Subscriber of the emitted type, so a
 * service can be built from its id alone.
 */
package com.qiyukf.android.extension.servicekeeper.service.ipc.observable;

import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.qiyukf.android.extension.servicekeeper.service.ipc.observable.subscriber.Subscriber;

public final class ObservableServiceImpl<Emit extends Parcelable> extends ObservableService<Emit, Subscriber<Emit>> {

    public ObservableServiceImpl(@NonNull ObservableServiceId<Emit> serviceId) {
        super(serviceId);

    }

}
