/*
 * Shows the signed-in user's profile and lets them edit it. showUserInfo draws the basic rows
 * (avatar, username, nickname, phone) from the user cached in UserMagic. On each resume and each
 * dialog dismissal, checkLoginState closes the screen if nobody is logged in. Otherwise it reloads
 * the user from the server, saves it, then loads the extended details (certification, sex,
 * birthday, QQ) into userEx and their rows. An avatar change runs from a camera or gallery
 * callback through uploadImage and then changeAvatar, after which the saved user is drawn again.
 */
package com.a3733.gamebox.ui.account;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import cn.melsavio.libraries.glide.GlideUtils;
import cn.melsavio.libraries.util.ActivityUtils;
import cn.melsavio.libraries.util.AlertDialogUtils;
import cn.melsavio.libraries.util.MixUtils;
import cn.melsavio.libraries.util.ProgressDialogUtils;
import cn.melsavio.libraries.util.TimeUtils;
import cn.melsavio.libraries.util.ToastUtils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.api.HttpApi;
import com.a3733.gamebox.api.HttpApiEx;
import com.a3733.gamebox.api.ResponseListener;
import com.a3733.gamebox.bean.BeanUser;
import com.a3733.gamebox.bean.BeanUserEx;
import com.a3733.gamebox.bean.JBeanUser;
import com.a3733.gamebox.bean.JBeanUserEx;
import com.a3733.gamebox.bean.ex.JBeanImageUpload;
import com.a3733.gamebox.magic.ConfigsMagic;
import com.a3733.gamebox.magic.GalleryMagic;
import com.a3733.gamebox.magic.UserMagic;
import com.a3733.gamebox.ui.BaseActivity;
import com.a3733.gamebox.ui.etc.ImageViewerActivity;
import com.a3733.gamebox.util.ActionUtils;
import com.a3733.gamebox.widget.SettingItem;
import com.a3733.gamebox.widget.dialog.BaseDialog;
import com.a3733.gamebox.widget.dialog.BindPhoneDialog;
import com.a3733.gamebox.widget.dialog.SetAvatarDialog;
import com.a3733.gamebox.widget.dialog.SetBirthdayDialog;
import com.a3733.gamebox.widget.dialog.SetNicknameDialog;
import com.a3733.gamebox.widget.dialog.SetQQDialog;
import com.a3733.gamebox.widget.dialog.SetSexDialog;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.concurrent.TimeUnit;

/**
 * 设置-我的信息
 */
public class MyProfileActivity extends BaseActivity implements DialogInterface.OnDismissListener {

    @BindView(R.id.itemAvatar)
    FrameLayout itemAvatar;
    @BindView(R.id.ivAvatar)
    ImageView ivAvatar;
    @BindView(R.id.itemUsername)
    SettingItem itemUsername;
    @BindView(R.id.itemNickname)
    SettingItem itemNickname;
    @BindView(R.id.itemBindPhone)
    SettingItem itemBindPhone;
    @BindView(R.id.itemChangePassword)
    SettingItem itemChangePassword;
    @BindView(R.id.itemCertification)
    SettingItem itemCertification;
    @BindView(R.id.itemBirthday)
    SettingItem itemBirthday;
    @BindView(R.id.itemSex)
    SettingItem itemSex;
    @BindView(R.id.itemQQNum)
    SettingItem itemQQNum;
    @BindView(R.id.rootLayout)
    LinearLayout rootLayout;

    /**
     * Holds the toolbar passed to initSupportToolbar so that onCreate can restyle it; it stays
     * null until that method has run.
     */
    public Toolbar toolbar4;
    /**
     * Copy of the current user's username, refreshed by each showUserInfo call and read by the
     * username row's click handler.
     */
    public String username;
    /**
     * Last avatar URL drawn by showUserInfo; the avatar image click opens the viewer only while
     * this is non-empty.
     */
    public String avatarUrl;
    /**
     * Extended details from the last successful fetchUserDetails; while null, showSettingDialog
     * opens its dialogs without prefilled values.
     */
    public BeanUserEx userEx;

    @Override
    public int getLayoutId() {
        return R.layout.activity_user_my_profile;
    }

