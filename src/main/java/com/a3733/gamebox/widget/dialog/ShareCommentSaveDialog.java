package com.a3733.gamebox.widget.dialog;

import android.app.Activity;

/**
 * Without the share SDK a shared comment can only be saved: this asks first, and confirming
 * hands over to onSave.
 */
public class ShareCommentSaveDialog extends CommonDialog {

    public interface ISave {
        void onSave();
    }

    public ShareCommentSaveDialog(Activity activity, ISave listener) {
        super(activity, true);
        setMsg("保存评论图片到相册？");
        setPositiveBtn("保存", v -> {
            if (listener != null) {
                listener.onSave();
            }
        });
    }
}
