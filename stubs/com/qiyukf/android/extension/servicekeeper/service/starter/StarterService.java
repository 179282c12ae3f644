// Stand-in for a Qiyu SDK internal (its service-keeper layer) that the in-tree com.qiyukf files use: the keeper of starts services.
package com.qiyukf.android.extension.servicekeeper.service.starter;

import com.qiyukf.android.extension.servicekeeper.keeper.ServiceKeeper;

public class StarterService extends ServiceKeeper {
}