    @Override
    public void initSupportToolbar(Toolbar toolbar) {
        toolbar.setTitle(R.string.personal_data);
        toolbar4 = toolbar;
        super.initSupportToolbar(toolbar);
    }

    @Override
    public void initData2() {
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every result is handed to GalleryMagic first, so that requests started by openCamera and
        // openGallerySingle can reach their GalleryCallback; the result then still goes to super
        // unchanged.
        GalleryMagic.handleActivityResult(selfActivity, requestCode,
                resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Draws the cached user at once; the server refresh only starts later, from onResume.
        showUserInfo();
        bindClickListeners();

        // When the login-tip config is on, the screen switches to a white bar with a black title
        // and dark status-bar icons. This depends on toolbar4 having been set through
        // initSupportToolbar during super.onCreate; otherwise these calls would hit a null field.
        if (ConfigsMagic.getInstance().isShowLoginTip()) {
            toolbar4.setNavigationIcon(R.mipmap.ic_back_black_arrow);
            toolbar4.setBackgroundColor(Color.WHITE);
            toolbar4.setTitleTextColor(Color.BLACK);
            rootLayout.setBackgroundColor(Color.WHITE);

            ActivityUtils.setStatusBarDarkMode(selfActivity, true);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        checkLoginState();
    }

    /**
     * Logged out: the activity finishes and nothing is fetched. Logged in: fetchUserInfo starts
     * the two-step server refresh.
     */
    public final void checkLoginState() {
        if (!UserMagic.getInstance().isLoggedIn()) {
            finish();
            return;
        }

        fetchUserInfo();
    }

    /**
     * Reads only the cached UserMagic user, so it must run after a saveUser call for new server
     * data to show. With no cached user it finishes the activity. The row null checks let it run
     * safely even when a row view is absent.
     */
    public final void showUserInfo() {
        BeanUser user = UserMagic.getInstance().getCurrentUser();
        if (user == null) {
            finish();
            return;
        }

        avatarUrl = user.getAvatar();
        GlideUtils.l(selfActivity, user.getAvatar(), ivAvatar);

        String username = user.getUsername();
        this.username = username;

        if (itemUsername != null) {
            itemUsername.setRightText(username);
        }

        if (itemNickname != null)
            itemNickname.setRightText(user.getNickname());

        if (itemBindPhone != null) {
            String mobile = user.getMobile();
            // An empty mobile number is replaced by a "click to bind" prompt, so the row is never
            // blank.
            if (isEmptyText(mobile)) {
                mobile = getString(R.string.click_this_binding);
            }
            itemBindPhone.setRightText(mobile);
        }
    }

    /**
     * Each row is throttled with throttleFirst(500 ms). For taps at 0, 200, 450 and 600 ms, only
     * the taps at 0 and 600 ms get through, so a quick double tap cannot stack two dialogs or two
     * activities.
     */
    public final void bindClickListeners() {
        RxView.clicks(itemAvatar)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        // While the current avatar is under review, a toast is shown instead of
                        // the avatar dialog, so no new avatar can be submitted.
                        if (UserMagic.getInstance().getCurrentUser().getAvatarReview()) { // 头像审核中
                            ToastUtils.b(selfActivity, getString(R.string.avatar_review_in_progress));
                        } else {
                            showSettingDialog(3);
                        }
                    }
                });
        
