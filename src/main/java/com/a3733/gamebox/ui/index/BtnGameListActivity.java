/*
 * Shows the games of one category as swipeable pages, one page per subcategory that the server
 * returns. onCreate builds the filter grid first, hides the content and requests the category
 * detail. A successful reply fills the grid and the pager from the same list, so a grid position
 * and a page index always point to the same subcategory, and the page listener keeps the grid's
 * highlight in step. The field order ("1" hottest, "3" newest) is shared state that each
 * BtnGameListFragment reads through getOrder on every load. Changing the radio button posts
 * "game_list" on RxBus, and the visible page reloads when it receives it.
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
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import cn.melsavio.libraries.magic.OnRetryListener;
import cn.melsavio.libraries.magic.RxBus;
import cn.melsavio.libraries.util.FastClickUtils;
import cn.melsavio.libraries.widget.HMEmptyLayout;

import com.a3733.gamebox.R;
import com.a3733.gamebox.adapter.GameFilterAdapter;
import com.a3733.gamebox.api.HttpApi;
import com.a3733.gamebox.api.ResponseListener;
import com.a3733.gamebox.bean.BeanGameCate;
import com.a3733.gamebox.bean.BeanIdTitle;
import com.a3733.gamebox.bean.JBeanGameCateSimple;
import com.a3733.gamebox.ui.BaseTabActivity;
import com.a3733.gamebox.ui.game.SearchActivity;
import com.a3733.gamebox.util.CollectionUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

@Deprecated
public class BtnGameListActivity extends BaseTabActivity {

    /**
     * Intent extra keys. Here the class id travels as a String, unlike the int used by
     * BtnGameMoreListActivity under the same key.
     */
    public static final String EXTRA_CLASS_ID = "game_class_id";
    public static final String EXTRA_CLASS_NAME = "game_class_name";

    @BindView(R.id.radioGroup)
    RadioGroup radioGroup;
    @BindView(R.id.emptyLayout)
    HMEmptyLayout emptyLayout;
    @BindView(R.id.content)
    View content;
    @BindView(R.id.rvFilter)
    RecyclerView rvFilter;

    /**
     * Starts as "1" in setupFilter and changes only through the radio group; fragments read it
     * again each time they load a page.
     */
    public String order;//排序，1最热，3最新

    /**
     * Optional category passed under "item"; only its id is used, to pick which tab opens first.
     */
    public BeanGameCate cate;
    public String classId;
    public String className;
    /**
     * Created in setupFilter before the request is sent, because both the success callback and the
     * page listener write into it.
     */
    public GameFilterAdapter filterAdapter;

    /**
     * Opens the list without a preselected subcategory, so the first tab is shown.
     */
    public static void start(Activity activity, String classId, String className) {
        start(activity, classId, className, null);
    }

    /**
     * The category is written under the "item" key only when it is non-null; initData2 reads it
     * back under the same key.
     */
    public static void start(Activity activity, String classId, String className, BeanGameCate cate) {
        Intent intent = new Intent(activity, BtnGameListActivity.class);
        intent.putExtra(EXTRA_CLASS_ID, classId);
        intent.putExtra(EXTRA_CLASS_NAME, className);
        if (cate != null) {
            intent.putExtra("item", cate);
        }
        activity.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_game_list;
    }

    @Override
    public void initData2() {
        Intent intent = getIntent();
        if (intent != null) {
            // Extras that are missing leave the matching field null; a null className only affects
            // the toolbar title.
            cate = (BeanGameCate) intent.getSerializableExtra("item");
            classId = intent.getStringExtra(EXTRA_CLASS_ID);
            className = intent.getStringExtra(EXTRA_CLASS_NAME);
        }
    }

    @Override
    public void initSupportToolbar(Toolbar toolbar) {
        // A null or empty className falls back to the fixed Chinese title meaning "game list".
        toolbar.setTitle(isEmptyText(className) ? "游戏列表" : className);
        super.initSupportToolbar(toolbar);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must run before loadGameCates, since the response handler fills filterAdapter; the
        // content stays hidden until the first successful reply.
        setupFilter();

        content.setVisibility(View.GONE);
        // Retry repeats the same category request and shows the loading state again.
        emptyLayout.setOnRetryListener(new OnRetryListener() {
            @Override
            public void onRetry() {
                loadGameCates();
            }
        });
        loadGameCates();
    }

    /**
     * Shows the loading state, fetches the subcategories of classId and, on success, builds the
     * grid and the pages from them.
     */
    public final void loadGameCates() {
        emptyLayout.startLoading(true);
        HttpApi.getInstance().getCategoryDetail(classId, selfActivity, new ResponseListener<JBeanGameCateSimple>() {
            @Override
            public void onOk(JBeanGameCateSimple data) {
                // Normalises the list. A null list becomes empty, and an empty list gets one
                // synthetic item with id "0" and title "全部", so the pager always has at least one
                // page. For example, a null reply yields one tab and a hidden grid.
                List<BeanIdTitle> gameCates = data.getData().getGameCate();
                if (gameCates == null) {
                    gameCates = new ArrayList<>();
                }
                if (gameCates.isEmpty()) {
                    BeanIdTitle item = new BeanIdTitle();
                    item.setId("0");
                    item.setTitle("全部");
                    gameCates.add(item);
                } else {
                    // A non-empty list is replaced by the result of
                    // CollectionUtils.removeZeroIdTitle.
                    gameCates = CollectionUtils.removeZeroIdTitle(gameCates);
                }

                // The grid is filled before the pages are created, so its positions match the page
                // indexes that populateTabs assigns.
                filterAdapter.setItems(gameCates);
                emptyLayout.onOk();
                content.setVisibility(View.VISIBLE);
                populateTabs(gameCates);
                // The grid shows only with two or more subcategories. One item hides it, and the
                // single tab is enough.
                rvFilter.setVisibility(gameCates.size() <= 1 ? View.GONE : View.VISIBLE);
            }

            @Override
            public void onNg(int code, String msg) {
                // The view field may already be nulled by unbind when a late reply arrives after
                // teardown.
                if (emptyLayout != null)
                    emptyLayout.onNg(true, msg);
            }

            // Adds one fragment per item, with classId as its id and the item id as its type. It
            // selects the item whose id equals cate's id; with no match, or no cate, it selects 0.
            // Example: cate id "12" and items "5","12" give selectedPos 1.
            public final void populateTabs(List<BeanIdTitle> gameCates) {
                int selectedPos = 0;
                for (int i = 0; i < gameCates.size(); i++) {
                    BeanIdTitle item = gameCates.get(i);
                    pagerAdapter.addItem(BtnGameListFragment.newInstance(classId, item.getId()), item.getTitle());
                    if (cate != null && cate.getId() != null && cate.getId().equals(item.getId()))
                        selectedPos = i;
                }

                // Runs only after every page is added, so the tabs reflect the full list.
                setupTabs();

                // Registered before setCurrentItem, so a jump to a non-zero start page also
                // updates the grid highlight.
                viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int i, float v, int i1) {

                    }

                    @Override
                    public void onPageSelected(int i) {
                        // The page index is used directly as the grid position, which holds
                        // because both come from the same gameCates list.
                        filterAdapter.refreshItems(i);
                    }

                    @Override
                    public void onPageScrollStateChanged(int i) {
                    }
                });

                viewPager.setCurrentItem(selectedPos);
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_crack_game, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    @SensorsDataInstrumented
    public boolean onOptionsItemSelected(MenuItem item) {
        // A click that comes too quickly after the last one is consumed without acting, but it is
        // still reported to analytics.
        if (FastClickUtils.isFastClick()) {
            SensorsDataAutoTrackHelper.trackMenuItem(this, item);
            return true;
        }

        int id = item.getItemId();
        // Search opens SearchActivity with "1"; other items go to the base class. Each path
        // reports the click once before returning.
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

    public final void setupFilter() {
        filterAdapter = new GameFilterAdapter(selfActivity);
        filterAdapter.setOnItemClickListener(new GameFilterAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BeanIdTitle item, int pos) {
                // Grid position equals page index, so tapping a filter item scrolls to its page
                // with animation.
                viewPager.setCurrentItem(pos, true);
            }
        });
        rvFilter.setAdapter(filterAdapter);
        // A classId of "40" gets a 4-column grid; any other value, including null, gets 5.
        int spanCount = "40".equals(classId) ? 4 : 5;
        rvFilter.setLayoutManager(new GridLayoutManager(selfActivity, spanCount));

        // Sets the default before the listener is attached, because the listener fires only when
        // the checked button changes.
        order = "1";
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            @SensorsDataInstrumented
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Only the two known buttons change order and broadcast a reload; any other id is
                // only reported to analytics.
                switch (checkedId) {
                    case R.id.rbHottest: // 最热
                        order = "1";
                        RxBus.getDefault().post("game_list");
                        break;

                    case R.id.rbNewest: // 最新
                        order = "3";
                        RxBus.getDefault().post("game_list");
                        break;
                }
                SensorsDataAutoTrackHelper.trackRadioGroup(group, checkedId);
            }
        });
    }

    @Deprecated
    public final void legacyInit() {
    }

    /**
     * Read by each page at load time and when it becomes visible, to decide whether its data is
     * stale.
     */
    public String getOrder() {
        return order;
    }

}
