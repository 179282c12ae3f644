// Stand-in for a Qiyu SDK internal (its HTTPDNS layer) that the in-tree com.qiyukf files use: network identity. Here there is one network, named
// by its operator key "default", and it is never weak.
package com.qiyukf.httpdns.util;

public final class NetworkUtil {
    public static String getNetworkKey() { return "default"; }

    public static String getNetworkOperator() { return "default"; }

    public static boolean isWeakNetwork() { return false; }
}
