/*
 * Shows a list of BeanGame items as one of three row kinds, chosen per item by the view type the
 * item reports: a gray divider, a strip of recently played games, or a full game row. The full row
 * fills in its icon, title, tags and discount through GameInfoShowUtils. It can show a date header
 * whenever the add date differs from the row above. It ends with either a download button or a GM
 * button, based on the type set with setType and on whether the game's package is installed.
 * onBind reads mod, showAddDate and type each time it runs, so a change to them shows only on rows
 * bound after it.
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
import cn.melsavio.libraries.util.ApkUtils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.download.DownloadButton;
import com.a3733.gamebox.magic.UmengMagic;
import com.a3733.gamebox.ui.etc.GMWebViewActivity;
import com.a3733.gamebox.ui.game.GameDetailActivity;
import com.a3733.gamebox.util.GameInfoShowUtils;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

public class GameModAdapter extends HMBaseAdapter<BeanGame> {

    /**
     * These values, returned by BeanGame.getViewType, pick the divider or the recently-played row.
     * Any other value gets the full game row.
     */
    public static final int VIEW_TYPE_LINE = 1111;
    public static final int VIEW_TYPE_RECENTLY_PLAY = 1112;

    /**
     * These tags go on itemView only while add dates are shown. They mark the first row, a row
     * that starts a new date, or a row that continues the date above.
     */
    public static final int FIRST_STICKY_VIEW = 1;
    public static final int HAS_STICKY_VIEW = 2;
    public static final int NONE_STICKY_VIEW = 3;

    /**
     * These are the values for setType. Any other value, including the default 0, shows the
     * download button.
     */
    public static final int TYPE_GM_GAME = 101;
    public static final int TYPE_GM_HELPER = 102;

    private boolean showAddDate;
    private boolean mod;
    private int type;

    public GameModAdapter(Activity activity) {
        super(activity);
    }

    @Override
    public int getItemViewType(int position, BeanGame item) {
        // The item itself decides its row kind, so one list can mix dividers, recently-played
        // strips and game rows.
        return item.getViewType();
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        switch (viewType) {
            case VIEW_TYPE_LINE:
                return new LineHolder(inflateView(parent, R.layout.item_line_gray_10dp));
            case VIEW_TYPE_RECENTLY_PLAY:
                return new RecentlyPlayHolder(inflateView(parent, R.layout.layout_recently_play));
        }
        // Any view type not matched above falls through to the full game row.
        return new ViewHolder(inflateView(parent, R.layout.item_game_mod));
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

    public class ViewHolder extends HMBaseViewHolder {
        @BindView(R.id.layoutItem)
        View layoutItem;
        @BindView(R.id.layoutAddDate)
        View layoutAddDate;
        @BindView(R.id.tvAddDate)
        TextView tvAddDate;
        @BindView(R.id.ivGameIcon)
        ImageView ivGameIcon;
        @BindView(R.id.tvTitle)
        TextView tvTitle;
        @BindView(R.id.ivTag)
        ImageView ivTag;
        @BindView(R.id.ivTuijian)
        ImageView ivTuijian;
        @BindView(R.id.layoutTag)
        LinearLayout layoutTag;
        @BindView(R.id.ivIconTag)
        ImageView ivIconTag;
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

            // In dark mode, the row background becomes transparent and the title, info and brief
            // text turn white, so they stay readable.
            if (darkMode) {
                layoutItem.setBackgroundColor(Color.TRANSPARENT);
                tvTitle.setTextColor(Color.WHITE);
                tvOtherInfo.setTextColor(Color.WHITE);
                tvBriefContent.setTextColor(Color.WHITE);
            }
        }

        private boolean isInstalled(BeanGame game) {
            // A game with no package name cannot be looked up, so it counts as not installed.
            if (game == null || TextUtils.isEmpty(game.getPackageName())) {
                return false;
            }

            return ApkUtils.isPackageInstalled(activity, game.getPackageName());
        }

        private void showDownloadButton(BeanGame game) {
            btnGmUrl.setVisibility(View.GONE);
            downloadButton.setVisibility(View.VISIBLE);

            downloadButton.init(activity, game);
            // This listener lets a row that was bound with a download button switch to the GM
            // button later, without being bound again.
            downloadButton.setExternalListener(info -> {
                if (info != null && 5 == info.getState() && isInstalled(game)
                        && !isEmpty2(game.getGmUrl())) { // 状态为5、已安装且有GM地址时，切换为GM按钮
                    bindGmButton(game);
                }
            });
        }

        private void bindGmButton(BeanGame game) {
            downloadButton.setVisibility(View.GONE);
            btnGmUrl.setVisibility(View.VISIBLE);

            // throttleFirst passes the first tap and drops any others within the next 500 ms, so a
            // quick double tap opens the GM page once.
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

            // Example: if the dates run A, A, B, the rows get FIRST_STICKY_VIEW with a header,
            // then NONE_STICKY_VIEW with none, then HAS_STICKY_VIEW with a header for B.
            if (showAddDate) {
                String newstime = game.getNewstime();
                itemView.setContentDescription(newstime);

                if (position == 0) {
                    tvAddDate.setText(newstime);
                    layoutAddDate.setVisibility(View.VISIBLE);
                    itemView.setTag(FIRST_STICKY_VIEW);
                } else {
                    // equals is called on this row's date, so newstime must not be null when add
                    // dates are shown.
                    if (!newstime.equals(getItem(position - 1).getNewstime())) { // 添加日期不一样显示上传时间
                        tvAddDate.setText(newstime);
                        layoutAddDate.setVisibility(View.VISIBLE);
                        itemView.setTag(HAS_STICKY_VIEW);
                    } else {
                        layoutAddDate.setVisibility(View.GONE);
                        itemView.setTag(NONE_STICKY_VIEW);
                    }
                }
            } else {
                layoutAddDate.setVisibility(View.GONE);
            }

            GameInfoShowUtils.fillGameInfo(activity, game, ivGameIcon, tvTitle,
                    ivIconTag, tvBriefContent, null,
                    null, tvDiscount, ivTuijian, ivTag);

            // The text is set to empty rather than left alone, because a reused row would
            // otherwise still show the previous game's uploader.
            if (tvOtherInfo != null && !TextUtils.isEmpty(game.getModUpName())) {
                tvOtherInfo.setText(String.format(activity.getString(R.string.up_master),
                        game.getModUpName()));
            } else if (tvOtherInfo != null) {
                tvOtherInfo.setText("");
            }

            // TYPE_GM_HELPER shows the GM button in every case. TYPE_GM_GAME shows it only for an
            // installed game that has a GM url, and the download button otherwise.
            switch (type) {
                case TYPE_GM_HELPER:
                    bindGmButton(game);
                    break;
                case TYPE_GM_GAME:
                    if (isInstalled(game) && !isEmpty2(game.getGmUrl())) {
                        bindGmButton(game);
                    } else { // 未安装或没有GM地址
                        showDownloadButton(game);
                    }
                    break;
                default:
                    showDownloadButton(game);
                    break;
            }

            // In GM helper mode, a tap opens the game's GM url. Otherwise it opens the game
            // detail, by mod or by the regular start depending on setMod.
            RxView.clicks(itemView).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(new Consumer<Object>() {
                @Override
                public void accept(Object o) throws Exception {
                    if (type == TYPE_GM_HELPER) {
                        GMWebViewActivity.start3733(activity, game.getGmUrl());
                        UmengMagic.getInstance().onEvent(activity, "into_gm_form_list");
                    } else {
                        if (mod) {
                            GameDetailActivity.startByMod(activity, game, ivGameIcon, true);
                        } else {
                            GameDetailActivity.start(activity, game, ivGameIcon,
                                    null, tvDiscount.isShown() ? tvDiscount : null, null);
                        }
                    }
                }
            });
        }
    }

    /**
     * This is the divider row; it has no data to bind.
     */
    public class LineHolder extends HMBaseViewHolder {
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
         * The inner adapter is used here only to create and bind the child rows that are placed in
         * container.
         */
        public RecentlyPlayAdapter adapter;

        public RecentlyPlayHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            adapter = new RecentlyPlayAdapter(activity);
        }

        @Override
        public void onBind(int position) {
            BeanGame game = GameModAdapter.this.getItem(position);
            adapter.setItems(game.getGameList());

            // Old children are removed first, so a reused holder does not show the previous item's
            // games along with the new ones.
            container.removeAllViews();
            int itemCount = adapter.getItemCount();
            for (int i = 0, size = itemCount - 1; i < size; i++) {
                // Each pass creates a fresh child holder with view type 0, adds its view to
                // container, and binds it to index i of the game list.
                RecentlyPlayAdapter.ViewHolder holder = (RecentlyPlayAdapter.ViewHolder) adapter.onCreateViewHolder(container, 0);
                container.addView(holder.itemView);
                holder.onBind(i);
            }
        }
    }

}
