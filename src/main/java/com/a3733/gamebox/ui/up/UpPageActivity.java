/*
 * Profile page for one user: a header with avatar, nickname, IP region and a follow button, above
 * two tabs of that user's dynamics and publications. initData2 takes the user id from the intent
 * and falls back to the logged-in user's id. onCreate then builds both tabs with that id, hooks up
 * the follow button, loads the profile and reloads it on every user event from RxBus. userInfo
 * holds the last loaded profile, and toggleFollow reads and flips it, so following does nothing
 * until a load has succeeded.
 */
package com.a3733.gamebox.ui.up;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import cn.melsavio.libraries.glide.GlideUtils;
import cn.melsavio.libraries.magic.RxBus;
import cn.melsavio.libraries.util.DisplayUtils;
import cn.melsavio.libraries.util.ToastUtils;
import cn.melsavio.libraries.util.ViewUtil;

import com.a3733.gamebox.R;
import com.a3733.gamebox.api.HttpApi;
import com.a3733.gamebox.api.ResponseListener;
import com.a3733.gamebox.bean.BeanUserIndexInfo;
import com.a3733.gamebox.bean.JBeanBase;
import com.a3733.gamebox.magic.UserMagic;
import com.a3733.gamebox.ui.BaseTabActivity;
import com.a3733.gamebox.ui.up.tab.UpDynamicFragment;
import com.a3733.gamebox.ui.up.tab.UpPublishFragment;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

public class UpPageActivity extends BaseTabActivity {

    @BindView(R.id.ivAvatar)
    ImageView ivAvatar;
    @BindView(R.id.tvNickname)
    TextView tvNickname;
    @BindView(R.id.tvIp)
    TextView tvIp;
    @BindView(R.id.tvFocus)
    TextView tvFocus;

    /**
     * Id whose profile this page shows. It is passed to both tab fragments and to every profile
     * and follow request.
     */
    public String userId;
    public BeanUserIndexInfo.DataBean userInfo;
    /**
     * Subscription to user events. It is kept so onDestroy can dispose it and stop reloads after
     * the page is gone.
     */
    public Disposable busSubscription;

    public static void start(Context context, String userId) {
        Intent intent = new Intent();
        intent.setClass(context, UpPageActivity.class);
        intent.putExtra("id", userId);
        context.startActivity(intent);
    }

    public static void startForResult(Activity activity, String userId, int requestCode) {
        Intent intent = new Intent();
        intent.setClass(activity, UpPageActivity.class);
        intent.putExtra("id", userId);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_up_page;
    }

    @Override
    public void initData2() {
        if (getIntent() != null) {
            userId = getIntent().getStringExtra("id");
            // An empty or missing id extra means the page shows the logged-in user's own profile.
            if (TextUtils.isEmpty(userId))
                userId = UserMagic.getInstance().getUserId();
        }
    }

    public final void initListener() {
        // throttleFirst passes the first tap and drops any further taps for the next 1000 ms. A
        // quick double tap therefore sends one follow request, not two that would cancel each
        // other.
        RxView.clicks(tvFocus)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        toggleFollow();
                    }
                });
    }

    @Override
    public void initToolbar() {
        super.initToolbar();
        toolbar.setBackgroundColor(getResources().getColor(R.color.transparent));
        toolbar.setTitleNavigationIcon(R.mipmap.ic_detail_toolbar_back_white);
        setToolbarLineViewVisibility(View.GONE);

        // Adds a top margin equal to the status bar height, so the transparent toolbar does not
        // overlap the status bar.
        int statusBarHeight = DisplayUtils.getStatusBarHeight(getResources());
        ViewUtil.setMargins(toolbar, 0, statusBarHeight, 0, 0);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // userId is read here, so it must already hold the resolved id; both tabs get the same id.
        pagerAdapter.addItem(UpDynamicFragment.newInstance(userId), getString(R.string.tab_dynamic));
        pagerAdapter.addItem(UpPublishFragment.newInstance(userId), getString(R.string.up_publish));

        setupTabs();

        initListener();
        loadUserInfo();

        // Any UserEvent on the bus triggers a fresh profile load, which rebinds the header and
        // replaces userInfo.
        busSubscription = RxBus.getDefault().toObservableOfType(UserMagic.UserEvent.class)
                .subscribe(new Consumer<UserMagic.UserEvent>() {
                    @Override
                    public void accept(@NonNull UserMagic.UserEvent userEvent) throws Exception {
                        loadUserInfo();
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposing the subscription here stops bus events from reloading a destroyed page.
        RxBus.disposeSafely(busSubscription);
    }

    public final void toggleFollow() {
        // Without a loaded profile the current follow state is unknown, so the tap is ignored.
        if (userInfo == null) return;
        HttpApi.getInstance().focusUser(UpPageActivity.this,
                userId, String.valueOf(userInfo.getIs_focus() == 0 ? 1 : 0), new ResponseListener<JBeanBase>() {
                    @Override
                    public void onOk(JBeanBase jBeanBase) {
                        // The flag is flipped locally only after the server accepts, and the
                        // button's selection and text follow from the new value. For example, 0
                        // becomes 1 and the button shows as followed.
                        if (userInfo != null) {
                            userInfo.setIs_focus(userInfo.getIs_focus() == 0 ? 1 : 0);
                            tvFocus.setSelected(userInfo.getIs_focus() == 1);
                            tvFocus.setText(userInfo.getIs_focus() == 1 ? R.string.followed : R.string.follow);
                        }
                        ToastUtils.show(UpPageActivity.this, jBeanBase.getMsg());
                    }

                    // Failures are ignored, so the flag and the button keep their previous state.
                    @Override
                    public void onNg(int error, String msg) {

                    }
                });
    }

    public final void loadUserInfo() {
        // On success the result is bound to the header; on failure the header and userInfo stay as
        // they were.
        HttpApi.getInstance().loadUserIndexInfo(this, userId, new ResponseListener<BeanUserIndexInfo>() {
            @Override
            public void onOk(BeanUserIndexInfo jBean) {
                bindUserInfo(jBean);
            }

            @Override
            public void onNg(int error, String msg) {

            }
        });
    }

    public final void bindUserInfo(BeanUserIndexInfo jBean) {
        // A response without data keeps the previous userInfo and header.
        if (jBean == null || jBean.getData() == null) return;

        userInfo = jBean.getData();

        // The follow button is hidden on the viewer's own profile. Its selected state and label
        // both come from is_focus == 1.
        tvFocus.setVisibility(userInfo.isIs_self() ? View.GONE : View.VISIBLE);
        tvFocus.setSelected(userInfo.getIs_focus() == 1);
        tvFocus.setText(getString(userInfo.getIs_focus() == 1 ? R.string.followed : R.string.follow));

        // Without an up object the follow button is still updated, but avatar, nickname and region
        // are left untouched.
        if (userInfo.getUp() == null)
            return;

        ivAvatar.setVisibility(View.VISIBLE);
        tvNickname.setText(userInfo.getUp().getNickname());
        // The region is inserted into the ip_territory format string.
        tvIp.setText(String.format(getString(R.string.ip_territory), userInfo.getUp().getIp_region()));

        GlideUtils.loadSquareSmall(this, userInfo.getUp().getAvatar(), ivAvatar);
    }

}
