/*
 * Shows gift groups, each row a type label over a nested gift list. Every bind builds a fresh
 * inner adapter, fills it with the group's cards and passes on tipXiaoHaoId. Calling
 * setTipXiaoHaoId therefore redraws all rows to push the new value into every inner list.
 */
package com.a3733.gamebox.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.melsavio.libraries.base.HMBaseAdapter;
import cn.melsavio.libraries.base.HMBaseViewHolder;

import com.a3733.cwbgamebox.adapter.UpGiftBagAdapter;
import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanCardMulti;
import com.a3733.gamebox.widget.RadiusTextView;

public class GameDetailGiftAdapter extends HMBaseAdapter<BeanCardMulti> {

    /**
     * Null until set; it is handed unchanged to each inner gift adapter at bind time.
     */
    public String tipXiaoHaoId = null;

    public GameDetailGiftAdapter(Activity context) {
        super(context);
    }

    @Override
    public int getItemViewType(int position, BeanCardMulti item) {
        return item.getItemType();
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        return new ViewHolder(inflateView(parent, R.layout.item_game_detail_gift));
    }

    public void setTipXiaoHaoId(String tipXiaoHaoId) {
        this.tipXiaoHaoId = tipXiaoHaoId;
        notifyDataSetChanged();
    }

    public class ViewHolder extends HMBaseViewHolder {

        @BindView(R.id.tvType)
        RadiusTextView tvType;
        @BindView(R.id.rv)
        RecyclerView rv;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void onBind(int position) {
            BeanCardMulti item = getItem(position);
            tvType.setText(item.getType());

            // A new inner adapter per bind means nothing from a recycled row's earlier group
            // carries over.
            UpGiftBagAdapter upGiftBagAdapter = new UpGiftBagAdapter(activity);
            upGiftBagAdapter.setViewType(1);
            // Vertical scrolling is turned off so the nested list does not scroll inside the outer
            // one.
            LinearLayoutManager layoutManager = new LinearLayoutManager(activity) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            };
            rv.setLayoutManager(layoutManager);
            rv.setAdapter(upGiftBagAdapter);
            // The footer is switched off so the nested list shows only the cards.
            upGiftBagAdapter.setEnableFooter(false);
            upGiftBagAdapter.addItems(item.getCardList(), true);
            upGiftBagAdapter.setTipXiaoHaoId(tipXiaoHaoId);
        }
    }
}
