/*
 * Attaches a comment row's widgets to its holder by finding each one by id in the row view, and
 * clears them again on unbind. All lookups happen in the constructor, so every id must be present
 * in the row layout with a matching widget class, or binding fails at once. Unbind must run at
 * most once per instance. A second call finds the target already cleared and throws. The like,
 * share, avatar, content, reply, nested-comment and play-time widgets all come from the same
 * source view.
 */
package com.a3733.gamebox.adapter.video;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.widget.EmojiTextView;
import com.a3733.gamebox.widget.ExpIcon;
import com.a3733.gamebox.widget.NineView;
import com.a3733.gamebox.widget.RichIcon;
import com.a3733.gamebox.widget.video.VerticalCommentLayout;

public class CommentDialogAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Stays set until unbind; null marks this binding as already released.
     */
    public CommentDialogAdapter.ViewHolder target;

    @UiThread
    public CommentDialogAdapter$ViewHolder_ViewBinding(CommentDialogAdapter.ViewHolder target, View source) {
        this.target = target;

        // Some ids use underscores (iv_like, tv_content) and others use camelCase; each string
        // must match the layout resource exactly.
        target.ivLike = Utils.findRequiredViewAsType(source, R.id.iv_like, "field 'ivLike'", ImageView.class);
        target.tvLikeCount = Utils.findRequiredViewAsType(source, R.id.tv_like_count, "field 'tvLikeCount'", TextView.class);
        target.llLike = Utils.findRequiredViewAsType(source, R.id.ll_like, "field 'llLike'", LinearLayout.class);
        target.llShare = Utils.findRequiredViewAsType(source, R.id.ll_share, "field 'llShare'", LinearLayout.class);
        target.ivUserAvatar = Utils.findRequiredViewAsType(source, R.id.ivUserAvatar, "field 'ivUserAvatar'", ImageView.class);
        target.tvUserNickname = Utils.findRequiredViewAsType(source, R.id.tvUserNickname, "field 'tvUserNickname'", TextView.class);
        target.tvTop = Utils.findRequiredViewAsType(source, R.id.tvTop, "field 'tvTop'", TextView.class);
        // Bound as a plain View with no cast, so ivSvip and llComments accept any widget type
        // under their ids.
        target.ivSvip = Utils.findRequiredView(source, R.id.ivSvip, "field 'ivSvip'");
        target.expIcon = Utils.findRequiredViewAsType(source, R.id.expIcon, "field 'expIcon'", ExpIcon.class);
        target.richIcon = Utils.findRequiredViewAsType(source, R.id.richIcon, "field 'richIcon'", RichIcon.class);
        // Cast to ImageView, so the layout must declare this id as an ImageView or a subclass of
        // it.
        target.tvGoodComment = Utils.findRequiredViewAsType(source, R.id.tvGoodComment, "field 'tvGoodComment'", ImageView.class);
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", EmojiTextView.class);
        target.nineView = Utils.findRequiredViewAsType(source, R.id.nineView, "field 'nineView'", NineView.class);
        target.llReply = Utils.findRequiredViewAsType(source, R.id.llReply, "field 'llReply'", LinearLayout.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.rlGroup = Utils.findRequiredViewAsType(source, R.id.rl_group, "field 'rlGroup'", RelativeLayout.class);
        target.llComments = Utils.findRequiredView(source, R.id.llComments, "field 'llComments'");
        // The field is commentWidget, but the layout id is verticalCommentLayout; renaming one
        // without the other breaks the lookup.
        target.commentWidget = Utils.findRequiredViewAsType(source, R.id.verticalCommentLayout, "field 'commentWidget'", VerticalCommentLayout.class);
        target.tvPlayTime = Utils.findRequiredViewAsType(source, R.id.tvPlayTime, "field 'tvPlayTime'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        // Keeps a local reference so the fields can still be nulled after this.target is cleared.
        CommentDialogAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Releasing every widget reference lets the row's view tree be freed while the holder
        // object may still exist.
        target.ivLike = null;
        target.tvLikeCount = null;
        target.llLike = null;
        target.llShare = null;
        target.ivUserAvatar = null;
        target.tvUserNickname = null;
        target.tvTop = null;
        target.ivSvip = null;
        target.expIcon = null;
        target.richIcon = null;
        target.tvGoodComment = null;
        target.tvContent = null;
        target.nineView = null;
        target.llReply = null;
        target.tvTime = null;
        target.rlGroup = null;
        target.llComments = null;
        target.commentWidget = null;
        target.tvPlayTime = null;
    }
}
