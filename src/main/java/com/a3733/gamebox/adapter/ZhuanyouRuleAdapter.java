/*
 * Shows a list of rules in which an optional first row displays the user's current balance and
 * each later row offers one rule to apply for. addItem fills items, and each item's own view type
 * chooses PointHolder or SelectHolder. The holders read shared adapter state: data holds the
 * balance as a decimal string, describe holds the tip text, and game is the game being applied
 * for. setData and setSubmit must be called before rule rows bind or are tapped. Refreshing the
 * balance in the point row rewrites data and rebinds all rows, so each rule row rechecks whether
 * it can be applied for.
 */
package com.a3733.gamebox.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.melsavio.libraries.base.HMBaseAdapter;
import cn.melsavio.libraries.base.HMBaseViewHolder;
import cn.melsavio.libraries.util.AlertDialogUtils;
import cn.melsavio.libraries.util.ApkUtils;
import cn.melsavio.libraries.util.ToastUtils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.api.ApiUrl;
import com.a3733.gamebox.api.HttpApi;
import com.a3733.gamebox.api.ResponseListener;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.JBeanZhuanyouMyBalance;
import com.a3733.gamebox.bean.JBeanZhuanyouRule;
import com.a3733.gamebox.bean.JBeanZhuanyouRule.DataBean.ListBean;
import com.a3733.gamebox.ui.etc.WebViewActivity;
import com.a3733.gamebox.ui.game.GameDetailActivity;
import com.a3733.gamebox.ui.zhuanyou.ZhuanyouSubmitActivity;
import com.jakewharton.rxbinding2.view.RxView;

import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * 转游规则列表
 */

public class ZhuanyouRuleAdapter extends HMBaseAdapter<JBeanZhuanyouRule.DataBean.ListBean> {

    /**
     * View type that marks the balance row; any other value renders a rule row.
     */
    public static final int VIEW_TYPE_POINT = 1;
    public BeanGame game;
    /**
     * The balance as a decimal integer string. Rule rows parse it, and the balance row replaces it
     * after a refresh.
     */
    public String data;
    public String describe;

    public ZhuanyouRuleAdapter(Activity context) {
        super(context);
        // Clears the base adapter's enableFooter flag when the adapter is built.
        enableFooter = false;
    }

    public void addItem(List<JBeanZhuanyouRule.DataBean.ListBean> list, int mode) {
        // Mode VIEW_TYPE_POINT replaces the whole list and puts a blank ListBean marked as the
        // balance row first. For example, mode 1 with three rules gives four items, with the
        // balance row at position 0. Any other mode appends after the current items.
        if (mode == VIEW_TYPE_POINT) {
            items.clear();

            ListBean listBean = new ListBean();
            listBean.setViewType(VIEW_TYPE_POINT);
            items.add(listBean);
        }
        items.addAll(list);
        // A full redraw is used because mode 1 can replace every position.
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position, ListBean item) {
        // Each item carries its own type, so whatever a bean reports here decides its layout.
        return item.getViewType();
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        HMBaseViewHolder hmBaseHolder;
        // Type 1 inflates the balance layout; every other value falls through to the rule layout.
        if (viewType == VIEW_TYPE_POINT) {
            hmBaseHolder = new PointHolder(inflateView(parent, R.layout.item_trans_game_select_point));
        } else {
            hmBaseHolder = new SelectHolder(inflateView(parent, R.layout.item_trans_game_select_mode_way));
        }
        return hmBaseHolder;
    }

    public void setData(String data) {
        this.data = data;
    }


    public void setDescribe(String describe) {
        this.describe = describe;
    }

    /**
     * The game must be set before a rule row is tapped, because the click handler reads it without
     * a null check.
     */
    public void setSubmit(BeanGame game) {
        this.game = game;
    }

    public class SelectHolder extends HMBaseViewHolder {
        @BindView(R.id.tvTransFormPoint)
        TextView tvTransFormPoint;
        @BindView(R.id.tvEncourageMent)
        TextView tvEncourageMent;
        @BindView(R.id.tvCondition)
        TextView tvCondition;
        @BindView(R.id.tvApplyFor)
        TextView tvApplyFor;

