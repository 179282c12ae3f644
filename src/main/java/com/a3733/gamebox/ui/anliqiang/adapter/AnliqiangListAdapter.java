package com.a3733.gamebox.ui.anliqiang.adapter;

import android.app.Activity;

import com.a3733.gamebox.adapter.player.PlayerRecommendListAdapter;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.JBeanPlayerRecommendList;
import com.a3733.gamebox.ui.anliqiang.AnliqiangDetailActivity;

/**
 * The recommendation wall ("安利墙"): the player recommendation cards, each opening its own page
 * of the wall (AnliqiangDetailActivity).
 */
public class AnliqiangListAdapter extends PlayerRecommendListAdapter {

    public AnliqiangListAdapter(Activity activity) {
        super(activity);
    }

    @Override
    public void onItemClick(JBeanPlayerRecommendList.DataBean.DataList item, BeanGame game) {
        AnliqiangDetailActivity.start(activity, item);
    }
}
