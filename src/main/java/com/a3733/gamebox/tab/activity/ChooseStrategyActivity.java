/*
 * Lets the user pick strategies to follow from a three-column grid that loads page by page from
 * the server. The follow button is enabled only once at least four are selected, or once anything
 * is selected when the list holds three or fewer items. Confirming stores the selection, sets the
 * saved flag, posts a refresh event on RxBus and closes the screen. Back must be pressed twice
 * within two seconds, and the second press ends the whole process.
 */
package com.a3733.gamebox.tab.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.melsavio.libraries.magic.RxBus;
import cn.melsavio.libraries.util.ToastUtils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.api.HttpApi;
import com.a3733.gamebox.api.ResponseListener;
import com.a3733.gamebox.bean.BeanStrategy;
import com.a3733.gamebox.bean.JBeanSelectStrategy;
import com.a3733.gamebox.magic.SharedPreferMagic;
import com.a3733.gamebox.tab.adapter.SelectStrategyAdapter;
import com.a3733.gamebox.util.CollectionUtils;
import com.a3733.gamebox.util.ViewUtil;
import com.sensorsdata.analytics.android.autotrack.aop.AppAopHelper;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

public class ChooseStrategyActivity extends BaseVestActivity {
    public SelectStrategyAdapter adapter;
    /**
     * Time of the last back press in milliseconds. Starting at 0 means the first press always
     * shows the toast.
     */
    public long lastBackPressTime = 0;


    @BindView(R.id.tvFollow)
    TextView tvFollow;

    @Override
    public int getLayoutId() {
        return R.layout.activity_choose_strategy;
    }


    @Override
    public boolean isSlidrEnabled() {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        adapter = new SelectStrategyAdapter(selfActivity);
        adapter.setOnClickCallback(new SelectStrategyAdapter.OnClickCallback() {
            @Override
            public void onSelected(List<BeanStrategy> selectedList) {
                updateFollowButton(selectedList);
            }

            // With three or fewer items in the adapter, any selection enables the button; with
            // more items, more than three must be selected. For example, 10 items with 4 selected
            // enables it, 10 items with 3 selected disables it with the at-least-four text, and 2
            // items with 1 selected enables it.
            public final void updateFollowButton(List<BeanStrategy> selectedList) {
                if (!CollectionUtils.isNullOrEmpty(selectedList)) {
                    if (adapter.getItemCount() <= 3) {
                        tvFollow.setEnabled(true);
                        tvFollow.setTextColor(getResources().getColor(R.color.white));
                        if (style != null) {
                            if (style.getColor() == 1) {
                                tvFollow.setBackgroundResource(R.drawable.shape_primary_radius_25_blue);
                            } else {
                                tvFollow.setBackgroundResource(R.drawable.shape_primary_radius_25);
                            }
                        } else {
                            tvFollow.setBackgroundResource(R.drawable.shape_primary_radius_25);
                        }
                        tvFollow.setText(R.string.follow);
                        return;
                    } else if (selectedList.size() > 3) {
                        tvFollow.setEnabled(true);
                        tvFollow.setTextColor(getResources().getColor(R.color.white));
                        if (style != null) {
                            if (style.getColor() == 1) {
                                tvFollow.setBackgroundResource(R.drawable.shape_primary_radius_25_blue);
                            } else {
                                tvFollow.setBackgroundResource(R.drawable.shape_primary_radius_25);
                            }
                        } else {
                            tvFollow.setBackgroundResource(R.drawable.shape_primary_radius_25);
                        }
                        tvFollow.setText(R.string.follow);
                    } else {
                        tvFollow.setEnabled(false);
                        tvFollow.setTextColor(getResources().getColor(R.color.text_999));
                        tvFollow.setBackgroundResource(R.drawable.shape_gray_radius_25);
                        tvFollow.setText(R.string.focus_on_at_least_4_game_strategies);
                    }
                } else {
                    // A null or empty selection always disables the button with the at-least-four
                    // text.
                    tvFollow.setEnabled(false);
                    tvFollow.setTextColor(getResources().getColor(R.color.text_999));
                    tvFollow.setBackgroundResource(R.drawable.shape_gray_radius_25);
                    tvFollow.setText(R.string.focus_on_at_least_4_game_strategies);
                }
            }
        });
        recyclerView.setAdapter(adapter);
        // GridLayoutManager extends LinearLayoutManager, so the vertical orientation applies to a
        // three-column grid.
        LinearLayoutManager layoutManager = new GridLayoutManager(selfActivity, 3);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
    }

    @Override
    public void initData2() {
    }

    @Override
    public void onBackPressed() {
        // For example, a press at t followed by one at t+1500 ms exits. A second press at t+2500
        // ms only shows the toast again and restarts the window.
        if (System.currentTimeMillis() - lastBackPressTime < 2000) {
            super.onBackPressed();
            // Reads this pid, lets the analytics helper record the exit, then kills the process.
            int currentPid = android.os.Process.myPid();
            AppAopHelper.onAppExit();
            android.os.Process.killProcess(currentPid);
        } else {
            lastBackPressTime = System.currentTimeMillis();
            // 提示用户再按一次以退出
            ToastUtils.b(selfActivity, getString(R.string.exit_once_again));
        }
    }

    @Override
    public void onLoadMore() {
        loadStrategies();
    }

    @Override
    public void onRefresh() {
        // Resetting to 1 sends the next response down the first-page path, including the scroll to
        // the top.
        pageIndex = 1;
        loadStrategies();
    }

    public final void loadStrategies() {
        // Unlike the add screen, this sends no saved ids and passes false.
        HttpApi.getInstance().getMainGameIndex(selfActivity, pageIndex, "", false, new ResponseListener<JBeanSelectStrategy>() {
            @Override
            public void onOk(JBeanSelectStrategy bean) {
                JBeanSelectStrategy.Data data = bean.getData();
                // A missing data object or list returns without telling the recycler view and
                // without advancing pageIndex.
                if (data == null) {
                    return;
                }
                List<BeanStrategy> strategyList = data.getList();
                if (strategyList == null) {
                    return;
                }
                // The second argument is true only for page 1. pageIndex then advances so
                // onLoadMore asks for the following page.
                adapter.addItems(strategyList, pageIndex == 1);
                recyclerView.onOk(strategyList.size() > 0, null);
                if (pageIndex == 1) {
                    recyclerView.scrollToPosition(0);
                }
                pageIndex++;
            }

            @Override
            public void onNg(int code, String msg) {
                recyclerView.onNg(code, msg);
            }
        });
    }

    @OnClick({R.id.tvFollow})
    @SensorsDataInstrumented
    public void onClick(View v) {
        // Rapid repeats return early but are still reported to the click tracker, just like normal
        // clicks below.
        if (ViewUtil.isDoubleClick()) {
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }
        switch (v.getId()) {
            case R.id.tvFollow:
                confirmSelection();
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * 确定选中的关注
     */
    public final void confirmSelection() {
        if (adapter != null) {
            List<BeanStrategy> selectedList = adapter.getSelectManager().getSelectedList();
            // The minimum is enforced only through the button's enabled state, since a disabled
            // view gets no clicks. Saving before the post lets a subscriber that reloads the
            // stored list see the new selection.
            SharedPreferMagic.getInstance().saveSelectedStrategyList(selectedList);
            SharedPreferMagic.getInstance().setSelectedStrategy(true);
            RxBus.getDefault().post("code_refresh_strategy_list");
            finish();
        }
    }

}
