/*
 * Builds the classify binding from a three-slot array: the root at slot 0, the included search-tab
 * binding at slot 1 and fl at slot 2. The included binding is registered as a contained child and
 * watched as local field 0. Invalidation, pending checks, the lifecycle owner and execution are
 * all forwarded to it, while this layout's own dirty bits only record that a rebind was asked for.
 */
package com.a3733.gamebox.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.a3733.gamebox.R;

public class FragmentMainClassifyBindingImpl extends FragmentMainClassifyBinding {

  @Nullable
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Sized 3 to match the bindings array length passed to mapBindings.
    sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
    // Declares that the root view, slot 0, holds one include of include_up_home_tab_search_new
    // whose binding is placed in slot 1. mapBindings creates that child binding during the walk.
    sIncludes.setIncludes(0, 
            new String[] {"include_up_home_tab_search_new"},
            new int[] {1},
            new int[] { R.layout.include_up_home_tab_search_new});
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.fl, 2);
  }
  // views
  @NonNull
  public final android.widget.LinearLayout rootLayout;

  public FragmentMainClassifyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  public FragmentMainClassifyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 1 is the number of observable local fields: only llTop, at index 0, is watched.
    super(bindingComponent, root, 1
        , (android.widget.FrameLayout) bindings[2]
        , (com.a3733.gamebox.databinding.IncludeUpHomeTabSearchNewBinding) bindings[1]
        );
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Makes this binding llTop's parent, so the child's rebind requests go through this binding
    // and it runs inside this binding's executeBindings.
    setContainedBinding(this.llTop);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x2 marks a full invalidation. Bit 0x1 is reserved for a change reported by llTop.
      mDirtyFlags = 0x2L;
    }
    // The included layout is invalidated too, so both are refreshed in the same pass.
    llTop.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the included layout counts as pending here even when this binding's own
    // flags are zero.
    if (llTop.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwarded so that the included layout observes data with the same owner as this one.
    llTop.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            return onChangeLlTop((com.a3733.gamebox.databinding.IncludeUpHomeTabSearchNewBinding) object, fieldId);
    }
    return false;
  }
  /**
   * Any field id other than 0 returns false and leaves the flags untouched. For example, fieldId 3
   * is ignored.
   */
  public final boolean onChangeLlTop(IncludeUpHomeTabSearchNewBinding LlTop, int fieldId) {
    switch (fieldId) {
      // field id 0: the whole included binding changed
      case 0: {
        synchronized(this) {
          mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    // Runs the included binding's pending work after clearing this binding's flags, so a change in
    // llTop is applied during this pass.
    executeBindingsOn(llTop);
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
