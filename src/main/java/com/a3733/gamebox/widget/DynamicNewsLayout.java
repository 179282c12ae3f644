/*
 * Shows one group of news items at a time and moves to the next group each time the change button
 * is pressed, wrapping to the first group after the last. init copies the groups into its own list
 * and shows the next group. refreshNews, used by both init and the button, clears the container
 * and adds one item per news entry. init does not reset currentIndex, so a new set of groups
 * starts where the old one stopped.
 */
package com.a3733.gamebox.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanNews;
import com.a3733.gamebox.ui.etc.WebViewActivity;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class DynamicNewsLayout extends LinearLayout {

    public Activity activity;
    public LinearLayout container;
    /**
     * Index of the group the next refreshNews will show; it points one past the group now on
     * screen.
     */
    public int currentIndex;
    public List<List<BeanNews>> newsGroups = new ArrayList<>();

    public DynamicNewsLayout(Context context) {
        this(context, null);
    }

    public DynamicNewsLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DynamicNewsLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public final void initView(Context context) {
        // Inflated with this view as root, so the layout's views become children of this view.
        View view = View.inflate(context, R.layout.view_dynamic_news, this);
        container = view.findViewById(R.id.layoutContainer);
        View btnChange = view.findViewById(R.id.btnChange);
        btnChange.setOnClickListener(v -> refreshNews());
    }

    public void init(Activity activity, List<List<BeanNews>> newsGroups) {
        this.activity = activity;
        // The groups are copied, so later changes to the caller's list do not affect this view; a
        // null argument leaves the list empty and hides the view.
        this.newsGroups.clear();
        if (newsGroups != null) {
            this.newsGroups.addAll(newsGroups);
        }

        refreshNews();
    }

    public final void refreshNews() {
        container.removeAllViews();
        if (newsGroups.isEmpty()) {
            setVisibility(GONE);
            return;
        }

        setVisibility(VISIBLE);
        // Wraps around; e.g. with 3 groups the shown indices go 0,1,2,0,..., and an index left at
        // 5 by a longer earlier list restarts at 0.
        if (currentIndex >= newsGroups.size()) {
            currentIndex = 0;
        }
        List<BeanNews> newsList = newsGroups.get(currentIndex++);
        for (BeanNews news : newsList) {
            addNewsItem(news);
        }
    }

    public final void addNewsItem(BeanNews news) {
        View itemView = View.inflate(getContext(), R.layout.item_news, null);
        TextView tvTitle = itemView.findViewById(R.id.tvTitle);
        TextView tvTag = itemView.findViewById(R.id.tvTag);

        tvTitle.setText(news.getTitle());

        tvTag.setText(news.getClassName());
        GradientDrawable gd = new GradientDrawable();
        // The corner radius is 5 raw pixels, not dp.
        gd.setCornerRadius(5);
        gd.setColor(news.getTagColor());
        tvTag.setBackgroundDrawable(gd);

        // The 500ms throttle lets only the first tap in each window through.
        RxView.clicks(itemView)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        // Items exist only after init has filled the groups, so the activity field
                        // is already set when this runs.
                        WebViewActivity.start(activity, news.getTitleurl());
                    }
                });
        container.addView(itemView);
    }

}
