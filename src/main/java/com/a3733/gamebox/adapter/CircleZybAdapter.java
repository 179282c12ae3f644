/*
 * Lists circle posts, one row per item held by the base adapter. onCreate inflates a row and wraps
 * it in CircleHolder. CircleHolder's onBind reads the post's inner data for the user name, avatar,
 * text, publish time, good and comment counts and image resources, and fills in the row's views.
 * It also builds an image grid from the resources and opens the post's comments detail screen when
 * the row is clicked.
 */
package com.a3733.gamebox.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.melsavio.libraries.base.HMBaseAdapter;
import cn.melsavio.libraries.base.HMBaseViewHolder;
import cn.melsavio.libraries.glide.GlideUtils;
import cn.melsavio.libraries.photoviewer.ImageBean;
import cn.melsavio.libraries.util.TimeUtils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.JBeanZybCircle;
import com.a3733.gamebox.widget.EmojiTextView;
import com.a3733.gamebox.widget.NineView;
import com.a3733.gamebox.widget.NineViewAdapter;
import com.a3733.gamebox.zyb.circle.CircleZybCommentsDetailActivity;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class CircleZybAdapter extends HMBaseAdapter<JBeanZybCircle.DataBeanX> {

    public CircleZybAdapter(Activity activity) {
        super(activity);
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        // Every row uses the same layout, and viewType is not consulted.
        return new CircleHolder(inflateView(parent, R.layout.item_circle));
    }

    public class CircleHolder extends HMBaseViewHolder {

        @BindView(R.id.ivUser)
        ImageView ivUser;
        @BindView(R.id.tvUserNickname)
        TextView tvUserNickname;
        @BindView(R.id.tvTime)
        TextView tvTime;
        @BindView(R.id.tvContent)
        EmojiTextView tvContent;
        @BindView(R.id.nineView)
        NineView nineView;
        @BindView(R.id.tvGoodCount)
        TextView tvGoodCount;
        @BindView(R.id.tvCommentCount)
        TextView tvCommentCount;

        public CircleHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void onBind(int position) {
            // A missing item or missing inner data stops binding early, so such a row keeps
            // whatever the recycled view last showed.
            JBeanZybCircle.DataBeanX item = getItem(position);
            if (item == null)
                return;
            JBeanZybCircle.DataBeanX.DataBean data = item.getData();
            if (data == null)
                return;
            final String userName = data.getUserName();
            String avatarUrl = data.getAvatarUrl();
            String content = data.getContent();
            long publishTime = data.getPublishTime();
            int goodCount = data.getGoodCount();
            int commentCount = data.getCommentCount();
            String dateStr = TimeUtils.formatTimestamp(publishTime, TimeUtils.shortDateTimePattern);

            tvUserNickname.setText(userName);
            tvTime.setText(dateStr);
            // The avatar is loaded only for a non-empty URL. Otherwise the ImageView shows
            // the placeholder.
            if (!isTextEmpty(avatarUrl)) {
                GlideUtils.loadRounded(CircleZybAdapter.this.activity, avatarUrl, ivUser, 50.0F,
                        R.drawable.shape_place_holder);
            } else {
                ivUser.setImageResource(R.drawable.shape_place_holder);
            }

            tvContent.setText(content);
            tvGoodCount.setText(String.valueOf(goodCount));
            tvCommentCount.setText(String.valueOf(commentCount));

            List<JBeanZybCircle.DataBeanX.DataBean.ResourceListBean> resourceList = data.getResourceList();
            // The grid is hidden only when there are no resources at all. It stays visible even if
            // every entry is null and the image list ends up empty.
            int sizeRl = resourceList.size();
            nineView.setVisibility(sizeRl == 0 ? View.GONE : View.VISIBLE);
            ArrayList<ImageBean> list = new ArrayList<>();
            for (JBeanZybCircle.DataBeanX.DataBean.ResourceListBean resourceListBean : resourceList) {
                // Null entries are skipped, so the image list can be shorter than the resource
                // list. Example: three resources with one null give two images, each carrying a
                // full image URL and a thumbnail URL.
                if (resourceListBean != null) {
                    ImageBean imageBean = new ImageBean();
                    String imageUrl = resourceListBean.getImageUrl();
                    String thumbnailImageUrl = resourceListBean.getThumbnailImageUrl();
                    imageBean.setImgUrl(imageUrl);
                    imageBean.setThumbUrl(thumbnailImageUrl);
                    list.add(imageBean);
                }
            }
            // A fresh grid adapter is set on every bind, so a recycled grid does not keep showing
            // the previous post's images.
            nineView.setAdapter(new NineViewAdapter(CircleZybAdapter.this.activity, list));

            RxView.clicks(itemView)
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            // The item captured during this bind is handed to the detail screen
                            // together with the adapter's activity.
                            CircleZybCommentsDetailActivity.start(CircleZybAdapter.this.activity, item);
                        }
                    });
        }
    }
}
