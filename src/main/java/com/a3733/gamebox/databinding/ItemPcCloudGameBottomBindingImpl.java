/*
 * Concrete binding for item_pc_cloud_game_bottom: one mapBindings walk over the view tree fills a
 * nine-slot array. Eight slots go to the parent's view fields, and the CardView root at slot 0
 * stays here. No variables or observables exist, so invalidation only sets a flag and
 * executeBindings only clears it.
 */
package com.a3733.gamebox.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.a3733.gamebox.R;

public class ItemPcCloudGameBottomBindingImpl extends ItemPcCloudGameBottomBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Ids map to slots 1 to 8; for example, downloadButton is slot 8 and ends up as the first view
    // argument to the parent constructor.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ivIcon, 1);
    sViewsWithIds.put(R.id.tagView, 2);
    sViewsWithIds.put(R.id.headIcon, 3);
    sViewsWithIds.put(R.id.tvName, 4);
    sViewsWithIds.put(R.id.tvDesc, 5);
    sViewsWithIds.put(R.id.hsvCenter, 6);
    sViewsWithIds.put(R.id.layoutTag, 7);
    sViewsWithIds.put(R.id.downloadButton, 8);
  }
  @NonNull
  public final androidx.cardview.widget.CardView mboundView0;

  public ItemPcCloudGameBottomBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Nine slots: the root plus eight ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  public ItemPcCloudGameBottomBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.a3733.gamebox.download.DownloadButton) bindings[8]
        , (android.widget.ImageView) bindings[3]
        , (com.a3733.cwbgamebox.widget.ListHorizontalScrollView) bindings[6]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.LinearLayout) bindings[7]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[4]
        );
    this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
    // Clears the root's plain tag; setRootTag then links this binding to root.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // The field starts with all bits set, but this call overwrites it with 1, so
    // hasPendingBindings reports true until the scheduled pass runs executeBindings.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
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
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
