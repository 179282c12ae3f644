/*
 * Base for list activities built on HMBaseRecyclerActivity, with the same Umeng page timing,
 * slide-close event and once-only Sensors event as the plain activity base. A child screen that
 * returns a result can force a reload of the list through onActivityResult.
 */
package com.a3733.gamebox.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;

import cn.melsavio.libraries.base.HMBaseRecyclerActivity;

import com.a3733.cwbgamebox.utils.SensorsDataMagic;
import com.a3733.gamebox.magic.UmengMagic;

public abstract class BaseRecyclerActivity extends HMBaseRecyclerActivity {

    @Override
    public boolean isSlidrEdgeEnabled() {
        return true;
    }

    @Override
    public void initSupportToolbar(Toolbar toolbar) {
        super.initSupportToolbar(toolbar);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK with request code 1001 reloads the list; any other code or a cancelled
        // result leaves it as it is.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 1001) {
                // Clearing first drops the old rows, so onRefresh fills the list from empty rather
                // than next to stale items.
                recyclerView.clear();
                onRefresh();
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onPause() {
        super.onPause();
        UmengMagic.getInstance().onPageEnd(className);
        UmengMagic.getInstance().onPause(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        UmengMagic.getInstance().onPageStart(className);
        UmengMagic.getInstance().onResume(this);
    }

    @Override
    public void onSlideClosed() {
        super.onSlideClosed();
        UmengMagic.getInstance().onEvent(selfActivity, "on_slide_closed");
    }

    @Override
    public void updateDynamicActName() {
        // Sends at most one event while trackEnabled stays true.
        if (!trackEnabled) {
            SensorsDataMagic.INSTANCE.trackEventWithProperties(getPageDynamicName(), getTrackProperties());
            trackEnabled = true;
        }
    }

}
