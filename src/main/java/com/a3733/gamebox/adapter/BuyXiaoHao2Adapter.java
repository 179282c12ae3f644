/*
 * Reuses all of BuyXiaoHaoAdapter's behaviour, including the footer choice, the ViewHolder and its
 * binding, and changes only the row layout to item_xiaohao_buy_new2. That layout must hold a
 * BuyXiaoHaoItemView with the id xiaohaoView, or binding fails.
 */
package com.a3733.gamebox.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import cn.melsavio.libraries.base.HMBaseViewHolder;

import com.a3733.gamebox.R;

public class BuyXiaoHao2Adapter extends BuyXiaoHaoAdapter {

    public BuyXiaoHao2Adapter(Activity activity, boolean enableFooter) {
        super(activity, enableFooter);
    }


    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        View v = inflateView(parent, R.layout.item_xiaohao_buy_new2);
        return new ViewHolder(v);
    }

}
