/*
 * Shows a tabbed, size-filterable list of accelerated games. onCreate wires the tab radio group
 * and the pager to follow each other, with radio ids equal to page index plus one. It then calls
 * getType, whose category request builds the tabs, or a single untabbed page if the request fails.
 * The size filter holds the current choice in selectedSize, exposes it through getSizeId and posts
 * "game_list" on the default RxBus when it changes. Back presses and tab switches close an open
 * filter before doing anything else.
 */
package com.a3733.gamebox.sjw.activity.action;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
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

import androidx.appcompat.widget.Toolbar;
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
import com.a3733.gamebox.sjw.activity.fragment.BtnSpeedupGameSjwListFragment;
import com.a3733.gamebox.ui.BaseTabActivity;
import com.a3733.gamebox.widget.GameSizeFilterLayout;
import com.jakewharton.rxbinding2.view.RxView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class BtnSpeedupGameSjwListActivity extends BaseTabActivity {

    @BindView(R.id.rgTab)
    RadioGroup rgTab;

    public BeanIdTitle selectedSize;

    public static void start(Activity activity) {
        Intent intent = new Intent(activity, BtnSpeedupGameSjwListActivity.class);
        activity.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_speedup;
    }

    @Override
    public void initSupportToolbar(Toolbar toolbar) {
        toolbar.setTitle(R.string.accelerated_game);
        super.initSupportToolbar(toolbar);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Tabs stay hidden until setupTabs shows them after the category request succeeds.
        rgTab.setVisibility(View.GONE);

        rgTab.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            @SensorsDataInstrumented
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Switching tabs closes an open size filter so it does not stay over the new page.
                if (sizeFilter.isShown()) {
                    sizeFilter.hide();
                }
                // Maps the radio id back to a page, e.g. checking id 2 shows page 1, the second
                // tab.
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
                // The reverse mapping: swiping to page 2 checks radio id 3, keeping the tab strip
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
                // While the filter is open the size label offers to close it, and the arrow turns
                // from 0 to 180 degrees and stays there because of fillAfter.
                tvSize.setText(R.string.close);
                Animation animation = AnimationUtils.loadAnimation(selfActivity, R.anim.rotate_0_180);
                animation.setFillAfter(true);
                ivArrow.startAnimation(animation);
            }

            @Override
            public void onHide() {
                // On close the label goes back to the title of the chosen size, and the arrow
                // turns back to 0.
                tvSize.setText(selectedSize.getTitle());
                Animation animation = AnimationUtils.loadAnimation(selfActivity, R.anim.rotate_180_0);
                animation.setFillAfter(true);
                ivArrow.startAnimation(animation);
            }

            @Override
            public void onItemSelected(BeanIdTitle beanIdTitle) {
                // This is a reference comparison, so picking the entry that is already selected
                // changes nothing and posts no event.
                if (selectedSize == beanIdTitle) {
                    return;
                }
                selectedSize = beanIdTitle;

                // Lists are told to reload through the shared bus, not by calling the fragments
                // directly.
                RxBus.getDefault().post("game_list");
            }
        });

        // throttleFirst keeps only the first click in each 500 ms window, so a fast double tap
        // cannot open and then at once close the filter.
        RxView.clicks(itemSize).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                if (sizeFilter.isShown()) {
                    sizeFilter.hide();
                } else {
                    sizeFilter.show();
                }
            }
        });

        getType();
    }

    @Override
    public void onBackPressed() {
        // Back closes an open size filter first, and only a second press leaves the activity.
        if (sizeFilter.isShown()) {
            sizeFilter.hide();
            return;
        }

        super.onBackPressed();
    }

    @Override
    public void initData2() {

    }

    /**
     * Asks for category detail with an empty argument. On success it always builds the same three
     * tabs, in order "201", "3" and "1". The size selector is shown only when the response carries
     * size categories, and their first entry becomes the default choice. On failure it falls back
     * to one page with no tabs.
     */
    private void getType() {
        HttpApi.getInstance().getCategoryDetail("", selfActivity,
                new ResponseListener<JBeanGameCateSimple>() {
                    @Override
                    public void onOk(JBeanGameCateSimple bean) {
                        List<BeanIdTitle> beanIdTitleList = new ArrayList<>();

                        boolean isCustomRecommend = SharedPreferMagic.getInstance().isCustomRecommend();
                        // The first tab's title depends on the custom-recommend preference: either
                        // a string resource or a fixed literal.
                        String recommend = isCustomRecommend ? getString(R.string.tab_recommend) : "精品";
                        beanIdTitleList.add(new BeanIdTitle("201", recommend));

                        beanIdTitleList.add(new BeanIdTitle("3", getString(R.string.newest)));
                        beanIdTitleList.add(new BeanIdTitle("1", getString(R.string.hottest)));

                        List<BeanIdTitle> sizeCate = bean.getData().getSizeCate();
                        if (sizeCate != null && !sizeCate.isEmpty()) {
                            itemSize.setVisibility(View.VISIBLE);

                            selectedSize = sizeCate.get(0);
                            sizeFilter.setSizeList(sizeCate);
                        }

                        setupTabs(beanIdTitleList);
                    }

                    @Override
                    public void onNg(int code, String msg) {
                        setupSingleFragment();
                    }
                });
    }
    /**
     * Returns "" when no size was ever chosen, for example after a failed request or an empty size
     * list.
     */
    public String getSizeId() {
        return selectedSize == null ? "" : selectedSize.getId();
    }

    /**
     * Builds one tab as a RadioButton with its radio circle hidden by a transparent button
     * drawable. Only the selector text color shows which tab is checked. With padding of 10 dp the
     * left margin is 5 dp. A null bean gives a button with no text and no tag.
     */
    public final RadioButton createTabButton(BeanIdTitle beanIdTitle, int index) {
        int padding = DisplayUtils.dpToPx(10);

        RadioButton tabBtn = new RadioButton(selfActivity);
        // ids start at 1 so that id - 1 is the page index
        tabBtn.setId(index + 1);
        tabBtn.setGravity(Gravity.CENTER);
        tabBtn.setTextSize(14);
        tabBtn.setBackgroundColor(Color.TRANSPARENT);
        tabBtn.setPadding(padding, 0, padding, 0);
        tabBtn.setButtonDrawable(new ColorDrawable(Color.TRANSPARENT));
        tabBtn.setCompoundDrawables(null, null, null, null);
        if (beanIdTitle != null) {
            tabBtn.setText(beanIdTitle.getTitle());
            tabBtn.setTag(beanIdTitle);
        }
        tabBtn.setTextColor(getResources().getColorStateList(R.color.selector_black_main));

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        params.leftMargin = padding / 2;
        tabBtn.setLayoutParams(params);
        return tabBtn;
    }

    @SuppressLint("ResourceType")
    public final void setupTabs(List<BeanIdTitle> data) {
        int size = data.size();

        rgTab.setVisibility(View.VISIBLE);
        rgTab.removeAllViews();

        pagerAdapter = new HMFragmentPagerAdapter(getSupportFragmentManager());
        for (int i = 0; i < size; i++) {
            BeanIdTitle bean = data.get(i);
            rgTab.addView(createTabButton(bean, i));
            pagerAdapter.addItem(BtnSpeedupGameSjwListFragment.newInstance(bean.getId()), bean.getTitle());
        }
        rgTab.check(1);

        viewPager.setAdapter(pagerAdapter);
    }

    /**
     * Fallback for a failed category request: tabs stay hidden, and one fragment is created with a
     * null id under the accelerated-version title.
     */
    public final void setupSingleFragment() {
        rgTab.setVisibility(View.GONE);

        pagerAdapter = new HMFragmentPagerAdapter(getSupportFragmentManager());
        pagerAdapter.addItem(BtnSpeedupGameSjwListFragment.newInstance(null), getString(R.string.accelerated_version));
        viewPager.setAdapter(pagerAdapter);
    }

    /**
     * These views, like rgTab, are filled in by the generated view binding.
     */
    @BindView(R.id.sizeFilter)
    GameSizeFilterLayout sizeFilter;
    @BindView(R.id.tvSize)
    TextView tvSize;
    @BindView(R.id.ivArrow)
    ImageView ivArrow;
    @BindView(R.id.itemSize)
    View itemSize;
}
