/*
 * Feeds a game rank list to the adapter in one of three layouts chosen by listMode and topMode.
 * addItems reshapes the data for the default layout, getItemViewType maps each position to a type,
 * onCreate builds a holder for that type, and each holder's onBind reads the adapter's fields and
 * items. listMode is checked before topMode, so it wins when both are set. In top mode the first
 * two positions are empty placeholder views and position 2 shows items 0 to 2 through a
 * RankTopLayout, so rows there also start at rank 4. The mode flags must be set before the first
 * clearing addItems, because that call reads them.
 */
package com.a3733.gamebox.adapter;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.graphics.Color;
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
import cn.melsavio.libraries.glide.GlideUtils;
import cn.melsavio.libraries.util.StringUtils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.download.DownloadButton;
import com.a3733.gamebox.ui.game.GameDetailActivity;
import com.a3733.gamebox.util.AppUtils;
import com.a3733.gamebox.util.WidgetUtil;
import com.a3733.gamebox.widget.RankTopLayout;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Rank list adapter with two layouts. In list mode every game is a numbered row. Otherwise the
 * first three games are taken out into topItems and shown in a header, and the rows start at rank 4.
 */
public class GameRankSjwAdapter extends HMBaseAdapter<BeanGame> {

    /**
     * listMode takes priority: getItemViewType and ViewHolder.onBind test it first and look at
     * topMode only when it is false.
     */
    public boolean listMode;
    public boolean topMode;
    /**
     * order is only compared with "104" in HeaderHolder; that value switches the header counts
     * from play numbers to getSizeA.
     */
    public String order;
    public String rankName;
    /**
     * topBgColor and topBgImg are strings: the color goes through Color.parseColor and the image
     * through GlideUtils.loadUrl in HeaderHolder.
     */
    public String topBgColor;
    public String topBgImg;

    /**
     * Holds the top three games for the header. It is filled only by addItems, on a clearing load
     * outside list mode and top mode.
     */
    public List<BeanGame> topItems = new ArrayList<>();

    public GameRankSjwAdapter(Activity activity) {
        super(activity);
    }

    /**
     * On a clearing load outside list mode and top mode, the caller's list is changed in place. It
     * must be mutable and hold at least three games, or remove(0) throws.
     */
    @Override
    public void addItems(List<BeanGame> items, boolean clear) {
        // Only a clearing load reshapes the list; later appended pages go straight to the base
        // class, so their items keep the offset the placeholder set. Example: a first page of 10
        // games leaves 7 in items, and after the placeholder is added back the adapter holds 8
        // entries, with the fourth-ranked game at position 1.
        if (clear && !listMode && !topMode) {
            topItems.clear();
            topItems.add(items.remove(0));
            topItems.add(items.remove(0));
            topItems.add(items.remove(0));
            // The empty BeanGame fills position 0, which getItemViewType reports as the header, so
            // the header takes a slot without a real game.
            BeanGame heard = new BeanGame();
            items.add(0, heard);
        }
        super.addItems(items, clear);
    }

    @Override
    public int getItemViewType(int position, BeanGame item) {
        // Wherever a position is not a header, placeholder or top block, the base class decides
        // the type; onCreate treats any type other than 1, 2 or 3 as a row.
        if (listMode) {
            return super.getItemViewType(position, item);
        } else if (!topMode) {
            if (position == 0) {
                return ViewType.TYPE_HEADER;
            } else {
                return super.getItemViewType(position, item);
            }
        } else {
            // Top mode reserves three positions: 0 and 1 become empty placeholders and 2 becomes
            // the top block that draws items 0, 1 and 2 together.
            if (position == 0 || position == 1) {
                return ViewType.TYPE_PLACEHOLDER;
            } else if (position == 2) {
                return ViewType.TYPE_RANK_TOP;
            } else {
                return super.getItemViewType(position, item);
            }
        }
    }

    @Override
    public List<Animator> getItemAnimators(View view, int position) {
        // The first eight positions get no animators; from position 8 on, each view fades in while
        // sliding up by its own measured height.
        if (position < 8) {
            return null;
        }
        List<Animator> animators = new ArrayList<>();
        ObjectAnimator anim1 = ObjectAnimator.ofFloat(view, "alpha", 0f, 1f);
        animators.add(anim1);

        // translationY starts at the measured height, so a view not yet measured starts at 0 and
        // only fades.
        ObjectAnimator anim2 = ObjectAnimator.ofFloat(view, "translationY", view.getMeasuredHeight(), 0f);
        animators.add(anim2);
        return animators;
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        // default is placed before case 0, so an unknown type falls through to the row layout.
        switch (viewType) {
            default:
            case 0:
                return new ViewHolder(inflateView(parent, R.layout.item_game_rank_sjw));
            case 1:
                // A bare View with no content fills each placeholder position; its onBind does
                // nothing.
                View view = new View(activity);
                return new HMBaseViewHolder(view) {
                    @Override
                    public void onBind(int position) {
                    }
                };
            case ViewType.TYPE_HEADER:
                View view1 = inflateView(parent, R.layout.item_rank_top_3);
                return new HeaderHolder(view1);
            case 2:
                // The top block is built in code rather than inflated; RankTopHolder fills it on
                // bind.
                RankTopLayout rankTopLayout = new RankTopLayout(activity);
                return new RankTopHolder(rankTopLayout);
        }
    }

