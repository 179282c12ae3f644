/*
 * Binding type for R.layout.activity_more_game_sign_in that exposes no view handles, so the root
 * is reached only through the base class. Its inflate and bind overloads chain the same way as
 * elsewhere. The short forms add DataBindingUtil's default component, and the deprecated forms
 * call inflateInternal or bind with this layout id and cast the result.
 */
package com.a3733.gamebox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.a3733.gamebox.R;

public abstract class ActivityMoreGameSignInBinding extends ViewDataBinding {
    /**
     * Takes no views, so the subclass's super call passes only the component, the root and a field
     * count.
     */
    public ActivityMoreGameSignInBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ActivityMoreGameSignInBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMoreGameSignInBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityMoreGameSignInBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityMoreGameSignInBinding)inflateInternal(inflater, R.layout.activity_more_game_sign_in, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ActivityMoreGameSignInBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With a null parent and attachToRoot false, the returned root is not added to any
        // container.
        return (ActivityMoreGameSignInBinding)inflateInternal(inflater, R.layout.activity_more_game_sign_in, null, false, bindingComponent);
    }

    public static ActivityMoreGameSignInBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMoreGameSignInBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ActivityMoreGameSignInBinding)bind(bindingComponent, view, R.layout.activity_more_game_sign_in);
    }
}
