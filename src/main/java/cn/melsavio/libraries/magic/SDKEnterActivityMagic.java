/*
 * Holds its own registry of Activity instances, separate from the general one, with the same
 * register, finish-by-class and top-of-list queries. It adds finishAll, which finishes every entry
 * and empties the list. Matching compares an activity's component class name with the Class's
 * fully qualified name, and the last entry counts as the top.
 */
package cn.melsavio.libraries.magic;

import android.app.Activity;

import com.blankj.utilcode.util.CollectionUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class SDKEnterActivityMagic {

    public final List<Activity> activities = new ArrayList<>();

    public static final SDKEnterActivityMagic instance = new SDKEnterActivityMagic();

    public static SDKEnterActivityMagic getInstance() {
        return instance;
    }

    /**
     * Only stored; no method in this class reads or writes it.
     */
    public boolean exiting;

    /**
     * Duplicates are ignored, so an activity keeps its first position and re-adding it does not
     * make it the top.
     */
    public void addActivity(Activity activity) {
        if (!activities.contains(activity)) {
            activities.add(activity);
        }
    }

    public void removeActivity(Activity activity) {
        activities.remove(activity);
    }

    public void finishActivity(Class<? extends Activity> uiClass) {
        for (Activity activity : activities) {
            if (activity.getComponentName().getClassName().equals(uiClass.getName())) {
                activity.finish();
            }
        }
    }

    public void finishAllExcept(Class<? extends Activity> ui) {
        for (Activity activity : activities) {
            if (!activity.getComponentName().getClassName().equals(ui.getName())) {
                activity.finish();
            }
        }
    }

    public void finishAllExceptTwo(Class<? extends Activity> uiOne, Class<? extends Activity> uiTwo) {
        for (Activity activity : activities) {
            if (!activity.getComponentName().getClassName().equals(uiOne.getName())
                    && !activity.getComponentName().getClassName().equals(uiTwo.getName())) {
                activity.finish();
            }
        }
    }

    /**
     * Reverses the list in place so the most recently added activity is finished first, then
     * clears it, so later removeActivity calls for those activities have nothing to remove. An
     * empty list is left untouched.
     */
    public void finishAll() {
        if (!CollectionUtils.isEmpty(activities)) {
            Collections.reverse(activities);
            for (Activity activity : activities) {
                activity.finish();
            }
            activities.clear();
        }
    }

    /**
     * Null when nothing is registered.
     */
    public Activity getTopActivity() {
        final int size = activities.size();
        if (size > 0) {
            return activities.get(size - 1);
        }
        return null;
    }

    public boolean isTopActivity(Activity ui) {
        return ui == getTopActivity();
    }

    public boolean hasActivity(Class<? extends Activity> uiClass) {
        for (Activity activity : activities) {
            if (activity.getComponentName().getClassName().equals(uiClass.getName())) {
                return true;
            }
        }
        return false;
    }

}
