/*
 * Wraps an ExpandableTextView with a title row and a hint area, inflated from
 * view_game_detail_welfare and bound by ButterKnife in every constructor. An optional title icon
 * comes from the first attribute of the ExpandableLayout styleable. Most setters pass styling and
 * listener settings straight to the inner view, while the text and tip setters also hide the whole
 * view when given empty text.
 */
package com.a3733.gamebox.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.a3733.gamebox.R;
import com.ms.square.android.expandabletextview.ExpandableTextView;

/**
 * 游戏详情福利文本显示VIEW
 */
public class GameDetailWelfareView extends LinearLayout {

    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.etv)
    ExpandableTextView etv;
    @BindView(R.id.layoutHint)
    View layoutHint;

    public GameDetailWelfareView(Context context) {
        super(context);
        applyAttributes(null);
    }

    public GameDetailWelfareView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        applyAttributes(attrs);
    }

    public GameDetailWelfareView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        applyAttributes(attrs);
    }

    public Drawable titleIcon;

    /**
     * Inflates and binds before the null check, so the views exist even when the view is built in
     * code without attributes.
     */
    public final void applyAttributes(AttributeSet attrs) {
        View view = View.inflate(getContext(), R.layout.view_game_detail_welfare, this);
        ButterKnife.bind(this, view);

        if (attrs == null) {
            return;
        }

        TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.ExpandableLayout);

        // Index 0 of the ExpandableLayout styleable is read as the title's left icon.
        Drawable drawable = a.getDrawable(0);
        if (drawable != null) {
            // setCompoundDrawables draws using the drawable's own bounds, so they are set from its
            // minimum size first; with zero bounds the icon would not show.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tvTitle.setCompoundDrawables(drawable, null, null, null);
        }

        // Returns the TypedArray to the system pool; it must not be read after this.
        a.recycle();
    }

    public void setArrowColor(int arrowColor) {
        etv.setArrowColor(arrowColor);
    }

    public void setBackGroundColor(int backColor) {
        etv.setBackgroundColor(backColor);
    }

    public void setCollapse(boolean isCollapse) {
        etv.setCollapse(isCollapse);
    }

    public void setHintText(String hintExpanded, String hintCollapsed) {
        etv.setHintText(hintExpanded, hintCollapsed);
    }

    public void setHintTextColor(int color) {
        // The hint view may be absent, so the color is set only when one is returned.
        TextView etvHint = etv.getEtvHint();
        if (etvHint != null) {
            etvHint.setTextColor(color);
        }
    }

    public void setMaxCollapsedLines(int maxCollapsedLines) {
        etv.setMaxCollapsedLines(maxCollapsedLines);
    }

    public void setOnExpandStateChangeListener(ExpandableTextView.OnExpandStateChangeListener listener) {
        etv.setOnExpandStateChangeListener(listener);
    }


    public void setShowHint(boolean show) {
        layoutHint.setVisibility(show ? VISIBLE : GONE);
    }

    public void setShowTitle(boolean show) {
        tvTitle.setVisibility(show ? VISIBLE : GONE);
    }

    /**
     * Empty or null text hides the view and keeps whatever text etv held before; non-empty text is
     * set and the view is shown.
     */
    public void setText(CharSequence text) {
        if (!TextUtils.isEmpty(text)) {
            etv.setText(text);
        }
        setVisibility(TextUtils.isEmpty(text) ? GONE : VISIBLE);
    }

    public void setText(CharSequence text, int textColor, int textSize) {
        if (!TextUtils.isEmpty(text)) {
            etv.setText(text);
            etv.getEtvContent().setTextColor(textColor);
            // One-argument setTextSize reads the value as scaled pixels.
            etv.getEtvContent().setTextSize(textSize);
        }
        setVisibility(TextUtils.isEmpty(text) ? GONE : VISIBLE);
    }

    public void setTextTips(CharSequence text) {
        if (!TextUtils.isEmpty(text)) {
            etv.setTips(text);
        }
        setVisibility(TextUtils.isEmpty(text) ? GONE : VISIBLE);
    }

    /**
     * Follows the same visibility rule as setTextTips(CharSequence); tinyLen is passed to
     * etv.setTips unchanged.
     */
    public void setTextTips(CharSequence text, int tinyLen) {
        if (!TextUtils.isEmpty(text)) {
            etv.setTips(text, tinyLen);
        }
        setVisibility(TextUtils.isEmpty(text) ? GONE : VISIBLE);
    }

    public void setTitle(CharSequence title) {
        tvTitle.setText(title);
    }
}
