// Stand-in for a Qiyu SDK internal (its customer-service UI layer) that the in-tree com.qiyukf files use: the icon of a file row (platform icons: the SDK's
// own art is not available).
package com.qiyukf.unicorn.async.file;

public final class FileIconResolver {
    public static int resolve(String fileName, boolean large) {
        String n = fileName == null ? "" : fileName.toLowerCase();
        if (n.endsWith(".png") || n.endsWith(".jpg") || n.endsWith(".jpeg") || n.endsWith(".gif")) {
            return android.R.drawable.ic_menu_gallery;
        }
        return android.R.drawable.ic_menu_save;
    }
}
