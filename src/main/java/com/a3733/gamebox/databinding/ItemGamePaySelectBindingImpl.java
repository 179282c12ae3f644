/*
 * Concrete binding for item_game_pay_select. mapBindings finds the root and four views by id in a
 * single walk, and they are passed to the parent constructor in its parameter order. There are no
 * variables, so the only state is a dirty flag: invalidateAll raises it and schedules a pass,
 * hasPendingBindings reports it, and executeBindings lowers it. The flag is read and written under
 * this object's lock.
 */
package com.a3733.gamebox.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.a3733.gamebox.R;

public class ItemGamePaySelectBindingImpl extends ItemGamePaySelectBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  // View ids mapped to their index in the bindings array
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Here the ids are snake_case while the fields are camelCase; for example, R.id.iv_checkbox at
    // index 4 becomes ivCheckbox.
    sViewsWithIds.put(R.id.iv_icon, 1);
    sViewsWithIds.put(R.id.tv_title, 2);
    sViewsWithIds.put(R.id.tv_sub_title, 3);
    sViewsWithIds.put(R.id.iv_checkbox, 4);
  }
  @NonNull
  public final ConstraintLayout mboundView0;
  /**
   * All bits are set until invalidateAll in the constructor replaces the value with 1.
   */
  public long mDirtyFlags = -1L;
  public ItemGamePaySelectBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Five slots: index 0 for the root and 1 to 4 for the views mapped above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  public ItemGamePaySelectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The parent expects ivCheckbox, ivIcon, tvSubTitle, tvTitle, so the indices passed are 4, 1,
    // 3 and 2.
    super(bindingComponent, root, 0
        , (ImageView) bindings[4]
        , (ImageView) bindings[1]
        , (TextView) bindings[3]
        , (TextView) bindings[2]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Clearing the root's tag and calling setRootTag makes the root view hold this binding, so
    // later lookups from that view find it.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Marks the layout dirty with one bit before asking the library to schedule a binding pass.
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
      // Accepts any variable id without storing the value and returns true.
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // The pass only clears the flag, since no variables exist to write into the views.
      mDirtyFlags = 0;
    }
  }
}
