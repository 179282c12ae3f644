/*
 * Maps each BeanCommon item to a row holder by its view type. Type 2 gets a banner, type 10 a
 * horizontal grid, and every other type a game row. Both holder kinds override their "more" button
 * hooks to call notifyBtnMoreClicked and notifyInitBtnMore. That routes every row's callbacks to
 * the single OnCommonAdapterListener, which may be null.
 */
package com.a3733.gamebox.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.melsavio.libraries.base.HMBaseAdapter;
import cn.melsavio.libraries.base.HMBaseViewHolder;

import com.a3733.gamebox.adapter.viewholder.GameBannerHolder;
import com.a3733.gamebox.adapter.viewholder.GameHolder;
import com.a3733.gamebox.adapter.viewholder.HorizontalGridHolder;
import com.a3733.gamebox.bean.BeanCommon;
import com.a3733.gamebox.bean.BeanGame;

public class CommonSjwAdapter extends HMBaseAdapter<BeanCommon> {

    public interface ViewType {
        int TYPE_1 = 1;
        int TYPE_2 = 2;
        int TYPE_3 = 3;
        int TYPE_4 = 4;
        int TYPE_5 = 5;
        int TYPE_6 = 6;
        int TYPE_7 = 7;
        int TYPE_8 = 8;
        int TYPE_9 = 9;
        int TYPE_10 = 10;
        int TYPE_11 = 11;
        int TYPE_12 = 12;
        int TYPE_13 = 13;
        int TYPE_14 = 14;
        int TYPE_15 = 15;
    }

    public CommonSjwAdapter(Activity activity) {
        super(activity);
    }

    public interface OnCommonAdapterListener {
        void onBtnMoreClicked(BeanCommon bean, View view);

        void onInitBtnMore(BeanCommon bean, TextView txtBtnMore);
    }

    public interface CommonAdapterInterface {
        void onBtnMoreClicked(BeanCommon bean, View view);

        void onInitBtnMore(BeanCommon bean, TextView txtBtnMore);
    }

    public OnCommonAdapterListener listener;

    public void setOnCommonAdapterListener(OnCommonAdapterListener listener) {
        this.listener = listener;
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        switch (viewType) {
            case ViewType.TYPE_2:
                // Type 2 gets the banner holder, whether the item sent 2 or getItemViewType
                // promoted a type-0 item with a thumbnail.
                return new GameBannerHolder(activity, this, parent);

            case ViewType.TYPE_10:
                return createHorizontalGridHolder(parent);

            default:
                // Every other type, including 0 without a thumbnail and any unknown value, uses
                // the game holder.
                return createGameHolder(parent);
        }
    }

    public final HMBaseViewHolder createGameHolder(ViewGroup parent) {
        return new GameHolder(activity, this, parent) {
            @Override
            public void onBtnMoreClicked(BeanCommon bean, View view) {
                notifyBtnMoreClicked(bean, view);
            }

            @Override
            public void onInitBtnMore(BeanCommon bean, TextView txtBtnMore) {
                notifyInitBtnMore(bean, txtBtnMore);
            }
        };
    }

    public final HMBaseViewHolder createHorizontalGridHolder(ViewGroup parent) {
        HorizontalGridHolder holder = new HorizontalGridHolder(activity, this, parent) {
            @Override
            public void onBtnMoreClicked(BeanCommon bean, View view) {
                notifyBtnMoreClicked(bean, view);
            }

            @Override
            public void onInitBtnMore(BeanCommon bean, TextView txtBtnMore) {
                notifyInitBtnMore(bean, txtBtnMore);
            }
        };
        // visibleItemNum is applied when the holder is made, so setGridVisibleItemNum affects only
        // grid holders created after the call.
        holder.setVisibleItemNum(visibleItemNum);
        return holder;
    }

    public float visibleItemNum = 4;

    public void setGridVisibleItemNum(float visibleItemNum) {
        this.visibleItemNum = visibleItemNum;
    }

    @Override
    public int getItemViewType(int position, BeanCommon item) {
        // viewType为0且游戏有缩略图时，改为2，即横幅样式
        int viewType = item.getViewType();
        // For example, viewType 0 with a game whose thumb is non-empty becomes 2. With no game or
        // an empty thumb it stays 0 and falls to the game holder.
        if (viewType == 0) {
            BeanGame game = item.getGame();
            if (game != null && !isEmpty2(game.getThumb())) {
                viewType = ViewType.TYPE_2;
            }
        }
        return viewType;
    }

    public final void notifyBtnMoreClicked(BeanCommon bean, View view) {
        if (listener != null) {
            listener.onBtnMoreClicked(bean, view);
        }
    }

    public final void notifyInitBtnMore(BeanCommon bean, View view) {
        // A view that is not a TextView is dropped silently, as is any call while no listener is
        // set.
        if (listener != null && view instanceof TextView) {
            listener.onInitBtnMore(bean, (TextView) view);
        }
    }

}
