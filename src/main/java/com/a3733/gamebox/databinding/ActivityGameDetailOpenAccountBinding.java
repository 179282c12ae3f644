/*
 * Abstract binding base for the game-detail open-account layout. It keeps final references to the
 * server row, the sort row, their name labels and two filter widgets. Its static inflate and bind
 * entry points resolve R.layout.activity_game_detail_open_account through ViewDataBinding and cast
 * the result to this type. The fields are assigned once in the constructor.
 */
package com.a3733.gamebox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.a3733.cwbgamebox.widget.OpenAccountServersFilter;
import com.a3733.cwbgamebox.widget.OpenAccountSortFilter;
import com.a3733.gamebox.R;

public abstract class ActivityGameDetailOpenAccountBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout llServers;
    @NonNull
    public final LinearLayout llSort;
    /**
     * Server filter widget. It is held apart from llServers, which contains tvServerName.
     */
    @NonNull
    public final OpenAccountServersFilter serverFilter;
    @NonNull
    public final OpenAccountSortFilter sortFilter;
    @NonNull
    public final TextView tvServerName;
    @NonNull
    public final TextView tvSortName;

    /**
     * _localFieldCount is the number of observed fields; the subclass passes 0. The view arguments
     * are stored as given, and their order must match the casts in the subclass.
     */
    public ActivityGameDetailOpenAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                LinearLayout llServers, LinearLayout llSort, OpenAccountServersFilter serverFilter,
                                                OpenAccountSortFilter sortFilter, TextView tvServerName, TextView tvSortName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llServers = llServers;
        this.llSort = llSort;
        this.serverFilter = serverFilter;
        this.sortFilter = sortFilter;
        this.tvServerName = tvServerName;
        this.tvSortName = tvSortName;
    }

    @NonNull
    public static ActivityGameDetailOpenAccountBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityGameDetailOpenAccountBinding inflate(@NonNull LayoutInflater inflater,
                                                               @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityGameDetailOpenAccountBinding inflate(@NonNull LayoutInflater inflater,
                                                               @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityGameDetailOpenAccountBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_game_detail_open_account, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ActivityGameDetailOpenAccountBinding inflate(@NonNull LayoutInflater inflater,
                                                               @Nullable Object component) {
        // Equivalent to the four-argument form with root null and attachToRoot false.
        return (ActivityGameDetailOpenAccountBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_game_detail_open_account, null, false, component);
    }

    /**
     * view must be the root of a tree inflated from this layout, because the lookup is keyed by
     * its layout id.
     */
    public static ActivityGameDetailOpenAccountBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityGameDetailOpenAccountBinding bind(@NonNull View view,
                                                            @Nullable Object component) {
        // Uses the given component. The one-argument bind passes the default one.
        return (ActivityGameDetailOpenAccountBinding) ViewDataBinding.bind(component, view, R.layout.activity_game_detail_open_account);
    }
}
