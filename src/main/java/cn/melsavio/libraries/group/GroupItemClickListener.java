/*
 * Turns touches on a RecyclerView into click and long-click callbacks for group items. Every
 * intercepted event is fed to a GestureDetector, whose single-tap-up and long-press handlers ask
 * the decoration which group item lies under the touch point and pass any non-null hit to the
 * listener. Interception is never claimed, so the RecyclerView still handles every touch itself.
 */
package cn.melsavio.libraries.group;

import android.view.GestureDetector;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

public class GroupItemClickListener implements RecyclerView.OnItemTouchListener {
    public IGroupItemDecoration decoration;
    public OnGroupItemClickListener listener;
    public GestureDetector gestureDetector;

    public GroupItemClickListener(IGroupItemDecoration decoration, OnGroupItemClickListener listener) {
        this.decoration = decoration;
        this.listener = listener;
        this.gestureDetector = new GestureDetector(decoration.getContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public void onLongPress(MotionEvent e) {
                GroupItem item = decoration.findGroupItemUnder((int) e.getX(), (int) e.getY());
                // The listener is read through the outer instance at gesture time, so a later
                // reassignment of the public field, or a null one, is respected.
                if(item != null && GroupItemClickListener.this.listener != null) {
                    GroupItemClickListener.this.listener.onItemLongClick(item);
                }
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                GroupItem item = decoration.findGroupItemUnder((int) e.getX(), (int) e.getY());
                if(item != null && GroupItemClickListener.this.listener != null) {
                    GroupItemClickListener.this.listener.onItemClick(item);
                }
                // The detector's result is discarded by onInterceptTouchEvent, so this value has
                // no effect on dispatch.
                return false;
            }
        });
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
        gestureDetector.onTouchEvent(e);
        // Returning false leaves the event with the RecyclerView, so scrolling and item clicks
        // keep working while gestures are only observed.
        return false;
    }

    @Override
    public void onTouchEvent(RecyclerView rv, MotionEvent e) {
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }

    public interface OnGroupItemClickListener {
        void onItemClick(GroupItem groupItem);
        void onItemLongClick(GroupItem groupItem);
    }
}
