/*
 * Main screen with three tabs in a radio group: home, account rental, and the user's own page.
 * Each tab fragment is created on first use and kept. switchFragment hides the visible one and
 * shows or adds the chosen one, with currentFragment tracking which is shown. After a recreate,
 * the restored fragments are put back into the fields instead of being built again. A string RxBus
 * subscription lets other screens close this activity or jump to the rental tab. After creation it
 * refreshes the user from the server, opens any push ad, and routes a "main_with_data" URI,
 * logging in first if needed.
 */
package com.a3733.gamebox.vest.zuhao.ui;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import cn.melsavio.libraries.magic.ActivityMagic;
import cn.melsavio.libraries.magic.RxBus;
import cn.melsavio.libraries.util.ActivityUtils;
import cn.melsavio.libraries.util.ToastUtils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.api.HttpApi;
import com.a3733.gamebox.api.ResponseListener;
import com.a3733.gamebox.bean.BeanPushAd;
import com.a3733.gamebox.bean.BeanUser;
import com.a3733.gamebox.bean.JBeanBase;
import com.a3733.gamebox.bean.JBeanUser;
import com.a3733.gamebox.magic.ConfigsMagic;
import com.a3733.gamebox.magic.SharedPreferMagic;
import com.a3733.gamebox.magic.UserMagic;
import com.a3733.gamebox.ui.BaseTabActivity;
import com.a3733.gamebox.ui.MainGameFragment;
import com.a3733.gamebox.util.AppUtils;
import com.a3733.gamebox.util.OneKeyLoginController;
import com.a3733.gamebox.vest.zuhao.ui.main.MainMineZuHaoFragment;
import com.a3733.gamebox.vest.zuhao.ui.main.MainZhHomeFragment;
import com.a3733.gamebox.vest.zuhao.ui.main.zh.MainZuHao5Fragment;
import com.a3733.gamebox.widget.RedPointRadioButton;
import com.a3733.gamebox.widget.ScaleAnimRadioGroup;
import com.reyun.tracking.sdk.Tracking;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

/**
 * 租号管理
 * 主页面
 */

@SuppressLint("CheckResult")
public class MainZhActivity extends BaseTabActivity implements RadioGroup.OnCheckedChangeListener {

    @BindView(R.id.rgTab)
    ScaleAnimRadioGroup rgTab;
    @BindView(R.id.rbTab1)
    RedPointRadioButton rbTab1;
    @BindView(R.id.rbTab2)
    RedPointRadioButton rbTab2;
    @BindView(R.id.rbTab3)
    RedPointRadioButton rbTab3;

    /**
     * Last id seen by onCheckedChanged, including ids that match no case.
     */
    public int checkedTabId = R.id.rbTab1;

    public Fragment mTab1Fragment;
    public Fragment zuHaoFragment;
    public Fragment mineFragment;
    /**
     * The fragment now shown; null until the first switch, so the first switchFragment hides
     * nothing.
     */
    public Fragment currentFragment;

    public Disposable rxSubscription;

    /**
     * Starting at 0 makes the first back press always show the toast, since the current time minus
     * 0 is far above 2000 ms.
     */
    public long lastBackPressTime = 0;
    public BeanPushAd pushAd;

    /**
     * The initial home display in onCreate goes through switchFragment, not onCheckedChanged, so
     * this stays true until tab 1 is checked through the radio group.
     */
    public boolean isFirstHomeShow = true; // 第一次进入首页

    @Override
    public boolean isSlidrEnabled() {
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_main_zh;
    }

    /**
     * Index is the child position in rgTab. Out-of-range indexes and non-RadioButton children are
     * ignored. Checking a button fires onCheckedChanged, which does the actual switch.
     */
    public void checkTab(int index) {
        if (index >= 0 && index < rgTab.getChildCount()) {
            View v = rgTab.getChildAt(index);
            if (null != v && v instanceof RadioButton) {
                RadioButton rb = (RadioButton) v;
                rb.setChecked(true);
            }
        }
    }

    /**
     * The three tab getters create their fragment once and reuse it, so a tab keeps its state
     * across switches.
     */
    public final Fragment getTab1Fragment() {
        if (mTab1Fragment == null) {
            mTab1Fragment = new MainZhHomeFragment();
        }
        return mTab1Fragment;
    }

