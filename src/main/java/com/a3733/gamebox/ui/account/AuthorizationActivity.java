package com.a3733.gamebox.ui.account;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import cn.melsavio.libraries.glide.GlideUtils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.api.ApiUrl;
import com.a3733.gamebox.bean.BeanUser;
import com.a3733.gamebox.magic.SharedPreferMagic;
import com.a3733.gamebox.magic.UserMagic;
import com.a3733.gamebox.ui.BaseActivity;
import com.a3733.gamebox.ui.MainActivity;
import com.a3733.gamebox.ui.etc.WebViewActivity;
import com.a3733.gamebox.util.URLSpanUtil;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;

public class AuthorizationActivity extends BaseActivity {

    public static final String GAME_NAME = "game_name";
    @BindView(R.id.ivAvatar)
    ImageView ivAvatar;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.tvExchange)
    TextView tvExchange;
    @BindView(R.id.tvGame)
    TextView tvGame;
    @BindView(R.id.tvBtn)
    TextView tvBtn;
    @BindView(R.id.tvAgreement)
    TextView tvAgreement;
    @BindView(R.id.llNoLogin)
    LinearLayout llNoLogin;
    @BindView(R.id.llAuthLogin)
    LinearLayout llAuthLogin;

    /**
     * Both are read from the URI query; authorization does nothing while either one is empty.
     */
    public String requestAction;
    public String requestPackageName;

    @Override
    public int getLayoutId() {
        return R.layout.activity_authorization;
    }

    @Override
    public void initData2() {
        // Without an intent there is no request to serve, so the screen closes at once.
        if (getIntent() == null) {
            finish();
            return;
        }

        // A logged-in user with a URI gets the grant screen; the request fields are filled and
        // nothing is redirected.
        if (UserMagic.getInstance().isLoggedIn()) {
            Uri uri = getIntent().getData();
            if (uri != null) { // 正常跳转
                requestAction = uri.getQueryParameter("action");
                requestPackageName = uri.getQueryParameter("packageName");
                return;
            }
        }

        boolean show = SharedPreferMagic.getInstance().isShowPrivacyAndPermissionTips();
        // When this is not the root of its task and the tips were already shown, only a logged-out
        // user is sent to MainActivity with the URI string (empty without one) and the screen
        // finishes. A logged-in user without a URI stays here.
        if (!isTaskRoot() && !show) { // 非根Activity，且已经弹出过权限和隐私提示
            if (!UserMagic.getInstance().isLoggedIn()) {
                MainActivity.start(this, null, getIntent().getData() != null ? getIntent().getData().toString() : "");
                finish();
            }
        } else {
            // 通过 a3733://action 透传原始数据
            String data = getIntent().getData() != null ? getIntent().getData().toString() : "";
            Uri.Builder builder = new Uri.Builder();
            builder.scheme("a3733")
                    .authority("action")
                    .appendQueryParameter("data", data);
            Uri uri = builder.build();

            // The intent names no component, so it goes to whatever activity handles the a3733
            // scheme; FLAG_ACTIVITY_NEW_TASK starts it in a fresh task.
            Intent intent = new Intent();
            intent.setData(uri);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);

            finish();
        }
    }

    @Override
    public void initSupportToolbar(Toolbar toolbar) {
        toolbar.setTitle("");
        super.initSupportToolbar(toolbar);
    }

    @OnClick({R.id.tvToLogin, R.id.tvExchange})
    public void login() {
        // The result always refreshes with false, so a login that is still pending cannot trigger
        // another login.
        UserMagic.getInstance().oneKeyLogin(this, false, new UserMagic.ILoginResultListener() {
            @Override
            public void onResult(BeanUser bean) {
                updateViews(false);
            }
        });
    }

    @OnClick(R.id.tvBtn)
    public void authorization() {
        if (TextUtils.isEmpty(requestAction) || TextUtils.isEmpty(requestPackageName)) {
            return;
        }
        // setPackage limits the broadcast to the requesting app, which receives the session token
        // under the extra key "token".
        Intent intent = new Intent();
        intent.setAction(requestAction);
        intent.putExtra("token", UserMagic.getInstance().getToken());
        intent.setPackage(requestPackageName);
        sendBroadcast(intent);
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        // moveTaskToBack(true) sends the whole task to the background, so the app that made the
        // request comes back to the front before this screen finishes.
        moveTaskToBack(true);
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The agreement string is filled with the agreement URL and parsed as HTML; its links are
        // coloured 0xFF388CD3 and open in WebViewActivity.
        tvAgreement.setText(Html.fromHtml(String.format(getString(R.string.sign_in_and_agree1), ApiUrl.App.agreementUrl())));
        URLSpanUtil.process(tvAgreement, 0xFF388CD3, false, new URLSpanUtil.OnUrlClickListener() {
            @Override
            public void onUrlClick(String url) {
                WebViewActivity.start(selfActivity, url);
            }
        });

        updateViews(false);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent is needed because updateViews reads getIntent(); without it, the previous
        // request's URI would be shown.
        setIntent(intent);
        updateViews(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        updateViews(false);
    }

    public final void loadAvatar(String url) {
        RequestOptions requestOptions = new RequestOptions()
                .placeholder(R.drawable.shape_oval_gray)
                .error(R.mipmap.img_user_default)
                .transform(new CircleCrop());
        // The suffix "?x-oss-process=style/square_middle" is appended to the avatar URL; the image
        // is cropped to a circle, with a grey oval while loading and a default avatar on error.
        GlideUrl glideUrl = GlideUtils.buildUrlWithSuffix(url, "?x-oss-process=style/square_middle");
        Glide.with(selfActivity).load(glideUrl)
                .apply(requestOptions)
                .into(ivAvatar);
    }

    /**
     * Logged in: it fills the avatar and nickname, reads the request fields again from the current
     * URI and shows the grant panel. When gameName is present, it fills the prompt text. Logged
     * out: it shows the login panel, and starts a login only when isToLogin is true; every call
     * shown here passes false.
     */
    public final void updateViews(boolean isToLogin) {
        if (UserMagic.getInstance().isLoggedIn()) { // 已登录
            BeanUser bean = UserMagic.getInstance().getCurrentUser();
            loadAvatar(bean.getAvatar());
            tvName.setText(bean.getNickname());

            Uri uri = getIntent().getData();
            if (uri != null) {
                requestAction = uri.getQueryParameter("action");
                requestPackageName = uri.getQueryParameter("packageName");
                String gameName = uri.getQueryParameter("gameName");
                if (!TextUtils.isEmpty(gameName)) {
                    tvGame.setText(String.format(getString(R.string.please_allow_to_access_your_master_data), gameName));
                }
            }

            llAuthLogin.setVisibility(View.VISIBLE);
            llNoLogin.setVisibility(View.GONE);
        } else {
            llAuthLogin.setVisibility(View.GONE);
            llNoLogin.setVisibility(View.VISIBLE);

            if (isToLogin) login();
        }
    }

}
