/*
 * Shows the games of one numeric class id in a single tabbed page titled with the class name. The
 * id and name arrive as intent extras. The root view is padded for the status bar when the base
 * class reports immersive mode. One BtnGameMoreListFragment is added, and the page listener checks
 * the radio button at the same index as the selected page. The menu offers search, with quick
 * repeat clicks swallowed and each click reported to analytics.
 */
package com.a3733.gamebox.ui.index;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.RadioGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import cn.melsavio.libraries.util.DisplayUtils;
import cn.melsavio.libraries.util.FastClickUtils;
import cn.melsavio.libraries.widget.HMEmptyLayout;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanGameCate;
import com.a3733.gamebox.ui.BaseTabActivity;
import com.a3733.gamebox.ui.game.SearchActivity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

/**
 * 游戏列表
 */
public class BtnGameMoreListActivity extends BaseTabActivity {
    /**
     * Same keys as BtnGameListActivity, but the class id is stored and read as an int here.
     */
    public static final String EXTRA_CLASS_ID = "game_class_id";
    public static final String EXTRA_CLASS_NAME = "game_class_name";

    @BindView(R.id.rootView)
    View rootView;
    @BindView(R.id.radioGroup)
    RadioGroup radioGroup;
    @BindView(R.id.emptyLayout)
    HMEmptyLayout emptyLayout;
    @BindView(R.id.content)
    View content;

    public String className;
    /**
     * Defaults to 0 when the extra is absent.
     */
    public int classId;

    public static void start(Activity activity, int classId, String className) {
        start(activity, classId, className, null);
    }

    public static void start(Activity activity, int classId, String className, BeanGameCate cate) {
        Intent intent = new Intent(activity, BtnGameMoreListActivity.class);
        intent.putExtra(EXTRA_CLASS_ID, classId);
        intent.putExtra(EXTRA_CLASS_NAME, className);
        if (cate != null) {
            intent.putExtra("item", cate);
        }
        activity.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_game_more_list;
    }

    @Override
    public void initData2() {
        Intent intent = getIntent();
        if (intent != null) {
            classId = intent.getIntExtra(EXTRA_CLASS_ID, 0);
            className = intent.getStringExtra(EXTRA_CLASS_NAME);
        }
    }

    @Override
    public void initSupportToolbar(Toolbar toolbar) {
        // A null or empty className falls back to the game_list string resource.
        toolbar.setTitle(isEmptyText(className) ? getString(R.string.game_list) : className);
        super.initSupportToolbar(toolbar);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // In immersive mode the content would sit under the status bar, so the top padding is set
        // to the status bar height while the other three sides keep their padding.
        if (statusBarImmersive) {
            rootView.setPadding(rootView.getPaddingLeft(), DisplayUtils.getStatusBarHeight(getResources()),
                    rootView.getPaddingRight(), rootView.getPaddingBottom());
        }

        setupPages();
    }

    /**
     * Builds exactly one page, titled with className. The listener is attached before
     * setCurrentItem(0).
     */
    public final void setupPages() {
        pagerAdapter.addItem(BtnGameMoreListFragment.newInstance(classId), className);

        setupTabs();

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // The i-th child of radioGroup is checked for page i, so the group's children must
                // line up with the pages; with one page only index 0 occurs.
                radioGroup.check(radioGroup.getChildAt(i).getId());
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });

        viewPager.setCurrentItem(0);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_crack_game, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    @SensorsDataInstrumented
    public boolean onOptionsItemSelected(MenuItem item) {
        // A click that comes too quickly after the last one is consumed, and is only reported,
        // without opening anything.
        if (FastClickUtils.isFastClick()) {
            SensorsDataAutoTrackHelper.trackMenuItem(this, item);
            return true;
        }

        int id = item.getItemId();
        // Search opens SearchActivity with "1"; other items fall through to the base class. Every
        // path reports the click once before returning.
        if (id == R.id.action_search) {
            SearchActivity.start(selfActivity, "1");
        } else {
            boolean value = super.onOptionsItemSelected(item);
            SensorsDataAutoTrackHelper.trackMenuItem(this, item);
            return value;
        }
        SensorsDataAutoTrackHelper.trackMenuItem(this, item);
        return true;
    }
}
