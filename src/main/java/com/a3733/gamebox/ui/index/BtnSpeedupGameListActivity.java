/*
 * A tabbed screen of accelerated games. RadioButton ids are each tab's index + 1, and the two
 * change listeners convert between ids and ViewPager positions. A size filter panel opens and
 * closes from a throttled tap on itemSize. Picking a different size posts "game_list" on RxBus,
 * which makes listening list fragments reload. getType runs last in onCreate. On success it builds
 * two fixed tabs ("1" and "3"), each with a BtnSpeedupGameListFragment, and turns on the size
 * filter if sizes come back. On failure it shows one untabbed page with a null type.
 */
package com.a3733.gamebox.ui.index;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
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
import com.a3733.gamebox.ui.BaseTabActivity;
import com.a3733.gamebox.widget.GameSizeFilterLayout;
import com.jakewharton.rxbinding2.view.RxView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class BtnSpeedupGameListActivity extends BaseTabActivity {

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
     * null until getType receives size categories. It then holds the first size, and after that
     * the last one picked. It is compared by reference in onItemSelected.
     */
    public BeanIdTitle selectedSize;

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, BtnSpeedupGameListActivity.class));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_speedup;
    }

    @Override
    public void initSupportToolbar(Toolbar toolbar) {
        toolbar.setTitle(getString(R.string.accelerated_game));
        super.initSupportToolbar(toolbar);
    }

    @Override
    public void onBackPressed() {
        // Back closes an open size panel first, and only leaves the screen when the panel is
        // already closed.
        if (sizeFilter.isShown()) {
            sizeFilter.hide();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The tabs stay hidden until setupTabs makes them visible. If category loading fails, they
        // stay hidden.
        rgTab.setVisibility(View.GONE);
        rgTab.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            @SensorsDataInstrumented
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (sizeFilter.isShown()) {
                    sizeFilter.hide();
                }

                // The subtraction undoes the +1 in createTabButton. For example, checked id 2
                // selects page 1.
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
                // This is the reverse mapping. Page 0 checks the button with id 1.
                rgTab.check(position + 1);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        sizeFilter.setOnSizeSelectedListener(new GameSizeFilterLayout.OnSizeFilterListener() {
            @Override
            public void onHide() {
                // The text depends on selectedSize, which getType sets at the same moment it hands
                // the size list to the panel.
                tvSize.setText(selectedSize.getTitle());

                Animation animation = AnimationUtils.loadAnimation(selfActivity,
                        R.anim.rotate_180_0);
                // fillAfter keeps the arrow at the animation's end angle. Without it, the arrow
                // would jump back when the animation ends.
                animation.setFillAfter(true);
                ivArrow.startAnimation(animation);
            }

            @Override
            public void onItemSelected(BeanIdTitle data) {
                // Picking the current size again returns here, so nothing is posted and no list
                // reloads.
                if (selectedSize == data) { // 比对地址
                    return;
                }
                selectedSize = data;
                // This is the same string BtnGameMoreListFragment listens for. Only fragments
                // shown at that moment clear and reload.
                RxBus.getDefault().post("game_list");
            }

            @Override
            public void onShow() {
                // While the panel is open, the size label shows a close caption. onHide puts the
                // selected size title back.
                tvSize.setText("关闭");

                Animation animation = AnimationUtils.loadAnimation(selfActivity,
                        R.anim.rotate_0_180);
                animation.setFillAfter(true);
                ivArrow.startAnimation(animation);
            }
        });

        // throttleFirst drops repeat taps within 500 ms, so a quick double tap can't open and then
        // close the panel.
        RxView.clicks(itemSize)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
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

        // Called after every listener is in place, so the tabs and sizes set up by the response
        // find their handlers ready.
        getType();
    }

    @Override
    public void initData2() {

    }

    private void getType() {
        HttpApi.getInstance().getCategoryDetail("", selfActivity, new ResponseListener<JBeanGameCateSimple>() {
            @Override
            public void onOk(JBeanGameCateSimple jBeanGameCateSimple) {
                List<BeanIdTitle> typeList = new ArrayList<>();

                // The two tabs come from fixed ids and string resources. The response only
                // supplies the size categories.
                typeList.add(new BeanIdTitle("1", getString(R.string.coupon_all_hot)));
                typeList.add(new BeanIdTitle("3", getString(R.string.newest)));

                List<BeanIdTitle> sizeCate = jBeanGameCateSimple.getData().getSizeCate();
                // With no sizes, itemSize's visibility is left as it is and selectedSize stays
                // null, so getSizeId returns an empty id.
                if (sizeCate != null && !sizeCate.isEmpty()) {
                    itemSize.setVisibility(View.VISIBLE);
                    selectedSize = sizeCate.get(0);
                    sizeFilter.setSizeList(sizeCate);
                }

                setupTabs(typeList);
            }

            @Override
            public void onNg(int code, String msg) {
                // On failure, one page is built with a null type and the tabs stay hidden.
                setupDefaultPage();
            }
        });
    }

    /**
     * The id is index + 1, which onCheckedChanged converts back to a page. A transparent button
     * drawable hides the radio mark. The tag holds the data item, and a null item leaves the
     * button without text or tag.
     */
    public final RadioButton createTabButton(BeanIdTitle data, int index) {
        int padding = DisplayUtils.dpToPx(10.0F);
        RadioButton btn = new RadioButton(selfActivity);
        btn.setId(index + 1);
        btn.setGravity(Gravity.CENTER);
        btn.setTextSize(14.0F);
        btn.setBackgroundColor(Color.TRANSPARENT);
        btn.setPadding(padding, 0, padding, 0);

        btn.setButtonDrawable(new ColorDrawable(Color.TRANSPARENT));
        btn.setCompoundDrawables(null, null, null, null);

        if (null != data) {
            btn.setText(data.getTitle());
            btn.setTag(data);
        }
        btn.setTextColor(getResources().getColorStateList(R.color.selector_black_main));

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT);
        // Half the padding goes to the left margin. For example, 10dp of padding gives a 5dp gap
        // between tabs.
        params.leftMargin = padding / 2;
        btn.setLayoutParams(params);

        return btn;
    }

    public final void setupDefaultPage() {
        rgTab.setVisibility(View.GONE);

        pagerAdapter = new HMFragmentPagerAdapter(getSupportFragmentManager());
        pagerAdapter.addItem(BtnSpeedupGameListFragment.newInstance(null), getString(R.string.accelerated_version));
        viewPager.setAdapter(pagerAdapter);
    }

    @SuppressLint("ResourceType")
    public final void setupTabs(List<BeanIdTitle> typeList) {
        rgTab.setVisibility(View.VISIBLE);
        // Clearing first means a repeated call replaces the buttons instead of appending a second
        // set.
        rgTab.removeAllViews();

        int size = typeList.size();
        pagerAdapter = new HMFragmentPagerAdapter(getSupportFragmentManager());
        for (int i = 0; i < size; i++) {
            BeanIdTitle type = typeList.get(i);
            rgTab.addView(createTabButton(type, i));
            pagerAdapter.addItem(BtnSpeedupGameListFragment.newInstance(type.getId()), type.getTitle());
        }
        // Id 1 is the first tab. The check runs before the new adapter is attached to the
        // ViewPager.
        rgTab.check(1);
        viewPager.setAdapter(pagerAdapter);
    }

    /**
     * An empty string stands for "no size chosen", which covers both a failed load and a response
     * without sizes.
     */
    public String getSizeId() {
        return selectedSize == null ? "" : selectedSize.getId();
    }

}
