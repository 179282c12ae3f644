/*
 * Lists BeanXiaoHaoTrade records, each shown by one BuyXiaoHaoItemView inside
 * item_xiaohao_buy_new, and lets the caller choose whether a footer shows. onBind gives the trade
 * at a position to that view, which does all the drawing.
 */
package com.a3733.gamebox.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.melsavio.libraries.base.HMBaseAdapter;
import cn.melsavio.libraries.base.HMBaseViewHolder;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanXiaoHaoTrade;
import com.a3733.gamebox.ui.xiaohao.BuyXiaoHaoItemView;

public class BuyXiaoHaoAdapter extends HMBaseAdapter<BeanXiaoHaoTrade> {

    public BuyXiaoHaoAdapter(Activity activity, boolean enableFooter) {
        super(activity);
        // The caller's choice overwrites the footer flag inherited from HMBaseAdapter.
        this.enableFooter = enableFooter;
    }


    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
            View v = inflateView(parent, R.layout.item_xiaohao_buy_new);
        return new ViewHolder(v);
    }

    public class ViewHolder extends HMBaseViewHolder {

        @BindView(R.id.xiaohaoView)
        BuyXiaoHaoItemView xiaohaoView;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void onBind(int position) {
            BeanXiaoHaoTrade trade = getItem(position);
            // The trade from getItem and the second argument are both passed as they are, and both
            // may be null. How they are handled is decided by BuyXiaoHaoItemView.
            xiaohaoView.setBuyXiaoHaoInfo(trade,null);
            // Every row, including the last one, shows its bottom line.
            xiaohaoView.setBottomLineVisible(View.VISIBLE);
        }
    }
}
