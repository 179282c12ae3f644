/*
 * Concrete binding for fragment_main_zu_hao6 that finds the layout's views once at construction
 * and has no variables or expressions to evaluate. The two-argument constructor collects the views
 * into a four-slot array through mapBindings and the id table. The array constructor then passes
 * slots 3 and 2 to the parent and keeps slots 0 and 1 itself. dirtyFlags tracks whether a pass is
 * pending: invalidateAll sets it and executeBindings clears it.
 */
package com.a3733.gamebox.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.a3733.gamebox.R;

public class FragmentMainZuHao6BindingImpl extends FragmentMainZuHao6Binding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  // Maps view ids to their index in the bindings array.
  static {
    // Ids start at index 2 because slots 0 and 1 hold the root frame and the inner container. The
    // size 4 given to mapBindings must exceed the highest index used here.
    sViewsWithIds.put(R.id.titleLayout, 2);
    sViewsWithIds.put(R.id.enterEdit, 3);
  }

  @NonNull
  public final FrameLayout rootFrame;

  /**
   * Starts at -1, so every bit reads dirty until the constructor's invalidateAll narrows it to bit
   * 1.
   */
  public long dirtyFlags = -1L;
  @NonNull
  public final LinearLayout linearContainer;

  public FragmentMainZuHao6BindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  public FragmentMainZuHao6BindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[3]
        , (LinearLayout) bindings[2]
        );
    this.rootFrame = (FrameLayout) bindings[0];
    // Clears the tag that mapBindings read to place this view in the array.
    this.rootFrame.setTag(null);
    this.linearContainer = (LinearLayout) bindings[1];
    this.linearContainer.setTag(null);

    // Tags the root with this binding so that a later bind on the same view can find it.
    setRootTag(root);
    // Marks the binding dirty and schedules a pass, so hasPendingBindings reports true until
    // executeBindings runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // The lock guards dirtyFlags against concurrent reads and clears in hasPendingBindings and
    // executeBindings. requestRebind runs outside the lock.
    synchronized (this) {
          dirtyFlags = 0x1L;
        }
        requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
          if (dirtyFlags != 0) {
              return true;
          }
        }
        return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns true for any id and value; the layout declares no variables to store.
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field count is 0, so no observed field exists and no change requests a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
        // Only resets the dirty state, because no expressions write into the views.
        this.dirtyFlags = 0;
    }
  }
}
