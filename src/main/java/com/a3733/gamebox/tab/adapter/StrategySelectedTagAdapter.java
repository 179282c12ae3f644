/*
 * Shows a game's strategy tags as selectable chips, using the sub-account type row layout. Each
 * bind sets the chip's text and its selected state from the tag. A tap marks the tag as chosen
 * through the base class's select manager when it is not chosen already. It then passes the tag's
 * id to the registered callback.
 */
package com.a3733.gamebox.tab.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.melsavio.libraries.base.HMBaseViewHolder;

import com.a3733.gamebox.R;
import com.a3733.gamebox.adapter.SelectAdapter;
import com.a3733.gamebox.bean.BeanStrategyTag;
import com.jakewharton.rxbinding2.view.RxView;

import java.util.concurrent.TimeUnit;

/**
 * The tags of a game's strategy articles (StrategyTagView), one chosen at a time: tapping a tag
 * chooses it and hands its id to the callback.
 */
public class StrategySelectedTagAdapter extends SelectAdapter<BeanStrategyTag> {

    /**
     * Optional. When it is null, taps still change the selection but nobody is told.
     */
    public onClickCallback callback;

    public interface onClickCallback {
        void onIdSelected(String id);
    }

    public StrategySelectedTagAdapter(Activity activity) {
        super(activity);
        // Turns off the base adapter's footer, so only the tags are shown.
        enableFooter = false;
    }

    public void setOnClickCallback(onClickCallback callback) {
        this.callback = callback;
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        return new ViewHolder(inflateView(parent, R.layout.item_xiaohao_type));
    }

    public class ViewHolder extends HMBaseViewHolder {

        public ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void onBind(int position) {
            final BeanStrategyTag tag = getItem(position);
            TextView tvTag = itemView.findViewById(R.id.tvXiaoHaoType);
            tvTag.setText(tag.getTitle());
            // The chip's selected state mirrors the tag, so its selected styling follows whichever
            // tag is chosen.
            tvTag.setSelected(tag.isSelected());
            RxView.clicks(itemView).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(o -> {
                // An already chosen tag is not selected again. The id below is still sent, so
                // tapping the chosen tag reports it once more.
                if (!tag.isSelected()) {
                    getSelectManager().setSelected(tag, true);
                }
                if (callback != null) {
                    callback.onIdSelected(tag.getId());
                }
            });
        }
    }
}
