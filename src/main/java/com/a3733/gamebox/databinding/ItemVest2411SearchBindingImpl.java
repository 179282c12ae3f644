/*
 * Concrete binding for item_vest2411_search, a ConstraintLayout root holding a title TextView and
 * a RecyclerView, with nothing bound by expression. mapBindings fills three slots. The constructor
 * passes the two views to the base class, keeps the root, clears its tag and invalidates. The
 * dirty flag set then is the only state, and executeBindings merely clears it.
 */
package com.a3733.gamebox.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.a3733.gamebox.R;

public class ItemVest2411SearchBindingImpl extends ItemVest2411SearchBinding {

    /**
     * No include tags in this layout.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes =
            null;
    
    @Nullable
    public static final SparseIntArray sViewsWithIds;

        static {
            // tvTitle is slot 1 and mRecyclerView slot 2; slot 0 is the root.
            sViewsWithIds = new SparseIntArray();
            sViewsWithIds.put(R.id.tvTitle, 1);
            sViewsWithIds.put(R.id.mRecyclerView, 2);
        }
    
    /**
     * -1 marks everything pending until the first executeBindings.
     */
    public long mDirtyFlags = -1L;

    @NonNull
        public final ConstraintLayout rootLayout;

        public ItemVest2411SearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
            this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
        }
    
        public ItemVest2411SearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
            // The base constructor lists the RecyclerView first, so slot 2 is passed before slot
            // 1.
            super(bindingComponent, root, 0
            , (RecyclerView) bindings[2]
            , (TextView) bindings[1]
            );
            // The root is kept only in this subclass.
            this.rootLayout = (ConstraintLayout) bindings[0];
            this.rootLayout.setTag(null);
            setRootTag(root);
            // Leaves flag 0x1 set and schedules the first rebind.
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
            // Stores nothing and reports every variable id as set.
            boolean variableSet = true;
                return variableSet;
        }
    
    @Override
        public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
            // The count of 0 local fields means no field change is ever routed here.
            return false;
        }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only resets the flag; no view is touched.
            mDirtyFlags = 0;
        }
    }
}
