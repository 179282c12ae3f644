/*
 * Lists the xiaohao entries of one game, paged from HttpApi, for the account-sale flow. Callers
 * open it through start, passing the game's id, name and icon as extras along with a request code.
 * initData2 reads the extras into fields, and initView shows the game header only when both name
 * and icon are present. onRefresh and onLoadMore share pageIndex with loadXiaohaos: page 1
 * replaces the rows, later pages append, and each success advances the counter. Without a game id,
 * a load shows a toast and closes the screen instead of sending a request.
 */
package com.a3733.gamebox.ui.xiaohao;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import cn.melsavio.libraries.glide.GlideUtils;
import cn.melsavio.libraries.util.ActivityUtils;
import cn.melsavio.libraries.util.ToastUtils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.adapter.accountsale.AccountSaleChooseXiaohaoAdapter;
import com.a3733.gamebox.api.HttpApi;
import com.a3733.gamebox.api.ResponseListener;
import com.a3733.gamebox.bean.JBeanAccountSaleChooseXiaohaoList;
import com.a3733.gamebox.ui.BaseRecyclerActivity;

import java.util.List;

public class AccountSaleChooseXiaohaoActivity extends BaseRecyclerActivity {

    /**
     * Started for a result under requestCode; the three extra keys here must match the ones read
     * back in initData2.
     */
    public static void start(Activity activity, String gameId, String gameName, String gameIcon, int requestCode) {
        Intent intent = new Intent(activity, AccountSaleChooseXiaohaoActivity.class);
        intent.putExtra("game_id", gameId);
        intent.putExtra("game_name", gameName);
        intent.putExtra("game_icon", gameIcon);
        activity.startActivityForResult(intent, requestCode);
    }
    @BindView(R.id.ivGameIcon)
    ImageView ivGameIcon;
    @BindView(R.id.tvGameName)
    TextView tvGameName;
    @BindView(R.id.llGameInfo)
    LinearLayout llGameInfo;

    public AccountSaleChooseXiaohaoAdapter xiaohaoAdapter;


    /**
     * Filled from the intent extras in initData2; each is null if the caller passed no value for
     * it.
     */
    public String gameId;
    public String gameName;
    public String gameIcon;

    @Override
    public int getLayoutId() {
        return R.layout.activity_account_sale_choose_xiaohao;
    }

    @Override
    public void initData2() {
        gameId = getIntent().getStringExtra("game_id");
        gameName = getIntent().getStringExtra("game_name");
        gameIcon = getIntent().getStringExtra("game_icon");
    }

    public final void initView() {
        setupEmptyView();

        xiaohaoAdapter = new AccountSaleChooseXiaohaoAdapter(selfActivity);
        recyclerView.setLayoutManager(new LinearLayoutManager(selfActivity));
        recyclerView.setAdapter(xiaohaoAdapter);

        // The header needs both a name and an icon URL; if either is empty, the whole block is
        // hidden rather than shown half filled.
        if (isEmptyText(gameName) || isEmptyText(gameIcon)) {
            llGameInfo.setVisibility(View.GONE);
        } else {
            llGameInfo.setVisibility(View.VISIBLE);
            tvGameName.setText(gameName);
            GlideUtils.loadUrl(selfActivity, gameIcon, ivGameIcon);
        }

    }

    @Override
    public void initSupportToolbar(Toolbar toolbar) {
        toolbar.setTitle("");
        ((TextView) toolbar.findViewById(R.id.tvTitle)).setText(getString(R.string.select_trumpet));
        super.initSupportToolbar(toolbar);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityUtils.setStatusBarDarkMode(selfActivity, true);
        initView();
    }

    @Override
    public void onLoadMore() {
        // pageIndex already holds the next page after each successful load.
        loadXiaohaos(pageIndex);
    }

    @Override
    public void onRefresh() {
        // Resets to page 1 so the response replaces the list instead of appending to it.
        pageIndex = 1;
        loadXiaohaos(pageIndex);
    }

    public final void loadXiaohaos(int pageIndex) {
        // Checked on every load, whether refresh or load-more; with no game id, no request is sent
        // and the screen closes after the toast.
        if (isEmptyText(gameId)) {
            ToastUtils.showToast(selfActivity, getString(R.string.please_select_a_game_first));
            finish();
            return;
        }

        HttpApi.getInstance().getAccountSaleXiaohaoList(selfActivity, gameId, pageIndex, new ResponseListener<JBeanAccountSaleChooseXiaohaoList>() {
            @Override
            public void onOk(JBeanAccountSaleChooseXiaohaoList jBeanAccountSaleChooseXiaohaoList) {
                if (jBeanAccountSaleChooseXiaohaoList != null) {
                    JBeanAccountSaleChooseXiaohaoList.DataBean data = jBeanAccountSaleChooseXiaohaoList.getData();
                    if (data != null) {
                        List<JBeanAccountSaleChooseXiaohaoList.XiaohaoBean> list = data.getList();
                        // Example: a refresh that returns 3 entries replaces every row, then
                        // pageIndex becomes 2 for the next load-more.
                        xiaohaoAdapter.addItems(list, pageIndex == 1);
                        recyclerView.onOk(list.size() > 0, null);

                        // Advances only when data is non-null, so a failed request leaves the same
                        // page to be tried again.
                        AccountSaleChooseXiaohaoActivity.this.pageIndex = pageIndex + 1;
                    }
                }
            }

            @Override
            public void onNg(int code, String msg) {
                // Errors go to the recycler view with their code and message; pageIndex is
                // unchanged.
                AccountSaleChooseXiaohaoActivity.this.recyclerView.onNg(code, msg);
            }
        });
    }

    public final void setupEmptyView() {
        View empty = View.inflate(selfActivity, R.layout.layout_xiao_hao_empty, null);
        empty.setBackgroundColor(Color.TRANSPARENT);
        ((TextView) empty.findViewById(R.id.tvEmpty)).setText(getString(R.string.the_current_game_is_not_available_for_sale));
        emptyLayout.setEmptyView(empty);
    }
}
