/*
 * Keeps an insertion-ordered list of Activity instances, reached through a static shared instance,
 * that callers register and unregister. It finishes or queries them by comparing each activity's
 * component class name with the fully qualified name of a given Activity class. The last
 * registered entry counts as the top. The exiting flag is only stored for callers to read and
 * write; nothing in this class acts on it.
 */
package cn.melsavio.libraries.magic;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

public class ActivityMagic {

    /**
     * Ordered by first registration, and nothing here reorders it, so re-adding an activity that
     * is already present leaves it where it was.
     */
    public List<Activity> activities = new ArrayList<>();

    public static ActivityMagic instance = new ActivityMagic();

    public static ActivityMagic getInstance() {
        return instance;
    }

    public boolean exiting;

    public boolean isExiting() {
        return exiting;
    }

    public void setExiting(boolean exiting) {
        this.exiting = exiting;
    }

    public void addActivity(Activity activity) {
        if (!activities.contains(activity)) {
            activities.add(activity);
        }
    }

    public void removeActivity(Activity activity) {
        activities.remove(activity);
    }

    /**
     * Finishes every matching entry, not only the first. Finished activities stay in the list
     * until removeActivity is called for them.
     */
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
     * Returns null when nothing is registered.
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
