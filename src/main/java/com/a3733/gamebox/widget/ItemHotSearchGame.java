/*
 * Clickable row that shows one game's icon and title from a BeanGame. setDate must run before any
 * click: onClick sends the game's title to HttpApi as a clicked hot word, then opens the game's
 * detail screen with the icon passed along. The bound views exist only once inflation has
 * finished.
 */
package com.a3733.gamebox.widget;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.melsavio.libraries.glide.GlideUtils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.api.HttpApi;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.ui.game.GameDetailActivity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class ItemHotSearchGame extends LinearLayout implements View.OnClickListener {

    public Activity activity;

    @BindView(R.id.ivIcon)
    ImageView ivIcon;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    public BeanGame game;

    public ItemHotSearchGame(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // The cast means this view must be inflated with an Activity context, or construction
        // throws ClassCastException.
        activity = (Activity) context;
        setOnClickListener(this);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();

        // Binding waits for onFinishInflate because ivIcon and tvTitle are children that are not
        // attached before inflation completes.
        ButterKnife.bind(this, this);
    }

    public void setDate(BeanGame game) {
        this.game = game;
        GlideUtils.loadUrl(activity, game.getTitlepic(), ivIcon);
        tvTitle.setText(game.getTitle());
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // Relies on setDate having stored game; both calls below read the same stored game and
        // icon view.
        HttpApi.getInstance().clickHotWord(game.getTitle(), activity, null);
        GameDetailActivity.start(activity, game, ivIcon);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
