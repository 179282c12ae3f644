/*
 * Base fragment that works out whether it is really visible to the user and reports each change
 * through onShownChanged. onResume, onPause, onHiddenChanged and setUserVisibleHint all feed
 * updateShown, which combines the user-visible hint, the hidden flag and the parent fragment's
 * visibility into the shown flag. The layout is inflated once and the same root view is returned
 * on later onCreateView calls, with ButterKnife rebound each time. Clicks bound through bindClick
 * are throttled and kept in a CompositeDisposable that onDestroyView clears. setUserVisibleHint
 * affects shown only after onActivityCreated has set activityCreated.
 */
package cn.melsavio.libraries.base;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.ColorRes;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.melsavio.libraries.HMConfig;
import cn.melsavio.libraries.R;
import cn.melsavio.libraries.util.Logger;

import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.Collection;
import java.util.concurrent.TimeUnit;

public abstract class HMBaseFragment extends BasicFragment {

    /**
     * 首次显示尚未回调时为true
     */
    public boolean firstShowPending = true;

    /**
     * 是否已显示，为防止调用顺序不同而设置的标记
     */
    public boolean shown = false;

    /**
     * 是否已隐藏
     */
    public boolean hidden = false;
    /**
     * ButterKnife 视图注入器
     */
    public Unbinder unbinder;
    /**
     * Holds the click subscriptions of this fragment; they are cleared in
     * {@link #onDestroyView()}.
     */
    public CompositeDisposable disposables;
    /**
     * Set on the first onCreateView and never reset here, so a recreated view reuses this same
     * instance.
     */
    public View rootView;
    /**
     * Optional listener that onShownChanged calls with onResume when the fragment becomes shown
     * and onPause when it stops being shown.
     */
    @Nullable
    public FragmentOnResume fragmentOnResume;

    /**
     * The composite is created lazily on first use; onDestroyView clears it without disposing the
     * container, so later calls add to the same instance.
     */
    public void bindClick(View view, Consumer<Object> action) {
        if(disposables==null){
            disposables= new CompositeDisposable();
        }
        // throttleFirst passes the first click and drops any others within the next 1000 ms. For
        // example, clicks at 0, 400 and 1200 ms deliver only the ones at 0 and 1200.
        Disposable disposable =
                RxView.clicks(view)
                        .throttleFirst(1000, TimeUnit.MILLISECONDS)
                        .subscribe(action);
        Logger.infoWithTag(instanceTag, disposable.toString());
        disposables.add(disposable);
        Logger.infoWithTag(instanceTag,"size>>  "+disposables.size());
    }

    /**
     * 获取布局的id
     *
     * @return id
     */
    public abstract int getLayoutId();

    /**
     * 获取TextView的文本,去除空格前后空格
     *
     * @return String
     */
    public String getTrimmedText(TextView textView) {
        return textView.getText().toString().trim();
    }

    /**
     * 初始化数据: reads the arguments; most subclasses override init2, a few initArguments.
     */
    public void init2() {}

    public void initArguments() {}

    /**
     * 初始化组件: most subclasses override initViews, a few initView; both run once the view is
     * inflated.
     */
    public void initViews(View rootView, ViewGroup container, Bundle savedInstanceState) {}

    public void initView(View rootView, ViewGroup container, Bundle savedInstanceState) {}


    public boolean isEmptyText(CharSequence text) {
        return TextUtils.isEmpty(text);
    }

    /**
     * Treats both null and an empty collection as empty.
     */
    public boolean isEmptyCollection(Collection<?> data) {
        return data == null || data.isEmpty();
    }

    public boolean isEmptyList(Collection<?> data) {
        return isEmptyCollection(data);
    }

    /**
     * onActivityCreated applies this as the view background; a subclass returning 0 leaves the
     * background unchanged.
     */
    @ColorRes
    public int getBgRes() {
        return R.color.app_bg;
    }

    public View getRootView() {
        return rootView;
    }

    /**
     * Set through setNeedPopulate, for example by HMFragmentPagerAdapter.destroyItem. The next
     * updateShown call only clears it and changes nothing else.
     */
    public boolean needPopulate = false;

    /**
     * 使用Viewpager，fragment处于不同显示状态的时候，只有当前fragment的两个函数会被回调，但是不知道是否是进入和退出
     */
    public final void updateShown(boolean isShow) {
        if (needPopulate) {
            needPopulate = false;
            return;
        }
        // wasShown is kept so that only an actual change is reported. Repeating the same state,
        // such as two onResume-driven true calls, reports nothing.
        boolean wasShown = shown;
        // All four conditions must hold. For example, isShow true with hidden true gives false,
        // and so does a visible child whose parent fragment is not shown.
        shown = isShow && getUserVisibleHint() && !hidden && isParentShown();
        // The first time shown becomes true it is reported once with firstTimeInvoked true. Every
        // later change of shown goes through the else branch.
        if (shown && firstShowPending) {
            firstShowPending = false;
            Logger.debugWithTag(instanceTag, "isFirstShown");
            onShownChanged(true, true);
        } else if (shown != wasShown) {
            onShownChanged(shown, false);
        }
    }

    public int shownCount;

    /**
     * Debug builds only. The counter should alternate between 1 (shown) and 0 (not shown); any
     * other value, such as 2 after two shown reports in a row, goes to errorWithTag.
     */
    public void countShown(boolean count) {
        if (!HMConfig.isDebug()) {
            return;
        }
        String property;
        if (count) {
            shownCount += 1;
            property = "onShownChanged -> true, " + shownCount;
            if (shownCount == 1) {
                Logger.infoWithTag(instanceTag, property);
            } else {
                Logger.errorWithTag(instanceTag, property);
            }
        } else {
            shownCount -= 1;
            property = "onShownChanged -> false, " + shownCount;
            if (shownCount == 0) {
                Logger.warnWithTag(instanceTag, property);
            } else {
                Logger.errorWithTag(instanceTag, property);
            }
        }
    }

