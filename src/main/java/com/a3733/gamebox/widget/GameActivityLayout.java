/*
 * Inflates a one-line news row for a game and binds its title and "more" views through
 * ButterKnife. initData gathers every news item from the game's groups, orders them and shows the
 * title of the first one. It also wires throttled clicks: the row opens that item's link in
 * WebViewActivity, and the "more" view opens GameDetailMoreActivity for the game. The row hides
 * itself when there is nothing to show.
 */
package com.a3733.gamebox.widget;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.BeanNews;
import com.a3733.gamebox.ui.etc.WebViewActivity;
import com.a3733.gamebox.ui.game.GameDetailMoreActivity;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class GameActivityLayout extends RelativeLayout {

    @BindView(R.id.tvActivityName)
    TextView tvActivityName;
    @BindView(R.id.tvMore)
    TextView tvMore;

    public GameActivityLayout(Context context) {
        super(context);
        initViews();
    }

    public GameActivityLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public GameActivityLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    public final void initViews() {
        View layout = View.inflate(getContext(), R.layout.game_layout_detail_activity, this);
        // Binds the annotated fields against the inflated layout; they stay null until this call.
        ButterKnife.bind(this, layout);
    }

    /**
     * Hides the row when the game has no news groups or no news items. Otherwise it flattens all
     * groups and shows the first item after sorting.
     */
    public void initData(final Activity activity, final BeanGame game) {
        List<BeanNews> allNews = new ArrayList<>();
        // game must be non-null, because it is read here before any check.
        List<List<BeanNews>> newsGroups = game.getNewsGroups();
        if (null != newsGroups && !newsGroups.isEmpty()) {
            setVisibility(VISIBLE);

            for (List<BeanNews> group : newsGroups) {
                allNews.addAll(group);
            }
            if (allNews.isEmpty()) {
                setVisibility(GONE);
                return;
            }

            // Ordering rules, in turn: items with equal class names go by newstime ascending.
            // Otherwise class id "22" comes first, then class name "攻略", then newstime ascending.
            // Example: an item with class id "22" sorts ahead of one named "攻略" in another class,
            // whatever their times.
            Collections.sort(allNews, new Comparator<BeanNews>() {
                @Override
                public int compare(BeanNews o1, BeanNews o2) {
                    if (o1.getClassName().compareTo(o2.getClassName()) == 0) {
                        return Long.compare(o1.getNewstime(), o2.getNewstime());
                    }

                    boolean big1 = "22".equals(o1.getClassid());
                    if (big1 != "22".equals(o2.getClassid()))
                        return big1 ? -1 : 1;

                    boolean strategy1 = "攻略".equals(o1.getClassName());
                    if (strategy1 != "攻略".equals(o2.getClassName()))
                        return strategy1 ? -1 : 1;

                    return Long.compare(o1.getNewstime(), o2.getNewstime());
                }
            });

            // allNews holds at least one news item here; groups that are all empty hide the row
            // above.
            final BeanNews news = allNews.get(0);
            if (null != news) {
                tvActivityName.setText(news.getTitle());
            }

            // throttleFirst passes the first click and drops any others within the next 500 ms, so
            // a double tap opens one page.
            RxView.clicks(this)
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            WebViewActivity.start(activity, news.getTitleurl());
                        }
                    });

            RxView.clicks(tvMore)
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            // activity may be null here, so the screen opens only when one was
                            // given.
                            if (null != activity && null != game) {
                                GameDetailMoreActivity.start(activity, game);
                            }
                        }
                    });

        } else {
            // A null or empty group list hides the row and binds no clicks on this call.
            setVisibility(GONE);
        }
    }

}
