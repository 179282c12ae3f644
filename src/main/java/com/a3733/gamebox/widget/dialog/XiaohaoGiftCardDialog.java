/*
 * Shows a dialog in which the user picks one game sub-account and then requests a gift card code
 * for the given card on that account. initData stores the account list and preselects the first
 * entry. Tapping the account label opens XiaohaoPopWindow, and picking a row there replaces
 * selectedAccount and refreshes the label. The get button calls requestCardNumber, which sends the
 * card id and the selected account id to the server. On success it either hands the card to
 * actionListener or opens the gift-code dialog, and then posts the card on RxBus; on failure
 * actionType chooses between a confirm-download prompt and passing the error to the listener.
 */
package com.a3733.gamebox.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.res.Resources;
import android.graphics.Color;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.melsavio.libraries.base.BaseSensorsDataActivity;
import cn.melsavio.libraries.magic.RxBus;
import cn.melsavio.libraries.util.DisplayUtils;
import cn.melsavio.libraries.util.FastClickUtils;
import cn.melsavio.libraries.util.MixUtils;
import cn.melsavio.libraries.util.ProgressDialogUtils;
import cn.melsavio.libraries.util.ToastUtils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.api.HttpApi;
import com.a3733.gamebox.api.ResponseListener;
import com.a3733.gamebox.bean.BeanCard;
import com.a3733.gamebox.bean.JBeanGetCardNumber;
import com.a3733.gamebox.bean.JBeanXiaoHaoChooseAccount;
import com.a3733.gamebox.util.DialogManager;
import com.a3733.gamebox.util.jk.OnListener3;
import com.blankj.utilcode.util.SizeUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

/**
 * 类描述：选择小号的弹窗，领取礼包
 */
public class XiaohaoGiftCardDialog extends Dialog {

    @BindView(R.id.tvXiaohaoTag)
    TextView tvXiaohaoTag;
    @BindView(R.id.tvXiaohao)
    TextView tvXiaohao;

    /**
     * Host activity, used as the Context for toasts, the progress dialog, the popup's views and
     * the follow-up dialogs.
     */
    public Activity activity;
    /**
     * Card whose id is sent in the request and whose game is shown in the failure prompt.
     */
    public BeanCard card;
    /**
     * Accounts offered in the popup list; the adapter reads this field directly, so set it through
     * initData before the popup is opened.
     */
    public List<JBeanXiaoHaoChooseAccount.DataBean.XiaoHaoAccountBean> accountList;

    public XiaohaoPopWindow popWindow;
    /**
     * Null until initData gets a non-empty list or the user taps a row; requestCardNumber will not
     * send a request while it is null.
     */
    public JBeanXiaoHaoChooseAccount.DataBean.XiaoHaoAccountBean selectedAccount;
    /**
     * Receives (-1, card, "") after a successful claim, or (error code, null, message) after a
     * failure when actionType is not 0.
     */
    public OnListener3<Integer, BeanCard, String> actionListener;
    public int actionType; // 为0时领取失败弹出打开游戏的确认框


    /**
     * Builds a title-less dialog with a transparent background that closes on an outside touch;
     * setContentView must run before ButterKnife.bind so the bound views exist.
     */
    public XiaohaoGiftCardDialog(@NonNull Activity activity, BeanCard card) {
        super(activity);
        this.activity = activity;
        this.card = card;
        requestWindowFeature(Window.FEATURE_NO_TITLE); //去掉标题栏
        setContentView(R.layout.dialog_xiaohao_gift_card);
        getWindow().setBackgroundDrawableResource(R.color.transparent);
        setCanceledOnTouchOutside(true);

        Resources res = activity.getResources();
        WindowManager.LayoutParams params = getWindow().getAttributes();
        DisplayMetrics dm = res.getDisplayMetrics();
        int width = dm.widthPixels;
        // The window's layout width is set to 90% of the screen width, e.g. a 1080 px wide screen
        // gives 1080 * 0.9 = 972 px.
        params.width = (int) (width * 0.9);

        ButterKnife.bind(this, this);
    }

