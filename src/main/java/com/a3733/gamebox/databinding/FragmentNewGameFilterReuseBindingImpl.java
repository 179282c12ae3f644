/*
 * Concrete binding for fragment_new_game_filter_reuse that resolves the root LinearLayout and six
 * id-bearing views into a seven-slot array, with no variables to evaluate. The short constructor
 * fills the array through mapBindings and the id table. The array constructor casts slots 1 to 6
 * into the parent's fields and keeps slot 0 as rootLayout. invalidateAll, hasPendingBindings and
 * executeBindings share dirtyFlags under the instance lock to track one pending pass.
 */
package com.a3733.gamebox.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import cn.melsavio.libraries.widget.HMEmptyLayout;

import com.a3733.gamebox.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

public class FragmentNewGameFilterReuseBindingImpl extends FragmentNewGameFilterReuseBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  // Maps view ids to their index in the bindings array.
  static {
    // Slot 0 belongs to the root, so ids take 1 to 6, and 7 is passed as the array size.
    sViewsWithIds.put(R.id.appBarLayout, 1);
    sViewsWithIds.put(R.id.topTitle, 2);
    sViewsWithIds.put(R.id.rvTopGame, 3);
    sViewsWithIds.put(R.id.tabLayout, 4);
    sViewsWithIds.put(R.id.viewPager, 5);
    sViewsWithIds.put(R.id.emptyLayout, 6);
  }

  @NonNull
  public final LinearLayout rootLayout;

  /**
   * Initially -1, so the binding counts as pending before the constructor's invalidateAll sets it
   * to 1.
   */
  public long dirtyFlags = -1L;
  public FragmentNewGameFilterReuseBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  public FragmentNewGameFilterReuseBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Order matches the parent's parameters, so emptyLayout takes slot 6, topTitle takes 2 and
    // viewPager takes 5. These indices must track the id table above.
    super(bindingComponent, root, 0
        , (AppBarLayout) bindings[1]
        , (HMEmptyLayout) bindings[6]
        , (RecyclerView) bindings[3]
        , (TabLayout) bindings[4]
        , (TextView) bindings[2]
        , (ViewPager) bindings[5]
        );
    this.rootLayout = (LinearLayout) bindings[0];
    // Clears the tag mapBindings used to find the root.
    this.rootLayout.setTag(null);

    // Records this binding on the root view for later bind lookups.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
          // The lock keeps this write consistent with the read in hasPendingBindings and the clear
          // in executeBindings.
          dirtyFlags = 0x1L;
        }
        requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
          // Any nonzero value, including the starting -1, counts as pending.
          if (dirtyFlags != 0) {
              return true;
          }
        }
        return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Always returns true; the layout declares no variables.
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed, so no field change asks for a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
        // Only resets the flag, because no view values are computed.
        this.dirtyFlags = 0;
    }
  }
}
