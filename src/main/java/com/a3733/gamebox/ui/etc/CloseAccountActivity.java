/*
 * Account closing screen. init builds a padded vertical layout with a tips text and a button
 * inside the shared container, then loads the tips text. The button opens a fresh dialog on each
 * click, and the code entered there goes to closeAccount. closeAccount shows a progress dialog and
 * calls the cancel API; on success it logs the user out, dismisses that dialog and finishes.
 */
package com.a3733.gamebox.ui.etc;

import android.text.Html;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.melsavio.libraries.magic.RxBus;
import cn.melsavio.libraries.util.DisplayUtils;
import cn.melsavio.libraries.util.ProgressDialogUtils;
import cn.melsavio.libraries.util.ToastUtils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.api.HttpApi;
import com.a3733.gamebox.api.ResponseListener;
import com.a3733.gamebox.bean.JBeanBase;
import com.a3733.gamebox.bean.JBeanUserCancelTips;
import com.a3733.gamebox.bean.rxbus.LogoutEvent;
import com.a3733.gamebox.magic.UserMagic;
import com.a3733.gamebox.ui.BaseActivity;
import com.a3733.gamebox.widget.dialog.CloseAccountDialog;

/**
 * 注销账号: shows the server's cancellation tips (api/user/cancelTip); the button opens
 * CloseAccountDialog, whose SMS code is sent to api/user/cancelUser. A closed account is logged
 * out, the dialog dismissed and the screen finishes.
 */
public class CloseAccountActivity extends BaseActivity {

    public TextView tvTips;
    /**
     * Holds the most recently opened dialog, so that a successful closeAccount can dismiss it.
     */
    private CloseAccountDialog dialog;

    @Override
    public int getLayoutId() {
        return R.layout.activity_ys_gift_vest_message;
    }

    @Override
    public void initData2() {
    }

    @Override
    public void initToolbar() {
        super.initToolbar();
        setTitleText("注销账号");
        setupStatusBar();
    }

    @Override
    public void init() {
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        int padding = DisplayUtils.dpToPx(16);
        layout.setPadding(padding, padding, padding, padding);
        tvTips = new TextView(this);
        layout.addView(tvTips);
        Button btnClose = new Button(this);
        btnClose.setText("申请注销");
        // Only the security code is forwarded; the isSMS flag is ignored.
        btnClose.setOnClickListener(v -> (dialog = new CloseAccountDialog(selfActivity)
                .setOnICloseAccountListener((isSMS, securityCode) -> closeAccount(securityCode)))
                .show());
        layout.addView(btnClose);
        ((FrameLayout) findViewById(R.id.flContainer)).addView(layout);

        HttpApi.getInstance().loadCancelTips(selfActivity, new ResponseListener<JBeanUserCancelTips>() {
            @Override
            public void onOk(JBeanUserCancelTips bean) {
                String tips = bean.getData();
                // The tips arrive as HTML; with no data, the text view stays empty.
                if (tips != null) {
                    tvTips.setText(Html.fromHtml(tips));
                }
            }

            // A failed tips load shows nothing, and the button still works.
            @Override
            public void onNg(int code, String msg) {
            }
        });
    }

    public final void closeAccount(String securityCode) {
        // The progress dialog is dismissed on both the success path and the failure path.
        ProgressDialogUtils.show(selfActivity);
        HttpApi.getInstance().cancelAccount(selfActivity, securityCode, new ResponseListener<JBeanBase>() {
            @Override
            public void onOk(JBeanBase bean) {
                ProgressDialogUtils.dismiss();
                ToastUtils.show(selfActivity, bean.getMsg());
                // LogoutEvent is posted only from inside logout's callback.
                UserMagic.getInstance().logout(() -> RxBus.getDefault().post(new LogoutEvent()));
                dialog.dismiss();
                finish();
            }

            @Override
            public void onNg(int code, String msg) {
                // On failure the cancel dialog stays open, so the code can be entered again.
                ProgressDialogUtils.dismiss();
            }
        });
    }
}
