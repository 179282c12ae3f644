/*
 * Gives typed access to the up_fragment_classify_tab layout. It holds the layout's two
 * RecyclerViews and a fragment variable, and offers static factories that inflate the layout or
 * wrap a root that already exists. Each inflate and bind overload without a component calls its
 * deprecated twin with DataBindingUtil.getDefaultComponent(). That twin passes
 * R.layout.up_fragment_classify_tab to ViewDataBinding, which returns the concrete subclass. The
 * fragment is stored by the subclass's setFragment and read back through getFragment.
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
import androidx.recyclerview.widget.RecyclerView;

import com.a3733.cwbgamebox.ui.home.UpClassifyHomeTabSelectFragment;
import com.a3733.gamebox.R;

/**
 * Typed view holder for up_fragment_classify_tab.
 */
public abstract class UpFragmentClassifyTabBinding extends ViewDataBinding {
    /**
     * The fragment that shows this layout; null until setFragment is called. Setting it does not
     * rebind.
     */
    @Bindable
    public UpClassifyHomeTabSelectFragment mFragment;

    @NonNull
    public final RecyclerView rvClassify;

    @NonNull
    public final RecyclerView rvClassify2;

    /**
     * Takes views that the subclass has already found in the tree, so both list fields are set
     * once here and never change. _localFieldCount is the number of observable fields the subclass
     * watches.
     */
    protected UpFragmentClassifyTabBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvClassify, RecyclerView rvClassify2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvClassify = rvClassify;
        this.rvClassify2 = rvClassify2;
    }

    /**
     * The subclass writes the argument straight into mFragment, and null is accepted.
     */
    public abstract void setFragment(@Nullable UpClassifyHomeTabSelectFragment fragment);

    /**
     * Returns whatever setFragment last stored, so callers must handle null before the first call.
     */
    @Nullable
    public UpClassifyHomeTabSelectFragment getFragment() {
        return mFragment;
    }

    /**
     * Inflates the layout with root as parent. With attachToRoot true the new view is added to
     * root. With false, root only supplies layout parameters, and a null root gives none.
     */
    @NonNull
    public static UpFragmentClassifyTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static UpFragmentClassifyTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<UpFragmentClassifyTabBinding>inflateInternal(inflater, R.layout.up_fragment_classify_tab, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and without attaching, so the caller must add getRoot() to a view
     * tree itself.
     */
    @NonNull
    public static UpFragmentClassifyTabBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static UpFragmentClassifyTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<UpFragmentClassifyTabBinding>inflateInternal(inflater, R.layout.up_fragment_classify_tab, null, false, component);
    }

    /**
     * The view must be the root of an inflated up_fragment_classify_tab, because the shared bind
     * result is cast to this type.
     */
    public static UpFragmentClassifyTabBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static UpFragmentClassifyTabBinding bind(@NonNull View view, @Nullable Object component) {
        return (UpFragmentClassifyTabBinding) bind(component, view, R.layout.up_fragment_classify_tab);
    }
}
