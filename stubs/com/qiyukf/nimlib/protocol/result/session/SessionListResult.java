// Stand-in for a Qiyu SDK internal (its NIM instant-messaging layer) that the in-tree com.qiyukf files use: a decoded list result.
package com.qiyukf.nimlib.protocol.result.session;

public class SessionListResult {
    private final boolean success;

    public SessionListResult(boolean success) { this.success = success; }

    public boolean isSuccess() { return success; }
}
