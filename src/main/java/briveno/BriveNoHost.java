package briveno;

import android.view.View;
import android.view.ViewGroup;

import miniapp.screenrecord.GuideBubbleHelper;

/**
 * Where the game-box float view is shown: the game's container, the view once made, and the
 * factory that makes it.
 */
public class BriveNoHost {
    public ViewGroup container;
    public View floatView;
    public GuideBubbleHelper viewFactory = new GuideBubbleHelper();
}
