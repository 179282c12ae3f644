/*
 * Gives typed access to the views of the dialog_subscribe_success_new layout through Android data
 * binding. The static bind and inflate methods go through ViewDataBinding to get a concrete
 * binding, and that binding's constructor stores each view in a final field. Callers then use
 * those fields directly instead of calling findViewById: two SwitchButton toggles, a CheckBox,
 * three ConstraintLayout sections, and text and image views. Every field is final and set once in
 * the constructor, so a binding refers only to the views of the layout instance it was built over.
 */
package com.a3733.gamebox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.a3733.gamebox.R;
import com.kyleduo.switchbutton.SwitchButton;

/**
 * Abstract because ViewDataBinding leaves executeBindings and the other rebind hooks to a
 * subclass; the concrete subclass is obtained through bind or inflate.
 */
public abstract class DialogSubscribeSuccessNewBinding extends ViewDataBinding {

    /**
     * Parameters follow the alphabetical order of the field names, not the layout order. A
     * subclass must pass views in exactly this order, since the types alone cannot tell the many
     * TextView arguments apart.
     */
    public DialogSubscribeSuccessNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView btnWechatRemind, SwitchButton calendarCheckBox, ConstraintLayout clCalendarRemind,
            ConstraintLayout clSysRemind, ConstraintLayout clWechatRemind, ImageView gameIcon, TextView gameName,
            ImageView ivClose, ImageView ivTopBg, SwitchButton sysCheckBox, TextView tvCalendarRemindDesc,
            TextView tvCalendarRemindTitle, TextView tvMsg, TextView tvSysRemindDesc, TextView tvSysRemindTitle,
            TextView tvWechatRemindDesc, ImageView tvWechatRemindSubTitle, TextView tvWechatRemindTitle,
            CheckBox wifiAutoCheckBox) {
        // The superclass is set up first; _localFieldCount tells it how many observable fields it
        // will watch.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnWechatRemind = btnWechatRemind;
        this.calendarCheckBox = calendarCheckBox;
        this.clCalendarRemind = clCalendarRemind;
        this.clSysRemind = clSysRemind;
        this.clWechatRemind = clWechatRemind;
        this.gameIcon = gameIcon;
        this.gameName = gameName;
        this.ivClose = ivClose;
        this.ivTopBg = ivTopBg;
        this.sysCheckBox = sysCheckBox;
        this.tvCalendarRemindDesc = tvCalendarRemindDesc;
        this.tvCalendarRemindTitle = tvCalendarRemindTitle;
        this.tvMsg = tvMsg;
        this.tvSysRemindDesc = tvSysRemindDesc;
        this.tvSysRemindTitle = tvSysRemindTitle;
        this.tvWechatRemindDesc = tvWechatRemindDesc;
        this.tvWechatRemindSubTitle = tvWechatRemindSubTitle;
        this.tvWechatRemindTitle = tvWechatRemindTitle;
        this.wifiAutoCheckBox = wifiAutoCheckBox;
    }

    /**
     * Wraps a view already inflated from this layout, using the default component held by
     * DataBindingUtil (null unless one was set).
     */
    public static DialogSubscribeSuccessNewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogSubscribeSuccessNewBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // ViewDataBinding.bind looks up the binding registered for this layout id and builds it
        // over the view; the cast depends on that lookup returning this layout's subclass.
        return (DialogSubscribeSuccessNewBinding) bind(bindingComponent, view, R.layout.dialog_subscribe_success_new);
    }

    /**
     * Inflates with no parent, so the root is detached and its layout_ attributes are not turned
     * into layout parameters.
     */
    @NonNull
    public static DialogSubscribeSuccessNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With a non-null root, layout parameters for the dialog's root view are created from that
     * parent; attachToRoot true also adds the view to it.
     */
    @NonNull
    public static DialogSubscribeSuccessNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogSubscribeSuccessNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates the layout and returns the binding built over it, using the
        // caller's component instead of the default one.
        return (DialogSubscribeSuccessNewBinding) inflateInternal(inflater, R.layout.dialog_subscribe_success_new, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static DialogSubscribeSuccessNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Same as the three-argument form with a null parent and no attaching.
        return (DialogSubscribeSuccessNewBinding) inflateInternal(inflater, R.layout.dialog_subscribe_success_new, null, false, bindingComponent);
    }

    @NonNull
    public final TextView btnWechatRemind;
    @NonNull
    public final SwitchButton calendarCheckBox;
    @NonNull
    public final ConstraintLayout clCalendarRemind;
    @NonNull
    public final ConstraintLayout clSysRemind;
    @NonNull
    public final ConstraintLayout clWechatRemind;
    @NonNull
    public final ImageView gameIcon;
    @NonNull
    public final TextView gameName;
    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final ImageView ivTopBg;
    /**
     * A SwitchButton from the kyleduo library rather than a platform Switch, so listener and
     * checked-state calls follow that widget's API.
     */
    @NonNull
    public final SwitchButton sysCheckBox;
    @NonNull
    public final TextView tvCalendarRemindDesc;
    @NonNull
    public final TextView tvCalendarRemindTitle;
    @NonNull
    public final TextView tvMsg;
    @NonNull
    public final TextView tvSysRemindDesc;
    @NonNull
    public final TextView tvSysRemindTitle;
    @NonNull
    public final TextView tvWechatRemindDesc;
    /**
     * Declared as ImageView despite its tv prefix; the view with this id is cast to ImageView when
     * the binding is built.
     */
    @NonNull
    public final ImageView tvWechatRemindSubTitle;
    @NonNull
    public final TextView tvWechatRemindTitle;
    /**
     * A plain CheckBox, unlike the two SwitchButton toggles.
     */
    @NonNull
    public final CheckBox wifiAutoCheckBox;
}
