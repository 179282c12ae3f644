/*
 * Screen for exchange records, with a toolbar titled from the exchange_record string; its data,
 * refresh and load-more hooks are empty.
 */
package com.a3733.gamebox.tab.fragment.welfare;

import androidx.appcompat.widget.Toolbar;

import com.a3733.gamebox.R;
import com.a3733.gamebox.tab.activity.BaseVestActivity;

public class WelfareRecordActivity extends BaseVestActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_welfare_record;
    }

    @Override
    public void initSupportToolbar(Toolbar toolbar) {
        // The title is set before the base toolbar setup runs.
        toolbar.setTitle(R.string.exchange_record);
        super.initSupportToolbar(toolbar);
    }

    @Override
    public void initData2() {

    }

    @Override
    public void onLoadMore() {

    }

    @Override
    public void onRefresh() {

    }
}
