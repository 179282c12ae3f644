package com.a3733.gamebox.ui.gamehall;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import cn.melsavio.libraries.base.HMBaseFragment;
import cn.melsavio.libraries.base.HMFragmentPagerAdapter;
import cn.melsavio.libraries.magic.RxBus;
import cn.melsavio.libraries.util.ActivityUtils;
import cn.melsavio.libraries.util.DisplayUtils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanUpHomeTab;
import com.a3733.gamebox.bean.homepage.BeanUnReadCount;
import com.a3733.gamebox.download.DownloadBadgeView;
import com.a3733.gamebox.magic.UserMagic;
import com.a3733.gamebox.ui.BaseFragment;
import com.a3733.gamebox.ui.account.LoginActivity;
import com.a3733.gamebox.ui.etc.QRCodeActivity;
import com.a3733.gamebox.ui.game.SearchActivity;
import com.a3733.gamebox.ui.maintab.MainTabPageView;
import com.a3733.gamebox.ui.manage.AppManagerActivity;
import com.a3733.gamebox.ui.user.MessageCenterActivity;
import com.a3733.gamebox.util.MainPreManager;
import com.a3733.gamebox.widget.NoScrollViewPager;
import com.google.android.material.tabs.TabLayout;

import io.reactivex.disposables.Disposable;

import java.util.List;

/**
 * The older home tab: a top bar (search, download badge, messages, QR code) with the tab strip of
 * the home pages over them. The pages lay their content out below the bar, at getTopHeight().
 * MainActivity shows it in place of MainUpHomeFragment when the stored app type is 3
 * (AppUtils.isVariantThree).
 */
public class MainHomeTabFragment extends BaseFragment {

    // Bound by MainHomeTabFragment_ViewBinding.
    public TabLayout tabLayout;
    public ImageView ivSearchBg;
    public AppCompatTextView btnSearch;
    public DownloadBadgeView downloadBadgeView;
    public ImageView ivMessageCenter;
    public View redMessagePoint;
    public TextView tvRedMessagePoint;
    public ImageView ivQrCode;
    public LinearLayout llTop;
    public NoScrollViewPager viewPager;

    public HMFragmentPagerAdapter pagerAdapter;
    public List<BeanUpHomeTab.ShowInfoBean> tabItems;
    public Disposable unreadDisposable;

    public static MainHomeTabFragment newInstance() {
        return new MainHomeTabFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_main_home_tab;
    }

    @Override
    public void init2() {
    }

    @Override
    public void initViews(View rootView, ViewGroup container, Bundle savedInstanceState) {
        ActivityUtils.setStatusBarLightMode(activity, true);
        // The bar starts below the status bar.
        llTop.setPadding(0, DisplayUtils.getStatusBarHeight(getResources()), 0, 0);

        bindClick(btnSearch, o -> SearchActivity.start(activity, null));
        bindClick(downloadBadgeView, o -> ActivityUtils.startActivity(activity, AppManagerActivity.class));
        bindClick(ivMessageCenter, o -> {
            if (!UserMagic.getInstance().isLoggedIn()) {
                LoginActivity.startForResult(activity);
                return;
            }
            MessageCenterActivity.start(activity, true);
        });
        bindClick(ivQrCode, o -> QRCodeActivity.start(activity));

        // MainActivity posts the unread count it fetches on resume.
        unreadDisposable = RxBus.getDefault().toObservableOfType(BeanUnReadCount.DataBean.class)
                .subscribe(data -> showUnreadCount(data.getSum()));

        pagerAdapter = new HMFragmentPagerAdapter(true, getChildFragmentManager());
        MainPreManager.getInstance().loadHomeTabList(activity, false, this::setupTabs);
    }

    /**
     * One page per top tab the settings name, as MainUpHomeFragment.initFragment picks them; a tab
     * this home has no page for is left out.
     */
    public final void setupTabs(List<BeanUpHomeTab.ShowInfoBean> tabs) {
        if (tabs == null || tabs == tabItems || ActivityUtils.isActivityDead(activity) || viewPager == null) {
            return;
        }
        tabItems = tabs;
        pagerAdapter.clear();
        int selected = 0;
        for (BeanUpHomeTab.ShowInfoBean info : tabs) {
            HMBaseFragment page = createPage(info);
            if (page == null) {
                continue;
            }
            if (page instanceof MainTabPageView) {
                ((MainTabPageView) page).setOnScrollListener((alpha, offset) -> setTopAlpha(alpha));
            }
            if (info.isSelect()) {
                selected = pagerAdapter.getCount();
            }
            pagerAdapter.addItem(page, info.getName());
        }
        pagerAdapter.notifyDataSetChanged();
        viewPager.setOffscreenPageLimit(Math.max(1, pagerAdapter.getCount()));
        viewPager.setAdapter(pagerAdapter);
        tabLayout.setupWithViewPager(viewPager);
        viewPager.setCurrentItem(selected);
    }

    public final HMBaseFragment createPage(BeanUpHomeTab.ShowInfoBean info) {
        switch (info.getId()) {
            case "0":
                // 推荐
                return MainHomeRecommendFragment.newInstance();
            case "101":
                // 合集 (type 101 is also the featured collections of UpIndexFragment)
                return MainHomeCollectionFragment.newInstance();
            case "4":
                // 一周福利
                return MainHomeWeekWealFragment.newInstance();
            case "5":
                // 活动：一类独立活动，二类活动列表
                if (info.getAct() == null) {
                    return null;
                }
                switch (info.getAct().getActType()) {
                    case 1:
                        return MainHomeDownActFragment.newInstance(info.getAct());
                    case 2:
                        return MainHomeDownActSecFragment.newInstance(info.getAct());
                    default:
                        return null;
                }
            default:
                return null;
        }
    }

    /**
     * The search box's background follows the shown page's scroll: clear over the page's top,
     * solid once scrolled past it.
     */
    public final void setTopAlpha(float alpha) {
        if (ivSearchBg != null) {
            ivSearchBg.setAlpha(Math.max(0f, Math.min(1f, alpha)));
        }
    }

    public final void showUnreadCount(int count) {
        if (tvRedMessagePoint == null) {
            return;
        }
        if (count > 0) {
            tvRedMessagePoint.setText(count > 99 ? "99+" : String.valueOf(count));
            tvRedMessagePoint.setVisibility(View.VISIBLE);
        } else {
            tvRedMessagePoint.setVisibility(View.GONE);
        }
    }

    @Override
    public void onShownChanged(boolean shown, boolean firstTimeInvoked) {
        super.onShownChanged(shown, firstTimeInvoked);
        if (downloadBadgeView == null) {
            return;
        }
        if (shown) {
            downloadBadgeView.register(activity);
        } else {
            downloadBadgeView.unregister();
        }
    }

    @Override
    public void onDestroy() {
        RxBus.disposeSafely(unreadDisposable);
        super.onDestroy();
    }

    /**
     * The height of the top bar, which holds the tab strip; 0 before it is laid out.
     */
    public int getTopHeight() {
        return llTop == null ? 0 : llTop.getHeight();
    }
}
