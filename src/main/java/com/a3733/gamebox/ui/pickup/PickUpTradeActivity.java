/*
 * Hosts a tabbed screen whose only page is PickUpTradeFragment, titled with the buy string, and
 * handles the back and service-centre icons in its header. Each click is reported to the analytics
 * helper exactly once, whether it was acted on or skipped as a fast repeat.
 */
package com.a3733.gamebox.ui.pickup;

import android.os.Bundle;
import android.view.View;

import butterknife.OnClick;

import cn.melsavio.libraries.util.ActivityUtils;
import cn.melsavio.libraries.util.FastClickUtils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.ui.BaseTabActivity;
import com.a3733.gamebox.ui.etc.ServiceCenterActivity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class PickUpTradeActivity extends BaseTabActivity {


    @Override
    public int getLayoutId() {
        return R.layout.activity_pick_up_trade;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityUtils.setStatusBarDarkMode(selfActivity,true);
        // The page is added before setupTabs so the tab setup sees it.
        pagerAdapter.addItem(PickUpTradeFragment.newInstance(), getString(R.string.buy));
        setupTabs();
    }

    @Override
    public void initData2() {
    }

    @SensorsDataInstrumented
    @OnClick({R.id.ivBack,R.id.ivKefu})
    public void onClick(View view) {
        // A click judged too soon after the previous one is skipped but still tracked before
        // returning.
        if (FastClickUtils.isFastClick()) {
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }
        switch (view.getId()) {
            case R.id.ivBack:
                finish();
                break;
            case R.id.ivKefu:
                ServiceCenterActivity.start(selfActivity);
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
