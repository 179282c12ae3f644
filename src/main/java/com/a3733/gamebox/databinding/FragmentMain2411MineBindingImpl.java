/*
 * Fills the mine layout's binding from one walk of the view tree into a 14-slot array. Slot 0 is
 * the ConstraintLayout root and slots 1 to 13 hold the views listed by id; these slots are then
 * handed to the parent constructor. The layout declares no variables, so the dirty-flag methods
 * only track whether invalidateAll has requested a rebind that executeBindings has not yet
 * cleared.
 */
package com.a3733.gamebox.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.a3733.gamebox.R;

public class FragmentMain2411MineBindingImpl extends FragmentMain2411MineBinding {

  @Nullable
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.llHead, 1);
    sViewsWithIds.put(R.id.userImage, 2);
    sViewsWithIds.put(R.id.userName, 3);
    sViewsWithIds.put(R.id.llCenter, 4);
    sViewsWithIds.put(R.id.llCollect, 5);
    sViewsWithIds.put(R.id.tvCollectCount, 6);
    sViewsWithIds.put(R.id.llPraise, 7);
    sViewsWithIds.put(R.id.tvPraiseCount, 8);
    sViewsWithIds.put(R.id.agreement, 9);
    sViewsWithIds.put(R.id.privacy, 10);
    sViewsWithIds.put(R.id.about, 11);
    sViewsWithIds.put(R.id.cancelAccount, 12);
    // Slots run from 1 to 13, one per id. Adding the root at slot 0 gives the 14 passed to
    // mapBindings.
    sViewsWithIds.put(R.id.outLogin, 13);
  }
  // views
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  public FragmentMain2411MineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }
  public FragmentMain2411MineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each slot is cast to the type the parent expects. For example, bindings[11] becomes about
    // because R.id.about is mapped to 11 above, and a type mismatch in the layout raises
    // ClassCastException here. The 0 means no observable fields are watched.
    super(bindingComponent, root, 0
        , (android.widget.FrameLayout) bindings[11]
        , (android.widget.FrameLayout) bindings[9]
        , (android.widget.FrameLayout) bindings[12]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.LinearLayout) bindings[7]
        , (android.widget.TextView) bindings[13]
        , (android.widget.FrameLayout) bindings[10]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[8]
        , (com.google.android.material.imageview.ShapeableImageView) bindings[2]
        , (android.widget.TextView) bindings[3]
        );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the root's plain tag after the walk has used it, before setRootTag stores this
    // binding on the root.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Overrides the all-ones initializer with 0x1, so a rebind is scheduled right after
    // construction.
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
      // With no variables to store, any id is accepted and its value ignored.
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Always returns false because no observable fields were registered, so no change can mark
    // this binding dirty.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
