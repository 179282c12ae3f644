/*
 * Shows a non-cancelable notice about data collection, the user agreement and the privacy policy,
 * with agree and disagree buttons. The constructor sets up the window, inflates and binds the
 * layout, then fills the content and wires the clicks, in that order because the later steps use
 * the bound views. Whether the download tab is shown decides the background, the logo and the
 * text; only in the other case can a channel check hide the consent checkbox. Agreeing clears the
 * stored show-tips flag and reports true to the listener, disagreeing only reports false, and both
 * then dismiss.
 */
package com.a3733.gamebox.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.text.Html;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.melsavio.libraries.util.ToastUtils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.api.ApiUrl;
import com.a3733.gamebox.magic.ConfigsMagic;
import com.a3733.gamebox.magic.SharedPreferMagic;
import com.a3733.gamebox.ui.etc.WebViewActivity;
import com.a3733.gamebox.util.MjUtils;
import com.a3733.gamebox.util.URLSpanUtil;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

public class UserPrivacyAndPermissionTipsDialog extends Dialog {

    @BindView(R.id.rootLayout)
    LinearLayout rootLayout;
    @BindView(R.id.ivLogo)
    ImageView ivLogo;
    @BindView(R.id.tvContent)
    TextView tvContent;
    @BindView(R.id.cbCheck)
    CheckBox cbCheck;
    @BindView(R.id.tvAgree)
    TextView tvAgree;
    @BindView(R.id.tvDisAgree)
    TextView tvDisAgree;

    /**
     * Used as the toast context when the consent box is unchecked.
     */
    public Activity activity;

    public UserPrivacyAndPermissionTipsDialog(@NonNull Activity activity) {
        super(activity);
        this.activity = activity;
        // Must precede setContentView, which Android requires for window features.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setupWindow();
        View view = View.inflate(activity, R.layout.dialog_privacy_permission_tips, null);
        setContentView(view);
        // Back and outside taps cannot close it, leaving only the agree and disagree buttons.
        setCancelable(false);
        // Binding has to happen before setupContent and bindClicks, which dereference the bound
        // views.
        ButterKnife.bind(this, view);
        setupContent(activity);
        bindClicks();
    }

    public final void setupWindow() {
        // Makes the status and navigation bars translucent for this dialog's window.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS,
                WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION,
                WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
    }

    public final void bindClicks() {
        // Each button passes only the first click in any 1000 ms window.
        RxView.clicks(tvAgree).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                // The box is only required while visible; when setupContent has hidden it,
                // agreeing needs no tick.
                if (cbCheck.getVisibility() == View.VISIBLE) {
                    if (!cbCheck.isChecked()) {
                        ToastUtils.show(activity, "请您先阅读《用户协议》和《隐私协议》");
                        return;
                    }
                }
                // Written before the listener runs and only on agree; disagree leaves the flag
                // untouched.
                SharedPreferMagic.getInstance().setShowPrivacyAndPermissionTips(false);
                if (mListener != null) {
                    mListener.onChoose(true);
                }
                dismiss();
            }
        });

        RxView.clicks(tvDisAgree).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                if (mListener != null) {
                    mListener.onChoose(false);
                }
                dismiss();
            }
        });
    }

    public final void setupContent(Activity activity) {
        // The same condition also picks the body text below.
        if (ConfigsMagic.getInstance().isShowDownloadTab()) {
            rootLayout.setBackgroundResource(R.mipmap.ic_3733_bg_white);
            rootLayout.requestLayout();
            ivLogo.setVisibility(View.VISIBLE);
        } else {
            rootLayout.setBackgroundResource(R.drawable.shape_white_normal_radius);
            rootLayout.requestLayout();
            ivLogo.setVisibility(View.GONE);
        }

        String default_content = "<br>1、为了更好提供游戏推荐和游戏内容浏览、发布评论、用户注册、购买SVIP等相关服务，我们会根据您使用服务的具体功能需要，收集必要的用户信息（设备、账号信息、实名认证信息等相关信息）；<br>" +
                "2、未经授权，我们不会与第三方共享或对外提供您的信息；<br>" +
                "3、您可以访问、更正、删除您的个人信息，我们也提供注销和更正方式。";
        String small_content = "欢迎使用" + activity.getString(R.string.app_name) + "：";

        String content = "";
        if (ConfigsMagic.getInstance().isShowDownloadTab()) {
            content = small_content
                    + default_content;
        } else {
            // Only this branch can hide the checkbox, so with the download tab shown it stays
            // visible.
            if (MjUtils.isCps2363Channel(activity)) {
                cbCheck.setVisibility(View.GONE);
            }
            content = "欢迎来到游戏平台：<br>" +
                    "1、为了更好提供游戏推荐和游戏内容浏览、发布评论、用户注册、购买SVIP等相关服务，我们会根据您使用服务的具体功能需要，收集必要的用户信息（设备、账号信息、实名认证信息等相关信息）；" +
                    "<br>" +
                    "2、未经授权，我们不会与第三方共享或对外提供您的信息；" +
                    "<br>" +
                    "3、您可以访问、更正、删除您的个人信息，我们也提供注销和更正方式。";
        }
        // Html.fromHtml turns each <br> into a line break.
        tvContent.setText(Html.fromHtml(content));

        // The first %s takes the agreement URL and the second takes the privacy URL, each becoming
        // a link inside the checkbox label.
        String s = String.format("<b>已阅读并同意<a href=%s>《用户协议》</a>、<a href=%s>《隐私协议》</a></b>", ApiUrl.App.agreementUrl(), ApiUrl.App.privacyUrl());
        cbCheck.setText(Html.fromHtml(s));
        URLSpanUtil.process(cbCheck, 0xFF57A0FA, false, new URLSpanUtil.OnUrlClickListener() {
            @Override
            public void onUrlClick(String url) {
                // Tapping a link inverts the checkbox state, then opens the URL through
                // WebViewActivity.startNoStatusBar.
                cbCheck.setChecked(!cbCheck.isChecked());
                WebViewActivity.startNoStatusBar(getContext(), url);
            }
        });
    }

    public interface IPrivacyChoose {
        void onChoose(boolean agree);
    }

    /**
     * Optional; with none set, both buttons still dismiss.
     */
    public UserPrivacyAndPermissionTipsDialog.IPrivacyChoose mListener;

    /**
     * Returns this so it can be chained after construction.
     */
    public UserPrivacyAndPermissionTipsDialog setOnPrivacyChoose(UserPrivacyAndPermissionTipsDialog.IPrivacyChoose listener) {
        this.mListener = listener;
        return this;
    }
}
