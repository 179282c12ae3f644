/*
 * Binds a list of BeanGame rows for a scrolling list, choosing each row's holder from the view
 * type that the item itself carries. Normal rows show a date section label, game info, a download
 * or GM button, and an optional video or thumbnail. The top-three banner and the subscribe strip
 * read their data from the shared gameList, which setJBeanGameList must supply before those rows
 * bind. The recommend row takes its nested games from its own item. The first normal row to bind
 * records its video player, which releaseVideo later uses to restore volume.
 */
package com.a3733.gamebox.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.melsavio.libraries.base.HMBaseAdapter;
import cn.melsavio.libraries.base.HMBaseViewHolder;
import cn.melsavio.libraries.glide.GlideUtils;
import cn.melsavio.libraries.util.ActivityUtils;
import cn.melsavio.libraries.util.ApkUtils;
import cn.melsavio.libraries.util.DisplayUtils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.JBeanGameList;
import com.a3733.gamebox.download.DownloadButton;
import com.a3733.gamebox.magic.UmengMagic;
import com.a3733.gamebox.okserver.download.DownloadInfo;
import com.a3733.gamebox.ui.etc.GMWebViewActivity;
import com.a3733.gamebox.ui.game.GameDetailActivity;
import com.a3733.gamebox.ui.index.BtnSubscribeGameActivity;
import com.a3733.gamebox.util.GameInfoShowUtils;
import com.a3733.gamebox.util.WidgetUtil;
import com.a3733.gamebox.widget.GameSubscribeLayout;
import com.a3733.gamebox.widget.JCVideoPlayerInner;
import com.a3733.gamebox.widget.NewGameRecommendLayout;
import com.blankj.utilcode.util.ScreenUtils;
import com.bumptech.glide.load.model.GlideUrl;
import com.jakewharton.rxbinding2.view.RxView;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayer;

import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * 新游列表适配器
 */
public class GameNewGameAdapter extends HMBaseAdapter<BeanGame> {

    /**
     * Compared against BeanGame.getViewType(). Only 3, 4 and 5 get their own layouts in onCreate.
     * Values 0, 1, 2 and any other number use the normal row, where 1 and 2 only change the date
     * label text chosen in getTagText.
     */
    public static final int TYPE_NORMAL = 0;
    public static final int TYPE_TODAY = 1;
    public static final int TYPE_YESTERDAY = 2;
    public static final int TYPE_SUBSCRIBE = 3;
    public static final int TYPE_RECOMMEND = 4;
    public static final int TYPE_TOP = 5;

    public int type;
    public BeanGame game;
    /**
     * Shared response data read on every bind of HeaderHolder and SubscribeViewHolder. It stays
     * null until setJBeanGameList is called, so those row types must not bind before that.
     */
    public JBeanGameList gameList;
    public long time;

    /**
     * Never cleared by the code here, so it keeps pointing at the first player recorded even after
     * that row is recycled.
     */
    public JCVideoPlayerInner currentVideoPlayer;


    public GameNewGameAdapter(Activity activity) {
        super(activity);
    }

    @Override
    public int getItemViewType(int position, BeanGame item) {
        return item.getViewType();
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        View itemView;
        switch (viewType) {
            case TYPE_SUBSCRIBE: {
                itemView = inflateView(parent, R.layout.item_game_subscribe_layout);
                return new SubscribeViewHolder(itemView);
            }
            case TYPE_RECOMMEND: {
                itemView = inflateView(parent, R.layout.layout_new_game_recommend);
                return new RecommendHolder(itemView);
            }
            case TYPE_TOP: {
                itemView = inflateView(parent, R.layout.item_rank_top_3);
                return new HeaderHolder(itemView);
            }
        }
        itemView = inflateView(parent, R.layout.item_game_new_game);
        return new ViewHolder(itemView);
    }

