// Stand-in for the QQ mini-game SDK runtime (renamed internals the in-tree mini-game files reach
// into): copies a screen recording into the album folder and lets the media scanner list it; a
// toast tells whether it worked.
package mini.game.runtime.miniapp.album;

import android.app.Activity;
import android.media.MediaScannerConnection;
import android.widget.Toast;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

public class SaveAlbumTask implements Runnable {
    public final String filePath;
    public final Activity activity;

    public SaveAlbumTask(String filePath, Activity activity) {
        this.filePath = filePath;
        this.activity = activity;
    }

    @Override
    public void run() {
        boolean saved = false;
        File src = new File(filePath == null ? "" : filePath);
        File dest = new File(AlbumPathConfig.albumDir, src.getName());
        if (src.isFile()) {
            try {
                dest.getParentFile().mkdirs();
                try (InputStream in = new FileInputStream(src); OutputStream out = new FileOutputStream(dest)) {
                    byte[] buf = new byte[8192];
                    int n;
                    while ((n = in.read(buf)) > 0) {
                        out.write(buf, 0, n);
                    }
                }
                saved = true;
            } catch (Exception e) {
                dest.delete();
            }
        }
        if (activity == null) {
            return;
        }
        if (saved) {
            MediaScannerConnection.scanFile(activity, new String[]{dest.getAbsolutePath()}, null, null);
        }
        final boolean ok = saved;
        activity.runOnUiThread(() -> Toast.makeText(activity, ok ? "已保存到相册" : "保存到相册失败", Toast.LENGTH_SHORT).show());
    }
}
