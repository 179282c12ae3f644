/*
 * Gives callers typed handles to the image, delete, name and quality views of item_up_my_video,
 * and static ways to obtain a binding either by inflating that layout or by wrapping a view
 * already inflated from it. Each short overload fetches DataBindingUtil's default component and
 * passes it to a deprecated overload, which calls into ViewDataBinding with
 * R.layout.item_up_my_video. The four final fields are set only through the constructor, which the
 * concrete subclass calls after resolving the views.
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
 * Typed view holder for item_up_my_video.
 */
public abstract class ItemUpMyVideoBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivImage;

    @NonNull
    public final TextView tvDelete;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvQuality;

    /**
     * The subclass passes 0 as the local field count because nothing in this layout is observed
     * for changes.
     */
    protected ItemUpMyVideoBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivImage, TextView tvDelete, TextView tvName, TextView tvQuality) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivImage = ivImage;
        this.tvDelete = tvDelete;
        this.tvName = tvName;
        this.tvQuality = tvQuality;
    }

    /**
     * With attachToRoot true the new view is added to root; with false, root only supplies layout
     * parameters and the caller adds the view.
     */
    @NonNull
    public static ItemUpMyVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemUpMyVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<ItemUpMyVideoBinding>inflateInternal(inflater, R.layout.item_up_my_video, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and without attaching, so the returned root is detached and gets no
     * parent layout parameters.
     */
    @NonNull
    public static ItemUpMyVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemUpMyVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemUpMyVideoBinding>inflateInternal(inflater, R.layout.item_up_my_video, null, false, component);
    }

    /**
     * Meant for a view inflated from item_up_my_video; the result is cast to this type.
     */
    public static ItemUpMyVideoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemUpMyVideoBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemUpMyVideoBinding) bind(component, view, R.layout.item_up_my_video);
    }
}
