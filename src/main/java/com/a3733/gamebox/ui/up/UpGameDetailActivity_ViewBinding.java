/*
 * Connects the fifteen views of UpGameDetailActivity's layout to its fields and releases them
 * again. The one-argument constructor searches the activity's decor view, and the two-argument one
 * searches any given root view. unbind nulls every field set here and can run only once per
 * binding.
 */
package com.a3733.gamebox.ui.up;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.cwbgamebox.widget.SandBoxButton;
import com.a3733.gamebox.R;
import com.a3733.gamebox.widget.DetailLoadLayout;

public class UpGameDetailActivity_ViewBinding implements Unbinder {
    public UpGameDetailActivity target;

    @UiThread
    public UpGameDetailActivity_ViewBinding(UpGameDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public UpGameDetailActivity_ViewBinding(UpGameDetailActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent or the view is not of the named class, so the
        // layout must contain every one of these views before binding.
        target.mDetailLoadLayout = Utils.findRequiredViewAsType(source, R.id.mDetailLoadLayout, "field 'mDetailLoadLayout'", DetailLoadLayout.class);
        target.clToolbar = Utils.findRequiredViewAsType(source, R.id.clToolbar, "field 'clToolbar'", ConstraintLayout.class);
        target.ivBack = Utils.findRequiredViewAsType(source, R.id.ivBack, "field 'ivBack'", ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        target.ivCollection = Utils.findRequiredViewAsType(source, R.id.ivCollection, "field 'ivCollection'", ImageView.class);
        target.ivDetailMore = Utils.findRequiredViewAsType(source, R.id.ivDetailMore, "field 'ivDetailMore'", ImageView.class);
        target.ivGameIcon = Utils.findRequiredViewAsType(source, R.id.ivGameIcon, "field 'ivGameIcon'", ImageView.class);
        target.tvGameName = Utils.findRequiredViewAsType(source, R.id.tvGameName, "field 'tvGameName'", TextView.class);
        target.tvVersion = Utils.findRequiredViewAsType(source, R.id.tvVersion, "field 'tvVersion'", TextView.class);
        target.tvSize = Utils.findRequiredViewAsType(source, R.id.tvSize, "field 'tvSize'", TextView.class);
        target.tvUp = Utils.findRequiredViewAsType(source, R.id.tvUp, "field 'tvUp'", TextView.class);
        target.scrollViewTag = Utils.findRequiredViewAsType(source, R.id.scrollViewTag, "field 'scrollViewTag'", HorizontalScrollView.class);
        target.layoutTag = Utils.findRequiredViewAsType(source, R.id.layoutTag, "field 'layoutTag'", LinearLayout.class);
        target.sandBoxButton = Utils.findRequiredViewAsType(source, R.id.sandBoxButton, "field 'sandBoxButton'", SandBoxButton.class);
        // This lookup uses findRequiredView without a type, so the field is held as a plain View
        // and any view class is accepted.
        target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    }

    @CallSuper
    @Override
    public void unbind() {
        UpGameDetailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first means a second unbind call hits the null check above and throws,
        // instead of nulling the fields twice.
        this.target = null;

        // Drops the activity's references to its views; code that touches these fields after
        // unbind sees null.
        target.mDetailLoadLayout = null;
        target.clToolbar = null;
        target.ivBack = null;
        target.tvTitle = null;
        target.ivCollection = null;
        target.ivDetailMore = null;
        target.ivGameIcon = null;
        target.tvGameName = null;
        target.tvVersion = null;
        target.tvSize = null;
        target.tvUp = null;
        target.scrollViewTag = null;
        target.layoutTag = null;
        target.sandBoxButton = null;
        target.line = null;
    }
}
