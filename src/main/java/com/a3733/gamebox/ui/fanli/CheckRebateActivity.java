/*
 * Collects a rebate application for one game: the screen shows the game, the logged-in username, a
 * pay date from the last seven days, a chosen sub-account and a QQ contact, then hands the filled
 * request to SubmitRebateActivity. The request lives in the fanli field, which initData2 builds
 * from a passed rebate record or from a bare game. Every picker result writes into fanli, and
 * refreshViews then redraws the form from it. Picking a date, or calling refreshViews with a date
 * already set, asks the server for that day's paid sum, and that sum enables or disables the
 * submit button. While that query is pending, the submitting flag makes submit do nothing.
 */
package com.a3733.gamebox.ui.fanli;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.InputType;
import android.view.Menu;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.view.MenuItemCompat;

import butterknife.BindView;
import butterknife.OnClick;

import cn.melsavio.libraries.util.ActivityUtils;
import cn.melsavio.libraries.util.FastClickUtils;
import cn.melsavio.libraries.util.ProgressDialogUtils;
import cn.melsavio.libraries.util.ToastUtils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.api.HttpApi;
import com.a3733.gamebox.api.ResponseListener;
import com.a3733.gamebox.bean.BeanConfigKefu;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.BeanUserEx;
import com.a3733.gamebox.bean.JBeanDayPay;
import com.a3733.gamebox.bean.JBeanFanli;
import com.a3733.gamebox.bean.JBeanUserEx;
import com.a3733.gamebox.bean.JBeanXiaoHaoAllPlayer;
import com.a3733.gamebox.magic.ConfigsMagic;
import com.a3733.gamebox.magic.UserMagic;
import com.a3733.gamebox.ui.BaseActivity;
import com.a3733.gamebox.ui.account.LoginActivity;
import com.a3733.gamebox.ui.account.MyProfileActivity;
import com.a3733.gamebox.ui.etc.ServiceCenterActivity;
import com.a3733.gamebox.ui.xiaohao.XiaoHaoAllPayerChooseAccountActivity;
import com.a3733.gamebox.util.MjUtils;
import com.a3733.gamebox.util.ViewUtil;
import com.a3733.gamebox.widget.InputLayout;
import com.a3733.gamebox.widget.RadiusTextView;
import com.a3733.gamebox.widget.TextActionProvider;
import com.a3733.gamebox.widget.dialog.DatePickerDialog;
import com.a3733.gamebox.widget.dialog.GetQQTipDialog;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

/**
 * 游戏返利申请
 */

public class CheckRebateActivity extends BaseActivity implements DatePickerDialog.OnDatePickerListener {

    @BindView(R.id.tvService)
    TextView tvService;
    @BindView(R.id.inputGame)
    InputLayout inputGame;
    @BindView(R.id.inputAccount)
    InputLayout inputAccount;
    @BindView(R.id.inputTime)
    InputLayout inputTime;
    @BindView(R.id.inputQQ)
    InputLayout inputQQ;
    @BindView(R.id.tvAmount)
    TextView tvAmount;
    @BindView(R.id.tvFanliContent)
    TextView tvFanliContent;
    @BindView(R.id.btnSubmit)
    RadiusTextView btnSubmit;
    @BindView(R.id.tvTip)
    TextView tvTip;
    @BindView(R.id.btnGetQQ)
    TextView btnGetQQ;
    @BindView(R.id.btnHelp)
    TextView btnHelp;
    @BindView(R.id.inputGameXiaoHao)
    InputLayout inputGameXiaoHao;

    /**
     * Shared request model: filled from the launching intent, updated by the game, sub-account,
     * date and contact inputs, and passed whole to the submit screen. refreshViews, submitRebate,
     * loadPayAmount and onActivityResult dereference it without a null check, so it must be set
     * before initView runs.
     */
    public JBeanFanli.BeanFanli fanli;
    /**
     * Created on the first date tap and reused afterwards, so the allowed range stays as computed
     * at that first tap.
     */
    public DatePickerDialog datePickerDialog;

