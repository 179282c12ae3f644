/*
 * Runs on the UI handler to lay the presenter's snapshotView over the whole container, show the
 * captured bitmap in it, and schedule the presenter's overtimeTask for five seconds later.
 */
package miniapp.screenrecord;

import android.graphics.Bitmap;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.tencent.qqmini.sdk.core.manager.ThreadManager;
import com.tencent.qqmini.sdk.launcher.log.QMLog;

public class SnapshotShowTask implements Runnable {
    public final ScreenRecordPresenter owner;
    public final Bitmap snapshot;

    public SnapshotShowTask(ScreenRecordPresenter screenRecordPresenter, Bitmap bitmap) {
        owner = screenRecordPresenter;
        snapshot = bitmap;
    }

    @Override
    public void run() {
        // Any failure is only logged, and the timeout is then not scheduled. Examples are a null
        // snapshotView after close() ran first, or a view that already has a parent.
        try {
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            owner.container.addView(owner.snapshotView, layoutParams);
            owner.snapshotView.setScreenSnapshot(snapshot);
            ThreadManager.getUIHandler().postDelayed(owner.overtimeTask, 5000L);
        } catch (Throwable th) {
            QMLog.e("ScreenRecordOvertimeView", th.getMessage());
        }
    }
}
