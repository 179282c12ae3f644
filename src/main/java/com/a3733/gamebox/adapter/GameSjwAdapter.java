/*
 * Feeds a list of BeanGame items into three row kinds, chosen by each item's own view type: a gray
 * divider line, a strip of recently played games, and a game card. The card fills in an optional
 * section header, the icon, tag chips, discount and tag badges, the title and the brief text. It
 * also wires throttled clicks that open the game detail page or post an event on RxBus. The
 * recently played strip builds its children by hand inside a LinearLayout, using a nested
 * RecentlyPlayAdapter.
 */
package com.a3733.gamebox.adapter;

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
import cn.melsavio.libraries.magic.RxBus;
import cn.melsavio.libraries.util.DisplayUtils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.ui.game.GameDetailActivity;
import com.a3733.gamebox.util.AppUtils;
import com.a3733.gamebox.util.WidgetUtil;
import com.a3733.gamebox.widget.IndexTagView;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class GameSjwAdapter extends HMBaseAdapter<BeanGame> {

    /**
     * Values from item.getViewType() pick the row kind. VIEW_TYPE_RECENTLY_PLAY is derived as 1111
     * + 1 = 1112, so both must stay apart from the types that ordinary cards carry.
     */
    public static final int VIEW_TYPE_LINE = 1111;
    public static final int VIEW_TYPE_RECENTLY_PLAY = VIEW_TYPE_LINE + 1;

    public static final int TYPE_GM_GAME = 101;
    public static final int TYPE_GM_HELPER = 102;

    public static final int FIRST_STICKY_VIEW = 1;
    public static final int HAS_STICKY_VIEW = 2;
    public static final int NONE_STICKY_VIEW = 3;

    public int type;

    public boolean showAddDate;

    public GameSjwAdapter(Activity activity) {
        super(activity);
    }

    /**
     * 1111 inflates the divider and 1112 the recently played strip; any other value falls through
     * to the game card.
     */
    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        if (viewType == VIEW_TYPE_LINE) {
            return new LineHolder(inflateView(parent, R.layout.item_line_gray_10dp));
        } else if (viewType == VIEW_TYPE_RECENTLY_PLAY) {
            return new RecentlyPlayHolder(inflateView(parent, R.layout.layout_recently_play));
        }
        return new ViewHolder(inflateView(parent, R.layout.item_index_game_sjw));
    }

    public void setShowAddDate(boolean showAddDate) {
        this.showAddDate = showAddDate;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public int getItemViewType(int position, BeanGame item) {
        return item.getViewType();
    }

    /**
     * Has nothing to bind, because the inflated gray line never changes.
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
         * Each holder owns one RecentlyPlayAdapter, created with the holder and reused on every
         * bind.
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
            // Replaces the nested adapter's items with this entry's game list before child rows
            // are built from it.
            adapter.setItems(item.getGameList());
            // Clears the children from the previous bind, so a recycled strip doesn't show old
            // games next to new ones.
            container.removeAllViews();
            int size = adapter.getItemCount();
            for (int i = 0; i < size - 1; i++) {
                // Each child is created by the nested adapter, attached to container, and then
                // bound to index i of the items set above. The cast assumes view type 0 yields a
                // RecentlyPlayAdapter.ViewHolder.
                RecentlyPlayAdapter.ViewHolder holder = (RecentlyPlayAdapter.ViewHolder) adapter.onCreateViewHolder(container, 0);
                container.addView(holder.itemView);
                holder.onBind(i);
            }
        }
    }

    public class ViewHolder extends HMBaseViewHolder {
        @BindView(R.id.tvHeaderTag)
        IndexTagView tvHeaderTag;
        @BindView(R.id.tvHeaderTitle)
        TextView tvHeaderTitle;
        @BindView(R.id.layoutHeader)
        View layoutHeader;
        @BindView(R.id.ivGameIcon)
        ImageView ivGameIcon;
        @BindView(R.id.tvTitle)
        TextView tvTitle;
        @BindView(R.id.ivIconTag)
        ImageView ivIconTag;
        @BindView(R.id.layoutTag)
        LinearLayout layoutTag;
        @BindView(R.id.tvBriefContent)
        TextView tvBriefContent;
        @BindView(R.id.layoutItem)
        View layoutItem;
        @BindView(R.id.btnMore)
        TextView btnMore;
        @BindView(R.id.ivTag)
        ImageView ivTag;
        @BindView(R.id.tvDiscount)
        TextView tvDiscount;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void onBind(int position) {
            // The top margin is reset to 8dp on every bind. The cast requires layoutItem to sit in
            // a LinearLayout.
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) layoutItem.getLayoutParams();
            layoutParams.topMargin = DisplayUtils.dpToPx(8.0F);
            layoutItem.setLayoutParams(layoutParams);

            View view;
            BeanGame gameSjw = getItem(position);
            String headerTitle = gameSjw.getHeaderTitle();
            // With no header title the whole header is hidden. Otherwise the header shows the
            // title in tvHeaderTag, only tvHeaderTitle is hidden, and the more button appears only
            // when the title equals the boutique_launch string exactly.
            if (isEmpty(headerTitle)) {
                view = layoutHeader;
            } else {
                btnMore.setVisibility(activity.getString(R.string.boutique_launch).equals(headerTitle) ? View.VISIBLE : View.GONE);
                layoutHeader.setVisibility(View.VISIBLE);
                tvHeaderTag.setText(headerTitle);
                // Without a header color the tag falls back to opaque black text and the sjw
                // style. Otherwise the string goes through Color.parseColor, which throws
                // IllegalArgumentException on a value it cannot parse.
                if (isEmpty(gameSjw.getHeaderColor())) {
                    tvHeaderTag.setTextColor(0xFF000000);
                    tvHeaderTag.setNormalBySjwStyle();
                } else {
                    tvHeaderTag.setColor(Color.parseColor(gameSjw.getHeaderColor()));
                }
                view = tvHeaderTitle;
            }
            view.setVisibility(View.GONE);

            GlideUtils.loadUrl(activity, gameSjw.getTitlepic(), ivGameIcon);

            // Tag chips are rebuilt on each bind, and a null or empty tag list leaves the row with
            // no chips.
            layoutTag.removeAllViews();
            List<BeanGame.AppTagBean> appTagBeanList = gameSjw.getAppTag();
            if (appTagBeanList != null && appTagBeanList.size() > 0) {
                for (BeanGame.AppTagBean bean : appTagBeanList) {
                    TextView rechargeView = AppUtils.createRechargeTagView(activity, bean, 13);
                    layoutTag.addView(rechargeView);
                }
            }

            String discount = gameSjw.getDiscount();
            // INVISIBLE rather than GONE keeps the view's space, so cards with and without a
            // discount or tag badge line up the same way.
            if (isEmpty(discount)) {
                tvDiscount.setVisibility(View.INVISIBLE);
            } else {
                tvDiscount.setVisibility(View.VISIBLE);
                tvDiscount.setText(discount);
            }

            if (isEmpty(gameSjw.getGameTag())) {
                ivTag.setVisibility(View.INVISIBLE);
            } else {
                ivTag.setVisibility(View.VISIBLE);
                GlideUtils.loadUrl(activity, gameSjw.getGameTag(), ivTag);
            }

            WidgetUtil.bindGameLabel(tvTitle, ivIconTag, gameSjw);
            tvBriefContent.setText(gameSjw.getYxftitle());

            // 点击事件
            RxView.clicks(layoutItem)
                    .throttleFirst(500L, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        // throttleFirst passes the first click and drops any others within the
                        // next 500 ms, so a double tap opens the page once. The discount view is
                        // passed only when it is on screen, otherwise null.
                        @Override
                        public void accept(Object o) throws Exception {
                            GameDetailActivity.start(activity, gameSjw, ivGameIcon, null,
                                    tvDiscount.isShown() ? tvDiscount : null, null);
                        }
                    });

            // Uses the same 500 ms throttle; the button just posts the "tab_new_game" string on
            // the default RxBus.
            RxView.clicks(btnMore)
                    .throttleFirst(500L, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            RxBus.getDefault().post("tab_new_game");
                        }
                    });
        }

    }
}
