/*
 * Another concrete binding of dialog_common_ad, extending DialogCommonAdBinding with the same
 * id-to-slot table as DialogCommonAdBindingImpl. mapBindings fills four slots, with the root
 * ConstraintLayout in slot 0 and ivImage, checkBox and ivClose in slots 1 to 3. The array
 * constructor reorders these for the superclass and then marks the binding dirty. With no
 * variables, a rebind does nothing beyond resetting mDirtyFlags.
 */
package com.a3733.gamebox.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.a3733.gamebox.R;

public class DialogCommonAdBindingLandImpl extends DialogCommonAdBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ivImage, 1);
    sViewsWithIds.put(R.id.checkBox, 2);
    sViewsWithIds.put(R.id.ivClose, 3);
  }
  // views
  @NonNull
  public final ConstraintLayout mboundView0;

  public DialogCommonAdBindingLandImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The count 4 covers the root plus the three ids in sViewsWithIds; adding a view id without
    // raising it would put a slot outside the array.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  public DialogCommonAdBindingLandImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Worked order: checkBox is slot 2, ivClose slot 3 and ivImage slot 1, giving bindings[2],
    // bindings[3], bindings[1].
    super(bindingComponent, root, 0
            , (CheckBox) bindings[2]
            , (ImageView) bindings[3]
            , (ImageView) bindings[1]
            );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Must come after the fields and root tag are set, because requestRebind may schedule
    // executeBindings on this object.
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
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // Only the flag reset happens here, so hasPendingBindings turns false without touching any
    // view.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
