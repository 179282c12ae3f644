// Stand-in for the QQ mini-game SDK runtime (renamed internals the in-tree mini-game files reach
// into): The capsule (more / close) buttons of a running mini app; a close ends the app by
// finishing the activity it runs in.
package mini.sdk.runtime.core.capsule;

import android.app.Activity;
import android.view.View;

import com.tencent.qqmini.sdk.launcher.core.IMiniAppContext;

public abstract class MiniAppButtonBase {
    public final IMiniAppContext host;
    public View capsuleView;

    public MiniAppButtonBase(IMiniAppContext host) {
        this.host = host;
    }

    /** Hides the guide bubble shown beside the capsule; the base shows none. */
    public void hideGuideBubble() {
    }

    public abstract void onCloseClick();

    public void closeMiniApp() {
        hideGuideBubble();
        Activity activity = host.getAttachedActivity();
        if (activity != null && !activity.isFinishing()) {
            activity.finish();
        }
    }
}
