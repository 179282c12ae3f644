/*
 * Binds one function entry in the modular list: it sets the title, loads the icon through the
 * adapter's activity and makes the whole row a login-aware tap target. On tap, an entry flagged as
 * needing login must first pass a login check. The entry is then converted to an action and
 * dispatched.
 */
package com.a3733.cwbgamebox.adapter;

import cn.melsavio.libraries.base.HMBaseAdapter;
import cn.melsavio.libraries.glide.GlideUtils;

import com.a3733.cwbgamebox.exts.ViewExtKt;
import com.a3733.gamebox.bean.JBeanActionNewList;
import com.a3733.gamebox.databinding.ItemChipMineModularListBinding;
import com.a3733.gamebox.util.ActionUtils;

import kotlin.Unit;

class MySelfNewChipUiModularAdapter$1
    extends HMBaseAdapter<JBeanActionNewList.ListBean>.BaseViewHolder<ItemChipMineModularListBinding, JBeanActionNewList.ListBean> {
  public final MySelfNewChipUiModularAdapter this$0$;

  public MySelfNewChipUiModularAdapter$1(MySelfNewChipUiModularAdapter adapter,
      ItemChipMineModularListBinding binding) {
    adapter.super(binding);
    this$0$ = adapter;
  }

  @Override public void onBindNew(int position, JBeanActionNewList.ListBean item) {
    this.binding.title.setText(item.getTitle());
    GlideUtils.loadUrl(MySelfNewChipUiModularAdapter.getIconActivity(this.this$0$), item.getIcon(),
        this.binding.icon);
    // The entry's click id is passed to the helper as the event key.
    ViewExtKt.clickEventWithLogin(this.binding.getRoot(), item.getClick_id(), false,
        MySelfNewChipUiModularAdapter.getClickActivity(this.this$0$), () -> {
          return this.handleItemClick(item);
        });
  }

  private Unit handleItemClick(JBeanActionNewList.ListBean item) {
    if (item.isIsNeedLogin()) {
      // A failed login check ends the tap without dispatching anything.
      if (!ActionUtils.checkLoggedIn(MySelfNewChipUiModularAdapter.getLoginActivity(this.this$0$), true)) {
        return null;
      }
    }

    ActionUtils.dispatchMySelfFunction(MySelfNewChipUiModularAdapter.getActionActivity(this.this$0$),
        item.toBeanAction());
    return null;
  }
}
