// Stand-in for a Qiyu SDK internal (its HTTPDNS layer) that the in-tree com.qiyukf files use: host-name checks.
package com.qiyukf.httpdns.util;

import java.util.regex.Pattern;

public final class HostUtils {
    private static final Pattern IPV4 = Pattern.compile("^(25[0-5]|2[0-4]\\d|1?\\d?\\d)(\\.(25[0-5]|2[0-4]\\d|1?\\d?\\d)){3}$");
    private static final Pattern HOST = Pattern.compile("^[A-Za-z0-9]([A-Za-z0-9-]*[A-Za-z0-9])?(\\.[A-Za-z0-9]([A-Za-z0-9-]*[A-Za-z0-9])?)*$");

    public static boolean isIpAddress(String host) {
        if (host == null) return false;
        return IPV4.matcher(host).matches() || (host.indexOf(':') >= 0 && host.matches("^[0-9A-Fa-f:.]+$"));
    }

    public static boolean isInvalidHost(String host) {
        return host == null || host.isEmpty() || !HOST.matcher(host).matches();
    }
}
