/*
 * Shows one game category as a strip of type tags above a paged set of theme lists. The calls run
 * in a chain. initViews calls loadUpCategories, and only a successful tag load calls
 * loadCateThemes. A successful theme load then calls setupFragments and after it initRxBus.
 * listFragments holds the same page instances the pager shows. A tag choice or a bus message
 * writes one game type into all of them and refreshes each, while the filter dialog changes only
 * the page at currentPosition.
 */
package com.a3733.gamebox.ui.gamehall;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import cn.melsavio.libraries.base.HMFragmentPagerAdapter;
import cn.melsavio.libraries.magic.RxBus;
import cn.melsavio.libraries.util.FastClickUtils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.adapter.UpGameTypeAdapter;
import com.a3733.gamebox.api.HttpApi;
import com.a3733.gamebox.api.ResponseListener;
import com.a3733.gamebox.bean.BeanIdTitle;
import com.a3733.gamebox.bean.JBeanGameCateNav;
import com.a3733.gamebox.bean.JBeanUpCate;
import com.a3733.gamebox.bean.rxbus.RxBusBaseMessage;
import com.a3733.gamebox.cyan.util.CollectionUtil;
import com.a3733.gamebox.ui.BaseTabFragment;
import com.a3733.gamebox.widget.dialog.UpFilterDialog;
import com.google.android.material.tabs.TabLayout;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

public class ClassifyTabChildFragment extends BaseTabFragment {

    /**
     * Bundle key under which newInstance stores the category and init2 reads it back.
     */
    public static final String ARG_ID_TITLE = "BeanIdTitle";

    @BindView(R.id.llFilter)
    View llFilter;
    @BindView(R.id.ivFilter)
    ImageView ivFilter;
    @BindView(R.id.tvFilter)
    TextView tvFilter;
    @BindView(R.id.rvTag)
    RecyclerView rvTag;

    public final String defaultId = "1";
    public BeanIdTitle idTitle; // 当前分类信息


    public UpGameTypeAdapter typeAdapter;

    /**
     * Server tags with a synthetic "全部" item (id "0") at index 0, so indexes here match positions
     * in the tag strip used by handleRxMessage.
     */
    public List<JBeanUpCate.BeanUpCateItem> upCateItems;
    /**
     * Written by the page-change listener and read by the filter click to pick which page the
     * dialog edits.
     */
    public int currentPosition = 0;  // 当前选中位置
    public List<ClassifyTabChildListFragment> listFragments = new ArrayList<>(); // 缓存基础游戏分类列表碎片
    public List<JBeanGameCateNav.CateThemeBean> cateThemeBeans; // 基础游戏分类主题列表
    /**
     * Non-null once initRxBus has subscribed, which stops a second subscription; disposed in
     * onDestroy.
     */
    public Disposable busDisposable;

    /**
     * The category travels in the arguments Bundle, which Android restores when it recreates the
     * fragment.
     */
    public static ClassifyTabChildFragment newInstance(BeanIdTitle beanIdTitle) {
        ClassifyTabChildFragment fragment = new ClassifyTabChildFragment();
        Bundle args = new Bundle();
        args.putSerializable(ARG_ID_TITLE, beanIdTitle);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_classify_tab_child;
    }

    @Override
    public void init2() {
        // Without arguments idTitle stays null, and setupFragments then builds no pages.
        if (getArguments() != null) {
            idTitle = (BeanIdTitle) getArguments().getSerializable(ARG_ID_TITLE);
        }
    }


