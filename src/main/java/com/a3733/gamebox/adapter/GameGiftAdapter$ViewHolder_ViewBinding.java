/*
 * Connects the gift row holder to its twelve child views. The constructor looks up each id in the
 * row and casts the view to the field's type. unbind then releases every field. Construction must
 * come before unbind, and unbind can run only once per instance.
 */
package com.a3733.gamebox.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.widget.GiftCodeButton;

public class GameGiftAdapter$ViewHolder_ViewBinding implements Unbinder {
  public GameGiftAdapter.ViewHolder target;

  @UiThread
  public GameGiftAdapter$ViewHolder_ViewBinding(GameGiftAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has a different class. A
    // layout that lacks any of these ids therefore fails when the holder is created, not when a
    // row is bound. The quoted text names the field in that error.
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tvType, "field 'tvType'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvDescribe = Utils.findRequiredViewAsType(source, R.id.tvDescribe, "field 'tvDescribe'", TextView.class);
    target.tvExtra = Utils.findRequiredViewAsType(source, R.id.tvExtra, "field 'tvExtra'", TextView.class);
    // layoutRemain is stored as a plain View, so no class check is made for it.
    target.layoutRemain = Utils.findRequiredView(source, R.id.layoutRemain, "field 'layoutRemain'");
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.tvRemain = Utils.findRequiredViewAsType(source, R.id.tvRemain, "field 'tvRemain'", TextView.class);
    target.btnGiftCode = Utils.findRequiredViewAsType(source, R.id.btnGiftCode, "field 'btnGiftCode'", GiftCodeButton.class);
    target.btnJoinGroup = Utils.findRequiredViewAsType(source, R.id.btnJoinGroup, "field 'btnJoinGroup'", Button.class);
    target.llContainer = Utils.findRequiredViewAsType(source, R.id.llContainer, "field 'llContainer'", LinearLayout.class);
    target.llCardPass = Utils.findRequiredViewAsType(source, R.id.llCardPass, "field 'llCardPass'", LinearLayout.class);
    target.tvCardPass = Utils.findRequiredViewAsType(source, R.id.tvCardPass, "field 'tvCardPass'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GameGiftAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a repeated call reaches the exception above instead
    // of nulling fields twice.
    this.target = null;

    // Nulling each field drops the holder's references to the row's views.
    target.tvType = null;
    target.tvTitle = null;
    target.tvDescribe = null;
    target.tvExtra = null;
    target.layoutRemain = null;
    target.progressBar = null;
    target.tvRemain = null;
    target.btnGiftCode = null;
    target.btnJoinGroup = null;
    target.llContainer = null;
    target.llCardPass = null;
    target.tvCardPass = null;
  }
}
