/*
 * Connects the item_up_grid_viewpage layout to its abstract binding. The constructor fills a
 * three-slot array from the view tree and passes the pager, divider and root LinearLayout up. The
 * flag methods only record whether a rebind is due, because no variables are declared.
 */
package com.a3733.gamebox.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.a3733.cwbgamebox.widget.GridViewPager;
import com.a3733.gamebox.R;

public class ItemUpGridViewpageBindingImpl extends ItemUpGridViewpageBinding {

  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.gridViewpager, 1);
    // The root takes slot 0, so only two ids are listed here and mapBindings gets a count of 3.
    sViewsWithIds.put(R.id.line, 2);
  }

  public ItemUpGridViewpageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  public ItemUpGridViewpageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The root LinearLayout from slot 0 becomes the inherited ll field, so this class needs no
    // separate root field.
    super(bindingComponent, root, 0, (GridViewPager) bindings[1], (View) bindings[2], (LinearLayout) bindings[0]);
    // Clears the root's tag so setRootTag can store this binding there.
    this.ll.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x1 is the only flag used. Any nonzero value makes hasPendingBindings return true.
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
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
      // With no variables there is nothing to write to the views, so only the flags are reset.
      mDirtyFlags = 0;
    }
  }

  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
