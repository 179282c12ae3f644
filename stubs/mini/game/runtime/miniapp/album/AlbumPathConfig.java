// Stand-in for the QQ mini-game SDK runtime (renamed internals the in-tree mini-game files reach
// into): where saved screen recordings go, the camera folder of the shared pictures.
package mini.game.runtime.miniapp.album;

import android.os.Environment;

import java.io.File;

public class AlbumPathConfig {
    public static String albumDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM)
            + File.separator + "Camera" + File.separator;
}
