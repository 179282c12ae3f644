/*
 * Fills the fields declared by ActivityBadgeRecordBinding from an inflated activity_badge_record
 * tree. The two-argument constructor walks the tree once with mapBindings, using the static id
 * table, and passes the resulting array to the three-argument constructor, which casts each slot
 * into its field. The layout declares no variables, so mDirtyFlags only records whether a rebind
 * is pending, and executeBindings just clears it.
 */
package com.a3733.gamebox.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.a3733.gamebox.R;

public class ActivityBadgeRecordBindingImpl extends ActivityBadgeRecordBinding  {

  @Nullable
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps view ids to slots in the bindings array, from slot 3 to slot 10; slots 0, 1 and 2 have
    // no entry here and are the views whose tags the constructor clears.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.coordinatorLayout, 3);
    sViewsWithIds.put(R.id.appBarLayout, 4);
    sViewsWithIds.put(R.id.ctb, 5);
    sViewsWithIds.put(R.id.ivTopBg, 6);
    sViewsWithIds.put(R.id.ivAvatar, 7);
    sViewsWithIds.put(R.id.tvNickname, 8);
    sViewsWithIds.put(R.id.llTopYear, 9);
    sViewsWithIds.put(R.id.tvTopYear, 10);
  }
  // views
  @NonNull
  public final android.widget.FrameLayout rootLayout;

  public ActivityBadgeRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 11 is the slot count, one more than the highest index 10 in sViewsWithIds; adding a view
    // with a higher slot means raising this number too.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  public ActivityBadgeRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each index must match the view's slot, e.g. appBarLayout reads bindings[4] because
    // R.id.appBarLayout maps to 4; a mismatch throws ClassCastException during construction. The 0
    // means no observable fields are tracked.
    super(bindingComponent, root, 0
        , (com.google.android.material.appbar.AppBarLayout) bindings[4]
        , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[3]
        , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[5]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.LinearLayout) bindings[9]
        , (androidx.appcompat.widget.Toolbar) bindings[1]
        , (cn.melsavio.libraries.widget.HMSwipeRefreshLayout) bindings[0]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[10]
        );
    // Once mapBindings has filled the array, the tags of the views in slots 1, 2 and 0 are set to
    // null.
    this.mToolbar.setTag(null);
    this.rootLayout = (android.widget.FrameLayout) bindings[2];
    this.rootLayout.setTag(null);
    this.swipeRefreshLayout.setTag(null);
    // Records this binding on the root view, so a later bind on the same root can return this
    // instance.
    setRootTag(root);
    // Marks the binding dirty and schedules a rebind, which for this layout only resets the flag.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs bit 0, since 0x1 and 0 are the only values the methods here
        // write.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Non-zero until executeBindings runs, whether from invalidateAll or from the all-ones
      // starting value.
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
    // No observable fields are registered, so no field change ever asks for a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Clearing the flag under the same lock is what makes hasPendingBindings return false after
      // a rebind.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
