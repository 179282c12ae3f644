/*
 * Concrete binding for item_up_welfare_center_ptfl_list, a root LinearLayout with one image view
 * and no expressions to evaluate. The constructor maps the two views into slots, stores and untags
 * the root, and calls invalidateAll. The single dirty bit that sets is cleared only by
 * executeBindings, which does nothing else.
 */
package com.a3733.gamebox.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.a3733.cwbgamebox.widget.RatioImageView;
import com.a3733.gamebox.R;

public class ItemUpWelfareCenterPtflListBindingImpl extends ItemUpWelfareCenterPtflListBinding {

    /**
     * There are no include tags, so mapBindings receives null.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes =
            null;
    
    @Nullable
    public static final SparseIntArray sViewsWithIds;

        static {
            sViewsWithIds = new SparseIntArray();
            // ivImage goes to slot 1; slot 0 is the root.
            sViewsWithIds.put(R.id.ivImage, 1);
        }
    
    /**
     * Starts at -1, every bit set, so the binding reports pending work even before invalidateAll
     * runs.
     */
    public long mDirtyFlags = -1L;

    @NonNull
        public final LinearLayout rootLayout;

        public ItemUpWelfareCenterPtflListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
            this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
        }
    
        public ItemUpWelfareCenterPtflListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
            // Zero local fields means nothing is observed, which matches onFieldChange returning
            // false.
            super(bindingComponent, root, 0
            , (RatioImageView) bindings[1]
            );
            // The root is kept only in this subclass; the base class exposes ivImage alone.
            this.rootLayout = (LinearLayout) bindings[0];
            this.rootLayout.setTag(null);
            setRootTag(root);
            invalidateAll();
        }
    
    @Override
        public void invalidateAll() {
            synchronized(this) {
                    mDirtyFlags = 0x1L;
            }
            requestRebind();
        }
    
    @Override
        public boolean hasPendingBindings() {
            synchronized(this) {
                if (mDirtyFlags != 0) {
                    return true;
                }
            }
            return false;
        }
    
    @Override
        public boolean setVariable(int variableId, @Nullable Object variable)  {
            boolean variableSet = true;
                // Stores nothing and reports every variable id as set.
                return variableSet;
        }
    
    @Override
        public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
            return false;
        }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only resets the dirty state; no views are updated.
            mDirtyFlags = 0;
        }
    }
}
