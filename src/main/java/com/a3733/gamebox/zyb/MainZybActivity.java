/*
 * Hosts three bottom tabs (news, circle and mine) in one container. Each tab's fragment is created
 * lazily and kept, and tabs are swapped by hiding and showing. onCreate pads for an immersive
 * status bar, listens to the tab group and shows the news tab on a fresh start. onPostCreate then
 * loads ads, refreshes the saved user, checks for updates and acts on a push ad passed through
 * start. Two back presses within 2 seconds end the process.
 */
package com.a3733.gamebox.zyb;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioGroup;

import androidx.annotation.IdRes;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import cn.melsavio.libraries.util.ActivityUtils;
import cn.melsavio.libraries.util.DisplayUtils;
import cn.melsavio.libraries.util.ToastUtils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.api.HttpApi;
import com.a3733.gamebox.api.ResponseListener;
import com.a3733.gamebox.bean.BeanPushAd;
import com.a3733.gamebox.bean.BeanUser;
import com.a3733.gamebox.bean.JBeanUser;
import com.a3733.gamebox.magic.AdMagic;
import com.a3733.gamebox.magic.AppVersionMagic;
import com.a3733.gamebox.magic.FestivalThemeMagic;
import com.a3733.gamebox.magic.UmengMagic;
import com.a3733.gamebox.magic.UserMagic;
import com.a3733.gamebox.tab.MainTabActivity;
import com.a3733.gamebox.ui.BaseTabActivity;
import com.a3733.gamebox.util.AppUtils;
import com.a3733.gamebox.widget.ScaleAnimRadioGroup;
import com.a3733.gamebox.zyb.circle.CircleZybTabFragment;
import com.a3733.gamebox.zyb.mine.MineZybTabFragment;
import com.a3733.gamebox.zyb.news.NewsZybTabFragment;
import com.sensorsdata.analytics.android.autotrack.aop.AppAopHelper;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayer;

public class MainZybActivity extends BaseTabActivity implements RadioGroup.OnCheckedChangeListener {

    @BindView(R.id.rootView)
    View rootView;
    @BindView(R.id.rgTab)
    ScaleAnimRadioGroup rgTab;

    public long lastBackPressTime;
    public Fragment currentFragment;
    public NewsZybTabFragment newsFragment;
    public CircleZybTabFragment circleFragment;
    public MineZybTabFragment mineFragment;

    public BeanPushAd pushAd;

    /**
     * The push ad is attached under the "serializable" key only when non-null. initData2 reads it
     * back and onPostCreate acts on it.
     */
    public static void start(Context context, BeanPushAd pushAd) {
        Intent intent = new Intent(context, MainZybActivity.class);
        if(pushAd != null) {
            intent.putExtra("serializable", pushAd);
        }
        ActivityUtils.startActivity(context, intent);
    }

    @Override
    public boolean isSlidrEnabled() {
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_main_zyb;
    }

    @Override
    public void initData2() {
        // pushAd stays null when nothing was attached.
        Intent intent = getIntent();
        if(intent != null) {
            pushAd = (BeanPushAd) intent.getSerializableExtra("serializable");
        }
    }

    @Override
    public void onBackPressed() {
        // A second press within 2000 ms runs the normal back handling, reports app exit, then
        // kills this process. Otherwise the time is recorded and a prompt is shown. For example,
        // presses at 10000 and 11500 ms differ by 1500 and exit. Presses at 10000 and 12500 ms
        // only restart the window.
        if (System.currentTimeMillis() - lastBackPressTime < 2000) {
            super.onBackPressed();
            int pid = android.os.Process.myPid();
            AppAopHelper.onAppExit();
            android.os.Process.killProcess(pid);
        } else {
            lastBackPressTime = System.currentTimeMillis();
            ToastUtils.show(selfActivity, "再按一次退出");
        }
    }

