/*
 * Feeds the quick-search results list of the sjw search screen. Row 0 always becomes a game row
 * with an icon, which opens game detail on click. Every later row is a search-suggestion row that
 * reruns the search with its title. Both holder kinds inflate the same layout and differ only in
 * which image they show and what a click does.
 */
package com.a3733.gamebox.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.melsavio.libraries.base.HMBaseAdapter;
import cn.melsavio.libraries.base.HMBaseViewHolder;
import cn.melsavio.libraries.glide.GlideUtils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.sjw.tabfragment.childfragment.SearchSjwActivity;
import com.a3733.gamebox.ui.game.GameDetailActivity;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

public class QuickSearchSjwAdapter extends HMBaseAdapter<BeanGame> {

    public SearchSjwActivity searchSjwActivity;
    public final static int topViewType = 1;

    public QuickSearchSjwAdapter(SearchSjwActivity activity) {
        super(activity);
        enableFooter = false;
        searchSjwActivity = activity;
    }

    /**
     * Both branches inflate item_quick_search_result; the view type only decides which holder
     * class is bound to it.
     */
    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        if (topViewType == viewType) {
            return new ViewHolder(inflateView(parent, R.layout.item_quick_search_result));
        } else {
            return new SimpleViewHolder(inflateView(parent, R.layout.item_quick_search_result));
        }
    }

    /**
     * Position 0 is the top type whatever its bean; for example, a list of three games gives types
     * 1, base, base.
     */
    @Override
    public int getItemViewType(int position, BeanGame bean) {
        if (position == 0) {
            return topViewType;
        }
        return super.getItemViewType(position, bean);
    }

    /**
     * Game row: shows the title and the loaded icon, and a click opens game detail.
     */
    public class ViewHolder extends HMBaseViewHolder {
        @BindView(R.id.ivIcon)
        ImageView ivIcon;
        @BindView(R.id.icSearch)
        ImageView icSearch;
        @BindView(R.id.tvTitle)
        TextView tvTitle;
        @BindView(R.id.tvDescribe)
        TextView tvDescribe;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void onBind(int position) {
            BeanGame game = getItem(position);

            tvTitle.setText(game.getTitle());

            // throttleFirst keeps the first click in any 500 ms window and drops the rest, so one
            // tap opens one detail screen.
            RxView.clicks(itemView)
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            GameDetailActivity.start(getDetailContext(), game, ivIcon);
                        }
                    });

            GlideUtils.loadUrl(getGlideContext(), game.getTitlepic(), ivIcon);
            // The shared layout holds both images, so this row shows the icon and hides the search
            // glyph.
            ivIcon.setVisibility(View.VISIBLE);
            icSearch.setVisibility(View.GONE);
        }

    }

    /**
     * Suggestion row built on the same layout as ViewHolder.
     */
    public class SimpleViewHolder extends HMBaseViewHolder {
        @BindView(R.id.ivIcon)
        ImageView ivIcon;
        @BindView(R.id.icSearch)
        ImageView icSearch;
        @BindView(R.id.tvTitle)
        TextView tvTitle;
        @BindView(R.id.tvDescribe)
        TextView tvDescribe;

        public SimpleViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void onBind(int position) {
            BeanGame game = getItem(position);
            // Swaps the images relative to ViewHolder: the search glyph shows and the icon hides,
            // and no picture is loaded.
            icSearch.setVisibility(View.VISIBLE);
            ivIcon.setVisibility(View.GONE);
            tvTitle.setText(game.getTitle());
            RxView.clicks(itemView)
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            // Runs a new keyword search on the host screen with the row's game
                            // title.
                            getSearchSjwActivity().searchKeyword(game.getTitle());
                        }
                    });
        }

    }

    private SearchSjwActivity getSearchSjwActivity() {
        return searchSjwActivity;
    }

    /**
     * Both context getters return the base adapter's activity field.
     */
    private Activity getDetailContext() {
        return activity;
    }

    private Activity getGlideContext() {
        return activity;
    }

}
