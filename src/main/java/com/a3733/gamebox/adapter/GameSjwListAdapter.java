/*
 * Shows a list of BeanGame items, where each item's own view type picks either a thin gray divider
 * row or a game card. A game card can show a section header with a coloured tag and fills its
 * icon, title, tags, summary and discount through GameInfoShowUtils. Tapping the card opens the
 * game detail screen. The header's more button, which appears only under one header title, posts a
 * "tab_new_game" event on RxBus.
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
import cn.melsavio.libraries.magic.RxBus;
import cn.melsavio.libraries.util.DisplayUtils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.ui.game.GameDetailActivity;
import com.a3733.gamebox.util.GameInfoShowUtils;
import com.a3733.gamebox.widget.IndexTagView;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

public class GameSjwListAdapter extends HMBaseAdapter<BeanGame> {

    /**
     * Item view type that selects the divider row; every other value returned by an item gets the
     * game card layout.
     */
    public static final int VIEW_TYPE_LINE = 1111;
    public static final int FIRST_STICKY_VIEW = 1;
    public static final int HAS_STICKY_VIEW = 2;
    public static final int NONE_STICKY_VIEW = 3;

    public boolean showAddDate;
    public int type;

    public static final int TYPE_GM_GAME = 101;
    public static final int TYPE_GM_HELPER = 102;

    public GameSjwListAdapter(Activity activity) {
        super(activity);
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        if (viewType == VIEW_TYPE_LINE) {
            return new LineHolder(inflateView(parent, R.layout.item_line_gray_10dp));
        } else {
            return new ViewHolder(inflateView(parent, R.layout.item_index_game_sjw));
        }
    }

    /**
     * The row kind is stored on each bean, so the list data alone decides where dividers appear.
     */
    @Override
    public int getItemViewType(int position, BeanGame item) {
        return item.getViewType();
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
            // Fills the @BindView fields below through the generated binding, which fails if a
            // required id is missing from item_index_game_sjw.
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void onBind(int position) {
            // Casting assumes layoutItem sits inside a LinearLayout. The 8dp top margin is set
            // again on every bind because holders are reused between positions.
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) layoutItem.getLayoutParams();
            layoutParams.topMargin = DisplayUtils.dpToPx(8.0F);
            layoutItem.setLayoutParams(layoutParams);

            BeanGame item = GameSjwListAdapter.this.getItem(position);
            String headerTitle = item.getHeaderTitle();
            // An empty header title hides the whole header block, so only items that start a
            // section show one.
            if (GameSjwListAdapter.this.isEmpty(headerTitle)) {
                layoutHeader.setVisibility(View.GONE);
            } else {
                // The more button appears only when the title equals the boutique_launch string,
                // so it tracks the current language and is hidden for every other section.
                btnMore.setVisibility(GameSjwListAdapter.this.activity.getString(R.string.boutique_launch).equals(headerTitle) ? View.VISIBLE : View.GONE);
                layoutHeader.setVisibility(View.VISIBLE);
                tvHeaderTag.setText(headerTitle);
                // Without a header colour, the tag falls back to black text in its default style.
                // Otherwise the string goes through Color.parseColor, so a value such as "#FF5722"
                // works and an unparsable one throws IllegalArgumentException.
                if (GameSjwListAdapter.this.isEmpty(item.getHeaderColor())) {
                    tvHeaderTag.setTextColor(Color.BLACK);
                    tvHeaderTag.setNormalBySjwStyle();
                } else {
                    tvHeaderTag.setColor(Color.parseColor(item.getHeaderColor()));
                }
                // The separate title text is hidden whenever a header is shown, so the header text
                // appears only in the tag view.
                tvHeaderTitle.setVisibility(View.GONE);
            }
            GameInfoShowUtils.fillGameInfo(GameSjwListAdapter.this.activity, item,
                    ivGameIcon, tvTitle, ivIconTag, tvBriefContent, layoutTag, null, tvDiscount, null, ivTag);

            // throttleFirst passes the first click and drops any others within the next 500 ms, so
            // a quick double tap opens the detail screen only once.
            RxView.clicks(layoutItem)
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            // The discount view is passed only while it is visible on screen;
                            // otherwise null goes in its place.
                            GameDetailActivity.start(GameSjwListAdapter.this.activity, item,
                                    ivGameIcon, null, tvDiscount.isShown() ? tvDiscount : null, null);
                        }
                    });
            RxView.clicks(btnMore)
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            RxBus.getDefault().post("tab_new_game");
                        }
                    });
        }
    }

    /**
     * Divider row with nothing to fill; its look comes entirely from item_line_gray_10dp.
     */
    public class LineHolder extends HMBaseViewHolder {

        public LineHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void onBind(int position) {
        }
    }

    public void setShowAddDate(boolean showAddDate) {
        this.showAddDate = showAddDate;
    }

    public void setType(int type) {
        this.type = type;
    }

}
