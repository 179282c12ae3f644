package briveno;

import android.view.View;
import android.view.ViewGroup;

/**
 * A float view and the container it was added to, for its removal.
 */
public class FloatViewHolder {
    public View view;
    public ViewGroup container;

    public FloatViewHolder(View view, ViewGroup container) {
        this.view = view;
        this.container = container;
    }
}
