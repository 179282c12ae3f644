/*
 * Concrete binding for the comment-details layout. A static table maps twelve view ids to slots 3
 * to 14, and records that slot 2 holds the view_comment layout included inside slot 0. mapBindings
 * fills a 15-slot array, and the constructor unpacks it into the parent's fields. Rebind state
 * lives in mDirtyFlags: bit 0x1 marks a change reported by the included binding, and bit 0x2 marks
 * a full invalidation. Invalidation, the pending check, execution and the lifecycle owner are each
 * forwarded to llBottom, so both bindings stay in step.
 */
package com.a3733.gamebox.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.a3733.gamebox.R;
import com.a3733.gamebox.download.DownloadButton;

public class ActivityUpCommentDetailsBindingImpl extends ActivityUpCommentDetailsBinding {
  @Nullable
  public static final IncludedLayouts sIncludes;
  
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  
  static {
    // 15 is the slot count and must match the array size passed to mapBindings.
    sIncludes = new IncludedLayouts(15);
    // Slot 0 is the parent holding the include; the view_comment binding lands in slot 2, which
    // the constructor reads as llBottom.
    sIncludes.setIncludes(0, new String[] {"view_comment"}, new int[] {2}, new int[] {R.layout.view_comment});
    sViewsWithIds = new SparseIntArray();
    // Each id maps to a fixed slot; for example R.id.downloadBtn goes to slot 8, which the
    // constructor casts to DownloadButton, so changing an index here means changing that cast as
    // well.
    sViewsWithIds.put(R.id.cl, 3);
    sViewsWithIds.put(R.id.clGame, 4);
    sViewsWithIds.put(R.id.ivGameIcon, 5);
    sViewsWithIds.put(R.id.tvGameTitle, 6);
    sViewsWithIds.put(R.id.tvDescribe, 7);
    sViewsWithIds.put(R.id.downloadBtn, 8);
    sViewsWithIds.put(R.id.llComment, 9);
    sViewsWithIds.put(R.id.rvComment, 10);
    sViewsWithIds.put(R.id.ivSign, 11);
    sViewsWithIds.put(R.id.tvTitle, 12);
    sViewsWithIds.put(R.id.tvPositiveOrder, 13);
    sViewsWithIds.put(R.id.tvReverseOrder, 14);
  }
  
  /**
   * Starts at -1 so every bit reads as dirty until the constructor's invalidateAll narrows it to
   * 0x2.
   */
  public long mDirtyFlags = -1L;
  
  @NonNull
  public final LinearLayout mboundView0;
  
  @NonNull
  public final LinearLayout mboundView1;
  
  public ActivityUpCommentDetailsBindingImpl(@Nullable DataBindingComponent paramDataBindingComponent, @NonNull View paramView) {
    // mapBindings walks the view tree once and returns the slot array consumed by the
    // three-argument constructor.
    this(paramDataBindingComponent, paramView, mapBindings(paramDataBindingComponent, paramView, 15, sIncludes, sViewsWithIds));
  }
  
  public ActivityUpCommentDetailsBindingImpl(DataBindingComponent paramDataBindingComponent, View paramView, Object[] paramArrayOfObject) {
    // Passes 1 as the local field count; onFieldChange treats field 0 as llBottom.
    super(paramDataBindingComponent, paramView, 1, (CoordinatorLayout)paramArrayOfObject[3], (ConstraintLayout)paramArrayOfObject[4], (DownloadButton)paramArrayOfObject[8], (ImageView)paramArrayOfObject[5], (View)paramArrayOfObject[11], (ViewCommentBinding)paramArrayOfObject[2], (LinearLayout)paramArrayOfObject[9], (RecyclerView)paramArrayOfObject[10], (TextView)paramArrayOfObject[7], (TextView)paramArrayOfObject[6], (TextView)paramArrayOfObject[13], (TextView)paramArrayOfObject[14], (TextView)paramArrayOfObject[12]);
    // Marks llBottom as contained by this binding, so its rebinds are scheduled through this
    // binding rather than on their own.
    setContainedBinding(this.llBottom);
    this.mboundView0 = (LinearLayout)paramArrayOfObject[0];
    // Clears the tag that mapBindings used to locate this view.
    this.mboundView0.setTag(null);
    this.mboundView1 = (LinearLayout)paramArrayOfObject[1];
    this.mboundView1.setTag(null);
    // Stores this binding on the root view so a later bind on that view returns this instance.
    setRootTag(paramView);
    // Marks everything dirty and schedules the first bind.
    invalidateAll();
  }
  
  public final boolean onChangeLlBottom(ViewCommentBinding paramViewCommentBinding, int paramInt) {
    // Only field id 0, meaning all of the included binding's properties, sets bit 0x1 and returns
    // true; any other id is ignored and requests no rebind.
    if (paramInt == 0) {
      synchronized (this) {
        this.mDirtyFlags |= 0x1L;
        return true;
      } 
    } 
    return false;
  }
  
  /**
   * Clears the flags before binding, so a change that arrives during the pass sets them again
   * instead of being lost; the only work is running the included binding's pending bindings.
   */
  public void executeBindings() {
    synchronized (this) {
      this.mDirtyFlags = 0L;
    } 
    executeBindingsOn(this.llBottom);
  }
  
  /**
   * Reports pending work if either this binding's flags or the included binding has any, so a
   * caller waiting for settled views also waits on the bottom section.
   */
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (this.mDirtyFlags != 0L)
        return true; 
    } 
    return (this.llBottom.hasPendingBindings());
  }
  
  /**
   * Assigns 0x2 instead of OR-ing, which drops bit 0x1 because a full rebind covers it; it then
   * invalidates the included binding and requests a rebind.
   */
  public void invalidateAll() {
    synchronized (this) {
      this.mDirtyFlags = 2L;
    } 
    this.llBottom.invalidateAll();
    requestRebind();
  }
  
  public boolean onFieldChange(int paramInt1, Object paramObject, int paramInt2) {
    boolean bool = false;
    switch (paramInt1) {
      case 0:
        bool = onChangeLlBottom((ViewCommentBinding)paramObject, paramInt2);
        break;
    } 
    return bool;
  }
  
  /**
   * Forwards the owner so the included binding observes with the same lifecycle.
   */
  public void setLifecycleOwner(@Nullable LifecycleOwner paramLifecycleOwner) {
    super.setLifecycleOwner(paramLifecycleOwner);
    this.llBottom.setLifecycleOwner(paramLifecycleOwner);
  }
  
  /**
   * No variables are kept, so every id is accepted and reported as true without storing anything.
   */
  public boolean setVariable(int paramInt, @Nullable Object paramObject) {
    return true;
  }
}
