/*
 * Binds PostCommentNewActivity's layout views into its fields through ButterKnife lookups and
 * clears them again in unbind, with no click handlers. The one-argument constructor searches the
 * window's decor view, so it must run after the activity has set its content view, and unbind may
 * be called only once.
 */
package com.a3733.gamebox.ui.user;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;

public class PostCommentNewActivity_ViewBinding implements Unbinder {
  public PostCommentNewActivity target;

  @UiThread
  public PostCommentNewActivity_ViewBinding(PostCommentNewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PostCommentNewActivity_ViewBinding(PostCommentNewActivity target, View source) {
    this.target = target;

    // Every lookup here is required, so a missing id throws at bind time with the field named in
    // the message.
    target.rootView = Utils.findRequiredView(source, R.id.rootView, "field 'rootView'");
    target.editText = Utils.findRequiredViewAsType(source, R.id.editText, "field 'editText'", EditText.class);
    target.ratingBar = Utils.findRequiredViewAsType(source, R.id.ratingBar, "field 'ratingBar'", RatingBar.class);
    // Found as a plain View with no cast, so no widget class is checked for this field.
    target.tvStarDes = Utils.findRequiredView(source, R.id.tvStarDes, "field 'tvStarDes'");
    // The field recyclerView is filled from the imageRecyclerView id, so renaming either side must
    // keep this pairing.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.imageRecyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tvPublish = Utils.findRequiredViewAsType(source, R.id.tvPublish, "field 'tvPublish'", TextView.class);
    target.durationCb = Utils.findRequiredViewAsType(source, R.id.durationCb, "field 'durationCb'", CheckBox.class);
    target.modelCb = Utils.findRequiredViewAsType(source, R.id.modelCb, "field 'modelCb'", CheckBox.class);
    target.llBottom = Utils.findRequiredView(source, R.id.llBottom, "field 'llBottom'");
    target.typeHsvTag = Utils.findRequiredViewAsType(source, R.id.typeHsvTag, "field 'typeHsvTag'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PostCommentNewActivity target = this.target;
    // A null target means unbind already ran, and a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootView = null;
    target.editText = null;
    target.ratingBar = null;
    target.tvStarDes = null;
    target.recyclerView = null;
    target.tvPublish = null;
    target.durationCb = null;
    target.modelCb = null;
    target.llBottom = null;
    target.typeHsvTag = null;
  }
}
