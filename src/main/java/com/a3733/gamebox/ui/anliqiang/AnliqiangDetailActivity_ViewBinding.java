/*
 * Wires the detail activity's annotated view fields to views found in a layout tree and clears
 * them again. The constructor looks up each view by id and assigns it to the matching field.
 * unbind() nulls the stored activity and every field, and it can succeed only once per binding.
 */
package com.a3733.gamebox.ui.anliqiang;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;

public class AnliqiangDetailActivity_ViewBinding implements Unbinder {
  public AnliqiangDetailActivity target;

  @UiThread
  public AnliqiangDetailActivity_ViewBinding(AnliqiangDetailActivity target) {
    // With no explicit root, views are looked up under the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AnliqiangDetailActivity_ViewBinding(AnliqiangDetailActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException, naming the field in the quoted
    // description, if the id is missing or the view has a different type. Each field is therefore
    // non-null after construction.
    target.svContent = Utils.findRequiredViewAsType(source, R.id.svContent, "field 'svContent'", ScrollView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.ivBack, "field 'ivBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rlTitle, "field 'rlTitle'", RelativeLayout.class);
    target.ivTopPic = Utils.findRequiredViewAsType(source, R.id.ivTopPic, "field 'ivTopPic'", ImageView.class);
    target.ivGameIcon = Utils.findRequiredViewAsType(source, R.id.ivGameIcon, "field 'ivGameIcon'", ImageView.class);
    target.tvGameName = Utils.findRequiredViewAsType(source, R.id.tvGameName, "field 'tvGameName'", TextView.class);
    target.tvGameInfo = Utils.findRequiredViewAsType(source, R.id.tvGameInfo, "field 'tvGameInfo'", TextView.class);
    target.tvToPlay = Utils.findRequiredViewAsType(source, R.id.tvToPlay, "field 'tvToPlay'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'tvContent'", TextView.class);
    target.ivGameIconBottom = Utils.findRequiredViewAsType(source, R.id.ivGameIconBottom, "field 'ivGameIconBottom'", ImageView.class);
    target.tvGameNameBottom = Utils.findRequiredViewAsType(source, R.id.tvGameNameBottom, "field 'tvGameNameBottom'", TextView.class);
    target.tvBtnBottom = Utils.findRequiredViewAsType(source, R.id.tvBtnBottom, "field 'tvBtnBottom'", TextView.class);
    target.tvUpInfo = Utils.findRequiredViewAsType(source, R.id.tvUpInfo, "field 'tvUpInfo'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AnliqiangDetailActivity target = this.target;
    // A second unbind() call finds target already null and throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to the view tree; subclasses overriding
    // unbind must call this method, as @CallSuper requires.
    target.svContent = null;
    target.ivBack = null;
    target.tvTitle = null;
    target.rlTitle = null;
    target.ivTopPic = null;
    target.ivGameIcon = null;
    target.tvGameName = null;
    target.tvGameInfo = null;
    target.tvToPlay = null;
    target.tvContent = null;
    target.ivGameIconBottom = null;
    target.tvGameNameBottom = null;
    target.tvBtnBottom = null;
    target.tvUpInfo = null;
  }
}
