package cn.melsavio.libraries.widget;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * <p>A header laid over the top of a RecyclerView (both in the same FrameLayout or
 * RelativeLayout). Once attached, the first item of the list is pushed down by the header's
 * height, and the header moves up with the list as it scrolls, so it reads as the list's first
 * row. A GONE header takes no room.
 */
public class RecyclerViewHeader extends LinearLayout {

    public RecyclerView recyclerView;
    public int lastHeight = -1;

    public RecyclerViewHeader(Context context) {
        super(context);
    }

    public RecyclerViewHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RecyclerViewHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void attachTo(RecyclerView recycler) {
        if (recycler == null || recycler == recyclerView) {
            return;
        }
        recyclerView = recycler;
        recycler.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view,
                                       @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                if (parent.getChildAdapterPosition(view) == 0 && getVisibility() != GONE) {
                    outRect.top = getHeight();
                }
            }
        });
        recycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView rv, int dx, int dy) {
                followList();
            }
        });
    }

    /**
     * Puts the header just above the first item while that item is on screen, out of sight
     * once it has scrolled away.
     */
    public void followList() {
        if (recyclerView == null) {
            return;
        }
        RecyclerView.ViewHolder first = recyclerView.findViewHolderForAdapterPosition(0);
        if (first == null) {
            setTranslationY(recyclerView.getChildCount() > 0 ? -getHeight() : 0);
            return;
        }
        setTranslationY(first.itemView.getTop() - getHeight());
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        if (recyclerView != null && getHeight() != lastHeight) {
            lastHeight = getHeight();
            recyclerView.invalidateItemDecorations();
        }
    }

    @Override
    public void setVisibility(int visibility) {
        boolean goneChanged = (visibility == GONE) != (getVisibility() == GONE);
        super.setVisibility(visibility);
        if (goneChanged && recyclerView != null) {
            recyclerView.invalidateItemDecorations();
        }
    }
}
