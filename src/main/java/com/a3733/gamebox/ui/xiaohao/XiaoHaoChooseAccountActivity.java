/*
 * Lists the user's accounts for one game, whose id comes from the launching intent, in a paged
 * list with a custom empty view. The base class's refresh and load-more hooks both call
 * loadAccounts, and they share the page counter: refresh resets it to 1, and each applied response
 * either replaces or extends the list and then advances it.
 */
package com.a3733.gamebox.ui.xiaohao;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.a3733.gamebox.R;
import com.a3733.gamebox.adapter.XiaohaoListAdapter;
import com.a3733.gamebox.api.HttpApi;
import com.a3733.gamebox.api.ResponseListener;
import com.a3733.gamebox.bean.JBeanXiaoHaoChooseAccount;
import com.a3733.gamebox.ui.BaseRecyclerActivity;

import java.util.List;

public class XiaoHaoChooseAccountActivity extends BaseRecyclerActivity {

    /**
     * Read from the "game_Id" intent extra in initData2 and sent with every account request; it is
     * null if the extra was not supplied.
     */
    public String gameId;
    public XiaohaoListAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_xiao_hao_choose_account;
    }

    @Override
    public void initData2() {
        gameId = getIntent().getStringExtra("game_Id");
    }

    @Override
    public void initSupportToolbar(Toolbar toolbar) {
        toolbar.setTitle(getString(R.string.select_trumpet));
        super.initSupportToolbar(toolbar);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The adapter must exist before any load runs, because loadAccounts writes its results
        // into it.
        adapter = new XiaohaoListAdapter(selfActivity);
        recyclerView.setAdapter(adapter);

        showEmptyView();
    }

    /**
     * Replaces the list's empty view with an inflated layout that shows the no-accounts message.
     */
    public final void showEmptyView() {
        View emptyView = View.inflate(selfActivity, R.layout.layout_xiao_hao_empty, null);
        TextView tvEmpty = emptyView.findViewById(R.id.tvEmpty);
        tvEmpty.setText(R.string.no_trumpet);
        emptyLayout.setEmptyView(emptyView);
    }

    @Override
    public void onRefresh() {
        // Going back to page 1 makes the next response replace the shown accounts instead of
        // appending to them.
        page = 1;
        loadAccounts();
    }

    @Override
    public void onLoadMore() {
        loadAccounts();
    }

    /**
     * Requests the page held in page for gameId; the result is applied only when both the response
     * and its data are non-null, and otherwise page stays as it was.
     */
    public final void loadAccounts() {
        HttpApi.getInstance().getXiaoHaoMyAccounts(selfActivity, gameId, null, "1", page, new ResponseListener<JBeanXiaoHaoChooseAccount>() {
            @Override
            public void onOk(JBeanXiaoHaoChooseAccount response) {
                if (response != null) {
                    JBeanXiaoHaoChooseAccount.DataBean data = response.getData();
                    if (data != null) {
                        List<JBeanXiaoHaoChooseAccount.DataBean.XiaoHaoAccountBean> accounts = data.getList();
                        // A true second argument clears the old items first, e.g. after a refresh;
                        // later pages are appended.
                        adapter.addItems(accounts, page == 1);
                        recyclerView.onOk(accounts.size() > 0, null);
                        // Advanced only after a page has been applied, so a failed request fetches
                        // the same page again on the next load.
                        page++;
                    }
                }
            }

            @Override
            public void onNg(int code, String msg) {
                // A failure leaves page unchanged and hands the code and message to the list
                // widget.
                recyclerView.onNg(code, msg);
            }
        });
    }

}
