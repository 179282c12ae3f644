/*
 * Shows a paged list from getXiaoHaoAllPlayers in BuyXiaoHaoRecycleAdapter, under a header view
 * and a toolbar that fades in as the list scrolls. onCreate checks phone binding and sets up the
 * scroll fade and the adapter, and onResume starts the first load when the user is logged in and
 * the list is still empty. pageIndex is shared by all loads: onRefresh resets it to 1, and every
 * successful response moves it up by one. So a page-1 response replaces the list, rebuilds the
 * header and, if start passed a bean, adds that bean as an item once. Returning from the search or
 * record screens with the expected result code reloads from page 1.
 */
package com.a3733.gamebox.ui.xiaohao;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.text.TextUtils;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.melsavio.libraries.base.HMBaseViewHolder;
import cn.melsavio.libraries.util.ActivityUtils;
import cn.melsavio.libraries.util.FastClickUtils;
import cn.melsavio.libraries.util.ToastUtils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.adapter.BuyXiaoHaoRecycleAdapter;
import com.a3733.gamebox.api.HttpApi;
import com.a3733.gamebox.api.ResponseListener;
import com.a3733.gamebox.bean.JBeanXiaoHaoAllPlayer;
import com.a3733.gamebox.bean.JBeanXiaoHaoManage;
import com.a3733.gamebox.magic.UserMagic;
import com.a3733.gamebox.ui.BaseRecyclerActivity;
import com.a3733.gamebox.ui.account.BindPhoneActivity;
import com.a3733.gamebox.ui.account.LoginActivity;
import com.a3733.gamebox.util.ActionUtils;
import com.a3733.gamebox.util.MjUtils;
import com.a3733.gamebox.util.QiYuServiceUtils;
import com.a3733.gamebox.util.ViewUtil;

import java.util.List;

public class XiaoHaoRecycleActivity extends BaseRecyclerActivity {

    /**
     * Request code for the record screen, matched in onActivityResult, where RESULT_OK triggers a
     * refresh.
     */
    public static final int REQUEST_RECORD = 1;

    @BindView(R.id.viewStatusBar)
    View viewStatusBar;
    @BindView(R.id.viewToolbarBg)
    View viewToolbarBg;
    @BindView(R.id.viewToolbarLine)
    View viewToolbarLine;
    @BindView(R.id.clService)
    View clService;

    // Header View 引用
    public View headerView;
    public BuyXiaoHaoRecycleAdapter adapter;
    public JBeanXiaoHaoManage.DataBean.XiaoHaoManageBean manageBean;
    /**
     * Scroll distance in pixels over which the toolbar background, status bar and divider fade
     * from clear to opaque.
     */
    public int toolbarFadeDistance = 320;
    /**
     * Running sum of the vertical scroll deltas since the screen was created; nothing in this
     * class resets it, not even on refresh.
     */
    public int scrollOffset = 0;

    public static void start(Context context,
                             JBeanXiaoHaoManage.DataBean.XiaoHaoManageBean xiaoHaoManageBean) {
        // The bean travels as a Serializable extra; a null bean simply means no item is
        // preselected.
        Intent intent = new Intent(context, XiaoHaoRecycleActivity.class);
        // The bean travels as a Serializable under the key "item". initData2 reads the same
        // key, so the two must stay in sync.
        intent.putExtra("item", xiaoHaoManageBean);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_xiao_hao_recycler;
    }

    @Override
    public boolean isImmersive() {
        return true;
    }

