/*
 * Settings screen. init fills a scrolling vertical container with switch rows bound to
 * SharedPreferMagic getters and setters, and with clickable rows for cache, update, account, about
 * and logout. addSwitch and addItem each build a SettingItem and append it, so the rows appear in
 * call order. onResume shows the logout row only while a user is logged in.
 */
package com.a3733.gamebox.ui.etc;

import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import cn.melsavio.libraries.magic.RxBus;
import cn.melsavio.libraries.util.ActivityUtils;
import cn.melsavio.libraries.util.AlertDialogUtils;
import cn.melsavio.libraries.util.FileUtils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.rxbus.LogoutEvent;
import com.a3733.gamebox.magic.AppVersionMagic;
import com.a3733.gamebox.magic.SharedPreferMagic;
import com.a3733.gamebox.magic.UmengMagic;
import com.a3733.gamebox.magic.UserMagic;
import com.a3733.gamebox.ui.BaseActivity;
import com.a3733.gamebox.ui.account.LoginActivity;
import com.a3733.gamebox.widget.SettingItem;

/**
 * 设置: download and video switches kept in SharedPreferMagic, cache clearing, update check,
 * account and security, about, and logout. The rows are SettingItems added in code to the
 * container of the shared title-plus-container layout.
 */
public class SettingsActivity extends BaseActivity {

    public LinearLayout itemContainer;
    public SettingItem itemClearCache;
    public SettingItem itemLogout;

    /**
     * Lets a preference setter such as prefs::setAutoInstall be passed straight to addSwitch.
     */
    public interface SwitchSetter {
        void set(boolean value);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_ys_gift_vest_message;
    }

    @Override
    public void initData2() {
    }

    @Override
    public void initToolbar() {
        super.initToolbar();
        setTitleText(getString(R.string.setting));
        setupStatusBar();
    }

    @Override
    public void init() {
        ScrollView scrollView = new ScrollView(this);
        itemContainer = new LinearLayout(this);
        itemContainer.setOrientation(LinearLayout.VERTICAL);
        scrollView.addView(itemContainer);
        ((FrameLayout) findViewById(R.id.flContainer)).addView(scrollView);

        final SharedPreferMagic prefs = SharedPreferMagic.getInstance();
        addSwitch("仅WiFi下载", prefs.isOnlyWifiDownload(), prefs::setOnlyWifiDownload);
        addSwitch("下载完成自动安装", prefs.isAutoInstall(), prefs::setAutoInstall);
        addSwitch("安装后删除安装包", prefs.isAutoDelApk(), prefs::setAutoDelApk);
        addSwitch("WiFi下自动更新游戏", prefs.isWifiAutoUpdateGame(), prefs::setWifiAutoUpdateGame);
        addSwitch("WiFi下自动播放视频", prefs.isAutoPlayVideo(), prefs::setAutoPlayVideo);

        // Clearing asks for confirmation first, then reads the cache size again so the row shows
        // what is left.
        itemClearCache = addItem("清除缓存", v -> AlertDialogUtils.showMessageWithListener(selfActivity,
                getString(R.string.ok_to_clear_the_cache), (dialog, which) -> {
                    FileUtils.clearCache(selfActivity);
                    itemClearCache.setRightText(FileUtils.getCacheSize(selfActivity));
                }));
        // The row shows the current cache size as soon as the screen opens.
        itemClearCache.setRightText(FileUtils.getCacheSize(this));
        addItem("检查更新", v -> new AppVersionMagic(selfActivity).checkForUpdate());
        addItem(getString(R.string.account_and_security), v -> {
            // Logged-out users are sent to login for a result instead of to the account screen.
            if (!UserMagic.getInstance().isLoggedIn()) {
                LoginActivity.startForResult(selfActivity);
                return;
            }
            ActivityUtils.startActivity(selfActivity, AccountSafeActivity.class);
        });
        addItem(getString(R.string.about), v -> ActivityUtils.startActivity(selfActivity, AboutUsActivity.class));
        itemLogout = addItem(getString(R.string.logout), v -> AlertDialogUtils.showMessageWithListener(selfActivity,
                "确认退出登录？", (dialog, which) -> {
                    // Logout records an analytics event, posts LogoutEvent from the logout
                    // callback and closes this screen.
                    UmengMagic.getInstance().onEvent(selfActivity, "logout");
                    UserMagic.getInstance().logout(() -> RxBus.getDefault().post(new LogoutEvent()));
                    finish();
                }));
    }

    @Override
    public void onResume() {
        super.onResume();
        // itemLogout is set only in init; while it is still null, the check skips the update.
        if (itemLogout != null) {
            itemLogout.setVisibility(UserMagic.getInstance().isLoggedIn() ? View.VISIBLE : View.GONE);
        }
    }

    public final SettingItem addItem(CharSequence text, View.OnClickListener listener) {
        SettingItem item = new SettingItem(this, (AttributeSet) null);
        item.setMiddleText(text);
        // Plain rows show their right-hand image; switch rows show the switch instead.
        item.getIvRight().setVisibility(View.VISIBLE);
        item.setOnClickListener(listener);
        itemContainer.addView(item);
        return item;
    }

    public final void addSwitch(CharSequence text, boolean checked, SwitchSetter setter) {
        SettingItem item = new SettingItem(this, (AttributeSet) null);
        item.setMiddleText(text);
        item.getSwitchRight().setVisibility(View.VISIBLE);
        // The saved value is set before the listener is attached, so showing it does not write it
        // back.
        item.getSwitchRight().setChecked(checked);
        // Every later toggle is written through the setter at once; no separate save step follows.
        item.getSwitchRight().setOnCheckedChangeListener((button, isChecked) -> setter.set(isChecked));
        itemContainer.addView(item);
    }
}
