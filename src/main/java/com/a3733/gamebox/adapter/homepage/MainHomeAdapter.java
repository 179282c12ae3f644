/*
 * Adapter for a home-page RecyclerView where each BeanCommon item picks its own row layout through
 * its view type. onCreate maps that type to one of several holders, and each holder's onBind
 * fetches its bean by position and fills its views. Game sections do not build their rows
 * directly: they hand a TagGroup adapter that calls createGameItemView, createVideoItemView or
 * createAcceleratorItemView for each game. The adapter keeps references to up to four floating
 * buttons so the last row can leave room below itself. It also reads activity, darkMode and state
 * from HMBaseAdapter.
 */
package com.a3733.gamebox.adapter.homepage;

import android.app.Activity;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.melsavio.libraries.base.HMBaseAdapter;
import cn.melsavio.libraries.base.HMBaseViewHolder;
import cn.melsavio.libraries.glide.GlideUtils;
import cn.melsavio.libraries.util.DisplayUtils;
import cn.melsavio.libraries.widget.TagGroup;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanCommon;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.JBeanIndexIndex;
import com.a3733.gamebox.bean.homepage.BeanHomeCollect;
import com.a3733.gamebox.bean.homepage.BeanHomeFoot;
import com.a3733.gamebox.bean.homepage.BeanHomeGameCate;
import com.a3733.gamebox.download.DownloadButton;
import com.a3733.gamebox.ui.MainActivity;
import com.a3733.gamebox.ui.collect.GameCollectMainActivity;
import com.a3733.gamebox.ui.game.GameDetailActivity;
import com.a3733.gamebox.ui.index.BtnGameMoreListActivity;
import com.a3733.gamebox.util.AppUtils;
import com.a3733.gamebox.util.GameInfoShowUtils;
import com.a3733.gamebox.util.Navigation;
import com.a3733.gamebox.util.WidgetUtil;
import com.a3733.gamebox.widget.AutoHeightBanner;
import com.a3733.gamebox.widget.GameRebateSwitcher;
import com.a3733.gamebox.widget.HomePageFootLayout;
import com.a3733.gamebox.widget.HomePageGameCateLayout;
import com.a3733.gamebox.widget.HomePagePlayerRecommendLayout;
import com.a3733.gamebox.widget.HomePageRoleTradingLayout;
import com.a3733.gamebox.widget.HomePageUpLayout;
import com.a3733.gamebox.widget.JCVideoPlayerInner;
import com.a3733.gamebox.widget.UperPlayLayout;
import com.a3733.gamebox.widget.action.TabActionLayout;
import com.blankj.utilcode.util.ScreenUtils;
import com.jakewharton.rxbinding2.view.RxView;
import com.youth.banner.config.IndicatorConfig;
import com.youth.banner.indicator.RectangleIndicator;
import com.youth.banner.transformer.AlphaPageTransformer;
import com.youth.banner.util.BannerUtils;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayer;

import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * activity, darkMode, state, getItem, inflateView and isEmpty2 are not declared here, so they come
 * from HMBaseAdapter. Every holder reads activity as its Context, and the banner holders also cast
 * it to LifecycleOwner.
 */
public class MainHomeAdapter extends HMBaseAdapter<BeanCommon> {

    /**
     * These fields are only read by onBindViewHolder, which counts the visible ones. A null
     * reference counts the same as a hidden button.
     */
    public View floatingBtn1, floatingBtn2, floatingBtn3, floatingBtn4;
    public int spanCount = 3;

    public MainHomeAdapter(Activity context) {
        super(context);
    }

    /**
     * The type comes from the bean itself, so it must equal one of the ViewType constants for
     * onCreate to build a real holder. Any other value falls through to the hidden default holder.
     */
    @Override
    public int getItemViewType(int position, BeanCommon item) {
        return item.getViewType();
    }

    /**
     * The resize runs later on the UI thread through post, not during this call, and it sets both
     * sides to DisplayUtils.b(60). A null button is skipped without error.
     */
    public void setFloatingSize(View floatingBtn) {
        if (floatingBtn != null) {
            floatingBtn.post(new Runnable() {
                @Override
                public void run() {
                    floatingBtn.getLayoutParams().width = DisplayUtils.b(60);
                    floatingBtn.getLayoutParams().height = DisplayUtils.b(60);
                    floatingBtn.requestLayout();
                }
            });
        }
    }

    /**
     * Stores all four references before sizing them, so onBindViewHolder can count them on the
     * next bind. Call this before the last row is bound, or that row's bottom margin will not
     * account for the buttons.
     */
    public void setFloatingBtn(View floatingBtn1, View floatingBtn2, View floatingBtn3, View floatingBtn4) {
        this.floatingBtn1 = floatingBtn1;
        this.floatingBtn2 = floatingBtn2;
        this.floatingBtn3 = floatingBtn3;
        this.floatingBtn4 = floatingBtn4;
        setFloatingSize(floatingBtn1);
        setFloatingSize(this.floatingBtn2);
        setFloatingSize(this.floatingBtn3);
        setFloatingSize(this.floatingBtn4);
    }


