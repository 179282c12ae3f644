// Stand-in for Arcns fast-flow-layout's FastFlowLayout (JitPack only, not served): lays its items
// out in wrapped rows; folded, it shows the first rows only, with a fold view after the last item
// shown that expands it.
package com.arc.fast.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class FastFlowLayout extends ViewGroup {

    /** Rows shown while folded. */
    public static final int FOLD_LINES = 2;

    private FastFlowAdapter<?> adapter;
    private boolean expand;
    private View foldView;
    /** Items laid out by the last measure; the rest are hidden while folded. */
    private int shownItems;
    private boolean showFold;

    public FastFlowLayout(Context context) {
        this(context, null);
    }

    public FastFlowLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FastFlowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public FastFlowAdapter<?> getAdapter() {
        return adapter;
    }

    public void setAdapter(FastFlowAdapter<?> adapter) {
        this.adapter = adapter;
        rebuild();
    }

    public void setExpand(boolean expand) {
        this.expand = expand;
        if (adapter != null) {
            rebuildFold();
        }
        requestLayout();
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private void rebuild() {
        removeAllViews();
        foldView = null;
        if (adapter == null) {
            return;
        }
        final FastFlowAdapter a = adapter;
        LayoutInflater inflater = LayoutInflater.from(getContext());
        for (int i = 0; i < a.data.size(); i++) {
            final Object item = a.data.get(i);
            final int position = i;
            final View view = inflater.inflate(a.itemLayout, this, false);
            if (a.onBindItem != null) {
                a.onBindItem.invoke(view, item, position);
            }
            if (a.onItemClick != null) {
                view.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        a.onItemClick.invoke(view, item, position);
                    }
                });
            }
            addView(view);
        }
        rebuildFold();
    }

    private void rebuildFold() {
        if (foldView != null) {
            removeView(foldView);
            foldView = null;
        }
        Integer layout = expand ? adapter.collapseLayout : adapter.expandLayout;
        if (layout == null) {
            return;
        }
        foldView = LayoutInflater.from(getContext()).inflate(layout, this, false);
        if (adapter.onBindFold != null) {
            adapter.onBindFold.invoke(foldView, expand);
        }
        foldView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                setExpand(!expand);
            }
        });
        addView(foldView);
    }

    private int itemCount() {
        return getChildCount() - (foldView == null ? 0 : 1);
    }

    private int widthOf(View v) {
        MarginLayoutParams lp = (MarginLayoutParams) v.getLayoutParams();
        return v.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
    }

    private int heightOf(View v) {
        MarginLayoutParams lp = (MarginLayoutParams) v.getLayoutParams();
        return v.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
    }

    /** Rows the views take at this width. */
    private int rows(List<View> views, int maxWidth) {
        int rows = 0, x = 0;
        for (View v : views) {
            int w = widthOf(v);
            if (rows == 0 || (x > 0 && x + w > maxWidth)) {
                rows++;
                x = 0;
            }
            x += w;
        }
        return rows;
    }

    private List<View> sequence(int items, boolean withFold) {
        List<View> list = new ArrayList<>();
        for (int i = 0; i < items; i++) {
            if (getChildAt(i).getVisibility() != GONE) {
                list.add(getChildAt(i));
            }
        }
        if (withFold && foldView != null) {
            list.add(foldView);
        }
        return list;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        for (int i = 0; i < getChildCount(); i++) {
            measureChildWithMargins(getChildAt(i), widthMeasureSpec, 0, heightMeasureSpec, 0);
        }
        int maxWidth = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED ? Integer.MAX_VALUE
                : MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        int items = itemCount();
        boolean overflows = rows(sequence(items, false), maxWidth) > FOLD_LINES;
        shownItems = items;
        showFold = foldView != null && overflows;
        if (!expand && overflows) {
            while (shownItems > 0 && rows(sequence(shownItems, showFold), maxWidth) > FOLD_LINES) {
                shownItems--;
            }
        }
        int height = 0, rowHeight = 0, x = 0, used = 0;
        boolean first = true;
        for (View v : sequence(shownItems, showFold)) {
            int w = widthOf(v);
            if (!first && x + w > maxWidth) {
                height += rowHeight;
                used = Math.max(used, x);
                x = 0;
                rowHeight = 0;
            }
            first = false;
            x += w;
            rowHeight = Math.max(rowHeight, heightOf(v));
        }
        height += rowHeight;
        used = Math.max(used, x);
        setMeasuredDimension(resolveSize(used + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(height + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).layout(0, 0, 0, 0);
        }
        int maxRight = r - l - getPaddingRight();
        int x = getPaddingLeft(), y = getPaddingTop(), rowHeight = 0;
        for (View v : sequence(shownItems, showFold)) {
            MarginLayoutParams lp = (MarginLayoutParams) v.getLayoutParams();
            int w = widthOf(v);
            if (x > getPaddingLeft() && x + w > maxRight) {
                x = getPaddingLeft();
                y += rowHeight;
                rowHeight = 0;
            }
            v.layout(x + lp.leftMargin, y + lp.topMargin, x + lp.leftMargin + v.getMeasuredWidth(), y + lp.topMargin + v.getMeasuredHeight());
            x += w;
            rowHeight = Math.max(rowHeight, heightOf(v));
        }
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams ? new MarginLayoutParams((MarginLayoutParams) p) : new MarginLayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams;
    }
}
