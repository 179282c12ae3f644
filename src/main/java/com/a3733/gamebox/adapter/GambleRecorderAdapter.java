/*
 * Adapter for bet record rows: each row inflates its item layout, and binding leaves the inflated
 * views as they are, with no per-item data shown.
 */
package com.a3733.gamebox.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import cn.melsavio.libraries.base.HMBaseAdapter;
import cn.melsavio.libraries.base.HMBaseViewHolder;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanGambleRecorder;

/**
 * @describe 下注记录 Adapter
 */

public class GambleRecorderAdapter extends HMBaseAdapter<BeanGambleRecorder> {

    public GambleRecorderAdapter(Activity activity) {
        super(activity);
        // Assigned after super, so it replaces any value the base constructor gave enableFooter.
        enableFooter = false;
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        return new ViewHolder(inflateView(parent, R.layout.item_gamble_recorder));
    }

    public class ViewHolder extends HMBaseViewHolder {

        public ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void onBind(int position) {

        }

    }

}
