/*
 * Shows the signed-in user's avatar and nickname above a row of shortcuts and a list of setting
 * items, and routes taps on most of them through a login check first. newInstance stores the
 * status-bar flag in the arguments, init2 reads it back, and initViews wires the refresh and click
 * handlers and pads the layout. Each time the tab becomes visible, onShownChanged repaints from
 * the user cached in UserMagic, and on the first showing while logged in it fetches fresh data.
 * requestUserInfo saves that data back into UserMagic and then repaints.
 */
package com.a3733.gamebox.tab.fragment.mine;

import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import cn.melsavio.libraries.glide.GlideUtils;
import cn.melsavio.libraries.util.ActivityUtils;
import cn.melsavio.libraries.util.AlertDialogUtils;
import cn.melsavio.libraries.util.DisplayUtils;
import cn.melsavio.libraries.util.FileUtils;
import cn.melsavio.libraries.util.ProgressDialogUtils;
import cn.melsavio.libraries.util.ToastUtils;
import cn.melsavio.libraries.widget.HMSwipeRefreshLayout;

import com.a3733.gamebox.R;
import com.a3733.gamebox.api.ApiUrl;
import com.a3733.gamebox.api.HttpApi;
import com.a3733.gamebox.api.ResponseListener;
import com.a3733.gamebox.bean.BeanUser;
import com.a3733.gamebox.bean.JBeanUser;
import com.a3733.gamebox.magic.AppVersionMagic;
import com.a3733.gamebox.magic.ConfigsMagic;
import com.a3733.gamebox.magic.UserMagic;
import com.a3733.gamebox.ui.BaseFragment;
import com.a3733.gamebox.ui.account.LoginActivity;
import com.a3733.gamebox.ui.account.MyProfileActivity;
import com.a3733.gamebox.ui.etc.DebugActivity;
import com.a3733.gamebox.ui.etc.SettingsActivity;
import com.a3733.gamebox.ui.etc.WebViewActivity;
import com.a3733.gamebox.ui.fanli.FanliMainActivity;
import com.a3733.gamebox.ui.xiaohao.XiaoHaoRecycleActivity;
import com.a3733.gamebox.ui.zhuanyou.ZhuanyouMainActivity;
import com.a3733.gamebox.widget.SettingItem;
import com.bumptech.glide.load.model.GlideUrl;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

public class MineTabFragment extends BaseFragment {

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
    @BindView(R.id.itemFeedback)
    SettingItem itemFeedback;

    @BindView(R.id.btnDebug)
    TextView btnDebug;

    @BindView(R.id.refreshLayout)
    HMSwipeRefreshLayout refreshLayout;
    /**
     * Set in init2 from the arguments. When true, initViews pads the refresh layout down by the
     * status-bar height so the content starts below the status bar.
     */
    public boolean transStatusBar;
    @BindView(R.id.tvRebate)
    TextView tvRebate;
    @BindView(R.id.tvTransForm)
    TextView tvTransForm;
    @BindView(R.id.tvXiaoHao)
    TextView tvXiaoHao;
    @BindView(R.id.llFunction)
    LinearLayout llFunction;

    /**
     * The flag goes into the arguments bundle under the same key that init2 reads, because
     * fragment arguments are restored when the system recreates the fragment and a plain field
     * would not be.
     */
    public static MineTabFragment newInstance(boolean transStatusBar) {
        MineTabFragment fragment = new MineTabFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("trans_status_bar", transStatusBar);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_main_tab_mine;
    }

    @Override
    public void init2() {
        Bundle arguments = getArguments();
        // Defaults to true when the key is absent, but getArguments() must not be null, so the
        // fragment has to be built through newInstance or given some arguments.
        transStatusBar = arguments.getBoolean("trans_status_bar", true);
    }

