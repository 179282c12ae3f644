/*
 * Shows the offers placed on a bargain. Each row has the bidder's avatar, nickname, level icons,
 * offered amount, and a button to appoint that bidder as buyer or cancel the appointment. Pressing
 * the button asks for confirmation, then sends appointUser or cancelBargain with the stored token.
 * On success, the server message is toasted, the list is rewritten by updateAppointState if
 * enabled, and the owner's Callback is told. notifyItemChanged defaults to false, so without
 * setNotifyItemChanged(true) the rows keep their old state until the owner reloads them.
 */
package com.a3733.gamebox.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.text.TextUtils;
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

import com.a3733.gamebox.R;
import com.a3733.gamebox.api.HttpApi;
import com.a3733.gamebox.api.ResponseListener;
import com.a3733.gamebox.bean.BeanBargain;
import com.a3733.gamebox.bean.BeanUser;
import com.a3733.gamebox.bean.JBeanBase;
import com.a3733.gamebox.magic.UserMagic;
import com.a3733.gamebox.util.ViewUtil;
import com.a3733.gamebox.widget.ExpIcon;
import com.a3733.gamebox.widget.RichIcon;
import com.a3733.gamebox.widget.dialog.ConfirmDialog2;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

public class BargainAdapter extends HMBaseAdapter<BeanBargain> {

    /**
     * Sent with both the appoint and the cancel request.
     */
    public String token;

    public BargainAdapter(Activity activity, String token) {
        super(activity);
        this.token = token;
    }

    public BargainAdapter(Activity activity, String token, boolean enableFooter) {
        super(activity);
        // enableFooter is not declared here, so it belongs to the base adapter. This constructor
        // differs from the other only by setting it.
        this.enableFooter = enableFooter;
        this.token = token;
    }

    /**
     * When true, a successful appoint or cancel rewrites every row through updateAppointState.
     * When false, the owner has to refresh the list itself, for example from the Callback.
     */
    public boolean notifyItemChanged = false;

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    public Callback callback;

    public void setNotifyItemChanged(boolean notifyItemChanged) {
        this.notifyItemChanged = notifyItemChanged;
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        return new ViewHolder(inflateView(parent, R.layout.item_bargaining));
    }

    public class ViewHolder extends HMBaseViewHolder {

        @BindView(R.id.ivAvatar)
        ImageView ivAvatar;
        @BindView(R.id.tvTitle)
        TextView tvTitle;
        @BindView(R.id.tvPrice)
        TextView tvPrice;
        @BindView(R.id.expIcon)
        ExpIcon expIcon;
        @BindView(R.id.richIcon)
        RichIcon richIcon;
        @BindView(R.id.ivBargainMyself)
        ImageView ivBargainMyself;
        @BindView(R.id.tvAppoint)
        TextView tvAppoint;
        @BindView(R.id.llExpIcon)
        LinearLayout llExpIcon;
        @BindView(R.id.llRichIcon)
        LinearLayout llRichIcon;
        @BindView(R.id.llTitle)
        LinearLayout llTitle;

        public RequestOptions requestOptions;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Built once per holder and reused on each bind. It shows a gray oval while loading,
            // the default user image on failure, and a circle-cropped result.
            requestOptions = new RequestOptions().placeholder(R.drawable.shape_oval_gray)
                    .error(R.mipmap.img_user_default)
                    .transform(new CircleCrop());
        }

