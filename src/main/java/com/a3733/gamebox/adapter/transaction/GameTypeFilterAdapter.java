/*
 * Shows a list of id/title choices as rows and keeps one of them marked as selected. A row's text
 * view is drawn selected when its parsed id equals selectedId. A tap reports the item to the
 * listener, then setDefaultStatus stores that id and redraws every row, which moves the highlight.
 * Every item id must parse as an int, since both binding and tapping call Integer.parseInt on it.
 */
package com.a3733.gamebox.adapter.transaction;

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
import com.a3733.gamebox.widget.XiaoHaoGameType;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

/**
 * 小号交易类型adapter
 */
public class GameTypeFilterAdapter extends HMBaseAdapter<BeanIdTitle> {

    /**
     * Id of the highlighted row. It is 0 until setDefaultStatus is called, so a row whose id is
     * "0" shows as selected from the start.
     */
    public int selectedId;
    public XiaoHaoGameType.ISelectGameType selectListener;

    public GameTypeFilterAdapter(Activity context, XiaoHaoGameType.ISelectGameType selectListener) {
        super(context);
        enableFooter = false;
        this.selectListener = selectListener;
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        return new XiaoHaoGameTypeHolder(inflateView(parent, R.layout.item_xiaohao_type));
    }


    public class XiaoHaoGameTypeHolder extends HMBaseViewHolder {

        @BindView(R.id.tvXiaoHaoType)
        TextView tvXiaoHaoType;

        public XiaoHaoGameTypeHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void onBind(int position) {
            BeanIdTitle item = getItem(position);
            if (item == null) return;
            String title = item.getTitle();
            tvXiaoHaoType.setText(title);
            tvXiaoHaoType.setSelected(selectedId == Integer.parseInt(item.getId()));
            // throttleFirst passes the first tap and drops further taps within the next 500 ms, so
            // a quick double tap reports the choice once.
            RxView.clicks(itemView)
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            if (selectListener != null)
                                selectListener.onSelect(item);
                            setDefaultStatus(Integer.parseInt(item.getId()));
                        }
                    });
        }
    }


    /**
     * Redraws the whole list rather than one row, because both the old and the new selected rows
     * must change. For example, with selectedId 3 and a tap on id "5", row 3 loses the highlight
     * and row 5 gains it.
     */
    public void setDefaultStatus(int clickedId) {
        this.selectedId = clickedId;
        notifyDataSetChanged();
    }


}
