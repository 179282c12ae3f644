/*
 * Binds each of the user's own account-trade listings to a row showing the game, the region, the
 * account id, the coin payout, the amount paid and a server-supplied status label. The raw status
 * code picks which action buttons appear and what they say. Button clicks start the edit or detail
 * screens, or call the HTTP API to change status, polish or reprice. On success, each HTTP call
 * asks the owning fragment to refresh. The activity and the fragment passed to the constructor are
 * shared by every row and every callback.
 */
package com.a3733.gamebox.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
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
import cn.melsavio.libraries.magic.RxBus;
import cn.melsavio.libraries.util.DisplayUtils;
import cn.melsavio.libraries.util.ProgressDialogUtils;
import cn.melsavio.libraries.util.ToastUtils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.api.HttpApi;
import com.a3733.gamebox.api.ResponseListener;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.BeanStatus;
import com.a3733.gamebox.bean.BeanXiaoHaoTrade;
import com.a3733.gamebox.bean.JBeanBase;
import com.a3733.gamebox.bean.JBeanPolishSaleAccount;
import com.a3733.gamebox.ui.xiaohao.AccountSaleDetailActivity;
import com.a3733.gamebox.ui.xiaohao.TabMyTradeChildFragment;
import com.a3733.gamebox.ui.xiaohao.XiaoHaoEditTradeActivity;
import com.a3733.gamebox.util.DrawableUtil;
import com.a3733.gamebox.util.WidgetUtil;
import com.a3733.gamebox.widget.dialog.EditTradeTipsDialog;
import com.a3733.gamebox.widget.dialog.TradeChangePriceDialog;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

/**
 * 我的交易
 */
@SuppressLint({"CheckResult", "SetTextI18n"})
public class TabMyTradeAdapter extends HMBaseAdapter<BeanXiaoHaoTrade> {
	// Shares the hide-every-button branch with status 0 in onBind; no other code in this class
	// reads it.
	public static final int maxStatusCode = 6;

	// Hosts the activities started with request code 2 and gets onRefresh after successful
	// requests; callbacks check it for null before refreshing.
	private TabMyTradeChildFragment fragment;

	public TabMyTradeAdapter(Activity activity, TabMyTradeChildFragment fragment) {
		super(activity);
		this.fragment = fragment;
	}

	@Override
	public HMBaseViewHolder onCreate(ViewGroup parent, int viewType) {
		// Every row uses the same layout; viewType is ignored.
		View view = inflateView(parent, R.layout.item_tab_my_trade);
		return new MyTradeHolder(view);
	}

	// Holds one row's views; onBind fills them and wires the click handlers for the trade at that
	// position.
	public class MyTradeHolder extends HMBaseViewHolder {
		@BindView(R.id.tvTitle)
		TextView tvTitle;
		@BindView(R.id.ivImg)
		ImageView ivImg;
		@BindView(R.id.tvCheckFailTips)
		TextView tvCheckFailTips;
		@BindView(R.id.tvPolish)
		TextView tvPolish;
		@BindView(R.id.tvEdit)
		TextView tvEdit;
		@BindView(R.id.tvAction)
		TextView tvAction;
		@BindView(R.id.tvChange)
		TextView tvChange;
		@BindView(R.id.rlGame)
		View rlGame;
		@BindView(R.id.tvTime)
		TextView tvTime;
		@BindView(R.id.tvResult)
		TextView tvResult;
		@BindView(R.id.tvSubTitle)
		TextView tvSubTitle;
		@BindView(R.id.tvServerArea)
		TextView tvServerArea;
		@BindView(R.id.tvContent)
		TextView tvContent;
		@BindView(R.id.tvRealPrice)
		TextView tvRealPrice;
		@BindView(R.id.tvPtb)
		TextView tvPtb;
		@BindView(R.id.platformContainer)
		LinearLayout platformContainer;
		@BindView(R.id.tvSpecifyUsername)
		TextView tvSpecifyUsername;

		public MyTradeHolder(View itemView) {
			super(itemView);
			// Must run before onBind touches any field, since the annotated views stay unset until
			// bound.
			ButterKnife.bind(this, itemView);
		}

