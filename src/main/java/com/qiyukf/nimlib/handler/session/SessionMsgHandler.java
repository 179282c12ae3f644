/*
 * Handles session pinning commands, chosen by the packet's command id. Commands 15, 16, 17 and 21
 * are replies: each decodes its result through PacketProcessor, updates local storage through
 * SessionManager or SQL, and dispatches a result. Commands 18–20 are pushes: they update storage,
 * then inform listeners through LocalNotifier and dispatch nothing. A failed packet is dispatched
 * with null before the command id is read. Unknown command ids are ignored.
 */
package com.qiyukf.nimlib.handler.session;

import android.text.TextUtils;

import com.qiyukf.nimlib.NimCore;
import com.qiyukf.nimlib.database.DatabaseManager;
import com.qiyukf.nimlib.database.util.SqlUtil;
import com.qiyukf.nimlib.notification.LocalNotifier;
import com.qiyukf.nimlib.protocol.PacketProcessor;
import com.qiyukf.nimlib.protocol.handler.BaseHandler;
import com.qiyukf.nimlib.protocol.packet.Packet;
import com.qiyukf.nimlib.protocol.packet.session.PinAddPacket;
import com.qiyukf.nimlib.protocol.packet.session.PinDeletePacket;
import com.qiyukf.nimlib.protocol.packet.session.PinRemoveNotifyPacket;
import com.qiyukf.nimlib.protocol.packet.session.PinRemovePacket;
import com.qiyukf.nimlib.protocol.packet.session.PinSyncPacket;
import com.qiyukf.nimlib.protocol.packet.session.PinUpdateNotifyPacket;
import com.qiyukf.nimlib.protocol.packet.session.SessionAddPacket;
import com.qiyukf.nimlib.protocol.result.session.MsgKeyResult;
import com.qiyukf.nimlib.protocol.result.session.MsgResult;
import com.qiyukf.nimlib.protocol.result.session.PinResult;
import com.qiyukf.nimlib.protocol.result.session.SessionResult;
import com.qiyukf.nimlib.sdk.msg.model.MessageKey;
import com.qiyukf.nimlib.session.MessageRecord;
import com.qiyukf.nimlib.session.PinSyncResult;
import com.qiyukf.nimlib.session.PinnedMessage;
import com.qiyukf.nimlib.session.SessionKeys;
import com.qiyukf.nimlib.session.SessionManager;

import java.util.ArrayList;

