/*
 * Binds the quick-register screen's layout, which holds two included sub-layouts, and keeps their
 * bindings in step with this one. The first constructor has mapBindings walk the view tree into an
 * 11-slot array using the static include and id tables. The second constructor casts each slot
 * into the parent's fields, adopts both includes and calls invalidateAll. After that, a change
 * reported by either include sets a bit in mDirtyFlags, and executeBindings clears the bits and
 * flushes both includes. This layout has no expressions of its own to evaluate.
 */
package com.a3733.gamebox.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityQuickRegisterBindingImpl extends ActivityQuickRegisterBinding {

    /**
     * Maps each tagged container to the includes inside it. Container index 0 holds
     * include_user_agree at slot 4, and container index 1 holds include_my_it_bo at slot 3, so
     * those two slots come back from mapBindings as binding objects rather than views.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps resource id to slot for views that carry an id but no expression; mapBindings stores
     * each such view at its slot, e.g. btnLogin lands at bindings[10].
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"include_user_agree"},
            new int[] {4},
            new int[] {com.a3733.gamebox.R.layout.include_user_agree});
        sIncludes.setIncludes(1, 
            new String[] {"include_my_it_bo"},
            new int[] {3},
            new int[] {com.a3733.gamebox.R.layout.include_my_it_bo});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.a3733.gamebox.R.id.toolbarView, 2);
        sViewsWithIds.put(com.a3733.gamebox.R.id.tvAccountTitle, 5);
        sViewsWithIds.put(com.a3733.gamebox.R.id.tvAccount, 6);
        sViewsWithIds.put(com.a3733.gamebox.R.id.lineAccount, 7);
        sViewsWithIds.put(com.a3733.gamebox.R.id.tvCopy, 8);
        sViewsWithIds.put(com.a3733.gamebox.R.id.etPassword, 9);
        sViewsWithIds.put(com.a3733.gamebox.R.id.btnLogin, 10);
    }
    @NonNull
    public final android.widget.LinearLayout mboundView1;
    @NonNull
    public final android.widget.LinearLayout mboundView3;
    // dirty bits: 0x1 myItBoView, 0x2 layoutAgree, 0x4 invalidate all
    public long mDirtyFlags = -1L;

    public ActivityQuickRegisterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 11 must cover the highest slot used in either table, which is 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public ActivityQuickRegisterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields: field 0 is myItBoView and field 1 is
        // layoutAgree, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[10]
            , (android.widget.EditText) bindings[9]
            , (IncludeUserAgreeBinding) bindings[4]
            , (android.view.View) bindings[7]
            , (IncludeMyItBoBinding) bindings[3]
            , (android.view.View) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            );
        // Marks the include as held by this binding, so the include's rebinds run as part of this
        // one.
        setContainedBinding(this.layoutAgree);
        this.mboundView1 = (android.widget.LinearLayout) bindings[0];
        // The containers were tagged only so mapBindings could find them; clearing the tag
        // afterwards leaves them as plain views.
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[1];
        this.mboundView3.setTag(null);
        setContainedBinding(this.myItBoView);
        // Stores this binding on the root, so a later lookup on the same view finds it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so 0x4 replaces any include bits; those includes are
                // invalidated themselves on the next two lines.
                mDirtyFlags = 0x4L;
        }
        // Cascades to both includes before scheduling, so the coming executeBindings flushes their
        // work too.
        myItBoView.invalidateAll();
        layoutAgree.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks this binding's own bits first, then each include; any one pending makes the
            // whole screen pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (myItBoView.hasPendingBindings()) {
            return true;
        }
        if (layoutAgree.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner down, so the includes observe on the same lifecycle as this screen.
        myItBoView.setLifecycleOwner(lifecycleOwner);
        layoutAgree.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given at registration: 0 for myItBoView, 1 for layoutAgree. Any
        // other id returns false and requests nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeMboundView01((IncludeMyItBoBinding) object, fieldId);
            case 1 :
                return onChangeMboundView11((IncludeUserAgreeBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeMboundView01(IncludeMyItBoBinding Binding, int fieldId) {
        // Only field id 0 marks the include dirty. For example, id 0 from myItBoView sets bit 0x1
        // and returns true, so the base class schedules a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeMboundView11(IncludeUserAgreeBinding Binding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing first means a change that arrives while the includes run sets fresh bits
            // instead of being lost.
            mDirtyFlags = 0;
        }
        // The whole pass is running each include's pending bindings, my_it_bo before user_agree.
        androidx.databinding.ViewDataBinding.executeBindingsOn(myItBoView);
        androidx.databinding.ViewDataBinding.executeBindingsOn(layoutAgree);
    }
}
