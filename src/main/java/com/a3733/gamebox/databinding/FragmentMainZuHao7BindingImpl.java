/*
 * Concrete binding for fragment_main_zu_hao7 that resolves six views into an array at construction
 * and exposes them, with no bound variables. mapBindings fills slots 0 and 1 with the root frame
 * and a ConstraintLayout container, and fills slots 2 to 5 from the id table. The array
 * constructor hands slots 3, 5, 4 and 2 to the parent. dirtyFlags marks a pending pass:
 * invalidateAll sets it, hasPendingBindings reads it, and executeBindings clears it.
 */
package com.a3733.gamebox.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.melsavio.libraries.widget.HMEmptyLayout;

import com.a3733.gamebox.R;

public class FragmentMainZuHao7BindingImpl extends FragmentMainZuHao7Binding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  // Maps view ids to their index in the bindings array.
  static {
    // The indices 2 to 5 must stay below the array size of 6 passed to mapBindings, and must match
    // the casts in the array constructor.
    sViewsWithIds.put(R.id.titleLayout, 2);
    sViewsWithIds.put(R.id.enterEdit, 3);
    sViewsWithIds.put(R.id.rvClassify, 4);
    sViewsWithIds.put(R.id.hMEmptyLayout, 5);
  }

  @NonNull
  public final FrameLayout rootFrame;

  /**
   * Begins as all bits set, so the binding reads as pending before the constructor's
   * invalidateAll.
   */
  public long dirtyFlags = -1L;
  @NonNull
  public final ConstraintLayout constraintContainer;

  public FragmentMainZuHao7BindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  public FragmentMainZuHao7BindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The argument order matches the parent's parameters: enterEdit is slot 3, hMEmptyLayout is 5,
    // rvClassify is 4 and titleLayout is 2. Swapping two slots of different types throws
    // ClassCastException here.
    super(bindingComponent, root, 0
        , (TextView) bindings[3]
        , (HMEmptyLayout) bindings[5]
        , (RecyclerView) bindings[4]
        , (LinearLayout) bindings[2]
        );
    this.rootFrame = (FrameLayout) bindings[0];
    this.rootFrame.setTag(null);
    this.constraintContainer = (ConstraintLayout) bindings[1];
    // Removes the tag mapBindings used to locate this container.
    this.constraintContainer.setTag(null);

    // Stores this binding on the root so that a later bind on it returns the same instance.
    setRootTag(root);
    // Sets bit 1 and requests a pass, so a fresh binding always reports pending work once.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
          dirtyFlags = 0x1L;
        }
        requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
          // Any nonzero value counts as pending, which includes the initial -1.
          if (dirtyFlags != 0) {
              return true;
          }
        }
        return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Reports every variable as accepted, although nothing is stored.
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No fields are observed, so this never asks for a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
        // Only clears dirtyFlags, so hasPendingBindings returns false until invalidateAll runs
        // again.
        this.dirtyFlags = 0;
    }
  }
}
