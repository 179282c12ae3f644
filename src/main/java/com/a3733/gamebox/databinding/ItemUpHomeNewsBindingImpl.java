/*
 * Connects the item_up_home_news layout to its abstract binding. mapBindings fills a
 * seventeen-slot array with the LinearLayout root at slot 0 and sixteen id'd views at slots 1 to
 * 16, and the constructor passes them up in the parent's order. No variables are declared, so the
 * flag methods only mark whether a rebind is pending, and executeBindings just clears them.
 */
package com.a3733.gamebox.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.a3733.gamebox.R;

public class ItemUpHomeNewsBindingImpl extends ItemUpHomeNewsBinding {

  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Slots run from 1 to 16 in the order listed. Slot 0 goes to the root, llContent.
    sViewsWithIds.put(R.id.clTop, 1);
    sViewsWithIds.put(R.id.clRecentlyPlay, 2);
    sViewsWithIds.put(R.id.ivRecentlyPlay, 3);
    sViewsWithIds.put(R.id.tvRecentlyPlay, 4);
    sViewsWithIds.put(R.id.recentlyPlayRv, 5);
    sViewsWithIds.put(R.id.divideLine, 6);
    sViewsWithIds.put(R.id.ivMore, 7);
    sViewsWithIds.put(R.id.llOther, 8);
    sViewsWithIds.put(R.id.clUpdate, 9);
    sViewsWithIds.put(R.id.cvIcon, 10);
    sViewsWithIds.put(R.id.tvName, 11);
    sViewsWithIds.put(R.id.tvVersion, 12);
    sViewsWithIds.put(R.id.tvSize, 13);
    sViewsWithIds.put(R.id.tvDesc, 14);
    sViewsWithIds.put(R.id.downloadBtn, 15);
    sViewsWithIds.put(R.id.ivClose, 16);
  }

  public ItemUpHomeNewsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 17 is the sixteen ids plus the root.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
  }

  public ItemUpHomeNewsBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Casts follow the parent's alphabetical parameters, not slot numbers. clRecentlyPlay is slot
    // 2 but passed first, clTop is slot 1 and passed second, and the root at slot 0 is passed
    // tenth as llContent.
    super(bindingComponent, root, 0, (ConstraintLayout) bindings[2], (ConstraintLayout) bindings[1], (ConstraintLayout) bindings[9], (CardView) bindings[10], (View) bindings[6], (TextView) bindings[15], (ImageView) bindings[16], (ImageView) bindings[7], (ImageView) bindings[3], (LinearLayout) bindings[0], (LinearLayout) bindings[8], (RecyclerView) bindings[5], (TextView) bindings[14], (TextView) bindings[11], (TextView) bindings[4], (TextView) bindings[13], (TextView) bindings[12]);
    // Clears the root's tag so setRootTag can store this binding on it.
    this.llContent.setTag(null);
    setRootTag(root);
    // Narrows the starting all-ones flags to 0x1 and schedules the first rebind.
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Returns true for any id without storing a value, as there are no variables.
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
      // Resetting the flags is all the bind does; no view receives a value.
      mDirtyFlags = 0;
    }
  }

  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
