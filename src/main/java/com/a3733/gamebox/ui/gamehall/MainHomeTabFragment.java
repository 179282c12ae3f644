package com.a3733.gamebox.ui.gamehall;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.a3733.gamebox.R;
import com.a3733.gamebox.download.DownloadBadgeView;
import com.a3733.gamebox.ui.BaseFragment;
import com.a3733.gamebox.widget.NoScrollViewPager;
import com.google.android.material.tabs.TabLayout;

/**
 * The older home tab: a top bar (search, download badge, messages, QR code) with the tab strip of
 * the home pages over them. The pages lay their content out below the bar, at getTopHeight().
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

    @Override
    public int getLayoutId() {
        return R.layout.fragment_main_home_tab;
    }

    @Override
    public void init2() {
    }

    @Override
    public void initViews(View rootView, ViewGroup container, Bundle savedInstanceState) {
    }

    /**
     * The height of the top bar, which holds the tab strip; 0 before it is laid out.
     */
    public int getTopHeight() {
        return llTop == null ? 0 : llTop.getHeight();
    }
}
