/*
 * Concrete binding for dialog_continue_sign_lock. It resolves eight views by id into a nine-slot
 * array, with the root ConstraintLayout in slot 0. The array constructor casts each slot into the
 * superclass fields, clears the root tag, registers the binding on the root and marks it dirty. No
 * variables exist, so executeBindings only resets mDirtyFlags and hasPendingBindings reports
 * whether that reset is still due.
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

public class DialogContinueSignLockBindingImpl extends DialogContinueSignLockBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Slot numbers follow this table's order, so tvDouble takes slot 3 even though it is sixth
    // among the superclass views.
    sViewsWithIds.put(R.id.TvTitle, 1);
    sViewsWithIds.put(R.id.ivReward, 2);
    sViewsWithIds.put(R.id.tvDouble, 3);
    sViewsWithIds.put(R.id.tvCoin, 4);
    sViewsWithIds.put(R.id.tvDesc1, 5);
    sViewsWithIds.put(R.id.tvDesc2, 6);
    sViewsWithIds.put(R.id.tvLeft, 7);
    sViewsWithIds.put(R.id.tvRight, 8);
  }
  // views
  @NonNull
  public final ConstraintLayout mboundView0;

  public DialogContinueSignLockBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The count 9 is the root plus eight ids; every id added to sViewsWithIds needs this count
    // raised to match.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  public DialogContinueSignLockBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Worked order: TvTitle 1, ivReward 2, tvCoin 4, tvDesc1 5, tvDesc2 6, tvDouble 3, tvLeft 7,
    // tvRight 8. Only tvCoin, tvDesc1, tvDesc2 and tvDouble leave table order.
    super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (ImageView) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[3]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Runs last, after every field and the root tag are in place, so a rebind it schedules sees a
    // complete binding.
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
    // Returns true for any variableId and keeps nothing, since this layout declares no variables.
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
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
