/*
 * Concrete binding for item_up_welfare_center_rmhd_list, a ConstraintLayout root with an image and
 * three text views and no expressions. mapBindings fills five slots from the ids below. The
 * constructor hands four views to the base class, keeps the root, clears its tag and requests a
 * first rebind. Afterwards the binding only tracks a dirty flag that executeBindings resets.
 */
package com.a3733.gamebox.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.a3733.gamebox.R;

public class ItemUpWelfareCenterRmhdListBindingImpl extends ItemUpWelfareCenterRmhdListBinding {

    /**
     * The layout has no includes, so mapBindings gets null.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes =
            null;
    
    @Nullable
    public static final SparseIntArray sViewsWithIds;

        static {
            // Slot indexes 1 to 4 follow layout order: ivImage, ivSign, tvTitle, tvDate; slot 0 is
            // the root.
            sViewsWithIds = new SparseIntArray();
            sViewsWithIds.put(R.id.ivImage, 1);
            sViewsWithIds.put(R.id.ivSign, 2);
            sViewsWithIds.put(R.id.tvTitle, 3);
            sViewsWithIds.put(R.id.tvDate, 4);
        }
    
    /**
     * Starts with every bit set, so pending work is reported from construction on.
     */
    public long mDirtyFlags = -1L;

    @NonNull
        public final ConstraintLayout rootLayout;

        public ItemUpWelfareCenterRmhdListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
            this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
        }
    
        public ItemUpWelfareCenterRmhdListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
            // The base constructor wants tvDate before tvTitle, so slot 4 is passed before slot 3.
            super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            );
            // The root is held only here and is not exposed by the base class.
            this.rootLayout = (ConstraintLayout) bindings[0];
            this.rootLayout.setTag(null);
            setRootTag(root);
            // Sets flag 0x1 and schedules a rebind that will only clear it.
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
            // There are no observed fields, matching the local field count of 0.
            return false;
        }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
