// Stand-in for a Qiyu SDK internal (its service-keeper layer) that the in-tree com.qiyukf files use: keeper kinds.
package com.qiyukf.android.extension.servicekeeper.key;

public final class KeeperType {
    public static final int DEFAULT = 0;
}
