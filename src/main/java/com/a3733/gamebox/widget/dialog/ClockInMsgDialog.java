/*
 * Shows a centred clock-in message dialog whose top image, card margin and title rendering depend
 * on one of three type codes. The constructor inflates the layout, binds the views through
 * ButterKnife, sizes the window and applies the text and styling, so the content is fixed at
 * construction. Clicks on the cancel and action buttons go through one handler. The action button
 * first calls an optional commit listener, then opens the SVIP recharge page for the no-SVIP type,
 * then dismisses.
 */
package com.a3733.gamebox.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.Html;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.melsavio.libraries.util.DisplayUtils;
import cn.melsavio.libraries.util.FastClickUtils;
import cn.melsavio.libraries.util.ViewUtil;

import com.a3733.gamebox.R;
import com.a3733.gamebox.util.ActionUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class ClockInMsgDialog extends Dialog {


	/**
	 * Type codes for the constructor. Any value other than SUP_SIGN or NO_SVIP_EXCHANGE, including
	 * PROP_EXCHANGE, takes the default styling branch.
	 */
	public final static int PROP_EXCHANGE = 2;
	public final static int SUP_SIGN = 1;
	public static final int NO_SVIP_EXCHANGE = 3;

	@BindView(R.id.mCardView)
	CardView mCardView;

	@BindView(R.id.iv_top_icon)
	ImageView ivTopIcon;

	@BindView(R.id.tv_btn)
	TextView btn;

	@BindView(R.id.tv_title)
	TextView tvTitle;

	public int type;


	public ClockInMsgDialog(@NonNull Activity activity, int type, String msg, String btnNameString) {
		super(activity);
		this.type = type;
		// Must come before setContentView, because the platform rejects window features requested
		// after the content is set.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		View rootView = View.inflate(activity, R.layout.dialog_clockin_msg, null);
		getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		setContentView(rootView);
		ButterKnife.bind(this, rootView);
		setCancelable(true);
		WindowManager.LayoutParams params = getWindow().getAttributes();
		params.gravity = Gravity.CENTER;
		// The dialog width is the screen width less 70 dp. For example, on a 1080 px screen where
		// dpToPx(70) gives 210, the width is 870 px.
		int with = activity.getResources().getDisplayMetrics().widthPixels - DisplayUtils.dpToPx(70.0f);
		params.width = with;
		params.height = WindowManager.LayoutParams.WRAP_CONTENT;
		getWindow().setAttributes(params);

		// msg is parsed as HTML so it can carry markup such as line breaks or colours.
		tvTitle.setText(Html.fromHtml(msg));
		btn.setText(btnNameString);

		if (type == SUP_SIGN) {
			ivTopIcon.setImageResource(R.mipmap.ic_upsign_dialog_top2);
			ViewUtil.setMarginTop(mCardView, DisplayUtils.dpToPx(39.0f));
		} else if (type == NO_SVIP_EXCHANGE) {
			ivTopIcon.setImageResource(R.mipmap.ic_upsign_dialog_svip_top);
			ViewUtil.setMarginTop(mCardView, DisplayUtils.dpToPx(48.0f));
			// For this type the HTML-rendered title is replaced by msg as plain text, so any
			// markup in it appears literally.
			tvTitle.setText(msg);
		} else {
			ivTopIcon.setImageResource(R.mipmap.ic_upsign_dialog_top1);
			ViewUtil.setMarginTop(mCardView, DisplayUtils.dpToPx(50.0f));
		}
	}

	@OnClick({R.id.btnCancel, R.id.tv_btn})
	@SensorsDataInstrumented
	public void onClick(View v) {
		// Inside the fast-click window the click is still reported to analytics but does nothing
		// else.
		if (FastClickUtils.isFastClick()) {
			SensorsDataAutoTrackHelper.trackViewOnClick(v);
			return;
		}
		switch (v.getId()) {
			case R.id.btnCancel:
				dismiss();
				break;
			case R.id.tv_btn:
				// The listener runs before dismiss, so it sees the dialog still showing. It is
				// null unless setCommitListener was called.
				if (commitListener != null) {
					commitListener.onClick(v);
				}
				if (type == NO_SVIP_EXCHANGE) {
					ActionUtils.openSvipRechargePage(getContext());
				}
				dismiss();
				break;
		}
		SensorsDataAutoTrackHelper.trackViewOnClick(v);
	}

	/**
	 * Optional callback for the action button. It can be set at any time before the click.
	 */
	public View.OnClickListener commitListener;

	public void setCommitListener(View.OnClickListener commitListener) {
		this.commitListener = commitListener;
	}
}
