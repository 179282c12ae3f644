/*
 * Handles server replies for collected items and sessions. A failed packet is dispatched with a
 * null result, and a successful one is routed by its packet class. Each branch first updates local
 * storage through SessionManager or a direct SQL statement, then dispatches a result. Replies are
 * decoded through PacketProcessor. A successful packet that matches none of the four classes is
 * neither stored nor dispatched.
 */
package com.qiyukf.nimlib.handler.session;

import android.util.Pair;

import com.qiyukf.nimlib.database.DatabaseManager;
import com.qiyukf.nimlib.database.util.SqlUtil;
import com.qiyukf.nimlib.protocol.PacketProcessor;
import com.qiyukf.nimlib.protocol.handler.BaseHandler;
import com.qiyukf.nimlib.protocol.packet.Packet;
import com.qiyukf.nimlib.protocol.packet.session.CollectPacket;
import com.qiyukf.nimlib.protocol.packet.session.CollectUpdatePacket;
import com.qiyukf.nimlib.protocol.packet.session.SessionListPacket;
import com.qiyukf.nimlib.protocol.packet.session.SessionQueryPacket;
import com.qiyukf.nimlib.protocol.result.session.SessionInfoResult;
import com.qiyukf.nimlib.protocol.result.session.SessionListResult;
import com.qiyukf.nimlib.session.CollectInfo;
import com.qiyukf.nimlib.session.SessionListResponse;
import com.qiyukf.nimlib.session.SessionManager;

import java.util.ArrayList;
import java.util.List;

public final class CollectSessionHandler extends BaseHandler {
    /**
     * Deletes the sessions named in a query reply, taking the first element of each id pair. For
     * example, pairs (5,100) and (7,200) delete ids [5,7]. A null or empty list skips the delete,
     * but the packet type is still dispatched as an Integer.
     */
    private static void handleSessionIds(SessionQueryPacket res) {
        List<Pair<Long, Long>> sessionIds = ((SessionInfoResult) PacketProcessor.getInstance().process(res)).getSessionIds();
        if (sessionIds != null && !sessionIds.isEmpty()) {
            ArrayList ids = new ArrayList(sessionIds.size());
            for (Pair<Long, Long> pair : sessionIds) {
                ids.add(pair.first);
            }
            SessionManager.deleteSessions(ids);
        }
        dispatchResult(res, Integer.valueOf(res.getType()));
    }

    @Override
    public final void handle(Packet res) {
        // On failure no local data is touched, and listeners get null instead of a result object.
        if (!res.isSuccess()) {
            dispatchResult(res, null);
            return;
        }
        if (res instanceof CollectPacket) {
            CollectPacket collectPacket = (CollectPacket) res;
            CollectInfo collectInfo = collectPacket.getCollectInfo();
            // saveSessions takes a list, so the single info is wrapped in a one-element list,
            // while the bare info is what gets dispatched.
            ArrayList infos = new ArrayList(1);
            infos.add(collectInfo);
            SessionManager.saveSessions(infos);
            dispatchResult(collectPacket, collectInfo);
            return;
        }
        if (res instanceof SessionQueryPacket) {
            handleSessionIds((SessionQueryPacket) res);
            return;
        }
        if (res instanceof CollectUpdatePacket) {
            CollectUpdatePacket collectUpdatePacket = (CollectUpdatePacket) res;
            CollectInfo collectInfo = collectUpdatePacket.getCollectInfo();
            // With a null info no row is updated, yet the dispatch below still runs and passes
            // null.
            if (collectInfo != null) {
                int type = collectInfo.getType();
                // The text fields go through SqlUtil.escape before being placed inside the quoted
                // literals of the statement below.
                String data = SqlUtil.escape(collectInfo.getData());
                String ext = SqlUtil.escape(collectInfo.getExt());
                String uniqueId = SqlUtil.escape(collectInfo.getUniqueId());
                long createTime = collectInfo.getCreateTime();
                long updateTime = collectInfo.getUpdateTime();
                long id = collectInfo.getId();
                // The statement rewrites every column of the row whose id matches, with numeric
                // values also written as quoted literals.
                DatabaseManager.getInstance().getDatabase().execute("UPDATE collect_info SET type='" + type + "', data='" + data + "', ext='" + ext + "', uniqueId='" + uniqueId + "', createTime='" + createTime + "', updateTime='" + updateTime + "' WHERE id='" + id + "'");
            }
            dispatchResult(collectUpdatePacket, collectUpdatePacket.getCollectInfo());
            return;
        }
        if (res instanceof SessionListPacket) {
            SessionListPacket sessionListPacket = (SessionListPacket) res;
            ArrayList<CollectInfo> sessions = sessionListPacket.getSessions();
            // Sessions are saved only when the decoded list result reports success, but the
            // response carrying the packet type and the sessions list is dispatched either way.
            if (((SessionListResult) PacketProcessor.getInstance().process(sessionListPacket)).isSuccess()) {
                SessionManager.saveSessions(sessions);
            }
            dispatchResult(sessionListPacket, new SessionListResponse(sessionListPacket.getType(), sessions));
        }
    }
}
