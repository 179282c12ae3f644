/*
 * Answers questions about the active server environment, read from DevServerFlags.currentEnv, and
 * about the ServerAddresses object NimCore supplies. ServerEnvironment bundles each environment's
 * flag letter with its connection, load-balancing, HTTP, statistics, file and API endpoints.
 */
package com.qiyukf.nimlib.env;

import android.text.TextUtils;

import com.qiyukf.nimlib.NimCore;
import com.qiyukf.nimlib.sdk.ServerAddresses;

import java.util.List;

public final class ServerEnvUtil {
    public static boolean isTestEnv() {
        return DevServerFlags.currentEnv == ServerEnvironment.TEST;
    }

    public static boolean isReleaseEnv() {
        return DevServerFlags.currentEnv == ServerEnvironment.REL;
    }

    public static boolean isPreReleaseEnv() {
        return DevServerFlags.currentEnv == ServerEnvironment.PRE_REL;
    }

    /**
     * True only when addresses exist and both key parts are non-empty; a null or empty part in
     * either gives false.
     */
    public static boolean hasNegoKeys() {
        ServerAddresses addresses = NimCore.getServerAddresses();
        return addresses != null && !TextUtils.isEmpty(addresses.negoKeyEncaKeyParta) && !TextUtils.isEmpty(addresses.negoKeyEncaKeyPartb);
    }

    public static boolean hasModule() {
        ServerAddresses addresses = NimCore.getServerAddresses();
        return addresses != null && !TextUtils.isEmpty(addresses.module);
    }

    /**
     * Maps the flag letter to a code: t gives 1, p gives 2, and r or any other letter gives 0,
     * matching the test_flag and pre_flag levels used by DevServerFlags.
     */
    public static int getEnvCode() {
        if (DevServerFlags.currentEnv.flag.equals("t")) {
            return 1;
        }
        if (DevServerFlags.currentEnv.flag.equals("p")) {
            return 2;
        }
        if (DevServerFlags.currentEnv.flag.equals("r")) {
            return 0;
        }
        return 0;
    }

    /**
     * Reads the test switch of the configured ServerAddresses, independent of currentEnv; no
     * addresses means false.
     */
    public static boolean isTestServer() {
        return NimCore.getServerAddresses() != null && NimCore.getServerAddresses().test;
    }

    public enum ServerEnvironment {
        TEST("t", "203.0.113.10:9092", ServerAddressLists.testTcpAddresses, "https://test-lbs.example/lbs/conf", ServerAddressLists.testHttpAddresses, "https://test-stats.example/1.gif", "https://test-files.example/test/", "https://test-api.example:8012/"),
        PRE_REL("p", "prerel-link.example:8080", ServerAddressLists.preRelTcpAddresses, "https://prerel-lbs.example/lbs/conf.jsp", ServerAddressLists.preRelHttpAddresses, "https://test-stats.example/1.gif", "https://test-files.example/test/", "https://test-api.example:8012/"),
        REL("r", "link.example:8080", ServerAddressLists.relTcpAddresses, "https://lbs.example/lbs/conf.jsp?devflag=qyonline", ServerAddressLists.relHttpAddresses, "https://stats.example/1.gif", "https://test-files.example/test/", "https://test-api.example:8012/");
        String apiUrl;
        String fileUrl;
        String flag;
        List<String> httpAddresses;
        String imageUrl;
        String lbsUrl;
        String serverAddress;
        List<String> tcpAddresses;

        /**
         * Arguments arrive in a different order from the field declarations, with fileUrl before
         * imageUrl; the address lists are kept as the same ServerAddressLists objects, not copied.
         */
        private ServerEnvironment(String flag, String serverAddress, List<String> tcpAddresses, String lbsUrl, List<String> httpAddresses, String fileUrl, String imageUrl, String apiUrl) {
            this.flag = flag;
            this.serverAddress = serverAddress;
            this.tcpAddresses = tcpAddresses;
            this.lbsUrl = lbsUrl;
            this.httpAddresses = httpAddresses;
            this.fileUrl = fileUrl;
            this.imageUrl = imageUrl;
            this.apiUrl = apiUrl;
        }
    }
}
