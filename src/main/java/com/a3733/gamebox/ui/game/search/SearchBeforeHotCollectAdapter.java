/*
 * Shows a ranked list of collection items on the page before a search. The first three rows get a
 * medal image and a larger accent-coloured number, while later rows get a smaller number in
 * another colour. Each row shows the title and, if an image URL is present, a tag image loaded
 * with Glide. Every tap opens UpCollectionDetailsActivity with the item's id and title, throttled
 * to one per 500 ms. The four static getContextFor helpers all return the adapter's activity.
 */
package com.a3733.gamebox.ui.game.search;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.melsavio.libraries.base.HMBaseAdapter;
import cn.melsavio.libraries.base.HMBaseViewHolder;
import cn.melsavio.libraries.glide.GlideUtils;

import com.a3733.cwbgamebox.bean.BeanClassifyCate;
import com.a3733.cwbgamebox.ui.home.UpCollectionDetailsActivity;
import com.a3733.gamebox.R;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

public class SearchBeforeHotCollectAdapter extends HMBaseAdapter<BeanClassifyCate.Item> {
    public SearchBeforeHotCollectAdapter(Activity activity) {
        super(activity);
        // Turns off the base adapter's footer row for this list.
        enableFooter = false;
    }

    /**
     * All four helpers return the same activity and differ only in name at their call sites.
     */
    public static Activity getContextForDimmedRank(SearchBeforeHotCollectAdapter adapter) {
        return adapter.activity;
    }

    public static Activity getContextForTopRank(SearchBeforeHotCollectAdapter adapter) {
        return adapter.activity;
    }

    public static Activity getContextForImage(SearchBeforeHotCollectAdapter adapter) {
        return adapter.activity;
    }

    public static Activity getContextForClick(SearchBeforeHotCollectAdapter adapter) {
        return adapter.activity;
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        return new ViewHolder(inflateView(parent, R.layout.item_search_before_text));
    }

    public class ViewHolder extends HMBaseViewHolder {
        @BindView(R.id.ivNumber)
        ImageView ivNumber;
        @BindView(R.id.tvNumber)
        TextView tvNumber;
        @BindView(R.id.tvName)
        TextView tvName;
        @BindView(R.id.ivTag)
        ImageView ivTag;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @SuppressLint("CheckResult")
        @Override
        public void onBind(int position) {
            // Declared final so the click consumer below can read it; a null item leaves the row
            // with its previous content.
            final BeanClassifyCate.Item item = getItem(position);
            if (item == null) {
                return;
            }
            // Positions above 2 keep any old medal image, but the visibility line hides it.
            switch (position) {
                case 0:
                    ivNumber.setImageResource(R.mipmap.search_before_rank1);
                    break;
                case 1:
                    ivNumber.setImageResource(R.mipmap.search_before_rank2);
                    break;
                case 2:
                    ivNumber.setImageResource(R.mipmap.search_before_rank3);
                    break;
            }
            // Shows position plus one; position 3 shows "4" at 14 sp in color_cd, and position 2
            // shows "3" at 16 sp in color_21b98a.
            tvNumber.setText(String.valueOf(position + 1));
            ivNumber.setVisibility(position > 2 ? View.GONE : View.VISIBLE);

            // Size and colour are set in both branches so recycled rows drop top-three styling.
            if (position > 2) {
                tvNumber.setTextSize(14);
                tvNumber.setTextColor(getContextForDimmedRank(SearchBeforeHotCollectAdapter.this).getResources().getColor(R.color.color_cd));
            } else {
                tvNumber.setTextSize(16);
                tvNumber.setTextColor(getContextForTopRank(SearchBeforeHotCollectAdapter.this).getResources().getColor(R.color.color_21b98a));
            }

            String name;
            // Maps a null or empty title to empty text.
            if (TextUtils.isEmpty(item.getTitle())) {
                name = "";
            } else {
                name = item.getTitle();
            }
            tvName.setText(name);

            // Both branches set visibility, so a recycled row never shows a stale tag image.
            if (!TextUtils.isEmpty(item.getImg())) {
                ivTag.setVisibility(View.VISIBLE);
                GlideUtils.loadUrl(getContextForImage(SearchBeforeHotCollectAdapter.this), item.getImg(), ivTag);
            } else {
                ivTag.setVisibility(View.GONE);
            }

            // Taps within 500 ms of the first are dropped; unlike the category list, no item field
            // is checked before opening the details screen.
            RxView.clicks(itemView).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(new Consumer<Object>() {
                @Override
                public void accept(Object o) throws Exception {
                    UpCollectionDetailsActivity.start(getContextForClick(SearchBeforeHotCollectAdapter.this), item.getId(), item.getTitle());
                }
            });
        }
    }
}
