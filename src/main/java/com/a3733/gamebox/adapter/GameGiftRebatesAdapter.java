/*
 * Lists rebate news entries for one game; each row shows a title above a nested list. Every bind
 * builds a new GameGiftRebatesItemAdapter with the game held at that moment and fills it with the
 * entry's sub-list. setGame affects only rows bound later, because rows already shown keep the
 * adapter they were built with.
 */
package com.a3733.gamebox.adapter;

import android.app.Activity;
import android.view.ViewGroup;

import cn.melsavio.libraries.base.HMBaseAdapter;
import cn.melsavio.libraries.base.HMBaseViewHolder;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.BeanNews;
import com.a3733.gamebox.databinding.ItemGameDetailRebatesBinding;

public class GameGiftRebatesAdapter extends HMBaseAdapter<BeanNews> {

    private BeanGame game;

    public GameGiftRebatesAdapter(Activity activity, BeanGame game) {
        super(activity);
        this.game = game;
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        return new BaseViewHolder<ItemGameDetailRebatesBinding, BeanNews>(
                getBinding(parent, R.layout.item_game_detail_rebates)) {
            @Override
            public void onBindNew(int position, BeanNews news) {
                binding.title.setText(news.getTitle());
                // A new inner adapter on each bind means a recycled row never shows a previous
                // entry's items.
                HMBaseAdapter<BeanNews> adapter = new GameGiftRebatesItemAdapter(activity, game);
                binding.rvList.setAdapter(adapter);
                adapter.addItems(news.getBeanNewsList(), true);
            }
        };
    }

    public void setGame(BeanGame game) {
        this.game = game;
    }
}
