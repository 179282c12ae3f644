/*
 * Shows a VIP price table with an optional tip above it: a header row followed by one row per
 * BeanVipPrice, each inflated and styled by createPriceView. initViews inflates the frame once and
 * keeps references to the empty text, the tip and the row container. init rebuilds every row on
 * each call. A null or empty list hides the whole layout.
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

/**
 * @description: VIP 价格表
 */
public class VipPriceGiftLayout extends FrameLayout {

    public LinearLayout containerLayout;
    public TextView emptyView;
    public TextView tipView;

    public VipPriceGiftLayout(Context context) {
        super(context);
        initViews();
    }

    public VipPriceGiftLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public VipPriceGiftLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    public final void initViews() {
        View view = View.inflate(getContext(), R.layout.view_vip_price_gift, this);

        emptyView = view.findViewById(R.id.tvEmpty);
        tipView = view.findViewById(R.id.tvTip);
        containerLayout = view.findViewById(R.id.layoutContainer);

        // The empty text starts hidden; init only shows it for an empty list.
        emptyView.setVisibility(View.GONE);
    }

    public void init(String tip, List<BeanGame.BeanVipPrice> vipPriceList) {
        if (null == vipPriceList || vipPriceList.isEmpty()) {
            // Hiding this layout also hides its children, so the empty message is set but not seen
            // unless the layout is made visible again.
            setVisibility(GONE);
            emptyView.setVisibility(VISIBLE);
            emptyView.setText("暂无vip价格表");
            containerLayout.setVisibility(GONE);
        }else{
            setVisibility(VISIBLE);
            emptyView.setVisibility(GONE);
            // A null or empty tip leaves the previous tip text in place.
            if (!TextUtils.isEmpty(tip)){
                tipView.setText(tip);
            }
            containerLayout.setVisibility(VISIBLE);
            // Rows from an earlier call are removed, so repeated init calls do not stack tables.
            containerLayout.removeAllViews();

            // Header row: createPriceView gives it the header style because its recharge text is
            // "RMB"; its position of 1 plays no part in that branch.
            containerLayout.addView(createPriceView(getContext(),  "VIP等级","RMB",1,false));

            int vipPriceListSize = vipPriceList.size();
            // Data rows are numbered from 0, so the first data row takes the even branch and gets
            // a white background.
            for (int i = 0; i < vipPriceListSize; i++) {
                BeanGame.BeanVipPrice bean = vipPriceList.get(i);
                containerLayout.addView(
                        createPriceView(getContext(), bean.getLevelTitle(),
                                bean.getRecharge(), i,i == vipPriceListSize - 1));
            }
        }
    }

    /**
     * Any row whose recharge equals "RMB", ignoring case, gets bold text and gold cells rounded at
     * the top; this includes data rows. Odd positions get grey, rounded at the bottom when last.
     * Even positions get white unless last, when the layout's own background stays. Example: three
     * rows at positions 0, 1 and 2 get white, grey and the layout default.
     */
    public final View createPriceView(Context context, String levelTitle, String recharge, int position, boolean isLast) {
        View view = View.inflate(context, R.layout.view_game_frature_price, null);

        // Every row gets a 1 pixel top padding.
        view.setPadding(0, 1, 0, 0);

        TextView tvLevelTitle = view.findViewById(R.id.tvLevelTitle);
        TextView tvRecharge = view.findViewById(R.id.tvRecharge);

        View line = view.findViewById(R.id.line);

        if("RMB".equalsIgnoreCase(recharge)){
            tvLevelTitle.setTextColor(getResources().getColor(R.color.color_7a532a));
            tvRecharge.setTextColor(getResources().getColor(R.color.color_7a532a));
            tvLevelTitle.getPaint().setFakeBoldText(true);
            tvRecharge.getPaint().setFakeBoldText(true);
            tvLevelTitle.setBackgroundResource(R.drawable.shape_gold_radius12_top_left);
            tvRecharge.setBackgroundResource(R.drawable.shape_gold_radius12_top_right);
        }else{
            if (position % 2 == 1) {
                if (isLast){
                    tvLevelTitle.setBackgroundResource(R.drawable.shape_gray_radius12_bottom_left);
                    tvRecharge.setBackgroundResource(R.drawable.shape_gray_radius12_bottom_right);
                }else {
                    tvLevelTitle.setBackgroundColor(getResources().getColor(R.color.gray245));
                    tvRecharge.setBackgroundColor(getResources().getColor(R.color.gray245));
                }

            }else{
                if (!isLast) {
                    tvLevelTitle.setBackgroundColor(getResources().getColor(R.color.white));
                    tvRecharge.setBackgroundColor(getResources().getColor(R.color.white));
                }
            }
        }
        tvLevelTitle.setText(levelTitle);
        tvRecharge.setText(recharge);


        // The divider line is hidden only under the last data row.
        line.setVisibility(isLast ? View.GONE : View.VISIBLE);

        return view;
    }

}
