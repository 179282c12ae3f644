/*
 * Drives a paged, searchable game list with a horizontal category filter and a balance display.
 * Each refresh or page load goes through requestGames, which tags the call with a timestamp key in
 * requestStates. onRefresh and search edits clear that map, so replies to older calls are dropped.
 * The first page fetched while cateId is still null also supplies the categories, and picking a
 * category sets cateId and reloads from page 1. onResume shows either the balance or the login
 * prompt, and scrolling switches the toolbar between transparent and white.
 */
package com.a3733.gamebox.ui.zhuanyou.tab;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.melsavio.libraries.util.ActivityUtils;
import cn.melsavio.libraries.util.DisplayUtils;
import cn.melsavio.libraries.util.FastClickUtils;
import cn.melsavio.libraries.util.ViewUtil;
import cn.melsavio.libraries.widget.RecyclerViewHeader;

import com.a3733.cwbgamebox.adapter.ZhuanyouGameFilterAdapter;
import com.a3733.cwbgamebox.bean.BeanCate;
import com.a3733.cwbgamebox.widget.RecycleViewItemDecoration;
import com.a3733.gamebox.R;
import com.a3733.gamebox.adapter.GameTransformAdapter;
import com.a3733.gamebox.api.ApiUrl;
import com.a3733.gamebox.api.HttpApi;
import com.a3733.gamebox.api.ResponseListener;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.JBeanTransForm;
import com.a3733.gamebox.magic.UserMagic;
import com.a3733.gamebox.ui.BaseRecyclerActivity;
import com.a3733.gamebox.ui.account.LoginActivity;
import com.a3733.gamebox.ui.etc.WebViewActivity;
import com.a3733.gamebox.util.CollectionUtils;
import com.a3733.gamebox.util.select.SelectManager;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * Registers itself as the TextWatcher on etSearch in initListener, so every edit of the search box
 * restarts the list from page 1.
 */
public class GameTransformMainActivity extends BaseRecyclerActivity implements TextWatcher {

    @BindView(R.id.tvTransformNum)
    TextView tvTransformNum;
    @BindView(R.id.tvWatchTransFormPoint)
    TextView tvWatchTransFormPoint;
    @BindView(R.id.tvLogin)
    TextView tvLogin;
    @BindView(R.id.etSearch)
    EditText etSearch;
    @BindView(R.id.header)
    RecyclerViewHeader header;
    @BindView(R.id.llTop)
    View llTop;
    @BindView(R.id.viewStatusBar)
    View viewStatusBar;
    @BindView(R.id.rvFilter)
    RecyclerView rvFilter;

    public GameTransformAdapter gameAdapter;
    public ZhuanyouGameFilterAdapter filterAdapter;

    //滚动距离
    public int scrollOffset;

    //保存每个请求的标识状态
    public Map<Long, Boolean> requestStates = new HashMap<>();

    /**
     * Set by each requestGames call and cleared when any reply arrives, including dropped stale
     * ones; while it is true, a category pick only updates cateId and leaves the reload to the
     * pending reply.
     */
    public boolean loading = false; //加载中标识

    /**
     * Null until the first page-1 reply sets it to the empty string, which is also the id of the
     * prepended 全部 item; after that it holds the selected category id.
     */
    public String cateId; // 分类ID

    @Override
    public int getLayoutId() {
        return R.layout.activity_trans_form_into_new;
    }

    @Override
    public void initData2() {
    }

