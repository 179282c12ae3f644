package com.a3733.gamebox.widget.pile;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.ImageView;

import cn.melsavio.libraries.glide.GlideUtils;

import java.util.List;

/**
 * Round pictures in a row that overlap: each starts spWidth pixels before the end of the one
 * before it, later pictures over earlier ones. All take the layout's height as their size.
 */
public class PileFlowLayout extends ViewGroup {

    public int spWidth;

    public PileFlowLayout(Context context) {
        this(context, null);
    }

    public PileFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * How far each picture lies over the one before it, in pixels.
     */
    public void setSpWidth(int spWidth) {
        this.spWidth = spWidth;
        requestLayout();
    }

    public void setUrls(List<String> urls) {
        removeAllViews();
        if (urls == null) {
            return;
        }
        for (String url : urls) {
            ImageView imageView = new ImageView(getContext());
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            addView(imageView);
            GlideUtils.loadCircleUrl(getContext(), url, imageView);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = MeasureSpec.getSize(heightMeasureSpec);
        if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED || height == 0) {
            height = (int) (24 * getResources().getDisplayMetrics().density);
        }
        int size = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        int count = getChildCount();
        for (int i = 0; i < count; i++) {
            getChildAt(i).measure(size, size);
        }
        int width = count == 0 ? 0 : height + (count - 1) * Math.max(0, height - spWidth);
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), height);
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        int height = b - t;
        int step = Math.max(0, height - spWidth);
        int count = getChildCount();
        for (int i = 0; i < count; i++) {
            int left = i * step;
            getChildAt(i).layout(left, 0, left + height, height);
        }
    }
}
