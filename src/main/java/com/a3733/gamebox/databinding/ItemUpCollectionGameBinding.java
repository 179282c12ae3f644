/*
 * Holds typed references to the download button, icon and name text of the item_up_collection_game
 * layout, plus static factories to inflate the layout or bind a view already inflated from it.
 * Each factory without a component asks DataBindingUtil for the default component and calls the
 * deprecated variant, which passes R.layout.item_up_collection_game to ViewDataBinding's
 * inflateInternal or bind. The fields are final and set only in the constructor.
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
import com.a3733.gamebox.download.DownloadButton;

/**
 * Typed view holder for item_up_collection_game.
 */
public abstract class ItemUpCollectionGameBinding extends ViewDataBinding {
    /**
     * Typed as DownloadButton, so the layout's view with this id must be that class for the
     * subclass cast to succeed.
     */
    @NonNull
    public final DownloadButton downloadBtn;

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final TextView tvName;

    /**
     * The parameter order is button, icon, name, matching slots 1, 2 and 3 in the subclass
     * constructor.
     */
    protected ItemUpCollectionGameBinding(Object _bindingComponent, View _root, int _localFieldCount, DownloadButton downloadBtn, ImageView ivIcon, TextView tvName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.downloadBtn = downloadBtn;
        this.ivIcon = ivIcon;
        this.tvName = tvName;
    }

    @NonNull
    public static ItemUpCollectionGameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Default component from DataBindingUtil, null unless one was installed.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemUpCollectionGameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // attachToRoot true adds the view to root; false uses root only for layout params.
        return ViewDataBinding.<ItemUpCollectionGameBinding>inflateInternal(inflater, R.layout.item_up_collection_game, root, attachToRoot, component);
    }

    @NonNull
    public static ItemUpCollectionGameBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent: the returned root is detached and must be added by the caller.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemUpCollectionGameBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemUpCollectionGameBinding>inflateInternal(inflater, R.layout.item_up_collection_game, null, false, component);
    }

    public static ItemUpCollectionGameBinding bind(@NonNull View view) {
        // The view is expected to be the root of an item_up_collection_game layout; the layout id
        // below selects the binding.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemUpCollectionGameBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemUpCollectionGameBinding) bind(component, view, R.layout.item_up_collection_game);
    }
}
