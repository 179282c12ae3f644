/*
 * Renders a game list with three row kinds, chosen by each item's view type: a gray divider, a
 * strip of recently played games and a full game row. The full row fills title, icon and tags from
 * the item. It can show a date header where the date changes between neighbours, and it picks a
 * download button or a GM link button according to the type set on the adapter. Settings given
 * through the constructor or setters (mod, type, action, showAddDate) are read at bind and tap
 * time, so changing them takes effect when rows are rebound.
 */
package com.a3733.gamebox.adapter;

import android.annotation.SuppressLint;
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
import cn.melsavio.libraries.util.ApkUtils;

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

/**
 * @describe 游戏列表
 */

@SuppressLint("CheckResult")
public class GameAdapter extends HMBaseAdapter<BeanGame> {

    public static final int TYPE_GM_GAME = 101; // 根据游戏数据判断是否跳玩盒领福利或者下载页
    public static final int TYPE_GM_HELPER = 102; // 直接跳玩盒领福利
    /**
     * Item view types returned by BeanGame.getViewType; any other value falls through to the full
     * game row in onCreate.
     */
    public static final int VIEW_TYPE_LINE = 1111;
    public static final int VIEW_TYPE_RECENTLY_PLAY = 1112;

    /**
     * When true, row taps open the detail page through startByMod instead of start.
     */
    public boolean mod;
    /**
     * Only ACTION_PLAYING shows layoutBtn on game rows; the one-argument constructor leaves it 0,
     * so the buttons stay hidden.
     */
    public int action;
    /**
     * Holds TYPE_GM_GAME, TYPE_GM_HELPER or any other value for the plain download behaviour, and
     * is read on every bind and every tap.
     */
    public int type;

    public static final int ACTION_PLAYING = 1;
    public GameAdapter(Activity activity) {
        super(activity);
    }

    public GameAdapter(Activity activity, int action) {
        super(activity);
        this.action = action;
    }

    /**
     * Enables the per-row date header and the header kind stored in each row's tag as
     * FIRST_STICKY_VIEW, HAS_STICKY_VIEW or NONE_STICKY_VIEW.
     */
    public boolean showAddDate;
    public static final int FIRST_STICKY_VIEW = 1;
    public static final int HAS_STICKY_VIEW = 2;
    public static final int NONE_STICKY_VIEW = 3;

    @Override
    public int getItemViewType(int position, BeanGame bean) {
        // The view type comes from the item itself, so the list data decides which holder onCreate
        // builds.
        return bean.getViewType();
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        switch (viewType) {
            case VIEW_TYPE_RECENTLY_PLAY:
                return new RecentlyPlayHolder(inflateView(parent, R.layout.layout_recently_play));
            case VIEW_TYPE_LINE:
                return new LineHolder(inflateView(parent, R.layout.item_line_gray_10dp));
            default:
                return new ViewHolder(inflateView(parent, R.layout.item_game));
        }
    }

    public void setMod(boolean mod) {
        this.mod = mod;
    }

