/*
 * Shows category titles as selectable rows and reports a tapped row to a listener. onBind decides
 * which row looks selected from currentStatus: when it is null the first row is selected,
 * otherwise the row whose id equals currentStatus's id. setCurrentStatus stores a new choice and
 * redraws every row, and setOnGameCate stores the callback that each row's click subscription
 * calls.
 */
package com.a3733.gamebox.adapter.homepage;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.melsavio.libraries.base.HMBaseAdapter;
import cn.melsavio.libraries.base.HMBaseViewHolder;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanIdTitle;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

/**
 * 首页子分类别适配器
 */
public class GameCateTypeAdapter extends HMBaseAdapter<BeanIdTitle> {

    /**
     * May be null; taps are ignored until setOnGameCate stores a listener.
     */
    public IGameCate gameCateListener;
    public BeanIdTitle currentStatus;

    public GameCateTypeAdapter(Activity context) {
        super(context);
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        return new GameCateHolder(inflateView(parent, R.layout.item_game_cate));
    }

    /**
     * Tapping a row does not call this, so the listener must call it for the highlight to move to
     * the tapped row.
     */
    public void setCurrentStatus(BeanIdTitle status) {
        this.currentStatus = status;
        notifyDataSetChanged();
    }

    public class GameCateHolder extends HMBaseViewHolder {


        @BindView(R.id.tvGameCate)
        TextView tvGameCate;

        public GameCateHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void onBind(final int position) {
            final BeanIdTitle item = getItem(position);
            if (item == null) {
                return;
            }

            // Example: with currentStatus null, position 0 is selected and positions 1 and 2 are
            // not; once currentStatus has the id of the item at position 2, only that row is
            // selected. currentStatus.getId() is dereferenced, so a stored status needs a non-null
            // id.
            if (currentStatus == null) {
                tvGameCate.setSelected(position == 0);
            } else {
                if (currentStatus.getId().equals(item.getId())) {
                    tvGameCate.setSelected(true);
                } else {
                    tvGameCate.setSelected(false);
                }
            }
            tvGameCate.setText(item.getTitle());

            // throttleFirst lets the first tap through and drops further taps for 500 ms, so a
            // quick double tap reports the category once.
            RxView.clicks(itemView)
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            if (gameCateListener != null)
                                gameCateListener.onGameCateSelected(item);

                        }
                    });
        }

    }

    public interface IGameCate {
        void onGameCateSelected(BeanIdTitle bean);
    }

    public void setOnGameCate(IGameCate listener) {
        this.gameCateListener = listener;
    }

}
