/*
 * Fills the fields of ActivityBindEmailBinding from an inflated activity_bind_email tree. The
 * two-argument constructor gathers the views into a 10-slot array with mapBindings, using the
 * static id table, and the three-argument constructor casts each slot into its field. The layout
 * has no variables, so the dirty flag only marks a pending rebind, and executeBindings clears it.
 */
package com.a3733.gamebox.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.a3733.gamebox.R;

public class ActivityBindEmailBindingImpl extends ActivityBindEmailBinding  {

  @Nullable
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Ids map to slots 1 through 9; slot 0 is the root LinearLayout, which is not looked up by id.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.tvTitle, 1);
    sViewsWithIds.put(R.id.etEmail, 2);
    sViewsWithIds.put(R.id.miv, 3);
    sViewsWithIds.put(R.id.llVerificationCode, 4);
    sViewsWithIds.put(R.id.etCode, 5);
    sViewsWithIds.put(R.id.btnGetCode, 6);
    sViewsWithIds.put(R.id.etMyitbo, 7);
    sViewsWithIds.put(R.id.btn, 8);
    sViewsWithIds.put(R.id.tvForget, 9);
  }
  // views
  @NonNull
  public final android.widget.LinearLayout rootLayout;

  public ActivityBindEmailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The slot count 10 is the highest index 9 plus one.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  public ActivityBindEmailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The casts must follow the id table, e.g. btn is bindings[8] and tvTitle is bindings[1];
    // swapping indices fails at construction with ClassCastException.
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[8]
        , (com.a3733.gamebox.widget.GetCodeButton) bindings[6]
        , (android.widget.EditText) bindings[5]
        , (android.widget.EditText) bindings[2]
        , (android.widget.EditText) bindings[7]
        , (android.widget.LinearLayout) bindings[4]
        , (com.a3733.cwbgamebox.widget.MyItBoView) bindings[3]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[1]
        );
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    // Nulls the root's tag once mapBindings has finished reading the tree.
    this.rootLayout.setTag(null);
    // Attaches this binding to the root view so a later bind of that view returns it.
    setRootTag(root);
    // Sets the flag to 0x1 and requests a rebind, so the binding reports pending work until
    // executeBindings runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    // Schedules executeBindings for later rather than calling it now.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // True from construction or invalidateAll until executeBindings resets the flag.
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
    // No fields are observed, so a change never causes a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // The only work of a rebind here is clearing the pending flag.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
