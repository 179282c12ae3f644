/*
 * Gives typed access to the four views of item_clockin_data_player_voice: a description TextView,
 * two ImageViews and a close view held as a plain View. A concrete subclass supplies them in a
 * fixed order through the protected constructor. Callers obtain instances only through the static
 * inflate and bind overloads. Those route through inflateInternal or the base bind with this
 * layout id, using the default component unless one is given.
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
 * Typed view holder for item_clockin_data_player_voice.
 */
public abstract class ItemClockinDataPlayerVoiceBinding extends ViewDataBinding {
    @NonNull
    public final TextView descTv;

    @NonNull
    public final ImageView playerLeftIcon;

    @NonNull
    public final ImageView playerRightBtn;

    /**
     * Declared as View rather than a concrete widget, so the layout may use any view class at
     * R.id.playerVoiceClose without changing this field.
     */
    @NonNull
    public final View playerVoiceClose;

    /**
     * Arguments arrive in the order of mapped slots 1 to 4, so the subclass's super call must list
     * the views in this same order.
     */
    protected ItemClockinDataPlayerVoiceBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView descTv, ImageView playerLeftIcon, ImageView playerRightBtn, View playerVoiceClose) {
        super(_bindingComponent, _root, _localFieldCount);
        this.descTv = descTv;
        this.playerLeftIcon = playerLeftIcon;
        this.playerRightBtn = playerRightBtn;
        this.playerVoiceClose = playerVoiceClose;
    }

    @NonNull
    public static ItemClockinDataPlayerVoiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes along the default binding component, so the deprecated four-argument form is
        // needed only to supply a custom one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemClockinDataPlayerVoiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<ItemClockinDataPlayerVoiceBinding>inflateInternal(inflater, R.layout.item_clockin_data_player_voice, root, attachToRoot, component);
    }

    @NonNull
    public static ItemClockinDataPlayerVoiceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemClockinDataPlayerVoiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemClockinDataPlayerVoiceBinding>inflateInternal(inflater, R.layout.item_clockin_data_player_voice, null, false, component);
    }

    public static ItemClockinDataPlayerVoiceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemClockinDataPlayerVoiceBinding bind(@NonNull View view, @Nullable Object component) {
        // The base looks up the binding for this layout id on the given view; the view must be
        // that layout's root for the cast to succeed.
        return (ItemClockinDataPlayerVoiceBinding) bind(component, view, R.layout.item_clockin_data_player_voice);
    }
}
