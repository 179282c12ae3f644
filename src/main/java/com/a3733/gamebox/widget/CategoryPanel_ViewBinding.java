/*
 * Binds CategoryPanel's annotated fields to the views in its inflated layout and sends clicks on
 * the filter-result row and the size label to CategoryPanel.onClick. It keeps the two clickable
 * views so unbind can remove their listeners. unbind also clears every bound field on the target.
 */
package com.a3733.gamebox.widget;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;

public class CategoryPanel_ViewBinding implements Unbinder {
  private CategoryPanel target;

  private View viewLayoutFilterResult;

  private View viewTvSize;

  @UiThread
  public CategoryPanel_ViewBinding(CategoryPanel target) {
    // Uses the panel itself as the view tree to search, because CategoryPanel inflates its layout
    // into itself.
    this(target, target);
  }

  @UiThread
  public CategoryPanel_ViewBinding(final CategoryPanel target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    // This view is both a field and a click source. The same object is cast into the field, kept
    // for unbind, and given a click listener.
    view = Utils.findRequiredView(source, R.id.layoutFilterResult, "field 'layoutFilterResult' and method 'onClick'");
    target.layoutFilterResult = Utils.castView(view, R.id.layoutFilterResult, "field 'layoutFilterResult'", RelativeLayout.class);
    viewLayoutFilterResult = view;
    // DebouncingOnClickListener adds its own debounce ahead of the FastClickUtils check inside
    // onClick. Both views share this one handler, which tells them apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.cateClass = Utils.findRequiredViewAsType(source, R.id.cateClass, "field 'cateClass'", CategoryLayout.class);
    target.cateType = Utils.findRequiredViewAsType(source, R.id.cateType, "field 'cateType'", CategoryLayout.class);
    target.cateTheme = Utils.findRequiredViewAsType(source, R.id.cateTheme, "field 'cateTheme'", CategoryLayout.class);
    target.cateSize = Utils.findRequiredViewAsType(source, R.id.cateSize, "field 'cateSize'", CategoryLayout.class);
    target.cateOrder = Utils.findRequiredViewAsType(source, R.id.cateOrder, "field 'cateOrder'", CategoryLayout.class);
    target.layoutCate = Utils.findRequiredViewAsType(source, R.id.layoutCate, "field 'layoutCate'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tvSize, "field 'tvSize' and method 'onClick'");
    target.tvSize = Utils.castView(view, R.id.tvSize, "field 'tvSize'", TextView.class);
    viewTvSize = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CategoryPanel target = this.target;
    // A second unbind call fails here instead of working on a null target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.layoutFilterResult = null;
    target.cateClass = null;
    target.cateType = null;
    target.cateTheme = null;
    target.cateSize = null;
    target.cateOrder = null;
    target.layoutCate = null;
    target.tvSize = null;

    // Removing the listeners drops the references to the panel that the two views held.
    viewLayoutFilterResult.setOnClickListener(null);
    viewLayoutFilterResult = null;
    viewTvSize.setOnClickListener(null);
    viewTvSize = null;
  }
}
