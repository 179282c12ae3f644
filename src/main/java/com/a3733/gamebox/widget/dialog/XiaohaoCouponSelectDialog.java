/*
 * Shows a dialog for picking one account from a list, with an optional coupon whose claim status
 * for the picked account decides whether the confirm button can be used. initData stores the list
 * and the current pick, then updateAccountView shows a nickname and, once setCoupon has stored a
 * coupon, asks the server for the status through loadCouponStatus. Tapping the account text opens
 * a drop-down list whose row clicks change the pick and run the same refresh path. Confirming
 * hands the pick to the listener and closes the dialog.
 */
package com.a3733.gamebox.widget.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.melsavio.libraries.util.ActivityUtils;
import cn.melsavio.libraries.util.DisplayUtils;
import cn.melsavio.libraries.util.FastClickUtils;
import cn.melsavio.libraries.util.ToastUtils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.api.HttpApi;
import com.a3733.gamebox.api.ResponseListener;
import com.a3733.gamebox.bean.JBeanAllCoupon;
import com.a3733.gamebox.bean.JBeanCouponStatus;
import com.a3733.gamebox.bean.JBeanXiaoHaoChooseAccount;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

public class XiaohaoCouponSelectDialog extends Dialog {

    public final int GREEN_STYLE = 0;
    @BindView(R.id.llContent)
    LinearLayout llContent;
    @BindView(R.id.tvXiaohaoTag)
    TextView tvXiaohaoTag;
    @BindView(R.id.tvXiaohao)
    TextView tvXiaohao;
    @BindView(R.id.btnGet)
    TextView btnGet;

    public Activity activity;
    public XiaohaoPopWindow popWindow;
    public List<JBeanXiaoHaoChooseAccount.DataBean.XiaoHaoAccountBean> accountList;

    public JBeanXiaoHaoChooseAccount.DataBean.XiaoHaoAccountBean selectedAccount;

    public JBeanAllCoupon.DataBean.BeanAllCoupon coupon;

    public XiaoHaoSelectListener selectListener;

    public XiaohaoCouponSelectDialog(@NonNull Activity activity) {
        super(activity);
        this.activity = activity;
        // The window feature has to be requested before setContentView, or the framework throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_xiaohao_gift_card);
        getWindow().setBackgroundDrawableResource(R.color.transparent);
        setCanceledOnTouchOutside(true);
        // The 0.9 factor gives 90% of screen width, e.g. 972 px on a 1080 px screen.
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.width = (int) (activity.getResources().getDisplayMetrics().widthPixels * 0.9);
        // ButterKnife fills the @BindView fields and click handlers from the inflated layout, so
        // btnGet is non-null only after this line.
        ButterKnife.bind(this, this);
        btnGet.setText("确定");
    }

    /**
     * Dereferences coupon without a check, so callers must set it first; updateAccountView does
     * that check.
     */
    public final void loadCouponStatus() {
        if (selectedAccount == null) {
            return;
        }
        HttpApi.getInstance().checkCoupon(activity, selectedAccount.getId() + "", coupon.getId() + "", coupon.getGameId() + "", new ResponseListener<JBeanCouponStatus>() {
            @Override
            public void onOk(JBeanCouponStatus bean) {
                // Only status 1 leaves the button claimable; any other status disables it so the
                // same coupon cannot be requested again.
                if (bean.getData().getStatus() == 1) {
                    btnGet.setText("领取");
                    btnGet.setEnabled(true);
                } else {
                    btnGet.setText("已领取");
                    btnGet.setEnabled(false);
                }
            }

            // On failure the button returns to the unchecked state shown by setCoupon.
            @Override
            public void onNg(int code, String msg) {
                btnGet.setText("领取");
                btnGet.setEnabled(true);
            }
        });
    }

    /**
     * Does nothing when the list is null or empty, leaving both the pick and the text as they
     * were.
     */
    public final void updateAccountView() {
        if (accountList != null && !accountList.isEmpty()) {
            if (selectedAccount == null) {
                tvXiaohao.setText("请选择游戏小号");
                // With no current pick the first account becomes the default, so confirming never
                // fails on a non-empty list.
                selectedAccount = accountList.get(0);
            }
            tvXiaohao.setText(selectedAccount.getNickname());
            // Calling setCoupon before initData lets the first refresh also check the coupon
            // status.
            if (coupon != null) {
                loadCouponStatus();
            }
        }
    }

    /**
     * The listener is told before dismiss, so it runs while the dialog is still showing.
     */
    public final void confirmSelection() {
        if (selectedAccount == null) {
            ToastUtils.show(activity, "请选择游戏小号");
            return;
        }
        if (selectListener != null) {
            selectListener.onSelect(selectedAccount);
        }
        dismiss();
    }

    public void initData(List<JBeanXiaoHaoChooseAccount.DataBean.XiaoHaoAccountBean> accounts, JBeanXiaoHaoChooseAccount.DataBean.XiaoHaoAccountBean currentAccount) {
        accountList = accounts;
        selectedAccount = currentAccount;
        updateAccountView();
    }

