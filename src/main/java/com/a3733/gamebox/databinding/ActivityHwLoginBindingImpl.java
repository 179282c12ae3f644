/*
 * Finds the login layout's views and fills the ActivityHwLoginBinding handles. The first
 * constructor has mapBindings walk the root into a 22-slot array using the id-to-slot table. The
 * second constructor casts each slot to its widget type and passes the views in the parent's
 * parameter order. The layout has no variables or observed fields, so the dirty flag only records
 * that a rebind is pending, and executeBindings just resets it.
 */
package com.a3733.gamebox.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.a3733.gamebox.R;

public class ActivityHwLoginBindingImpl extends ActivityHwLoginBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers follow layout order, while the parent's parameters follow name order. For
        // instance, tvChangeMode sits in slot 3 but is the seventeenth view argument of the super
        // call.
        sViewsWithIds.put(R.id.viewStatusBar, 1);
        sViewsWithIds.put(R.id.ivBack, 2);
        sViewsWithIds.put(R.id.tvChangeMode, 3);
        sViewsWithIds.put(R.id.llContent, 4);
        sViewsWithIds.put(R.id.tvTitle, 5);
        sViewsWithIds.put(R.id.llAccount, 6);
        sViewsWithIds.put(R.id.ivAccount, 7);
        sViewsWithIds.put(R.id.etAccount, 8);
        sViewsWithIds.put(R.id.llVerificationCode, 9);
        sViewsWithIds.put(R.id.etCode, 10);
        sViewsWithIds.put(R.id.btnGetCode, 11);
        sViewsWithIds.put(R.id.etPassword, 12);
        sViewsWithIds.put(R.id.llPassWordAgain, 13);
        sViewsWithIds.put(R.id.etPasswordAgain, 14);
        sViewsWithIds.put(R.id.llLoginAbout, 15);
        sViewsWithIds.put(R.id.cbSavePassword, 16);
        sViewsWithIds.put(R.id.btnForgotPassword, 17);
        sViewsWithIds.put(R.id.btnLogin, 18);
        sViewsWithIds.put(R.id.tvSmsLogin, 19);
        sViewsWithIds.put(R.id.cbCheck, 20);
        sViewsWithIds.put(R.id.tvDeclaration, 21);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootView;

    public ActivityHwLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A size of 22 covers slot 0 for the root plus slots 1 to 21 from the table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    public ActivityHwLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed fields, which matches onFieldChange never reporting a
        // change.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[17]
            , (com.a3733.gamebox.widget.GetCodeButton) bindings[11]
            , (android.widget.Button) bindings[18]
            , (android.widget.CheckBox) bindings[20]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[16]
            , (cn.melsavio.libraries.widget.ClearEditText) bindings[8]
            , (android.widget.EditText) bindings[10]
            , (com.a3733.gamebox.widget.PasswordEditText) bindings[12]
            , (com.a3733.gamebox.widget.PasswordEditText) bindings[14]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[1]
            );
        // Slot 0 is the root itself. Its layout tag is cleared, and setRootTag stores this binding
        // on the view so later lookups from the root return it.
        this.rootView = (android.widget.LinearLayout) bindings[0];
        this.rootView.setTag(null);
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
        // There are no variable fields, so nothing is stored and every id is reported as set.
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
            // There are no expressions to evaluate, so a pass only clears the pending state that
            // hasPendingBindings reads.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
