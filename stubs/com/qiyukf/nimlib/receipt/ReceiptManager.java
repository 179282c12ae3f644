// Stand-in for a Qiyu SDK internal (its NIM instant-messaging layer) that the in-tree com.qiyukf files use: receives team read receipts (kept as the last batch).
package com.qiyukf.nimlib.receipt;

import java.util.ArrayList;
import java.util.List;

public final class ReceiptManager {
    private static final ReceiptManager INSTANCE = new ReceiptManager();
    private volatile List<?> last = new ArrayList<>();

    public static ReceiptManager getInstance() { return INSTANCE; }

    public void onReceipts(List<?> receipts) { last = receipts; }
}
