/*
 * Supplies ItemTouchHelper with drag, swipe and selection behavior for a RecyclerView adapter.
 * Moves and swipes are allowed only after setEdit(true). Each move or removal changes the list
 * that the ItemTouchHelperListener returns and is reported to the adapter. An item is scaled up to
 * 1.2 while held and shrunk back on release. clearView then restores a white background and calls
 * onDragFinished.
 */
package com.a3733.gamebox.adapter.myself;

import android.graphics.Color;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Collections;
import java.util.List;

public class RecyItemTouchHelperCallback extends ItemTouchHelper.Callback {

    /**
     * Gives the callback the backing list to reorder or shrink, and is told each time a held item
     * is released.
     */
    public interface ItemTouchHelperListener{
        void onDragFinished();
        List getList();
    }

    public RecyclerView.Adapter adapter;
    /**
     * The view that was last picked up, kept so the shrink animation can find it when the state
     * returns to idle.
     */
    public View selectedView;
    public boolean editMode;       // 编辑模式
    public boolean swipeEnabled;
    /**
     * When true, ItemTouchHelper starts no drag on long press, and no item may be dropped into
     * position 0.
     */
    public boolean longPressDragDisabled;
    public ItemTouchHelperListener listener;

    public RecyItemTouchHelperCallback(RecyclerView.Adapter adapter){
        this.adapter=adapter;
        this.swipeEnabled=true;
        this.longPressDragDisabled=false;
    }

    public RecyItemTouchHelperCallback(RecyclerView.Adapter adapter, boolean swipeEnabled, boolean longPressDragDisabled){
        this.adapter=adapter;
        this.swipeEnabled=swipeEnabled;
        this.longPressDragDisabled=longPressDragDisabled;
    }

    /**
     * 当用户拖动或滑动一个Item的时候我们需要告诉系统拖动的方向和滑动的方向，
     * 这里使用的是makeMovementFlags方法，有两个参数，一个是拖拽的方向，一个是滑动的方向，
     * 非编辑模式下返回0，不可拖拽
     */
    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // Outside edit mode no direction is allowed, so neither a drag nor a swipe can start.
        if (!editMode) return 0;

        if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {
            // Grids drag in all four directions and never swipe. Other layouts drag vertically and
            // swipe sideways, as far as swipeEnabled allows.
            final int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
            final int swipeFlags = 0;
            return makeMovementFlags(dragFlags, swipeFlags);
        } else {
            final int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
            final int swipeFlags = ItemTouchHelper.START | ItemTouchHelper.END;  //进行滑动需要传递swipeFlags参数
            return makeMovementFlags(dragFlags, swipeFlags);
        }
    }

    /**
     * 用来拖动adapter中已经存在的数据
     */
    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        int fromPosition = viewHolder.getAdapterPosition();
        int toPosition = target.getAdapterPosition();

        // Refusing a target of 0 keeps every other item out of the first slot.
        if (longPressDragDisabled && toPosition == 0) return false;

        // Adjacent swaps walk the item to its target: moving from 1 to 4 swaps (1,2), (2,3) and
        // (3,4), so the item lands at 4 and the three items in between shift up by one.
        if (fromPosition < toPosition) {
            //分别把中间所有的item的位置重新交换
            for (int i = fromPosition; i < toPosition; i++) {
                if (listener != null && listener.getList() != null)
                    Collections.swap(listener.getList(), i, i + 1);
            }
        } else {
            for (int i = fromPosition; i > toPosition; i--) {
                if (listener != null && listener.getList() != null)
                    Collections.swap(listener.getList(), i, i - 1);
            }
        }
        adapter.notifyItemMoved(fromPosition, toPosition);
        return true;
    }

    /**
     * 表示item是否可长按拖拽
     */
    @Override
    public boolean isLongPressDragEnabled() {
        return !longPressDragDisabled;
    }

    /**
     * 表示item是否设置为可滑动
     */
    @Override
    public boolean isItemViewSwipeEnabled() {
        return swipeEnabled;
    }

    /**
     * item被滑出后调用，移除对应的数据
     */
    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int i) {
        // The position is read before the adapter is notified, while the holder still maps to the
        // swiped entry.
        int position = viewHolder.getAdapterPosition();
        adapter.notifyItemRemoved(position);
        if (listener != null && listener.getList() != null)
            listener.getList().remove(position);
    }


    /**
     * 缩放动画
     */
    public final void animateSelection(boolean toLarge,View v){
        AnimationSet animationSet=new AnimationSet(true);
        Animation animation;

        if(toLarge){
            animation = new ScaleAnimation(
                    1.0f, 1.2f,
                    1.0f, 1.2f,
                    Animation.RELATIVE_TO_SELF, 0.5f,
                    Animation.RELATIVE_TO_SELF, 0.5f
            );
        }else{
            animation = new ScaleAnimation(
                    1.2f, 1.0f,
                    1.2f, 1.0f,
                    Animation.RELATIVE_TO_SELF, 0.5f,
                    Animation.RELATIVE_TO_SELF, 0.5f
            );
        }
        animation.setDuration(100);

        animationSet.addAnimation(animation);
        // fillAfter keeps the view at its end scale, so a picked-up item stays at 1.2 until the
        // shrink animation runs.
        animationSet.setFillAfter(true);

        if(v!=null){
            v.startAnimation(animationSet);
        }
    }

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        if (actionState != ItemTouchHelper.ACTION_STATE_IDLE) {
            View itemView = viewHolder.itemView;
            itemView.setBackgroundColor(Color.TRANSPARENT);
            // Any active drag or swipe clears the background and enlarges the item, storing its
            // view for the later idle case.
            animateSelection(true, selectedView = itemView);
        } else {
            // On idle the stored view from the last pick-up is shrunk, and the holder passed in is
            // not used.
            animateSelection(false, selectedView);
        }
        super.onSelectedChanged(viewHolder, actionState);
    }

    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder){
        super.clearView(recyclerView, viewHolder);
        viewHolder.itemView.setBackgroundColor(Color.WHITE);
        if (listener != null)
            listener.onDragFinished();
    }

    public void setEdit(boolean edit) {
        editMode = edit;
    }

    public void setListener(ItemTouchHelperListener listener) {
        this.listener = listener;
    }

}
