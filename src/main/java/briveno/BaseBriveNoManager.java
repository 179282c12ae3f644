package briveno;

import com.tencent.qqmini.sdk.launcher.core.IMiniAppContext;

/**
 * A game view that belongs to a running mini game.
 */
public abstract class BaseBriveNoManager extends AbstractGameView {
    public IMiniAppContext miniAppContext;
}
