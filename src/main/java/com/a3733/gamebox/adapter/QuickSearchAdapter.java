/*
 * Feeds the quick-search suggestion list for three host screens: the search, publish-search and
 * order-tab activities. Each constructor records one host and turns off the footer. Row 0 becomes
 * a top block when its bean carries getTopBean(), and every other row becomes a one-line
 * suggestion. The top block builds up to three nested lists inside one container, while suggestion
 * rows build a combined title. Clicks are throttled and routed by testing the host fields in a
 * fixed order (search, then publish-search, then order tab), acting for the first one that is set.
 */
package com.a3733.gamebox.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.melsavio.libraries.base.HMBaseAdapter;
import cn.melsavio.libraries.base.HMBaseViewHolder;
import cn.melsavio.libraries.glide.GlideUtils;
import cn.melsavio.libraries.util.DisplayUtils;

import com.a3733.cwbgamebox.adapter.QuickSearchAdAdapter;
import com.a3733.cwbgamebox.adapter.QuickSearchSortAdapter;
import com.a3733.cwbgamebox.adapter.UpGameSearchListAdapter;
import com.a3733.gamebox.R;
import com.a3733.gamebox.api.ApiUrl;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.ui.etc.WebViewActivity;
import com.a3733.gamebox.ui.game.GameDetailActivity;
import com.a3733.gamebox.ui.game.SearchActivity;
import com.a3733.gamebox.ui.player.PublishSearchActivity;
import com.a3733.gamebox.ui.user.MyOrderTabActivity;
import com.a3733.gamebox.util.CollectionUtils;
import com.a3733.gamebox.util.WidgetUtil;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

@SuppressLint("CheckResult")
public class QuickSearchAdapter extends HMBaseAdapter<BeanGame> {

    /**
     * Row 0 gets this type and a TopViewHolder when its bean carries the top block. Every other
     * row takes the base adapter's type and gets a SimpleViewHolder.
     */
    public final int topViewType = 1;

    /**
     * Only the field matching the constructor used is set; the other two stay null, and the click
     * handlers rely on that to choose what a tap does.
     */
    public SearchActivity searchActivity;
    public PublishSearchActivity publishSearchActivity;

    public MyOrderTabActivity myOrderTabActivity;

    public QuickSearchAdapter(SearchActivity activity) {
        super(activity);
        enableFooter = false;
        searchActivity = activity;
    }

    public boolean playerRecommend;

    /**
     * Used from the publish-search screen, where tapping a row opens the game's recommendation
     * page instead of running a search.
     */
    public QuickSearchAdapter(PublishSearchActivity activity, boolean playerRecommend) {
        super(activity);
        enableFooter = false;
        publishSearchActivity = activity;
        this.playerRecommend = playerRecommend;
    }

    public QuickSearchAdapter(MyOrderTabActivity activity) {
        super(activity);
        enableFooter = false;
        myOrderTabActivity = activity;
    }

