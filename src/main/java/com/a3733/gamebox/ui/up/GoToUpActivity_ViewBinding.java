/*
 * Binds GoToUpActivity's views by id and routes clicks on six of them to its onClick, and unbind
 * undoes both. The constructor looks each required view up under the source view, stores typed
 * references in the activity's fields, and keeps its own references to the clickable views so
 * unbind can detach their listeners. The one-argument constructor uses the window's decor view as
 * the root.
 */
package com.a3733.gamebox.ui.up;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;

public class GoToUpActivity_ViewBinding implements Unbinder {
  /**
   * Null once unbind has run; a second unbind then throws.
   */
  public GoToUpActivity target;

  /**
   * btnSubmit and btnSubmitBack have no field in the activity, so these fields are the only
   * references kept to them.
   */
  public View viewBtnSubmit;

  public View viewIvBack;

  public View viewBtnSubmitBack;

  public View viewRlUpload;

  public View viewTvCate;

  public View viewTvMyResource;

  @UiThread
  public GoToUpActivity_ViewBinding(GoToUpActivity target) {
    // Searches the whole window, so every id below must be in the activity's layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GoToUpActivity_ViewBinding(final GoToUpActivity target, View source) {
    this.target = target;

    View view;
    // The description string is used in the error raised when the id is missing from the layout.
    view = Utils.findRequiredView(source, R.id.ivBack, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.ivBack, "field 'ivBack'", ImageView.class);
    viewIvBack = view;
    // Butterknife's debouncing listener drops clicks arriving in quick succession, in addition to
    // the FastClickUtils check inside onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvMyResource, "field 'tvMyResource' and method 'onClick'");
    target.tvMyResource = Utils.castView(view, R.id.tvMyResource, "field 'tvMyResource'", TextView.class);
    viewTvMyResource = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Views without click handling are looked up and cast in one step.
    target.etContent = Utils.findRequiredViewAsType(source, R.id.etContent, "field 'etContent'", EditText.class);
    target.tvTextLength = Utils.findRequiredViewAsType(source, R.id.tvTextLength, "field 'tvTextLength'", TextView.class);
    target.rvImages = Utils.findRequiredViewAsType(source, R.id.rvImages, "field 'rvImages'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.rlUpload, "field 'rlUpload' and method 'onClick'");
    target.rlUpload = Utils.castView(view, R.id.rlUpload, "field 'rlUpload'", RelativeLayout.class);
    viewRlUpload = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.rlUploading = Utils.findRequiredViewAsType(source, R.id.rlUploading, "field 'rlUploading'", RelativeLayout.class);
    target.tvGameName = Utils.findRequiredViewAsType(source, R.id.tvGameName, "field 'tvGameName'", TextView.class);
    target.ivGameIcon = Utils.findRequiredViewAsType(source, R.id.ivGameIcon, "field 'ivGameIcon'", ImageView.class);
    target.tvRule = Utils.findRequiredViewAsType(source, R.id.tvRule, "field 'tvRule'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvCate, "field 'tvCate' and method 'onClick'");
    target.tvCate = Utils.castView(view, R.id.tvCate, "field 'tvCate'", TextView.class);
    viewTvCate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.etTag = Utils.findRequiredViewAsType(source, R.id.etTag, "field 'etTag'", EditText.class);
    // Only the click is bound here, because the activity has no field for this button.
    view = Utils.findRequiredView(source, R.id.btnSubmit, "method 'onClick'");
    viewBtnSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnSubmitBack, "method 'onClick'");
    viewBtnSubmitBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GoToUpActivity target = this.target;
    // Clearing target before the other steps makes a repeated unbind fail at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the activity's view fields, then detaches each listener so the views no longer call
    // into the activity.
    target.ivBack = null;
    target.tvMyResource = null;
    target.etContent = null;
    target.tvTextLength = null;
    target.rvImages = null;
    target.rlUpload = null;
    target.rlUploading = null;
    target.tvGameName = null;
    target.ivGameIcon = null;
    target.tvRule = null;
    target.tvCate = null;
    target.etTag = null;

    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewTvMyResource.setOnClickListener(null);
    viewTvMyResource = null;
    viewRlUpload.setOnClickListener(null);
    viewRlUpload = null;
    viewTvCate.setOnClickListener(null);
    viewTvCate = null;
    viewBtnSubmit.setOnClickListener(null);
    viewBtnSubmit = null;
    viewBtnSubmitBack.setOnClickListener(null);
    viewBtnSubmitBack = null;
  }
}
