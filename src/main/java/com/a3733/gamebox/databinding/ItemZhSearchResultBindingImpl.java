/*
 * Builds the item_zh_search_result binding. The constructor collects the views that have ids into
 * numbered slots, passes them to the abstract parent, and then marks the binding dirty. No
 * variables or expressions are declared, so setVariable, onFieldChange and executeBindings never
 * touch a view. The dirtyFlags word only records whether a rebind is still pending.
 */
package com.a3733.gamebox.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.a3733.gamebox.R;

public class ItemZhSearchResultBindingImpl extends ItemZhSearchResultBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Each number is the slot index in the bindings array that the constructor reads. Slot 0 holds
    // the root ConstraintLayout, so 7 ids plus the root give the array size 8 passed to
    // mapBindings.
    sViewsWithIds.put(R.id.ivIcon, 1);
    sViewsWithIds.put(R.id.tvTitle, 2);
    sViewsWithIds.put(R.id.tvGameName, 3);
    sViewsWithIds.put(R.id.llDetail, 4);
    sViewsWithIds.put(R.id.tvHot, 5);
    sViewsWithIds.put(R.id.tvSell, 6);
    sViewsWithIds.put(R.id.btn, 7);
  }
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  public ItemZhSearchResultBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the tree under root and fills an 8-element array using the slot table
    // above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  public ItemZhSearchResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The arguments follow the parent constructor's order, not slot order. btn comes from slot 7
    // and is passed first, while tvTitle comes from slot 2 and is passed last. A local field count
    // of 0 means no fields are observed.
    super(bindingComponent, root, 0
        , (com.a3733.gamebox.vest.zuhao.widget.ZhItemButton) bindings[7]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[2]
        );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the root's plain tag. setRootTag then stores this binding on the root view, so a
    // later bind on the same view can find it.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets the single dirty bit. requestRebind then schedules executeBindings instead of
        // running it at once.
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Reads the flags under the same monitor that invalidateAll and executeBindings use when
      // they write them.
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
      // Returns true for every variableId and stores nothing.
      return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable field is registered, so this method never asks for a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    // Only clears the flags, which makes hasPendingBindings return false after a rebind. The field
    // starts with all 64 bits set, and the constructor narrows it to 0x1.
    synchronized(this) {
      dirtyFlags = 0;
    }
  }
  // dirty flag
  public  long dirtyFlags = 0xffffffffffffffffL;
}
