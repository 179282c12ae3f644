/*
 * Builds the layout_buy_xiao_hao_item_view binding. The constructor gathers the id-tagged views
 * into slots, passes them to the abstract parent in its order, and marks the binding dirty. No
 * variables are declared, so the update methods only maintain the dirty flag, and views change
 * only through code that uses the public fields.
 */
package com.a3733.gamebox.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.a3733.gamebox.R;

public class LayoutBuyXiaoHaoItemViewBindingImpl extends LayoutBuyXiaoHaoItemViewBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Slot numbers index the bindings array. Slot 0 is reserved for the root ConstraintLayout, so
    // 8 ids plus the root give the array size of 9.
    sViewsWithIds.put(R.id.ivImgPic, 1);
    sViewsWithIds.put(R.id.tvTitle, 2);
    sViewsWithIds.put(R.id.tvGameName, 3);
    sViewsWithIds.put(R.id.platformContainer, 4);
    sViewsWithIds.put(R.id.tvShelfDate, 5);
    sViewsWithIds.put(R.id.tvRealRecharge, 6);
    sViewsWithIds.put(R.id.tvPrice, 7);
    sViewsWithIds.put(R.id.bottomLine, 8);
  }
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  public LayoutBuyXiaoHaoItemViewBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings fills a 9-element array, one entry per slot in the table above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  public LayoutBuyXiaoHaoItemViewBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Order matches the parent's parameter list, not slot order. bottomLine comes from slot 8 and
    // is passed first, while tvTitle comes from slot 2 and is passed last. Reordering entries here
    // would cast views into the wrong fields.
    super(bindingComponent, root, 0
        , (android.view.View) bindings[8]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[2]
        );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Drops the root's plain tag. setRootTag then stores this binding on the root view so the
    // binding can be looked up from the view.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Marks the single dirty bit. requestRebind queues executeBindings to run later.
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Checked under the monitor because the writers use the same lock.
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
      // Accepts any variable id without storing it.
      return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observed fields exist, so this method never requests a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    // Only resets the flags, which the field initializer set to all ones and invalidateAll then
    // set to 0x1. After this call, hasPendingBindings reports false.
    synchronized(this) {
      dirtyFlags = 0;
    }
  }
  // dirty flag
  public  long dirtyFlags = 0xffffffffffffffffL;
}
