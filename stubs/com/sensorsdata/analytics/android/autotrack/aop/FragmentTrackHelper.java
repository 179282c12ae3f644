// Stand-in for SensorsData's FragmentTrackHelper (plugin-inserted fragment page-view hooks).
// Records nothing.
package com.sensorsdata.analytics.android.autotrack.aop;

/**
 * Empty hooks here, whereas SensorsData records fragment page views through them.
 */
public class FragmentTrackHelper {
    public static void onFragmentViewCreated(Object fragment, Object rootView, Object savedInstanceState) {}

    public static void trackFragmentResume(Object fragment) {}

    public static void trackFragmentPause(Object fragment) {}

    public static void trackFragmentSetUserVisibleHint(Object fragment, boolean isVisibleToUser) {}

    public static void trackOnHiddenChanged(Object fragment, boolean hidden) {}
}