    @Override
    @SensorsDataInstrumented
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        switch (checkedId) {
            case R.id.rbTab1:
                switchFragment(getNewsFragment());

                // Stops all video playback when moving to the news tab.
                JCVideoPlayer.releaseAllVideos();

                // Status bar icons go dark unless the festival theme supplies a top background.
                // Each tab and onCreate repeat this.
                ActivityUtils.setStatusBarDarkMode(selfActivity, !FestivalThemeMagic.getInstance().hasTopBg());
                break;
            case R.id.rbTab2:
                switchFragment(getCircleFragment());

                ActivityUtils.setStatusBarDarkMode(selfActivity, !FestivalThemeMagic.getInstance().hasTopBg());
                break;
            case R.id.rbTab3:
                switchFragment(getMineFragment());

                ActivityUtils.setStatusBarDarkMode(selfActivity, !FestivalThemeMagic.getInstance().hasTopBg());
                break;
        }
        // Reports every selection to analytics, including ids that match no case.
        SensorsDataAutoTrackHelper.trackRadioGroup(group, checkedId);
    }


    /**
     * Created once and then reused, so switchFragment can find it already added and just show it.
     */
    public final Fragment getNewsFragment() {
        if (newsFragment == null) {
            newsFragment = new NewsZybTabFragment();
        }
        return newsFragment;
    }

    public final Fragment getCircleFragment() {
        if (circleFragment == null) {
            circleFragment = new CircleZybTabFragment();
        }
        return circleFragment;
    }

    public final Fragment getMineFragment() {
        if (mineFragment == null) {
            mineFragment = new MineZybTabFragment();
        }
        return mineFragment;
    }

    /**
     * Does the hide and the show or add in one transaction, so two tabs are never visible
     * together. A fragment not yet added goes into layoutContainer. commitAllowingStateLoss lets
     * the switch go through even after the state has been saved, though the change may then not
     * survive a restore.
     */
    public final void switchFragment(Fragment targetFragment) {
        FragmentTransaction mFragmentTransaction = getSupportFragmentManager().beginTransaction();
        if (currentFragment != null) {
            mFragmentTransaction.hide(currentFragment);
        }

        if (targetFragment.isAdded()) {
            mFragmentTransaction.show(targetFragment);
        } else {
            @IdRes int container = R.id.layoutContainer;
            mFragmentTransaction.add(container, targetFragment);
        }
        mFragmentTransaction.commitAllowingStateLoss();
        // Remembered so the next switch hides this fragment.
        currentFragment = targetFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (statusBarImmersive) {
            // Pushes content below the status bar by that bar's height.
            rootView.setPadding(0, DisplayUtils.getStatusBarHeight(getResources()), 0, 0);
        }
        rgTab.setOnCheckedChangeListener(this);
        // On a restore the fragment manager brings back its fragments, so the news tab is added
        // only on a fresh start.
        if (savedInstanceState == null) {
            switchFragment(getNewsFragment());
        }

        ActivityUtils.setStatusBarDarkMode(selfActivity, !FestivalThemeMagic.getInstance().hasTopBg());
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroy() {
        ToastUtils.cancel();
        super.onDestroy();
    }

    @Override
    public void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);

        // Runs after onCreate, once views and the first tab are in place.
        AdMagic.getInstance().loadAd(selfActivity);

        loadUserInfo();

        new AppVersionMagic(selfActivity).requestUpdateCheck(false, true);

        if(pushAd != null) {
            // Uses the ad read from the intent in initData2.
            AppUtils.handlePushAd(selfActivity, pushAd);
        }
    }

    /**
     * Refreshes the stored user from the server and replaces the saved copy on success.
     */
    public final void loadUserInfo() {
        HttpApi.getInstance().loadUserInfo(false, selfActivity,
                new ResponseListener<JBeanUser>() {
                    @Override
                    public void onOk(JBeanUser result) {
                        BeanUser user = result.getData();
                        UserMagic.getInstance().saveUser(user);
                    }

                    @Override
                    public void onNg(int errCode, String msg) {
                        // Only the server's answer that the session is no longer valid clears the
                        // saved user; a network failure keeps it.
                        if (errCode == -2 || errCode == -3 || errCode == -11) {
                            UserMagic.getInstance().saveUser(null);
                        }
                    }
                });
    }

    @Override
    public void onResume() {
        UmengMagic.getInstance().onResume(selfActivity);

        super.onResume();
    }
}
