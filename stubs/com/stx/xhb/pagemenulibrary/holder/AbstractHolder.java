// Stand-in for PageMenuLayout's AbstractHolder (com.stx.xhb.pagemenulibrary, JitPack only, not
// served), under the member names the code implements: the holder of one menu entry.
package com.stx.xhb.pagemenulibrary.holder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class AbstractHolder<T> extends RecyclerView.ViewHolder {

    public AbstractHolder(View itemView) {
        super(itemView);
        initView(itemView);
    }

    /** Finds the entry's views; called once, from the constructor. */
    public abstract void initView(View rootView);

    public abstract void bindView(RecyclerView.ViewHolder holder, T data, int pos);
}