    public class RankTopHolder extends HMBaseViewHolder {

        public RankTopLayout rankTopLayout;

        public RankTopHolder(RankTopLayout itemView) {
            super(itemView);
            this.rankTopLayout = itemView;
        }

        @Override
        public void onBind(int position) {
            // A fresh list is built on each bind and handed to init, so init gets the three games
            // as they sit in the adapter at that moment.
            List<BeanGame> topItems = new ArrayList<>();

            // At position 2 these reads are items 0, 1 and 2. This local list hides the topItems
            // field.
            topItems.add(getItem(position - 2));
            topItems.add(getItem(position - 1));
            topItems.add(getItem(position));
            rankTopLayout.init(activity, topItems);
        }
    }

    /**
     * Header for the top three games. Its data comes from the topItems field, not from its adapter
     * position.
     */
    public class HeaderHolder extends HMBaseViewHolder {
        @BindView(R.id.ivBackground)
        ImageView ivBackground;
        @BindView(R.id.tvRankName)
        TextView tvRankName;
        @BindView(R.id.layoutTop)
        View layoutTop;
        @BindView(R.id.ivTop1)
        ImageView ivTop1;
        @BindView(R.id.ivTop2)
        ImageView ivTop2;
        @BindView(R.id.ivTop3)
        ImageView ivTop3;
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
        @BindView(R.id.tvTitle1)
        TextView tvTitle1;
        @BindView(R.id.tvTitle2)
        TextView tvTitle2;
        @BindView(R.id.tvTitle3)
        TextView tvTitle3;

        public HeaderHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void onBind(int position) {
            // An empty rankName leaves whatever text tvRankName already holds.
            if (!isEmpty(rankName)) {
                tvRankName.setText(rankName);
            }
            // The header needs three games in topItems; with fewer, as when no clearing load has
            // run yet, it hides itself instead.
            if (topItems != null && topItems.size() >= 3) {
                if (!isEmpty(topBgColor)) {
                    // Color.parseColor takes strings such as "#RRGGBB"; a color set here wins over
                    // topBgImg, which is only loaded when no color is given.
                    ivBackground.setBackgroundColor(Color.parseColor(topBgColor));
                } else {
                    if (!isEmpty(topBgImg)) {
                        GlideUtils.loadUrl(activity, topBgImg, ivBackground);
                    } else {
                        ivBackground.setImageDrawable(null);
                    }
                }
                BeanGame game0 = topItems.get(0);
                BeanGame game1 = topItems.get(1);
                BeanGame game2 = topItems.get(2);
                GlideUtils.loadCircleUrl(activity, game0.getTitlepic(), ivTop1);
                GlideUtils.loadCircleUrl(activity, game1.getTitlepic(), ivTop2);
                GlideUtils.loadCircleUrl(activity, game2.getTitlepic(), ivTop3);

                tvTitle1.setText(game0.getTitle());
                tvTitle2.setText(game1.getTitle());
                tvTitle3.setText(game2.getTitle());

                // Example: order "104" shows each game's getSizeA text; any other order, including
                // null, formats getTotaldown with formatLargeNumberString into the
                // playing_people_num string.
                if ("104".equals(order)) {
                    tvDownCount1.setText(game0.getSizeA());
                    tvDownCount2.setText(game1.getSizeA());
                    tvDownCount3.setText(game2.getSizeA());
                } else {
                    tvDownCount1.setText(String.format(activity.getString(R.string.playing_people_num), StringUtils.formatLargeNumberString(game0.getTotaldown())));
                    tvDownCount2.setText(String.format(activity.getString(R.string.playing_people_num), StringUtils.formatLargeNumberString(game1.getTotaldown())));
                    tvDownCount3.setText(String.format(activity.getString(R.string.playing_people_num), StringUtils.formatLargeNumberString(game2.getTotaldown())));
                }

                btnDownload1.init(activity, game0);
                btnDownload2.init(activity, game1);
                btnDownload3.init(activity, game2);

                // throttleFirst passes the first click and drops others for 500 ms, so a quick
                // double tap opens the detail screen once.
                RxView.clicks(ivTop1).throttleFirst(500, TimeUnit.MILLISECONDS)
                        .subscribe(new Consumer<Object>() {
                            @Override
                            public void accept(Object o) throws Exception {
                                GameDetailActivity.start(activity, game0, ivTop1);
                            }
                        });
                RxView.clicks(ivTop2).throttleFirst(500, TimeUnit.MILLISECONDS)
                        .subscribe(new Consumer<Object>() {
                            @Override
                            public void accept(Object o) throws Exception {
                                GameDetailActivity.start(activity, game1, ivTop2);
                            }
                        });
                RxView.clicks(ivTop3).throttleFirst(500, TimeUnit.MILLISECONDS)
                        .subscribe(new Consumer<Object>() {
                            @Override
                            public void accept(Object o) throws Exception {
                                GameDetailActivity.start(activity, game2, ivTop3);
                            }
                        });
            } else {
                // GONE removes the header's space from the list instead of leaving a blank gap.
                itemView.setVisibility(View.GONE);
            }
        }
    }

