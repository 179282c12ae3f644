/*
 * Shows one game class as a row of type tabs, each a MainGameHallChildFragment listing that class
 * and type. The class title comes in through the arguments. The first time the page becomes
 * visible, its type list is built from the class, with a single placeholder when the class has
 * none, and the inner pager and tabs are set up. Each time it becomes visible it also registers as
 * the parent game hall's OnGameHallListener, so the parent's category dialog can read and move
 * this page's tabs.
 */
package com.a3733.gamebox.ui.gamehall;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import cn.melsavio.libraries.base.HMFragmentPagerAdapter;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanIdTitle;
import com.a3733.gamebox.magic.SharedPreferMagic;
import com.a3733.gamebox.ui.BaseTabFragment;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 游戏大厅子碎片
 */
@Deprecated
public class MainGameHallTypeFragment extends BaseTabFragment {

    public static final String BEAN_ID_TITLE_CLASS = "bean_id_title_class";

    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;

    /**
     * Null until the page is first shown; after that it holds at least one entry.
     */
    public List<BeanIdTitle> gameCateList;

    public BeanIdTitle classTitle;

    public static MainGameHallTypeFragment newInstance(BeanIdTitle classTitle) {

        Bundle args = new Bundle();
        args.putSerializable(BEAN_ID_TITLE_CLASS, classTitle);

        MainGameHallTypeFragment fragment = new MainGameHallTypeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_game_hall_type;
    }

    @Override
    public void init2() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            classTitle = (BeanIdTitle) arguments.getSerializable(BEAN_ID_TITLE_CLASS);
        }
    }

    @Override
    public void onShownChanged(boolean shown, boolean firstShown) {
        super.onShownChanged(shown, firstShown);
        if (shown) {
            // Building only while the list is empty keeps the pager from being rebuilt on every
            // return to this page.
            if (gameCateList == null || gameCateList.isEmpty()) {
                initGameCateList();
            }

            Fragment fragment = getParentFragment();
            if (fragment instanceof MainGameHallFragment) {
                MainGameHallFragment parentFragment = (MainGameHallFragment) fragment;
                if (parentFragment != null) {
                    // Registering on every show hands the parent to whichever class page is
                    // visible, replacing the previous page's listener.
                    parentFragment.setOnGameHallListener(new MainGameHallFragment.OnGameHallListener() {
                        @Override
                        public void onGameCateSelected(int classIndex, BeanIdTitle typeTitle) {
                            viewPager.setCurrentItem(classIndex);
                        }

                        @Override
                        public int getCurrentItemIndex() {
                            return viewPager.getCurrentItem();
                        }
                    });
                }
            }
        }
    }

    public final View createTabView(String titleText) {
        // Inflated with no parent; the tab then takes it as its custom view.
        View view = LayoutInflater.from(activity).inflate(R.layout.item_new_tab_game_cate, null);
        TextView tvTitle = view.findViewById(R.id.tvTabTitle);
        tvTitle.setText(titleText);
        tvTitle.setBackgroundResource(R.drawable.selector_game_cate_tab);
        return view;
    }

    /**
     * 游戏分类列表
     */
    public final void initGameCateList() {
        // Reads the class's own types, so classTitle has to be set, which happens when init2 reads
        // the arguments.
        gameCateList = classTitle.getGameCate();
        if (gameCateList == null || gameCateList.isEmpty()) {
            gameCateList = new ArrayList<>();
            BeanIdTitle beanIdTitle = new BeanIdTitle();
            // A class with no types still gets one page. The placeholder has an empty id, and its
            // title is the recommend string when the custom-recommend setting is on, otherwise a
            // fixed literal.
            beanIdTitle.setId("");
            beanIdTitle.setTitle(SharedPreferMagic.getInstance().isCustomRecommend() ? getString(R.string.tab_recommend) : "精品");
            gameCateList.add(beanIdTitle);
        }
        setupViewPager2();
    }

    public final void setupViewPager2() {
        pagerAdapter = new HMFragmentPagerAdapter(getChildFragmentManager());
        int size = gameCateList.size();
        for (int i = 0; i < size; i++) {
            BeanIdTitle title = gameCateList.get(i);
            if (title != null) {
                pagerAdapter.addItem(MainGameHallChildFragment.newInstance(classTitle, title), title.getTitle());
            }
        }
        viewPager.setAdapter(pagerAdapter);
        // For example, three types give three pages and three custom tabs. One type gives a single
        // page and hides the tab bar.
        if (size > 1) {
            tabLayout.setupWithViewPager(viewPager);
            for (int i = 0; i < gameCateList.size(); i++) {
                BeanIdTitle title = gameCateList.get(i);
                if (title != null) {
                    // setupWithViewPager creates one tab per page, so tab i is then given a custom
                    // view showing the same title.
                    TabLayout.Tab tab = tabLayout.getTabAt(i);
                    tab.setCustomView(createTabView(title.getTitle()));
                }
            }
        } else {
            tabLayout.setVisibility(View.GONE);
        }
    }

}
