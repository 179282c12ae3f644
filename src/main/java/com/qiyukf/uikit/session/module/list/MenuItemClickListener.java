/*
 * Handles a tap in the long-press popup menu of one chat message. The tapped entry's text is
 * compared with each stored label in turn, and the first match picks the action: resend after
 * confirmation, copy, toggle earphone and speaker mode, open a translation screen, delete, revoke
 * or quote. The labels, menu entries and message are fixed at construction. The popup is dismissed
 * after every tap, including one that matches no label.
 */
package com.qiyukf.uikit.session.module.list;

import android.text.TextUtils;

import com.qiyukf.nimlib.sdk.NIMClient;
import com.qiyukf.nimlib.sdk.msg.MsgService;
import com.qiyukf.nimlib.sdk.msg.constant.AttachStatusEnum;
import com.qiyukf.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.qiyukf.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.qiyukf.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.qiyukf.nimlib.sdk.msg.model.IMMessage;
import com.qiyukf.nimlib.sdk.ysf.YsfService;
import com.qiyukf.unicorn.R;
import com.qiyukf.unicorn.async.ToastUtils2;
import com.qiyukf.unicorn.async.TranslateHelper;
import com.qiyukf.unicorn.async.clipboard.ClipboardUtils;
import com.qiyukf.unicorn.model.attachment.CopyableAttachment;
import com.qiyukf.unicorn.preference.UnicornPreferences;
import com.qiyukf.unicorn.ui.fragment.TranslateFragment;
import com.qiyukf.unicorn.widget.ItemBlackPopupWindow;
import com.qiyukf.unicorn.widget.dialog.UnicornDialog;

import java.util.List;

final class MenuItemClickListener implements ItemBlackPopupWindow.OnItemClickListener
{
    /**
     * data must hold CharSequence values at the positions onClick receives, since each branch
     * casts items.get(index).
     */
    public MenuItemClickListener(MessageListPanel.MenuHandler handler, List data, String resendLabel, IMMessage message, String copyLabel, String audioLabel, String translateLabel, String deleteLabel, String revokeLabel, String quoteLabel, ItemBlackPopupWindow popupWindow)
    {
        menuHandler = handler;
        items = data;
        this.resendLabel = resendLabel;
        this.message = message;
        this.copyLabel = copyLabel;
        this.audioModeLabel = audioLabel;
        this.translateLabel = translateLabel;
        this.deleteLabel = deleteLabel;
        this.revokeLabel = revokeLabel;
        this.quoteLabel = quoteLabel;
        this.popupWindow = popupWindow;
    }

    @Override
    public final void onClick(int index)
    {
        // Matching is by text, so if two labels have the same text, the earlier branch wins.
        if (TextUtils.equals((CharSequence) items.get(index), resendLabel))
        {
            // Resend is offered only while the message is still in the panel's list. A negative
            // index means it is gone, and only the popup closes.
            if (MessageListPanel.getItemIndex(menuHandler.panel, message.getUuid()) >= 0)
            {
                UnicornDialog.showDoubleBtnDialog(MessageListPanel.getContainer(menuHandler.panel).context, null,
                        MessageListPanel.getContainer(menuHandler.panel).context.getString(R.string.ysf_re_send_message), true,
                        new ResendDialogListener(menuHandler, message));
            }
        } else if (TextUtils.equals((CharSequence) items.get(index), copyLabel))
        {
            // Plain text copies the message content. Other messages are copied only if their
            // attachment is a CopyableAttachment; otherwise nothing is copied.
            if (message.getMsgType() == MsgTypeEnum.text)
            {
                ClipboardUtils.copy(MessageListPanel.getContainer(menuHandler.panel).context, message.getContent());
            } else if (message.getAttachment() instanceof CopyableAttachment)
            {
                CopyableAttachment attachment = (CopyableAttachment) message.getAttachment();
                ClipboardUtils.copy(MessageListPanel.getContainer(menuHandler.panel).context,
                        attachment.getCopyText(MessageListPanel.getContainer(menuHandler.panel).context));
            }
        } else if (TextUtils.equals((CharSequence) items.get(index), audioModeLabel))
        {
            // Flips the stored earphone preference and then reads it back to pick the tip, so the
            // tip names the new mode.
            UnicornPreferences.setEarphoneMode(!UnicornPreferences.isEarphoneMode());
            int tipRes = UnicornPreferences.isEarphoneMode() ? R.string.ysf_audio_current_mode_is_earphone : R.string.ysf_audio_current_mode_is_speaker;
            menuHandler.panel.showTip(tipRes);
        } else if (TextUtils.equals((CharSequence) items.get(index), translateLabel))
        {
            // An incoming message whose attachment is not yet transferred is not translated; a
            // short toast is shown instead.
            if (message.getDirect() == MsgDirectionEnum.In && message.getAttachStatus() != AttachStatusEnum.transferred)
            {
                ToastUtils2.showShort(R.string.ysf_no_permission_audio_error);
            } else
            {
                // Opening a translation marks an unread incoming message read and saves the
                // status, passing true where the audio player passes false.
                if (message.getStatus() != MsgStatusEnum.read && message.getDirect() == MsgDirectionEnum.In)
                {
                    message.setStatus(MsgStatusEnum.read);
                    NIMClient.getService(YsfService.class).updateIMMessageStatus(message, true);
                }
                // The translation fragment is added over android.R.id.content and put on the back
                // stack, so Back removes it. commitAllowingStateLoss lets the commit proceed even
                // after the activity state is saved.
                TranslateHelper.prepare(MessageListPanel.getContainer(menuHandler.panel).context);
                MessageListPanel.getContainer(menuHandler.panel).fragment.getActivity().getSupportFragmentManager().beginTransaction()
                        .add(android.R.id.content, TranslateFragment.newInstance(message)).addToBackStack(null)
                        .commitAllowingStateLoss();
            }
        } else if (TextUtils.equals((CharSequence) items.get(index), deleteLabel))
        {
            // The message is deleted from stored history first and then removed from the adapter,
            // which also reassigns its time label.
            NIMClient.getService(MsgService.class).deleteChattingHistory(message);
            MessageListPanel.getAdapter(menuHandler.panel).removeItem(message);
        } else if (TextUtils.equals((CharSequence) items.get(index), revokeLabel))
        {
            MessageListPanel.revokeMessage(menuHandler.panel, message);
        } else if (TextUtils.equals((CharSequence) items.get(index), quoteLabel))
        {
            MessageListPanel.getContainer(menuHandler.panel).sessionCallback.onMessageQuote(message);
        }

        popupWindow.dismiss();
    }

    final MessageListPanel.MenuHandler menuHandler;
    final List items;
    final String resendLabel;
    final IMMessage message;
    final String copyLabel;
    final String audioModeLabel;
    final String translateLabel;
    final String deleteLabel;
    final String revokeLabel;
    final String quoteLabel;
    final ItemBlackPopupWindow popupWindow;
}
