/*
 * Ties the inflated config-app item view tree to the parent type's view fields. mapBindings fills
 * a five-slot array from the root using the id table, and the second constructor casts each slot
 * to its field and keeps the root LinearLayout as mboundView0. invalidateAll then leaves one
 * rebind pending. setVariable ignores its arguments and executeBindings only zeroes mDirtyFlags,
 * so each rebind just clears the pending state.
 */
package com.a3733.gamebox.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.a3733.gamebox.R;
import com.a3733.lib_hmycloud.view.MyHmyCardView;

public class YxldqItemConfigAppBindingImpl extends YxldqItemConfigAppBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slot 0 holds the root, so the four ids take slots 1 to 4 and mapBindings is asked for 5
    // entries.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ivAppIcon, 1);
    sViewsWithIds.put(R.id.tvAppName, 2);
    sViewsWithIds.put(R.id.btnLaunch, 3);
    sViewsWithIds.put(R.id.llScriptList, 4);
  }
  // views
  @NonNull
  public final LinearLayout mboundView0;

  public YxldqItemConfigAppBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  public YxldqItemConfigAppBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The parent expects btnLaunch first, so slot 3 leads even though ivAppIcon holds slot 1.
    super(bindingComponent, root, 0
        , (MyHmyCardView) bindings[3]
        , (ImageView) bindings[1]
        , (LinearLayout) bindings[4]
        , (TextView) bindings[2]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigning 1 rather than OR-ing leaves a single pending bit, and hasPendingBindings tests
        // only for nonzero.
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
  public long mDirtyFlags = 0xffffffffffffffffL;
}
