/*
 * Lets the user pick several strategies from a list. Each row shows an icon, a title and a check
 * image that reflects the item's selected flag. A tap toggles the item in the select manager and
 * passes the updated selected list to the callback, if one is set. The check image switches to a
 * blue variant when the style data's color value is 1.
 */
package com.a3733.gamebox.tab.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.melsavio.libraries.base.HMBaseViewHolder;
import cn.melsavio.libraries.glide.GlideUtils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.adapter.SelectAdapter;
import com.a3733.gamebox.bean.BeanStrategy;
import com.a3733.gamebox.bean.BeanStyleData;
import com.a3733.gamebox.magic.ConfigsMagic;
import com.a3733.gamebox.util.select.SelectManager;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class SelectStrategyAdapter extends SelectAdapter<BeanStrategy> {

    public SelectStrategyAdapter(Activity activity) {
        super(activity);
        // Set in the constructor, so multi-select is in force before the first bind or tap.
        getSelectManager().setMode(SelectManager.Mode.MULTI);
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        return new ViewHolder(inflateView(parent, R.layout.item_select_strategy));
    }

    public class ViewHolder extends HMBaseViewHolder {
        @BindView(R.id.ivIcon)
        ImageView ivIcon;
        @BindView(R.id.ivCheck)
        ImageView ivCheck;
        @BindView(R.id.tvTitle)
        TextView tvTitle;

        public BeanStyleData styleData;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            // Read once when the holder is created, so a later change to the style data affects
            // only holders made after it.
            styleData = ConfigsMagic.getInstance().getStyleData();
        }

        @Override
        public void onBind(int position) {
            final BeanStrategy strategy = getItem(position);

            // A null styleData or any color other than 1 uses the default selected icon. The
            // unselected icon is the same in both branches.
            if (styleData != null && styleData.getColor() == 1) {
                ivCheck.setImageResource(strategy.isSelected() ?
                        R.mipmap.ic_strategy_check_selected_blue :
                        R.mipmap.ic_strategy_check_normal);
            } else {
                ivCheck.setImageResource(strategy.isSelected() ?
                        R.mipmap.ic_strategy_check_selected :
                        R.mipmap.ic_strategy_check_normal);
            }
            tvTitle.setText(strategy.getTitle());
            // The icon is loaded only for a non-empty URL. Otherwise the view keeps whatever image
            // it had.
            if (!isEmpty2(strategy.getIcon())) {
                GlideUtils.loadRounded(activity, strategy.getIcon(), ivIcon, 12.0F, R.drawable.shape_place_holder);
            }
            RxView.clicks(itemView)
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            // Toggles the selected flag through the manager. Since the mode is
                            // MULTI, other items keep their state.
                            getSelectManager().setSelected(strategy, !strategy.isSelected());
                            // With no callback set, the selection still changes but nobody is
                            // told.
                            if (callback != null) {
                                callback.onSelected(getSelectManager().getSelectedList());
                            }
                        }
                    });
        }
    }


    public interface OnClickCallback {
        void onSelected(List<BeanStrategy> selectedList);
    }

    /**
     * Set through setOnClickCallback and read on each tap, so a callback set after binding still
     * receives later taps.
     */
    public OnClickCallback callback;

    public void setOnClickCallback(OnClickCallback callback) {
        this.callback = callback;
    }
}
