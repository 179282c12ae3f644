/*
 * Shows a strategy article in one recycler view with two kinds of rows, chosen by each item's own
 * view type. A `TYPE_WEB` item becomes the header, built in code: a title, a views-and-date line
 * and a `WebView` with the article's HTML. Every other item becomes a title-only row for a related
 * article, which opens `StrategyDetailCpsActivity`. Each holder reads its data from the item
 * (`getInfo` or `getList`) and leaves the row unchanged when that part is null.
 */
package com.a3733.gamebox.tab.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.melsavio.libraries.base.HMBaseAdapter;
import cn.melsavio.libraries.base.HMBaseViewHolder;
import cn.melsavio.libraries.util.DisplayUtils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanIntroduceList;
import com.a3733.gamebox.bean.BeanStrategyDetailMultiple;
import com.a3733.gamebox.bean.BeanStrategyDetails;
import com.a3733.gamebox.tab.activity.StrategyDetailCpsActivity;
import com.jakewharton.rxbinding2.view.RxView;

import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * A strategy article: first the article itself (title, views and date, its HTML body), then its
 * related articles by title, each opening in turn.
 */
public class StrategyDetailAdapter extends HMBaseAdapter<BeanStrategyDetailMultiple> {

    public List<BeanIntroduceList.NewList> list;

    public StrategyDetailAdapter(Activity activity) {
        super(activity);
    }

    /**
     * The related articles as last loaded.
     */
    public void setList(List<BeanIntroduceList.NewList> list) {
        this.list = list;
    }

    @Override
    public int getItemViewType(int position, BeanStrategyDetailMultiple item) {
        return item.getViewType();
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        // Only `TYPE_WEB` gets the header holder. Any other type value falls through to the
        // title-only list row.
        if (viewType == BeanStrategyDetailMultiple.TYPE_WEB) {
            // The header has no layout file, so a bare `LinearLayout` is handed in and
            // `InfoHolder` builds its children.
            return new InfoHolder(new LinearLayout(activity));
        }
        return new ListHolder(inflateView(parent, R.layout.item_strategy_list));
    }

    public class InfoHolder extends HMBaseViewHolder {
        public TextView tvTitle;
        public TextView tvInfo;
        public WebView webView;

        /**
         * Builds a vertical stack with 12 dp padding on all sides: the title at 18 sp, the info
         * line at 12 sp, then a full-width `WebView` that grows with its content.
         */
        public InfoHolder(LinearLayout layout) {
            super(layout);
            layout.setOrientation(LinearLayout.VERTICAL);
            // The row root is given `RecyclerView` layout params, filling the width and wrapping
            // its height, because it is placed directly in the recycler view.
            layout.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            int padding = DisplayUtils.dpToPx(12);
            layout.setPadding(padding, padding, padding, padding);
            tvTitle = new TextView(activity);
            tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
            layout.addView(tvTitle);
            tvInfo = new TextView(activity);
            tvInfo.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            layout.addView(tvInfo);
            webView = new WebView(activity);
            layout.addView(webView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }

        @Override
        public void onBind(int position) {
            BeanStrategyDetails info = getItem(position).getInfo();
            // An item without details leaves the header as it is rather than filling it with
            // nulls.
            if (info == null) {
                return;
            }
            tvTitle.setText(info.getTitle());
            tvInfo.setText(String.format(activity.getString(R.string.how_many_people_have_seen_it), info.getOnclick(), info.getNewsdate()));
            // A null or empty body loads an empty page. A null base URL means relative links in
            // the HTML have no base to resolve against.
            webView.loadDataWithBaseURL(null, TextUtils.isEmpty(info.getContent()) ? "" : info.getContent(),
                    "text/html", "utf-8", null);
        }
    }

    public class ListHolder extends HMBaseViewHolder {

        public ListHolder(View itemView) {
            super(itemView);
            // The related rows show titles only, so the picture, content and info views of the
            // shared row layout are hidden.
            itemView.findViewById(R.id.ivImgPic).setVisibility(View.GONE);
            itemView.findViewById(R.id.tvContent).setVisibility(View.GONE);
            itemView.findViewById(R.id.tvInfo).setVisibility(View.GONE);
        }

        @Override
        public void onBind(int position) {
            final BeanIntroduceList.NewList item = getItem(position).getList();
            // An item with no related-article data is skipped, so the row keeps whatever it showed
            // before.
            if (item == null) {
                return;
            }
            ((TextView) itemView.findViewById(R.id.tvTitle)).setText(item.getTitle());
            // Only the first tap in any 500 ms window opens the related article.
            RxView.clicks(itemView).throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(o -> StrategyDetailCpsActivity.startActivity(activity, item.getId()));
        }
    }
}
