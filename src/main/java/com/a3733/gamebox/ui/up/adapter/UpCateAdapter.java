/*
 * Displays category items as selectable cells and keeps a caller-supplied list of chosen items in
 * step with taps. Both lists are held by reference, so the owner changes them in place and the
 * adapter reads them live. A click toggles an item in the chosen list, capped at two, and updates
 * the cell's selected state and check icon. Binding repaints the same state from the list, so
 * recycled cells show the right marks.
 */
package com.a3733.gamebox.ui.up.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.melsavio.libraries.util.ToastUtils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.JBeanUpCate;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

public class UpCateAdapter extends RecyclerView.Adapter<UpCateAdapter.ViewHolder> {

    public Activity activity;
    public List<JBeanUpCate.BeanUpCateItem> items;
    public List<JBeanUpCate.BeanUpCateItem> selectedItems;

    public UpCateAdapter(Activity activity, List<JBeanUpCate.BeanUpCateItem> items, List<JBeanUpCate.BeanUpCateItem> selectedItems) {
        this.activity = activity;
        this.items = items;
        this.selectedItems = selectedItems;
    }

    @NonNull
    @Override
    public UpCateAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final View itemView = LayoutInflater.from(activity).inflate(R.layout.item_up_type, parent, false);
        ViewHolder holder = new ViewHolder(itemView);
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                // This is NO_POSITION while the holder is not tied to a bound item, for example
                // during removal; the click is then only tracked.
                int position = holder.getBindingAdapterPosition();
                if (position == RecyclerView.NO_POSITION) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }
                JBeanUpCate.BeanUpCateItem item = items.get(position);
                // When no selected list was given, taps change nothing besides tracking.
                if (selectedItems != null) {
                    // Membership uses List contains and remove, so matching depends on how the
                    // item type defines equality.
                    if (selectedItems.contains(item)) {
                        itemView.setSelected(false);
                        selectedItems.remove(item);
                    } else {
                        // This caps the selection at two: with two already chosen, a tap on a
                        // third only shows a toast and leaves its state unchanged.
                        if (selectedItems.size() < 2) {
                            itemView.setSelected(true);
                            selectedItems.add(item);
                        } else {
                            ToastUtils.show(activity, "最多只能选择两个");
                        }
                    }
                    // The icon follows the item view's selected flag, which was either just set
                    // above or left as it was.
                    holder.ivSelected.setVisibility(holder.itemView.isSelected() ? View.VISIBLE : View.GONE);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull UpCateAdapter.ViewHolder holder, int position) {
        JBeanUpCate.BeanUpCateItem item = items.get(position);
        holder.tvType.setText(item.getTitle());
        // Both branches set the flag because recycled cells keep the previous item's selected
        // state.
        if (selectedItems != null && selectedItems.contains(item)) {
            holder.itemView.setSelected(true);
        } else {
            holder.itemView.setSelected(false);
        }
        holder.ivSelected.setVisibility(holder.itemView.isSelected() ? View.VISIBLE : View.GONE);
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tvType)
        TextView tvType;
        @BindView(R.id.ivSelected)
        ImageView ivSelected;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
