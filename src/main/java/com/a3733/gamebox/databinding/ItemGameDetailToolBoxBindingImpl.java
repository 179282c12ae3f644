/*
 * Finds the ten views of item_game_detail_tool_box by id and hands them to the typed parent class.
 * It also keeps the dirty state that ViewDataBinding reads. No variable is bound, so a rebind
 * never touches a view; it only resets the flag. Within the constructor, the views are mapped
 * first, the root tags are fixed next, and invalidation comes last.
 */
package com.a3733.gamebox.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.a3733.gamebox.R;
import com.a3733.gamebox.widget.JCVideoPlayerInner;

/**
 * Binds item_game_detail_tool_box: the root is tagged "layout/item_game_detail_tool_box_0", the views below it are found by id.
 */
public class ItemGameDetailToolBoxBindingImpl extends ItemGameDetailToolBoxBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids map to slots 1 to 10 in the same order as the parent's constructor parameters. For
        // example, expandTv goes to 1 and videoPlayer goes to 10.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.expandTv, 1);
        sViewsWithIds.put(R.id.ivIcon, 2);
        sViewsWithIds.put(R.id.ivIntroArrow, 3);
        sViewsWithIds.put(R.id.layoutContainer, 4);
        sViewsWithIds.put(R.id.line, 5);
        sViewsWithIds.put(R.id.llExpand, 6);
        sViewsWithIds.put(R.id.tvDesc, 7);
        sViewsWithIds.put(R.id.tvTitle, 8);
        sViewsWithIds.put(R.id.tvToUse, 9);
        sViewsWithIds.put(R.id.videoPlayer, 10);
    }

    /**
     * The root LinearLayout, kept so the constructor can clear its tag.
     */
    @NonNull
    private final LinearLayout mboundView0;

    // dirty flags: 0x1 invalidate all
    private long mDirtyFlags = -1L;

    public ItemGameDetailToolBoxBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for 11 slots: the root at 0 and ten id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private ItemGameDetailToolBoxBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the type its parameter expects. A layout view of another class
        // fails here with a ClassCastException.
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (ImageView) bindings[2]
            , (ImageView) bindings[3]
            , (View) bindings[4]
            , (View) bindings[5]
            , (LinearLayout) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (JCVideoPlayerInner) bindings[10]);
        this.mboundView0 = (LinearLayout) bindings[0];
        // mapBindings has already read the layout tag, so it is cleared here.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Run last, after every field has been set, so the requested rebind sees a complete
        // object.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The lock pairs with the clear in executeBindings.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any non-zero flag, including the starting -1, means a rebind is pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Ignores the id and value and still reports true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, since the local field count passed up is 0.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flags completes the rebind, and hasPendingBindings then returns false.
            mDirtyFlags = 0;
        }
    }
}