    /**
     * Builds one row of an ordinary game section. In darkMode the row background becomes
     * transparent and the texts turn white. The add-date block is always hidden. The button block
     * is hidden whenever AppUtils.isAppTypeTwoPackage(activity) is true.
     */
    private View createGameItemView(final BeanGame game) {
        View itemView = View.inflate(activity, R.layout.item_game_list, null);
        View layoutItem = itemView.findViewById(R.id.layoutItem);
        View layoutAddDate = itemView.findViewById(R.id.layoutAddDate);
        View layoutBtn = itemView.findViewById(R.id.layoutBtn);
        ImageView ivGameIcon = itemView.findViewById(R.id.ivGameIcon);
        ImageView ivTuijian = itemView.findViewById(R.id.ivTuijian);
        TextView tvName = itemView.findViewById(R.id.tvTitle);
        TextView tvSubTitle = itemView.findViewById(R.id.tvSubTitle);
        TextView tvCategoryName = itemView.findViewById(R.id.tvDiscount);
        LinearLayout layoutTag = itemView.findViewById(R.id.layoutTag);
        TextView tvContent = itemView.findViewById(R.id.tvOtherInfo);
        TextView tvBrief = itemView.findViewById(R.id.tvBriefContent);
        DownloadButton tvDownload = itemView.findViewById(R.id.downloadButton);

        if (darkMode) {
            layoutItem.setBackgroundColor(Color.TRANSPARENT);
            tvName.setTextColor(Color.WHITE);
            tvContent.setTextColor(Color.WHITE);
            tvBrief.setTextColor(Color.WHITE);
        }
        layoutAddDate.setVisibility(View.GONE);

        // The null arguments leave those slots of fillGameInfo unfilled. Every other view found
        // above is passed in for the helper to populate.
        GameInfoShowUtils.fillGameInfo(activity, game, ivGameIcon, tvName, null, tvBrief, layoutTag, tvContent, tvCategoryName, ivTuijian, null);
        WidgetUtil.bindMainTitle(tvName, tvSubTitle, game);

        tvDownload.init(activity, game);
        // The download button is still initialised above even when this check hides its block.
        layoutBtn.setVisibility(AppUtils.isAppTypeTwoPackage(activity) ? View.GONE : View.VISIBLE);

        // throttleFirst lets only the first tap in each 500 ms window through. A quick double tap
        // therefore starts GameDetailActivity once, with the icon passed along as the shared view.
        RxView.clicks(itemView)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        GameDetailActivity.start(activity, game, ivGameIcon);
                    }
                });
        return itemView;
    }

    /**
     * Height-to-width ratio of the video area: 9 / 16 = 0.5625. It scales the container height in
     * createVideoItemView.
     */
    public float videoAspectRatio = 9f / 16f;

    /**
     * Returns null for a null game, and the TagGroup adapter passes that null on unchanged.
     * Otherwise it builds one video row whose media area has three possible states, chosen by
     * which of the video URL and thumbnail URL are present.
     */
    private View createVideoItemView(final BeanGame game) {
        if (game == null) {
            return null;
        }
        View itemView = View.inflate(activity, R.layout.item_game_list_video, null);
        final JCVideoPlayerInner videoPlayer = itemView.findViewById(R.id.videoPlayer);
        final ImageView thumbImage = itemView.findViewById(R.id.imgThumb);
        final FrameLayout container = itemView.findViewById(R.id.layoutContainer);
        final ImageView gameIcon = itemView.findViewById(R.id.ivGameIcon);
        final TextView tvGameTitle = itemView.findViewById(R.id.tvTitle);
        TextView tvSubTitle = itemView.findViewById(R.id.tvSubTitle);
        final LinearLayout llTopLayout = itemView.findViewById(R.id.llTopLayout);
        ImageView tIvTuijian = itemView.findViewById(R.id.ivTuijian);
        TextView tvBriefContent = itemView.findViewById(R.id.tvBriefContent);
        TextView tvServer = itemView.findViewById(R.id.tvServer);
        TextView tvInfo = itemView.findViewById(R.id.tvInfo);

        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) container.getLayoutParams();
        // The container height is videoAspectRatio times (ScreenUtils.getScreenWidth() minus
        // DisplayUtils.b(70)). For example, with 1080 and 210 the height is (int)(870 * 9 / 16) =
        // 489.
        int screenH = ScreenUtils.getScreenWidth() - DisplayUtils.b(70);
        layoutParams.height = (int) (screenH * videoAspectRatio);
        container.setLayoutParams(layoutParams);
        // The thumbnail keeps its drawable's aspect ratio inside the fixed-height container.
        thumbImage.setAdjustViewBounds(true);

        // Set every time a video row is built, before setUp is called on the player.
        JCVideoPlayer.setSaveProgress(false);
        final String videoThumb = game.getVideoThumb();
        final String videoUrl = game.getVideoUrl();
        // Priority: a video URL shows the player with the thumbnail as its cover. Only a thumbnail
        // shows the image through Glide with the player gone. Neither hides the whole media area.
        // Each branch is applied later on the UI thread through container.post.
        if (!isEmpty2(videoUrl)) {
            container.post(new Runnable() {
                @Override
                public void run() {
                    container.setVisibility(View.VISIBLE);
                    videoPlayer.setVisibility(View.VISIBLE);
                    // The old drawable is cleared so a reused image view does not show a stale
                    // picture before setThumb runs.
                    thumbImage.setImageDrawable(null);
                    thumbImage.setVisibility(View.VISIBLE);
                    videoPlayer.setUp(videoUrl, 1, game.getTitle());
                    videoPlayer.setThumb(videoThumb);
                }
            });
        } else if (!isEmpty2(videoThumb)) {
            container.post(new Runnable() {
                @Override
                public void run() {
                    container.setVisibility(View.VISIBLE);
                    videoPlayer.setVisibility(View.GONE);
                    thumbImage.setVisibility(View.VISIBLE);
                    GlideUtils.s(activity, videoThumb, thumbImage, 8, R.drawable.shape_place_holder, 95);
                }
            });
        } else {
            container.post(new Runnable() {
                @Override
                public void run() {
                    container.setVisibility(View.GONE);
                    videoPlayer.setVisibility(View.GONE);
                    thumbImage.setVisibility(View.GONE);
                }
            });
        }
        // Subscribed for every row, but the handler below does nothing when a video URL exists, so
        // only rows without a video react to this tap.
        RxView.clicks(thumbImage)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        // Without a video the thumbnail opens the game details
                        if (isEmpty2(videoUrl)) {
                            GameDetailActivity.start(activity, game, gameIcon, null, null);
                        }
                    }
                });


        // The trailing false is the flag this variant of the helper takes, and the nulls skip the
        // tag, info and category slots that this layout lacks.
        GameInfoShowUtils.fillGameInfoWithFlag(activity, game, gameIcon, tvGameTitle, null, tvBriefContent, null, null,null,tIvTuijian,null,false);
        WidgetUtil.bindMainTitle(tvGameTitle, tvSubTitle, game);
        // TextUtils.isEmpty treats both null and "" as empty, so either value hides the row.
        // tvInfo below follows the same rule using getYxftitle.
        String serviceDate = game.getServiceDate();
        if (!TextUtils.isEmpty(serviceDate)) {
            tvServer.setVisibility(View.VISIBLE);
            tvServer.setText(serviceDate);
        } else {
            tvServer.setVisibility(View.GONE);
        }
        String yxftitle = game.getYxftitle();
        if (!TextUtils.isEmpty(yxftitle)) {
            tvInfo.setVisibility(View.VISIBLE);
            tvInfo.setText(yxftitle);
        } else {
            tvInfo.setVisibility(View.GONE);
        }
        // Unlike the thumbnail, the top block opens the details screen whether or not the row has
        // a video.
        RxView.clicks(llTopLayout)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        GameDetailActivity.start(activity, game, gameIcon, null, null);
                    }
                });

        return itemView;
    }

    /**
     * One holder class serves all four game-list view types. The viewType captured at creation
     * decides whether the rows are video rows (TYPE_GAME_LIST_4) or plain game rows. A section may
     * also show a carousel of collections and a single collection card below the games.
     */
    public class GameListHolder extends HMBaseViewHolder {
        /**
         * Holders are rebound many times, so this flag makes sure the banner registers the
         * activity as its lifecycle owner only once per holder.
         */
        private boolean bannerObserverAdded;

        @BindView(R.id.rvRoot)
        RelativeLayout rvRoot;
        @BindView(R.id.ivGameIcon)
        ImageView ivGameIcon;
        @BindView(R.id.tvTitle)
        TextView tvTitle;
        @BindView(R.id.tvSubTitle)
        TextView tvSubTitle;
        @BindView(R.id.llMore)
        LinearLayout llMore;
        @BindView(R.id.tagGroup)
        TagGroup tagGroup;
        @BindView(R.id.tvGameTitle)
        TextView tvGameTitle;
        @BindView(R.id.llCollectLayout)
        LinearLayout llCollectLayout;
        @BindView(R.id.banner)
        AutoHeightBanner mBanner;
        @BindView(R.id.indicator)
        RectangleIndicator indicator;

        public int viewType;
        /**
         * Height-to-width ratio for the carousel and the collection image. For example, a width of
         * 1000 px gives a height of (int)(1000 * 0.5635) = 563.
         */
        public float imageRatio = 0.5635F;

        public GameListHolder(View itemView, int viewType) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            this.viewType = viewType;
        }

        @Override
        public void onBind(int position) {
            // A null bean returns before any view is touched, so the holder keeps whatever it
            // showed for its previous item.
            BeanCommon bean = getItem(position);
            if (bean == null) {
                return;
            }
            tvTitle.setText(bean.getHeaderTitle());
            if (!TextUtils.isEmpty(bean.getSubTitle())) {
                tvSubTitle.setVisibility(View.VISIBLE);
                tvSubTitle.setText(bean.getSubTitle());
            } else {
                tvSubTitle.setVisibility(View.GONE);
            }

            List<BeanGame> gameList = bean.getGameList();
            if (gameList != null && !gameList.isEmpty()) {
                tagGroup.setVisibility(View.VISIBLE);
                llMore.setVisibility(View.VISIBLE);
                // At most 5 rows are shown: a list of 8 games is cut to the first 5, and the rest
                // are reached through the "more" link. subList returns a view backed by the bean's
                // own list, not a copy.
                if (gameList.size() > 5) {
                    gameList = gameList.subList(0, 5);
                }
                // The anonymous TagAdapter needs an effectively final list to capture, because
                // gameList may have been reassigned above.
                final List<BeanGame> tagList = gameList;
                // a() reports the row count and b() builds the row for a position. The tag string
                // passed to b() is ignored.
                tagGroup.setTagAdapter(new TagGroup.TagAdapter() {
                    @Override
                    public int a() {
                        return tagList.size();
                    }

                    @Override
                    public View b(String tag, int position) {
                        if (viewType == ViewType.TYPE_GAME_LIST_4) {
                            return createVideoItemView(tagList.get(position));
                        }
                        return createGameItemView(tagList.get(position));
                    }
                });

                RxView.clicks(llMore)
                        .throttleFirst(1000, TimeUnit.MILLISECONDS)
                        .subscribe(new Consumer<Object>() {
                            @Override
                            public void accept(Object o) throws Exception {
                                // The "more" screen receives this section's view type and header
                                // title, so each section type opens its own list.
                                BtnGameMoreListActivity.start(activity, bean.getViewType(), bean.getHeaderTitle());
                            }
                        });
            } else {
                tagGroup.setVisibility(View.GONE);
                llMore.setVisibility(View.GONE);
            }

            List<BeanHomeCollect> collectList = bean.getCollectList();
            if (collectList != null && !collectList.isEmpty()) {
                mBanner.setVisibility(View.VISIBLE);
                indicator.setVisibility(View.VISIBLE);
                // The observer is added only on the first bind that has collections. Later binds
                // only replace the adapter and restyle the banner.
                if (!bannerObserverAdded) {
                    mBanner.addBannerLifecycleObserver((LifecycleOwner) activity);
                    bannerObserverAdded = true;
                }
                // A new adapter is built on every bind, so the carousel always reflects the
                // current bean's list.
                BannerCollectAdapter bannerAdapter = new BannerCollectAdapter(activity, collectList);
                mBanner.setAdapter(bannerAdapter);
                // Carousel width is the first entry of DisplayUtils.c(activity) minus
                // DisplayUtils.b(30). setHeight derives the height from that width and imageRatio.
                int[] screen = DisplayUtils.c(activity);
                int width = screen[0] - DisplayUtils.b(30);
                mBanner.setHeight(width, imageRatio);
                mBanner.setIndicator(indicator, false);
                mBanner.setIndicatorGravity(IndicatorConfig.Direction.CENTER);
                mBanner.setIndicatorSelectedColor(Color.parseColor("#FE6600"));
                mBanner.setIndicatorNormalColor(Color.parseColor("#EBEBEB"));
                mBanner.setIndicatorSpace(BannerUtils.dp2px(3));
                mBanner.setIndicatorWidth(BannerUtils.dp2px(5), BannerUtils.dp2px(13));
                mBanner.setIndicatorHeight(BannerUtils.dp2px(5));
                mBanner.setBannerRound(BannerUtils.dp2px(10));
                // Pages advance every 5000 ms (5 seconds).
                mBanner.setLoopTime(5000L);
            } else {
                mBanner.setVisibility(View.GONE);
                indicator.setVisibility(View.GONE);
            }
            BeanHomeCollect collect = bean.getCollect();
            if (collect != null) {
                llCollectLayout.setVisibility(View.VISIBLE);
                String collectImgUrl = collect.getBanner();
                // The card width is the display width in pixels minus DisplayUtils.b(30), and the
                // height is width times imageRatio. If that width comes to 1000, the height is
                // 563.
                ivGameIcon.getLayoutParams().width = activity.getResources().getDisplayMetrics().widthPixels - DisplayUtils.b(30);
                ivGameIcon.getLayoutParams().height = (int) (ivGameIcon.getLayoutParams().width * imageRatio);
                ivGameIcon.requestLayout();
                GlideUtils.r(activity, collectImgUrl, ivGameIcon, 10, R.drawable.shape_place_holder);
                tvGameTitle.setText(collect.getTitle());
                RxView.clicks(llCollectLayout)
                        .throttleFirst(1000, TimeUnit.MILLISECONDS)
                        .subscribe(new Consumer<Object>() {
                            @Override
                            public void accept(Object o) throws Exception {
                                // Captures this bind's collect, so a tap opens the collection that
                                // the card is currently showing.
                                GameCollectMainActivity.start(activity, collect, ivGameIcon, collect.getBanner());
                            }
                        });
            } else {
                llCollectLayout.setVisibility(View.GONE);
            }


            // The whole section hides only when it has no games, no carousel entries and no
            // collection card. Any one of the three keeps it visible.
            if ((gameList != null && !gameList.isEmpty())
                    || (collectList != null && !collectList.isEmpty())
                    || collect != null) {
                rvRoot.setVisibility(View.VISIBLE);
            } else {
                rvRoot.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Accelerator section: shows up to 4 games in half-width tiles plus an optional collection
     * card, with the same "more" link as the game-list sections.
     */
    public class GameAcceleratorHolder extends HMBaseViewHolder {
        @BindView(R.id.rvRoot)
        RelativeLayout rvRoot;
        @BindView(R.id.ivGameIcon)
        ImageView ivGameIcon;
        @BindView(R.id.tvTitle)
        TextView tvTitle;
        @BindView(R.id.tvSubTitle)
        TextView tvSubTitle;
        @BindView(R.id.llMore)
        LinearLayout llMore;
        @BindView(R.id.tagGroup)
        TagGroup tagGroup;
        @BindView(R.id.tvGameTitle)
        TextView tvGameTitle;
        @BindView(R.id.llCollectLayout)
        LinearLayout llCollectLayout;

        public float imageRatio = 0.5635F;

        public GameAcceleratorHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void onBind(int position) {
            // As in GameListHolder, a null bean leaves the previous content on screen.
            BeanCommon bean = getItem(position);
            if (bean == null) {
                return;
            }
            tvTitle.setText(bean.getHeaderTitle());
            if (!TextUtils.isEmpty(bean.getSubTitle())) {
                tvSubTitle.setVisibility(View.VISIBLE);
                tvSubTitle.setText(bean.getSubTitle());
            } else {
                tvSubTitle.setVisibility(View.GONE);
            }

            List<BeanGame> gameList = bean.getGameList();
            if (gameList != null && !gameList.isEmpty()) {
                tagGroup.setVisibility(View.VISIBLE);
                llMore.setVisibility(View.VISIBLE);
                // Caps the section at 4 games. A longer list is cut to its first 4, again as a
                // view backed by the bean's list.
                if (gameList.size() > 4) {
                    gameList = gameList.subList(0, 4);
                }
                // Each tile gets half of the display width left after the TagGroup's horizontal
                // padding, minus 1 px. With a 1080 px display and 20 px padding on each side:
                // (1080 - 40 - 1) / 2 = 519 (integer division).
                int tagWidth = tagGroup.getPaddingLeft() + tagGroup.getPaddingRight();
                int width = (activity.getResources().getDisplayMetrics().widthPixels
                        - tagWidth
                        - 1) / 2;
                final List<BeanGame> tagList = gameList;
                tagGroup.setTagAdapter(new TagGroup.TagAdapter() {
                    @Override
                    public int a() {
                        return tagList.size();
                    }

                    @Override
                    public View b(String s, int i) {
                        return createAcceleratorItemView(tagList.get(i), width);
                    }
                });

                RxView.clicks(llMore)
                        .throttleFirst(1000, TimeUnit.MILLISECONDS)
                        .subscribe(new Consumer<Object>() {
                            @Override
                            public void accept(Object o) throws Exception {
                                BtnGameMoreListActivity.start(activity, bean.getViewType(), bean.getHeaderTitle());
                            }
                        });
            } else {
                tagGroup.setVisibility(View.GONE);
                llMore.setVisibility(View.GONE);
            }

            BeanHomeCollect collect = bean.getCollect();
            if (collect != null) {
                llCollectLayout.setVisibility(View.VISIBLE);
                String collectImgUrl = collect.getBanner();
                // The same sizing rule as the game-list collection card: display width minus
                // DisplayUtils.b(30), with height equal to width times 0.5635.
                ivGameIcon.getLayoutParams().width = activity.getResources().getDisplayMetrics().widthPixels - DisplayUtils.b(30);
                ivGameIcon.getLayoutParams().height = (int) (ivGameIcon.getLayoutParams().width * imageRatio);
                ivGameIcon.requestLayout();
                GlideUtils.r(activity, collectImgUrl, ivGameIcon, 10, R.drawable.shape_place_holder);
                tvGameTitle.setText(collect.getTitle());
            } else {
                llCollectLayout.setVisibility(View.GONE);
            }

            // The section hides only when there are no games and no collection card.
            if ((gameList != null && !gameList.isEmpty())
                    || (collect != null)) {
                rvRoot.setVisibility(View.VISIBLE);
            } else {
                rvRoot.setVisibility(View.GONE);
            }
            // Subscribed on every bind, even when collect is null. In that case llCollectLayout
            // has just been set to GONE, so it receives no taps.
            RxView.clicks(llCollectLayout)
                    .throttleFirst(1000, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            GameCollectMainActivity.start(activity, collect, ivGameIcon, collect.getBanner());
                        }
                    });
        }
    }


    /**
     * Builds one accelerator tile at the fixed width computed by the caller, with a height that
     * wraps its content. A tap opens GameDetailActivity without a shared icon view, and dark mode
     * clears the background and whitens the title.
     */
    private View createAcceleratorItemView(final BeanGame game, int width) {
        View itemView = View.inflate(activity, R.layout.view_home_game_accelerator, null);
        ImageView iv = itemView.findViewById(R.id.iv);
        TextView tv = itemView.findViewById(R.id.tv_title);
        View layoutItem = itemView.findViewById(R.id.layoutItem);
        if (darkMode) {
            layoutItem.setBackgroundColor(Color.TRANSPARENT);
            tv.setTextColor(Color.WHITE);
        }
        // Loads the game's title image rather than its icon into the tile.
        GlideUtils.s(activity, game.getTitleimg(), iv, 5, R.drawable.shape_place_holder, 95);
        tv.setText(game.getTitle());
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT);
        itemView.setLayoutParams(layoutParams);
        RxView.clicks(itemView)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        GameDetailActivity.start(activity, game);
                    }
                });

        return itemView;
    }

    /**
     * Single-line rebate ticker that slides its text up when it switches entries.
     */
    public class GameRebateHolder extends HMBaseViewHolder {

        public GameRebateSwitcher rebateSwitcher;

        public GameRebateHolder(View itemView) {
            super(itemView);
            // onCreate inflates this layout with a null parent, which leaves the root without
            // RecyclerView layout params. Setting MATCH_PARENT x WRAP_CONTENT here keeps the row
            // full width.
            itemView.setLayoutParams(new RecyclerView.LayoutParams(
                    RecyclerView.LayoutParams.MATCH_PARENT,
                    RecyclerView.LayoutParams.WRAP_CONTENT));
            rebateSwitcher = itemView.findViewById(R.id.textSwitcher);
            rebateSwitcher.setInAnimation(AnimationUtils.loadAnimation(activity, R.anim.slide_in_up));
            rebateSwitcher.setOutAnimation(AnimationUtils.loadAnimation(activity, R.anim.slide_out_up));
        }

        @Override
        public void onBind(int position) {
            BeanCommon bean = getItem(position);
            rebateSwitcher.init(activity, bean.getRebate());
        }
    }

    /**
     * Adds a bottom margin below the final row once the list reports NO_MORE, so the floating
     * buttons do not cover it.
     */
    @Override
    public void onBindViewHolder(HMBaseViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        // Leave room below the last item for the visible floating buttons
        if (state == State.NO_MORE && isLastPosition(position)) {
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) holder.itemView.getLayoutParams();
            // Starts from 10, adds 60 for each visible button, subtracts 42 and clamps the result
            // at 0. Two visible buttons give 10 + 120 - 42 = 88, passed to DisplayUtils.b. With
            // none visible, 10 - 42 = -32 is clamped to 0.
            int bottom = 10;
            bottom += (floatingBtn1 != null && floatingBtn1.getVisibility() == View.VISIBLE) ? 60 : 0;
            bottom += (floatingBtn2 != null && floatingBtn2.getVisibility() == View.VISIBLE) ? 60 : 0;
            bottom += (floatingBtn3 != null && floatingBtn3.getVisibility() == View.VISIBLE) ? 60 : 0;
            bottom += (floatingBtn4 != null && floatingBtn4.getVisibility() == View.VISIBLE) ? 60 : 0;
            bottom = Math.max(bottom - 42, 0);
            layoutParams.bottomMargin = DisplayUtils.b(bottom);
            holder.itemView.setLayoutParams(layoutParams);
        }
    }


    /**
     * Holds a TabActionLayout created in code and hands it the bean's tab-action data on each
     * bind.
     */
    public class TabActionHolder extends HMBaseViewHolder {

        public TabActionLayout tabActionLayout;

        public TabActionHolder(TabActionLayout layout) {
            super(layout);
            this.tabActionLayout = layout;
        }

        @Override
        public void onBind(int position) {
            BeanCommon bean = getItem(position);
            // No null check: a null item at this position would throw on getTabAction.
            tabActionLayout.init(activity, bean.getTabAction());
        }
    }

    /**
     * Custom layout types are created in code with the activity as context, and the list-style
     * types inflate XML layouts through inflateView with the parent. The rebate row is inflated
     * without a parent, which is why GameRebateHolder sets its own layout params.
     */
    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        switch (viewType) {
            // Four game-list types share one layout and holder. The type is passed in so the
            // holder can choose video rows for TYPE_GAME_LIST_4.
            case ViewType.TYPE_GAME_LIST:
            case ViewType.TYPE_GAME_LIST_2:
            case ViewType.TYPE_GAME_LIST_3:
            case ViewType.TYPE_GAME_LIST_4:
                return new GameListHolder(inflateView(parent, R.layout.item_game_list_home_page), viewType);
            case ViewType.TYPE_ACCELERATOR:
                return new GameAcceleratorHolder(inflateView(parent, R.layout.item_game_list_accelerator));
            case ViewType.TYPE_REBATE:
                return new GameRebateHolder(LayoutInflater.from(activity).inflate(R.layout.switcher_home_page_tip, null));
            case ViewType.TYPE_TAB_ACTION:
                return new TabActionHolder(new TabActionLayout(activity));
            case ViewType.TYPE_FOOTER:
                return new FooterHolder(new HomePageFootLayout(activity));
            case ViewType.TYPE_GAME_CATE:
                return new GameCateHolder(new HomePageGameCateLayout(activity));
            case ViewType.TYPE_ROLE_TRADING:
                return new RoleTradingHolder(new HomePageRoleTradingLayout(activity));
            case ViewType.TYPE_PLAYER_RECOMMEND:
                return new PlayerRecommendHolder(new HomePagePlayerRecommendLayout(activity));
            case ViewType.TYPE_BANNER:
                return new BannerHolder(inflateView(parent, R.layout.item_home_banner));
            case ViewType.TYPE_UP:
                return new UpHolder(new HomePageUpLayout(activity));
            case ViewType.TYPE_UPER_PLAY:
                return new UperPlayHolder(new UperPlayLayout(activity));
            case ViewType.TYPE_HOT_ACTIVITY:
                return new HotActivityHolder(inflateView(parent, R.layout.item_game_list_hot_activity));
            default:
                // Any unmapped view type gets an empty placeholder view that hides itself on bind,
                // so an unknown server type takes up no space instead of failing.
                return new HMBaseViewHolder(new View(activity)) {
                    @Override
                    public void onBind(int position) {
                        itemView.setVisibility(View.GONE);
                    }
                };
        }
    }


    /**
     * Acts only when the host activity is a MainActivity. It passes an empty string as the class
     * index to that activity's setGameHallFragmentClassIndex.
     */
    @Override
    public void onFooterClick() {
        if (activity instanceof MainActivity) {
            MainActivity mainActivity = (MainActivity) activity;
            mainActivity.setGameHallFragmentClassIndex("");
        }
    }

    public class FooterHolder extends HMBaseViewHolder {

        public HomePageFootLayout footLayout;

        public FooterHolder(View itemView) {
            super(itemView);
            // The cast requires the item view to be a HomePageFootLayout, and onCreate always
            // passes one for TYPE_FOOTER. The layout-backed holders below rely on the same
            // pairing.
            footLayout = (HomePageFootLayout) itemView;
        }

        @Override
        public void onBind(int position) {
            BeanCommon bean = getItem(position);
            if (bean == null) {
                return;
            }
            // The footer list is passed through as-is, so the layout's initData receives null if
            // the bean has none.
            List<BeanHomeFoot> bannerBeans = bean.getFootList();
            footLayout.initData(activity, bannerBeans);
        }
    }

    public class GameCateHolder extends HMBaseViewHolder {

        public HomePageGameCateLayout gameCateLayout;

        public GameCateHolder(View itemView) {
            super(itemView);
            gameCateLayout = (HomePageGameCateLayout) itemView;
        }

        @Override
        public void onBind(int position) {
            BeanCommon bean = getItem(position);
            if (bean == null) {
                return;
            }
            // Passes only the game-category part of the bean. RoleTrading, PlayerRecommend, Up and
            // UperPlay pass the whole bean instead.
            BeanHomeGameCate gameGuide = bean.getGameCate();
            gameCateLayout.initData(activity, gameGuide);
        }
    }

    public class RoleTradingHolder extends HMBaseViewHolder {

        public HomePageRoleTradingLayout roleTradingLayout;

        public RoleTradingHolder(View itemView) {
            super(itemView);
            roleTradingLayout = (HomePageRoleTradingLayout) itemView;
        }

        @Override
        public void onBind(int position) {
            BeanCommon bean = getItem(position);
            if (bean == null) {
                return;
            }
            roleTradingLayout.initData(activity, bean);
        }
    }

    public class PlayerRecommendHolder extends HMBaseViewHolder {

        public HomePagePlayerRecommendLayout playerRecommendLayout;

        public PlayerRecommendHolder(View itemView) {
            super(itemView);
            playerRecommendLayout = (HomePagePlayerRecommendLayout) itemView;
        }

        @Override
        public void onBind(int position) {
            BeanCommon bean = getItem(position);
            if (bean == null) {
                return;
            }
            playerRecommendLayout.initData(activity, bean);
        }
    }

    /**
     * Top image carousel built from the bean's banner list.
     */
    public class BannerHolder extends HMBaseViewHolder {
        private boolean bannerObserverAdded;

        @BindView(R.id.banner)
        AutoHeightBanner mBanner;

        public BannerHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * Expects a non-empty list, because the height comes from the first banner's getScale().
         * onBind only calls it after checking that the list is non-empty.
         */
        private void initBanner(List<JBeanIndexIndex.BannerBean> bannerBeanList) {
            if (!bannerObserverAdded) {
                mBanner.addBannerLifecycleObserver((LifecycleOwner) activity);
                bannerObserverAdded = true;
            }
            BannerImageAdapter bannerAdapter = new BannerImageAdapter(activity, bannerBeanList);
            mBanner.setAdapter(bannerAdapter);

            int[] screen = DisplayUtils.c(activity);
            // Width is the first entry of DisplayUtils.c(activity) minus DisplayUtils.b(30 + 6),
            // and the first banner's scale then sets the height for the whole carousel.
            int width = screen[0] - DisplayUtils.b(30 + 6);
            mBanner.setHeight(width, bannerBeanList.get(0).getScale());

            // Runs on every bind, together with a fresh indicator and adapter, each time the
            // holder is rebound.
            mBanner.addPageTransformer(new AlphaPageTransformer());
            mBanner.setIndicator(new RectangleIndicator(activity));
            mBanner.setIndicatorSelectedColor(Color.parseColor("#FE6600"));
            mBanner.setIndicatorNormalColor(Color.WHITE);
            mBanner.setIndicatorWidth(BannerUtils.dp2px(6), BannerUtils.dp2px(10));
            mBanner.setIndicatorHeight(BannerUtils.dp2px(6));
            mBanner.setBannerRound(BannerUtils.dp2px(10));
            mBanner.setIndicatorSpace(BannerUtils.dp2px(6));
            mBanner.setLoopTime(5000L);
        }

        @Override
        public void onBind(int position) {
            BeanCommon commonBean = getItem(position);
            if (commonBean == null) {
                return;
            }
            List<JBeanIndexIndex.BannerBean> bannerBeans = commonBean.getBannerList();
            // A null or empty list hides only the banner view, not the holder's root.
            if (bannerBeans != null && !bannerBeans.isEmpty()) {
                mBanner.setVisibility(View.VISIBLE);
                initBanner(bannerBeans);
            } else {
                mBanner.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Same carousel setup as BannerHolder, fed by the bean's activity list, with a title row above
     * and a differently sized indicator.
     */
    public class HotActivityHolder extends HMBaseViewHolder {
        private boolean bannerObserverAdded;

        @BindView(R.id.rvRoot)
        RelativeLayout rvRoot;
        @BindView(R.id.tvTitle)
        TextView tvTitle;
        @BindView(R.id.tvSubTitle)
        TextView tvSubTitle;
        @BindView(R.id.banner)
        AutoHeightBanner mBanner;

        public HotActivityHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * Like BannerHolder.initBanner, it needs a non-empty list, since it reads the scale of
         * element 0.
         */
        private void initBanner(List<JBeanIndexIndex.BannerBean> bannerBeanList) {
            if (!bannerObserverAdded) {
                mBanner.addBannerLifecycleObserver((LifecycleOwner) activity);
                bannerObserverAdded = true;
            }
            BannerImageAdapter bannerAdapter = new BannerImageAdapter(activity, bannerBeanList);
            mBanner.setAdapter(bannerAdapter);

            int[] screen = DisplayUtils.c(activity);
            int width = screen[0] - DisplayUtils.b(30 + 6);
            mBanner.setHeight(width, bannerBeanList.get(0).getScale());

            mBanner.addPageTransformer(new AlphaPageTransformer());
            mBanner.setIndicator(new RectangleIndicator(activity));
            mBanner.setIndicatorSelectedColor(Color.parseColor("#FAAE86"));
            mBanner.setIndicatorNormalColor(Color.WHITE);
            mBanner.setIndicatorSpace(BannerUtils.dp2px(3));
            mBanner.setIndicatorWidth(BannerUtils.dp2px(5), BannerUtils.dp2px(13));
            mBanner.setIndicatorHeight(BannerUtils.dp2px(5));
            mBanner.setBannerRound(BannerUtils.dp2px(10));
            mBanner.setLoopTime(5000L);
        }

        @Override
        public void onBind(int position) {
            BeanCommon bean = getItem(position);
            if (bean == null) {
                return;
            }
            tvTitle.setText(bean.getHeaderTitle());
            if (!TextUtils.isEmpty(bean.getSubTitle())) {
                tvSubTitle.setVisibility(View.VISIBLE);
                tvSubTitle.setText(bean.getSubTitle());
            } else {
                tvSubTitle.setVisibility(View.GONE);
            }

            List<JBeanIndexIndex.BannerBean> bannerBeans = bean.getActivityList();
            if (bannerBeans != null && !bannerBeans.isEmpty()) {
                mBanner.setVisibility(View.VISIBLE);
                initBanner(bannerBeans);
            } else {
                mBanner.setVisibility(View.GONE);
            }

            // The whole section, title included, is hidden when there are no activities, not just
            // the banner.
            if (bannerBeans != null && !bannerBeans.isEmpty()) {
                rvRoot.setVisibility(View.VISIBLE);
            } else {
                rvRoot.setVisibility(View.GONE);
            }
        }
    }

    public class UpHolder extends HMBaseViewHolder {

        public HomePageUpLayout upLayout;

        public UpHolder(View itemView) {
            super(itemView);
            upLayout = (HomePageUpLayout) itemView;
        }

        @Override
        public void onBind(int position) {
            BeanCommon bean = getItem(position);
            if (bean == null) {
                return;
            }
            upLayout.initData(activity, bean);
        }
    }

    public class UperPlayHolder extends HMBaseViewHolder {

        public UperPlayLayout uperPlayLayout;

        public UperPlayHolder(View itemView) {
            super(itemView);
            uperPlayLayout = (UperPlayLayout) itemView;
        }

        @Override
        public void onBind(int position) {
            BeanCommon bean = getItem(position);
            if (bean == null) {
                return;
            }
            uperPlayLayout.initData(activity, bean);
        }
    }

    /**
     * Horizontal strip of game images with a title and a "more" link that calls
     * Navigation.j(activity, 3).
     */
    public class ImageHolder extends HMBaseViewHolder {
        @BindView(R.id.rvRoot)
        RelativeLayout rvRoot;
        @BindView(R.id.tvTitle)
        TextView tvTitle;
        @BindView(R.id.tvSubTitle)
        TextView tvSubTitle;
        @BindView(R.id.llMore)
        LinearLayout llMore;
        @BindView(R.id.recyclerView)
        RecyclerView recyclerView;

        public ImageHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void onBind(int position) {
            // The click subscription is set up before the null check, so the link is wired even
            // when the section is hidden.
            RxView.clicks(llMore)
                    .throttleFirst(1000, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            Navigation.j(activity, 3);
                        }
                    });
            BeanCommon bean = getItem(position);
            if (bean == null) {
                // Unlike the other holders, a null bean hides the section instead of keeping old
                // content.
                rvRoot.setVisibility(View.GONE);
                return;
            }
            tvTitle.setText(bean.getHeaderTitle());
            if (!TextUtils.isEmpty(bean.getSubTitle())) {
                tvSubTitle.setVisibility(View.VISIBLE);
                tvSubTitle.setText(bean.getSubTitle());
            } else {
                tvSubTitle.setVisibility(View.GONE);
            }

            List<BeanGame> gameList = bean.getGameList();
            // Builds a new horizontal layout manager and adapter on every bind, then hands the
            // game list to the new adapter.
            HomePageImageAdapter homePageImageAdapter = new HomePageImageAdapter(activity);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
            linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
            recyclerView.setLayoutManager(linearLayoutManager);
            recyclerView.setAdapter(homePageImageAdapter);
            homePageImageAdapter.setItems(gameList);

            if (gameList != null && !gameList.isEmpty()) {
                rvRoot.setVisibility(View.VISIBLE);
            } else {
                rvRoot.setVisibility(View.GONE);
            }
        }
    }


    /**
     * Values that BeanCommon.getViewType() must return for onCreate to build the matching holder.
     * TYPE_GAME_LIST_4 is also checked inside GameListHolder to switch to video rows, and the
     * value is passed to BtnGameMoreListActivity by the "more" links.
     */
    public interface ViewType {
        public static final int TYPE_GAME_LIST = 1;
        public static final int TYPE_GAME_LIST_2 = 2;
        public static final int TYPE_GAME_LIST_3 = 3;
        public static final int TYPE_GAME_LIST_4 = 4;
        public static final int TYPE_ACCELERATOR = 5;
        public static final int TYPE_REBATE = 6;
        public static final int TYPE_TAB_ACTION = 7;
        public static final int TYPE_FOOTER = 8;
        public static final int TYPE_GAME_CATE = 9;
        public static final int TYPE_ROLE_TRADING = 10;
        public static final int TYPE_PLAYER_RECOMMEND = 11;
        public static final int TYPE_BANNER = 13;
        public static final int TYPE_UP = 14;
        public static final int TYPE_UPER_PLAY = 15;
        public static final int TYPE_HOT_ACTIVITY = 1005;
    }
}
