/*
 * Shows a list row holding an auto-turning ad banner whose pages come from the bound item's ad
 * banner list. The constructor inflates the layout, binds the banner view and, when the adapter is
 * a CommonAdapter, registers the holder so visibility changes reach onShownChanged. onBind sets up
 * the banner only once, guarded by bannerInitialized. After that, onShownChanged passes visibility
 * on to the banner.
 */
package com.a3733.gamebox.adapter.viewholder;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.melsavio.libraries.base.HMBaseAdapter;
import cn.melsavio.libraries.base.HMBaseViewHolder;
import cn.melsavio.libraries.widget.convenientbanner.CBViewHolderCreator;
import cn.melsavio.libraries.widget.convenientbanner.ConvenientBanner;

import com.a3733.gamebox.R;
import com.a3733.gamebox.adapter.CommonAdapter;
import com.a3733.gamebox.bean.BeanCommon;
import com.a3733.gamebox.bean.JBeanIndexIndex;
import com.a3733.gamebox.ui.index.TabJingxuanFragment;

import java.util.List;

public class AdBannerHolder extends HMBaseViewHolder implements CommonAdapter.CommentAdapterCallback {

    @BindView(R.id.convenientBanner)
    ConvenientBanner<JBeanIndexIndex.BannerBean> convenientBanner;

    public Activity activity;

    /**
     * Adapter that the item at each bound position is read from.
     */
    public HMBaseAdapter<BeanCommon> adapter;
    /**
     * Set after the first onBind, so later binds keep the pages built then, even when an item with
     * a different list is bound.
     */
    public boolean bannerInitialized;

    public AdBannerHolder(Activity activity, HMBaseAdapter<BeanCommon> adapter, ViewGroup parent) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_index_ad_banner,
                parent, false));
        this.activity = activity;
        this.adapter = adapter;
        ButterKnife.bind(this, itemView);
        // Only a CommonAdapter takes this callback, so with any other adapter type onShownChanged
        // is never reached from the adapter.
        if (adapter instanceof CommonAdapter) {
            ((CommonAdapter) adapter).addCommonAdapterCallback(this);
        }
    }

    @Override
    public void onBind(int position) {
        if (!bannerInitialized) {
            // The list must hold at least one entry, because the first element's scale sets the
            // banner height.
            List<JBeanIndexIndex.BannerBean> list = adapter.getItem(position).getAdBannerList();
            convenientBanner.setPageIndicator(R.mipmap.ic_page_indicator, R.mipmap.ic_page_indicator_focused)
                    .setPageIndicatorAlign(ConvenientBanner.IndicatorAlign.ALIGN_PARENT_RIGHT);
            // The height comes from the activity and the first banner's scale. Each page is built
            // by TabJingxuanFragment.LocalViewHolder, and turning then starts with 5000L.
            convenientBanner.setHeight(activity, list.get(0).getScale())
                    .setPages(new CBViewHolderCreator<JBeanIndexIndex.BannerBean>() {
                        @Override
                        public TabJingxuanFragment.LocalViewHolder createHolder() {
                            return new TabJingxuanFragment.LocalViewHolder();
                        }
                    }, list)
                    .startTurning(5000L);
            bannerInitialized = true;
        }
        // The tag is set on every bind, including the binds that skip the setup above.
        itemView.setTag("Ad");
    }

    @Override
    public void onShownChanged(boolean isVisibleToUser, boolean isVisibleToChild) {
        // The field is null after the binding's unbind, so this check keeps a late visibility
        // callback from failing.
        if (convenientBanner != null) {
            // Only isVisibleToChild reaches the banner; isVisibleToUser is not used.
            convenientBanner.onShownChanged(isVisibleToChild);
        }
    }
}
