/*
 * Attaches the rating block's widgets to a rating holder by finding each one by id in the inflated
 * view, and detaches them on unbind. The constructor does every lookup at once, so each listed id
 * must exist in the layout or construction fails. Unbind clears the holder's fields and may run
 * only once per instance.
 */
package com.a3733.gamebox.adapter.video;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;

public class CommentDialogAdapter$RatingViewHolder_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; unbind's guard treats null as "already unbound".
     */
    public CommentDialogAdapter.RatingViewHolder target;

    @UiThread
    public CommentDialogAdapter$RatingViewHolder_ViewBinding(CommentDialogAdapter.RatingViewHolder target, View source) {
        this.target = target;

        // These two lookups are plain View with no cast, so any widget type under these ids is
        // accepted; every other lookup here casts and fails if the widget under the id is of a
        // different class.
        target.LayoutRatting = Utils.findRequiredView(source, R.id.LayoutRatting, "field 'LayoutRatting'");
        target.itemRatting = Utils.findRequiredView(source, R.id.itemRatting, "field 'itemRatting'");
        target.tvNoRatting = Utils.findRequiredViewAsType(source, R.id.tvNoRatting, "field 'tvNoRatting'", TextView.class);
        target.tvScoreTotalNum = Utils.findRequiredViewAsType(source, R.id.tvScoreTotalNum, "field 'tvScoreTotalNum'", TextView.class);
        target.tvCommentPeopleNum = Utils.findRequiredViewAsType(source, R.id.tvCommentPeopleNum, "field 'tvCommentPeopleNum'", TextView.class);
        // One progress bar per id, numbered 5 down to 1; each lookup is independent, so the order
        // does not matter.
        target.progressBar5 = Utils.findRequiredViewAsType(source, R.id.progressBar5, "field 'progressBar5'", ProgressBar.class);
        target.progressBar4 = Utils.findRequiredViewAsType(source, R.id.progressBar4, "field 'progressBar4'", ProgressBar.class);
        target.progressBar3 = Utils.findRequiredViewAsType(source, R.id.progressBar3, "field 'progressBar3'", ProgressBar.class);
        target.progressBar2 = Utils.findRequiredViewAsType(source, R.id.progressBar2, "field 'progressBar2'", ProgressBar.class);
        target.progressBar1 = Utils.findRequiredViewAsType(source, R.id.progressBar1, "field 'progressBar1'", ProgressBar.class);
        target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tvEmpty, "field 'tvEmpty'", TextView.class);
        target.tvScoreTotalCount = Utils.findRequiredViewAsType(source, R.id.tvScoreTotalCount, "field 'tvScoreTotalCount'", TextView.class);
        target.ivReviewRules = Utils.findRequiredViewAsType(source, R.id.ivReviewRules, "field 'ivReviewRules'", ImageView.class);
        target.rgType = Utils.findRequiredViewAsType(source, R.id.rgType, "field 'rgType'", RadioGroup.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        // Copy into a local first, because this.target is cleared on the next lines and the fields
        // below still have to be nulled through a live reference.
        CommentDialogAdapter.RatingViewHolder target = this.target;
        // A second unbind call fails loudly here instead of quietly doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every field drops the holder's references into the view tree, so those widgets
        // can be freed even while the holder object stays alive.
        target.LayoutRatting = null;
        target.itemRatting = null;
        target.tvNoRatting = null;
        target.tvScoreTotalNum = null;
        target.tvCommentPeopleNum = null;
        target.progressBar5 = null;
        target.progressBar4 = null;
        target.progressBar3 = null;
        target.progressBar2 = null;
        target.progressBar1 = null;
        target.tvEmpty = null;
        target.tvScoreTotalCount = null;
        target.ivReviewRules = null;
        target.rgType = null;
    }
}
