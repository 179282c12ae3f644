/*
 * Builds a fragment's tracking name and reports fragment shows. When a fragment becomes visible
 * and opts in through needSetDynamicActName, the dash-joined name path from the activity title
 * down through the flagged parent fragments is pushed to a BaseSensorsDataActivity as its dynamic
 * page name. When getTrackTitle is non-empty, trackFragmentShown runs on each show, with
 * properties fetched once beforehand.
 */
package cn.melsavio.libraries.base;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import org.json.JSONObject;

public abstract class BaseSensorsDataFragment extends HMBaseFragment {

    public boolean needSetDynamicActName = false;
    public String parentFragName = null;
    public String fragmentName;
    public String getFragmentName() {
        return fragmentName;
    }

    public JSONObject properties;

    public Activity getMActivity() {
        return activity;
    }

    public String getParentFragName() {
        if (parentFragName == null) {
            // Computed once and cached. A path that stays null, because no names were found, is
            // recomputed on the next call, but a cached path is not refreshed if titles change
            // later.
            buildParentFragName(this);
        }
        return parentFragName;
    }

    public JSONObject getTrackProperties() {
        return null;
    }


    public abstract void trackFragmentShown();

    // 返回非空时，页面显示时会上报
    public String getTrackTitle() {
        return "";
    }

    public String getSourceActivityName() {
        String name = "";

        // Host activities of any other type give "".
        if (activity instanceof BaseSensorsDataActivity) {
            name = ((BaseSensorsDataActivity) activity).getSourceActName();
        }

        return name;
    }

    public boolean isNeedSetDynamicActName() {
        return needSetDynamicActName;
    }

    public void setNeedSetDynamicActName(boolean needSetDynamicActName) {
        this.needSetDynamicActName = needSetDynamicActName;
    }

    /**
     * Walks from the given fragment up through getParentFragment(), prepending each flagged, named
     * fragment. For example, with this fragment "List" and its parent "Tab" both flagged, and
     * activity title "Home": first "List", then "Tab-List", then a null parent fails instanceof
     * and the activity branch gives "Home-Tab-List".
     */
    public final void buildParentFragName(Fragment fragment) {
        if (fragment instanceof BaseSensorsDataFragment) {
            String fragName = ((BaseSensorsDataFragment) fragment).getFragmentName();
            if (((BaseSensorsDataFragment) fragment).isNeedSetDynamicActName() && !TextUtils.isEmpty(fragName)) {
                if (TextUtils.isEmpty(parentFragName)) {
                    parentFragName = fragName;
                } else {
                    parentFragName = fragName + "-" + parentFragName;
                }
            }
            // Recursion ends when the parent is null or is not a BaseSensorsDataFragment, because
            // the else branch below does not recurse.
            buildParentFragName(fragment.getParentFragment());
        } else {//最顶层的fragment挂在activity上，需要拼上activity名称
            if (activity instanceof BaseSensorsDataActivity) {
                String parentName = ((BaseSensorsDataActivity) activity).getActName();
                if (!TextUtils.isEmpty(parentName)) {
                    parentFragName = TextUtils.isEmpty(parentFragName) ? parentName : (parentName + "-" + parentFragName);
                }
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills fragmentName only when setFragmentName has not already set it; a subclass that
        // overrides getFragmentName supplies the value.
        if (TextUtils.isEmpty(fragmentName)) {
            fragmentName = getFragmentName();
        }
    }

    @Override
    public void onShownChanged(boolean isShown, boolean isParentShownChanged) {
        super.onShownChanged(isShown, isParentShownChanged);
        // Hiding does nothing; both updates below run only on a show.
        if (!isShown) {
            return;
        }
        if (isNeedSetDynamicActName()) {
            updateActivityDynamicName(this, getFragmentName());
        }
        if (!TextUtils.isEmpty(getTrackTitle())) {
            // getTrackProperties is asked only while properties is still null. The base version
            // returns null, so with it the call repeats on every show.
            if (properties == null) {
                properties = getTrackProperties();
            }
            trackFragmentShown();
        }
    }

    /**
     * Stores the cached parent path from getParentFragName(), not the given name, as the
     * activity's dynamic name, which getSourceActName then prefers over the toolbar title.
     */
    public final void updateActivityDynamicName(Fragment fragment, String name) {
        if (activity instanceof BaseSensorsDataActivity) {
            ((BaseSensorsDataActivity) activity).setDynamicActName(getParentFragName());
        }
    }

    public void setFragmentName(String fragmentName) {
        this.fragmentName = fragmentName;
    }
}
