/*
 * Flow layout: onMeasure and onLayout walk the visible children with the same wrapping rule, so
 * the rows that are measured match the rows that are placed. Each tag's box is its measured size
 * plus its margins, with horizontalSpacing between boxes in a row and verticalSpacing between
 * rows. notifyDataSetChange rebuilds every child from the TagAdapter, and the adapter keeps a back
 * reference so its own notifyDataSetChanged reaches the group. Both passes cast child params to
 * MarginLayoutParams, which the layout-params overrides guarantee.
 */
package cn.melsavio.libraries.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * <p>Lays out tags left to right and starts a new row when the next one does not fit. The tags
 * come from a {@link TagAdapter}; each keeps its own margins.
 */
public class TagGroup extends ViewGroup {

    /**
     * Set through setTagAdapter, which also links the adapter back to this group.
     */
    public TagAdapter adapter;
    public int horizontalSpacing;
    public int verticalSpacing;

    public TagGroup(Context context) {
        this(context, null);
    }

    public TagGroup(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TagGroup(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setTagAdapter(TagAdapter adapter) {
        this.adapter = adapter;
        if (adapter != null) {
            adapter.tagGroup = this;
        }
        // Rebuilds right away. With a null adapter this only clears the tags.
        notifyDataSetChange();
    }

    public TagAdapter getTagAdapter() {
        return adapter;
    }

    /**
     * Builds the tags again from the adapter.
     */
    public void notifyDataSetChange() {
        removeAllViews();
        if (adapter == null) {
            return;
        }
        int count = adapter.getCount();
        for (int i = 0; i < count; i++) {
            // The tag argument is always null here. Null views are skipped, so there can be fewer
            // children than getCount.
            View tag = adapter.getView(null, i);
            if (tag != null) {
                addView(tag);
            }
        }
    }

    public void setSpacing(int horizontal, int vertical) {
        horizontalSpacing = horizontal;
        verticalSpacing = vertical;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        // An UNSPECIFIED width never wraps, so every tag lands on one row.
        int maxRight = widthMode == MeasureSpec.UNSPECIFIED ? Integer.MAX_VALUE : widthSize - getPaddingRight();

        int x = getPaddingLeft();
        int y = getPaddingTop();
        int rowHeight = 0;
        int usedWidth = 0;
        boolean rowEmpty = true;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            // Each tag is measured against the full width minus padding and its margins, not
            // against the room left in the current row.
            measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0);
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int w = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int h = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            // rowEmpty lets a tag wider than the line sit alone on its row instead of leaving an
            // empty row above it. With a limit of 300, spacing 10 and tags 120 wide, the third tag
            // would end at 380, so it wraps.
            if (!rowEmpty && x + w > maxRight) {
                x = getPaddingLeft();
                y += rowHeight + verticalSpacing;
                rowHeight = 0;
                rowEmpty = true;
            }
            x += w;
            // Taken before the spacing is added, so trailing spacing is not counted in the width.
            usedWidth = Math.max(usedWidth, x);
            x += horizontalSpacing;
            rowHeight = Math.max(rowHeight, h);
            rowEmpty = false;
        }
        // EXACTLY uses the given size. AT_MOST uses the widest row (which already includes the
        // left padding) plus the right padding, capped at the given size. UNSPECIFIED uses the
        // widest row.
        int width = widthMode == MeasureSpec.EXACTLY ? widthSize
                : Math.min(usedWidth + getPaddingRight(), widthMode == MeasureSpec.AT_MOST ? widthSize : Integer.MAX_VALUE);
        // y is the top of the last row. With no visible tags, rowHeight is 0 and only the vertical
        // padding remains.
        int height = y + rowHeight + getPaddingBottom();
        setMeasuredDimension(Math.max(width, getSuggestedMinimumWidth()),
                resolveSize(Math.max(height, getSuggestedMinimumHeight()), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Wraps against the width actually assigned to the group.
        int maxRight = r - l - getPaddingRight();
        int x = getPaddingLeft();
        int y = getPaddingTop();
        int rowHeight = 0;
        boolean rowEmpty = true;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int w = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int h = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            if (!rowEmpty && x + w > maxRight) {
                x = getPaddingLeft();
                y += rowHeight + verticalSpacing;
                rowHeight = 0;
            }
            // The child is placed inside its margin box.
            int left = x + lp.leftMargin;
            int top = y + lp.topMargin;
            child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
            x += w + horizontalSpacing;
            rowHeight = Math.max(rowHeight, h);
            rowEmpty = false;
        }
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        // Only this class's params pass, so the MarginLayoutParams casts in both passes hold.
        return p instanceof LayoutParams;
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new LayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        // Keeps the margins when converting foreign params.
        if (p instanceof MarginLayoutParams) {
            return new LayoutParams((MarginLayoutParams) p);
        }
        return new LayoutParams(p);
    }

    public static class LayoutParams extends MarginLayoutParams {
        public LayoutParams(Context c, AttributeSet attrs) {
            super(c, attrs);
        }

        public LayoutParams(int width, int height) {
            super(width, height);
        }

        public LayoutParams(MarginLayoutParams source) {
            super(source);
        }

        public LayoutParams(ViewGroup.LayoutParams source) {
            super(source);
        }
    }

    /**
     * Gives the tags. Callers override one method of each group: the count (getCount, a or
     * getTagCount) and the view (getView, b, getTagView, or createView with bindView); each
     * asks the next one of its group.
     */
    public static class TagAdapter {

        public TagGroup tagGroup;

        public int getCount() {
            return a();
        }

        public int a() {
            return getTagCount();
        }

        public int getTagCount() {
            return 0;
        }

        public View getView(String tag, int position) {
            return b(tag, position);
        }

        public View b(String tag, int position) {
            return getTagView(tag, position);
        }

        /**
         * bindView runs only when createView returned a view.
         */
        public View getTagView(String tag, int position) {
            View view = createView(tag, position);
            if (view != null) {
                bindView(view, position);
            }
            return view;
        }

        public View createView(String tag, int position) {
            return null;
        }

        public void bindView(View view, int position) {
        }

        /**
         * Has no effect until the adapter has been set on a group.
         */
        public void notifyDataSetChanged() {
            if (tagGroup != null) {
                tagGroup.notifyDataSetChange();
            }
        }
    }

    public interface OnTagClickListener {
        void onTagClick(View view, String tag);
    }
}