    /**
     * TopViewHolder is made only for topViewType; every other type gets a SimpleViewHolder with
     * the one-line layout.
     */
    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        if (topViewType == viewType) {
            return new TopViewHolder(inflateView(parent, R.layout.item_quick_search_result_top));
        } else {
            return new SimpleViewHolder(inflateView(parent, R.layout.item_quick_search_sug_simple));
        }
    }

    /**
     * Example: position 0 whose bean has a top block returns 1. Position 0 with a null bean or a
     * null top bean, and every later position, use the base adapter's type.
     */
    @Override
    public int getItemViewType(int position, BeanGame bean) {
        // The bean carrying getTopBean() sits at index 0 when there is one.
        if (position == 0 && bean != null && bean.getTopBean() != null) {
            return topViewType;
        }
        return super.getItemViewType(position, bean);
    }

    /**
     * Full result row with icon, title and subtitle. Clicking it opens game detail from the search
     * host, the recommendation page from the publish host, or a keyword search from the order
     * host.
     */
    public class ViewHolder extends HMBaseViewHolder {
        @BindView(R.id.ivIcon)
        ImageView ivIcon;
        @BindView(R.id.icSearch)
        ImageView icSearch;
        @BindView(R.id.tvTitle)
        TextView tvTitle;
        @BindView(R.id.tvSubTitle)
        TextView tvSubTitle;
        @BindView(R.id.tvDescribe)
        TextView tvDescribe;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void onBind(int position) {
            BeanGame game = getItem(position);

            WidgetUtil.bindMainTitle(tvTitle, tvSubTitle, game);

            // throttleFirst lets the first click through and drops any others within 500 ms, so a
            // fast double tap opens one screen.
            RxView.clicks(itemView)
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            if (getSearchActivity() != null) {
                                // The icon view is passed along with the bean, and then the game's
                                // title is written to the search history.
                                GameDetailActivity.start(getDetailContext(), game, ivIcon);
                                getSearchActivity().updateSearchHistory(game.getTitle());
                            } else if (getPublishSearchActivity() != null) {
                                // The game id goes in as a query parameter; for id 42 the page is
                                // gameRecommendUrl() followed by ?game_id=42.
                                WebViewActivity.startByPlayerRecommend(getItemWebContext(), ApiUrl.App.gameRecommendUrl() + "?game_id=" + game.getId(), -1, true, true);
                            } else if (getMyOrderTabActivity() != null) {
                                getMyOrderTabActivity().searchKeyword(game.getTitle());
                            }
                        }

                    });

            GlideUtils.loadUrl(getGlideContext(), game.getTitlepic(), ivIcon);
            // The icon is shown and the search glyph hidden, marking this as a game row rather
            // than a plain suggestion.
            ivIcon.setVisibility(View.VISIBLE);
            icSearch.setVisibility(View.GONE);
        }

    }

    /**
     * One-line suggestion row showing the main title and subtitle joined by a dash.
     */
    public class SimpleViewHolder extends HMBaseViewHolder {
        @BindView(R.id.tvTitle)
        TextView tvTitle;

        public SimpleViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void onBind(int position) {
            BeanGame game = getItem(position);

            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.setLength(0);
            stringBuilder.append("");
            // Each part is added only when non-empty. Example: main title Foo and subtitle HD give
            // Foo-HD; Foo with no subtitle gives Foo; an empty main title with subtitle HD gives
            // -HD.
            if (!TextUtils.isEmpty(game.getMainTitle())) {
                stringBuilder.append(game.getMainTitle());
            }
            if (!TextUtils.isEmpty(game.getSubtitle())) {
                stringBuilder.append("-");
                stringBuilder.append(game.getSubtitle());
            }

            // The click handler captures this string, so a search uses exactly the text shown on
            // the row.
            String title = stringBuilder.toString();
            tvTitle.setText(title);

            RxView.clicks(itemView)
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) {
                            // Search and order-tab hosts run a keyword search on the joined title;
                            // the publish host opens the game's recommendation page instead.
                            if (getSearchActivity() != null) {
                                getSearchActivity().searchKeyword(title);
                            } else if (getPublishSearchActivity() != null) {
                                WebViewActivity.startByPlayerRecommend(getSimpleWebContext(), ApiUrl.App.gameRecommendUrl() + "?game_id=" + game.getId(), -1, true, true);
                            } else if (getMyOrderTabActivity() != null) {
                                getMyOrderTabActivity().searchKeyword(title);
                            }
                        }
                    });

        }

    }


    /**
     * Top block at row 0: holds a vertical stack of nested lists built from the bean's top block.
     */
    public class TopViewHolder extends HMBaseViewHolder {

        @BindView(R.id.llContainer)
        LinearLayout llContainer;

        public TopViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * Each nested list lays out vertically and has nested scrolling turned off, so scrolling
         * is left to the outer suggestion list.
         */
        public final RecyclerView createNestedRecyclerView() {
            RecyclerView recyclerView = new RecyclerView(getTopListContext());
            recyclerView.setLayoutManager(new LinearLayoutManager(getSearchActivity()));
            recyclerView.setNestedScrollingEnabled(false);
            return recyclerView;
        }

        @Override
        public void onBind(int position) {
            BeanGame game = getItem(position);
            // Nothing is built when the bean or its top block is missing.
            if (game == null) {
                return;
            }

            if (game.getTopBean() == null) {
                return;
            }

            // Cleared on each bind so a reused holder does not stack lists from earlier binds on
            // top of the new ones.
            llContainer.removeAllViews();

            // up游戏榜单
            if (!CollectionUtils.isNullOrEmpty(game.getTopBean().getGame())) {
                RecyclerView recyclerView = createNestedRecyclerView();
                llContainer.addView(recyclerView);
                UpGameSearchListAdapter adapter = new UpGameSearchListAdapter(getUpGameContext());
                // In every section a tapped item closes the search screen's suggestion layout; on
                // the other hosts the callback does nothing and returns null.
                adapter.setOnItemClick(new Function0<Unit>() {
                    @Override
                    public Unit invoke() {
                        if (getSearchActivity() != null) {
                            getSearchActivity().closeSugLayout();
                        }
                        return null;
                    }
                });
                adapter.setEnableFooter(false);
                adapter.setBtnStatus(2);
                recyclerView.setAdapter(adapter);
                adapter.addItems(game.getTopBean().getGame(), true);
                // Each list gets 10 dp of top padding, converted to pixels by DisplayUtils.
                recyclerView.setPadding(0, DisplayUtils.dpToPx(10.0f), 0, 0);
            }

            if (!CollectionUtils.isNullOrEmpty(game.getTopBean().getType())) {
                RecyclerView recyclerView = createNestedRecyclerView();
                llContainer.addView(recyclerView);
                QuickSearchSortAdapter adapter = new QuickSearchSortAdapter(getSortContext());
                adapter.setEnableFooter(false);
                adapter.setOnItemClick(new Function0<Unit>() {
                    @Override
                    public Unit invoke() {
                        if (getSearchActivity() != null) {
                            getSearchActivity().closeSugLayout();
                        }
                        return null;
                    }
                });
                recyclerView.setAdapter(adapter);
                adapter.addItems(game.getTopBean().getType(), true);
                recyclerView.setPadding(0, DisplayUtils.dpToPx(10.0f), 0, 0);
            }

            if (!CollectionUtils.isNullOrEmpty(game.getTopBean().getAd())) {
                RecyclerView recyclerView = createNestedRecyclerView();
                llContainer.addView(recyclerView);
                QuickSearchAdAdapter adapter = new QuickSearchAdAdapter(getAdContext());
                adapter.setEnableFooter(false);
                adapter.setOnItemClick(new Function0<Unit>() {
                    @Override
                    public Unit invoke() {
                        if (getSearchActivity() != null) {
                            getSearchActivity().closeSugLayout();
                        }
                        return null;
                    }
                });
                recyclerView.setAdapter(adapter);
                adapter.addItems(game.getTopBean().getAd(), true);
                recyclerView.setPadding(0, DisplayUtils.dpToPx(10.0f), 0, 0);
            }

        }

    }

    /**
     * Host getters return the field the matching constructor set, or null for the other hosts.
     */
    private SearchActivity getSearchActivity() {
        return searchActivity;
    }

    private PublishSearchActivity getPublishSearchActivity() {
        return publishSearchActivity;
    }

    /**
     * Every context getter below returns the base adapter's activity field.
     */
    private Activity getDetailContext() {
        return activity;
    }

    private Activity getGlideContext() {
        return activity;
    }

    private Activity getTopListContext() {
        return activity;
    }

    private MyOrderTabActivity getMyOrderTabActivity() {
        return myOrderTabActivity;
    }

    private Activity getSortContext() {
        return activity;
    }

    private Activity getUpGameContext() {
        return activity;
    }

    private Activity getItemWebContext() {
        return activity;
    }

    private Activity getAdContext() {
        return activity;
    }

    private Activity getSimpleWebContext() {
        return activity;
    }

}
