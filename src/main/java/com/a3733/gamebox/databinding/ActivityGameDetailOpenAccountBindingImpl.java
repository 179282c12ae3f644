/*
 * Concrete binding for the open-account layout. mapBindings fills 8 slots: slots 2 to 7 go to the
 * parent's fields, and slots 0 and 1 are kept here as rootLayout and frameLayoutRoot. The binding
 * has no variables and no observed fields, so the dirty flag only tracks full invalidation.
 * invalidateAll sets it, and executeBindings clears it.
 */
package com.a3733.gamebox.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.a3733.gamebox.R;

public class ActivityGameDetailOpenAccountBindingImpl extends ActivityGameDetailOpenAccountBinding   {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludedLayouts = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Starts at 2 because slots 0 and 1 are taken by the root and by frameLayoutRoot, which
        // was found by tag.
        sViewsWithIds.put(R.id.ll_servers, 2);
        sViewsWithIds.put(R.id.tv_server_name, 3);
        sViewsWithIds.put(R.id.ll_sort, 4);
        sViewsWithIds.put(R.id.tv_sort_name, 5);
        sViewsWithIds.put(R.id.server_filter, 6);
        sViewsWithIds.put(R.id.sort_filter, 7);
    }
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final android.widget.FrameLayout frameLayoutRoot;

    public ActivityGameDetailOpenAccountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: indices 0 and 1 plus the six id entries, 2 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludedLayouts, sViewsWithIds));
    }
    public ActivityGameDetailOpenAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observed local fields. Casts follow the parent's parameter order, for
        // example llSort comes from slot 4 and tvServerName from slot 3.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (com.a3733.cwbgamebox.widget.OpenAccountServersFilter) bindings[6]
            , (com.a3733.cwbgamebox.widget.OpenAccountSortFilter) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Slot 1 has no id entry, so it was reached through its tag, which is cleared here.
        this.frameLayoutRoot = (android.widget.FrameLayout) bindings[1];
        this.frameLayoutRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit, and it means that everything is invalid.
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
            // Returns true for any id and ignores the value.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so there is never a change to report.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing to bind, so the pass only resets the flags.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
