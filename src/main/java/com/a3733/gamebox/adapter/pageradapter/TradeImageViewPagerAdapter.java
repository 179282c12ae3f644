/*
 * Pages through a trade's screenshots, with a video as the first page when a video url is set.
 * setTradeData or setOrderData must run before the pager asks for pages, because they also supply
 * the Activity used to inflate views. Each page is built once per position in PagerItemView and
 * then cached, and a cached page is never rebound to new data. Tapping an image opens a
 * full-screen viewer over all the screenshots, and tapping the video page starts playback. In land
 * mode, loaded images get side margins over a blurred copy of themselves.
 */
package com.a3733.gamebox.adapter.pageradapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;

import cn.melsavio.libraries.photoviewer.ImageBean;
import cn.melsavio.libraries.util.BlurUtil;
import cn.melsavio.libraries.util.DisplayUtils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanTradeSnapShot;
import com.a3733.gamebox.bean.BeanXiaoHaoOrder;
import com.a3733.gamebox.bean.BeanXiaoHaoTrade;
import com.a3733.gamebox.ui.etc.ImageViewerActivity;
import com.a3733.gamebox.ui.xiaohao.XiaoHaoDetailActivity;
import com.a3733.gamebox.widget.JCVideoPlayerInner;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.jakewharton.rxbinding2.view.RxView;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayer;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * 买家订单信息的截图，卖家上架小号信息的截图及视频，可大图预览的 adapter
 */
public class TradeImageViewPagerAdapter extends PagerAdapter {

    public Activity activity;
    /**
     * When non-empty, adds one page ahead of the images.
     */
    public String videoUrl;
    /**
     * Player of the page built most recently, because createItemView overwrites it for every page,
     * image pages included.
     */
    public JCVideoPlayerInner videoPlayer;
    public List<String> images;
    /**
     * Read when an image finishes loading, not when its page is built.
     */
    public boolean landMode;

    public SparseArray<PagerItemView> itemViews;

    public TradeImageViewPagerAdapter() {
        this.itemViews = new SparseArray<>();
    }

    @Override
    public int getCount() {
        // Example: three images plus a video url give 4 pages, and a null image list with a video
        // gives 1.
        int count = 0;
        count += images == null ? 0 : images.size();
        if(!TextUtils.isEmpty(videoUrl)) {
            count += 1;
        }
        return count;
    }

    public JCVideoPlayerInner getVideoPlayer() {
        return videoPlayer;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
        return view == o;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // A cached view is attached again as it is; its url was fixed when it was constructed.
        PagerItemView itemView = itemViews.get(position);
        if (itemView == null) {
            // Construction reads activity, videoUrl and images, so the data must be set before
            // this point.
            itemView = new PagerItemView(activity, position);
            itemViews.put(position, itemView);
        }
        container.addView(itemView);
        return itemView;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position,
                            @NonNull Object object) {
        View view = itemViews.get(position);
        if (view != null) {
            // The view is only detached, so the cached view keeps its player and image for the
            // next instantiateItem.
            container.removeView(view);
        }
    }

    public void setTradeData(Activity activity, BeanXiaoHaoTrade trade) {
        this.activity = activity;
        this.images = trade.getImages();
        this.videoUrl = trade.getVideoUrl();
        notifyDataSetChanged();
    }

    public void setOrderData(Activity activity, BeanXiaoHaoOrder order) {
        this.activity = activity;

        BeanTradeSnapShot snapShot = order.getTradeSnapshot();
        // Without a snapshot, images keeps whatever an earlier call set.
        if (snapShot != null)
            this.images = snapShot.getImages();

        this.videoUrl = order.getVideoUrl();
        notifyDataSetChanged();
    }

    /**
     * 横屏模式：图片两侧留边，并以模糊图作背景
     */
    public void setViewLandMode(boolean isLandMode) {
        this.landMode = isLandMode;
    }

    /**
     * 单页卡片
     */
    public class PagerItemView extends LinearLayout {

