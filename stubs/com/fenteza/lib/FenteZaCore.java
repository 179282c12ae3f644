// Stand-in for the fenteza virtual-app (sandbox) engine: its entry point. The engine cannot run apps here:
// there is one user (0) and no app is installed; an install answers "not available" in its
// InstallResult, a launch answers false, and the engine's package queries find nothing.
package com.fenteza.lib;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Bundle;

import com.fenteza.lib.app.configuration.ITaskDescriptionDelegate;
import com.fenteza.lib.core.system.user.BUserInfo;
import com.fenteza.lib.entity.pm.InstallResult;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class FenteZaCore {
    public static final String NOT_AVAILABLE = "sandbox engine not available";
    private static final FenteZaCore INSTANCE = new FenteZaCore();
    private static final PackageQueries QUERIES = new PackageQueries();
    private volatile Context context;
    private volatile Thread.UncaughtExceptionHandler exceptionHandler;
    private volatile ITaskDescriptionDelegate taskDescriptionDelegate;

    /** The engine's package queries: nothing is installed in the sandbox. */
    public static class PackageQueries {
        public PackageInfo getPackageInfo(String packageName, int flags, int userId) { return null; }

        public PackageInfo getPackageInfo(String packageName, int flags) { return null; }
    }

    public static FenteZaCore get() { return INSTANCE; }

    public static PackageQueries getBPackageManager() { return QUERIES; }

    public static PackageQueries getPackageManager() { return QUERIES; }

    public void doAttachBaseContext(Context context, Object clientConfiguration) {
        this.context = context;
    }

    public void doCreateNew(ITaskDescriptionDelegate delegate) {
        taskDescriptionDelegate = delegate;
    }

    public File getHostFilesDir() {
        Context c = context;
        return c == null ? null : c.getFilesDir();
    }

    public Thread.UncaughtExceptionHandler getExceptionHandler() { return exceptionHandler; }

    public void addAppLifecycleCallback(Object callback) {}

    public void addPackageObserver() {}

    /** Name as the code calls it. */
    public void removePackageOberver() {}

    public void refreshPackageChange() {}

    public List<BUserInfo> getUsers() {
        return Collections.singletonList(new BUserInfo(0, "default"));
    }

    public List<PackageInfo> getInstalledPackages(int flags, int userId) { return new ArrayList<>(); }

    public boolean isInstalled(String packageName, int userId) { return false; }

    public int getPackageUsableUserId(String packageName) { return 0; }

    public InstallResult installPackageAsUser(String packageName, int userId) {
        return new InstallResult().installError(packageName, NOT_AVAILABLE);
    }

    public InstallResult installPackageAsUser(File apk, int userId) {
        return new InstallResult().installError(NOT_AVAILABLE);
    }

    public void uninstallPackageAsUser(String packageName, int userId) {}

    public boolean launchApk(String packageName, int userId) { return false; }

    public boolean launchApkWithExtra(String packageName, int userId, String key, Bundle extra, boolean newTask) { return false; }

    public void stopPackage(String packageName, int userId) {}

    public void clearPackage(String packageName, int userId) {}

    public File getExternalFileDir(String packageName, int userId) { return null; }
}
