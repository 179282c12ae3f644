/*
 * Renders a list of day entries, each with a title, a description and an icon, and tracks which
 * one is selected. A tap stores the tapped row's position, rebinds every row so only that one is
 * drawn selected, then reports the position to the listener. selectedPosition is an int field that
 * starts at 0, so the first entry is selected until that changes.
 */
package com.a3733.gamebox.ui.gamehall.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.melsavio.libraries.glide.GlideUtils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.homepage.JBeanHomeWeekWealIndex;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class WeekWealDayAdapter extends RecyclerView.Adapter<WeekWealDayAdapter.ViewHolder> {
    public Activity activity;
    public RecyclerView recyclerView;
    public List<JBeanHomeWeekWealIndex.DataBean.WeekItemBean> items;
    /**
     * Index of the highlighted row; onBindViewHolder compares each position with it.
     */
    public int selectedPosition;
    public OnItemClickListener listener;

    public WeekWealDayAdapter(List<JBeanHomeWeekWealIndex.DataBean.WeekItemBean> items, Activity activity) {
        this.items = items;
        this.activity = activity;
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    public final View inflateView(@LayoutRes int resources, ViewGroup parent) {
        return LayoutInflater.from(activity).inflate(resources, parent, false);
    }

    @Override
    public int getItemCount() {
        return null == items ? 0 : items.size();
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        try {
            if (null == this.recyclerView || this.recyclerView != recyclerView) {
                this.recyclerView = recyclerView;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView day, desc;
        public ImageView icon;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            day = itemView.findViewById(R.id.tvDay);
            desc = itemView.findViewById(R.id.tvDesc);
            icon = itemView.findViewById(R.id.ivWeal);

        }
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNull ViewHolder holder, int position) {
        JBeanHomeWeekWealIndex.DataBean.WeekItemBean item = items.get(position);
        holder.day.setText(item.getTitle());
        holder.desc.setText(item.getDesc());
        GlideUtils.loadUrl(activity, item.getIcon(), holder.icon);
        // Every bind sets the selected flag one way or the other, so a recycled row drops an
        // earlier highlight and its state-based background shows the current one.
        holder.itemView.setSelected(selectedPosition == position);

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The click listener is attached once per holder, not on each bind. It reads the holder's
        // binding position at tap time, so it stays correct after the holder is rebound to another
        // item.
        ViewHolder holder = new ViewHolder(inflateView(R.layout.item_week_weal_day, parent));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getBindingAdapterPosition returns NO_POSITION (-1) if the holder is not bound at
                // that moment; then no row matches and the listener receives -1.
                selectedPosition = holder.getBindingAdapterPosition();
                // A full refresh rebinds both the previously selected row and the new one, so the
                // old highlight clears.
                notifyDataSetChanged();
                if (null != listener) {
                    listener.onItemClick(selectedPosition);
                }
            }
        });
        return holder;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    /**
     * Only stores the index. Rows change on their next bind, so call a notify method afterwards to
     * show the new selection.
     */
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }
}
