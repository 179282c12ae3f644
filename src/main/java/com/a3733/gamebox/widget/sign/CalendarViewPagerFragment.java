/*
 * Hosts a ViewPager of month pages indexed relative to the month in which onCreate ran: page
 * MONTHS_AROUND is that month, and each step left or right moves one month. yearMonthOf turns a
 * page index into a year and month, both when a page is created and when a page change is
 * reported. The sign data set through setSignInHomeData is handed to each page as it is created,
 * so it has to be set before the pages are built.
 */
package com.a3733.gamebox.widget.sign;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.a3733.cwbgamebox.bean.GameSignInHomeData;

import java.util.Calendar;

/**
 * The sign-in calendar, one month a page (CalendarViewFragment), opening on the current month;
 * the host hears of every month shown (OnPageChangeListener) and steps with preMonth/nextMonth.
 */
public class CalendarViewPagerFragment extends Fragment {

    public interface OnPageChangeListener {
        void onPageChange(int year, int month);
    }

    public static final String SINGLE_KEY = "choice_model_single";
    /**
     * Pages before and after the current month.
     */
    public static final int MONTHS_AROUND = 60;

    public boolean choiceModelSingle;
    public GameSignInHomeData signInHomeData;
    public ViewPager viewPager;
    public OnPageChangeListener onPageChangeListener;
    public int baseYear;
    /**
     * One-based month, from Calendar.MONTH plus one; it is fixed at onCreate.
     */
    public int baseMonth;

    public static CalendarViewPagerFragment newInstance(boolean choiceModelSingle) {
        CalendarViewPagerFragment fragment = new CalendarViewPagerFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean(SINGLE_KEY, choiceModelSingle);
        fragment.setArguments(bundle);
        return fragment;
    }

    public void setSignInHomeData(GameSignInHomeData signInHomeData) {
        this.signInHomeData = signInHomeData;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (context instanceof OnPageChangeListener) {
            onPageChangeListener = (OnPageChangeListener) context;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Single choice unless the arguments say otherwise; missing arguments also mean single
        // choice.
        choiceModelSingle = getArguments() == null || getArguments().getBoolean(SINGLE_KEY, true);
        Calendar calendar = Calendar.getInstance();
        baseYear = calendar.get(Calendar.YEAR);
        baseMonth = calendar.get(Calendar.MONTH) + 1;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        viewPager = new ViewPager(inflater.getContext());
        // FragmentStatePagerAdapter adds its pages to a container found by id, so the pager needs
        // one.
        viewPager.setId(View.generateViewId());
        viewPager.setAdapter(new FragmentStatePagerAdapter(getChildFragmentManager(), FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public int getCount() {
                // 60 months on each side plus the current one: 121 pages, indexed 0 to 120.
                return MONTHS_AROUND * 2 + 1;
            }

            @NonNull
            @Override
            public Fragment getItem(int position) {
                int[] ym = yearMonthOf(position);
                CalendarViewFragment fragment = CalendarViewFragment.newInstance(ym[0], ym[1], choiceModelSingle);
                // Every month gets the same full log; each page marks only the days of its own
                // month.
                if (signInHomeData != null && signInHomeData.getData() != null) {
                    fragment.setSignInLogs(signInHomeData.getData().getSign_in_log());
                }
                return fragment;
            }
        });
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if (onPageChangeListener != null) {
                    int[] ym = yearMonthOf(position);
                    onPageChangeListener.onPageChange(ym[0], ym[1]);
                }
            }
        });
        // The page listener is attached first, so this jump also reports the opening month to the
        // host.
        viewPager.setCurrentItem(MONTHS_AROUND, false);
        return viewPager;
    }

    /**
     * {year, month (1-12)} of a page.
     */
    public final int[] yearMonthOf(int position) {
        // Months are counted from year zero. Example: baseMonth 1 and position 59 give index
        // baseYear*12 - 1, which yields year baseYear-1 and month 12.
        int index = baseYear * 12 + (baseMonth - 1) + (position - MONTHS_AROUND);
        return new int[]{index / 12, index % 12 + 1};
    }

    public void preMonth() {
        // The bounds keep the pager within pages 0 to 120; this one-argument call scrolls
        // smoothly.
        if (viewPager != null && viewPager.getCurrentItem() > 0) {
            viewPager.setCurrentItem(viewPager.getCurrentItem() - 1);
        }
    }

    public void nextMonth() {
        if (viewPager != null && viewPager.getAdapter() != null
                && viewPager.getCurrentItem() < viewPager.getAdapter().getCount() - 1) {
            viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
        }
    }
}
