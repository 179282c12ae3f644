/*
 * Shows a titled three-column grid of strategy tags with one tag marked selected, and passes tag
 * clicks on to an outside callback. Each constructor inflates the layout and wires the adapter, so
 * initData can be called right after construction.
 */
package com.a3733.gamebox.ui;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.melsavio.libraries.widget.BaseView;
import cn.melsavio.libraries.widget.HMRecyclerView;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanStrategyTag;
import com.a3733.gamebox.tab.adapter.StrategySelectedTagAdapter;

import java.util.List;

public class StrategyTagView extends BaseView {

    public HMRecyclerView recyclerView;
    public StrategySelectedTagAdapter adapter;
    public TextView titleView;
    public Activity activity;

    public StrategyTagView(@NonNull Context context) {
        super(context);
        // The context must be an Activity, because the adapter and the grid manager are built with
        // it.
        activity = (Activity) context;
        initViews();
    }

    public StrategyTagView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        activity = (Activity) context;
        initViews();
    }

    public StrategyTagView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        activity = (Activity) context;
        initViews();
    }

    public final void initViews() {
        setContentView(R.layout.view_more_strategy_tag);
        titleView = findViewById(R.id.tvTitle);
        recyclerView = findViewById(R.id.rv);
        adapter = new StrategySelectedTagAdapter(activity);
        recyclerView.setAdapter(adapter);
        // A grid of 3 columns filled vertically; for example, 7 tags take 3 rows.
        LinearLayoutManager layoutManager = new GridLayoutManager(activity,3);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        // Adapter clicks reach the outside callback only once setOnClickCallback has been called;
        // until then they are dropped.
        adapter.setOnClickCallback(new StrategySelectedTagAdapter.onClickCallback() {
            @Override
            public void onIdSelected(String id) {
                if (callback != null) {
                    callback.onTagClicked(id);
                }
            }
        });
    }

    /**
     * Selects the first tag whose id equals strategy: ids a, b, c with strategy "b" give position
     * 1. With no match, or a null strategy, position 0 is selected.
     */
    public void initData(List<BeanStrategyTag> list, String title, String strategy) {
        adapter.setItems(list);
        int selectPos = 0;
        for (int i = 0; i < adapter.getItems().size(); i++) {
            BeanStrategyTag bean = adapter.getItems().get(i);
            if (bean.getId().equals(strategy)) {
                selectPos = i;
                break;
            }
        }
        adapter.getSelectManager().setSelected(selectPos, true);
        titleView.setText(title);
    }

    public onClickCallback callback;

    public void setOnClickCallback(onClickCallback callback) {
        this.callback = callback;
    }

    public interface onClickCallback {
        void onTagClicked(String id);
    }
}
