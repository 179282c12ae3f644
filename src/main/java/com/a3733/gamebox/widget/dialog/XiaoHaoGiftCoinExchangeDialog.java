/*
 * Asks the user to confirm spending gold coins on a reward item. The constructor fills a frame, a
 * rounded icon, a title and a cost line from a TotalBean. A throttled tap on tvGet closes the
 * dialog and calls UserConfirmListener. The listener is attached afterwards through the chainable
 * setter and is read only when the tap arrives.
 */
package com.a3733.gamebox.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import cn.melsavio.libraries.glide.GlideUtils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.homepage.JBeanHomeDownActInfo;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

public class XiaoHaoGiftCoinExchangeDialog extends Dialog {

    public interface UserConfirmListener {
        void onConfirm();
    }

    public UserConfirmListener userConfirmListener;

    /**
     * bean must be non-null, since every field of the dialog is filled from it right here.
     */
    public XiaoHaoGiftCoinExchangeDialog(@NonNull Context context, JBeanHomeDownActInfo.DataBean.ListBean.TotalBean bean) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The transparent window background lets the layout's own frame image show instead of the
        // default dialog panel.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        View view = View.inflate(context, R.layout.dialog_xiao_hao_gift_coin_exchange, null);
        setContentView(view);

        ImageView imageView = view.findViewById(R.id.ivGameIcon);
        View llBox = view.findViewById(R.id.ivBgFrame);
        TextView tvTitle = view.findViewById(R.id.tvTitle);
        TextView tvGet = view.findViewById(R.id.tvGet);
        TextView tvInfo = view.findViewById(R.id.tvInfo);

        // A card type of 1 picks the gold frame. Any other value, such as 0 or 2, picks the
        // rectangular box.
        llBox.setBackgroundResource(bean.getCardType()==1? R.mipmap.bg_down_act_gold_frame:R.mipmap.bg_down_act_rectangular_box);
        // The cast requires the context to be an Activity, and any other Context throws
        // ClassCastException here. The icon gets corner radius 7 and a blank placeholder while it
        // loads.
        GlideUtils.loadRounded((Activity) context, bean.getImg(), imageView, 7.0F, R.mipmap.img_loader_blank);
        tvTitle.setText(bean.getTitle());
        // The coin cost from getGold fills the placeholder in the confirm string resource.
        tvInfo.setText(String.format(context.getString(R.string.confirm_consume_coins_for_exchange), bean.getGold()));

        // Throttled to 500 ms, so a quick double tap confirms at most once.
        RxView.clicks(tvGet)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        // The dialog closes before the listener runs. With no listener set, the
                        // tap only closes the dialog.
                        dismiss();
                        if (userConfirmListener!=null)
                            userConfirmListener.onConfirm();
                    }
                });
    }

    /**
     * Returns this so the setter can be chained before show.
     */
    public XiaoHaoGiftCoinExchangeDialog setUserConfirmListener(UserConfirmListener listener) {
        userConfirmListener = listener;
        return this;
    }
}
