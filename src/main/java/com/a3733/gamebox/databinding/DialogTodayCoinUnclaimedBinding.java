/*
 * Holds typed references to the views of the dialog_today_coin_unclaimed layout via Android data
 * binding. The static bind and inflate methods obtain the concrete subclass through
 * ViewDataBinding, and this constructor stores the button text view, two images, the LinearLayout
 * and the two text views in final fields that callers read directly.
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
 * Abstract: the rebind behaviour comes from the concrete subclass that bind or inflate returns.
 */
public abstract class DialogTodayCoinUnclaimedBinding extends ViewDataBinding {

    /**
     * Views are passed in alphabetical field order, so a subclass must supply them in exactly this
     * sequence.
     */
    public DialogTodayCoinUnclaimedBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView btnTake, ImageView ivClose, ImageView ivTopBg, LinearLayout llCoin, TextView tvCoin,
            TextView tvDesc) {
        // The superclass must be initialised before the fields can be assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnTake = btnTake;
        this.ivClose = ivClose;
        this.ivTopBg = ivTopBg;
        this.llCoin = llCoin;
        this.tvCoin = tvCoin;
        this.tvDesc = tvDesc;
    }

    /**
     * Binds an already-inflated view with DataBindingUtil's default component, which may be null.
     */
    public static DialogTodayCoinUnclaimedBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogTodayCoinUnclaimedBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id decides which binding ViewDataBinding.bind builds; the cast assumes it is
        // this layout's subclass.
        return (DialogTodayCoinUnclaimedBinding) bind(bindingComponent, view, R.layout.dialog_today_coin_unclaimed);
    }

    /**
     * Inflates without a parent, so the root is detached and its layout_ attributes are unused.
     */
    @NonNull
    public static DialogTodayCoinUnclaimedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * A parent supplies layout parameters for the root; attachToRoot also adds the view to that
     * parent.
     */
    @NonNull
    public static DialogTodayCoinUnclaimedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogTodayCoinUnclaimedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates dialog_today_coin_unclaimed and returns the binding for its
        // root.
        return (DialogTodayCoinUnclaimedBinding) inflateInternal(inflater, R.layout.dialog_today_coin_unclaimed, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static DialogTodayCoinUnclaimedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // The same as the four-argument form with a null parent and attachToRoot false.
        return (DialogTodayCoinUnclaimedBinding) inflateInternal(inflater, R.layout.dialog_today_coin_unclaimed, null, false, bindingComponent);
    }

    /**
     * A TextView despite the btn prefix, so clicks are handled with plain View listeners.
     */
    @NonNull
    public final android.widget.TextView btnTake;
    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final ImageView ivTopBg;
    /**
     * A LinearLayout container, exposed so callers can reach it without an id lookup.
     */
    @NonNull
    public final LinearLayout llCoin;
    @NonNull
    public final TextView tvCoin;
    @NonNull
    public final TextView tvDesc;
}
