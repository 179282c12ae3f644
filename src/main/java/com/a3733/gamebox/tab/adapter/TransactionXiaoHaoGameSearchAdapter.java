/*
 * Lists saved game-search history entries. Tapping the delete icon removes that entry from the
 * GreenDao store and then calls the choosing Activity's refreshHistoryData. Tapping anywhere else
 * on the row passes the stored search text to the Activity's startSearchByHistory. The adapter
 * takes the concrete TransactionXiaoHaoChooseGameActivity type because both actions call methods
 * that only that Activity has.
 */
package com.a3733.gamebox.tab.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.melsavio.libraries.base.HMBaseAdapter;
import cn.melsavio.libraries.base.HMBaseViewHolder;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.local.LBeanXiaoHaoGameSearch;
import com.a3733.gamebox.magic.GreenDaoMagic;
import com.a3733.gamebox.tab.activity.TransactionXiaoHaoChooseGameActivity;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

public class TransactionXiaoHaoGameSearchAdapter extends HMBaseAdapter<LBeanXiaoHaoGameSearch> {

    public TransactionXiaoHaoChooseGameActivity chooseGameActivity;

    public TransactionXiaoHaoGameSearchAdapter(TransactionXiaoHaoChooseGameActivity context) {
        super(context);
        // The footer is turned off for this history list.
        enableFooter = false;
        chooseGameActivity = context;
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        return new ViewHolder(inflateView(parent, R.layout.item_search_xiaohao_game_history));
    }

    public class ViewHolder extends HMBaseViewHolder {
        @BindView(R.id.tvTitle)
        TextView tvTitle;
        @BindView(R.id.ivDelete)
        ImageView ivDelete;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void onBind(int position) {
            // A null entry leaves the row as it is and wires no click handlers.
            final LBeanXiaoHaoGameSearch history = getItem(position);
            if (history == null)
                return;

            tvTitle.setText(history.getSearchXiaoHaoGame());
            RxView.clicks(ivDelete)
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            // The delete runs before refreshHistoryData, so any reload that
                            // refreshHistoryData performs already sees the entry gone.
                            GreenDaoMagic.getInstance().getDaoSession().getLBeanXiaoHaoGameSearchDao().delete(history);
                            chooseGameActivity.refreshHistoryData();
                        }
                    });
            RxView.clicks(itemView)
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            // The search text stored in the history entry is passed on, not the
                            // text read back from tvTitle.
                            chooseGameActivity.startSearchByHistory(history.getSearchXiaoHaoGame());
                        }
                    });
        }

    }
}
