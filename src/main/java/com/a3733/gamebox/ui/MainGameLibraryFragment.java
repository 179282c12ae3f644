package com.a3733.gamebox.ui;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;

import cn.melsavio.libraries.magic.RxBus;
import cn.melsavio.libraries.util.ActivityUtils;
import cn.melsavio.libraries.util.DisplayUtils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.adapter.MainGameLibraryAdapter;
import com.a3733.gamebox.api.HttpApi;
import com.a3733.gamebox.api.ResponseListener;
import com.a3733.gamebox.bean.BeanGameLibraryIndex;
import com.a3733.gamebox.bean.homepage.BeanUnReadCount;
import com.a3733.gamebox.bean.rxbus.LogoutEvent;
import com.a3733.gamebox.download.DownloadBadgeView;
import com.a3733.gamebox.magic.MessageMagic;
import com.a3733.gamebox.magic.UserMagic;
import com.a3733.gamebox.ui.account.LoginActivity;
import com.a3733.gamebox.ui.game.SearchActivity;
import com.a3733.gamebox.ui.manage.AppManagerActivity;
import com.a3733.gamebox.ui.user.MessageCenterActivity;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

/**
 * 游戏库
 */
@Deprecated
public class MainGameLibraryFragment extends BaseRecyclerFragment {

    @BindView(R.id.rootLayout)
    LinearLayout rootLayout;
    @BindView(R.id.btnSearch)
    AppCompatTextView btnSearch;
    @BindView(R.id.downloadBadgeView)
    DownloadBadgeView downloadBadgeView;
    @BindView(R.id.ivMessageCenter)
    ImageView ivMessageCenter;
    @BindView(R.id.redMessagePoint)
    View redMessagePoint;
    @BindView(R.id.tv_redMessagePoint)
    TextView tvRedMessagePoint;
    @BindView(R.id.ivQrCode)
    ImageView ivQrCode;

    public MainGameLibraryAdapter adapter;

    public boolean transStatusBar;

    public Disposable logoutSubscription;

    public static MainGameLibraryFragment newInstance(boolean transStatusBarColor) {
        MainGameLibraryFragment fragment = new MainGameLibraryFragment();
        Bundle args = new Bundle();
        args.putBoolean("trans_status_bar", transStatusBarColor);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_main_game_library;
    }

    @Override
    public void init2() {
        Bundle args = getArguments();
        if (args != null) {
            transStatusBar = args.getBoolean("trans_status_bar", false);
        }
    }

    @Override
    public void initViews(View root, ViewGroup container, Bundle savedInstanceState) {
        super.initViews(root, container, savedInstanceState);

        if (transStatusBar) {
            int statusBarHeight = DisplayUtils.getStatusBarHeight(getResources());
            rootLayout.setPadding(0, statusBarHeight, 0, 0);
        }

        initTopBarStyle();
        initListener();
        initAdapter();

        logoutSubscription = RxBus.getDefault().toObservableOfType(LogoutEvent.class)
                .subscribe(this::onLogout);
        unReadSubscription = RxBus.getDefault().toObservableOfType(BeanUnReadCount.DataBean.class)
                .subscribe(this::updateUnReadCount);
    }

    public final void initTopBarStyle() {
        ivQrCode.setVisibility(View.GONE);

        btnSearch.setBackgroundResource(R.drawable.shape_gray_radius20);
        btnSearch.setTextColor(getResources().getColor(R.color.cccccc));
        Drawable drawable = getResources().getDrawable(R.mipmap.ic_home_page_search_gray);
        drawable.setBounds(0, 0, DisplayUtils.dpToPx(16.0F), DisplayUtils.dpToPx(16.0F));
        btnSearch.setCompoundDrawables(drawable, null, null, null);

        downloadBadgeView.setIcon(R.mipmap.ic_toolbar_download_black);

        ivMessageCenter.setImageResource(R.mipmap.ic_home_page_notification_black);
    }

    public final void initListener() {
        bindClick(btnSearch, o -> SearchActivity.start(activity, null));

        // 下载管理
        RxView.clicks(downloadBadgeView)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(o -> ActivityUtils.startActivity(activity, AppManagerActivity.class));

        // 消息
        RxView.clicks(ivMessageCenter)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(o -> {
                    if(!UserMagic.getInstance().isLoggedIn()) {
                        LoginActivity.startForResult(activity);
                    }else {
                        MessageCenterActivity.start(activity, true);
                    }

                });


    }

    private void onLogout(LogoutEvent logoutEvent) throws Exception {
        redMessagePoint.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onShownChanged(boolean isShown, boolean changedBySelfOrParent) {
        super.onShownChanged(isShown, changedBySelfOrParent);
        MessageMagic.getInstance().fetchUnreadCount(activity);
    }

    public Disposable unReadSubscription;

    private void updateUnReadCount(BeanUnReadCount.DataBean unReadCount) throws Exception {
        if (unReadCount == null || !isShown()) {
            return;
        }
        String sumStr;
        if (unReadCount.getSum() > 99) {
            sumStr = "…";
        } else {
            sumStr = String.valueOf(unReadCount.getSum());
        }
        if (unReadCount.getSum() == 0) {
            redMessagePoint.setVisibility(View.INVISIBLE);
        } else {
            redMessagePoint.setVisibility(View.VISIBLE);
            tvRedMessagePoint.setText(sumStr);
        }
    }

    public final void initAdapter() {
        adapter = new MainGameLibraryAdapter(getActivity());
        adapter.setNoMoreTip("");
        adapter.setCallback(new MainGameLibraryAdapter.ITouchCallback() {
            @Override
            public void onIdleChanged(boolean idle) {
                setRefreshEnable(idle);
            }
        });
        recyclerView.setAutoScrollToTop(false);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onRefresh() {
        pageIndex = 1;
        loadIndex();
    }

    @Override
    public void onLoadMore() {
        loadIndex();
    }

    public final void loadIndex() {
        HttpApi.getInstance().loadUpGameIndex(getActivity(), new ResponseListener<BeanGameLibraryIndex>() {
            @Override
            public void onNg(int code, String msg) {
                recyclerView.onNg(code, msg);
            }

            @Override
            public void onOk(BeanGameLibraryIndex beanIndex) {
                if (beanIndex.getData() == null) {
                    recyclerView.onNg(0, "");
                    return;
                }
                adapter.setItems(beanIndex.getData());
                recyclerView.onOk(false, beanIndex.getMsg());
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        RxBus.disposeSafely(logoutSubscription);
        RxBus.disposeSafely(unReadSubscription);
    }
}
