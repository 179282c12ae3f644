// Stand-in for the app's fork of ms-square's ExpandableTextView (the served
// com.ms-square:expandableTextView 0.1.4 lacks the members called): a text folded to a number of
// lines, with tips under it and a hint and arrow that expand or fold it. Its views are made in
// code, with the ids of the fork's own R (cn.melsavio.etv).
package com.ms.square.android.expandabletextview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.melsavio.etv.R;

public class ExpandableTextView extends LinearLayout implements View.OnClickListener {

    public interface OnExpandStateChangeListener {
        void onExpandStateChanged(TextView textView, boolean isExpanded);
    }

    private final TextView content;
    private final TextView tips;
    private final LinearLayout hintRow;
    private final TextView hint;
    private final ImageView arrow;
    private final ArrowDrawable arrowDrawable = new ArrowDrawable();
    /**
     * Folding starts at 3 lines. ms-square's ExpandableTextView defaults to 8 and also takes the
     * count from the maxCollapsedLines XML attribute.
     */
    private int maxCollapsedLines = 3;
    private boolean collapsed = true;
    private CharSequence expandedHint = "";
    private CharSequence collapsedHint = "";
    private OnExpandStateChangeListener listener;

    public ExpandableTextView(Context context) {
        this(context, null);
    }

    public ExpandableTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The stub hands attrs only to LinearLayout and reads none of them. ms-square's class reads
     * its styleable attributes: max collapsed lines, animation duration, alpha start, and the
     * expand and collapse drawables.
     */
    public ExpandableTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        content = new TextView(context);
        content.setId(R.id.etvContent);
        addView(content, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        tips = new TextView(context);
        tips.setId(R.id.tvTips);
        tips.setVisibility(GONE);
        addView(tips, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        hintRow = new LinearLayout(context);
        hintRow.setGravity(Gravity.CENTER);
        hintRow.setOnClickListener(this);
        hint = new TextView(context);
        hint.setId(R.id.etvHint);
        hintRow.addView(hint, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        arrow = new ImageView(context);
        arrow.setId(R.id.etvArrow);
        arrow.setImageDrawable(arrowDrawable);
        int size = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, getResources().getDisplayMetrics());
        hintRow.addView(arrow, new LayoutParams(size, size));
        addView(hintRow, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        hintRow.setVisibility(GONE);
        updateHint();
    }

    @Override
    public void onClick(View v) {
        // The flip is immediate: the view only lays out again, with no height or alpha animation.
        // ms-square's class animates the change over its animation duration.
        collapsed = !collapsed;
        updateHint();
        requestLayout();
        if (listener != null) {
            listener.onExpandStateChanged(content, !collapsed);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Measure the whole text first; fold only when it has more lines than allowed.
        content.setMaxLines(Integer.MAX_VALUE);
        hintRow.setVisibility(GONE);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (content.getLineCount() <= maxCollapsedLines) {
            return;
        }
        hintRow.setVisibility(VISIBLE);
        if (collapsed) {
            content.setMaxLines(maxCollapsedLines);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    private void updateHint() {
        hint.setText(collapsed ? collapsedHint : expandedHint);
        arrowDrawable.up = !collapsed;
        arrowDrawable.invalidateSelf();
    }

    public void setText(CharSequence text) {
        content.setText(text);
        requestLayout();
    }

    public TextView getEtvContent() {
        return content;
    }

    public TextView getEtvHint() {
        return hint;
    }

    public void setEtvTextColor(int color) {
        content.setTextColor(color);
    }

    /** Hints shown while the text is expanded and while it is folded. */
    public void setHintText(String expandedHint, String collapsedHint) {
        this.expandedHint = expandedHint == null ? "" : expandedHint;
        this.collapsedHint = collapsedHint == null ? "" : collapsedHint;
        updateHint();
    }

    public void setArrowColor(int color) {
        arrowDrawable.paint.setColor(color);
        arrowDrawable.invalidateSelf();
    }

    /** Folds (true) or expands (false) the text. */
    public void setCollapse(boolean collapse) {
        collapsed = collapse;
        updateHint();
        requestLayout();
    }

    public void setMaxCollapsedLines(int maxCollapsedLines) {
        this.maxCollapsedLines = maxCollapsedLines;
        requestLayout();
    }

    public void setTips(CharSequence text) {
        tips.setText(text);
        tips.setVisibility(text == null || text.length() == 0 ? GONE : VISIBLE);
    }

    public void setTips(CharSequence text, int textColor) {
        setTips(text);
        tips.setTextColor(textColor);
    }

    public void setOnExpandStateChangeListener(OnExpandStateChangeListener listener) {
        this.listener = listener;
    }

    /** A chevron pointing down (folded) or up (expanded). */
    private static final class ArrowDrawable extends Drawable {
        final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        boolean up;

        ArrowDrawable() {
            paint.setColor(0xFF999999);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeCap(Paint.Cap.ROUND);
        }

        @Override
        public void draw(Canvas canvas) {
            float w = getBounds().width(), h = getBounds().height();
            paint.setStrokeWidth(Math.max(1f, w / 8f));
            Path path = new Path();
            float top = h * 0.35f, bottom = h * 0.65f;
            path.moveTo(w * 0.2f, up ? bottom : top);
            path.lineTo(w * 0.5f, up ? top : bottom);
            path.lineTo(w * 0.8f, up ? bottom : top);
            canvas.save();
            canvas.translate(getBounds().left, getBounds().top);
            canvas.drawPath(path, paint);
            canvas.restore();
        }

        @Override
        public void setAlpha(int alpha) {
            paint.setAlpha(alpha);
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
            paint.setColorFilter(colorFilter);
        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }
    }
}
