/*
 * Connects the rating summary views of an inflated item layout to the fields of a
 * CommentIndentAdapter.RatingViewHolder, and later detaches them. The constructor looks each view
 * up under source by resource id and writes it straight into the holder's field, so the holder can
 * use those fields as soon as construction returns. unbind() reverses this by setting every field
 * it filled back to null. It may be called once only, after which the binding no longer refers to
 * any holder.
 */
package com.a3733.gamebox.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.melsavio.libraries.widget.SimpleRatingBar;

import com.a3733.gamebox.R;

public class CommentIndentAdapter$RatingViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound. It is set in the constructor and cleared by unbind(), which uses null here
   * to detect a second call.
   */
  public CommentIndentAdapter.RatingViewHolder target;

  @UiThread
  public CommentIndentAdapter$RatingViewHolder_ViewBinding(CommentIndentAdapter.RatingViewHolder target,
      View source) {
    this.target = target;

    // findRequiredView throws an IllegalStateException naming the field when the id is absent from
    // source, so a layout missing any of these views fails here rather than later with a null
    // field.
    target.LayoutRatting = Utils.findRequiredView(source, R.id.LayoutRatting, "field 'LayoutRatting'");
    target.itemRatting = Utils.findRequiredView(source, R.id.itemRatting, "field 'itemRatting'");
    // The AsType lookups also cast the found view and throw if it is not of the given class, such
    // as SimpleRatingBar for ratingBar below.
    target.tvNoRatting = Utils.findRequiredViewAsType(source, R.id.tvNoRatting, "field 'tvNoRatting'", TextView.class);
    target.tvScoreTotalNum = Utils.findRequiredViewAsType(source, R.id.tvScoreTotalNum, "field 'tvScoreTotalNum'", TextView.class);
    target.ratingBar = Utils.findRequiredViewAsType(source, R.id.ratingBar, "field 'ratingBar'", SimpleRatingBar.class);
    target.tvCommentPeopleNum = Utils.findRequiredViewAsType(source, R.id.tvCommentPeopleNum, "field 'tvCommentPeopleNum'", TextView.class);
    target.progressBar5 = Utils.findRequiredViewAsType(source, R.id.progressBar5, "field 'progressBar5'", ProgressBar.class);
    target.progressBar4 = Utils.findRequiredViewAsType(source, R.id.progressBar4, "field 'progressBar4'", ProgressBar.class);
    target.progressBar3 = Utils.findRequiredViewAsType(source, R.id.progressBar3, "field 'progressBar3'", ProgressBar.class);
    target.progressBar2 = Utils.findRequiredViewAsType(source, R.id.progressBar2, "field 'progressBar2'", ProgressBar.class);
    target.progressBar1 = Utils.findRequiredViewAsType(source, R.id.progressBar1, "field 'progressBar1'", ProgressBar.class);
    target.ivComment = Utils.findRequiredViewAsType(source, R.id.ivComment, "field 'ivComment'", ImageView.class);
    target.tvComment = Utils.findRequiredViewAsType(source, R.id.tvComment, "field 'tvComment'", TextView.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tvEmpty, "field 'tvEmpty'", TextView.class);
    target.itemPostComment = Utils.findRequiredView(source, R.id.itemPostComment, "field 'itemPostComment'");
  }

  @Override
  @CallSuper
  public void unbind() {
    CommentIndentAdapter.RatingViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields so the binding stops holding the holder, and any
    // later unbind() hits the check above.
    this.target = null;

    target.LayoutRatting = null;
    target.itemRatting = null;
    target.tvNoRatting = null;
    target.tvScoreTotalNum = null;
    target.ratingBar = null;
    target.tvCommentPeopleNum = null;
    target.progressBar5 = null;
    target.progressBar4 = null;
    target.progressBar3 = null;
    target.progressBar2 = null;
    target.progressBar1 = null;
    target.ivComment = null;
    target.tvComment = null;
    target.tvEmpty = null;
    target.itemPostComment = null;
  }
}
