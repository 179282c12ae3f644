/*
 * A dialog in the MyDialog style that shows the dialog_hm_loading layout with one message line.
 * The constructor inflates the layout through init, so messageView is already set before any
 * setMessage call.
 */
package cn.melsavio.libraries.util;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import cn.melsavio.libraries.R;

public class HMLoadingDialog extends Dialog {
    public final Context context;
    public TextView messageView;


    public HMLoadingDialog(Context context) {
        super(context, R.style.MyDialog);
        this.context = context;
        init();
    }


    @SuppressLint({"MissingInflatedId", "InflateParams"})
    public void init() {
        View contentView = LayoutInflater.from(context).inflate(R.layout.dialog_hm_loading, null);
        setContentView(contentView);
        messageView = contentView.findViewById(R.id.tvMessage);
    }


    public void setMessage(CharSequence message) {
        if (messageView == null) {
            return;
        }
        // Null or empty text falls back to the default loading text rather than clearing the line.
        if (TextUtils.isEmpty(message)) {
            messageView.setText("加载中...");
        } else {
            messageView.setText(message);
        }
    }

}
