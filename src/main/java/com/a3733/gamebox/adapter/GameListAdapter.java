/*
 * Adapter that shows a list of games, each as a game card, or as a plain separator when the bean
 * reports the line view type. Cards can carry a date header that shows only where the date changes
 * from the previous item, and the row's tag records which of these cases applies. The adapter-wide
 * type set through setType decides whether a card shows the download button or the GM entry
 * button. For the GM game type the card can switch from download to GM once the download listener
 * reports the installed state. Clicking a row opens either the GM web page or the game detail
 * screen.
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
import com.a3733.gamebox.okserver.download.DownloadInfo;
import com.a3733.gamebox.ui.etc.GMWebViewActivity;
import com.a3733.gamebox.ui.game.GameDetailActivity;
import com.a3733.gamebox.util.GameInfoShowUtils;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

public class GameListAdapter extends HMBaseAdapter<BeanGame> {

    /**
     * Tag values written to each row's itemView when dates are shown: a continuing row, the first
     * row, and a row that starts a new date group.
     */
    public static final int NONE_STICKY_VIEW = 3;
    public static final int FIRST_STICKY_VIEW = 1;
    public static final int HAS_STICKY_VIEW = 2;

    private boolean showAddDate;
    public static final int TYPE_GM_GAME = 101;
    public static final int TYPE_GM_HELPER = 102;
    /**
     * Defaults to 0, which matches neither GM constant, so onBind takes the download-button path.
     */
    private int type;

    public static final int VIEW_TYPE_LINE = 1111;

    public GameListAdapter(Activity context) {
        super(context);
    }


    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        if (viewType == VIEW_TYPE_LINE)
            return new LineHolder(inflateView(parent, R.layout.item_line_gray_10dp));
        return new ViewHolder(inflateView(parent, R.layout.item_game_list));
    }

    public void setShowAddDate(boolean showAddDate) {
        this.showAddDate = showAddDate;
    }

    public void setType(int type) {
        this.type = type;
    }

    public class ViewHolder extends HMBaseViewHolder {
        @BindView(R.id.layoutItem) View layoutItem;
        @BindView(R.id.layoutAddDate) View layoutAddDate;
        @BindView(R.id.tvAddDate) TextView tvAddDate;
        @BindView(R.id.ivGameIcon) ImageView ivGameIcon;
        @BindView(R.id.ivTuijian) ImageView ivTuijian;
        @BindView(R.id.tvTitle) TextView tvTitle;
        @BindView(R.id.layoutTag) LinearLayout layoutTag;
        @BindView(R.id.tvOtherInfo) TextView tvOtherInfo;
        @BindView(R.id.tvBriefContent) TextView tvBriefContent;
        @BindView(R.id.downloadButton) DownloadButton downloadButton;
        @BindView(R.id.btnGmUrl) View btnGmUrl;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            // Read once per holder at creation, so a change of darkMode only affects holders
            // created afterwards.
            if (darkMode) {
                layoutItem.setBackgroundColor(Color.TRANSPARENT);

                tvTitle.setTextColor(Color.WHITE);
                tvOtherInfo.setTextColor(Color.WHITE);
                tvBriefContent.setTextColor(Color.WHITE);
            }
        }

        @Override
        public void onBind(int position) {
            BeanGame game = getItem(position);

            if (showAddDate) {
                String newsTime = game.getNewstime();
                itemView.setContentDescription(newsTime);

                // Example: dates "A", "A", "B" give position 0 FIRST_STICKY_VIEW with header "A"
                // shown, position 1 NONE_STICKY_VIEW with the header hidden, and position 2
                // HAS_STICKY_VIEW with header "B".
                if (position == 0) {
                    tvAddDate.setText(newsTime);
                    layoutAddDate.setVisibility(View.VISIBLE);
                    itemView.setTag(FIRST_STICKY_VIEW);
                } else {
                    BeanGame beanGame = getItem(position - 1);
                    // Comparing with the item just above is what groups consecutive rows under one
                    // header. Equal dates further apart each get their own header.
                    if (!newsTime.equals(beanGame.getNewstime())) {
                        tvAddDate.setText(newsTime);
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

            GameInfoShowUtils.fillGameInfo(activity, game,
                    ivGameIcon, tvTitle, null, tvBriefContent,
                    layoutTag, tvOtherInfo, null, ivTuijian, null);

            switch (type) {
                case TYPE_GM_GAME:
                    // The GM button is used only when the game's package is installed and the game
                    // has a GM URL. Otherwise the download button is shown, and its listener may
                    // still switch the card to GM later.
                    if (isPackageInstalled(game) && !isEmpty2(game.getGmUrl())) {
                        setupGmButton(game);
                    } else {
                        setupDownloadButton(game);
                    }
                    break;
                case TYPE_GM_HELPER:
                    setupGmButton(game);
                    break;
                default:
                    setupDownloadButton(game);
                    break;
            }

            // throttleFirst keeps only the first click in each 500 ms window, so a double tap
            // opens one screen. The destination depends on type as read when the click happens,
            // not when the row was bound.
            RxView.clicks(itemView)
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            if (type == TYPE_GM_HELPER) {
                                GMWebViewActivity.start3733(activity, game.getGmUrl());
                                UmengMagic.getInstance().onEvent(activity, "into_gm_form_list");
                            } else {
                                GameDetailActivity.start(activity, game, ivGameIcon);
                            }
                        }
                    });
        }

        private boolean isPackageInstalled(BeanGame game) {
            // A null game or an empty package name counts as not installed, without asking the
            // package utility.
            String packageName = game != null ? game.getPackageName() : "";
            if (!TextUtils.isEmpty(packageName))
                return ApkUtils.isPackageInstalled(activity, packageName);
            return false;
        }

        /**
         * Reinitialises the button for this game on every bind and hides the GM entry. The
         * listener reacts to each later change in download info.
         */
        private void setupDownloadButton(final BeanGame game) {
            btnGmUrl.setVisibility(View.GONE);
            downloadButton.setVisibility(View.VISIBLE);
            downloadButton.init(activity, game);
            downloadButton.setExternalListener(new DownloadButton.ExternalListener() {
                @Override
                public void onInfoChanged(DownloadInfo downloadInfo) {
                    // 状态为 5 且已安装，并且有 gm 链接时切换为 gm 按钮
                    int state = downloadInfo != null ? downloadInfo.getState() : -999;
                    if (5 == state && isPackageInstalled(game)) {
                        if (!isEmpty2(game.getGmUrl())) {
                            setupGmButton(game);
                        }
                    }
                }
            });
        }

        private void setupGmButton(final BeanGame game) {
            // The visibility swap is posted to the button's message queue and runs after the
            // current call returns. The click subscription below is attached right away.
            downloadButton.post(new Runnable() {
                @Override
                public void run() {
                    downloadButton.setVisibility(View.GONE);
                    btnGmUrl.setVisibility(View.VISIBLE);
                }
            });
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

    }

    /**
     * Holder for the separator row. It has no data to bind, so onBind is empty.
     */
    public class LineHolder extends HMBaseViewHolder {

        public LineHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void onBind(int position) {

        }
    }

    @Override
    public int getItemViewType(int position, BeanGame bean) {
        // Each bean picks its own row type. onCreate maps VIEW_TYPE_LINE to LineHolder and any
        // other value to the game card ViewHolder.
        return bean.getViewType();
    }
}
