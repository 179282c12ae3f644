/*
 * Shows a three-page welcome guide full screen and leads to MainActivity. onCreate hides the
 * system bars, starts the permission check and builds one page per bannerImages entry, each with
 * its own vertical gradient and a scaled image. The enter button, shown only on the last page, or
 * a tap anywhere on that page, opens MainActivity and finishes this activity. The READ_PHONE_STATE
 * check runs once per instance and calls initAppServices whether the permission is granted or
 * denied.
 */
package com.a3733.gamebox.ui;

import android.Manifest;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import cn.melsavio.libraries.util.ActivityUtils;
import cn.melsavio.libraries.util.PermissionListener;
import cn.melsavio.libraries.util.PermissionUtils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.adapter.pageradapter.GuideViewPagerAdapter;
import com.a3733.gamebox.magic.UmengMagic;
import com.a3733.gamebox.util.AppUtils;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class WelcomeActivity extends BaseActivity {

    /**
     * One entry per guide page; gradientColors needs at least as many rows, since row i colours
     * page i.
     */
    public static final int[] bannerImages = new int[]{
            R.mipmap.bg_check_in,
            R.mipmap.bg_check_in,
            R.mipmap.bg_check_in
    };
    /**
     * Each row holds the top and bottom colour of one page's gradient, as ARGB ints.
     */
    public static final int[][] gradientColors = new int[][]{
            {-7897346, -13509890},
            {-617395, -85923},
            {-16079680, -16719960}
    };
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.indicator)
    LinearLayout indicator;
    /**
     * Guide pages in display order, filled in onCreate and handed to the pager adapter.
     */
    public List<View> pages = new ArrayList<>();
    /**
     * Set on the first checkPermissions call, so the request or initAppServices happens once even
     * though onResume calls it again.
     */
    public boolean permissionRequested;
    /**
     * While it is showing, checkPermissions dismisses it once the permission is held and starts
     * the services.
     */
    public AlertDialog permissionDialog;


    @Override
    public boolean isSlidrEnabled() {
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_welcome;
    }

    @Override
    public void initData2() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        hideSystemUi();
        checkPermissions();

        for (int i = 0; i < bannerImages.length; i++) {
            final View view = LayoutInflater.from(selfActivity).inflate(R.layout.welcome_three, null);
            GradientDrawable gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM,
                    new int[]{gradientColors[i][0], gradientColors[i][1]});
            view.setBackgroundDrawable(gradientDrawable);
            ImageView ivImg = view.findViewById(R.id.ivImg);
            ivImg.setImageResource(bannerImages[i]);
            ViewGroup.LayoutParams params = ivImg.getLayoutParams();
            // Width is 80% of the screen width, and height is that width times 1.6213872. On a
            // 1080-pixel-wide screen the width is 864 and the height is (int) 1400.88 = 1400.
            params.width = (int) (getResources().getDisplayMetrics().widthPixels * 0.8);
            params.height = (int) (params.width * 1.6213872F);
            ivImg.setLayoutParams(params);

            View tvComeIn = view.findViewById(R.id.tvComeIn);
            // Only the last page (index 2 of 3) shows the enter button.
            tvComeIn.setVisibility(i == bannerImages.length - 1 ? View.VISIBLE : View.GONE);
            // throttleFirst drops further taps within 500 ms, so a double tap cannot open
            // MainActivity twice.
            RxView.clicks(tvComeIn)
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object object) throws Exception {
                            overridePendingTransition(R.anim.translucent_enter, R.anim.translucent_exit);
                            ActivityUtils.startActivity(selfActivity, MainActivity.class);
                            finish();
                        }
                    });

            RxView.clicks(view)
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object object) throws Exception {
                            // Index 2 is the last page only while bannerImages has three entries;
                            // taps on other pages do nothing.
                            if (viewPager.getCurrentItem() == 2) {
                                overridePendingTransition(R.anim.translucent_enter, R.anim.translucent_exit);
                                ActivityUtils.startActivity(selfActivity, MainActivity.class);
                                finish();
                            }
                        }
                    });

            pages.add(view);
        }

        viewPager.setAdapter(new GuideViewPagerAdapter(pages));
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The indicator child whose index equals the selected page gets the focused
                // drawable, and the rest get the normal one.
                int childCount = indicator.getChildCount();
                for (int i = 0; i < childCount; i++) {
                    indicator.getChildAt(i).setBackgroundResource(i == position ?
                            R.mipmap.ic_page_indicator_focused : R.mipmap.ic_page_indicator);
                }
                // INVISIBLE hides the dots on the last page but keeps their space, so the layout
                // does not shift.
                indicator.setVisibility(position == 2 ? View.INVISIBLE : View.VISIBLE);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Immersive-sticky mode lets a swipe show the bars briefly, after which they hide again on
     * their own.
     */
    public final void hideSystemUi() {
        // This snippet hides the system bars.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION // hide nav bar
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
    }

    @Override
    public void onResume() {
        super.onResume();
        checkPermissions();
    }

    /**
     * Called from onCreate and every onResume. Example: onCreate sets permissionRequested and asks
     * for the permission, and the onResume that follows returns early, so the request is not
     * repeated.
     */
    public void checkPermissions() {
        String[] permissions = {Manifest.permission.READ_PHONE_STATE};
        if (permissionDialog != null && permissionDialog.isShowing()) {
            if (PermissionUtils.hasAllPermissions(selfActivity, permissions)) {
                permissionDialog.dismiss();
                initAppServices();
            }
            return;
        }
        if (permissionRequested) return;
        permissionRequested = true;
        if (PermissionUtils.hasAllPermissions(selfActivity, permissions)) {
            initAppServices();
        } else {
            requestPermissions(permissions);
        }
    }

    private void requestPermissions(String[] permissions) {
        // Both outcomes start the app services, so the permission is asked for but not required.
        PermissionUtils.requestPermissionsIfNeeded(selfActivity, permissions, new PermissionListener() {
            @Override
            public void onGranted(boolean firstTime) {
                initAppServices();
            }

            @Override
            public void onDenied() {
                initAppServices();
            }
        });
    }

    /**
     * Reapplies the bar hiding, then initialises shared preferences and the Umeng service with
     * this activity.
     */
    public final void initAppServices() {
        hideSystemUi();
        AppUtils.initSharedPreferences(selfActivity);
        UmengMagic.getInstance().init(selfActivity);
    }
}
