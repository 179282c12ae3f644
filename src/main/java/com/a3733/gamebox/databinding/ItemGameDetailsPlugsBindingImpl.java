/*
 * Concrete binding for item_game_details_plugs. It finds the root and the four views that carry
 * ids in one mapBindings walk, hands them to the parent constructor, and afterwards tracks only
 * whether a rebind is pending. There are no layout variables, so a binding pass only clears the
 * dirty flag: invalidateAll sets it and schedules the pass, hasPendingBindings reads it, and
 * executeBindings clears it. Every access to the flag is synchronized on the binding instance.
 */
package com.a3733.gamebox.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.a3733.gamebox.R;

public class ItemGameDetailsPlugsBindingImpl extends ItemGameDetailsPlugsBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  // View ids mapped to their index in the bindings array
  static {
    sIncludes = null;
    // Index 0 is taken by the layout root, so the ids start at 1, and mapBindings stores each view
    // it finds at the index listed here.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ivIcon, 1);
    sViewsWithIds.put(R.id.tvTitle, 2);
    sViewsWithIds.put(R.id.line, 3);
    sViewsWithIds.put(R.id.tvDesc, 4);
  }
  @NonNull
  public final ConstraintLayout mboundView0;
  /**
   * Starts at -1, with all bits set, until the constructor's call to invalidateAll narrows it to
   * 1.
   */
  public long mDirtyFlags = -1L;
  public ItemGameDetailsPlugsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Five slots: the root at index 0 plus the four views mapped above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  public ItemGameDetailsPlugsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The arguments follow the parent's parameter order, not index order: ivIcon is bindings[1],
    // line is [3], tvDesc is [4] and tvTitle is [2].
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        , (Guideline) bindings[3]
        , (TextView) bindings[4]
        , (TextView) bindings[2]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    // The root's tag is cleared first, then setRootTag stores this binding on the root view, so a
    // later lookup on that view finds this object.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // One bit is enough, because the whole layout is the only unit that can be dirty.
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
      // No variable id is handled, so the value is dropped and true is returned for any id.
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Only the flag is reset; no view is written, because this binding has no variables to
      // apply.
      mDirtyFlags = 0;
    }
  }
}
