// Stand-in for a Qiyu SDK internal (its NIM instant-messaging layer) that the in-tree com.qiyukf files use: the server address lists of each environment. The
// stand-in names no server: there is no IM link here.
package com.qiyukf.nimlib.env;

import java.util.Collections;
import java.util.List;

final class ServerAddressLists {
    static final List<String> testTcpAddresses = Collections.emptyList();
    static final List<String> testHttpAddresses = Collections.emptyList();
    static final List<String> preRelTcpAddresses = Collections.emptyList();
    static final List<String> preRelHttpAddresses = Collections.emptyList();
    static final List<String> relTcpAddresses = Collections.emptyList();
    static final List<String> relHttpAddresses = Collections.emptyList();
}