    @Override
    public void initViews(View view, ViewGroup container, Bundle savedInstanceState) {
        super.initViews(view, container, savedInstanceState);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
        linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        rvTag.setLayoutManager(linearLayoutManager);
        // A tag choice is sent to every cached page, not only the visible one, so all themes show
        // the same type; for example the "全部" tag sets type 0 on each page.
        typeAdapter = new UpGameTypeAdapter(activity, new UpGameTypeAdapter.OnItemSlectListener() {
            @Override
            public void onItemSelected(JBeanUpCate.BeanUpCateItem item) {
                if (listFragments != null) {
                    for (ClassifyTabChildListFragment fragment : listFragments) {
                        fragment.setGameType(Integer.parseInt(item.getId()));
                        fragment.onAutoRefresh();
                    }
                }
            }
        });
        rvTag.setAdapter(typeAdapter);
        // Starts the load chain; the themes and pages depend on this request succeeding.
        loadUpCategories();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        View view = getView();
        if (view != null) {
            view.setBackgroundResource(R.color.transparent);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        RxBus.disposeSafely(busDisposable);
    }


    /**
     * 加载游戏分类的详细信息，如主题列表等
     */
    public final void loadCateThemes() {
        HttpApi.getInstance().getCategoryThemes(idTitle.getId(), activity, new ResponseListener<JBeanGameCateNav>() {
            @Override
            public void onOk(JBeanGameCateNav jBeanGameCateNav) {
                // A reply that arrives after the view is destroyed is dropped, so no pages are
                // built for a dead view.
                if (viewDestroyed) return;
                JBeanGameCateNav.DataBean data = jBeanGameCateNav.getData();
                cateThemeBeans = data.getCateThemeList();
                setupFragments();
                // Subscribes only after the pages exist, because a replayed sticky message
                // switches pages and writes into listFragments right away.
                initRxBus();
            }

            @Override
            public void onNg(int code, String msg) {
            }
        });
    }

    public final void loadUpCategories() {
        HttpApi.getInstance().loadUpCategories(activity, new ResponseListener<JBeanUpCate>() {
            @Override
            public void onOk(JBeanUpCate jBeanUpCate) {
                List<JBeanUpCate.BeanUpCateItem> upCateItems = jBeanUpCate.getData().getList();
                // A new list is built on each success, so a repeated load does not stack a second
                // "全部" item.
                ClassifyTabChildFragment.this.upCateItems = new ArrayList<>();
                JBeanUpCate.BeanUpCateItem beanUpCateItem = new JBeanUpCate.BeanUpCateItem();
                beanUpCateItem.setId("0");
                beanUpCateItem.setTitle("全部");
                ClassifyTabChildFragment.this.upCateItems.add(beanUpCateItem);  // 默认全部
                ClassifyTabChildFragment.this.upCateItems.addAll(upCateItems);
                typeAdapter.addItems(ClassifyTabChildFragment.this.upCateItems, true);
                // Themes are requested only from here, after the tags are in the adapter.
                loadCateThemes();
            }

            @Override
            public void onNg(int code, String msg) {

            }
        });
    }


    /**
     * 设置Fragment内容
     */
    public final void setupFragments() {
        // 根据cateThemeBeans设置ViewPager的Fragment
        if (isEmptyCollection(cateThemeBeans) || idTitle == null)
            return;

        // Rebuilt on each call, with pages added in theme order and null themes skipped;
        // listFragments is refilled in the same order, so index i names the same page in both.
        pagerAdapter = new HMFragmentPagerAdapter(getChildFragmentManager());
        listFragments.clear();
        String classId = idTitle.getId();
        for (JBeanGameCateNav.CateThemeBean cateThemeBean : cateThemeBeans) {
            if (cateThemeBean != null) {
                ClassifyTabChildListFragment fragment = ClassifyTabChildListFragment.newInstance(classId, cateThemeBean);
                pagerAdapter.addItem(fragment, cateThemeBean.getTitle());
                listFragments.add(fragment);
            }
        }
        // The tab listener is attached before setupViewPager.
        setupTabListener();
        setupViewPager();

        // Keeps up to two pages on each side of the current one alive, so nearby lists keep their
        // loaded data.
        viewPager.setOffscreenPageLimit(2);
        // Worked example: themes [A, null, "最新"] give pages A (0) and "最新" (1), so the loop
        // selects page 1. With no theme titled "最新", page 0 is selected.
        if (CollectionUtil.isNotEmpty(cateThemeBeans)) {
            // Null themes have no page, so the page index counts only the non-null ones.
            int page = 0;
            for (int i = 0; i < cateThemeBeans.size(); i++) {
                if (cateThemeBeans.get(i) == null) {
                    continue;
                }
                if ("最新".equals(cateThemeBeans.get(i).getTitle())) {
                    viewPager.setCurrentItem(page);
                    return;
                }
                page++;
            }
            viewPager.setCurrentItem(0);
        }
    }


    /**
     * Subscribes only for the category whose id is "40", and only once across repeated theme
     * loads. A sticky observable also delivers the last message posted before the subscription.
     */
    public final void initRxBus() {
        if ("40".equals(idTitle.getId())) {
            if (busDisposable == null) {
                busDisposable = RxBus.getDefault().toObservableSticky(RxBusBaseMessage.class)
                        .subscribe(new Consumer<RxBusBaseMessage>() {
                            @Override
                            public void accept(RxBusBaseMessage rxBusBaseMessage) throws Exception {
                                // Code 10003 first moves to the page titled "最热" and code 10004 to
                                // the page titled "最新", then the message's type is applied; any
                                // other code is ignored.
                                if (rxBusBaseMessage.getCode() == 10003) {
                                    if ("40".equals(idTitle.getId())) {
                                        setGameHallViewPagerClassIndex("最热");
                                        handleRxMessage(rxBusBaseMessage);
                                    }
                                } else if (rxBusBaseMessage.getCode() == 10004) {
                                    if ("40".equals(idTitle.getId())) {
                                        setGameHallViewPagerClassIndex("最新");
                                        handleRxMessage(rxBusBaseMessage);
                                    }
                                }
                            }
                        });
            }
        }
    }

    /**
     * Counts pages the same way setupFragments does, skipping null themes. For example, the title
     * at list index 3 after one null is page 2. If no title matches, the current page stays.
     */
    public final void setGameHallViewPagerClassIndex(String title) {
        if (cateThemeBeans == null || cateThemeBeans.isEmpty()) {
            return;
        }
        int page = 0;
        for (int i = 0; i < cateThemeBeans.size(); i++) {
            JBeanGameCateNav.CateThemeBean cateThemeBean = cateThemeBeans.get(i);
            if (cateThemeBean != null) {
                String title1 = cateThemeBean.getTitle();
                if (title1.equals(title)) {
                    viewPager.setCurrentItem(page);
                    break;
                }
                page++;
            }
        }
    }

    /**
     * A null object is ignored. Otherwise its string form is the type id, and Integer.parseInt
     * throws if it is not a whole number. The id is applied to every page, marked in the tag
     * adapter, and the tag strip scrolls to the first item with the same id; with no match it does
     * not scroll.
     */
    public final void handleRxMessage(RxBusBaseMessage rxBusBaseMessage) {
        if (rxBusBaseMessage.getObject() == null) {
            return;
        }
        if (listFragments != null) {
            for (ClassifyTabChildListFragment fragment : listFragments) {
                fragment.setGameType(Integer.parseInt(rxBusBaseMessage.getObject().toString()));
                fragment.onAutoRefresh();
            }
        }
        typeAdapter.setDefaultStatus(Integer.parseInt(rxBusBaseMessage.getObject().toString()));
        if (upCateItems != null) {
            for (int i = 0; i < upCateItems.size(); i++) {
                if (upCateItems.get(i).getId().equals(rxBusBaseMessage.getObject().toString())) {
                    rvTag.scrollToPosition(i);
                    break;
                }
            }
        }
    }

    @Override
    public void setupViewPager() {
        super.setupViewPager();

        // Added after the base setup has prepared the pager.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // For each in-range page the filter row is hidden, and the position is recorded
                // even when out of range.
                if (CollectionUtil.isValidIndex(cateThemeBeans, position)) {
                    JBeanGameCateNav.CateThemeBean cateThemeBean = cateThemeBeans.get(position);
                    if (cateThemeBean != null) {
                        if ("1".equals(cateThemeBean.getOldId())) {
                        }
                    }
                    llFilter.setVisibility(View.GONE);
                }
                currentPosition = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    /**
     * 设置游戏分类TabLayout相关监听
     */
    public final void setupTabListener() {
        // With no tab layout the tabs keep their default look.
        if (tabLayout == null)
            return;

        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                updateTabStyle(tab, true);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                updateTabStyle(tab, false);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }


    public final void updateTabStyle(TabLayout.Tab tab, boolean selected) {
        // The custom view is created on first use and then reused; its text1 view takes the
        // selected or normal style.
        if (tab.getCustomView() == null) {
            tab.setCustomView(R.layout.layout_tab_text);
        }
        TextView tvTabName = tab.getCustomView().findViewById(android.R.id.text1);
        tvTabName.setTextAppearance(getContext(), selected ? R.style.up_tab_select_style : R.style.up_tab_normal_style);
    }

    @OnClick({R.id.llFilter})
    public void OnClick(View view) {
        // Quick repeat taps are dropped before a dialog is built.
        if (FastClickUtils.isFastClick()) return;
        switch (view.getId()) {
            case R.id.llFilter:

                HMFragmentPagerAdapter adapter = this.pagerAdapter;
                if (adapter == null) return;
                if (currentPosition < 0) return;
                // Takes the page at currentPosition; the dialog's choice is applied only to this
                // page, unlike a tag choice, which goes to all pages.
                ClassifyTabChildListFragment fragment = (ClassifyTabChildListFragment) adapter.getItem(currentPosition);

                UpFilterDialog dialog = new UpFilterDialog(requireActivity(), new UpFilterDialog.OnChooseListener() {
                    @Override
                    public void onChoose(int gameType) {
                        fragment.setGameType(gameType);
                        fragment.onAutoRefresh();
                    }
                }, fragment.getGameType());
                // The filter row is highlighted while the dialog is open, and dismissing it
                // restores the normal colour and icon.
                dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialogInterface) {
                        tvFilter.setTextColor(getResources().getColor(R.color.black));
                        ivFilter.setImageResource(R.mipmap.ic_transaction_filter);
                    }
                });
                tvFilter.setTextColor(getResources().getColor(R.color.colorPrimary));
                ivFilter.setImageResource(R.mipmap.ic_transaction_filter_sel);

                dialog.show();
                break;
        }
    }
}
