/*
 * A deferred task that adds the screen-record guide bubble to the game navigation bar, but only
 * when the launch parameters enable screen recording. The bubble gets the id that
 * GameCapsuleButton.hideGuideBubble looks up later to hide it.
 */
package minigame.navbar;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.tencent.qqmini.minigame.R;
import com.tencent.qqmini.sdk.launcher.log.QMLog;
import com.tencent.qqmini.sdk.launcher.utils.DisplayUtil;

public class ScreenRecordGuideTask implements Runnable {
    public final GameNavigationBar host;

    public ScreenRecordGuideTask(GameNavigationBar navbar) {
        host = navbar;
    }

    @Override
    public void run() {
        // The container may not exist yet when the task runs, so it quietly does nothing.
        if (host.container == null) {
            return;
        }
        // 判断是否开启了录屏功能
        boolean isRecordOn = host.miniAppContext.getMiniAppInfo().launchParam.isScreenRecordEnabled;
        QMLog.i("GameNavigationBar", "switch:" + isRecordOn);
        if (!isRecordOn) {
            return;
        }

        // The factory may return no view, and then nothing is added.
        View tipView = host.viewFactory.createGuideBubble(0, host.getContext());
        if (tipView != null) {
            tipView.setId(R.id.screen_record_entry_guide_bubble);

            RelativeLayout.LayoutParams guideParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            guideParams.addRule(RelativeLayout.BELOW, R.id.container_top_btns);
            // The margins are converted from dp, so at density 2 they come to about 2 and 25
            // pixels, placing the bubble just under the top buttons at the right edge.
            guideParams.topMargin = DisplayUtil.dip2px(host.getContext(), 1);
            guideParams.rightMargin = DisplayUtil.dip2px(host.getContext(), 12.5f);
            guideParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            host.container.addView(tipView, guideParams);
        }
    }
}
