/*
 * Collects a problem report about one game. start passes the game id and name, and initData2 reads
 * them back and creates the category adapter. onCreate fills the game name and device model
 * labels, lays the categories out in a two-column grid, and hides the form. onPostCreate then
 * fetches the categories. A successful fetch fills the grid and reveals the form, while a failure
 * shows the error in emptyLayout, whose retry runs the same fetch again. Submitting needs a chosen
 * category, sends it with the description and contact text, and closes the screen only on success.
 */
package com.a3733.gamebox.ui.user;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.melsavio.libraries.magic.OnRetryListener;
import cn.melsavio.libraries.util.FastClickUtils;
import cn.melsavio.libraries.util.ProgressDialogUtils;
import cn.melsavio.libraries.util.ToastUtils;
import cn.melsavio.libraries.widget.HMEmptyLayout;

import com.a3733.gamebox.R;
import com.a3733.gamebox.adapter.ReportCateAdapter;
import com.a3733.gamebox.api.HttpApi;
import com.a3733.gamebox.api.ResponseListener;
import com.a3733.gamebox.bean.BeanReportCate;
import com.a3733.gamebox.bean.JBeanBase;
import com.a3733.gamebox.bean.JBeanReportCate;
import com.a3733.gamebox.ui.BaseActivity;

import java.util.List;

public class UserFeedbackActivity extends BaseActivity {

    /**
     * These keys are shared by start and initData2, so the two must stay identical.
     */
    public static final String GAME_ID_KEY = "gameId";
    public static final String GAME_NAME_KEY = "gameName";

    @BindView(R.id.tvGameName)
    TextView tvGameName;
    @BindView(R.id.tvPhoneModel)
    TextView tvPhoneModel;
    @BindView(R.id.rvReportCate)
    RecyclerView rvReportCate;
    @BindView(R.id.etProblemDesc)
    EditText etProblemDesc;
    @BindView(R.id.etContact)
    EditText etContact;
    @BindView(R.id.emptyLayout)
    HMEmptyLayout emptyLayout;
    @BindView(R.id.content)
    View content;


    public String gameId;
    public String gameName;
    public ReportCateAdapter reportCateAdapter;

    public static void start(Activity context, String gameId, String gameName) {
        Intent intent = new Intent(context, UserFeedbackActivity.class);
        intent.putExtra(GAME_ID_KEY, gameId);
        intent.putExtra(GAME_NAME_KEY, gameName);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_user_feedback;
    }

    @Override
    public void initData2() {
        if (getIntent() != null) {
            gameId = getIntent().getStringExtra(GAME_ID_KEY);
            gameName = getIntent().getStringExtra(GAME_NAME_KEY);
        }

        // The adapter is created empty here, attached to rvReportCate in onCreate and filled by
        // loadReportCates.
        reportCateAdapter = new ReportCateAdapter(selfActivity);
    }

    @Override
    public void initSupportToolbar(Toolbar toolbar) {
        toolbar.setTitle(R.string.feedback_questions);
        super.initSupportToolbar(toolbar);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Each label fills a string resource's placeholder, one with the game name and the other
        // with Build.MODEL.
        tvGameName.setText(String.format(getString(R.string.game_1), gameName));
        tvPhoneModel.setText(String.format(getString(R.string.mobile_phone_model), android.os.Build.MODEL));

        rvReportCate.setLayoutManager(new GridLayoutManager(selfActivity, 2));
        rvReportCate.setAdapter(reportCateAdapter);

        // The form stays hidden until the first successful category load, so nothing can be
        // submitted before the categories exist.
        content.setVisibility(View.GONE);

        // Retry reruns the full load, including its loading state.
        emptyLayout.setOnRetryListener(new OnRetryListener() {
            @Override
            public void onRetry() {
                loadReportCates();
            }
        });
    }

    @Override
    public void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Loading starts here, after onCreate has set up the views and the adapter that the
        // callbacks use.
        loadReportCates();
    }

    public final void loadReportCates() {
        emptyLayout.startLoading(true);
        HttpApi.getInstance().loadReportCategories(selfActivity, new ResponseListener<JBeanReportCate>() {
            @Override
            public void onOk(JBeanReportCate bean) {
                // The response can arrive after the screen has closed, so the views are left alone
                // in that case.
                if (isClosed())
                    return;

                List<BeanReportCate> items = bean.getData();
                reportCateAdapter.setItems(items);
                emptyLayout.onOk();

                content.setVisibility(View.VISIBLE);
            }

            @Override
            public void onNg(int status, String errorMsg) {
                // The failure path checks emptyLayout for null rather than isClosed, because the
                // binding nulls it on unbind.
                if(emptyLayout != null)
                    emptyLayout.onNg(true, errorMsg);
            }
        });
    }

    @OnClick(R.id.btnOk)
    public void onClick() {
        if(FastClickUtils.isFastClick()) return;
        // An empty or null category means none is selected, so the user gets a toast and no
        // request is sent.
        String reportCate = reportCateAdapter.getReportCate();
        if (isEmptyText(reportCate)) {
            ToastUtils.show(selfActivity, getString(R.string.please_select_the_report_type));
            return;
        }

        // The description and contact are sent as entered, with no emptiness check.
        String problemDesc = getTextValue(etProblemDesc);

        String contact = getTextValue(etContact);

        submitFeedback(reportCate, problemDesc, contact);
    }

    public final void submitFeedback(String reportCate, String problemDesc, String contact) {
        // The dialog opened here is dismissed in both callbacks, so it never outlives the request.
        ProgressDialogUtils.show(selfActivity);
        HttpApi.getInstance()
                .report(gameId, gameName, reportCate, problemDesc, contact, selfActivity, new ResponseListener<JBeanBase>() {
                    @Override
                    public void onOk(JBeanBase bean) {
                        ProgressDialogUtils.dismiss();

                        String tip = bean.getMsg();
                        // The server's message is preferred, and the thank-you text stands in only
                        // when that message is empty.
                        if (isEmptyText(tip))
                            tip = getString(R.string.thank_you_for_your_feedback);
                        ToastUtils.show(selfActivity, tip);
                        // Only success closes the screen, so after a failure the toast shows the
                        // error and the entered text stays for another try.
                        finish();
                    }

                    @Override
                    public void onNg(int status, String errorMsg) {
                        ProgressDialogUtils.dismiss();
                        ToastUtils.show(selfActivity, errorMsg);
                    }
                });
    }


}
