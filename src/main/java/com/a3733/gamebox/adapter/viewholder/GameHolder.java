/*
 * Shows one game in a common list row: an optional section header above the game's icon, title,
 * tags, brief text, discount and download button. onBind fills the header from the game's header
 * title and color, hands the info views to GameInfoShowUtils.fillGameInfo, sets up the download
 * button, and subscribes to taps on the row and on the more button. The more button's setup and
 * click go through onInitBtnMore and onBtnMoreClicked, whose bodies here are empty. A subclass
 * that overrides them decides what the button does.
 */
package com.a3733.gamebox.adapter.viewholder;

import android.app.Activity;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.melsavio.libraries.base.HMBaseAdapter;
import cn.melsavio.libraries.base.HMBaseViewHolder;

import com.a3733.gamebox.R;
import com.a3733.gamebox.adapter.CommonAdapter;
import com.a3733.gamebox.bean.BeanCommon;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.download.DownloadButton;
import com.a3733.gamebox.ui.game.GameDetailActivity;
import com.a3733.gamebox.util.GameInfoShowUtils;
import com.a3733.gamebox.widget.IndexTagView;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

/**
 * 通用图文信息展示
 */
public class GameHolder extends HMBaseViewHolder implements CommonAdapter.CommonAdapterInterface {

    @BindView(R.id.tvHeaderTag)
    IndexTagView tvHeaderTag;
    @BindView(R.id.line)
    View line;
    @BindView(R.id.tvHeaderTitle)
    TextView tvHeaderTitle;
    @BindView(R.id.layoutHeader)
    View layoutHeader;
    @BindView(R.id.ivGameIcon)
    ImageView ivGameIcon;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.ivIconTag)
    ImageView ivIconTag;
    @BindView(R.id.layoutTag)
    LinearLayout layoutTag;
    @BindView(R.id.tvOtherInfo)
    TextView tvOtherInfo;
    @BindView(R.id.tvBriefContent)
    TextView tvBriefContent;
    @BindView(R.id.downloadButton)
    DownloadButton downloadButton;
    @BindView(R.id.layoutItem)
    View layoutItem;
    @BindView(R.id.btnMore)
    TextView btnMore;
    @BindView(R.id.ivTag)
    ImageView ivTag;
    @BindView(R.id.tvDiscount)
    TextView tvDiscount;

    public Activity activity;
    public HMBaseAdapter<BeanCommon> adapter;

    public GameHolder(Activity activity, HMBaseAdapter<BeanCommon> adapter, ViewGroup parent) {
        super(LayoutInflater.from(activity).inflate(R.layout.item_common_game, parent, false));
        this.activity = activity;
        this.adapter = adapter;
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void onInitBtnMore(BeanCommon bean, TextView btnMore) {

    }

    @Override
    public void onBtnMoreClicked(BeanCommon bean, View view) {

    }

    @Override
    public void onBind(int position) {
        BeanCommon beanCommon = adapter.getItem(position);
        BeanGame game = beanCommon.getGame();

        String title = game.getHeaderTitle();
        // An empty or null header title hides the whole header, so the tag, the line and the more
        // button are neither shown nor set up for this row.
        if (TextUtils.isEmpty(title)) {
            layoutHeader.setVisibility(View.GONE);
        } else {
            // Called only for rows that have a header, before the header becomes visible.
            onInitBtnMore(beanCommon, btnMore);

            layoutHeader.setVisibility(View.VISIBLE);

            tvHeaderTag.setText(title);
            // With no header color, the tag falls back to plain black text and the divider line is
            // hidden. Otherwise the color string must be one Color.parseColor accepts, such as
            // "#FF6600", or it throws IllegalArgumentException.
            if (TextUtils.isEmpty(game.getHeaderColor())) {
                line.setVisibility(View.GONE);
                tvHeaderTag.setTextColor(Color.BLACK);
                tvHeaderTag.setNormalStyle();
            } else {
                line.setVisibility(View.VISIBLE);
                tvHeaderTag.setColor(Color.parseColor(game.getHeaderColor()));
            }
            // The separate title view stays hidden in both header styles; the tag view carries the
            // text.
            tvHeaderTitle.setVisibility(View.GONE);
        }

        GameInfoShowUtils.fillGameInfo(activity, game,
                ivGameIcon, tvTitle, ivIconTag, tvBriefContent, layoutTag, tvOtherInfo,
                tvDiscount, null, ivTag);

        downloadButton.init(activity, game);

        // Row taps within 500 ms of the first are dropped. The detail screen gets the icon, and
        // gets the discount view only while it is shown.
        RxView.clicks(layoutItem).throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        GameDetailActivity.start(activity, game,
                                ivGameIcon, null, tvDiscount.isShown() ? tvDiscount : null, null);
                    }
                });

        // The more button uses the same throttling and forwards to onBtnMoreClicked with this
        // row's bean.
        RxView.clicks(btnMore).throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        onBtnMoreClicked(beanCommon, btnMore);
                    }
                });
    }

    /**
     * Forces the header tag into plain black style with no divider, the same state onBind sets
     * when the color is empty. It does not change whether the header is visible.
     */
    public void setTitle(String title) {
        tvHeaderTag.setText(title);
        tvHeaderTag.setTextColor(Color.BLACK);
        tvHeaderTag.setNormalStyle();
        line.setVisibility(View.GONE);
    }
}
