// Stand-in for a Qiyu SDK internal (its NIM instant-messaging layer) that the in-tree com.qiyukf files use: local session, pin and collect records, kept in
// memory.
package com.qiyukf.nimlib.session;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class SessionManager {
    private static final Map<String, PinnedMessage> PINS = new ConcurrentHashMap<>();
    private static final Map<String, long[]> PIN_TIMES = new ConcurrentHashMap<>();
    private static final Map<Long, CollectInfo> COLLECTS = new ConcurrentHashMap<>();

    public static void savePinned(List<PinnedMessage> pins) {
        if (pins == null) return;
        for (PinnedMessage p : pins) {
            if (p != null && p.getSessionId() != null) PINS.put(p.getSessionId(), p);
        }
    }

    public static void updateMessage(String uuid, String key, String ext, long time) {
        if (key != null) PIN_TIMES.put(key, new long[]{time});
    }

    public static void deleteMessage(String uuid, String key) {
        if (key != null) PIN_TIMES.remove(key);
    }

    public static void saveSessions(List<CollectInfo> infos) {
        if (infos == null) return;
        for (CollectInfo c : infos) {
            if (c != null) COLLECTS.put(c.getId(), c);
        }
    }

    public static void deleteSessions(List<Long> ids) {
        if (ids == null) return;
        for (Long id : ids) {
            if (id != null) COLLECTS.remove(id);
        }
    }
}
