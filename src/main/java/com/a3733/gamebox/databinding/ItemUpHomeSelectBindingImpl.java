/*
 * Binds the item_up_home_select layout, which embeds item_up_game_list through an include. The
 * constructor registers the included binding as local field 0. invalidateAll and
 * hasPendingBindings cover both this binding and the nested one, and executeBindings clears this
 * binding's flags before running the nested binding's pending work. setLifecycleOwner is forwarded
 * as well, so both bindings share one owner. Bit 0x1 marks a change reported by the included
 * binding, and bit 0x2 marks a full invalidation.
 */
package com.a3733.gamebox.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.a3733.gamebox.R;

public class ItemUpHomeSelectBindingImpl extends ItemUpHomeSelectBinding {

  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  static {
    // The size 4 matches the four-slot bindings array: root, inner ConstraintLayout, included
    // binding and ivThumb.
    sIncludes = new IncludedLayouts(4);
    // The view in slot 1 holds the include of item_up_game_list, and the binding mapBindings
    // creates for it is placed in slot 2.
    sIncludes.setIncludes(1, 
            new String[] {"item_up_game_list"},
            new int[] {2},
            new int[] {R.layout.item_up_game_list});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ivThumb, 3);
  }

  // views
  @NonNull
  public final CardView mboundView0;

  @NonNull
  public final ConstraintLayout mboundView1;

  public ItemUpHomeSelectBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The count of 4 is the root at 0, the container at 1, the included binding at 2 and ivThumb
    // at 3.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  public ItemUpHomeSelectBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 2 holds a binding object rather than a view. The 1 reserves local field 0 for it.
    super(bindingComponent, root, 1, (ItemUpGameListBinding) bindings[2], (ImageView) bindings[3]);
    // Links the nested binding to this one, so its changes arrive at onFieldChange with
    // localFieldId 0.
    setContainedBinding(this.gameView);
    this.mboundView0 = (CardView) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (ConstraintLayout) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Sets bit 0x2 for a full rebind. Bit 0x1 is kept for changes reported by gameView.
      mDirtyFlags = 0x2L;
    }
    // Invalidates the included layout too, so both bindings rebind on the next pass.
    gameView.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // This binding counts as pending if the nested one is, even when its own flags are zero.
    if (gameView.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passes the owner down so the included layout gets the same lifecycle.
    gameView.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Local field 0 is gameView. Any other id falls through and returns false.
        return onChangeGameView((ItemUpGameListBinding) object, fieldId);
    }
    return false;
  }

  public final boolean onChangeGameView(ItemUpGameListBinding GameView, int fieldId) {
    // 0 is the id for "all fields changed"
    if (fieldId == 0) {
      synchronized(this) {
        // Field id 0 means every field changed, so bit 0x1 is set. Any other field id returns
        // false and leaves the flags unchanged.
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    // The flags are cleared first, then the nested binding runs its own pending work. This way one
    // executeBindings call here also refreshes the included layout.
    ViewDataBinding.executeBindingsOn(gameView);
  }

  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
