/*
 * Gives typed access to item_my_it_bo's title TextView and declares one bindable value, a question
 * bean. setBean is left to the generated subclass, which stores the bean and drives the text.
 * getBean reads back whatever was stored last. The static inflate and bind overloads fall through
 * to deprecated forms that pass the layout id and a component, using DataBindingUtil's default
 * component when none is given.
 */
package com.a3733.gamebox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.JBeanIndexExtra;

/**
 * Typed view holder for item_my_it_bo.
 */
public abstract class ItemMyItBoBinding extends ViewDataBinding {
    /**
     * The question shown in the row; null until setBean is called.
     */
    @Bindable
    public JBeanIndexExtra.QuestionBean mBean;

    @NonNull
    public final TextView tvTitle;

    /**
     * tvTitle arrives already found by the subclass's mapBindings call. Here it is only stored,
     * never set up.
     */
    protected ItemMyItBoBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvTitle = tvTitle;
    }

    /**
     * This is abstract because the subclass must also mark its dirty bit, notify listeners and ask
     * for a rebind. A plain field write would skip all three.
     */
    public abstract void setBean(@Nullable JBeanIndexExtra.QuestionBean bean);

    @Nullable
    public JBeanIndexExtra.QuestionBean getBean() {
        // This returns the stored field as is. It reflects the last setBean call, or null before
        // the first one.
        return mBean;
    }

    @NonNull
    public static ItemMyItBoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The parent supplies layout params. Whether the new view is also added to the parent
        // depends on attachToRoot.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemMyItBoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<ItemMyItBoBinding>inflateInternal(inflater, R.layout.item_my_it_bo, root, attachToRoot, component);
    }

    @NonNull
    public static ItemMyItBoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemMyItBoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passing a null parent with attachToRoot false returns a detached root with no parent
        // layout params applied.
        return ViewDataBinding.<ItemMyItBoBinding>inflateInternal(inflater, R.layout.item_my_it_bo, null, false, component);
    }

    public static ItemMyItBoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemMyItBoBinding bind(@NonNull View view, @Nullable Object component) {
        // The lookup uses item_my_it_bo's layout id, so the view should have been inflated from
        // that layout.
        return (ItemMyItBoBinding) bind(component, view, R.layout.item_my_it_bo);
    }
}
