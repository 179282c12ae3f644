/*
 * Lists the game searches the user has saved, one text row each, with no footer. A row has two
 * click targets. The delete icon removes that search from the GreenDao table and then asks the
 * choose-game activity to reload the history. The row itself hands its search text back to that
 * activity to run again. The adapter depends on the activity's refreshHistoryData and
 * startSearchByHistory.
 */
package com.a3733.gamebox.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.melsavio.libraries.base.HMBaseAdapter;
import cn.melsavio.libraries.base.HMBaseViewHolder;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.local.LBeanXiaoHaoGameSearch;
import com.a3733.gamebox.magic.GreenDaoMagic;
import com.a3733.gamebox.ui.xiaohao.XiaoHaoChooseGameActivity;
import com.jakewharton.rxbinding2.view.RxView;

import java.util.concurrent.TimeUnit;

/**
 * The game searches made in XiaoHaoChooseGameActivity, kept in the local database: tapping one
 * searches it again, its delete icon removes it (and the list is read again).
 */
public class XiaoHaoGameSearchAdapter extends HMBaseAdapter<LBeanXiaoHaoGameSearch> {

    public XiaoHaoChooseGameActivity chooseGameActivity;

    public XiaoHaoGameSearchAdapter(XiaoHaoChooseGameActivity context) {
        super(context);
        // The base adapter's footer row is turned off, so the list holds only history rows.
        enableFooter = false;
        chooseGameActivity = context;
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        return new ViewHolder(inflateView(parent, R.layout.item_search_xiaohao_game_history));
    }

    public class ViewHolder extends HMBaseViewHolder {

        public ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void onBind(int position) {
            final LBeanXiaoHaoGameSearch history = getItem(position);
            // A null entry is skipped, and the row keeps whatever it showed before.
            if (history == null) {
                return;
            }
            ((TextView) itemView.findViewById(R.id.tvTitle)).setText(history.getSearchXiaoHaoGame());
            RxView.clicks(itemView.findViewById(R.id.ivDelete)).throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(o -> {
                        // The record is deleted before refreshHistoryData is called, so the list
                        // that is read again no longer contains it.
                        GreenDaoMagic.getInstance().getDaoSession().getLBeanXiaoHaoGameSearchDao().delete(history);
                        chooseGameActivity.refreshHistoryData();
                    });
            // Both clicks are throttled to one per 500 ms. This stops a double tap from running
            // the same search twice.
            RxView.clicks(itemView).throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(o -> chooseGameActivity.startSearchByHistory(history.getSearchXiaoHaoGame()));
        }
    }
}
