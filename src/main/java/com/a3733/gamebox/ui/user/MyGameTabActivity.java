/*
 * Shows the user's game lists as a swipeable pager with a custom-styled tab strip and a toolbar
 * edit toggle. start() puts the wanted page in the intent. initData2 reads it and sets
 * collectionMode from the stored flavor, and collectionMode decides both the title and which pages
 * addPages adds. onCreate then fills the adapter, builds the tabs, wires the pager listener and
 * jumps to the requested page. Tab taps move the pager and page changes select the matching tab.
 * editMode is shared with one registered OnEditListener, which hears every toggle.
 */
package com.a3733.gamebox.ui.user;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import cn.melsavio.libraries.util.ActivityUtils;
import cn.melsavio.libraries.util.FastClickUtils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.magic.SharedPreferMagic;
import com.a3733.gamebox.ui.BaseTabActivity;
import com.google.android.material.tabs.TabLayout;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.Objects;

public class MyGameTabActivity extends BaseTabActivity {

    /**
     * Intent extra key for the start page; when the extra is absent, initData2 falls back to page
     * 0.
     */
    public final static String PAGER_INDEX_EXTRA = "pager_index";
    /**
     * When true, the playing and play-time pages are left out, leaving two tabs, and the title
     * becomes the collection title.
     */
    public boolean collectionMode = false;
    /**
     * Starts as the requested page, then follows the selected page through onPageSelected.
     */
    public int pagerIndex;
    /**
     * Flipped by the toolbar right title and set by setEditMode; each change is passed to
     * mListener.
     */
    public boolean editMode;
    /**
     * Holds a single listener; a later setOnEditListener replaces the earlier one.
     */
    public OnEditListener mListener;