    /**
     * Holder for the three-game ranking banner. Its content comes from the shared top list, and
     * the position argument is ignored.
     */
    public class HeaderHolder extends HMBaseViewHolder {
        @BindView(R.id.tvRankName)
        TextView tvRankName;
        @BindView(R.id.ivBackground)
        ImageView ivBackground;
        @BindView(R.id.layoutTop)
        View layoutTop;
        @BindView(R.id.ivTop1)
        ImageView ivTop1;
        @BindView(R.id.ivTop2)
        ImageView ivTop2;
        @BindView(R.id.ivTop3)
        ImageView ivTop3;
        @BindView(R.id.tvTitle2)
        TextView tvTitle2;
        @BindView(R.id.tvTitle1)
        TextView tvTitle1;
        @BindView(R.id.tvTitle3)
        TextView tvTitle3;
        @BindView(R.id.tvDownCount1)
        TextView tvDownCount1;
        @BindView(R.id.tvDownCount2)
        TextView tvDownCount2;
        @BindView(R.id.tvDownCount3)
        TextView tvDownCount3;
        @BindView(R.id.btnDownload1)
        DownloadButton btnDownload1;
        @BindView(R.id.btnDownload2)
        DownloadButton btnDownload2;
        @BindView(R.id.btnDownload3)
        DownloadButton btnDownload3;
        @BindView(R.id.ivArrow)
        ImageView ivArrow;

        public HeaderHolder(final View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void onBind(int position) {
            final List<BeanGame> list = gameList.getData().getTopList();
            // On a null or empty list it returns before touching any view, so a recycled row keeps
            // whatever visibility and content it had before.
            if (list == null || list.isEmpty()) {
                return;
            }
            tvRankName.setText(R.string.new_tour_list);
            // Fewer than three entries hides the whole row, because the code below reads indexes 0
            // to 2. With two entries the row becomes GONE. The rank name has already been set at
            // that point.
            if (list.size() < 3) {
                itemView.setVisibility(View.GONE);
                return;
            }

            itemView.setVisibility(View.VISIBLE);
            ivArrow.setVisibility(View.VISIBLE);

            String topBgImg = gameList.getData().getTopBgImg();
            String topBgColor = gameList.getData().getTopBgColor();
            // A colour takes precedence: when both a colour and an image are supplied, only the
            // colour is applied. With neither, the image drawable is cleared so a recycled row
            // shows no stale picture. Color.parseColor throws IllegalArgumentException on a string
            // it cannot parse.
            if (!isEmpty2(topBgColor)) { // 纯色
                ivBackground.setBackgroundColor(Color.parseColor(topBgColor));
            } else {
                if (!isEmpty2(topBgImg)) { // 背景图
                    GlideUtils.loadUrl(activity, topBgImg, ivBackground);
                } else {
                    ivBackground.setImageDrawable(null);
                }
            }

            final BeanGame top1 = list.get(0);
            BeanGame top2 = list.get(1);
            BeanGame top3 = list.get(2);

            // All three cover URLs get the same query suffix before they are loaded as circular
            // avatars.
            GlideUrl urlTop1 = GlideUtils.buildUrlWithSuffix(top1.getTitlepic(), "?x-oss-process=style/square_large");
            GlideUrl urlTop2 = GlideUtils.buildUrlWithSuffix(top2.getTitlepic(), "?x-oss-process=style/square_large");
            GlideUrl urlTop3 = GlideUtils.buildUrlWithSuffix(top3.getTitlepic(), "?x-oss-process=style/square_large");

            GlideUtils.loadCircleAvatar(activity, urlTop1, ivTop1);
            GlideUtils.loadCircleAvatar(activity, urlTop2, ivTop2);
            GlideUtils.loadCircleAvatar(activity, urlTop3, ivTop3);

            tvTitle1.setText(top1.getTitle());
            tvTitle2.setText(top2.getTitle());
            tvTitle3.setText(top3.getTitle());

            btnDownload1.init(activity, top1);
            btnDownload2.init(activity, top2);
            btnDownload3.init(activity, top3);

            // The arrow is made visible earlier in this method, so after a full bind its net state
            // is INVISIBLE.
            ivArrow.setVisibility(View.INVISIBLE);

            // Only the first tap in each 500 ms window gets through. The tapped icon view is
            // passed along with the game when the detail screen opens.
            RxView.clicks(ivTop1)
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            GameDetailActivity.start(activity, top1, ivTop1);
                        }
                    });

