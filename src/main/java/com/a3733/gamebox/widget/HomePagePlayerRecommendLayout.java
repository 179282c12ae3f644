/*
 * Shows a home-page section of player recommendations: a header, at most five recommendation cards
 * and a "more" link. initData hides the section when the activity is missing or finishing, the
 * bean is null or the list is empty. Otherwise it fills the header, rebuilds the card list from
 * scratch and wires the more link to PlayerRecommendActivity. Each card, built by
 * buildPlayerItemView, combines the recommending user, their text and a game summary. A card has
 * two click targets: the game box opens the game's detail page, and the rest of the card opens the
 * recommendation detail.
 */
package com.a3733.gamebox.widget;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.melsavio.libraries.util.DisplayUtils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanCommon;
import com.a3733.gamebox.bean.JBeanPlayerRecommendList;
import com.a3733.gamebox.cyan.CyanMagic;
import com.a3733.gamebox.download.DownloadButton;
import com.a3733.gamebox.ui.game.GameDetailActivity;
import com.a3733.gamebox.ui.player.PlayerRecommendActivity;
import com.a3733.gamebox.ui.player.RecommendDetailActivity;
import com.a3733.gamebox.util.GameInfoShowUtils;
import com.a3733.gamebox.util.WidgetUtil;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class HomePagePlayerRecommendLayout extends LinearLayout {
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvSubTitle)
    TextView tvSubTitle;
    @BindView(R.id.llPlayerRecommend)
    LinearLayout llPlayerRecommend;
    @BindView(R.id.llMore)
    View llMore;
    public View rootView;

    public HomePagePlayerRecommendLayout(Context context) {
        super(context);
        initViews();
    }

    public HomePagePlayerRecommendLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public HomePagePlayerRecommendLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    /**
     * Inflates one card without a parent, fills it from dataList and sets its own
     * LinearLayout.LayoutParams, so the card is ready to add to llPlayerRecommend.
     */
    public final View buildPlayerItemView(final Activity activity, final JBeanPlayerRecommendList.DataBean.DataList dataList) {
        View itemView = View.inflate(activity, R.layout.item_player_recommend, null);

        //  玩家信息
        ImageView ivUserAvatar = itemView.findViewById(R.id.ivUserAvatar);
        View ivSvip = itemView.findViewById(R.id.ivSvip);
        ExpIcon expIcon = itemView.findViewById(R.id.expIcon);
        RichIcon richIcon = itemView.findViewById(R.id.richIcon);
        TextView tvUserNickname = itemView.findViewById(R.id.tvUserNickname);
        EmojiTextView tvContent = itemView.findViewById(R.id.tvContent);
        // 内容信息
        FrameLayout layoutItem = itemView.findViewById(R.id.layoutItem);
        ImageView ivGameIcon = itemView.findViewById(R.id.ivGameIcon);
        ImageView ivTuijian = itemView.findViewById(R.id.ivTuijian);
        TextView tvTitle = itemView.findViewById(R.id.tvTitle);
        TextView tvSubTitle = itemView.findViewById(R.id.tvSubTitle);
        TextView tvDiscount = itemView.findViewById(R.id.tvDiscount);
        LinearLayout layoutTag = itemView.findViewById(R.id.layoutTag);
        TextView tvOtherInfo = itemView.findViewById(R.id.tvOtherInfo);
        TextView tvBriefContent = itemView.findViewById(R.id.tvBriefContent);
        LinearLayout layoutBtn = itemView.findViewById(R.id.layoutBtn);
        DownloadButton dbDownload = itemView.findViewById(R.id.downloadButton);

        CyanMagic.bindRecommendUser(activity, dataList, ivUserAvatar, tvUserNickname, ivSvip, expIcon, richIcon);// 绑定用户信息

        tvContent.setText(CyanMagic.toEmojiSpannable(activity, dataList.getContent()));
        tvContent.setMinHeight(DisplayUtils.dpToPx(106));
        layoutItem.setVisibility(VISIBLE);

        GameInfoShowUtils.fillGameInfoFull(activity, dataList.getGame(), ivGameIcon,
                tvTitle, null, tvBriefContent, layoutTag, tvOtherInfo,
                tvDiscount, ivTuijian, null, true, 1);
        WidgetUtil.bindMainTitle(tvTitle, tvSubTitle, dataList.getGame());

        layoutItem.setBackgroundResource(R.drawable.shape_fuli_fanli_bg_grey);
        dbDownload.init(activity, dataList.getGame());
        // The download button is initialised with the game, but its container is hidden, so the
        // card shows no download button.
        layoutBtn.setVisibility(GONE);
        // RxView.clicks gives layoutItem its own click listener. A tap inside the game box is
        // therefore handled here and opens the game detail page, with ivGameIcon passed along,
        // instead of reaching the card's handler below. Repeat taps within 500 ms are dropped.
        RxView.clicks(layoutItem)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        GameDetailActivity.start(activity, dataList.getGame(), ivGameIcon);
                    }
                });

        int screenWidth = activity.getResources().getDisplayMetrics().widthPixels;
        int contentPadding = DisplayUtils.dpToPx(85);// 边框间隙宽度
        // Each card is the screen width less 85 dp. For example, on a 1080 px screen where 85 dp
        // come to 255 px, a card is 825 px wide before its 8 dp side margins.
        int itemWidth = screenWidth - contentPadding;// 每格宽度

        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(itemWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.leftMargin = DisplayUtils.dpToPx(8);
        layoutParams.rightMargin = DisplayUtils.dpToPx(8);
        layoutParams.topMargin = DisplayUtils.dpToPx(10);
        layoutParams.bottomMargin = DisplayUtils.dpToPx(10);
        itemView.setLayoutParams(layoutParams);

        RxView.clicks(itemView)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        // Integer.parseInt throws NumberFormatException if the id is not a decimal
                        // integer, so the id must be numeric for this click to open the detail
                        // page.
                        RecommendDetailActivity.start(activity, Integer.parseInt(dataList.getId()), dataList.getUser(), dataList.getGame());
                    }
                });

        return itemView;
    }

    public final void initViews() {
        // View.inflate with this as parent returns this layout, so rootView is this view and
        // binding searches it.
        rootView = View.inflate(getContext(), R.layout.item_game_list_player_recommend, this);
        ButterKnife.bind(this, rootView);
    }

    public void initData(Activity activity, BeanCommon beanCommon) {
        // An early return leaves any earlier cards in llPlayerRecommend, but the whole section is
        // hidden.
        if (activity == null || activity.isFinishing() || beanCommon == null) {
            setVisibility(GONE);
            return;
        }

        List<JBeanPlayerRecommendList.DataBean.DataList> player_spread_list = beanCommon.getPlayer_spread_list();
        if (player_spread_list == null || player_spread_list.isEmpty()) {
            setVisibility(GONE);
            return;
        }

        setVisibility(VISIBLE);

        tvTitle.setText(beanCommon.getHeaderTitle());
        if (TextUtils.isEmpty(beanCommon.getSubTitle())) {
            tvSubTitle.setVisibility(GONE);
        } else {
            tvSubTitle.setVisibility(VISIBLE);
            tvSubTitle.setText(beanCommon.getSubTitle());
        }

//首页玩家推荐最多现在5个
        int size = player_spread_list.size();
        // Clearing first means a repeated initData call replaces the cards instead of appending to
        // them.
        llPlayerRecommend.removeAllViews();
        for (int i = 0; i < size; i++) {
            JBeanPlayerRecommendList.DataBean.DataList dataList = player_spread_list.get(i);
            // Null entries are skipped but still use up an index, and the index check comes after
            // the null check, so the limit counts positions, not cards. For example, with entries
            // 0 and 1 null, only entries 2 to 4 are shown.
            if (dataList == null) {
                continue;
            }
            if (i >= 5) {
                break;
            }
            View playerItemView = buildPlayerItemView(activity, dataList);
            llPlayerRecommend.addView(playerItemView);
        }

        RxView.clicks(llMore)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        PlayerRecommendActivity.start(activity);
                    }
                });
    }

}
