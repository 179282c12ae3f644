/*
 * Shows a list of BeanGame items as rows of the item_game_collect_zero layout. onCreate inflates a
 * row and wraps it in GameCollectHolder, whose constructor binds the view fields through
 * ButterKnife. onBind then fetches the item for the position and fills icon, title, tags, brief
 * text and discount through the shared GameInfoShowUtils and WidgetUtil helpers. It also attaches
 * the game to the download button and opens the game detail screen when the row is tapped. Holders
 * read the activity and the items kept by the HMBaseAdapter base class.
 */
package com.a3733.gamebox.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.melsavio.libraries.base.HMBaseAdapter;
import cn.melsavio.libraries.base.HMBaseViewHolder;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.download.DownloadButton;
import com.a3733.gamebox.ui.game.GameDetailActivity;
import com.a3733.gamebox.util.GameInfoShowUtils;
import com.a3733.gamebox.util.WidgetUtil;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

public class GameCollectZeroAdapter extends HMBaseAdapter<BeanGame> {

    public GameCollectZeroAdapter(Activity activity) {
        super(activity);
    }

    /**
     * Every view type gets the same row layout, because viewType is ignored.
     */
    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        return new GameCollectHolder(inflateView(parent, R.layout.item_game_collect_zero));
    }

    /**
     * Inner (non-static) class, so that onBind can reach the adapter's getItem and activity.
     */
    public class GameCollectHolder extends HMBaseViewHolder {
        @BindView(R.id.rlGameLayout)
        RelativeLayout rlGameLayout;
        @BindView(R.id.ivGameIcon)
        ImageView ivGameIcon;
        @BindView(R.id.ivTuijian)
        ImageView ivTuijian;
        @BindView(R.id.tvTitle)
        TextView tvTitle;
        @BindView(R.id.tvSubTitle)
        TextView tvSubTitle;
        @BindView(R.id.ivTag)
        ImageView ivTag;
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
        @BindView(R.id.tvDiscount)
        TextView tvDiscount;

        public GameCollectHolder(View itemView) {
            super(itemView);
            // Binding right after super ensures all annotated fields are set before any onBind. A
            // missing id therefore fails here, when the row is created.
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void onBind(int position) {
            final BeanGame game = getItem(position);
            // A null item returns before any view is touched.
            if (game == null)
                return;

            // Fills most of the row in one call. tvSubTitle and the download button are handled
            // separately below.
            GameInfoShowUtils.fillGameInfo(activity, game, ivGameIcon, tvTitle, ivIconTag, tvBriefContent, layoutTag, tvOtherInfo, tvDiscount, ivTuijian, ivTag);
            // Runs after fillGameInfo, so its handling of tvTitle is applied last.
            WidgetUtil.bindMainTitle(tvTitle, tvSubTitle, game);

            // Ties the download button to this game on each bind, since a recycled row may have
            // shown another game.
            downloadButton.init(activity, game);

            // throttleFirst passes only the first tap in each 500 ms window, so a quick double tap
            // opens the detail screen once. The listener captures the game from this bind.
            RxView.clicks(rlGameLayout)
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            // The icon view is passed along with the game, and the last two
                            // arguments are left null.
                            GameDetailActivity.start(activity, game, ivGameIcon, null, null);
                        }
                    });
        }


    }
}
