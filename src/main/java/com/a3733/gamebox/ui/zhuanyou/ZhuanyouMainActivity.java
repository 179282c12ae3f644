/*
 * Hosts two tabs, a game list for new transfers and the transfer-record list, and keeps a
 * reference to the record tab so it can be refreshed. onCreate subscribes to String events on
 * RxBus. A "trans_form" event switches the pager to index 1 and calls onRefresh on the record
 * fragment. The subscription is held in a field and disposed in onDestroy, and the options menu
 * adds a text action that opens the guide page in a web view.
 */
package com.a3733.gamebox.ui.zhuanyou;

import android.os.Bundle;
import android.view.Menu;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.MenuItemCompat;

import cn.melsavio.libraries.magic.RxBus;
import cn.melsavio.libraries.util.FastClickUtils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.api.ApiUrl;
import com.a3733.gamebox.ui.BaseTabActivity;
import com.a3733.gamebox.ui.etc.WebViewActivity;
import com.a3733.gamebox.widget.TextActionProvider;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

/**
 * 游戏互换主界面
 */
public class ZhuanyouMainActivity extends BaseTabActivity {

    public Disposable subscription;
    public TabZhuanyouRecordFragment recordFragment;

    @Override
    public int getLayoutId() {
        return R.layout.activity_tablayout;
    }

    @Override
    public void initData2() {
    }

    @Override
    public void initSupportToolbar(Toolbar toolbar) {
        toolbar.setTitle(getString(R.string.tour_center));
        super.initSupportToolbar(toolbar);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Index 1 means the record tab only because that tab is added second below, so reordering
        // the addItem calls changes which tab the event opens.
        subscription = RxBus.getDefault().toObservableOfType(String.class)
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(@NonNull String result) throws Exception {
                        if ("trans_form".equals(result)) {
                            viewPager.setCurrentItem(1);
                            // recordFragment is assigned only after the subscription is set up, so
                            // this check covers events that arrive before then.
                            if (recordFragment != null) {
                                //刷新游戏互换记录列表
                                recordFragment.onRefresh();
                            }
                        }
                    }
                });

        pagerAdapter.addItem(new TabZhuanyouGameFragment(), getString(R.string.new_tour_transfer_in));
        recordFragment = new TabZhuanyouRecordFragment();
        pagerAdapter.addItem(recordFragment, getString(R.string.travel_records));
        setupTabs();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_trans_form, menu);
        // The cast relies on the menu resource giving action_trans_form a TextActionProvider; any
        // other provider type throws ClassCastException here.
        TextActionProvider actionProvider = (TextActionProvider) MenuItemCompat
                .getActionProvider(menu.findItem(R.id.action_trans_form));
        actionProvider.setText(getString(R.string.tour_description));
        actionProvider.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // The tracker is called on both paths, so a click that returns early is still
                // reported.
                if (FastClickUtils.isFastClick()) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                WebViewActivity.start(selfActivity, ApiUrl.App.useGuideUrl());
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public void onDestroy() {
        // Disposing here stops the bus from calling into the pager and fragment after the activity
        // is destroyed.
        RxBus.disposeSafely(subscription);
        super.onDestroy();
    }
}
