/*
 * Binds one tab-style entry: a title in a bold font loaded from the app's assets, the subtitle, an
 * optional icon, and a tap on the card view that dispatches the entry's action. Unlike the modular
 * lists, this tap handler does no login check of its own before dispatching.
 */
package com.a3733.cwbgamebox.adapter;

import android.graphics.Typeface;
import android.text.TextUtils;

import cn.melsavio.libraries.base.HMBaseAdapter;
import cn.melsavio.libraries.glide.GlideUtils;

import com.a3733.cwbgamebox.exts.ViewExtKt;
import com.a3733.gamebox.bean.JBeanActionNewList;
import com.a3733.gamebox.databinding.ItemChipMineTabListBinding;
import com.a3733.gamebox.util.ActionUtils;

import kotlin.Unit;

class MySelfNewChipUiTabAdapter$1
    extends HMBaseAdapter<JBeanActionNewList.ListBean>.BaseViewHolder<ItemChipMineTabListBinding, JBeanActionNewList.ListBean> {
  public final MySelfNewChipUiTabAdapter this$0$;

  public MySelfNewChipUiTabAdapter$1(MySelfNewChipUiTabAdapter adapter,
      ItemChipMineTabListBinding binding) {
    adapter.super(binding);
    this$0$ = adapter;
  }

  @Override public void onBindNew(int position, JBeanActionNewList.ListBean item) {
    // The typeface is built from the asset file on each bind, using the adapter's activity for
    // asset access.
    this.binding.title.setTypeface(
        Typeface.createFromAsset(MySelfNewChipUiTabAdapter.getFontActivity(this.this$0$).getAssets(),
            "D-DIN-Bold.ttf"));
    this.binding.title.setText(item.getTitle());
    this.binding.usbTitle.setText(item.getSubtitle());
    // An empty icon URL skips the image load entirely.
    if (!TextUtils.isEmpty(item.getIcon())) {
      GlideUtils.loadUrl(MySelfNewChipUiTabAdapter.getIconActivity(this.this$0$), item.getIcon(),
          this.binding.icon);
    }

    // Only the card view, not the whole row, receives the tap.
    ViewExtKt.clickEventWithLogin(this.binding.card, item.getClick_id(), false,
        MySelfNewChipUiTabAdapter.getClickActivity(this.this$0$), () -> {
          return this.handleItemClick(item);
        });
  }

  private Unit handleItemClick(JBeanActionNewList.ListBean item) {
    ActionUtils.dispatchMySelfFunction(MySelfNewChipUiTabAdapter.getActionActivity(this.this$0$),
        item.toBeanAction());
    return null;
  }
}
