/*
 * A bottom sheet built in code: a four-column grid of trade categories and a row of three platform
 * radio buttons, above a confirm button. The chosen type and platform live in the gameTypeId and
 * platform fields. These start from the constructor arguments and change as the user taps. Nothing
 * is reported until confirm, which passes both fields to the listener and closes the sheet.
 * Categories arrive asynchronously from loadTypes, which the constructor calls last, once the
 * adapter exists.
 */
package com.a3733.gamebox.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.melsavio.libraries.util.DisplayUtils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.adapter.XiaoHaoGameTypeAdapter;
import com.a3733.gamebox.api.HttpApi;
import com.a3733.gamebox.api.ResponseListener;
import com.a3733.gamebox.bean.BeanIdTitle;
import com.a3733.gamebox.bean.JBeanTradeCate;

import java.util.ArrayList;
import java.util.List;

/**
 * Filter of the account-trade list: the game type (api/game/cateForTrade, "全部" first) and the
 * platform (0 all, 11 Android, 12 iOS, as the market sends deviceFrom). It takes and hands back the
 * two as the market keeps them: its field sent as cateType, then its field sent as deviceFrom, given;
 * the platform, then the type, handed back.
 */
public class TransactionFilterDialog extends Dialog {

    public static final int PLATFORM_ALL = 0;
    public static final int PLATFORM_ANDROID = 11;
    public static final int PLATFORM_IOS = 12;

    public Activity activity;
    public OnChooseListener listener;
    /**
     * The current platform choice. It starts as the given value even when that matches none of the
     * three constants, in which case no button is checked.
     */
    public int platform;
    /**
     * The current type id; only a tap in the grid changes it.
     */
    public int gameTypeId;
    public XiaoHaoGameTypeAdapter typeAdapter;

    public interface OnChooseListener {
        void onChoose(int platform, int type);
    }

    public TransactionFilterDialog(Activity activity, OnChooseListener listener, int gameTypeId, int platform) {
        super(activity, R.style.DialogStyleBottom);
        this.activity = activity;
        this.listener = listener;
        this.platform = platform;
        this.gameTypeId = gameTypeId;

        LinearLayout layout = new LinearLayout(activity);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setBackgroundColor(0xFFFFFFFF);
        int padding = DisplayUtils.dpToPx(16);
        layout.setPadding(padding, padding, padding, padding);

        TextView tvType = new TextView(activity);
        tvType.setText("游戏类型");
        layout.addView(tvType);
        RecyclerView rvType = new RecyclerView(activity);
        rvType.setLayoutManager(new GridLayoutManager(activity, 4));
        typeAdapter = new XiaoHaoGameTypeAdapter(activity, type -> {
            if (type != null) {
                // this. is needed because the constructor's gameTypeId parameter shadows the
                // field. A null type leaves the choice as it was; a non-numeric id would throw
                // NumberFormatException here.
                this.gameTypeId = Integer.parseInt(type.getId());
            }
        });
        typeAdapter.setDefaultStatus(String.valueOf(gameTypeId));
        rvType.setAdapter(typeAdapter);
        layout.addView(rvType);

        TextView tvPlatform = new TextView(activity);
        tvPlatform.setText("平台");
        layout.addView(tvPlatform);
        RadioGroup rgPlatform = new RadioGroup(activity);
        rgPlatform.setOrientation(RadioGroup.HORIZONTAL);
        addPlatform(rgPlatform, activity.getString(R.string.whole), PLATFORM_ALL);
        addPlatform(rgPlatform, activity.getString(R.string.android_1), PLATFORM_ANDROID);
        addPlatform(rgPlatform, "iOS", PLATFORM_IOS);
        layout.addView(rgPlatform);

        Button btnConfirm = new Button(activity);
        btnConfirm.setText(R.string.confirm);
        btnConfirm.setOnClickListener(v -> {
            // Hands back whatever the fields hold, so confirming without any tap returns the
            // values that were passed in; the dialog closes even with no listener.
            if (this.listener != null) {
                this.listener.onChoose(this.platform, this.gameTypeId);
            }
            dismiss();
        });
        layout.addView(btnConfirm);

        setContentView(layout);
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }

        // Runs after typeAdapter is set, because the response writes into it.
        loadTypes();
    }

    public final void addPlatform(RadioGroup group, CharSequence text, int value) {
        RadioButton button = new RadioButton(activity);
        button.setText(text);
        group.addView(button);
        // The initial check is made before the listener is attached, so it does not write
        // platform.
        button.setChecked(platform == value);
        button.setOnCheckedChangeListener((b, checked) -> {
            // Only a check writes platform; the uncheck the group gives the old button is ignored,
            // so the last checked value stands. Example: platform is 0 and tapping iOS sets it to
            // 12.
            if (checked) {
                platform = value;
            }
        });
    }

    public final void loadTypes() {
        HttpApi.getInstance().getTradeCategories(activity, new ResponseListener<JBeanTradeCate>() {
            @Override
            public void onOk(JBeanTradeCate bean) {
                // The list starts with a "whole" entry of id "0", followed by the server's
                // categories if there are any.
                List<BeanIdTitle> list = new ArrayList<>();
                BeanIdTitle all = new BeanIdTitle();
                all.setId("0");
                all.setTitle(activity.getString(R.string.whole));
                list.add(all);
                if (bean.getData() != null) {
                    list.addAll(bean.getData());
                }
                typeAdapter.addItems(list, true);
            }

            @Override
            public void onNg(int code, String msg) {
            }
        });
    }
}
