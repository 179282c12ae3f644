/*
 * Declares typed handles to the views of the publish screen layout and the static factories that
 * produce them. The inflate overloads pass R.layout.activity_publish to
 * ViewDataBinding.inflateInternal, and the bind overloads attach to an existing view. The default
 * DataBindingComponent is filled in when the caller gives none. The constructor only stores the
 * views it receives, in alphabetical field order.
 */
package com.a3733.gamebox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.a3733.gamebox.R;
import com.a3733.gamebox.widget.styleedittext.HMStyleEditText;
import com.a3733.gamebox.widget.styleedittext.PublishTagView;

public abstract class ActivityPublishBinding extends ViewDataBinding {

    @NonNull
    public final CheckBox durationCb;

    /**
     * editor and publishTagView are app widgets from the styleedittext package, typed exactly so
     * callers need no casts.
     */
    @NonNull
    public final HMStyleEditText editor;

    @NonNull
    public final EditText etTitle;

    /**
     * includeToolbar is held as a plain View, so it exposes no typed children of its own.
     */
    @NonNull
    public final View includeToolbar;

    @NonNull
    public final ImageView ivBold;

    @NonNull
    public final ImageView ivImage;

    @NonNull
    public final ImageView ivItalic;

    @NonNull
    public final ImageView ivUnderline;

    @NonNull
    public final LinearLayout llBottom;

    @NonNull
    public final PublishTagView publishTagView;

    @NonNull
    public final TextView tvAskQuestion;

    @NonNull
    public final TextView tvComment;

    @NonNull
    public final TextView tvPublish;

    @NonNull
    public final TextView tvStrategy;

    @NonNull
    public final TextView tvTitleLimit;

    @NonNull
    public final View vLine;

    /**
     * Parameters run in alphabetical field order. Neighbours of the same type, such as the four
     * ImageViews or the five TextViews, can be swapped by a caller without any compile or cast
     * error.
     */
    public ActivityPublishBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CheckBox durationCb, HMStyleEditText editor, EditText etTitle, View includeToolbar,
        ImageView ivBold, ImageView ivImage, ImageView ivItalic, ImageView ivUnderline,
        LinearLayout llBottom, PublishTagView publishTagView, TextView tvAskQuestion,
        TextView tvComment, TextView tvPublish, TextView tvStrategy, TextView tvTitleLimit,
        View vLine) {
        // The local field count goes straight to ViewDataBinding, which sizes its observable-field
        // tracking with it.
        super(_bindingComponent, _root, _localFieldCount);
        this.durationCb = durationCb;
        this.editor = editor;
        this.etTitle = etTitle;
        this.includeToolbar = includeToolbar;
        this.ivBold = ivBold;
        this.ivImage = ivImage;
        this.ivItalic = ivItalic;
        this.ivUnderline = ivUnderline;
        this.llBottom = llBottom;
        this.publishTagView = publishTagView;
        this.tvAskQuestion = tvAskQuestion;
        this.tvComment = tvComment;
        this.tvPublish = tvPublish;
        this.tvStrategy = tvStrategy;
        this.tvTitleLimit = tvTitleLimit;
        this.vLine = vLine;
    }

    @NonNull
    public static ActivityPublishBinding inflate(@NonNull LayoutInflater inflater) {
        // Resolves through the two-argument overload, so the result is inflated with no parent and
        // is not attached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPublishBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityPublishBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // A non-null root with attachToRoot set to false still lets the inflater use root's layout
        // params without adding the view to it.
        return ViewDataBinding.<ActivityPublishBinding>inflateInternal(inflater, R.layout.activity_publish, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivityPublishBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ActivityPublishBinding>inflateInternal(inflater, R.layout.activity_publish, null, false, component);
    }

    public static ActivityPublishBinding bind(@NonNull View view) {
        // Returns the binding for a view already inflated from activity_publish, using the default
        // component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityPublishBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityPublishBinding)bind(component, view, R.layout.activity_publish);
    }
}
