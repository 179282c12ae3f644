/*
 * View binding for the detail activity. The constructor looks up its six views under a root view
 * and assigns them to the activity's fields, and unbind clears them again. Each lookup names its
 * field, so a missing id or a wrong view type fails immediately with a message pointing at that
 * field.
 */
package com.a3733.gamebox.zyb.news;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.melsavio.libraries.widget.HMSwipeRefreshLayout;
import cn.melsavio.libraries.widget.MyNestedScrollView;

import com.a3733.gamebox.R;

public class NewsZybDetailActivity_ViewBinding implements Unbinder {

    public NewsZybDetailActivity target;

    @UiThread
    public NewsZybDetailActivity_ViewBinding(NewsZybDetailActivity target) {
        // For an activity, the views are searched under the window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public NewsZybDetailActivity_ViewBinding(NewsZybDetailActivity target, View source) {
        this.target = target;

        // Every lookup here is required, so binding stops with an exception at the first view that
        // is absent or of another type.
        target.llComments = Utils.findRequiredViewAsType(source, R.id.llComments, "field 'llComments'", LinearLayout.class);
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", HMSwipeRefreshLayout.class);
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", MyNestedScrollView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
        target.rvComment = Utils.findRequiredViewAsType(source, R.id.rvComment, "field 'rvComment'", RecyclerView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        NewsZybDetailActivity target = this.target;
        // A second unbind finds target already null and throws instead of silently clearing
        // nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The binding drops its reference to the activity before clearing the fields, so unbind
        // can succeed only once.
        this.target = null;

        target.llComments = null;
        target.swipeRefreshLayout = null;
        target.scrollView = null;
        target.tvTitle = null;
        target.webView = null;
        target.rvComment = null;
    }
}
