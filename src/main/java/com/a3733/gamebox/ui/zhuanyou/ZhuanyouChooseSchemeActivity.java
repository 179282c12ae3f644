/*
 * Shows the transfer schemes of one game from an answer the caller has already fetched, with no
 * request of its own. start passes that answer in the intent, and initData2 reads it. onCreate
 * sets up the adapter. onRefresh gives the adapter the balance, the description text, the game and
 * the rule list, then ends the load with no further page.
 */
package com.a3733.gamebox.ui.zhuanyou;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.a3733.gamebox.R;
import com.a3733.gamebox.adapter.ZhuanyouRuleAdapter;
import com.a3733.gamebox.bean.JBeanZhuanyouRule;
import com.a3733.gamebox.ui.BaseRecyclerActivity;

/**
 * Picks how to transfer to a game: the user's transfer balance, then the game's exchange rules
 * (ZhuanyouRuleAdapter, whose rows go on to ZhuanyouSubmitActivity), as queried for the game.
 */
public class ZhuanyouChooseSchemeActivity extends BaseRecyclerActivity {

    public static final String EXTRA_RULE = "rule";

    /**
     * Read from the intent in initData2; may be null.
     */
    public JBeanZhuanyouRule rule;
    public ZhuanyouRuleAdapter adapter;

    public static void start(Activity activity, JBeanZhuanyouRule rule) {
        Intent intent = new Intent(activity, ZhuanyouChooseSchemeActivity.class);
        intent.putExtra(EXTRA_RULE, rule);
        activity.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_recycler;
    }

    @Override
    public void initData2() {
        rule = (JBeanZhuanyouRule) getIntent().getSerializableExtra(EXTRA_RULE);
    }

    @Override
    public void initToolbar() {
        super.initToolbar();
        getSupportActionBar().setTitle("选择转游方案");
        setupStatusBar();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adapter = new ZhuanyouRuleAdapter(selfActivity);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onRefresh() {
        JBeanZhuanyouRule.DataBean data = rule == null ? null : rule.getData();
        // With no answer or no rule list, loading ends and the screen stays empty.
        if (data == null || data.getList() == null) {
            recyclerView.onOk(false, null);
            return;
        }
        // The balance reaches the adapter as String.valueOf of the number.
        adapter.setData(String.valueOf(data.getBal()));
        adapter.setDescribe(data.getText1());
        adapter.setSubmit(data.getBeanGame());
        // The rules are added under the point view type.
        adapter.addItem(data.getList(), ZhuanyouRuleAdapter.VIEW_TYPE_POINT);
        // false, because the whole list came with the intent and there is no next page.
        recyclerView.onOk(false, null);
    }

    @Override
    public void onLoadMore() {
        // There is never a next page, so each load-more ends at once.
        recyclerView.onOk(false, null);
    }
}
