/*
 * Backs a view pager with a list of fragment and title pairs that getItem and getPageTitle read by
 * index. getItemPosition always reports POSITION_NONE, so each notifyDataSetChanged makes the
 * pager drop and rebuild its pages. setItems first removes every held fragment from the fragment
 * manager in one transaction that is executed at once, then stores the new list and notifies. When
 * justShowFirst is set, the count shrinks to at most one page while the list stays whole.
 * Destroyed fragments are flagged so they repopulate when shown again.
 */
package com.a3733.gamebox.adapter.homepage;

import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.fragment.app.FragmentTransaction;

import cn.melsavio.libraries.base.HMBaseFragment;
import cn.melsavio.libraries.util.Logger;

import java.util.ArrayList;
import java.util.List;

public class CommonFragmentStatePagerAdapter extends FragmentStatePagerAdapter {

    /**
     * Used only as the log tag in destroyItem.
     */
    public static final String TAG = "ClassifyFragmentStatePagerAdapter";

    public FragmentManager fragmentManager;
    public List<PagerItem> items = new ArrayList<>();
    public boolean justShowFirst;

    public CommonFragmentStatePagerAdapter(FragmentManager fm) {
        super(fm);
        this.fragmentManager = fm;
    }

    @Override
    public HMBaseFragment getItem(int position) {
        return items.get(position).getFragment();
    }

    @Override
    public int getItemPosition(Object object) {
        // Reporting every page as gone forces the pager to ask getItem again after the list is
        // replaced.
        return POSITION_NONE;
    }

    public void addItem(HMBaseFragment fragment, String title) {
        // Does not notify the pager; the caller must call notifyDataSetChanged for the new page to
        // appear.
        items.add(new PagerItem(fragment, title));
    }

    public class PagerItem {
        public HMBaseFragment fragment;
        public String title;

        public PagerItem(HMBaseFragment fragment, String title) {
            this.fragment = fragment;
            this.title = title;
        }

        public HMBaseFragment getFragment() {
            return fragment;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

    }

    /**
     * The position must be a valid index into items; the pager is not notified of the new title.
     */
    public void setPageTitle(int position, String title) {
        items.get(position).setTitle(title);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return items.get(position).getTitle();
    }

    @Override
    public int getCount() {
        // While set, only the first page is shown (none when there are no items), but all items
        // are kept.
        if (justShowFirst) {
            return Math.min(1, items.size());
        }
        return items.size();
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        Logger.vWithTag(TAG, "destroyItem -> " + position);
        super.destroyItem(container, position, object);
        HMBaseFragment fragment = (HMBaseFragment) object;
        // The state adapter has just detached this fragment; the flag tells it to rebuild its
        // content when it is next shown.
        fragment.setNeedPopulate();
    }

    /**
     * A null or empty list leaves the adapter empty after the clear.
     */
    public void setItems(List<PagerItem> list) {
        clear();
        if (list != null && list.size() > 0) {
            items.addAll(list);
        }
        notifyDataSetChanged();
    }

    public void clear() {
        // The guard goes through getCount, so with justShowFirst set and items present it still
        // passes, and then every item is removed, not just the first.
        if (getCount() > 0) {
            FragmentTransaction ft = fragmentManager.beginTransaction();
            for (PagerItem item : items) {
                ft.remove(item.getFragment());
            }

            // The removal is allowed after state is saved and is executed at once, so the old
            // fragments are gone before the list is replaced and the pager rebuilds.
            ft.commitAllowingStateLoss();
            fragmentManager.executePendingTransactions();

            items.clear();
        }
    }

    public List<PagerItem> getItems() {
        return items;
    }

    /**
     * Notifies at once, so the pager drops or restores the other pages right away.
     */
    public void setJustShowFirst(boolean justShowFirst) {
        this.justShowFirst = justShowFirst;
        notifyDataSetChanged();
    }

}
