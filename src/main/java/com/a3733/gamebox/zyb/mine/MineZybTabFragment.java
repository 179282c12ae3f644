/*
 * The "mine" tab screen shows the signed-in user's avatar and nickname and offers profile,
 * cache-clearing, update-check, settings and debug entries. Views are injected by the generated
 * binding before initViews wires the click handlers and the pull-to-refresh listener. Login state
 * and the current user come from the shared UserMagic singleton: refreshUserView draws from its
 * cached user, and fetchUserInfo reloads that user from the server, saves it back there, then
 * redraws. Each time the tab becomes visible, onShownChanged redraws from the cache and may start
 * a fetch.
 */
package com.a3733.gamebox.zyb.mine;

import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import cn.melsavio.libraries.glide.GlideUtils;
import cn.melsavio.libraries.util.ActivityUtils;
import cn.melsavio.libraries.util.AlertDialogUtils;
import cn.melsavio.libraries.util.FileUtils;
import cn.melsavio.libraries.util.ProgressDialogUtils;
import cn.melsavio.libraries.util.ToastUtils;
import cn.melsavio.libraries.widget.HMSwipeRefreshLayout;

import com.a3733.gamebox.R;
import com.a3733.gamebox.api.HttpApi;
import com.a3733.gamebox.api.ResponseListener;
import com.a3733.gamebox.bean.BeanUser;
import com.a3733.gamebox.bean.JBeanUser;
import com.a3733.gamebox.magic.AppVersionMagic;
import com.a3733.gamebox.magic.UserMagic;
import com.a3733.gamebox.ui.BaseFragment;
import com.a3733.gamebox.ui.account.LoginActivity;
import com.a3733.gamebox.ui.account.MyProfileActivity;
import com.a3733.gamebox.ui.etc.DebugActivity;
import com.a3733.gamebox.ui.etc.SettingsActivity;
import com.a3733.gamebox.widget.SettingItem;
import com.bumptech.glide.load.model.GlideUrl;
import com.jakewharton.rxbinding2.view.RxView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

/**
 * 我的
 */
public class MineZybTabFragment extends BaseFragment {

