/*
 * Shows a non-cancelable dialog asking the user to accept the user and privacy agreements, with
 * the notice rendered as HTML whose links open in WebViewActivity. Both constructors inflate and
 * bind the layout before filling the text, because showPrivacyText writes into tvContent, which
 * only the binding sets. When both a link name and a url are given, an extra link is placed ahead
 * of the two standard agreement links. The two buttons report acceptance or refusal to an optional
 * IUserChoose listener and then close the dialog.
 */
package com.a3733.gamebox.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.a3733.gamebox.R;
import com.a3733.gamebox.api.ApiUrl;
import com.a3733.gamebox.ui.etc.WebViewActivity;
import com.a3733.gamebox.util.URLSpanUtil;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

/**
 * 用户隐私协议
 */
public class UserPrivacyDialog extends Dialog {

    public UserPrivacyDialog(@NonNull Context context) {
        super(context);
        initView(context);

        showPrivacyText(null, null); // 显示隐私文本信息
    }

    public UserPrivacyDialog(@NonNull Context context, String linkName, String url) {
        super(context);
        initView(context);

        showPrivacyText(linkName, url);
    }

    public final void showPrivacyText(String linkName, String url) {
        final String linkText = String.format("为了更好地保障您的合法权益，请您阅读并同意以下协议<a href=%s>《用户协议》</a>和<a href=%s>《隐私协议》</a>",
                ApiUrl.App.agreementUrl(), ApiUrl.App.privacyUrl());
        String result;
        // The extra link needs both linkName and url non-empty; if either is null or "", only the
        // two standard links appear. The three %s slots are filled in order with url, the
        // agreement url and the privacy url.
        if (!TextUtils.isEmpty(linkName) && !TextUtils.isEmpty(url)) {
            result = String.format("为了更好地保障您的合法权益，请您阅读并同意以下协议<a href=%s>" + linkName +
                    "</a>和<a href=%s>《用户协议》</a>和<a href=%s>《隐私协议》</a>", url, ApiUrl.App.agreementUrl(),
                    ApiUrl.App.privacyUrl());
        } else {
            result = linkText;
        }

        tvContent.setText(Html.fromHtml(result));

        // Link clicks go through URLSpanUtil, which is given this text view, a colour value and a
        // listener; each clicked url opens with WebViewActivity.startNoStatusBar using the
        // dialog's context.
        URLSpanUtil.process(tvContent, 0xFFFE6600, false,
                new URLSpanUtil.OnUrlClickListener() {
                    @Override
                    public void onUrlClick(String url) {
                        WebViewActivity.startNoStatusBar(getContext(), url);
                    }
                });
    }

    public final void initView(Context context) {
        // The title feature must be requested before setContentView. Cancelable is false, so back
        // presses and outside touches do not close the dialog, and the two buttons are the only
        // way out.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        View parent = View.inflate(context, R.layout.dialog_user_privacy, null);
        setContentView(parent);
        setCancelable(false);

        ButterKnife.bind(this, parent);
    }

    @BindView(R.id.tvContent)
    TextView tvContent;

    @OnClick({R.id.btnGotIt, R.id.btnNoUse})
    @SensorsDataInstrumented
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnGotIt:
                // The listener is optional; with none set, either button just closes the dialog.
                // btnGotIt reports true and btnNoUse reports false.
                if (null != mListener)
                    mListener.onChoose(true);
                dismiss();
                break;
            case R.id.btnNoUse:
                if (null != mListener)
                    mListener.onChoose(false);
                dismiss();
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public IUserChoose mListener;

    /**
     * Returns this so the call can be chained, as in new
     * UserPrivacyDialog(ctx).setOnUserChoose(l).show().
     */
    public UserPrivacyDialog setOnUserChoose(IUserChoose listener) {
        mListener = listener;
        return this;
    }

    public interface IUserChoose {
        void onChoose(boolean isOk);
    }
}