            RxView.clicks(ivTop2)
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            GameDetailActivity.start(activity, top2, ivTop2);
                        }
                    });

            RxView.clicks(ivTop3)
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            GameDetailActivity.start(activity, top3, ivTop3);
                        }
                    });
        }
    }

    /**
     * Holder for the subscribable-games strip, with a button that opens the full subscribe list.
     */
    public class SubscribeViewHolder extends HMBaseViewHolder {

        @BindView(R.id.topLine)
        View topLine;
        @BindView(R.id.bottomLine)
        View bottomLine;
        @BindView(R.id.subscribeLayout)
        GameSubscribeLayout subscribeLayout;
        @BindView(R.id.btnMore)
        View btnMore;

        public SubscribeViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
            layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);

            // Done once per holder, so every subscribe row keeps its top line hidden. The bottom
            // line is not changed here.
            topLine.setVisibility(View.GONE);

            subscribeLayout.setShowTime(true);

            // Wired in the constructor rather than in onBind because the target does not depend on
            // the item. Repeat taps within 1000 ms are dropped.
            RxView.clicks(btnMore)
                    .throttleFirst(1000, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            ActivityUtils.startActivity(activity, BtnSubscribeGameActivity.class);
                        }
                    });
        }

        @Override
        public void onBind(int position) {
            // The strip is filled from the shared gameList rather than from the item at this
            // position.
            subscribeLayout.init(gameList.getData().getSubscribeList());
        }
    }

    public class RecommendHolder extends HMBaseViewHolder {

        @BindView(R.id.layoutContainer)
        NewGameRecommendLayout layoutContainer;

        public RecommendHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void onBind(int position) {
            // Unlike the banner and subscribe rows, this row reads its nested games from its own
            // list item.
            layoutContainer.init(getItem(position).getGameList());
        }
    }

    /**
     * Holder for an ordinary new-game row: a date label, game info, a download or GM button, and a
     * media area.
     */
    public class ViewHolder extends HMBaseViewHolder {
        @BindView(R.id.layoutItem)
        View layoutItem;
        @BindView(R.id.layoutAddDate)
        View layoutAddDate;
        @BindView(R.id.tvAddDate)
        TextView tvAddDate;
        @BindView(R.id.llItem)
        View llItem;
        @BindView(R.id.ivGameIcon)
        ImageView ivGameIcon;
        @BindView(R.id.ivIconTag)
        ImageView ivIconTag;
        @BindView(R.id.tvTitle)
        TextView tvTitle;
        @BindView(R.id.tvSubTitle)
        TextView tvSubTitle;
        @BindView(R.id.tvBriefContent)
        TextView tvBriefContent;
        @BindView(R.id.ivTuijian)
        ImageView ivTuijian;
        @BindView(R.id.layoutTag)
        LinearLayout layoutTag;
        @BindView(R.id.tvOtherInfo)
        TextView tvOtherInfo;
        @BindView(R.id.tvDiscount)
        TextView tvDiscount;
        @BindView(R.id.downloadButton)
        DownloadButton downloadButton;
        @BindView(R.id.btnGmUrl)
        View btnGmUrl;
        @BindView(R.id.layoutContainer)
        FrameLayout layoutContainer;
        @BindView(R.id.tvInfo)
        TextView tvInfo;

        @BindView(R.id.videoPlayer)
        JCVideoPlayerInner videoPlayer;
        @BindView(R.id.imgThumb)
        ImageView imgThumb;

        public float aspectRatio = 0.5625f;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            // The dark-mode styling is applied once, when the holder is created. onBind never
            // re-evaluates darkMode, so rows that already exist keep their original colours.
            tvAddDate.setBackgroundColor(Color.WHITE);
            if (darkMode) {
                layoutItem.setBackgroundColor(Color.TRANSPARENT);
                tvTitle.setTextColor(Color.WHITE);
                tvOtherInfo.setTextColor(Color.WHITE);
                tvBriefContent.setTextColor(Color.WHITE);
            }

            LinearLayout.LayoutParams layoutVideoLP = (LinearLayout.LayoutParams) layoutContainer.getLayoutParams();
            // The height is (ScreenUtils.getScreenWidth() minus 56dp in px) times aspectRatio, and 0.5625 is
            // 9:16. With 1080 and a density of 3 (56dp = 168 px), that is (1080 - 168) * 0.5625 =
            // 513 px. The height is set once per holder, so changing aspectRatio afterwards has no
            // effect on an existing row.
            layoutVideoLP.height = (int) ((ScreenUtils.getScreenWidth() - DisplayUtils.dpToPx(56)) * aspectRatio);
            layoutContainer.setLayoutParams(layoutVideoLP);
        }

        @Override
        public void onBind(int position) {
            final BeanGame item = getItem(position);

            // Runs first, because it compares this item's label with the previous item's label to
            // decide whether the header is shown.
            bindDateHeader(position, item);
            GameInfoShowUtils.fillGameInfo(activity, item, ivGameIcon, tvTitle,
                    ivIconTag, tvBriefContent, layoutTag, tvOtherInfo, tvDiscount, ivTuijian, null);
            WidgetUtil.bindMainTitle(tvTitle, tvSubTitle, item);
            // The first ViewHolder to bind is recorded. Later binds leave the recorded player
            // unchanged.
            bindDownloadButton(item);

            // 记录第一个视频播放器, 供 releaseVideo 使用
            if (currentVideoPlayer == null) {
                currentVideoPlayer = videoPlayer;
            }
            imgThumb.setAdjustViewBounds(true);
            // A library-wide static setting that is applied again on every bind.
            JCVideoPlayer.setSaveProgress(true);
            String yxftitle = item.getYxftitle();
            // tvInfo is hidden when yxftitle is null or empty, so a recycled row never keeps the
            // previous item's text.
            if (!TextUtils.isEmpty(yxftitle)) {
                tvInfo.setVisibility(View.VISIBLE);
                tvInfo.setText(yxftitle);
            } else {
                tvInfo.setVisibility(View.GONE);
            }
            String videoThumb = item.getVideoThumb();
            String videoUrl = item.getVideoUrl();

            // Three cases. With a video URL, the player and thumbnail are shown. With no URL and
            // no thumbnail, the whole media area is GONE. With a thumbnail only, a rounded image
            // is shown and the player is hidden. Each change is posted to layoutContainer and runs
            // later on the UI thread.
            if (!isEmpty2(videoUrl)) {
                layoutContainer.post(new Runnable() {
                    @Override
                    public void run() {
                        layoutContainer.setVisibility(View.VISIBLE);
                        videoPlayer.setVisibility(View.VISIBLE);
                        imgThumb.setImageDrawable(null);
                        imgThumb.setVisibility(View.VISIBLE);
                        videoPlayer.setUp(videoUrl, 1, item.getTitle());
                        videoPlayer.setThumb(videoThumb);
                    }
                });
            } else {
                // A row with neither a video URL nor a thumbnail takes no vertical space for
                // media, despite the fixed height set in the constructor.
                if (isEmpty2(videoThumb)) {
                    layoutContainer.post(new Runnable() {
                        @Override
                        public void run() {
                            layoutContainer.setVisibility(View.GONE);
                            videoPlayer.setVisibility(View.GONE);
                            imgThumb.setVisibility(View.GONE);
                        }
                    });
                } else {
                    layoutContainer.post(new Runnable() {
                        @Override
                        public void run() {
                            layoutContainer.setVisibility(View.VISIBLE);
                            videoPlayer.setVisibility(View.GONE);
                            imgThumb.setVisibility(View.VISIBLE);
                            // The placeholder drawable is shown while the thumbnail loads.
                            GlideUtils.loadRoundedWithQuality(activity, videoThumb, imgThumb,
                                    8, R.drawable.shape_place_holder, 95);
                        }
                    });
                }
            }

            // A thumbnail tap opens the detail screen only when there is no video URL. When a
            // video exists, this handler does nothing.
            RxView.clicks(imgThumb)
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            if (isEmpty2(videoUrl)) {
                                GameDetailActivity.start(activity, item, ivGameIcon, null, null);
                            }
                        }
                    });

            // A tap anywhere on the row opens the detail screen. The discount view is passed only
            // when it is currently shown, otherwise null.
            RxView.clicks(itemView)
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            GameDetailActivity.start(activity, item, ivGameIcon, null, tvDiscount.isShown() ? tvDiscount : null, null);
                        }
                    });
        }

        /**
         * The header is shown on the first row, or when this row's label text differs from the
         * previous row's. For row types 1, 1, 2 the headers appear at positions 0 and 2. For types
         * 1, 3, 0 none appears at position 2, because type 3 also maps to the recent-new-games
         * text.
         */
        public final void bindDateHeader(int position, BeanGame item) {
            String dateText1 = getTagText(item);
            boolean shouldShowHeader = false;

            if (position == 0) {
                shouldShowHeader = true;
            } else {
                BeanGame preItem = getItem(position - 1);
                String dateText2 = getTagText(preItem);

                // Labels are compared as strings, so any two types that map to the same text share
                // one header.
                if (!dateText1.equals(dateText2)) {
                    shouldShowHeader = true;
                }
            }
            showDateHeader(dateText1, shouldShowHeader);
        }

        /**
         * Each bind resets the row to show the download button, because a recycled holder may
         * still be showing the GM button from an earlier item.
         */
        public final void bindDownloadButton(final BeanGame item) {
            btnGmUrl.setVisibility(View.GONE);
            downloadButton.setVisibility(View.VISIBLE);
            downloadButton.init(activity, item);
            downloadButton.setExternalListener(new DownloadButton.ExternalListener() {
                @Override
                public void onInfoChanged(DownloadInfo info) {
                    if (info != null) {
                        // Swaps to the GM button only when the reported state is 5, the package is
                        // installed, and the item has a non-empty GM URL. A null info is ignored.
                        if (5 == info.getState() && isGameInstalled(item)) {
                            if (!isEmpty2(item.getGmUrl())) {
                                showGmButton(item);
                            }
                        }
                    }
                }
            });

        }

        /**
         * Replaces the download button with the GM button. A click, throttled to 500 ms, opens the
         * item's GM URL in the web view and logs the into_gm_form_list event.
         */
        public final void showGmButton(final BeanGame item) {
            downloadButton.setVisibility(View.GONE);
            btnGmUrl.setVisibility(View.VISIBLE);
            RxView.clicks(btnGmUrl)
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            GMWebViewActivity.start3733(activity, item.getGmUrl());
                            UmengMagic.getInstance().onEvent(activity, "into_gm_form_list");
                        }
                    });
        }

        /**
         * Both branches set llItem's padding: 12 dp on top when the header shows, zero otherwise.
         * This keeps a recycled row from carrying over padding from an earlier bind.
         */
        public final void showDateHeader(String dateText, boolean isShow) {
            int padding = DisplayUtils.dpToPx(12);
            if (isShow) {
                tvAddDate.setText(dateText);
                layoutAddDate.setVisibility(View.VISIBLE);

                llItem.setPadding(0, padding, 0, 0);
            } else {
                layoutAddDate.setVisibility(View.GONE);

                llItem.setPadding(0, 0, 0, 0);
            }
        }

        /**
         * Returns an empty string for null, so equals in bindDateHeader never sees null. Type 1
         * gives the starting-today text, type 2 the started-yesterday text, and every other type
         * the recent-new-games text. The activity is always the context used.
         */
        public final String getTagText(BeanGame item) {
            if (item == null) {
                return "";
            }
            Context context = null;
            int strId = 0;
            if (item.getViewType() == 1) {
                context = activity;
                strId = R.string.starting_today;
            } else if (item.getViewType() == 2) {
                context = activity;
                strId = R.string.it_started_yesterday;
            } else {
                context = activity;
                strId = R.string.recent_new_tour;
            }
            return context.getString(strId);
        }

        /**
         * Returns false for a null bean or an empty package name. Otherwise it asks ApkUtils
         * whether that package is installed.
         */
        public final boolean isGameInstalled(BeanGame bean) {
            if (bean == null) {
                return false;
            }
            String packageName = bean.getPackageName();
            if (TextUtils.isEmpty(packageName)) {
                return false;
            }
            return ApkUtils.isPackageInstalled(activity, packageName);
        }

        /**
         * With no previous item, or a previous item whose label text differs, the row gets the
         * shape_white_r12_bottom drawable. When the labels match, it gets plain white instead.
         */
        public final void updateItemBackground(BeanGame item, BeanGame preItem) {
            String currentTag = getTagText(item);
            if (preItem == null) {
                layoutItem.setBackgroundResource(R.drawable.shape_white_r12_bottom);
                return;
            }
            if (currentTag.equals(getTagText(preItem))) {
                layoutItem.setBackgroundColor(Color.WHITE);
            } else {
                layoutItem.setBackgroundResource(R.drawable.shape_white_r12_bottom);
            }
        }

    }

    /**
     * Only stores the reference and does not refresh any rows, so the caller has to notify the
     * adapter itself.
     */
    public void setJBeanGameList(JBeanGameList gameList) {
        this.gameList = gameList;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Affects only the first recorded player. It does nothing if no normal row has bound yet.
     */
    public void releaseVideo() {
        if (currentVideoPlayer != null) {
            currentVideoPlayer.restoreVolume();
        }
    }

}
