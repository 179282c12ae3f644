/*
 * Binds an UpDetailFragment's view fields to views found under a source view and sends clicks on
 * the like, unlike and feedback buttons to the fragment's onClick. unbind undoes all of it. The
 * constructor looks up each view by resource id through Butter Knife's Utils, which throws if a
 * required view is absent. It keeps the three clickable views in its own fields so that unbind can
 * detach their listeners. unbind may run only once, because a second call finds target null and
 * throws.
 */
package com.a3733.gamebox.ui.up.tab;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.melsavio.libraries.widget.MyNestedScrollView;

import com.a3733.gamebox.R;

public class UpDetailFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, so a null target also marks the binding as already cleared.
     */
    public UpDetailFragment target;

    /**
     * Kept here so unbind can remove the listeners; the feedback button has no field on the target
     * at all.
     */
    public View likeView;
    public View unlikeView;
    public View feedbackView;

    @UiThread
    public UpDetailFragment_ViewBinding(final UpDetailFragment target, View source) {
        this.target = target;

        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", MyNestedScrollView.class);
        target.rvImages = Utils.findRequiredViewAsType(source, R.id.rvImages, "field 'rvImages'", RecyclerView.class);
        target.rvRecommend = Utils.findRequiredViewAsType(source, R.id.rvRecommend, "field 'rvRecommend'", RecyclerView.class);
        target.mExpressContainer = Utils.findRequiredViewAsType(source, R.id.expressAdContainer, "field 'mExpressContainer'", FrameLayout.class);
        target.tvUpSay = Utils.findRequiredViewAsType(source, R.id.tvUpSay, "field 'tvUpSay'", TextView.class);
        target.tvUpSay2 = Utils.findRequiredViewAsType(source, R.id.tvUpSay2, "field 'tvUpSay2'", TextView.class);
        target.tvNote = Utils.findRequiredViewAsType(source, R.id.tvNote, "field 'tvNote'", TextView.class);
        View view;
        // The view is found once as a plain View and then cast, so the same instance fills btnLike
        // and receives the listener; the description names both uses for the error raised when the
        // id is missing.
        view = Utils.findRequiredView(source, R.id.btnLike, "field 'btnLike' and method 'onClick'");
        target.btnLike = Utils.castView(view, R.id.btnLike, "field 'btnLike'", Button.class);
        likeView = view;
        // Butter Knife's debouncing listener ignores clicks that arrive before it re-enables
        // itself, so a quick double tap reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.btnUnlike, "field 'btnUnlike' and method 'onClick'");
        target.btnUnlike = Utils.castView(view, R.id.btnUnlike, "field 'btnUnlike'", Button.class);
        unlikeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        target.tvGameRecommend = Utils.findRequiredViewAsType(source, R.id.tvGameRecommend, "field 'tvGameRecommend'", TextView.class);
        // Bound only for its click; the fragment gets no field for this button.
        view = Utils.findRequiredView(source, R.id.btnFeedback, "method 'onClick'");
        feedbackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        final UpDetailFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first so a repeated unbind fails at the null check above instead of running
        // twice.
        this.target = null;

        target.scrollView = null;
        target.rvImages = null;
        target.rvRecommend = null;
        target.mExpressContainer = null;
        target.tvUpSay = null;
        target.tvUpSay2 = null;
        target.tvNote = null;
        target.btnLike = null;
        target.btnUnlike = null;
        target.tvGameRecommend = null;

        // Removing the listeners drops the anonymous classes' reference to the fragment, so the
        // views no longer keep it reachable.
        likeView.setOnClickListener(null);
        likeView = null;
        unlikeView.setOnClickListener(null);
        unlikeView = null;
        feedbackView.setOnClickListener(null);
        feedbackView = null;
    }
}
