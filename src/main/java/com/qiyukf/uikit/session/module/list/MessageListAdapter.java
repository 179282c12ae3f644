/*
 * Backs the chat message list. Alongside the items held by the base class, it tracks which
 * messages show a send-time label, a time anchor for continuing that labelling, and media progress
 * by message uuid. addItems decides time labels for a batch. removeItem deletes a message and
 * hands its label to a neighbour. onRefreshView lets a custom handler process each shown message
 * and possibly mark it read. QueueListener and MessageCallback are hooks set from outside for
 * queue events and message actions.
 */
package com.qiyukf.uikit.session.module.list;

import android.content.Context;
import android.view.View;

import com.qiyukf.nimlib.sdk.RequestCallback;
import com.qiyukf.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.qiyukf.nimlib.sdk.msg.model.IMMessage;
import com.qiyukf.nimlib.session.c_2;
import com.qiyukf.nimlib.session.j_2;
import com.qiyukf.uikit.common.adapter.ClickListenerCtorTag;
import com.qiyukf.uikit.common.adapter.LongClickListenerCtorTag;
import com.qiyukf.uikit.session.helper.SendImageHelper;
import com.qiyukf.uikit.session.viewholder.MsgViewHolderFactory;
import com.qiyukf.unicorn.api.customization.msg_list.UnicornMessageHandler;
import com.qiyukf.unicorn.model.attachment.custom.items.FileInfo;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class MessageListAdapter extends ClickListenerCtorTag<IMMessage>
{

    //存储多媒体消息的uuid和进度映射
    private Map<String, Float> progressByUuid;
    /**
     * Keyed by uuid, so two message objects with the same uuid share one time label.
     */
    private Set<String> timeVisibleUuids; // display msg send time
    /**
     * The last labelled message of a run; a non-backwards addItems measures the five-minute gap
     * from it.
     */
    private IMMessage timeAnchor;
    private QueueListener listener;
    private MessageCallback callback;

    public MessageListAdapter(Context context, List<IMMessage> items, LongClickListenerCtorTag classes) {
        super(context, items, classes);

        timeVisibleUuids = new HashSet<>();

        progressByUuid = new HashMap<>();
    }

    public final void setListener(QueueListener listener) {
        this.listener = listener;
    }

    public final QueueListener getListener() {
        return listener;
    }

    public final void setCallback(MessageCallback callback) {
        this.callback = callback;
    }

    public final MessageCallback getCallback() {
        return callback;
    }

    // model operation

    public final void addItems(List<IMMessage> messages, boolean backwards, boolean reset) {
        // Backwards batches start with no reference, so their first non-notification message
        // always gets a label. Forward batches continue from timeAnchor.
        IMMessage current = backwards ? null : timeAnchor;
        for (IMMessage message : messages) {
            boolean visible = false;
            if (!isNotification(message)) {
                if (current != null) {
                    // A label appears once 300000 ms (five minutes) have passed since the last
                    // labelled message. For example, with no anchor, messages at 0, 2 and 6
                    // minutes label the first and third, and the third is measured from the first.
                    // Notifications never get labels and never move the reference.
                    visible = message.getTime() - current.getTime() >= 5L * 60 * 1000;
                } else {
                    visible = true;
                }
            }
            setTimeVisible(message, visible);

            if (visible) {
                current = message;
            }
        }

        // The batch's last labelled message becomes the anchor only when reset is true. If the run
        // labelled nothing, the anchor becomes null for a backwards batch or stays the same for a
        // forward one.
        if (reset) {
            timeAnchor = current;
        }
    }

    public final void removeItem(IMMessage message) {
        if (message == null) {
            return;
        } else {
            // Position is found by isTheSame. If nothing matches, index ends equal to getCount and
            // nothing is removed.
            int index = 0;
            for (IMMessage anotherMessage : getItems()) {
                if (anotherMessage.isTheSame(message)) {
                    break;
                }
                ++index;
            }
            if (index < getCount()) {
                getItems().remove(index);
                if (isTimeVisible(message)) {
                    setTimeVisible(message, false);
                    if (getCount() > 0) {
                        // move on time to the next msg
                        int next = index == getCount() ? index - 1 : index;
                        IMMessage nextMessage = getItem(next);
                        // A notification cannot carry a label, so the label is dropped. If the
                        // removed message was the anchor, the anchor moves to the last message
                        // still labelled, or to null if none is.
                        if (isNotification(nextMessage)) {
                            setTimeVisible(nextMessage, false);
                            if (timeAnchor != null && timeAnchor.isTheSame(message)) {
                                timeAnchor = null;
                                for (int position = getCount() - 1; position >= 0; --position) {
                                    nextMessage = getItem(position);
                                    if (isTimeVisible(nextMessage)) {
                                        timeAnchor = nextMessage;
                                        break;
                                    }
                                }
                            }

                            notifyDataSetChanged();
                            return;
                        }

                        setTimeVisible(nextMessage, true);
                        // The successor becomes the anchor when there was none or when the removed
                        // message was the anchor.
                        if (timeAnchor == null || timeAnchor.isTheSame(message)) {
                            timeAnchor = nextMessage;
                        }
                    } else {
                        // No messages remain, so there is nothing to anchor to.
                        timeAnchor = null;
                    }
                }

                notifyDataSetChanged();
            }
        }
    }

    public final boolean isTimeVisible(IMMessage message) {
        return timeVisibleUuids.contains(message.getUuid());
    }

    // progress

    public final float getProgress(IMMessage message) {
        Float progress = progressByUuid.get(message.getUuid());
        // Messages with no recorded progress report 0.
        return progress == null ? 0.0f : progress;
    }

    public final void setProgress(IMMessage message, float progress) {
        progressByUuid.put(message.getUuid(), progress);
    }

    // OVERRIDES

    @Override
    public final void onRefreshView(int itemIndex) {

        super.onRefreshView(itemIndex);
        IMMessage imMessage = getItem(itemIndex);

        // Only messages with a handler from MsgViewHolderFactory get extra processing; others are
        // just refreshed by the base class.
        UnicornMessageHandler msgHandler = MsgViewHolderFactory.getMsgHandlerByType(imMessage);
        if (msgHandler != null)
        {
            boolean isRead = imMessage.getStatus() == MsgStatusEnum.read;
            // The handler is told whether the message is already read. If the message was unread
            // and the handler returns true, it is marked read and passed, cast to c_2, to j_2.b.
            boolean isProcess = msgHandler.onMessage(context, imMessage, isRead);
            if (!isRead && isProcess)
            {
                imMessage.setStatus(MsgStatusEnum.read);
                j_2.b((c_2) imMessage);
            }
        }
    }
    /**
     * time cell visibility control
     */
    private void setTimeVisible(IMMessage message, boolean visible) {
        if (visible) {
            timeVisibleUuids.add(message.getUuid());
        } else {
            timeVisibleUuids.remove(message.getUuid());
        }
    }

    /**
     * Only the notification type counts; every other type can show a time label.
     */
    private static boolean isNotification(IMMessage message) {
        switch (message.getMsgType()) {

            case notification:
                return true;
        }
        return false;
    }

    public interface QueueListener {
        void quitQueueEvent();

        void reRequestEvent();
    }

    public interface MessageCallback {
        void onMessageUpdate(IMMessage imMessage);

        void resendMessage(IMMessage imMessage);

        void sendImage(SendImageHelper.Callback imageCallback);
        void downloadFile(long fileId, RequestCallback<String> requestCallback);

        void sendFile(FileInfo filePath, String fileId, RequestCallback<String> requsetCallback);

        boolean onItemLongClick(View view, IMMessage data);

        void refresh();

        void release();

        void deleteMessage(IMMessage message);
        boolean isRecording();
    }
}
