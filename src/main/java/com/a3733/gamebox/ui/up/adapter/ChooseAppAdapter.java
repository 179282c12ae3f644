/*
 * Lists the device's installed non-system apps and hands the chosen one to a listener. refresh
 * loads the package list on an io thread and swaps it into packageInfos on the main thread.
 * onBindViewHolder reads each icon and label through the PackageManager taken in the constructor,
 * and shows the size of the app's publicSourceDir file. Selecting a row applies a five-gibibyte
 * limit, saves the icon as a PNG in the cache directory, and passes the source path, icon path and
 * label to onItemSelectedListener.
 */
package com.a3733.gamebox.ui.up.adapter;

import android.app.Activity;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.melsavio.libraries.util.ApkUtils;
import cn.melsavio.libraries.util.StringUtils;
import cn.melsavio.libraries.util.ToastUtils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.ui.up.UpChooseAppActivity;
import com.a3733.gamebox.util.DrawableUtil;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.functions.Functions;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 本机应用
 */

public class ChooseAppAdapter extends RecyclerView.Adapter<ChooseAppAdapter.ViewHolder> {

    public Activity activity;
    public PackageManager packageManager;
    /**
     * Starts empty; refresh replaces its contents in place instead of swapping the list object.
     */
    public List<PackageInfo> packageInfos = new ArrayList<>();

    public ChooseAppAdapter(Activity act) {
        this.activity = act;
        // Taken once here and reused for the icon and label lookups of every row, so the activity
        // must be non-null at construction.
        packageManager = this.activity.getPackageManager();
    }

    public UpChooseAppActivity.OnItemSelectedListener onItemSelectedListener;

    public void setOnItemSelectedListener(UpChooseAppActivity.OnItemSelectedListener onItemSelectedListener) {
        this.onItemSelectedListener = onItemSelectedListener;
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return packageInfos == null ? 0 : packageInfos.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        PackageInfo packageInfo = packageInfos.get(position);
        // Icon and label are resolved on every bind, on the main thread.
        Drawable icon = packageManager.getApplicationIcon(packageInfo.applicationInfo);
        holder.ivGameIcon.setImageDrawable(icon);
        CharSequence label = packageManager.getApplicationLabel(packageInfo.applicationInfo);
        holder.tvGameName.setText(label);
        // publicSourceDir is the installed app's apk path, so its length is the size shown in
        // tvInfo.
        File file = new File(packageInfo.applicationInfo.publicSourceDir);
        String sizeA = StringUtils.formatFileSize(file.length());
        holder.tvInfo.setText(sizeA);
        holder.btnSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same limit as ChooseApkAdapter: 1024*1024*1024*5L = 5,368,709,120 bytes. The
                // length is read again at click time.
                if (file.length() > 1024 * 1024 * 1024 * 5L) {
                    ToastUtils.show(activity, "文件超过5120M");
                    return;
                }

                if (onItemSelectedListener != null) {
                    String iconPath = activity.getCacheDir().getAbsolutePath()
                            + File.separator
                            + System.currentTimeMillis()
                            + "ic_close_cloud_task.png";
                    // Saves the drawable resolved at bind time, which the listener captured.
                    DrawableUtil.saveToFile(icon, iconPath, Bitmap.CompressFormat.PNG);
                    onItemSelectedListener.onAppSelected(
                            packageInfo.applicationInfo.publicSourceDir,
                            iconPath, label.toString());
                }
            }
        });
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity).inflate(R.layout.item_up_local_app, parent, false);
        return new ViewHolder(view);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.ivGameIcon)
        ImageView ivGameIcon;
        @BindView(R.id.tvGameName)
        TextView tvGameName;
        @BindView(R.id.tvInfo)
        TextView tvInfo;
        @BindView(R.id.btnSelect)
        Button btnSelect;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Runs ApkUtils.getNonSystemPackages on an io thread and delivers its single result to the
     * main thread. There the list is cleared, refilled, and one notifyDataSetChanged is sent.
     * onComplete runs on the main thread after that update. If loading fails, the error goes to
     * Functions.ERROR_CONSUMER and onComplete is not called.
     */
    public void refresh(Action onComplete) {
        Observable.create(new ObservableOnSubscribe<List<PackageInfo>>() {
            @Override
            public void subscribe(ObservableEmitter<List<PackageInfo>> emitter) throws Exception {
                emitter.onNext(ApkUtils.getNonSystemPackages(activity));
                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<PackageInfo>>() {
                    @Override
                    public void accept(List<PackageInfo> packageInfos) throws Exception {
                        // Clearing and refilling happen after observeOn, so the list the
                        // RecyclerView reads is only changed on the main thread. Both steps then
                        // run before the notify.
                        ChooseAppAdapter.this.packageInfos.clear();
                        ChooseAppAdapter.this.packageInfos.addAll(packageInfos);
                        notifyDataSetChanged();
                    }
                }, Functions.ERROR_CONSUMER, onComplete);
    }
}
