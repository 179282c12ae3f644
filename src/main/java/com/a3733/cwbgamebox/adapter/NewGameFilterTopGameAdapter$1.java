/*
 * Binds one game card in the new-game filter's top list. It sets a gradient start colour that
 * alternates by position, the title, the cover with a placeholder, a download-count hint, an
 * optional discount badge and a gift-pack marker. A throttled tap opens the game's detail screen
 * through the adapter's activity.
 */
package com.a3733.cwbgamebox.adapter;

import android.view.View;

import cn.melsavio.libraries.base.HMBaseAdapter;
import cn.melsavio.libraries.glide.GlideUtils;

import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.databinding.ItemNewGameFilterTopGameBinding;
import com.a3733.gamebox.ui.game.GameDetailActivity;
import com.a3733.gamebox.util.RxViewUtils;

class NewGameFilterTopGameAdapter$1
    extends HMBaseAdapter<BeanGame>.BaseViewHolder<ItemNewGameFilterTopGameBinding, BeanGame> {
  public final NewGameFilterTopGameAdapter this$0$;

  public NewGameFilterTopGameAdapter$1(NewGameFilterTopGameAdapter adapter,
      ItemNewGameFilterTopGameBinding binding) {
    adapter.super(binding);
    this$0$ = adapter;
  }

  @Override public void onBindNew(int position, BeanGame item) {
    // Odd positions take the first colour and even positions the second; for example, position 0
    // gets the second and position 1 the first.
    if (position % 2 == 1) {
      this.binding.cardBg.setGradientColor(-5424);
    } else {
      this.binding.cardBg.setGradientColor(-7464);
    }

    // The second gradient colour is the same on every card.
    this.binding.cardBg.setGradientColor2(-1);
    this.binding.title.setText(item.getTitle());
    GlideUtils.loadUrlWithPlaceholder(NewGameFilterTopGameAdapter.getIconActivity(this.this$0$),
        item.getTitlepic(), this.binding.icon, 0);
    this.binding.hotNum.setText(String.format("%s热度", item.getTotaldown()));
    // A null discount hides the whole badge, while any non-null value shows it as text.
    if (item.getDiscount() != null) {
      this.binding.discount.setText(String.format("%s", item.getDiscount()));
      this.binding.discountLayout.setVisibility(View.VISIBLE);
    } else {
      this.binding.discountLayout.setVisibility(View.GONE);
    }

    this.binding.libaoCard.setVisibility(item.isIsLibao() ? View.VISIBLE : View.GONE);
    // The throttled listener limits how often repeated taps reach the detail launch.
    RxViewUtils.setThrottledClickListener(this.binding.getRoot(), (object) -> {
      this.openGameDetail(item, object);
    });
  }

  private void openGameDetail(BeanGame item, Object object) throws Exception {
    GameDetailActivity.start(NewGameFilterTopGameAdapter.getDetailActivity(this.this$0$), item);
  }
}
