/*
 * Variant of the expandable game section built from view_game_expandable2. It has a title, tag
 * group, note line, expandable body text, hint area and bottom divider, but no top row, source
 * label or right button. initView inflates and binds these children and reads the title icon from
 * the ExpandableLayout styleable. setText and setTextTips show or hide the whole section based on
 * their text, while the note setters affect only the note line.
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

import cn.melsavio.libraries.widget.TagGroup;

import com.a3733.gamebox.R;
import com.ms.square.android.expandabletextview.ExpandableTextView;

public class ExpandableLayout2 extends LinearLayout {

    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tagGroup)
    TagGroup tagGroup;
    @BindView(R.id.layoutTag)
    LinearLayout layoutTag;
    @BindView(R.id.tvNote)
    TextView tvNote;
    @BindView(R.id.etv)
    ExpandableTextView etv;
    @BindView(R.id.lineHorLighterGray)
    View lineHorLighterGray;

    @BindView(R.id.layoutHint)
    View layoutHint;

    public Drawable titleDrawable;

    public ExpandableLayout2(Context context) {
        super(context);
        initView(null);
    }

    public ExpandableLayout2(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(attrs);
    }

    public ExpandableLayout2(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(attrs);
    }

    /**
     * Called by each constructor; the context-only constructor passes null attrs, so no title icon
     * is read.
     */
    public final void initView(AttributeSet attrs) {
        View rootView = View.inflate(getContext(), R.layout.view_game_expandable2, this);
        ButterKnife.bind(this, rootView);

        if (null != attrs) {

            // Shares ExpandableLayout's attribute set, so the same XML attribute gives both
            // widgets their title icon.
            TypedArray ta = getContext().obtainStyledAttributes(attrs, R.styleable.ExpandableLayout);
            Drawable dr = ta.getDrawable(0);
            if (null != dr) {
                // Bounds must be set before setCompoundDrawables or the icon is not drawn, so the
                // drawable's minimum size is used.
                dr.setBounds(0, 0, dr.getMinimumWidth(), dr.getMinimumHeight());
                tvTitle.setCompoundDrawables(dr, null, null, null);
            }
            // Frees the TypedArray after index 0 is read.
            ta.recycle();
        }
    }

    public TagGroup getTagGroup() {
        return tagGroup;
    }

    public void hideLayoutTag() {
        layoutTag.setVisibility(GONE);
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

    public void setHintText(String hintText, String collapseHint){
        etv.setHintText(hintText, collapseHint);
    }

    public void setHintTextColor(int color) {
        TextView hint = etv.getEtvHint();
        if (hint != null) {
            hint.setTextColor(color);
        }
    }

    // Intentionally a no-op.
    public void setMarginTop(boolean marginTop) {
    }

    /**
     * Empty text hides only the note line; the section itself stays visible.
     */
    public void setNoteText(CharSequence text) {
        if (TextUtils.isEmpty(text)) {
            tvNote.setVisibility(GONE);
        } else {
            tvNote.setVisibility(VISIBLE);
            tvNote.setText(text);
        }
    }

    /**
     * Applies color and size before the text, and the int size is taken as scaled pixels.
     */
    public void setNoteText(CharSequence text, int textColor, int textSize) {
        if (TextUtils.isEmpty(text)) {
            tvNote.setVisibility(GONE);
        } else {
            tvNote.setVisibility(VISIBLE);
            tvNote.setTextColor(textColor);
            tvNote.setTextSize(textSize);
            tvNote.setText(text);
        }
    }

    public void setOnExpandStateChangeListener(ExpandableTextView.OnExpandStateChangeListener onExpandStateChangeListener) {
        etv.setOnExpandStateChangeListener(onExpandStateChangeListener);
    }

    public void setShowBottomLine(boolean show) {
        lineHorLighterGray.setVisibility(show ? VISIBLE : GONE);
    }

    public void setShowHint(boolean showHint) {
        layoutHint.setVisibility(showHint ? VISIBLE : GONE);
    }

    public void setShowTitle(boolean showtitle) {
        tvTitle.setVisibility(showtitle ? VISIBLE : GONE);
    }

    /**
     * Empty or null text hides this whole section without clearing etv. Non-empty text replaces
     * etv's text and shows the section.
     */
    public void setText(CharSequence text) {
        if (TextUtils.isEmpty(text)) {
            setVisibility(GONE);
        } else {
            etv.setText(text);
            setVisibility(VISIBLE);
        }
    }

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
     * Same visibility rule as setText, with the text routed through etv's tips setter.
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

    public void setTitle(CharSequence title) {
        tvTitle.setText(title);
    }

    /**
     * Sets how many lines etv shows while collapsed.
     */
    public void setmMaxCollapsedLines(int maxCollapsedLines) {
        this.etv.setMaxCollapsedLines(maxCollapsedLines);
    }

    /**
     * Reveals the tag row; the tags themselves are added through getTagGroup.
     */
    public void showLayoutTag() {
        layoutTag.setVisibility(VISIBLE);
    }

}
