/*
 * Lists the small accounts of one game, opened through start with a game entry. The entry travels
 * as a Serializable extra: initData2 takes its app id, the toolbar shows its game name, and
 * loadGames requests pages for that app id. Pull-to-refresh, load-more and the RxBus event with
 * code 10001 drive the loading, and pageIndex advances after each successful page.
 */
package com.a3733.gamebox.ui.xiaohao.manage;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import cn.melsavio.libraries.magic.RxBus;

import com.a3733.gamebox.R;
import com.a3733.gamebox.adapter.XiaoHaoManageAdapter;
import com.a3733.gamebox.api.HttpApi;
import com.a3733.gamebox.api.ResponseListener;
import com.a3733.gamebox.bean.JBeanXiaoHaoManage;
import com.a3733.gamebox.bean.rxbus.RxBusBaseMessage;
import com.a3733.gamebox.ui.BaseRecyclerActivity;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.List;

public class XiaoHaoManageGameActivity extends BaseRecyclerActivity {

    public XiaoHaoManageAdapter adapter;
    public JBeanXiaoHaoManage.DataBean.XiaoHaoManageBean gameBean;

    /**
     * Stays empty unless initData2 finds a non-empty app id in the entry; while empty, loadGames
     * returns without a request, so the list never loads.
     */
    public String appId = "";
    public Disposable rxDisposable;

    /**
     * A null entry opens nothing; the bean goes under the "item" key that initData2 reads back.
     */
    public static void start(Context context, JBeanXiaoHaoManage.DataBean.XiaoHaoManageBean gameBean) {
        if (gameBean == null) {
            return;
        }
        Intent intent = new Intent(context, XiaoHaoManageGameActivity.class);
        intent.putExtra("item", gameBean);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_recycler;
    }

    @Override
    public void initData2() {
        Intent intent = getIntent();
        if (intent != null) {
            // A missing intent or entry leaves gameBean null and appId empty.
            gameBean = (JBeanXiaoHaoManage.DataBean.XiaoHaoManageBean) intent.getSerializableExtra("item");
            if (gameBean != null) {
                if (!isEmptyText(gameBean.getAppId())) {
                    appId = gameBean.getAppId();
                }
            }
        }
    }

    @Override
    public void initSupportToolbar(Toolbar toolbar) {
        // Formats the game name into the trumpet_placeholder_1 string; with an empty name no title
        // is set here before the base implementation runs.
        if (!isEmptyText(gameBean.getGameName())) {
            toolbar.setTitle(String.format(getString(R.string.trumpet_placeholder_1), gameBean.getGameName()));
        }
        super.initSupportToolbar(toolbar);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The adapter has to exist before any response arrives, since onOk adds items to it.
        adapter = new XiaoHaoManageAdapter(selfActivity);
        recyclerView.setAdapter(adapter);

        showEmptyView();
        subscribeRxBus();
    }

    @Override
    public void onRefresh() {
        pageIndex = 1;
        loadGames();
    }

    @Override
    public void onLoadMore() {
        loadGames();
    }

    /**
     * No loading flag guards this method; each call sends its own request for the current
     * pageIndex.
     */
    public final void loadGames() {
        if (isEmptyText(appId)) {
            return;
        }

        HttpApi.getInstance().getXiaoHaoManageList(selfActivity, pageIndex, "", appId,
                new ResponseListener<JBeanXiaoHaoManage>() {
                    @Override
                    public void onOk(JBeanXiaoHaoManage response) {
                        // A null list is reported through onNg with code -1; otherwise addItems
                        // gets true as its second argument only while pageIndex is 1.
                        List<JBeanXiaoHaoManage.DataBean.XiaoHaoManageBean> items = response.getData().getList();
                        if (items != null) {
                            adapter.addItems(items, pageIndex == 1);
                            recyclerView.setAutoScrollToTop(!items.isEmpty());
                            recyclerView.onOk(items.size() > 0, response.getMsg());
                        } else {
                            recyclerView.onNg(-1, response.getMsg());
                        }
                        // Advanced after every success only, so a failure requests the same page
                        // again on the next load-more.
                        pageIndex++;
                    }

                    @Override
                    public void onNg(int errorCode, String msg) {
                        recyclerView.onNg(errorCode, msg);
                    }
                });
    }

    public final void showEmptyView() {
        View emptyView = View.inflate(selfActivity, R.layout.layout_xiao_hao_empty, null);
        ((TextView) emptyView.findViewById(R.id.tvEmpty)).setText(getString(R.string.no_trumpet));
        emptyLayout.setEmptyView(emptyView);
    }

    // -------------------- RxBus --------------------

    public final void subscribeRxBus() {
        // Disposing first keeps a single subscription; code 10001 reloads from page 1 through
        // onRefresh.
        RxBus.disposeSafely(rxDisposable);
        rxDisposable = RxBus.getDefault().toObservableOfType(RxBusBaseMessage.class)
                .subscribe(new Consumer<RxBusBaseMessage>() {
                    @Override
                    public void accept(RxBusBaseMessage rxBusBaseMessage) throws Exception {
                        if (rxBusBaseMessage.getCode() == 10001) {
                            onRefresh();
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Ends the RxBus subscription so its events stop calling onRefresh once the activity is
        // destroyed.
        RxBus.disposeSafely(rxDisposable);
    }

}
