/*
 * Base for list holders that keeps the activity and adapter and binds the subclass's annotated
 * views in its constructor. Those view fields are therefore set before any subclass constructor
 * body runs. Both more-button hooks do nothing here, so a subclass overrides them to give the
 * button behaviour.
 */
package com.a3733.gamebox.adapter.viewholder;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.melsavio.libraries.base.HMBaseAdapter;
import cn.melsavio.libraries.base.HMBaseViewHolder;

import com.a3733.gamebox.adapter.CommonAdapter;
import com.a3733.gamebox.bean.BeanCommon;

public abstract class CommonBaseHolder extends HMBaseViewHolder implements CommonAdapter.CommonAdapterInterface {

    public Activity activity;
    public HMBaseAdapter<BeanCommon> adapter;

    public CommonBaseHolder(Activity activity, HMBaseAdapter<BeanCommon> adapter, View itemView) {
        super(itemView);
        this.activity = activity;
        this.adapter = adapter;
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void onInitBtnMore(BeanCommon bean, TextView btnMore) {

    }

    @Override
    public void onBtnMoreClicked(BeanCommon bean, View view) {

    }
}
