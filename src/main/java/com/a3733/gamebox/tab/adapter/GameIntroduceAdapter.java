/*
 * Shows a game's guide page as a list of sections, where each BeanIntroduceList item picks its row
 * kind through its view type. Type 1 builds a three-column grid of tags, type 2 a block of intro
 * text, and type 3 a list of articles with a "more" link. The strategy passed to the constructor
 * is shared with the tag adapter and the "more" screen. A section with no data hides its row.
 */
package com.a3733.gamebox.tab.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.melsavio.libraries.base.HMBaseAdapter;
import cn.melsavio.libraries.base.HMBaseViewHolder;
import cn.melsavio.libraries.widget.HMRecyclerView;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanIntroduceList;
import com.a3733.gamebox.bean.BeanStrategy;
import com.a3733.gamebox.tab.activity.MoreStrategyActivity;
import com.a3733.gamebox.util.CollectionUtils;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

public class GameIntroduceAdapter extends HMBaseAdapter<BeanIntroduceList> {

    /**
     * Passed on to each StrategyTagAdapter and to MoreStrategyActivity, so every section of one
     * adapter refers to the same strategy.
     */
    public BeanStrategy strategy;

    public GameIntroduceAdapter(Activity activity, BeanStrategy strategy) {
        super(activity);
        this.strategy = strategy;
    }

    @Override
    public int getItemViewType(int position, BeanIntroduceList item) {
        // The item's own view type decides the row kind, so the item order set by the caller is
        // the on-screen section order.
        return item.getView_type();
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        // Types 1 and 3 inflate the same header-plus-list layout. Which holder wraps it decides
        // whether the "more" link is used.
        switch (viewType) {
            case 1:
                return new RecommendHolder(inflateView(parent, R.layout.item_strategy_header_list_view));
            case 2:
                return new IntroHolder(inflateView(parent, R.layout.item_strategy_introduce));
            case 3:
                return new HotHolder(inflateView(parent, R.layout.item_strategy_header_list_view));
        }
        // Any other type, for example 0 or 4, gets an empty View that hides itself on bind, so an
        // unknown section takes no space.
        return new HMBaseViewHolder(new View(activity)) {
            @Override
            public void onBind(int position) {
                itemView.setVisibility(View.GONE);
            }
        };
    }

    // 推荐
    public class RecommendHolder extends HMBaseViewHolder {

        @BindView(R.id.tvHeaderTitle)
        TextView tvHeaderTitle;
        @BindView(R.id.rv)
        HMRecyclerView mRecyclerView;

        public RecommendHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void onBind(int position) {
            BeanIntroduceList item = getItem(position);
            // Without this early return, a section with no items would show a header over an empty
            // grid.
            if (CollectionUtils.isNullOrEmpty(item.getList())) {
                itemView.setVisibility(View.GONE);
                return;
            }
            itemView.setVisibility(View.VISIBLE);
            tvHeaderTitle.setText(item.getHeader_title());

            // A new adapter and layout manager are made on every bind, so a reused holder never
            // keeps the previous section's tags.
            StrategyTagAdapter adapter = new StrategyTagAdapter(activity, strategy);
            mRecyclerView.setAdapter(adapter);
            // Three columns in vertical order: seven tags, for example, fill two rows of three and
            // one tag on a third row.
            GridLayoutManager layoutManager = new GridLayoutManager(activity, 3);
            layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            mRecyclerView.setLayoutManager(layoutManager);
            adapter.addItems(item.getList(), true);
        }

    }


    // 攻略简介
    public class IntroHolder extends HMBaseViewHolder {

        @BindView(R.id.tvHeaderTitle)
        TextView tvHeaderTitle;
        @BindView(R.id.tv)
        TextView tv;

        public IntroHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void onBind(int position) {
            BeanIntroduceList item = getItem(position);
            String content = item.getContent();
            // The row is hidden when isEmpty2 reports the content empty. Otherwise the title and
            // text are set from the same item.
            if (isEmpty2(content)) {
                itemView.setVisibility(View.GONE);
                return;
            }
            itemView.setVisibility(View.VISIBLE);
            tv.setText(item.getContent());
            tvHeaderTitle.setText(item.getHeader_title());
        }
    }


    // 热门
    public class HotHolder extends HMBaseViewHolder {

        @BindView(R.id.tvMore)
        TextView tvMore;
        @BindView(R.id.tvHeaderTitle)
        TextView tvHeaderTitle;
        @BindView(R.id.rv)
        HMRecyclerView mRecyclerView;

        public HotHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void onBind(int position) {
            BeanIntroduceList item = getItem(position);
            // The row hides on an empty list, but the click handler below is still attached to
            // tvMore.
            if (CollectionUtils.isNullOrEmpty(item.getList())) {
                itemView.setVisibility(View.GONE);
            } else {
                itemView.setVisibility(View.VISIBLE);
                // tvMore is set visible explicitly here, so a row layout that hides it shows it
                // only for this holder.
                tvMore.setVisibility(View.VISIBLE);
                tvHeaderTitle.setText(item.getHeader_title());

                StrategyArticleAdapter adapter = new StrategyArticleAdapter(activity);
                mRecyclerView.setAdapter(adapter);
                adapter.addItems(item.getList(), true);
            }

            // throttleFirst passes the first tap and drops further taps for 500 ms, so a quick
            // double tap opens MoreStrategyActivity once.
            RxView.clicks(tvMore)
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            MoreStrategyActivity.startActivity(activity, strategy, "");
                        }
                    });
        }
    }
}
