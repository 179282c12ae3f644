/*
 * Shows a game's video section: a total count plus up to two video cards, each with a cover image
 * and a title. Every constructor inflates the layout and binds the eight view fields. init then
 * fills them from the game detail data, or hides the whole layout when the video list is null or
 * empty. Clicking a card goes through openVideoRecommend, and clicking the more link starts
 * GameDetailVideoActivity with the game detail.
 */
package com.a3733.gamebox.widget;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.melsavio.libraries.glide.GlideUtils;
import cn.melsavio.libraries.util.DisplayUtils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.JBeanGameDetail;
import com.a3733.gamebox.bean.JBeanVideoRecommendById;
import com.a3733.gamebox.ui.game.GameDetailVideoActivity;
import com.a3733.gamebox.ui.video.VideoRecommendByIdActivity;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class GameVideoLayout extends RelativeLayout {

    /**
     * Every field below is set by ButterKnife inside initViews and is null until then.
     */
    @BindView(R.id.tvVideoSum)
    TextView tvVideoSum;
    @BindView(R.id.llVideoMore)
    View llVideoMore;
    @BindView(R.id.cvVideo)
    View cvVideo;
    @BindView(R.id.cvVideoTwo)
    View cvVideoTwo;
    @BindView(R.id.imgThumb)
    ImageView imgThumb;
    @BindView(R.id.imgThumbTwo)
    ImageView imgThumbTwo;
    @BindView(R.id.tvVideoTitle)
    TextView tvVideoTitle;
    @BindView(R.id.tvVideoTitleTwo)
    TextView tvVideoTitleTwo;

    public GameVideoLayout(Context context) {
        super(context);
        initViews();
    }

    public GameVideoLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public GameVideoLayout(Context context, @Nullable AttributeSet attrs, int defStyleRes) {
        super(context, attrs, defStyleRes);
        initViews();
    }

    /**
     * Inflates with this view as the root, so the layout's views become children of this
     * RelativeLayout, then binds the fields from that tree; every constructor calls it, so the
     * fields are set before init runs.
     */
    public final void initViews() {
        View view = View.inflate(getContext(), R.layout.game_video_layout, this);
        ButterKnife.bind(this, view);
    }

    /**
     * Gives both title views a height of 58dp converted to pixels, whichever title caused the
     * call; the null checks skip a view that is not bound.
     */
    public final void applyTitleWidth() {
        int width58dp = DisplayUtils.dpToPx(58.0F);
        if (tvVideoTitle != null) {
            DisplayUtils.setHeight(tvVideoTitle, width58dp);
        }
        if (tvVideoTitleTwo != null) {
            DisplayUtils.setHeight(tvVideoTitleTwo, width58dp);
        }
    }

    public final void bindVideoItem(Activity activity, JBeanGameDetail.VideoBean.ListBean listBean, ImageView img, TextView tv) {
        // 视频封面
        GlideUtils.loadImage(activity, listBean.getSnapshot(), img, 1.0F,
                R.drawable.shape_place_holder);
        // The runnable is queued and runs after this method returns, so getLineCount sees the
        // title set below rather than the old text; a title that wraps to two or more lines makes
        // both titles taller, not only its own.
        tv.post(new Runnable() {
            @Override
            public void run() {
                if (tv.getLineCount() > 1) {
                    applyTitleWidth();
                }
            }
        });
        // 标题
        tv.setText(listBean.getTitle());
    }

    /**
     * Needs data.getVideo() to be non-null. The count shown comes from getTotal, not from the list
     * size, so it can be larger than the two cards on screen.
     */
    public void init(Activity activity, JBeanGameDetail.DataBean data) {
        List<JBeanGameDetail.VideoBean.ListBean> videoList = data.getVideo().getList();
        if (videoList == null || videoList.size() == 0) {
            setVisibility(GONE);
        } else {
            setVisibility(VISIBLE);

            // 视频总数
            tvVideoSum.setText(String.valueOf(data.getVideo().getTotal()));

            // With one item the second card is INVISIBLE rather than GONE, so it keeps its space
            // in the layout; with three or more items only the first two are bound.
            if (videoList.size() == 1) { // 1个
                bindVideoItem(activity, videoList.get(0), imgThumb, tvVideoTitle);
                cvVideoTwo.setVisibility(INVISIBLE);
            } else if (videoList.size() >= 2) { // 2个
                bindVideoItem(activity, videoList.get(0), imgThumb, tvVideoTitle);
                bindVideoItem(activity, videoList.get(1), imgThumbTwo, tvVideoTitleTwo);
                cvVideoTwo.setVisibility(VISIBLE);
            }

            // 更多视频
            RxView.clicks(llVideoMore).throttleFirst(1, TimeUnit.SECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            // throttleFirst passes the first click in each one-second window and
                            // drops the rest, so a quick double tap starts one screen; the same
                            // throttle applies to both cards below.
                            GameDetailVideoActivity.start(activity, data.getDetail());
                        }
                    });

            // 视频1
            RxView.clicks(cvVideo).throttleFirst(1, TimeUnit.SECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            // Card one always opens position 0 with the first list item.
                            openVideoRecommend(activity, 0, data.getDetail(), videoList.get(0));
                        }
                    });

            // 视频2
            RxView.clicks(cvVideoTwo).throttleFirst(1, TimeUnit.SECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            // The listener is attached even when the list holds one item, so this
                            // check keeps index 1 from being read.
                            if (videoList.size() >= 2) {
                                openVideoRecommend(activity, 1, data.getDetail(), videoList.get(1));
                            }
                        }
                    });
        }
    }

    /**
     * Builds a new recommend-list item holding only the game info and the clicked video's URL,
     * then starts VideoRecommendByIdActivity with the fixed value 3, the card position and that
     * item.
     */
    public final void openVideoRecommend(Activity activity, int position,
                                    BeanGame gameInfo, JBeanGameDetail.VideoBean.ListBean listBean) {
        JBeanVideoRecommendById.DataBean.ListBean clickItem = new JBeanVideoRecommendById.DataBean.ListBean();
        clickItem.setGameInfo(gameInfo);
        clickItem.setUrl(listBean.getUrl());
        VideoRecommendByIdActivity.start(activity, 3, position, clickItem);
    }

}
