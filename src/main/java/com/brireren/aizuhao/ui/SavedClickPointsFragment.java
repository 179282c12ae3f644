/*
 * Lists saved click-point configurations from ClickPointDb and lets the user open the matching
 * app, remember one entry as selected, or delete an entry by long press. initView opens the
 * preferences, builds the adapter with an empty list, loads the data and subscribes to the event
 * bus; onDestroyView unsubscribes again. Each load replaces the adapter's list and then reselects
 * the row whose name matches the one stored under LAST_USED_CONFIG_KEY. A SavePointEvent or a
 * confirmed delete reloads the whole list through refreshData.
 */
package com.brireren.aizuhao.ui;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.a3733.gamebox.databinding.YxldqFragmentSavedClickPointsBinding;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.brireren.aizuhao.base.ClickPointInfo;
import com.brireren.aizuhao.db.ClickPointDb;
import com.brireren.aizuhao.event.SavePointEvent;
import com.brireren.aizuhao.ui.base.BaseFragment;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 保存的连点配置列表Fragment
 */
public class SavedClickPointsFragment extends BaseFragment<YxldqFragmentSavedClickPointsBinding> {

    public SavedClickPointsAdapter adapter;
    /**
     * Stores the name of the last launched configuration; the name is the only link between stored
     * entries and the remembered selection.
     */
    public SharedPreferences prefs;
    public static final String PREFS_NAME = "SavedConfigPrefs";
    public static final String LAST_USED_CONFIG_KEY = "last_used_config";

  @Override
    public void initData() {

    }

    @Override
    public void initView() {
        // The preferences are opened before loadData because restoreSelection reads them during
        // the first load.
        prefs = requireContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        binding.aboutUs.setOnClickListener(this::onAboutUsClick);
        setupRecyclerView();
        loadData();
        // 注册事件总线
        EventBus.getDefault().register(this);
    }

    public final void setupRecyclerView() {
        binding.rvSavedClickPoints.setLayoutManager(new LinearLayoutManager(getContext()));
        // Starts with a null list, which the adapter shows as zero rows until loadData supplies
        // real data.
        adapter = new SavedClickPointsAdapter(getContext(), null);
        binding.rvSavedClickPoints.setAdapter(adapter);

        // Row taps need only the highlight that the adapter already draws, so the item-click
        // handler is an empty static method.
        adapter.setOnItemClickListener(SavedClickPointsFragment::onItemClick);
        adapter.setOnLaunchButtonClickListener(this::onLaunchButtonClick);
        adapter.setOnItemLongClickListener(this::onItemLongClick);
    }

    public final void loadData() {
        try {
            // A failure while reading or showing the data is printed and skips the selection
            // restore.
            List<ClickPointInfo> list = ClickPointDb.getInstance().getAllClickPoints();
            adapter.updateData(list);
            // 加载完数据后恢复选中状态
            restoreSelection(list);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 恢复上次选中的配置
     */
    public final void restoreSelection(List<ClickPointInfo> list) {
        // An empty or missing list has nothing to select, so the current selection is left as it
        // is.
        if (list == null || list.isEmpty()) {
            return;
        }

        // 从SharedPreferences获取上次使用的配置名称
        String lastUsedConfigName = prefs.getString(LAST_USED_CONFIG_KEY, null);
        if (lastUsedConfigName == null) {
            return;
        }

        // 查找对应名称的配置
        for (int i = 0; i < list.size(); i++) {
            // Matching is by name and stops at the first hit, so when names repeat the earliest
            // entry wins. Example: stored "B" and names [A, B, C] select and scroll to index 1; a
            // stored name that is no longer present changes nothing.
            if (lastUsedConfigName.equals(list.get(i).getName())) {
                adapter.setSelectedPosition(i);
                // 滚动到选中的位置
                if(binding != null && binding.rvSavedClickPoints != null) {
                    binding.rvSavedClickPoints.scrollToPosition(i);
                }
                break;
            }
        }
    }

    /**
     * 处理点击事件
     */
    public static void onItemClick(ClickPointInfo item) {
        // 选中状态已在adapter中处理
    }

    @SensorsDataInstrumented
    private void onAboutUsClick(View view) {
        AboutUsActivity.start(getContext());
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * 处理启动按钮点击事件
     */
    private void onLaunchButtonClick(ClickPointInfo item, int position) {
        // 启动APP
        launchApp(item.getPackageName());

        // 保存当前使用的配置名称到SharedPreferences
        prefs.edit()
            .putString(LAST_USED_CONFIG_KEY, item.getName())
            .apply();

        // 更新选中状态
        adapter.setSelectedPosition(position);
    }

    /**
     * 处理长按事件 - 删除操作
     */
    private void onItemLongClick(ClickPointInfo item, int position) {
        // Deletion always goes through a confirmation dialog before anything is removed.
        showDeleteConfirmDialog(item, position);
    }

    /**
     * 启动指定包名的APP
     */
    public final void launchApp(String packageName) {
        try {
            // getLaunchIntentForPackage returns null for a package that is not installed or has no
            // launcher entry, which leads to the "cannot launch" toast.
            Intent launchIntent = requireContext().getPackageManager()
                .getLaunchIntentForPackage(packageName);
            if (launchIntent != null) {
                // NEW_TASK starts the target app in its own task instead of on top of this screen.
                launchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                requireContext().startActivity(launchIntent);
            } else {
                Toast.makeText(requireContext(),
                    "无法启动应用: " + packageName,
                    Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(requireContext(),
                "启动应用失败: " + e.getMessage(),
                Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 确认删除后删除配置并刷新列表
     */
    @SensorsDataInstrumented
    private void onDeleteConfirmed(ClickPointInfo item, DialogInterface dialog, int which) {
        try {
            // The entry is removed by name and the list is then reloaded from the database, so
            // rows and selection are rebuilt rather than patched in place.
            ClickPointDb.getInstance().deleteByName(item.getName());
            refreshData();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The dialog button tap is reported to analytics even when the delete failed.
        SensorsDataAutoTrackHelper.trackDialog(dialog, which);
    }

    /**
     * 显示删除确认对话框
     */
    public final void showDeleteConfirmDialog(ClickPointInfo item, int position) {
        // The positive button forwards to onDeleteConfirmed; cancel passes a null listener, so the
        // dialog simply closes.
        new AlertDialog.Builder(requireContext())
            .setTitle("删除确认")
            .setMessage("确定要删除 \"" + item.getName() + "\" 吗？")
            .setPositiveButton("删除", (dialog, which) -> onDeleteConfirmed(item, dialog, which))
            .setNegativeButton("取消", null)
            .show();
    }

    @Override
    public void onDestroyView() {
        // This pairs with the registration in initView. EventBus rejects a second registration of
        // the same subscriber, so a recreated view needs this unregister first.
        super.onDestroyView();
        // 注销事件总线
        EventBus.getDefault().unregister(this);
    }

    /**
     * 监听保存点位事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSavePointEvent(SavePointEvent event) {
        // 刷新数据列表
        refreshData();
    }

    /**
     * 刷新数据
     */
    public void refreshData() {
        // Reloads the full list and reapplies the remembered selection. Calls come from the dialog
        // and from the ThreadMode.MAIN subscriber, so the adapter is updated on the main thread.
        loadData();
    }
}
