/*
 * Abstract typed holder for activity_up_gameditail_pics, exposing two views: the btnAddPic
 * TextView and the ivClickBack ImageView. The static inflate and bind overloads fill in
 * DataBindingUtil's default component when none is given. They delegate to ViewDataBinding with
 * the activity_up_gameditail_pics resource and cast the result. The concrete subclass passes the
 * views it finds to the constructor.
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
 * Typed view holder for activity_up_gameditail_pics.
 */
public abstract class ActivityUpGameditailPicsBinding extends ViewDataBinding {
    @NonNull
    public final TextView btnAddPic;

    @NonNull
    public final ImageView ivClickBack;

    /**
     * btnAddPic comes first and ivClickBack second, matching slots 1 and 2 in the subclass.
     */
    protected ActivityUpGameditailPicsBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnAddPic, ImageView ivClickBack) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAddPic = btnAddPic;
        this.ivClickBack = ivClickBack;
    }

    @NonNull
    public static ActivityUpGameditailPicsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot set to true adds the inflated tree to root; with a null root nothing is
        // attached.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityUpGameditailPicsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<ActivityUpGameditailPicsBinding>inflateInternal(inflater, R.layout.activity_up_gameditail_pics, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityUpGameditailPicsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityUpGameditailPicsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates unattached, so the caller adds the returned root itself.
        return ViewDataBinding.<ActivityUpGameditailPicsBinding>inflateInternal(inflater, R.layout.activity_up_gameditail_pics, null, false, component);
    }

    public static ActivityUpGameditailPicsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast assumes the view came from activity_up_gameditail_pics.
     */
    @Deprecated
    public static ActivityUpGameditailPicsBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityUpGameditailPicsBinding) bind(component, view, R.layout.activity_up_gameditail_pics);
    }
}
