/*
 * Lists AppInfo entries that describe apk files and hands the chosen one to a listener. Each row
 * shows the icon, the name, the version with its code, and the file size read from disk. The
 * select button rejects files above five gibibytes. Otherwise it writes the icon as a PNG into the
 * cache directory and passes the apk path, icon path and app name to onItemSelectedListener. The
 * list is kept by reference, so a caller that changes it must notify the adapter.
 */
package com.a3733.gamebox.ui.up.adapter;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.melsavio.libraries.util.StringUtils;
import cn.melsavio.libraries.util.ToastUtils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.ui.up.UpChooseAppActivity;
import com.a3733.gamebox.ui.up.bean.AppInfo;
import com.a3733.gamebox.util.DrawableUtil;

import java.io.File;
import java.util.List;

/**
 * 选择apk文件
 */

public class ChooseApkAdapter extends RecyclerView.Adapter<ChooseApkAdapter.ViewHolder> {

    public Activity activity;
    public List<AppInfo> appList;

    public PackageManager packageManager;

    public ChooseApkAdapter(Activity act, List<AppInfo> appList) {
        this.activity = act;
        this.appList = appList;
    }

    public UpChooseAppActivity.OnItemSelectedListener onItemSelectedListener;

    public void setOnItemSelectedListener(UpChooseAppActivity.OnItemSelectedListener onItemSelectedListener) {
        this.onItemSelectedListener = onItemSelectedListener;
    }

    @Override
    public int getItemCount() {
        // A null list is shown as empty instead of failing on size().
        return appList == null ? 0 : appList.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        AppInfo appInfo = appList.get(position);
        holder.ivGameIcon.setImageDrawable(appInfo.getAppIcon());
        holder.tvGameName.setText(appInfo.getAppName());
        // The File is captured by the click listener, so the size check reads the length again at
        // click time. File.length returns 0 for a missing path, so such a row shows a zero size
        // and passes the check.
        File file = new File(appInfo.getApkPath());
        String sizeA = StringUtils.formatFileSize(file.length());
        // For example, version "1.2.0" with code 120 displays as "1.2.0 (120)".
        holder.tvInfo.setText(appInfo.getVersion() + " (" + appInfo.getVersionCode() + ")");
        holder.tvSize.setText(sizeA);
        holder.btnSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 1024*1024*1024 still fits in an int, and multiplying by 5L promotes to long
                // before it could overflow. The limit is 5,368,709,120 bytes.
                if (file.length() > 1024 * 1024 * 1024 * 5L) {
                    ToastUtils.show(activity, "文件超过5120M");
                    return;
                }
                if (onItemSelectedListener != null) {
                    // The millisecond timestamp prefix gives each selection its own file name in
                    // the cache directory. The icon is only written when a listener exists to
                    // receive it.
                    String iconPath = activity.getCacheDir().getAbsolutePath()
                            + File.separator
                            + System.currentTimeMillis()
                            + "ic_close_cloud_task.png";
                    // The icon is saved first, and then its path is passed along with the apk path
                    // and name.
                    DrawableUtil.saveToFile(appInfo.getAppIcon(), iconPath, Bitmap.CompressFormat.PNG);
                    onItemSelectedListener.onAppSelected(appInfo.getApkPath(),
                            iconPath, appInfo.getAppName());
                }
            }
        });
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity).inflate(R.layout.item_up_local_apk, parent, false);
        return new ViewHolder(view);
    }

    /**
     * Holds the five row views. ButterKnife.bind fills them through
     * ChooseApkAdapter$ViewHolder_ViewBinding, whose lookups throw if the inflated layout lacks an
     * id.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.ivGameIcon)
        ImageView ivGameIcon;
        @BindView(R.id.tvGameName)
        TextView tvGameName;
        @BindView(R.id.tvInfo)
        TextView tvInfo;
        @BindView(R.id.tvSize)
        TextView tvSize;
        @BindView(R.id.btnSelect)
        Button btnSelect;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