    /**
     * Must run after the views are bound, since it registers on etSearch and two text views; only
     * the first tap on each within one second is handled.
     */
    public final void initListener() {
        etSearch.addTextChangedListener(this);

        // 查看
        RxView.clicks(tvWatchTransFormPoint)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        // Viewing details needs a logged-in user; otherwise the login screen opens
                        // for a result instead.
                        if (UserMagic.getInstance().isLoggedIn()) {
                            WebViewActivity.start(selfActivity, ApiUrl.App.zyDetailUrl());
                        } else {
                            LoginActivity.startForResult(selfActivity);
                        }
                    }
                });

        // 登录
        RxView.clicks(tvLogin)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        LoginActivity.startForResult(selfActivity);
                    }
                });
    }

    @Override
    public void initToolbar() {
        super.initToolbar();
        ActivityUtils.setStatusBarDarkMode(selfActivity, true);
        setTitleText(getString(R.string.tour_center));
        // Sizes the placeholder to the system status bar height, so the white background applied
        // while scrolling also covers the status bar area.
        viewStatusBar.getLayoutParams().height = DisplayUtils.getStatusBarHeight(getResources());
        setToolbarLineViewVisibility(View.GONE);

        // Pushes the top block below the status bar plus 12dp.
        ViewUtil.setMarginTop(llTop, DisplayUtils.getStatusBarHeight(getResources()) + SizeUtils.dp2px(12));

        // 说明
        toolbar.setTextRightTitle(getString(R.string.tour_description))
                .setRightTitleClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Ignores a tap that isFastClick reports as coming too soon after the
                        // previous one.
                        if (FastClickUtils.isFastClick())
                            return;

                        WebViewActivity.start(selfActivity, ApiUrl.App.zyShowUrl());
                    }
                });
    }

    public final void initView() {
        header.attachTo(recyclerView);

        // 游戏列表
        gameAdapter = new GameTransformAdapter(selfActivity);
        recyclerView.setAdapter(gameAdapter);
        recyclerView.setAutoScrollToTop(false);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // dy is summed into a running offset, so zero means the list is back where it
                // started; for example, scrolling down 40 and then up 40 returns to 0 and the bars
                // go transparent again.
                scrollOffset += dy;
                if (scrollOffset == 0) {
                    toolbar.setBackgroundResource(0);
                    viewStatusBar.setBackgroundResource(0);
                } else {
                    toolbar.setBackgroundResource(R.color.white);
                    viewStatusBar.setBackgroundResource(R.color.white);
                }
            }
        });
        // Pads the empty or loading view down by a third of the app screen height, e.g. 640px on a
        // 1920px screen.
        recyclerView.getEmptyLayout().setPadding(0, ScreenUtils.getAppScreenHeight() / 3, 0, 0);

        // 分类
        (filterAdapter = new ZhuanyouGameFilterAdapter(this)).setEnableFooter(false);
        rvFilter.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        rvFilter.addItemDecoration(new RecycleViewItemDecoration(0, SizeUtils.dp2px(10), true));
        rvFilter.setAdapter(filterAdapter);
        filterAdapter.getSelectManager().setSelectCallback(new SelectManager.SelectCallback<BeanCate>() {

            @Override
            public void onNormal(int position, BeanCate beanCate) {
            }

            @Override
            public void onSelected(int position, BeanCate beanCate) {
                if (cateId != null && cateId.equals(beanCate.getId())) { // 相同时不请求
                    return;
                }
                cateId = beanCate.getId();
                rvFilter.scrollToPosition(position);
                // If a request is in flight, the list is left alone here because its reply sees
                // the changed cateId and calls onRefresh itself. Otherwise the offset, list and
                // loading view are reset before page 1 is reloaded.
                if (!loading) {
                    scrollOffset = 0;
                    gameAdapter.clear();
                    recyclerView.getEmptyLayout().startLoading(true);
                    onRefresh();
                }
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        initListener();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    public final void requestGames(String cateId) {
        // etSearch is null once the view bindings are cleared, and no request is made then.
        if (etSearch == null) {
            return;
        }

        loading = true;
        //使用当前请求的时间戳作为标识
        Long requestTime = System.currentTimeMillis();
        //初始化状态为false
        requestStates.put(requestTime, false);

        String search = etSearch.getText().toString().trim();
        // pageIndex is read when the call is made; the reply reads it again to choose between
        // replacing and appending, and then advances it.
        HttpApi.getInstance().loadZhuanyouIndex(selfActivity, pageIndex, search, cateId,
                new ResponseListener<JBeanTransForm>() {

                    @Override
                    public void onOk(JBeanTransForm jBeanTransForm) {
                        // Cleared before the stale check, so even a dropped reply frees the next
                        // category pick to reload.
                        loading = false;
                        //检测当前这条请求状态是否被标记为取消
                        Boolean state = requestStates.get(requestTime);
                        // Null means onRefresh or a search edit cleared the map after this call
                        // started, so the reply belongs to an older list.
                        if (state == null || state) {
                            return;
                        } else {
                            // The bare cateId here is the parameter this call was made with. If
                            // the selection changed in the meantime, a new page 1 is requested for
                            // the current category instead of showing these rows.
                            if (GameTransformMainActivity.this.cateId != null && !GameTransformMainActivity.this.cateId.equals(cateId)) {
                                onRefresh();
                                return;
                            }

                            JBeanTransForm.DataBean dataBean = jBeanTransForm.getData();
                            if (pageIndex == 1) {
                                // The categories are built only once. cateId goes from null to the
                                // empty string, and the preselected 全部 item takes that same id, so
                                // tapping it again matches cateId and is ignored.
                                if (GameTransformMainActivity.this.cateId == null) {
                                    GameTransformMainActivity.this.cateId = "";

                                    List<BeanCate> beanCates = dataBean.getCate();
                                    if (CollectionUtils.isNullOrEmpty(beanCates)) {
                                        rvFilter.setVisibility(View.GONE);
                                    } else {
                                        rvFilter.setVisibility(View.VISIBLE);
                                        BeanCate beanCate = new BeanCate(GameTransformMainActivity.this.cateId, "全部");
                                        beanCate.setSelected(true);
                                        beanCates.add(0, beanCate);
                                        filterAdapter.addItems(beanCates, true);
                                    }
                                }
                            }

                            int trans_bal = dataBean.getBal();
                            tvTransformNum.setText(String.valueOf(trans_bal));
                            List<BeanGame> rows = dataBean.getList();
                            // Page 1 replaces the adapter contents; later pages append to them.
                            gameAdapter.addItems(rows, pageIndex == 1);

                            // Advanced only on success, so after a failed page the next load asks
                            // for the same index.
                            pageIndex++;
                            // Passes whether this page returned any rows; an empty page reports
                            // false along with the server message.
                            recyclerView.onOk(rows.size() > 0, jBeanTransForm.getMsg());
                        }
                    }

                    @Override
                    public void onNg(int code, String msg) {
                        loading = false;
                        //检测当前这条请求状态是否被标记为取消
                        Boolean state = requestStates.get(requestTime);
                        if (state == null || state) {
                            return;
                        } else {
                            recyclerView.onNg(code, msg);
                        }
                    }
                });
    }

    @Override
    public void onRefresh() {
        // Page 1 also makes onOk replace the adapter contents and, on first load, build the
        // filters.
        // Any page still in flight is marked stale so it cannot land in the reloaded list.
        requestStates.clear();
        pageIndex = 1;
        requestGames(cateId);
    }

    @Override
    public void onLoadMore() {
        // Reuses the current pageIndex, which the last successful reply has already advanced.
        requestGames(cateId);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Every edit restarts from page 1 with the trimmed search text. Clearing here, and again
        // in onRefresh, drops replies for the old query.
        requestStates.clear();
        onRefresh();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Logged-in users see the balance count and others see the login prompt; INVISIBLE keeps
        // the space of the hidden view.
        if (UserMagic.getInstance().isLoggedIn()) {
            tvTransformNum.setVisibility(View.VISIBLE);
            tvLogin.setVisibility(View.INVISIBLE);
        } else {
            tvTransformNum.setVisibility(View.INVISIBLE);
            tvLogin.setVisibility(View.VISIBLE);
        }

        if (UserMagic.getInstance().isLoggedIn()) {
            // Refetches the balance on every resume, e.g. after returning from login, without
            // reloading the list. A failure is reported through the list's error view.
            HttpApi.getInstance().getTransferBalance(selfActivity,
                    new ResponseListener<JBeanTransForm>() {
                        @Override
                        public void onOk(JBeanTransForm jBeanTransForm) {
                            JBeanTransForm.DataBean dataBean = jBeanTransForm.getData();
                            int trans_bal = dataBean.getBal();
                            tvTransformNum.setText(String.valueOf(trans_bal));
                        }

                        @Override
                        public void onNg(int code, String msg) {
                            recyclerView.onNg(code, msg);
                        }
                    });
        }
    }

    // 页面浏览埋点名称
    @Override
    public String getPageDynamicName() {
        return "gameSwitching_benefits_pageView";
    }

}
