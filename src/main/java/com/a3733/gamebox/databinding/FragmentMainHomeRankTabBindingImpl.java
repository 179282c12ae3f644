/*
 * Fills the rank-tab binding from a four-slot array produced by one walk of the view tree, with
 * the ConstraintLayout root at slot 0 becoming llTop. Because the layout binds no variables, the
 * binding keeps only a dirty word that records whether a rebind is pending.
 */
package com.a3733.gamebox.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.a3733.gamebox.R;

public class FragmentMainHomeRankTabBindingImpl extends FragmentMainHomeRankTabBinding {

  @Nullable
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.llTabLayout, 1);
    sViewsWithIds.put(R.id.tabLayout, 2);
    // Three id slots plus root slot 0 give the 4 passed to mapBindings.
    sViewsWithIds.put(R.id.viewPager, 3);
  }

  public FragmentMainHomeRankTabBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  public FragmentMainHomeRankTabBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (com.google.android.material.tabs.TabLayout) bindings[2]
        , (com.a3733.gamebox.widget.NoScrollViewPager) bindings[3]
        );
    // There is no separate root field because the root is llTop. Its plain tag is cleared before
    // setRootTag records this binding on it.
    this.llTop.setTag(null);
    setRootTag(root);
    // Sets the dirty word to 0x1 and schedules one rebind, whose only effect is to clear that
    // word.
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
      // No variables exist here, so any id is accepted and its value dropped.
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed, so no field change can ever mark this binding dirty.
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
