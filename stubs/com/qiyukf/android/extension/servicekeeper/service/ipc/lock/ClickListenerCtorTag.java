// Stand-in for a Qiyu SDK internal (its service-keeper layer) that the in-tree com.qiyukf files use (name as the in-tree code writes it): the keeper kind
// that a lock service key points at.
package com.qiyukf.android.extension.servicekeeper.service.ipc.lock;

import com.qiyukf.android.extension.servicekeeper.keeper.ServiceKeeper;

public abstract class ClickListenerCtorTag extends ServiceKeeper {
}
