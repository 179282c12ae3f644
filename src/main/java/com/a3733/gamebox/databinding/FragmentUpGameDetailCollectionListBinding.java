/*
 * Base binding for fragment_up_game_detail_collection_list, which exposes no id'd views and
 * carries one bindable variable of type UpGameDetailCollectionListFragment. Callers create it
 * through the inflate or bind factories, which route to inflateInternal or bind with this layout
 * id. They then hand it the fragment through setFragment, which is left to the subclass.
 * getFragment simply reads back the stored field.
 */
package com.a3733.gamebox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.a3733.cwbgamebox.ui.gamedetail.UpGameDetailCollectionListFragment;
import com.a3733.gamebox.R;

/**
 * Typed view holder for fragment_up_game_detail_collection_list.
 */
public abstract class FragmentUpGameDetailCollectionListBinding extends ViewDataBinding {
    @Bindable
    protected UpGameDetailCollectionListFragment mFragment;

    /**
     * Only _localFieldCount is taken, since this layout contributes no view fields to the binding.
     */
    protected FragmentUpGameDetailCollectionListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setFragment(@Nullable UpGameDetailCollectionListFragment fragment);

    @Nullable
    public UpGameDetailCollectionListFragment getFragment() {
        return mFragment;
    }

    @NonNull
    public static FragmentUpGameDetailCollectionListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentUpGameDetailCollectionListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<FragmentUpGameDetailCollectionListBinding>inflateInternal(inflater, R.layout.fragment_up_game_detail_collection_list, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentUpGameDetailCollectionListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentUpGameDetailCollectionListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and attachToRoot false, so the caller must attach the returned root
        // itself, and the root's layout params are not resolved against a parent.
        return ViewDataBinding.<FragmentUpGameDetailCollectionListBinding>inflateInternal(inflater, R.layout.fragment_up_game_detail_collection_list, null, false, component);
    }

    public static FragmentUpGameDetailCollectionListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentUpGameDetailCollectionListBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentUpGameDetailCollectionListBinding) bind(component, view, R.layout.fragment_up_game_detail_collection_list);
    }
}
