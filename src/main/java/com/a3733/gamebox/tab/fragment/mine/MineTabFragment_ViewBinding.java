/*
 * Assigns each view field of MineTabFragment from the inflated layout and later clears those
 * fields again. The constructor looks up every id in source with a required lookup, which fails if
 * the view is missing or has another type and names the field in the error. unbind sets the same
 * fields to null and can run only once per binding, because it clears the stored fragment
 * reference and a second call throws.
 */
package com.a3733.gamebox.tab.fragment.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.melsavio.libraries.widget.HMSwipeRefreshLayout;

import com.a3733.gamebox.R;
import com.a3733.gamebox.widget.SettingItem;

public class MineTabFragment_ViewBinding implements Unbinder {
  public MineTabFragment fragment;

  @UiThread
  public MineTabFragment_ViewBinding(MineTabFragment fragment, View source) {
    this.fragment = fragment;

    // The quoted field name appears in the error raised when this id is missing from source or is
    // not the expected type.
    fragment.ivAvatar = Utils.findRequiredViewAsType(source, R.id.ivAvatar, "field 'ivAvatar'", ImageView.class);
    fragment.tvNickname = Utils.findRequiredViewAsType(source, R.id.tvNickname, "field 'tvNickname'", TextView.class);
    fragment.layoutTop = Utils.findRequiredViewAsType(source, R.id.layoutTop, "field 'layoutTop'", RelativeLayout.class);
    // lineHorLighterGray is declared as a plain View, so it uses the lookup that takes no cast
    // type.
    fragment.lineHorLighterGray = Utils.findRequiredView(source, R.id.lineHorLighterGray, "field 'lineHorLighterGray'");
    fragment.itemClearCache = Utils.findRequiredViewAsType(source, R.id.itemClearCache, "field 'itemClearCache'", SettingItem.class);
    fragment.itemCheckUpdate = Utils.findRequiredViewAsType(source, R.id.itemCheckUpdate, "field 'itemCheckUpdate'", SettingItem.class);
    fragment.itemSettings = Utils.findRequiredViewAsType(source, R.id.itemSettings, "field 'itemSettings'", SettingItem.class);
    fragment.itemFeedback = Utils.findRequiredViewAsType(source, R.id.itemFeedback, "field 'itemFeedback'", SettingItem.class);
    fragment.btnDebug = Utils.findRequiredViewAsType(source, R.id.btnDebug, "field 'btnDebug'", TextView.class);
    fragment.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", HMSwipeRefreshLayout.class);
    fragment.tvRebate = Utils.findRequiredViewAsType(source, R.id.tvRebate, "field 'tvRebate'", TextView.class);
    fragment.tvTransForm = Utils.findRequiredViewAsType(source, R.id.tvTransForm, "field 'tvTransForm'", TextView.class);
    fragment.tvXiaoHao = Utils.findRequiredViewAsType(source, R.id.tvXiaoHao, "field 'tvXiaoHao'", TextView.class);
    fragment.llFunction = Utils.findRequiredViewAsType(source, R.id.llFunction, "field 'llFunction'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MineTabFragment fragment = this.fragment;
    if (fragment == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing the reference first is what makes a second unbind call fail the null check above.
    this.fragment = null;

    // Once these are null, any callback that runs later and touches a view field would throw, so
    // such code has to check first that the view still exists.
    fragment.ivAvatar = null;
    fragment.tvNickname = null;
    fragment.layoutTop = null;
    fragment.lineHorLighterGray = null;
    fragment.itemClearCache = null;
    fragment.itemCheckUpdate = null;
    fragment.itemSettings = null;
    fragment.itemFeedback = null;
    fragment.btnDebug = null;
    fragment.refreshLayout = null;
    fragment.tvRebate = null;
    fragment.tvTransForm = null;
    fragment.tvXiaoHao = null;
    fragment.llFunction = null;
  }
}
