/*
 * Shows the zero collection: a styled header and a paged game list loaded from getGameCollectZero,
 * with no intent extras. onCreate positions the back button, attaches the header and wires the
 * clicks. Refresh and load-more call loadCollectList. Its first page also styles the header and
 * creates the adapter through applyCollectData before the items are added, and pageIndex advances
 * on every successful page.
 */
package com.a3733.gamebox.ui.collect;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import cn.melsavio.libraries.glide.GlideUtils;
import cn.melsavio.libraries.util.ActivityUtils;
import cn.melsavio.libraries.util.DisplayUtils;
import cn.melsavio.libraries.widget.RecyclerViewHeader;

import com.a3733.gamebox.R;
import com.a3733.gamebox.adapter.GameCollectZeroAdapter;
import com.a3733.gamebox.api.HttpApi;
import com.a3733.gamebox.api.ResponseListener;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.homepage.JBeanGameCollect;
import com.a3733.gamebox.ui.BaseRecyclerActivity;
import com.a3733.gamebox.util.DrawableUtil;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class GameZeroMainActivity extends BaseRecyclerActivity {

    @BindView(R.id.flRootLayout)
    FrameLayout flRootLayout;
    @BindView(R.id.ivCollectBanner)
    ImageView ivCollectBanner;
    @BindView(R.id.edge)
    View edge;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvDesc)
    TextView tvDesc;
    @BindView(R.id.header)
    RecyclerViewHeader header;
    @BindView(R.id.ivBack)
    ImageView ivBack;

    /**
     * Banner height per unit of width; a 720 px wide screen gives (int)(720 * 0.56) = 403 px.
     */
    public float bannerRatio = 0.56f;
    /**
     * Created in applyCollectData when page 1 loads; later pages add their items to it.
     */
    public GameCollectZeroAdapter adapter;

    public static void start(Context context) {
        Intent intent = new Intent(context, GameZeroMainActivity.class);
        ActivityUtils.startActivity(context, intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_game_collect_zero;
    }

    @Override
    public void initData2() {

    }

    public final void initListener() {
        RxView.clicks(ivBack)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        onBackPressed();
                    }
                });

        // Scroll-to-top clicks are throttled to one per half second, and this is skipped if the
        // recycler has no such button.
        if (recyclerView.getBtnScrollToTop() != null) {
            RxView.clicks(recyclerView.getBtnScrollToTop())
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            recyclerView.scrollToPosition(0);
                        }
                    });
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Posted so the layout params exist when it runs; the status-bar-height margin keeps the
        // back button below the status bar.
        ivBack.post(new Runnable() {
            @Override
            public void run() {
                FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) ivBack.getLayoutParams();
                lp.topMargin = DisplayUtils.getStatusBarHeight(getResources());
                ivBack.setLayoutParams(lp);
            }
        });
        header.attachTo(recyclerView);
        initListener();
    }

    /**
     * Applies each header value only when it has text, so a missing value leaves the layout's
     * default in place. It also replaces the adapter.
     */
    public final void applyCollectData(JBeanGameCollect.DataBean collect) {
        if (collect == null) {
            return;
        }

        if (!isEmptyText(collect.getTitleImg())) {
            ivCollectBanner.setVisibility(View.VISIBLE);
            GlideUtils.loadUrlNoMemoryCache(selfActivity, collect.getTitleImg(), ivCollectBanner);
        }
        String titleColor = collect.getColor();
        String fontColor = collect.getFontColor();
        if (!isEmptyText(titleColor)) {
            flRootLayout.setBackgroundColor(Color.parseColor(titleColor));
            recyclerView.setBackgroundColor(Color.parseColor(titleColor));
        }
        if (!isEmptyText(fontColor)) {
            tvTitle.setTextColor(Color.parseColor(fontColor));
            tvDesc.setTextColor(Color.parseColor(fontColor));
        }

        String title = collect.getTitle();
        // Joins title and subtitle with a space: "Top" and "Picks" give "Top Picks", and an empty
        // title gives just "Picks".
        if (!isEmptyText(collect.getSubTitle())) {
            title = isEmptyText(title) ? collect.getSubTitle()
                    : title + new StringBuilder().append(" ").append(collect.getSubTitle()).toString();
        }
        // The title is hidden when both the title and the subtitle are empty.
        if (!isEmptyText(title)) {
            tvTitle.setText(title);
            tvTitle.setVisibility(View.VISIBLE);
        } else {
            tvTitle.setVisibility(View.GONE);
        }
        tvDesc.setText(collect.getContent());

        if (!isEmptyText(titleColor)) {
            edge.setBackgroundDrawable(DrawableUtil.createVerticalGradient(0, Color.parseColor(titleColor)));
        }

        // After layout, sizes the banner to the full screen width times bannerRatio.
        ivCollectBanner.post(new Runnable() {
            @Override
            public void run() {
                FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) ivCollectBanner.getLayoutParams();
                lp.width = selfActivity.getResources().getDisplayMetrics().widthPixels;
                lp.height = (int) (lp.width * bannerRatio);
                ivCollectBanner.setLayoutParams(lp);
            }
        });

        // A new adapter is made each time page 1 loads, so a refresh starts from an empty list
        // before addItems runs.
        adapter = new GameCollectZeroAdapter(selfActivity);
        recyclerView.setAdapter(adapter);

    }

    public final void loadCollectList() {
        HttpApi.getInstance().getGameCollectZero(selfActivity, pageIndex, new ResponseListener<JBeanGameCollect>() {
            @Override
            public void onOk(JBeanGameCollect jBeanGameCollect) {
                JBeanGameCollect.DataBean data = jBeanGameCollect.getData();
                // Missing data stops paging and leaves the header and list untouched.
                if (data == null) {
                    recyclerView.onOk(false, null);
                    return;
                }
                if (pageIndex == 1) {
                    applyCollectData(data);
                }
                List<BeanGame> list = data.getList();
                // Relies on the adapter made by applyCollectData on page 1; page 1 replaces the
                // items and later pages append.
                adapter.addItems(list, pageIndex == 1);
                // Any non-empty page keeps load-more on.
                boolean hasMore = list != null && list.size() > 0;
                recyclerView.onOk(hasMore, null);
                // Advanced only on success, so a failed page is requested again with the same
                // index.
                pageIndex++;
            }

            @Override
            public void onNg(int code, String msg) {
                recyclerView.onNg(code, msg);
            }
        });
    }

    @Override
    public void onLoadMore() {
        loadCollectList();
    }

    @Override
    public void onRefresh() {
        // Restarting at page 1 makes the next success restyle the header and rebuild the adapter.
        pageIndex = 1;
        loadCollectList();
    }
}
