/*
 * Lists bargain entries for one id read from the launching intent's "extra_id" extra, and lets a
 * logged-in user start a new bargain through a bottom dialog. The list loads in onCreate and
 * reloads from the first page after several events: the adapter reports an appointment made or
 * cancelled, the dialog reports success, or a result arrives for request code 1001. The bargain
 * button first checks login, then asks the server through checkBargain and opens
 * BargainBottomDialog only if that succeeds. The first page of results also decides, from the
 * first entry's isShow flag, whether the button is visible.
 */
package com.a3733.gamebox.ui.xiaohao;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import cn.melsavio.libraries.util.ProgressDialogUtils;
import cn.melsavio.libraries.util.ToastUtils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.adapter.BargainAdapter;
import com.a3733.gamebox.api.HttpApi;
import com.a3733.gamebox.api.ResponseListener;
import com.a3733.gamebox.bean.BeanBargain;
import com.a3733.gamebox.bean.JBeanBargain;
import com.a3733.gamebox.bean.JBeanBase;
import com.a3733.gamebox.magic.UserMagic;
import com.a3733.gamebox.ui.BaseRecyclerActivity;
import com.a3733.gamebox.ui.account.LoginActivity;
import com.a3733.gamebox.util.ViewUtil;
import com.a3733.gamebox.widget.dialog.BargainBottomDialog;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

public class BargainListActivity extends BaseRecyclerActivity {

    @BindView(R.id.btnBargain)
    Button btnBargain;

    /**
     * Set to 1 on refresh and compared with 1 to choose between replacing and appending, and to
     * run the first-page handling.
     */
    public int page;
    /**
     * Read in initData2; when it is empty, loading shows the empty view without sending any
     * request.
     */
    public String bargainId;
    public BargainAdapter bargainAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_bargain_list;
    }

    @Override
    public void initData2() {
        Intent intent = getIntent();
        if (intent != null) {
            bargainId = intent.getStringExtra("extra_id");
        }
    }

    @Override
    public void initToolbar() {
        super.initToolbar();
        setTitleText(getString(R.string.bargain));
        setupStatusBar();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1001 reloads the list whatever the resultCode is.
        if (requestCode == 1001) {
            onRefresh();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        swipeRefreshLayout.setBackgroundColor(getResources().getColor(R.color.white));

        // The adapter receives bargainId as it stands at this point.
        bargainAdapter = new BargainAdapter(selfActivity, bargainId);
        // Any appointment change made from a row reloads the list from the first page, so the rows
        // reflect the server's current state.
        bargainAdapter.setCallback(new BargainAdapter.Callback() {
            @Override
            public void onMakeAppoint(BeanBargain bean) {
                onRefresh();
            }

            @Override
            public void onCancelAppoint(BeanBargain bean) {
                onRefresh();
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(selfActivity));
        recyclerView.setAdapter(bargainAdapter);

        onRefresh();
    }

    @Override
    public void onRefresh() {
        page = 1;
        loadBargainList();
    }

    @Override
    public void onLoadMore() {
        loadBargainList();
    }

    @OnClick({R.id.btnBargain})
    @SensorsDataInstrumented
    public void onClick(View view) {
        // A double click is ignored but still reported to the click tracker, so every exit path
        // calls trackViewOnClick exactly once.
        if (ViewUtil.isDoubleClick()) {
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }

        switch (view.getId()) {
            case R.id.btnBargain:
                // Logged-out users are sent to login instead of sending the check request.
                if (!UserMagic.getInstance().isLoggedIn()) {
                    LoginActivity.startForResult(selfActivity);
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }

                requestBargain();
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public final void requestBargain() {
        // The progress dialog is dismissed in both callbacks, so it does not stay up after a
        // response.
        ProgressDialogUtils.show(selfActivity);
        HttpApi.getInstance().checkBargain(selfActivity, bargainId, new ResponseListener<JBeanBase>() {
            @Override
            public void onOk(JBeanBase data) {
                ProgressDialogUtils.dismiss();
                showBargainDialog();
            }

            @Override
            public void onNg(int code, String msg) {
                ProgressDialogUtils.dismiss();
                ToastUtils.show(selfActivity, msg);
            }
        });
    }

    public final void loadBargainList() {
        // Without an id there is nothing to query, and showEmpty("") falls back to the
        // come_and_bargain text.
        if (isEmptyText(bargainId)) {
            showEmpty("");
            return;
        }

        HttpApi.getInstance().getBargainList(selfActivity, bargainId, new ResponseListener<JBeanBargain>() {
            @Override
            public void onOk(JBeanBargain data) {
                List<BeanBargain> list = data.getData().getList();

                // Only the first page sets the empty view and the button. An empty list shows the
                // server message; otherwise, a true isShow on the first entry hides the button and
                // false shows it.
                if (page == 1) {
                    if (list.isEmpty()) {
                        showEmpty(data.getMsg());
                    } else {
                        boolean show = list.get(0).isShow();
                        btnBargain.setVisibility(show ? View.GONE : View.VISIBLE);
                        bargainAdapter.setHeaderViewHolder(null);
                    }
                }

                // With page == 1, addItems replaces the existing rows; any other value appends to
                // them.
                bargainAdapter.addItems(list, page == 1);
                // the inherited page counter advances, not this activity's own one
                pageIndex++;
                // Reports whether rows arrived, along with the server message, to the recycler
                // view.
                recyclerView.onOk(!list.isEmpty(), data.getMsg());
            }

            @Override
            public void onNg(int code, String msg) {
                recyclerView.onNg(code, msg);
            }
        });
    }

    public final void showEmpty(String content) {
        View emptyView = View.inflate(selfActivity, R.layout.view_empty, null);
        final TextView tvEmpty = emptyView.findViewById(R.id.tvEmpty);
        // For example, showEmpty("") shows the come_and_bargain string, while showEmpty(msg) shows
        // msg unchanged.
        tvEmpty.setText(isEmptyText(content) ? getString(R.string.come_and_bargain) : content);
        emptyLayout.setEmptyView(emptyView);
    }

    public final void showBargainDialog() {
        // The dialog gets the same bargainId, and its success callback reloads the list so the new
        // bargain appears.
        BargainBottomDialog dialog = new BargainBottomDialog(selfActivity, bargainId);
        dialog.setCallback(new BargainBottomDialog.Callback() {
            @Override
            public void onSuccess() {
                onRefresh();
            }
        });
        dialog.show();
    }
}
