/*
 * Splits a flat game list into pages of gamesPerPage games and shows each page in the ViewPager as
 * a vertical stack of rows. setData builds the groups and notifies the pager. Because
 * getItemPosition reports every page as gone, the pager then rebuilds all pages. instantiateItem
 * reuses the cached PagerCardView for that position and rebinds it to the group now at that index.
 * Each row shows a game's icon, name, info and tags, and opens the game's detail screen when
 * tapped.
 */
package com.a3733.gamebox.adapter.pageradapter;

import android.app.Activity;
import android.content.Context;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import cn.melsavio.libraries.util.DisplayUtils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.ui.game.GameDetailActivity;
import com.a3733.gamebox.util.GameInfoShowUtils;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * 翻页显示游戏卡片的 adapter
 */
public class PagerCardAdapter extends PagerAdapter {

    public Activity activity;
    /**
     * Page views keyed by position; destroyItem only detaches them, so they stay here and are
     * reused by instantiateItem.
     */
    public SparseArray<PagerCardView> cardViews;
    public List<List<BeanGame>> gameGroups;
    /**
     * Rows per page; only setData reads it, so a change takes effect at the next setData call.
     */
    public int gamesPerPage = 3;

    public PagerCardAdapter(Activity activity) {
        this.activity = activity;
        this.cardViews = new SparseArray<>();
    }

    @Override
    public int getCount() {
        return gameGroups == null ? 0 : gameGroups.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
        return view == o;
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // Reporting every page as removed makes notifyDataSetChanged destroy and re-instantiate
        // all pages, which is how cached views get rebound to new groups.
        return POSITION_NONE;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        PagerCardView cardView = cardViews.get(position);
        if (cardView == null) {
            cardView = new PagerCardView(activity);
            cardViews.put(position, cardView);
        }
        // Rebinding on every instantiation keeps a reused view in step with the current
        // gameGroups.
        cardView.bindGames(gameGroups.get(position));
        container.addView(cardView);
        return cardView;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position,
                            @NonNull Object object) {
        View view = cardViews.get(position);
        if (view != null) {
            container.removeView(view);
        }
    }

    /**
     * pages counts the games placed on the current page and resets after gamesPerPage of them.
     * With 7 games and 3 per page this gives groups of 3, 3 and 1. An empty list gives no pages,
     * and a null list leaves gameGroups as it was but still notifies.
     */
    public void setData(List<BeanGame> games) {

        if (games != null) {
            gameGroups = new ArrayList<>();
            int size = games.size();
            List<BeanGame> curGames = null;
            int pages = 0;
            for (int i = 0; i < size; i++) {
                if (pages == 0) { // 新页
                    curGames = new ArrayList<>();
                    gameGroups.add(curGames);
                }
                curGames.add(games.get(i));
                pages ++;
                if (pages > gamesPerPage - 1) {
                    pages = 0;
                }
            }
        }

        notifyDataSetChanged();
    }

    /**
     * 单页卡片
     */
    public class PagerCardView extends LinearLayout {

        public PagerCardView(Context context) {
            super(context);
            setOrientation(LinearLayout.VERTICAL);
        }

        public final View createItemView(final BeanGame game) {
            View ret = View.inflate(activity, R.layout.item_view_pager_item, null);
            final ImageView ivGameIcon = (ImageView) ret.findViewById(R.id.ivGameIcon);
            final TextView tvGameName = (TextView) ret.findViewById(R.id.tvGameName);
            TextView tvGameInfo = (TextView) ret.findViewById(R.id.tvGameInfo);
            LinearLayout layoutTag = (LinearLayout) ret.findViewById(R.id.layoutTag);

            GameInfoShowUtils.fillGameInfo(activity, game, ivGameIcon, tvGameName,
                            null, tvGameInfo, layoutTag, null, null,
                                    null, null);

            // throttleFirst passes the first click and drops any others within 500 ms, so a double
            // tap opens the detail screen only once; the icon view is handed to the detail screen
            // along with the game.
            RxView.clicks(ret)
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            GameDetailActivity.start(activity, game, ivGameIcon, null, null, null);
                        }
                    });
            return ret;
        }

        public void bindGames(List<BeanGame> games) {
            // Clearing first lets a cached page be rebound without keeping rows from its previous
            // group.
            removeAllViews();
            if (games != null) {
                for (BeanGame game : games) {
                    View view = createItemView(game);
                    // Each row is 90 dp tall.
                    addView(view, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                            DisplayUtils.dpToPx(90)));
                }
            }
        }
    }

}
