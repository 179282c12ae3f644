/*
 * Shows a topic card made of an optional title, a thumbnail sized to the screen width and an
 * optional strip of games. Each of the three parts is hidden when its data is empty. A throttled
 * tap on the thumbnail opens the item's game detail screen, or its web URL when the item has no
 * game.
 */
package com.a3733.gamebox.adapter.viewholder;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.melsavio.libraries.base.HMBaseAdapter;
import cn.melsavio.libraries.base.HMBaseViewHolder;
import cn.melsavio.libraries.glide.GlideUtils;
import cn.melsavio.libraries.util.DisplayUtils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanCommon;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.ui.etc.WebViewActivity;
import com.a3733.gamebox.ui.game.GameDetailActivity;
import com.a3733.gamebox.widget.GameSubscribeLayout;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class TopicHolder extends HMBaseViewHolder {

    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.ivThumb)
    ImageView ivThumb;
    @BindView(R.id.gameLayout)
    GameSubscribeLayout gameLayout;

    public Activity activity;
    /**
     * Width-to-height ratio of the thumbnail, read only in the constructor, so changing it later
     * has no effect.
     */
    public double aspectRatio = 2.66; // 长宽比
    public HMBaseAdapter<BeanCommon> adapter;

    public TopicHolder(Activity activity, HMBaseAdapter<BeanCommon> adapter, ViewGroup parent) {
        super(LayoutInflater.from(activity).inflate(R.layout.holder_topic, parent, false));
        this.activity = activity;
        this.adapter = adapter;
        ButterKnife.bind(this, itemView);

        // 改变ivThumb的高度
        int screenWidth = activity.getResources().getDisplayMetrics().widthPixels;
        int margin = DisplayUtils.dpToPx(30);
        int itemViewHeight = (int) ((screenWidth - margin) / aspectRatio);
        DisplayUtils.setHeight(ivThumb, itemViewHeight);
    }

    @Override
    public void onBind(int position) {
        final BeanCommon item = adapter.getItem(position);

        String headerTitle = item.getHeaderTitle();
        if (TextUtils.isEmpty(headerTitle)) {
            tvTitle.setVisibility(View.GONE);
        } else {
            tvTitle.setVisibility(View.VISIBLE);
            tvTitle.setText(headerTitle);
        }

        // Kept final so the click handler can pass the same thumbnail URL to the detail screen.
        final String thumb = item.getThumb();
        if (TextUtils.isEmpty(thumb)) {
            ivThumb.setVisibility(View.GONE);
        } else {
            ivThumb.setVisibility(View.VISIBLE);
            GlideUtils.loadUrl(activity, thumb, ivThumb);
        }

        // gameLayout.init only ever receives a non-empty list.
        List<BeanGame> list = item.getGameList();
        if (list == null || list.isEmpty()) {
            gameLayout.setVisibility(View.GONE);
        } else {
            gameLayout.setVisibility(View.VISIBLE);
            gameLayout.init(list);
        }

        // A game takes precedence over the URL, and with neither the tap does nothing.
        // throttleFirst ignores taps within 500 ms of the last one it passed.
        RxView.clicks(ivThumb)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        BeanGame game = item.getGame();
                        if (game != null) {
                            GameDetailActivity.start(activity, game, null, ivThumb, thumb);
                        } else {
                            String url = item.getUrl();
                            if (!TextUtils.isEmpty(url)) {
                                WebViewActivity.start(activity, url);
                            }
                        }
                    }
                });
    }

}