    public class ViewHolder extends HMBaseViewHolder {
        @BindView(R.id.tvIndex)
        TextView tvIndex;
        @BindView(R.id.ivGameIcon)
        ImageView ivGameIcon;
        @BindView(R.id.tvTitle)
        TextView tvTitle;
        @BindView(R.id.ivIconTag)
        ImageView ivIconTag;
        @BindView(R.id.layoutTitle)
        LinearLayout layoutTitle;
        @BindView(R.id.tvBriefContent)
        TextView tvBriefContent;
        @BindView(R.id.llContentLayout)
        LinearLayout llContentLayout;
        @BindView(R.id.layoutTag)
        LinearLayout layoutTag;
        @BindView(R.id.flstartGame)
        FrameLayout flstartGame;
        @BindView(R.id.tvDiscount)
        TextView tvDiscount;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * Row for one game. In list mode and top mode its rank is position + 1; otherwise it is
         * position + 3, because position 0 is the header and ranks 1 to 3 are in it.
         */
        @Override
        public void onBind(final int position) {
            final BeanGame item = getItem(position);
            GlideUtils.loadUrl(activity, item.getTitlepic(), ivGameIcon);

            if (listMode) {
                // In list mode the first three positions show a medal image and no text; later
                // ones show the number and drop any medal a recycled view still carries.
                if (position < 3) {
                    tvIndex.setText("");
                    switch (position) {
                        case 0:
                            tvIndex.setBackgroundResource(R.mipmap.ic_rank_1);
                            break;
                        case 1:
                            tvIndex.setBackgroundResource(R.mipmap.ic_rank_2);
                            break;
                        case 2:
                            tvIndex.setBackgroundResource(R.mipmap.ic_rank_3);
                            break;
                    }
                } else {
                    String index;
                    // Numbers under 10 get two leading spaces, so position 4 shows "  5" and
                    // position 12 shows "13".
                    if (position + 1 < 10) {
                        index = "  " + (position + 1);
                    } else {
                        index = (position + 1) + "";
                    }
                    tvIndex.setText(index);
                    tvIndex.setBackgroundDrawable(null);
                }
            } else {
                String index;
                // Example: without top mode, position 1 gives rank 4 and position 7 gives "10";
                // with top mode, position 3 gives rank 4.
                int rank = topMode ? position + 1 : position + 3;
                if (rank < 10) {
                    index = "  " + rank;
                } else {
                    index = rank + "";
                }
                tvIndex.setText(index);
            }

            // 游戏标签
            layoutTag.removeAllViews();
            // The tag row was emptied just above so a recycled row does not keep the previous
            // game's tags; each tag then gets its own view from AppUtils.
            List<BeanGame.AppTagBean> appTag = item.getAppTag();
            if (appTag != null && appTag.size() > 0) {
                for (BeanGame.AppTagBean tagBean : appTag) {
                    layoutTag.addView(AppUtils.createRechargeTagView(activity, tagBean, 13));
                }
            }
            String discount = item.getDiscount();
            // INVISIBLE rather than GONE keeps the discount's space in the layout.
            if (isEmpty(discount)) {
                tvDiscount.setVisibility(View.INVISIBLE);
            } else {
                tvDiscount.setVisibility(View.VISIBLE);
                tvDiscount.setText(discount);
            }
            WidgetUtil.bindGameLabel(tvTitle, ivIconTag, item);
            tvBriefContent.setText(item.getYxftitle());

            RxView.clicks(itemView)
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            // tvDiscount is handed to the detail screen only while it is shown,
                            // else null is passed in its place.
                            GameDetailActivity.start(activity, item, ivGameIcon, null, tvDiscount.isShown() ? tvDiscount : null, null);
                        }
                    });
        }
    }

    /**
     * Type 0 is not listed here; onCreate builds a row for it and for any other value.
     */
    public interface ViewType {
        int TYPE_PLACEHOLDER = 1;
        int TYPE_RANK_TOP = 2;
        int TYPE_HEADER = 3;
    }

    /**
     * The mode setters change no data or layout by themselves; they take effect on the next
     * addItems and bind, so set them before loading.
     */
    public void setListMode(boolean listMode) {
        this.listMode = listMode;
    }

    public void setTopMode(boolean topMode) {
        this.topMode = topMode;
    }

    /**
     * order, rankName and the two background values are read only when the header binds, so a
     * change shows after the header binds again.
     */
    public void setOrder(String order) {
        this.order = order;
    }

    public void setRankName(String rankName) {
        this.rankName = rankName;
    }

    public void setTopBgImg(String topBgImg) {
        this.topBgImg = topBgImg;
    }

    public void setTopBgColor(String topBgColor) {
        this.topBgColor = topBgColor;
    }
}