        public SelectHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void onBind(int position) {
            // Returns early when there is no item at this position.
            ListBean listBean = getItem(position);
            if (listBean == null) return;
            String zydStr = listBean.getZydStr();
            String content = listBean.getContent();
            String rmbStr = listBean.getRmbStr();
            // Each text is set only when its value is present, so a null leaves whatever the
            // recycled view showed before.
            if (zydStr != null) {
                tvTransFormPoint.setText(String.format(activity.getString(R.string.consume_transit_points), zydStr));
            }
            if (content != null) {
                tvEncourageMent.setText(String.format(activity.getString(R.string.reward), content));
            }
            if (rmbStr != null) {
                tvCondition.setText(String.format(activity.getString(R.string.condition), rmbStr));
            }
            // data must parse as an integer here, otherwise parseInt throws. A balance of 120
            // against a rule cost of 150 selects the greyed background and makes the row
            // unclickable; a balance of 150 or more selects the active one.
            if (Integer.parseInt(data) >= listBean.getZyd()) {
                tvApplyFor.setBackgroundResource(R.drawable.shape_game_way_mode_point_appley_for);
                itemView.setClickable(true);
            } else {
                tvApplyFor.setBackgroundResource(R.drawable.shape_game_way_mode_point_appley_for_unclick);
                itemView.setClickable(false);
            }

            // throttleFirst lets only the first tap in each 500 ms window through.
            RxView.clicks(itemView).throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(o -> {
                        // A game with no H5 URL whose package is not installed cannot be applied
                        // for yet, so the dialog offers its detail page instead.
                        if (TextUtils.isEmpty(game.getH5Url()) && !ApkUtils.isInstalled(activity, game.getPackageName())) {
                            AlertDialogUtils.showCustomDialog(activity, null, activity.getString(R.string.the_game_is_not_currently_installed), activity.getString(R.string.go_to_download), (dialog, which) -> GameDetailActivity.start(activity, game), null, null, true);
                            return;
                        }
                        // The balance is checked again at tap time, since a refresh in the balance
                        // row may have changed data after this row was bound.
                        if (Integer.parseInt(data) >= listBean.getZyd()) {
                            // Submission starts only after the user confirms this dialog, passing
                            // along both the game and the chosen rule.
                            AlertDialogUtils.showConfirmDialog(activity, null, activity.getString(R.string.each_game_can_only_apply_for_one_tour), (dialog, which) -> ZhuanyouSubmitActivity.start(activity, game, listBean));
                        } else {
                            ToastUtils.show(activity, activity.getString(R.string.insufficient_travel_points));
                        }
                    });
        }
    }

    public class PointHolder extends HMBaseViewHolder {
        @BindView(R.id.tvPoint)
        TextView tvPoint;
        @BindView(R.id.tvPointDetail)
        TextView tvPointDetail;
        @BindView(R.id.tvTips)
        TextView tvTips;
        @BindView(R.id.tvRefreshZYD)
        View tvRefreshZYD;

        public PointHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void onBind(int position) {
            // Nothing in the balance row is filled until setData has supplied a value.
            if (data != null) {
                String data1 = data;
                String attention = activity.getString(R.string.travel_tips);
                tvPoint.setText(data1);
                // Falls back to the travel_tips string when isEmpty2(describe) is true.
                tvTips.setText(isEmpty2(describe) ? attention :  describe);
                RxView.clicks(tvPointDetail).throttleFirst(500, TimeUnit.MILLISECONDS)
                        .subscribe(o -> WebViewActivity.start(activity, ApiUrl.App.zyExplainUrl()));
                RxView.clicks(tvRefreshZYD).throttleFirst(500, TimeUnit.MILLISECONDS)
                        .subscribe(o -> {
                            // Clearing first drops any rotation left from an earlier tap before a
                            // new one starts.
                            tvRefreshZYD.clearAnimation();
                            // Spins a full turn around the view's centre every 500 ms, linearly
                            // and without end, until a response arrives.
                            Animation rotateAnim = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                            rotateAnim.setDuration(500);
                            rotateAnim.setRepeatCount(Animation.INFINITE);
                            rotateAnim.setRepeatMode(Animation.RESTART);
                            LinearInterpolator lir = new LinearInterpolator();
                            rotateAnim.setInterpolator(lir);
                            tvRefreshZYD.startAnimation(rotateAnim);
                            // Both callbacks stop the spinner, so it ends whether the request
                            // succeeds or fails.
                            HttpApi.getInstance().loadZhuanyouBalance(activity, true, new ResponseListener<JBeanZhuanyouMyBalance>() {
                                @Override
                                public void onOk(JBeanZhuanyouMyBalance jBeanZhuanyouMyBalance) {
                                    tvRefreshZYD.clearAnimation();
                                    JBeanZhuanyouMyBalance.DataBean dataz = jBeanZhuanyouMyBalance.getData();
                                    if (dataz != null) {
                                        int bal = dataz.getBal();
                                        // The new balance replaces the shared data field that
                                        // every rule row reads.
                                        data = String.valueOf(bal);
                                        tvPoint.setText(data == null ? "" : data);
                                        ToastUtils.show(activity, activity.getString(R.string.refreshed));
                                        // Rebinding all rows makes each rule row compare its cost
                                        // with the new balance again.
                                        notifyDataSetChanged();
                                    }
                                }

                                @Override
                                public void onNg(int errCode, String errMsg) {
                                    // On failure only the spinner stops; data and the shown
                                    // balance are kept.
                                    tvRefreshZYD.clearAnimation();
                                }
                            });
                        });
            }
        }
    }

}
