/*
 * Shows the user's question-and-answer lists as two tabs, each a MyQuestionFragment built with a
 * type code. The toolbar gets a right-hand text button that opens an instructions page in
 * WebViewActivity. Rapid repeat taps on that button are ignored.
 */
package com.a3733.gamebox.ui.question.mine;

import android.os.Bundle;
import android.view.View;

import cn.melsavio.libraries.util.FastClickUtils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.api.ApiUrl;
import com.a3733.gamebox.ui.BaseTabActivity;
import com.a3733.gamebox.ui.etc.WebViewActivity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class MyQuestionActivity extends BaseTabActivity {
    @Override
    public void initData2() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_question_and_answer_mine;
    }

    @Override
    public void initToolbar() {
        super.initToolbar();
        setTitleText(getString(R.string.my_questions_and_answers));
        toolbar.setTextRightTitle(getString(R.string.questions_and_answers_instructions)).setRightTitleClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // A click that comes too soon after the previous one only runs the analytics call
                // and opens nothing. Tracking runs on both paths, so every click is still
                // recorded.
                if (FastClickUtils.isFastClick()) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                WebViewActivity.start(selfActivity, ApiUrl.App.gameQuestionUrl());
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        setupStatusBar();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The order of addItem sets the tab order: type 2 comes first, then type 1. setupTabs runs
        // only after both pages are added, so the tabs cover both.
        pagerAdapter.addItem(MyQuestionFragment.newInstance(2), getString(R.string.my_answer));
        pagerAdapter.addItem(MyQuestionFragment.newInstance(1), getString(R.string.my_question));
        setupTabs();
    }
}
