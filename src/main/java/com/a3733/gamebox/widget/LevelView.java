/*
 * Frame holding one TextView, created in code, that shows a user level as "Lv." plus the number
 * given to setData; for example, 12 shows Lv.12. It also subscribes to its own clicks, throttled
 * to the first in each 500 ms window.
 */
package com.a3733.gamebox.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.AttrRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

/**
 * 用户帐号等级自定义控件
 */
public class LevelView extends FrameLayout {

    public TextView levelText;

    public LevelView(@NonNull Context context) {
        super(context);

        initView(context);
    }

    public LevelView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        initView(context);
    }

    public LevelView(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initView(context);
    }

    public final void initView(Context context) {
        levelText = new TextView(context);
        this.addView(levelText);

        // RxView.clicks installs this view's click listener, so a later setOnClickListener call on
        // this view replaces it.
        RxView.clicks(this)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                    }
                });
    }

    public void setData(int userLv) {
        levelText.setText("Lv." + userLv);
    }

}
