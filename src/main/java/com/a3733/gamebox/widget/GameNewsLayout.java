/*
 * Renders a game's news items as a vertical list of tappable rows inside a padded inner container.
 * setData(BeanGame) flattens the game's news groups, sorts them, may drop items depending on a
 * config flag, and rebuilds the rows. setData(List, boolean) rebuilds the rows straight from a
 * list, filtered on the "活动" class name. Both paths build each row through createNewsView, which
 * reads showDivider when the row is created, so that flag must be set before the rows are built.
 */
package com.a3733.gamebox.widget;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import cn.melsavio.libraries.glide.GlideUtils;
import cn.melsavio.libraries.util.DisplayUtils;
import cn.melsavio.libraries.util.TimeUtils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.BeanNews;
import com.a3733.gamebox.magic.ConfigsMagic;
import com.a3733.gamebox.ui.etc.WebViewActivity;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class GameNewsLayout extends LinearLayout {

    /**
     * Holds the row views; initView creates it, so it is non-null once any constructor returns.
     */
    public LinearLayout newsContainer;
    /**
     * Read by createNewsView for each new row. setData(BeanGame) sets it to false and nothing here
     * sets it back, so rows built later by either setData also hide their divider.
     */
    public boolean showDivider = true;
    /**
     * Reused across setData(BeanGame) calls; it is cleared first so items from a previous game do
     * not pile up.
     */
    public List<BeanNews> newsList = new ArrayList<>();

    public GameNewsLayout(Context context) {
        this(context, null);
    }

    public GameNewsLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GameNewsLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initView(context);
    }

    /**
     * Runs once from the three-argument constructor, which the other two constructors delegate to.
     */
    public final void initView(Context context) {
        setOrientation(LinearLayout.VERTICAL);
        setGravity(Gravity.CENTER_HORIZONTAL);

        newsContainer = new LinearLayout(context);
        newsContainer.setOrientation(LinearLayout.VERTICAL);
        // 10dp inset on the left and right, none on the top and bottom.
        newsContainer.setPadding(DisplayUtils.dpToPx(10.0F), 0, DisplayUtils.dpToPx(10.0F), 0);

        // Full width, height follows the rows.
        addView(newsContainer, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public void setData(BeanGame game) {
        // Set before any row is built, so every row in this pass hides its divider line.
        showDivider = false;

        List<List<BeanNews>> newsGroups = game.getNewsGroups();
        // Returns before clearing anything, so the previous newsList and rows stay in place while
        // the layout is hidden.
        if (newsGroups == null || newsGroups.isEmpty()) {
            setVisibility(GONE);
            return;
        }

        newsList.clear();
        for (List<BeanNews> newss : newsGroups) {
            newsList.addAll(newss);
        }

        // Items with equal class names are ordered by newstime, oldest first. Otherwise an item
        // with classid "22" comes first, then an item whose class name is "攻略", and then the older
        // newstime. Example: item A has classid "22" and time 50, and item B has class name 攻略 and
        // time 10; A sorts first despite its later time. Class names must be non-null because
        // compareTo is called on them.
        Collections.sort(newsList, new Comparator<BeanNews>() {
            @Override
            public int compare(BeanNews o1, BeanNews o2) {
                if (o1.getClassName().compareTo(o2.getClassName()) == 0) {
                    return Long.compare(o1.getNewstime(), o2.getNewstime());
                } else {
                    boolean big1 = "22".equals(o1.getClassid());
                    if (big1 != "22".equals(o2.getClassid())) {
                        return big1 ? -1 : 1;
                    }

                    boolean strategy1 = "攻略".equals(o1.getClassName());
                    if (strategy1 != "攻略".equals(o2.getClassName())) {
                        return strategy1 ? -1 : 1;
                    }

                    return Long.compare(o1.getNewstime(), o2.getNewstime());
                }
            }
        });

        // When the flag is off, only items whose class name is "活动" are kept. Items with an empty
        // class name are also kept.
        if (!ConfigsMagic.getInstance().isShowDownloadTab()) {
            Iterator<BeanNews> iterator = newsList.iterator();
            while (iterator.hasNext()) {
                BeanNews news = iterator.next();
                if (news == null) {
                    continue;
                }

                String className = news.getClassName();
                if (!TextUtils.isEmpty(className)) {
                    if (!className.equals("活动")) {
                        iterator.remove();
                    }
                }
            }
        }

        // Rows are rebuilt from scratch. The first row has no top margin and each later row has
        // 10dp.
        newsContainer.removeAllViews();
        int size = newsList.size();
        for (int i = 0; i < size; i++) {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            params.topMargin = i == 0 ? 0 : DisplayUtils.dpToPx(10.0F);
            newsContainer.addView(createNewsView(newsList.get(i)), params);
        }
    }

    /**
     * onlyActivity true shows only "活动" rows, false shows every other row. A null list hides the
     * layout. An empty list clears the rows and shows the layout.
     */
    public void setData(List<BeanNews> news, boolean onlyActivity) {
        // Unlike setData(BeanGame), this neither sorts nor changes showDivider. Every element and
        // its class name must be non-null, since equals is called on getClassName().
        if (news == null) {
            setVisibility(GONE);
            return;
        }

        setVisibility(VISIBLE);
        newsContainer.removeAllViews();
        int size = news.size();

        for (int i = 0; i < size; i++) {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            params.topMargin = i == 0 ? 0 : DisplayUtils.dpToPx(10.0F);
            if (onlyActivity && news.get(i).getClassName().equals("活动")) {
                newsContainer.addView(createNewsView(news.get(i)), params);
            }
            if (!onlyActivity && !news.get(i).getClassName().equals("活动")) {
                newsContainer.addView(createNewsView(news.get(i)), params);
            }
        }
    }

    /**
     * Inflates one item_simple_news row and fills in the title, the getOnclick text and the
     * formatted newstime. A tap, throttled to one per 500 ms, opens WebViewActivity with the
     * item's title URL and id.
     */
    public final View createNewsView(final BeanNews news) {
        View view = View.inflate(getContext(), R.layout.item_simple_news, null);
        TextView tvTitle = (TextView) view.findViewById(R.id.tvTitle);
        TextView tvLook = (TextView) view.findViewById(R.id.tvLook);
        TextView tvTime = (TextView) view.findViewById(R.id.tvTime);
        ImageView ivPic = (ImageView) view.findViewById(R.id.image);
        View line = view.findViewById(R.id.line);

        tvTitle.setText(news.getTitle());
        tvLook.setText(news.getOnclick());
        tvTime.setText(TimeUtils.formatTimestamp(news.getNewstime(), TimeUtils.datePattern));

        // When there is a picture, the time label's right margin becomes the picture's layout
        // width plus 10dp, which keeps the label off the image. The cast requires tvTime to sit in
        // a RelativeLayout. The image load requires the context to be an Activity.
        if (!TextUtils.isEmpty(news.getTitlepic())) {
            ivPic.setVisibility(VISIBLE);
            GlideUtils.loadRounded((Activity) getContext(), news.getTitlepic(), ivPic, 3.0F, R.drawable.shape_place_holder);

            RelativeLayout.LayoutParams rl = (RelativeLayout.LayoutParams) tvTime.getLayoutParams();
            rl.rightMargin = ivPic.getLayoutParams().width + DisplayUtils.dpToPx(10.0F);
            tvTime.setLayoutParams(rl);
        } else {
            ivPic.setVisibility(GONE);
        }

        if (!showDivider) {
            // INVISIBLE, unlike GONE, keeps the line's space in the row.
            line.setVisibility(INVISIBLE);
        }

        RxView.clicks(view)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        WebViewActivity.startByGameActive(getContext(), news.getTitleurl(), true, news.getId());
                    }
                });

        return view;
    }

}
