/*
 * Abstract binding over layout_detail_info_out, exposing two LinearLayouts and six TextViews as
 * final, non-null fields. Callers either inflate the layout through the inflate overloads or wrap
 * an existing root with bind. Both routes end in ViewDataBinding, and the component-less overloads
 * fill in DataBindingUtil's default component. The fields are set once in the constructor by a
 * subclass that has already located the views, so reading them does no lookup.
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

import com.a3733.gamebox.R;

public abstract class LayoutDetailInfoOutBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout llDetailInfo;
    @NonNull
    public final LinearLayout llPrivacy;
    @NonNull
    public final TextView tvCheckAllInfo;
    @NonNull
    public final TextView tvInfoSource;
    @NonNull
    public final TextView tvInfoText1;
    @NonNull
    public final TextView tvInfoText2;
    @NonNull
    public final TextView tvPermission;
    @NonNull
    public final TextView tvPrivacy;

    /**
     * Every view reference comes from the caller, and the parameters run in alphabetical field
     * order, so a subclass must pass its views in that order.
     */
    public LayoutDetailInfoOutBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llDetailInfo, LinearLayout llPrivacy, TextView tvCheckAllInfo, TextView tvInfoSource, TextView tvInfoText1, TextView tvInfoText2, TextView tvPermission, TextView tvPrivacy) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llDetailInfo = llDetailInfo;
        this.llPrivacy = llPrivacy;
        this.tvCheckAllInfo = tvCheckAllInfo;
        this.tvInfoSource = tvInfoSource;
        this.tvInfoText1 = tvInfoText1;
        this.tvInfoText2 = tvInfoText2;
        this.tvPermission = tvPermission;
        this.tvPrivacy = tvPrivacy;
    }
    @NonNull
    public static LayoutDetailInfoOutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passing a parent lets the inflater apply the root's layout params; attachToRoot true
        // also adds the root to that parent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutDetailInfoOutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LayoutDetailInfoOutBinding>inflateInternal(inflater, R.layout.layout_detail_info_out, root, attachToRoot, component);
    }
    @NonNull
    public static LayoutDetailInfoOutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutDetailInfoOutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<LayoutDetailInfoOutBinding>inflateInternal(inflater, R.layout.layout_detail_info_out, null, false, component);
    }
    public static LayoutDetailInfoOutBinding bind(@NonNull View view) {
        // Use this when the view already exists; it builds the binding around it rather than
        // inflating the layout again.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutDetailInfoOutBinding bind(@NonNull View view, @Nullable Object component) {
        return (LayoutDetailInfoOutBinding)bind(component, view, R.layout.layout_detail_info_out);
    }
}
