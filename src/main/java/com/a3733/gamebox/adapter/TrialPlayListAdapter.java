/*
 * Lists trial-play tasks. Each row shows the game's icon, name, reward and time, and maps the
 * task's trial status to a button label, an enabled state and a tag image. Tapping a row opens
 * TrialPlayDetailActivity for that task. applyTrial and claimTrialReward each send one request for
 * a task id through HttpApi while a progress dialog is shown. On success they show the server's
 * message and refresh the host when it is a TrialPlayActivity.
 */
package com.a3733.gamebox.adapter;

import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.melsavio.libraries.base.HMBaseActivity;
import cn.melsavio.libraries.base.HMBaseAdapter;
import cn.melsavio.libraries.base.HMBaseViewHolder;
import cn.melsavio.libraries.glide.GlideUtils;
import cn.melsavio.libraries.util.ProgressDialogUtils;
import cn.melsavio.libraries.util.ToastUtils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.api.HttpApi;
import com.a3733.gamebox.api.ResponseListener;
import com.a3733.gamebox.bean.JBeanBase;
import com.a3733.gamebox.bean.trial_play.JBeanTrialPlayList;
import com.a3733.gamebox.ui.trial_play.TrialPlayActivity;
import com.a3733.gamebox.ui.trial_play.TrialPlayDetailActivity;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

public class TrialPlayListAdapter extends HMBaseAdapter<JBeanTrialPlayList.TrialPlayBean> {

	/**
	 * These are the getTrialStatus values that onBind handles; any other value leaves the row's
	 * button and tag as an earlier bind left them on a recycled view.
	 */
	public static final int STATUS_UNCLAIMED = 0; // 未领取
	public static final int STATUS_UNDERWAY = 1; // 进行中
	public static final int STATUS_FINISH = 2; // 已完成
	public static final int STATUS_FULL = 3; // 人数已满
	public static final int STATUS_CAN_GET = 4; // 可领取奖励
	public static final int STATUS_END = 5; // 已结束

	/**
	 * Kept with its HMBaseActivity type because image loading, detail navigation, requests, toasts
	 * and the TrialPlayActivity refresh check all take it.
	 */
	public HMBaseActivity activity;

	public TrialPlayListAdapter(HMBaseActivity activity) {
		super(activity);
		this.activity = activity;
	}

	@Override
	public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
		// Every row uses item_trial_play, because viewType is ignored.
		return new ViewHolder(inflateView(parent, R.layout.item_trial_play));
	}

	public class ViewHolder extends HMBaseViewHolder {
		@BindView(R.id.ivGameIcon)
		ImageView ivGameIcon;
		@BindView(R.id.tvGameName)
		TextView tvGameName;
		@BindView(R.id.tvAward)
		TextView tvAward;
		@BindView(R.id.tvTime)
		TextView tvTime;
		@BindView(R.id.btn)
		TextView btn;
		@BindView(R.id.ivTag)
		ImageView ivTag;

		public ViewHolder(View itemView) {
			super(itemView);
			// Binding here fills the @BindView fields through
			// TrialPlayListAdapter$ViewHolder_ViewBinding before any onBind call uses them.
			ButterKnife.bind(this, itemView);
		}

		@Override
		public void onBind(int position) {
			// 数据
			JBeanTrialPlayList.TrialPlayBean bean = getItem(position);
			// A null item returns early, so a recycled row keeps its previous content and click
			// subscription.
			if (bean == null)
				return;

			// 图标
			GlideUtils.loadRounded(activity, bean.getTitlepic(), ivGameIcon,
					8.0F,
					R.drawable.shape_place_holder);
			// 游戏名称
			tvGameName.setText(bean.getGameTitle());
			// 奖励
			tvAward.setText(Html.fromHtml("奖励：<font color=#FF4D00>" + bean.getTaskReward() + "</font>"));
			// 时间
			tvTime.setText(bean.getTaskTime());
			// 试玩状态标签
			int trialStatus = bean.getTrialStatus();
			// The button is enabled only for STATUS_UNCLAIMED and STATUS_CAN_GET. STATUS_FULL
			// reuses the unclaimed tag image, and STATUS_CAN_GET reuses the in-progress one.
			switch (trialStatus) {
				case STATUS_UNCLAIMED:
					btn.setText("立即试玩>>");
					btn.setEnabled(true);
					ivTag.setImageResource(R.mipmap.ic_trial_play_unclaimed);
					break;
				case STATUS_UNDERWAY:
					btn.setText("进行中");
					btn.setEnabled(false);
					ivTag.setImageResource(R.mipmap.ic_trial_play_doing);
					break;
				case STATUS_FINISH:
					btn.setText("已完成");
					btn.setEnabled(false);
					ivTag.setImageResource(R.mipmap.ic_trial_play_finish);
					break;
				case STATUS_FULL:
					btn.setText("人数已满");
					btn.setEnabled(false);
					ivTag.setImageResource(R.mipmap.ic_trial_play_unclaimed);
					break;
				case STATUS_CAN_GET:
					btn.setText("领取奖励");
					btn.setEnabled(true);
					ivTag.setImageResource(R.mipmap.ic_trial_play_doing);
					break;
				case STATUS_END:
					btn.setText("已结束");
					btn.setEnabled(false);
					ivTag.setImageResource(R.mipmap.ic_trial_play_end);
					break;
				default:
					break;
			}

			// 跳转详情
			RxView.clicks(itemView)
					.throttleFirst(500, TimeUnit.MILLISECONDS)
					.subscribe(new Consumer<Object>() {
						// throttleFirst passes the first click and drops the rest for 500 ms. For
						// example, taps at 0, 200 and 600 ms open the detail screen twice, at 0
						// and 600.
						@Override
						public void accept(Object o) throws Exception {
							// bean is the item captured when this row was bound, so the id opened
							// is the one shown at that bind.
							TrialPlayDetailActivity.start(activity, bean.getId());
						}
					});
		}
	}

	/**
	 * Shows a progress dialog, then sends takeTrialReward for taskId. Both outcomes dismiss the
	 * dialog, and only success shows the server message and refreshes a TrialPlayActivity host.
	 */
	public final void applyTrial(String taskId) {
		ProgressDialogUtils.show(activity);
		HttpApi.getInstance().takeTrialReward(activity, taskId, new ResponseListener<JBeanBase>() {
			@Override
			public void onNg(int code, String String) {
				ProgressDialogUtils.dismiss();
			}

			@Override
			public void onOk(JBeanBase response) {
				ProgressDialogUtils.dismiss();
				ToastUtils.show(activity, response.getMsg());
				// Only a TrialPlayActivity host gets onRefresh; any other host keeps its current
				// rows until it reloads them itself.
				if (activity instanceof TrialPlayActivity) {
					((TrialPlayActivity) activity).onRefresh();
				}
			}
		});
	}

	/**
	 * Same flow as applyTrial, but the request sent is takeTrial.
	 */
	public final void claimTrialReward(String taskId) {
		ProgressDialogUtils.show(activity);
		HttpApi.getInstance().takeTrial(activity, taskId, new ResponseListener<JBeanBase>() {
			@Override
			public void onNg(int code, String String) {
				ProgressDialogUtils.dismiss();
			}

			@Override
			public void onOk(JBeanBase response) {
				ProgressDialogUtils.dismiss();
				ToastUtils.show(activity, response.getMsg());
				if (activity instanceof TrialPlayActivity) {
					((TrialPlayActivity) activity).onRefresh();
				}
			}
		});
	}

}
