// Stand-in for the jiecao video player's JCVideoPlayerManager (the served fork does not fit this
// package's own files): the player on the page and its full-screen copy, if any.
package fm.jiecao.jcvideoplayer_lib;

public final class JCVideoPlayerManager {

    private static JCVideoPlayer firstFloor;
    private static JCVideoPlayer secondFloor;

    private JCVideoPlayerManager() {
    }

    public static JCVideoPlayer getFirstFloor() {
        return firstFloor;
    }

    public static void setFirstFloor(JCVideoPlayer player) {
        firstFloor = player;
    }

    public static JCVideoPlayer getSecondFloor() {
        return secondFloor;
    }

    public static void setSecondFloor(JCVideoPlayer player) {
        secondFloor = player;
    }

    /** The player showing the video: the full-screen copy when there is one. */
    public static JCVideoPlayer getCurrentJcvd() {
        return secondFloor != null ? secondFloor : firstFloor;
    }
}
