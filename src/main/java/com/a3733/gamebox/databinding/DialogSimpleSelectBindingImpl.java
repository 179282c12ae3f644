/*
 * Concrete binding for dialog_simple_select. One pass over the inflated tree fills a five-slot
 * array: slot 0 holds the root LinearLayout and slots 1 to 4 hold the views listed in the static
 * id map. These views go to the parent constructor. After that, the binding only keeps a dirty
 * flag that invalidateAll raises and executeBindings clears, because no variables or observed
 * fields are bound.
 */
package com.a3733.gamebox.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.melsavio.libraries.widget.WheelView;

import com.a3733.gamebox.R;

public class DialogSimpleSelectBindingImpl extends DialogSimpleSelectBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * Holds 1 while a rebind is pending and 0 after executeBindings; the methods that read or
     * change it lock this object.
     */
    public long mDirtyFlags;
    @NonNull
    public final LinearLayout rootLayout;

    public DialogSimpleSelectBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots are needed: the root at 0 plus four mapped ids at 1 to 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public DialogSimpleSelectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the parent constructor, not the slot order: btnCancel comes
        // from slot 3, btnConfirm from slot 4, mWheelView from slot 2 and tvTitle from slot 1.
        super(bindingComponent, root, 0, (TextView)bindings[3], (TextView)bindings[4], (WheelView)bindings[2], (TextView)bindings[1]);
        // Starts with every bit set; invalidateAll below resets the flag to exactly 1.
        this.mDirtyFlags = -1L;
        this.rootLayout = (LinearLayout)bindings[0];
        this.rootLayout.setTag((Object)null);
        this.setRootTag(root);
        // Called last so that the rebind request sees a fully built object.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 1L;
        }

        // The rebind is requested after the lock is released.
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True whenever a rebind has been requested but not yet run.
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any id and value, and stores nothing.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so false is always returned.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only marks the bindings as up to date.
            this.mDirtyFlags = 0L;
        }
    }

    static {
        // No included layouts; all four views are found through sViewsWithIds.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.mWheelView, 2);
        sViewsWithIds.put(R.id.btnCancel, 3);
        sViewsWithIds.put(R.id.btnConfirm, 4);
    }
}
