package minigame.navbar;

import android.content.Context;
import android.view.ViewGroup;

import com.tencent.qqmini.sdk.launcher.core.IMiniAppContext;

import miniapp.screenrecord.GuideBubbleHelper;

/**
 * The bar of a mini game: its buttons sit in container, and the screen-record guide bubble
 * (ScreenRecordGuideTask) goes under them.
 */
public class GameNavigationBar extends NavBar {
    public ViewGroup container;
    public IMiniAppContext miniAppContext;
    public GuideBubbleHelper viewFactory = new GuideBubbleHelper();

    public GameNavigationBar(Context context) {
        super(context);
        container = this;
    }
}
