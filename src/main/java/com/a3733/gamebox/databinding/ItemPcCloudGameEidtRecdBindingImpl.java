/*
 * Concrete binding for item_pc_cloud_game_eidt_recd: mapBindings fills a thirteen-slot array in
 * one walk. Slots 1 to 12 become the parent's view fields, and the LinearLayout root at slot 0
 * stays in mboundView0. There are no variables, so setVariable accepts any id without storing it,
 * field changes are ignored, and executeBindings only resets the dirty flag.
 */
package com.a3733.gamebox.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.a3733.gamebox.R;

public class ItemPcCloudGameEidtRecdBindingImpl extends ItemPcCloudGameEidtRecdBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Slots number the ids from tvSectionTitle at 1 to tvComment at 12; slot 0 is left for the
    // root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tvSectionTitle, 1);
    sViewsWithIds.put(R.id.clContent, 2);
    sViewsWithIds.put(R.id.ivIcon, 3);
    sViewsWithIds.put(R.id.tvName, 4);
    sViewsWithIds.put(R.id.hsvCenter, 5);
    sViewsWithIds.put(R.id.layoutTag, 6);
    sViewsWithIds.put(R.id.tvScore, 7);
    sViewsWithIds.put(R.id.tvScoreUnit, 8);
    sViewsWithIds.put(R.id.startBtn, 9);
    sViewsWithIds.put(R.id.gapLine, 10);
    sViewsWithIds.put(R.id.yinhaoImage, 11);
    sViewsWithIds.put(R.id.tvComment, 12);
  }
  @NonNull
  public final android.widget.LinearLayout mboundView0;

  public ItemPcCloudGameEidtRecdBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Thirteen slots: the root plus twelve ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }
  public ItemPcCloudGameEidtRecdBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Each argument takes its slot by id: clContent is slot 2 and comes first, gapLine is slot 10
    // and comes second, and tvSectionTitle is slot 1 and comes second to last.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
        , (android.widget.ImageView) bindings[10]
        , (com.a3733.cwbgamebox.widget.ListHorizontalScrollView) bindings[5]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.LinearLayout) bindings[6]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[1]
        , (android.widget.ImageView) bindings[11]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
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

  /**
   * Reports every id as handled while storing nothing, since this layout has no variables to set.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  /**
   * Clearing the flag is the whole pass; afterwards hasPendingBindings returns false until
   * invalidateAll sets the flag again.
   */
  @Override
  public void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
