/*
 * Shows the download tasks held by DownloadMagic as a RecyclerView list, leaving out emulator
 * tasks. refreshDatas copies the current tasks into datas, and onBindViewHolder fills each row
 * from its DownloadInfo. Each row's DownloadButton reports progress through DHExternalListener,
 * which calls updateInfoViews to refresh the progress bar and size text. The row's more button
 * opens a dialog that deletes the task or uninstalls its package. Delete reloads datas and redraws
 * every row.
 */
package com.a3733.gamebox.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.melsavio.libraries.glide.GlideUtils;
import cn.melsavio.libraries.util.ActivityUtils;
import cn.melsavio.libraries.util.AlertDialogUtils;
import cn.melsavio.libraries.util.ApkUtils;
import cn.melsavio.libraries.util.StringUtils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.download.DownloadButton;
import com.a3733.gamebox.download.DownloadMagic;
import com.a3733.gamebox.magic.SimulatorMagic;
import com.a3733.gamebox.okserver.download.DownloadInfo;
import com.a3733.gamebox.ui.game.GameDetailActivity;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class DownloadHistoryAdapter extends RecyclerView.Adapter<DownloadHistoryAdapter.ViewHolder> {

    public final Activity activity;
    public final boolean itemClickDisabled; // 用于禁用 Item 点击事件
    /**
     * Filled only by refreshDatas. Positions in getItemCount and onBindViewHolder index into this
     * list.
     */
    public final List<DownloadInfo> datas = new ArrayList<>();

    public DownloadHistoryAdapter(Activity activity, boolean itemClickDisabled) {
        this.activity = activity;
        this.itemClickDisabled = itemClickDisabled;
        // Loads the list in the constructor, so the adapter has rows before its first layout pass.
        refreshDatas();
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    @SuppressLint("CheckResult")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        DownloadInfo info = datas.get(position);
        // A null entry returns early and leaves the holder's views showing whatever they held
        // before.
        if (info == null) return;

        GlideUtils.loadRounded(activity, info.getTitlepic(), holder.ivGameIcon, 12.0F, R.drawable.shape_place_holder);
        holder.tvGameName.setText(info.getTitle());
        holder.tvInfo1.setText(info.getInfoText());

        updateInfoViews(info, holder);

        // The same BeanGame drives the download button and is passed to the detail screen on an
        // item click.
        BeanGame game = DownloadMagic.toBeanGame(info);
        holder.downloadButton.init(activity, game);

        // throttleFirst keeps only the first click in each 500 ms window, so a double tap opens
        // one dialog.
        RxView.clicks(holder.btnMore).throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) {
                        if (ActivityUtils.isActivityDead(activity)) return;
                        try {
                            AlertDialogUtils.showCustomLayoutDialog(activity,
                                    R.layout.dialog_app_manager_tools, (Window window) -> {
                                        TextView tvDelete = window.findViewById(R.id.tvDelete);
                                        TextView tvUninstall = window.findViewById(R.id.tvUninstall);
                                        // Installation is checked each time the dialog opens. The
                                        // uninstall entry is shown only while the task's package
                                        // is on the device.
                                        tvUninstall.setVisibility(ApkUtils.isPackageInstalled(activity, info.getPackageName()) ? View.VISIBLE : View.GONE);
                                        RxView.clicks(tvDelete).throttleFirst(500, TimeUnit.MILLISECONDS)
                                                .subscribe(ob -> {
                                                    if (ActivityUtils.isActivityDead(activity)) return;
                                                    // The task is deleted first, then datas is rebuilt
                                                    // from DownloadMagic, then all rows are redrawn.
                                                    // Notifying before the rebuild would bind against
                                                    // the old list.
                                                    DownloadMagic.getInstance().deleteDownload(info.getTaskKey());
                                                    refreshDatas();
                                                    notifyDataSetChanged();
                                                    AlertDialogUtils.dismissDialog();
                                                });
                                        RxView.clicks(tvUninstall).throttleFirst(500, TimeUnit.MILLISECONDS)
                                                .subscribe(o1 -> {
                                                    if (ActivityUtils.isActivityDead(activity)) return;
                                                    ApkUtils.uninstallPackage(activity, info.getPackageName());
                                                    AlertDialogUtils.dismissDialog();
                                                });
                                    });
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });

        RxView.clicks(holder.itemView).throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        // When item clicks are disabled, the subscription still exists but the
                        // click does nothing.
                        if (itemClickDisabled) return;
                        GameDetailActivity.start(activity, game, holder.ivGameIcon);
                    }
                });
    }

    public final void updateInfoViews(DownloadInfo info, ViewHolder holder) {
        // A null info counts as 0 of 0 bytes, so the row falls through to the "not started" text.
        long downloadLength = info == null ? 0 : info.getDownloadLength();
        long contentLength = info == null ? 0 : info.getTotalLength();

        String downloadSize = StringUtils.formatFileSize(downloadLength);
        String totalSize = StringUtils.formatFileSize(contentLength);

        // getPercent receives info directly, even when it is null.
        holder.progressBar.setProgress(DownloadButton.getPercent(info));
        // An unknown or zero total length is treated as a download that has not started.
        if (contentLength > 0) {
            String percent = " (" + DownloadButton.getPercentStr(info) + ")";
            // If the download is complete, only one size is shown, e.g. 100 of 100 gives the
            // formatted 100 plus the percent. Otherwise both sizes are shown, e.g. 40 of 100 gives
            // downloaded/total followed by the percent in parentheses.
            holder.tvInfo2.setText(contentLength == downloadLength ? String.format("%s%s", downloadSize, percent) :
                    String.format("%s/%s%s", downloadSize, totalSize, percent));
        } else {
            holder.tvInfo2.setText(R.string.not_started);
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity).inflate(R.layout.item_app_manager_up, parent, false);
        return new ViewHolder(view);
    }

    /**
     * Rebuilds datas from scratch, so repeated calls never duplicate rows. A null task list from
     * DownloadMagic leaves the list empty.
     */
    public void refreshDatas() {
        datas.clear();
        List<DownloadInfo> downloadInfos = DownloadMagic.getInstance().getDownloadInfos();
        if (downloadInfos != null) {
            List<DownloadInfo> infos = new ArrayList<>();
            for (DownloadInfo info : downloadInfos) {
                // Emulator tasks are skipped and never appear as rows.
                if (SimulatorMagic.INSTANCE.isSimulatorTask(info)) {
                    continue;
                } else {
                    infos.add(info);
                }
            }
            datas.addAll(infos);
        }
    }

    /**
     * Connects a row's DownloadButton back to this adapter. Progress changes update only that
     * row's progress bar and size text, without a full rebind.
     */
    public class DHExternalListener implements DownloadButton.ExternalListener {

        public final ViewHolder holder;

        public DHExternalListener(ViewHolder holder) {
            this.holder = holder;
        }

        @Override
        public void onInfoChanged(DownloadInfo info) {
            // Refreshes the holder this listener was created with, whatever position that holder
            // currently shows.
            if (holder != null)
                updateInfoViews(info, holder);
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ivGameIcon)
        ImageView ivGameIcon;
        @BindView(R.id.tvGameName)
        TextView tvGameName;
        @BindView(R.id.tvInfo1)
        TextView tvInfo1;
        @BindView(R.id.tvInfo2)
        TextView tvInfo2;
        @BindView(R.id.progressBar)
        ProgressBar progressBar;
        @BindView(R.id.downloadButton)
        DownloadButton downloadButton;
        @BindView(R.id.btnUninstall)
        TextView btnUninstall;
        @BindView(R.id.btnMore)
        ImageView btnMore;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The listener is attached once when the holder is created, so recycled holders keep
            // the same listener.
            downloadButton.setExternalListener(new DHExternalListener(this));
            btnUninstall.setVisibility(View.GONE); // 没用到，直接隐藏；
        }
    }
}
