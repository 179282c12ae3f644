/*
 * Holds the single image view of the item_comment_emoji layout and supplies the static bind and
 * inflate factories for it. Calls without a component fall through to overloads that pass
 * DataBindingUtil's default component. Each path reaches ViewDataBinding's bind or inflateInternal
 * with the layout id.
 */
package com.a3733.gamebox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.a3733.gamebox.R;

public abstract class ItemCommentEmojiBinding extends ViewDataBinding {

    @NonNull
    public final ImageView image;

    /**
     * Takes the image view from the subclass, which has already looked it up and cast it; zero
     * local fields means nothing observable is tracked.
     */
    public ItemCommentEmojiBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView image) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
    }

    public static ItemCommentEmojiBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemCommentEmojiBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemCommentEmojiBinding)bind(component, view, R.layout.item_comment_emoji);
    }

    @NonNull
    public static ItemCommentEmojiBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The inflated layout is attached to root only when attachToRoot is true.
     */
    @NonNull
    public static ItemCommentEmojiBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemCommentEmojiBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemCommentEmojiBinding)inflateInternal(inflater, R.layout.item_comment_emoji, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ItemCommentEmojiBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent is given, so the returned root view has no layout parameters until a container
        // adds it.
        return (ItemCommentEmojiBinding)inflateInternal(inflater, R.layout.item_comment_emoji, null, false, component);
    }
}
