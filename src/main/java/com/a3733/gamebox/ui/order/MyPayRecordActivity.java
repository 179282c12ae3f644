/*
 * Activity listing the user's payment orders in two tabs. Each tab is a MyPayRecordFragment built
 * with a status code: 2 for paid and 1 for unpaid, the same values MyPayRecordAdapter checks. The
 * toolbar and the status bar view get the same light grey background.
 */
package com.a3733.gamebox.ui.order;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import cn.melsavio.libraries.util.ActivityUtils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.ui.BaseTabActivity;
import com.a3733.gamebox.ui.order.fragment.MyPayRecordFragment;

public class MyPayRecordActivity extends BaseTabActivity {

    /**
     * Launch helper that adds no extras.
     */
    public static void start(Context context) {
        ActivityUtils.startActivity(context, new Intent(context, MyPayRecordActivity.class));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_pay_record;
    }

    @Override
    public void initToolbar() {
        super.initToolbar();
        setTitleText("我的订单");
        setupStatusBar();
        toolbar.setTitleBgColor(R.color.ysf_grey_F9F9F9);
        View viewStatusBar = findViewById(R.id.viewStatusBar);
        if (viewStatusBar != null) {
            // The status bar view is optional in the layout, hence the null check.
            viewStatusBar.setBackgroundResource(R.color.ysf_grey_F9F9F9);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both pages are added before setupTabs is called: paid orders first, then unpaid.
        pagerAdapter.addItem(MyPayRecordFragment.newInstance(2), "支付成功");
        pagerAdapter.addItem(MyPayRecordFragment.newInstance(1), "未支付");
        setupTabs();
    }

    @Override
    public void initData2() {

    }
}
