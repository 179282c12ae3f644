/*
 * Shows a user's experience level as a small colored label centered in a frame, above an image
 * view that starts hidden. The constructor builds both children and gives the label a default
 * background of 2dp-rounded corners. setData then fills in the level name and, when one is given,
 * the level color from either user bean type. It hides the whole widget when there is no level
 * name.
 */
package com.a3733.gamebox.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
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

public class ExpIcon extends FrameLayout {

    public ImageView iconView;
    public TextView levelText;

    public ExpIcon(Context context) {
        this(context, null);
    }

    public ExpIcon(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        iconView = new ImageView(context);
        iconView.setVisibility(GONE);
        LayoutParams iconViewLp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        iconViewLp.gravity = Gravity.CENTER;
        addView(iconView, iconViewLp);

        levelText = new TextView(context);
        // Placeholder text shown until setData replaces it.
        levelText.setText("青铜III");
        levelText.setTextSize(12);
        levelText.setTextColor(Color.parseColor("#EFEFEF"));
        levelText.setGravity(Gravity.CENTER);
        levelText.setSingleLine();
        LayoutParams levelTextLp;
        // The layout editor preview gets no background and reuses the icon's params object. At
        // runtime the label gets the text_333 rounded background and a fixed size from
        // SizeUtils.dp2px(42) by SizeUtils.dp2px(18).
        if (!isInEditMode()) {
            levelText.setBackgroundDrawable(createBackground(getResources().getColor(R.color.text_333)));
            levelTextLp = new LayoutParams(SizeUtils.dp2px(42), SizeUtils.dp2px(18));
        } else {
            levelTextLp = iconViewLp;
        }
        // In edit mode this object is also the icon's params, so both children share one params
        // instance.
        levelTextLp.gravity = Gravity.CENTER;
        addView(levelText, levelTextLp);
    }

    /**
     * Builds a solid rounded rectangle. The eight radii are x/y pairs for the four corners, each
     * 2dp, and the null inset arguments leave no hollow inner area.
     */
    public final ShapeDrawable createBackground(int color) {
        int radius = DisplayUtils.dpToPx(2);
        ShapeDrawable drawable = new ShapeDrawable(new RoundRectShape(new float[]{
                radius, radius, radius, radius,
                radius, radius, radius, radius
        }, null, null));
        Paint paint = drawable.getPaint();
        paint.setColor(color);
        return drawable;
    }

    /**
     * A null user or an empty level name hides the widget. An empty color keeps whatever
     * background the label already has, either the default or the last level color. A non-empty
     * color must be in a format Color.parseColor accepts, or the call throws. The context argument
     * is not read.
     */
    public void setData(Activity context, BeanUser user) {
        if (user == null) {
            setVisibility(GONE);
            return;
        }
        String expLevelName = user.getExpLevelName();
        if (TextUtils.isEmpty(expLevelName)) {
            setVisibility(GONE);
            return;
        }
        levelText.setText(expLevelName);
        String expLevelColor = user.getExpLevelColor();
        if (!TextUtils.isEmpty(expLevelColor)) {
            levelText.setBackgroundDrawable(createBackground(Color.parseColor(expLevelColor)));
        }
        setVisibility(VISIBLE);
    }

    /**
     * Same steps as the BeanUser overload, reading the same two fields from BeanUserInfo.
     */
    public void setData(Activity context, BeanUserInfo user) {
        if (user == null) {
            setVisibility(GONE);
            return;
        }
        String expLevelName = user.getExpLevelName();
        if (TextUtils.isEmpty(expLevelName)) {
            setVisibility(GONE);
            return;
        }
        levelText.setText(expLevelName);
        String expLevelColor = user.getExpLevelColor();
        if (!TextUtils.isEmpty(expLevelColor)) {
            levelText.setBackgroundDrawable(createBackground(Color.parseColor(expLevelColor)));
        }
        setVisibility(VISIBLE);
    }

    /**
     * Resizes only the label text, in scaled pixels; the label's fixed runtime size does not
     * change.
     */
    public void setTextSize(float size) {
        levelText.setTextSize(size);
    }
}
