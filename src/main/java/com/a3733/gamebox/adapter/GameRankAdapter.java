/*
 * Shows a ranked list of games in one of three layouts chosen by two flags. List mode draws every
 * row with its own rank image or number, using the subscribe layout when order is "6". Top mode
 * keeps the first three games in the list and draws them together in one RankTopLayout row after
 * two empty rows. The default mode moves the first three games into topGames for a header row at
 * position 0. addItems reads the flags when called, so they need setting before the data they
 * describe is added, and getItemViewType, onCreate, bindRankIndex and the holders then rely on the
 * same flags and topGames.
 */
package com.a3733.gamebox.adapter;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.graphics.Color;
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
import cn.melsavio.libraries.util.StringUtils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.download.DownloadButton;
import com.a3733.gamebox.ui.MainActivity;
import com.a3733.gamebox.ui.game.GameDetailActivity;
import com.a3733.gamebox.util.GameInfoShowUtils;
import com.a3733.gamebox.util.Navigation;
import com.a3733.gamebox.util.WidgetUtil;
import com.a3733.gamebox.widget.RankTopLayout;
import com.jakewharton.rxbinding2.view.RxView;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class GameRankAdapter extends HMBaseAdapter<BeanGame> {

    /**
     * The three header games in rank order; filled only by addItems and read by HeaderHolder,
     * which hides itself when fewer than three are present.
     */
    public List<BeanGame> topGames;
    /**
     * When true and listMode is false, rows 0 and 1 are empty placeholders, row 2 draws the first
     * three games together, and ranks shift by one.
     */
    public boolean topMode;
    /**
     * Tested before topMode in every check, so it overrides it; in this mode addItems leaves the
     * list untouched and each row shows its own rank.
     */
    public boolean listMode;
    /**
     * "6" switches list rows to the subscribe layout and changes the footer target; "104" makes
     * the header show getSizeA instead of the player count.
     */
    public String order; // 过滤条件
    public String topBgImg; // item 1、2、3 的背景
    /**
     * Takes precedence over topBgImg in the header; it goes to Color.parseColor, which throws
     * IllegalArgumentException for a string it cannot parse.
     */
    public String topBgColor;
    /**
     * Written into the header only when non-empty, so an empty value keeps the layout's own text.
     */
    public String rankName;

    /**
     * Row types returned by getItemViewType and mapped to holders in onCreate; any other value
     * falls to the default game row.
     */
    public interface ViewType {
        int TYPE_PLACEHOLDER = 1;
        int TYPE_RANK_TOP = 2;
        int TYPE_HEADER = 3;
        int TYPE_SUBSCRIBE = 4;
    }

    public GameRankAdapter(Activity activity) {
        super(activity);
        topGames = new ArrayList<>();
    }

    /**
     * This runs only when finished is true and list and top mode are off. It moves the first three
     * games of the given list into topGames and puts an empty BeanGame at index 0 for the header
     * row. The caller's list is changed in place. It must hold at least three games, or
     * remove(0) throws IndexOutOfBoundsException. A later call replaces the previous top three.
     */
    @Override
    public void addItems(List<BeanGame> list, boolean finished) {

        if (finished) {
            if (!listMode && !topMode) {
                topGames.clear();
                topGames.add(list.remove(0));
                topGames.add(list.remove(0));
                topGames.add(list.remove(0));
                // The placeholder keeps positions aligned: header at 0 and the fourth-ranked game
                // at 1, which bindRankIndex turns into rank 4 by adding three.
                list.add(0, new BeanGame());
            }
        }
        super.addItems(list, finished);
    }

    @Override
    public int getItemViewType(int position, BeanGame item) {
        // Checked first, so with both flags set the list layout wins.
        if (listMode) {
            if ("6".equals(order)) {
                return ViewType.TYPE_SUBSCRIBE;
            }
            return super.getItemViewType(position, item);
        }

        if (!topMode) {
            return position == 0 ? ViewType.TYPE_HEADER : super.getItemViewType(position, item);
        }

        // Example in top mode: positions 0 and 1 return placeholders, position 2 returns
        // TYPE_RANK_TOP, whose holder draws items 0 to 2, and positions from 3 use the base type.
        if (position == 0 || position == 1) {
            return ViewType.TYPE_PLACEHOLDER;
        }
        return position == 2 ? ViewType.TYPE_RANK_TOP
                : super.getItemViewType(position, item);
    }

    public void setListMode(boolean listMode) {
        this.listMode = listMode;
    }

    public void setOrder(String order) {
        this.order = order;
    }

    public void setRankName(String rankName) {
        this.rankName = rankName;
    }

    public void setTopBgColor(String topBgColor) {
        this.topBgColor = topBgColor;
    }

    public void setTopBgImg(String topBgImg) {
        this.topBgImg = topBgImg;
    }

    public void setTopMode(boolean topMode) {
        this.topMode = topMode;
    }

    /**
     * A null order gives false here rather than an exception.
     */
    public final boolean isOrderSix() {
        return "6".equals(order);
    }

    /**
     * Turns an adapter position into the rank shown by tv, and in list mode also by iv. In list
     * mode positions 0 to 2 show the rank images and hide the number, while later positions show
     * index + 1, so position 3 shows "4".
     */
    public final void bindRankIndex(TextView tv, ImageView iv, int index) {
        if (listMode) {
            if (index < 3) {
                iv.setVisibility(View.VISIBLE);
                // INVISIBLE rather than GONE keeps the number's space in the layout while the
                // image is shown.
                tv.setVisibility(View.INVISIBLE);
                int id;
                switch (index) {
                    case 0:
                        id = R.mipmap.ic_rank_1;
                        break;
                    case 1:
                        id = R.mipmap.ic_rank_2;
                        break;
                    case 2:
                        id = R.mipmap.ic_rank_3;
                        break;
                    default:
                        return;
                }
                iv.setImageResource(id);
                return;
            } else {
                iv.setVisibility(View.INVISIBLE);
                tv.setVisibility(View.VISIBLE);
                String rank = String.valueOf(index + 1);
                tv.setText(rank);
                return;
            }
        }

        // 去掉 TOP3 后的排名
        index += topMode ? 1 : 3;
        String rank;
        // Outside list mode, the position is shifted by three for the games moved to topGames,
        // and by one in top mode, where the top three stay in the list.
        // Ranks below 10 get two leading spaces, so position 6 shows "  9" and position 7 shows
        // "10". The image view is left unchanged in this branch.
        if (index < 10) {
            rank = "  " + index;
        } else {
            rank = index + "";
        }
        tv.setText(rank);
    }

    @Override
    public List<Animator> getItemAnimators(View view, int position) {
        if (position < 8) {// 前8条没有动画效果
            return null;
        }

        // Rows from position 8 fade in from transparent while sliding up by their own height to
        // their resting place.
        List<Animator> animators = new ArrayList<>();
        float src = 0f;
        float dest = 1f;

        Animator animator1 = ObjectAnimator.ofFloat(view, "alpha", src, dest);
        animators.add(animator1);

        // getMeasuredHeight is 0 before the view has been measured, in which case only the fade is
        // visible.
        float viewHeight = view.getMeasuredHeight();
        Animator animator2 = ObjectAnimator.ofFloat(view, "translationY", viewHeight, 0f);
        animators.add(animator2);

        return animators;
    }

    @Override
    public void onFooterClick() {
        // With order "6" the footer opens the new-game page; otherwise only a MainActivity host
        // switches tab, and any other host ignores the click.
        if (isOrderSix()) {
            Navigation.openGameNewGame(activity, 3);
        } else {  // 跳转到游戏大厅的对应tab栏目
            if (activity instanceof MainActivity) {
                ((MainActivity) activity).setGameHallFragmentClassIndex("");
            }
        }
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        // In a Java switch the default label is taken only when no case matches, so placing it
        // before TYPE_PLACEHOLDER does not change the mapping.
        switch (viewType) {
            case ViewType.TYPE_HEADER:
                return new HeaderHolder(inflateView(parent, R.layout.item_rank_top_3));
            case ViewType.TYPE_RANK_TOP:
                return new RankTopHolder(new RankTopLayout(activity));
            case ViewType.TYPE_SUBSCRIBE:
                return new SubscribeHolder(inflateView(parent, R.layout.item_subscribe_rank));

            default:
                return new ViewHolder(inflateView(parent, R.layout.item_game_rank));
            case ViewType.TYPE_PLACEHOLDER:
                // Placeholder rows are bare views with nothing to bind; their items are drawn by
                // the RankTopHolder at position 2.
                return new HMBaseViewHolder(new View(activity)) {
                    @Override
                    public void onBind(int position) {}
                };
        }
    }

    /**
     * Draws the first three games in one layout; getItemViewType assigns this type only at
     * position 2 in top mode, so position - 2 and position - 1 are items 0 and 1.
     */
    public class RankTopHolder extends HMBaseViewHolder {
        public RankTopLayout rankTopLayout;

        public RankTopHolder(RankTopLayout rankTopLayout) {
            super(rankTopLayout);

            this.rankTopLayout = rankTopLayout;
        }

        @Override
        public void onBind(int position) {
            // A new list is built on each bind, in rank order from first to third.
            List<BeanGame> list = new ArrayList<>();
            list.add(getItem(position - 2));
            list.add(getItem(position - 1));
            list.add(getItem(position));
            rankTopLayout.init(activity, list);
        }
    }

    /**
     * Default row for one game: rank from bindRankIndex, game details, title, a download button
     * and a tap that opens the detail page.
     */
    public class ViewHolder extends HMBaseViewHolder {
        @BindView(R.id.layout1)
        View layout1;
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
        @BindView(R.id.layoutTag)
        LinearLayout layoutTag;
        @BindView(R.id.tvOtherInfo)
        TextView tvOtherInfo;
        @BindView(R.id.tvDiscount)
        TextView tvDiscount;

        @BindView(R.id.tvIndex)
        TextView tvIndex;
        @BindView(R.id.downloadButton)
        DownloadButton downloadButton;
        @BindView(R.id.ivIndex)
        ImageView ivIndex;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void onBind(int position) {
            BeanGame gameItem = getItem(position);

            bindRankIndex(tvIndex, ivIndex, position);

            GameInfoShowUtils.fillGameInfo(activity, gameItem, ivGameIcon, tvTitle,
                    ivIconTag, tvBriefContent, layoutTag, tvOtherInfo,
                    tvDiscount, null, null);

            WidgetUtil.bindMainTitle(tvTitle, tvSubTitle, gameItem);
            downloadButton.init(activity, gameItem);

            // Each bind subscribes to clicks again, capturing this bind's gameItem; throttleFirst
            // passes the first tap and drops further taps for 500 ms, so a double tap opens the
            // page once. The discount view is passed only while it is shown.
            RxView.clicks(itemView).throttleFirst(
                    500L, TimeUnit.MILLISECONDS)
                    .subscribe(
                            o -> GameDetailActivity.start(activity, gameItem, ivGameIcon,
                                    null, tvDiscount.isShown() ? tvDiscount : null, null));
        }
    }

    /**
     * Row used in list mode when order is "6"; its DownloadButton is bound to btSubscribe, and
     * tags and extra info come from fillGameStateInfo.
     */
    public class SubscribeHolder extends HMBaseViewHolder {

        @BindView(R.id.ivGameIcon)
        ImageView ivGameIcon;
        @BindView(R.id.tvTitle)
        TextView tvTitle;
        @BindView(R.id.ivIconTag)
        ImageView ivIconTag;
        @BindView(R.id.tvBriefContent)
        TextView tvBriefContent;
        @BindView(R.id.tvExtra)
        TextView tvExtra;
        @BindView(R.id.tvDiscount)
        TextView tvDiscount;
        @BindView(R.id.tvIndex)
        TextView tvIndex;
        @BindView(R.id.ivIndex)
        ImageView ivIndex;
        @BindView(R.id.btSubscribe)
        DownloadButton btSubscribe;
        @BindView(R.id.layoutItem)
        View layoutItem;
        @BindView(R.id.layoutTag)
        LinearLayout layoutTag;
        @BindView(R.id.tvOtherInfo)
        TextView tvOtherInfo;
        @BindView(R.id.ivTuijian)
        ImageView ivTuijian;

        public SubscribeHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            // darkMode is read only when the holder is created, so these colors are fixed per
            // holder and not redone on bind.
            if (darkMode) {
                layoutItem.setBackgroundColor(Color.TRANSPARENT);
                tvTitle.setTextColor(Color.WHITE);
                tvOtherInfo.setTextColor(Color.WHITE);
                tvBriefContent.setTextColor(Color.WHITE);
            }

        }

        @Override
        public void onBind(int position) {
            BeanGame gameItem = getItem(position);

            bindRankIndex(tvIndex, ivIndex, position);

            // Tag layout and other-info are passed as null here and are filled by
            // fillGameStateInfo below instead, together with tvExtra.
            GameInfoShowUtils.fillGameInfo(activity, gameItem, ivGameIcon, tvTitle,
                    ivIconTag, tvBriefContent, null, null,
                    tvDiscount, ivTuijian, null);

            GameInfoShowUtils.fillGameStateInfo(activity, gameItem, layoutTag, tvOtherInfo, tvExtra);

            btSubscribe.init(activity, gameItem);

            RxView.clicks(itemView).throttleFirst(
                    500L, TimeUnit.MILLISECONDS).subscribe(o ->
                    GameDetailActivity.start(activity, gameItem, ivGameIcon, null, tvDiscount.isShown() ? tvDiscount : null, null));
        }

    }

    /**
     * Header row at position 0 in default mode, showing topGames with a background, icons, titles,
     * counts, download buttons and tap targets; its views are bound by
     * GameRankAdapter$HeaderHolder_ViewBinding.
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
            // The rank name is written before the size check, so it is set even when the header
            // then hides.
            if (!isEmpty2(rankName)) {
                tvRankName.setText(rankName);
            }

            // With fewer than three top games the whole row is set GONE and the rest of the
            // binding is skipped.
            if (topGames == null || topGames.size() < 3) {
                itemView.setVisibility(View.GONE);
                return;
            }

            // A color wins over an image URL, and with neither the image is cleared.
            if (!isEmpty2(topBgColor)) {
                ivBackground.setBackgroundColor(Color.parseColor(topBgColor));
            } else {
                if (!isEmpty2(topBgImg)) {
                    GlideUtils.loadUrl(activity, topBgImg, ivBackground);
                } else {
                    ivBackground.setImageDrawable(null);
                }
            }

            BeanGame top1Game = topGames.get(0);
            BeanGame top2Game = topGames.get(1);
            BeanGame top3Game = topGames.get(2);

            GlideUtils.loadCircleUrl(activity, top1Game.getTitlepic(), ivTop1);
            GlideUtils.loadCircleUrl(activity, top2Game.getTitlepic(), ivTop2);
            GlideUtils.loadCircleUrl(activity, top3Game.getTitlepic(), ivTop3);

            tvTitle1.setText(top1Game.getTitle());
            tvTitle2.setText(top2Game.getTitle());
            tvTitle3.setText(top3Game.getTitle());

            // "104" shows each game's getSizeA text; any other order fills the playing_people_num
            // format with getTotaldown shortened by formatLargeNumberString.
            if ("104".equals(order)) {
                tvDownCount1.setText(top1Game.getSizeA());
                tvDownCount2.setText(top2Game.getSizeA());
                tvDownCount3.setText(top3Game.getSizeA());
            } else {
                tvDownCount1.setText(String.format( activity.getString(R.string.playing_people_num), StringUtils.formatLargeNumberString(top1Game.getTotaldown())));
                tvDownCount2.setText(String.format( activity.getString(R.string.playing_people_num), StringUtils.formatLargeNumberString(top2Game.getTotaldown())));
                tvDownCount3.setText(String.format( activity.getString(R.string.playing_people_num), StringUtils.formatLargeNumberString(top3Game.getTotaldown())));
            }

            btnDownload1.init(activity, top1Game);
            btnDownload2.init(activity, top2Game);
            btnDownload3.init(activity, top3Game);

            // Only the three icons open the detail page, each behind a 500 ms throttle, passing
            // the tapped icon along with its game.
            RxView.clicks(ivTop1).throttleFirst(500L, TimeUnit.MILLISECONDS)
                    .subscribe(o -> GameDetailActivity.start(activity, top1Game, ivTop1));

            RxView.clicks(ivTop2).throttleFirst(500L, TimeUnit.MILLISECONDS)
                    .subscribe(o -> GameDetailActivity.start(activity, top2Game, ivTop2));

            RxView.clicks(ivTop3).throttleFirst(500L, TimeUnit.MILLISECONDS)
                    .subscribe(o -> GameDetailActivity.start(activity, top3Game, ivTop3));
        }

    }
}
