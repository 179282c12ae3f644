/*
 * Shows a web page with an extra grant button whose look and click action depend on the apply type
 * of a news item. startByGameActive packs the url, flags, news item and name into the intent;
 * initData2 reads the item and name back; onCreate then styles the button and subscribes to its
 * clicks. A click branches on the type code: 4 opens a rebate application (or login first), 2
 * requests an award over the network, 1 opens another web page, and any other code, including a
 * missing apply type, opens customer consult. The button is made visible from the page-finished
 * hook.
 */
package com.a3733.gamebox.ui.etc;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import cn.melsavio.libraries.util.ActivityUtils;
import cn.melsavio.libraries.util.ProgressDialogUtils;
import cn.melsavio.libraries.util.ToastUtils;

import com.a3733.cwbgamebox.ui.mine.RebateApplyActivity;
import com.a3733.gamebox.R;
import com.a3733.gamebox.api.HttpApi;
import com.a3733.gamebox.api.ResponseListener;
import com.a3733.gamebox.bean.BeanNews;
import com.a3733.gamebox.bean.JBeanBase;
import com.a3733.gamebox.etc.IWebImpl;
import com.a3733.gamebox.magic.UserMagic;
import com.a3733.gamebox.ui.account.LoginActivity;
import com.a3733.gamebox.ui.fanli.MyFanliActivity;
import com.a3733.gamebox.util.QiYuServiceUtils;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

public class WebViewButtonActivity extends WebViewActivity implements IWebImpl {

    /**
     * Bound by WebViewButtonActivity_ViewBinding after the parent's views.
     */
    @BindView(R.id.tvGrant)
    TextView tvGrant;

    /**
     * Read from the "item" extra; when null, onCreate leaves the button unstyled and without a
     * click handler.
     */
    public BeanNews news;
    /**
     * Passed to the customer consult screen as its source label.
     */
    public String sourceName;

    /**
     * A null or empty url only shows a toast and starts nothing; otherwise "add_js" is always set
     * to true and news travels as a Serializable extra, matching the getSerializableExtra read in
     * initData2.
     */
    public static void startByGameActive(Context context, String url, boolean isActiveStar, String newsId, String sourceTitle,
                                         boolean isShowQiyu, BeanNews news, String name) {
        if (TextUtils.isEmpty(url)) {
            ToastUtils.show(context, "url cannot be empty");
            return;
        }

        Intent intent = new Intent(context, WebViewButtonActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("add_js", true);
        intent.putExtra("is_active_star", isActiveStar);
        intent.putExtra("newsId", newsId);
        intent.putExtra("source_title", sourceTitle);
        intent.putExtra("is_show_qiyu", isShowQiyu);
        intent.putExtra("item", news);
        intent.putExtra("name", name);
        ActivityUtils.startActivity(context, intent);
    }

    @Override
    public void onPageFinishedHook() {
        super.onPageFinishedHook();
        tvGrant.setVisibility(View.VISIBLE);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_webview_button;
    }

    @Override
    public void initData2() {
        super.initData2();
        // The cast assumes the "item" extra was a BeanNews, as startByGameActive supplies.
        news = (BeanNews) getIntent().getSerializableExtra("item");
        sourceName = getIntent().getStringExtra("name");
    }

    @SuppressLint("CheckResult")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (news != null) {
            // Only type 1 gets the gray style; every other type, and a null apply type, gets the
            // green outlined style.
            if (news.getApplyType() != null && news.getApplyType().getType() == 1) {
                tvGrant.setTextColor(0xFF797979);
                tvGrant.setBackgroundResource(R.drawable.shape_gray_radius15);
            } else {
                tvGrant.setTextColor(selfActivity.getResources().getColor(R.color.green_normal));
                tvGrant.setBackgroundResource(R.drawable.shape_green_radius15_stroke);
            }

            // The label is replaced only when typeStr is non-empty; otherwise the text from the
            // layout stays.
            if (news.getApplyType() != null && !isEmptyText(news.getApplyType().getTypeStr())) {
                tvGrant.setText(news.getApplyType().getTypeStr());
            }

            // throttleFirst passes a click and drops any that follow within 500 ms; clicks at 0,
            // 300 and 600 ms act at 0 and 600 only.
            RxView.clicks(tvGrant)
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) {
                            // A null apply type maps to 0 and so falls through to the default
                            // consult branch.
                            switch (news.getApplyType() == null ? 0 : news.getApplyType().getType()) {
                                case 4: // 申请返利
                                    if (!UserMagic.getInstance().isLoggedIn()) {
                                        LoginActivity.startForResult(selfActivity);
                                    } else {
                                        // The last argument is true for every recharge type except
                                        // 10.
                                        RebateApplyActivity.Companion.start(selfActivity, news.getId(), news.getGameId(),
                                                news.getRechargeType() != 10);
                                    }
                                    break;
                                case 2: // 申请奖励
                                    applyNews(news);
                                    break;
                                case 1: // WebView页面
                                    // Opens the plain WebViewActivity on the news item's title url
                                    // rather than this button variant.
                                    WebViewActivity.startByGameActive(selfActivity, news.getTitleurl(), true,
                                            news.getId());
                                    break;
                                default: { // 打开客服咨询
                                    // Reached for every type code other than 4, 2 and 1.
                                    QiYuServiceUtils.openConsult(selfActivity, news.getTitleurl(), sourceName);
                                }
                                break;
                            }
                        }
                    });
        }
    }

    /**
     * A null item does nothing. Otherwise a progress dialog shows until the request answers;
     * either outcome dismisses it, a failure shows no message, and a success shows the server's
     * message then opens MyFanliActivity.
     */
    public final void applyNews(BeanNews item) {
        if (item == null) return;

        ProgressDialogUtils.show(selfActivity);
        HttpApi.getInstance().obtainRebateAward(selfActivity, item.getId(), new ResponseListener<JBeanBase>() {
            @Override
            public void onNg(int code, String msg) {
                ProgressDialogUtils.dismiss();
            }

            @Override
            public void onOk(JBeanBase jBean) {
                ProgressDialogUtils.dismiss();
                ToastUtils.show(selfActivity, jBean.getMsg());
                MyFanliActivity.start(selfActivity);
            }
        });
    }
}
