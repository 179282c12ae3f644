/*
 * Shows wallpaper albums as cards with a cover, title, picture count and comment count. A tap on a
 * card fetches the album's pictures and opens them in ImageViewerActivity. onCreate returns a
 * WallHolder for every view type, and its onBind fills the card from the adapter item and attaches
 * a throttled click handler. The handler requests the album by gallery ID through HttpApiMaJia and
 * parses the JSON reply with Gson into ImageBean entries. It stores them in imageList and starts
 * the viewer at index 0.
 */
package com.a3733.gamebox.adapter;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.melsavio.libraries.base.HMBaseAdapter;
import cn.melsavio.libraries.base.HMBaseViewHolder;
import cn.melsavio.libraries.glide.GlideUtils;
import cn.melsavio.libraries.http.RequestCallback;
import cn.melsavio.libraries.photoviewer.ImageBean;
import cn.melsavio.libraries.util.GsonUtils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.api.HttpApiMaJia;
import com.a3733.gamebox.bean.JBeanWallPaper;
import com.a3733.gamebox.bean.JBeanWallPaperDetail;
import com.a3733.gamebox.ui.etc.ImageViewerActivity;
import com.google.gson.Gson;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class HomeWallPaperAdapter extends HMBaseAdapter<JBeanWallPaper.DataBean> {

    public HomeWallPaperAdapter(Activity context) {
        super(context);
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        return new WallHolder(inflateView(parent, R.layout.item_home_wall_paper));
    }

    /**
     * Pictures of the album opened most recently, shared by all cards. It is cleared when a tap
     * starts a request and refilled when a reply arrives.
     */
    public ArrayList<ImageBean> imageList = new ArrayList<>();

    public class WallHolder extends HMBaseViewHolder {

        @BindView(R.id.ivImg)
        ImageView ivImg;
        @BindView(R.id.tvPicNumber)
        TextView tvPicNumber;
        @BindView(R.id.tvComments)
        TextView tvComments;
        @BindView(R.id.tvTitle)
        TextView tvTitle;

        public WallHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void onBind(int position) {
            final JBeanWallPaper.DataBean dataBean = HomeWallPaperAdapter.this.getItem(position);
            // With a null item, the card keeps the texts and image from its previous binding.
            if (dataBean != null) {
                String coverUrl = dataBean.getCoverUrl();
                String title = dataBean.getTitle();
                String picNumber = dataBean.getPicsum();
                String comments = dataBean.getCommentCount();
                tvTitle.setText(title);
                // Count and label are joined with no space: picsum 12 gives 12 followed directly
                // by the zhang string.
                tvPicNumber.setText(String.format("%s%s", picNumber, activity.getString(R.string.zhang)));
                tvComments.setText(String.format("%s%s", comments, activity.getString(R.string.comment)));
                // With no cover URL the image view shows the placeholder.
                if (!isEmpty2(coverUrl)) {
                    GlideUtils.loadRounded(activity, coverUrl, ivImg, 5.0F, R.drawable.shape_place_holder);
                } else {
                    ivImg.setImageResource(R.drawable.shape_place_holder);
                }
            }
            // The first tap in each 500 ms window starts one album request, keyed by the item's
            // gallery ID.
            RxView.clicks(itemView)
                    .throttleFirst(500L, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            imageList.clear();
                            String id = dataBean.getGalleryId();
                            HttpApiMaJia.getInstance().requestWallpaperAlbum(activity, "http://box.dwstatic.com/apiAlbum.php", id, new RequestCallback() {
                                @Override
                                public void onSuccess(String result) {
                                    ArrayList<ImageBean> images = new ArrayList<>();
                                    Gson gson = GsonUtils.getGson();
                                    // When Gson returns null, images stays empty and the viewer is
                                    // still started, with no pictures.
                                    JBeanWallPaperDetail jBeanWallPaperDetail = gson.fromJson(result, JBeanWallPaperDetail.class);
                                    if (jBeanWallPaperDetail != null) {
                                        List<JBeanWallPaperDetail.PicturesBean> pictures = jBeanWallPaperDetail.getPictures();
                                        if (!pictures.isEmpty()) {
                                            for (JBeanWallPaperDetail.PicturesBean picture : pictures) {
                                                // Null entries in the pictures list are skipped
                                                // rather than becoming empty viewer entries.
                                                if (picture == null) {
                                                    continue;
                                                }
                                                ImageBean imageBean = new ImageBean();
                                                String imgUrl = picture.getUrl();
                                                imageBean.setImgUrl(imgUrl);
                                                // The full URL doubles as the thumbnail. Every
                                                // picture gets the same bounds: the card's visible
                                                // rectangle in root-view coordinates, read when the
                                                // reply arrives.
                                                imageBean.setThumbUrl(imgUrl);
                                                Rect rect = new Rect();
                                                itemView.getGlobalVisibleRect(rect);
                                                imageBean.setBounds(rect);
                                                images.add(imageBean);
                                            }
                                        }
                                    }
                                    // Clearing again before addAll means that when replies from
                                    // several taps arrive, imageList holds only the pictures of
                                    // the last reply to arrive.
                                    imageList.clear();
                                    imageList.addAll(images);
                                    ImageViewerActivity.start(activity, null, images, 0);
                                }

                                @Override
                                public void onFailure(int code, String msg) {

                                }

                                @Override
                                public void onLoading(long total, long progress) {

                                }
                            });

                        }
                    });
        }
    }
}
