/*
 * Renders a two-column VIP price table. Every constructor runs initView, which inflates the layout
 * into this view and keeps the empty-text, tip and row-container views. init then rebuilds the
 * container with a header row and one row per price entry, or hides the whole view for a null or
 * empty list. createPriceView inflates one row and picks its colours and corners from the recharge
 * text, the row index and whether it is the last row.
 */
package com.a3733.gamebox.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanGame;

import java.util.List;

public class VipPriceLayout extends FrameLayout {

    public TextView emptyView, tipView;
    public LinearLayout containerLayout;

    public VipPriceLayout(Context context) {
        super(context);
        initView();
    }

    public VipPriceLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public VipPriceLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * Inflates with this view as the parent, so the content becomes its child and the three fields
     * are set before init can run.
     */
    public final void initView() {
        View view = View.inflate(getContext(), R.layout.view_vip_price, this);
        emptyView = (TextView) view.findViewById(R.id.tvEmpty);
        tipView = (TextView) view.findViewById(R.id.tvTip);
        containerLayout = (LinearLayout) view.findViewById(R.id.layoutContainer);
        emptyView.setVisibility(GONE);
    }

    /**
     * A null or empty list hides this whole layout. Otherwise it adds a header row, then one row
     * per entry. Rows from an earlier call are removed first.
     */
    public void init(String tip, List<BeanGame.BeanVipPrice> vipPrices) {
        if (vipPrices == null || vipPrices.isEmpty()) {
            setVisibility(GONE);
            emptyView.setVisibility(VISIBLE);
            emptyView.setText("暂无vip价格表");
            containerLayout.setVisibility(GONE);
            return;
        }
        setVisibility(VISIBLE);
        emptyView.setVisibility(GONE);
        // A null or empty tip leaves the tip text as it already is, from the layout or an earlier
        // call.
        if (!TextUtils.isEmpty(tip)) {
            tipView.setText(tip);
        }
        containerLayout.setVisibility(VISIBLE);
        containerLayout.removeAllViews();
        // The header's recharge text "RMB" picks the gold header style in createPriceView, so its
        // index of 1 never selects a stripe.
        containerLayout.addView(createPriceView(getContext(), "VIP等级", "RMB", 1, false));
        int count = vipPrices.size();
        for (int i = 0; i < count; i++) {
            BeanGame.BeanVipPrice price = vipPrices.get(i);
            // Data rows use their list index for striping: even rows are white and odd rows gray.
            // With three entries, index 0 is white and 1 is gray. Index 2 is last and even, so no
            // background is set and the inflated default stays.
            containerLayout.addView(createPriceView(getContext(), price.getLevelTitle(), price.getRecharge(), i, i == count - 1));
        }
    }

    public final View createPriceView(Context context, String levelTitle, String recharge, int i, boolean isLast) {
        View priceView = View.inflate(context, R.layout.view_game_frature_price, null);
        priceView.setPadding(0, 1, 0, 0);
        TextView tvLevelTitle = (TextView) priceView.findViewById(R.id.tvLevelTitle);
        TextView tvRecharge = (TextView) priceView.findViewById(R.id.tvRecharge);
        View line = priceView.findViewById(R.id.line);
        // The match ignores case, so any row whose recharge text is RMB in any casing gets the
        // header look.
        if ("RMB".equalsIgnoreCase(recharge)) {
            tvLevelTitle.setTextColor(getResources().getColor(R.color.color_7a532a));
            tvRecharge.setTextColor(getResources().getColor(R.color.color_7a532a));
            tvLevelTitle.getPaint().setFakeBoldText(true);
            tvRecharge.getPaint().setFakeBoldText(true);
            tvLevelTitle.setBackgroundResource(R.drawable.shape_gold_radius12_top_left);
            tvRecharge.setBackgroundResource(R.drawable.shape_gold_radius12_top_right);
        } else {
            if (i % 2 == 1) {
                // An odd last row gets gray with rounded bottom corners instead of a plain gray
                // fill.
                if (isLast) {
                    tvLevelTitle.setBackgroundResource(R.drawable.shape_gray_radius12_bottom_left);
                    tvRecharge.setBackgroundResource(R.drawable.shape_gray_radius12_bottom_right);
                } else {
                    tvLevelTitle.setBackgroundColor(getResources().getColor(R.color.gray245));
                    tvRecharge.setBackgroundColor(getResources().getColor(R.color.gray245));
                }
            } else if (!isLast) {
                tvLevelTitle.setBackgroundColor(getResources().getColor(R.color.white));
                tvRecharge.setBackgroundColor(getResources().getColor(R.color.white));
            }
        }
        tvLevelTitle.setText(levelTitle);
        tvRecharge.setText(recharge);
        // Only the last row drops its divider.
        line.setVisibility(isLast ? GONE : View.VISIBLE);
        return priceView;
    }

}
