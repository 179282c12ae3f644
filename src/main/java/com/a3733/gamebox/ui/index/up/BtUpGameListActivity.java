/*
 * Shows a two-tab list of uploaded games, with an optional size filter, for the category carried
 * by a BeanAction. start refuses a null bean and otherwise passes it in the Intent. initData2
 * reads it back, and the toolbar takes its title from it. onCreate hides the content and calls
 * loadData; only a successful category request fills the size filter, shows the content and builds
 * the tabs. The chosen size lives in selectedSize. Fragments read it through getSizeId and are
 * told to reload by a "game_list" post on RxBus.
 */
package com.a3733.gamebox.ui.index.up;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import cn.melsavio.libraries.magic.OnRetryListener;
import cn.melsavio.libraries.magic.RxBus;
import cn.melsavio.libraries.util.ActivityUtils;
import cn.melsavio.libraries.util.DisplayUtils;
import cn.melsavio.libraries.util.ToastUtils;
import cn.melsavio.libraries.widget.HMEmptyLayout;

import com.a3733.gamebox.R;
import com.a3733.gamebox.api.ApiUrl;
import com.a3733.gamebox.api.HttpApi;
import com.a3733.gamebox.api.ResponseListener;
import com.a3733.gamebox.bean.BeanAction;
import com.a3733.gamebox.bean.BeanIdTitle;
import com.a3733.gamebox.bean.JBeanGameCateSimple;
import com.a3733.gamebox.ui.BaseTabActivity;
import com.a3733.gamebox.ui.etc.WebViewActivity;
import com.a3733.gamebox.widget.GameSizeFilterLayout;
import com.jakewharton.rxbinding2.view.RxView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class BtUpGameListActivity extends BaseTabActivity {

    /**
     * Intent key under which start stores the BeanAction as a Serializable and initData2 reads it
     * back.
     */
    public static final String EXTRA_BEAN_ACTION = "bean_action";

    @BindView(R.id.rootView)
    LinearLayout rootView;
    @BindView(R.id.tvUploadResource)
    TextView tvUploadResource;
    @BindView(R.id.emptyLayout)
    HMEmptyLayout emptyLayout;
    @BindView(R.id.radioGroup)
    RadioGroup radioGroup;
    @BindView(R.id.tvSize)
    TextView tvSize;
    @BindView(R.id.ivArrow)
    ImageView ivArrow;
    @BindView(R.id.llSize)
    LinearLayout llSize;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.content)
    LinearLayout content;
    @BindView(R.id.sizeFilter)
    GameSizeFilterLayout sizeFilter;

    /**
     * Supplies both the toolbar title and the category id that loadData requests; loadData
     * dereferences it without a null check.
     */
    public BeanAction beanAction;
    /**
     * Stays null until a load returns a non-empty size list, so getSizeId reports "0" before then
     * or when the category has no sizes.
     */
    public BeanIdTitle selectedSize;

    /**
     * A null bean only shows a toast and opens nothing, so a screen opened through here always has
     * a BeanAction in its Intent.
     */
    public static void start(Activity activity, BeanAction beanAction) {
        if (beanAction == null) {
            ToastUtils.show(activity, activity.getString(R.string.missing_parameter));
            return;
        }
        Intent intent = new Intent(activity, BtUpGameListActivity.class);
        intent.putExtra(EXTRA_BEAN_ACTION, beanAction);
        ActivityUtils.startActivity(activity, intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_mod_game;
    }

    @Override
    public void initData2() {
        Intent intent = getIntent();
        if (intent != null) {
            beanAction = (BeanAction) intent.getSerializableExtra(EXTRA_BEAN_ACTION);
        }
    }

    @Override
    public void initSupportToolbar(Toolbar tb) {
        if (beanAction != null) {
            tb.setTitle(beanAction.getText1());
        }
        super.initSupportToolbar(tb);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (statusBarImmersive) {
            // Leave room for the status bar when drawing behind it
            rootView.setPadding(rootView.getPaddingLeft(), DisplayUtils.getStatusBarHeight(getResources()),
                    rootView.getPaddingRight(), rootView.getPaddingBottom());
        }
        bindListeners();
        // The upload entry starts hidden, and the content stays hidden while emptyLayout shows
        // loading, until loadData succeeds.
        tvUploadResource.setVisibility(View.GONE);
        content.setVisibility(View.GONE);
        // Retry reruns the same category request with the same extra id.
        emptyLayout.setOnRetryListener(new OnRetryListener() {
            @Override
            public void onRetry() {
                loadData();
            }
        });
        loadData();
    }

    public final void loadData() {
        emptyLayout.startLoading(true);
        HttpApi.getInstance().getCategoryDetail(beanAction.getExtraId(), selfActivity, new ResponseListener<JBeanGameCateSimple>() {
            @Override
            public void onOk(JBeanGameCateSimple bean) {
                List<BeanIdTitle> sizeCate = bean.getData().getSizeCate();
                // With a null or empty size list, llSize keeps its layout visibility and no
                // default size is chosen.
                if (sizeCate != null && !sizeCate.isEmpty()) {
                    // The first size entry is the default selection, and its title labels the
                    // filter button.
                    selectedSize = sizeCate.get(0);
                    tvSize.setText(selectedSize.getTitle());
                    llSize.setVisibility(View.VISIBLE);
                    sizeFilter.setSizeList(sizeCate);
                }
                emptyLayout.onOk();
                content.setVisibility(View.VISIBLE);
                // Tabs are added only here, after a successful response, so a failed load leaves
                // the pager empty until a retry succeeds.
                setupTabItems();
            }

            // Adds two pages, with order "1" (hot) at position 0 and "3" (newest) at position 1;
            // their positions must match the radio button order, because the page listener checks
            // the radio child at the same index. Swiping to page 1 checks child 1, and the radio
            // listener then calls setCurrentItem(1) on the page already shown, so the two
            // listeners do not loop.
            public final void setupTabItems() {
                pagerAdapter.addItem(BtUpGameListFragment.newInstance("1"), getString(R.string.coupon_all_hot));
                pagerAdapter.addItem(BtUpGameListFragment.newInstance("3"), getString(R.string.newest));
                setupTabs();
                viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}

                    @Override
                    public void onPageSelected(int position) {
                        radioGroup.check(radioGroup.getChildAt(position).getId());
                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {}
                });
            }

            @Override
            public void onNg(int code, String msg) {
                // Once unbind has run, emptyLayout is null, so a late failure response is dropped
                // here instead of touching a cleared view.
                if (emptyLayout != null) {
                    emptyLayout.onNg(true, msg);
                }
            }
        });
    }

    public final void bindListeners() {
        // Maps the checked id to its child index and moves the pager there; e.g. checking the
        // second button finds j = 1 and shows page 1. An open size filter is hidden first on every
        // tab change.
        radioGroup.setOnCheckedChangeListener((radioGroup, i) -> {
            sizeFilter.hide();
            int len = BtUpGameListActivity.this.radioGroup.getChildCount();
            for (int j = 0; j < len; j++) {
                if (i == BtUpGameListActivity.this.radioGroup.getChildAt(j).getId()) {
                    viewPager.setCurrentItem(j);
                    break;
                }
            }
            SensorsDataAutoTrackHelper.trackRadioGroup(radioGroup, i);
        });

        sizeFilter.setOnSizeSelectedListener(new GameSizeFilterLayout.OnSizeFilterListener() {
            @Override
            public void onItemSelected(BeanIdTitle beanIdTitle) {
                // The check is by reference, so picking the entry that is already selected causes
                // no reload.
                if (selectedSize == beanIdTitle) {
                    return;
                }
                selectedSize = beanIdTitle;
                // Tell the list fragments to reload with the new size filter
                RxBus.getDefault().post("game_list");
            }

            @Override
            public void onShow() {
                // While the filter is open, the button reads "close" and the arrow turns to 180
                // degrees; fillAfter keeps the arrow at its final angle.
                tvSize.setText(R.string.close);
                Animation anim = AnimationUtils.loadAnimation(selfActivity, R.anim.rotate_0_180);
                anim.setFillAfter(true);
                ivArrow.startAnimation(anim);
            }

            @Override
            public void onHide() {
                // Closing restores the selected size's title and turns the arrow back to 0
                // degrees.
                tvSize.setText(selectedSize.getTitle());
                Animation anim = AnimationUtils.loadAnimation(selfActivity, R.anim.rotate_180_0);
                anim.setFillAfter(true);
                ivArrow.startAnimation(anim);
            }
        });

        // throttleFirst drops repeat taps within 300 ms, so a double tap cannot open and
        // immediately close the filter.
        RxView.clicks(llSize)
                .throttleFirst(300, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        if (sizeFilter.isShown()) {
                            sizeFilter.hide();
                        } else {
                            sizeFilter.show();
                        }
                    }
                });

        // Taps within 500 ms of the last accepted one are ignored before the web page opens.
        RxView.clicks(tvUploadResource)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        WebViewActivity.start(selfActivity, ApiUrl.App.apkIndexUrl());
                    }
                });
    }

    /**
     * Fragments call this before each request, and "0" stands for no size selected.
     */
    public String getSizeId() {
        return selectedSize == null ? "0" : selectedSize.getId();
    }
}
