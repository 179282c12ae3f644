/*
 * Lists games as wide horizontal cards that can show a download button and open the game's detail
 * screen on tap. The constructor records the screen size once, and each new ViewHolder uses it to
 * set its card width. onCreate picks one of two card layouts based on upDetail. onBind fills the
 * card through GameInfoShowUtils and WidgetUtil, then either initialises or hides the download
 * button according to showDownload. setIsUpDetail only changes rows created after it is called.
 */
package com.a3733.gamebox.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.melsavio.libraries.base.HMBaseAdapter;
import cn.melsavio.libraries.base.HMBaseViewHolder;
import cn.melsavio.libraries.util.DisplayUtils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.download.DownloadButton;
import com.a3733.gamebox.ui.game.GameDetailActivity;
import com.a3733.gamebox.util.GameInfoShowUtils;
import com.a3733.gamebox.util.WidgetUtil;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

public class GameHorizontalAdapter extends HMBaseAdapter<BeanGame> {

    /**
     * Captured at construction; index 0 is used as the screen width when sizing each card.
     */
    public int[] screenSize;
    public boolean upDetail;
    public boolean linearMode;
    public boolean showDownload;

    public GameHorizontalAdapter(Activity context) {
        this(context, false);
    }

    public GameHorizontalAdapter(Activity context, boolean showDownload) {
        super(context);
        this.showDownload = showDownload;
        screenSize = DisplayUtils.getScreenSize(activity);
        // Turns off the base adapter's footer row for this list.
        enableFooter = false;
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        // upDetail is read only when a holder is created, so holders built before setIsUpDetail
        // keep the other layout.
        return new ViewHolder(inflateView(parent, upDetail ? R.layout.item_game_horizontal_up : R.layout.item_game_horizontal));
    }

    public class ViewHolder extends HMBaseViewHolder {
        @BindView(R.id.layoutItem)
        FrameLayout layoutItem;

        @BindView(R.id.ivGameIcon)
        ImageView ivGameIcon;

        @BindView(R.id.tvTitle)
        TextView tvTitle;

        @BindView(R.id.tvSubTitle)
        TextView tvSubTitle;

        @BindView(R.id.ivIconTag)
        ImageView ivIconTag;

        @BindView(R.id.downloadButton)
        DownloadButton downloadButton;

        @BindView(R.id.layoutTag)
        LinearLayout layoutTag;

        @BindView(R.id.tvOtherInfo)
        TextView tvOtherInfo;

        @BindView(R.id.tvBriefContent)
        TextView tvBriefContent;

        @BindView(R.id.tvDiscount)
        TextView tvDiscount;

        @BindView(R.id.layout1)
        View layout1;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);

            // Each card takes 73% of the screen width, truncated: a 1080 px wide screen gives
            // 788.4, so 788 px.
            int threeWidth = (int) (screenSize[0] * 0.73f);
            DisplayUtils.setWidth(layoutItem, threeWidth);
        }

        @Override
        public void onBind(int position) {
            final BeanGame game = getItem(position);

            GameInfoShowUtils.fillGameInfoFull(activity, game, ivGameIcon, tvTitle, ivIconTag,
                    tvBriefContent, layoutTag, tvOtherInfo,
                    tvDiscount, null, null, true, 1);
            // Runs after fillGameInfoFull, so anything it writes to tvTitle replaces what that
            // call set.
            WidgetUtil.bindMainTitle(tvTitle, tvSubTitle, game);

            if (showDownload) {
                downloadButton.init(activity, game);
            } else {
                // GONE removes the button from layout entirely, so it takes no space on the card.
                downloadButton.setVisibility(View.GONE);
            }

            // Taps within 500 ms of an accepted tap are dropped, so a quick double tap opens the
            // detail screen once.
            RxView.clicks(itemView).throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            GameDetailActivity.start(activity, game, ivGameIcon);
                        }
                    });
        }
    }

    public void setIsUpDetail() {
        upDetail = true;
    }

    public void setLinearMode() {
        linearMode = true;
    }
}