public final class SessionMsgHandler extends BaseHandler {
    @Override
    public final void handle(Packet res) {
        if (!res.isSuccess()) {
            dispatchResult(res, null);
            return;
        }
        // The command id is read only after the success check, so failed packets of any command
        // take the null-result path above.
        byte type = res.getCommandId();
        // commands 115-117 are handled the same way as 18-20
        switch (type) {
            case 15: {
                SessionAddPacket sessionAddPacket = (SessionAddPacket) res;
                long time = sessionAddPacket.getTime();
                SessionResult sessionResult = (SessionResult) PacketProcessor.getInstance().process(res);
                // The new record takes the current account id and the decoded session type, and
                // the packet time is passed for both of its time arguments.
                PinnedMessage pinnedMessage = new PinnedMessage(sessionResult.getSessionId(), new MessageRecord(NimCore.getAccountId(), sessionResult.getSessionType(), time, time));
                ArrayList pinList = new ArrayList(1);
                pinList.add(pinnedMessage);
                SessionManager.savePinned(pinList);
                // The caller gets back only the packet time, boxed as a Long, not the saved pin.
                dispatchResult(sessionAddPacket, Long.valueOf(time));
                return;
            }
            case 16: {
                PinAddPacket pinAddPacket = (PinAddPacket) res;
                long time = pinAddPacket.getTime();
                MsgResult msgResult = (MsgResult) PacketProcessor.getInstance().process(res);
                MessageKey key = msgResult.getKey();
                // Updates the stored message identified by the key's uuid and the session keys
                // derived from the key, with the decoded session id and the packet time as the
                // other arguments.
                SessionManager.updateMessage(key.getUuid(), SessionKeys.fromKey(key), msgResult.getSessionId(), time);
                dispatchResult(pinAddPacket, Long.valueOf(time));
                return;
            }
            case 17: {
                PinRemovePacket pinRemovePacket = (PinRemovePacket) res;
                // The decoded key's uuid and derived session keys identify which stored message to
                // delete, and the packet's own time is what gets dispatched.
                MessageKey key = ((MsgKeyResult) PacketProcessor.getInstance().process(res)).getKey();
                SessionManager.deleteMessage(key.getUuid(), SessionKeys.fromKey(key));
                dispatchResult(pinRemovePacket, Long.valueOf(pinRemovePacket.getTime()));
                return;
            }
            case 18:
            case 115: {
                PinDeletePacket pinDeletePacket = (PinDeletePacket) res;
                PinnedMessage pinnedMessage = new PinnedMessage(pinDeletePacket.getSessionId(), pinDeletePacket.getRecord());
                ArrayList pinList = new ArrayList(1);
                pinList.add(pinnedMessage);
                // The pin is stored before listeners are notified, and no dispatchResult call is
                // made for this push.
                SessionManager.savePinned(pinList);
                LocalNotifier.notifyPinDeleted(pinnedMessage);
                return;
            }
            case 19:
            case 116: {
                PinUpdateNotifyPacket pinUpdatePacket = (PinUpdateNotifyPacket) res;
                PinnedMessage pinnedMessage = new PinnedMessage(pinUpdatePacket.getSessionId(), pinUpdatePacket.getRecord());
                MessageKey key = pinnedMessage.getKey();
                MessageRecord record = pinnedMessage.getRecord();
                // When the pushed record has no key or record, storage is left unchanged, but
                // listeners are still notified with the pin as received.
                if (key != null && record != null) {
                    // The record's ext and update time are written onto the message found by its
                    // uuid and session keys.
                    SessionManager.updateMessage(key.getUuid(), SessionKeys.fromKey(key), record.getExt(), record.getUpdateTime());
                }
                LocalNotifier.notifyPinUpdated(pinnedMessage);
                return;
            }
            case 20:
            case 117: {
                PinRemoveNotifyPacket pinRemoveNotifyPacket = (PinRemoveNotifyPacket) res;
                PinnedMessage pinnedMessage = new PinnedMessage(pinRemoveNotifyPacket.getSessionId(), pinRemoveNotifyPacket.getRecord());
                MessageKey key = pinnedMessage.getKey();
                // Without a key the delete is skipped, while the remove notification still fires.
                if (key != null) {
                    SessionManager.deleteMessage(key.getUuid(), SessionKeys.fromKey(key));
                }
                LocalNotifier.notifyPinRemoved(pinnedMessage);
                return;
            }
            case 21: {
                PinSyncPacket pinSyncPacket = (PinSyncPacket) res;
                long time = pinSyncPacket.getTime();
                boolean isClear = pinSyncPacket.isClear();
                ArrayList<PinnedMessage> pins = pinSyncPacket.getPins();
                PinResult pinResult = (PinResult) PacketProcessor.getInstance().process(res);
                // Only a clearing sync writes to storage. For example, with isClear true and
                // session id "s1", every msg_pin row for "s1" is deleted and the received pins are
                // saved in their place. A non-clearing sync only dispatches the pins.
                if (isClear) {
                    String sessionId = pinResult.getSessionId();
                    // An empty or null session id skips the delete, yet the pins are still saved,
                    // so existing rows are not removed first.
                    if (!TextUtils.isEmpty(sessionId)) {
                        String sql = String.format("DELETE FROM msg_pin WHERE session_id='%s'", SqlUtil.escape(sessionId));
                        DatabaseManager.getInstance().getDatabase().execute(sql);
                    }
                    SessionManager.savePinned(pins);
                }
                // The result carries the time, the clear flag and the pins, whether or not
                // anything was stored.
                dispatchResult(pinSyncPacket, new PinSyncResult(time, isClear, pins));
                return;
            }
            default:
                return;
        }
    }
}
