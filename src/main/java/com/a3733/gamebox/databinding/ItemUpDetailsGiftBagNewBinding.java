/*
 * Holds seven child views of the newer gift-bag row as final fields: three TextViews, two plain
 * Views, an ImageView and a GiftCodeButton. It also provides static entry points to inflate
 * R.layout.item_up_details_gift_bag_new or bind an existing view. A subclass supplies the views
 * through the protected constructor. Overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and defer to the deprecated variants.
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
import com.a3733.gamebox.widget.GiftCodeButton;

/**
 * Typed view holder for item_up_details_gift_bag_new.
 */
public abstract class ItemUpDetailsGiftBagNewBinding extends ViewDataBinding {
    @NonNull
    public final TextView code;

    /**
     * Typed only as View, so callers must know the concrete class from the XML before casting it.
     */
    @NonNull
    public final View codeLayout;

    @NonNull
    public final View copyCode;

    @NonNull
    public final ImageView image;

    @NonNull
    public final TextView tvDescribe;

    /**
     * Its type is fixed to the project's GiftCodeButton, so the layout must declare that class for
     * this id.
     */
    @NonNull
    public final GiftCodeButton tvGet;

    @NonNull
    public final TextView tvTitle;

    /**
     * Each view is assigned once here and never replaced, so references held by an adapter stay
     * valid for as long as the binding exists.
     */
    protected ItemUpDetailsGiftBagNewBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView code, View codeLayout, View copyCode, ImageView image, TextView tvDescribe, GiftCodeButton tvGet, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.code = code;
        this.codeLayout = codeLayout;
        this.copyCode = copyCode;
        this.image = image;
        this.tvDescribe = tvDescribe;
        this.tvGet = tvGet;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static ItemUpDetailsGiftBagNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The three-argument form is the usual one in list adapters, where the parent supplies
        // layout parameters without the row being attached yet.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemUpDetailsGiftBagNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<ItemUpDetailsGiftBagNewBinding>inflateInternal(inflater, R.layout.item_up_details_gift_bag_new, root, attachToRoot, component);
    }

    @NonNull
    public static ItemUpDetailsGiftBagNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemUpDetailsGiftBagNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the root's layout_ attributes are not applied until the
        // view is added somewhere.
        return ViewDataBinding.<ItemUpDetailsGiftBagNewBinding>inflateInternal(inflater, R.layout.item_up_details_gift_bag_new, null, false, component);
    }

    public static ItemUpDetailsGiftBagNewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemUpDetailsGiftBagNewBinding bind(@NonNull View view, @Nullable Object component) {
        // Returns whatever binding the library builds for this view and layout id, cast to this
        // type.
        return (ItemUpDetailsGiftBagNewBinding) bind(component, view, R.layout.item_up_details_gift_bag_new);
    }
}
