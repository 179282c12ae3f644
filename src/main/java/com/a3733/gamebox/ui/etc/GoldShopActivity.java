/*
 * Runs a gold-coin shop screen that lists exchange items loaded from the network, shows the user's
 * gold count, and links to a daily mission page and a gold page. onCreate builds the adapter and
 * empty view once, and onResume calls onRefresh on every return to the screen. A successful
 * response updates the gold text, stores dailyUrl and goldText in fields, and hands the item list
 * plus a trailing spacer entry to the adapter. Clicks on the two link entries first require login,
 * and the daily mission link uses whatever dailyUrl the last successful load stored.
 */
package com.a3733.gamebox.ui.etc;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.melsavio.libraries.util.DisplayUtils;
import cn.melsavio.libraries.util.FastClickUtils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.adapter.GoldShopAdapter;
import com.a3733.gamebox.api.ApiUrl;
import com.a3733.gamebox.api.HttpApi;
import com.a3733.gamebox.api.ResponseListener;
import com.a3733.gamebox.bean.BeanLimitWelfare;
import com.a3733.gamebox.bean.JBeanLimitWelfare;
import com.a3733.gamebox.magic.SharedPreferMagic;
import com.a3733.gamebox.magic.UserMagic;
import com.a3733.gamebox.ui.BaseRecyclerActivity;
import com.a3733.gamebox.ui.account.LoginActivity;
import com.a3733.gamebox.util.Navigation;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

/**
 * 金币商城
 */
public class GoldShopActivity extends BaseRecyclerActivity {

    @BindView(R.id.rlGold)
    View rlGold;
    @BindView(R.id.ivMakeGold)
    View ivMakeGold;
    @BindView(R.id.tvGoldNum)
    TextView tvGoldNum;
    @BindView(R.id.ivBack)
    ImageView ivBack;

    /**
     * Null until the first load succeeds; while isEmptyText reports it empty, the daily mission
     * click falls back to ApiUrl.App.dailyMissionUrl().
     */
    public String dailyUrl;
    public String goldText;
    public GoldShopAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_gold_shop;
    }

    @Override
    public void initData2() {

    }

    /**
     * Uses recyclerView, ivBack and emptyLayout, so it is called from onCreate after
     * super.onCreate and must run only once, because the margin below is added rather than set.
     */
    public final void initView() {
        adapter = new GoldShopAdapter(selfActivity);
        recyclerView.setAdapter(adapter);

        // With an immersive status bar the layout draws under it, so the back button's top margin
        // grows by the status bar height. ivBack's parent must give RelativeLayout.LayoutParams,
        // otherwise the cast throws.
        if (statusBarImmersive) {
            RelativeLayout.LayoutParams ivBackLp = (RelativeLayout.LayoutParams) ivBack.getLayoutParams();
            ivBackLp.topMargin += DisplayUtils.getStatusBarHeight(getResources());
            ivBack.requestLayout();
        }

        showEmptyView();
    }

    @OnClick({R.id.ivBack, R.id.ivMakeGold, R.id.rlGold})
    @SensorsDataInstrumented
    public void onClick(View view) {
        // Rapid repeat taps do nothing. Every exit path still calls trackViewOnClick exactly once,
        // so each click is reported to analytics whether or not it is handled.
        if (FastClickUtils.isFastClick()) {
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }
        switch (view.getId()) {
            case R.id.ivBack:
                finish();
                break;
            case R.id.ivMakeGold:
                // When logged out, requireLogin(true) opens the login screen and returns false, so
                // this tap ends here and the user must tap again after logging in.
                if (!requireLogin(true)) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }

                // For example, if the user taps before the first refresh returns, dailyUrl is
                // still null and the default mission URL is opened.
                String url = isEmptyText(dailyUrl) ? ApiUrl.App.dailyMissionUrl() : dailyUrl;
                WebViewActivity.start(selfActivity, url);
                break;
            case R.id.rlGold:
                if (!requireLogin(true)) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }

                Navigation.openWebPageNoToolBar(selfActivity, SharedPreferMagic.getInstance().getGoldUrl());
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Sets the view that emptyLayout shows when the list has no items, with a message saying no
     * exchange activity has started yet.
     */
    public final void showEmptyView() {
        View emptyView = View.inflate(selfActivity, R.layout.layout_limit_welfare_empty, null);
        ((TextView) emptyView.findViewById(R.id.tvEmpty)).setText(R.string.the_exchange_activity_has_not_been_started_yet);
        emptyLayout.setEmptyView(emptyView);
    }

    /**
     * Returns the login state at the moment of the call. The login screen is started for a result,
     * so a later successful login is not reflected in this return value.
     */
    public final boolean requireLogin(boolean isStartLoginActivity) {
        boolean isLogged = UserMagic.getInstance().isLoggedIn();
        if (!isLogged && isStartLoginActivity) {
            LoginActivity.startForResult(selfActivity);
        }

        return isLogged;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initView();
        firstRefreshDone = true;
    }

    @Override
    public void onResume() {
        super.onResume();

        // Reloads on every resume so the gold count and item list catch up after returning from
        // the login screen or a web page.
        onRefresh();
    }

    @Override
    public void onRefresh() {
        HttpApi.getInstance().loadLimitWelfare(selfActivity, new ResponseListener<JBeanLimitWelfare>() {
            @Override
            public void onOk(JBeanLimitWelfare jo) {
                BeanLimitWelfare bean = jo.getData();
                goldText = bean.getText();
                // The gold text is only replaced when the server sends a non-empty value, so an
                // empty value keeps whatever text was shown before.
                if (!TextUtils.isEmpty(bean.getGold())) {
                    tvGoldNum.setText(bean.getGold());
                }
                dailyUrl = bean.getDailyUrl();
                List<BeanLimitWelfare.ListBean> datas = bean.getList();
                // The spacer is appended before the list reaches the adapter, so it always ends up
                // as the last row.
                addSpacerItem(datas);
                adapter.addItems(datas, true);
                recyclerView.onOk(datas.size() > 0, null);
            }

            @Override
            public void onNg(int code, String msg) {
                // Failures are passed to the recycler view along with the server code and message.
                recyclerView.onNg(code, msg);
            }
        });
    }

    @Override
    public void onLoadMore() {

    }

    /**
     * Appends one entry with view type 1 to the end of the given list, changing it in place. This
     * requires getList() to return a non-null list that can be modified.
     */
    public final void addSpacerItem(List<BeanLimitWelfare.ListBean> datas) {
        BeanLimitWelfare.ListBean beanLimitWelfare = new BeanLimitWelfare.ListBean();
        beanLimitWelfare.setViewType(1);
        datas.add(datas.size(), beanLimitWelfare);
    }

}
