/*
 * Builds a vertical list of game sections, each with a title, a more link and a grid of game
 * tiles. initData clears the container and adds one section per non-null entry, and each section's
 * adapter builds a tile per game through createGameItemView. Tiles use the activity stored by
 * initData for image loading and for opening game details, so they must be built after initData
 * has accepted its input. The more link switches the game hall class only when the host is
 * MainActivity.
 */
package com.a3733.gamebox.widget;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.melsavio.libraries.glide.GlideUtils;
import cn.melsavio.libraries.util.DisplayUtils;
import cn.melsavio.libraries.widget.TagGroup;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.homepage.BeanHomeFoot;
import com.a3733.gamebox.ui.MainActivity;
import com.a3733.gamebox.ui.game.GameDetailActivity;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * 主页页脚，游戏列表
 */
public class HomePageFootLayout extends LinearLayout {

    @BindView(R.id.rootLayout)
    LinearLayout rootLayout;

    /**
     * Tile width is fixed once at construction from the screen width and does not follow later
     * width changes.
     */
    private int itemWidth;
    /**
     * Set only when initData accepts its input; read by tile building and by getActivity.
     */
    private Activity activity;

    public HomePageFootLayout(Context context) {
        super(context);
        initViews();
    }

    public HomePageFootLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public HomePageFootLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    private void initViews() {
        View rootView = View.inflate(getContext(), R.layout.item_home_page_foot, this);
        ButterKnife.bind(this, rootView);
        // Screen width minus DisplayUtils.b(31.0F), split into three with integer division; for a
        // width of 1080 and a result of 93 from that call, each tile is (1080 - 93) / 3 = 329
        // pixels.
        itemWidth = (getResources().getDisplayMetrics().widthPixels - DisplayUtils.b(31.0F)) / 3;
    }

    public void initData(Activity activity, List<BeanHomeFoot> homeFoots) {
        // Rejected input hides the layout and keeps both the old sections and the old activity.
        if (activity == null || activity.isFinishing() || homeFoots == null || homeFoots.isEmpty()) {
            setVisibility(GONE);
            return;
        } else {
            this.activity = activity;
            setVisibility(VISIBLE);
        }

        // Old sections are removed so a repeated call replaces the content instead of appending to
        // it.
        rootLayout.removeAllViews();
        for (BeanHomeFoot foot : homeFoots) {
            // Null entries are skipped without leaving a gap.
            if (foot == null) continue;
            View gameListView = createGameListSection(activity, foot.getClassId(), foot.getTitle(), foot.getGames());
            rootLayout.addView(gameListView);
        }
    }

    private View createGameListSection(Activity activity, String classId, String title,
                                       List<BeanGame> games) {
        View headerView = View.inflate(getContext(), R.layout.item_home_page_foot_data, null);
        LinearLayout llMore = headerView.findViewById(R.id.llMore);
        TextView tvTitle = headerView.findViewById(R.id.tvTitle);
        TagGroup tagGroup = headerView.findViewById(R.id.tagGroup);

        llMore.setVisibility(VISIBLE);
        RxView.clicks(llMore)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        // Outside MainActivity the click does nothing.
                        if (activity instanceof MainActivity) {
                            MainActivity mainActivity = (MainActivity) activity;
                            mainActivity.setGameHallFragmentClassIndex(classId);
                        }
                    }
                });
        tvTitle.setText(title);
        // The adapter reads the games list as given: a() returns its size and b() builds the tile
        // for a position.
        tagGroup.setTagAdapter(new TagGroup.TagAdapter() {
            @Override
            public int a() {
                return games.size();
            }

            @Override
            public View b(String tag, int position) {
                return createGameItemView(games.get(position));
            }
        });
        return headerView;
    }

    private View createGameItemView(BeanGame game) {
        View gameView = View.inflate(getContext(), R.layout.item_home_page_game_foot, null);
        // The game is kept as the view tag so it can be read back from the tile.
        gameView.setTag(game);
        ImageView ivGameIcon = gameView.findViewById(R.id.ivGameIcon);
        TextView tvGameTag = gameView.findViewById(R.id.tvGameTag);
        TextView tvGameTitle = gameView.findViewById(R.id.tvGameTitle);
        tvGameTitle.setText(game.getTitle());
        game.getTagName();
        // The tag label is hidden for every game.
        tvGameTag.setVisibility(GONE);
        GlideUtils.r(activity, game.getTitlepic(), ivGameIcon, 10f, R.drawable.shape_place_holder);
        // 设置界面布局
        ViewGroup.LayoutParams lpGameItem = new ViewGroup.LayoutParams(itemWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
        gameView.setLayoutParams(lpGameItem);

        // Clicks within half a second of an accepted one are dropped.
        RxView.clicks(gameView)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        // The detail page is opened from the stored activity, with the tile's icon
                        // view passed alongside the game.
                        GameDetailActivity.start(getActivity(HomePageFootLayout.this), game, ivGameIcon, null, null, null);
                    }
                });
        return gameView;
    }

    /**
     * Static accessors that give outside code the stored activity and a way to build one tile with
     * this layout's width and click handling.
     */
    public static Activity getActivity(HomePageFootLayout layout) {
        return layout.activity;
    }

    public static View createGameItemFor(HomePageFootLayout layout, BeanGame game) {
        return layout.createGameItemView(game);
    }
}
