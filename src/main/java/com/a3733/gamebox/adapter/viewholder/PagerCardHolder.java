/*
 * Shows a titled section whose games are split into pages of pageSize rows and swiped through a
 * ViewPager. onBind styles the header and hands the item's game list to the inner
 * PagerCardAdapter. The adapter chunks that list and builds one vertical PagerCardView per page.
 * Each row inflates a game card with an icon, label, description, download button and a throttled
 * tap that opens the game's detail screen. The pager height, the chunking and the row views all
 * depend on pageSize and the 90 dp row height.
 */
package com.a3733.gamebox.adapter.viewholder;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import cn.melsavio.libraries.base.HMBaseAdapter;
import cn.melsavio.libraries.glide.GlideUtils;
import cn.melsavio.libraries.util.DisplayUtils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanCommon;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.download.DownloadButton;
import com.a3733.gamebox.ui.game.GameDetailActivity;
import com.a3733.gamebox.util.WidgetUtil;
import com.a3733.gamebox.widget.IndexTagView;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class PagerCardHolder extends CommonBaseHolder {

    @BindView(R.id.tvHeaderTag)
    IndexTagView tvHeaderTag;
    @BindView(R.id.pager)
    ViewPager pager;

    /**
     * Rows per page; setData reads it when chunking and the constructor reads it once for the
     * pager height, so changing it later does not resize the pager.
     */
    public int pageSize = 2; // 页容量
    public PagerCardAdapter cardAdapter;

    public PagerCardHolder(Activity activity, HMBaseAdapter<BeanCommon> adapter, ViewGroup parent) {
        super(activity, adapter, LayoutInflater.from(activity).inflate(R.layout.holder_pager_card, parent, false));
        cardAdapter = new PagerCardAdapter();
        // Keeps up to five pages on each side of the current one attached.
        pager.setOffscreenPageLimit(5);
        // Sized to one full page: with pageSize 2 that is 2 × 90 dp, matching the row height
        // PagerCardView uses. The views must already be bound when super returns.
        pager.getLayoutParams().height = pageSize * DisplayUtils.dpToPx(90);

        // Removes the header's bottom padding while keeping its other three sides.
        tvHeaderTag.setPadding(tvHeaderTag.getPaddingLeft(), tvHeaderTag.getPaddingTop(), tvHeaderTag.getPaddingRight(), 0);
    }

    @Override
    public void onBind(int position) {
        BeanCommon item = adapter.getItem(position);

        // header
        tvHeaderTag.setText(item.getHeaderTitle());
        String headerColor = item.getHeaderColor();
        if (TextUtils.isEmpty(headerColor)) {
            tvHeaderTag.setTextColor(Color.BLACK);
            tvHeaderTag.setNormalStyle();
        } else {
            tvHeaderTag.setColor(Color.parseColor(headerColor));
        }

        cardAdapter.setData(item.getGameList());
        // Setting the adapter again and jumping to page 0 makes a recycled holder start at the
        // first page of the new list.
        pager.setAdapter(cardAdapter);
        pager.setCurrentItem(0);
    }

    public class PagerCardAdapter extends PagerAdapter {

        public List<List<BeanGame>> pages;
        public SparseArray<PagerCardView> viewCache = new SparseArray<>();

        /**
         * Chunks the flat list in order; curNum counts rows in the current page and wraps to 0
         * after pageSize rows, which opens a new page. Example: five games with pageSize 2 give
         * pages of 2, 2 and 1. A null list leaves the previous pages in place, but the change is
         * still announced.
         */
        public void setData(List<BeanGame> datas) {
            if (datas != null) {
                pages = new ArrayList<>();

                int curNum = 0;
                List<BeanGame> curList = null;
                for (int i = 0, size = datas.size(); i < size; i++) {
                    if (curNum == 0) {
                        curList = new ArrayList<>();
                        pages.add(curList);
                    }
                    curList.add(datas.get(i));

                    curNum ++;
                    if (curNum > pageSize - 1) {
                        curNum = 0;
                    }
                }
            }
            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            return pages == null ? 0 : pages.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // instantiateItem returns the page view itself, so matching is by identity.
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // Views are cached by position and reused when a page returns; setGames rebuilds the
            // rows from the current pages every time.
            PagerCardView v = viewCache.get(position);
            if (v == null) {
                v = new PagerCardView(activity);
                viewCache.put(position, v);
            }
            v.setGames(pages.get(position));
            container.addView(v);
            return v;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // Only detaches the view; it stays in viewCache for the next instantiateItem at this
            // position.
            PagerCardView v = viewCache.get(position);
            if (v != null)
                container.removeView(v);
        }
    }

    public class PagerCardView extends LinearLayout {

        public PagerCardView(Context context) {
            super(context);
            setOrientation(VERTICAL);
        }

        /**
         * Old rows are cleared first, so a view reused from the cache never shows stale games;
         * each row gets a fixed 90 dp height.
         */
        public void setGames(List<BeanGame> datas) {
            removeAllViews();

            if (datas != null) {
                for (BeanGame game : datas) {
                    addView(createItemView(game), new LayoutParams(LayoutParams.MATCH_PARENT, DisplayUtils.dpToPx(90)));
                }
            }
        }

        public final View createItemView(final BeanGame game) {
            View v = View.inflate(activity, R.layout.holder_pager_card_item, null);

            final ImageView ivIcon = v.findViewById(R.id.ivIcon);
            final TextView tvDiscount = v.findViewById(R.id.tvDiscount);
            TextView tvTitle = v.findViewById(R.id.tvTitle);
            ImageView ivIconTag = v.findViewById(R.id.ivIconTag);
            TextView tvDesc = v.findViewById(R.id.tvDesc);
            DownloadButton downloadButton = v.findViewById(R.id.downloadButton);

            GlideUtils.loadUrl(activity, game.getTitlepic(), ivIcon);
            WidgetUtil.bindGameLabel(tvTitle, ivIconTag, game);
            tvDesc.setText(game.getYxftitle());
            downloadButton.init(activity, game);
            String discount = game.getDiscount();
            if (TextUtils.isEmpty(discount)) {
                // INVISIBLE rather than GONE keeps the badge's space in the row.
                tvDiscount.setVisibility(INVISIBLE);
            } else {
                tvDiscount.setVisibility(VISIBLE);
                tvDiscount.setText(discount);
            }

            RxView.clicks(v)
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            // The discount view is passed only while it is shown; otherwise null
                            // is passed in its place.
                            GameDetailActivity.start(activity, game, ivIcon, null,
                                    tvDiscount.isShown() ? tvDiscount : null, null);
                        }
                    });
            return v;
        }
    }

}
