// Stand-in for a Qiyu SDK internal (its service-keeper layer) that the in-tree com.qiyukf files use: the keeper of observable services (in-process).
package com.qiyukf.android.extension.servicekeeper.service.observable;

import com.qiyukf.android.extension.servicekeeper.keeper.ServiceKeeper;

public class ObservableService extends ServiceKeeper {
}
