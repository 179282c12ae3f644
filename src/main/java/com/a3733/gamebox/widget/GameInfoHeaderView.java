/*
 * Fills a header for a strategy game. initViews sets the content layout and looks up the title,
 * info, banner, icon and tag views; initData copies the game's title, type, banner, icon and tags
 * into them. Both images load through GlideUtils with a blank placeholder.
 */
package com.a3733.gamebox.widget;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.melsavio.libraries.glide.GlideUtils;
import cn.melsavio.libraries.widget.BaseView;
import cn.melsavio.libraries.widget.TagGroup;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanStrategyGame;
import com.a3733.gamebox.tab.adapter.SimpleTagAdapter;

import java.util.List;

/**
 * 游戏基本信息头VIEW
 */
public class GameInfoHeaderView extends BaseView {

    public TextView tvTitle;
    public TextView tvInfo;
    public ImageView ivPic;
    public ImageView ivIcon;
    public TagGroup tagGroup;
    public BeanStrategyGame game;

    public GameInfoHeaderView(@NonNull Context context) {
        super(context);
        initViews();
    }

    public GameInfoHeaderView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public GameInfoHeaderView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    public final void initViews() {
        setContentView(R.layout.view_strategy_game_info_header);

        tvTitle = findViewById(R.id.tvTitle);
        tvInfo = findViewById(R.id.tvInfo);
        ivPic = findViewById(R.id.ivPic);
        ivIcon = findViewById(R.id.ivIcon);
        tagGroup = findViewById(R.id.tag);
    }

    /**
     * Stores game even when it is null. A null game hides the header and returns before any view
     * is touched; this is the only case in which visibility is changed.
     */
    public void initData(Activity ac, BeanStrategyGame game) {
        this.game = game;
        if (game == null) {
            setVisibility(GONE);
            return;
        }
        tvTitle.setText(game.getTitle());
        tvInfo.setText(game.getType());
        GlideUtils.loadUrlWithPlaceholder(ac, game.getBanner(), ivPic, R.mipmap.img_loader_blank);
        // The icon loads with corner radius 15 and the same blank placeholder as the banner.
        GlideUtils.loadRounded(ac, game.getIcon(), ivIcon, 15f, R.mipmap.img_loader_blank);

        List<String> tag = game.getTag();
        // When the inherited isEmpty check finds no tags, the tag group keeps its current adapter.
        if (!isEmpty(tag)) {
            tagGroup.setTagAdapter(new SimpleTagAdapter(tag, getContext()));
        }
    }
}