    public void setShowAddDate(boolean showAddDate) {
        this.showAddDate = showAddDate;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Divider row; it holds no data, so binding does nothing.
     */
    public class LineHolder extends HMBaseViewHolder{
        public LineHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void onBind(int position) {

        }
    }

    public class RecentlyPlayHolder extends HMBaseViewHolder {

        @BindView(R.id.container)
        LinearLayout container;

        /**
         * Each holder creates its own inner adapter once and reuses it across binds.
         */
        public RecentlyPlayAdapter adapter;

        public RecentlyPlayHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            adapter = new RecentlyPlayAdapter(activity);
        }

        @Override
        public void onBind(int position) {
            BeanGame item = getItem(position);
            adapter.setItems(item.getGameList());
            // Clears the old children first, because a recycled holder would otherwise keep the
            // previous list's rows.
            container.removeAllViews();
            // Adds one child row per index up to one fewer than the inner adapter's count; for
            // example, a count of 4 adds rows for indices 0 to 2, and a count of 0 or 1 adds none.
            int count = adapter.getItemCount() - 1;
            for (int i = 0; i < count; i++) {
                // Rows are inflated and bound by hand into a plain LinearLayout, so every bind
                // creates fresh child views.
                RecentlyPlayAdapter.ViewHolder holder = (RecentlyPlayAdapter.ViewHolder) adapter.onCreateViewHolder(container, 0);
                container.addView(holder.itemView);
                holder.onBind(i);
            }
        }
    }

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
        @BindView(R.id.layoutBtn)
        LinearLayout layoutBtn;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            // Dark colours are applied once, when the holder is created; onBind never resets these
            // colours.
            if (darkMode) {
                layoutItem.setBackgroundColor(Color.TRANSPARENT);
                tvTitle.setTextColor(Color.WHITE);
                tvOtherInfo.setTextColor(Color.WHITE);
                tvBriefContent.setTextColor(Color.WHITE);
            }
        }

        /**
         * True only for a non-null item whose non-empty package name is installed on the device.
         */
        public final boolean isAppInstalled(BeanGame item) {
            return item != null && !TextUtils.isEmpty(item.getPackageName()) && ApkUtils.isPackageInstalled(activity, item.getPackageName());
        }

        /**
         * Shows the download button in place of the GM button and listens for download state
         * changes. This lets a finished install swap the row to the GM button without waiting for
         * a rebind.
         */
        public final void bindDownloadButton(final BeanGame item) {
            btnGmUrl.setVisibility(View.GONE);
            downloadButton.setVisibility(View.VISIBLE);
            downloadButton.init(activity, item);
            downloadButton.setExternalListener(new DownloadButton.ExternalListener() {
                @Override
                public void onInfoChanged(DownloadInfo info) {
                    if (info != null) {
                        // state 5: download done, switch to the GM button once installed
                        if (5 == info.getState() && isAppInstalled(item)) {
                            // When isEmpty2 reports the GM url as empty, the download button stays
                            // in place.
                            if (isEmpty2(item.getGmUrl())) {
                                return;
                            }

                            bindGmButton(item);
                        }
                    }
                }
            });
        }

        /**
         * Hides the download button and shows the GM button. Its tap opens the item's GM url in
         * the web view and records the list event, and the 500 ms throttle drops repeated taps.
         */
        public final void bindGmButton(final BeanGame item) {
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

        @Override
        public void onBind(int position) {
            final BeanGame item = getItem(position);

            // Position 0 always gets a header; later rows get one only when their newstime differs
            // from the row above. For dates A, A, B, rows 0 and 2 show headers, with kinds FIRST,
            // NONE and HAS.
            if (showAddDate) {
                String newstime = item.getNewstime();
                // Puts the date on the row view as its content description, alongside the header
                // kind stored in the tag below.
                itemView.setContentDescription(newstime);

                int stickyType = FIRST_STICKY_VIEW;
                if (position == 0) { // 始终添加第一个
                    stickyType = FIRST_STICKY_VIEW;
                    tvAddDate.setText(newstime);
                    layoutAddDate.setVisibility(View.VISIBLE);
                } else {
                    if (!newstime.equals(getItem(position - 1).getNewstime())) {
                        stickyType = HAS_STICKY_VIEW;
                        tvAddDate.setText(newstime);
                        layoutAddDate.setVisibility(View.VISIBLE);
                    } else {
                        stickyType = NONE_STICKY_VIEW;
                        layoutAddDate.setVisibility(View.GONE);
                    }
                }
                // Records which of the three header cases applied, on the row view itself.
                itemView.setTag(stickyType);
            } else {
                layoutAddDate.setVisibility(View.GONE);
            }

            GameInfoShowUtils.fillGameInfo(activity, item,
                    ivGameIcon, tvTitle, ivIconTag, tvBriefContent, layoutTag, tvOtherInfo, tvDiscount, ivTuijian, ivTag);
            WidgetUtil.bindMainTitle(tvTitle, tvSubTitle, item);

            // Hides the discount label after fillGameInfo runs; the row tap below passes
            // tvDiscount to the detail page only while the label is shown.
            tvDiscount.setVisibility(View.GONE);
            // TYPE_GM_GAME uses the GM button only for an installed game with a GM url, so an
            // installed game without a url still gets the download button. TYPE_GM_HELPER always
            // uses the GM button, and other types always get the download button.
            switch (type) {
                case TYPE_GM_GAME:
                    if (isAppInstalled(item) && !isEmpty2(item.getGmUrl())) {
                        bindGmButton(item);
                    } else {
                        bindDownloadButton(item);
                    }
                    break;

                case TYPE_GM_HELPER:
                    bindGmButton(item);
                    break;

                default:
                    bindDownloadButton(item);
                    break;
            }

            if (action == ACTION_PLAYING) {
                layoutBtn.setVisibility(View.VISIBLE);
            } else {
                layoutBtn.setVisibility(View.GONE);
            }

            RxView.clicks(itemView)
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            // In GM helper mode a row tap goes straight to the GM page, the same
                            // as the GM button, and skips the detail page.
                            if (type == TYPE_GM_HELPER) {
                                GMWebViewActivity.start3733(activity, item.getGmUrl());
                                UmengMagic.getInstance().onEvent(activity, "into_gm_form_list");
                                return;
                            }

                            if (mod) {
                                GameDetailActivity.startByMod(activity, item, ivGameIcon, true);
                            } else {
                                // Passes the icon view with the item, and tvDiscount only if it is
                                // on screen at tap time.
                                GameDetailActivity.start(activity, item, ivGameIcon, null,
                                        tvDiscount.isShown() ? tvDiscount : null, null);
                            }
                        }
                    });
        }
    }

}
