/*
 * Binds PostCommentActivity's layout views into the activity's fields with ButterKnife helpers,
 * and wires the face button's click to the activity's onClick. The one-argument constructor passes
 * the window's decor view to the two-argument one as the search root, so the activity must already
 * have set its layout. unbind reverses the work: it nulls every bound field and detaches the click
 * listener, and it may run only once per binding.
 */
package com.a3733.gamebox.ui.user;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.melsavio.libraries.widget.SimpleRatingBar;

import com.a3733.gamebox.R;

public class PostCommentActivity_ViewBinding implements Unbinder {
    /**
     * Held until unbind, which treats null here as proof that unbind already ran.
     */
    public PostCommentActivity target;

    /**
     * Kept apart from target.btnFace so that unbind can still remove the click listener after the
     * activity's field has been nulled.
     */
    public View btnFaceView;

    @UiThread
    public PostCommentActivity_ViewBinding(PostCommentActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PostCommentActivity_ViewBinding(final PostCommentActivity target, View source) {
        this.target = target;

        // Each required lookup throws if the id is absent from source, so a layout missing any of
        // these views fails at bind time rather than later with a null field.
        target.rootView = Utils.findRequiredView(source, R.id.rootView, "field 'rootView'");
        target.editText = Utils.findRequiredViewAsType(source, R.id.editText, "field 'editText'", EditText.class);
        View view;
        view = Utils.findRequiredView(source, R.id.btnFace, "field 'btnFace' and method 'onClick'");
        target.btnFace = Utils.castView(view, R.id.btnFace, "field 'btnFace'", ImageView.class);
        btnFaceView = view;
        // The debouncing listener drops a click that follows another too closely, so a rapid
        // double tap reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.bottomLayout = Utils.findRequiredViewAsType(source, R.id.bottomLayout, "field 'bottomLayout'", LinearLayout.class);
        target.ratingBar = Utils.findRequiredViewAsType(source, R.id.ratingBar, "field 'ratingBar'", SimpleRatingBar.class);
        target.tvRating = Utils.findRequiredViewAsType(source, R.id.tvRating, "field 'tvRating'", TextView.class);
        target.ratingLayout = Utils.findRequiredView(source, R.id.ratingLayout, "field 'ratingLayout'");
        target.tvRule = Utils.findRequiredViewAsType(source, R.id.tvRule, "field 'tvRule'", TextView.class);
        target.btnQuickComm = Utils.findRequiredViewAsType(source, R.id.btnQuickComm, "field 'btnQuickComm'", TextView.class);
        target.rvQuickComment = Utils.findRequiredViewAsType(source, R.id.rvQuickComment, "field 'rvQuickComment'", ListView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.llQuickComment = Utils.findRequiredViewAsType(source, R.id.llQuickComment, "field 'llQuickComment'", LinearLayout.class);
        target.rvQuickCommentNew = Utils.findRequiredViewAsType(source, R.id.rvQuickCommentNew, "field 'rvQuickCommentNew'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PostCommentActivity target = this.target;
        // A second call to unbind throws, because target was set to null by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rootView = null;
        target.editText = null;
        target.btnFace = null;
        target.bottomLayout = null;
        target.ratingBar = null;
        target.tvRating = null;
        target.ratingLayout = null;
        target.tvRule = null;
        target.btnQuickComm = null;
        target.rvQuickComment = null;
        target.recyclerView = null;
        target.llQuickComment = null;
        target.rvQuickCommentNew = null;

        // Clearing the listener removes the view's hold on the anonymous listener, which refers to
        // the activity.
        btnFaceView.setOnClickListener(null);
        btnFaceView = null;
    }
}
