/*
 * Finds packages left in the app's own data directory under app_foza_apks and installs each one
 * into FenteZaCore for user 0, then deletes the old files. findPackages builds the OldPackage
 * list, installPackages consumes it, and moveSplitToEnvironment moves each package's app_split
 * folder into the BEnvironment.i directory. moveSplitsBack renames those directories back to
 * splitDir. loadLabelAndIcon fills in display data for a found package and needs a Context. The
 * singleton has no state of its own, so its methods can be called in any order.
 */
package com.a3733.sandbox;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.util.Log;

import cn.melsavio.libraries.util.FileUtils;

import com.a3733.gamebox.magic.SharedPreferMagic;
import com.fenteza.lib.FenteZaCore;
import com.fenteza.lib.core.env.BEnvironment;

import java.io.File;
import java.io.FileFilter;
import java.util.ArrayList;
import java.util.List;

public class SandBoxOld {

    /**
     * Set once by getInstance and never reset.
     */
    public static SandBoxOld instance;

    public static SandBoxOld getInstance() {
        // The lock is the nested OldPackage class object rather than SandBoxOld itself, so only
        // one instance is created under concurrent first calls.
        synchronized (SandBoxOld.OldPackage.class) {
            if (instance == null) {
                instance = new SandBoxOld();
            }
        }
        return instance;
    }

    /**
     * One leftover package. installed is true when its directory had no base.apk but FenteZaCore
     * already knows the package name, and then apkPath stays null.
     */
    public static class OldPackage {
        public String packageName;
        public String label;
        public Drawable icon;
        public boolean installed;
        public String apkPath;
        public String dirPath;
        public File splitDir;

        public Drawable getIcon() {
            return icon;
        }

        public String getLabel() {
            return label;
        }

