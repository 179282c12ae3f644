/*
 * Implements the item_coin_exchange_prop binding. Its five id-carrying views are found by id
 * through sViewsWithIds, the root through its tag, and all are handed to the base constructor.
 * With no variables, a rebind only clears the dirty state, so no view content is set here.
 */
package com.a3733.gamebox.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.melsavio.libraries.util.MarqueTextView;

import com.a3733.gamebox.R;
import com.google.android.material.imageview.ShapeableImageView;

public class ItemCoinExchangePropBindingImpl extends ItemCoinExchangePropBinding  {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Maps each view id to its slot in the mapped array; slot 0 is left for the root, so six slots
   * are needed.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.ivIcon, 1);
    sViewsWithIds.put(R.id.tvTitle, 2);
    sViewsWithIds.put(R.id.tv_consume_coin, 3);
    sViewsWithIds.put(R.id.tvExchange, 4);
    sViewsWithIds.put(R.id.tv_limit_count, 5);
  }
  @NonNull
  public final ConstraintLayout mboundView0;

  public ItemCoinExchangePropBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  public ItemCoinExchangePropBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Slots follow sViewsWithIds: the title sits in slot 2 but is passed last, matching the base
      // constructor's field order.
      super(bindingComponent, root, 0
          , (ShapeableImageView) bindings[1]
          , (TextView) bindings[3]
          , (TextView) bindings[4]
          , (TextView) bindings[5]
          , (MarqueTextView) bindings[2]
          );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x1 is the only flag; assigning it makes hasPendingBindings true until the next
        // executeBindings.
        mDirtyFlags = 1L;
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
    // Clearing under the lock lets hasPendingBindings report false once this pass has run.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
  // 0x1 requests a full rebind
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
