/*
 * Reassembles a payload that arrives split into numbered chunks, caching the chunks per account
 * and group until every index is present. Once complete, the chunk contents are joined in index
 * order, Base64-decoded and parsed into an attachment. That attachment is then either sent as a
 * Ysf message (chunk type 1) or posted locally as a custom notification. One shared instance owns
 * the cache, so the chunks of a group may arrive over separate calls and in any order.
 */
package com.qiyukf.unicorn.session;

import android.util.Base64;
import android.util.SparseArray;

import androidx.collection.LruCache;

import com.qiyukf.nimlib.sdk.msg.attachment.MsgAttachment;
import com.qiyukf.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.qiyukf.nimlib.sdk.msg.model.CustomNotification;
import com.qiyukf.unicorn.protocol.attach.AttachmentParser;
import com.qiyukf.unicorn.protocol.attach.CustomAttachment;
import com.qiyukf.unicorn.protocol.attach.notification.MessageChunk;
import com.qiyukf.nimlib.ysf.YsfMessageSender;
import com.qiyukf.nimlib.ysf.YsfNotifications;
import com.qiyukf.nimlib.notify.LocalNotifier;

final public class MessagePartAssembler {

    public static final class InstanceHolder {
        private static MessagePartAssembler INSTANCE = new MessagePartAssembler();

        public static MessagePartAssembler getInstance() {
            return INSTANCE;
        }
    }

    /**
     * Keyed by account and group id; holds at most five incomplete groups, so starting a sixth
     * evicts the least recently used group and its chunks.
     */
    private LruCache<String, SparseArray<MessageChunk>> chunkCache;

    private MessagePartAssembler() {
        // 最多缓存5组分段消息
        chunkCache = new LruCache<>(5);
    }

    public static MessagePartAssembler getInstance() {
        return InstanceHolder.getInstance();
    }

    public final void addChunk(long time, String account, MessageChunk chunk) {
        // Drops chunks whose index is outside 0..total-1, e.g. index 3 when total is 3, so the
        // size check below reaches total only when every index is present.
        if (chunk.getTotal() <= 0 || chunk.getIndex() < 0 || chunk.getIndex() >= chunk.getTotal()) {
            return;
        }
        // 以账号和分段组号作为缓存键
        String groupId = account + "/" + chunk.getGroupId();
        SparseArray<MessageChunk> chunks = chunkCache.get(groupId);
        if (chunks == null) {
            chunks = new SparseArray<>();
            chunkCache.put(groupId, chunks);
        }
        // A repeated index overwrites the earlier chunk without raising the count.
        chunks.put(chunk.getIndex(), chunk);

        // Example: total 3 with indices arriving 2, 0, 1 completes on the third call; the group
        // leaves the cache before decoding, so a failed parse discards it.
        if (chunks.size() == chunk.getTotal()) {
            chunkCache.remove(groupId);

            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < chunks.size(); i++) {
                MessageChunk part = chunks.get(i);
                if (part == null) {
                    return;
                }
                sb.append(part.getContent());
            }
            String content = new String(Base64.decode(sb.toString(), Base64.DEFAULT));
            MsgAttachment attachment = AttachmentParser.getInstance().parse(content);
            if (attachment == null) {
                return;
            }

            if (chunk.getType() == 1) {
                YsfMessageSender.send(YsfNotifications.build(account, account, SessionTypeEnum.Ysf, chunk.getPayload(), attachment, time));
            } else {
                if (attachment instanceof CustomAttachment) {
                    CustomNotification notification = new CustomNotification();
                    notification.setSessionType(SessionTypeEnum.Ysf);
                    notification.setSessionId(account);
                    notification.setFromAccount(account);
                    notification.setContent(attachment.toJson(true));
                    // A non-positive time falls back to the current clock.
                    notification.setTime(time <= 0 ? System.currentTimeMillis() : time);
                    LocalNotifier.post(notification);
                }
            }
        }
    }
}
