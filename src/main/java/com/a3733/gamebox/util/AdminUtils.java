/*
 * Provides admin-only moderation on a comment. showCommentAdminMenu checks UserMagic's official
 * flag, shows a two-item dialog and asks for confirmation. It then calls deleteAvatar or
 * deleteComment, which forward to the send methods that make the HTTP request. Each request shows
 * a progress dialog and dismisses it in either callback. On success the server message is toasted
 * and the optional listener gets the server code plus the OP_ constant for the deletion that ran.
 * On failure only the dialog is dismissed.
 */
package com.a3733.gamebox.util;

import android.app.Activity;

import cn.melsavio.libraries.util.AlertDialogUtils;
import cn.melsavio.libraries.util.ProgressDialogUtils;
import cn.melsavio.libraries.util.ToastUtils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.api.HttpApi;
import com.a3733.gamebox.api.ResponseListener;
import com.a3733.gamebox.bean.BeanUser;
import com.a3733.gamebox.bean.JBeanBase;
import com.a3733.gamebox.bean.cy.BeanComment;
import com.a3733.gamebox.magic.UserMagic;

/**
 * 管理员功能：删除用户头像，删除评论
 * 管理员判断：UserMagic.getInstance().isOfficial()
 */
public class AdminUtils {

    /**
     * Passed back as operationType so one listener can tell the two deletions apart.
     */
    public static final int OP_DELETE_AVATAR = 0; // 删除用户的头像
    public static final int OP_DELETE_COMMENT = 1; // 删除该条评论

    // 删除用户头像
    public static void deleteAvatar(String userId, Activity activity, OnOpListener listener) {
        sendDeleteAvatar(userId, activity, listener);
    }

    // 删除评论，评论id
    public static void deleteComment(String commentId, Activity activity, OnOpListener listener) {
        sendDeleteComment(commentId, activity, listener);
    }

    public static void sendDeleteAvatar(String id, Activity activity, OnOpListener listener) {
        // Shown before the request and dismissed in both onNg and onOk, so a request that
        // completes either way clears it.
        ProgressDialogUtils.show(activity);
        Activity act = activity;
        HttpApi.getInstance().deleteAvatar(id, act, new ResponseListener<JBeanBase>() {
            @Override
            public void onNg(int code, String msg) {
                ProgressDialogUtils.dismiss();
            }

            @Override
            public void onOk(JBeanBase jb) {
                ProgressDialogUtils.dismiss();
                // The listener receives the server's own response code, so callers decide from
                // that value whether the deletion took effect.
                ToastUtils.show(act, jb.getMsg());
                if (listener != null) {
                    listener.onOperationResult(jb.getCode(), OP_DELETE_AVATAR);
                }
            }
        });
    }

    public static void sendDeleteComment(String id, Activity activity, OnOpListener listener) {
        ProgressDialogUtils.show(activity);
        Activity act = activity;
        HttpApi.getInstance().deleteComment(id, act, new ResponseListener<JBeanBase>() {
            @Override
            public void onNg(int code, String msg) {
                ProgressDialogUtils.dismiss();
            }

            @Override
            public void onOk(JBeanBase jb) {
                ProgressDialogUtils.dismiss();
                ToastUtils.show(act, jb.getMsg());
                if (listener != null) {
                    listener.onOperationResult(jb.getCode(), OP_DELETE_COMMENT);
                }
            }
        });
    }

    public static void showCommentAdminMenu(Activity activity, BeanComment comment, OnOpListener listener) {
        // Non-official users get no menu at all, and a null comment also shows nothing.
        if (!UserMagic.getInstance().isOfficial())
            return;

        if (comment != null) {
            AlertDialogUtils.showItemsDialog(activity, new String[]{
                    activity.getString(R.string.delete_avatar),
                    activity.getString(R.string.delete_comment)
            }, (dialog, which) -> {
                // which follows the order of the items array (0 is delete avatar, 1 is delete
                // comment), so reordering the array means reordering these cases.
                switch (which) {
                    case 0: {
                        final BeanUser user = comment.getUser();
                        // A comment without a user has no avatar to delete, so the choice is
                        // dropped before any confirmation dialog.
                        if (user == null) {
                            return;
                        }
                        AlertDialogUtils.showMessageWithListener(activity,
                                activity.getString(R.string.confirm_to_delete_user_avatar), (d, w) -> {
                                    // The user id is read when the confirmation is accepted, not
                                    // when the menu was opened.
                                    String userId = user.getUserId();
                                    AdminUtils.deleteAvatar(userId, activity, listener);
                                });
                        break;
                    }

                    case 1: {
                        AlertDialogUtils.showMessageWithListener(activity,
                                activity.getString(R.string.confirm_to_delete_this_comment), (d, w) -> {
                                    String commentId = comment.getCommentId();
                                    AdminUtils.deleteComment(commentId, activity, listener);
                                });
                        break;
                    }
                }
            });
        }
    }

    /**
     * resultCode is the server's response code; operationType is OP_DELETE_AVATAR or
     * OP_DELETE_COMMENT.
     */
    public interface OnOpListener {
        void onOperationResult(int resultCode, int operationType);
    }
}
