/*
 * Concrete binding for the coupon-center layout, with no included layouts and no variables. Four
 * ids map to slots 2 to 5, the root CoordinatorLayout takes slot 0 and the toolbar slot 1, and
 * mapBindings fills a 6-slot array that the constructor unpacks. With no observed fields,
 * mDirtyFlags uses a single bit, set by invalidateAll and cleared by executeBindings, which binds
 * nothing else.
 */
package com.a3733.gamebox.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager.widget.ViewPager;

import com.a3733.gamebox.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public class ActivityUpCouponCenterBindingImpl extends ActivityUpCouponCenterBinding {
  @Nullable
  public static final IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Slots start at 2 because slots 0 and 1 hold the root and the toolbar, which are located
    // without this id table.
    sViewsWithIds.put(R.id.appBarLayout, 2);
    sViewsWithIds.put(R.id.ctb, 3);
    sViewsWithIds.put(R.id.mRadioGroup, 4);
    sViewsWithIds.put(R.id.viewPager, 5);
  }

  public long mDirtyFlags = -1L;

  @NonNull
  public final CoordinatorLayout rootLayout;

  public ActivityUpCouponCenterBindingImpl(@Nullable DataBindingComponent paramDataBindingComponent, @NonNull View paramView) {
    this(paramDataBindingComponent, paramView, mapBindings(paramDataBindingComponent, paramView, 6, sIncludes, sViewsWithIds));
  }

  public ActivityUpCouponCenterBindingImpl(DataBindingComponent paramDataBindingComponent, View paramView, Object[] paramArrayOfObject) {
    // Local field count 0 means nothing is observed, which is why onFieldChange always returns
    // false.
    super(paramDataBindingComponent, paramView, 0, (AppBarLayout)paramArrayOfObject[2], (CollapsingToolbarLayout)paramArrayOfObject[3], (RadioGroup)paramArrayOfObject[4], (Toolbar)paramArrayOfObject[1], (ViewPager)paramArrayOfObject[5]);
    // The toolbar, reached through slot 1, is the only non-root view whose mapping tag is cleared
    // here.
    this.mToolbar.setTag(null);
    this.rootLayout = (CoordinatorLayout)paramArrayOfObject[0];
    this.rootLayout.setTag(null);
    // Stores this binding on the root so a later bind on that view returns this instance.
    setRootTag(paramView);
    invalidateAll();
  }

  /**
   * Only resets the flag, since there are no expressions to evaluate; hasPendingBindings turns
   * false after the first pass.
   */
  public void executeBindings() {
    synchronized (this) {
      this.mDirtyFlags = 0L;
      return;
    }
  }

  public boolean hasPendingBindings() {
    synchronized (this) {
      return (this.mDirtyFlags != 0L);
    }
  }

  public void invalidateAll() {
    synchronized (this) {
      // 1 is the only flag bit this binding uses.
      this.mDirtyFlags = 1L;
    }
    requestRebind();
  }

  public boolean onFieldChange(int paramInt1, Object paramObject, int paramInt2) {
    return false;
  }

  public boolean setVariable(int paramInt, @Nullable Object paramObject) {
    return true;
  }
}
