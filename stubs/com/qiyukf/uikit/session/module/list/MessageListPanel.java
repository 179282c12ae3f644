// Stand-in for a Qiyu SDK internal (its chat UI kit) that the in-tree com.qiyukf files use: the message list of a chat screen (its items,
// adapter and host), as the in-tree menu code reaches into it.
package com.qiyukf.uikit.session.module.list;

import android.content.Context;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.qiyukf.nimlib.sdk.msg.model.IMMessage;
import com.qiyukf.uikit.common.adapter.LongClickListenerCtorTag;
import com.qiyukf.uikit.session.module.SessionCallback;

import java.util.ArrayList;
import java.util.List;

public class MessageListPanel {
    /** The screen that holds the panel. */
    public static class Container {
        public final Context context;
        public final Fragment fragment;
        public final SessionCallback sessionCallback;

        public Container(Context context, Fragment fragment, SessionCallback sessionCallback) {
            this.context = context;
            this.fragment = fragment;
            this.sessionCallback = sessionCallback;
        }
    }

    /** Handles the long-press menu of the panel's messages. */
    public static class MenuHandler {
        public final MessageListPanel panel;

        public MenuHandler(MessageListPanel panel) {
            this.panel = panel;
        }
    }

    private final Container container;
    private final List<IMMessage> items = new ArrayList<>();
    private final MessageListAdapter adapter;

    public MessageListPanel(Container container) {
        this.container = container;
        this.adapter = new MessageListAdapter(container.context, items, new LongClickListenerCtorTag());
    }

    public static Container getContainer(MessageListPanel panel) { return panel.container; }

    public static MessageListAdapter getAdapter(MessageListPanel panel) { return panel.adapter; }

    public static int getItemIndex(MessageListPanel panel, String uuid) {
        for (int i = 0; i < panel.items.size(); i++) {
            if (panel.items.get(i).getUuid().equals(uuid)) return i;
        }
        return -1;
    }

    /** Withdraws a sent message: with no service here it is only taken off the list. */
    public static void revokeMessage(MessageListPanel panel, IMMessage message) {
        panel.adapter.removeItem(message);
    }

    public void showTip(int resId) {
        Toast.makeText(container.context, resId, Toast.LENGTH_SHORT).show();
    }
}