    public final Fragment getZuHaoFragment() {
        if (zuHaoFragment == null) {
            zuHaoFragment = new MainZuHao5Fragment();
        }
        return zuHaoFragment;
    }

    public final Fragment getMineFragment() {
        if (null == mineFragment) {
            mineFragment = MainMineZuHaoFragment.newInstance();
        }
        return mineFragment;
    }

    /**
     * The push ad read here is opened later in onPostCreate.
     */
    @Override
    public void initData2() {
        Intent intent = getIntent();
        if (intent != null) {
            pushAd = (BeanPushAd) intent.getSerializableExtra("serializable");
        }
    }

    public final void initListener() {
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Refreshes the mine tab only for request codes 1001 to 1003 with RESULT_OK, only when
        // logged in, and only if that tab was ever created.
        if (resultCode == RESULT_OK && (requestCode == 1001
                || requestCode == 1002 || requestCode == 1003)) {
            if (UserMagic.getInstance().isLoggedIn() && mineFragment != null){
                ((MainMineZuHaoFragment) mineFragment).updateLoginState();
            }
        }
    }

    @Override
    public void onBackPressed() {
        // On any other tab, back returns to home instead of leaving; setChecked triggers the
        // fragment switch through onCheckedChanged.
        if (!rbTab1.isChecked()) {
            rbTab1.setChecked(true);
            return;
        }
        // The home fragment may consume the back press itself, but only when it is a
        // MainGameFragment.
        if (null != mTab1Fragment && rbTab1.isChecked()) {
            if (mTab1Fragment instanceof MainGameFragment) {
                MainGameFragment mainGameFragment = (MainGameFragment) this.mTab1Fragment;
                if (mainGameFragment.onBackPressed()) {
                    return;
                }
            }
        }
        // Two presses within 2000 ms exit. Example: a press at 10000 stores the time; a press at
        // 11500 gives 1500 and exits, while a press at 12500 gives 2500, shows the toast again and
        // restarts the window.
        if (System.currentTimeMillis() - lastBackPressTime < 2000) {
            // Both tip flags are set before the activity finishes.
            SharedPreferMagic.getInstance().setXiaoHaoCouponTipsExit(true);
            SharedPreferMagic.getInstance().setPickUpTipsExit(true);
            super.onBackPressed();
        } else {
            lastBackPressTime = System.currentTimeMillis();
            ToastUtils.show(selfActivity, getString(R.string.exit_once_again));
        }
    }

    @Override
    @SensorsDataInstrumented
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Tabs 1 and 2 use dark status-bar text, and tab 3 uses light.
        switch (checkedId) {
            case R.id.rbTab1:
                switchFragment(getTab1Fragment());
                ActivityUtils.setStatusBarDarkMode(selfActivity, true);
                isFirstHomeShow = false;
                break;
            case R.id.rbTab2: // 租号
                switchFragment(getZuHaoFragment());
                ActivityUtils.setStatusBarDarkMode(selfActivity, true);
                break;
            case R.id.rbTab3: // 我的
                switchFragment(getMineFragment());
                ActivityUtils.setStatusBarDarkMode(selfActivity, false);
                break;
            default:
                break;
        }
        checkedTabId = checkedId;
        SensorsDataAutoTrackHelper.trackRadioGroup(group, checkedId);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ActivityUtils.setStatusBarDarkMode(selfActivity, true);

