/*
 * Typed holder for the dialog_up_comment_report layout, exposing its llReport container and
 * tvCancel text view as final fields. Every inflate overload ends in inflateInternal with this
 * layout id, while bind wraps a view that was already inflated. The non-deprecated overloads fill
 * in the default component from DataBindingUtil. A concrete subclass supplies the views through
 * the protected constructor.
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

/**
 * Typed view holder for dialog_up_comment_report.
 */
public abstract class DialogUpCommentReportBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout llReport;

    @NonNull
    public final TextView tvCancel;

    protected DialogUpCommentReportBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llReport, TextView tvCancel) {
        // _localFieldCount is the number of observable fields the subclass tracks; the shown
        // subclass passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.llReport = llReport;
        this.tvCancel = tvCancel;
    }

    @NonNull
    public static DialogUpCommentReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default DataBindingComponent, which is null unless one was set through
        // DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogUpCommentReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<DialogUpCommentReportBinding>inflateInternal(inflater, R.layout.dialog_up_comment_report, root, attachToRoot, component);
    }

    @NonNull
    public static DialogUpCommentReportBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogUpCommentReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given and attachToRoot is false, so the caller must add the returned root
        // to a container itself.
        return ViewDataBinding.<DialogUpCommentReportBinding>inflateInternal(inflater, R.layout.dialog_up_comment_report, null, false, component);
    }

    public static DialogUpCommentReportBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogUpCommentReportBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view's root was inflated from dialog_up_comment_report.
        return (DialogUpCommentReportBinding) bind(component, view, R.layout.dialog_up_comment_report);
    }
}
