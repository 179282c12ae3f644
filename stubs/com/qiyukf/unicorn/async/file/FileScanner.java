// Stand-in for a Qiyu SDK internal (its customer-service UI layer) that the in-tree com.qiyukf files use: lists the files of a folder that pass a filter,
// optionally through sub-folders, up to a maximum count (0 or less: no limit).
package com.qiyukf.unicorn.async.file;

import java.io.File;
import java.io.FileFilter;
import java.util.ArrayList;
import java.util.List;

public final class FileScanner {
    public static List<File> scan(String path, FileFilter filter, boolean recursive, long maxCount) {
        List<File> out = new ArrayList<>();
        if (path != null) walk(new File(path), filter, recursive, maxCount, out);
        return out;
    }

    private static void walk(File dir, FileFilter filter, boolean recursive, long max, List<File> out) {
        File[] files = dir.listFiles();
        if (files == null) return;
        for (File f : files) {
            if (max > 0 && out.size() >= max) return;
            if (f.isDirectory()) {
                if (recursive) walk(f, filter, true, max, out);
            } else if (filter == null || filter.accept(f)) {
                out.add(f);
            }
        }
    }
}
