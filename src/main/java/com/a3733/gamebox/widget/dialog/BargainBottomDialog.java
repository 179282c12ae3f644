/*
 * Builds a bottom dialog from a number field and a confirm button, both made in code. submit
 * checks that the field is not empty and shows a progress dialog while the offer is sent. On
 * success it shows the server's message, tells the callback and closes. On failure only the
 * progress dialog goes away, and the bargain dialog stays open with its amount.
 */
package com.a3733.gamebox.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.text.InputType;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import cn.melsavio.libraries.util.DisplayUtils;
import cn.melsavio.libraries.util.ProgressDialogUtils;
import cn.melsavio.libraries.util.ToastUtils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.api.HttpApi;
import com.a3733.gamebox.api.ResponseListener;
import com.a3733.gamebox.bean.JBeanBase;

/**
 * 砍价: the buyer's offer for a trade, entered at the bottom of the screen and sent to
 * api/xiaohao/submitBargain; a sent offer is reported to the callback and closes the dialog.
 */
public class BargainBottomDialog extends Dialog {

    public Activity activity;
    public String tradeId;
    public EditText etAmount;
    public Callback callback;

    public interface Callback {
        void onSuccess();
    }

    public BargainBottomDialog(Activity activity, String tradeId) {
        super(activity, R.style.DialogStyleBottomInput);
        this.activity = activity;
        this.tradeId = tradeId;

        // The field and the button sit side by side on one white row.
        LinearLayout layout = new LinearLayout(activity);
        layout.setOrientation(LinearLayout.HORIZONTAL);
        layout.setGravity(Gravity.CENTER_VERTICAL);
        layout.setBackgroundColor(0xFFFFFFFF);
        int padding = DisplayUtils.dpToPx(12);
        layout.setPadding(padding, padding, padding, padding);

        etAmount = new EditText(activity);
        etAmount.setHint("请输入您的出价（元）");
        // The keyboard offers digits and a decimal point, as in 12.5.
        etAmount.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        // A width of 0 with weight 1 gives the field all the room the button leaves.
        layout.addView(etAmount, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));

        Button btnSubmit = new Button(activity);
        btnSubmit.setText(R.string.confirm);
        btnSubmit.setOnClickListener(v -> submit());
        layout.addView(btnSubmit);

        setContentView(layout);
        // Pins the window to the bottom of the screen at full width.
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    public BargainBottomDialog setCallback(Callback callback) {
        this.callback = callback;
        return this;
    }

    public final void submit() {
        // The amount is trimmed and sent as the text typed.
        String amount = etAmount.getText().toString().trim();
        if (TextUtils.isEmpty(amount)) {
            // An empty amount shows the hint as the field's error and sends nothing.
            etAmount.setError(etAmount.getHint());
            etAmount.requestFocus();
            return;
        }
        // Both onOk and onNg dismiss this progress dialog.
        ProgressDialogUtils.show(activity);
        HttpApi.getInstance().submitBargain(activity, tradeId, amount, new ResponseListener<JBeanBase>() {
            @Override
            public void onOk(JBeanBase bean) {
                ProgressDialogUtils.dismiss();
                ToastUtils.show(activity, bean.getMsg());
                // The callback runs before this dialog closes.
                if (callback != null) {
                    callback.onSuccess();
                }
                dismiss();
            }

            @Override
            public void onNg(int code, String msg) {
                ProgressDialogUtils.dismiss();
            }
        });
    }
}
