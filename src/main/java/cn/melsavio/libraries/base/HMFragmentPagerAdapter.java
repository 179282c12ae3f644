/*
 * Fragment pager adapter that keeps its own list of fragments and titles and also registers each
 * page with the superclass for analytics naming. getItemPosition returns POSITION_NONE, so every
 * notifyDataSetChanged makes the ViewPager rebuild its pages. clear removes the added fragments in
 * one transaction that runs immediately. destroyItem does not call the superclass; it only marks
 * the page's fragment with setNeedPopulate. justShowFirst limits the page count to at most one.
 */
package cn.melsavio.libraries.base;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.util.ArrayList;
import java.util.List;

public class HMFragmentPagerAdapter extends SensorsDataFragmentPagerAdapter {
    public final FragmentManager fragmentManager;
    public final List<PagerItem> items = new ArrayList<>();
    public boolean justShowFirst;

    public HMFragmentPagerAdapter(FragmentManager fm) {
        super(fm);
        this.fragmentManager = fm;
    }

    /**
     * needSetDynamicActName is passed to the superclass, which hands it to each page in addItem.
     */
    public HMFragmentPagerAdapter(boolean needSetDynamicActName, FragmentManager fm) {
        super(needSetDynamicActName, fm);
        this.fragmentManager = fm;
    }

    @Override
    public void addItem(HMBaseFragment fragment, String title) {
        super.addItem(fragment, title);
        // The superclass call tags the fragment first, then the page is added here; nothing here
        // calls notifyDataSetChanged.
        items.add(new PagerItem(fragment, title));
    }

    public void clear() {
        if (getCount() > 0) {
            // commitAllowingStateLoss also works after the host state is saved.
            // executePendingTransactions runs the removal synchronously, before the list is
            // emptied.
            FragmentTransaction ft = fragmentManager.beginTransaction();
            for (PagerItem item : items) {
                if (item.getFragment() != null && item.getFragment().isAdded()) {
                    ft.remove(item.getFragment());
                }
            }
            ft.commitAllowingStateLoss();
            fragmentManager.executePendingTransactions();
            items.clear();
            notifyDataSetChanged();
        }
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // Without the superclass call the fragment is not detached. setNeedPopulate makes the
        // fragment's next updateShown call a no-op.
        if (items.size() > 0) {
            getItem(position).setNeedPopulate();
        }
    }

    @Override
    public int getCount() {
        // justShowFirst reports one page however many items exist, and none when there are no items.
        return justShowFirst ? Math.min(1, items.size()) : items.size();
    }

    @NonNull
    @Override
    public HMBaseFragment getItem(int position) {
        if (items.size() > 0) {
            return items.get(position).getFragment();
        }
        return null;
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // Every page is reported as changed, so the ViewPager drops and re-adds them on each
        // notify.
        return POSITION_NONE;
    }

    public List<PagerItem> getItems() {
        return items;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        if (items.size() > 0) {
            return items.get(position).getTitle();
        }
        return "";
    }

    public void setItems(List<PagerItem> items) {
        // Removes the old fragments from the FragmentManager before the new list is added. A null
        // or empty list leaves the adapter empty.
        clear();
        if (items != null) {
            if (items.size() > 0) {
                this.items.addAll(items);
            }
        }
        notifyDataSetChanged();
    }

    public void setJustShowFirst(boolean justShowFirst) {
        this.justShowFirst = justShowFirst;
        // Notifies so the ViewPager picks up the changed page count.
        notifyDataSetChanged();
    }

    public void setPageTitle(int position, String title) {
        if (items.size() > 0) {
            items.get(position).setTitle(title);
        }
    }

    /**
     * Pairs a fragment with a page title; the title can change after construction, the fragment
     * cannot.
     */
    public static class PagerItem {
        public final HMBaseFragment fragment;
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
}
