/*
 * Draws group headers over a RecyclerView with one shared header view. getItemOffsets opens a gap
 * of the header's height above each item where a group starts. onDrawOver binds the view to each
 * visible group through the callback, draws it into that gap, then draws the top item's group once
 * more, pinned at the top. Each draw records where the headers landed, so findGroupItemUnder can
 * map a tap back to its group.
 */
package cn.melsavio.libraries.group;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>Draws a group header (one view, filled per group by the callback) above the first item of
 * each group, and keeps the header of the group at the top of the list pinned there until the
 * next group's header pushes it up.
 */
public class GroupItemDecoration extends RecyclerView.ItemDecoration implements IGroupItemDecoration {

    public final Context context;
    /**
     * Never added to the list, so it has no parent; this class measures and lays it out itself
     * before each draw.
     */
    public final View groupView;
    public final DecorationCallback callback;
    public final List<GroupItem> groups = new ArrayList<>();
    /**
     * Where each header was drawn last, for taps.
     */
    public final List<Rect> drawnRects = new ArrayList<>();
    /**
     * Index-matched with drawnRects. Both are cleared at the start of every onDrawOver, so taps
     * never hit an earlier frame's rects.
     */
    public final List<GroupItem> drawnGroups = new ArrayList<>();

    public GroupItemDecoration(Context context, View groupView, DecorationCallback callback) {
        this.context = context;
        this.groupView = groupView;
        this.callback = callback;
    }

    /**
     * Copies the list, and null leaves no groups. The list is not redrawn from here.
     */
    public void setGroup(List<GroupItem> groupList) {
        groups.clear();
        if (groupList != null) {
            groups.addAll(groupList);
        }
    }

    @Override
    public Context getContext() {
        return context;
    }

    /**
     * Needs an exact start match; with two groups at one position, the earlier one in the list
     * wins.
     */
    public GroupItem groupStartingAt(int position) {
        for (GroupItem g : groups) {
            if (g.getPosition() == position) {
                return g;
            }
        }
        return null;
    }

    /**
     * Picks the group with the greatest start not above position. With starts 0, 5 and 9, position
     * 7 gives the group at 5; a position before every start gives null.
     */
    public GroupItem groupOf(int position) {
        GroupItem found = null;
        for (GroupItem g : groups) {
            if (g.getPosition() <= position && (found == null || g.getPosition() > found.getPosition())) {
                found = g;
            }
        }
        return found;
    }

    public int measureHeader(RecyclerView parent) {
        if (groupView.getLayoutParams() == null) {
            groupView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        int width = parent.getWidth() - parent.getPaddingLeft() - parent.getPaddingRight();
        int ws = View.MeasureSpec.makeMeasureSpec(Math.max(0, width), View.MeasureSpec.EXACTLY);
        int lpH = groupView.getLayoutParams().height;
        // A fixed positive height is used exactly. WRAP_CONTENT and MATCH_PARENT are negative, so
        // with either of them, or with 0, the content chooses its height.
        int hs = lpH > 0 ? View.MeasureSpec.makeMeasureSpec(lpH, View.MeasureSpec.EXACTLY)
                : View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        groupView.measure(ws, hs);
        groupView.layout(0, 0, groupView.getMeasuredWidth(), groupView.getMeasuredHeight());
        return groupView.getMeasuredHeight();
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // Only a group's first item gets the gap; NO_POSITION, as for a view being removed, is
        // skipped.
        if (position != RecyclerView.NO_POSITION && groupStartingAt(position) != null) {
            outRect.top = measureHeader(parent);
        }
    }

    @Override
    public void onDrawOver(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        drawnRects.clear();
        drawnGroups.clear();
        if (groups.isEmpty() || parent.getChildCount() == 0) {
            return;
        }
        int height = measureHeader(parent);
        int left = parent.getPaddingLeft();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            GroupItem g = groupStartingAt(position);
            if (g != null) {
                // Draws into the gap that getItemOffsets left above this item.
                drawHeader(c, g, left, child.getTop() - height);
            }
        }
        // The pinned header: the group of the top item, pushed up by the next group's header.
        View first = parent.getChildAt(0);
        int firstPos = parent.getChildAdapterPosition(first);
        GroupItem top = groupOf(firstPos);
        if (top == null) {
            return;
        }
        int y = parent.getPaddingTop();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position > firstPos && groupStartingAt(position) != null) {
                // Pushes the pinned header up so its bottom meets the top of the next header. With
                // height 40, paddingTop 0 and the next group's first item at top 60, that header
                // spans 20 to 60 and the pinned one moves to -20, spanning -20 to 20. With that
                // item at top 100, the minimum keeps the pinned header at 0.
                y = Math.min(y, child.getTop() - 2 * height);
                break;
            }
        }
        drawHeader(c, top, left, y);
    }

    /**
     * Binds right before drawing because one view shows every group; the saved rect is in list
     * coordinates.
     */
    public void drawHeader(Canvas c, GroupItem g, int left, int top) {
        if (callback != null) {
            callback.onBindGroupView(groupView, g);
        }
        measureHeaderWidthKept();
        c.save();
        c.translate(left, top);
        groupView.draw(c);
        c.restore();
        drawnRects.add(new Rect(left, top, left + groupView.getWidth(), top + groupView.getHeight()));
        drawnGroups.add(g);
    }

    /**
     * Lays the header out again after its texts changed, at the width it has.
     */
    public void measureHeaderWidthKept() {
        int ws = View.MeasureSpec.makeMeasureSpec(groupView.getWidth(), View.MeasureSpec.EXACTLY);
        int hs = View.MeasureSpec.makeMeasureSpec(groupView.getHeight(), View.MeasureSpec.EXACTLY);
        groupView.measure(ws, hs);
        groupView.layout(0, 0, groupView.getMeasuredWidth(), groupView.getMeasuredHeight());
    }

    @Override
    public GroupItem findGroupItemUnder(int x, int y) {
        // The pinned header is drawn last and lies on top.
        for (int i = drawnRects.size() - 1; i >= 0; i--) {
            if (drawnRects.get(i).contains(x, y)) {
                return drawnGroups.get(i);
            }
        }
        return null;
    }

    /**
     * Fills the shared header view for one group; it is called for each header drawn on every
     * frame.
     */
    public interface DecorationCallback {
        void onBindGroupView(View groupView, GroupItem groupItem);
    }
}
