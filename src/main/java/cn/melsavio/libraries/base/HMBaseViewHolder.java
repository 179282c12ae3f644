package cn.melsavio.libraries.base;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class HMBaseViewHolder extends RecyclerView.ViewHolder {

    public HMBaseViewHolder(View itemView) {
        super(itemView);
    }

    /**
     * Subclasses fill itemView for the given adapter position; a holder that shows nothing keeps
     * this empty default.
     */
    public void onBind(int position) {}

}
