/*
 * Copies eight views from the activity's layout into its fields by id and clears them again on
 * unbind. A lookup fails with an exception naming the field when a view is missing or has the
 * wrong type.
 */
package com.a3733.gamebox.ui.player;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;

public class RecommendDetailActivity_ViewBinding implements Unbinder {
    public RecommendDetailActivity target;

    @UiThread
    public RecommendDetailActivity_ViewBinding(RecommendDetailActivity target) {
        // Searches the window's decor view, so the activity's content view must already be set
        // when this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RecommendDetailActivity_ViewBinding(RecommendDetailActivity target, View source) {
        this.target = target;

        // rootView is kept as a plain View; the other seven are cast to the types the activity
        // declares.
        target.rootView = Utils.findRequiredView(source, R.id.rootView, "field 'rootView'");
        target.ivUserAvatar = Utils.findRequiredViewAsType(source, R.id.ivUserAvatar, "field 'ivUserAvatar'", ImageView.class);
        target.tvUserNickname = Utils.findRequiredViewAsType(source, R.id.tvUserNickname, "field 'tvUserNickname'", TextView.class);
        target.ivStarMin = Utils.findRequiredViewAsType(source, R.id.ivStarMin, "field 'ivStarMin'", ImageView.class);
        target.ivFavorite = Utils.findRequiredViewAsType(source, R.id.ivFavorite, "field 'ivFavorite'", ImageView.class);
        target.tvMessageSum = Utils.findRequiredViewAsType(source, R.id.tvMessageSum, "field 'tvMessageSum'", TextView.class);
        target.rlMessage = Utils.findRequiredViewAsType(source, R.id.rlMessage, "field 'rlMessage'", RelativeLayout.class);
        target.etContent = Utils.findRequiredViewAsType(source, R.id.etContent, "field 'etContent'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RecommendDetailActivity target = this.target;
        // A second unbind throws; the target reference is dropped before the fields are cleared,
        // so they are cleared only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rootView = null;
        target.ivUserAvatar = null;
        target.tvUserNickname = null;
        target.ivStarMin = null;
        target.ivFavorite = null;
        target.tvMessageSum = null;
        target.rlMessage = null;
        target.etContent = null;
    }
}
