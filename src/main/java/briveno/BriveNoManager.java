package briveno;

import com.tencent.qqmini.sdk.core.manager.ThreadManager;
import com.tencent.qqmini.sdk.launcher.log.QMLog;

/**
 * The game-box float view of a mini game: shown over the game's container when the game view is
 * created, removed on release. Results of its requests come back as events.
 */
public class BriveNoManager extends BaseBriveNoManager {
    public final BriveNoHost host = new BriveNoHost();
    public String lastEvent;

    @Override
    public void onCreate() {
        miniAppContext = appContext;
        host.container = container;
        if (container != null) {
            ThreadManager.getUIHandler().post(new FloatViewAttacher(host));
        }
    }

    @Override
    public void dispatchEvent(String event) {
        lastEvent = event;
        QMLog.i("briveNo.BriveNoManager", "dispatchEvent " + event);
    }

    @Override
    public void release() {
        ThreadManager.getUIHandler().post(new FloatViewRemover(new FloatViewHolder(host.floatView, host.container)));
        host.floatView = null;
    }
}
