/*
 * Adapter for a mixed feed of BeanCommon items that picks a row holder from each item's view type
 * and falls back to a game row for any type without its own case. The game, horizontal-grid and
 * grid holders are anonymous subclasses whose more-button hooks route through the static notify
 * helpers into the dispatch methods. Those methods forward to the single listener registered with
 * setOnCommonAdapterListener. A separate list of comment callbacks receives every shown-state
 * change passed to onShownChanged.
 */
package com.a3733.gamebox.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.melsavio.libraries.base.HMBaseAdapter;
import cn.melsavio.libraries.base.HMBaseViewHolder;

import com.a3733.gamebox.adapter.viewholder.AdBannerHolder;
import com.a3733.gamebox.adapter.viewholder.GameBannerHolder;
import com.a3733.gamebox.adapter.viewholder.GameHolder;
import com.a3733.gamebox.adapter.viewholder.GridViewHolder;
import com.a3733.gamebox.adapter.viewholder.HorizontalGridHolder;
import com.a3733.gamebox.adapter.viewholder.PagerCardHolder;
import com.a3733.gamebox.adapter.viewholder.TopicHolder;
import com.a3733.gamebox.adapter.viewholder.VideoBannerHolder;
import com.a3733.gamebox.bean.BeanCommon;
import com.a3733.gamebox.bean.BeanGame;

import java.util.ArrayList;
import java.util.List;

public class CommonAdapter extends HMBaseAdapter<BeanCommon> {

    /**
     * Visible item count handed to each horizontal-grid holder at creation; changing it afterwards
     * affects only holders created later.
     */
    public float gridVisibleItemNum = 4f;

    public OnCommonAdapterListener listener;

    public interface CommonAdapterInterface {
        void onBtnMoreClicked(BeanCommon bean, View view);
        void onInitBtnMore(BeanCommon bean, TextView btnMore);
    }

    public interface OnCommonAdapterListener {
        void onBtnMoreClicked(BeanCommon bean, View view);
        void onInitBtnMore(BeanCommon bean, TextView btnMore);
    }

    public CommonAdapter(Activity activity) {
        super(activity);
    }

    public void setOnCommonAdapterListener(OnCommonAdapterListener listener) {
        this.listener = listener;
    }

    /**
     * Type codes returned by getItemViewType; only the codes handled in onCreate get their own
     * holder, and every other code, including 0, Game and the numbered ones, is shown as a plain
     * game row.
     */
    public interface ViewType {
        int Game = 1;
        int GameBanner = 2;
        int Type3 = 3;
        int Type4 = 4;
        int Type5 = 5;
        int Type6 = 6;
        int Type7 = 7;

        int AdBanner = 8;
        int Type9 = 9;

        int HorizontalGrid = 10;
        int Type11 = 11;
        int Type12 = 12;
        int Type13 = 13;
        int Type14 = 14;
        int Type15 = 15;

        int Topic = 16;
        int VideoBanner = 17;
        int Grid = 18;
        int PagerCard = 19;

    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        switch (viewType){
            case ViewType.GameBanner:
                return new GameBannerHolder(activity, this, parent);
            case ViewType.HorizontalGrid:
                return createHorizontalGridHolder(parent);
            case ViewType.Topic:
                return new TopicHolder(activity, this, parent);
            case ViewType.VideoBanner:
                return new VideoBannerHolder(activity, this, parent);
            case ViewType.Grid:
                return createGridHolder(parent);
            case ViewType.PagerCard:
                return new PagerCardHolder(activity, this, parent);
            case ViewType.AdBanner:
                return new AdBannerHolder(activity, this, parent);
            default:
                return createGameHolder(parent);
        }
    }

    // 游戏
    public final HMBaseViewHolder createGameHolder(ViewGroup parent) {
        // The overrides send the holder's more-button events back into this adapter, so the
        // listener set on the adapter receives them.
        return new GameHolder(activity, this, parent) {
            @Override
            public void onBtnMoreClicked(BeanCommon bean, View view) {
                notifyBtnMoreClicked(CommonAdapter.this, bean, view);
            }

            @Override
            public void onInitBtnMore(BeanCommon bean, TextView btnMore) {
                notifyInitBtnMore(CommonAdapter.this, bean, btnMore);
            }
        };
    }

