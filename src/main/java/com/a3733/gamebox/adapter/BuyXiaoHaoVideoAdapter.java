/*
 * Lists trade videos for the dialog passed in and lets the user mark one as chosen. A row's check
 * mark shows when checkedMap holds true for its position or when its URL equals checkedVideoUrl.
 * setCheckVideo sets that URL from outside and redraws. Tapping a row clears the marks, marks that
 * position and reports the item to the dialog, while tapping the thumbnail plays the video.
 */
package com.a3733.gamebox.adapter;

import android.app.Activity;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.melsavio.libraries.base.HMBaseAdapter;
import cn.melsavio.libraries.base.HMBaseViewHolder;
import cn.melsavio.libraries.util.TimeUtils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.BeanXiaoHaoVideo;
import com.a3733.cwbgamebox.ui.play.VideoPlayActivity;
import com.a3733.gamebox.widget.dialog.TradeVideoDialog;
import com.bumptech.glide.Glide;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

public class BuyXiaoHaoVideoAdapter extends HMBaseAdapter<BeanXiaoHaoVideo> {

    /**
     * Compared with each row's URL through equals, so null marks no row by URL.
     */
    public String checkedVideoUrl;
    public TradeVideoDialog dialog;
    /**
     * Maps row position to whether its check mark was shown; onBind writes each bound row's state
     * back into it.
     */
    public SparseArray<Boolean> checkedMap = new SparseArray<>();

    public BuyXiaoHaoVideoAdapter(Activity activity, TradeVideoDialog dialog) {
        super(activity);
        this.dialog = dialog;
        enableFooter = false;
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        return new VideoHolder(inflateView(parent, R.layout.item_xiaohao_video));
    }

    public void setCheckVideo(String video) {
        checkedVideoUrl = video;
        notifyDataSetChanged();
    }

    public class VideoHolder extends HMBaseViewHolder {

        @BindView(R.id.ivVideo)
        ImageView ivVideo;
        @BindView(R.id.ivCheck)
        ImageView ivCheck;
        @BindView(R.id.tvTime)
        TextView tvTime;

        public VideoHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * Writes false under the keys 0 up to the map's size minus one and clears the URL, so
         * neither check source marks a row afterwards.
         */
        public final void clearChecks() {
            for (int i = 0; i < checkedMap.size(); i++) {
                checkedMap.put(i, false);
                notifyDataSetChanged();
            }
            checkedVideoUrl = null;
        }

        @Override
        public void onBind(int position) {
            BeanXiaoHaoVideo item = getItem(position);
            if (item == null)
                return;

            String videoUrl = item.getVideoUrl();
            // The thumbnail is always the bundled placeholder image, not a frame of the video.
            Glide.with(activity)
                    .load(R.mipmap.ic_trade_video_place_holder)
                    .into(ivVideo);

            // && binds tighter than ||, so the row is checked if its map entry is true or its URL
            // matches.
            ivCheck.setVisibility(checkedMap.get(position) != null && checkedMap.get(position)
                    || (videoUrl != null && videoUrl.equals(checkedVideoUrl)) ? View.VISIBLE : View.GONE);

            // isShown is true only while the view and every ancestor are visible and attached to a
            // window, so a row bound before attachment records false.
            checkedMap.put(position, ivCheck.isShown());

            tvTime.setText(TimeUtils.formatTimestamp(item.getCreateTime(), TimeUtils.minuteDateTimePattern));

            RxView.clicks(ivVideo)
                    .throttleFirst(1000, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            if (isEmpty2(videoUrl))
                                return;
                            BeanGame.VideoBean videoBean = new BeanGame.VideoBean();
                            videoBean.setTitle("");
                            videoBean.setUrl(videoUrl);
                            VideoPlayActivity.Companion.start(activity, videoBean.getUrl(), videoBean.getThumb());
                        }
                    });

            RxView.clicks(itemView)
                    .throttleFirst(1000, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            // The reset must run before this position is marked, or clearChecks
                            // could wipe the new mark too.
                            VideoHolder.this.clearChecks();
                            checkedMap.put(position, true);
                            ivCheck.setVisibility(checkedMap.get(position) != null && checkedMap.get(position) ? View.VISIBLE : View.GONE);
                            // The dialog hears of a selection only from row taps, not through
                            // setCheckVideo.
                            dialog.checkItem(item);
                        }
                    });
        }
    }
}
