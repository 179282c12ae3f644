package cn.melsavio.libraries.widget.convenientbanner;

import android.content.Context;
import android.view.View;

/**
 * <p>One page of a {@link ConvenientBanner}: creates its view, then fills it for an item.
 * Implementations fill the page under one of four names (updateUI, updateView, bindData or
 * bindView); the banner calls updateUI, and each default hands on to the next.
 */
public interface CBViewHolder<T> {

    View createView(Context context);

    default void updateUI(Context context, int position, T item) {
        updateView(context, position, item);
    }

    default void updateView(Context context, int position, T item) {
        bindData(context, position, item);
    }

    default void bindData(Context context, int position, T item) {
        bindView(context, position, item);
    }

    default void bindView(Context context, int position, T item) {
    }
}