    // 横向滑动
    public final HMBaseViewHolder createHorizontalGridHolder(ViewGroup parent) {
        HorizontalGridHolder holder = new HorizontalGridHolder(activity, this, parent) {
            @Override
            public void onBtnMoreClicked(BeanCommon bean, View view) {
                notifyBtnMoreClicked(CommonAdapter.this, bean, view);
            }

            @Override
            public void onInitBtnMore(BeanCommon bean, TextView btnMore) {
                notifyInitBtnMore(CommonAdapter.this, bean, btnMore);
            }
        };
        // Applied right after construction, so the holder uses the adapter's value as it stands at
        // creation time.
        holder.setVisibleItemNum(gridVisibleItemNum);
        return holder;
    }

    // 平铺
    public final HMBaseViewHolder createGridHolder(ViewGroup parent) {
        return new GridViewHolder(activity, this, parent) {
            @Override
            public void onBtnMoreClicked(BeanCommon bean, View view) {
                notifyBtnMoreClicked(CommonAdapter.this, bean, view);
            }

            @Override
            public void onInitBtnMore(BeanCommon bean, TextView btnMore) {
                notifyInitBtnMore(CommonAdapter.this, bean, btnMore);
            }
        };
    }

    /**
     * Static bridge from the holder subclasses to the adapter instance; it adds no logic of its
     * own.
     */
    public static void notifyBtnMoreClicked(CommonAdapter adapter, BeanCommon bean, View view) {
        adapter.dispatchBtnMoreClicked(bean, view);
    }

    public static void notifyInitBtnMore(CommonAdapter adapter, BeanCommon bean, View view) {
        adapter.dispatchInitBtnMore(bean, view);
    }

    public final void dispatchBtnMoreClicked(BeanCommon bean, View view) {
        // With no listener registered the click is dropped without any effect.
        if (this.listener != null) {
            this.listener.onBtnMoreClicked(bean, view);
        }
    }

    public final void dispatchInitBtnMore(BeanCommon bean, View view) {
        // The hook is forwarded only when a listener exists and the view is a TextView; any other
        // view is ignored rather than cast.
        if (this.listener != null && view instanceof TextView) {
            this.listener.onInitBtnMore(bean, (TextView) view);
        }
    }

    @Override
    public int getItemViewType(int position, BeanCommon bean) {
        // Example: an item with view type 0 whose game has a thumb that isEmpty2 does not report
        // as empty returns 2 and gets a GameBanner holder. With no game or an empty thumb it stays
        // 0 and falls to the game row. A non-zero type is returned unchanged.
        int viewType = bean.getViewType();
        if (viewType == 0) {
            BeanGame game = bean.getGame();
            if (game!= null && !isEmpty2(game.getThumb())) {
                viewType = ViewType.GameBanner;
            }
        }
        return viewType;
    }

    public void setGridVisibleItemNum(float gridVisibleItemNum) {
        this.gridVisibleItemNum = gridVisibleItemNum;
    }

    // 回调接口
    public interface CommentAdapterCallback {
        void onShownChanged(boolean hidden, boolean isTouchChanged);
    }

    /**
     * Callbacks notified by onShownChanged in the order they were added.
     */
    public List<CommentAdapterCallback> commentCallbacks = new ArrayList<>();

    public void addCommonAdapterCallback(CommentAdapterCallback callback) {
        if (callback == null) return;
        // contains uses equals, so a callback equal to one already present is not added again.
        if (commentCallbacks.contains(callback)) {
            return;
        }
        commentCallbacks.add(callback);
    }

    public void onShownChanged(boolean hidden, boolean isTouchChanged) {
        // Adding or removing a callback from inside onShownChanged would change the list during
        // iteration and make the ArrayList iterator throw ConcurrentModificationException.
        for (CommentAdapterCallback callback : commentCallbacks) {
            callback.onShownChanged(hidden, isTouchChanged);
        }
    }

    public void removeCommentAdapterCallback(CommentAdapterCallback callback) {
        // Null is ignored; removing a callback that was never added has no effect.
        if (callback == null) return;
        commentCallbacks.remove(callback);
    }

}
