/*
 * Finds each view that SearchActivity works with in its layout and stores it in the matching field
 * of the activity. No listeners are attached here, so the activity wires up its own input
 * handling. Every lookup is required, so a layout missing any of these ids fails when the binding
 * is built rather than later. unbind nulls the same fields again and may be called only once.
 */
package com.a3733.gamebox.ui.game;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.melsavio.libraries.widget.HMEmptyLayout;

import com.a3733.gamebox.R;
import com.a3733.gamebox.widget.GameSizeFilterLayout;
import com.a3733.gamebox.widget.SearchTagLayout;

public class SearchActivity_ViewBinding implements Unbinder {
    public SearchActivity activity;

    @UiThread
    public SearchActivity_ViewBinding(SearchActivity activity) {
        // Uses the window's decor view as the search root, which requires the activity's content
        // view to be set before this runs.
        this(activity, activity.getWindow().getDecorView());
    }

    @UiThread
    public SearchActivity_ViewBinding(SearchActivity activity, View source) {
        this.activity = activity;

        activity.etSearch = Utils.findRequiredViewAsType(source, R.id.etSearch, "field 'etSearch'", EditText.class);
        // findRequiredView returns a plain View with no type check, so fields bound this way hold
        // whatever view class the layout uses.
        activity.ivBack = Utils.findRequiredView(source, R.id.ivBack, "field 'ivBack'");
        activity.ivQrCode = Utils.findRequiredViewAsType(source, R.id.ivQrCode, "field 'ivQrCode'", ImageView.class);
        activity.searchTagLayout = Utils.findRequiredViewAsType(source, R.id.searchTagLayout, "field 'searchTagLayout'", SearchTagLayout.class);
        activity.tvEditHint = Utils.findRequiredViewAsType(source, R.id.tvEditHint, "field 'tvEditHint'", TextView.class);
        activity.editIvTag = Utils.findRequiredViewAsType(source, R.id.editIvTag, "field 'editIvTag'", ImageView.class);

        // layoutResult and layoutQuickSearch are bound untyped as well, so only View methods can
        // be relied on for them.
        activity.layoutResult = Utils.findRequiredView(source, R.id.layoutResult, "field 'layoutResult'");
        activity.layoutQuickSearch = Utils.findRequiredView(source, R.id.layoutQuickSearch, "field 'layoutQuickSearch'");
        activity.rvResult = Utils.findRequiredViewAsType(source, R.id.rvResult, "field 'rvResult'", RecyclerView.class);
        activity.emptyLayout = Utils.findRequiredViewAsType(source, R.id.emptyLayout, "field 'emptyLayout'", HMEmptyLayout.class);

        activity.btnDeleteSearch = Utils.findRequiredViewAsType(source, R.id.btnDeleteSearch, "field 'btnDeleteSearch'", ImageView.class);
        activity.tvSearchTip = Utils.findRequiredViewAsType(source, R.id.tvSearchTip, "field 'tvSearchTip'", TextView.class);
        activity.btnOrder = Utils.findRequiredViewAsType(source, R.id.btnOrder, "field 'btnOrder'", TextView.class);
        activity.btnSize = Utils.findRequiredViewAsType(source, R.id.btnSize, "field 'btnSize'", TextView.class);
        // The field names differ from the ids (rl_little_game_tag, sv_search_tag); the quoted text
        // names the field so that a lookup error points to it.
        activity.layoutLittleGameTag = Utils.findRequiredViewAsType(source, R.id.rl_little_game_tag, "field 'layoutLittleGameTag'", RelativeLayout.class);
        activity.layoutGameTag = Utils.findRequiredView(source, R.id.sv_search_tag, "field 'layoutGameTag'");

        activity.sizeFilter = Utils.findRequiredViewAsType(source, R.id.sizeFilter, "field 'sizeFilter'", GameSizeFilterLayout.class);
        // btn_search and fl_tab_layout likewise map onto differently named fields.
        activity.btnSearch = Utils.findRequiredView(source, R.id.btn_search, "field 'btnSearch'");
        activity.tabLayoutContainer = Utils.findRequiredView(source, R.id.fl_tab_layout, "field 'tabLayoutContainer'");
        activity.llSearch = Utils.findRequiredView(source, R.id.llSearch, "field 'llSearch'");
        activity.tvApplyGame = Utils.findRequiredViewAsType(source, R.id.tvApplyGame, "field 'tvApplyGame'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SearchActivity activity = this.activity;
        // The activity reference serves as the bound flag; once cleared, any further unbind
        // throws.
        if (activity == null) throw new IllegalStateException("Bindings already cleared.");
        this.activity = null;

        // Every field set in the constructor is nulled here, so a field added there needs a
        // matching line here.
        activity.etSearch = null;
        activity.ivBack = null;
        activity.ivQrCode = null;
        activity.searchTagLayout = null;
        activity.tvEditHint = null;
        activity.editIvTag = null;

        activity.layoutResult = null;
        activity.layoutQuickSearch = null;
        activity.rvResult = null;
        activity.emptyLayout = null;

        activity.btnDeleteSearch = null;
        activity.tvSearchTip = null;
        activity.btnOrder = null;
        activity.btnSize = null;
        activity.layoutLittleGameTag = null;
        activity.layoutGameTag = null;

        activity.sizeFilter = null;
        activity.btnSearch = null;
        activity.tabLayoutContainer = null;
        activity.llSearch = null;
        activity.tvApplyGame = null;
    }
}
