/*
 * Shows a user's home page as a list of posts, with a header row for user data. getItemViewType
 * turns an item with id 0 into the header when beanUserHomePage is set, and onCreate then builds a
 * HeaderHolder instead of a post ViewHolder. HeaderHolder reads only the shared beanUserHomePage,
 * so setBeanUserHomePage must be called before that row binds. Post rows read their own list item,
 * fill content, time and first image, and open the post detail on a click. Every click stream is
 * throttled to the first click in each 500 ms window.
 */
package com.a3733.gamebox.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.melsavio.libraries.base.HMBaseAdapter;
import cn.melsavio.libraries.base.HMBaseViewHolder;
import cn.melsavio.libraries.glide.GlideUtils;
import cn.melsavio.libraries.util.DisplayUtils;
import cn.melsavio.libraries.util.TimeUtils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.JBeanUserHomePage;
import com.a3733.gamebox.bean.JBeandDynamic;
import com.a3733.gamebox.cyan.CyanMagic;
import com.a3733.gamebox.ui.index.Dynamic2SquareDetailActivity;
import com.a3733.gamebox.ui.user.FansListActivity;
import com.a3733.gamebox.widget.EmojiTextView;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class UserHomePageAdapter extends HMBaseAdapter<JBeandDynamic.DataBean.Dynamic2SquareBean> {

    /**
     * View type returned for the header row, and checked by onCreate to pick the header layout.
     */
    public static final int TYPE_HEADER = 1;

    /**
     * User page data shared by the header row, and also required for an item to count as the
     * header.
     */
    public JBeanUserHomePage beanUserHomePage;

    public UserHomePageAdapter(Activity context) {
        super(context);
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        // Any other view type, including the base adapter's default, gets the post layout.
        if (viewType == TYPE_HEADER) {
            return new HeaderHolder(inflateView(parent, R.layout.item_user_home_page_header));
        } else {
            return new ViewHolder(inflateView(parent, R.layout.item_user_home_page_dynamic));
        }
    }

    public void setBeanUserHomePage(JBeanUserHomePage beanUserHomePage) {
        this.beanUserHomePage = beanUserHomePage;
    }

    @Override
    public int getItemViewType(int position, JBeandDynamic.DataBean.Dynamic2SquareBean item) {
        // Both checks are needed: an id-0 item without page data falls back to the base type and
        // is bound as a normal post.
        if (item.getId() == 0 && beanUserHomePage != null) {
            return TYPE_HEADER;
        }
        return super.getItemViewType(position, item);
    }

    public class HeaderHolder extends HMBaseViewHolder {

        @BindView(R.id.ivAvatar)
        ImageView ivAvatar;
        @BindView(R.id.tvFollowNum)
        TextView tvFollowNum;
        @BindView(R.id.btnFollow)
        LinearLayout btnFollow;
        @BindView(R.id.tvFansNum)
        TextView tvFansNum;
        @BindView(R.id.btnFans)
        LinearLayout btnFans;

        public HeaderHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void onBind(int position) {
            // The avatar load is skipped when isEmpty2 reports the URL empty, so the view keeps
            // whatever image it had.
            String userAvatar = beanUserHomePage.getData().getUser().getAvatar();
            if (!isEmpty2(userAvatar)) {
                GlideUtils.loadSquareSmall(activity, userAvatar, ivAvatar);
            }
            // String.valueOf turns the counts into text for setText.
            tvFollowNum.setText(String.valueOf(beanUserHomePage.getData().getFollowedCount()));
            tvFansNum.setText(String.valueOf(beanUserHomePage.getData().getFansCount()));

            //关注
            RxView.clicks(btnFollow)
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            // The id and source are both turned to strings before the followed
                            // list is started for this user.
                            FansListActivity.startFollowed(activity,
                                    String.valueOf(beanUserHomePage.getData().getUser().getUserId()),
                                    String.valueOf(beanUserHomePage.getData().getUser().getUserFrom()));
                        }
                    });

            //粉丝
            RxView.clicks(btnFans)
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            // Same user id and source as the follow button, but this opens the
                            // fans list.
                            FansListActivity.startFans(activity,
                                    String.valueOf(beanUserHomePage.getData().getUser().getUserId()),
                                    String.valueOf(beanUserHomePage.getData().getUser().getUserFrom()));
                        }
                    });
        }
    }

    public class ViewHolder extends HMBaseViewHolder {

        @BindView(R.id.tvContent)
        EmojiTextView tvContent;
        @BindView(R.id.ivImg)
        ImageView ivImg;
        @BindView(R.id.tvTime)
        TextView tvTime;

        public int imageWidth;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Example: on a screen 1080 px wide, if dpToPx(50) gives 150, imageWidth is 930.
            imageWidth = activity.getResources().getDisplayMetrics().widthPixels - DisplayUtils.dpToPx(50.0F);
            // The image height is half its width, so 930 gives a 465 px tall view; this is set
            // once when the holder is made.
            ivImg.getLayoutParams().height = imageWidth / 2;
        }

        @Override
        public void onBind(int position) {
            JBeandDynamic.DataBean.Dynamic2SquareBean bean = getItem(position);

            // The raw content goes through CyanMagic so the text view gets a spannable rather than
            // plain text.
            tvContent.setText(CyanMagic.toEmojiSpannable(activity, bean.getContent()));

            String time = TimeUtils.formatTimestamp(bean.getCreateTime(), TimeUtils.dateTimePattern);
            tvTime.setText(time);

            bean.getReplyCount();
            List<String> images = bean.getImages();
            // A null or empty image list hides the image; otherwise it is shown again, since a
            // reused row may have hidden it, and only the first URL is loaded.
            if (images == null || images.isEmpty()) {
                ivImg.setVisibility(View.GONE);
            } else {
                ivImg.setVisibility(View.VISIBLE);
                GlideUtils.loadUrl(activity, images.get(0), ivImg);
            }

            RxView.clicks(itemView)
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            // The bean is the one read at bind time, so the detail page opens for
                            // the post shown in this row.
                            Dynamic2SquareDetailActivity.start(activity, bean);
                        }
                    });
        }

    }

}
