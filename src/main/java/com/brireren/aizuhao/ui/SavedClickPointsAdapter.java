/*
 * Binds saved click-point entries to list rows. Each row shows the target app's icon, the entry
 * name and the app name, plus a launch button. The adapter keeps one selected row in
 * selectedPosition, drawn highlighted and fully opaque, while other rows are transparent and
 * dimmed. Row taps update that selection and then call the item listener, long presses go to the
 * long-click listener and the button goes to the launch listener; all three listeners are optional
 * and are set by the owning screen. updateData replaces the list wholesale, and a null list shows
 * zero rows.
 */
package com.brireren.aizuhao.ui;

import android.content.Context;
import android.content.pm.PackageManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.brireren.aizuhao.base.ClickPointInfo;
import com.zhekouo.yyx.R;

import java.util.List;

/**
 * 保存的连点配置列表适配器
 */
public class SavedClickPointsAdapter extends RecyclerView.Adapter<SavedClickPointsAdapter.ViewHolder> {

    public Context context;
    public List<ClickPointInfo> items;
    /**
     * -1 means no row is selected; any other value is an index into items, and updateData leaves
     * it unchanged, so after a reload it still names the same index.
     */
    public int selectedPosition = -1; // 当前选中的位置
    public OnItemClickListener onItemClickListener;
    public OnLaunchButtonClickListener onLaunchButtonClickListener;
    public OnItemLongClickListener onItemLongClickListener;

    public interface OnItemClickListener {
        void onItemClick(ClickPointInfo item);
    }

    public interface OnLaunchButtonClickListener {
        void onLaunchButtonClick(ClickPointInfo item, int position);
    }

    public interface OnItemLongClickListener {
        void onItemLongClick(ClickPointInfo item, int position);
    }

    /**
     * Holds the four child views, looked up once per inflated row so that binding does not search
     * the layout again.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView appIcon;
        public TextView nameText;
        public TextView appNameText;
        public Button launchButton;

        public ViewHolder(View itemView) {
            super(itemView);
            appIcon = itemView.findViewById(R.id.ivAppIcon);
            nameText = itemView.findViewById(R.id.tvSavedName);
            appNameText = itemView.findViewById(R.id.tvAppName);
            launchButton = itemView.findViewById(R.id.btnLaunch);
        }
    }

    public SavedClickPointsAdapter(Context context, List<ClickPointInfo> items) {
        this.context = context;
        this.items = items;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row to the parent itself.
        View view = LayoutInflater.from(context).inflate(R.layout.yxldq_item_saved_click_point, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ClickPointInfo item = items.get(position);
        holder.nameText.setText(item.getName());
        holder.appNameText.setText(item.getAppName());

        // 设置应用图标
        try {
            PackageManager pm = context.getPackageManager();
            // The icon comes from the installed package. If the package is missing, the lookup
            // throws and the catch below falls back to the launcher icon.
            holder.appIcon.setImageDrawable(pm.getApplicationIcon(item.getPackageName()));
        } catch (Exception e) {
            holder.appIcon.setImageResource(R.mipmap.ic_launcher);
            e.printStackTrace();
        }

        // 设置选中状态
        if (position == selectedPosition) {
            // The selected row gets a light blue background at full opacity, and unselected rows
            // at 70% opacity make the selection stand out.
            holder.itemView.setBackgroundColor(0xFFE3F2FD); // 淡蓝色
            holder.itemView.setAlpha(1.0f);
        } else {
            holder.itemView.setBackgroundColor(0x00FFFFFF); // 透明
            holder.itemView.setAlpha(0.7f);
        }

        // 设置item点击事件
        holder.itemView.setOnClickListener(v -> {
            // The lambda captures the position from bind time. Example: with row 2 selected,
            // tapping row 5 refreshes row 2 (unhighlighted) and row 5 (highlighted). Tapping row 5
            // again refreshes only row 5, because the previous-versus-current check skips a second
            // notify.
            int previousSelected = selectedPosition;
            selectedPosition = position;

            // 通知之前选中和当前选中的项目刷新
            if (previousSelected != -1 && previousSelected != position) {
                notifyItemChanged(previousSelected);
            }
            notifyItemChanged(selectedPosition);

            // 触发点击回调
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(item);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        // 设置长按事件
        holder.itemView.setOnLongClickListener(v -> {
            // Returning true consumes the long press so that no click follows; with no listener it
            // returns false and the default handling continues.
            if (onItemLongClickListener != null) {
                onItemLongClickListener.onItemLongClick(item, position);
                return true;
            }
            return false;
        });

        // 设置启动按钮点击事件
        holder.launchButton.setOnClickListener(v -> {
            if (onLaunchButtonClickListener != null) {
                // The button goes only to the launch listener and does not touch selection here;
                // the position passed is the index from bind time.
                onLaunchButtonClickListener.onLaunchButtonClick(item, position);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty; the fragment creates the adapter with null before any data
        // is loaded.
        return items != null ? items.size() : 0;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    public void setOnLaunchButtonClickListener(OnLaunchButtonClickListener listener) {
        this.onLaunchButtonClickListener = listener;
    }

    public void setOnItemLongClickListener(OnItemLongClickListener listener) {
        this.onItemLongClickListener = listener;
    }

    /**
     * 设置选中位置
     */
    public void setSelectedPosition(int position) {
        // Unlike a row tap, this rebinds every row, because the previously selected index is not
        // refreshed separately.
        selectedPosition = position;

        // 通知刷新
        notifyDataSetChanged();
    }

    /**
     * 获取当前选中的位置
     */
    public int getSelectedPosition() {
        return selectedPosition;
    }

    /**
     * 更新数据
     */
    public void updateData(List<ClickPointInfo> newItems) {
        // The given list is used directly and selectedPosition is kept, then every row is rebound.
        this.items = newItems;
        notifyDataSetChanged();
    }
}
