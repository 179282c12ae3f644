/*
 * Backs a two-page ViewPager with views built ahead of time. setItems fills the parallel titles
 * and views lists with a rebate text page and a VIP price table, and the pager only attaches and
 * detaches those stored views. Both lists must stay the same length, because getCount reads titles
 * while instantiateItem and destroyItem index views. The price table is a vertical stack of rows
 * striped by index using stripeColor, which setItems sets before building the table.
 */
package com.a3733.gamebox.widget.gamefeature;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanGame;
import com.ms.square.android.expandabletextview.ExpandableTextView;

import java.util.ArrayList;
import java.util.List;

@Deprecated
public class GFPagerAdapter extends PagerAdapter {

    public List<String> titles = new ArrayList<>();
    public List<View> views = new ArrayList<>();
    /**
     * Background for odd rows; it is zero until setItems runs, so rows built earlier get a
     * transparent stripe.
     */
    public int stripeColor;

    public final View createActivityView(Context context, CharSequence text) {
        // Null or empty text is replaced with a placeholder message, so the page is never blank.
        if (TextUtils.isEmpty(text)) {
            text = "暂无返利活动";
        }

        TextView tv = (TextView) View.inflate(context, R.layout.view_game_frature_text, null);
        tv.setText(text);
        return tv;
    }

    public final View createWelfareView(Context context, CharSequence text) {
        if (TextUtils.isEmpty(text)) {
            text = "暂无福利";
        }

        TextView tv = (TextView) View.inflate(context, R.layout.view_game_frature_text, null);
        tv.setText(text);
        return tv;
    }

    public final View createExpandableView(Context context, String text) {
        if (TextUtils.isEmpty(text)) {
            text = "暂无福利";
        }

        ExpandableTextView etv = (ExpandableTextView) View.inflate(context, R.layout.view_game_frature_etv, null);
        etv.setText(text);
        return etv;
    }

    public final View createPriceRow(Context context, BeanGame.BeanVipPrice beanVipPrice, int index) {
        View view = View.inflate(context, R.layout.view_game_frature_price, null);
        // Rows after the first get a 1px top inset, leaving a thin gap between rows.
        if (index != 0) {
            view.setPadding(0, 1, 0, 0);
        }
        TextView tvLevel = view.findViewById(R.id.tvLevelTitle);
        TextView tvRecharge = view.findViewById(R.id.tvRecharge);
        tvLevel.setText(beanVipPrice.getLevelTitle());
        tvRecharge.setText(beanVipPrice.getRecharge());

        // Example: rows at indexes 0 and 2 are white, while rows 1 and 3 use stripeColor.
        if ((index % 2) == 0) {
            tvLevel.setBackgroundColor(Color.WHITE);
            tvRecharge.setBackgroundColor(Color.WHITE);
        } else {
            tvLevel.setBackgroundColor(stripeColor);
            tvRecharge.setBackgroundColor(stripeColor);
        }
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // Removes the stored view but keeps it in views, so instantiateItem can add the same
        // instance back later.
        container.removeView(views.get(position));
    }

    public final View createPriceTable(Context context, List<BeanGame.BeanVipPrice> vipPrice) {
        // With no prices, a single placeholder text view stands in for the table.
        if (vipPrice == null || vipPrice.isEmpty()) {
            TextView tv = (TextView) View.inflate(context, R.layout.view_game_frature_text, null);
            tv.setText("暂无vip价格表");
            return tv;
        }

        LinearLayout priceTable = new LinearLayout(context);
        priceTable.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        priceTable.setOrientation(LinearLayout.VERTICAL);

        int size = vipPrice.size();
        for (int i = 0; i < size; i++) {
            priceTable.addView(createPriceRow(context, vipPrice.get(i), i));
        }
        return priceTable;
    }

    @Override
    public int getCount() {
        return titles.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // instantiateItem returns the view itself as the page key, so an identity comparison is
        // enough.
        return view == object;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View view = views.get(position);
        container.addView(view);
        return view;
    }

    public void setItems(Context context, BeanGame bean) {
        // Set first because createPriceTable below uses it for every odd row.
        stripeColor = context.getResources().getColor(R.color.gray250);

        // Clearing both lists lets setItems be called again without duplicating pages.
        titles.clear();
        views.clear();

        titles.add("充值返利");
        views.add(createActivityView(context, bean.getActivity()));

        titles.add("vip价格表");
        views.add(createPriceTable(context, bean.getVipPrice()));
    }

}
