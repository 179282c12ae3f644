/*
 * Shows a game's feature text and, unless its class id is "40", a tabbed pager with rebate and
 * VIP-price pages. initViews inflates the layout into this view and looks up the child views. init
 * must then be called with the game; it fills the text, builds a GFPagerAdapter and wires it to
 * the tabs and pager through setupPager.
 */
package com.a3733.gamebox.widget.gamefeature;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanGame;
import com.google.android.material.tabs.TabLayout;
import com.ms.square.android.expandabletextview.ExpandableTextView;

@Deprecated
public class GameFeatureView extends LinearLayout {

    public ExpandableTextView featureText;
    public View etcLayout;
    public TabLayout tabLayout;
    public GFViewPager viewPager;

    public GFPagerAdapter pagerAdapter;

    public GameFeatureView(Context context) {
        super(context);
        initViews(context);
    }

    public GameFeatureView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public GameFeatureView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    public final void initViews(Context context) {
        View view = View.inflate(context, R.layout.view_game_feature, this);

        featureText = (ExpandableTextView) view.findViewById(R.id.etvFuli);
        etcLayout = view.findViewById(R.id.layoutEtc);
        tabLayout = (TabLayout) view.findViewById(R.id.tabLayout);
        viewPager = (GFViewPager) view.findViewById(R.id.viewPager);
    }

    /**
     * Requires pagerAdapter to be set; init assigns it just before calling this.
     */
    public final void setupPager() {
        // Keeping every page alive keeps each one a child, so the pager can measure whichever page
        // is selected.
        viewPager.setOffscreenPageLimit(pagerAdapter.getCount());
        viewPager.setAdapter(pagerAdapter);

        for (int i = 0; i < pagerAdapter.getCount(); i++) {
            tabLayout.addTab(tabLayout.newTab().setText(pagerAdapter.getPageTitle(i)));
        }
        // setupWithViewPager rebuilds the tabs from the adapter's page titles and links tab
        // selection with page selection.
        tabLayout.setupWithViewPager(viewPager);

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // The new page may differ in height, so the pager is remeasured to fit it.
                viewPager.refreshHeight();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    public void init(BeanGame bean) {
        featureText.setText(bean.getSmalltext());

        String classid = bean.getClassid(); // classid 为 40 时隐藏返利与价格表
        if (!"40".equals(classid)) {
            etcLayout.setVisibility(View.VISIBLE);
            pagerAdapter = new GFPagerAdapter();
            pagerAdapter.setItems(getContext(), bean);
            setupPager();
        } else {
            etcLayout.setVisibility(View.GONE);
        }
    }

}
