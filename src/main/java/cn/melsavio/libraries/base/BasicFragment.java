/*
 * Base fragment that logs lifecycle callbacks under a per-instance tag. onCreate stores the host
 * activity and a self reference. onDestroyView raises a group of destroyed flags together. The
 * pause, resume, hidden-change, view-created and visible-hint callbacks each forward to the
 * Sensors Analytics FragmentTrackHelper after calling super, so the tracker sees every visibility
 * change.
 */
package cn.melsavio.libraries.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import cn.melsavio.libraries.util.Logger;

import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public abstract class BasicFragment extends Fragment {

    /**
     * Set in onCreate via requireActivity(), so it is null before onCreate runs.
     */
    public FragmentActivity activity;
    public final String className = getClass().getSimpleName();
    /**
     * Computed once when the object is built; it tags this instance's lifecycle log lines.
     */
    public final String instanceTag = String.valueOf(toString());
    public boolean viewDestroyed;
    /**
     * The same flag under the names other subclasses read it by; onDestroyView sets them all.
     */
    public boolean destroyed, isViewDestroyed, isDestroyed, closed;

    public Fragment selfFragment;

    /**
     * Never returns null. When no arguments exist, an empty Bundle is created and attached, so
     * later writes to it persist. Fragment.setArguments throws IllegalStateException once the
     * fragment's state has been saved.
     */
    public Bundle getArgumentsNoNull() {
        Bundle args = getArguments();
        if (args == null) {
            args = new Bundle();
            setArguments(args);
        }
        return args;
    }

    @Override
    public void onAttach(Context context) {
        Logger.logLifecycle(instanceTag,"onAttach(Context)");
        super.onAttach(context);
    }

    @Deprecated
    @Override
    public void onAttach(Activity activity) {
        Logger.logLifecycle(instanceTag,"onAttach(Activity)");
        super.onAttach(activity);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        Logger.logLifecycle(instanceTag,"onCreate");
        super.onCreate(savedInstanceState);
        selfFragment = this;
        // requireActivity() throws IllegalStateException if the fragment is not attached at this
        // point.
        activity = requireActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Logger.logLifecycle(instanceTag,"onCreateView");
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        Logger.logLifecycle(instanceTag,"onActivityCreated");
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onStart() {
        Logger.logLifecycle(instanceTag,"onStart");
        super.onStart();
    }

    @Override
    public void onAttachFragment(Fragment childFragment) {
        Logger.logLifecycle(instanceTag,"onAttachFragment");
        super.onAttachFragment(childFragment);
    }


    @Override
    public void onDestroy() {
        Logger.logLifecycle(instanceTag,"onDestroy");
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        Logger.logLifecycle(instanceTag,"onDestroyView");
        // All five flags are raised together and nothing in this class resets them, so they stay
        // true even if the view is created again.
        viewDestroyed = destroyed = isViewDestroyed = isDestroyed = closed = true;
        super.onDestroyView();
    }

    @Override
    public void onDetach() {
        Logger.logLifecycle(instanceTag,"onDetach");
        super.onDetach();
    }

    @Override
    @SensorsDataInstrumented
    public void onPause() {
        Logger.logLifecycle(instanceTag,"onPause");
        super.onPause();
        // Reports the pause to the tracker after the framework has paused the fragment; onResume
        // below does the same for resume.
        FragmentTrackHelper.trackFragmentPause(this);
    }

    @Override
    @SensorsDataInstrumented
    public void onResume() {
        Logger.logLifecycle(instanceTag,"onResume");
        super.onResume();
        FragmentTrackHelper.trackFragmentResume(this);
    }

    @Override
    public void onStop() {
        Logger.logLifecycle(instanceTag,"onStop");
        super.onStop();
    }

    @Override
    @SensorsDataInstrumented
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Forwards the new hidden state so the tracker can count a hide or a show without a pause
        // or resume.
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden);
    }

    @Override
    @SensorsDataInstrumented
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Lets the tracker record the view as soon as it exists.
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    @Override
    @SensorsDataInstrumented
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Reports visibility changes made through the user-visible hint that pagers use.
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }



}
