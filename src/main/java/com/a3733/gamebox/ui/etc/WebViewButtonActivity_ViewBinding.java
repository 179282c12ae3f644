/*
 * Extends the parent binding to also bind tvGrant: the constructor runs the parent binding first,
 * so all parent views are required too. unbind clears tvGrant, then delegates to the parent
 * unbind.
 */
package com.a3733.gamebox.ui.etc;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.a3733.gamebox.R;

public class WebViewButtonActivity_ViewBinding extends WebViewActivity_ViewBinding {
  public WebViewButtonActivity target;

  @UiThread
  public WebViewButtonActivity_ViewBinding(WebViewButtonActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WebViewButtonActivity_ViewBinding(WebViewButtonActivity target, View source) {
    super(target, source);

    this.target = target;

    target.tvGrant = Utils.findRequiredViewAsType(source, R.id.tvGrant, "field 'tvGrant'", TextView.class);
  }

  @Override
  public void unbind() {
    WebViewButtonActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvGrant = null;

    // The parent's own target check then guards against a repeated unbind of the shared views.
    super.unbind();
  }
}
