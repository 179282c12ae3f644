// Stand-in for a Qiyu SDK internal (its NIM instant-messaging layer) that the in-tree com.qiyukf files use: the result of a pin sync.
package com.qiyukf.nimlib.session;

import java.util.ArrayList;

public class PinSyncResult {
    public final long time;
    public final boolean clear;
    public final ArrayList<PinnedMessage> pins;

    public PinSyncResult(long time, boolean clear, ArrayList<PinnedMessage> pins) {
        this.time = time;
        this.clear = clear;
        this.pins = pins;
    }
}
