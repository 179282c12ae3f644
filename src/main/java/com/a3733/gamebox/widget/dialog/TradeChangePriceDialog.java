/*
 * Lets a user enter a new selling price and a verification code for a trade, and previews the
 * amount receivable as they type. The constructor builds the window, binds the views, starts two
 * HTTP loads, and wires the code button and the throttled confirm click. loadPaySum fills feeRate,
 * minFeePtb and feeText, which calcReceivable and updateTipText later read from onTextChanged.
 * Confirmation passes the trimmed strings to the UserChangePrice listener, which has to be set
 * through setUserChangePrice first, or the tap does nothing.
 */
package com.a3733.gamebox.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.melsavio.libraries.util.ProgressDialogUtils;
import cn.melsavio.libraries.util.ToastUtils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.api.HttpApi;
import com.a3733.gamebox.api.ResponseListener;
import com.a3733.gamebox.bean.BeanXiaoHaoTrade;
import com.a3733.gamebox.bean.JBeanXiaoHaoPaySum;
import com.a3733.gamebox.bean.JBeanXiaoHaoTradeIndex;
import com.a3733.gamebox.magic.UserMagic;
import com.a3733.gamebox.util.AppUtils;
import com.a3733.gamebox.widget.GetCodeButton;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.text.NumberFormat;
import java.util.concurrent.TimeUnit;

public class TradeChangePriceDialog extends Dialog implements TextWatcher{

    @BindView(R.id.etPrice)
    EditText etPrice;
    @BindView(R.id.etSecurityCode)
    EditText etSecurityCode;
    @BindView(R.id.btnGetCode)
    GetCodeButton btnGetCode;
    @BindView(R.id.tvSureChange)
    TextView tvSureChange;
    @BindView(R.id.tvPriceTips)
    TextView tvPriceTips;

    /**
     * Fraction of the rounded amount taken as the fee. It stays 0 until loadPaySum answers and
     * falls back to 0.05 if the request fails.
     */
    public double feeRate;
    /**
     * Lower bound on the fee, in the same units as ptb in calcReceivable. It is 0 until loaded and
     * 50 if the request fails.
     */
    public int minFeePtb;
    /**
     * Last value successfully parsed from etPrice; text that fails to parse leaves the previous
     * value in place.
     */
    public double price;

    /**
     * Null until setUserChangePrice is called, and the confirm handler skips the callback while it
     * is null.
     */
    public TradeChangePriceDialog.UserChangePrice priceListener;
    public String feeText; //手续费描述文本
    public Activity activity;

