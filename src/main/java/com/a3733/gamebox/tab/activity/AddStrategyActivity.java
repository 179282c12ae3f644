/*
 * Lets the user add game strategies to follow, shown in a three-column grid that loads page by
 * page from the server. The strategies already saved in preferences come first and are
 * pre-checked, and the follow button is lit while anything is selected. onRefresh resets pageIndex
 * to 1 and loadStrategies sends the saved ids with each request. Each successful page goes through
 * appendStrategies, which advances pageIndex for the next onLoadMore. Confirming stores the
 * adapter's selection, sets the saved flag, posts a refresh event on RxBus and closes the screen.
 */
package com.a3733.gamebox.tab.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.melsavio.libraries.magic.RxBus;
import cn.melsavio.libraries.util.Logger;

import com.a3733.gamebox.R;
import com.a3733.gamebox.api.HttpApi;
import com.a3733.gamebox.api.ResponseListener;
import com.a3733.gamebox.bean.BeanStrategy;
import com.a3733.gamebox.bean.JBeanSelectStrategy;
import com.a3733.gamebox.magic.SharedPreferMagic;
import com.a3733.gamebox.tab.adapter.SelectStrategyAdapter;
import com.a3733.gamebox.util.CollectionUtils;
import com.a3733.gamebox.util.ViewUtil;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

public class AddStrategyActivity extends BaseVestActivity {

    @BindView(R.id.tvFollow)
    TextView tvFollow;
    public SelectStrategyAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_strategy;
    }


    @Override
    public void initSupportToolbar(Toolbar toolbar) {
        toolbar.setTitle(R.string.add_strategy);
        super.initSupportToolbar(toolbar);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // super.onCreate runs first so the base class has already loaded style, which the
        // follow-button colouring reads, before the adapter and grid are set up.
        initView();
    }

    @Override
    public void initData2() {
    }

    public final void initView() {
        adapter = new SelectStrategyAdapter(selfActivity);
        adapter.setOnClickCallback(new SelectStrategyAdapter.OnClickCallback() {
            @Override
            public void onSelected(List<BeanStrategy> selectedList) {
                updateFollowButton(selectedList);
            }

            // Any selected item enables the button with white text. Its background is blue when
            // style's colour is 1 and the primary shape otherwise. A null or empty list disables
            // it with gray text and a gray background.
            public final void updateFollowButton(List<BeanStrategy> selectedList) {
                if (!CollectionUtils.isNullOrEmpty(selectedList) && selectedList.size() > 0) {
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
                } else {
                    tvFollow.setEnabled(false);
                    tvFollow.setTextColor(getResources().getColor(R.color.text_999));
                    tvFollow.setBackgroundResource(R.drawable.shape_gray_radius_25);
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
    public void onLoadMore() {
        // Uses the current pageIndex, which appendStrategies has already advanced past the last
        // loaded page.
        loadStrategies();
    }

    @Override
    public void onRefresh() {
        Logger.e("onRefresh");
        // Resetting to 1 sends the response down the first-page path: saved strategies are
        // prepended, checks are restored and the list scrolls to the top.
        pageIndex = 1;
        loadStrategies();
    }


    public final void loadStrategies() {
        List<BeanStrategy> selectedStrategies = SharedPreferMagic.getInstance().getSelectedStrategyList();
        // Joins the saved ids with commas and no trailing separator. For example, ids 5, 8 and 12
        // give "5,8,12", and nothing saved gives an empty string.
        StringBuilder sInclude = new StringBuilder();
        for (int i = 0; i < selectedStrategies.size(); i++) {
            if (i == selectedStrategies.size() - 1) {
                sInclude.append(selectedStrategies.get(i).getId());
            } else {
                sInclude.append(selectedStrategies.get(i).getId()).append(",");
            }
        }
        HttpApi.getInstance().getMainGameIndex(selfActivity, pageIndex, sInclude.toString(), true, new ResponseListener<JBeanSelectStrategy>() {
            @Override
            public void onOk(JBeanSelectStrategy bean) {
                JBeanSelectStrategy.Data data = bean.getData();
                // A missing data object or list ends the load through onOk(false, null) without
                // advancing pageIndex, so the next load asks for the same page again.
                if (data == null) {
                    recyclerView.onOk(false, null);
                    return;
                }
                List<BeanStrategy> strategyList = data.getList();
                if (strategyList == null) {
                    recyclerView.onOk(false, null);
                    return;
                }
                if (pageIndex == 1) {
                    // Only the first page carries the saved strategies, placed ahead of the
                    // server's items.
                    List<BeanStrategy> combinedStrategyList = new ArrayList<>();
                    // 先添加旧数据
                    combinedStrategyList.addAll(selectedStrategies);
                    // 再添加接口返回的数据
                    combinedStrategyList.addAll(strategyList);
                    // 追加合并后的列表
                    appendStrategies(combinedStrategyList);
                    // Enables the button straight away when saved strategies exist, without
                    // waiting for a selection callback. When nothing is saved, the button state is
                    // left as it is.
                    if (selectedStrategies.size() > 0) {
                        //已有选中项，设置为打开状态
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
                    }
                } else {
                    // 直接追加 strategyList
                    appendStrategies(strategyList);
                }
            }

            @Override
            public void onNg(int code, String msg) {
                recyclerView.onNg(code, msg);
            }
        });
    }

    public final void appendStrategies(List<BeanStrategy> list) {
        // On the first page, each item whose id equals an id in the adapter's current selection is
        // marked selected, so checks survive a refresh. The nested loop compares every item with
        // every selected entry.
        if (pageIndex == 1) {
            List<BeanStrategy> selectedList = adapter.getSelectManager().getSelectedList();
            for (int i = 0; i < list.size(); i++) {
                for (int j = 0; j < selectedList.size(); j++) {
                    BeanStrategy strategy = list.get(i);
                    if (strategy.getId().equals(selectedList.get(j).getId())) {
                        strategy.setSelected(true);
                    }
                }
            }
        }
        // The second argument is true only for page 1, and onOk is told whether this page had
        // items. pageIndex then moves on only after a page is appended.
        adapter.addItems(list, pageIndex == 1);
        recyclerView.onOk(list.size() > 0, null);
        if (pageIndex == 1) {
            recyclerView.scrollToPosition(0);
        }
        pageIndex++;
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
            // Saving before posting the event means any subscriber that reloads the stored list on
            // this event reads the new selection.
            SharedPreferMagic.getInstance().saveSelectedStrategyList(selectedList);
            SharedPreferMagic.getInstance().setSelectedStrategy(true);
            RxBus.getDefault().post("code_refresh_strategy_list");
            finish();
        }
    }

}