    /**
     * Intent extra key for a full rebate record; a bare game travels under the key "item" instead.
     */
    public static final String ITEM_FANLI_KEY = "item_fanli";

    /**
     * Entry point from a game. Users who are not logged in are sent to login instead, and a null
     * game only shows a toast, so this path never opens the screen without a game.
     */
    public static void start(Activity activity, BeanGame itemGame) {
        if (!UserMagic.getInstance().isLoggedIn()) {
            LoginActivity.start(activity);
            return;
        }

        if (itemGame == null) {
            ToastUtils.show(activity, activity.getString(R.string.please_select_a_rebate_game));
            return;
        }

        Intent intent = new Intent(activity, CheckRebateActivity.class);
        intent.putExtra("item", itemGame);
        activity.startActivity(intent);
    }

    /**
     * Entry point from an existing rebate record, with the same login and null guards; the record
     * is serialized into the intent and read back in initData2.
     */
    public static void start(Activity activity, JBeanFanli.BeanFanli mBeanFanli) {
        if (!UserMagic.getInstance().isLoggedIn()) {
            LoginActivity.start(activity);
            return;
        }

        if (mBeanFanli == null) {
            ToastUtils.show(activity, activity.getString(R.string.rebate_information_cannot_be_blank));
            return;
        }

        Intent intent = new Intent(activity, CheckRebateActivity.class);
        intent.putExtra(ITEM_FANLI_KEY, mBeanFanli);
        activity.startActivity(intent);

    }