        rgTab.setOnCheckedChangeListener(this);
        // On a fresh start home is shown directly. On a recreate the fragment manager has already
        // restored the fragments, so they are picked back up by type; building new ones would
        // stack duplicates in the container.
        if (null == savedInstanceState) {
            switchFragment(getTab1Fragment());
        } else {
            for (Fragment f : getSupportFragmentManager().getFragments()) {
                if (f instanceof MainZhHomeFragment) {
                    mTab1Fragment = f;
                } else if (f instanceof MainZuHao5Fragment) {
                    zuHaoFragment = f;
                } else if (f instanceof MainMineZuHaoFragment) {
                    mineFragment = f;
                } else {
                    // Fragments of other types are neither stored nor made current.
                    continue;
                }
                // The one restored fragment left visible becomes current, so the next switch hides
                // it.
                if (!f.isHidden()) {
                    currentFragment = f;
                }
            }
        }
        // "destroy_activity" finishes this screen, and "main_tab_zu_hao" clicks tab 2, which
        // checks it and switches the fragment. The subscription is disposed in onDestroy.
        rxSubscription = RxBus.getDefault().toObservableOfType(String.class).subscribe(new Consumer<String>() {
            @Override
            public void accept(@NonNull String data) throws Exception {
                if ("destroy_activity".equals(data)) {
                    finish();
                } else if ("main_tab_zu_hao".equals(data)){
                    rbTab2.performClick();
                }
            }
        });
        initListener();
    }

    @Override
    public void onDestroy() {
        // Disposed first so no bus event reaches a finishing activity; the one-key login callback
        // is also cleared.
        RxBus.disposeSafely(rxSubscription);
        ToastUtils.cancel();
        OneKeyLoginController.getInstance().setLoginCallback(null);
        super.onDestroy();
        if (ConfigsMagic.getInstance().isAccessTrackingIo()) {
            Tracking.exitSdk();
        }
        // Sticky events are cleared for the whole bus, not only this subscriber.
        RxBus.getDefault().clearStickyEvents();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Without setIntent, getIntent would keep returning the launch intent and handleIntentData
        // would read stale data.
        setIntent(intent);
        handleIntentData();
    }

    @Override
    public void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Runs once after onCreate. The push ad captured in initData2 is opened here, and intent
        // data is routed last.
        requestUserInfo();
        if (pushAd != null) {
            AppUtils.handlePushAd(selfActivity, pushAd);
        }
        handleIntentData();
    }

    /**
     * "main_with_data" holds a URI string, opened as an intent limited to this app's package. When
     * logged out, one-key login runs first and the URI opens in its result callback. Also runs
     * from onNewIntent, so a reused activity routes new links too.
     */
    public final void handleIntentData() {
        String withData = getIntent().getStringExtra("main_with_data");
        if (!TextUtils.isEmpty(withData)) {
            if (UserMagic.getInstance().isLoggedIn()) {
                Intent intent = new Intent();
                intent.setData(Uri.parse(withData));
                intent.setPackage(getPackageName());
                ActivityUtils.startActivity(this, intent);
            } else {
                UserMagic.getInstance().oneKeyLogin(this, false, new UserMagic.ILoginResultListener() {
                    @Override
                    public void onResult(BeanUser user) {
                        Intent intent = new Intent();
                        intent.setData(Uri.parse(withData));
                        intent.setPackage(getPackageName());
                        ActivityUtils.startActivity(selfActivity, intent);
                    }
                });
            }
        }
    }

    @Override
    public void onResume() {
        // When ActivityMagic reports an exit in progress, home is selected before resuming.
        if (ActivityMagic.getInstance().isExiting()) {
            rbTab1.performClick();
        }
        super.onResume();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * The fragment must not be null. A fragment already added is shown, and otherwise it is added
     * into layoutContainer. commitAllowingStateLoss lets this run after state is saved. Passing
     * the current fragment hides and re-shows it in one transaction.
     */
    public final void switchFragment(Fragment fragment) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (null != currentFragment) {
            transaction.hide(currentFragment);
        }
        if (fragment.isAdded()) {
            transaction.show(fragment);
        } else {
            transaction.add(R.id.layoutContainer, fragment);
        }
        transaction.commitAllowingStateLoss();
        currentFragment = fragment;
    }

    /**
     * The user info result is passed to UserMagic, and when it is non-null the user info is also
     * submitted, with both results of that call ignored.
     */
    public final void requestUserInfo() {
        HttpApi.getInstance().loadUserInfo(false, selfActivity, new ResponseListener<JBeanUser>() {
            @Override
            public void onOk(JBeanUser jBeanUser) {
                final BeanUser user = jBeanUser.getData();
                // Runs even when the data is null, which replaces the saved user with null.
                UserMagic.getInstance().saveUser(user);
                if (user != null) {
                    HttpApi.getInstance().submitUserInfo(selfActivity, new ResponseListener<JBeanBase>() {
                        @Override
                        public void onOk(JBeanBase jBeanBase) {

                        }

                        @Override
                        public void onNg(int code, String msg) {

                        }

                    });
                }
            }

            @Override
            public void onNg(int code, String msg) {
                // Only the server's answer that the session is no longer valid (-2/-3 token
                // expired, -11 signed out elsewhere) clears the saved user; a network failure keeps it.
                if (code == -2 || code == -3 || code == -11) {
                    UserMagic.getInstance().saveUser(null);
                }
            }
        });
    }
}
