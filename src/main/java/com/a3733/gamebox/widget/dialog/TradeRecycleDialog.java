/*
 * Shows a confirmation dialog for recycling one sub-account, listing its game, nickname and
 * recycle price, and collecting a server, a role name, a secret and a security code. The
 * constructor sets up the window, binds the views, then calls bindData to fill the labels and
 * bindListeners to wire the clicks. Confirming passes the trimmed inputs to the listener only
 * after the server check (when the player needs a game area) and a non-empty code both pass. The
 * dialog stays open after that callback. The code button runs requestCode, which picks email or
 * phone delivery from the config.
 */
package com.a3733.gamebox.widget.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.melsavio.libraries.glide.GlideUtils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.JBeanXiaoHaoAllPlayer;
import com.a3733.gamebox.magic.ConfigsMagic;
import com.a3733.gamebox.magic.UserMagic;
import com.a3733.gamebox.util.AppUtils;
import com.a3733.gamebox.util.ViewUtil;
import com.a3733.gamebox.widget.GetCodeButton;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

public class TradeRecycleDialog extends Dialog {

    @BindView(R.id.ivGameIcon)
    ImageView ivGameIcon;
    @BindView(R.id.tvXiaoHao)
    TextView tvXiaoHao;
    @BindView(R.id.edtServer)
    EditText edtServer;
    @BindView(R.id.edtRoleName)
    EditText edtRoleName;
    @BindView(R.id.tvRecyclePrice)
    TextView tvRecyclePrice;
    @BindView(R.id.tvCancel)
    TextView tvCancel;
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.tvSure)
    TextView tvSure;
    @BindView(R.id.tvGameName)
    TextView tvGameName;
    @BindView(R.id.tvText2)
    TextView tvText2;
    @BindView(R.id.tvText3)
    TextView tvText3;
    @BindView(R.id.etSecurityCode)
    EditText etSecurityCode;
    @BindView(R.id.edtSecret)
    EditText edtSecret;
    @BindView(R.id.btnGetCode)
    GetCodeButton btnGetCode;
    @BindView(R.id.layoutArea)
    View layoutArea;

    /**
     * Used by bindData and the listeners for string lookups, image loading and code requests, so
     * it must be set before either runs.
     */
    public Activity activity;
    public RecycleDialogListener listener;
    /**
     * Kept so the confirm handler can recheck isNeedGameArea; when null, bindData fills nothing
     * and the server check is skipped.
     */
    public JBeanXiaoHaoAllPlayer.DataBean.XiaoHaoAllPlayerList player;
    /**
     * Not shown anywhere; returned unchanged as the account argument of onRecycle.
     */
    public String account;

    /**
     * @param recyclePrice    回收额
     * @param totalAmount     实际充值
     */
    public TradeRecycleDialog(@NonNull Activity activity, JBeanXiaoHaoAllPlayer.DataBean.XiaoHaoAllPlayerList player, String account, String recyclePrice, String totalAmount, String rechargePercent, String text3) {
        super(activity);
        this.activity = activity;
        // Must come before setContentView, because Android rejects a window feature request once
        // content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Clears the default dialog background so only the inflated layout's own background is
        // drawn.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        View view = View.inflate(activity, R.layout.trade_dialog_recycle, null);
        setContentView(view);

        int wPixels = activity.getResources().getDisplayMetrics().widthPixels;
        // Dialog width is 90% of the screen width; for example, 1080 px gives (int) 972.0 = 972
        // px.
        getWindow().getAttributes().width = (int) (wPixels * 0.9);

        // Must run after inflation and before bindData, which touches every bound view field.
        ButterKnife.bind(this, view);

        this.account = account;
        this.player = player;
        bindData(player, recyclePrice, totalAmount, rechargePercent, text3);
        bindListeners();
    }

    /**
     * On a null player it returns at once, leaving every label, including the price and tvText2,
     * at its layout default.
     */
    public final void bindData(JBeanXiaoHaoAllPlayer.DataBean.XiaoHaoAllPlayerList player, String recyclePrice, String totalAmount, String rechargePercent, String text3) {
        if (player == null) return;

        // The same isNeedGameArea flag decides in the confirm handler whether the server field is
        // required.
        layoutArea.setVisibility(player.isNeedGameArea() ? View.VISIBLE : View.GONE);
        String gameIcon = player.getGameIcon();
        String gameName = player.getGameName();
        String xiaoHao = player.getNickname();
        // An empty or null icon URL skips Glide, so the layout's default image stays.
        if (!TextUtils.isEmpty(gameIcon)) {
            GlideUtils.loadUrl(activity, gameIcon, ivGameIcon);
        }
        tvGameName.setText(gameName);
        tvXiaoHao.setText(xiaoHao);
        tvRecyclePrice.setText(recyclePrice);

        // s serves as a format argument and also as the highlight target, so only the
        // amount-plus-unit part is colored; totalAmount "100" gives s = "100" followed by the yuan
        // string.
        final String s = totalAmount + activity.getString(R.string.yuan);
        ViewUtil.setHighlightText(tvText2, String.format(activity.getString(R.string.actual_recharge_2), s, rechargePercent), s, R.color.color_FE6600);

        tvText3.setText(text3);
    }

    @SuppressLint("CheckResult")
    public final void bindListeners() {
        // requestCode runs when the button is tapped; 60 is passed through as is.
        btnGetCode.init(activity, 60, o -> requestCode(o));
        // throttleFirst lets only the first tap in each 500 ms window through, so a double tap
        // fires once.
        RxView.clicks(tvCancel).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) {
                dismiss();
            }
        });
        RxView.clicks(ivClose).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) {
                dismiss();
            }
        });
        RxView.clicks(tvSure).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) {
                // The value is trimmed, so input of only spaces counts as empty.
                String server = edtServer.getText().toString().trim();
                if (null != player && player.isNeedGameArea() && TextUtils.isEmpty(server)) {
                    edtServer.requestFocus();
                    edtServer.setError(activity.getString(R.string.please_enter_the_main_zone_service));
                    return;
                }
                // Only the code is required; the secret and the role name may be empty strings.
                // isRecycle is always true here.
                String code = etSecurityCode.getText().toString().trim();
                if (!TextUtils.isEmpty(code)) {
                    String secret = edtSecret.getText().toString().trim();
                    String role = edtRoleName.getText().toString().trim();
                    if (listener != null) {
                        listener.onRecycle(true, account, server, code, secret, role);
                    }
                } else {
                    etSecurityCode.requestFocus();
                    etSecurityCode.setError(activity.getString(R.string.security_code));
                }
            }
        });
    }

    // 按配置发送邮箱或手机验证码，账号为空时不发送
    private ObservableSource requestCode(Object o) throws Exception {
        if (ConfigsMagic.getInstance().isHw()) {
            String email = UserMagic.getInstance().getEmail();
            if(TextUtils.isEmpty(email)) {
                return Observable.empty();
            }
            AppUtils.sendSmsCode(activity, email, "", "7", btnGetCode);
        } else {
            String mobile = UserMagic.getInstance().getMobile2();
            if (TextUtils.isEmpty(mobile)) {
                return Observable.empty();
            }
            int countryCode = UserMagic.getInstance().getCountryCode();
            AppUtils.requestVerifyCodeWithVoice(activity, mobile, "7", String.valueOf(countryCode), btnGetCode);
        }
        return Observable.just(true);
    }

    /**
     * Returns this so the call can be chained on the constructor; without it, confirming does
     * nothing.
     */
    public TradeRecycleDialog setUserChooseRecycle(RecycleDialogListener listener) {
        this.listener = listener;
        return this;
    }

    public interface RecycleDialogListener {
        void onRecycle(boolean isRecycle, String account, String server, String securityCode, String secret, String roleName);
    }
}
