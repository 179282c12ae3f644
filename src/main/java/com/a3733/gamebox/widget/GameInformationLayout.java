/*
 * Fills a fixed info panel (version, file size, online time, developer) from a BeanGame and wires
 * two clickable rows: privacy opens the game's privacy page in WebViewActivity or shows a toast,
 * and permissions fetches a permission list through HttpApi and shows it in a
 * PermissionListDialog. Each constructor inflates R.layout.layout_game_info into this layout and
 * binds the views with ButterKnife, so the fields are usable only after construction. initData
 * reads the bean once for the texts, but the click handlers read the privacy URL and game id again
 * at click time. loadPermissions is reached from the permission click only when the context is an
 * Activity.
 */
package com.a3733.gamebox.widget;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.melsavio.libraries.util.ToastUtils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.api.HttpApi;
import com.a3733.gamebox.api.ResponseListener;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.BeanPermission;
import com.a3733.gamebox.bean.JBeanPermissionList;
import com.a3733.gamebox.ui.etc.WebViewActivity;
import com.a3733.gamebox.widget.dialog.PermissionListDialog;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * 游戏的版本，游戏大小，在线时间
 */
public class GameInformationLayout extends LinearLayout {

    /**
     * Fallback texts shown when the matching bean field is null or empty; FROM_INTERNET stands in
     * for a missing company name.
     */
    public static final String UNKNOWN_VERSION = "未知版本";
    public static final String UNKNOWN_SIZE = "未知大小";
    public static final String UNKNOWN_TIME = "未知时间";
    public static final String FROM_INTERNET = "来自互联网";

    /**
     * Filled by the generated GameInformationLayout_ViewBinding during initView, and set back to
     * null by its unbind.
     */
    @BindView(R.id.tvShowCurrentVersion)
    TextView tvShowCurrentVersion;
    @BindView(R.id.tvShowFileSize)
    TextView tvShowFileSize;
    @BindView(R.id.tvShowOnlineTime)
    TextView tvShowOnlineTime;
    @BindView(R.id.tvShowCompanyName)
    TextView tvShowCompanyName;
    @BindView(R.id.llPrivacy)
    LinearLayout llPrivacy;
    @BindView(R.id.llPermission)
    LinearLayout llPermission;

    public GameInformationLayout(Context context) {
        super(context);
        initView();
    }

    public GameInformationLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public GameInformationLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public final void initView() {
        View view = View.inflate(getContext(), R.layout.layout_game_info, this);
        ButterKnife.bind(this, view);
    }

    /**
     * True for null and for zero-length text, so both cases choose the fallback.
     */
    public final boolean isEmptyText(CharSequence charSequence) {
        if (TextUtils.isEmpty(charSequence)) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Hides the view only when every given string is null or empty; one non-empty string makes it
     * VISIBLE. With no strings the loop does nothing, isGone stays true and the view is hidden.
     */
    public final void setVisibilityByContent(View view, String... strs) {
        boolean isGone = true;
        for (String s : strs) {
            isGone &= TextUtils.isEmpty(s);
        }

        view.setVisibility(isGone ? GONE : VISIBLE);
    }

    /**
     * beanGame must be non-null because its getters are called directly; the click handlers keep
     * it and read it again when tapped.
     */
    public void initData(BeanGame beanGame) {
        final String currentVersion = beanGame.getVersion();
        final String fileSize = beanGame.getSizeA();
        final String onlineTime = beanGame.getOnlineTime();
        final long trueTime = beanGame.getTrueTime();
        final String trueTimeFormat = beanGame.getTrueTimeFormat();

        final String companyName = beanGame.getCompanyName();
        // 版本
        tvShowCurrentVersion.setText(isEmptyText(currentVersion) ? UNKNOWN_VERSION : currentVersion);
        // 大小
        tvShowFileSize.setText(isEmptyText(fileSize) ? UNKNOWN_SIZE : fileSize);

        // 上线时间
        if (isEmptyText(onlineTime)) {
            // Fallback order: onlineTime if set, else trueTimeFormat only when trueTime is
            // non-zero, else UNKNOWN_TIME. For example, an empty onlineTime with trueTime 0 shows
            // UNKNOWN_TIME even if trueTimeFormat has text.
            if (trueTime == 0 || isEmptyText(trueTimeFormat)) {
                tvShowOnlineTime.setText(UNKNOWN_TIME);
            } else {
                tvShowOnlineTime.setText(trueTimeFormat);
            }
        } else {
            tvShowOnlineTime.setText(onlineTime);
        }

        // 开发者
        tvShowCompanyName.setText(isEmptyText(companyName) ? FROM_INTERNET : companyName);
        // 查看隐私协议
        RxView.clicks(llPrivacy).throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        // throttleFirst passes the first click of each 500 ms window and drops the
                        // rest, so a double tap opens one page; the URL is read from the bean at
                        // click time.
                        if (TextUtils.isEmpty(beanGame.getPrivacy_url())) {
                            ToastUtils.show(getContext(), "开发者正在努力完善中...");
                        } else {
                            WebViewActivity.start(getContext(), beanGame.getPrivacy_url());
                        }
                    }
                });

        // 查看权限表
        RxView.clicks(llPermission).throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        // The permission dialog needs an Activity; any other context only gets a
                        // toast.
                        if (getContext() instanceof Activity) {
                            loadPermissions((Activity) getContext(), beanGame.getId());
                        } else {
                            ToastUtils.show(getContext(), "开发者正在努力完善中...");
                        }
                    }
                });
    }

    /**
     * Asynchronous request whose listener runs when the response arrives; a failed call and a null
     * or empty list both end in the same toast.
     */
    public final void loadPermissions(Activity activity, String gameId) {
        HttpApi.getInstance().getGamePermissionInfo(activity, gameId, new ResponseListener<JBeanPermissionList>() {
            @Override
            public void onOk(JBeanPermissionList bean) {
                List<BeanPermission> dataList = bean.getData();
                if (dataList != null && !dataList.isEmpty()) {
                    // Built on getContext(), which the click handler has already checked is an
                    // Activity.
                    PermissionListDialog permissionListDialog = new PermissionListDialog((Activity) getContext());
                    permissionListDialog.show(dataList);
                } else {
                    ToastUtils.show(getContext(), "权限数据正在录入中...");
                }
            }

            @Override
            public void onNg(int code, String msg) {
                ToastUtils.show(getContext(), "权限数据正在录入中...");
            }
        });
    }
}
