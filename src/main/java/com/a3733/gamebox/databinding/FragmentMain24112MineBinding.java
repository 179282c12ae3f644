/*
 * Typed holder for fragment_main24112_mine, exposing eleven views as final fields: six plain
 * Views, a FrameLayout, a LinearLayout header, two TextViews and an ImageView. The inflate
 * overloads that take no component add DataBindingUtil's default one and forward to overloads that
 * call inflateInternal with this layout id. bind wraps a view that is already inflated. A subclass
 * supplies every field through the protected constructor.
 */
package com.a3733.gamebox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.a3733.gamebox.R;

/**
 * Typed view holder for fragment_main24112_mine.
 */
public abstract class FragmentMain24112MineBinding extends ViewDataBinding {
    @NonNull
    public final View about;

    @NonNull
    public final View accountSafe;

    @NonNull
    public final View agreement;

    @NonNull
    public final FrameLayout flClearCache;

    @NonNull
    public final View itemMyGame;

    @NonNull
    public final LinearLayout llHead;

    @NonNull
    public final View outLogin;

    @NonNull
    public final View privacy;

    @NonNull
    public final TextView tvCacheSize;

    @NonNull
    public final ImageView userImage;

    @NonNull
    public final TextView userName;

    /**
     * The six View parameters share one type, so passing them out of order would compile but bind
     * the wrong views; the order must match the subclass's arguments.
     */
    protected FragmentMain24112MineBinding(Object _bindingComponent, View _root, int _localFieldCount, View about, View accountSafe, View agreement, FrameLayout flClearCache, View itemMyGame, LinearLayout llHead, View outLogin, View privacy, TextView tvCacheSize, ImageView userImage, TextView userName) {
        // _localFieldCount is the number of observable fields the subclass tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.about = about;
        this.accountSafe = accountSafe;
        this.agreement = agreement;
        this.flClearCache = flClearCache;
        this.itemMyGame = itemMyGame;
        this.llHead = llHead;
        this.outLogin = outLogin;
        this.privacy = privacy;
        this.tvCacheSize = tvCacheSize;
        this.userImage = userImage;
        this.userName = userName;
    }

    @NonNull
    public static FragmentMain24112MineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent, which is null unless one was registered.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMain24112MineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<FragmentMain24112MineBinding>inflateInternal(inflater, R.layout.fragment_main24112_mine, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentMain24112MineBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMain24112MineBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must place the returned
        // root.
        return ViewDataBinding.<FragmentMain24112MineBinding>inflateInternal(inflater, R.layout.fragment_main24112_mine, null, false, component);
    }

    public static FragmentMain24112MineBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentMain24112MineBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view's root was inflated from fragment_main24112_mine.
        return (FragmentMain24112MineBinding) bind(component, view, R.layout.fragment_main24112_mine);
    }
}
