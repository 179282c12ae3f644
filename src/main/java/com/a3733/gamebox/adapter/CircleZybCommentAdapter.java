/*
 * Drives the comment list on a circle post's detail screen. addItems rebuilds the rows as one
 * header row for the post, then an empty-state row when there are no comments, then the comment
 * rows. getItemViewType and onCreate map each row's stored view type to HeadsHolder, EmptyHolder
 * or CicleHolder. The header draws the post given to setData. The filter controls in the empty row
 * and the first comment row read the activity's comment type and time order, and report changes
 * back through setDataCommentType and setDataCommentTime. listEmpty and sortIcon are adapter
 * fields shared by all holders.
 */
package com.a3733.gamebox.adapter;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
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
import com.a3733.gamebox.bean.JBeanZybCircleComment;
import com.a3733.gamebox.widget.EmojiTextView;
import com.a3733.gamebox.widget.NineView;
import com.a3733.gamebox.widget.NineViewAdapter;
import com.a3733.gamebox.zyb.circle.CircleZybCommentsDetailActivity;
import com.jakewharton.rxbinding2.view.RxView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class CircleZybCommentAdapter extends HMBaseAdapter<JBeanZybCircleComment.DataBeanX> {

    /**
     * Screen that owns the filter state. Holders read and change the comment type and time order
     * through it.
     */
    public CircleZybCommentsDetailActivity activity;
    /**
     * Post shown by the header row. It stays null until setData is called, and while it is null
     * the header binds nothing.
     */
    public JBeanZybCircle.DataBeanX circle;

    public CircleZybCommentAdapter(CircleZybCommentsDetailActivity activity) {
        super(activity);
        this.activity = activity;
    }

    /**
     * Replaces all rows rather than appending. For three comments, items becomes [head, c1, c2,
     * c3]. For null or an empty list it becomes [head, empty] and listEmpty turns true. Comment
     * beans keep whatever view type they carry, and any type other than TYPE_HEAD or TYPE_EMPTY is
     * drawn as a comment row.
     */
    public void addItems(List<JBeanZybCircleComment.DataBeanX> list) {
        items.clear();
        JBeanZybCircleComment.DataBeanX head = new JBeanZybCircleComment.DataBeanX();
        head.setViewType(TYPE_HEAD);
        items.add(head);
        //第二种情况数据为空
        if (list == null || list.isEmpty()) {
            JBeanZybCircleComment.DataBeanX head2 = new JBeanZybCircleComment.DataBeanX();
            head2.setViewType(TYPE_EMPTY);
            items.add(head2);
        }
        // Set before notifyDataSetChanged so every holder bound by the refresh sees the new value
        // when deciding whether to show the sort toggle.
        listEmpty = list == null || list.isEmpty();
        if (list != null) {
            items.addAll(list);
        }
        notifyDataSetChanged();
    }


    /**
     * Row view types stored on the beans. Any other value falls through to the comment layout in
     * onCreate.
     */
    public static final int TYPE_HEAD = 1;
    public static final int TYPE_EMPTY = 2;

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        switch (viewType) {
            case TYPE_HEAD:
                return new HeadsHolder(inflateView(parent, R.layout.item_circle));
            case TYPE_EMPTY:
                return new EmptyHolder(inflateView(parent, R.layout.item_zyb_circle_comment_empty));
            default:
                return new CicleHolder(inflateView(parent, R.layout.item_zyb_circle_comment));
        }
    }

    /**
     * The type comes from the bean itself, which is why addItems tags the synthetic header and
     * empty rows before adding them.
     */
    @Override
    public int getItemViewType(int position, JBeanZybCircleComment.DataBeanX item) {
        return item.getViewType();
    }

    /**
     * Only stores the post and redraws nothing, so call it before addItems, whose
     * notifyDataSetChanged rebinds the header.
     */
    public void setData(JBeanZybCircle.DataBeanX dataBeanX) {
        circle = dataBeanX;

    }

    /**
     * Row 0: the post itself, with author, publish time, text, image grid, and like and comment
     * counts.
     */
    public class HeadsHolder extends HMBaseViewHolder {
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

        public HeadsHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        /**
         * Reads only the adapter's circle and never the position. If circle or its data is null
         * nothing is set, so the views keep what they showed before.
         */
        @Override
        public void onBind(int position) {
            if (circle != null) {
                JBeanZybCircle.DataBeanX.DataBean circleData = circle.getData();
                if (circleData != null) {
                    //第二步：数据逻辑
                    String nickCurUser = circleData.getUserName();
                    String imgAvatarUser = circleData.getAvatarUrl();
                    String content = circleData.getContent();
                    long updateTime = circleData.getPublishTime();
                    int goodCount = circleData.getGoodCount();
                    int commentCount = circleData.getCommentCount();
                    String strTime = TimeUtils.formatTimestamp(updateTime, TimeUtils.shortDateTimePattern);
                    tvUserNickname.setText(nickCurUser);
                    tvTime.setText(strTime);
                    // With a blank avatar URL the image view is left untouched rather than reset
                    // to the placeholder.
                    if (!isAvatarBlank(imgAvatarUser)) {
                        GlideUtils.loadRounded(activity, imgAvatarUser, ivUser, 50.0F, R.drawable.shape_place_holder);
                    }
                    tvContent.setText(content);
                    tvGoodCount.setText(String.valueOf(goodCount));
                    tvCommentCount.setText(String.valueOf(commentCount));
                    //第三步：九图处理
                    List<JBeanZybCircle.DataBeanX.DataBean.ResourceListBean> listNineViews = circleData.getResourceList();
                    ArrayList<ImageBean> arrayList = new ArrayList<>();
                    if (listNineViews != null) {
                        for (JBeanZybCircle.DataBeanX.DataBean.ResourceListBean resourceListBean : listNineViews) {
                            if (resourceListBean != null) {
                                ImageBean imageBean = new ImageBean();
                                String imgUrl = resourceListBean.getImageUrl();
                                String imgUrlThumb = resourceListBean.getThumbnailImageUrl();
                                imageBean.setImgUrl(imgUrl);
                                imageBean.setThumbUrl(imgUrlThumb);
                                arrayList.add(imageBean);
                            }
                        }
                    }
                    NineViewAdapter nineViewAdapter = new NineViewAdapter(activity, arrayList);
                    nineView.setAdapter(nineViewAdapter);
                }

            }
        }
    }

    /**
     * Comment row. The one at position 1, the first comment right after the header, also shows the
     * filter header with the type buttons and the time-order toggle.
     */
    public class CicleHolder extends HMBaseViewHolder {
        @BindView(R.id.ivUserAvatar)
        ImageView ivUserAvatar;
        @BindView(R.id.tvUserNickname)
        TextView tvUserNickname;
        @BindView(R.id.tvContent)
        EmojiTextView tvContent;
        @BindView(R.id.tvCreatedAt)
        TextView tvCreatedAt;
        @BindView(R.id.tvPraise)
        TextView tvPraise;
        @BindView(R.id.rgType)
        RadioGroup rgType;
        @BindView(R.id.rbAllComments)
        RadioButton rbAllComments;
        @BindView(R.id.rbLZComments)
        RadioButton rbLZComments;
        @BindView(R.id.tvTimeChoose)
        TextView tvTimeChoose;
        @BindView(R.id.nineView)
        NineView nineView;
        @BindView(R.id.rlTitle)
        RelativeLayout rlTitle;

        public CicleHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        @Override
        public void onBind(int position) {
            // Only position 1 shows rlTitle: with [head, c1, c2], c1 shows it and c2 does not.
            // Visibility is reset on each bind, so a recycled view does not keep the header.
            rlTitle.setVisibility(position == 1 ? View.VISIBLE : View.GONE);
            String mCommentType = activity.getmCommentType();
            // Restores the checked button from the activity's comment type. Any other value leaves
            // both buttons as they were.
            if (mCommentType.equals("type_comment_all")) {
                rbAllComments.setChecked(true);
            } else if (mCommentType.equals("type_comment_lz")) {
                rbLZComments.setChecked(true);
            }
            // The time-order toggle is hidden whenever the last addItems call got no comments.
            tvTimeChoose.setVisibility(listEmpty ? View.GONE : View.VISIBLE);
            JBeanZybCircleComment.DataBeanX dataBeanX = getItem(position);
            if (dataBeanX != null) {
                JBeanZybCircleComment.DataBeanX.DataBean dataBean = dataBeanX.getData();
                if (dataBean != null) {
                    //第三步：数据填充
                    String userUame = dataBean.getUserName();
                    String userAvatar = dataBean.getAvatarUrl();
                    String content = dataBean.getContent();
                    long updateTime = dataBean.getPublishTime();
                    List<JBeanZybCircleComment.DataBeanX.DataBean.CommentsListBean> list_commentsListBeans = dataBean.getComments();
                    tvUserNickname.setText(userUame);
                    // Unlike the header row, a blank avatar here resets the view to the
                    // placeholder, so a recycled row does not keep another user's picture.
                    if (!isCommentAvatarBlank(userAvatar)) {
                        GlideUtils.loadRounded(activity, userAvatar, ivUserAvatar, 50.0F, R.drawable.shape_place_holder);
                    } else {
                        ivUserAvatar.setImageResource(R.drawable.shape_place_holder);
                    }
                    tvContent.setText(content);
                    String strTime = TimeUtils.formatTimestamp(updateTime, TimeUtils.shortDateTimePattern);
                    tvCreatedAt.setText(strTime);
                    if (list_commentsListBeans != null) {
                        for (JBeanZybCircleComment.DataBeanX.DataBean.CommentsListBean listBean : list_commentsListBeans) {
                            if (listBean != null) {
                                String userNameCur = listBean.getUserUame();
                                String userCommentContent = listBean.getContent();
                            }
                        }
                    }
                }

            }
            // RadioGroup fires this for the button being checked and for the one being unchecked.
            // Only the checked call changes the activity's type, while the tracking call runs for
            // both.
            rbAllComments.setOnCheckedChangeListener((buttonView, isChecked) -> {
                if (isChecked) {
                    activity.setDataCommentType("type_comment_all");
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
            });
            rbLZComments.setOnCheckedChangeListener((buttonView, isChecked) -> {
                if (isChecked) {
                    activity.setDataCommentType("type_comment_lz");
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
            });

            // throttleFirst lets the first click through and drops any further clicks within the
            // next 500 ms, so a double tap flips the order once.
            RxView.clicks(tvTimeChoose)
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            int time = activity.getmCommentTime();
                            // Flips between the two orders: 2 becomes 3 with the earliest icon and
                            // text, and 3 becomes 2 with the newest ones. Any other value changes
                            // nothing and reapplies the current sortIcon, which stays null until
                            // one of these cases assigns it.
                            switch (time) {
                                case 2: {
                                    activity.setDataCommentTime(3);
                                    sortIcon = activity.getResources().getDrawable(R.mipmap.zyb_circle_comment_start);
                                    tvTimeChoose.setText(R.string.earliest);
                                    break;
                                }
                                case 3: {
                                    activity.setDataCommentTime(2);
                                    sortIcon = activity.getResources().getDrawable(R.mipmap.zyb_circle_comment_new);
                                    tvTimeChoose.setText(R.string.newest);
                                    break;
                                }
                            }
                            // sortIcon lives on the adapter, so the icon chosen here is also what
                            // the other holders' toggles apply. The padding is in pixels.
                            tvTimeChoose.setCompoundDrawablesWithIntrinsicBounds(getOuterAdapter().sortIcon, null, null, null);
                            tvTimeChoose.setCompoundDrawablePadding(5);
                        }
                    });
        }

        /**
         * Gives the click consumer an explicit handle on the enclosing adapter for reading
         * sortIcon.
         */
        final CircleZybCommentAdapter getOuterAdapter() {
            return CircleZybCommentAdapter.this;
        }
    }

    /**
     * Both avatar checks defer to isEmpty2, and a true result skips the Glide load.
     */
    private boolean isAvatarBlank(CharSequence avatarUrl) {
        return isEmpty2(avatarUrl);
    }

    private boolean isCommentAvatarBlank(CharSequence userAvatar) {
        return isEmpty2(userAvatar);
    }

    /**
     * Row that addItems adds only when it received no comments. It carries the same type buttons
     * and time toggle as the first comment row, with no comment content.
     */
    public class EmptyHolder extends HMBaseViewHolder {
        @BindView(R.id.rbAllComments)
        RadioButton rbAllComments;
        @BindView(R.id.rbLZComments)
        RadioButton rbLZComments;
        @BindView(R.id.rgType)
        RadioGroup rgType;
        @BindView(R.id.tvTimeChoose)
        TextView tvTimeChoose;

        public EmptyHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }


        @Override
        public void onBind(int position) {

            String mCommentType = activity.getmCommentType();
            if (mCommentType.equals("type_comment_all")) {
                rbAllComments.setChecked(true);
            } else if (mCommentType.equals("type_comment_lz")) {
                rbLZComments.setChecked(true);
            }
            // When rows come from addItems this row exists only while listEmpty is true, so the
            // toggle is hidden in this row.
            tvTimeChoose.setVisibility(listEmpty ? View.GONE : View.VISIBLE);

            rbAllComments.setOnCheckedChangeListener((buttonView, isChecked) -> {
                if (isChecked) {
                    activity.setDataCommentType("type_comment_all");
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
            });
            rbLZComments.setOnCheckedChangeListener((buttonView, isChecked) -> {
                if (isChecked) {
                    activity.setDataCommentType("type_comment_lz");
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
            });
            // Same throttled flip as in CicleHolder. Both write the shared sortIcon and the
            // activity's time order.
            RxView.clicks(tvTimeChoose)
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            int time = activity.getmCommentTime();
                            switch (time) {
                                case 2: {
                                    activity.setDataCommentTime(3);
                                    sortIcon = activity.getResources().getDrawable(R.mipmap.zyb_circle_comment_start);
                                    tvTimeChoose.setText(R.string.earliest);
                                    break;
                                }
                                case 3: {
                                    activity.setDataCommentTime(2);
                                    sortIcon = activity.getResources().getDrawable(R.mipmap.zyb_circle_comment_new);
                                    tvTimeChoose.setText(R.string.newest);
                                    break;
                                }
                            }
                            tvTimeChoose.setCompoundDrawablesWithIntrinsicBounds(getOuterAdapter().sortIcon, null, null, null);
                            tvTimeChoose.setCompoundDrawablePadding(5);
                        }
                    });
        }

        final CircleZybCommentAdapter getOuterAdapter() {
            return CircleZybCommentAdapter.this;
        }

    }

    /**
     * Last chosen sort icon, shared by every holder's toggle. It is null until the first flip.
     */
    public Drawable sortIcon;
    /**
     * True when the last addItems call got null or no comments. Holders hide the time toggle while
     * it is set.
     */
    public boolean listEmpty;
}
