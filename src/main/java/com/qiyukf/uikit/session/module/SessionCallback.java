/*
 * Callbacks the message list makes into the session: send checks, sending, filling and collapsing
 * the input panel, long-click support, quoting and local saving.
 */
package com.qiyukf.uikit.session.module;

import com.qiyukf.nimlib.sdk.msg.model.IMMessage;

public interface SessionCallback
{
    boolean isAllowSendMessage(boolean switchToText);

    boolean sendMessage(IMMessage message, boolean conditionallyRequired);

    void sendMessageToInputPanel(IMMessage message);

    void shouldCollapseInputPanel();

    boolean isLongClickEnabled();

    void onMessageQuote(IMMessage message);

    void saveMessageToLocal(IMMessage message, boolean teamMessage, boolean addOrUpdate);
}
