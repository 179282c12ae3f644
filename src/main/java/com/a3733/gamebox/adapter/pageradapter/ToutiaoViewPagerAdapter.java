/*
 * Shows one banner per headline item as a ViewPager page, and tapping a page opens that item's url
 * in the in-app web view. setData stores the list and notifies the pager. Because getItemPosition
 * reports every page as gone, all pages are then rebuilt. instantiateItem reuses the cached
 * PagerItemView for a position and rebinds it to the item now at that index.
 */
package com.a3733.gamebox.adapter.pageradapter;

import android.app.Activity;
import android.content.Context;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import cn.melsavio.libraries.glide.GlideUtils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanToutiao;
import com.a3733.gamebox.ui.etc.WebViewActivity;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * 头条翻页的 adapter
 */
public class ToutiaoViewPagerAdapter extends PagerAdapter {

    public Activity activity;
    /**
     * Page views keyed by position; destroyItem detaches them but keeps them here for reuse.
     */
    public SparseArray<PagerItemView> itemViews;
    public List<BeanToutiao> items;

    public ToutiaoViewPagerAdapter(Activity activity) {
        this.activity = activity;
        this.itemViews = new SparseArray<>();
    }

    @Override
    public int getCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
        return view == o;
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // Reporting every page as removed forces all pages to be re-instantiated on
        // notifyDataSetChanged, so cached views are rebound to the new items.
        return POSITION_NONE;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        PagerItemView itemView = itemViews.get(position);
        if (itemView == null) {
            itemView = new PagerItemView(activity);
            itemViews.put(position, itemView);
        }
        itemView.bindItem(items.get(position));
        container.addView(itemView);
        return itemView;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position,
                            @NonNull Object object) {
        View view = itemViews.get(position);
        if (view != null) {
            container.removeView(view);
        }
    }

    public void setData(List<BeanToutiao> items) {
        // The given list itself is stored, so later changes to it only show after another
        // notifyDataSetChanged.
        this.items = items;
        notifyDataSetChanged();
    }

    /**
     * 单页卡片
     */
    public class PagerItemView extends LinearLayout {

        public PagerItemView(Context context) {
            super(context);
            setOrientation(LinearLayout.VERTICAL);
        }

        public final View createItemView(BeanToutiao item) {
            View ret = View.inflate(activity, R.layout.item_view_pager_tou_tiao, null);
            ImageView ivThumb = (ImageView) ret.findViewById(R.id.ivThumb);

            String banner = item.getBanner();
            // The url is captured when the page is bound, so a tap opens the url the item had at
            // that time.
            String url = item.getUrl();
            GlideUtils.loadUrl(activity, banner, ivThumb);

            // Clicks within 500 ms of one that got through are dropped, so a double tap opens a
            // single web view.
            RxView.clicks(ret)
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            WebViewActivity.start(activity, url);
                        }
                    });
            return ret;
        }

        public void bindItem(BeanToutiao item) {
            // Clearing first keeps exactly one banner per page when a cached view is rebound.
            removeAllViews();
            View view = createItemView(item);
            // The banner fills the whole page.
            addView(view, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
        }

    }

}
