package com.a3733.gamebox.ui;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import cn.melsavio.libraries.base.HMFragmentPagerAdapter;
import cn.melsavio.libraries.util.ActivityUtils;
import cn.melsavio.libraries.util.DisplayUtils;
import cn.melsavio.libraries.util.FastClickUtils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanConfigCardTab;
import com.a3733.gamebox.download.DownloadBadgeView;
import com.a3733.gamebox.magic.ConfigsMagic;
import com.a3733.gamebox.magic.FestivalThemeMagic;
import com.a3733.gamebox.ui.etc.QRCodeActivity;
import com.a3733.gamebox.ui.game.SearchActivity;
import com.a3733.gamebox.ui.index.BtnCardListFragment;
import com.a3733.gamebox.ui.manage.AppManagerActivity;
import com.google.android.material.tabs.TabLayout;
import com.jakewharton.rxbinding2.view.RxView;

import java.util.concurrent.TimeUnit;

/**
 * 礼包
 */
public class MainGiftFragment extends BaseTabFragment {

    @BindView(R.id.ivQrCode)
    ImageView ivQrCode;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.lineAppBar)
    View lineAppBar;
    @BindView(R.id.downloadBadgeView)
    DownloadBadgeView downloadBadgeView;
    @BindView(R.id.topContainer)
    LinearLayout topContainer;
    @BindView(R.id.ivTopBarBg)
    ImageView ivTopBarBg;

    public boolean transStatusBar;

    public static MainGiftFragment newInstance(boolean transStatusBarColor) {
        MainGiftFragment fragment = new MainGiftFragment();
        Bundle args = new Bundle();
        args.putBoolean("trans_status_bar", transStatusBarColor);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_main_rank;
    }

    @Override
    public void init2() {
        Bundle args = getArguments();
        transStatusBar = args.getBoolean("trans_status_bar", false);
    }

    @Override
    public void initViews(View root, ViewGroup container, Bundle savedInstanceState) {
        super.initViews(root, container, savedInstanceState);

        pagerAdapter = new HMFragmentPagerAdapter(getChildFragmentManager());

        for (BeanConfigCardTab item : ConfigsMagic.getInstance().getCardTabs(getActivity())) {
            pagerAdapter.addItem(BtnCardListFragment.newInstance(item.getClassId()), item.getTitle());
        }

        viewPager.setAdapter(pagerAdapter);
        for (int i = 0; i < pagerAdapter.getCount(); i++) {
            tabLayout.addTab(tabLayout.newTab().setText(pagerAdapter.getPageTitle(i)));
        }
        tabLayout.setupWithViewPager(viewPager);

        RxView.clicks(ivQrCode)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(o -> QRCodeActivity.start(activity));

        topContainer.setPadding(0, DisplayUtils.getStatusBarHeight(getResources()), 0, 0);
        ivTopBarBg.post(new Runnable() {
            @Override
            public void run() {
                if (ivTopBarBg == null) {
                    return;
                }
                ViewGroup.LayoutParams layoutParams = ivTopBarBg.getLayoutParams();
                if (layoutParams == null) {
                    return;
                }
                layoutParams.height = layoutParams.height + DisplayUtils.getStatusBarHeight(getResources());
                ivTopBarBg.setLayoutParams(layoutParams);
            }
        });
    }

    @OnClick({R.id.btnSearch, R.id.downloadBadgeView})
    public void onClick(View view) {
        if (FastClickUtils.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.btnSearch:
                SearchActivity.start(activity, "101");
                break;
            case R.id.downloadBadgeView:
                ActivityUtils.startActivity(activity, AppManagerActivity.class);
                break;
        }
    }

    @Override
    public void onShownChanged(boolean isShown, boolean changedBySelfOrParent) {
        super.onShownChanged(isShown, changedBySelfOrParent);
        if (changedBySelfOrParent) {
            FestivalThemeMagic.getInstance().registerThemeViews(activity, ivTopBarBg, tabLayout, downloadBadgeView.getIconView());
        }
        if (isShown) {
            downloadBadgeView.register(activity);
        } else {
            downloadBadgeView.unregister();
        }
    }
}
