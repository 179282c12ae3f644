/*
 * Lists trial-play entries in a two-column grid below a full-width header that shows a reward
 * count. A custom title bar fades from transparent to white as the list scrolls. getData fetches
 * pages through HttpApi.getTrialPlayList, stores the rule link used by the title-bar rule button
 * and fills the header count. An RxBus subscription for the string "refresh_trial_play" lets other
 * screens trigger a refresh, and onDestroy disposes it. onCreate creates the adapter before
 * initHeaderView, which attaches the header holder to it.
 */
package com.a3733.gamebox.ui.trial_play;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.melsavio.libraries.base.HMBaseViewHolder;
import cn.melsavio.libraries.magic.RxBus;
import cn.melsavio.libraries.util.ActivityUtils;
import cn.melsavio.libraries.util.DisplayUtils;
import cn.melsavio.libraries.util.ProgressDialogUtils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.adapter.TrialPlayListAdapter;
import com.a3733.gamebox.api.HttpApi;
import com.a3733.gamebox.api.ResponseListener;
import com.a3733.gamebox.bean.trial_play.JBeanTrialPlayList;
import com.a3733.gamebox.ui.BaseRecyclerActivity;
import com.a3733.gamebox.ui.etc.WebViewActivity;
import com.blankj.utilcode.util.SizeUtils;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

import org.jetbrains.annotations.NotNull;

public class TrialPlayActivity extends BaseRecyclerActivity {
    /**
     * Opens this screen from any Context through ActivityUtils.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, TrialPlayActivity.class);
        ActivityUtils.startActivity(context, intent);
    }

    @BindView(R.id.rvTitle)
    RelativeLayout rvTitle;
    @BindView(R.id.ivBack)
    ImageView ivBack;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvTitleRule)
    TextView tvTitleRule;
    /**
     * Header count view, set in initHeaderView. getData writes into it, so the header must be
     * built before any response arrives.
     */
    public TextView tvNum;
    /**
     * Kept so onDestroy can dispose the RxBus subscription made in onCreate.
     */
    public Disposable disposable;

    @Override
    public int getLayoutId() {
        return R.layout.activity_trial_play;
    }

    /**
     * Null until a response supplies it; the rule button does nothing while it is empty.
     */
    public String ruleUrl;
    public TrialPlayListAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // In immersive mode the title bar is padded down by the status-bar height, so its content
        // sits below the status bar.
        if (statusBarImmersive) {
            int statusBarHeight = DisplayUtils.getStatusBarHeight(getResources());
            rvTitle.setPadding(0, statusBarHeight, 0, 0);
        }
        ActivityUtils.setStatusBarDarkMode(selfActivity, true);

        GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Before the adapter exists, every position takes one column.
                if (adapter == null) return 1;
                int viewType = adapter.getItemViewType(position);
                // header and footer rows span the full width
                if (viewType == -1
                        || viewType == -2) {
                    // This is 2 here, since the manager was built with a span count of 2.
                    return layoutManager.getSpanCount();
                } else {
                    return 1;
                }
            }
        });
        recyclerView.setLayoutManager(layoutManager);
        adapter = new TrialPlayListAdapter(this);
        recyclerView.setAdapter(adapter);

        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull @NotNull Rect outRect, @NonNull @NotNull View view,
                                       @NonNull @NotNull RecyclerView parent, @NonNull @NotNull RecyclerView.State state) {
                // Offsets are reset first, so header, footer and any other non-item rows get no
                // horizontal gap.
                outRect.left = 0;
                outRect.right = 0;
                int position = parent.getChildAdapterPosition(view);
                if (adapter == null) return;
                int viewType = adapter.getItemViewType(position);
                if (viewType != 0) {
                    return;
                }

                // The adapter position counts the header row too. Odd positions get a left offset
                // of SizeUtils.dp2px(9f) and even positions get the same offset on the right.
                if (position % 2 == 1) {
                    // With the header at position 0, positions 1 and 2 form the first row.
                    // Position 1 gets the left inset and position 2 the right inset.
                    outRect.left = SizeUtils.dp2px(9f);
                } else {
                    outRect.right = SizeUtils.dp2px(9f);
                }
            }
        });

        initHeaderView();

        initListener();

        // Receives every String posted to the default bus, but only "refresh_trial_play" acts,
        // reloading from page 1.
        disposable = RxBus.getDefault().toObservableOfType(String.class)
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String str) throws Exception {
                        if ("refresh_trial_play".equals(str)) {
                            onRefresh();
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (disposable != null) {
            RxBus.disposeSafely(disposable);
        }
    }

    public final void initListener() {
        // throttleFirst handles only the first click in each 500 ms window, so a double tap
        // finishes once and opens one web page.
        RxView.clicks(ivBack).throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        finish();
                    }
                });
        RxView.clicks(tvTitleRule).throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        // A no-op until a response has supplied ruleUrl.
                        if (!TextUtils.isEmpty(ruleUrl)) {
                            WebViewActivity.start(selfActivity, ruleUrl);
                        }
                    }
                });
    }

    public final void initHeaderView() {
        View headerView = View.inflate(selfActivity, R.layout.item_trial_play_header, null);
        // The view is inflated with no parent, so it gets explicit RecyclerView params: full
        // width, height wrapping its content.
        headerView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        // onBind is empty; the header changes only through direct writes to tvNum.
        adapter.setHeaderViewHolder(new HMBaseViewHolder(headerView) {
            @Override
            public void onBind(int position) {

            }
        });
        tvNum = headerView.findViewById(R.id.tvNum);

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            // Running sum of vertical scroll deltas since the listener was added; scrolling back
            // up subtracts.
            private int scrolledDistance = 0;

            @Override
            public void onScrolled(@NonNull @NotNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                scrolledDistance += dy;
                int height = headerView.getHeight();
                if (scrolledDistance <= height) {
                    // Alpha grows with scroll across the header height. Example: with a 400 px
                    // header and 200 px scrolled, v is 0.5 and i is 127.5, giving alpha 127; since
                    // that is above 125, text turns black and the black back icon is used. At 100
                    // px alpha is 63 and the white style stays.
                    float v = (float) scrolledDistance / height;
                    float i = v * 255;
                    rvTitle.setBackgroundColor(Color.argb((int) i, 255, 255, 255));
                    if (i > 125) {
                        tvTitle.setTextColor(Color.BLACK);
                        tvTitleRule.setTextColor(Color.BLACK);
                        ivBack.setImageResource(R.mipmap.ic_back_black);
                    } else {
                        tvTitle.setTextColor(Color.WHITE);
                        tvTitleRule.setTextColor(Color.WHITE);
                        ivBack.setImageResource(R.mipmap.ic_toolbar_back_white2);
                    }
                } else {
                    // Once scrolled past the header, the bar is solid white with dark controls.
                    rvTitle.setBackgroundResource(R.color.white);
                    tvTitle.setTextColor(Color.BLACK);
                    tvTitleRule.setTextColor(Color.BLACK);
                    ivBack.setImageResource(R.mipmap.ic_back_black);
                }
            }
        });
    }

    @Override
    public void initData2() {
    }

    @Override
    public void onRefresh() {
        // Restarting at page 1 makes the next response's items go to addItems with the first-page
        // flag set.
        pageIndex = 1;
        getData();
    }

    @Override
    public void onLoadMore() {
        getData();
    }

    public final void getData() {
        HttpApi.getInstance().getTrialPlayList(selfActivity, pageIndex,
                new ResponseListener<JBeanTrialPlayList>() {
                    @Override
                    public void onOk(JBeanTrialPlayList bean) {
                        // Dismisses the progress dialog on success and failure alike.
                        ProgressDialogUtils.dismiss();
                        if (bean != null) {
                            if (bean.getData() != null) {
                                ruleUrl = bean.getData().getRuleUrl();
                                // The reward count is placed inside a font tag and rendered by
                                // Html.fromHtml. It is rewritten on every page response.
                                tvNum.setText(Html.fromHtml(
                                        "已有<font color=#FF4000>" + bean.getData().getRewardNum() + "</font>人获得奖励"));
                                // A null bean, data or list leaves the adapter, recycler state and
                                // pageIndex unchanged. pageIndex advances only after a non-null
                                // list.
                                if (bean.getData().getList() != null) {
                                    adapter.addItems(bean.getData().getList(), pageIndex == 1);
                                    recyclerView.onOk(bean.getData().getList().size() > 0, "");
                                    pageIndex++;
                                }
                            }
                        }
                    }

                    @Override
                    public void onNg(int code, String msg) {
                        ProgressDialogUtils.dismiss();
                        // Failures are forwarded without advancing pageIndex, so the next load
                        // repeats the same page.
                        recyclerView.onNg(code, msg);
                    }
                });
    }
}
