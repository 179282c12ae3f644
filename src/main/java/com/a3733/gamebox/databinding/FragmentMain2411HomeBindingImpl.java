/*
 * Builds the home layout's binding by walking the view tree once into a three-slot array: slot 0
 * is the root, slot 1 is titleLayout and slot 2 is enterEdit. The layout declares no variables or
 * expressions, so the dirty-flag methods only record whether invalidateAll has asked for a rebind
 * that executeBindings has not yet cleared.
 */
package com.a3733.gamebox.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.a3733.gamebox.R;

public class FragmentMain2411HomeBindingImpl extends FragmentMain2411HomeBinding {

  @Nullable
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    // Each id maps to a slot in the bindings array. With the root at slot 0, these two ids take
    // slots 1 and 2, which gives the size 3 passed to mapBindings.
    sViewsWithIds.put(R.id.titleLayout, 1);
    sViewsWithIds.put(R.id.enterEdit, 2);
  }
  // views
  @NonNull
  public final android.widget.LinearLayout rootLayout;

  public FragmentMain2411HomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  public FragmentMain2411HomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[2]
        , (android.widget.LinearLayout) bindings[1]
        );
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    // Clears the root's plain tag once the walk has used it, so that setRootTag can record this
    // binding on the root for DataBindingUtil to find later.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Runs after the all-ones field initializer, so the dirty word ends at 0x1 and one rebind is
    // scheduled.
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
    boolean variableSet = true;
      // No variables exist here, so the value is dropped and every id is reported as set.
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // There is nothing to apply, so executing only clears the flags. hasPendingBindings then stays
    // false until the next invalidateAll.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