    /**
     * 判断是否需要回调onShownChanged, 注意并不一定需要重新渲染试图，可以用此方法判断用户是第几次看到此页面，进行数据收集
     *
     * @return true 是
     */
    public boolean isFirstShown() {
        // Stays true until the first shown report, and only while the user-visible hint is true.
        return firstShowPending && getUserVisibleHint();
    }

    /**
     * Walks up the parent chain. An HMBaseFragment parent must itself be shown, not hidden and
     * have a shown parent; any other parent is checked by its visible hint and isHidden. No
     * parent, or an exception, counts as shown.
     */
    public boolean isParentShown() {
        try {
            Fragment parent = getParentFragment();
            if (parent != null) {
                if (parent instanceof HMBaseFragment) {
                    return ((HMBaseFragment) parent).isShown() && !((HMBaseFragment) parent).hidden && ((HMBaseFragment) parent).isParentShown();
                } else {
                    return parent.getUserVisibleHint() && !parent.isHidden();
                }
            } else {
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return true;
        }
    }

    public boolean isShown() {
        return shown && getUserVisibleHint();
    }


    @CallSuper
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        View view = getView();
        // Skipped when there is no view or getBgRes returns 0.
        if (view != null && getBgRes() != 0) {
            view.setBackgroundResource(getBgRes());
        }
        // From here on, setUserVisibleHint also updates shown. Before this, hint changes are
        // stored only by the superclass.
        activityCreated = true;
    }

    @CallSuper
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs in onCreate, before onCreateView, so it runs once per instance and not once per
        // view, and the arguments are read before initViews uses them.
        init2();
        initArguments();
    }

    @CallSuper
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // The view is kept across onDestroyView and onCreateView. initViews and initView run only
        // on the first inflation; ButterKnife binding runs on every onCreateView.
        if (rootView == null) {
            // Inflated with a null parent, so the layout's root layout params are not resolved
            // against the container.
            rootView = inflater.inflate(getLayoutId(), null);
            unbinder = ButterKnife.bind(selfFragment, rootView);
            initViews(rootView, container, savedInstanceState);
            initView(rootView, container, savedInstanceState);
        } else {
            // A reused view may still be attached to the container of an earlier view; adding a
            // View that already has a parent throws, so it is detached first.
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) {
                parent.removeView(rootView);
            }
            unbinder = ButterKnife.bind(selfFragment, rootView);
        }
        return rootView;
    }

    @CallSuper
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinds the views bound in onCreateView; the next onCreateView binds again.
        if (unbinder != null) {
            unbinder.unbind();
        }
        if (disposables != null) {
            // Stops every throttled click subscription tied to this view, so they do not outlive
            // it. The size logged afterwards is 0.
            disposables.clear();
            Logger.infoWithTag(instanceTag,"size>>  "+disposables.size());
        }
    }

    @CallSuper
    @Override
    public void onHiddenChanged(boolean hidden) {
        Logger.verboseWithTag(instanceTag, "onHiddenChanged -> " + hidden);
        super.onHiddenChanged(hidden);
        // Stored before updateShown because updateShown reads hidden. For example, hiding gives
        // updateShown(false) with hidden true, so shown becomes false.
        this.hidden = hidden;
        updateShown(!hidden);
    }

    @CallSuper
    @Override
    public void onPause() {
        super.onPause();
        // Only a fragment that is currently shown reports a pause, so pausing an already invisible
        // page does not call onShownChanged(false).
        if (!hidden && getUserVisibleHint() && shown) {
            updateShown(false);
        }
    }

    @CallSuper
    @Override
    public void onResume() {
        super.onResume();
        // The mirror of onPause: only a visible, not hidden fragment that is not yet shown asks
        // updateShown to show it.
        if (!hidden && getUserVisibleHint() && !shown) {
            updateShown(true);
        }
    }

    /**
     * Called when the fragment is shown or hidden to the user.
     *
     * @param shown            true if the fragment has been shown,
     *                         and false if it has been hidden.
     * @param firstTimeInvoked first invoke, used only when shown is true
     */
    public void onShownChanged(boolean shown, boolean firstTimeInvoked) {
        // Subclasses that override this should call super so the debug counter and the listener
        // stay in step.
        countShown(shown);
        if (shown) {
            if (fragmentOnResume != null) {
                fragmentOnResume.onResume();
            }
        } else {
            if (fragmentOnResume != null) {
                fragmentOnResume.onPause();
            }
        }
    }

    public void setFragmentOnResume(@Nullable FragmentOnResume fragmentOnResume) {
        this.fragmentOnResume = fragmentOnResume;
    }

    public void setNeedPopulate() {
        Logger.debugWithTag(instanceTag, "setNeedPopulate");
        needPopulate = true;
    }

    public boolean activityCreated = false;

    @CallSuper
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        Logger.verboseWithTag(instanceTag, "setUserVisibleHint -> " + isVisibleToUser);
        super.setUserVisibleHint(isVisibleToUser);
        // Before onActivityCreated the view and parent state are not ready, so the hint is only
        // recorded.
        if (activityCreated) {
            updateShown(isVisibleToUser);
        }
    }

    /**
     * Receives the shown and not-shown transitions from onShownChanged.
     */
    public interface FragmentOnResume {
        void onResume();

        void onPause();
    }

}
