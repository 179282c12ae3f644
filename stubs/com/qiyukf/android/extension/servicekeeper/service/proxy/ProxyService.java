// Stand-in for a Qiyu SDK internal (its service-keeper layer) that the in-tree com.qiyukf files use: the keeper of proxies services.
package com.qiyukf.android.extension.servicekeeper.service.proxy;

import com.qiyukf.android.extension.servicekeeper.keeper.ServiceKeeper;

public class ProxyService extends ServiceKeeper {
}