    public TradeChangePriceDialog(@NonNull Activity mActivity, BeanXiaoHaoTrade xiaoHaoTrade) {
        super(mActivity);
        this.activity = mActivity;

        // requestWindowFeature has to come before setContentView, and ButterKnife.bind has to run
        // before setHints or any other access to the bound views.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        View rootView = View.inflate(mActivity, R.layout.trade_dialog_change_price, null);
        setContentView(rootView);
        ButterKnife.bind(this,rootView);
        setHints(etPrice,etSecurityCode);

        // Both requests start while the dialog is being built. A preview computed before
        // loadPaySum answers uses a feeRate and minFeePtb of 0, and it is only recomputed on the
        // next text change.
        loadPaySum(xiaoHaoTrade.getXhId());
        loadTradeIndex();

        // The supplier returns an empty Observable when no mobile number is stored. Otherwise it
        // fires the verify-code request for that number and country code and emits true.
        btnGetCode.init(activity, 60, new Function<Object, ObservableSource<Boolean>>() {
            @Override
            public ObservableSource<Boolean> apply(Object o) throws Exception {
                String mobile = UserMagic.getInstance().getMobile2();
                if(TextUtils.isEmpty(mobile)) {
                    return Observable.empty();
                }
                int countryCode = UserMagic.getInstance().getCountryCode();
                AppUtils.requestVerifyCodeWithVoice(mActivity, mobile, "8",
                        String.valueOf(countryCode),btnGetCode);
                return Observable.just(true);
            }
        });

        etPrice.addTextChangedListener(this);

        // throttleFirst keeps the first tap and drops any further taps for 500 ms, so a double tap
        // calls onConfirm only once.
        RxView.clicks(tvSureChange).throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        // The strings are passed on as typed, only trimmed, and the parsed price
                        // field is not used here. The listener therefore receives whatever the
                        // user entered, even text that does not parse as a number.
                        String price = etPrice.getText().toString().trim();
                        String securityCode = etSecurityCode.getText().toString().trim();
                        if (TextUtils.isEmpty(price)) {
                            ToastUtils.show(getContext(),activity.getString(R.string.please_enter_the_selling_price));
                            return;
                        }

                        // An empty code focuses the field and shows an inline error, while an
                        // empty price only shows a toast.
                        if (TextUtils.isEmpty(securityCode)) {
                            etSecurityCode.requestFocus();
                            etSecurityCode.setError(activity.getString(R.string.security_code));
                            return;
                        }

                        if (priceListener != null) {
                            priceListener.onConfirm(price,securityCode);
                        }
                    }
                });
    }

    /**
     * Fetches the fee settings for the given id, with the second argument sent as the fixed text
     * "1". On success only a non-null data object overwrites the fee fields, so a null body leaves
     * them unchanged; on failure fixed defaults are used. Both outcomes dismiss the
     * ProgressDialogUtils dialog.
     */
    public final void loadPaySum(int code) {
        HttpApi.getInstance().getXiaoHaoPaySum(activity, String.valueOf(code), String.valueOf(1), new ResponseListener<JBeanXiaoHaoPaySum>() {
            @Override
            public void onOk(JBeanXiaoHaoPaySum jBeanXiaoHaoPaySum) {
                ProgressDialogUtils.dismiss();
                if (jBeanXiaoHaoPaySum != null) {
                    JBeanXiaoHaoPaySum.PaySumBean data = jBeanXiaoHaoPaySum.getData();
                    if (data != null) {
                        TradeChangePriceDialog.this.feeRate = data.getFeeRate();
                        TradeChangePriceDialog.this.minFeePtb = data.getMinFeePtb();
                        TradeChangePriceDialog.this.feeText = data.getText1();
                    }
                }
            }

            @Override
            public void onNg(int code, String msg) {
                ProgressDialogUtils.dismiss();
                TradeChangePriceDialog.this.feeRate = 0.05d;
                TradeChangePriceDialog.this.minFeePtb = 50;
                TradeChangePriceDialog.this.feeText = "";
            }
        });
    }

    /**
     * 在没有获取返回的后台价格输入请求时显示后台配置字样
     */
    public final void loadTradeIndex() {
        // Only a non-empty server text replaces the etPrice hint, and on failure the hint from the
        // layout stays.
        HttpApi.getInstance().loadTradeIndex(activity, new ResponseListener<JBeanXiaoHaoTradeIndex>() {
            @Override
            public void onOk(JBeanXiaoHaoTradeIndex jBeanXiaoHaoTradeIndex) {
                JBeanXiaoHaoTradeIndex.DataBean data = jBeanXiaoHaoTradeIndex.getData();
                if (data != null) {
                    String price = data.getTradePriceText();
                    if (!TextUtils.isEmpty(price)) {
                        etPrice.setHint(price);
                    }
                }
            }

            @Override
            public void onNg(int code, String msg) {

            }
        });
    }

    /**
     * 计算到账金额
     */
    public final String calcReceivable(double price) {
        // Worked example: a price of 12.34 gives an amount of 123.4 and a ptb of 124. With feeRate
        // 0.05 the fee is floor(6.2) = 6, raised to a minFeePtb of 50, so 74 is returned. Before
        // the fee data loads, both values are 0 and the whole 124 comes back.
        double amount = price * 10.0d;
        double ptb = Math.ceil(amount); //向上取整
        double fee = Math.floor(feeRate * ptb); //向下取整
        if (fee < minFeePtb) {
            fee = minFeePtb;
        }
        // From here on, fee holds the receivable, which is ptb minus the fee, clamped at 0 when
        // the minimum fee exceeds ptb. For example, a price of 3 gives a ptb of 30 and a fee of
        // 50, so the result is 0.
        fee = ptb - fee;
        if (fee < 0d)
            fee = 0d;
        // Grouping is turned off so large results come out as plain digits, which updateTipText
        // needs for Integer.parseInt. The value is already whole, so no fraction digits appear.
        NumberFormat nf = NumberFormat.getInstance();
        nf.setGroupingUsed(false);
        return nf.format(fee);
    }

    /**
     * 设置提示
     */
    public final void setHints(EditText etPrice, EditText etSecurityCode) {
        // The span covers the whole hint, so it renders at 15 dp whatever text size the field
        // itself uses.
        SpannableString strCode = new SpannableString(activity.getResources().getString(R.string.security_code));
        strCode.setSpan(new AbsoluteSizeSpan(15, true), 0, strCode.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        etSecurityCode.setHint(strCode);
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        // Each edit recomputes from the whole trimmed text. Empty text hides the tip, and so does
        // text that Double.parseDouble rejects, such as "."; otherwise the receivable is shown.
        String text = charSequence.toString().trim();
        if(!TextUtils.isEmpty(text)) {
            try {
                price = Double.parseDouble(text);
            } catch (NumberFormatException e) {
                tvPriceTips.setVisibility(View.GONE);
                return;
            }
            String receivable = calcReceivable(price);
            tvPriceTips.setVisibility(View.VISIBLE);
            updateTipText(receivable);
        }else {
            tvPriceTips.setVisibility(View.GONE);
        }
    }

    public final void updateTipText(String receivable) {
        String text;
        // receivable is the digit string from calcReceivable, and the value next to it is that
        // number integer-divided by 10. For example, 74 gives 7.
        int shoupaji = Integer.parseInt(receivable);
        int servicecharge = shoupaji/10;
        // Without server text, the generic service_charge_1 string fills the first placeholder.
        // This is the case after a failed loadPaySum, which sets feeText to "".
        if (TextUtils.isEmpty(feeText)) {
            text = String.format(activity.getString(R.string.available_upon_sale),
                    activity.getString(R.string.service_charge_1),servicecharge,receivable);
        } else {
            text = String.format(activity.getString(R.string.available_upon_sale),
                    feeText,servicecharge,receivable);
        }
        tvPriceTips.setText(text);
    }

    @Override
    public void afterTextChanged(Editable editable) {

    }

    public interface UserChangePrice {
        void onConfirm(String price, String securityCode);
    }

    /**
     * Returns this so the call can be chained after the constructor.
     */
    public TradeChangePriceDialog setUserChangePrice(UserChangePrice listener) {
        this.priceListener = listener;
        return this;
    }

}
