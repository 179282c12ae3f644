/*
 * Runs the screen where a user picks a game, picks one of their xiaohao for it, and enters area,
 * role name and a selling price before moving on to AccountSaleSecActivity. Game and xiaohao
 * arrive either as launch extras through start() or as results from the chooser screens, and
 * setGame and setXiaohao keep the shared fields and the views in step. loadTradeIndex fetches
 * server trade settings into data; these settings, with the xiaohao's paySumBean, drive the price
 * hint, the live after-fee tip and the minimum price check in submit. A change of game clears the
 * xiaohao state, and a change of xiaohao clears the price.
 */
package com.a3733.gamebox.ui.xiaohao;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import cn.melsavio.libraries.glide.GlideUtils;
import cn.melsavio.libraries.util.ActivityUtils;
import cn.melsavio.libraries.util.DisplayUtils;
import cn.melsavio.libraries.util.FastClickUtils;
import cn.melsavio.libraries.util.ToastUtils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.api.HttpApi;
import com.a3733.gamebox.api.ResponseListener;
import com.a3733.gamebox.bean.BeanPlatform;
import com.a3733.gamebox.bean.JBeanAccountSaleChooseGameList;
import com.a3733.gamebox.bean.JBeanAccountSaleChooseXiaohaoList;
import com.a3733.gamebox.bean.JBeanXiaoHaoPaySum;
import com.a3733.gamebox.bean.JBeanXiaoHaoTradeIndex;
import com.a3733.gamebox.magic.UserMagic;
import com.a3733.gamebox.ui.BaseActivity;
import com.a3733.gamebox.ui.account.LoginActivity;
import com.a3733.gamebox.util.MathUtils;
import com.a3733.gamebox.util.Navigation;
import com.a3733.gamebox.util.WidgetUtil;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.text.NumberFormat;
import java.util.List;

/**
 * 小号出售首页
 */
public class AccountSaleIndexActivity extends BaseActivity implements TextWatcher {

    /**
     * Extra keys read from the launch intent and from the chooser results; GAME_BEAN and
     * XIAOHAO_BEAN are only read from result intents.
     */
    public static final String GAME_ID = "game_id";
    public static final String GAME_NAME = "game_name";
    public static final String GAME_ICON = "game_icon";
    public static final String GAME_BEAN = "game_bean";
    public static final String XIAOHAO_ID = "xiaohao_id";
    public static final String XIAOHAO_NICKNAME = "xiaohao_nickname";
    public static final String XIAOHAO_PAY_SUM_BEAN = "xiaohao_pay_sum_bean";
    public static final String XIAOHAO_BEAN = "xiaohao_bean";
    public static final String IS_H5 = "is_h5";
    /**
     * Request codes passed to the chooser screens and matched again in onActivityResult.
     */
    public static final int REQUEST_CHOOSE_GAME = 1;
    public static final int REQUEST_CHOOSE_XIAOHAO = 2;
    /**
     * Static handle to the live screen; it is set in onCreate and cleared in onDestroy.
     */
    public static AccountSaleIndexActivity instance;
    @BindView(R.id.viewStatusBar)
    View viewStatusBar;
    @BindView(R.id.ivGameIcon)
    ImageView ivGameIcon;
    @BindView(R.id.tvGameName)
    TextView tvGameName;
    @BindView(R.id.llPlatformContainer)
    LinearLayout llPlatformContainer;
    @BindView(R.id.tvChooseXiaohao)
    TextView tvChooseXiaohao;
    @BindView(R.id.etRoleName)
    EditText etRoleName;
    @BindView(R.id.etGameArea)
    EditText etGameArea;
    @BindView(R.id.etPrice)
    EditText etPrice;
    @BindView(R.id.tvPriceTips)
    TextView tvPriceTips;
    @BindView(R.id.llRecharge)
    LinearLayout llRecharge;
    @BindView(R.id.tvPaySum)
    TextView tvPaySum;
    @BindView(R.id.llChooseGamePlayFrom)
    LinearLayout llChooseGamePlayFrom;
    @BindView(R.id.tvGamePlatform)
    TextView tvGamePlatform;

