package app.ui.dialog;

import java.io.File;

public class MediaPathUtil {

    /** True for a path naming an existing file. */
    public static boolean fileExists(String path) {
        return path != null && new File(path).isFile();
    }
}
