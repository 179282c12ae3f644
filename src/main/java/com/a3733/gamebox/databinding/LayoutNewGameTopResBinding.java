/*
 * Holds thirteen views of layout_new_game_top_res as final fields: three RecyclerViews, six
 * TextViews and four views typed only as View. The class is abstract, and
 * LayoutNewGameTopResBindingImpl finds the views and hands them to the protected constructor.
 * Every static factory ends in ViewDataBinding's inflateInternal or bind with
 * R.layout.layout_new_game_top_res, so callers never pass the layout id themselves.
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
import androidx.recyclerview.widget.RecyclerView;

import com.a3733.gamebox.R;

/**
 * Typed view holder for layout_new_game_top_res.
 */
public abstract class LayoutNewGameTopResBinding extends ViewDataBinding {
    /**
     * Each field is set once by the constructor. The four View-typed fields (this one, twoLayout,
     * twoLeftLayout and twoRightLayout) need a cast before any method of a more specific class can
     * be called.
     */
    @NonNull
    public final View oneLayout;

    @NonNull
    public final RecyclerView oneRecyclerView;

    @NonNull
    public final TextView tv2LeftCount;

    @NonNull
    public final TextView tv2LeftTitle;

    @NonNull
    public final TextView tv2RightCount;

    @NonNull
    public final TextView tv2RightTitle;

    @NonNull
    public final TextView tvOneCount;

    @NonNull
    public final TextView tvOneTitle;

    @NonNull
    public final View twoLayout;

    @NonNull
    public final View twoLeftLayout;

    @NonNull
    public final RecyclerView twoLeftRecyclerView;

    @NonNull
    public final View twoRightLayout;

    @NonNull
    public final RecyclerView twoRightRecyclerView;

    /**
     * ViewDataBinding records the component, root and observed-field count first, then each view
     * is stored. Parameters run in alphabetical order of field name.
     */
    protected LayoutNewGameTopResBinding(Object _bindingComponent, View _root, int _localFieldCount, View oneLayout, RecyclerView oneRecyclerView, TextView tv2LeftCount, TextView tv2LeftTitle, TextView tv2RightCount, TextView tv2RightTitle, TextView tvOneCount, TextView tvOneTitle, View twoLayout, View twoLeftLayout, RecyclerView twoLeftRecyclerView, View twoRightLayout, RecyclerView twoRightRecyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.oneLayout = oneLayout;
        this.oneRecyclerView = oneRecyclerView;
        this.tv2LeftCount = tv2LeftCount;
        this.tv2LeftTitle = tv2LeftTitle;
        this.tv2RightCount = tv2RightCount;
        this.tv2RightTitle = tv2RightTitle;
        this.tvOneCount = tvOneCount;
        this.tvOneTitle = tvOneTitle;
        this.twoLayout = twoLayout;
        this.twoLeftLayout = twoLeftLayout;
        this.twoLeftRecyclerView = twoLeftRecyclerView;
        this.twoRightLayout = twoRightLayout;
        this.twoRightRecyclerView = twoRightRecyclerView;
    }

    /**
     * Uses DataBindingUtil's default component. When attachToRoot is false, root only supplies
     * layout parameters and the caller adds getRoot() itself.
     */
    @NonNull
    public static LayoutNewGameTopResBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Deprecated form that takes the component from the caller instead of the default.
     */
    @NonNull
    @Deprecated
    public static LayoutNewGameTopResBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<LayoutNewGameTopResBinding>inflateInternal(inflater, R.layout.layout_new_game_top_res, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the layout_ attributes of the layout's root element are not
     * resolved against any container.
     */
    @NonNull
    public static LayoutNewGameTopResBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passes a null parent and attachToRoot false, which the no-parent overload above relies on.
     */
    @NonNull
    @Deprecated
    public static LayoutNewGameTopResBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<LayoutNewGameTopResBinding>inflateInternal(inflater, R.layout.layout_new_game_top_res, null, false, component);
    }

    /**
     * Wraps a view already inflated from layout_new_game_top_res, using the default component.
     */
    public static LayoutNewGameTopResBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Delegates to ViewDataBinding.bind with this layout's id and casts the result to this class.
     */
    @Deprecated
    public static LayoutNewGameTopResBinding bind(@NonNull View view, @Nullable Object component) {
        return (LayoutNewGameTopResBinding) bind(component, view, R.layout.layout_new_game_top_res);
    }
}
