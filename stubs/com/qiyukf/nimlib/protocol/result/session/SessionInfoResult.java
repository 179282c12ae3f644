// Stand-in for a Qiyu SDK internal (its NIM instant-messaging layer) that the in-tree com.qiyukf files use: a decoded session-id list.
package com.qiyukf.nimlib.protocol.result.session;

import android.util.Pair;

import java.util.List;

public class SessionInfoResult {
    private final List<Pair<Long, Long>> sessionIds;

    public SessionInfoResult(List<Pair<Long, Long>> sessionIds) { this.sessionIds = sessionIds; }

    public List<Pair<Long, Long>> getSessionIds() { return sessionIds; }
}
