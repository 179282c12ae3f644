/*
 * Concrete binding for activity_up_draft. Four ids map to slots 2 to 5, while the root and content
 * LinearLayouts take slots 0 and 1, and mapBindings fills a 6-slot array that the constructor
 * unpacks. There are no includes, variables or observed fields, so the only rebinding state is one
 * dirty bit, set by invalidateAll and cleared by executeBindings.
 */
package com.a3733.gamebox.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.a3733.gamebox.R;

public class ActivityUpDraftBindingImpl extends ActivityUpDraftBinding {
  @Nullable
  public static final IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // For example, R.id.llBottom goes to slot 2, which the constructor casts to ConstraintLayout,
    // so moving an id means updating that cast.
    sViewsWithIds.put(R.id.llBottom, 2);
    sViewsWithIds.put(R.id.line, 3);
    sViewsWithIds.put(R.id.tvSelectAll, 4);
    sViewsWithIds.put(R.id.tvDel, 5);
  }

  public long mDirtyFlags = -1L;

  @NonNull
  public final LinearLayout llRoot;
  
  @NonNull
  public final LinearLayout llContent;

  public ActivityUpDraftBindingImpl(@Nullable DataBindingComponent paramDataBindingComponent, @NonNull View paramView) {
    this(paramDataBindingComponent, paramView, mapBindings(paramDataBindingComponent, paramView, 6, sIncludes, sViewsWithIds));
  }

  public ActivityUpDraftBindingImpl(DataBindingComponent paramDataBindingComponent, View paramView, Object[] paramArrayOfObject) {
    // Local field count 0; onFieldChange therefore always returns false.
    super(paramDataBindingComponent, paramView, 0, (View)paramArrayOfObject[3], (ConstraintLayout)paramArrayOfObject[2], (TextView)paramArrayOfObject[5], (TextView)paramArrayOfObject[4]);
    this.llRoot = (LinearLayout)paramArrayOfObject[0];
    this.llRoot.setTag(null);
    this.llContent = (LinearLayout)paramArrayOfObject[1];
    // Both LinearLayouts lose their mapping tags before setRootTag stores this binding on the
    // root.
    this.llContent.setTag(null);
    setRootTag(paramView);
    // Sets the flag to 1 and schedules a first pass that only clears it.
    invalidateAll();
  }

  public void executeBindings() {
    synchronized (this) {
      this.mDirtyFlags = 0L;
      return;
    }
  }

  /**
   * True from construction until the first executeBindings runs.
   */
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

  public boolean onFieldChange(int paramInt1, Object paramObject, int paramInt2) {
    return false;
  }

  public boolean setVariable(int paramInt, @Nullable Object paramObject) {
    return true;
  }
}
