/*
 * Shows BeanGame items in two row shapes: a normal row with icon, text, tags and a download or GM
 * button, and a wide banner row with a large image. getItemViewType picks the shape for each item.
 * It also records the item's scale into ratio, which BannerViewHolder reads when it is constructed
 * to size its image from the screen width. The mode set through setType decides whether the normal
 * row shows the download button or the GM link button, and where a row tap leads. In some modes
 * the download button can switch the row to the GM button once a download reports state 5 and the
 * package is installed.
 */
package com.a3733.gamebox.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.melsavio.libraries.base.HMBaseAdapter;
import cn.melsavio.libraries.base.HMBaseViewHolder;
import cn.melsavio.libraries.glide.GlideUtils;
import cn.melsavio.libraries.util.ApkUtils;
import cn.melsavio.libraries.util.DisplayUtils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.download.DownloadButton;
import com.a3733.gamebox.magic.UmengMagic;
import com.a3733.gamebox.okserver.download.DownloadInfo;
import com.a3733.gamebox.ui.etc.GMWebViewActivity;
import com.a3733.gamebox.ui.game.GameDetailActivity;
import com.a3733.gamebox.util.GameInfoShowUtils;
import com.a3733.gamebox.util.WidgetUtil;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

public class GameCrackAdapter extends HMBaseAdapter<BeanGame> {

    /**
     * Values returned by getItemViewType and matched in onCreate.
     */
    public static final int VIEW_TYPE_NORMAL = 1;
    public static final int VIEW_TYPE_BANNER = 2;
    /**
     * Width-to-height ratio for banner images. It starts at 2.66 and is overwritten by any item
     * with a non-zero scale.
     */
    private double ratio = 2.66;

    /**
     * Modes for setType. Any other value, including the default 0, gives the plain download
     * behaviour.
     */
    public static final int TYPE_GM_GAME = 101;
    public static final int TYPE_GM_HELPER = 102;
    private int type;
    /**
     * Screen size read once at construction. Index 0 is used as the width when sizing banners.
     */
    private final int[] displaySize;

    public GameCrackAdapter(Activity activity) {
        super(activity);
        displaySize = DisplayUtils.getScreenSize(activity);
    }

    @Override
    public int getItemViewType(int position, BeanGame item) {
        // Side effect of the view-type lookup: a non-zero scale replaces ratio for every banner
        // holder created afterwards, whatever item it later shows. Banner holders already created
        // keep the height they were given.
        double scale = item.getScale();
        if (scale != 0)
            ratio = scale;

        // An item is a banner only when its class id is "1" or "49" and it has a title image. An
        // item with one of those ids but no title image falls back to the normal row.
        if (("1".equals(item.getClassid()) || "49".equals(item.getClassid()))
                && !isEmpty(item.getTitleimg()))
            return VIEW_TYPE_BANNER;

        return VIEW_TYPE_NORMAL;
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        // Only VIEW_TYPE_NORMAL gets item_game. Any other view type gets the banner layout.
        return viewType == VIEW_TYPE_NORMAL ?
                new ViewHolder(inflateView(parent, R.layout.item_game)) :
                new BannerViewHolder(inflateView(parent, R.layout.item_game_banner));
    }

    /**
     * Read in onBind and again in the click handler at tap time, so a change also alters what taps
     * do on rows already shown.
     */
    public void setType(int type) {
        this.type = type;
    }

    public class ViewHolder extends HMBaseViewHolder {

        @BindView(R.id.layoutItem)
        View layoutItem;
        @BindView(R.id.layoutAddDate)
        View layoutAddDate;
        @BindView(R.id.ivGameIcon)
        ImageView ivGameIcon;
        @BindView(R.id.ivTuijian)
        ImageView ivTuijian;
        @BindView(R.id.tvTitle)
        TextView tvTitle;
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
        @BindView(R.id.btnGmUrl)
        View btnGmUrl;

        @BindView(R.id.tvDiscount)
        TextView tvDiscount;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            // With darkMode set, the row background is cleared and the three text views turn
            // white, once, at creation. onBind does not set these colours again.
            if (darkMode) {
                layoutItem.setBackgroundColor(Color.TRANSPARENT);
                tvTitle.setTextColor(Color.WHITE);
                tvOtherInfo.setTextColor(Color.WHITE);
                tvBriefContent.setTextColor(Color.WHITE);
            }
        }

        /**
         * A missing game or an empty package name counts as not installed, without asking the
         * package manager.
         */
        private boolean isInstalled(BeanGame game) {
            if (game != null && !TextUtils.isEmpty(game.getPackageName()))
                return ApkUtils.isPackageInstalled(activity, game.getPackageName());
            return false;
        }

