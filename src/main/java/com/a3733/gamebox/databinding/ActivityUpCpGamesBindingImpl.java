/*
 * Minimal concrete binding for activity_up_cp_games. With no id table and no includes, mapBindings
 * fills a single slot holding the root LinearLayout. Its one dirty bit is set by invalidateAll in
 * the constructor and cleared by executeBindings, which has nothing else to do.
 */
package com.a3733.gamebox.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class ActivityUpCpGamesBindingImpl extends ActivityUpCpGamesBinding {
  @Nullable
  public static final IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = null;

  public long mDirtyFlags = -1L;

  @NonNull
  public final LinearLayout rootLayout;

  public ActivityUpCpGamesBindingImpl(@Nullable DataBindingComponent paramDataBindingComponent, @NonNull View paramView) {
    // One slot, because only the root view is mapped.
    this(paramDataBindingComponent, paramView, mapBindings(paramDataBindingComponent, paramView, 1, sIncludes, sViewsWithIds));
  }

  public ActivityUpCpGamesBindingImpl(DataBindingComponent paramDataBindingComponent, View paramView, Object[] paramArrayOfObject) {
    super(paramDataBindingComponent, paramView, 0);
    this.rootLayout = (LinearLayout)paramArrayOfObject[0];
    // Clears the root's mapping tag; setRootTag then stores this binding on the root for later
    // lookups.
    this.rootLayout.setTag(null);
    setRootTag(paramView);
    invalidateAll();
  }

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
      this.mDirtyFlags = 1L;
    }
    requestRebind();
  }

  /**
   * No observed fields exist (count 0), so no change can trigger a rebind.
   */
  public boolean onFieldChange(int paramInt1, Object paramObject, int paramInt2) {
    return false;
  }

  /**
   * No variables are kept; any id returns true without effect.
   */
  public boolean setVariable(int paramInt, @Nullable Object paramObject) {
    return true;
  }
}
