/*
 * Attaches each view of a square-list row to its field in the view holder, and detaches them
 * again. The constructor finds each view by id inside the row's root view and stores it in the
 * holder. unbind later sets the same fields back to null, so the holder stops pointing at the
 * views. unbind may run only once per binding, and only after the constructor.
 */
package com.a3733.gamebox.adapter;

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
import com.a3733.gamebox.widget.NineView;

public class Dynamic2SquareAdapter$SquareViewHolder_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until the first unbind; unbind sets it to null, and that null is
     * what marks the bindings as cleared.
     */
    public Dynamic2SquareAdapter.SquareViewHolder target;

    /**
     * Must run on the UI thread with the row's root view as source, and before anything reads the
     * holder's view fields.
     */
    @UiThread
    public Dynamic2SquareAdapter$SquareViewHolder_ViewBinding(Dynamic2SquareAdapter.SquareViewHolder target,
                                                              View source) {
        this.target = target;

        // Each lookup checks that the id exists under source and has the given class, and fails
        // with an error naming the quoted field if not. So a layout missing any of these ids
        // cannot be bound.
        target.tvShowDetail = Utils.findRequiredViewAsType(source, R.id.tvShowDetail, "field 'tvShowDetail'", TextView.class);
        // view_line is kept as a plain View, so only its presence is checked, not its class.
        target.view_line = Utils.findRequiredView(source, R.id.view_line, "field 'view_line'");
        target.llUserLayoutItem = Utils.findRequiredViewAsType(source, R.id.llUserLayoutItem, "field 'llUserLayoutItem'", LinearLayout.class);
        target.ivUserAvatar = Utils.findRequiredViewAsType(source, R.id.ivUserAvatar, "field 'ivUserAvatar'", ImageView.class);
        target.ivSvip = Utils.findRequiredViewAsType(source, R.id.ivSvip, "field 'ivSvip'", ImageView.class);
        target.tvUserNickname = Utils.findRequiredViewAsType(source, R.id.tvUserNickname, "field 'tvUserNickname'", TextView.class);
        target.tvUserTime = Utils.findRequiredViewAsType(source, R.id.tvUserTime, "field 'tvUserTime'", TextView.class);
        target.ivAttention = Utils.findRequiredViewAsType(source, R.id.ivAttention, "field 'ivAttention'", ImageView.class);
        target.tvUserAttention = Utils.findRequiredViewAsType(source, R.id.tvUserAttention, "field 'tvUserAttention'", TextView.class);
        target.rlUserAttention = Utils.findRequiredViewAsType(source, R.id.rlUserAttention, "field 'rlUserAttention'", RelativeLayout.class);
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'tvContent'", EmojiTextView.class);
        target.nineView = Utils.findRequiredViewAsType(source, R.id.nineView, "field 'nineView'", NineView.class);
        target.tvEquipment = Utils.findRequiredViewAsType(source, R.id.tvEquipment, "field 'tvEquipment'", TextView.class);
        target.btnPraise = Utils.findRequiredViewAsType(source, R.id.btnPraise, "field 'btnPraise'", TextView.class);
        target.btnReply = Utils.findRequiredViewAsType(source, R.id.btnReply, "field 'btnReply'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        // The target is copied to a local and the field cleared before the views are released. A
        // second unbind therefore finds null and throws instead of silently passing.
        Dynamic2SquareAdapter.SquareViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Clears the same fifteen fields the constructor set, one for one.
        target.tvShowDetail = null;
        target.view_line = null;
        target.llUserLayoutItem = null;
        target.ivUserAvatar = null;
        target.ivSvip = null;
        target.tvUserNickname = null;
        target.tvUserTime = null;
        target.ivAttention = null;
        target.tvUserAttention = null;
        target.rlUserAttention = null;
        target.tvContent = null;
        target.nineView = null;
        target.tvEquipment = null;
        target.btnPraise = null;
        target.btnReply = null;
    }
}