    /**
     * Builds fanli, preferring the full rebate extra. With only a game extra, a fresh record is
     * created around that game; with neither, the activity shows a toast and finishes.
     */
    @Override
    public void initData2() {
        Intent intent = getIntent();
        if (intent != null) {
            fanli = (JBeanFanli.BeanFanli) intent.getSerializableExtra(ITEM_FANLI_KEY);
            if (fanli == null) {
                BeanGame beanGame = (BeanGame) getIntent().getSerializableExtra("item");
                if (beanGame != null) {
                    fanli = new JBeanFanli.BeanFanli();
                    fanli.setGame(beanGame);
                } else {
                    ToastUtils.show(selfActivity, getString(R.string.rebate_game_cannot_be_empty));
                    finish();
                }
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_check_rebate;
    }

    @Override
    public void initSupportToolbar(Toolbar toolbar) {
        toolbar.setTitle(R.string.rebate_application);
        super.initSupportToolbar(toolbar);
    }

    /**
     * Fills the static texts and appends the support QQ from the cached config to the tip when one
     * is configured. It restricts the contact field to digits, then draws the form from fanli.
     */
    public final void initView() {
        tvService.setText(R.string.please_fill_in_the_information_accurately);
        BeanConfigKefu kefu = ConfigsMagic.getInstance().getKefu();
        if (kefu != null) {
            tvTip.append(kefu.getQq());
        }
        inputQQ.setInputType(InputType.TYPE_CLASS_NUMBER);

        refreshViews();
    }

    /**
     * Redraws every field from fanli and the current login; if the user is no longer logged in,
     * the screen closes instead.
     */
    public final void refreshViews() {
        if (!UserMagic.getInstance().isLoggedIn()) {
            finish();
            return;
        }
        if (fanli.getGame() != null) {
            inputGame.setText(fanli.getGame().getTitle());
        }

        // A record in state 4 keeps its game: the arrow is hidden and taps on the game field are
        // disabled.
        if (fanli.getState() == 4){
            inputGame.setShowArrow(false);
            inputGame.setClickable(false);
        }
        inputGame.setEditable(false);
        inputAccount.setText(UserMagic.getInstance().getUsername());
        inputAccount.setEditable(false);
        inputTime.setEditable(false);
        if (!isEmptyText(fanli.getPayDate())) {
            inputTime.setText(fanli.getPayDate());
        }
        inputQQ.setText(fanli.getContact());

        // Shows the amount carried by the record; for example, 30 becomes the recharge label
        // followed by "30" and the yuan text, with that part highlighted in red. Zero hides the
        // line.
        if (fanli.getAmount() != 0) {
            tvAmount.setVisibility(View.VISIBLE);
            String yn = fanli.getAmount() + getString(R.string.yuan);
            String amountTipText = getString(R.string.recharge_amount) + yn;
            ViewUtil.setHighlightText(tvAmount, amountTipText, yn, R.color.color_f00000);
        } else {
            tvAmount.setVisibility(View.GONE);
        }

        if (!isEmptyText(fanli.getRebateContent())) {
            tvFanliContent.setVisibility(View.VISIBLE);
            tvFanliContent.setText(Html.fromHtml(fanli.getRebateContent()));
        } else {
            tvFanliContent.setVisibility(View.GONE);
        }

        // When a pay date is already filled, the server's figures replace the record's amount and
        // rebate text set above.
        String payDate = inputTime.getText();
        if (!isEmptyText(payDate)) {
            loadPayAmount(payDate);
        }
    }

    @OnClick({R.id.inputGame, R.id.inputTime, R.id.btnSubmit, R.id.btnGetQQ, R.id.btnHelp, R.id.tvFanliContent,
            R.id.inputGameXiaoHao})
    public void onCLick(View view) {
        // Drops taps that come too soon after the previous one, on top of the binding's own
        // debouncing.
        if (FastClickUtils.isFastClick()) return;
        switch (view.getId()) {
            case R.id.inputGame:
                // The game chooser, the guide and the sub-account chooser all use
                // REQUEST_CODE_GAME; onActivityResult tells the results apart by result code and
                // extra key.
                ActivityUtils.startActivityForResult(selfActivity, ChooseGameActivity.class, REQUEST_CODE_GAME);
                break;
            case R.id.inputTime:
                if (datePickerDialog == null) {
                    datePickerDialog = new DatePickerDialog(selfActivity);
                    long currDate = System.currentTimeMillis();
                    datePickerDialog.setMaxDate(currDate);
                    // 7 * 24 * 60 * 60 is 604800, and the long factor makes the product 604800000
                    // ms without int overflow, so only the last seven days can be picked.
                    datePickerDialog.setMinDate(currDate - 7 * 24 * 60 * 60 * 1000L); // 最近7天
                    datePickerDialog.setOnDatePickerListener(this);
                }
                datePickerDialog.show();
                break;
            case R.id.btnSubmit:
                submitRebate();
                break;
            case R.id.btnGetQQ:
                loadQq();
                break;
            case R.id.btnHelp:
                showQQTipDialog(false);
                break;
            case R.id.tvFanliContent:
                FanliGuideActivity.start(selfActivity, REQUEST_CODE_GAME);
                break;
            case R.id.inputGameXiaoHao:
                if (fanli != null) {
                    XiaoHaoAllPayerChooseAccountActivity.startByFanLi(selfActivity, fanli, REQUEST_CODE_GAME);
                }
                break;
        }
    }

    public static final int REQUEST_CODE_GAME = 0x01;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initView();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A game came back. If its title differs from the one shown, the chosen sub-account is
        // cleared from the field, from xiaoHaoId and from fanli, because it was picked under the
        // previous game.
        if (requestCode == REQUEST_CODE_GAME && resultCode == RESULT_OK && data != null) {
            BeanGame beanGame = (BeanGame) data.getSerializableExtra("item");
            if (beanGame != null) {
                if (!beanGame.getTitle().equals(inputGame.getText())) {
                    inputGameXiaoHao.setText("");
                    xiaoHaoId = null;
                    fanli.setXhId(null);
                }
                fanli.setGame(beanGame);
                refreshViews();
            }
        }

        // Result code 3 carries a chosen sub-account. Its id is kept in xiaoHaoId for the pay
        // query and in fanli for submission, and refreshViews re-runs the pay query when a date is
        // set.
        if (requestCode == REQUEST_CODE_GAME && resultCode == 3 && data != null) {
            JBeanXiaoHaoAllPlayer.DataBean.XiaoHaoAllPlayerList xiaoHaoAllPlayerList = (JBeanXiaoHaoAllPlayer.DataBean.XiaoHaoAllPlayerList) data.getSerializableExtra("all_player_account_bean");
            if (xiaoHaoAllPlayerList != null) {
                String text = xiaoHaoAllPlayerList.getNickname();
                xiaoHaoId = String.valueOf(xiaoHaoAllPlayerList.getId());
                fanli.setXiaoHaoNickName(text);
                fanli.setXhId(xiaoHaoId);
                inputGameXiaoHao.setText(text);
                refreshViews();
            }
        }
    }

    @Override
    public void onDatePick(Dialog dialog, int year, int month, int day) {
        // Pads the month to two digits and appends the day as given; for example, month 5 and day
        // 7 give "-05-7" after the year. The pay query then runs for that day.
        String payTime = year + "-" + (month < 10 ? "0" + month : month) + "-" + day;
        inputTime.setText(payTime);
        loadPayAmount(payTime);
    }

    /**
     * True from the start of a pay-amount query until either of its callbacks runs; while it is
     * true, submitRebate ignores taps.
     */
    public boolean submitting;

    /**
     * Checks date, sub-account and contact in that order and stops at the first one missing. Only
     * the contact field gets focus and an inline error; the others show a toast. It then copies
     * the date and contact into fanli and opens the submit screen, so nothing is sent to the
     * server from here.
     */
    public final void submitRebate() {
        String payDate = inputTime.getText();
        if (isEmptyText(payDate)) {
            ToastUtils.show(selfActivity, getString(R.string.please_select_a_date));
            return;
        }

        if (isEmptyText(inputGameXiaoHao.getText())) {
            ToastUtils.show(selfActivity, getString(R.string.please_select_a_trumpet));
            return;
        }

        String qq = inputQQ.getText();
        if (isEmptyText(qq)) {
            inputQQ.setFocus();
            inputQQ.setError(getString(R.string.please_enter_qq_number));
            return;
        }

        if (submitting) {
            return;
        }
        fanli.setPayDate(payDate);
        fanli.setContact(qq);
        SubmitRebateActivity.start(selfActivity, fanli);
    }

    /**
     * Asks the server for the sum paid on payDate for the current game and selected sub-account;
     * fanli.getGame() must be non-null here.
     */
    public final void loadPayAmount(String payDate) {
        BeanGame game = fanli.getGame();

        submitting = true;

        // For view type 13 no game id is sent, so the app id alone identifies the game.
        String gameId = game.getViewType() == 13 ? null : game.getId();

        // The app id is sent as text through string concatenation, and a missing sub-account is
        // sent as an empty string.
        HttpApi.getInstance().getDayPay(selfActivity, gameId, game.getAppId() + "",
                xiaoHaoId == null ? "" : xiaoHaoId,
                payDate, new ResponseListener<JBeanDayPay>() {
                    @Override
                    public void onOk(JBeanDayPay response) {
                        submitting = false;
                        JBeanDayPay.DataBean dayPay = response.getData();
                        if (dayPay != null) {
                            String sum = dayPay.getSum();
                            // Submit is enabled only when the server reports a non-empty sum; the
                            // sum is also stored in fanli for the submit screen.
                            btnSubmit.setEnabled(!isEmptyText(sum));

                            tvAmount.setVisibility(View.VISIBLE);

                            String amountTipText = getString(R.string.recharge_amount) + sum;
                            ViewUtil.setHighlightText(tvAmount, amountTipText, sum, R.color.color_f00000);

                            String rebateContent = dayPay.getRebateContent();

                            fanli.setSum(sum);

                            if (isEmptyText(rebateContent)) {
                                tvFanliContent.setVisibility(View.GONE);
                            } else {
                                tvFanliContent.setVisibility(View.VISIBLE);
                                tvFanliContent.setText(Html.fromHtml(dayPay.getRebateContent()));
                            }
                        } else {
                            // No data is handled as no payment that day: the sum is cleared,
                            // submit is disabled, and the amount line is reset to 0 yuan and
                            // hidden.
                            fanli.setSum(null);

                            tvFanliContent.setVisibility(View.GONE);

                            btnSubmit.setEnabled(false);

                            tvAmount.setVisibility(View.GONE);

                            String yn = "0" + getString(R.string.yuan);
                            String amountTipText = getString(R.string.recharge_amount) + yn;
                            ViewUtil.setHighlightText(tvAmount, amountTipText, yn, R.color.color_f00000);
                        }

                    }

                    @Override
                    public void onNg(int code, String msg) {
                        // A failed query is handled like an empty day. The flag is cleared, so
                        // picking the date again starts a new query.
                        submitting = false;
                        btnSubmit.setEnabled(false);

                        String yn = "0" + getString(R.string.yuan);
                        String amountTipText = getString(R.string.recharge_amount) + yn;
                        ViewUtil.setHighlightText(tvAmount, amountTipText, yn, R.color.color_f00000);

                        tvFanliContent.setVisibility(View.GONE);
                        tvAmount.setVisibility(View.GONE);

                        fanli.setSum(null);
                    }
                });
    }

    /**
     * Fills the contact field from the user's profile QQ while a progress dialog shows. An empty
     * or missing QQ opens the tip dialog with a button to the profile screen; a failed request
     * opens the tip dialog without that button.
     */
    public final void loadQq() {
        ProgressDialogUtils.show(selfActivity);
        HttpApi.getInstance().loadUserInfoEx(selfActivity, new ResponseListener<JBeanUserEx>() {
            @Override
            public void onOk(JBeanUserEx response) {
                ProgressDialogUtils.dismiss();
                BeanUserEx userEx = response.getData();
                if (userEx != null) {
                    String userQq = userEx.getQq();
                    if (isEmptyText(userQq)) {
                        showQQTipDialog(true);
                    } else {
                        inputQQ.setText(userQq);
                    }
                } else {
                    showQQTipDialog(true);
                }
            }

            @Override
            public void onNg(int code, String msg) {
                ProgressDialogUtils.dismiss();
                new GetQQTipDialog(selfActivity)
                        .show();
            }
        });
    }

    /**
     * With isSet, the dialog's button is relabelled, recoloured and opens the profile screen;
     * otherwise the dialog keeps its default button.
     */
    public final void showQQTipDialog(boolean isSet) {
        GetQQTipDialog getQQTipDialog = new GetQQTipDialog(selfActivity);
        if (isSet) {
            getQQTipDialog.setButtonText(getString(R.string.set_up2))
                    .setButtonTextColor(getResources().getColor(R.color.orange_normal))
                    .setOnButtonClickListener(new GetQQTipDialog.OnButtonClickListener() {
                        @Override
                        public void onButtonClick(View view) {
                            ActivityUtils.startActivity(selfActivity, MyProfileActivity.class);
                        }
                    });
        }

        getQQTipDialog.show();
    }

    /**
     * Id of the sub-account chosen for the current game, or null when none is chosen; cleared when
     * a different game is picked.
     */
    public String xiaoHaoId;

    // 非特定渠道时在菜单中显示客服入口
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        if (!MjUtils.isCps2363Channel(selfActivity)) {
            getMenuInflater().inflate(R.menu.menu_fanli, menu);
            // The cast relies on action_guide in menu_fanli using a TextActionProvider; the item
            // shows only the service icon, with empty text.
            TextActionProvider provider = (TextActionProvider) MenuItemCompat.getActionProvider(menu.findItem(R.id.action_guide));
            provider.setText("");
            provider.setIconRes(R.mipmap.ic_service);
            provider.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View view) {
                    if (!FastClickUtils.isFastClick()) {
                        ServiceCenterActivity.start(selfActivity);
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });
        }
        return super.onCreateOptionsMenu(menu);
    }
}