        public PagerItemView(Context context, int position) {
            super(context);
            setOrientation(LinearLayout.VERTICAL);

            String url;
            boolean isVideo = false;
            // With a video, position 0 is the video and position p shows images.get(p - 1), so
            // position 2 shows the second image. Without a video, position p shows images.get(p).
            if(!TextUtils.isEmpty(videoUrl)) {
                if(position == 0) {
                    isVideo = true;
                    url = videoUrl;
                } else {
                    position--;
                    url = images.get(position);
                }
            } else {
                url = images.get(position);
            }

            View view = createItemView(url, isVideo);
            addView(view, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
        }

        public final View createItemView(final String url, final boolean isVideo) {
            View ret = View.inflate(activity, R.layout.item_view_pager_trade, null);
            final JCVideoPlayerInner itemPlayer = ret.findViewById(R.id.videoPlayer);
            // Every page's player is stored here, so the field ends up pointing at the last page
            // built.
            videoPlayer = itemPlayer;
            FrameLayout flImg = ret.findViewById(R.id.flImg);
            final ImageView ivBg = ret.findViewById(R.id.ivBg);
            final ImageView ivThumb = ret.findViewById(R.id.ivThumb);

            // This is a static setting, so it applies to every player, not only this page's.
            JCVideoPlayer.setSaveProgress(false);
            // The listener goes on the stored field, which at this moment holds this page's own
            // player. Only a XiaoHaoDetailActivity host is told about play-state changes, so it
            // can switch its indicator.
            videoPlayer.setOnVideoStatusListener(new JCVideoPlayerInner.VideoStatusListener() {
                @Override
                public void onPlayStateChanged(boolean isPlaying) {
                    if(activity instanceof XiaoHaoDetailActivity) {
                        if(isPlaying) {
                            ((XiaoHaoDetailActivity) activity).changeIndicator(true);
                        } else {
                            ((XiaoHaoDetailActivity) activity).changeIndicator(false);
                        }
                    }
                }
            });

            if(isVideo) {
                videoPlayer.setVisibility(View.VISIBLE);
                flImg.setVisibility(View.GONE);
                // The video url also serves as the thumbnail source.
                videoPlayer.setUp(url, 2);
                videoPlayer.setThumb(url);
            } else {
                videoPlayer.setVisibility(View.GONE);
                flImg.setVisibility(View.VISIBLE);
                // ALL keeps both the downloaded source and the decoded result in Glide's disk
                // cache.
                final RequestOptions options = new RequestOptions()
                        .diskCacheStrategy(DiskCacheStrategy.ALL);

                Glide.with(activity)
                        .load(url)
                        .apply(options)
                        .listener(new RequestListener<Drawable>() {
                            @Override
                            public boolean onLoadFailed(@Nullable GlideException e, Object o, Target<Drawable> target, boolean isFirstResource) {
                                // Returning false leaves failure handling to Glide's default
                                // behaviour.
                                return false;
                            }

                            @Override
                            public boolean onResourceReady(Drawable resource, Object o, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                // landMode is checked here at load time, so each image takes the
                                // mode that was in force when it arrived.
                                if (landMode) {
                                    // 通过 FrameLayout，MATCH_PARENT 的childView设置 margin  才有效
                                    FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) ivThumb.getLayoutParams();
                                    // 25 dp on each side leaves strips where the blurred
                                    // background shows through.
                                    layoutParams.leftMargin = DisplayUtils.dpToPx(25);
                                    layoutParams.rightMargin = DisplayUtils.dpToPx(25);
                                    ivThumb.requestLayout();
                                    ivBg.setVisibility(View.VISIBLE);

                                    Bitmap bitmap = null;

                                    // Only bitmap and GIF drawables yield a bitmap; for any other
                                    // type the background is shown without a new image.
                                    if (resource instanceof BitmapDrawable) {
                                        bitmap = ((BitmapDrawable)resource).getBitmap();
                                    } else if(resource instanceof GifDrawable) {
                                        bitmap = ((GifDrawable)resource).getFirstFrame();
                                    }
                                    if (bitmap != null) {
                                        //缩小图片
                                        Bitmap scaledBitmap = Bitmap.createScaledBitmap(bitmap, 40, 40, false);
                                        //背景虚化
                                        Bitmap blurBitmap = BlurUtil.blur(activity, scaledBitmap, 15);
                                        ivBg.setImageBitmap(blurBitmap);
                                    }
                                } else {
                                    // Margins set earlier in land mode are not reset here.
                                    ivThumb.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
                                    // Full size in both directions, so the image covers the page
                                    // when no background is shown.
                                    ivThumb.getLayoutParams().height = ViewGroup.LayoutParams.MATCH_PARENT;
                                    ivThumb.requestLayout();

                                    ivBg.setVisibility(View.GONE);
                                }
                                // Returning false lets Glide put the drawable into ivThumb itself.
                                return false;
                            }
                        })
                        .into(ivThumb);
            }

            RxView.clicks(ret)
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            if(isVideo) {
                                // Uses the player captured for this page, not the shared field, so
                                // the tapped page's own video starts.
                                itemPlayer.startVideo();
                            } else {
                                ArrayList<ImageBean> imageBeans = new ArrayList<>();
                                // Index within the filtered list, not within images, and -1 if url
                                // is not found. Example: images [a, null, b] with url b give beans
                                // [a, b] and startIndex 1.
                                int startIndex = -1;
                                // images holds no video entry, so the viewer only ever shows
                                // screenshots.
                                for (String itemUrl: images) {
                                    if (itemUrl == null) {
                                        continue;
                                    }
                                    if (startIndex < 0 && itemUrl.equals(url)) {
                                        startIndex = imageBeans.size();
                                    }
                                    imageBeans.add(new ImageBean(itemUrl));
                                }

                                // The first match is used, so if a url is repeated, the
                                // viewer opens at its first copy.
                                ImageViewerActivity.start(activity, imageBeans, startIndex);
                            }
                        }
                    });
            return ret;
        }

    }

}
