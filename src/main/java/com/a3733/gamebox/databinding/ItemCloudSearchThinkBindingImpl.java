/*
 * Implements the item_cloud_search_think binding. setPos and setGame store their value, set a
 * dirty bit under a lock and request a rebind. executeBindings later takes and clears the bits
 * under the same lock and writes only the views those bits touch: pos sets the divider's
 * visibility and the game's title sets the text. The constructor calls invalidateAll, so the first
 * pass writes both views.
 */
package com.a3733.gamebox.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.a3733.gamebox.bean.BeanGame;

public class ItemCloudSearchThinkBindingImpl extends ItemCloudSearchThinkBinding  {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  public static final SparseIntArray sViewsWithIds = null;
  @NonNull
  public final LinearLayout mboundView0;

  public ItemCloudSearchThinkBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      // mapBindings fills a three-slot array from the layout's binding tags: slot 0 is the root, 1
      // the divider and 2 the title, so no id lookups are needed.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  public ItemCloudSearchThinkBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 0
          , (View) bindings[1]
          , (TextView) bindings[2]
          );
    this.line.setTag(null);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvTitle.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigning rather than OR-ing is enough, because bit 0x8 alone passes both masks that
        // executeBindings tests.
        mDirtyFlags = 8L;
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
    // Any id other than the three handled returns false, telling the caller this layout has no
    // such variable.
    boolean variableSet = true;
    if (10 == variableId) {
        setPos((Integer) variable);
    }
    else if (11 == variableId) {
        setView((View) variable);
    }
    else if (9 == variableId) {
        setGame((BeanGame) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setPos(@Nullable Integer Pos) {
    this.pos = Pos;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(10);
    super.requestRebind();
  }
  @Override
  public void setGame(@Nullable BeanGame Game) {
    this.game = Game;
    synchronized(this) {
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(9);
    super.requestRebind();
  }
  @Override
  public void setView(@Nullable View View) {
    // Only stores the value; no dirty bit or rebind follows, so changing it alone leaves the views
    // as they are.
    this.view = View;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // Taking and clearing the bits together means a setter that runs during this pass leaves
        // its bit for the next pass instead of losing it.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    Integer pos = this.pos;
    BeanGame game = this.game;
    int posUtilsIntegerNZeroView0View8View0View8 = 0;

    // 0x9 is pos or full rebind, and 0xc is game or full rebind. After only setGame the flags are
    // 0x4, so 0x4 & 0x9 is 0 and the divider is skipped, while 0x4 & 0xc is nonzero and the title
    // is rewritten.
    if ((dirtyFlags & 0x9L) != 0) {
        boolean posUtilsIntegerNZero = !(ViewDataBinding.safeUnbox(pos) == 0);
        if ((dirtyFlags & 0x9L) != 0) {
            dirtyFlags |= posUtilsIntegerNZero ? 0x10L : 0x20L;
        }
        // a missing or zero position hides the divider
        posUtilsIntegerNZeroView0View8View0View8 = (posUtilsIntegerNZero) ? View.VISIBLE : View.GONE;
    }
    String gameTitle = (dirtyFlags & 0xcL) != 0 && game != null ? game.getTitle() : null;
    if ((dirtyFlags & 0x9L) != 0) {
        this.line.setVisibility(posUtilsIntegerNZeroView0View8View0View8);
    }
    if ((dirtyFlags & 0xcL) != 0) {
        TextViewBindingAdapter.setText(this.tvTitle, gameTitle);
    }
  }
  // 0x1 pos, 0x4 game, 0x8 full rebind; 0x10/0x20 record the visibility branch taken
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
