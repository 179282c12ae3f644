/*
 * Injects this fragment's views from an inflated layout and releases them again. The constructor
 * looks up each view by its id and stores it in the matching fragment field. unbind sets those
 * fields back to null and may run only once per binding.
 */
package com.a3733.gamebox.zyb.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.melsavio.libraries.widget.HMSwipeRefreshLayout;

import com.a3733.gamebox.R;
import com.a3733.gamebox.widget.SettingItem;

public class MineZybTabFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses it to detect a second call.
   */
  public MineZybTabFragment target;

  @UiThread
  public MineZybTabFragment_ViewBinding(MineZybTabFragment target, View source) {
    this.target = target;

    // The error text names the field, so a missing or mistyped view in the layout points at the
    // field concerned.
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.ivAvatar, "field 'ivAvatar'", ImageView.class);
    target.tvNickname = Utils.findRequiredViewAsType(source, R.id.tvNickname, "field 'tvNickname'", TextView.class);
    target.layoutTop = Utils.findRequiredViewAsType(source, R.id.layoutTop, "field 'layoutTop'", RelativeLayout.class);
    // This view is stored as a plain View, so it is looked up without a type check.
    target.lineHorLighterGray = Utils.findRequiredView(source, R.id.lineHorLighterGray, "field 'lineHorLighterGray'");
    target.itemClearCache = Utils.findRequiredViewAsType(source, R.id.itemClearCache, "field 'itemClearCache'", SettingItem.class);
    target.itemCheckUpdate = Utils.findRequiredViewAsType(source, R.id.itemCheckUpdate, "field 'itemCheckUpdate'", SettingItem.class);
    target.itemSettings = Utils.findRequiredViewAsType(source, R.id.itemSettings, "field 'itemSettings'", SettingItem.class);
    target.btnDebug = Utils.findRequiredViewAsType(source, R.id.btnDebug, "field 'btnDebug'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", HMSwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MineZybTabFragment target = this.target;
    // A second unbind fails here instead of silently nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding's reference is dropped first; the fields are then cleared through the local copy
    // so the fragment no longer holds detached views.
    this.target = null;

    target.ivAvatar = null;
    target.tvNickname = null;
    target.layoutTop = null;
    target.lineHorLighterGray = null;
    target.itemClearCache = null;
    target.itemCheckUpdate = null;
    target.itemSettings = null;
    target.btnDebug = null;
    target.refreshLayout = null;
  }
}
