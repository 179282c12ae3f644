/*
 * Collects the in-game details for a transfer application and sends them to the server. start
 * refuses a null game and opens this screen for a result with request code 1, and initData2 reads
 * the game and the optional rule and derives ruleId. initView fills the locked account and game
 * fields and the rule tips. The click handler routes to the QQ lookup, the QQ help dialog or
 * submit, and a successful submit sets RESULT_OK and shows a dialog that then closes the screen.
 */
package com.a3733.gamebox.ui.zhuanyou;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.view.MenuItemCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.melsavio.libraries.util.ActivityUtils;
import cn.melsavio.libraries.util.AlertDialogUtils;
import cn.melsavio.libraries.util.FastClickUtils;
import cn.melsavio.libraries.util.IMUtils;
import cn.melsavio.libraries.util.ProgressDialogUtils;
import cn.melsavio.libraries.util.ToastUtils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.api.HttpApi;
import com.a3733.gamebox.api.ResponseListener;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.BeanUser;
import com.a3733.gamebox.bean.BeanUserEx;
import com.a3733.gamebox.bean.JBeanBase;
import com.a3733.gamebox.bean.JBeanUserEx;
import com.a3733.gamebox.bean.JBeanZhuanyouRule;
import com.a3733.gamebox.magic.UserMagic;
import com.a3733.gamebox.ui.BaseActivity;
import com.a3733.gamebox.ui.account.MyProfileActivity;
import com.a3733.gamebox.ui.etc.ServiceCenterActivity;
import com.a3733.gamebox.util.MjUtils;
import com.a3733.gamebox.widget.InputLayout;
import com.a3733.gamebox.widget.TextActionProvider;
import com.a3733.gamebox.widget.dialog.GetQQTipDialog;
import com.a3733.gamebox.widget.dialog.SelectServerPanel;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class ZhuanyouSubmitActivity extends BaseActivity {

    /**
     * Extra keys shared by start and initData2. The game must be non-null, while the rule may be
     * null.
     */
    public static final String EXTRA_GAME = "GAME";
    public static final String EXTRA_RULE = "RULE";

    @BindView(R.id.inputAccount)
    InputLayout inputAccount;
    @BindView(R.id.inputGame)
    InputLayout inputGame;
    @BindView(R.id.inputServer)
    InputLayout inputServer;
    @BindView(R.id.inputRoleName)
    InputLayout inputRoleName;
    @BindView(R.id.inputRoleId)
    InputLayout inputRoleId;
    @BindView(R.id.inputQQ)
    InputLayout inputQQ;
    @BindView(R.id.btnGetQQ)
    TextView btnGetQQ;
    @BindView(R.id.btnHelp)
    TextView btnHelp;
    @BindView(R.id.tvTips)
    TextView tvTips;
    @BindView(R.id.tvSubmit)
    TextView tvSubmit;

    public BeanGame game;
    public JBeanZhuanyouRule.DataBean.ListBean rule;
    public String ruleId;
    public SelectServerPanel serverPanel;

    /**
     * A null game shows a toast and opens nothing, because submit later reads this.game.getId().
     */
    public static void start(Activity activity, BeanGame game, JBeanZhuanyouRule.DataBean.ListBean rule) {
        if (game == null) {
            ToastUtils.showToast(activity, activity.getString(R.string.missing_parameter));
            return;
        }

        Intent intent = new Intent(activity, ZhuanyouSubmitActivity.class);
        intent.putExtra(EXTRA_GAME, game);
        intent.putExtra(EXTRA_RULE, rule);
        // Request code 1 is what the caller's onActivityResult receives, paired with the RESULT_OK
        // that submit sets on success.
        activity.startActivityForResult(intent, 1);
    }

    @OnClick({R.id.btnGetQQ, R.id.btnHelp, R.id.tvSubmit})
    public void OnClick(View v) {
        // All three buttons return early whenever FastClickUtils.isFastClick reports true.
        if (FastClickUtils.isFastClick()) return;
        switch (v.getId()) {
            case R.id.btnGetQQ:
                loadQq();
                break;
            case R.id.btnHelp:
                showQqTip(false);
                break;
            case R.id.tvSubmit:
                submit();
                break;
        }
    }

    public final void loadQq() {
        // Fetches the extended user profile to fill the QQ field. A missing profile or an empty QQ
        // opens the tip dialog with a button to the profile screen, and a request error opens the
        // plain tip without that button.
        HttpApi.getInstance().loadUserInfoEx(selfActivity, new ResponseListener<JBeanUserEx>() {
            @Override
            public void onOk(JBeanUserEx bean) {
                BeanUserEx u = bean.getData();
                if (u == null) {
                    showQqTip(true);
                    return;
                }

                String qq = u.getQq();
                if (isEmptyText(qq)) {
                    showQqTip(true);
                    return;
                }

                inputQQ.setText(qq);
            }

            @Override
            public void onNg(int errCode, String errMsg) {
                new GetQQTipDialog(selfActivity).show();
            }

        });
    }

    public final void showServerPanel() {
        // The panel is built once and reused, and its listener writes the chosen server into
        // inputServer.
        if (serverPanel == null) {
            serverPanel = new SelectServerPanel(selfActivity);
            serverPanel.setData(null);
            serverPanel.setOnSelectedServerListener(new SelectServerPanel.OnSelectedServerListener() {
                @Override
                public void onServerSelected(String server) {
                    inputServer.setText(server);
                }
            });
        }
        // The soft keyboard is hidden before the panel is shown.
        IMUtils.hideSoftInputFromView(selfActivity, getWindow().getDecorView());
        serverPanel.show();
    }

    public final void showQqTip(boolean isConfig) {
        GetQQTipDialog dialog = new GetQQTipDialog(selfActivity);
        // Only with true does the dialog get the orange set-up button that opens
        // MyProfileActivity; with false it keeps the dialog's own default button.
        if (isConfig) {
            dialog.setButtonText(getString(R.string.set_up2))
                    .setButtonTextColor(getResources().getColor(R.color.orange_normal))
                    .setOnButtonClickListener(new GetQQTipDialog.OnButtonClickListener() {
                @Override
                public void onButtonClick(View view) {
                    ActivityUtils.startActivity(selfActivity, MyProfileActivity.class);
                }
            });
        }
        dialog.show();
    }

    public final void submit() {
        String account = inputAccount.getText().trim();
        String game = inputGame.getText().trim();
        String server = inputServer.getText().trim();
        String roleName = inputRoleName.getText().trim();
        String roleId = inputRoleId.getText().trim();
        String qq = inputQQ.getText().trim();
        // Fields are checked in screen order, and only the first empty one gets an error and
        // focus. For example, a blank server and a blank role name mark only the server. Role id
        // is never checked, so it may be sent empty.
        if (TextUtils.isEmpty(account)) {
            inputAccount.setError(getString(R.string.please_enter_the_transit_account));
            inputAccount.setFocus();
            return;
        }

        if (TextUtils.isEmpty(game)) {
            inputGame.setError(getString(R.string.please_enter_a_tour_game));
            inputGame.setFocus();
            return;
        }

        if (TextUtils.isEmpty(server)) {
            inputServer.setError(getString(R.string.please_enter_the_transfer_in_zone_service));
            inputServer.setFocus();
            return;
        }

        if (TextUtils.isEmpty(roleName)) {
            inputRoleName.setError(getString(R.string.please_enter_the_transfer_in_role_name));
            inputRoleName.setFocus();
            return;
        }

        if (TextUtils.isEmpty(qq)) {
            inputQQ.setError(getString(R.string.please_enter_qq_number));
            inputQQ.setFocus();
            return;
        }

        // Both callbacks dismiss the progress dialog, so it is closed whichever way the request
        // ends.
        ProgressDialogUtils.show(selfActivity);
        // ruleId is null when the screen was opened without a rule.
        HttpApi.getInstance().submitZhuanyouOrder(selfActivity,
                this.game.getId(), server, roleName, roleId, ruleId, qq,
                new ResponseListener<JBeanBase>() {
                    @Override
                    public void onNg(int errCode, String errMsg) {
                        ProgressDialogUtils.dismiss();
                    }

                    @Override
                    public void onOk(JBeanBase bean) {
                        ProgressDialogUtils.dismiss();
                        // The result is set before the dialog, so it is already in place when the
                        // dialog finishes the activity.
                        setResult(Activity.RESULT_OK, null);

                        // The server's message is shown when it is present; otherwise the local
                        // submitted text is used.
                        String msg = bean.getMsg();
                        //弹窗
                        AlertDialogUtils.showDialogThenFinish(selfActivity,
                                null,
                                isEmptyText(msg) ? getString(R.string.transit_application_submitted) : msg);
                    }
                });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_trans_form_game_apply_for;
    }

    @Override
    public void initData2() {
        Intent intent = getIntent();
        if (null != intent) {
            game = (BeanGame) intent.getSerializableExtra(EXTRA_GAME);
            rule = (JBeanZhuanyouRule.DataBean.ListBean) intent.getSerializableExtra(EXTRA_RULE);
            if (rule != null) {
                ruleId = String.valueOf(rule.getId());
            }
        }
    }

    @Override
    public void initSupportToolbar(Toolbar toolbar) {
        toolbar.setTitle(R.string.fill_in_travel_information);
        super.initSupportToolbar(toolbar);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        initView();
    }

    /**
     * 初始化View
     */
    public final void initView() {
        // Account and game come from the logged-in user and the passed game rather than from
        // typing; the server, role and QQ fields stay editable.
        inputAccount.setEditable(false);
        inputGame.setEditable(false);
        if (game != null) {
            String gameTitle = game.getTitle();
            inputGame.setText(gameTitle == null ? "" : gameTitle);
        }
        BeanUser user = UserMagic.getInstance().getCurrentUser();
        if (user != null) {
            String username = user.getUsername();
            inputAccount.setText(username == null ? "" : username);
        }

        if (rule != null) {
            String tips = rule.getContent();
            tvTips.setText(tips == null ? "" : tips);
        }
    }

    @Override
    public void onBackPressed() {
        // Back closes an open server panel first, and only a second back leaves the screen.
        if (serverPanel != null && serverPanel.isShown()) {
            serverPanel.hide();
            return;
        }
        super.onBackPressed();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The customer-service icon is added only when the channel check returns false; otherwise
        // just the base menu is built.
        if (!MjUtils.isCps2363Channel(selfActivity)) {
            getMenuInflater().inflate(R.menu.menu_fanli, menu);
            TextActionProvider actionProvider = (TextActionProvider) MenuItemCompat
                    .getActionProvider(menu.findItem(R.id.action_guide));
            actionProvider.setText("");
            actionProvider.setIconRes(R.mipmap.ic_service);
            actionProvider.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    if (FastClickUtils.isFastClick()) {
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        return;
                    }
                    ServiceCenterActivity.start(selfActivity);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
        return super.onCreateOptionsMenu(menu);
    }

}