    /**
     * Current selection; an empty string means nothing is selected, and isTextEmpty is the test
     * used throughout.
     */
    public String gameId, gameName, gameIcon, xiaohaoId, xiaohaoNickname;
    /**
     * Pay-sum data for the chosen xiaohao; while it is null the price tip, the percentage hint and
     * the minimum price check are all off.
     */
    public JBeanXiaoHaoPaySum.PaySumBean paySumBean;
    public List<BeanPlatform> platforms;
    /**
     * Role platform picked on the play-from screen; submit needs it only while the play-from row
     * is visible.
     */
    public JBeanAccountSaleChooseGameList.PlayFrom playFrom;
    /**
     * Trade settings from loadTradeIndex; this stays null until that call succeeds.
     */
    public JBeanXiaoHaoTradeIndex.DataBean data;

    /**
     * Puts every value into the intent, including empty or null ones. initView then routes them
     * through setGame and setXiaohao, which treat empty ids as no selection.
     */
    public static void start(Context context, String gameId, String gameName, String gameIcon,
                             String xiaohaoId, String xiaohaoNickname, boolean isH5,
                             JBeanXiaoHaoPaySum.PaySumBean paySumBean) {
        Intent intent = new Intent(context, AccountSaleIndexActivity.class);
        intent.putExtra(GAME_ID, gameId);
        intent.putExtra(GAME_NAME, gameName);
        intent.putExtra(GAME_ICON, gameIcon);
        intent.putExtra(XIAOHAO_ID, xiaohaoId);
        intent.putExtra(XIAOHAO_NICKNAME, xiaohaoNickname);
        intent.putExtra(XIAOHAO_PAY_SUM_BEAN, paySumBean);
        intent.putExtra(IS_H5, isH5);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_account_sale_index;
    }

