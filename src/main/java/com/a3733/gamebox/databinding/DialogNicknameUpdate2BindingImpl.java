/*
 * Builds the second nickname-update dialog binding. sViewsWithIds numbers twelve views from 1 to
 * 12, and mapBindings gathers them, with the root FrameLayout at slot 0, into a thirteen-slot
 * array. The array constructor casts each slot into the parent's fields in name order. With no
 * variables or observers, the dirty flag only marks whether the first rebind has run.
 */
package com.a3733.gamebox.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.a3733.gamebox.R;

public class DialogNicknameUpdate2BindingImpl extends DialogNicknameUpdate2Binding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // The casts below depend on these numbers: webView in slot 1 is the last argument, ivClose in
    // slot 12 is the second, and clContent in slot 2 is the first.
    sViewsWithIds.put(R.id.webView, 1);
    sViewsWithIds.put(R.id.clContent, 2);
    sViewsWithIds.put(R.id.ivTitle, 3);
    sViewsWithIds.put(R.id.ivTopBg, 4);
    sViewsWithIds.put(R.id.ivHeaderPic, 5);
    sViewsWithIds.put(R.id.tvUserUnit, 6);
    sViewsWithIds.put(R.id.tvNickname, 7);
    sViewsWithIds.put(R.id.llBottom, 8);
    sViewsWithIds.put(R.id.updateBtn, 9);
    sViewsWithIds.put(R.id.newNickUnit, 10);
    sViewsWithIds.put(R.id.mEditText, 11);
    sViewsWithIds.put(R.id.ivClose, 12);
  }

  // views
  @NonNull
  public final FrameLayout rootLayout;

  public DialogNicknameUpdate2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root,mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }

  public DialogNicknameUpdate2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (ConstraintLayout) bindings[2]
        , (ImageView) bindings[12]
        , (ImageView) bindings[5]
        , (ImageView) bindings[3]
        , (ImageView) bindings[4]
        , (LinearLayout) bindings[8]
        , (EditText) bindings[11]
        , (TextView) bindings[10]
        , (TextView) bindings[7]
        , (TextView) bindings[6]
        , (TextView) bindings[9]
        , (WebView) bindings[1]
        );
    this.rootLayout = (FrameLayout) bindings[0];
    // Clears the tag left on the root layout, then setRootTag associates this binding with the
    // root view.
    this.rootLayout.setTag(null);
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

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Accepts any variable id and reports it as set, though nothing is stored because the layout
    // binds no variables.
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
