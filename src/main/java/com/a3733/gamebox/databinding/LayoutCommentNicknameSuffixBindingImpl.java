/*
 * Builds the layout_comment_nickname_suffix binding. The constructor sorts the id-tagged views
 * into slots, passes them to the parent, and marks the binding dirty. No variables exist, so
 * binding passes only clear the dirty flag.
 */
package com.a3733.gamebox.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.a3733.gamebox.R;

public class LayoutCommentNicknameSuffixBindingImpl extends LayoutCommentNicknameSuffixBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Slot 0 is reserved for the root LinearLayout, so 5 ids plus the root give the array size of
    // 6.
    sViewsWithIds.put(R.id.ivBadge, 1);
    sViewsWithIds.put(R.id.clExp, 2);
    sViewsWithIds.put(R.id.bgView, 3);
    sViewsWithIds.put(R.id.expIcon, 4);
    sViewsWithIds.put(R.id.expText, 5);
  }
  @NonNull
  public final android.widget.LinearLayout rootLayout;

  public LayoutCommentNicknameSuffixBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings fills a 6-element array from the slot table above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  public LayoutCommentNicknameSuffixBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The arguments follow the parent's order, bgView, clExp, expIcon, expText, then ivBadge,
    // which comes from slot 1 and is passed last.
    super(bindingComponent, root, 0
        , (android.view.View) bindings[3]
        , (android.widget.RelativeLayout) bindings[2]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.ImageView) bindings[1]
        );
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    // Clears the root's plain tag. setRootTag then stores this binding on the root view.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets the one dirty bit. requestRebind schedules a binding pass.
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Reads the flags under the lock that guards all writes to them.
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
      // Returns true for every variableId and keeps nothing.
      return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No fields are observed, so this method never triggers a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    // Clears all pending bits, so hasPendingBindings becomes false until the next invalidateAll.
    synchronized(this) {
      dirtyFlags = 0;
    }
  }
  // dirty flag
  public  long dirtyFlags = 0xffffffffffffffffL;
}
