/*
 * Finds the views of the floating clicker layout once, at construction, and passes them in slot
 * order to the parent binding; no variables or observable fields are bound. mapBindings fills an
 * eight-slot array, with the root LinearLayout in slot 0 and the card and six icon views in slots
 * 1 to 7, as given by sViewsWithIds. The casts in the private constructor must match the view
 * types in the layout, or construction throws ClassCastException. Dirty tracking is one bit:
 * invalidateAll sets it and requests a rebind, executeBindings clears it, and hasPendingBindings
 * reports whether it is set.
 */
package com.a3733.gamebox.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.a3733.gamebox.R;
import com.a3733.lib_hmycloud.view.MyHmyCardView;

/**
 * Binds yxldq_layout_float_clicker: the root is tagged "layout/yxldq_layout_float_clicker_0", the views below it are found by id.
 */
public class YxldqLayoutFloatClickerBindingImpl extends YxldqLayoutFloatClickerBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The slot numbers here must match the argument order of the super call below; content in
        // slot 1 becomes the first view argument.
        sViewsWithIds.put(R.id.content, 1);
        sViewsWithIds.put(R.id.ivFloatAddPoint, 2);
        sViewsWithIds.put(R.id.ivFloatClose, 3);
        sViewsWithIds.put(R.id.ivFloatRemovePoint, 4);
        sViewsWithIds.put(R.id.ivFloatSave, 5);
        sViewsWithIds.put(R.id.ivFloatStart, 6);
        sViewsWithIds.put(R.id.ivFloatStop, 7);
    }

    @NonNull
    private final LinearLayout mboundView0;

    // dirty flags: 0x1 invalidate all
    private long mDirtyFlags = -1L;

    public YxldqLayoutFloatClickerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Array size 8 is the root plus the seven ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private YxldqLayoutFloatClickerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 says no observable fields are tracked, so onFieldChange always reports no change.
        super(bindingComponent, root, 0
            , (MyHmyCardView) bindings[1]
            , (ImageView) bindings[2]
            , (ImageView) bindings[3]
            , (ImageView) bindings[4]
            , (ImageView) bindings[5]
            , (ImageView) bindings[6]
            , (ImageView) bindings[7]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty at once, so the first executeBindings runs right after
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