    @OnClick({R.id.btnCancel, R.id.btnGet, R.id.tvXiaohao})
    @SensorsDataInstrumented
    public void onClick(View v) {
        // Every return path reports the click to the analytics helper, which the
        // @SensorsDataInstrumented method expects.
        if (FastClickUtils.isFastClick()) {
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }
        // Clicks on the dialog are ignored while the drop-down is open, so a tap meant to close it
        // does nothing else.
        if (popWindow != null && popWindow.isShowing()) {
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }
        switch (v.getId()) {
            case R.id.btnGet:
                confirmSelection();
                break;
            case R.id.btnCancel:
                dismiss();
                break;
            case R.id.tvXiaohao:
                // The popup is built on first tap, when the views are laid out and their screen
                // positions are valid for its width; later taps reuse it.
                if (popWindow == null) {
                    popWindow = new XiaohaoPopWindow();
                }
                popWindow.show();
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    public void setBtnStyle(boolean isGreedStule) {

        // Returns without changes once the activity is gone, since loading drawables from it is
        // then pointless.
        if (ActivityUtils.isActivityDead(activity)) {
            return;
        }

        // Both branches give llContent the same background; only the false branch also restyles
        // the button and the arrow icon.
        if (isGreedStule) {
            // The field checks cover the case where unbind has already cleared the views.
            if (llContent != null) {
                llContent.setBackgroundResource(R.drawable.shape_white_co18);
            }
        } else {
            if (llContent != null) {
                llContent.setBackgroundResource(R.drawable.shape_white_co18);
            }
            if (btnGet != null) {
                btnGet.setBackgroundResource(R.drawable.shape_fe6600_co30);
            }
            if (tvXiaohao != null) {
                tvXiaohao.setCompoundDrawablesWithIntrinsicBounds(null, null, activity.getDrawable(R.drawable.ic_arrow_down_up_orange), null);
            }
        }
    }

    /**
     * Resets the button label without a server check; the status is loaded later by
     * updateAccountView.
     */
    public void setCoupon(JBeanAllCoupon.DataBean.BeanAllCoupon coupon) {
        this.coupon = coupon;
        btnGet.setText("领取");
    }

    public void setGetText(String str) {
        if (btnGet != null) {
            btnGet.setText(str);
        }
    }

    public void setOnSelectListener(XiaoHaoSelectListener listener) {
        this.selectListener = listener;
    }

    /**
     * Drop-down list of account nicknames anchored under the tag label; it reads and writes the
     * dialog's accountList and selectedAccount directly.
     */
    public class XiaohaoPopWindow extends PopupWindow {

        public ListView listView;

        public XiaohaoPopWindow() {

            final int location1[] = new int[2];
            final int location2[] = new int[2];
            tvXiaohaoTag.getLocationOnScreen(location1);
            tvXiaohao.getLocationOnScreen(location2);
            // Spans from the tag label to the right edge of the account view
            setWidth(location2[0] - location1[0] + tvXiaohao.getWidth());
            // This height is later replaced by the fixed height at the end of setupListView.
            setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
            setOutsideTouchable(true);
            setupListView();
        }

        public final void setupListView() {

            FrameLayout frameLayout = new FrameLayout(activity);
            listView = new ListView(activity);
            listView.setDividerHeight(0);
            listView.setCacheColorHint(Color.TRANSPARENT);
            frameLayout.addView(listView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            setContentView(frameLayout);

            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // The position indexes accountList directly, the same list that getCount sizes
                    // the adapter from.
                    selectedAccount = accountList.get(position);
                    // Refreshes the shown nickname and re-checks the coupon status for the new
                    // account.
                    updateAccountView();
                    XiaohaoPopWindow.this.dismiss();
                    SensorsDataAutoTrackHelper.trackListView(parent, view, position);
                }
            });
            listView.setAdapter(new BaseAdapter() {
                @Override
                public int getCount() {
                    return accountList == null ? 0 : accountList.size();
                }

                @Override
                public Object getItem(int position) {
                    return null;
                }

                @Override
                public long getItemId(int position) {
                    return 0;
                }

                @Override
                public View getView(int position, View convertView, ViewGroup parent) {
                    TextView tv;
                    // Rows are recycled: a new TextView is styled only when no old row is handed
                    // in.
                    if (convertView == null) {
                        tv = new TextView(activity);
                        tv.setBackgroundColor(Color.WHITE);
                        // The right-aligned text with 35 dp right padding lines the names up with
                        // the account view's text.
                        tv.setPadding(0, 0, DisplayUtils.dpToPx(35), 0);
                        tv.setTextColor(Color.BLACK);
                        tv.setTextSize(15);
                        tv.setSingleLine();
                        tv.setEllipsize(TextUtils.TruncateAt.END);
                        tv.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
                        tv.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                                DisplayUtils.dpToPx(50)));
                    } else {
                        tv = (TextView) convertView;
                    }
                    tv.setText(accountList.get(position).getNickname());
                    return tv;
                }
            });
            // Fixed at 100 dp, i.e. two 50 dp rows visible; longer lists scroll.
            setHeight(DisplayUtils.dpToPx(100));
        }

        public void show() {
            // Zero offsets put the list's left edge at the tag label, which matches the width
            // computed in the constructor.
            showAsDropDown(tvXiaohaoTag, 0, 0);
        }
    }


    /**
     * Callback for the confirmed account, fired from confirmSelection.
     */
    public interface XiaoHaoSelectListener {
        void onSelect(JBeanXiaoHaoChooseAccount.DataBean.XiaoHaoAccountBean account);
    }
}
