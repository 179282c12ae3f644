/*
 * Connects a reply row's layout to a ReplyViewHolder through Butter Knife. The constructor finds
 * each view by id under the given root and writes it into the matching holder field, and unbind
 * later sets those same fields to null. The holder's fields can be used only between construction
 * and unbind, and unbind succeeds only once.
 */
package com.a3733.gamebox.adapter;

import android.view.View;
import android.widget.ImageView;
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

public class CommentRepliesAdapter$ReplyViewHolder_ViewBinding implements Unbinder {
    /**
     * Holds the bound holder until unbind; a null value here is how a repeated unbind is detected.
     */
    public CommentRepliesAdapter.ReplyViewHolder target;

    @UiThread
    public CommentRepliesAdapter$ReplyViewHolder_ViewBinding(CommentRepliesAdapter.ReplyViewHolder target, View source) {
        this.target = target;
        // Each required lookup throws if the id is absent from the layout, and the AsType variant
        // also fails when the found view is not of the given class, so layout and field changes
        // must be made together.
        target.layoutTop = Utils.findRequiredView(source, R.id.layoutTop, "field 'layoutTop'");
        target.tvRepliesCount = Utils.findRequiredViewAsType(source, R.id.tvRepliesCount, "field 'tvRepliesCount'", TextView.class);
        target.tvOrder = Utils.findRequiredViewAsType(source, R.id.tvOrder, "field 'tvOrder'", TextView.class);
        target.ivUserAvatar = Utils.findRequiredViewAsType(source, R.id.ivUserAvatar, "field 'ivUserAvatar'", ImageView.class);
        target.tvUserNickname = Utils.findRequiredViewAsType(source, R.id.tvUserNickname, "field 'tvUserNickname'", TextView.class);
        target.tvOrigin = Utils.findRequiredViewAsType(source, R.id.tvOrigin, "field 'tvOrigin'", TextView.class);
        target.tvFloor = Utils.findRequiredViewAsType(source, R.id.tvFloor, "field 'tvFloor'", TextView.class);
        target.tvElite = Utils.findRequiredViewAsType(source, R.id.tvElite, "field 'tvElite'", TextView.class);
        // Bound with the untyped lookup, so no class check is done for this id.
        target.ivSvip = Utils.findRequiredView(source, R.id.ivSvip, "field 'ivSvip'");
        target.expIcon = Utils.findRequiredViewAsType(source, R.id.expIcon, "field 'expIcon'", ExpIcon.class);
        target.richIcon = Utils.findRequiredViewAsType(source, R.id.richIcon, "field 'richIcon'", RichIcon.class);
        target.tvCreatedAt = Utils.findRequiredViewAsType(source, R.id.tvCreatedAt, "field 'tvCreatedAt'", TextView.class);
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'tvContent'", EmojiTextView.class);
        target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", ImageView.class);
        target.tvEquipment = Utils.findRequiredViewAsType(source, R.id.tvEquipment, "field 'tvEquipment'", TextView.class);
        target.btnPraise = Utils.findRequiredViewAsType(source, R.id.btnPraise, "field 'btnPraise'", TextView.class);
        target.btnReply = Utils.findRequiredViewAsType(source, R.id.btnReply, "field 'btnReply'", TextView.class);
        target.tvReport = Utils.findRequiredViewAsType(source, R.id.tvReport, "field 'tvReport'", TextView.class);
        target.layoutReplyUser = Utils.findRequiredView(source, R.id.layoutReplyUser, "field 'layoutReplyUser'");
        target.tvReplyUser = Utils.findRequiredViewAsType(source, R.id.tvReplyUser, "field 'tvReplyUser'", TextView.class);
        target.nineView = Utils.findRequiredViewAsType(source, R.id.nineView, "field 'nineView'", NineView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CommentRepliesAdapter.ReplyViewHolder target = this.target;
        // Clearing target before the fields means a second unbind finds null and reaches the
        // exception below.
        if (target != null) {
            this.target = null;
            // Each field set in the constructor is cleared here, so a binding added above needs a
            // matching line here.
            target.layoutTop = null;
            target.tvRepliesCount = null;
            target.tvOrder = null;
            target.ivUserAvatar = null;
            target.tvUserNickname = null;
            target.tvOrigin = null;
            target.tvFloor = null;
            target.tvElite = null;
            target.ivSvip = null;
            target.expIcon = null;
            target.richIcon = null;
            target.tvCreatedAt = null;
            target.tvContent = null;
            target.imageView = null;
            target.tvEquipment = null;
            target.btnPraise = null;
            target.btnReply = null;
            target.tvReport = null;
            target.layoutReplyUser = null;
            target.tvReplyUser = null;
            target.nineView = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
