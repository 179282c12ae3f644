/*
 * Shows the inner tabbed pager for one side of the trade screen, holding either order lists or
 * listing lists of TabMyTradeChildFragment. newInstance writes the type under one of two keys,
 * together with a start tab. init2 turns these into orderType or tradeType, and initViews builds
 * the matching pages, attaches custom tab views and selects the start tab. The first time the
 * fragment is shown in trade mode, it may pop a reminder dialog; the user's answers are stored in
 * SharedPreferMagic and decide whether it appears again.
 */
package com.a3733.gamebox.ui.xiaohao;

import android.graphics.Typeface;
import android.os.BaseBundle;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import cn.melsavio.libraries.base.HMFragmentPagerAdapter;
import cn.melsavio.libraries.util.ActivityUtils;
import cn.melsavio.libraries.util.Logger;

import com.a3733.gamebox.R;
import com.a3733.gamebox.magic.SharedPreferMagic;
import com.a3733.gamebox.ui.BaseTabFragment;
import com.a3733.gamebox.widget.dialog.Common3Dialog;
import com.blankj.utilcode.util.TimeUtils;
import com.google.android.material.tabs.TabLayout;

public class MyTradeFragment extends BaseTabFragment {

    // 订单标识
    public static final int TYPE_ORDER = 1;
    /**
     * Argument key that holds TYPE_ORDER; its presence is what marks order mode.
     */
    public static final String KEY_PAGER_MY_ORDER = "pager_my_order";

    // 交易标识
    public static final int TYPE_TRADE = 2;
    public static final String KEY_PAGER_MY_TRADE = "pager_my_trade";

    public static final String KEY_TAB_INDEX = "tab_index";

    /**
     * Holds TYPE_ORDER when the fragment was created in order mode, otherwise -1.
     */
    public int orderType; // 订单标识
    /**
     * Holds TYPE_TRADE when the fragment was created in trade mode, otherwise -1.
     */
    public int tradeType; // 交易标识
    /**
     * Inner page to open first; it is 0 by default.
     */
    public int tabIndex;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;

    public static MyTradeFragment newInstance(int type) {
        return newInstance(type, 0);
    }

    public static MyTradeFragment newInstance(int type, int tabIndex) {
        MyTradeFragment fragment = new MyTradeFragment();

        Bundle bundle = new Bundle();

        // Only the matching key is written, so at most one of orderType and tradeType ends up set.
        // Any other type writes nothing, not even the tab index; both fields then stay -1 and the
        // pager gets no pages.
        switch (type) {
            case TYPE_ORDER: {
                bundle.putInt(KEY_PAGER_MY_ORDER, type);
                bundle.putInt(KEY_TAB_INDEX, tabIndex);
                break;
            }
            case TYPE_TRADE: {
                bundle.putInt(KEY_PAGER_MY_TRADE, type);
                bundle.putInt(KEY_TAB_INDEX, tabIndex);
                break;
            }
        }

        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_xiao_hao_my_new_trade_tablayout;
    }

    @Override
    public void init2() {
        // Assumes getArguments is non-null, which holds for instances made through newInstance.
        BaseBundle bundle = getArguments();

        orderType = bundle.getInt(KEY_PAGER_MY_ORDER, -1);
        tradeType = bundle.getInt(KEY_PAGER_MY_TRADE, -1);
        tabIndex = bundle.getInt(KEY_TAB_INDEX, 0);
    }

    @Override
    public void initViews(View view, ViewGroup container, Bundle savedInstanceState) {
        super.initViews(view, container, savedInstanceState);
        // initAdapter needs orderType and tradeType from init2, and it needs the bound tabLayout
        // because it sets the strip's background.
        initAdapter();
        viewPager.setAdapter(pagerAdapter);

        initTabLayout();

        selectInitialTab();
    }

