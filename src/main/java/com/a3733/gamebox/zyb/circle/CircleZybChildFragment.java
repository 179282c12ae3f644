/*
 * Builds one category page holding two swipeable tabs, each a CircleZybHotAndNewFragment for the
 * same circle id but a different ordering type (TYPE_HOT or TYPE_NEW). The category number goes
 * from newInstance into the arguments Bundle. init2 reads it back into type, and getTypeIdString
 * turns it into the id string that initViews passes to both tab fragments. initViews relies on
 * init2 having already set type, because with type left at its default 0 the id string comes out
 * as "-1".
 */
package com.a3733.gamebox.zyb.circle;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import cn.melsavio.libraries.base.HMFragmentPagerAdapter;

import com.a3733.gamebox.R;
import com.a3733.gamebox.ui.BaseTabFragment;
import com.google.android.material.tabs.TabLayout;

/**
 * 子tab
 */
public class CircleZybChildFragment extends BaseTabFragment {

    /**
     * Bundle key that newInstance writes and init2 reads for the category number.
     */
    public static final String TYPE_CHILD_KEY = "type_child";

    /**
     * Ordering values handed to CircleZybHotAndNewFragment as its gameType; TYPE_HOT goes to the
     * first tab and TYPE_NEW to the second.
     */
    public static final int TYPE_HOT = 1;
    public static final int TYPE_NEW = 2;

    public static CircleZybChildFragment newInstance(int type) {
        CircleZybChildFragment fragment = new CircleZybChildFragment();
        Bundle bundle = new Bundle();
        // Only the listed numbers are stored. Any other value, such as 7, leaves the Bundle
        // without the key, so init2 reads -1 and getTypeIdString yields "-1".
        switch (type) {
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 8:
            case 9:
                bundle.putInt(TYPE_CHILD_KEY, type);
                break;
        }
        fragment.setArguments(bundle);
        return fragment;
    }

    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;

    /**
     * Category number taken from the arguments, or -1 when the key is absent.
     */
    public int type;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_zyb_circle;
    }

    @Override
    public void init2() {
        type = getArguments().getInt(TYPE_CHILD_KEY, -1);
    }

    @Override
    public void initViews(View view, ViewGroup container, Bundle savedInstanceState) {
        super.initViews(view, container, savedInstanceState);
        // The adapter uses the child fragment manager, so the two tab pages belong to this
        // fragment and not to the hosting activity.
        pagerAdapter = new HMFragmentPagerAdapter(getChildFragmentManager());

        pagerAdapter.addItem(CircleZybHotAndNewFragment.newInstance(getTypeIdString(), TYPE_HOT), "热门");
        pagerAdapter.addItem(CircleZybHotAndNewFragment.newInstance(getTypeIdString(), TYPE_NEW), "最新");
        viewPager.setAdapter(pagerAdapter);
        tabLayout.setupWithViewPager(viewPager);
    }

    // Maps the tab type to the server-side circle id
    public final String getTypeIdString() {
        // This local shadows the field and stays -1 for any unlisted category; for example, field
        // type 2 sets it to 15, which is returned as "15".
        int type = -1;
        switch (this.type) {
            case 1:
                type = 1;
                break;
            case 2:
                type = 15;
                break;
            case 3:
                type = 54;
                break;
            case 4:
                type = 3;
                break;
            case 5:
                type = 67;
                break;
            case 6:
                type = 59;
                break;
            case 8:
                type = 62;
                break;
            case 9:
                type = 38;
                break;
        }
        return String.valueOf(type);
    }

}
