/*
 * Shows a user's pay level as a small rounded, coloured text badge, with an image view stacked in
 * the same frame that starts hidden. The constructor builds both children in code, and either
 * setData overload then fills the badge from a user bean and shows or hides the whole widget. Both
 * overloads follow one rule: no bean or no level name hides everything, a level below 1 gets grey
 * text on rich_0, and higher levels use the bean's colour string or fall back to rich_1. They
 * differ only in the text colour for levels of 1 and above.
 */
package com.a3733.gamebox.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import cn.melsavio.libraries.util.DisplayUtils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanUser;
import com.a3733.gamebox.bean.BeanUserInfo;
import com.blankj.utilcode.util.SizeUtils;

public class RichIcon extends FrameLayout {

    public ImageView icon;
    public TextView payLevelView;

    public RichIcon(Context context) {
        this(context, null);
    }

    public RichIcon(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        icon = new ImageView(context);
        icon.setVisibility(GONE);
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        params.gravity = Gravity.CENTER;
        addView(icon, params);

        payLevelView = new TextView(context);
        // Placeholder text until setData supplies the real level name.
        payLevelView.setText("0富");
        payLevelView.setTextSize(12);
        payLevelView.setTextColor(Color.WHITE);
        payLevelView.setGravity(Gravity.CENTER);
        payLevelView.setSingleLine();
        payLevelView.setPadding(SizeUtils.dp2px(2), 0, SizeUtils.dp2px(2), 0);
        // The layout editor preview skips resource lookups. There the badge also reuses the icon's
        // layout params object, so it gets no fixed 18dp height and no 42dp minimum width.
        if (!isInEditMode()) {
            payLevelView.setBackgroundDrawable(createRoundBackground(getResources().getColor(R.color.rich_1)));
            params = new LayoutParams(LayoutParams.WRAP_CONTENT, SizeUtils.dp2px(18));
            payLevelView.setMinWidth(SizeUtils.dp2px(42));
        }
        params.gravity = Gravity.CENTER;
        addView(payLevelView, params);

    }

    /**
     * All eight radii (x and y for each of the four corners) are 2dp. Null inset and inner radii
     * make a solid fill, not a ring. Each call returns a new drawable, so every badge has its own
     * paint.
     */
    public final ShapeDrawable createRoundBackground(int color) {
        int r = DisplayUtils.dpToPx(2f);
        float[] rids = new float[]{r, r, r, r, r, r, r, r};
        RoundRectShape roundRectShape = new RoundRectShape(rids, null, null);
        ShapeDrawable shapeDrawable = new ShapeDrawable(roundRectShape);
        shapeDrawable.getPaint().setColor(color);
        return shapeDrawable;
    }

    public void setData(Activity activity, BeanUser bean) {
        if (bean == null) {
            setVisibility(GONE);
            return;
        }
        String payLevelName = bean.getPayLevelName();
        // A null or empty name hides the whole widget, icon included, rather than showing a blank
        // badge.
        if (TextUtils.isEmpty(payLevelName)) {
            setVisibility(GONE);
            return;
        }
        payLevelView.setText(payLevelName);
        // Level 0 and negative levels take the grey style; for example, level 3 goes to the
        // coloured branch.
        if (bean.getPayLevel() < 1) {
            payLevelView.setTextColor(Color.GRAY);
            payLevelView.setBackgroundDrawable(createRoundBackground(getResources().getColor(R.color.rich_0)));
        } else {
            payLevelView.setTextColor(Color.parseColor("#7A1010"));
            String payLevelColor = bean.getPayLevelColor();
            // Color.parseColor throws IllegalArgumentException for a string it can't parse, so the
            // bean's colour must be a valid colour string such as one starting with '#'.
            if (!TextUtils.isEmpty(payLevelColor)) {
                payLevelView.setBackgroundDrawable(createRoundBackground(Color.parseColor(payLevelColor)));
            } else {
                payLevelView.setBackgroundDrawable(createRoundBackground(getResources().getColor(R.color.rich_1)));
            }
        }
        setVisibility(VISIBLE);
    }

    public void setData(Activity activity, BeanUserInfo beanUserInfo) {
        if (beanUserInfo == null) {
            setVisibility(GONE);
            return;
        }
        String payLevelName = beanUserInfo.getPayLevelName();
        if (TextUtils.isEmpty(payLevelName)) {
            setVisibility(GONE);
            return;
        }
        payLevelView.setText(payLevelName);
        if (beanUserInfo.getPayLevel() < 1) {
            payLevelView.setTextColor(Color.GRAY);
            payLevelView.setBackgroundDrawable(createRoundBackground(getResources().getColor(R.color.rich_0)));
        } else {
            // Same flow as the BeanUser overload, but coloured levels get white text instead of
            // dark red.
            payLevelView.setTextColor(Color.WHITE);
            String payLevelColor = beanUserInfo.getPayLevelColor();
            if (!TextUtils.isEmpty(payLevelColor)) {
                payLevelView.setBackgroundDrawable(createRoundBackground(Color.parseColor(payLevelColor)));
            } else {
                payLevelView.setBackgroundDrawable(createRoundBackground(getResources().getColor(R.color.rich_1)));
            }
        }
        setVisibility(VISIBLE);
    }

    /**
     * The size is in sp, like the 12 set in the constructor.
     */
    public void setTextSize(float textSize) {
        payLevelView.setTextSize(textSize);
    }
}
