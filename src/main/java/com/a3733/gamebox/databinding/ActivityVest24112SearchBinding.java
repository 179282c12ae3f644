/*
 * Holds typed references to the views of the activity_vest24112_search layout, so callers reach
 * them without finding each one by id. They include an EditText, a TagGroup, a TabLayout and a
 * ViewPager. The static inflate methods build the tree from that layout resource, and the bind
 * methods wrap a tree that is already inflated. Both go through ViewDataBinding, which creates the
 * concrete subclass whose constructor fills these fields.
 */
package com.a3733.gamebox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import cn.melsavio.libraries.widget.TagGroup;

import com.a3733.gamebox.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Left abstract because it does not implement ViewDataBinding's rebinding methods; a subclass
 * supplies them.
 */
public abstract class ActivityVest24112SearchBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout beforeLayout;
    @NonNull
    public final TextView btnSearch;
    @NonNull
    public final TagGroup historyTagGroup;
    @NonNull
    public final ImageView inSearchClose;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final EditText mEditText;
    @NonNull
    public final LinearLayout resultContainer;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final LinearLayout titleLayout;
    @NonNull
    public final ViewPager viewPager;

    /**
     * Parameters follow field order, not position in the layout, so a subclass must hand each view
     * to its matching slot. The three LinearLayouts or the two ImageViews would still compile if
     * swapped but would point the fields at the wrong widgets.
     */
    public ActivityVest24112SearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                             LinearLayout beforeLayout, TextView btnSearch, TagGroup historyTagGroup,
                                             ImageView inSearchClose, ImageView ivBack, EditText mEditText,
                                             LinearLayout resultContainer, TabLayout tabLayout, LinearLayout titleLayout,
                                             ViewPager viewPager) {
        // The base class receives the component, the inflated root and the count of observable
        // local fields it must track.
        super(_bindingComponent, _root, _localFieldCount);
        this.beforeLayout = beforeLayout;
        this.btnSearch = btnSearch;
        this.historyTagGroup = historyTagGroup;
        this.inSearchClose = inSearchClose;
        this.ivBack = ivBack;
        this.mEditText = mEditText;
        this.resultContainer = resultContainer;
        this.tabLayout = tabLayout;
        this.titleLayout = titleLayout;
        this.viewPager = viewPager;
    }

    @NonNull
    public static ActivityVest24112SearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component and forwards to the four-argument variant; root supplies
        // layout params, and attachToRoot decides whether the tree is also added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityVest24112SearchBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the tree comes back detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }


    @NonNull
    @Deprecated
    public static ActivityVest24112SearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                         boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout resource and returns the binding created for it; the
        // explicit type argument fixes the return type.
        return ViewDataBinding.<ActivityVest24112SearchBinding>inflateInternal(inflater, R.layout.activity_vest24112_search, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ActivityVest24112SearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityVest24112SearchBinding>inflateInternal(inflater, R.layout.activity_vest24112_search, null, false, component);
    }

    public static ActivityVest24112SearchBinding bind(@NonNull View view) {
        // Works on a tree already inflated from this layout rather than inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityVest24112SearchBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view was inflated from R.layout.activity_vest24112_search.
        return (ActivityVest24112SearchBinding) bind(component, view, R.layout.activity_vest24112_search);
    }
}