        @Override
        @SuppressLint("StringFormatMatches")
        public void onBind(int position) {
            final BeanBargain bargain = getItem(position);
            if (bargain != null) {
                BeanUser user = bargain.getUser();
                if (user != null) {
                    // Adds a fixed query suffix to the avatar address that asks for the
                    // square_middle image style.
                    GlideUrl url = GlideUtils.buildUrlWithSuffix(
                            user.getAvatar(), "?x-oss-process=style/square_middle");
                    Glide.with(activity)
                            .load(url)
                            .apply(requestOptions)
                            .into(ivAvatar);

                    tvTitle.setText(user.getNickname());
                    expIcon.setData(activity, user);
                    expIcon.setTextSize(10.0F);
                    richIcon.setData(activity, user);
                    richIcon.setTextSize(10.0F);

                    String userId = UserMagic.getInstance().getUserId();
                    // The marker shows only on the current user's own offer. user.getUserId() must
                    // not be null here, because equals is called on it.
                    ivBargainMyself.setVisibility(user.getUserId().equals(userId) ? View.VISIBLE : View.GONE);
                }
                // The price is set even when the offer has no user. In that case the other fields
                // keep whatever the recycled row last showed.
                tvPrice.setText(String.format(activity.getString(R.string.offer_placeholder1), bargain.getAmount()));
                // setMaxWidth takes pixels, so the nickname is capped at 260 pixels whatever the
                // screen density.
                tvTitle.setMaxWidth(260);

                tvAppoint.setVisibility(bargain.isShow() ? View.VISIBLE : View.GONE);

                // Status 1 marks the appointed offer, whose button then cancels. Any other offer's
                // button works only while its appoint flag is set.
                boolean enabled = bargain.getStatus() == 1 || bargain.isAppoint();
                tvAppoint.setEnabled(enabled);

                // Statuses 1 and 2 both show the specified label; any other status offers to
                // appoint this bidder.
                tvAppoint.setText((bargain.getStatus() == 1 || bargain.getStatus() == 2)
                        ? R.string.specified
                        : R.string.appoint_him_to_sell);

                tvAppoint.setOnClickListener(new View.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View v) {
                        // isDoubleClick filters rapid repeats, but the tracking call below still
                        // runs for every click.
                        if (!ViewUtil.isDoubleClick()) {
                            // 取消指定出售
                            if (bargain.getStatus() == 1) {
                                showCancelAppointDialog(bargain);
                            }
                            // 指定出售
                            else {
                                showMakeAppointDialog(bargain);
                            }
                        }
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
            }
        }
    }


    public final void showMakeAppointDialog(BeanBargain bargain) {
        ConfirmDialog2 dialog = new ConfirmDialog2(activity);
        dialog.setContent(activity.getString(R.string.are_you_sure_you_want_to_make_a_designated_sale));
        dialog.setOnClickCallback(new ConfirmDialog2.onClickCallback() {
            @Override
            public void onConfirm() {
                makeAppointment(bargain);
            }

            @Override
            public void onCancel() {

            }
        });
        dialog.show();
    }

    public final void makeAppointment(BeanBargain bargain) {
        // The offer id and the amount, sent as text, identify which bid to appoint.
        HttpApi.getInstance().appointUser(activity, token, bargain.getId(), String.valueOf(bargain.getAmount()), new ResponseListener<JBeanBase>() {
            @Override
            public void onOk(JBeanBase bean) {
                String message = bean.getMsg();
                if (!TextUtils.isEmpty(message))
                    showToast(message);

                if (notifyItemChanged) {
                    updateAppointState(bargain, true);
                }

                if (callback != null) {
                    callback.onMakeAppoint(bargain);
                }
            }

            @Override
            public void onNg(int code, String error) {
                // Failures with code -10 show no toast; every other failure shows the error text.
                if (code != -10) {
                    showToast(error);
                }
            }
        });
    }

    public final void showCancelAppointDialog(BeanBargain bargain) {
        ConfirmDialog2 dialog = new ConfirmDialog2(activity);
        dialog.setContent(activity.getString(R.string.are_you_sure_you_want_to_cancel_the_designated_sale));
        dialog.setOnClickCallback(new ConfirmDialog2.onClickCallback() {
            @Override
            public void onConfirm() {
                cancelAppointment(bargain);
            }

            @Override
            public void onCancel() {

            }
        });
        dialog.show();
    }

    public final void cancelAppointment(BeanBargain bargain) {
        HttpApi.getInstance().cancelBargain(activity, token, bargain.getId(), new ResponseListener<JBeanBase>() {
            @Override
            public void onOk(JBeanBase bean) {
                String message = bean.getMsg();
                if (!TextUtils.isEmpty(message))
                    showToast(message);

                if (notifyItemChanged) {
                    updateAppointState(bargain, false);
                }

                if (callback != null) {
                    callback.onCancelAppoint(bargain);
                }
            }

            @Override
            public void onNg(int code, String error) {
                // Unlike makeAppointment, this toasts every failure code.
                showToast(error);
            }
        });
    }

    @SuppressLint("NotifyDataSetChanged")
    public final void updateAppointState(BeanBargain bargain, boolean status) {
        List<BeanBargain> bargainList = getItems();
        for (int i = 0; i < bargainList.size(); i++) {
            BeanBargain item = bargainList.get(i);
            item.setAppoint(!status);
            if (bargain.getId().equals(item.getId())) {
                item.setStatus(status ? 1 : 0);
            }
        }
        // The whole list is refreshed, because the appoint flag of every row changed, not only the
        // matched one.
        notifyDataSetChanged();
    }

    /**
     * Receives the bargain after a successful request, whether or not the local list was updated.
     */
    public interface Callback {
        void onCancelAppoint(BeanBargain bargain);

        void onMakeAppoint(BeanBargain bargain);
    }


}
