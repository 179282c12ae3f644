/*
 * Concrete binding for item_game_sign_detail, whose root is a LinearLayout. One mapBindings walk
 * fills a ten-slot array: the root at index 0 and nine id-carrying views after it. Those views are
 * passed to the parent constructor in alphabetical parameter order. Because the binding declares
 * no variables, the only state is a dirty flag set by invalidateAll, reported by
 * hasPendingBindings and cleared by executeBindings, always under this object's lock.
 */
package com.a3733.gamebox.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.a3733.gamebox.R;

public class ItemGameSignDetailBindingImpl extends ItemGameSignDetailBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  // View ids mapped to their index in the bindings array
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Indices 1 to 9 are listed here; index 0 is kept for the root LinearLayout.
    sViewsWithIds.put(R.id.ivIcon, 1);
    sViewsWithIds.put(R.id.iv_head_label, 2);
    sViewsWithIds.put(R.id.tvTitle, 3);
    sViewsWithIds.put(R.id.tvDesc, 4);
    sViewsWithIds.put(R.id.tv_btn1, 5);
    sViewsWithIds.put(R.id.clShowVipItem, 6);
    sViewsWithIds.put(R.id.tv_vip_special, 7);
    sViewsWithIds.put(R.id.tvVipPrice, 8);
    sViewsWithIds.put(R.id.tv_btn2, 9);
  }
  @NonNull
  public final LinearLayout mboundView0;
  /**
   * Stays at -1 until the constructor's invalidateAll sets it to 1.
   */
  public long mDirtyFlags = -1L;
  public ItemGameSignDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Ten slots: the root plus the nine views mapped above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  public ItemGameSignDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The array order is reshuffled to fit the parent's alphabetical parameters. For example,
    // clShowVipItem comes first but sits at bindings[6], and tvVipSpecial comes last from
    // bindings[7].
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[6]
        , (ImageView) bindings[2]
        , (ImageView) bindings[1]
        , (TextView) bindings[5]
        , (TextView) bindings[9]
        , (TextView) bindings[4]
        , (TextView) bindings[3]
        , (TextView) bindings[8]
        , (TextView) bindings[7]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    // The root's tag is cleared, then setRootTag attaches this binding to the root view for later
    // lookup from it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // One bit marks the whole layout as dirty, and requestRebind then schedules the pass that
      // runs executeBindings.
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
      // No variable id is recognised, so the value is ignored and true is returned for any id.
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Clearing the flag completes the pass; there are no variables whose values would be written
      // into these views.
      mDirtyFlags = 0;
    }
  }
}
