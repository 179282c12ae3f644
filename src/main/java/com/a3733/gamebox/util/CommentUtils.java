/*
 * Shows a two-item menu for a comment. The first choice copies its text to the clipboard and
 * confirms with a toast, and the second opens the report page in WebViewActivity with the comment
 * id. A null comment shows no menu.
 */
package com.a3733.gamebox.util;

import android.app.Activity;
import android.content.DialogInterface;

import cn.melsavio.libraries.util.AlertDialogUtils;
import cn.melsavio.libraries.util.MixUtils;
import cn.melsavio.libraries.util.ToastUtils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.api.ApiUrl;
import com.a3733.gamebox.bean.cy.BeanComment;
import com.a3733.gamebox.ui.etc.WebViewActivity;

import java.util.HashMap;
import java.util.Map;

public class CommentUtils {

    public static void showCommentMenu(Activity activity, BeanComment comment) {
        if (comment == null) {
            return;
        }
        AlertDialogUtils.showItemsDialog(activity,
                new String[]{activity.getString(R.string.copy), activity.getString(R.string.report)},
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // which is the index into the items array, so 0 matches the copy label and
                        // 1 the report label.
                        switch (which) {
                            case 0: { // 复制到剪切板
                                MixUtils.copyTextToClipboard(activity, comment.getContent());
                                ToastUtils.showToast(activity, activity.getString(R.string.copied_to_clipboard));
                            }
                            break;
                            case 1: { // 举报
                                // Comments marked local get no report page, and the click just
                                // returns.
                                if (comment.isLocal()) {
                                    return;
                                }
                                Map<String, String> params = new HashMap<>();
                                // classId is sent as the fixed value 103, together with the
                                // comment id, as request parameters for the report URL.
                                params.put("classId", String.valueOf(103));
                                params.put("commentId", comment.getCommentId());
                                WebViewActivity.start(activity, ApiUrl.App.commentReportUrl(), params);
                            }
                            break;
                        }
                    }
                });
    }

}
