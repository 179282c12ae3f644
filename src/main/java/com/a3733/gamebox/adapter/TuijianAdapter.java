/*
 * Feeds a recommendation list of BeanGame items into rows of two kinds: game cards with icon,
 * cover, title and ad tag, and topic rows holding a horizontal nested list. getItemViewType picks
 * the kind for each item, onCreate inflates the matching holder, and each holder's onBind fills it
 * from the item at its position. Cover height is screen width divided by scale, which addItems
 * takes from the first item of each non-empty batch. Clicks are throttled and open the game detail
 * screen or the topic list screen.
 */
package com.a3733.gamebox.adapter;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.melsavio.libraries.base.HMBaseAdapter;
import cn.melsavio.libraries.base.HMBaseViewHolder;
import cn.melsavio.libraries.glide.GlideUtils;
import cn.melsavio.libraries.util.ActivityUtils;
import cn.melsavio.libraries.util.DisplayUtils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.BeanZhuanti;
import com.a3733.gamebox.ui.game.GameDetailActivity;
import com.a3733.gamebox.ui.index.TabZhuantiActivity;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class TuijianAdapter extends HMBaseAdapter<BeanGame> {

    /**
     * getItemViewType returns any nonzero type set on the item as is. onCreate treats every value
     * other than ITEM_ZHUANTI as a game row.
     */
    public interface ViewType {
        int ITEM_GAME = 1;
        int ITEM_ZHUANTI = 2;
    }

    public final int[] screenSize;
    /**
     * Width-to-height ratio for game covers, 2.25 until a batch supplies one. On a 1080 px wide
     * screen this gives (int)(1080 / 2.25) = 480 px.
     */
    public double scale = 2.25;

    public TuijianAdapter(Activity activity) {
        super(activity);
        screenSize = DisplayUtils.getScreenSize(activity);
    }

    @Override
    public void addItems(List<BeanGame> items, boolean refresh) {
        super.addItems(items, refresh);
        if (items != null && !items.isEmpty()) {
            // Only the first item's scale is read, so the whole batch shares one ratio. The new
            // value affects only holders created after this call, because height is set in the
            // holder constructor.
            scale = items.get(0).getScale();
        }
    }

    @Override
    public List<Animator> getItemAnimators(View view, int position) {
        List<Animator> animatorList = null;
        // Positions 0 and 1 get no animator list, so the first two rows appear without the effect.
        // Later rows fade in and grow from zero size on both axes.
        if (position >= 2) {
            animatorList = new ArrayList<>();
            animatorList.add(ObjectAnimator.ofFloat(view, "alpha", 0f, 1f));
            animatorList.add(ObjectAnimator.ofFloat(view, "scaleX", 0f, 1f));
            animatorList.add(ObjectAnimator.ofFloat(view, "scaleY", 0f, 1f));
        }
        return animatorList;
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        if (viewType == ViewType.ITEM_ZHUANTI) {
            return new ZhuantiViewHolder(inflateView(parent, R.layout.item_tuijian_zhuanti));
        }
        return new GameViewHolder(inflateView(parent, R.layout.item_tuijian));
    }

    @Override
    public int getItemViewType(int position, BeanGame game) {
        int itemType = game.getViewType();
        // Zero is treated as unset, so the type is derived from the topic list. A non-empty list
        // makes a topic row; a null or empty list makes a game row.
        if (itemType == 0) {
            List<BeanZhuanti.InfoBean> zhuantiList = game.getZhuanti();
            if (zhuantiList != null && !zhuantiList.isEmpty()) {
                itemType = ViewType.ITEM_ZHUANTI;
            } else {
                itemType = ViewType.ITEM_GAME;
            }
        }
        return itemType;
    }

    public class GameViewHolder extends HMBaseViewHolder {

        @BindView(R.id.ivIcon)
        ImageView ivIcon;
        @BindView(R.id.tvFrom)
        TextView tvFrom;
        @BindView(R.id.tvAD)
        TextView tvAD;
        @BindView(R.id.tvTitle)
        TextView tvTitle;
        @BindView(R.id.ivCover)
        ImageView ivCover;
        @BindView(R.id.layoutCover)
        RelativeLayout layoutCover;
        @BindView(R.id.tvSubTitle)
        TextView tvSubTitle;

        public GameViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            // The cover height is fixed once per holder from the width in screenSize[0]. Recycled
            // holders keep that height even if scale changes later.
            int height = (int) (screenSize[0] / scale);
            DisplayUtils.setHeight(layoutCover, height);
        }

        @Override
        public void onBind(int position) {
            final BeanGame item = getItem(position);

            GlideUtils.loadUrl(activity, item.getTitlepic(), ivIcon);

            tvTitle.setText(item.getTitle());

            tvAD.setVisibility(item.isAd() ? View.VISIBLE : View.GONE);

            GlideUtils.loadUrl(activity, item.getTitleimg(), ivCover);

            tvSubTitle.setText(item.getSmalltext());

            // throttleFirst lets the first click through and ignores any others within 500 ms, so
            // a fast double tap opens the detail screen once. The final item is captured, so the
            // handler uses the item bound here.
            RxView.clicks(itemView)
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            GameDetailActivity.start(activity, item,
                                    ivIcon, ivCover, item.getTitleimg());
                        }
                    });
        }
    }

    public class ZhuantiViewHolder extends HMBaseViewHolder {

        @BindView(R.id.recyclerView)
        RecyclerView recyclerView;
        @BindView(R.id.btnMore)
        View btnMore;

        public ZhuantiViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            // Each topic row builds its own horizontal list and adapter once, at creation. onBind
            // only replaces that adapter's items.
            LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
            layoutManager.setOrientation(RecyclerView.HORIZONTAL);
            recyclerView.setLayoutManager(layoutManager);
            TuijianZhuantiAdapter adapter = new TuijianZhuantiAdapter(activity);
            recyclerView.setAdapter(adapter);
        }

        @Override
        public void onBind(int position) {
            BeanGame bean = getItem(position);
            List<BeanZhuanti.InfoBean> zhuantiList = bean.getZhuanti();
            // The cast holds because the constructor always installs a TuijianZhuantiAdapter on
            // this list. Only items with a non-empty topic list reach here, unless an item set
            // ITEM_ZHUANTI itself.
            TuijianZhuantiAdapter adapter = (TuijianZhuantiAdapter) recyclerView.getAdapter();
            adapter.setItems(zhuantiList);

            // The more button opens the full topic list screen whichever row was bound. It is
            // throttled the same way as game row clicks.
            RxView.clicks(btnMore)
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            ActivityUtils.startActivity(activity, TabZhuantiActivity.class);
                        }
                    });
        }
    }

}
