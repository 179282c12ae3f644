/*
 * Shows the user's recycle records as a paged list, with a header of totals above it. onCreate
 * attaches the header and installs the adapter. onRefresh resets pageIndex to 1, while onLoadMore
 * keeps the current value. Each successful response fills the header text views, passes the page
 * to the adapter and reports to recyclerView whether any rows arrived. pageIndex is shared between
 * these paths and the callback, which is the only place it advances.
 */
package com.a3733.gamebox.ui.xiaohao;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;

import cn.melsavio.libraries.widget.RecyclerViewHeader;

import com.a3733.gamebox.R;
import com.a3733.gamebox.adapter.BuyXiaoHaoRecycleRecordAdapter;
import com.a3733.gamebox.api.HttpApi;
import com.a3733.gamebox.api.ResponseListener;
import com.a3733.gamebox.bean.JBeanXiaoHaoMyRecycle;
import com.a3733.gamebox.ui.BaseRecyclerActivity;

import java.util.List;

/**
 * 我的小号回收记录
 * 顶部显示回收数量、获得平台币
 */
public class XiaoHaoRecycleRecordActivity extends BaseRecyclerActivity {

    @BindView(R.id.tvRecycleCount)
    TextView tvRecycleCount;
    @BindView(R.id.tvPtbNum)
    TextView tvPtbNum;
    @BindView(R.id.tvOfficial)
    TextView tvOfficial;
    @BindView(R.id.tvText1)
    TextView tvText1;
    @BindView(R.id.header)
    RecyclerViewHeader header;

    /**
     * Created in onCreate and filled by requestRecycleRecords; it also receives text1 so rows can
     * show it.
     */
    public BuyXiaoHaoRecycleRecordAdapter recordAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_xiao_hao_recycler_record;
    }

    @Override
    public void initToolbar() {
        super.initToolbar();
        setTitleText(getString(R.string.my_recycling_records));
        setupStatusBar();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Links the bound header view to recyclerView so the totals row is shown together with the
        // list.
        header.attachTo(recyclerView);

        // selfActivity is cast to this class because the adapter constructor takes this activity
        // type.
        recordAdapter = new BuyXiaoHaoRecycleRecordAdapter((XiaoHaoRecycleRecordActivity) selfActivity);
        recyclerView.setAdapter(recordAdapter);
    }

    @Override
    public void initData2() {
    }

    @Override
    public void onRefresh() {
        // Starting again at page 1 makes the callback's pageIndex == 1 check mark a fresh list
        // instead of an appended one.
        pageIndex = 1;
        requestRecycleRecords();
    }

    @Override
    public void onLoadMore() {
        // Relies on the callback having advanced pageIndex: after a refresh loads page 1,
        // pageIndex is 2, so the next load more asks for page 2.
        requestRecycleRecords();
    }

    @Override
    public void onBackPressed() {
        // Hands RESULT_OK with no data Intent back to the caller before the normal back handling
        // closes the screen.
        selfActivity.setResult(Activity.RESULT_OK, null);
        super.onBackPressed();
    }

    public final void requestRecycleRecords() {
        HttpApi.getInstance().getXiaoHaoMyRecycleList(selfActivity, pageIndex, new ResponseListener<JBeanXiaoHaoMyRecycle>() {
            @Override
            public void onOk(JBeanXiaoHaoMyRecycle result) {
                // A null result or data leaves the screen unchanged, skips recyclerView.onOk and
                // leaves pageIndex where it was.
                if (result == null) return;
                JBeanXiaoHaoMyRecycle.DataBean data = result.getData();
                if (data == null) return;
                int recycleCount = data.getRecycleCount();
                int recycleGoldSum = data.getRecycleGoldSum();
                String text1 = data.getText1();
                // The header totals are overwritten by every page response, not only the first.
                tvRecycleCount.setText(String.valueOf(recycleCount));
                tvPtbNum.setText(String.valueOf(recycleGoldSum));
                tvOfficial.setText(text1);

                List<JBeanXiaoHaoMyRecycle.DataBean.XiaoHaoRecycleRecordBean> list = data.getList();
                if (pageIndex == 1 && list != null) {
                    list.isEmpty();
                }
                // The boolean is true only for page 1, so a refresh starts a new list while later
                // pages are added to it.
                recordAdapter.addItems(list, pageIndex == 1);
                recordAdapter.setText1(text1);
                // A null or empty list counts as no rows, and the given string is the message for
                // that case.
                recyclerView.onOk(list != null && list.size() > 0, getString(R.string.there_is_no_recycling_record));
                // Advances only after a response is handled, so a failed or empty-data request
                // asks for the same page again.
                pageIndex++;
            }

            @Override
            public void onNg(int code, String msg) {
                // Failures go to the list widget unchanged, and pageIndex does not move.
                recyclerView.onNg(code, msg);
            }
        });
    }
}
