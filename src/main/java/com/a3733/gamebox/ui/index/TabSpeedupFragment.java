/*
 * Shows accelerated games as a pager of TabSpeedupListFragment pages, driven by a radio-button tab
 * row and a game-size filter panel. The first time the fragment is shown, it requests category
 * data. On success it builds three fixed tabs and, if sizes arrive, enables the size filter with
 * the first size preselected; on failure it falls back to one untyped page with no tab row. List
 * pages read selectedSize through getSizeId, and a new choice is announced as a game_list event on
 * RxBus.
 */
package com.a3733.gamebox.ui.index;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import cn.melsavio.libraries.base.HMFragmentPagerAdapter;
import cn.melsavio.libraries.magic.RxBus;
import cn.melsavio.libraries.util.DisplayUtils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.api.HttpApi;
import com.a3733.gamebox.api.ResponseListener;
import com.a3733.gamebox.bean.BeanIdTitle;
import com.a3733.gamebox.bean.JBeanGameCateSimple;
import com.a3733.gamebox.magic.SharedPreferMagic;
import com.a3733.gamebox.ui.BaseTabFragment;
import com.a3733.gamebox.widget.GameSizeFilterLayout;
import com.jakewharton.rxbinding2.view.RxView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class TabSpeedupFragment extends BaseTabFragment {

    @BindView(R.id.rgTab)
    RadioGroup rgTab;

    @BindView(R.id.itemSize)
    View itemSize;
    @BindView(R.id.tvSize)
    TextView tvSize;
    @BindView(R.id.ivArrow)
    ImageView ivArrow;
    @BindView(R.id.sizeFilter)
    GameSizeFilterLayout sizeFilter;

    /**
     * Null until a non-empty size list arrives. List pages read it via getSizeId, and onHide shows
     * its title in tvSize.
     */
    public BeanIdTitle selectedSize;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_speedup;
    }

    @Override
    public void init2() {
    }

    @Override
    public void initViews(View rootView, ViewGroup container, Bundle savedInstanceState) {
        super.initViews(rootView, container, savedInstanceState);

        // Stays hidden until populateTabs has real tabs to show; the single-tab fallback keeps it
        // hidden.
        rgTab.setVisibility(View.GONE);
        rgTab.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            @SensorsDataInstrumented
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (sizeFilter.isShown()) {
                    sizeFilter.hide();
                }
                // Radio button ids are page index plus one (see createTabButton), so checkedId 2
                // selects page 1. An open size panel is closed first.
                viewPager.setCurrentItem(checkedId - 1);
                SensorsDataAutoTrackHelper.trackRadioGroup(group, checkedId);
            }
        });

        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Reverse mapping for swipes: page 0 checks button id 1, which keeps the tab row
                // in step with the pager.
                rgTab.check(position + 1);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        sizeFilter.setOnSizeSelectedListener(new GameSizeFilterLayout.OnSizeFilterListener() {
            @Override
            public void onShow() {
                tvSize.setText(R.string.close);
                Animation anim = AnimationUtils.loadAnimation(activity, R.anim.rotate_0_180);
                // fillAfter keeps the arrow at 180 degrees after the animation ends; onHide
                // rotates it back the same way.
                anim.setFillAfter(true);
                ivArrow.startAnimation(anim);
            }

            @Override
            public void onHide() {
                tvSize.setText(selectedSize.getTitle());
                Animation anim = AnimationUtils.loadAnimation(activity, R.anim.rotate_180_0);
                anim.setFillAfter(true);
                ivArrow.startAnimation(anim);
            }

            @Override
            public void onItemSelected(BeanIdTitle item) {
                // Reference comparison: choosing the same object again neither changes state nor
                // triggers a reload.
                if (selectedSize == item) return;
                selectedSize = item;
                // Visible list pages reload on this event; hidden ones notice the changed size id
                // when they are next shown.
                RxBus.getDefault().post("game_list");
            }
        });

        // throttleFirst drops further taps within 500 ms of the first, so a quick double tap
        // cannot open the panel and immediately close it.
        RxView.clicks(itemSize).throttleFirst(500, TimeUnit.MILLISECONDS)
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

    }

    public String getSizeId() {
        // Returns an empty string rather than null when no size is chosen, so callers can call
        // equals on the result directly.
        return selectedSize == null ? "" : selectedSize.getId();
    }

    @Override
    public void onShownChanged(boolean isViewShown, boolean fromInit) {
        super.onShownChanged(isViewShown, fromInit);
        // Category data is requested only on the init-time call. Whenever the fragment is hidden,
        // an open size panel is closed.
        if (fromInit) getType();
        if (!isViewShown && sizeFilter.isShown()) {
            sizeFilter.hide();
        }
    }

    private void getType() {
        HttpApi.getInstance().getCategoryDetail("", activity, new ResponseListener<JBeanGameCateSimple>() {
            @Override
            public void onOk(JBeanGameCateSimple bean) {
                List<BeanIdTitle> actives = new ArrayList<>();
                // The first tab's title depends on the custom-recommend preference; its id stays
                // the same either way.
                String jingpinName = SharedPreferMagic.getInstance().isCustomRecommend() ? "推荐" : "精品";
                // These three ids are fixed type values, handed to each list page and passed on to
                // getSpeedUpGames.
                actives.add(new BeanIdTitle("201", jingpinName));
                actives.add(new BeanIdTitle("3", getString(R.string.newest)));
                actives.add(new BeanIdTitle("1", getString(R.string.hottest)));
                List<BeanIdTitle> listSize = bean.getData().getSizeCate();
                // Without size categories, the size entry keeps its layout visibility and
                // selectedSize stays null, so getSizeId returns an empty string.
                if (listSize != null && !listSize.isEmpty()) {
                    itemSize.setVisibility(View.VISIBLE);
                    selectedSize = listSize.get(0);
                    sizeFilter.setSizeList(listSize);
                }
                populateTabs(actives);
            }

            @Override
            public void onNg(int code, String msg) {
                showSingleTab();
            }
        });
    }

    /**
     * Fallback for a failed category request: one page with a null type and no tab row.
     */
    public final void showSingleTab() {
        rgTab.setVisibility(View.GONE);

        pagerAdapter = new HMFragmentPagerAdapter(getChildFragmentManager());
        pagerAdapter.addItem(TabSpeedupListFragment.newInstance(null), getString(R.string.accelerated_version));
        viewPager.setAdapter(pagerAdapter);
    }

    @SuppressLint("ResourceType")
    public final void populateTabs(List<BeanIdTitle> listActive) {
        rgTab.setVisibility(View.VISIBLE);
        rgTab.removeAllViews();

        int size = listActive.size();
        pagerAdapter = new HMFragmentPagerAdapter(getChildFragmentManager());
        for (int i = 0; i < size; i++) {
            BeanIdTitle title = listActive.get(i);
            rgTab.addView(createTabButton(title, i));
            pagerAdapter.addItem(TabSpeedupListFragment.newInstance(title.getId()), title.getTitle());
        }

        rgTab.check(1);
        viewPager.setAdapter(pagerAdapter);
    }

    public final RadioButton createTabButton(BeanIdTitle title, int i) {
        int hPadding = DisplayUtils.dpToPx(10.0f);
        RadioButton child = new RadioButton(getContext());
        // Id i + 1 is the link to pager position i that both listeners rely on.
        child.setId(i + 1);
        child.setGravity(Gravity.CENTER);
        child.setTextSize(14);
        child.setBackgroundColor(Color.TRANSPARENT);
        child.setPadding(hPadding, 0, hPadding, 0);
        child.setButtonDrawable(new ColorDrawable(Color.TRANSPARENT));
        child.setCompoundDrawables(null, null, null, null);
        if (title != null) {
            child.setText(title.getTitle());
            child.setTag(title);
        }
        child.setTextColor(getResources().getColorStateList(R.color.selector_black_main));
        LinearLayout.LayoutParams rp = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.MATCH_PARENT);
        // The left margin is half the horizontal padding: where 10dp is 30px, the margin is 15px.
        rp.leftMargin = hPadding / 2;
        child.setLayoutParams(rp);
        return child;
    }

}
