/*
 * Lists saved login accounts and reports taps on them to a listener. Each row shows the name and
 * avatar. Tapping the row sends CHOOSE_MODE at once. Tapping delete asks for confirmation in a
 * dialog and sends DELETE_MODE only when the dialog's listener runs. Both paths pass the item and
 * its position to IGetUserLoginClickInfo, so the listener must be set through setGetUserClickLogin
 * before any tap.
 */
package com.a3733.gamebox.adapter;

import android.app.Activity;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.melsavio.libraries.base.HMBaseAdapter;
import cn.melsavio.libraries.base.HMBaseViewHolder;
import cn.melsavio.libraries.glide.GlideUtils;
import cn.melsavio.libraries.util.AlertDialogUtils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.local.BeanUserLogin;
import com.jakewharton.rxbinding2.view.RxView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

public class UserLoginHistroyRecordAdapter extends HMBaseAdapter<BeanUserLogin> {
    /**
     * Mode passed to the listener when a row is tapped to pick that account.
     */
    public static final int CHOOSE_MODE = 1;
    /**
     * Mode passed to the listener when a delete is confirmed in the dialog.
     */
    public static final int DELETE_MODE = 0;

    /**
     * Not null-checked before use, so a tap with no listener set throws.
     */
    public IGetUserLoginClickInfo clickListener;

    public UserLoginHistroyRecordAdapter(Activity context) {
        super(context);
        // Turns off the base adapter's footer flag for this list.
        enableFooter = false;
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        return new ViewHolder(inflateView(parent, R.layout.item_user_login_histroy));
    }

    public void setGetUserClickLogin(IGetUserLoginClickInfo l) {
        this.clickListener = l;
    }

    public class ViewHolder extends HMBaseViewHolder {

        @BindView(R.id.ivAvatar)
        ImageView ivAvatar;
        @BindView(R.id.tvUser)
        TextView tvUser;
        @BindView(R.id.btnDeleteUser)
        RelativeLayout btnDeleteUser;
        @BindView(R.id.rl_layoutItem)
        RelativeLayout rl_layoutItem;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void onBind(final int position) {
            final BeanUserLogin bean = getItem(position);
            // A null item skips the whole bind, so a reused row keeps the text, image and click
            // streams of its last item.
            if (bean != null) {
                String username = bean.getUsername();
                String avatar = bean.getIvAvatar();
                // A null or empty username clears tvUser.
                if (!TextUtils.isEmpty(username))
                    tvUser.setText(username);
                else
                    tvUser.setText("");

                // The avatar is passed on even if it is null or empty; unlike the user page
                // header, no check is made first.
                GlideUtils.loadSquareSmall(activity, avatar, ivAvatar);

                //删除某一个历史账号
                RxView.clicks(btnDeleteUser)
                        .throttleFirst(500, TimeUnit.MILLISECONDS)
                        .subscribe(new Consumer<Object>() {
                            @Override
                            public void accept(Object o) throws Exception {
                                //弹窗
                                DialogInterface.OnClickListener listener = new DialogInterface.OnClickListener() {
                                    @Override
                                    @SensorsDataInstrumented
                                    public void onClick(DialogInterface dialog, int which) {
                                        // The item is read again by the position captured at bind
                                        // time, so the listener gets whatever item sits there when
                                        // the dialog is answered.
                                        BeanUserLogin item = getItem(position);
                                        clickListener.onLoginItemAction(item, DELETE_MODE, position);
                                        // The tracking call runs after the listener, so it still
                                        // runs only if the listener does not throw.
                                        SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                                    }
                                };
                                String title = activity.getString(R.string.are_you_sure_to_delete_this_historical_account);
                                AlertDialogUtils.showMessageWithListener(activity, title, listener);
                            }
                        });
                //选择某一个历史账号
                RxView.clicks(rl_layoutItem)
                        .throttleFirst(500, TimeUnit.MILLISECONDS)
                        .subscribe(new Consumer<Object>() {
                            @Override
                            public void accept(Object o) throws Exception {
                                // Choosing needs no dialog: the item at the bound position goes
                                // straight to the listener.
                                BeanUserLogin item = getItem(position);
                                clickListener.onLoginItemAction(item, CHOOSE_MODE, position);
                            }
                        });
            }
        }
    }

    /**
     * Callback for row actions; the mode is CHOOSE_MODE or DELETE_MODE, and the position is the
     * one the row was bound with.
     */
    public interface IGetUserLoginClickInfo {

        /**
         * @param bean   BeanUserLogin
         * @param mode   模式
         * @param delPos 条目index
         */
        void onLoginItemAction(BeanUserLogin bean, int mode, int delPos);
    }

}
