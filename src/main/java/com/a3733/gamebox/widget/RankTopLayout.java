/*
 * Builds a three-place podium from a game list: the top three entries are inflated as item views
 * and laid out second, first, third, each taking an equal share of the width. Each item shows a
 * rank badge, icon, title, size text and a download button bound to the game. A click on an item,
 * throttled to one per second, opens the game detail screen. init must be called with the hosting
 * activity, because item views use it for image loading, the download button and navigation.
 */
package com.a3733.gamebox.widget;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import cn.melsavio.libraries.glide.GlideUtils;
import cn.melsavio.libraries.util.DisplayUtils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.download.DownloadButton;
import com.a3733.gamebox.ui.game.GameDetailActivity;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class RankTopLayout extends LinearLayout {

    /**
     * Set by init before any item view is created; image loading, the download button and the
     * click handler all use it.
     */
    public Activity activity;
    public LinearLayout layoutRankTop;

    public RankTopLayout(Context context) {
        super(context);
        initView(context, null);
    }

    public RankTopLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    public RankTopLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    /**
     * Builds the view for position i of the list. Position 0 gets the first-place badge, 4dp of
     * vertical padding and both divider lines visible. Positions 1 and 2 get their own badges, 1dp
     * of padding and no lines. Any other i leaves the badge image unset and the padding at 0.
     */
    public final View createItemView(List<BeanGame> list, int i) {
        final BeanGame data = list.get(i);

        View itemView = View.inflate(getContext(), R.layout.view_rank_top_item, null);
        final ImageView ivIndex = (ImageView) itemView.findViewById(R.id.ivIndex);
        final ImageView ivGameIcon = (ImageView) itemView.findViewById(R.id.ivGameIcon) ;
        LinearLayout layoutInfo = (LinearLayout) itemView.findViewById(R.id.layoutInfo);
        View line1 = itemView.findViewById(R.id.line1);
        View line2 = itemView.findViewById(R.id.line2);
        TextView tvTitle =(TextView) itemView.findViewById(R.id.tvTitle);
        TextView tvOtherInfo = (TextView) itemView.findViewById(R.id.tvOtherInfo);
        DownloadButton downloadButton = (DownloadButton) itemView.findViewById(R.id.downloadButton);

        int rid = 0;
        int topHeight = 0;
        switch (i) {
            case 0:
                rid = R.mipmap.ic_rank_1;
                topHeight = DisplayUtils.dpToPx(4);
                line1.setVisibility(VISIBLE);
                line2.setVisibility(VISIBLE);
                break;
            case 1:
                rid = R.mipmap.ic_rank_2;
                topHeight = DisplayUtils.dpToPx(1);
                line1.setVisibility(GONE);
                line2.setVisibility(GONE);
                break;
            case 2:
                rid = R.mipmap.ic_rank_3;
                topHeight = DisplayUtils.dpToPx(1);
                line1.setVisibility(GONE);
                line2.setVisibility(GONE);
                break;
        }
        if (rid != 0) {
            ivIndex.setImageResource(rid);
        }

        tvOtherInfo.setPadding(0, topHeight, 0, topHeight);
        layoutInfo.setPadding(0, topHeight, 0, topHeight);

        String icon = data.getTitlepic();
        GlideUtils.loadUrl(activity, icon, ivGameIcon);
        tvTitle.setText(data.getTitle());
        tvOtherInfo.setText(data.getSizeA());

        downloadButton.init(activity, data);

        // Throttling keeps only the first click in each 1000ms window, so rapid taps open the
        // detail screen once.
        RxView.clicks(itemView)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        GameDetailActivity.start(activity, data, ivGameIcon);
                    }
                });

        return itemView;
    }

    /**
     * The layout is inflated directly into this view, and the inner container is kept for init to
     * fill.
     */
    public final void initView(Context context, AttributeSet attrs) {
        View view = View.inflate(context, R.layout.view_rank_top, this);
        layoutRankTop = (LinearLayout) view.findViewById(R.id.layoutRankTop) ;
    }

    /**
     * Old items are removed before the size check, so a null list or one with fewer than 3 games
     * leaves the podium empty. Entries after the third are ignored. The same weight-1, zero-width
     * params are used for all three views so they share the width evenly.
     */
    public void init(Activity act, List<BeanGame> list) {
        this.activity = act;
        layoutRankTop.removeAllViews();
        if (list != null && list.size() >= 3) {
            LayoutParams params = new LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1);
            layoutRankTop.addView(createItemView(list, 1), params); // top-2
            layoutRankTop.addView(createItemView(list, 0), params); // top-1
            layoutRankTop.addView(createItemView(list, 2), params); // top-3
        }
    }

}
