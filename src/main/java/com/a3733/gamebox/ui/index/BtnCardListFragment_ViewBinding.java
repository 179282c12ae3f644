/*
 * ButterKnife binder for BtnCardListFragment. The constructor looks up four views by id in the
 * source view and resolves two colors through its context. unbind nulls those four view fields and
 * may run only once.
 */
package com.a3733.gamebox.ui.index;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.melsavio.libraries.widget.RecyclerViewHeader;
import cn.melsavio.libraries.widget.convenientbanner.ConvenientBanner;

import com.a3733.gamebox.R;

public class BtnCardListFragment_ViewBinding implements Unbinder {
  public BtnCardListFragment target;

  @UiThread
  public BtnCardListFragment_ViewBinding(BtnCardListFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent or the view has another type, so the
    // layout must contain all four.
    target.convenientBanner = Utils.findRequiredViewAsType(source, R.id.convenientBanner, "field 'convenientBanner'", ConvenientBanner.class);
    target.header = Utils.findRequiredViewAsType(source, R.id.header, "field 'header'", RecyclerViewHeader.class);
    target.tvHotGiftTitle = Utils.findRequiredViewAsType(source, R.id.tvHotGiftTitle, "field 'tvHotGiftTitle'", TextView.class);
    target.layoutHotGift = Utils.findRequiredView(source, R.id.layoutHotGift, "field 'layoutHotGift'");
    // The colors are copied as plain ints, so unbind leaves them in place.
    target.colorPrimaryDark = ContextCompat.getColor(source.getContext(), R.color.colorPrimaryDark);
    target.colorControlActivated = ContextCompat.getColor(source.getContext(), R.color.colorControlActivated);
  }

  @Override
  @CallSuper
  public void unbind() {
    BtnCardListFragment target = this.target;
    // A second unbind throws. The target is cleared first so the binding stops referencing the
    // fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.convenientBanner = null;
    target.header = null;
    target.tvHotGiftTitle = null;
    target.layoutHotGift = null;
  }
}
