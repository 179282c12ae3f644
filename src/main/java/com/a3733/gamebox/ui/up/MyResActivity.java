/*
 * Shows the signed-in user's uploaded resources in a list, with an HTML notice at the top and an
 * optional toast saying the upload was queued. start() passes the toast flag as an extra. onCreate
 * builds the adapter over the shared resources list, and onRefresh fills that same list from the
 * server. The adapter and the list must stay the same objects, because the adapter was created
 * over this list.
 */
package com.a3733.gamebox.ui.up;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.widget.TextView;

import butterknife.BindView;

import cn.melsavio.libraries.util.ActivityUtils;
import cn.melsavio.libraries.util.ProgressDialogUtils;
import cn.melsavio.libraries.util.ToastUtils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.api.HttpApi;
import com.a3733.gamebox.api.ResponseListener;
import com.a3733.gamebox.bean.JBeanUpMyResource;
import com.a3733.gamebox.magic.UserMagic;
import com.a3733.gamebox.ui.BaseRecyclerActivity;
import com.a3733.gamebox.ui.account.LoginActivity;
import com.a3733.gamebox.ui.up.adapter.MyResourceAdapter;

import java.util.ArrayList;
import java.util.List;

public class MyResActivity extends BaseRecyclerActivity {

    /**
     * Intent key for the boolean read in onCreate. When the extra is absent it reads as false, so
     * a launch that does not go through start() never shows the toast.
     */
    public static final String EXTRA_SHOW_TOAST = "is_show_toast";

    @BindView(R.id.tvNotice)
    TextView tvNotice;

    public MyResourceAdapter adapter;
    /**
     * Backing list handed to the adapter. A refresh replaces its contents in place rather than
     * assigning a new list, so the adapter keeps seeing the data.
     */
    public List<JBeanUpMyResource.DataBean.BeanResource> resources = new ArrayList<>();

    public static void start(Context context, boolean isShowToast) {
        Intent intent = new Intent(context, MyResActivity.class);
        intent.putExtra(EXTRA_SHOW_TOAST, isShowToast);
        ActivityUtils.startActivity(context, intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_res;
    }

    @Override
    public void initData2() {

    }

    @Override
    public void initToolbar() {
        super.initToolbar();
        setTitleText(getString(R.string.my_res));
        setupStatusBar();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The notice string is parsed as HTML, so markup in the resource shows as styled text.
        tvNotice.setText(Html.fromHtml(getString(R.string.my_res_notice)));

        adapter = new MyResourceAdapter(selfActivity, resources);
        recyclerView.setAdapter(adapter);

        // The toast tells the user that the scanned resources are queued for upload and that a
        // site message will follow.
        boolean isShowToast = getIntent().getBooleanExtra(EXTRA_SHOW_TOAST, false);
        if (isShowToast) {
            ToastUtils.show(selfActivity, "资源扫描排队上传中\n上传完毕后您将收到站内信提示消息");
        }
    }

    @Override
    public void onRefresh() {
        // A logged-out user is sent to login instead of making a request, and the list keeps
        // whatever it held.
        if (!UserMagic.getInstance().isLoggedIn()) {
            LoginActivity.startForResult(selfActivity);
            return;
        }

        HttpApi.getInstance().loadMyUpResources(selfActivity, new ResponseListener<JBeanUpMyResource>() {
            @Override
            public void onOk(JBeanUpMyResource jBean) {
                // Both outcomes dismiss the progress dialog before they update the list state.
                ProgressDialogUtils.dismiss();
                JBeanUpMyResource.DataBean data = jBean.getData();
                // A response without a data object ends the refresh with the list unchanged.
                if (data == null) {
                    recyclerView.onOk(false, "");
                    return;
                }

                List<JBeanUpMyResource.DataBean.BeanResource> list = data.getList();
                // Each refresh replaces the whole list; onLoadMore adds nothing, so there is a
                // single page.
                resources.clear();
                resources.addAll(list);
                adapter.notifyDataSetChanged();
                recyclerView.onOk(false, "");
            }

            @Override
            public void onNg(int error, String msg) {
                ProgressDialogUtils.dismiss();
                recyclerView.onNg(error, msg);
            }
        });
    }

    @Override
    public void onLoadMore() {

    }

}