    @Override
    public void initViews(View rootView, ViewGroup container, Bundle savedInstanceState) {
        // The shortcut row's visibility is decided only here, once per view creation, so a later
        // change in ConfigsMagic shows up only when the view is created again.
        updateFunctionVisibility();
        bindClickListeners();

        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A logged-out user has nothing to fetch, so the spinner is stopped at once and
                // the login screen is opened for a result instead.
                if (!UserMagic.getInstance().isLoggedIn()) {
                    refreshLayout.setRefreshing(false);
                    ToastUtils.show(activity, getString(R.string.please_login));
                    LoginActivity.startForResult(activity);
                    return;
                }

                requestUserInfo();
            }
        });

        // Uses padding rather than margin so the refresh layout's own background still fills the
        // area behind the status bar.
        if (transStatusBar) {
            refreshLayout.setPadding(0, DisplayUtils.getStatusBarHeight(getResources()), 0, 0);
        }
    }

    public final void bindClickListeners() {
        // Every click stream passes the first tap and drops any further taps for 1000 ms, so a
        // quick double tap opens one screen, not two.
        RxView.clicks(ivAvatar)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        // checkLoggedIn(true) has already opened login for a result when it
                        // returns false, so the handler only needs to stop here.
                        if (!checkLoggedIn(true)) return;
                        ActivityUtils.startActivity(activity, MyProfileActivity.class);
                    }
                });

        RxView.clicks(tvNickname)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        if (!checkLoggedIn(true)) return;
                        ActivityUtils.startActivity(activity, MyProfileActivity.class);
                    }
                });

        RxView.clicks(tvRebate)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        // These three shortcuts open login with start instead of startForResult,
                        // unlike the avatar, nickname and feedback taps.
                        if (!UserMagic.getInstance().isLoggedIn()) {
                            LoginActivity.start(activity);
                            return;
                        }
                        ActivityUtils.startActivity(getContext(), FanliMainActivity.class);
                    }
                });

        RxView.clicks(tvTransForm)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        if (!UserMagic.getInstance().isLoggedIn()) {
                            LoginActivity.start(activity);
                            return;
                        }
                        ActivityUtils.startActivity(getContext(), ZhuanyouMainActivity.class);
                    }
                });

        RxView.clicks(tvXiaoHao)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        if (!UserMagic.getInstance().isLoggedIn()) {
                            LoginActivity.start(activity);
                            return;
                        }
                        ActivityUtils.startActivity(getContext(), XiaoHaoRecycleActivity.class);
                    }
                });

        RxView.clicks(itemClearCache)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        // Clearing happens only after the user confirms in the dialog.
                        AlertDialogUtils.showMessageWithListener(activity,
                                getString(R.string.ok_to_clear_the_cache),
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        // The cache is cleared synchronously inside the click
                                        // callback, between showing and dismissing the progress
                                        // dialog. The right-hand text is then refreshed with the
                                        // size measured after the clear.
                                        ProgressDialogUtils.show(activity);
                                        FileUtils.clearCache(activity);
                                        itemClearCache.getTvRight().setText(FileUtils.getCacheSize(activity));
                                        ProgressDialogUtils.dismiss();
                                    }
                                });
                    }
                });

        RxView.clicks(itemCheckUpdate)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        // A new AppVersionMagic is built on each tap, so no update-check state is
                        // kept between taps.
                        new AppVersionMagic(activity).checkForUpdate();
                    }
                });

        RxView.clicks(itemFeedback)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        if (!checkLoggedIn(true)) return;
                        // Feedback is behind the login check, while settings and debug below are
                        // not.
                        WebViewActivity.startNoToolBar(activity, ApiUrl.WebApp.feedbackUrl(), true);
                    }
                });

        RxView.clicks(itemSettings)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        ActivityUtils.startActivity(activity, SettingsActivity.class);
                    }
                });

        RxView.clicks(btnDebug)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        ActivityUtils.startActivity(activity, DebugActivity.class);
                    }
                });

    }

    public final void loadAvatar(String url) {
        // The fixed style suffix is appended to the avatar URL. updateUserViews passes null when
        // no user is cached, which leaves that case to GlideUtils.
        GlideUrl glideUrl = GlideUtils.buildUrlWithSuffix(url, "?x-oss-process=style/square_middle");
        GlideUtils.loadCircleAvatar(activity, glideUrl, ivAvatar);
    }

    /**
     * Returns the current login state. When startLogin is true and the user is logged out, it also
     * opens login for a result, so callers can simply return on false.
     */
    public final boolean checkLoggedIn(boolean startLogin) {
        boolean loggedIn = UserMagic.getInstance().isLoggedIn();
        if (!loggedIn && startLogin) {
            LoginActivity.startForResult(activity);
        }
        return loggedIn;
    }

    @Override
    public void onShownChanged(boolean isShown, boolean isFirstShown) {
        super.onShownChanged(isShown, isFirstShown);
        if (isShown) {
            // The debug button is shown only when the user is both logged in and official; in
            // every other case it is GONE.
            btnDebug.setVisibility(UserMagic.getInstance().isLoggedIn() && UserMagic.getInstance().isOfficial() ?
                    View.VISIBLE : View.GONE);

            updateUserViews();
            // The server is asked for user data only on the first showing. Later showings repaint
            // from the cache, and pulling to refresh fetches again.
            if (UserMagic.getInstance().isLoggedIn() && isFirstShown) {
                requestUserInfo();
            }
        }
    }

    /**
     * Reads only the cached user in UserMagic, which is why requestUserInfo saves the response
     * before calling this.
     */
    public final void updateUserViews() {
        BeanUser user = UserMagic.getInstance().getCurrentUser();
        // With no cached user, the avatar is loaded from a null URL and the nickname shows the
        // register/login prompt.
        if (user == null) {
            loadAvatar(null);
            tvNickname.setText(R.string.register_login);
        } else {
            loadAvatar(user.getAvatar());
            String nickname = user.getNickname();
            // Only an exact empty string is swapped for the prompt to change the nickname; a null
            // nickname is passed to setText as it is.
            if ("".equals(nickname)) {
                nickname = getString(R.string.click_Modify_nickname);
            }
            tvNickname.setText(nickname);
        }
        tvNickname.setTextColor(Color.BLACK);
    }

    public final void updateFunctionVisibility() {
        // True from isHideXhRecycle() hides the whole row, which includes the tvRebate,
        // tvTransForm and tvXiaoHao shortcuts.
        llFunction.setVisibility(ConfigsMagic.getInstance().isHideXhRecycle() ?
                View.GONE : View.VISIBLE);
    }

    public final void requestUserInfo() {
        // Both callbacks stop the refresh spinner, so the same request serves pull-to-refresh and
        // the first showing.
        HttpApi.getInstance().loadUserInfo(true, activity, new ResponseListener<JBeanUser>() {
            @Override
            public void onOk(JBeanUser jBeanUser) {
                // Views may be gone by the time the response arrives
                if (viewDestroyed) return;
                refreshLayout.setRefreshing(false);
                BeanUser data = jBeanUser.getData();
                // Saving first keeps UserMagic the single source that updateUserViews reads from.
                UserMagic.getInstance().saveUser(data);
                updateUserViews();
            }

            @Override
            public void onNg(int e, String msg) {
                if (viewDestroyed) return;
                refreshLayout.setRefreshing(false);
            }
        });
    }

}
