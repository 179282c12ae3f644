/*
 * Shows the About screen: the version name, a channel label and up to three server-supplied HTML
 * text blocks. onCreate sets the version text and channel visibility. onPostCreate starts the
 * about-us request, whose success callback fills the channel label and text views, and both
 * callbacks close the progress dialog. Quick taps on the logo, counted in runs that reset after a
 * gap of more than one second, grey the channel text at five and copy device info at ten. When the
 * login-tip config flag is on, the toolbar and background switch to white with a dark status bar.
 */
package com.a3733.gamebox.ui.etc;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import cn.melsavio.libraries.util.ActivityUtils;
import cn.melsavio.libraries.util.ApkUtils;
import cn.melsavio.libraries.util.MixUtils;
import cn.melsavio.libraries.util.ProgressDialogUtils;
import cn.melsavio.libraries.util.ToastUtils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.api.HttpApi;
import com.a3733.gamebox.api.ResponseListener;
import com.a3733.gamebox.bean.JBeanAboutUs;
import com.a3733.gamebox.magic.ChannelMagic;
import com.a3733.gamebox.magic.ConfigsMagic;
import com.a3733.gamebox.magic.SharedPreferMagic;
import com.a3733.gamebox.magic.UserMagic;
import com.a3733.gamebox.ui.BaseActivity;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

public class AboutUsActivity extends BaseActivity {

    @BindView(R.id.rootLayout)
    LinearLayout rootLayout;

    @BindView(R.id.ivLogo)
    ImageView ivLogo;

    @BindView(R.id.tvVersion)
    TextView tvVersion;

    @BindView(R.id.tvChannel)
    TextView tvChannel;

    @BindView(R.id.tvText1)
    TextView tvText1;
    @BindView(R.id.tvText2)
    TextView tvText2;
    @BindView(R.id.tvText3)
    TextView tvText3;

    /**
     * Shows a progress dialog before the request, and both onOk and onNg dismiss it, so it closes
     * on success and on failure.
     */
    public final void loadAboutUs() {
        ProgressDialogUtils.show(selfActivity);
        HttpApi.getInstance().loadAboutUs(selfActivity, new ResponseListener<JBeanAboutUs>() {

            @Override
            public void onOk(JBeanAboutUs response) {
                ProgressDialogUtils.dismiss();
                JBeanAboutUs.DataBean data = response.getData();
                // A response without data leaves the channel label and text views unchanged, after
                // the dialog has already been dismissed.
                if (data == null) return;

                String channel = ChannelMagic.getInstance().getChannel();
                // Only an official, logged-in user gets the resolved channel name appended, e.g.
                // channel "abc" with name "xyz" becomes "abc(xyz)"; an empty name or the literal
                // "empty" leaves the channel bare.
                if (UserMagic.getInstance().isLoggedIn() && UserMagic.getInstance().getCurrentUser().getIsOfficial()) {
                    String channelName = ChannelMagic.getInstance().resolveChannel(selfActivity);
                    if (!isEmptyText(channelName)
                            && !"empty".equals(channelName)) {
                        channel = channel + "(" + channelName + ")";
                    }
                }
                tvChannel.setText(channel);

                setHtmlText(tvText1, data.getText1());
                setHtmlText(tvText2, data.getText2());
                setHtmlText(tvText3, data.getText3());
            }

            @Override
            public void onNg(int code, String msg) {
                ProgressDialogUtils.dismiss();
            }
        });
    }

    public final void setHtmlText(TextView tv, String text1) {
        if (tv == null) return;
        // Empty text hides the view and keeps whatever it showed before; non-empty text is parsed
        // as HTML.
        tv.setVisibility(isEmptyText(text1) ? View.GONE : View.VISIBLE);
        if (!isEmptyText(text1)) {
            tv.setText(Html.fromHtml(text1));
        }
        // Set in both cases so that links in the HTML respond to taps.
        tv.setMovementMethod(LinkMovementMethod.getInstance());
    }

    public final void setChannelVisible(boolean visible) {
        tvChannel.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_about_us;
    }

    @Override
    public void initData2() {
    }

    @Override
    public void initSupportToolbar(Toolbar toolbar) {
        toolbar.setTitle(getString(R.string.about));
        super.initSupportToolbar(toolbar);
        // Runs after super, so these colours and icon override whatever the base toolbar setup
        // applied.
        if (ConfigsMagic.getInstance().isShowLoginTip()) {
            toolbar.setNavigationIcon(R.mipmap.ic_back_black_arrow);
            toolbar.setBackgroundColor(Color.WHITE);
            toolbar.setTitleTextColor(Color.BLACK);
            rootLayout.setBackgroundColor(Color.WHITE);
            ActivityUtils.setStatusBarDarkMode(selfActivity, true);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tvVersion.setText(ApkUtils.getVersionName(selfActivity));
        setChannelVisible(true);

        // Rapid taps on the logo: the 5th greys out the channel text, the 10th copies device info
        RxView.clicks(ivLogo).subscribe(new Consumer<Object>() {

            // Time of the previous tap, and the length of the current run of taps spaced at most
            // one second apart.
            public long lastClickTime;
            public int clickCount;

            public final void copyDeviceInfo() {
                String deviceId = MixUtils.getDeviceId(selfActivity);
                String shownId = isEmptyText(deviceId) ? "0" : deviceId;
                MixUtils.copyToClipboard(selfActivity, SharedPreferMagic.getInstance().getDeviceInfo() + "\n" + shownId);
                ToastUtils.show(selfActivity, getString(R.string.copied));
                // Resetting the count means another ten quick taps are needed to copy again.
                clickCount = 0;
            }

            @Override
            public void accept(Object o) throws Exception {
                // A gap of more than 1000 ms starts a new run, e.g. taps at 0, 900 and 2100 ms
                // give counts 1, 2, then 1 again.
                if (System.currentTimeMillis() - lastClickTime > 1000L) {
                    clickCount = 0;
                }
                lastClickTime = System.currentTimeMillis();
                clickCount++;
                if (clickCount == 5) {
                    tvChannel.setTextColor(Color.GRAY);
                } else if (clickCount >= 10) {
                    copyDeviceInfo();
                }
            }
        });
    }

    @Override
    public void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // The request starts only after onCreate has finished, so the callback writes to views
        // that are already set up.
        loadAboutUs();
    }
}
