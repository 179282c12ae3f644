/*
 * Binds the item_gift_648 layout to typed view references: a code button, a nested binding for an
 * included game list and two text views, all final and fixed at construction. The three-argument
 * inflate, the one-argument inflate and bind(View) each fill in DataBindingUtil's default
 * component and delegate to the overloads that take a component. Those pass R.layout.item_gift_648
 * to ViewDataBinding, so the concrete subclass for that layout is built.
 */
package com.a3733.gamebox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.a3733.cwbgamebox.widget.Gift648CodeButton;
import com.a3733.gamebox.R;

public abstract class ItemGift648Binding extends ViewDataBinding {
    @NonNull
    public final Gift648CodeButton btnGet;
    @NonNull
    public final ItemUpGameListBinding gameView;
    @NonNull
    public final TextView tvDesc;
    @NonNull
    public final TextView tvGiftValue;

    public ItemGift648Binding(Object _bindingComponent, View _root, int _localFieldCount, Gift648CodeButton btnGet,
            ItemUpGameListBinding gameView, TextView tvDesc, TextView tvGiftValue) {
        // The local field count sizes the base class's table of observed fields; the concrete
        // subclass passes 1 here, for gameView.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnGet = btnGet;
        this.gameView = gameView;
        this.tvDesc = tvDesc;
        this.tvGiftValue = tvGiftValue;
    }

    @NonNull
    public static ItemGift648Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemGift648Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemGift648Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemGift648Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemGift648Binding>inflateInternal(inflater, R.layout.item_gift_648, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ItemGift648Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null root and attachToRoot false, the view gets no parent layout params and the
        // caller must add it to a container.
        return ViewDataBinding.<ItemGift648Binding>inflateInternal(inflater, R.layout.item_gift_648, null, false, component);
    }

    @Deprecated
    public static ItemGift648Binding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the binding found for this layout id being an ItemGift648Binding.
        return (ItemGift648Binding)bind(component, view, R.layout.item_gift_648);
    }
}
