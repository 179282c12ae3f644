/*
 * Abstract typed holder for item_search_guess_like that exposes the tag icon, tag text and title
 * views as final fields. Its static inflate and bind methods pass the layout id to
 * ViewDataBinding, which builds the concrete subclass for that layout. The overloads without a
 * component supply DataBindingUtil's default component and forward to the deprecated overloads
 * that take one.
 */
package com.a3733.gamebox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.a3733.gamebox.R;

/**
 * Typed view holder for item_search_guess_like.
 */
public abstract class ItemSearchGuessLikeBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivTag;

    @NonNull
    public final TextView tvTag;

    @NonNull
    public final TextView tvTitle;

    /**
     * Each field is assigned once here, from views the subclass has already found.
     * _localFieldCount is the number of observable fields the subclass watches.
     */
    protected ItemSearchGuessLikeBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivTag, TextView tvTag, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivTag = ivTag;
        this.tvTag = tvTag;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static ItemSearchGuessLikeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is false, root only supplies layout params and the caller must add the
        // returned view itself.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemSearchGuessLikeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<ItemSearchGuessLikeBinding>inflateInternal(inflater, R.layout.item_search_guess_like, root, attachToRoot, component);
    }

    @NonNull
    public static ItemSearchGuessLikeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemSearchGuessLikeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the root view gets no layout params from a container.
        return ViewDataBinding.<ItemSearchGuessLikeBinding>inflateInternal(inflater, R.layout.item_search_guess_like, null, false, component);
    }

    public static ItemSearchGuessLikeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemSearchGuessLikeBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when view is the root of an item_search_guess_like inflation.
        return (ItemSearchGuessLikeBinding) bind(component, view, R.layout.item_search_guess_like);
    }
}
