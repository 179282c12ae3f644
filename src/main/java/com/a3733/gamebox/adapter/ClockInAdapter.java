/*
 * Displays clock-in reward items and lets the user claim them. Each holder styles its reward label
 * by the item's state (0 none, 1 finished, 2 got), gives the item at position 4 a wide layout and
 * the rest a centered one, and throttles taps. A tap on an unclaimed item calls
 * HttpApi.openGoldBox. The reply decides which dialog is shown, whether the SVIP listener fires
 * and whether the item moves to STATE_GOT, after which the whole list is redrawn. setItemWidth
 * must be called before holders are created, because only the holder constructor reads itemWidth.
 */
package com.a3733.gamebox.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.melsavio.libraries.base.HMBaseAdapter;
import cn.melsavio.libraries.base.HMBaseViewHolder;
import cn.melsavio.libraries.glide.GlideUtils;
import cn.melsavio.libraries.util.ActivityUtils;
import cn.melsavio.libraries.util.DisplayUtils;
import cn.melsavio.libraries.util.MixUtils;
import cn.melsavio.libraries.util.ProgressDialogUtils;
import cn.melsavio.libraries.util.ToastUtils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.api.HttpApi;
import com.a3733.gamebox.api.ResponseListener;
import com.a3733.gamebox.bean.BeanClockIn;
import com.a3733.gamebox.bean.BeanPoints;
import com.a3733.gamebox.bean.JBeanClockInHelpOrGold;
import com.a3733.gamebox.magic.ConfigsMagic;
import com.a3733.gamebox.util.DialogManager;
import com.a3733.gamebox.util.MobUtils;
import com.a3733.gamebox.util.ToastManager;
import com.a3733.gamebox.util.share.ShareInfo;
import com.a3733.gamebox.widget.dialog.ClockInHelpOrGoldDialog;
import com.a3733.gamebox.widget.dialog.CopyUrlDialog;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class ClockInAdapter extends HMBaseAdapter<BeanClockIn> {

    public boolean isNewRole = false;
    /**
     * Receives the SVIP flag from the server reply when an item of type "svip" is claimed from
     * STATE_FINISH; may be null, and every call site checks this.
     */
    public OnStatusChange statusChangeListener;
    /**
     * Width in pixels for each item; 0 keeps the layout's own width, while any other value is
     * applied once per holder at creation.
     */
    public int itemWidth;

    public ClockInAdapter(Activity homeActivity, OnStatusChange statusChangeListener) {
        super(homeActivity);
        // Turns off the base adapter's footer, so only the clock-in items are shown.
        this.enableFooter = false;

        this.statusChangeListener = statusChangeListener;

    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        return new ViewHolder(inflateView(parent, R.layout.item_clock_in));
    }

    /**
     * Item states that onBind and the click handler compare against getState(); values other than
     * 0, 1 and 2 fall through both switches with no effect.
     */
    public static final int STATE_NONE = 0;
    public static final int STATE_FINISH = STATE_NONE + 1;
    public static final int STATE_GOT = STATE_FINISH + 1;

    public class ViewHolder extends HMBaseViewHolder {

        @BindView(R.id.ivIcon)
        ImageView ivIcon;
        @BindView(R.id.tvReward)
        TextView tvReward;
        @BindView(R.id.tvTitle)
        TextView tvTitle;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Uses a full RecyclerView.LayoutParams with WRAP_CONTENT height so the row width is
            // fixed while its height follows the content.
            if (itemWidth != 0) {
                itemView.setLayoutParams(new RecyclerView.LayoutParams(itemWidth, ViewGroup.LayoutParams.WRAP_CONTENT));
            }
        }

        @SuppressLint("CheckResult")
        @Override
        public void onBind(int position) {
            BeanClockIn item = getItem(position);
            // No default case: for an unknown state tvReward keeps whatever text and style a
            // recycled view last had.
            switch (item.getState()) {
                case STATE_NONE:
                    tvReward.setText(item.getGoldText());
                    tvReward.setBackgroundResource(R.drawable.shape_reward_white);
                    tvReward.setTextColor(mActivity.getResources().getColor(R.color.color_ff8819));
                    if (isNewRole) {

                    }
                    break;
                case STATE_FINISH:
                    tvReward.setText(R.string.available);
                    tvReward.setBackgroundResource(R.drawable.shape_reward_orange);
                    tvReward.setTextColor(mActivity.getResources().getColor(R.color.color_ff8819));
                    break;
                case STATE_GOT:
                    tvReward.setText(R.string.received);
                    tvReward.setBackgroundResource(R.drawable.shape_reward_gray);
                    tvReward.setTextColor(mActivity.getResources().getColor(R.color.color_797979));
                    break;
            }
            tvTitle.setText(item.getTitle());

            GlideUtils.loadUrl(mActivity, item.getIcon(), ivIcon);

            // Fresh params on every bind stop the extra rules set for position 4 from staying on a
            // recycled view that is later bound at another position.
            RelativeLayout.LayoutParams ivIconLayoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            RelativeLayout.LayoutParams tvTitleLayoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            RelativeLayout.LayoutParams tvRewardLayoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

            // The fifth item (index 4) gets a wide card: a 65x40dp icon pinned right and centered
            // vertically, with the title and reward label left-aligned at a 22dp margin. Other
            // items stack a 36x24dp icon 33dp from the top, the title 9dp below it and the reward
            // 8dp above the bottom, all centered horizontally.
            if (position == 4) {

                ivIconLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                ivIconLayoutParams.addRule(RelativeLayout.CENTER_VERTICAL);
                ivIconLayoutParams.rightMargin = DisplayUtils.dpToPx(19);
                ivIconLayoutParams.width = DisplayUtils.dpToPx(65);
                ivIconLayoutParams.height = DisplayUtils.dpToPx(40);

                tvTitleLayoutParams.topMargin = DisplayUtils.dpToPx(21);
                tvTitleLayoutParams.leftMargin = DisplayUtils.dpToPx(22);

                tvRewardLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                tvRewardLayoutParams.bottomMargin = DisplayUtils.dpToPx(18);
                tvRewardLayoutParams.leftMargin = DisplayUtils.dpToPx(22);

            } else {

                ivIconLayoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
                ivIconLayoutParams.topMargin = DisplayUtils.dpToPx(33);
                ivIconLayoutParams.width = DisplayUtils.dpToPx(36);
                ivIconLayoutParams.height = DisplayUtils.dpToPx(24);

                tvTitleLayoutParams.topMargin = DisplayUtils.dpToPx(9);
                tvTitleLayoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);

                tvRewardLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                tvRewardLayoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
                tvRewardLayoutParams.bottomMargin = DisplayUtils.dpToPx(8);

            }
            ivIcon.setLayoutParams(ivIconLayoutParams);
            tvTitle.setLayoutParams(tvTitleLayoutParams);
            tvReward.setLayoutParams(tvRewardLayoutParams);

            // throttleFirst passes the first tap and drops any others within the next 500 ms; for
            // example, taps at 0 ms and 200 ms make one claim request, and a tap at 600 ms makes
            // another. The state is read at tap time, so a change made by a claim is seen on the
            // next tap.
            RxView.clicks(itemView)
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            switch (item.getState()){
                                case STATE_NONE:
                                case STATE_FINISH:
                                    // Both unclaimed states go to the server; the reply, not this
                                    // switch, decides what the user sees.
                                    claimReward(item);
                                    break;
                                case STATE_GOT:
                                    ToastUtils.show(mActivity, mActivity.getString(R.string.received_reward));
                                    break;
                            }
                        }
                    });
        }

        /**
         * Shows the help-or-gold dialog for one item. Invite either copies the share URL and shows
         * a copy notice (when the download tab is hidden) or shares through MobUtils using the
         * reply's share title, text, URL and image. Claim marks the item received.
         */
        public final void showHelpOrGoldDialog(BeanClockIn bean, JBeanClockInHelpOrGold jBeanClockInHelpOrGold){
            ClockInHelpOrGoldDialog dialog = new ClockInHelpOrGoldDialog(mActivity, bean, jBeanClockInHelpOrGold.getData());
            dialog.setOnHelpOrGoldListener(new ClockInHelpOrGoldDialog.HelpShareListen() {
                @Override
                public void onInvite() {
                    if (!ConfigsMagic.getInstance().isShowDownloadTab()) {
                        dialog.dismiss();
                        MixUtils.copyToClipboard(mActivity, jBeanClockInHelpOrGold.getData().getShare_info().getUrl());
                        new CopyUrlDialog(mActivity).show();
                    } else {
                        ShareInfo shareInfo = new ShareInfo();
                        shareInfo.setTitle(jBeanClockInHelpOrGold.getData().getShare_info().getTitle());
                        shareInfo.setText(jBeanClockInHelpOrGold.getData().getShare_info().getText());
                        shareInfo.setUrl(jBeanClockInHelpOrGold.getData().getShare_info().getUrl());
                        shareInfo.setIcon(jBeanClockInHelpOrGold.getData().getShare_info().getImage());

                        MobUtils.share(mActivity, shareInfo);
                    }
                }

                @Override
                public void onClaim() {
                    bean.setState(STATE_GOT);
                    // notifyDataSetChanged rebinds every item, so this item's label switches to
                    // the gray "received" style.
                    notifyDataSetChanged();
                }
            });
            dialog.show();
        }

        /**
         * Shows a progress dialog and requests the box for this item's id. The progress dialog is
         * closed in both onOk and onNg, before any early return, so it never stays on screen.
         */
        public final void claimReward(BeanClockIn bean){
            ProgressDialogUtils.show(mActivity);
            HttpApi.getInstance().openGoldBox(mActivity, bean.getId(), new ResponseListener<JBeanClockInHelpOrGold>() {
                @Override
                public void onOk(JBeanClockInHelpOrGold jBeanClockInHelpOrGold) {
                    ProgressDialogUtils.dismiss();
                    // A null reply or null data ends handling with the item's state unchanged, so
                    // it can still be tapped again.
                    if (jBeanClockInHelpOrGold == null) {
                        return;
                    }
                    if (jBeanClockInHelpOrGold.getData() == null) {
                        return;
                    }

                    List<BeanPoints> points = jBeanClockInHelpOrGold.getPoints();
                    if (points != null && !points.isEmpty()) {
                        // This check must come before the state updates below. Once they set
                        // STATE_GOT, the take dialog and the SVIP callback would be skipped for
                        // this claim.
                        if (bean.getState() == STATE_FINISH) {
                            if (statusChangeListener != null && "svip".equals(bean.getType())) {
                                statusChangeListener.onSvipChanged(jBeanClockInHelpOrGold.getData().isSvip());
                            }
                            // 奖励列表不为空，领取成功（分享弹窗/只是领取）
                            DialogManager.getInstance().showContinueSignTakeDialog(mActivity, bean,
                                    jBeanClockInHelpOrGold.getData().isSvip());
                        }
                    }

                    // In STATE_NONE the reward is still locked: when the reply has a pop bean, the
                    // lock dialog is shown and the state is left as is.
                    if (bean.getState() == STATE_NONE) {
                        if (jBeanClockInHelpOrGold.getData() == null) {
                            return;
                        }
                        if (jBeanClockInHelpOrGold.getData().getPopBean() != null) {
                            DialogManager.getInstance().showContinueSignLockDialog(mActivity,
                                    bean, jBeanClockInHelpOrGold.getData().getPopBean());
                        }
                    }

                    if (bean.getState() == STATE_FINISH) {
                        if (jBeanClockInHelpOrGold.getData() == null) {
                            return;
                        }
                        // When a share is required, the item only becomes received if the user is
                        // SVIP or the box was already granted. For example, need_share=true,
                        // isSvip=false and isGet_box=false leave it in STATE_FINISH. Without a
                        // share requirement, it becomes received straight away.
                        if (jBeanClockInHelpOrGold.getData().getNeed_share()) {
                            if (jBeanClockInHelpOrGold.getData().isSvip() || jBeanClockInHelpOrGold.getData().isGet_box()) {
                                bean.setState(STATE_GOT);
                                notifyDataSetChanged();
                            }
                        } else {
                            bean.setState(STATE_GOT);
                            notifyDataSetChanged();
                        }
                    }
                }

                // Shows "金币+" followed by the first point entry's amount as a clock-in toast, and
                // does nothing when the activity is gone or the list is empty. Any exception from
                // the toast is caught and printed.
                public void showPointsToast(List<BeanPoints> points, JBeanClockInHelpOrGold.DataBean data) {
                    if (ActivityUtils.isActivityDead(mActivity))
                        return;

                    if(points != null && points.size() > 0){
                        try {
                            ToastManager.getInstance().showClockInToast(mActivity, "", "金币+"+points.get(0).getNum());
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                    }


                }

                @Override
                public void onPoints(Activity activity, List<BeanPoints> points) {
                }

                @Override
                public void onNg(int code, String msg) {
                    // On failure only the progress dialog closes; the item keeps its state and can
                    // be claimed again.
                    ProgressDialogUtils.dismiss();
                }
            });
        }

    }

    /**
     * Only holders created after this call use the new width; existing ones keep their layout
     * params.
     */
    public void setItemWidth(int itemWidth) {
        this.itemWidth = itemWidth;
    }

    public void setisNewRole(boolean isNewRole) {
        this.isNewRole = isNewRole;
    }

    /**
     * Callback to the host for changes to the user's SVIP status that come from a claim reply.
     */
    public interface OnStatusChange{
        void onSvipChanged(boolean isSvip);
    }

}
