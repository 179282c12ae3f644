/*
 * Shows a list of image URLs, each loaded with Glide at the view's width and at a height that
 * keeps the picture's aspect ratio. Tapping an image builds a viewer list from every non-null URL
 * in the adapter and opens ImageViewerActivity at the tapped picture.
 */
package com.a3733.gamebox.adapter;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.melsavio.libraries.base.HMBaseAdapter;
import cn.melsavio.libraries.base.HMBaseViewHolder;
import cn.melsavio.libraries.glide.GlideUtils;
import cn.melsavio.libraries.photoviewer.ImageBean;

import com.a3733.gamebox.ui.etc.ImageViewerActivity;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

public class BuyXiaoHaoImageAdapter extends HMBaseAdapter<String> {

    public BuyXiaoHaoImageAdapter(Activity activity) {
        super(activity);
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        return new ViewHolder(inflateView(parent, com.a3733.gamebox.R.layout.item_xiaohao_img));
    }

    public class ViewHolder extends HMBaseViewHolder {

        @BindView(com.a3733.gamebox.R.id.ivXiaHaoImg)
        ImageView ivXiaHaoImg;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void onBind(int position) {
            // Null URLs bind nothing here and are also left out of the viewer list on tap.
            String item = getItem(position);
            if (item == null) {
                return;
            }

            // Keeps both the source and the decoded result in the disk cache, and shows the image
            // without a transition.
            RequestOptions options = new RequestOptions()
                    .dontAnimate()
                    .diskCacheStrategy(DiskCacheStrategy.ALL);

            Glide.with(activity)
                    .load(GlideUtils.buildUrl(item))
                    .apply(options)
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            // Returning false lets Glide carry on with its normal failure handling
                            // for the target.
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            // Checked because the callback can arrive after unbind has cleared
                            // this field.
                            if (ivXiaHaoImg == null) {
                                return false;
                            }

                            // FIT_XY stretches the drawable to the box sized below; since that box
                            // keeps the drawable's ratio, the picture is not distorted.
                            if (ivXiaHaoImg.getScaleType() != ImageView.ScaleType.FIT_XY) {
                                ivXiaHaoImg.setScaleType(ImageView.ScaleType.FIT_XY);
                            }

                            ViewGroup.LayoutParams params = ivXiaHaoImg.getLayoutParams();
                            // Example: a view 300 wide with 10 px left and right padding gives vw
                            // 280; a 560×400 drawable gives scale 0.5 and a content height of 200,
                            // and 5 px top and bottom padding make it 210.
                            int vw = ivXiaHaoImg.getWidth() - ivXiaHaoImg.getPaddingLeft() - ivXiaHaoImg.getPaddingRight();
                            float scale = (float) vw / (float) resource.getIntrinsicWidth();
                            int vh = Math.round(resource.getIntrinsicHeight() * scale) + ivXiaHaoImg.getPaddingTop() + ivXiaHaoImg.getPaddingBottom();
                            params.height = vh;
                            ivXiaHaoImg.setLayoutParams(params);
                            // Returning false here too lets Glide itself put the drawable into
                            // ivXiaHaoImg.
                            return false;
                        }
                    })
                    .into(ivXiaHaoImg);

            RxView.clicks(itemView)
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            ArrayList<ImageBean> imageBeanList = new ArrayList<>();
                            int adapterPos = getAdapterPosition();
                            // index counts every item, null ones included, while startIndex is
                            // read from the filtered list's size. For example, items a, null, c
                            // with c tapped at position 2 give startIndex 1, which is c's place in
                            // the two-entry list. If adapterPos matches no index, startIndex stays
                            // 0.
                            int index = 0;
                            int startIndex = 0;
                            for (String urlStr : items) {
                                if (index++ == adapterPos) {
                                    startIndex = imageBeanList.size();
                                }
                                if (urlStr == null) {
                                    continue;
                                }
                                ImageBean imageBean = new ImageBean();
                                // The same URL serves as both the full image and the thumbnail.
                                imageBean.setImgUrl(urlStr);
                                imageBean.setThumbUrl(urlStr);
                                imageBeanList.add(imageBean);
                            }
                            // The tapped item's index in the filtered list is the starting index,
                            // and ivXiaHaoImg is the view the viewer opens from.
                            ImageViewerActivity.start(activity, ivXiaHaoImg, imageBeanList, startIndex);
                        }
                    });
        }
    }
}
