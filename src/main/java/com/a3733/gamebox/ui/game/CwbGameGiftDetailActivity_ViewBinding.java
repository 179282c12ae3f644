/*
 * Binds the activity's views by id into its fields and routes clicks on layoutGame to the
 * activity's onClick through a DebouncingOnClickListener. The one-argument constructor searches
 * from the window's decor view, so it needs the layout to be set already. unbind releases every
 * field and the click listener, and it can run only once.
 */
package com.a3733.gamebox.ui.game;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.melsavio.libraries.widget.HMEmptyLayout;

import com.a3733.gamebox.R;
import com.a3733.gamebox.widget.GiftCodeButton;

public class CwbGameGiftDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; unbind sets this to null, which marks the bindings as
   * cleared.
   */
  private CwbGameGiftDetailActivity target;

  /**
   * Kept only so that unbind can remove the click listener from layoutGame.
   */
  private View layoutGameView;

  @UiThread
  public CwbGameGiftDetailActivity_ViewBinding(CwbGameGiftDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CwbGameGiftDetailActivity_ViewBinding(final CwbGameGiftDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws when the id is absent or the view has another type; the
    // description string names the field in that error message.
    target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.emptyLayout, "field 'emptyLayout'", HMEmptyLayout.class);
    target.tvGiftTitle = Utils.findRequiredViewAsType(source, R.id.tvGiftTitle, "field 'tvGiftTitle'", TextView.class);
    target.tvCardpass = Utils.findRequiredViewAsType(source, R.id.tvCardpass, "field 'tvCardpass'", TextView.class);
    target.llCardPass = Utils.findRequiredViewAsType(source, R.id.llCardPass, "field 'llCardPass'", LinearLayout.class);
    target.btnGiftCode = Utils.findRequiredViewAsType(source, R.id.btnGiftCode, "field 'btnGiftCode'", GiftCodeButton.class);
    target.tvGiftContent = Utils.findRequiredViewAsType(source, R.id.tvGiftContent, "field 'tvGiftContent'", TextView.class);
    target.tvTimeLimit = Utils.findRequiredViewAsType(source, R.id.tvTimeLimit, "field 'tvTimeLimit'", TextView.class);
    target.tvInstructions = Utils.findRequiredViewAsType(source, R.id.tvInstructions, "field 'tvInstructions'", TextView.class);
    target.ivGameIcon = Utils.findRequiredViewAsType(source, R.id.ivGameIcon, "field 'ivGameIcon'", ImageView.class);
    target.content = Utils.findRequiredView(source, R.id.content, "field 'content'");
    target.llNotes = Utils.findRequiredView(source, R.id.llNotes, "field 'llNotes'");
    target.tvNotes = Utils.findRequiredViewAsType(source, R.id.tvNotes, "field 'tvNotes'", TextView.class);
    target.tv_gift_title_end_time = Utils.findRequiredViewAsType(source, R.id.tv_gift_title_end_time, "field 'tv_gift_title_end_time'", TextView.class);
    target.tvGiftTitleRemain = Utils.findRequiredViewAsType(source, R.id.tvGiftTitleRemain, "field 'tvGiftTitleRemain'", TextView.class);
    // layoutGame is looked up once as a plain view, then cast for the field, and that same view
    // gets the click listener.
    view = Utils.findRequiredView(source, R.id.layoutGame, "field 'layoutGame' and method 'onClick'");
    target.layoutGame = Utils.castView(view, R.id.layoutGame, "field 'layoutGame'", LinearLayout.class);
    layoutGameView = view;
    // Adds the listener's own debounce on top of the fast-click check inside onClick; both must
    // let a click through before the game screen opens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llOtherCard = Utils.findRequiredViewAsType(source, R.id.llOtherCard, "field 'llOtherCard'", LinearLayout.class);
    target.tvOtherCardRemainCount = Utils.findRequiredViewAsType(source, R.id.tvOtherCardRemainCount, "field 'tvOtherCardRemainCount'", TextView.class);
    target.otherCardContent = Utils.findRequiredViewAsType(source, R.id.otherCardContent, "field 'otherCardContent'", TextView.class);
    target.tvOtherCardName = Utils.findRequiredViewAsType(source, R.id.tvOtherCardName, "field 'tvOtherCardName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CwbGameGiftDetailActivity target = this.target;
    // A second unbind throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields lets the activity drop its views; code such as the onNg callback checks
    // emptyLayout for null after this.
    target.emptyLayout = null;
    target.tvGiftTitle = null;
    target.tvCardpass = null;
    target.llCardPass = null;
    target.btnGiftCode = null;
    target.tvGiftContent = null;
    target.tvTimeLimit = null;
    target.tvInstructions = null;
    target.ivGameIcon = null;
    target.content = null;
    target.llNotes = null;
    target.tvNotes = null;
    target.tv_gift_title_end_time = null;
    target.tvGiftTitleRemain = null;
    target.layoutGame = null;
    target.llOtherCard = null;
    target.tvOtherCardRemainCount = null;
    target.otherCardContent = null;
    target.tvOtherCardName = null;

    // The anonymous listener holds target, so it is removed before the view reference is dropped.
    layoutGameView.setOnClickListener(null);
    layoutGameView = null;
  }
}