        RxView.clicks(ivAvatar)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        if (!isEmptyText(avatarUrl)) {
                            ImageViewerActivity.start(selfActivity, ivAvatar, avatarUrl);
                        }
                    }
                });

        RxView.clicks(itemUsername)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        // The username is passed to MixUtils.r only when it is non-empty;
                        // otherwise the click does nothing.
                        if (!TextUtils.isEmpty(username)) {
                            MixUtils.r(selfActivity, username);
                            ToastUtils.b(selfActivity, getString(R.string.user_name_copied));
                        }
                    }
                });

        RxView.clicks(itemNickname)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        showSettingDialog(0);
                    }
                });

        RxView.clicks(itemBindPhone)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        showSettingDialog(4);
                    }
                });

        // The sex and birthday rows do not edit anything here; both show the same real-name
        // authentication prompt.
        RxView.clicks(itemSex)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        showRealNameAuthDialog();
                    }
                });

        RxView.clicks(itemBirthday)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        showRealNameAuthDialog();
                    }
                });

        RxView.clicks(itemQQNum)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        showSettingDialog(1);
                    }
                });

        RxView.clicks(itemChangePassword)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        ActionUtils.openPasswordReset(selfActivity, "");
                    }
                });

        RxView.clicks(itemCertification)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        ActivityUtils.startActivity(selfActivity, CertificationActivity.class);
                    }
                });
    }

    public final void showRealNameAuthDialog() {
        // The confirm button opens CertificationActivity. The cancel listener is empty, so
        // cancelling only closes the prompt.
        AlertDialogUtils.showCustomDialog(selfActivity,
                null,
                getString(R.string.now_go_to_real_name_authentication),
                getString(R.string.de_authentication),
                (dialog, which) -> ActivityUtils.startActivity(selfActivity, CertificationActivity.class),
                getString(R.string.cancel),
                (dialog, which) -> { },
                false);
    }

    /**
     * Maps a type code to a dialog: 0 nickname, 1 QQ, 2 birthday, 3 avatar, 4 phone binding, 5
     * sex. The QQ, birthday and sex dialogs are prefilled from userEx only when it is loaded. Any
     * other code leaves baseDialog null, so nothing is shown.
     */
    public final void showSettingDialog(int type) {
        BaseDialog baseDialog = null;
        switch (type) {
            case 0:
                baseDialog = new SetNicknameDialog(selfActivity);
                break;
            case 1:
                SetQQDialog setQQDialog = new SetQQDialog(selfActivity);
                if (userEx != null) {
                    setQQDialog.changeQQNum(userEx.getQq());
                }
                baseDialog = setQQDialog;
                break;
            case 2:
                SetBirthdayDialog setBirthdayDialog = new SetBirthdayDialog(selfActivity);
                if (userEx != null) {
                    setBirthdayDialog.setDate(userEx.getBirthday());
                }
                baseDialog = setBirthdayDialog;
                break;
            case 3:
                baseDialog = new SetAvatarDialog(selfActivity);
                break;
            case 4:
                baseDialog = new BindPhoneDialog(selfActivity);
                break;
            case 5:
                SetSexDialog setSexDialog = new SetSexDialog(selfActivity);
                if (userEx != null) {
                    setSexDialog.setSex(userEx.getSex());
                }
                baseDialog = setSexDialog;
                break;
        }

        if (baseDialog != null) {
            // The activity itself listens for dismissal, so closing any of these dialogs reloads
            // the profile through onDismiss.
            baseDialog.setOnDismissListener(this);
            baseDialog.show();
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Any dismissal, saved or cancelled, re-runs the login check and the two-step refresh, so
        // edits made in a dialog show up without any other wiring.
        checkLoginState();
    }

    public void openCamera() {
        // On success the captured image path goes straight to uploadAvatar; on error the message
        // is passed to ToastUtils.b.
        GalleryMagic.openCamera2(selfActivity, new GalleryMagic.GalleryCallback() {
            @Override
            public void onError(String msg) {
                ToastUtils.b(selfActivity, msg);
            }

            @Override
            public void onSuccess(String path) {
                uploadAvatar(new File(path));
            }
        });
    }

    public void openGallerySingle() {
        // Same flow as openCamera, but the image comes from the gallery via openGalleryWithCrop.
        GalleryMagic.openGalleryWithCrop(selfActivity, new GalleryMagic.GalleryCallback() {
            @Override
            public void onError(String msg) {
                ToastUtils.b(selfActivity, msg);
            }

            @Override
            public void onSuccess(String path) {
                uploadAvatar(new File(path));
            }
        });
    }

    public final void uploadAvatar(File file) {
        // A null or missing file returns at once without any network call or progress call.
        if (file != null && file.exists()) {
            // ProgressDialogUtils.b is called here and paired with ProgressDialogUtils.a on each
            // end of the chain: in this onNg, or in either callback of updateAvatar once the
            // upload succeeds.
            ProgressDialogUtils.b(selfActivity);
            HttpApiEx.getInstance().uploadImage("avatar", file, selfActivity, new ResponseListener<JBeanImageUpload>() {
                @Override
                public void onOk(JBeanImageUpload jBeanImageUpload) {
                    JBeanImageUpload.DataBean data = jBeanImageUpload.getData();
                    // The uploaded image's value from getData().getObject() is passed to
                    // updateAvatar as the new avatar URL; the second request runs only after the
                    // upload succeeds.
                    updateAvatar(data.getObject());
                }

                @Override
                public void onNg(int code, String msg) {
                    ProgressDialogUtils.a();
                }
            });
        }
    }

    public final void updateAvatar(String url) {
        HttpApi.getInstance().changeAvatar(url, selfActivity, new ResponseListener<JBeanUser>() {
            @Override
            public void onOk(JBeanUser jBeanUser) {
                ProgressDialogUtils.a();
                BeanUser user = jBeanUser.getData();
                // A response without user data leaves the cached user and the screen as they were.
                if (user == null) {
                    return;
                }

                UserMagic.getInstance().saveUser(user);
                // The user is saved first so that showUserInfo, which reads only the cache, draws
                // the new avatar and updates avatarUrl for the viewer.
                showUserInfo();
            }

            @Override
            public void onNg(int code, String msg) {
                ProgressDialogUtils.a();
            }
        });
    }

    public final void fetchUserInfo() {
        HttpApi.getInstance().loadUserInfo(true, selfActivity, new ResponseListener<JBeanUser>() {
            @Override
            public void onOk(JBeanUser jBeanUser) {
                BeanUser user = jBeanUser.getData();
                // The fresh user is saved before fetchUserDetails runs, because that method's
                // success path redraws from the cache.
                UserMagic.getInstance().saveUser(user);
                fetchUserDetails();
            }

            @Override
            public void onNg(int code, String msg) {
                // On failure the cached user is drawn again; if there is none, showUserInfo
                // finishes the activity.
                showUserInfo();
            }
        });
    }

    public final void fetchUserDetails() {
        HttpApi.getInstance().loadUserInfoEx(selfActivity, new ResponseListener<JBeanUserEx>() {
            @Override
            public void onOk(JBeanUserEx jBeanUserEx) {
                // Redraws the basic rows from the user saved by fetchUserInfo, then replaces
                // userEx. A null payload still clears userEx, but leaves the extended rows showing
                // their previous text.
                showUserInfo();
                userEx = jBeanUserEx.getData();
                if (userEx == null) return;

                // The colour is reset to gray before the switch, so a red "failed" label from an
                // earlier load does not remain after the status changes.
                itemCertification.getTvRight().setTextColor(getResources().getColor(R.color.gray100));
                switch (userEx.getAuthStatus()) {
                    case 1: // 认证中
                        itemCertification.setRightText(getString(R.string.under_review));
                        break;
                    case 2: // 已认证
                        itemCertification.setRightText(getString(R.string.certified));
                        break;
                    case 3: // 认证失败
                        itemCertification.setRightText(getString(R.string.failed_to_pass_the_review));
                        itemCertification.getTvRight().setTextColor(getResources().getColor(R.color.red_normal));
                        break;
                    default: // 未认证
                        itemCertification.setRightText(getString(R.string.click_here_for_authentication));
                        break;
                }


                // Only codes 1, 2 and 3 change the row; any other value leaves its previous text
                // in place.
                switch (userEx.getSex()) {
                    case 1:
                        itemSex.setRightText(getString(R.string.female));
                        break;
                    case 2:
                        itemSex.setRightText(getString(R.string.male));
                        break;
                    case 3:
                        itemSex.setRightText(getString(R.string.secrecy));
                        break;
                }

                String birthday = userEx.getBirthday();
                if (birthday != null) {
                    // The birthday string is read as a number. For example, "0" shows the "click
                    // to set" prompt, while any other value is formatted with
                    // TimeUtils.datePattern. A null string leaves the row unchanged.
                    long time = Long.parseLong(birthday);
                    itemBirthday.setRightText(time == 0 ?
                            getString(R.string.click_this_setting)
                            : TimeUtils.formatTimestamp(time, TimeUtils.datePattern));
                }

                String qq = userEx.getQq();
                // An empty QQ value leaves the row's existing text in place instead of blanking
                // it.
                if (!isEmptyText(qq)) {
                    itemQQNum.setRightText(qq);
                }
            }

            @Override
            public void onNg(int code, String msg) {
                showUserInfo();
            }
        });
    }
}