    /**
     * Checks the selection, shows a progress dialog and sends the request; both callbacks dismiss
     * the progress dialog and then this dialog.
     */
    public final void requestCardNumber() {
        if (selectedAccount == null) {
            ToastUtils.show(activity, "请选择游戏小号");
            return;
        }
        String uid = String.valueOf(selectedAccount.getId());
        if (TextUtils.isEmpty(uid)) {
            ToastUtils.show(activity, "请选择游戏小号");
            return;
        }
        ProgressDialogUtils.show(activity);
        HttpApi.getInstance().getCardNumberDefault(card.getId(), uid, activity,
                new ResponseListener<JBeanGetCardNumber>() {
                    @Override
                    public void onOk(JBeanGetCardNumber response) {
                        ProgressDialogUtils.dismiss();
                        ToastUtils.show(activity, response.getMsg());
                        BeanCard beanCard = response.getData();
                        // Only a positive code counts as success; with zero or a negative code the
                        // server message is still toasted and the dialog just closes.
                        if (response.getCode() > 0) {

                            // With a listener, the card password goes to the clipboard and the
                            // listener gets -1 with the returned card. Without one, the gift-code
                            // dialog shows the returned card's code.
                            if (actionListener != null) {
                                MixUtils.copyTextToClipboard(activity, beanCard.getCardpass());
                                actionListener.onResult(-1, beanCard, "");
                            } else {
                                Spanned tips = beanCard.getCardtext();
                                String tipsStr = null;
                                // The usage-notes prefix is added only when the card text is
                                // non-empty; otherwise null is passed as the tips.
                                if (!TextUtils.isEmpty(tips))
                                    tipsStr = "使用说明：" + tips;
                                DialogManager.getInstance().showGiftCodeClipDialog(activity, beanCard, tipsStr);
                            }
                            // Tags the card with the source activity name before it is posted, so
                            // subscribers receive the tagged card.
                            if (activity instanceof BaseSensorsDataActivity) { // 神策
                                beanCard.setSection_name(((BaseSensorsDataActivity) activity).getSourceActName());
                            }
                            // Posts the returned card on the default RxBus for any subscribers.
                            RxBus.getDefault().post(beanCard);
                        }
                        dismiss();
                    }

                    @Override
                    public void onNg(int code, String msg) {
                        ProgressDialogUtils.dismiss();
                        dismiss();
                        // actionType stays 0 unless setOnActionListener changed it, so by default
                        // a failure opens the confirm-download prompt with the server message and
                        // the listener is not called.
                        if (actionType == 0) {
                            DialogManager.getInstance().showConfirmDownloadDialog(activity, card.getGame(), msg, "打开游戏", "稍后领取", new ConfirmDownloadDialog.onClickCallback() {
                                @Override
                                public void onConfirm() {
                                    dismiss();
                                }

                                @Override
                                public void onCancel() {
                                }
                            });
                        } else {
                            if (actionListener != null) {
                                actionListener.onResult(code, null, msg);
                            }
                        }
                    }
                });
    }

    /**
     * Picks the first account when nothing is selected yet and writes the selected nickname into
     * the label; for a null or empty list it does nothing and leaves the label as it was.
     */
    public final void showNickname() {
        if (accountList == null || accountList.isEmpty())
            return;
        if (selectedAccount == null) {
            tvXiaohao.setText("请选择游戏小号");
            selectedAccount = accountList.get(0);
        }
        tvXiaohao.setText(selectedAccount.getNickname());
    }

    /**
     * Drop-down list of the accounts, anchored below tvXiaohao. onClick builds it lazily and
     * reuses it, so tvXiaohao must already be bound; the adapter reads accountList each time rows
     * are drawn.
     */
    public class XiaohaoPopWindow extends PopupWindow {