        /**
         * Makes the download button the visible one and listens to its download info. When the
         * reported state is 5 and the game's package is installed with a GM URL, the row swaps to
         * the GM button.
         */
        private void showDownloadButton(final BeanGame game) {
            btnGmUrl.setVisibility(View.GONE);
            downloadButton.setVisibility(View.VISIBLE);
            downloadButton.init(activity, game);

            downloadButton.setExternalListener(new DownloadButton.ExternalListener() {
                @Override
                public void onInfoChanged(DownloadInfo downloadInfo) {
                    if (downloadInfo != null && 5 == downloadInfo.getState()) {
                        if (isInstalled(game) && !isEmpty(game.getGmUrl())) {
                            showGmButton(game);
                        }
                    }
                }
            });
        }

        /**
         * Hides the download button and shows btnGmUrl. A throttled tap opens the game's GM URL in
         * GMWebViewActivity and logs the into_gm_form_list event.
         */
        private void showGmButton(final BeanGame game) {
            downloadButton.setVisibility(View.GONE);
            btnGmUrl.setVisibility(View.VISIBLE);

            RxView.clicks(btnGmUrl)
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            GMWebViewActivity.start3733(activity, game.getGmUrl());
                            UmengMagic.getInstance().onEvent(activity, "into_gm_form_list");
                        }
                    });

        }

        @Override
        public void onBind(int position) {
            final BeanGame game = getItem(position);
            // The add-date block is always hidden in this adapter.
            layoutAddDate.setVisibility(View.GONE);

            GameInfoShowUtils.fillGameInfo(activity, game,
                    ivGameIcon, tvTitle, ivIconTag, tvBriefContent, layoutTag, tvOtherInfo, tvDiscount, ivTuijian, ivTag);

            // Example: with TYPE_GM_GAME, an installed game with a GM URL shows the GM button. One
            // not installed shows the download button until its download reaches state 5.
            // TYPE_GM_HELPER shows the GM button even when no URL is set.
            switch (type) {
                case TYPE_GM_GAME:
                    if (isInstalled(game) && !isEmpty(game.getGmUrl())) {
                        showGmButton(game);
                    } else {
                        showDownloadButton(game);
                    }
                    break;
                case TYPE_GM_HELPER:
                    showGmButton(game);
                    break;
                default:
                    showDownloadButton(game);
                    break;
            }

            RxView.clicks(itemView)
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            // type is read at tap time. Helper mode opens the GM page, and every
                            // other mode opens game details, passing tvDiscount only when it is
                            // currently on screen.
                            if (type == TYPE_GM_HELPER) {
                                GMWebViewActivity.start3733(activity, game.getGmUrl());
                                UmengMagic.getInstance().onEvent(activity, "into_gm_form_list");
                            } else {
                                GameDetailActivity.start(activity, game, ivGameIcon, null,
                                        tvDiscount.isShown() ? tvDiscount : null,
                                        null);
                            }
                        }
                    });
        }
    }

    public class BannerViewHolder extends HMBaseViewHolder {
        @BindView(R.id.layoutItem)
        View layoutItem;
        @BindView(R.id.ivThumb)
        ImageView ivThumb;
        @BindView(R.id.ivIcon)
        ImageView ivIcon;
        @BindView(R.id.ivIconTag)
        ImageView ivIconTag;
        @BindView(R.id.tvTitle)
        TextView tvTitle;
        @BindView(R.id.tvDiscount)
        TextView tvDiscount;

        public BannerViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Height = screen width / ratio, fixed at construction. Example: 1080 px wide with
            // ratio 2.66 gives 1080 / 2.66 ≈ 406.02, truncated to 406.
            DisplayUtils.setHeight(ivThumb, (int) (displaySize[0] / ratio));
        }

        @Override
        public void onBind(int position) {
            final BeanGame game = getItem(position);
            // Unlike ViewHolder, this row does not go through GameInfoShowUtils. It loads the icon
            // and title image directly and lets bindGameLabel fill the title and icon tag.
            GlideUtils.loadUrl(activity, game.getTitlepic(), ivIcon);
            GlideUtils.loadUrl(activity, game.getTitleimg(), ivThumb);
            WidgetUtil.bindGameLabel(tvTitle, ivIconTag, game);

            String discount = game.getDiscount();
            // INVISIBLE rather than GONE keeps the discount's space, so the banner layout does not
            // shift between items.
            if (isEmpty(discount)) {
                tvDiscount.setVisibility(View.INVISIBLE);
            } else {
                tvDiscount.setVisibility(View.VISIBLE);
                tvDiscount.setText(discount);
            }

            // The title image URL goes to the detail screen along with the icon and thumbnail
            // views.
            RxView.clicks(itemView)
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            GameDetailActivity.start(activity, game, ivIcon, ivThumb,
                                    tvDiscount.isShown() ? tvDiscount : null,
                                    game.getTitleimg());
                        }
                    });

        }
    }
}
