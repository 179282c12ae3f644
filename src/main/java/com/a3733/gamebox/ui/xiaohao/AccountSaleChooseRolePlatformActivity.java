/*
 * Lets the seller pick the platform a sold role plays on. onCreate reads the current pick from the
 * intent, then requests the sale game list. It marks each entry of the answer's play-from list as
 * checked or not against that pick and gives the list to the adapter. Nothing is shown until the
 * answer arrives.
 */
package com.a3733.gamebox.ui.xiaohao;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import cn.melsavio.libraries.util.ToastUtils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.api.HttpApi;
import com.a3733.gamebox.api.ResponseListener;
import com.a3733.gamebox.adapter.accountsale.AccountSaleChooseRolePlatformAdapter;
import com.a3733.gamebox.bean.JBeanAccountSaleChooseGameList;
import com.a3733.gamebox.ui.BaseActivity;

/**
 * Picks the platform the sold role plays on, from the play-from list that the sale game list
 * answers with. The adapter hands the picked one back under "play_from_bean";
 * AccountSaleIndexActivity reads it with request code 17.
 */
public class AccountSaleChooseRolePlatformActivity extends BaseActivity {

    /**
     * The request code under which the caller receives the result; start always uses it.
     */
    public static final int REQUEST_CHOOSE_PLAY_FROM = 17;

    /**
     * selected may be null, and then no entry comes up checked.
     */
    public static void start(Activity activity, JBeanAccountSaleChooseGameList.PlayFrom selected) {
        Intent intent = new Intent(activity, AccountSaleChooseRolePlatformActivity.class);
        intent.putExtra("play_from_bean", selected);
        activity.startActivityForResult(intent, REQUEST_CHOOSE_PLAY_FROM);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_account_sale_choose_role_platform;
    }

    @Override
    public void initData2() {
    }

    @Override
    public void initSupportToolbar(Toolbar toolbar) {
        toolbar.setTitle("");
        ((TextView) toolbar.findViewById(R.id.tvTitle)).setText(R.string.account_sale_choose_role_platform);
        super.initSupportToolbar(toolbar);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Null when the caller passed no pick.
        JBeanAccountSaleChooseGameList.PlayFrom selected =
                (JBeanAccountSaleChooseGameList.PlayFrom) getIntent().getSerializableExtra("play_from_bean");
        AccountSaleChooseRolePlatformAdapter adapter = new AccountSaleChooseRolePlatformAdapter(selfActivity);
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(selfActivity));
        recyclerView.setAdapter(adapter);
        HttpApi.getInstance().getAccountSaleGameList(selfActivity, 1, "", new ResponseListener<JBeanAccountSaleChooseGameList>() {
            @Override
            public void onOk(JBeanAccountSaleChooseGameList bean) {
                // Only the play-from list of the answer is read here.
                List<JBeanAccountSaleChooseGameList.PlayFrom> list = bean.getData().getPlayFrom();
                for (JBeanAccountSaleChooseGameList.PlayFrom playFrom : list) {
                    // Every entry's check is set afresh. Entries whose id equals the pick's id by
                    // equals are checked, and all others are unchecked. When selected is null or
                    // no id matches, none is checked.
                    playFrom.setCheck(selected != null && selected.getId().equals(playFrom.getId()));
                }
                // Passed as a first page, since this screen loads the list only once.
                adapter.addItems(list, true);
            }

            @Override
            public void onNg(int code, String msg) {
                // On failure the list stays empty and only the message is shown.
                ToastUtils.show(selfActivity, msg);
            }
        });
    }
}