        public ListView listView;

        public XiaohaoPopWindow() {
            int[] location1 = new int[2];
            int[] location2 = new int[2];
            tvXiaohaoTag.getLocationOnScreen(location1);
            tvXiaohao.getLocationOnScreen(location2);
            // 160 dp wide; the WRAP_CONTENT height set here is replaced by the fixed height at the
            // end of initList.
            int popWidth = SizeUtils.dp2px(160);
            setWidth(popWidth);
            setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
            setOutsideTouchable(true);
            initList();
        }

        public final void initList() {
            FrameLayout layout = new FrameLayout(activity);
            listView = new ListView(activity);
            listView.setDividerHeight(0);
            listView.setCacheColorHint(Color.TRANSPARENT);
            listView.setBackground(activity.getDrawable(R.drawable.shape_white_0d000000_str1_co12));
            layout.addView(listView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            setContentView(layout);
            // A tap stores the chosen account, updates the dialog label and closes the popup.
            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    selectedAccount = accountList.get(position);
                    showNickname();
                    dismiss();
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
                public View getView(int position, View view, ViewGroup parent) {
                    TextView textView;
                    // Rows are recycled: a new TextView is styled only when no old view is passed
                    // in; otherwise only its text changes.
                    if (view == null) {
                        textView = new TextView(activity);
                        textView.setPadding(DisplayUtils.dpToPx(14), 0, DisplayUtils.dpToPx(14), 0);
                        textView.setTextColor(0xFF888888);
                        textView.setTextSize(15);
                        textView.setSingleLine();
                        textView.setEllipsize(TextUtils.TruncateAt.END);
                        textView.setGravity(Gravity.CENTER_VERTICAL | Gravity.RIGHT);
                        textView.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DisplayUtils.dpToPx(50)));
                    } else {
                        textView = (TextView) view;
                    }
                    textView.setText(accountList.get(position).getNickname());
                    return textView;
                }
            });
            // With 50 dp rows, 100 dp shows two accounts at once, and longer lists scroll inside
            // it.
            int popHeight = DisplayUtils.dpToPx(100);
            setHeight(popHeight);
        }

        public void showBelowTag() {
            // Drops down from tvXiaohao, aligned to its end edge, with no offset.
            showAsDropDown(tvXiaohao, 0, 0, Gravity.END);
        }
    }

    /**
     * Handles clicks on the account label and the two buttons; every path reports the click to the
     * analytics helper exactly once.
     */
    @OnClick({R.id.tvXiaohao, R.id.btnCancel, R.id.btnGet})
    @SensorsDataInstrumented
    public void onClick(View view) {
        // Rapid repeat clicks are dropped.
        if (FastClickUtils.isFastClick()) {
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }
        // While the popup is open, clicks on the dialog are ignored, so the list has to close
        // first.
        if (popWindow != null && popWindow.isShowing()) {
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }
        switch (view.getId()) {
            case R.id.tvXiaohao:
                // The popup is created on first use only.
                if (popWindow == null)
                    popWindow = new XiaohaoPopWindow();
                popWindow.showBelowTag();
                break;
            case R.id.btnCancel:
                dismiss();
                break;
            case R.id.btnGet:
                requestCardNumber();
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Sets the mode and the listener that requestCardNumber uses; call this before the get button
     * is tapped.
     */
    public void setOnActionListener(int actionType, OnListener3<Integer, BeanCard, String> listener) {
        this.actionType = actionType;
        this.actionListener = listener;
    }

    @Override
    public void show() {
        super.show();
    }

    /**
     * Replaces the account list and refreshes the label; an earlier selection is kept, and with no
     * selection the first account is chosen.
     */
    public void initData(List<JBeanXiaoHaoChooseAccount.DataBean.XiaoHaoAccountBean> list) {
        accountList = list;
        showNickname();
    }
}
