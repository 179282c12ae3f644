/*
 * Lists APK files found on device storage so one can be picked. A refresh first asks for storage
 * write permission; once it is granted, getData scans for files ending in .apk, parses each
 * archive into an AppInfo and refills appList, which backs ChooseApkAdapter. Item selections go to
 * the listener handed in through setOnItemSelectedListener.
 */
package com.a3733.gamebox.ui.up.tab;

import android.Manifest;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import cn.melsavio.libraries.util.FileUtils;
import cn.melsavio.libraries.util.PermissionListener;
import cn.melsavio.libraries.util.PermissionUtils;
import cn.melsavio.libraries.util.StringUtils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.ui.BaseRecyclerFragment;
import com.a3733.gamebox.ui.up.UpChooseAppActivity;
import com.a3733.gamebox.ui.up.adapter.ChooseApkAdapter;
import com.a3733.gamebox.ui.up.bean.AppInfo;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class UpChooseApkFragment extends BaseRecyclerFragment {

    public static UpChooseApkFragment newInstance() {
        return new UpChooseApkFragment();
    }

    /**
     * Refilled in place by getData, which clears it first, so a second refresh replaces entries
     * rather than appending to them.
     */
    public List<AppInfo> appList = new ArrayList<>();
    public ChooseApkAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.include_swipe_recycler;
    }

    @Override
    public void initViews(View view, ViewGroup container, Bundle savedInstanceState) {
        super.initViews(view, container, savedInstanceState);
        setHasOptionsMenu(true);

        // The listener is read once here, so setOnItemSelectedListener must be called before the
        // views are built for the adapter to receive it.
        adapter = new ChooseApkAdapter(activity, appList);
        adapter.setOnItemSelectedListener(itemSelectedListener);
        recyclerView.setAdapter(adapter);
        recyclerView.setPaddingTop(5);
    }

    @Override
    public void init2() {
    }

    public final void getData() {
        List<String> pathList = FileUtils.queryFilePathsBySuffix(activity, new String[]{".apk"});

        appList.clear();

        if (pathList != null) {
            PackageManager pm = activity.getPackageManager();
            for (String path : pathList) {
                try {
                    File file = new File(path);
                    // Paths from the query may point to removed files or to directories; those are
                    // skipped before parsing.
                    if (!file.exists() || !file.isFile()) {
                        continue;
                    }
                    // An archive the package manager cannot parse yields null, so the following
                    // lines throw and the catch drops just this file while the loop goes on.
                    PackageInfo info = pm.getPackageArchiveInfo(path, PackageManager.GET_ACTIVITIES);
                    // Pointing both source paths at the archive lets loadLabel and
                    // getApplicationIcon read the label and icon from the APK's own resources even
                    // though it is not installed.
                    info.applicationInfo.sourceDir = path;
                    info.applicationInfo.publicSourceDir = path;
                    AppInfo appInfo = new AppInfo();
                    appInfo.setAppName(info.applicationInfo.loadLabel(pm).toString());
                    appInfo.setAppIcon(pm.getApplicationIcon(info.applicationInfo));
                    appInfo.setApkPath(path);
                    appInfo.setSize(StringUtils.formatFileSize(file.length()));
                    appInfo.setVersion(info.versionName);
                    appInfo.setVersionCode(info.versionCode);

                    appList.add(appInfo);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        // Runs after the scan whether or not any file was found, reporting completion to the list
        // view with the no_data text.
        adapter.notifyDataSetChanged();
        recyclerView.onOk(false, getString(R.string.no_data));
    }

    @Override
    public void onRefresh() {
        String[] permissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
        // The scan runs only after permission is granted; on denial a settings dialog appears and
        // the list is put in its failed state with insufficient_permissions.
        PermissionUtils.requestPermissionsWithRationaleMessage(activity, permissions, "需要申请存储权限才能使用该功能", new PermissionListener() {
            @Override
            public void onGranted(boolean allGranted) {
                getData();
            }

            @Override
            public void onDenied() {
                PermissionUtils.showGoToSettingsDialog(activity, activity.getString(R.string.authorization_denied1),
                        "没有权限无法使用该功能");
                recyclerView.onNg(-1, getString(R.string.insufficient_permissions));
            }
        });
    }

    public UpChooseAppActivity.OnItemSelectedListener itemSelectedListener;

    public void setOnItemSelectedListener(UpChooseAppActivity.OnItemSelectedListener itemSelectedListener) {
        this.itemSelectedListener = itemSelectedListener;
    }

    @Override
    public void onLoadMore() {
    }

}
