/*
 * Shows each app that has saved click configurations as a row with its icon, name, configuration
 * names and a launch button. onCreateView builds the RecyclerView and its adapter over the shared
 * apps list, fills it and registers on EventBus, and onDestroyView unregisters. Rows only change
 * through loadData, which replaces the whole list from ClickPointDb and redraws every row. It runs
 * when the view is created, after each launch and on every SavePointEvent, so a save made on the
 * clicker page reaches this list.
 */
package com.brireren.aizuhao.ui;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.a3733.gamebox.databinding.YxldqItemConfigAppBinding;
import com.a3733.gamebox.databinding.YxldqItemScriptNameBinding;
import com.brireren.aizuhao.base.ClickPointInfo;
import com.brireren.aizuhao.db.ClickPointDb;
import com.brireren.aizuhao.entity.GroupedAppInfo;
import com.brireren.aizuhao.event.SavePointEvent;
import com.zhekouo.yyx.R;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 应用列表：有连点配置的应用，按最近打开排序，列出各自的配置名，可直接启动
 */
public class AppListFragment extends Fragment {

    /**
     * Backing list of the adapter; only loadData changes it, and always together with a notify
     * call so RecyclerView never sees a size that disagrees with its last layout.
     */
    public final List<GroupedAppInfo> apps = new ArrayList<>();
    /**
     * Null until onCreateView runs, so loadData must not be called before the view exists.
     */
    public RecyclerView.Adapter<AppHolder> adapter;

    public static class AppHolder extends RecyclerView.ViewHolder {
        public final YxldqItemConfigAppBinding binding;

        public AppHolder(YxldqItemConfigAppBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The list view is built in code; only the rows come from a view-binding layout.
        RecyclerView list = new RecyclerView(requireContext());
        list.setLayoutManager(new LinearLayoutManager(requireContext()));
        adapter = new RecyclerView.Adapter<AppHolder>() {
            @NonNull
            @Override
            public AppHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return new AppHolder(YxldqItemConfigAppBinding.inflate(getLayoutInflater(), parent, false));
            }

            @Override
            public void onBindViewHolder(@NonNull AppHolder holder, int position) {
                bindApp(holder.binding, apps.get(position));
            }

            @Override
            public int getItemCount() {
                return apps.size();
            }
        };
        list.setAdapter(adapter);
        // loadData needs adapter, assigned above, so this order must stay. Registering here pairs
        // with unregistering in onDestroyView, so each recreated view registers exactly once.
        loadData();
        EventBus.getDefault().register(this);
        return list;
    }

    public void loadData() {
        apps.clear();
        // Row order is whatever order getGroupedApps returns.
        apps.addAll(ClickPointDb.getInstance().getGroupedApps());
        adapter.notifyDataSetChanged();
    }

    public void bindApp(YxldqItemConfigAppBinding item, GroupedAppInfo app) {
        item.tvAppName.setText(app.appName);
        try {
            // An app that has since been uninstalled throws NameNotFoundException and falls back
            // to this app's launcher icon.
            item.ivAppIcon.setImageDrawable(requireContext().getPackageManager().getApplicationIcon(app.packageName));
        } catch (PackageManager.NameNotFoundException e) {
            item.ivAppIcon.setImageResource(R.mipmap.ic_launcher);
        }
        // Rows are recycled, so the previous app's names are cleared first; without this, names
        // would pile up across binds.
        item.llScriptList.removeAllViews();
        for (String name : ClickPointDb.getInstance().getClickPointIds(app.packageName)) {
            // attachToRoot true adds each name view to llScriptList directly; the cast relies on
            // the item's root view being a TextView.
            YxldqItemScriptNameBinding script = YxldqItemScriptNameBinding.inflate(getLayoutInflater(), item.llScriptList, true);
            ((TextView) script.getRoot()).setText(name);
        }
        item.btnLaunch.setOnClickListener(v -> launchApp(app));
    }

    public void launchApp(GroupedAppInfo app) {
        // Null when the package has no launcher activity or is not installed.
        Intent launchIntent = requireContext().getPackageManager().getLaunchIntentForPackage(app.packageName);
        if (launchIntent == null) {
            Toast.makeText(requireContext(), "无法启动应用: " + app.packageName, Toast.LENGTH_SHORT).show();
            return;
        }
        // Makes the launched app open in its own task rather than inside this app's task.
        launchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        requireContext().startActivity(launchIntent);
        // 最近打开的应用排在前面
        ClickPointInfo latest = ClickPointDb.getInstance().getFirstClickPointByPackage(app.packageName);
        // An app with no configuration records no open time, so its position is left unchanged.
        if (latest != null) {
            ClickPointDb.getInstance().updateLastOpenTime(latest.getId(), System.currentTimeMillis());
        }
        loadData();
    }

    /**
     * Delivered on the main thread because loadData touches the adapter.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSavePointEvent(SavePointEvent event) {
        loadData();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this, events posted while the view is gone no longer reach loadData, whose adapter
        // belongs to the destroyed view.
        EventBus.getDefault().unregister(this);
    }
}
