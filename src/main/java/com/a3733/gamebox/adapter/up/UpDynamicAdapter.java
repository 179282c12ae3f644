/*
 * Shows a feed of comment items, each with a picture, title, description text, the comment
 * content, reply and like counts, location and age. Binding a row fills these views and wires
 * three throttled taps. The top area opens one of two game detail screens, chosen by the item's
 * game class id; the reply count opens the comment details screen; the like count calls
 * supportComment. supportComment sends the like request and, on success, updates the item in place
 * and redraws just that row.
 */
package com.a3733.gamebox.adapter.up;

import android.app.Activity;
import android.text.TextUtils;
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
import cn.melsavio.libraries.util.ToastUtils;

import com.a3733.cwbgamebox.ui.home.UpCommentDetailsActivity;
import com.a3733.gamebox.R;
import com.a3733.gamebox.api.HttpApi;
import com.a3733.gamebox.api.ResponseListener;
import com.a3733.gamebox.bean.JBeanDynamicSupport;
import com.a3733.gamebox.bean.cy.BeanComment;
import com.a3733.gamebox.ui.game.GameDetailActivity;
import com.a3733.gamebox.ui.up.UpGameDetailActivity;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

public class UpDynamicAdapter extends HMBaseAdapter<BeanComment> {

    public UpDynamicAdapter(Activity context) {
        super(context);
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        return new ViewHolder(inflateView(parent, R.layout.item_up_dynamic));
    }

    public class ViewHolder extends HMBaseViewHolder {

        @BindView(R.id.clCollectLayout)
        View clCollectLayout;
        @BindView(R.id.tvTitle)
        TextView tvTitle;
        @BindView(R.id.tvContent)
        TextView tvContent;
        @BindView(R.id.ivIcon)
        ImageView ivIcon;
        @BindView(R.id.tvName)
        TextView tvName;
        @BindView(R.id.tvDescribe)
        TextView tvDescribe;
        @BindView(R.id.tvReplyNum)
        TextView tvReplyNum;
        @BindView(R.id.tvLike)
        TextView tvLike;
        @BindView(R.id.tvIp)
        TextView tvIp;
        @BindView(R.id.tvDate)
        TextView tvDate;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void onBind(int position) {
            BeanComment item = getItem(position);

            tvContent.setText(item.getContent());
            tvName.setText(item.getTitle());
            tvDescribe.setText(item.getNewstext());
            tvIp.setText(item.getIpLocation());
            // TextUtils.isEmpty is true for both null and "", so the location view is hidden in
            // either case.
            tvIp.setVisibility(TextUtils.isEmpty(item.getIpLocation()) ? View.GONE : View.VISIBLE);

            tvReplyNum.setText(String.valueOf(item.getReplyCount()));
            tvLike.setText(String.valueOf(item.getSupportCount()));
            // The like count is drawn selected only when isLike is exactly 1; any other value
            // draws it unselected.
            tvLike.setSelected(item.getIsLike() == 1);

            tvDate.setText(TimeUtils.formatTimeAgo(item.getCreateTime()));

            GlideUtils.loadRounded(activity, item.getTitlepic(), ivIcon, 12.0f, R.drawable.shape_place_holder);

            // Each tap listener passes only the first tap in a 500 ms window, so a double tap
            // cannot open a screen twice or send two like requests.
            RxView.clicks(clCollectLayout)
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            // Because the literal is compared first, a null game class id falls to
                            // the else branch instead of throwing. The else branch turns the class
                            // id into a string with + "".
                            if ("40".equals(item.getGameClassid())) {
                                UpGameDetailActivity.start(activity, item.getSourceId());
                            } else {
                                GameDetailActivity.start(activity, item.getSourceId(), item.getClassId() + "");
                            }
                        }
                    });

            RxView.clicks(tvReplyNum)
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            UpCommentDetailsActivity.Companion.start(activity, item, item.getClassId());
                        }
                    });

            RxView.clicks(tvLike)
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            supportComment(item, position);
                        }
                    });
        }
    }

    /**
     * Sends the like for this comment's class id and its comment id, which is converted with
     * Integer.valueOf. Nothing changes locally until the server answers.
     */
    public final void supportComment(BeanComment beanComment, int position) {
        HttpApi.getInstance().likeResource(beanComment.getClassId(),
                Integer.valueOf(beanComment.getCommentId()),
                activity,
                new ResponseListener<JBeanDynamicSupport>() {
                    @Override
                    public void onOk(JBeanDynamicSupport data) {
                        ToastUtils.show(activity, data.getMsg());
                        // The count only grows when the item was not liked yet. With count 7 and
                        // isLike 0 it becomes 8 and isLike becomes 1; a later success with isLike
                        // already 1 keeps 8.
                        beanComment.setSupportCount(beanComment.getIsLike() == 0 ? beanComment.getSupportCount() + 1 : beanComment.getSupportCount());
                        beanComment.setIsLike(1);
                        // Only the row at the position captured at bind time is redrawn, which
                        // rebinds it from the updated item.
                        notifyItemChanged(position);
                    }

                    @Override
                    public void onNg(int errorCode, String msg) {}
                });
    }

}
