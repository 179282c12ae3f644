/*
 * Concrete binding for item_cloud_game_task_play_earn that finds nine views by id plus the root
 * ShadowLayout, with no data bound. The static table maps ids to slots, mapBindings fills the
 * array from the view tree, and the array constructor casts each slot into its base field. The
 * dirty-flag methods keep the rebind cycle, but executeBindings only clears the flags.
 */
package com.a3733.gamebox.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.a3733.gamebox.R;

public class ItemCloudGameTaskPlayEarnBindingImpl extends ItemCloudGameTaskPlayEarnBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots follow layout order, not field names: taskRequire1 is 5 and taskRequire is 6,
        // timeRequire1 is 7 and timeRequire is 8. The constructor's casts must use these same
        // numbers.
        sViewsWithIds.put(R.id.ivIcon, 1);
        sViewsWithIds.put(R.id.blurView, 2);
        sViewsWithIds.put(R.id.tvName, 3);
        sViewsWithIds.put(R.id.btn, 4);
        sViewsWithIds.put(R.id.taskRequire1, 5);
        sViewsWithIds.put(R.id.taskRequire, 6);
        sViewsWithIds.put(R.id.timeRequire1, 7);
        sViewsWithIds.put(R.id.timeRequire, 8);
        sViewsWithIds.put(R.id.tvTime, 9);
    }

    public ItemCloudGameTaskPlayEarnBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 10 slots: the root in slot 0 plus nine mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public ItemCloudGameTaskPlayEarnBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root ShadowLayout in slot 0 becomes mShadowLayout, so this class keeps no separate
        // root field.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (com.a3733.gamebox.widget.ShadowLayout) bindings[0]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            );
        // The super constructor has already assigned mShadowLayout, so it can be used here. Its
        // tag is cleared before setRootTag records this binding on the root.
        this.mShadowLayout.setTag(null);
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
        // Returns true for every id and keeps nothing, as the layout has no variables.
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only clears the flags; no view is touched.
            mDirtyFlags = 0;
        }
    }
    // all bits set until the first binding pass
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
