/*
 * Shows a list of pictures as a grid of square cells. setAdapter reads the list from the adapter
 * and rebuilds the children from a cache of cells, reusing cells it already holds. It also sets
 * columnCount and rowCount. onMeasure then makes each cell a third of the content width less two
 * gaps, storing that size in gridSize, and onLayout places the cells row by row with it. That is
 * why a layout must follow setAdapter. maxSize and the mode take effect on the next setAdapter,
 * and the spacing on the next measure.
 */
package com.a3733.gamebox.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import cn.melsavio.libraries.photoviewer.ImageBean;

import java.util.ArrayList;
import java.util.List;

/**
 * A grid of up to maxSize pictures (comments, posts). The adapter gives the list and makes the
 * cells; a tap opens the viewer through the adapter. When there are more pictures than cells, the
 * last cell shows how many more. The pictures are loaded by the ImageLoader the app sets.
 */
public class NineView extends ViewGroup {

    /**
     * Three columns, however many pictures.
     */
    public static final int MODE_FILL = 0;
    /**
     * Three columns, but four pictures as two by two.
     */
    public static final int MODE_GRID = 1;

    /**
     * setAdapter calls displayImage once for each shown cell, passing that picture's thumb URL.
     */
    public interface ImageLoader {
        void displayImage(Context context, ImageView imageView, String url);

        Bitmap getCacheImage(String url);
    }

    /**
     * One loader is shared by every NineView. While it is null, cells are still added but nothing
     * is loaded into them.
     */
    private static ImageLoader imageLoader;

    public static void setImageLoader(ImageLoader loader) {
        imageLoader = loader;
    }

    public static ImageLoader getImageLoader() {
        return imageLoader;
    }

    private NineViewAdapter adapter;
    /**
     * Cell i sits at index i. The list only grows, and cells removed by removeAllViews stay here
     * for reuse.
     */
    private final List<ImageView> imageViews = new ArrayList<>();
    /**
     * A value of 0 or below shows every picture.
     */
    private int maxSize = 9;
    private int gridSpacing;
    private int modeFillOrGrid = MODE_FILL;
    private boolean imgClickable = true;
    /**
     * columnCount and rowCount are set by setAdapter; gridSize is set by onMeasure and read by
     * onLayout.
     */
    private int columnCount;
    private int rowCount;
    private int gridSize;

    public NineView(Context context) {
        this(context, null);
    }

    public NineView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NineView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The default gap is 3 dp, converted to pixels.
        gridSpacing = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 3, getResources().getDisplayMetrics());
    }

    public NineViewAdapter getAdapter() {
        return adapter;
    }

    public void setAdapter(NineViewAdapter adapter) {
        this.adapter = adapter;
        List<ImageBean> images = adapter == null ? null : adapter.getImageInfo();
        // Old cells are detached before any early return, so an empty list leaves no children
        // behind.
        removeAllViews();
        if (images == null || images.isEmpty()) {
            setVisibility(GONE);
            return;
        }
        setVisibility(VISIBLE);

        int total = images.size();
        // For example, 12 pictures with maxSize 9 give count 9 and total 12.
        int count = maxSize > 0 ? Math.min(total, maxSize) : total;
        columnCount = 3;
        // This rounds up: 7 pictures give (7 + 2) / 3 = 3 rows.
        rowCount = (count + columnCount - 1) / columnCount;
        // onMeasure still sizes each cell at a third of the width, so the 2 by 2 block fills two
        // thirds of the row.
        if (modeFillOrGrid == MODE_GRID && count == 4) {
            columnCount = 2;
            rowCount = 2;
        }

        for (int i = 0; i < count; i++) {
            ImageView imageView = getImageView(i);
            addView(imageView);
            if (imageLoader != null) {
                imageLoader.displayImage(getContext(), imageView, images.get(i).getThumbUrl());
            }
        }
        // With 12 pictures and 9 cells, cell 8 shows +3. Only a NineViewWrapper cell can show the
        // number.
        if (total > count && imageViews.get(count - 1) instanceof NineViewWrapper) {
            ((NineViewWrapper) imageViews.get(count - 1)).setMoreNum(total - count);
        }
        // Measuring again picks up the new rowCount.
        requestLayout();
    }

    /**
     * The cells are made once by the adapter and reused on the next setAdapter.
     */
    public final ImageView getImageView(final int position) {
        ImageView imageView;
        if (position < imageViews.size()) {
            imageView = imageViews.get(position);
        } else {
            // A new cell is made only past the end of the cache, and this needs a non-null
            // adapter.
            imageView = adapter.createImageView(getContext());
            imageViews.add(imageView);
        }
        // Clears the +N a reused cell may still carry from an earlier list.
        if (imageView instanceof NineViewWrapper) {
            ((NineViewWrapper) imageView).setMoreNum(0);
        }
        // The listener is replaced on every call and captures this cell's position.
        imageView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (imgClickable && adapter != null) {
                    // The adapter's list is read again at the moment of the tap.
                    adapter.onImageItemClick(getContext(), NineView.this, v, position, adapter.getImageInfo());
                }
            }
        });
        imageView.setClickable(imgClickable);
        return imageView;
    }

    public int getMaxSize() {
        return maxSize;
    }

    public void setMaxSize(int maxSize) {
        this.maxSize = maxSize;
    }

    public int getGridSpacing() {
        return gridSpacing;
    }

    public void setGridSpacing(int gridSpacing) {
        this.gridSpacing = gridSpacing;
    }

    public int getModeFillOrGrid() {
        return modeFillOrGrid;
    }

    public void setModeFillOrGrid(int mode) {
        this.modeFillOrGrid = mode;
    }

    public void setImgClickable(boolean clickable) {
        this.imgClickable = clickable;
        // Cells not shown at present change too; cells made later take the flag in getImageView.
        for (ImageView imageView : imageViews) {
            imageView.setClickable(clickable);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int count = getChildCount();
        // Before setAdapter has set the columns, or with no pictures, the height is 0.
        if (count == 0 || columnCount == 0) {
            setMeasuredDimension(width, 0);
            return;
        }
        int content = width - getPaddingLeft() - getPaddingRight();
        // For example, width 330, no padding and spacing 3 give (330 - 6) / 3 = 108. Two rows are
        // then 108 * 2 + 3 = 219 high.
        gridSize = Math.max(0, (content - gridSpacing * 2) / 3);
        int cell = MeasureSpec.makeMeasureSpec(gridSize, MeasureSpec.EXACTLY);
        for (int i = 0; i < count; i++) {
            getChildAt(i).measure(cell, cell);
        }
        int height = gridSize * rowCount + gridSpacing * (rowCount - 1) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int count = getChildCount();
        for (int i = 0; i < count; i++) {
            // With 3 columns, i = 4 gives row 1 and column 1, so the cell's left edge is padding +
            // 111 in the example above.
            int row = i / columnCount;
            int column = i % columnCount;
            int left = getPaddingLeft() + (gridSize + gridSpacing) * column;
            int top = getPaddingTop() + (gridSize + gridSpacing) * row;
            getChildAt(i).layout(left, top, left + gridSize, top + gridSize);
        }
    }
}
