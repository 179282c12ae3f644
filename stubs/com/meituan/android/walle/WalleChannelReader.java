// Stand-in for Walle's channel reader: the package here has no Walle signing block, so there is no
// channel info.
package com.meituan.android.walle;

import android.content.Context;

public class WalleChannelReader {
    public static ChannelInfo getChannelInfo(Context context) { return null; }
}
