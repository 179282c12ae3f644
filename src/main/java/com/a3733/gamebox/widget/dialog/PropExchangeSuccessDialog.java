/*
 * Shows a centered dialog after a prop exchange, with the prop's title and its code, and lets the
 * user copy that code. The constructor inflates the layout, binds views through ButterKnife, sizes
 * the window and fills in the text from the BeanCard. onClick then handles both buttons, and the
 * copy button reads the code from the same card again, so the card held in the field must stay the
 * one that was displayed.
 */
package com.a3733.gamebox.widget.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.Html;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.melsavio.libraries.util.DisplayUtils;
import cn.melsavio.libraries.util.FastClickUtils;
import cn.melsavio.libraries.util.MixUtils;
import cn.melsavio.libraries.util.ToastUtils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanCard;

public class PropExchangeSuccessDialog extends Dialog {
    @BindView(R.id.tv_prop_name)
    TextView propName;
    @BindView(R.id.tv_prop_usage)
    TextView tvPropUsage;
    @BindView(R.id.tv_prop_code)
    TextView tvPropCode;
    @BindView(R.id.tv_btn)
    TextView btn;
    /**
     * Kept so onClick can copy the code that is shown; replacing it after construction changes
     * what is copied but not the text on screen.
     */
    public BeanCard card;

    @SuppressLint("SetTextI18n")
    public PropExchangeSuccessDialog(@NonNull Activity activity, BeanCard card) {
        super(activity);
        this.card = card;
        // Must come before setContentView, because the window rejects feature requests once
        // content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = View.inflate(activity, R.layout.dialog_prop_exchange_success, null);
        // 设置dialog背景透明
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        //将布局设置给Dialog
        setContentView(view);
        //获取Dialog所在的窗体
        Window dialogWindow = getWindow();
        // Binding has to come before the setText calls below; until it runs, propName and
        // tvPropCode are null.
        ButterKnife.bind(this, view);
        setCancelable(true);
        //设置Dialog居中显示
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.gravity = Gravity.CENTER;
        DisplayMetrics d = activity.getResources().getDisplayMetrics(); //获取屏幕解析度
        // For example, on a 1080 px wide display where 70dp comes to 210 px, the dialog is 870 px
        // wide, leaving a margin on each side.
        lp.width = d.widthPixels - DisplayUtils.dpToPx(70.0F); //宽度为屏幕宽度减去70dp
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT; //高度为包裹内容
        dialogWindow.setAttributes(lp);

        propName.setText("道具名：" + card.getTitle());
        // The HTML font tag colors only the code part of the line, not the label before it.
        tvPropCode.setText(Html.fromHtml("道具码：<font color=#686EFF>" + card.getCardpass() + "</font>"));
    }

    @OnClick({R.id.btnCancel, R.id.tv_btn})
    public void onClick(View view) {
        if (FastClickUtils.isFastClick()) return;
        switch (view.getId()) {
            case R.id.btnCancel:
                dismiss();
                break;
            case R.id.tv_btn:
                // The copy button puts the code on the clipboard, confirms with a toast and closes
                // the dialog; the cancel button only closes it.
                MixUtils.copyTextToClipboard(getContext(), card.getCardpass());
                ToastUtils.show(getContext(), "已复制到剪切板");
                dismiss();
                break;
        }

    }
}
