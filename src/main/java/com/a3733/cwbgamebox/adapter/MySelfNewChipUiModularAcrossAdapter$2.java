/*
 * Binds one function entry in the across list: title, icon, an optional right-side hint image, a
 * subtitle hint, a dot marker and a login-aware click that dispatches the entry's action. An entry
 * with a beta version code stores its position in the adapter, so the adapter's refresh event can
 * rebind just this row. It also compares that code with the app's cached version code and the
 * stored latest beta version to decide whether the hint text and dot appear.
 */
package com.a3733.cwbgamebox.adapter;

import android.text.TextUtils;
import android.view.View;

import cn.melsavio.libraries.base.HMBaseAdapter;
import cn.melsavio.libraries.glide.GlideUtils;
import cn.melsavio.libraries.util.ApkUtils;

import com.a3733.cwbgamebox.exts.ViewExtKt;
import com.a3733.gamebox.bean.JBeanActionNewList;
import com.a3733.gamebox.databinding.ItemChipMineModularAcrossListBinding;
import com.a3733.gamebox.magic.SharedPreferMagic;
import com.a3733.gamebox.util.ActionUtils;

import kotlin.Unit;

class MySelfNewChipUiModularAcrossAdapter$2
    extends HMBaseAdapter<JBeanActionNewList.ListBean>.BaseViewHolder<ItemChipMineModularAcrossListBinding, JBeanActionNewList.ListBean> {
  public final MySelfNewChipUiModularAcrossAdapter this$0$;

  public MySelfNewChipUiModularAcrossAdapter$2(MySelfNewChipUiModularAcrossAdapter adapter,
      ItemChipMineModularAcrossListBinding binding) {
    adapter.super(binding);
    this$0$ = adapter;
  }

  @Override public void onBindNew(int position, JBeanActionNewList.ListBean item) {
    this.binding.title.setText(item.getTitle());
    GlideUtils.loadUrl(MySelfNewChipUiModularAcrossAdapter.getIconActivity(this.this$0$), item.getIcon(),
        this.binding.icon);
    // With no hint image URL the view is hidden, so a recycled holder does not keep showing an
    // earlier item's hint image.
    if (!TextUtils.isEmpty(item.getRightIcon())) {
      GlideUtils.loadUrlResized(MySelfNewChipUiModularAcrossAdapter.getRightIconActivity(this.this$0$),
          item.getRightIcon(), 150, this.binding.ivHint);
      this.binding.ivHint.setVisibility(View.VISIBLE);
    } else {
      this.binding.ivHint.setVisibility(View.GONE);
    }

    if (item.getBetaVersionCode() > 0) {
      // Each beta bind overwrites this, so only the last bound beta entry's position is kept.
      MySelfNewChipUiModularAcrossAdapter.setSelectedPosition(this.this$0$, position);
      long versionCode = ApkUtils.getCachedVersionCode(
          MySelfNewChipUiModularAcrossAdapter.getApkActivity(this.this$0$));
      // If the installed version already equals the beta code, the hint is cleared and the dot
      // hidden.
      if (versionCode == item.getBetaVersionCode()) {
        this.binding.tvHint.setText("");
        this.binding.vPoint.setVisibility(View.GONE);
      } else {
        long latestVersion = SharedPreferMagic.getInstance().getBetaLatestVersion();
        this.binding.tvHint.setText(item.getSubtitle());
        int hideVersion = 4319;
        // The dot shows only when the beta code exceeds both 4319 and the stored latest version.
        // For example, code 4320 with a stored 4300 shows it, while code 4320 with a stored 4320
        // hides it.
        if (hideVersion < item.getBetaVersionCode()
            && item.getBetaVersionCode() > latestVersion) {
          this.binding.vPoint.setVisibility(View.VISIBLE);
        } else {
          this.binding.vPoint.setVisibility(View.GONE);
        }
      }
    } else {
      this.binding.tvHint.setText(item.getSubtitle());
      this.binding.vPoint.setVisibility(View.GONE);
    }

    ViewExtKt.clickEventWithLogin(this.binding.getRoot(), item.getClick_id(), false,
        MySelfNewChipUiModularAcrossAdapter.getClickActivity(this.this$0$), () -> {
          return this.handleItemClick(item);
        });
  }

  private Unit handleItemClick(JBeanActionNewList.ListBean item) {
    // Entries not flagged as needing login skip the check and dispatch directly.
    if (item.isIsNeedLogin()) {
      if (!ActionUtils.checkLoggedIn(MySelfNewChipUiModularAcrossAdapter.getLoginActivity(this.this$0$), true)) {
        return null;
      }
    }

    ActionUtils.dispatchMySelfFunction(MySelfNewChipUiModularAcrossAdapter.getActionActivity(this.this$0$),
        item.toBeanAction());
    return null;
  }
}
