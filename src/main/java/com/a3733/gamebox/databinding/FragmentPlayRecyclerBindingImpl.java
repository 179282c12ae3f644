/*
 * Concrete binding for fragment_play_recycler. It gives each view that has an id a slot number,
 * lets ViewDataBinding.mapBindings fill an array of slots from the view tree, and hands the slots
 * to the abstract parent as typed views. The layout binds no variables or observable fields. The
 * dirty-flag cycle therefore only records that a first pass is pending, and executeBindings clears
 * that flag without touching any view.
 */
package com.a3733.gamebox.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.a3733.gamebox.R;

public class FragmentPlayRecyclerBindingImpl extends FragmentPlayRecyclerBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is reserved for the root RelativeLayout. The ids therefore take slots 1 to 7, and
        // the array passed to mapBindings has length 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivAdd, 1);
        sViewsWithIds.put(R.id.llEditLayout, 2);
        sViewsWithIds.put(R.id.completeView, 3);
        sViewsWithIds.put(R.id.editSwipeRefreshLayout, 4);
        sViewsWithIds.put(R.id.editRecyclerView, 5);
        sViewsWithIds.put(R.id.checkAllBox, 6);
        sViewsWithIds.put(R.id.tvBtn, 7);
    }
    // views
    @NonNull
    public final RelativeLayout mboundView0;

    public FragmentPlayRecyclerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public FragmentPlayRecyclerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast reads a slot back in the parent's alphabetical parameter order. For example,
        // checkAllBox is the first argument but lives in slot 6, so any change to the static table
        // must be mirrored here. The 0 means that no observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[6]
            , (android.view.View) bindings[3]
            , (cn.melsavio.libraries.widget.HMRecyclerView) bindings[5]
            , (cn.melsavio.libraries.widget.HMSwipeRefreshLayout) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root view's tag before setRootTag stores this binding on it, so the binding
        // can be looked up from the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value means a pass is pending. 0x1 is the only bit this class sets.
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
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
