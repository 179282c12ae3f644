package com.a3733.gamebox.util;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.ViewParent;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Lets a list inside a bottom sheet scroll: while the list can still scroll up, its parents do not
 * take the drag away from it; at the top the drag goes to the sheet again.
 */
public class RecyclerViewUtil {

    @SuppressLint("ClickableViewAccessibility")
    public void attach(RecyclerView recyclerView) {
        if (recyclerView == null) {
            return;
        }
        recyclerView.setNestedScrollingEnabled(true);
        recyclerView.setOnTouchListener((v, event) -> {
            ViewParent parent = v.getParent();
            if (parent != null) {
                int action = event.getActionMasked();
                boolean keep = action != MotionEvent.ACTION_UP && action != MotionEvent.ACTION_CANCEL
                        && v.canScrollVertically(-1);
                parent.requestDisallowInterceptTouchEvent(keep);
            }
            return false;
        });
    }
}
