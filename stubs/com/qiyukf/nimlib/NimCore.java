// Stand-in for a Qiyu SDK internal (its NIM instant-messaging layer) that the in-tree com.qiyukf files use: the SDK's shared state (context, account,
// server settings). Nothing starts the IM core here, so these stay at their defaults (none).
package com.qiyukf.nimlib;

import android.content.Context;

import com.qiyukf.nimlib.sdk.NimStrings;
import com.qiyukf.nimlib.sdk.ServerAddresses;
import com.qiyukf.nimlib.sdk.uinfo.UserInfoProvider;

import java.io.File;

public final class NimCore {
    private static volatile Context context;
    private static volatile String accountId;
    private static volatile ServerAddresses serverAddresses;
    private static volatile UserInfoProvider userInfoProvider;
    private static final NimStrings STRINGS = new NimStrings();

    public static Context getContext() { return context; }

    public static String getAccountId() { return accountId; }

    public static ServerAddresses getServerAddresses() { return serverAddresses; }

    public static NimStrings getStatusBarConfig() { return STRINGS; }

    public static void setUserInfoProvider(UserInfoProvider provider) { userInfoProvider = provider; }

    /** The SDK's data directory: nim under the app's files directory. */
    public static String getRootDir() {
        Context c = context;
        return c == null ? null : new File(c.getFilesDir(), "nim").getAbsolutePath();
    }
}
