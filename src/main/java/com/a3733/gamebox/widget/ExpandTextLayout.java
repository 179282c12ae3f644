/*
 * Wraps a library expandable text view inflated from view_expand_text and forwards style and hint
 * setters to it. The text setters also control visibility: empty text hides the whole layout,
 * while non-empty text is passed on and the layout is shown. initViews runs from each constructor,
 * so etv is bound before any setter can be called.
 */
package com.a3733.gamebox.widget;

import android.content.Context;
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

public class ExpandTextLayout extends LinearLayout {

    /**
     * Filled by ButterKnife.bind in initViews and read by every setter.
     */
    @BindView(R.id.etv)
    ExpandableTextView etv;

    public ExpandTextLayout(Context context) {
        super(context);
        initViews(context);
    }

    public ExpandTextLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public ExpandTextLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    public final void initViews(Context context) {
        // Inflating with this as root attaches the layout's views to this LinearLayout. The
        // returned view is therefore this layout itself, and binding searches within it.
        View rootView = View.inflate(context, R.layout.view_expand_text, this);
        ButterKnife.bind(this, rootView);
    }

    public void setArrowColor(int color) {
        etv.setArrowColor(color);
    }

    public void setBackGroundColor(int color) {
        etv.setBackgroundColor(color);
    }

    public void setCollapse(boolean collapse) {
        etv.setCollapse(collapse);
    }

    public void setEtvTextColor(int color) {
        // Only this setter checks for an unbound etv; the others assume binding succeeded.
        if (etv != null) {
            etv.setEtvTextColor(color);
        }
    }

    public void setHintText(String hintText, String collapseHint){
        etv.setHintText(hintText, collapseHint);
    }

    public void setHintTextColor(int color) {
        // The hint view is looked up on each call and may be null, in which case the color is
        // dropped.
        TextView hint = etv.getEtvHint();
        if (hint != null) {
            hint.setTextColor(color);
        }
    }

    public void setMaxCollapsedLines(int line) {
        etv.setMaxCollapsedLines(line);
    }

    public void setOnExpandStateChangeListener(ExpandableTextView.OnExpandStateChangeListener onExpandStateChangeListener) {
        etv.setOnExpandStateChangeListener(onExpandStateChangeListener);
    }

    /**
     * Empty or null text hides the layout but leaves the previous text inside etv unchanged.
     */
    public void setText(CharSequence text) {
        if (TextUtils.isEmpty(text)) {
            setVisibility(GONE);
        } else {
            etv.setText(text);
            setVisibility(VISIBLE);
        }
    }

    /**
     * The color and size are applied to etv's content view after the text is set; textSize is read
     * as scaled pixels.
     */
    public void setText(CharSequence text, int textColor, int textSize) {
        if (TextUtils.isEmpty(text)) {
            setVisibility(GONE);
        } else {
            etv.setText(text);
            etv.getEtvContent().setTextColor(textColor);
            etv.getEtvContent().setTextSize(textSize);
            setVisibility(VISIBLE);
        }
    }

    /**
     * Same hide-on-empty rule as setText, but the text goes through etv's tips setter.
     */
    public void setTextTips(CharSequence text) {
        if (TextUtils.isEmpty(text)) {
            setVisibility(GONE);
        } else {
            etv.setTips(text);
            setVisibility(VISIBLE);
        }
    }

    public void setTextTips(CharSequence text, int textColor) {
        if (TextUtils.isEmpty(text)) {
            setVisibility(GONE);
        } else {
            etv.setTips(text, textColor);
            setVisibility(VISIBLE);
        }
    }

}