    @Override
    public void initData2() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityUtils.setStatusBarDarkMode(selfActivity, true);
        // Overwritten by each new instance; onDestroy clears it only when it still points here, so
        // an older screen closing does not wipe a newer one's handle.
        instance = this;
        // When the status bar is immersive, the placeholder view is stretched to the real status
        // bar height so the content starts below it.
        if (statusBarImmersive) {
            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) viewStatusBar.getLayoutParams();
            if (lp != null) {
                lp.height = DisplayUtils.getStatusBarHeight(getResources());
            }
            viewStatusBar.setLayoutParams(lp);
        }
        // initView runs before the request, so the launch-time xiaohao and paySumBean are already
        // set when onOk builds the percentage hint.
        initView();
        loadTradeIndex();
    }

    @Override
    public void onDestroy() {
        if (instance == this) {
            instance = null;
        }
        super.onDestroy();
    }

    @Override
    public void initSupportToolbar(Toolbar toolbar) {
        toolbar.setTitle("");
        ((TextView)toolbar.findViewById(R.id.tvTitle)).setText(getString(R.string.account_transaction));
        super.initSupportToolbar(toolbar);
    }

    /**
     * On success, clears the price and sets the server's hint. When a pay sum is known and the
     * percentage is positive, it replaces that hint with the computed floor: for a pay sum of 200
     * at 30, 200 * 30 = 6000 is divided by 100 with scale 0. On failure nothing changes and data
     * stays null.
     */
    public final void loadTradeIndex() {
        HttpApi.getInstance().loadTradeIndex(selfActivity, new ResponseListener<JBeanXiaoHaoTradeIndex>() {
            @Override
            public void onOk(JBeanXiaoHaoTradeIndex jBean) {
                data = jBean.getData();
                if (data != null) {
                    etPrice.setText("");
                    etPrice.setHint(data.getTradePriceText());
                    if (paySumBean != null && data.getTradePayPercentage() > 0) {
                        double v = MathUtils.divideDouble(paySumBean.getPaySum() * data.getTradePayPercentage(), 100.0, 0);
                        etPrice.setHint(String.format(getString(R.string.sell_xiao_hao_price_hint), String.valueOf(v)));
                    }
                }
            }

            @Override
            public void onNg(int errorCode, String message) {

            }
        });
    }

    public final void initView() {
        // Returning true consumes the touch, so the price field cannot be edited until a xiaohao
        // is chosen; after that the touch goes on normally.
        etPrice.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (isTextEmpty(xiaohaoId)) {
                    ToastUtils.show(AccountSaleIndexActivity.this.selfActivity,
                            getString(R.string.please_select_a_small_size_first));
                    return true;
                }
                return false;
            }
        });
        // The activity itself is the watcher, so every price edit goes to onTextChanged, including
        // the clears done in code.
        etPrice.addTextChangedListener(this);
        Intent intent = getIntent();
        setGame(intent.getStringExtra(GAME_ID), intent.getStringExtra(GAME_NAME),
                intent.getStringExtra(GAME_ICON), intent.getBooleanExtra(IS_H5, false));
        // The launch intent passes no platform list, so the platform icons stay hidden until a
        // xiaohao comes back from the chooser.
        setXiaohao(intent.getStringExtra(XIAOHAO_ID), intent.getStringExtra(XIAOHAO_NICKNAME),
                (JBeanXiaoHaoPaySum.PaySumBean) intent.getSerializableExtra(XIAOHAO_PAY_SUM_BEAN),
                null);
    }

    /**
     * Returns the xiaohao part of the form to its empty state and restores the server's generic
     * price hint when trade settings are loaded. Clearing the price also hides the tip through
     * onTextChanged.
     */
    public final void resetXiaohaoFields() {
        this.xiaohaoId = xiaohaoNickname = "";
        this.paySumBean = null;
        this.platforms = null;
        tvChooseXiaohao.setText("");
        tvChooseXiaohao.setHint(R.string.please_select_the_small_size_of_the_transaction);
        llPlatformContainer.setVisibility(View.GONE);
        llRecharge.setVisibility(View.GONE);
        etPrice.setText("");
        if (data != null) {
            etPrice.setHint(data.getTradePriceText());
        }
    }

    /**
     * An empty id resets the xiaohao state. Otherwise each optional part is applied or cleared on
     * its own: nickname, platform icons, and the pay-sum row with its hint. A missing part never
     * keeps the old value.
     */
    public final void setXiaohao(String xiaohaoId, String xiaohaoNickname,
                            JBeanXiaoHaoPaySum.PaySumBean paySumBean, List<BeanPlatform> platforms) {
        if (!isTextEmpty(xiaohaoId)) {
            // The price is cleared only when the id really changes; passing the same xiaohao again
            // keeps what the user typed.
            if (!xiaohaoId.equals(this.xiaohaoId)) {
                etPrice.setText("");
            }
            this.xiaohaoId = xiaohaoId;
            if (!isTextEmpty(xiaohaoNickname)) {
                this.xiaohaoNickname = xiaohaoNickname;
                tvChooseXiaohao.setText(xiaohaoNickname);
                tvChooseXiaohao.setHint("");
            } else {
                this.xiaohaoNickname = "";
                tvChooseXiaohao.setText("");
                tvChooseXiaohao.setHint(R.string.please_select_the_small_size_of_the_transaction);
            }
            if (platforms != null && !platforms.isEmpty()) {
                this.platforms = platforms;
                llPlatformContainer.setVisibility(View.VISIBLE);
                WidgetUtil.showPlatformIcons(selfActivity, llPlatformContainer, platforms);
            } else {
                this.platforms = null;
                llPlatformContainer.setVisibility(View.GONE);
            }
            if (paySumBean != null) {
                this.paySumBean = paySumBean;
                llRecharge.setVisibility(View.VISIBLE);
                tvPaySum.setText( String.format("%s%s", this.paySumBean.getPaySum(), getString(R.string.yuan)));
                // The percentage hint needs both the pay sum and loaded trade settings. If the
                // settings arrive later, loadTradeIndex builds this hint instead.
                if (data != null && data.getTradePayPercentage() > 0) {
                    double v = MathUtils.divideDouble(this.paySumBean.getPaySum()
                            * data.getTradePayPercentage(), 100.0, 0);
                    etPrice.setHint(String.format(getString(R.string.sell_xiao_hao_price_hint), String.valueOf(v)));
                }
            } else {
                this.paySumBean = null;
                llRecharge.setVisibility(View.GONE);
                if (data != null) {
                    etPrice.setHint(data.getTradePriceText());
                }
            }
        } else {
            resetXiaohaoFields();
        }
    }

    /**
     * A new, different game id clears the xiaohao first, so a xiaohao, pay sum and price picked
     * for the previous game do not carry over. An empty id blanks the game views but leaves the
     * xiaohao state as it is.
     */
    public final void setGame(String gameId, String gameName, String gameIcon, boolean isH5) {
        if (!isTextEmpty(gameId)) {
            if (!gameId.equals(this.gameId)) {
                resetXiaohaoFields();
            }
            this.gameId = gameId;
            if (!isTextEmpty(gameName)) {
                this.gameName = gameName;
                tvGameName.setText(gameName);
                tvGameName.setHint("");
            } else {
                this.gameName = "";
                tvGameName.setText("");
                tvGameName.setHint(R.string.please_select_the_game_for_the_transaction);
            }
            if (!isTextEmpty(gameIcon)) {
                this.gameIcon = gameIcon;
                ivGameIcon.setVisibility(View.VISIBLE);
                GlideUtils.loadUrl(selfActivity, this.gameIcon, ivGameIcon);
            } else {
                this.gameIcon = "";
                ivGameIcon.setVisibility(View.GONE);
            }
            // The play-from row is shown only for H5 games; submit reads this same visibility to
            // decide whether playFrom is required.
            setPlayFromVisible(isH5);
        } else {
            this.gameId = this.gameName = this.gameIcon = "";
            tvGameName.setText("");
            tvGameName.setHint(R.string.please_select_the_game_for_the_transaction);
            ivGameIcon.setVisibility(View.GONE);
        }
    }

    public final void setPlayFromVisible(boolean isH5) {
        llChooseGamePlayFrom.setVisibility(isH5 ? View.VISIBLE : View.GONE);
    }

    /**
     * Every exit path calls trackViewOnClick, including the early returns.
     */
    @OnClick({R.id.btnNext, R.id.llChooseGame, R.id.llChooseGamePlayFrom, R.id.llChooseXiaohao})
    @SensorsDataInstrumented
    public void onClick(View view) {
        // A click that comes too soon after the last one is dropped here.
        if (FastClickUtils.isFastClick()) {
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }
        switch (view.getId()) {
            case R.id.btnNext:
                submit();
                break;
            case R.id.llChooseGame:
                // Choosing a game or a xiaohao needs a logged-in user; otherwise the login screen
                // opens instead.
                if (!UserMagic.getInstance().isLoggedIn()) {
                    LoginActivity.start(selfActivity);
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }

                ActivityUtils.startActivityForResult(this, AccountSaleChooseGameActivity.class,
                        REQUEST_CHOOSE_GAME);
                break;
            case R.id.llChooseGamePlayFrom:
                if (isTextEmpty(gameId)) {
                    ToastUtils.show(this, getString(R.string.please_select_the_game_you_want_to_sell_first));
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }
                // The current playFrom is handed over, possibly null on the first pick.
                Navigation.openAccountSaleRolePlatform(selfActivity, playFrom);
                break;
            case R.id.llChooseXiaohao:
                if (!UserMagic.getInstance().isLoggedIn()) {
                    LoginActivity.start(selfActivity);
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }
                if (isTextEmpty(gameId)) {
                    ToastUtils.show(this, getString(R.string.please_select_the_game_you_want_to_sell_first));
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }
                AccountSaleChooseXiaohaoActivity.start(this, gameId, gameName, gameIcon, REQUEST_CHOOSE_XIAOHAO);
                break;
            default:
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Checks run in a fixed order and stop at the first failure with a toast: game, play-from
     * (only when its row is visible), xiaohao, area, price, then the minimum price. Role name is
     * optional.
     */
    public final void submit() {
        String area = getTextValue(etGameArea);
        String price = getTextValue(etPrice);
        String roleName = getTextValue(etRoleName);
        if (isTextEmpty(gameId)) {
            ToastUtils.show(this.selfActivity, getString(R.string.please_add_a_game));
            return;
        }
        boolean checkPlayFrom = llChooseGamePlayFrom.getVisibility() == View.VISIBLE;
        if (checkPlayFrom && playFrom == null) {
            ToastUtils.show(this.selfActivity, getString(R.string.please_select_the_port_where_the_role_is_located));
            return;
        }
        if (isTextEmpty(xiaohaoId)) {
            ToastUtils.show(this.selfActivity, getString(R.string.please_select_the_trumpet_in_the_game));
            return;
        }

        if (TextUtils.isEmpty(area)) {
            ToastUtils.show(this.selfActivity, getString(R.string.please_enter_regional_service));
            return;
        }

        if (TextUtils.isEmpty(price)) {
            ToastUtils.show(this.selfActivity, getString(R.string.please_enter_the_selling_price));
            return;
        }

        // The minimum price applies only when a pay sum, trade settings and a positive percentage
        // all exist. Even then, a lower price blocks submission only when the server's price text
        // is non-empty, because that text is the message shown.
        if (paySumBean != null && data != null && data.getTradePayPercentage() > 0) {
            double v = MathUtils.divideDouble(paySumBean.getPaySum()
                    * data.getTradePayPercentage(), 100.0, 0);
            double parsedPrice;
            try {
                parsedPrice = Double.parseDouble(price);
            } catch (NumberFormatException e) {
                ToastUtils.show(this.selfActivity, getString(R.string.please_enter_the_selling_price));
                return;
            }
            // Example: with a pay sum of 200 at 30 percent, the floor is 200 * 30 / 100. A typed
            // price of 50 falls under it and is refused, while 60 passes.
            if (parsedPrice < v) {
                if (!isTextEmpty(data.getTradePriceText())) {
                    ToastUtils.show(this.selfActivity, data.getTradePriceText());
                    return;
                }
            }
        }

        AccountSaleSecActivity.start(this, xiaohaoId, area, roleName, price,
                checkPlayFrom ? playFrom.getId() : "");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results and results without a bean leave the current selection unchanged.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == REQUEST_CHOOSE_GAME) {
                JBeanAccountSaleChooseGameList.GameBean bean = (JBeanAccountSaleChooseGameList
                        .GameBean) data.getSerializableExtra(GAME_BEAN);
                if (bean != null) {
                    // Goes through setGame, so picking a different game also clears the chosen
                    // xiaohao.
                    setGame(bean.getGameId(), bean.getGameName(), bean.getGameIcon(), bean.isH5());
                }
            } else if (requestCode == REQUEST_CHOOSE_XIAOHAO) {
                JBeanAccountSaleChooseXiaohaoList.XiaohaoBean bean = (JBeanAccountSaleChooseXiaohaoList.XiaohaoBean)
                        data.getSerializableExtra(XIAOHAO_BEAN);
                JBeanXiaoHaoPaySum.PaySumBean paySumBean = (JBeanXiaoHaoPaySum.PaySumBean)
                        data.getSerializableExtra(XIAOHAO_PAY_SUM_BEAN);
                if (bean != null) {
                    // The pay-sum bean is a separate extra and may be null; setXiaohao then hides
                    // the recharge row.
                    setXiaohao(bean.getId(), bean.getNickname(), paySumBean, bean.getPlatforms());
                }
            } else if (requestCode == 17) {
                JBeanAccountSaleChooseGameList.PlayFrom bean = (JBeanAccountSaleChooseGameList.PlayFrom)
                        data.getSerializableExtra("play_from_bean");
                if (bean != null) {
                    playFrom = bean;
                    tvGamePlatform.setText(bean.getName());
                }
            }
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // The tip shows only while a pay sum exists and the text parses as a number; otherwise it
        // is hidden.
        String price = s.toString().trim();
        if (!isTextEmpty(price) && paySumBean != null) {
            tvPriceTips.setVisibility(View.VISIBLE);
            double money;
            try {
                money = Double.parseDouble(price);
            } catch (NumberFormatException e) {
                tvPriceTips.setVisibility(View.GONE);
                return;
            }
            String salePrice = calculateSellPrice(money);
            // The after-fee figure is divided by 10 in integer arithmetic. For example, a
            // salePrice of "118" gives 11, and both numbers are put into the tip text.
            int salePriceTip = Integer.parseInt(salePrice) / 10;
            String feePercentageTip = paySumBean.getText1();
            // The server's fee text is used when present; otherwise a string resource takes its
            // place.
            if (isTextEmpty(feePercentageTip)) {
                feePercentageTip = getString(R.string.service_charge_1);
            }
            tvPriceTips.setText(String.format(getString(R.string.available_for_sale2),
                    feePercentageTip,salePriceTip, salePrice));
        } else {
            tvPriceTips.setVisibility(View.GONE);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    // Price scaled by 10 minus the fee; the fee is never below the minimum fee and the result never below 0
    public final String calculateSellPrice(double money) {
        if (paySumBean != null) {
            double rate = paySumBean.getFeeRate();
            int feeRate = paySumBean.getMinFeePtb();
            // Example: money 12.34, rate 0.05, minimum fee 5. ceil(123.4) = 124 and floor(124 *
            // 0.05) = floor(6.2) = 6. Since 6 is not below 5, the fee is 6 and v = 118. Both terms
            // are whole numbers, so the result has no fraction.
            double ceil = Math.ceil(money * 10);
            double floor = Math.floor(ceil * rate);
            double v = ceil - (floor < feeRate ? feeRate : floor);
            v = v < 0 ? 0.0D : v;
            // Grouping is turned off so the text has no thousands separators, which lets
            // onTextChanged read it back with Integer.parseInt.
            NumberFormat nf = NumberFormat.getInstance();
            nf.setGroupingUsed(false);
            return nf.format(v);
        }
        return "";
    }
}