    @BindView(R.id.ivAvatar)
    ImageView ivAvatar;
    @BindView(R.id.tvNickname)
    TextView tvNickname;
    @BindView(R.id.layoutTop)
    RelativeLayout layoutTop;
    @BindView(R.id.lineHorLighterGray)
    View lineHorLighterGray;
    @BindView(R.id.itemClearCache)
    SettingItem itemClearCache;
    @BindView(R.id.itemCheckUpdate)
    SettingItem itemCheckUpdate;
    @BindView(R.id.itemSettings)
    SettingItem itemSettings;
    @BindView(R.id.btnDebug)
    TextView btnDebug;
    /**
     * The spinner is stopped on every pull path: directly when logged out, or in fetchUserInfo's
     * success and failure callbacks.
     */
    @BindView(R.id.refreshLayout)
    HMSwipeRefreshLayout refreshLayout;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_main_tab_mine;
    }

    /**
     * The click listeners are bound here, so the injected views must already be set by this point.
     */
    @Override
    public void initViews(View view, ViewGroup container, Bundle savedInstanceState) {
        bindClickListeners();

        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A logged-out pull makes no request; it stops the spinner at once, shows a toast
                // and opens login for a result.
                if (!UserMagic.getInstance().isLoggedIn()) {
                    refreshLayout.setRefreshing(false);
                    ToastUtils.show(activity, "\u8bf7\u767b\u5f55");
                    LoginActivity.startForResult(activity);
                    return;
                }

                fetchUserInfo();
            }
        });
    }


    /**
     * Every click stream uses throttleFirst, so only the first tap in each 1000 ms window acts.
     * For example, taps at 0, 400 and 1200 ms act at 0 and 1200 only, which stops double taps from
     * opening two screens.
     */
    public final void bindClickListeners() {
        RxView.clicks(ivAvatar).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                // When logged out, checkLogin(true) has already opened login, so the handler stops
                // here instead of opening the profile.
                if (!checkLogin(true)) {
                    return;
                }

                ActivityUtils.startActivity(activity, MyProfileActivity.class);
            }
        });

        RxView.clicks(tvNickname).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                if (!checkLogin(true)) {
                    return;
                }

                ActivityUtils.startActivity(activity, MyProfileActivity.class);
            }
        });

        RxView.clicks(itemClearCache).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                // The cache is cleared only when the user confirms the dialog; simply showing the
                // dialog changes nothing.
                AlertDialogUtils.showMessageWithListener(activity, "\u786e\u5b9a\u6e05\u9664\u7f13\u5b58\uff1f", new DialogInterface.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(DialogInterface dialog, int which) {
                        ProgressDialogUtils.show(activity);
                        // The clear runs on the calling thread, and the size is read only
                        // afterwards, so the label shows the size that remains after clearing.
                        FileUtils.clearCache(activity);
                        itemClearCache.getTvRight().setText(FileUtils.getCacheSize(activity));

                        ProgressDialogUtils.dismiss();
                        SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                    }
                });
            }
        });

        RxView.clicks(itemCheckUpdate).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                new AppVersionMagic(activity).checkForUpdate();
            }
        });

        RxView.clicks(itemSettings).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                ActivityUtils.startActivity(activity, SettingsActivity.class);
            }
        });

        RxView.clicks(btnDebug).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                ActivityUtils.startActivity(activity, DebugActivity.class);
            }
        });
    }

    public final void loadAvatar(String url) {
        // A style suffix is appended to the URL before it is loaded, and the image is drawn as a
        // circle.
        GlideUrl gUrl = GlideUtils.buildUrlWithSuffix(url, "?x-oss-process=style/square_middle");
        GlideUtils.loadCircleAvatar(this.activity, gUrl, ivAvatar);
    }

    /**
     * The result is the login state either way. The flag only controls whether a logged-out caller
     * is sent to login; with false, this is a pure check.
     */
    public final boolean checkLogin(boolean startForResult) {
        boolean isLogin = UserMagic.getInstance().isLoggedIn();
        if (!isLogin && startForResult) {
            LoginActivity.startForResult(activity);
        }

        return isLogin;
    }

    public final void refreshUserView() {
        BeanUser user = UserMagic.getInstance().getCurrentUser();
        if (user == null) {
            // With no cached user, null is passed as the URL and the nickname view gets a prompt
            // text.
            loadAvatar(null);
            tvNickname.setText("\u6ce8\u518c/\u767b\u5f55");
        } else {
            loadAvatar(user.getAvatar());
            // Only an exactly empty nickname gets the placeholder text; a null nickname is not
            // matched and is passed to setText as it is.
            tvNickname.setText("".equals(user.getNickname()) ? "[\u70b9\u51fb\u4fee\u6539\u6635\u79f0]" : user.getNickname());
        }
        tvNickname.setTextColor(Color.BLACK);
    }

    public final void fetchUserInfo() {
        // Both callbacks can arrive after the fragment's views are gone, so each one checks
        // viewDestroyed before touching them.
        HttpApi.getInstance().loadUserInfo(true, activity, new ResponseListener<JBeanUser>() {
            @Override
            public void onOk(JBeanUser jUser) {
                if (viewDestroyed)
                    return;

                refreshLayout.setRefreshing(false);
                BeanUser user = jUser.getData();
                // Saving before refreshUserView matters because that method reads the user back
                // from UserMagic, not from this response.
                UserMagic.getInstance().saveUser(user);
                refreshUserView();
            }

            @Override
            public void onNg(int code, String msg) {
                if (viewDestroyed)
                    return;

                // On failure only the spinner stops; the cached user and the drawn views stay as
                // they were.
                refreshLayout.setRefreshing(false);
            }
        });
    }


    @Override
    public void init2() {

    }

    @Override
    public void onShownChanged(boolean shown, boolean refresh) {
        super.onShownChanged(shown, refresh);
        if (shown) {
            // The debug entry shows only when the user is both logged in and official; in every
            // other case it is GONE, so it takes no layout space.
            btnDebug.setVisibility(UserMagic.getInstance().isLoggedIn()
                    && UserMagic.getInstance().isOfficial() ? View.VISIBLE : View.GONE);
            // The view is redrawn from the cache first, so the tab updates at once even when no
            // fetch follows.
            refreshUserView();

            // A network reload needs both a logged-in user and the caller's refresh flag.
            if (UserMagic.getInstance().isLoggedIn() && refresh)
                fetchUserInfo();
        }
    }

}
