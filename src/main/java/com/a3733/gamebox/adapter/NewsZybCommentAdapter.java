/*
 * Shows a list of news comments, one row per item. Each item is a wrapper holding the publish time
 * and like count, with a nested data object holding the user name, avatar URL and comment text.
 * onCreate inflates the comment row layout for each holder, and onBind reads the item at the given
 * position and writes its values into the row's views.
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
import cn.melsavio.libraries.util.TimeUtils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.JBeanZybNewsComment;

/**
 * @类名 NewsZybCommentAdapter
 * @描述 zyb 评论适配器
 */
public class NewsZybCommentAdapter extends HMBaseAdapter<JBeanZybNewsComment.DataBeanX>  {

    public NewsZybCommentAdapter(Activity activity) {
        super(activity);
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int itemType) {
        return new NewsZybHolder(inflateView(parent, R.layout.item_zyb_news_comments));
    }

    public class NewsZybHolder extends HMBaseViewHolder {

        @BindView(R.id.ivUserAvatar)
        ImageView ivUserAvatar;
        @BindView(R.id.tvUserNickname)
        TextView tvUserNickname;
        @BindView(R.id.tvCreatedAt)
        TextView tvCreatedAt;
        @BindView(R.id.tvPraise)
        TextView tvPraise;
        @BindView(R.id.tvContent)
        TextView tvContent;

        public NewsZybHolder(View itemView) {
            super(itemView);
            // Runs the generated binding, which must happen before onBind touches any view field.
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void onBind(int position) {
            JBeanZybNewsComment.DataBeanX dataBeanX = getItem(position);
            if (dataBeanX != null) {
                JBeanZybNewsComment.DataBeanX.DataBean data = dataBeanX.getData();
                // When the item or its nested data is null, nothing is written, so the row keeps
                // whatever an earlier bind put there.
                if (data != null) {
                    String userName = data.getUserName();
                    String avatarUrl = data.getAvatarUrl();
                    long publishTime = dataBeanX.getPublishTime();
                    tvPraise.setText(String.valueOf(dataBeanX.getGoodCount()));
                    String createdAt = TimeUtils.formatTimestamp(publishTime,TimeUtils.shortDateTimePattern);
                    String content = data.getContent();
                    tvUserNickname.setText(userName);
                    tvContent.setText(content);
                    // The avatar is loaded only when isBlank reports false. Otherwise the image
                    // view is not touched and may still show an earlier avatar.
                    if(!isBlank(avatarUrl)){
                        GlideUtils.loadRounded(activity,avatarUrl,ivUserAvatar,50.0F,R.drawable.shape_place_holder);
                    }
                    tvCreatedAt.setText(createdAt);
                }

            }

        }
    }
}
