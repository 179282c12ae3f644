/*
 * Implements the binding for activity_set_security, which nests the binding of an included
 * include_my_it_bo layout. mapBindings fills a 4-slot array from both the include table and the id
 * table, and the constructor hands slots 2 and 3 to the parent. setContainedBinding then links the
 * nested binding so its changes arrive in onFieldChange. Invalidation, pending checks, the
 * lifecycle owner and execution are each passed on to SecurityView, so the two bindings update
 * together.
 */
package com.a3733.gamebox.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.a3733.gamebox.R;

public class ActivitySetSecurityBindingImpl extends ActivitySetSecurityBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // setIncludes(1, ...) means the view in slot 1 (mboundView1) contains the include, whose
        // binding goes in slot 2. With the root in slot 0 and btnOk in slot 3, that makes 4 slots.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(1, 
            new String[] {"include_my_it_bo"},
            new int[] {2},
            new int[] {R.layout.include_my_it_bo});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btnOk, 3);
    }
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.LinearLayout mboundView1;

    public ActivitySetSecurityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ActivitySetSecurityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot, local field 0, which setContainedBinding below fills
        // with SecurityView.
        super(bindingComponent, root, 1
            , (com.a3733.gamebox.databinding.IncludeMyItBoBinding) bindings[2]
            , (android.widget.Button) bindings[3]
            );
        setContainedBinding(this.SecurityView);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is flag 1, this binding's own flag. Flag 0 is set only when the nested
                // binding reports a change.
                mDirtyFlags = 0x2L;
        }
        SecurityView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (SecurityView.hasPendingBindings()) {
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
        SecurityView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSecurityView((com.a3733.gamebox.databinding.IncludeMyItBoBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeSecurityView(com.a3733.gamebox.databinding.IncludeMyItBoBinding SecurityView, int fieldId) {
        // fieldId 0 is the all-properties id. It sets flag 0 and returns true so that a rebind is
        // requested.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // The own flags are cleared first, and executeBindingsOn then runs any pending work of the
        // nested binding.
        executeBindingsOn(SecurityView);
    }
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): SecurityView
        flag 1 (0x2L): null
    flag mapping end*/
}