		@Override
		public void onBind(int position) {
			final BeanXiaoHaoTrade trade = getItem(position);
			if (trade == null) return;

			// Sets the status label as a side effect; the returned code is captured by every click
			// handler below, so each handler acts on the status seen at bind time.
			final int statusCode = applyTradeStatus(trade, tvResult);

			// Rows are recycled, so each branch sets the visibility of all five buttons. Status 0
			// or 6 hides them all; 1 shows edit and cancel; 2 and 4 add grounding; 3 shows
			// off-shelf, cancel and polish; 5 and 7 show only delete.
			tvTime.setVisibility(View.GONE);
			switch (statusCode) {
				case 0:
				case maxStatusCode:
					tvCheckFailTips.setVisibility(View.GONE);
					tvEdit.setVisibility(View.GONE);
					tvAction.setVisibility(View.GONE);
					tvChange.setVisibility(View.GONE);
					tvPolish.setVisibility(View.GONE);
					break;
				case 1:
					tvCheckFailTips.setVisibility(View.VISIBLE);
					tvAction.setVisibility(View.GONE);
					tvPolish.setVisibility(View.GONE);
					setButtonStyle(tvEdit, activity.getString(R.string.edit), 3);
					setButtonStyle(tvChange, activity.getString(R.string.cancel), 5);
					break;
				case 2:
					tvCheckFailTips.setVisibility(View.GONE);
					tvPolish.setVisibility(View.GONE);
					setButtonStyle(tvEdit, activity.getString(R.string.edit), 3);
					setButtonStyle(tvAction, activity.getString(R.string.grounding), 2);
					setButtonStyle(tvChange, activity.getString(R.string.cancel), 5);
					break;
				case 3:
					tvCheckFailTips.setVisibility(View.GONE);
					tvEdit.setVisibility(View.GONE);
					setButtonStyle(tvAction, activity.getString(R.string.off_the_shelf), 2);
					setButtonStyle(tvChange, activity.getString(R.string.cancel), 5);
					setButtonStyle(tvPolish, activity.getString(R.string.polish_the_trumpet), 2);
					// Polish codes 1 and 3 show the polished-today text in the grey style and
					// disable the button; 0 and 2 keep it clickable, with 2 using the
					// second-polish label.
					int polishStatus = trade.getPolishStatus();
					switch (polishStatus) {
						case 0:
							setButtonStyle(tvPolish, activity.getString(R.string.polish_the_trumpet), 2);
							tvPolish.setEnabled(true);
							break;
						case 1:
							setButtonStyle(tvPolish, activity.getString(R.string.it_has_been_polished_today), 5);
							tvPolish.setEnabled(false);
							break;
						case 2:
							setButtonStyle(tvPolish, activity.getString(R.string.svip_secondary_polishing), 2);
							tvPolish.setEnabled(true);
							break;
						case 3:
							setButtonStyle(tvPolish, activity.getString(R.string.it_has_been_polished_today), 5);
							tvPolish.setEnabled(false);
							break;
					}
					break;
				case 4:
					tvCheckFailTips.setVisibility(View.GONE);
					tvPolish.setVisibility(View.GONE);
					setButtonStyle(tvEdit, activity.getString(R.string.edit), 3);
					setButtonStyle(tvAction, activity.getString(R.string.grounding), 2);
					setButtonStyle(tvChange, activity.getString(R.string.cancel), 5);
					break;
				case 5:
				case 7:
					tvCheckFailTips.setVisibility(View.GONE);
					tvEdit.setVisibility(View.GONE);
					tvAction.setVisibility(View.GONE);
					tvPolish.setVisibility(View.GONE);
					setButtonStyle(tvChange, activity.getString(R.string.delete), 5);
					break;
			}

			// Runs after the switch, so the remark text, not the status, has the final say on
			// whether tvCheckFailTips is shown. tvTime is passed as null and is not used by
			// bindTradeView.
			bindTradeView(trade, ivImg, tvTitle, tvSubTitle, tvServerArea, tvContent, tvRealPrice, tvPtb, null, tvCheckFailTips, platformContainer, tvSpecifyUsername);

			// 点击游戏
			RxView.clicks(rlGame)
					.throttleFirst(500, TimeUnit.MILLISECONDS)
					.subscribe(new Consumer<Object>() {
						@Override
						public void accept(Object o) throws Exception {
							AccountSaleDetailActivity.startByTradeForRequestCode(fragment, trade, 2);
						}
					});

			// 编辑
			RxView.clicks(tvEdit)
					.throttleFirst(500, TimeUnit.MILLISECONDS)
					.subscribe(new Consumer<Object>() {
						@Override
						public void accept(Object o) throws Exception {
							// Status 1 first asks whether the user only wants to change the price;
							// choosing that opens the price dialog instead of the full edit
							// screen. Statuses 2 and 4 go straight to editing.
							if (statusCode == 1) {
								new EditTradeTipsDialog(activity).setUserPriceTips(
										new EditTradeTipsDialog.EditTradeTipsListener() {
											@Override
											public void onTipsChosen(boolean isModifyPrice) {
												if (isModifyPrice) {
													showChangePriceDialog(trade);
												} else {
													XiaoHaoEditTradeActivity.startByTradeAdapter(fragment, trade, 2);
												}
											}
										}).show();
							} else if (statusCode == 2) {
								XiaoHaoEditTradeActivity.startByTradeAdapter(fragment, trade, 2);
							} else if (statusCode == 4) {
								XiaoHaoEditTradeActivity.startByTradeAdapter(fragment, trade, 2);
							}
						}
					});

			// 上下架
			RxView.clicks(tvAction)
					.throttleFirst(500, TimeUnit.MILLISECONDS)
					.subscribe(new Consumer<Object>() {
						@Override
						public void accept(Object o) throws Exception {
							// The string sent to the server is "1" for grounding (statuses 2 and
							// 4) and "2" for off-shelf (status 3).
							if (statusCode == 2) {
								deleteTrade(String.valueOf(trade.getId()), "1");
							} else if (statusCode == 3) {
								deleteTrade(String.valueOf(trade.getId()), "2");
							} else if (statusCode == 4) {
								deleteTrade(String.valueOf(trade.getId()), "1");
							}
						}
					});

			// 取消/删除
			RxView.clicks(tvChange)
					.throttleFirst(500, TimeUnit.MILLISECONDS)
					.subscribe(new Consumer<Object>() {
						@Override
						public void accept(Object o) throws Exception {
							// Cancel sends "2" for statuses 1 to 4, while delete sends "0" for
							// statuses 5 and 7; other codes send nothing.
							if (statusCode == 1) {
								deleteTrade(String.valueOf(trade.getId()), "2");
							} else if (statusCode == 2) {
								deleteTrade(String.valueOf(trade.getId()), "2");
							} else if (statusCode == 3) {
								deleteTrade(String.valueOf(trade.getId()), "2");
							} else if (statusCode == 4) {
								deleteTrade(String.valueOf(trade.getId()), "2");
							} else if (statusCode == 5) {
								deleteTrade(String.valueOf(trade.getId()), "0");
							} else if (statusCode == 7) {
								deleteTrade(String.valueOf(trade.getId()), "0");
							}
						}
					});

			// 擦亮
			RxView.clicks(tvPolish)
					.throttleFirst(500, TimeUnit.MILLISECONDS)
					.subscribe(new Consumer<Object>() {
						@Override
						public void accept(Object o) throws Exception {
							// Polish sends two ids, the trade id and the account id, and only for
							// status 3, the one case where the button is visible.
							if (statusCode == 3) {
								polishAccount(String.valueOf(trade.getId()), String.valueOf(trade.getXhId()));
							}
						}
					});

		}
	}

