// Stand-in for a Qiyu SDK internal (its chat UI kit) that the in-tree com.qiyukf files use: the answer of the resend confirm dialog: OK resends
// the message through the host's session callback.
package com.qiyukf.uikit.session.module.list;

import com.qiyukf.nimlib.sdk.msg.model.IMMessage;
import com.qiyukf.unicorn.widget.dialog.UnicornDialog;

public class ResendDialogListener implements UnicornDialog.OnClickListener {
    private final MessageListPanel.MenuHandler handler;
    private final IMMessage message;

    public ResendDialogListener(MessageListPanel.MenuHandler handler, IMMessage message) {
        this.handler = handler;
        this.message = message;
    }

    @Override
    public void onClick(int which) {
        if (which != UnicornDialog.BUTTON_OK) return;
        MessageListPanel.Container c = MessageListPanel.getContainer(handler.panel);
        if (c.sessionCallback != null) {
            c.sessionCallback.sendMessage(message, false);
        }
    }
}
