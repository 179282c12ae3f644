/*
 * initData2 reads the checked application from the extra. init checks it and builds the form in
 * code inside flContainer. submit() validates the fields and sends them with the stored data
 * through HttpApi.submitRebate. On success it shows the answer, opens the user's rebates and
 * closes; on failure the form stays open.
 */
package com.a3733.gamebox.ui.fanli;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.melsavio.libraries.util.DisplayUtils;
import cn.melsavio.libraries.util.ProgressDialogUtils;
import cn.melsavio.libraries.util.ToastUtils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.api.HttpApi;
import com.a3733.gamebox.api.ResponseListener;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.JBeanBase;
import com.a3733.gamebox.bean.JBeanFanli;
import com.a3733.gamebox.ui.BaseActivity;

/**
 * Second step of a rebate application: the game, pay date and amount checked by
 * CheckRebateActivity are shown, the player adds the server, role name, role id and a remark,
 * and the whole is sent to api/rebate/submit. A sent application opens the user's rebates.
 */
public class SubmitRebateActivity extends BaseActivity {

    /**
     * Read from the extra in initData2. It is null if the extra is missing, which init turns into
     * a close.
     */
    public JBeanFanli.BeanFanli fanli;
    public EditText etServer;
    public EditText etRoleName;
    public EditText etRoleId;
    public EditText etRemark;

    public static void start(Activity activity, JBeanFanli.BeanFanli fanli) {
        Intent intent = new Intent(activity, SubmitRebateActivity.class);
        // This uses the same key CheckRebateActivity uses, so the checked data arrives unchanged.
        intent.putExtra(CheckRebateActivity.ITEM_FANLI_KEY, fanli);
        activity.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_ys_gift_vest_message;
    }

    @Override
    public void initData2() {
        fanli = (JBeanFanli.BeanFanli) getIntent().getSerializableExtra(CheckRebateActivity.ITEM_FANLI_KEY);
    }

    @Override
    public void initToolbar() {
        super.initToolbar();
        setTitleText(getString(R.string.rebate_application));
        setupStatusBar();
    }

    @Override
    public void init() {
        // The game is needed for both the title line and the ids sent, so without it the screen
        // closes with a notice.
        if (fanli == null || fanli.getGame() == null) {
            ToastUtils.show(selfActivity, getString(R.string.rebate_information_cannot_be_blank));
            finish();
            return;
        }
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        // 16 dp is converted to pixels so the margin matches on every screen density.
        int padding = DisplayUtils.dpToPx(16);
        layout.setPadding(padding, padding, padding, padding);

        TextView tvInfo = new TextView(this);
        // The info block has one line each for title and pay date, plus the amount only if it is
        // non-empty. An empty amount gives two lines.
        tvInfo.setText(fanli.getGame().getTitle() + "\n" + fanli.getPayDate()
                + (TextUtils.isEmpty(fanli.getSum()) ? "" : "\n" + fanli.getSum()));
        layout.addView(tvInfo);
        // The fields appear in the order they are added.
        etServer = addInput(layout, getString(R.string.please_enter_regional_service));
        etRoleName = addInput(layout, "请输入角色名");
        etRoleId = addInput(layout, "请输入角色ID");
        etRemark = addInput(layout, "备注（选填）");
        Button btnSubmit = new Button(this);
        btnSubmit.setText(R.string.rebate_application);
        btnSubmit.setOnClickListener(v -> submit());
        layout.addView(btnSubmit);
        ((FrameLayout) findViewById(R.id.flContainer)).addView(layout);
    }

    public final EditText addInput(LinearLayout layout, CharSequence hint) {
        EditText editText = new EditText(this);
        editText.setHint(hint);
        layout.addView(editText);
        return editText;
    }

    public final void submit() {
        String server = getTextValue(etServer);
        String roleName = getTextValue(etRoleName);
        String roleId = getTextValue(etRoleId);
        // Only server and role name are required, checked in that order. Role id and remark may be
        // sent empty.
        if (isEmptyText(server)) {
            etServer.setError(getString(R.string.please_enter_regional_service));
            etServer.requestFocus();
            return;
        }
        if (isEmptyText(roleName)) {
            // The error text reuses the field's own hint.
            etRoleName.setError(etRoleName.getHint());
            etRoleName.requestFocus();
            return;
        }
        BeanGame game = fanli.getGame();
        // Installed SDK games (view type 13) have no game id; the app id stands for them.
        String gameId = game.getViewType() == 13 ? null : game.getId();
        ProgressDialogUtils.show(selfActivity);
        // The app id is sent as text, and a missing sub-account id is sent as an empty string.
        HttpApi.getInstance().submitRebate(selfActivity, gameId, game.getAppId() + "",
                fanli.getXhId() == null ? "" : fanli.getXhId(), fanli.getPayDate(),
                server, roleName, roleId, fanli.getContact(), getTextValue(etRemark),
                new ResponseListener<JBeanBase>() {
                    @Override
                    public void onOk(JBeanBase bean) {
                        ProgressDialogUtils.dismiss();
                        ToastUtils.show(selfActivity, bean.getMsg());
                        // After a successful send, the user's rebate list opens and this form
                        // closes, so it cannot be sent twice from here.
                        MyFanliActivity.start(selfActivity);
                        finish();
                    }

                    @Override
                    public void onNg(int code, String msg) {
                        // On failure only the progress dialog is dismissed; the entered values
                        // stay for another try.
                        ProgressDialogUtils.dismiss();
                    }
                });
    }
}
