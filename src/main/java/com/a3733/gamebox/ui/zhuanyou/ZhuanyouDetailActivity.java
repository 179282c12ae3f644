/*
 * Shows one game-transfer record that start passes in as an extra. initData2 reads it into the
 * record field, and onCreate binds the views and then calls loadRecordSum and initView, both of
 * which read record. initView fills the fixed fields from the record and from its game, status and
 * rule. loadRecordSum asks the server for a summary string and reveals the sum row only when that
 * string is non-empty.
 */
package com.a3733.gamebox.ui.zhuanyou;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.melsavio.libraries.glide.GlideUtils;
import cn.melsavio.libraries.util.ActivityUtils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.api.HttpApi;
import com.a3733.gamebox.api.ResponseListener;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.BeanStatus;
import com.a3733.gamebox.bean.JBeanZhuanyouRecord;
import com.a3733.gamebox.bean.JBeanZhuanyouRecordSum;
import com.a3733.gamebox.ui.BaseActivity;

/**
 * 游戏互换详情
 */
public class ZhuanyouDetailActivity extends BaseActivity {

    /**
     * Key under which start stores the record and initData2 reads it back, so both sides must use
     * this same constant.
     */
    public static final String EXTRA_TRANS_FORM_DETAIL = "TRANS_FORM_DETAIL";

    /**
     * Packs the record into the intent and launches through ActivityUtils; the detail screen reads
     * it back with getSerializableExtra under the same key.
     */
    public static void start(Context context, JBeanZhuanyouRecord.DataBean.ListBean transDetail) {
        Intent intent = new Intent(context, ZhuanyouDetailActivity.class);
        intent.putExtra(EXTRA_TRANS_FORM_DETAIL, transDetail);
        ActivityUtils.startActivity(context, intent);
    }

    public JBeanZhuanyouRecord.DataBean.ListBean record;

    @BindView(R.id.ll_sumCount)
    LinearLayout ll_sumCount;
    @BindView(R.id.ivIcon)
    ImageView ivIcon;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvStatus)
    TextView tvStatus;
    @BindView(R.id.tvDescribe)
    TextView tvDescribe;
    @BindView(R.id.tvConsumeChargePoint)
    TextView tvConsumeChargePoint;
    @BindView(R.id.tvEncourageMent)
    TextView tvEncourageMent;
    @BindView(R.id.tvCondition)
    TextView tvCondition;
    @BindView(R.id.tvSumCount)
    TextView tvSumCount;
    @BindView(R.id.tvAccount)
    TextView tvAccount;
    @BindView(R.id.tvAreaServer)
    TextView tvAreaServer;
    @BindView(R.id.tvRoleName)
    TextView tvRoleName;
    @BindView(R.id.tvRoleId)
    TextView tvRoleId;
    @BindView(R.id.tvQq)
    TextView tvQq;

    @Override
    public int getLayoutId() {
        return R.layout.activity_trans_form_game_detail;
    }

    @Override
    public void initData2() {
        Intent intent = getIntent();
        if (null != intent) {
            // Reads back the record that start placed under EXTRA_TRANS_FORM_DETAIL; loadRecordSum
            // and initView both depend on this field.
            record = (JBeanZhuanyouRecord.DataBean.ListBean) intent.getSerializableExtra(EXTRA_TRANS_FORM_DETAIL);
        }
    }

    @Override
    public void initSupportToolbar(Toolbar toolbar) {
        toolbar.setTitle(R.string.tour_details);
        super.initSupportToolbar(toolbar);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must come before the two calls below, because both write into the bound views.
        ButterKnife.bind(this);
        loadRecordSum();
        initView();
    }

    /**
     * 初始化View
     */
    public final void initView() {
        String server = record.getGameArea();
        String roleId = record.getGameRoleId();
        String qq = record.getContact();
        String describe = record.getEditorRemark();
        // A remark that isEmptyText reports as empty hides the description view rather than
        // leaving a blank line.
        if (!isEmptyText(describe)) {
            tvDescribe.setText(describe);
        } else {
            tvDescribe.setVisibility(View.GONE);
        }
        tvAccount.setText(record.getUsername());
        tvAreaServer.setText(server);
        tvRoleName.setText(record.getGameRoleName());
        // Only the role id gets a fallback: a null id shows the nothing string, while the other
        // texts are set as they come.
        tvRoleId.setText(roleId == null ? getString(R.string.nothing) : roleId);
        tvQq.setText(qq);

        BeanGame game = record.getGame();
        if (game != null) {
            String title = game.getTitle();
            String icon = game.getTitlepic();
            tvTitle.setText(title);
            // A null icon URL skips image loading, so ivIcon keeps whatever the layout gives it.
            if (icon != null) {
                GlideUtils.loadUrl(selfActivity, icon, ivIcon);
            }
        }
        BeanStatus status = record.getStatus();
        if (status != null) {
            String statusStr = status.getStr();
            String statusColor = status.getColor();
            tvStatus.setText(statusStr == null ? "" : statusStr);
            if (statusColor != null) {
                // The color must be in a form Color.parseColor accepts, such as #FF8800; any other
                // string makes it throw IllegalArgumentException.
                tvStatus.setTextColor(Color.parseColor(statusColor));
            }
        }

        JBeanZhuanyouRecord.DataBean.ListBean.RuleBean rule = record.getRule();
        if (rule != null) {
            //消费代充点
            int zyd = rule.getZyd();
            String encourageMent = rule.getContent();
            String condition = rule.getRmbStr();
            // The spot_1 resource is used as a format pattern with the integer point count, so a
            // count of 30 fills the pattern with 30.
            tvConsumeChargePoint.setText(String.format(getString(R.string.spot_1), zyd));
            tvEncourageMent.setText(encourageMent == null ? "" : encourageMent);
            tvCondition.setText(condition == null ? "" : condition);
        }
    }

    public final void loadRecordSum() {
        HttpApi.getInstance().loadZhuanyouRecordSum(selfActivity, String.valueOf(record.getId()),
                new ResponseListener<JBeanZhuanyouRecordSum>() {

                    @Override
                    public void onOk(JBeanZhuanyouRecordSum bean) {
                        // The reply can arrive after the screen has closed; in that case it is
                        // dropped so no views are touched.
                        if (ActivityUtils.isActivityDead(selfActivity)) {
                            return;
                        }
                        if (bean.getData() == null) {
                            return;
                        }
                        String num = bean.getData().getSumStr();
                        // ll_sumCount is made visible only here, so an empty sum or a failed
                        // request leaves it in its layout state.
                        if (!isEmptyText(num)) {
                            ll_sumCount.setVisibility(View.VISIBLE);
                            tvSumCount.setText(num);
                        }
                    }

                    @Override
                    public void onNg(int errCode, String errMsg) {
                    }

                });
    }


}
