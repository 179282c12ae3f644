/*
 * Keeps final, typed references to the eleven views of the fragment_main_my_zu_hao layout and
 * provides static inflate and bind factories for it. Inflating goes through
 * ViewDataBinding.inflateInternal, and wrapping an existing root goes through
 * ViewDataBinding.bind, each with that layout id. The overloads without a component argument use
 * DataBindingUtil.getDefaultComponent(). A subclass constructor assigns every field once.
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
import com.a3733.lib_hmycloud.view.MyHmyCardView;

public abstract class FragmentMainMyZuHaoBinding extends ViewDataBinding {

    @NonNull
    public final TextView about;

    @NonNull
    public final TextView agreement;

    @NonNull
    public final TextView authentication;

    @NonNull
    public final ImageView edit;

    @NonNull
    public final TextView myZuhao;

    /**
     * Typed as the library's card view class, so its own API is reachable without a cast.
     */
    @NonNull
    public final MyHmyCardView outLogin;

    @NonNull
    public final TextView privacy;

    @NonNull
    public final TextView server;

    @NonNull
    public final TextView setting;

    @NonNull
    public final ImageView userImage;

    @NonNull
    public final TextView userName;

    /**
     * The view parameters follow field declaration order, and subclasses must match it. Eight of
     * them are TextViews, so a swapped pair would compile without error but bind the wrong views.
     */
    public FragmentMainMyZuHaoBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView about, TextView agreement, TextView authentication, ImageView edit,
        TextView myZuhao, MyHmyCardView outLogin, TextView privacy, TextView server,
        TextView setting, ImageView userImage, TextView userName) {
        // Java requires super() first, so the base state is stored before any view field is
        // assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.about = about;
        this.agreement = agreement;
        this.authentication = authentication;
        this.edit = edit;
        this.myZuhao = myZuhao;
        this.outLogin = outLogin;
        this.privacy = privacy;
        this.server = server;
        this.setting = setting;
        this.userImage = userImage;
        this.userName = userName;
    }

    /**
     * Uses the default component with no parent and attachToRoot false, so the result comes back
     * unattached.
     */
    @NonNull
    public static FragmentMainMyZuHaoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The inflated view is added to root only when attachToRoot is true. Uses the default
     * component.
     */
    @NonNull
    public static FragmentMainMyZuHaoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentMainMyZuHaoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate path ends in inflateInternal with fragment_main_my_zu_hao, and the result
        // is typed by the explicit type argument.
        return ViewDataBinding.<FragmentMainMyZuHaoBinding>inflateInternal(inflater, R.layout.fragment_main_my_zu_hao, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static FragmentMainMyZuHaoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // No parent and no attaching, but with a component the caller chooses.
        return ViewDataBinding.<FragmentMainMyZuHaoBinding>inflateInternal(inflater, R.layout.fragment_main_my_zu_hao, null, false, component);
    }

    public static FragmentMainMyZuHaoBinding bind(@NonNull View view) {
        // Wraps an already inflated root of fragment_main_my_zu_hao instead of inflating a new
        // one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentMainMyZuHaoBinding bind(@NonNull View view, @Nullable Object component) {
        // Delegates to ViewDataBinding.bind with this layout id and casts the result.
        return (FragmentMainMyZuHaoBinding)bind(component, view, R.layout.fragment_main_my_zu_hao);
    }
}
