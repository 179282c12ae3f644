/*
 * Builds the first nickname-update dialog binding from an inflated tree. sViewsWithIds numbers
 * eleven views from 1 to 11, and mapBindings collects them, with the root ConstraintLayout at slot
 * 0, into a twelve-slot array. The array constructor then casts each slot into the parent's
 * fields. There are no variables, so rebinding only clears a dirty flag.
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

public class DialogNicknameUpdate1BindingImpl extends DialogNicknameUpdate1Binding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Numbers follow the layout's view order while the parent constructor takes views by name, so
    // the casts below reorder them: npcHead1 in slot 3 becomes the eighth argument and tvNickname
    // in slot 2 the last.
    sViewsWithIds.put(R.id.ivHeaderPic, 1);
    sViewsWithIds.put(R.id.tvNickname, 2);
    sViewsWithIds.put(R.id.npcHead1, 3);
    sViewsWithIds.put(R.id.npcChat1Bg, 4);
    sViewsWithIds.put(R.id.npcChat1Tv, 5);
    sViewsWithIds.put(R.id.npcHead2, 6);
    sViewsWithIds.put(R.id.npcChat2Bg, 7);
    sViewsWithIds.put(R.id.npcChat2Tv, 8);
    sViewsWithIds.put(R.id.npcHead3, 9);
    sViewsWithIds.put(R.id.npcChat3Bg, 10);
    sViewsWithIds.put(R.id.npcChat3Tv, 11);
  }

  // views
  @NonNull
  public final ConstraintLayout rootLayout;

  public DialogNicknameUpdate1BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The size 12 is the root slot plus the eleven mapped ids; adding a view to the table means
    // raising it and adding a cast.
    this(bindingComponent, root,mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  public DialogNicknameUpdate1BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (ImageView) bindings[1]
        , (ImageView) bindings[4]
        , (TextView) bindings[5]
        , (ImageView) bindings[7]
        , (TextView) bindings[8]
        , (ImageView) bindings[10]
        , (TextView) bindings[11]
        , (ImageView) bindings[3]
        , (ImageView) bindings[6]
        , (ImageView) bindings[9]
        , (TextView) bindings[2]);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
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
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
