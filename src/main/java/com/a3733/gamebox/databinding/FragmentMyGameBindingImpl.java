/*
 * Concrete binding for fragment_my_game that collects fourteen id-bearing views plus the root into
 * a fifteen-slot array and exposes them, with no variables to evaluate. The short constructor
 * calls mapBindings with the id table. The array constructor casts slots 1 to 14 into the parent's
 * fields and keeps slot 0 as the root frame. dirtyFlags starts fully set, is narrowed to 1 by
 * invalidateAll during construction, and drops to 0 in executeBindings.
 */
package com.a3733.gamebox.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import cn.melsavio.libraries.widget.HMEmptyLayout;

import com.a3733.gamebox.R;
import com.a3733.gamebox.widget.AutoHeightBanner;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;

public class FragmentMyGameBindingImpl extends FragmentMyGameBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  // Maps view ids to their index in the bindings array.
  static {
    // Slot 0 is reserved for the root, so ids occupy 1 to 14, one below the size 15 passed to
    // mapBindings.
    sViewsWithIds.put(R.id.cl, 1);
    sViewsWithIds.put(R.id.appBarLayout, 2);
    sViewsWithIds.put(R.id.ctb, 3);
    sViewsWithIds.put(R.id.llGame, 4);
    sViewsWithIds.put(R.id.tvPlayNumber, 5);
    sViewsWithIds.put(R.id.llCollect, 6);
    sViewsWithIds.put(R.id.tvCollectNumber, 7);
    sViewsWithIds.put(R.id.llPlay, 8);
    sViewsWithIds.put(R.id.tvGameTime, 9);
    sViewsWithIds.put(R.id.tvUnit, 10);
    sViewsWithIds.put(R.id.banner, 11);
    sViewsWithIds.put(R.id.tabLayout, 12);
    sViewsWithIds.put(R.id.viewPager, 13);
    sViewsWithIds.put(R.id.hMEmptyLayout, 14);
  }

  @NonNull
  public final FrameLayout rootFrame;

  /**
   * -1 marks everything dirty until the constructor's invalidateAll replaces it with 1.
   */
  public long dirtyFlags = -1L;
  public FragmentMyGameBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }

  public FragmentMyGameBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots follow the parent's alphabetical parameter order, not the id table. For example,
    // llCollect, llGame and llPlay take slots 6, 4 and 8, and tvCollectNumber, tvGameTime,
    // tvPlayNumber and tvUnit take 7, 9, 5 and 10. Editing the table without updating these
    // indices misassigns views of the same type silently.
    super(bindingComponent, root, 0
        , (AppBarLayout) bindings[2]
        , (AutoHeightBanner) bindings[11]
        , (CoordinatorLayout) bindings[1]
        , (CollapsingToolbarLayout) bindings[3]
        , (HMEmptyLayout) bindings[14]
        , (LinearLayout) bindings[6]
        , (LinearLayout) bindings[4]
        , (LinearLayout) bindings[8]
        , (TabLayout) bindings[12]
        , (TextView) bindings[7]
        , (TextView) bindings[9]
        , (TextView) bindings[5]
        , (TextView) bindings[10]
        , (ViewPager) bindings[13]
        );
    this.rootFrame = (FrameLayout) bindings[0];
    // Clears the tag that identified the root frame for mapBindings.
    this.rootFrame.setTag(null);

    // Links the root to this binding for later bind lookups.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
          dirtyFlags = 0x1L;
        }
        // Called outside the lock, so the flag is already set when the rebind request is queued.
        requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
          // Any nonzero flag counts as pending, including the initial -1.
          if (dirtyFlags != 0) {
              return true;
          }
        }
        return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // The layout has no variables, so every call is a no-op that returns true.
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed, so nothing triggers a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
        // Clearing the flag is the whole pass, because there are no expressions.
        this.dirtyFlags = 0;
    }
  }
}
