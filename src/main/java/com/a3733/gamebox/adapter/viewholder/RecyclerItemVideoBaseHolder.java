/*
 * Holder that only carries a RecyclerView adapter reference through a getter and a setter; onBind
 * does nothing, so binding content is left to subclasses that override it.
 */
package com.a3733.gamebox.adapter.viewholder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import cn.melsavio.libraries.base.HMBaseViewHolder;

public class RecyclerItemVideoBaseHolder extends HMBaseViewHolder {

    /**
     * Null until setRecyclerBaseAdapter is called.
     */
    public RecyclerView.Adapter recyclerBaseAdapter;

    public RecyclerItemVideoBaseHolder(View itemView) {
        super(itemView);
    }

    public RecyclerView.Adapter getRecyclerBaseAdapter() {
        return recyclerBaseAdapter;
    }

    public void setRecyclerBaseAdapter(RecyclerView.Adapter recyclerBaseAdapter) {
        this.recyclerBaseAdapter = recyclerBaseAdapter;
    }

    @Override
    public void onBind(int position) {

    }

}
