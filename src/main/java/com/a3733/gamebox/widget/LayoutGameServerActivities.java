/*
 * Inflates a game-detail panel with two tappable rows: the latest server opening, and the game's
 * activities with a new badge. init stores the activity and game, fills the server row from either
 * the game's start time or the newest server, then refreshes the badge by scanning the game's news
 * groups. A click that FastClickUtils flags as fast opens nothing. Otherwise the server row opens
 * GameDetailServerActivity, while the activities row hides the badge and opens
 * GameDetailMoreActivity, both for the stored game.
 */
package com.a3733.gamebox.widget;

import android.app.Activity;
import android.content.Context;
import android.text.Html;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.melsavio.libraries.util.FastClickUtils;
import cn.melsavio.libraries.util.TimeUtils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.BeanNews;
import com.a3733.gamebox.bean.BeanServer;
import com.a3733.gamebox.ui.game.GameDetailMoreActivity;
import com.a3733.gamebox.ui.game.GameDetailServerActivity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

/**
 * 游戏详情内容中的开服活动信息
 */
public class LayoutGameServerActivities extends FrameLayout {

    @BindView(R.id.tvServerTime)
    TextView tvServerTime;
    @BindView(R.id.tvServerName)
    TextView tvServerName;
    @BindView(R.id.itemServer)
    View itemServer;
    @BindView(R.id.tvActivities)
    TextView tvActivities;
    @BindView(R.id.ivNewTag)
    ImageView ivNewTag;
    @BindView(R.id.itemActivities)
    View itemActivities;

    public Activity activity;
    public BeanGame game;

    public LayoutGameServerActivities(@NonNull Context context) {
        super(context);
        initViews();
    }

    public LayoutGameServerActivities(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public LayoutGameServerActivities(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    public final void initViews() {
        // Inflating with this as parent attaches the layout's views to this frame, so
        // ButterKnife.bind(this) finds them right after.
        inflate(getContext(), R.layout.layout_game_detail_server_activities, this);
        ButterKnife.bind(this);
    }

    // 是否有新活动
    public final boolean hasNewActivity() {
        if (game == null) {
            return false;
        } else {
            // Returns true as soon as any news item with class id "22" has an end time still ahead
            // of now. Null or empty groups and lists are skipped, and with no match the result is
            // false.
            List<List<BeanNews>> newsGroups = game.getNewsGroups();
            if (newsGroups != null && !newsGroups.isEmpty()) {
                for (List<BeanNews> list : newsGroups) {
                    if (list != null && !list.isEmpty()) {
                        for (BeanNews news : list) {
                            if ("22".equals(news.getClassid())) {
                                // Dividing by 1000 turns milliseconds into seconds for the
                                // comparison with getEndTime. For example, 5,500 ms becomes 5, so
                                // an end time of 6 still counts while 5 does not.
                                long currTime = System.currentTimeMillis() / 1000;
                                if (currTime < news.getEndTime()) {
                                    return true;
                                }
                            }
                        }

                    }
                }
            }
        }

        return false;
    }

    public final void updateNewTag() {
        // GONE rather than INVISIBLE, so the badge frees its space when no activity is running.
        ivNewTag.setVisibility(hasNewActivity() ? VISIBLE : GONE);
    }

    public void init(Activity activity, BeanGame game, BeanServer newestServer) {
        this.activity = activity;
        this.game = game;

        // State "2" takes this branch. A start time of 0 shows the placeholder text; any other
        // start time is formatted as month-day hour:minute.
        if ("2".equals(game.getState())) {
            if (game.getStartTime() == 0) {
                tvServerTime.setText("敬请期待");
            } else {
                String time = TimeUtils.formatTimestamp(game.getStartTime(), "MM-dd HH:mm");
                tvServerTime.setText(time);
            }
            tvServerName.setText(Html.fromHtml("<font color=#FFA800>新游上线</font>"));
        } else {
            // For any other state with a null newestServer, both server texts keep whatever they
            // showed before.
            if (newestServer != null) {
                // A server flagged as today gets the "今日" prefix with no date; others show month
                // and day.
                String time = TimeUtils.formatTimestamp(newestServer.getNewstime(), newestServer.isToday()? "今日 HH:mm":"MM-dd HH:mm");
                tvServerTime.setText(time);
                tvServerName.setText(Html.fromHtml("<font color=#FFA800>新服：</font>" + newestServer.getState()));
            }
        }

        // Runs only after game is stored, because hasNewActivity reads that field.
        updateNewTag();
    }

    @OnClick({R.id.itemServer, R.id.itemActivities})
    @SensorsDataInstrumented
    public void onClick(View v) {
        // A fast click is still tracked but opens nothing.
        if (FastClickUtils.isFastClick()) {
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }
        if (v.getId() == R.id.itemServer) {
            GameDetailServerActivity.start(activity, game);
        } else {
            // INVISIBLE hides the badge but keeps its space, so the row layout does not shift. A
            // later init call can show it again.
            ivNewTag.setVisibility(INVISIBLE);

            GameDetailMoreActivity.start(activity, game);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }


}
