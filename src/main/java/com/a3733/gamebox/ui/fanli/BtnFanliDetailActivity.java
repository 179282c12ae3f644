/*
 * Shows the details of one rebate application as a read-only screen. The item arrives as a
 * Serializable intent extra written by start and read back in initData2 under the same "item" key.
 * initView then fills the header, a status and review-message panel, and the detail rows from that
 * object. initView reads both fanli and the bound views, so it must run only after both are set;
 * here it follows super.onCreate. A throttled tap on the submit button hands the item to
 * CheckRebateActivity.
 */
package com.a3733.gamebox.ui.fanli;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import cn.melsavio.libraries.glide.GlideUtils;
import cn.melsavio.libraries.util.TimeUtils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.JBeanFanli;
import com.a3733.gamebox.magic.ConfigsMagic;
import com.a3733.gamebox.magic.UserMagic;
import com.a3733.gamebox.ui.BaseActivity;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

public class BtnFanliDetailActivity extends BaseActivity {

    /**
     * Launches this screen for one item; the "item" key must match the one initData2 reads back.
     */
    public static void start(Context context, JBeanFanli.BeanFanli item) {
        Intent intent = new Intent(context, BtnFanliDetailActivity.class);
        intent.putExtra("item", item);
        context.startActivity(intent);
    }
    /**
     * The application being shown, taken from the intent in initData2; every row in initView is
     * read from it.
     */
    public JBeanFanli.BeanFanli fanli;

    @BindView(R.id.ivIcon)
    ImageView ivIcon;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvServer)
    TextView tvServer;
    @BindView(R.id.tvState)
    TextView tvState;
    @BindView(R.id.layoutError)
    View layoutError;
    @BindView(R.id.tvErrorMsg)
    TextView tvErrorMsg;
    @BindView(R.id.btnSubmit)
    TextView btnSubmit;
    @BindView(R.id.tvAccount)
    TextView tvAccount;
    @BindView(R.id.tvRoleName)
    TextView tvRoleName;
    @BindView(R.id.tvRoleId)
    TextView tvRoleId;
    @BindView(R.id.tvAmount)
    TextView tvAmount;
    @BindView(R.id.tvTime)
    TextView tvTime;
    @BindView(R.id.tvItem)
    TextView tvItem;
    @BindView(R.id.tvQQ)
    TextView tvQQ;
    @BindView(R.id.tvExtra)
    TextView tvExtra;
    @BindView(R.id.tvSubmitTime)
    TextView tvSubmitTime;
    @BindView(R.id.tvTip)
    TextView tvTip;

    @Override
    public int getLayoutId() {
        return R.layout.activity_fanli_detail;
    }

    @Override
    public void initData2() {
        // The item is sent as a Serializable extra, so this receives a deserialized copy of the
        // caller's object, not the same instance.
        fanli = (JBeanFanli.BeanFanli) getIntent().getSerializableExtra("item");
    }

    @Override
    public void initSupportToolbar(Toolbar toolbar) {
        toolbar.setTitle(R.string.application_details);
        super.initSupportToolbar(toolbar);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initView();
    }

    /**
     * Fills every view from fanli and wires the submit button, so fanli must already be set.
     */
    public final void initView() {
        GlideUtils.loadUrl(selfActivity, fanli.getTitlepic(), ivIcon);
        tvTitle.setText(fanli.getTitle());
        // append keeps the tip text from the layout and adds the support QQ after it.
        tvTip.append(ConfigsMagic.getInstance().getKefu().getQq());

        layoutError.setVisibility(4 == fanli.getState() || 3 == fanli.getState() ? View.VISIBLE : View.GONE);
        btnSubmit.setVisibility(View.GONE);
        tvState.setText(fanli.getStatusStr());

        // The remark check replaces the visibility chosen from the state above: a non-empty remark
        // always shows the panel with that text, and an empty one hides it.
        if (isEmptyText(fanli.getEditorRemark())) {
            layoutError.setVisibility(View.GONE);// 上部分审核信息
        } else {
            tvErrorMsg.setText(fanli.getEditorRemark());
            layoutError.setVisibility(View.VISIBLE);
        }

        // State 1 overrides the remark result: the panel is always shown with the wait message in
        // gray, whatever the remark was.
        if (1 == fanli.getState()) { // 审核中，特别处理
            layoutError.setVisibility(View.VISIBLE);
            tvErrorMsg.setText(R.string.please_wait_patiently);
            tvErrorMsg.setTextColor(getResources().getColor(R.color.gray100));
        }
        // Color.parseColor throws IllegalArgumentException on a string it cannot parse, so it is
        // only tried when the color is non-empty.
        if (!isEmptyText(fanli.getStatusColor())) {
            tvState.setTextColor(Color.parseColor(fanli.getStatusColor()));
        }

        tvServer.setText(fanli.getGameArea());
        tvAccount.setText(UserMagic.getInstance().getUsername());
        tvRoleName.setText(fanli.getGameRoleName());
        tvRoleId.setText(fanli.getGameRoleId());
        // The amount is boxed to Float and printed with %s, so 30f becomes "30.0" followed by the
        // currency string.
        tvAmount.setText(String.format("%s%s", ((Float)fanli.getAmount()), getString(R.string.yuan)));
        tvTime.setText(fanli.getPayDate());
        tvItem.setText(fanli.getRebateContent());
        tvQQ.setText(fanli.getContact());
        tvExtra.setText(fanli.getUserRemark());
        tvSubmitTime.setText(TimeUtils.formatTimestamp(fanli.getCreateTime(), TimeUtils.dateTimePattern));

        // throttleFirst passes the first click and drops any further clicks for 500 ms, so a quick
        // double tap opens CheckRebateActivity only once; buildGameBean runs on the item before it
        // is handed over.
        RxView.clicks(btnSubmit)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        fanli.buildGameBean();
                        CheckRebateActivity.start(selfActivity, fanli);
                    }
                });
    }

}
