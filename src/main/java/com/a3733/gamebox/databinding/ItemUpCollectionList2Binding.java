/*
 * Exposes seven views of the item_up_collection_list2 layout, two images, an info LinearLayout and
 * four text views, as final typed fields. Static factories inflate the layout or bind a view
 * already inflated from it. The overloads without a component pass DataBindingUtil's default
 * component to the deprecated overloads, which alone call ViewDataBinding's inflateInternal or
 * bind with R.layout.item_up_collection_list2. The constructor's parameter order fixes which
 * mapped view lands in which field, so it has to match the casts in the concrete subclass.
 */
package com.a3733.gamebox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.a3733.gamebox.R;

/**
 * Typed view holder for item_up_collection_list2.
 */
public abstract class ItemUpCollectionList2Binding extends ViewDataBinding {
    /**
     * Assigned once in the constructor and never replaced; calling code loads content into these
     * views itself.
     */
    @NonNull
    public final ImageView ivAvatar;

    @NonNull
    public final ImageView ivIcon;

    /**
     * A container view, not a leaf; it is typed LinearLayout, so the layout's llUpInfo must be one
     * for the cast to succeed.
     */
    @NonNull
    public final LinearLayout llUpInfo;

    @NonNull
    public final TextView tvCollect;

    @NonNull
    public final TextView tvHot;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvUpNickname;

    /**
     * The order is ivAvatar, ivIcon, llUpInfo, tvCollect, tvHot, tvName, tvUpNickname, matching
     * slots 1 through 7; swapping two parameters of the same type would compile but bind the wrong
     * views.
     */
    protected ItemUpCollectionList2Binding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivAvatar, ImageView ivIcon, LinearLayout llUpInfo, TextView tvCollect, TextView tvHot, TextView tvName, TextView tvUpNickname) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAvatar = ivAvatar;
        this.ivIcon = ivIcon;
        this.llUpInfo = llUpInfo;
        this.tvCollect = tvCollect;
        this.tvHot = tvHot;
        this.tvName = tvName;
        this.tvUpNickname = tvUpNickname;
    }

    @NonNull
    public static ItemUpCollectionList2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil.getDefaultComponent, null unless the app installed one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemUpCollectionList2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // With attachToRoot false, root only contributes layout params; with true, the inflated
        // view is added to it.
        return ViewDataBinding.<ItemUpCollectionList2Binding>inflateInternal(inflater, R.layout.item_up_collection_list2, root, attachToRoot, component);
    }

    @NonNull
    public static ItemUpCollectionList2Binding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflate with no parent; the caller must add the returned root.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemUpCollectionList2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemUpCollectionList2Binding>inflateInternal(inflater, R.layout.item_up_collection_list2, null, false, component);
    }

    public static ItemUpCollectionList2Binding bind(@NonNull View view) {
        // The view should be the root of an item_up_collection_list2 layout, as the layout id
        // passed on decides the binding type.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemUpCollectionList2Binding bind(@NonNull View view, @Nullable Object component) {
        return (ItemUpCollectionList2Binding) bind(component, view, R.layout.item_up_collection_list2);
    }
}
