/*
 * Shows a two-tab list of mod games for the category carried by a BeanAction. It first requests
 * the category detail, turns its size list into a filter row, and only then adds
 * ModGameListFragment tabs with orders "1" and "3". The radio group and the view pager follow each
 * other in both directions. selectedSize is state shared with the fragments: they read it through
 * getSizeId, and each new size choice posts "game_list" on RxBus so that the tab on screen
 * reloads.
 */
package com.a3733.gamebox.ui.index.mod;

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
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class ModGameListActivity extends BaseTabActivity {

    /**
     * Key under which start() stores the BeanAction and initData2 reads it back from the intent.
     */
    public final static String EXTRA_BEAN_ACTION = "bean_action";

    @BindView(R.id.tvUploadResource)
    TextView tvUploadResource;
    @BindView(R.id.radioGroup)
    RadioGroup radioGroup;
    @BindView(R.id.tvSize)
    TextView tvSize;
    @BindView(R.id.ivArrow)
    ImageView ivArrow;
    @BindView(R.id.llSize)
    LinearLayout llSize;
    @BindView(R.id.emptyLayout)
    HMEmptyLayout emptyLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.content)
    LinearLayout content;
    @BindView(R.id.sizeFilter)
    GameSizeFilterLayout sizeFilter;
    @BindView(R.id.rootView)
    LinearLayout rootView;

    /**
     * Read from the intent in initData2; its text1 becomes the toolbar title and its extra id
     * picks the category that loadData requests.
     */
    public BeanAction action;
    /**
     * Stays null until the category returns a non-empty size list; after that it holds the current
     * filter choice that the fragments send with every page request.
     */
    public BeanIdTitle selectedSize;

    /**
     * A null action only shows a missing-parameter toast and starts nothing, so an activity opened
     * through here always has an action for loadData to read.
     */
    public static void start(Activity activity, BeanAction action) {
        if (action == null) {
            ToastUtils.showToast(activity, activity.getString(R.string.missing_parameter));
            return;
        }
        Intent intent = new Intent(activity, ModGameListActivity.class);
        intent.putExtra(EXTRA_BEAN_ACTION, action);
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
            action = (BeanAction) intent.getSerializableExtra(EXTRA_BEAN_ACTION);
        }
    }

    @Override
    public void initSupportToolbar(Toolbar toolbar) {
        if (action != null) {
            toolbar.setTitle(action.getText1());
        }
        super.initSupportToolbar(toolbar);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // In immersive mode the layout is drawn under the status bar, so the top padding is raised
        // by the bar's height to keep the toolbar clear of it.
        if (statusBarImmersive) {
            rootView.setPadding(rootView.getPaddingLeft(), DisplayUtils.getStatusBarHeight(getResources()),
                    rootView.getPaddingRight(), rootView.getPaddingBottom());
        }

        bindListeners();

        // Content stays hidden until the category loads, because the tabs are created only in
        // onOk; a failed load leaves just the empty layout with its retry button, which calls
        // loadData again.
        content.setVisibility(View.GONE);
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
        HttpApi.getInstance().getCategoryDetail(action.getExtraId(), selfActivity, new ResponseListener<JBeanGameCateSimple>() {
            @Override
            public void onOk(JBeanGameCateSimple bean) {
                // The binding sets emptyLayout to null on unbind, so a response that arrives after
                // the views are released is dropped here.
                if (emptyLayout == null) {
                    return;
                }
                List<BeanIdTitle> sizeCate = bean.getData().getSizeCate();
                // The size row is shown only for a non-empty list, and its first entry is
                // preselected; otherwise selectedSize stays null and getSizeId sends "0".
                if (sizeCate != null && !sizeCate.isEmpty()) {
                    selectedSize = sizeCate.get(0);
                    tvSize.setText(selectedSize.getTitle());

                    llSize.setVisibility(View.VISIBLE);
                    sizeFilter.setSizeList(sizeCate);
                }
                emptyLayout.onOk();
                content.setVisibility(View.VISIBLE);
                addTabs();
            }

            @Override
            public void onNg(int errorCode, String message) {
                if (emptyLayout != null) {
                    emptyLayout.onNg(true, message);
                }
            }
        });
    }

    public final void bindListeners() {
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            @SensorsDataInstrumented
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Switching tabs closes the size panel. The loop maps the checked id to its child
                // index, so the second button selects page 1.
                sizeFilter.hide();
                int childCount = radioGroup.getChildCount();
                for (int i = 0; i < childCount; i++) {
                    if (checkedId == radioGroup.getChildAt(i).getId()) {
                        viewPager.setCurrentItem(i);
                        break;
                    }
                }
                SensorsDataAutoTrackHelper.trackRadioGroup(group, checkedId);
            }
        });

        sizeFilter.setOnSizeSelectedListener(new GameSizeFilterLayout.OnSizeFilterListener() {
            @Override
            public void onShow() {
                tvSize.setText(R.string.close);
                // The arrow turns from 0 to 180 degrees while the panel is open; setFillAfter
                // keeps the final angle instead of snapping back when the animation ends.
                Animation operatingAnim = AnimationUtils.loadAnimation(selfActivity, R.anim.rotate_0_180);
                operatingAnim.setFillAfter(true);
                ivArrow.startAnimation(operatingAnim);
            }

            @Override
            public void onHide() {
                // Puts the current size title back in place of the "close" text that onShow set.
                tvSize.setText(selectedSize.getTitle());
                Animation operatingAnim = AnimationUtils.loadAnimation(selfActivity, R.anim.rotate_180_0);
                operatingAnim.setFillAfter(true);
                ivArrow.startAnimation(operatingAnim);
            }

            @Override
            public void onItemSelected(BeanIdTitle size) {
                // Choosing the same object again does nothing. A new choice is stored first, so
                // the fragment that reloads on "game_list" reads the new id.
                if (selectedSize == size) return;
                selectedSize = size;
                RxBus.getDefault().post("game_list");
            }
        });

        // throttleFirst passes the first tap and drops any others within 300 ms, so a quick double
        // tap cannot open the panel and close it at once.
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

        // The 500 ms throttle keeps a double tap from opening the upload page twice.
        RxView.clicks(tvUploadResource)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        WebViewActivity.start(selfActivity, ApiUrl.App.apkIndexUrl());
                    }
                });
    }

    private void addTabs() {
        // Adds the tabs in radio-button order, so page 0 ("1", hot) and page 1 ("3", newest) match
        // the children's indexes that onCheckedChanged and onPageSelected use.
        pagerAdapter.addItem(ModGameListFragment.newInstance("1"),
                getString(R.string.coupon_all_hot));
        pagerAdapter.addItem(ModGameListFragment.newInstance("3"),
                getString(R.string.newest));

        setupTabs();
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Checks the button for a swiped page; the onCheckedChanged that follows points
                // the pager at the page it already shows. This needs a radio child for each page.
                radioGroup.check(radioGroup.getChildAt(position).getId());
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    public String getSizeId() {
        // Returns "0" when no size list was loaded.
        return selectedSize == null ? "0" : selectedSize.getId();
    }
}
