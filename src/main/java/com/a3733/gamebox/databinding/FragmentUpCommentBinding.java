/*
 * Gives typed access to the four views of fragment_up_comment, plus the static entry points that
 * create the binding. Every inflate overload ends in inflateInternal with
 * R.layout.fragment_up_comment, using the default binding component unless one is passed. The bind
 * overloads attach to a view tree that is already inflated. Each view field is set once in the
 * constructor and marked non-null.
 */
package com.a3733.gamebox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.a3733.gamebox.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Typed view holder for fragment_up_comment.
 */
public abstract class FragmentUpCommentBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout llTop;

    @NonNull
    public final View paddingView;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final TextView tvSort;

    /**
     * _localFieldCount is passed straight to ViewDataBinding; the four views come from the
     * subclass in the order llTop, paddingView, tabLayout, tvSort.
     */
    protected FragmentUpCommentBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llTop, View paddingView, TabLayout tabLayout, TextView tvSort) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llTop = llTop;
        this.paddingView = paddingView;
        this.tabLayout = tabLayout;
        this.tvSort = tvSort;
    }

    @NonNull
    public static FragmentUpCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentUpCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<FragmentUpCommentBinding>inflateInternal(inflater, R.layout.fragment_up_comment, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentUpCommentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentUpCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, the root element's layout params are not
        // resolved against any parent, and the caller must add the returned root view itself.
        return ViewDataBinding.<FragmentUpCommentBinding>inflateInternal(inflater, R.layout.fragment_up_comment, null, false, component);
    }

    public static FragmentUpCommentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentUpCommentBinding bind(@NonNull View view, @Nullable Object component) {
        // No inflation happens here: the given view, which must be the root of this layout, is
        // bound and the result is cast to this type.
        return (FragmentUpCommentBinding) bind(component, view, R.layout.fragment_up_comment);
    }
}