        /**
         * Leaves label and icon null when the package or archive can't be read, so callers must
         * handle null.
         */
        public void loadLabelAndIcon(Context context) {
            if (installed) {
                ApplicationInfo ai;
                try {
                    // An installed entry is looked up by name in the host system's PackageManager
                    // from the given Context, not in FenteZaCore's.
                    ai = context.getPackageManager().getApplicationInfo(packageName, 0);
                    label = ai.loadLabel(context.getPackageManager()).toString();
                    icon = ai.loadIcon(context.getPackageManager());
                } catch (PackageManager.NameNotFoundException e) {
                    e.printStackTrace();
                }
            } else {
                PackageInfo pkgInfo = null;
                try {
                    String apkPath = this.apkPath;
                    PackageManager pm = context.getPackageManager();
                    // Returns null for an unparseable archive, and then label and icon keep their
                    // previous values.
                    pkgInfo = pm.getPackageArchiveInfo(apkPath, PackageManager.GET_ACTIVITIES);
                    if (pkgInfo != null) {
                        ApplicationInfo ai = pkgInfo.applicationInfo;
                        /* 设置 publicSourceDir，才能从安装包中读取名称和图标 */
                        ai.publicSourceDir = apkPath;
                        label = pm.getApplicationLabel(ai).toString();
                        icon = pm.getApplicationIcon(ai);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

    }

    public interface ProgressCallback {
        void onProgress(int progress, int total);
        void onComplete();
    }

    /**
     * Removes the package's whole app_foza_apks/<package> directory and only logs a failure.
     */
    public void deletePackageFiles(OldPackage oldPkg) {
        try {
            if (FileUtils.fileExists(oldPkg.dirPath)) {
                FileUtils.delete(oldPkg.dirPath);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Runs synchronously on the calling thread. With three packages, callback sees
     * onProgress(1,3), (2,3), (3,3) and then onComplete. A null callback is allowed.
     */
    public void installPackages(List<OldPackage> pkgs, ProgressCallback callback) {
        int len = pkgs.size();
        for (int i = 0; i < pkgs.size(); i++) {
            OldPackage oldPkg = pkgs.get(i);
            if (oldPkg.installed) {
                // An already known package is installed by name, and an archive-only one by its
                // base.apk file, both as user 0.
                FenteZaCore.get().installPackageAsUser(oldPkg.packageName, 0);
            } else {
                FenteZaCore.get().installPackageAsUser(new File(oldPkg.apkPath), 0);
            }
            // splitDir is moved into place only after the install call for the same package.
            if (oldPkg.splitDir != null) {
                moveSplitToEnvironment(oldPkg.packageName, oldPkg.splitDir.getPath());
            }
            if (callback != null) {
                callback.onProgress(i + 1, len);
            }
            // Deletion comes after the progress report, so the reported count tracks installs
            // rather than cleanups.
            deletePackageFiles(oldPkg);
        }
        if (callback != null) {
            callback.onComplete();
        }
    }

    public List<OldPackage> findPackages(Context context) {
        List<OldPackage> pkgs = new ArrayList<>();
        // The parent of getFilesDir, so the folders below sit beside files rather than inside it.
        String filesDir = context.getFilesDir().getParent();
        File apksDir = new File(filesDir, "app_foza_apks");
        Log.e("va", "va:app_foza_apks:" + apksDir.getPath());
        if (apksDir.exists()) {
            File[] apkFiles = apksDir.listFiles(new FileFilter() {
                @Override
                public boolean accept(File pathname) {
                    // Plain files in app_foza_apks are ignored, and each subdirectory name is
                    // taken as a package name.
                    if (pathname.isDirectory()) return true;
                    return false;
                }
            });
            for (int i = 0; apkFiles != null && i < apkFiles.length; i++) {
                File file = apkFiles[i];
                // The directory with this exact name is always skipped.
                if (file.isDirectory() && !"com.example.foza.test3".equals(file.getName())) {
                    File baseApk = new File(file, "base.apk");
                    if (baseApk.exists()) {
                        OldPackage oldPkg = new OldPackage();
                        oldPkg.packageName = file.getName();
                        oldPkg.installed = false;
                        oldPkg.apkPath = baseApk.getPath();
                        oldPkg.dirPath = file.getPath();
                        // The split path includes a trailing /0 user folder, unlike getSplitDir,
                        // which stops at the package name.
                        oldPkg.splitDir = new File(filesDir, String.format("app_split/%s/0", oldPkg.packageName));
                        pkgs.add(oldPkg);
                    } else {
                        try {
                            String pkgName = file.getName();
                            // This lookup runs only when base.apk is missing. A lookup that throws
                            // is logged and the directory is left out.
                            PackageInfo pkg = FenteZaCore.getPackageManager().getPackageInfo(pkgName,
                                    PackageManager.GET_ACTIVITIES);
                            if (pkg != null) {
                                OldPackage oldPkg = new OldPackage();
                                oldPkg.packageName = file.getName();
                                oldPkg.installed = true;
                                oldPkg.dirPath = file.getPath();
                                oldPkg.splitDir = new File(filesDir, String.format("app_split/%s/0", oldPkg.packageName));
                                pkgs.add(oldPkg);
                            }
                        } catch (Exception e) {
                            Log.e("ex", "ex2", e);
                        }
                    }
                }
            }
        }

        // Once the migration flag is set, the scan still runs but an empty list is returned, so
        // nothing is installed twice.
        if (pkgs.size() > 0 && SharedPreferMagic.getInstance().isAssistSpaceDataMigrateDone()) {
            pkgs.clear();
        }

        return pkgs;
    }

    public File getSplitDir(Context context, String packageName) {
        // Resolves from the cache directory's parent, whereas findPackages uses the files
        // directory's parent.
        String filesDir = context.getCacheDir().getParent();
        return new File(filesDir, String.format("app_split/%s", packageName));
    }

    public File getApkDir(Context context, String packageName) {
        String filesDir = context.getCacheDir().getParent();
        return new File(filesDir, String.format("app_foza_apks/%s", packageName));
    }

    public File getExternalSplitDir(Context context, String packageName) {
        // getExternalFilesDir may return null, and then File(null, child) resolves "0/<package>"
        // as a relative path.
        File externalFilesDir = context.getExternalFilesDir("vf_disk");
        return new File(externalFilesDir, String.format("0/%s", packageName));
    }

    public void moveSplitToEnvironment(String packageName, String targetDir) {
        File toDir = BEnvironment.i(packageName, 0);
        File fromDir = new File(targetDir);
        // Does nothing if the source folder is missing, so an existing target is kept.
        if (fromDir.exists()) {
            if (toDir.exists()) {
                // An existing target is deleted first so the rename does not land on an old
                // directory. The result of renameTo is not checked.
                FileUtils.delete(toDir);
            }
            fromDir.renameTo(toDir);
        }
    }

    /**
     * Undoes moveSplitToEnvironment for each entry that has a splitDir. An entry whose
     * BEnvironment.i directory does not exist is skipped.
     */
    public void moveSplitsBack(List<OldPackage> pkgs) {
        for (int i = 0; i < pkgs.size(); i++) {
            OldPackage oldPkg = pkgs.get(i);
            if (oldPkg.splitDir != null) {
                File envDir = BEnvironment.i(oldPkg.packageName, 0);
                File splitDir = new File(oldPkg.splitDir.getPath());
                if (envDir.exists()) {
                    envDir.renameTo(splitDir);
                }
            }
        }
    }

}
