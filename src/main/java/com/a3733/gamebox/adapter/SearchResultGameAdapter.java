/*
 * Drives the search result list of BeanGame items with three row kinds. These are an inline
 * make-wish row, an uploaded-game row chosen when classid is "40", and a standard game row. The
 * list footer changes with the base adapter's loading state. When no more data remains and
 * showWishFooter is set, one shared make-wish view is moved into the footer and the footer becomes
 * 90dp tall. Otherwise that view is removed and the footer shows the base text and progress at
 * 42dp. Row taps open detail screens through 500 ms throttled clicks. A standard row's download
 * button can be swapped for a GM button by download state changes.
 */
package com.a3733.gamebox.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Color;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.melsavio.libraries.base.HMBaseAdapter;
import cn.melsavio.libraries.base.HMBaseViewHolder;
import cn.melsavio.libraries.glide.GlideUtils;
import cn.melsavio.libraries.util.ApkUtils;
import cn.melsavio.libraries.util.DisplayUtils;

import com.a3733.cwbgamebox.widget.ListHorizontalScrollView;
import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.download.DownloadButton;
import com.a3733.gamebox.magic.UmengMagic;
import com.a3733.gamebox.okserver.download.DownloadInfo;
import com.a3733.gamebox.ui.etc.GMWebViewActivity;
import com.a3733.gamebox.ui.game.GameDetailActivity;
import com.a3733.gamebox.ui.index.MakeWishActivity;
import com.a3733.gamebox.ui.up.UpGameDetailActivity;
import com.a3733.gamebox.util.AppUtils;
import com.a3733.gamebox.util.GameInfoShowUtils;
import com.a3733.gamebox.util.WidgetUtil;
import com.jakewharton.rxbinding2.view.RxView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class SearchResultGameAdapter extends HMBaseAdapter<BeanGame> {

    /**
     * View type codes shared by getItemViewType and onCreate. Any other value returned by an item
     * gets the standard item_game row.
     */
    public static final int TYPE_WISH = 111;
    public static final int TYPE_UP = 112;

    public SearchResultGameAdapter(Activity context) {
        super(context);
        initEmptyView();
    }

    @Override
    public int getItemViewType(int position, BeanGame beanGame) {
        // Classid "40" forces the up-game row whatever the item's own viewType says. For example,
        // an item with classid "40" and viewType 111 still gets TYPE_UP. Every other item decides
        // its own row, including TYPE_WISH.
        if ("40".equals(beanGame.getClassid())) {
            return TYPE_UP;
        }
        return beanGame.getViewType();
    }

    /**
     * Created once in the constructor and reused for every footer bind. An Android view can have
     * only one parent, so setFooterState moves it rather than inflating a new copy.
     */
    public View emptyView;

    public final void initEmptyView() {
        emptyView = View.inflate(activity, R.layout.layout_search_empty, null);
        // The footer version gets 25dp of top padding and 23dp of bottom padding. The inline
        // WishHolder row uses 10dp and 20dp instead.
        emptyView.setPadding(0, DisplayUtils.dpToPx(25), 0, DisplayUtils.dpToPx(23));
        TextView tvEmptyMsg = emptyView.findViewById(R.id.tvEmptyMsg);
        TextView btnMakeWish= emptyView.findViewById(R.id.btnMakeWish);
        // Only the make-wish button stays visible in the footer. The empty-result message is
        // hidden.
        tvEmptyMsg.setVisibility(View.GONE);
        // throttleFirst passes the first tap and drops further taps for the next 500 ms. A quick
        // double tap therefore starts MakeWishActivity only once.
        RxView.clicks(btnMakeWish)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(o -> {
                    MakeWishActivity.start(activity);
                });
    }

    /**
     * Read only inside setFooterState. Changing it has no visible effect until the footer is bound
     * again.
     */
    public boolean showWishFooter;

    public void setShowWishFooter(boolean showWish) {
        this.showWishFooter = showWish;
    }

    @Override
    public void setFooterState(ViewGroup footer, TextView tvFooter, ProgressBar progressBar) {
        // The wish footer is used only when the base state is NO_MORE and the flag is set. A
        // NO_MORE state with the flag off falls through to the normal footer path.
        if (state == State.NO_MORE && showWishFooter) {
            // The view is re-added only when it is not already in this footer. If it sits in
            // another parent it is detached first, because ViewGroup.addView throws for a child
            // that already has a parent.
            if (emptyView.getParent() != footer) {
                if (emptyView.getParent() != null) {
                    ((ViewGroup)emptyView.getParent()).removeView(emptyView);
                }
                footer.addView(emptyView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
            // Both base footer widgets are hidden here. The footer keeps its fixed 90dp height set
            // just below.
            tvFooter.setVisibility(View.INVISIBLE);
            progressBar.setVisibility(View.INVISIBLE);
            footer.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    DisplayUtils.dpToPx(90)));
        } else {
            // Removal happens only when the footer actually holds emptyView. A wish view now
            // attached elsewhere is left alone.
            if (emptyView.getParent() == footer) {
                footer.removeView(emptyView);
            }
            tvFooter.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.VISIBLE);
            footer.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    DisplayUtils.dpToPx(42)));
            // The base footer logic runs only on this branch. While the wish footer shows, the
            // base class never updates the footer text or progress bar.
            super.setFooterState(footer, tvFooter, progressBar);
        }
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        // Dispatch follows getItemViewType. Any type other than TYPE_WISH or TYPE_UP, including 0,
        // inflates the standard item_game row.
        if (viewType == TYPE_WISH) {
            return new WishHolder(inflateView(parent, R.layout.layout_search_empty));
        }
        if (viewType == TYPE_UP) {
            return new UpGameViewHolder(inflateView(parent, R.layout.item_up_game));
        }
        return new ViewHolder(inflateView(parent, R.layout.item_game));
    }

    /**
     * Inline make-wish row shown when an item reports TYPE_WISH. It reuses the same layout as the
     * footer view but is a separate inflation.
     */
    public class WishHolder extends HMBaseViewHolder {
        @BindView(R.id.tvEmptyMsg)   TextView tvEmptyMsg;
        @BindView(R.id.btnMakeWish)  TextView btnMakeWish;

        public WishHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            tvEmptyMsg.setVisibility(View.GONE);
            // Row layout params are set explicitly as full width with wrapping height, replacing
            // whatever params the inflation produced.
            itemView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            itemView.setPadding(0, DisplayUtils.dpToPx(10), 0, DisplayUtils.dpToPx(20));
        }

        @Override
        public void onBind(int position) {
            // Each bind subscribes a 500 ms throttled click that opens MakeWishActivity.
            RxView.clicks(btnMakeWish)
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(o -> {
                        MakeWishActivity.start(activity);
                    });
        }
    }

    /**
     * Standard game row. The classid "40" branch inside onBind matters only if a holder of this
     * class is handed such an item.
     */
    public class ViewHolder extends HMBaseViewHolder {

        @BindView(R.id.layoutItem)
        View layoutItem;

        @BindView(R.id.layoutAddDate)
        View layoutAddDate;
        @BindView(R.id.tvAddDate)
        TextView tvAddDate;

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
        @BindView(R.id.btnGmUrl)
        View btnGmUrl;

        @BindView(R.id.tvDiscount)
        TextView tvDiscount;

        @BindView(R.id.ivAvatar)
        ImageView ivAvatar;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The darkMode colours are applied once when the holder is created. A rebind does not
            // change them back.
            if (darkMode) {
                layoutItem.setBackgroundColor(Color.TRANSPARENT);
                tvTitle.setTextColor(Color.WHITE);
                tvOtherInfo.setTextColor(Color.WHITE);
                tvBriefContent.setTextColor(Color.WHITE);
            }
        }

        @SuppressLint("CheckResult")
        @Override
        public void onBind(int position) {
            BeanGame item = getItem(position);
            // The add-date section is hidden for every search result.
            layoutAddDate.setVisibility(View.GONE);
            // For classid "40", the general fill runs first and these lines then override it. The
            // avatar and tvOtherInfo become visible, the size goes into tvOtherInfo, and the brief
            // line shows the uploader nickname in dark grey.
            if ("40".equals(item.getClassid())) {
                GameInfoShowUtils.fillGameInfo(activity, item, ivGameIcon, tvTitle, ivIconTag,
                        tvBriefContent, layoutTag, tvOtherInfo, tvDiscount, ivTuijian, ivTag);
                ivAvatar.setVisibility(View.VISIBLE);
                tvOtherInfo.setVisibility(View.VISIBLE);
                tvOtherInfo.setText(item.getSizeA());
                // Padding on the brief text is cleared for uploaded games. requestLayout makes the
                // padding change take effect.
                tvBriefContent.setPadding(0, 0, 0, 0);
                tvBriefContent.requestLayout();
                if (item.getUpInfo() != null) {
                    tvBriefContent.setTextColor(0xFF444444);
                    tvBriefContent.setText(item.getUpInfo().getNickname());
                }
            } else {
                // Colour and text are reset before filling because rows are recycled. A row last
                // bound to a classid "40" item would otherwise keep the nickname and its dark
                // colour when fillGameInfo leaves them untouched.
                tvBriefContent.setTextColor(0xFF929292);
                tvBriefContent.setText("");
                GameInfoShowUtils.fillGameInfo(activity, item, ivGameIcon, tvTitle, ivIconTag,
                        tvBriefContent, layoutTag, tvOtherInfo, tvDiscount, ivTuijian, ivTag);
                ivAvatar.setVisibility(View.GONE);
                tvOtherInfo.setVisibility(View.GONE);
            }

            // This runs after fillGameInfo, so the title and subtitle text it sets is what remains
            // on screen.
            WidgetUtil.bindMainTitle(tvTitle, tvSubTitle, item);

            // bindDownload resets the button area on every bind. The GM button can only come back
            // through a later download-state callback.
            bindDownload(item);

            // Taps are throttled to one per 500 ms. tvDiscount is passed to the detail screen only
            // when isShown reports it and all its ancestors visible; otherwise null is passed.
            RxView.clicks(itemView)
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(o -> {
                        if (item.getClassid().equals("40")) {
                            GameDetailActivity.startByMod(activity, item, ivGameIcon, true);
                        } else {
                            GameDetailActivity.start(activity, item, ivGameIcon, null,
                                    tvDiscount.isShown() ? tvDiscount : null, null);
                        }
                    });
        }

        /**
         * Every bind starts with the download button visible and the GM button hidden. The
         * listener installed here is what can later swap them.
         */
        public final void bindDownload(BeanGame item) {
            btnGmUrl.setVisibility(View.GONE);
            downloadButton.setVisibility(View.VISIBLE);
            downloadButton.init(activity, item);
            downloadButton.setExternalListener(new DownloadButton.ExternalListener() {
                @Override
                public void onInfoChanged(DownloadInfo downloadInfo) {
                    if (downloadInfo == null) return;
                    // Only download state 5 is acted on. The GM button then appears only if the
                    // package is installed and the item has a GM url.
                    if (5 == downloadInfo.getState()) {
                        // Both conditions must hold. An installed game without a GM url, or a GM
                        // url for a game that is not installed, keeps the download button.
                        boolean showGmButton = isInstalled(item) && !TextUtils.isEmpty(item.getGmUrl());
                        if (showGmButton) {
                            showGmButton(item);
                        }
                    }
                }
            });
        }

        /**
         * Returns false for a null item or a null or empty package name, since TextUtils.isEmpty
         * treats null as empty. Only then does it ask ApkUtils about the installed package.
         */
        public final boolean isInstalled(BeanGame item) {
            return item != null && !TextUtils.isEmpty(item.getPackageName())
                    && ApkUtils.isPackageInstalled(activity, item.getPackageName());
        }

        /**
         * Swaps the download button for the GM button. A throttled tap opens the item's GM url in
         * GMWebViewActivity and logs the "into_gm_form_list" event.
         */
        public final void showGmButton(BeanGame item) {
            downloadButton.setVisibility(View.GONE);
            btnGmUrl.setVisibility(View.VISIBLE);
            RxView.clicks(btnGmUrl)
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(o -> {
                        GMWebViewActivity.start3733(activity, item.getGmUrl());
                        UmengMagic.getInstance().onEvent(activity, "into_gm_form_list");
                    });
        }
    }

    /**
     * Row for items with classid "40". It shows the icon, name, size, uploader, HTML features and
     * extra tags, and opens UpGameDetailActivity on tap.
     */
    public class UpGameViewHolder extends HMBaseViewHolder {

        @BindView(R.id.ivGameIcon)
        ImageView ivGameIcon;
        @BindView(R.id.tvGameName)
        TextView tvGameName;
        @BindView(R.id.layoutTag)
        LinearLayout layoutTag;
        @BindView(R.id.tvSize)
        TextView tvSize;
        @BindView(R.id.ivAvatar)
        ImageView ivAvatar;
        @BindView(R.id.tvUpName)
        TextView tvUpName;
        @BindView(R.id.tvInfo)
        TextView tvInfo;
        @BindView(R.id.btnTry)
        TextView btnTry;
        @BindView(R.id.scrollViewTag)
        ListHorizontalScrollView scrollViewTag;

        public UpGameViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        // Forwards a click on the tag strip to the whole item
        @SensorsDataInstrumented
        private void onTagScrollClick(View view) {
            itemView.performClick();
            // The click is reported to the Sensors tracking helper after it has been forwarded to
            // the row.
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }

        @SuppressLint("CheckResult")
        @Override
        public void onBind(int position) {
            BeanGame item = getItem(position);
            // The icon loads with rounded corners of radius 6 and shape_place_holder as the
            // placeholder.
            GlideUtils.loadRounded(activity, item.getTitlepic(), ivGameIcon, 6, R.drawable.shape_place_holder);
            tvGameName.setText(item.getTitle());
            tvSize.setText(item.getSizeA());
            // When there is no uploader, the avatar and name are hidden and the name is cleared. A
            // recycled row then shows no previous uploader.
            if (item.getUpInfo() != null) {
                ivAvatar.setVisibility(View.VISIBLE);
                tvUpName.setVisibility(View.VISIBLE);
                GlideUtils.loadSquareSmall(activity, item.getUpInfo().getAvatar(), ivAvatar);
                tvUpName.setText(item.getUpInfo().getNickname());
            } else {
                ivAvatar.setVisibility(View.GONE);
                tvUpName.setVisibility(View.GONE);
                tvUpName.setText("");
            }
            // Features are parsed as HTML, so markup in the text is rendered rather than shown
            // literally.
            tvInfo.setText(Html.fromHtml(item.getFeatures()));

            if (layoutTag != null) {
                // Old tags are removed first so that rebinding a recycled row does not stack tag
                // lists. A new tag view is added only for a non-empty list; a null or empty list
                // leaves the area blank.
                layoutTag.removeAllViews();
                List<BeanGame.AppTagBean> extraTag = item.getExtraTag();
                if (extraTag != null && extraTag.size() > 0) {
                    View recyclerView = AppUtils.createTagRecyclerView(activity, extraTag, 10);
                    layoutTag.addView(recyclerView);
                }
            }

            // A throttled tap on the whole row opens the uploaded game's detail screen.
            RxView.clicks(itemView)
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(o -> {
                        UpGameDetailActivity.start(activity, item);
                    });
            // Taps on the tag strip are routed to itemView.performClick. Tapping the tags
            // therefore fires the row's click handler as well, which opens the same detail screen.
            scrollViewTag.setOnClickListener(v -> onTagScrollClick(v));
        }
    }

}