    @Override
    public void initData2() {
        Intent intent = getIntent();
        if (intent != null) {
            // If the extra is missing, manageBean stays null and the first page skips
            // addSelectedItem.
            manageBean = (JBeanXiaoHaoManage.DataBean.XiaoHaoManageBean) intent.getSerializableExtra("item");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Only logged-in users without a second mobile number are sent on to the bind-phone
        // screen; guests pass through untouched.
        checkPhoneBinding();
        initView();
        // selfActivity is cast because the adapter takes this activity type.
        adapter = new BuyXiaoHaoRecycleAdapter((XiaoHaoRecycleActivity) selfActivity);
        recyclerView.setAdapter(adapter);
        recyclerView.setAutoScrollToTop(false);
        MjUtils.hideForChannel(selfActivity, clService);
        firstRefreshDone = true;
    }

    /**
     * 验证该用户是否已绑定手机号
     */
    public final void checkPhoneBinding() {
        if (!UserMagic.getInstance().isLoggedIn()) {
            return;
        }
        String mobile2 = UserMagic.getInstance().getMobile2();
        // 账号未绑定手机号
        if (TextUtils.isEmpty(mobile2)) {
            // 提示
            ToastUtils.show(selfActivity, getString(R.string.the_current_account_is_not_bound_with_a_mobile_number_2));
            // 打开绑定手机号码页面
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    ActivityUtils.startActivity(selfActivity, BindPhoneActivity.class);
                }
            }, 500);
        }
    }

    public final void initView() {
        ViewUtil.setStatusBarHeight(viewStatusBar);
        ActivityUtils.setStatusBarDarkMode(selfActivity, true);

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // Adds dy each time so the fade follows the total distance scrolled, not the
                // position of any single child view.
                scrollOffset += dy;

                float alpha;
                View fadeView;
                // At or above the top, everything is clear: the status bar is set here, and the
                // background and divider in the shared tail below.
                if (scrollOffset <= 0) {
                    viewStatusBar.setAlpha(0f);
                    alpha = 0f;
                    fadeView = viewToolbarBg;
                } else if (scrollOffset <= toolbarFadeDistance) {
                    // Linear fade; for example, at scrollOffset 160 with a distance of 320, all
                    // three views get alpha 0.5.
                    alpha =  (float) scrollOffset / toolbarFadeDistance;
                    viewToolbarBg.setAlpha(alpha);
                    viewStatusBar.setAlpha(alpha);
                    viewToolbarLine.setAlpha(alpha);
                    // Returns early because all three alphas are already set, so the shared tail
                    // is skipped.
                    return;
                } else {
                    // Past the fade distance, everything is opaque: the background is set here,
                    // and the status bar and divider in the tail.
                    viewToolbarBg.setAlpha(1f);
                    alpha = 1f;
                    fadeView = viewStatusBar;
                }

                // fadeView is whichever view the chosen branch did not set, so after this line all
                // three views carry the same alpha.
                fadeView.setAlpha(alpha);
                viewToolbarLine.setAlpha(alpha);

            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

            }
        });
    }

    /**
     * 验证用户是否已经登录
     */
    public final boolean checkLogin(boolean openLogin) {
        boolean isLogin = UserMagic.getInstance().isLoggedIn();
        if (!isLogin && openLogin) {
            LoginActivity.startForResult(selfActivity);
        }

        return isLogin;
    }

    @Override
    public void onRefresh() {
        // Resets to the first page so the next response replaces the list and the header instead
        // of adding to them.
        pageIndex = 1;
        loadPlayers();
    }

    @Override
    public void onLoadMore() {
        // Reuses pageIndex, which the last successful response already moved on to the next page.
        loadPlayers();
    }


    public final void loadPlayers() {
        HttpApi.getInstance().getXiaoHaoAllPlayers(selfActivity, pageIndex, String.valueOf(2), "", new ResponseListener<JBeanXiaoHaoAllPlayer>() {
            @Override
            public void onOk(JBeanXiaoHaoAllPlayer response) {
                if (response == null) {
                    return;
                }
                JBeanXiaoHaoAllPlayer.DataBean data = response.getData();
                if (data == null) {
                    return;
                }
                String text1 = data.getText1();
                String text2 = data.getText2();
                String text3 = data.getText3();
                adapter.setData(text2, text3);
                List<JBeanXiaoHaoAllPlayer.DataBean.XiaoHaoAllPlayerList> list = data.getList();
                // 加载 Header 布局
                if (pageIndex == 1) {
                    addHeaderView(text1);
                }
                // 刷新游戏列表
                adapter.addItems(list, pageIndex == 1);
                // An empty page tells the list view there is nothing more to load.
                recyclerView.onOk(list.size() > 0, null);
                // 判断 manageBean 是否有值
                if (pageIndex == 1 && manageBean != null) {
                    // 添加选中的小号项
                    addSelectedItem();
                }
                // 增加页码
                pageIndex++;
            }

            @Override
            public void onNg(int code, String msg) {
                recyclerView.onNg(code, msg);
            }
        });
    }

    /**
     * 添加 Header 布局
     */
    public final void addHeaderView(String text1) {
        // 获取 Header 布局
        headerView = View.inflate(selfActivity, R.layout.activity_xiao_hao_recycler_header, null);
        // RecyclerView layout params make the header as wide as the list and as tall as its
        // content.
        headerView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        // 初始化 UI 组件
        TextView tvText1 = headerView.findViewById(R.id.tvText1);
        RelativeLayout rlSearch = headerView.findViewById(R.id.rlSearch);
        View vRechargeSvip = headerView.findViewById(R.id.vRechargeSvip);

        // 设置点击事件
        rlSearch.setOnClickListener(view -> {
            if (ViewUtil.isDoubleClick()) return;
            // 打开查询页面
            ActivityUtils.startActivityForResult(selfActivity,
                    XiaoHaoRecycleSearchActivity.class,
                    3);
        });

        vRechargeSvip.setOnClickListener(this::onRechargeClick);

        // 设置数据
        tvText1.setText(Html.fromHtml(text1));

        // 将 Header 布局添加到 Adapter 中
        adapter.setHeaderViewHolder(new HMBaseViewHolder(headerView) {
            @Override
            public void onBind(int i) {
            }
        });
    }

    /**
     * 添加选中的小号项
     */
    public final void addSelectedItem() {
        if (manageBean == null) {
            return;
        }

        try {
            // 创建小号项
            JBeanXiaoHaoAllPlayer.DataBean.XiaoHaoAllPlayerList item =
                    new JBeanXiaoHaoAllPlayer.DataBean.XiaoHaoAllPlayerList();
            // Copies the fields the adapter needs from the manage bean into a list item.
            item.setId(Integer.valueOf(manageBean.getId()));
            item.setGameIcon(manageBean.getTitlepic());
            item.setGameName(manageBean.getTitle());
            item.setNickname(manageBean.getNickname());
            item.setNeedGameArea(manageBean.isNeedGameArea());

            // 添加到 Adapter
            adapter.xiaoHaoRecycle(item);
            manageBean = null;
        } catch (Exception e) {
            e.printStackTrace();
            manageBean = null;
        }
    }

    @OnClick({R.id.ivBack, R.id.tvHistory, R.id.clService})
    @SuppressLint("NonConstantResourceId")
    public void onClick(View view) {
        // This check runs on top of the binding's debounced listeners, so rapid taps on different
        // buttons are also dropped.
        if (FastClickUtils.isFastClick()) return;
        switch (view.getId()) {
            case R.id.ivBack:
                finish();
                break;
            // 回收记录
            case R.id.tvHistory:
                ActivityUtils.startActivityForResult(selfActivity, XiaoHaoRecycleRecordActivity.class, REQUEST_RECORD);
                break;
            // 客服
            case R.id.clService:
                QiYuServiceUtils.openService(selfActivity);
                break;
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public void onResume() {
        super.onResume();

        // The first load happens here rather than in onCreate, so a user who returns from logging
        // in gets the list loaded.
        if (UserMagic.getInstance().isLoggedIn()) {
            if (adapter.getItems().isEmpty()) {
                onRefresh();
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        switch (requestCode) {
            case REQUEST_RECORD:
                if (resultCode == Activity.RESULT_OK) {
                    onRefresh();
                }
                break;
            case 3:
                // Only result code 6 from the search screen reloads; other results leave the list
                // as it is.
                if (resultCode == 6) {
                    onRefresh();
                }
        }
    }

    private void onRechargeClick(View view) {
        // Guests are sent to the login screen, and the SVIP recharge page opens only for users who
        // are logged in.
        if (ViewUtil.isDoubleClick()) {
            return;
        }
        if (!checkLogin(true)) {
            return;
        }

        ActionUtils.openSvipRechargePage(selfActivity);
    }
}
