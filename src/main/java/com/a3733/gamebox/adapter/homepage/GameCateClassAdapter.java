/*
 * Lists category titles with a single selected row. Each row marks its text selected when its
 * index equals selectedPos. A click, throttled to one per 500 ms, first moves the selection and
 * refreshes the whole list, then tells the listener which row and item were chosen. setCurrentPos
 * can also be called from outside to move the selection without notifying the listener.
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

public class GameCateClassAdapter extends HMBaseAdapter<BeanIdTitle> {

    public IGameCate gameCateListener;

    public void setOnGameCate(IGameCate listener) {
        this.gameCateListener = listener;
    }

    /**
     * Refreshes every row, because both the old and the new selected row must redraw.
     */
    public void setCurrentPos(int currentPos) {
        this.selectedPos = currentPos;
        notifyDataSetChanged();
    }

    /**
     * Starts at 0, so the first row is selected until changed.
     */
    public int selectedPos;
    public int getSelectedPos() {
        return selectedPos;
    }

    public GameCateClassAdapter(Activity context) {
        super(context);
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        return new GameCateHolder(inflate(parent, R.layout.item_game_cate));
    }

    public class GameCateHolder extends HMBaseViewHolder {

        @BindView(R.id.tvGameCate)
        TextView tvGameCate;


        public GameCateHolder(View itemView) {
            super(itemView);
            // Fills tvGameCate from the layout through the matching view binding class.
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void onBind(final int position) {
            final BeanIdTitle item = getItem(position);
            // A missing item leaves the row showing its previous content.
            if (item == null) return;
            tvGameCate.setSelected(selectedPos == position);
            tvGameCate.setText(item.getTitle());

            RxView.clicks(itemView)
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            // The selection is stored before the listener runs, so getSelectedPos
                            // already returns the new row inside the callback.
                            setCurrentPos(position);
                            if (gameCateListener != null)
                                gameCateListener.onCateSelected(position, item);
                        }
                    });
        }
    }

    /**
     * The listener is optional; clicks still move the selection when none is set.
     */
    public interface IGameCate {
        void onCateSelected(int pos, BeanIdTitle cateBean);
    }
}