	/**
	 * 绑定Account数据
	 *
	 * @param tvTime 可不传
	 */
	private void bindTradeView(BeanXiaoHaoTrade tradeItem, ImageView ivGameIcon, TextView tvGameTitle, TextView tvSubTitle, TextView tvServerArea,
							   TextView tvContent, TextView tvRealPrice, TextView tvPtb, TextView tvTime,
							   TextView checkFailTips, LinearLayout llContainer, TextView tvSpecifyUsername) {

		// A null trade leaves every view as the recycled row had it; a null game leaves the icon,
		// title and subtitle unchanged.
		if (tradeItem != null) {
			BeanGame game = tradeItem.getGame();
			if (game != null) {
				String gameIcon = game.getTitlepic();
				// With no icon URL, the placeholder is shown in the image view.
				if (gameIcon != null)
					GlideUtils.loadRoundImage(activity, gameIcon, ivGameIcon, 6.0F, R.drawable.shape_place_holder);
				else
					ivGameIcon.setImageResource(R.drawable.shape_place_holder);
				tvGameTitle.setText(game.getTitle());
				WidgetUtil.bindMainTitle(tvGameTitle, tvSubTitle, game);
			}
			tvServerArea.setText(String.format(activity.getString(R.string.regional_service), tradeItem.getGameArea()));
			tvContent.setText(String.format(activity.getString(R.string.trumpet_id_lowercase), tradeItem.getXhId()));
			tvPtb.setVisibility(View.VISIBLE);
			// The suffix is the last three characters, so only "平台币" is drawn at 13 dp (the true
			// flag means dip units). For example, a payout of 100 gives "100平台币", which has length
			// 6, so the span covers indexes 3 to 6.
			SpannableString spannablePtb = new SpannableString(tradeItem.getGainPtb() + "平台币");
			spannablePtb.setSpan(new AbsoluteSizeSpan(13, true), spannablePtb.length() - 3, spannablePtb.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
			tvPtb.setText(spannablePtb);

			// An empty or null pay sum hides the line instead of showing "实充￥" with no amount.
			if (!TextUtils.isEmpty(tradeItem.getPaySum())) {
				tvRealPrice.setVisibility(View.VISIBLE);
				tvRealPrice.setText("实充￥" + tradeItem.getPaySum());
			} else {
				tvRealPrice.setVisibility(View.GONE);
			}

			String checkTips = tradeItem.getRemark();
			if (isEmptyText(checkTips)) {
				checkFailTips.setVisibility(View.GONE);
			} else {
				checkFailTips.setVisibility(View.VISIBLE);
				checkFailTips.setText(checkTips);
			}
			WidgetUtil.showPlatformIcons(activity, llContainer, tradeItem.getPlatforms());

			// When a designated buyer is set, it is shown through a format string; otherwise the
			// line is hidden.
			if (!isEmptyText(tradeItem.getSpecifyUsername())) {
				tvSpecifyUsername.setVisibility(View.VISIBLE);
				tvSpecifyUsername.setText(String.format(activity.getString(R.string.designated_player), tradeItem.getSpecifyUsername()));
			} else {
				tvSpecifyUsername.setVisibility(View.GONE);
			}
		}
	}

	/**
	 * 擦亮小号
	 */
	private void polishAccount(String ssid, String xhId) {
		// The progress dialog is dismissed in both callbacks. A failure shows no toast, and no
		// refresh happens.
		ProgressDialogUtils.show(activity);
		HttpApi.getInstance().polishSaleAccount(activity, ssid, xhId, new ResponseListener<JBeanPolishSaleAccount>() {
			@Override
			public void onOk(JBeanPolishSaleAccount bean) {
				ProgressDialogUtils.dismiss();
				String msg = bean.getMsg();
				// Uses the server message when there is one, or a default success text when it is
				// empty.
				ToastUtils.show(activity, isEmptyText(msg) ? activity.getString(R.string.the_trumpet_was_polished_successfully_today) : msg);
				if (fragment != null)
					fragment.onRefresh();
				// Broadcasts the "refresh_buy_list" event on RxBus, so any subscriber outside this
				// adapter can reload as well.
				RxBus.getDefault().post("refresh_buy_list");
			}

			@Override
			public void onNg(int code, String msg) {
				ProgressDialogUtils.dismiss();
			}
		});
	}

	// Non-empty text makes the view visible and replaces its label; empty text changes neither.
	// Types 1 to 5 set a text colour and a solid background with 16 dp rounded corners, type 6
	// changes only the text colour, and any other type leaves the style alone. This class uses
	// types 2, 3 and 5.
	private void setButtonStyle(TextView tv, String txt, int type) {
		if (!TextUtils.isEmpty(txt)) {
			tv.setVisibility(View.VISIBLE);
			tv.setText(txt);
		}
		switch (type) {
			case 1:
				tv.setTextColor(activity.getResources().getColor(R.color.white));
				tv.setBackground(DrawableUtil.createSolidRounded(
						activity.getResources().getColor(R.color.trade_red),
						DisplayUtils.dp2px(16.0F)
				));
				break;
			case 2:
				tv.setTextColor(activity.getResources().getColor(R.color.white));
				tv.setBackground(DrawableUtil.createSolidRounded(
						activity.getResources().getColor(R.color.color_1CCE94),
						DisplayUtils.dp2px(16.0F)
				));
				break;
			case 3:
				tv.setTextColor(activity.getResources().getColor(R.color.color_2bbe88));
				tv.setBackground(DrawableUtil.createSolidRounded(
						activity.getResources().getColor(R.color.color_ECFBF4),
						DisplayUtils.dp2px(16.0F)
				));
				break;
			case 4:
				tv.setTextColor(activity.getResources().getColor(R.color.white));
				tv.setBackground(DrawableUtil.createSolidRounded(
						activity.getResources().getColor(R.color.trade_green),
						DisplayUtils.dp2px(16.0F)
				));
				break;
			case 5:
				tv.setTextColor(activity.getResources().getColor(R.color.color_93999f));
				tv.setBackground(DrawableUtil.createSolidRounded(
						activity.getResources().getColor(R.color.color_F7F8FA),
						DisplayUtils.dp2px(16.0F)
				));
				break;
			case 6:
				// 只改文字颜色，不设背景
				tv.setTextColor(activity.getResources().getColor(R.color.trade_grey888));
				break;
		}
	}

	/**
	 * 修改价格
	 */
	private void showChangePriceDialog(BeanXiaoHaoTrade trade) {
		// The new price and coin amount come from the dialog's confirm callback.
		TradeChangePriceDialog dialog = new TradeChangePriceDialog(activity, trade);
		dialog.setUserChangePrice(new TradeChangePriceDialog.UserChangePrice() {
			@Override
			public void onConfirm(String price, String trumpetPtb) {
				// The request is keyed by getSsId rather than getId, which the status and polish
				// calls use.
				int ssId = trade.getSsId();
				ProgressDialogUtils.show(activity);
				HttpApi.getInstance().editXiaoHaoTradePrice(activity, String.valueOf(ssId),
						price, trumpetPtb,
						new ResponseListener<JBeanBase>() {
							@Override
							public void onNg(int code, String msg) {
								ProgressDialogUtils.dismiss();
							}

							@Override
							public void onOk(JBeanBase bean) {
								ProgressDialogUtils.dismiss();
								// The price dialog closes only on success, so after a failure it
								// stays open with the user's input.
								dialog.dismiss();
								String msg = bean.getMsg();
								ToastUtils.show(activity, isEmptyText(msg) ? activity.getString(R.string.modified_successfully) : msg);
								if (fragment != null)
									fragment.onRefresh();
							}
						});
			}
		}).show();
	}

	/**
	 * 上架、下架、删除
	 */
	private void deleteTrade(String tradeId, String status) {
		// Shows no progress dialog; both outcomes toast the server message, and only success
		// refreshes the fragment.
		HttpApi.getInstance().changeXiaoHaoTradeStatus(activity, tradeId, status,
				new ResponseListener<JBeanBase>() {
					@Override
					public void onNg(int code, String msg) {
						ToastUtils.show(activity, msg);
					}

					@Override
					public void onOk(JBeanBase bean) {
						ToastUtils.show(activity, bean.getMsg());
						if (fragment != null) {
							fragment.onRefresh();
						}
					}
				});
	}

	/**
	 * 应用交易状态
	 */
	private int applyTradeStatus(BeanXiaoHaoTrade trade, TextView tv) {
		// The raw code is returned whether or not status info is present. Only the label's text
		// and colour come from statusInfo.
		int status = trade.getStatus(); // 获取状态
		BeanStatus statusInfo = trade.getStatusInfo(); // 获取状态信息
		if (statusInfo != null) {
			// Color.parseColor throws IllegalArgumentException for a string it cannot parse, so
			// the colour must be a valid colour string such as "#RRGGBB".
			tv.setTextColor(Color.parseColor(statusInfo.getColor()));
			tv.setText(statusInfo.getStr());
		} else {
			// Clears the text but keeps whatever colour the recycled view had.
			tv.setText("");
		}
		return status;
	}
}