    /**
     * The index is a page position as laid out in addPages; an index at or beyond the page count
     * is ignored in onCreate.
     */
    public static void start(Context mContext, int pagerIndex) {
        Intent intent = new Intent(mContext, MyGameTabActivity.class);
        intent.putExtra(PAGER_INDEX_EXTRA, pagerIndex);
        ActivityUtils.startActivity(mContext, intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_game_tab;
    }

    @Override
    public void initData2() {
        Intent intent = getIntent();
        // With no intent, pagerIndex keeps its default of 0.
        if (intent != null) {
            pagerIndex = intent.getIntExtra(PAGER_INDEX_EXTRA, 0);
        }

        SharedPreferMagic sharedPreferMagic = SharedPreferMagic.getInstance();
        int flavor = sharedPreferMagic.getFlavor();
        // flavor 2 shows only the collection pages
        collectionMode = flavor == 2;
    }

    public final void initListener() {
        // The edit title starts hidden and is shown only while page index 4 is selected.
        if (toolbar != null) {
            toolbar.setRightTitleVisibility(View.GONE);
        }

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrolled(int position, float v, int i) {
                // Moves the tab indicator with the swipe offset, so position 1 at offset 0.5 puts
                // it halfway between tabs 1 and 2.
                tabLayout.setScrollPosition(position, v, true, true);
            }

            @Override
            public void onPageSelected(int position) {
                pagerIndex = position;
                if (toolbar != null) {
                    toolbar.setRightTitleVisibility(pagerIndex == 4 ? View.VISIBLE : View.GONE);
                }
                if (tabLayout != null) {
                    // getTabAt returns null for an out-of-range position, so selection only
                    // happens for an existing tab; selecting runs the listener set in setupTabs,
                    // which restyles the titles.
                    if (tabLayout.getTabAt(position) != null) {
                        Objects.requireNonNull(tabLayout.getTabAt(position)).select();
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    @Override
    public void initToolbar() {
        super.initToolbar();
        setTitleText(getString(!collectionMode ? R.string.my_game : R.string.my_collection));
        setupStatusBar();
        setToolbarLineViewVisibility(View.GONE);
        // The right title starts as the edit label; the click handler below swaps it between edit
        // and complete.
        toolbar.setTextRightTitle(getString(R.string.edit));
        toolbar.setRightTitleClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // Taps that FastClickUtils reports as too quick are ignored, so a double tap does
                // not flip the mode twice; the click is still tracked.
                if (!FastClickUtils.isFastClick()) {
                    editMode = !editMode;
                    toolbar.setTextRightTitle(editMode ? getString(R.string.complete) : getString(R.string.edit));
                    if (mListener != null) {
                        mListener.callback(editMode);
                    }
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    /**
     * Receives the new edit state after each toggle or setEditMode call.
     */
    public interface OnEditListener {
        void callback(boolean isEdit);
    }

    public boolean isEditMode() {
        return editMode;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The calls below use pagerAdapter, tabLayout and viewPager, so they come after
        // super.onCreate.
        addPages();

        // One page hides the tab strip; both page sets in addPages have at least two pages, so it
        // shows.
        tabLayout.setVisibility(pagerAdapter.getCount() > 1 ? View.VISIBLE : View.GONE);
        setupTabs();
        initListener();

        // Page 0 is already current once the adapter is set, so it is skipped; an out-of-range
        // index is ignored, e.g. index 3 in collectionMode, which has two pages, stays on page 0.
        if (pagerIndex != 0 && pagerIndex < pagerAdapter.getCount()) {
            viewPager.setCurrentItem(pagerIndex);
        }
    }

    /**
     * The pages, in tab order. MyStarsActivity puts its own here.
     */
    public void addPages() {
        // Positions are collection 0, playing 1, play time 2, footprint 3; in collectionMode
        // footprint moves to position 1.
        pagerAdapter.addItem(new FavoriteGameFragment(), getString(R.string.collection));
        if (!collectionMode) {
            pagerAdapter.addItem(DownloadedGameListFragment.newInstance("-1"),getString(R.string.playing));
            pagerAdapter.addItem(new MyGamePlayTimeFragment(), getString(R.string.game_play_time));
        }
        pagerAdapter.addItem(new MyGameFootPrintFragment2(), getString(R.string.footprint));
    }

    /**
     * Sets the state rather than toggling it, and tells the listener even when the value did not
     * change.
     */
    public void setEditMode(boolean b) {
        editMode = b;
        if (toolbar != null) {
            toolbar.setTextRightTitle(editMode ? getString(R.string.complete) : getString(R.string.edit));
        }
        if (mListener != null) {
            mListener.callback(editMode);
        }
    }

    public void setOnEditListener(OnEditListener listener) {
        this.mListener = listener;
    }


    @Override
    public void setupTabs() {
        // The adapter is attached before the loop because tab count and titles are read from it.
        viewPager.setAdapter(pagerAdapter);
        int tabCount = pagerAdapter.getCount();
        for (int i = 0; i < tabCount; i++) {
            TabLayout.Tab tab = tabLayout.newTab();
            // Tabs are built by hand with a custom view, so each page title is copied into its
            // tvTitle below.
            tabLayout.addTab(tab.setCustomView(R.layout.tablayout_item_my_game));
            if (tab.getCustomView() != null) {
                TextView tvTitle = tab.getCustomView().findViewById(R.id.tvTitle);
                tvTitle.setText(pagerAdapter.getPageTitle(i));
                // Only the first tab gets the selected style here; the others keep the layout's
                // own text style until the listener restyles them.
                if (i == 0) {
                    tvTitle.setTextAppearance(selfActivity, R.style.tab_my_game_select_style);
                }
            }
        }
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            @SensorsDataInstrumented
            public void onTabSelected(TabLayout.Tab tab) {
                // A missing custom view is recreated so the title lookup below has a view to
                // search.
                if (tab.getCustomView() == null) {
                    tab.setCustomView(R.layout.tablayout_item_my_game);
                }
                TextView tvTitle = tab.getCustomView().findViewById(R.id.tvTitle);
                tvTitle.setTextAppearance(selfActivity, R.style.tab_my_game_select_style);
                // A tab tap drives the pager, keeping the page in step with the tab.
                viewPager.setCurrentItem(tab.getPosition());
                SensorsDataAutoTrackHelper.trackTabLayoutSelected(this, tab);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                if (tab.getCustomView() == null) {
                    tab.setCustomView(R.layout.tablayout_item_my_game);
                }
                TextView tvTitle = tab.getCustomView().findViewById(R.id.tvTitle);
                // The tab losing selection goes back to the normal style, so only one title looks
                // selected.
                tvTitle.setTextAppearance(selfActivity, R.style.tab_my_game_normal_style);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

}
