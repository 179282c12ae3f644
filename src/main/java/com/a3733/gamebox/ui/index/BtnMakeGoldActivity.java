/*
 * A task screen listing apps from getIntegralApps. A header shows a notice text and stays hidden
 * until the first successful response. Each successful load, and each onStart for a logged-in
 * user, hands the listed games to MakeGoldMagic.uploadInstalledGames. The exception is an onStart
 * where skipNextStart is set; onStart then clears the flag.
 */
package com.a3733.gamebox.ui.index;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import cn.melsavio.libraries.widget.RecyclerViewHeader;

import com.a3733.gamebox.R;
import com.a3733.gamebox.adapter.MakeGoldAdapter;
import com.a3733.gamebox.api.HttpApi;
import com.a3733.gamebox.api.ResponseListener;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.JBeanGameList;
import com.a3733.gamebox.magic.MakeGoldMagic;
import com.a3733.gamebox.magic.UserMagic;
import com.a3733.gamebox.ui.BaseRecyclerActivity;

import java.util.List;

public class BtnMakeGoldActivity extends BaseRecyclerActivity {

    @BindView(R.id.header)
    RecyclerViewHeader header;
    @BindView(R.id.tvNotice)
    TextView tvNotice;
    /**
     * When true, the next onStart skips the upload once. onStart always sets it back to false.
     */
    public boolean skipNextStart;

    public MakeGoldAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_make_gold;
    }

    @Override
    public void initSupportToolbar(Toolbar toolbar) {
        toolbar.setTitle(getString(R.string.tab_mission));
        super.initSupportToolbar(toolbar);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        adapter = new MakeGoldAdapter(selfActivity);
        recyclerView.setAdapter(adapter);

        header.attachTo(recyclerView);
        // attachTo has to run before the header is hidden. It stays hidden until onOk shows it
        // with the first response.
        header.setVisibility(View.GONE);
    }

    @Override
    public void initData2() {

    }

    @Override
    public void onRefresh() {
        pageIndex = 1;
        // Refresh and paging share one request path, and only the starting page differs.
        onLoadMore();
    }

    @Override
    public void onLoadMore() {
        HttpApi.getInstance().getIntegralApps(selfActivity, pageIndex, new ResponseListener<JBeanGameList>() {
            @Override
            public void onOk(JBeanGameList jBeanGameList) {
                header.setVisibility(View.VISIBLE);
                JBeanGameList.DataBean data = jBeanGameList.getData();
                String notice = data.getNotice();
                // An empty notice leaves whatever text tvNotice already shows.
                if (!isEmptyNotice(notice)) {
                    tvNotice.setText(notice);
                }
                List<BeanGame> list = data.getList();
                // true is passed for every page, and onOk is told false. The list is loaded as a
                // single batch rather than paged.
                adapter.addItems(list, true);
                recyclerView.onOk(false, jBeanGameList.getMsg());

                MakeGoldMagic.getInstance().uploadInstalledGames(selfActivity, list);

                pageIndex++;
            }

            @Override
            public void onNg(int code, String msg) {
                recyclerView.onNg(code, msg);
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        if (!skipNextStart && UserMagic.getInstance().isLoggedIn()) {
            // The upload uses the items already in the adapter. Before the first response arrives,
            // that is whatever the adapter holds at construction.
            MakeGoldMagic.getInstance().uploadInstalledGames(selfActivity, adapter.getItems());
        }
        skipNextStart = false;
    }
}
