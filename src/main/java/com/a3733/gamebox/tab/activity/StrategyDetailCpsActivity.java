/*
 * Shows one strategy's detail as a paged list, using the id passed in by startActivity and read
 * back in initData2. Each refresh or load-more calls the detail API. A successful response is
 * flattened by buildItems into one info item followed by one item per list entry. The inherited
 * pageIndex is shared by onRefresh and the response handler: it decides whether the adapter is
 * replaced and the list scrolled to the top, and it is advanced after every success.
 */
package com.a3733.gamebox.tab.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;

import com.a3733.gamebox.R;
import com.a3733.gamebox.api.HttpApi;
import com.a3733.gamebox.api.ResponseListener;
import com.a3733.gamebox.bean.BeanIntroduceList;
import com.a3733.gamebox.bean.BeanStrategyDetailMultiple;
import com.a3733.gamebox.bean.JBeanStrategyCpsDetail;
import com.a3733.gamebox.tab.adapter.StrategyDetailAdapter;

import java.util.ArrayList;
import java.util.List;

public class StrategyDetailCpsActivity extends BaseVestActivity {

    /**
     * Key shared by startActivity, which writes the id, and initData2, which reads it back.
     */
    public static final String EXTRA_ID = "extra_id";
    public StrategyDetailAdapter adapter;
    public String strategyId;

    public static void startActivity(Context context, String id) {
        Intent intent = new Intent(context, StrategyDetailCpsActivity.class);
        intent.putExtra(EXTRA_ID, id);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_strategy_details_cps;
    }

    @Override
    public void initData2() {
        // With no intent or no extra, strategyId stays null and is passed to the API as is.
        Intent intent = getIntent();
        if (intent != null) {
            strategyId = intent.getStringExtra(EXTRA_ID);
        }
    }

    /**
     * The adapter has to exist before any response arrives, because onOk writes into it without a
     * null check.
     */
    public final void initView() {
        adapter = new StrategyDetailAdapter(selfActivity);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void initSupportToolbar(Toolbar toolbar) {
        // An empty title is set before the base setup, so the toolbar shows no text for this
        // screen.
        toolbar.setTitle("");
        super.initSupportToolbar(toolbar);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The adapter is attached only after the base class setup has run.
        initView();
    }

    @Override
    public void onRefresh() {
        // Resetting to 1 makes the next response replace the adapter contents instead of appending
        // to them.
        pageIndex = 1;
        loadDetail();
    }

    @Override
    public void onLoadMore() {
        loadDetail();
    }

    /**
     * The request carries only strategyId and no page number, so pageIndex here only chooses
     * between replacing and appending.
     */
    public final void loadDetail() {
        HttpApi.getInstance().getCpsStrategyDetail(selfActivity, strategyId, new ResponseListener<JBeanStrategyCpsDetail>() {
            @Override
            public void onOk(JBeanStrategyCpsDetail bean) {
                JBeanStrategyCpsDetail.DataBean data = bean.getData();
                // Null data returns early, leaving the adapter, the list state and pageIndex
                // untouched.
                if (data == null) {
                    return;
                }

                List<BeanIntroduceList.NewList> list = data.getList();
                if (list != null) {
                    // The adapter also receives the raw entry list, separately from the wrapped
                    // items added below.
                    adapter.setList(list);
                }

                adapter.addItems(buildItems(data), pageIndex == 1);
                recyclerView.onOk(false, null);
                if (pageIndex == 1) {
                    recyclerView.scrollToPosition(0);
                }
                // Advanced only after a successful response, so after a refresh it is 2 and the
                // next load appends.
                pageIndex++;
            }

            @Override
            public void onNg(int errCode, String errMsg) {
                // Failures are handed to the list widget, and pageIndex is not changed.
                recyclerView.onNg(errCode, errMsg);
            }
        });
    }

    /**
     * Wraps the detail into adapter rows, with the info row always first; for example, three
     * entries give four items, and a null list gives just the info item.
     */
    public final List<BeanStrategyDetailMultiple> buildItems(JBeanStrategyCpsDetail.DataBean data) {
        List<BeanStrategyDetailMultiple> items = new ArrayList<>();

        BeanStrategyDetailMultiple strategyInfo = new BeanStrategyDetailMultiple();
        strategyInfo.setInfo(data.getInfo());
        items.add(strategyInfo);

        List<BeanIntroduceList.NewList> list = data.getList();
        if (list != null) {
            for (BeanIntroduceList.NewList item : list) {
                BeanStrategyDetailMultiple bean = new BeanStrategyDetailMultiple();
                bean.setList(item);
                items.add(bean);
            }
        }
        return items;
    }

}
