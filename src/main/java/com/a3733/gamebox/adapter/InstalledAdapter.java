/*
 * Lists the device's non-system apps and supports a batch-delete selection mode. refresh loads the
 * packages on an IO thread, then replaces the list on the main thread and redraws.
 * onBindViewHolder fills each row from PackageManager and the APK file. Its click handlers use the
 * shared isLong flag to pick a behaviour. Outside selection mode a row opens a detail page and the
 * button uninstalls. A long press turns on isLong and the checkbox flag, after which clicks toggle
 * checkStateMap. updateSelection turns the checked positions into package names and passes them to
 * IBatchDelete.
 */
package com.a3733.gamebox.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.melsavio.libraries.util.ApkUtils;
import cn.melsavio.libraries.util.StringUtils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.download.DownloadButton;
import com.a3733.gamebox.magic.UmengMagic;
import com.a3733.gamebox.ui.game.GameDetailActivity;
import com.jakewharton.rxbinding2.view.RxView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.functions.Functions;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class InstalledAdapter extends RecyclerView.Adapter<InstalledAdapter.ViewHolder> {

    private final Activity activity;
    private final PackageManager packageManager;
    /**
     * Filled only by applyPackages. Every position used by the map and the row handlers indexes
     * into this list.
     */
    private final List<PackageInfo> packageInfoList = new ArrayList<>();

    private final boolean detailDisabled;
    /**
     * Keys are adapter positions. Values are always true, because unchecking removes the key
     * instead of storing false.
     */
    private final Map<Integer, Boolean> checkStateMap = new HashMap<>();  // 已勾选的位置
    private boolean isShowCheckBox;  // 批量删除模式

    /**
     * Selection mode: while true, row clicks toggle the checkbox and the uninstall button only
     * shows a hint.
     */
    private boolean isLong;
    private IBatchDelete mIBatchDelete;
    /**
     * Rebuilt from scratch by each updateSelection and handed to the callback as the current
     * selection.
     */
    private final List<String> packageNameList = new ArrayList<>();

    public InstalledAdapter(Activity context, boolean detailDisabled) {
        activity = context;
        packageManager = context.getPackageManager();
        this.detailDisabled = detailDisabled;
    }

    @Override
    public int getItemCount() {
        return packageInfoList.size();
    }

    /**
     * Returns the live map itself, so callers see and can change the same selection state the
     * adapter uses.
     */
    public Map<Integer, Boolean> getmCheckStateMap() {
        return checkStateMap;
    }

    /**
     * Flips the box, records the result in the map, then sets the box again from the map so the
     * view matches what is stored.
     */
    private void toggleItem(ViewHolder holder, int position) {
        boolean isCheck = !holder.cbUserToDelete.isChecked();
        holder.cbUserToDelete.setChecked(isCheck);
        if (isCheck) {
            checkStateMap.put(position, true);
        } else {
            checkStateMap.remove(position);
        }
        if (checkStateMap != null && checkStateMap.containsKey(position)) {
            holder.cbUserToDelete.setChecked(true);
        } else {
            holder.cbUserToDelete.setChecked(false);
        }
        updateSelection();
    }

    /**
     * Iterates the HashMap keys, so the names come out in hash order rather than row order. For
     * example, with positions 0 and 3 checked, the list holds the package names of items 0 and 3.
     */
    private void updateSelection() {
        packageNameList.clear();
        for (Integer key : checkStateMap.keySet()) {
            if (checkStateMap.get(key)) { // 如果被选中
                PackageInfo selectedItem = packageInfoList.get(key);
                if (selectedItem != null) {
                    String packName = selectedItem.packageName;
                    if (packName != null) {
                        packageNameList.add(packName);
                    }
                }
            }
        }

        // The callback is called only while checkboxes are shown, and always with true.
        if (isShowCheckBox) {
            mIBatchDelete.batchDelete(true, packageNameList);
        }
    }

    @SuppressLint("CheckResult")
    @Override
    public void onBindViewHolder(ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        PackageInfo packageInfo = packageInfoList.get(position);

        // Icon, label, package name, version label and APK size are read for every bind rather
        // than cached.
        Drawable logoDrawable = packageManager.getApplicationIcon(packageInfo.applicationInfo);
        holder.ivGameIcon.setImageDrawable(logoDrawable);

        final CharSequence applicationLabel = packageManager.getApplicationLabel(packageInfo.applicationInfo);
        holder.tvGameName.setText(applicationLabel);

        holder.tvInfo1.setText(packageInfo.packageName);
        holder.tvInfo2.setText(ApkUtils.getPackageVersionLabel(activity, packageInfo.packageName));

        // The size shown is the length of the file at publicSourceDir. File.length returns 0 when
        // that file cannot be read.
        File apkFile = new File(packageInfo.applicationInfo.publicSourceDir);
        final String sizeText = StringUtils.formatFileSize(apkFile.length());
        holder.tvInfo3.setText((sizeText));

        if (isShowCheckBox) {
            holder.cbUserToDelete.setVisibility(View.VISIBLE);
        } else {
            holder.cbUserToDelete.setVisibility(View.GONE);
        }

        // Outside selection mode the button starts uninstalling the package and records an
        // analytics event named "uninstall". In selection mode it only shows a toast pointing to
        // the batch-delete button.
        RxView.clicks(holder.btnUninstall)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        if (!isLong) {
                            ApkUtils.uninstallPackage(activity, packageInfo.packageName);
                            UmengMagic.getInstance().onEvent(activity, "uninstall");
                        } else {
                            Toast.makeText(activity, activity.getString(R.string.in_batch_deletion_mode) + "\n" + activity.getString(R.string.please_click_the_batch_delete_button_at_the_top_right), Toast.LENGTH_SHORT).show();
                        }
                    }
                });

        // Attached before the checkbox is synced below. If the recycled box changes state there,
        // this listener runs and puts or removes the same key the map already agrees on.
        holder.cbUserToDelete.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            @SensorsDataInstrumented
            public void onCheckedChanged(CompoundButton compoundButton, boolean bl) {
                if (bl) {
                    checkStateMap.put(position, true);
                } else {
                    checkStateMap.remove(position);
                }
                updateSelection();
                SensorsDataAutoTrackHelper.trackViewOnClick(compoundButton);
            }
        });

        if (checkStateMap != null && checkStateMap.containsKey(position)) {
            holder.cbUserToDelete.setChecked(true);
        } else {
            holder.cbUserToDelete.setChecked(false);
        }

        // A long press enters selection mode, redraws every row so all checkboxes appear, and
        // toggles the pressed row. Returning true consumes the event, so no ordinary click
        // follows.
        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                setIsLong(true);
                setIsShowCheckBox(true);
                notifyDataSetChanged();
                toggleItem(holder, position);
                return true;
            }
        });

        RxView.clicks(holder.itemView)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        // Outside selection mode a click builds a minimal BeanGame from the label,
                        // package name and size text and opens its detail page. It does nothing
                        // when detailDisabled is set.
                        if (!isLong) {
                            if (detailDisabled) return;
                            BeanGame game = new BeanGame();
                            game.setTitle(String.valueOf(applicationLabel));
                            game.setPackageName(packageInfo.packageName);
                            game.setSizeA(sizeText);
                            GameDetailActivity.start(activity, game);
                        } else {
                            toggleItem(holder, position);
                        }
                    }
                });
    }

    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int i) {
        View itemView = LayoutInflater.from(activity).inflate(R.layout.item_app_manager_installed_up, parent, false);
        return new ViewHolder(itemView);
    }

    /**
     * onComplete runs only after applyPackages has replaced the list on the main thread. On an
     * error it is skipped, and the error goes to RxJava's default error consumer.
     */
    @SuppressLint({"CheckResult", "NotifyDataSetChanged"})
    public void refresh(Action onComplete) {
        Observable.<List<PackageInfo>>create(emitter -> loadInstalledApps(emitter))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(packages -> applyPackages(packages), Functions.ERROR_CONSUMER, onComplete);
    }

    private void loadInstalledApps(ObservableEmitter<List<PackageInfo>> emitter) throws Exception {
        List<PackageInfo> packageInfos = ApkUtils.getNonSystemPackages(activity);
        emitter.onNext(packageInfos);
        emitter.onComplete();
    }

    /**
     * Replaces the whole list and redraws everything; checkStateMap is left unchanged here.
     */
    private void applyPackages(List<PackageInfo> packageInfos) throws Exception {
        packageInfoList.clear();
        packageInfoList.addAll(packageInfos);
        notifyDataSetChanged();
    }

    /**
     * These setters do not redraw. The caller must notify the adapter, as onLongClick does, for
     * the checkbox visibility to change.
     */
    public void setIsLong(boolean aLong) {
        isLong = aLong;
    }

    public void setIsShowCheckBox(boolean isShowCheckBox) {
        this.isShowCheckBox = isShowCheckBox;
    }

    public void setOnBatchDelete(IBatchDelete iBatchDelete) {
        mIBatchDelete = iBatchDelete;
    }

    /**
     * Receives the selected package names each time the selection changes while checkboxes are
     * shown.
     */
    public  interface IBatchDelete {
        void batchDelete(boolean isShowCheckBox, List<String> packageNameList);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.cbUserToDelete)
        CheckBox cbUserToDelete;
        @BindView(R.id.ivGameIcon)
        ImageView ivGameIcon;
        @BindView(R.id.tvGameName)
        TextView tvGameName;
        @BindView(R.id.tvInfo1)
        TextView tvInfo1;
        @BindView(R.id.tvInfo2)
        TextView tvInfo2;
        @BindView(R.id.tvInfo3)
        TextView tvInfo3;
        @BindView(R.id.downloadButton)
        DownloadButton downloadButton;
        @BindView(R.id.btnUninstall)
        TextView btnUninstall;
        @BindView(R.id.btnMore)
        ImageView btnMore;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The download button and the more button from the shared row layout are hidden for
            // every installed-app row.
            downloadButton.setVisibility(View.GONE);
            btnMore.setVisibility(View.GONE);
        }
    }
}
