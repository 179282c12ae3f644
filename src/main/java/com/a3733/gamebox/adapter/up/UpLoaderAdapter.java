/*
 * Lists UP users with avatar, nickname, and focus and fans counts. Tapping a row opens that user's
 * page. Tapping btnFocus calls unfollowAt, which sends a focusUser request and, on success, drops
 * the user from the list. When that removal empties the list, the registered OnDataChangeListener
 * is told through onRefresh.
 */
package com.a3733.gamebox.adapter.up;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.melsavio.libraries.base.HMBaseAdapter;
import cn.melsavio.libraries.base.HMBaseViewHolder;
import cn.melsavio.libraries.glide.GlideUtils;
import cn.melsavio.libraries.util.ToastUtils;

import com.a3733.cwbgamebox.ui.home.upRes.UpUserPageActivity;
import com.a3733.gamebox.R;
import com.a3733.gamebox.api.HttpApi;
import com.a3733.gamebox.api.ResponseListener;
import com.a3733.gamebox.bean.BeanUserIndexInfo;
import com.a3733.gamebox.bean.JBeanBase;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

/**
 * UP主列表
 */
public class UpLoaderAdapter extends HMBaseAdapter<BeanUserIndexInfo.UpBean> {
    /**
     * Optional. It stays null until setListener is called, and while null no empty-list callback
     * is made.
     */
    public OnDataChangeListener dataChangeListener;

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        return new ViewHolder(inflateView(parent, R.layout.item_up_loader));
    }

    public UpLoaderAdapter(Activity context) {
        super(context);
    }

    public class ViewHolder extends HMBaseViewHolder {

        @BindView(R.id.clCollectLayout)
        ConstraintLayout clCollectLayout;
        @BindView(R.id.ivAvatar)
        ImageView ivAvatar;
        @BindView(R.id.tvNickname)
        TextView tvNickname;
        @BindView(R.id.tvFocusNum)
        TextView tvFocusNum;
        @BindView(R.id.tvFansNum)
        TextView tvFansNum;
        @BindView(R.id.btnFocus)
        TextView btnFocus;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void onBind(int position) {
            BeanUserIndexInfo.UpBean item = getItem(position);

            GlideUtils.loadSquareSmall(activity, item.getAvatar(), ivAvatar);

            tvNickname.setText(item.getNickname());
            // Each count is turned into a string and placed into its string resource's format
            // pattern.
            tvFocusNum.setText(String.format(activity.getString(R.string.focus_count), String.valueOf(item.getFocus_count())));
            tvFansNum.setText(String.format(activity.getString(R.string.fans_count), String.valueOf(item.getFans_count())));

            // Both taps pass only the first tap in each 1000 ms window, so a quick double tap
            // sends one request or opens one page.
            RxView.clicks(btnFocus)
                    .throttleFirst(1000, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            unfollowAt(position);
                        }
                    });

            RxView.clicks(clCollectLayout)
                    .throttleFirst(1000, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            UpUserPageActivity.Companion.start(activity, item.getUser_id());
                        }
                    });
        }
    }

    /**
     * The item is looked up when the tap fires, using the position saved at bind time, and the
     * callback then holds that item.
     */
    public final void unfollowAt(int position) {
        BeanUserIndexInfo.UpBean item = getItem(position);
        HttpApi.getInstance().focusUser(activity, item.getUser_id(), "0", new ResponseListener<JBeanBase>() {
            @Override
            public void onOk(JBeanBase data) {
                ToastUtils.show(activity, data.getMsg());
                // removeItem is given the item object itself rather than the position; the whole
                // list is then redrawn.
                removeItem(item);
                notifyDataSetChanged();

                if (dataChangeListener != null) {
                    // For example, removing the last remaining user leaves size 0 and triggers
                    // onRefresh; while users remain, nothing is called.
                    if (getItems().size() == 0) {
                        dataChangeListener.onRefresh();
                    }
                }
            }

            @Override
            public void onNg(int errorCode, String msg) {

            }
        });

    }


    /**
     * The callback for the list becoming empty after a successful removal; the adapter calls it
     * nowhere else.
     */
    public interface OnDataChangeListener {
        void onRefresh();
    }

    public void setListener(OnDataChangeListener onDataChangeListener) {
        this.dataChangeListener = onDataChangeListener;
    }

}
