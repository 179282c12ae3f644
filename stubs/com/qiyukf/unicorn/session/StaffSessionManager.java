// Stand-in for a Qiyu SDK internal (its customer-service UI layer) that the in-tree com.qiyukf files use: the agent-session state per session id. With no
// service here every session is idle (status 0).
package com.qiyukf.unicorn.session;

import com.qiyukf.unicorn.model.StaffRequest;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class StaffSessionManager {
    public interface SessionCallback {
        void onRevertStatus(String sessionId);
    }

    private final Map<String, Integer> statuses = new ConcurrentHashMap<>();
    private SessionCallback sessionCallback = sessionId -> {};
    private StaffRequest lastFinished;

    public int getStatus(String sessionId) {
        Integer s = sessionId == null ? null : statuses.get(sessionId);
        return s == null ? 0 : s;
    }

    public static SessionCallback getSessionCallback(StaffSessionManager manager) {
        return manager.sessionCallback;
    }

    public static void notifyRequestFinished(StaffSessionManager manager, StaffRequest request) {
        manager.lastFinished = request;
    }
}
