package app.ui.cache;

import android.content.Context;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Keeps an account's mini-game file cache under a size limit.
 */
public class FileCacheUtil {

    /**
     * Deletes the oldest files (by last change) under cachePath/account until the rest take at
     * most maxBytes. A relative cachePath is taken under the app's cache directory.
     */
    public static void trimCache(Context context, String account, String cachePath, long maxBytes) {
        File base = new File(cachePath);
        if (!base.isAbsolute()) {
            base = new File(context.getCacheDir(), cachePath);
        }
        File dir = new File(base, account);
        List<File> files = new ArrayList<>();
        collect(dir, files);
        long total = 0;
        for (File f : files) {
            total += f.length();
        }
        if (total <= maxBytes) {
            return;
        }
        Collections.sort(files, (a, b) -> Long.compare(a.lastModified(), b.lastModified()));
        for (File f : files) {
            if (total <= maxBytes) {
                break;
            }
            long size = f.length();
            if (f.delete()) {
                total -= size;
            }
        }
    }

    private static void collect(File dir, List<File> out) {
        File[] children = dir.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            if (child.isDirectory()) {
                collect(child, out);
            } else {
                out.add(child);
            }
        }
    }
}
