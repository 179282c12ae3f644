/*
 * Shows the same sub-account picker layout as the gift card dialog but only returns a choice. The
 * confirm button, relabelled in the constructor, passes selectedAccount to the registered
 * XiaoHaoSelectListener and closes the dialog. initData supplies the accounts and an optional
 * default account; when the default is null, the first account is preselected. Tapping the account
 * label opens XiaohaoPopWindow, and picking a row there replaces selectedAccount and refreshes the
 * label.
 */
package com.a3733.gamebox.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.res.Resources;
import android.graphics.Color;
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

import cn.melsavio.libraries.util.DisplayUtils;
import cn.melsavio.libraries.util.FastClickUtils;
import cn.melsavio.libraries.util.ToastUtils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.JBeanXiaoHaoChooseAccount;
import com.blankj.utilcode.util.SizeUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

/**
 * 类描述：选择小号的弹窗
 */
public class XiaohaoGiftSelectDialog extends Dialog {

    @BindView(R.id.tvXiaohaoTag)
    TextView tvXiaohaoTag;
    @BindView(R.id.tvXiaohao)
    TextView tvXiaohao;
    @BindView(R.id.btnGet)
    TextView btnGet;

    public Activity activity;
    public List<JBeanXiaoHaoChooseAccount.DataBean.XiaoHaoAccountBean> accountList;

    public XiaohaoPopWindow popWindow;
    /**
     * Starts as the default passed to initData and changes on each row tap; confirmSelection will
     * not finish while it is null.
     */
    public JBeanXiaoHaoChooseAccount.DataBean.XiaoHaoAccountBean selectedAccount;

    public XiaoHaoSelectListener selectListener;

    /**
     * Inflates dialog_xiaohao_gift_card, so btnGet exists and is relabelled after binding; binding
     * must follow setContentView.
     */
    public XiaohaoGiftSelectDialog(@NonNull Activity activity) {
        super(activity);
        this.activity = activity;
        requestWindowFeature(Window.FEATURE_NO_TITLE); //去掉标题栏
        setContentView(R.layout.dialog_xiaohao_gift_card);
        getWindow().setBackgroundDrawableResource(R.color.transparent);
        setCanceledOnTouchOutside(true);

        Resources res = activity.getResources();
        WindowManager.LayoutParams params = getWindow().getAttributes();
        DisplayMetrics dm = res.getDisplayMetrics();
        int width = dm.widthPixels;
        // For example, a 720 px wide screen gives 720 * 0.9 = 648 px.
        params.width = (int) (width * 0.9);

        ButterKnife.bind(this, this);
        btnGet.setText("确定");
    }

    /**
     * For a null or empty list nothing happens; otherwise a missing selection falls back to index
     * 0 and the selected nickname is shown.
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
     * Account list popup, built on the first tap of the label and reused afterwards; rows are read
     * from accountList when drawn.
     */
    public class XiaohaoPopWindow extends PopupWindow {

        public ListView listView;

        public XiaohaoPopWindow() {
            int[] location1 = new int[2];
            int[] location2 = new int[2];
            tvXiaohaoTag.getLocationOnScreen(location1);
            tvXiaohao.getLocationOnScreen(location2);
            // 160 dp wide; initList replaces this height with 100 dp.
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
            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // The position indexes accountList directly, the same list that getCount
                    // measures.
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
                    // Reuses the passed-in row view when there is one; new rows get black
                    // single-line text cut off with an ellipsis at the end.
                    if (view == null) {
                        textView = new TextView(activity);
                        textView.setPadding(DisplayUtils.dpToPx(14), 0, DisplayUtils.dpToPx(14), 0);
                        textView.setTextColor(0xFF000000);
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
            // Two 50 dp rows fit in 100 dp, and more accounts scroll.
            int popHeight = DisplayUtils.dpToPx(100);
            setHeight(popHeight);
        }

        public void showBelowTag() {
            showAsDropDown(tvXiaohao, 0, 0, Gravity.END);
        }
    }

    /**
     * Every path reports the click to the analytics helper exactly once.
     */
    @OnClick({R.id.tvXiaohao, R.id.btnCancel, R.id.btnGet})
    @SensorsDataInstrumented
    public void onClick(View view) {
        if (FastClickUtils.isFastClick()) {
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }
        // Clicks are ignored while the popup is open.
        if (popWindow != null && popWindow.isShowing()) {
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }
        switch (view.getId()) {
            case R.id.tvXiaohao:
                if (popWindow == null)
                    popWindow = new XiaohaoPopWindow();
                popWindow.showBelowTag();
                break;
            case R.id.btnCancel:
                dismiss();
                break;
            case R.id.btnGet:
                confirmSelection();
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * With no selected account, a toast asks for one and the dialog stays open. Otherwise the
     * listener, if set, receives the account, and the dialog closes even when no listener is
     * registered.
     */
    public final void confirmSelection() {
        if (selectedAccount == null) {
            ToastUtils.show(activity, "请选择游戏小号");
            return;
        }
        if (selectListener != null) {
            selectListener.onSelected(selectedAccount);
        }
        dismiss();
    }

    /**
     * The default account may be null; showNickname then picks the first entry when the list is
     * non-empty.
     */
    public void initData(List<JBeanXiaoHaoChooseAccount.DataBean.XiaoHaoAccountBean> list, JBeanXiaoHaoChooseAccount.DataBean.XiaoHaoAccountBean defaultAccount) {
        accountList = list;
        selectedAccount = defaultAccount;
        showNickname();
    }

    public void setOnSelectListener(XiaoHaoSelectListener listener) {
        this.selectListener = listener;
    }

    /**
     * Callback for the confirmed account; it is called at most once per confirm tap, just before
     * the dialog closes.
     */
    public interface XiaoHaoSelectListener {

        void onSelected(JBeanXiaoHaoChooseAccount.DataBean.XiaoHaoAccountBean account);

    }

}
