/*
 * Concrete binding for item_toolbox_list. A six-slot array from mapBindings supplies the root
 * LinearLayout and five children. The children are passed to the parent in its alphabetical order
 * rather than in slot order. A dirty flag tracks whether a rebind is pending, and a rebind only
 * clears it, since the layout declares no variables.
 */
package com.a3733.gamebox.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.a3733.gamebox.R;
import com.a3733.gamebox.widget.AutoHeightBanner;
import com.youth.banner.indicator.RectangleIndicator;

public class ItemToolboxListBindingImpl extends ItemToolboxListBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The slots are tvClassify 1, flBanner 2, banner 3, indicator 4 and rvTool 5, while slot 0
        // stays for the root.
        sViewsWithIds.put(R.id.tvClassify, 1);
        sViewsWithIds.put(R.id.flBanner, 2);
        sViewsWithIds.put(R.id.banner, 3);
        sViewsWithIds.put(R.id.indicator, 4);
        sViewsWithIds.put(R.id.rvTool, 5);
    }
    // views
    @NonNull
    public final LinearLayout mboundView0;

    public ItemToolboxListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: the root plus the five mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ItemToolboxListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Worked mapping: banner gets slot 3, flBanner 2, indicator 4, rvTool 5 and tvClassify 1.
        // Each cast must match the view type in the layout.
        super(bindingComponent, root, 0
            , (AutoHeightBanner) bindings[3]
            , (FrameLayout) bindings[2]
            , (RectangleIndicator) bindings[4]
            , (RecyclerView) bindings[5]
            , (TextView) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's tag so that setRootTag can attach this binding to the root instead.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Ends construction with the flag at 0x1 and a rebind scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flag write is guarded by the same lock hasPendingBindings reads under.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // This stays true from construction until the scheduled executeBindings runs.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so no field change triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole rebind, because no values flow into the views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
