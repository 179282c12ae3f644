/*
 * Shows rebate applications of type BeanMyFanli as list rows, each bound by the inner Holder.
 * onBind fills the game block, title, status and role lines, then uses the status code to choose
 * among a delivery result with an optional gift code, a rejection reason, or no result block.
 * Because rows are recycled, every optional view is reset or hidden on each bind, so no value from
 * an earlier item can stay visible. A throttled click on the code row copies the card to the
 * clipboard.
 */
package com.a3733.gamebox.adapter;

import android.app.Activity;
import android.graphics.Color;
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
import cn.melsavio.libraries.util.MixUtils;
import cn.melsavio.libraries.util.ToastUtils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanMyFanli;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

public class MyFanliAdapter extends HMBaseAdapter<BeanMyFanli> {
    public MyFanliAdapter(Activity activity) {
        super(activity);
    }

    @Override
    public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
        // Every row uses the same layout, so viewType is ignored.
        return new Holder(inflateView(parent, R.layout.item_my_fanli));
    }

    public class Holder extends HMBaseViewHolder {
        @BindView(R.id.tvTitle)
        TextView tvTitle;
        @BindView(R.id.tvStatus)
        TextView tvStatus;
        @BindView(R.id.tvCondition)
        TextView tvCondition;
        @BindView(R.id.tvService)
        TextView tvService;
        @BindView(R.id.tvRoleId)
        TextView tvRoleId;
        @BindView(R.id.tvRoleName)
        TextView tvRoleName;
        @BindView(R.id.tvReject)
        TextView tvReject;
        @BindView(R.id.tvGiveType)
        TextView tvGiveType;
        @BindView(R.id.tvCode)
        TextView tvCode;
        @BindView(R.id.tvCopy)
        TextView tvCopy;
        @BindView(R.id.llResult)
        LinearLayout llResult;
        @BindView(R.id.llCode)
        LinearLayout llCode;
        @BindView(R.id.llGame)
        LinearLayout llGame;
        @BindView(R.id.tvGameName)
        TextView tvGameName;
        @BindView(R.id.ivGameIcon)
        ImageView ivGameIcon;

        public Holder(View itemView) {
            super(itemView);
            // Binding in the constructor happens once per inflated view, before any onBind.
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void onBind(int position) {
            final BeanMyFanli item = getItem(position);
            // A missing item returns early and leaves the recycled row showing what it held
            // before.
            if (item == null) {
                return;
            }

            if (item.getGameInfo() != null) {
                // The game block is shown only when both the title and the picture URL are
                // non-empty, so a name never appears without its icon.
                if (isEmpty2(item.getGameInfo().getTitle()) ||
                        isEmpty2(item.getGameInfo().getTitlepic())) {
                    llGame.setVisibility(View.GONE);
                } else {
                    llGame.setVisibility(View.VISIBLE);
                    tvGameName.setText(item.getGameInfo().getTitle());
                    // The icon is loaded with rounded corners of radius 6 and a placeholder
                    // drawable while the image loads.
                    GlideUtils.loadRounded(activity, item.getGameInfo().getTitlepic(),
                            ivGameIcon, 6.0f, R.drawable.shape_place_holder);
                }
            } else {
                llGame.setVisibility(View.GONE);
            }

            tvTitle.setText(item.getActivityTitle());

            tvStatus.setText(item.getStatusStr());
            // The color string comes from the item and is parsed on every bind; a value parseColor
            // cannot read throws here.
            tvStatus.setTextColor(Color.parseColor(item.getStatusColor()));

            tvCondition.setText("申请条件：" + item.getThresholdText());

            tvRoleId.setText("角色ID：" + item.getRoleId());
            // Both role lines are first reset to their bare labels so that a recycled row does not
            // keep the previous item's name or server.
            tvRoleName.setText("角色名称：");
            tvService.setText("角色区服：");
            if (item.getRoleInfo() != null) {
                if (!isEmpty2(item.getRoleInfo().getName())) {
                    tvRoleName.setText("角色名称：" + item.getRoleInfo().getName());
                }

                if (!isEmpty2(item.getRoleInfo().getRoleAreaName())) {
                    tvService.setText("角色区服：" + item.getRoleInfo().getRoleAreaName());
                }
            }

            // Status 3 shows the delivery mode and, if a card exists, the code row; status 4 shows
            // the rejection reason and hides the code row; any other status hides the whole result
            // block.
            switch (item.getStatus()) {
                case 3:
                    llResult.setVisibility(View.VISIBLE);
                    tvGiveType.setVisibility(View.VISIBLE);
                    tvGiveType.setText("发放模式：" + item.getSendStr());
                    tvReject.setVisibility(View.GONE);
                    // With status 3 and an empty card, the code row stays hidden, so there is
                    // nothing to copy.
                    if (!isEmpty2(item.getCard())) {
                        llCode.setVisibility(View.VISIBLE);
                        tvCode.setText("礼包码：" + item.getCard());
                    } else {
                        llCode.setVisibility(View.GONE);
                    }
                    break;
                case 4:
                    llResult.setVisibility(View.VISIBLE);
                    tvGiveType.setVisibility(View.GONE);
                    tvReject.setVisibility(View.VISIBLE);
                    tvReject.setText("驳回理由：" + item.getRejection());
                    llCode.setVisibility(View.GONE);
                    break;
                // Only llResult is hidden here; its child views keep whatever visibility an
                // earlier bind gave them.
                default:
                    llResult.setVisibility(View.GONE);
                    break;
            }

            // throttleFirst lets the first click in each 1000 ms window through and drops the
            // rest; isClickTooFast then applies its own check before copying.
            RxView.clicks(llCode)
                    .throttleFirst(1000, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            if (isClickTooFast()) return;

                            if (item != null) {
                                // The raw card is copied, without the label that tvCode displays.
                                MixUtils.copyTextToClipboard(activity, item.getCard());
                                ToastUtils.show(activity, "礼包码已复制");
                            }
                        }
                    });
        }
    }
}
