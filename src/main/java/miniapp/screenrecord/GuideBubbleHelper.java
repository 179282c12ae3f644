/*
 * Builds a one-time guide bubble for screen-record guide types 0, 1 and 2, each with its own text
 * and its own qm_a arguments. A boolean preference keyed by the type records that the bubble was
 * shown, so each type appears at most once. Each built bubble starts the shake animation and is
 * hidden five seconds later by a HideViewTask posted on the UI handler.
 */
package miniapp.screenrecord;

import android.content.Context;
import android.view.animation.AnimationUtils;

import com.tencent.qqmini.minigame.R;
import com.tencent.qqmini.minigame.ui.GuideBubbleView;
import com.tencent.qqmini.sdk.core.manager.ThreadManager;
import com.tencent.qqmini.sdk.launcher.utils.StorageUtil;

public class GuideBubbleHelper {
    public GuideBubbleView createGuideBubble(int i, Context context) {
        String key = "screen_record_guild_type_" + i;
        // A type whose flag is already stored returns null, so the caller has nothing to add. For
        // example, a second call with i == 1 after the first one stored its flag.
        if (StorageUtil.getPreference().getBoolean(key, false)) {
            return null;
        }
        // Stays null for any type other than 0, 1 or 2, and then nothing is scheduled or stored.
        GuideBubbleView guideBubbleView = null;
        if (i == 0) {
            guideBubbleView = new GuideBubbleView(context);
            guideBubbleView.qm_a(2, 50);
            guideBubbleView.setContent(context.getString(R.string.mini_sdk_record_guide_show_entry));
        } else if (i == 1) {
            guideBubbleView = new GuideBubbleView(context);
            guideBubbleView.qm_a(1, 30);
            guideBubbleView.setContent(context.getString(R.string.mini_sdk_record_guide_click_2_stop_record));
        } else if (i == 2) {
            guideBubbleView = new GuideBubbleView(context);
            guideBubbleView.qm_a(3, 15);
            guideBubbleView.setContent(context.getString(R.string.mini_sdk_record_guide_show_record_result));
        }
        if (guideBubbleView != null) {
            ThreadManager.getUIHandler().postDelayed(new HideViewTask(this, guideBubbleView), 5000);
            guideBubbleView.startAnimation(AnimationUtils.loadAnimation(guideBubbleView.getContext(), R.anim.shake));
            // The flag is written only after a bubble is built, so later calls for this type
            // return null.
            StorageUtil.getPreference().edit().putBoolean(key, true).commit();
        }
        return guideBubbleView;
    }
}
