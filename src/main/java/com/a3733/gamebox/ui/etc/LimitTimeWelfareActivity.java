/*
 * Shows the limited-time welfare list, with a header for the signed-in user and a rules dialog.
 * onRefresh loads a single page through HttpApi, passes the entries to LimitTimeWelfareAdapter and
 * keeps the rules text for the dialog; onLoadMore does nothing. The header is redrawn from
 * UserMagic on every resume, so it reflects a login made in LoginActivity. The view fields are
 * filled by the matching ViewBinding class.
 */
package com.a3733.gamebox.ui.etc;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.melsavio.libraries.glide.GlideUtils;
import cn.melsavio.libraries.util.DisplayUtils;
import cn.melsavio.libraries.util.FastClickUtils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.adapter.LimitTimeWelfareAdapter;
import com.a3733.gamebox.api.HttpApi;
import com.a3733.gamebox.api.ResponseListener;
import com.a3733.gamebox.bean.BeanLimitWelfare;
import com.a3733.gamebox.bean.BeanUser;
import com.a3733.gamebox.bean.JBeanLimitWelfare;
import com.a3733.gamebox.magic.UserMagic;
import com.a3733.gamebox.ui.BaseRecyclerActivity;
import com.a3733.gamebox.ui.account.LoginActivity;
import com.a3733.gamebox.widget.dialog.LimitTimeWelfareActivityRulesDialog;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

public class LimitTimeWelfareActivity extends BaseRecyclerActivity {

    @BindView(R.id.ivUserAvatar)
    ImageView ivUserAvatar;
    @BindView(R.id.tvUserNickName)
    TextView tvUserNickName;
    @BindView(R.id.llUserLayout)
    LinearLayout llUserLayout;
    @BindView(R.id.tvActivityRules)
    TextView tvActivityRules;
    @BindView(R.id.ivBack)
    ImageView ivBack;

    /**
     * Holds the rules text from the last successful load. It stays null until then, so a rules
     * dialog opened before that receives null.
     */
    public String rulesText;
    public LimitTimeWelfareAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_limit_time_welfare;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initView();
    }

    public final void initView() {
        adapter = new LimitTimeWelfareAdapter(selfActivity);
        recyclerView.setAdapter(adapter);

        // When statusBarImmersive is set, the back button's top margin grows by the status bar
        // height. The cast requires the back button to be a RelativeLayout child.
        if (statusBarImmersive) {
            RelativeLayout.LayoutParams lws = (RelativeLayout.LayoutParams) ivBack.getLayoutParams();
            lws.topMargin += DisplayUtils.getStatusBarHeight(getResources());
            ivBack.requestLayout();
        }

        showEmptyView();
    }

    public final void showEmptyView() {
        // Replaces the default empty view with a layout whose text says the exchange activity has
        // not started yet.
        View view = View.inflate(selfActivity, R.layout.layout_limit_welfare_empty, null);
        TextView tvEmpty = view.findViewById(R.id.tvEmpty);
        tvEmpty.setText(R.string.the_exchange_activity_has_not_been_started_yet);
        emptyLayout.setEmptyView(view);
    }

    @Override
    public void initData2() {
    }

    @Override
    public void onRefresh() {
        HttpApi.getInstance().loadLimitWelfare(selfActivity, new ResponseListener<JBeanLimitWelfare>() {
            @Override
            public void onOk(JBeanLimitWelfare jBeanLimitWelfare) {
                BeanLimitWelfare beanLimitWelfare = jBeanLimitWelfare.getData();
                rulesText = beanLimitWelfare.getText();
                List<BeanLimitWelfare.ListBean> arr = beanLimitWelfare.getList();
                // The whole list is passed with true as the second argument, and recyclerView.onOk
                // receives whether any entry came back. Because onLoadMore is empty, this is the
                // only page ever loaded.
                adapter.addItems(arr, true);
                recyclerView.onOk(arr.size() > 0, null);
            }

            @Override
            public void onNg(int code, String msg) {
                recyclerView.onNg(code, msg);
            }
        });
    }

    @Override
    public void onLoadMore() {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, not only on create, so coming back from LoginActivity shows the
        // new avatar and nickname.
        refreshUserInfo();
    }

    @OnClick({R.id.llUserLayout, R.id.ivBack, R.id.tvActivityRules})
    public void onClick(View view) {
        // Repeated taps within FastClickUtils' window are dropped before any branch runs.
        if (FastClickUtils.isFastClick()) return;

        switch (view.getId()) {
            case R.id.llUserLayout: //用户登入
                // A tap while logged in does nothing more; a tap while logged out opens
                // LoginActivity for a result.
                boolean isLogin = ensureLoggedIn(true);
                if (!isLogin) return;
                break;
            case R.id.ivBack:
                finish();
                break;
            case R.id.tvActivityRules:
                new LimitTimeWelfareActivityRulesDialog(selfActivity, rulesText).show();
                break;
        }
    }

    /**
     * Returns the current login state. With needStartLogin true, a logged-out user is also sent to
     * LoginActivity, but the method still returns false.
     */
    public final boolean ensureLoggedIn(boolean needStartLogin) {
        boolean isLogin = UserMagic.getInstance().isLoggedIn();
        if (!isLogin && needStartLogin)
            LoginActivity.startForResult(selfActivity);

        return isLogin;
    }

    public final void refreshUserInfo() {
        BeanUser user = UserMagic.getInstance().getBeanUser();
        if (user != null) {
            String url = user.getAvatar();
            String nickName = user.getNickname();
            loadAvatar(url);
            tvUserNickName.setText(nickName);
        } else {
            // With no user, loadAvatar gets null and the nickname shows the log-in prompt.
            loadAvatar(null);
            tvUserNickName.setText(R.string.please_login2);
        }
    }

    public final void loadAvatar(String url) {
        RequestOptions options;
        // Shows a gray oval while loading and the default avatar on error, and crops the result to
        // a circle.
        options = new RequestOptions().placeholder(R.drawable.shape_oval_gray)
                .error(R.mipmap.img_user_default)
                .transform(new CircleCrop());
        // GlideUtils appends a fixed style suffix to the avatar url before loading.
        GlideUrl glideUrl = GlideUtils.buildUrlWithSuffix(url, "?x-oss-process=style/square_middle");
        Glide.with(selfActivity).load(glideUrl).apply(options).into(ivUserAvatar);
    }
}