    /**
     * 创建自定义标签视图，第一个标签默认加粗放大
     */
    public View getTabView(int position) {
        // Inflated without a parent; the view is placed when it becomes the tab's custom view.
        View view = LayoutInflater.from(requireActivity()).inflate(R.layout.item_tab_common, null);
        TextView tvTabTitle = view.findViewById(R.id.tvTabTitle);
        // Each title is the string that was passed to addItem for that page.
        tvTabTitle.setText(pagerAdapter.getPageTitle(position));
        // Position 0 starts bold at 16sp and the others normal at 15sp, matching the selected and
        // unselected styles the listener applies later.
        if (position == 0) {
            tvTabTitle.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            tvTabTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        } else {
            tvTabTitle.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            tvTabTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        }
        return view;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public void onShownChanged(boolean isShown, boolean isFirstShown) {
        super.onShownChanged(isShown, isFirstShown);
        Logger.e("isShown >>> " + isShown);
        Logger.e("isFirstShown >>> " + isFirstShown);
        // The tip is tried at most once per fragment instance, on its first show, and only in
        // trade mode.
        if (tradeType == TYPE_TRADE && isFirstShown) {
            showPolishTip();
        }
    }

    public final void initAdapter() {
        pagerAdapter = new HMFragmentPagerAdapter(getChildFragmentManager());

        // Child ids 1 to 3 build the order tabs: whole, to_be_paid and purchased. Ids 4 to 8 build
        // the trade tabs: whole, under_review, under_sale, sold and removed_from_the_shelf.
        if (orderType == TYPE_ORDER) {
            pagerAdapter.addItem(TabMyTradeChildFragment.newInstance(1), getString(R.string.whole));
            pagerAdapter.addItem(TabMyTradeChildFragment.newInstance(2), getString(R.string.to_be_paid));
            pagerAdapter.addItem(TabMyTradeChildFragment.newInstance(3), getString(R.string.purchased));
            tabLayout.setBackgroundResource(R.drawable.shape_f7f8fa_r20_top);
        }
        if (tradeType == TYPE_TRADE) {
            pagerAdapter.addItem(TabMyTradeChildFragment.newInstance(4), getString(R.string.whole));
            pagerAdapter.addItem(TabMyTradeChildFragment.newInstance(5), getString(R.string.under_review));
            pagerAdapter.addItem(TabMyTradeChildFragment.newInstance(6), getString(R.string.under_sale));
            pagerAdapter.addItem(TabMyTradeChildFragment.newInstance(7), getString(R.string.sold));
            pagerAdapter.addItem(TabMyTradeChildFragment.newInstance(8), getString(R.string.removed_from_the_shelf));
            tabLayout.setBackgroundResource(R.drawable.shape_f7f8fa_r20_top);
        }
    }

    /**
     * 选择初始标签页
     */
    public final void selectInitialTab() {
        // Moves without animation. Example: in trade mode with tabIndex 2, the third page
        // (under_sale) opens, and the listener from initTabLayout moves the bold style onto it.
        viewPager.setCurrentItem(tabIndex, false);
    }

    public final void initTabLayout() {
        for (int i = 0; i < pagerAdapter.getCount(); i++) {
            tabLayout.addTab(tabLayout.newTab());
        }

        // Tabs are built from the adapter here, so the custom views are attached in the loop that
        // follows.
        tabLayout.setupWithViewPager(viewPager);
        for (int i = 0; i < pagerAdapter.getCount(); i++) {
            TabLayout.Tab tabAt = tabLayout.getTabAt(i);
            tabAt.setCustomView(getTabView(i));
        }
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                TextView tvTabTitle = tab.view.findViewById(R.id.tvTabTitle);
                tvTabTitle.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                tvTabTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                TextView tvTabTitle = tab.view.findViewById(R.id.tvTabTitle);
                tvTabTitle.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                tvTabTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });


        // Both modes add more than one page, so the strip shows; it is hidden only when no pages
        // were added.
        tabLayout.setVisibility(pagerAdapter.getCount() > 1 ? View.VISIBLE : View.GONE);
    }

    public final void showPolishTip() {
        // Example: if the user last tapped "i got it" yesterday, isToday rejects that time and the
        // dialog shows again. If they tapped it earlier today, the dialog stays hidden.
        if (!SharedPreferMagic.getInstance().isTipPolishSaleAccount()
                && !TimeUtils.isToday(SharedPreferMagic.getInstance().getPolishTipTime())) { // 未选择不再提示时，按上次提醒时间决定是否弹出
            Common3Dialog common3Dialog = new Common3Dialog(activity, true);
            common3Dialog.setMsg(getString(R.string.polish_trumpet_msg));
            // Only this button stores the time. If the dialog is closed any other way, the old
            // time stays and the dialog can appear at the next first show.
            common3Dialog.setPositiveBtn(getString(R.string.i_got_it), new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // 记录最后一次已弹出时间
                    SharedPreferMagic.getInstance().setPolishTipTime(System.currentTimeMillis());
                }
            });
            common3Dialog.setCancelBtn(getString(R.string.do_not_prompt_again), new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // 记录不再提示
                    SharedPreferMagic.getInstance().markTipPolishSaleAccount();
                }
            });
            // The dialog is shown 500 ms later through the tab strip. The finished check keeps it
            // from being shown on an activity that has closed during that delay.
            tabLayout.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (!ActivityUtils.isFinished(activity)) {
                        common3Dialog.show();
                    }
                }
            }, 500);
        }
    }
}
