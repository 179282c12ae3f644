/*
 * Gives typed access to an image view, a RecyclerView and a text view of layout
 * activity_online_play. Instances are built by inflating that layout or by attaching to a root
 * already inflated from it. Every factory ends in a ViewDataBinding helper keyed by this layout's
 * resource id.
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
import androidx.recyclerview.widget.RecyclerView;

import com.a3733.gamebox.R;

/**
 * Typed view holder for activity_online_play.
 */
public abstract class ActivityOnlinePlayBinding extends ViewDataBinding {
    /**
     * Set once from slot 1 of the scanned array.
     */
    @NonNull
    public final ImageView ivTitle;

    /**
     * Set once from slot 2 of the scanned array.
     */
    @NonNull
    public final RecyclerView rv;

    @NonNull
    public final TextView tvSubTitle;

    /**
     * Arguments arrive in slot order 1 to 3; _localFieldCount is 0 from the subclass.
     */
    protected ActivityOnlinePlayBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivTitle, RecyclerView rv, TextView tvSubTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivTitle = ivTitle;
        this.rv = rv;
        this.tvSubTitle = tvSubTitle;
    }

    @NonNull
    public static ActivityOnlinePlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityOnlinePlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // attachToRoot true adds the tree to root; false keeps root only for layout parameters.
        return ViewDataBinding.<ActivityOnlinePlayBinding>inflateInternal(inflater, R.layout.activity_online_play, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityOnlinePlayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityOnlinePlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflated with no parent and not attached.
        return ViewDataBinding.<ActivityOnlinePlayBinding>inflateInternal(inflater, R.layout.activity_online_play, null, false, component);
    }

    public static ActivityOnlinePlayBinding bind(@NonNull View view) {
        // view should be the root inflated from activity_online_play.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityOnlinePlayBinding bind(@NonNull View view, @Nullable Object component) {
        // Narrowing cast from the helper's ViewDataBinding result.
        return (ActivityOnlinePlayBinding) bind(component, view, R.layout.activity_online_play);
    }
}
