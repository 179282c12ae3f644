/*
 * A horizontal scroll view that lays game items out in one row inside a single LinearLayout, which
 * init builds and every constructor calls. initTweetGame replaces the row's children with one
 * inflated item per non-null game.
 */
package com.a3733.gamebox.widget.action;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanGame;

import java.util.List;

public class TweetActionLayout extends HorizontalScrollView {

    public LinearLayout container;

    public TweetActionLayout(Context context) {
        super(context);
        init();
    }

    public TweetActionLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public TweetActionLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Returns a freshly inflated item layout; the game passed in is not read here.
     */
    public final View createGameView(final BeanGame tweet) {
        return View.inflate(getContext(), R.layout.item_tweet_game, null);
    }

    public final void init() {
        container = new LinearLayout(getContext());
        container.setOrientation(LinearLayout.HORIZONTAL);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        addView(container, layoutParams);
    }

    public void initTweetGame(List<BeanGame> list) {
        // A null or empty list leaves the items already in the row untouched.
        if (list == null || list.isEmpty()) {
            return;
        }

        container.removeAllViews();

        for (BeanGame tweet : list) {
            // Null entries are skipped, so the row can end up with fewer items than the list.
            if (tweet == null) {
                continue;
            }
            View itemView = createGameView(tweet);
            container.addView(itemView);
        }
    }
}
