/*
 * Wires the reset-password layout to ActivityQuickResetPasswordBinding and keeps its one included
 * layout in step. mapBindings fills a 21-slot array from the include table and the id table. The
 * second constructor casts each slot into the parent's fields in the parent's parameter order,
 * adopts myItBoView and calls invalidateAll. A change reported by myItBoView sets bit 0x1, and
 * invalidateAll sets 0x2. executeBindings clears both and flushes the include, because this layout
 * evaluates no expressions of its own.
 */
package com.a3733.gamebox.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityQuickResetPasswordBindingImpl extends ActivityQuickResetPasswordBinding {

    /**
     * Only container index 1, which becomes llSecurity, has an include: include_my_it_bo, placed
     * at slot 3.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Id-to-slot table for views referenced by id. Slots 2 and 4 to 20 come from here; slot 0 is
     * the root, slot 1 the container and slot 3 the include.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(21);
        sIncludes.setIncludes(1, 
            new String[] {"include_my_it_bo"},
            new int[] {3},
            new int[] {com.a3733.gamebox.R.layout.include_my_it_bo});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.a3733.gamebox.R.id.toolbarView, 2);
        sViewsWithIds.put(com.a3733.gamebox.R.id.nsv, 4);
        sViewsWithIds.put(com.a3733.gamebox.R.id.llVerificationCode, 5);
        sViewsWithIds.put(com.a3733.gamebox.R.id.etPhone, 6);
        sViewsWithIds.put(com.a3733.gamebox.R.id.btnDeletePhone, 7);
        sViewsWithIds.put(com.a3733.gamebox.R.id.view, 8);
        sViewsWithIds.put(com.a3733.gamebox.R.id.llCountryArea, 9);
        sViewsWithIds.put(com.a3733.gamebox.R.id.tvCountryCode, 10);
        sViewsWithIds.put(com.a3733.gamebox.R.id.etSecurityCode, 11);
        sViewsWithIds.put(com.a3733.gamebox.R.id.btnGetCode, 12);
        sViewsWithIds.put(com.a3733.gamebox.R.id.llAccount, 13);
        sViewsWithIds.put(com.a3733.gamebox.R.id.tvAccount, 14);
        sViewsWithIds.put(com.a3733.gamebox.R.id.etAccount, 15);
        sViewsWithIds.put(com.a3733.gamebox.R.id.llPassWord, 16);
        sViewsWithIds.put(com.a3733.gamebox.R.id.tvPassword, 17);
        sViewsWithIds.put(com.a3733.gamebox.R.id.llPassWordContent, 18);
        sViewsWithIds.put(com.a3733.gamebox.R.id.etPassword, 19);
        sViewsWithIds.put(com.a3733.gamebox.R.id.btnOk, 20);
    }
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    // dirty bits: 0x1 myItBoView, 0x2 invalidate all
    public long mDirtyFlags = -1L;

    public ActivityQuickResetPasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 slots give indices 0 to 20, enough for btnOk at slot 20.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    public ActivityQuickResetPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 means myItBoView is observed as field 0. The arguments follow the
        // parent's alphabetical order, not slot order; for example, btnDeletePhone comes from slot
        // 7.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[7]
            , (com.a3733.gamebox.widget.GetCodeButton) bindings[12]
            , (android.widget.Button) bindings[20]
            , (android.widget.EditText) bindings[15]
            , (com.a3733.gamebox.widget.PasswordEditText) bindings[19]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[11]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (IncludeMyItBoBinding) bindings[3]
            , (androidx.core.widget.NestedScrollView) bindings[4]
            , (android.view.View) bindings[2]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[17]
            , (android.view.View) bindings[8]
            );
        // llSecurity was tagged because it contains the include; clearing the tag after mapping
        // leaves it an ordinary view.
        this.llSecurity.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Marks the include as held by this binding, so its rebinds run inside this one.
        setContainedBinding(this.myItBoView);
        setRootTag(root);
        // mDirtyFlags already starts at -1; this call also invalidates the include and schedules
        // the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit. Assigning it drops bit 0x1, but the include is
                // invalidated on the next line anyway.
                mDirtyFlags = 0x2L;
        }
        myItBoView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while either this binding or the include has work queued.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (myItBoView.hasPendingBindings()) {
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
        // Keeps the include on the same lifecycle owner as the screen.
        myItBoView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists; any other id returns false and requests nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeMboundView01((IncludeMyItBoBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeMboundView01(IncludeMyItBoBinding Binding, int fieldId) {
        // Field id 0 from the include sets 0x1 and returns true, which makes the base class
        // schedule a rebind. Other ids change nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The flags are cleared before the include runs, so a change that lands during it is
            // kept for the next pass.
            mDirtyFlags = 0;
        }
        // Running the include's pending bindings is the whole of this pass.
        androidx.databinding.ViewDataBinding.executeBindingsOn(myItBoView);
    }
}
