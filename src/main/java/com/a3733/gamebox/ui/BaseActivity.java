/*
 * Base for ordinary activities. Pause and resume report the page, keyed by className, and the
 * activity to Umeng, and closing by slide logs an on_slide_closed event. The first
 * updateDynamicActName call sends one Sensors event built from getPageDynamicName and
 * getTrackProperties. Resume also ends the activity when its window has no content.
 */
package com.a3733.gamebox.ui;

import android.view.View;
import android.view.ViewGroup;

import cn.melsavio.libraries.base.BaseSensorsDataActivity;

import com.a3733.cwbgamebox.utils.SensorsDataMagic;
import com.a3733.gamebox.magic.UmengMagic;

public abstract class BaseActivity extends BaseSensorsDataActivity {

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
        // An empty window means the activity was restored without its content; close it
        ViewGroup decorView = (ViewGroup) getWindow().getDecorView();
        if (decorView.getChildCount() == 0) {
            finish();
        } else {
            View contentView = decorView.getChildAt(0);
            if (contentView == null) {
                finish();
                return;
            }

            // Only a ViewGroup is checked for children, so content that is a single plain View
            // keeps the activity open.
            if (contentView instanceof ViewGroup) {
                if (((ViewGroup) contentView).getChildCount() == 0) {
                    finish();
                }
            }
        }
    }

    @Override
    public void onSlideClosed() {
        super.onSlideClosed();
        UmengMagic.getInstance().onEvent(selfActivity, "on_slide_closed");
    }

    @Override
    public void updateDynamicActName() {
        // trackEnabled limits this to one event: later calls send nothing while the flag stays
        // true.
        if (!trackEnabled) {
            SensorsDataMagic.INSTANCE.trackEventWithProperties(getPageDynamicName(), getTrackProperties());
            trackEnabled = true;
        }
    }

}
