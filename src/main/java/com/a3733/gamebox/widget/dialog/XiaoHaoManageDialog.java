/*
 * Manages the account described by a XiaoHaoManageBean through two panels in one dialog: a menu
 * for rename, recycle and sale, and a nickname editor. The constructor inflates and binds the
 * views, fills the menu from the bean's status flags, then wires throttled clicks. Rename swaps to
 * the editor and submits through HttpApi.changeNickname, reporting success to
 * XiaoHaoManageListener. Recycle and sale open their screens only when the matching status is 1,
 * and sale first fetches pay data. Both network paths cast the context to Activity.
 */
package com.a3733.gamebox.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.melsavio.libraries.util.ProgressDialogUtils;
import cn.melsavio.libraries.util.ToastUtils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.api.HttpApi;
import com.a3733.gamebox.api.ResponseListener;
import com.a3733.gamebox.bean.JBeanBase;
import com.a3733.gamebox.bean.JBeanXiaoHaoManage;
import com.a3733.gamebox.bean.JBeanXiaoHaoPaySum;
import com.a3733.gamebox.ui.xiaohao.AccountSaleIndexActivity;
import com.a3733.gamebox.ui.xiaohao.XiaoHaoRecycleActivity;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

/**
 * 小号管理弹框(修改昵称、回收小号、小号交易)
 */
public class XiaoHaoManageDialog extends Dialog {

    public interface XiaoHaoManageListener {
        void onNicknameChanged(String nickname);
    }

    @BindView(R.id.llManage)
    View llManage;
    @BindView(R.id.tvChangeName)
    TextView tvChangeName;
    @BindView(R.id.tvRecovery)
    TextView tvRecovery;
    @BindView(R.id.tvTransaction)
    TextView tvTransaction;

    @BindView(R.id.llNickname)
    View llNickname;
    @BindView(R.id.edtNickname)
    EditText edtNickname;
    @BindView(R.id.btnCancel)
    Button btnCancel;
    @BindView(R.id.btnCommit)
    Button btnCommit;

    public XiaoHaoManageListener manageListener;

    public XiaoHaoManageDialog(@NonNull Context context, JBeanXiaoHaoManage.DataBean.XiaoHaoManageBean manageBean) {
        super(context);
        // Order matters here: initWindow binds the views that updateStatusViews and
        // bindClickListeners use, so moving it later would leave those fields null.
        initWindow(context);
        updateStatusViews(manageBean);
        bindClickListeners(context, manageBean);
    }

    public final void updateStatusViews(JBeanXiaoHaoManage.DataBean.XiaoHaoManageBean manageBean) {
        // 显示管理面板，隐藏昵称编辑面板
        llManage.setVisibility(View.VISIBLE);
        // The dialog always opens on the menu panel, with the nickname editor hidden.
        llNickname.setVisibility(View.GONE);

        // A status of 1 shows plain text. Any other value shows a grey label with a red
        // not-supported suffix, and the click handlers below ignore taps on that entry.
        tvRecovery.setText(manageBean.getRecycleStatus()==1? "小号回收":Html.fromHtml("<font color=#999999>小号回收</font><font color=#F62F2F>(不支持)</font>"));
        tvTransaction.setText(manageBean.getSellStatus()==1? "小号交易":Html.fromHtml("<font color=#999999>小号交易</font><font color=#F62F2F>(不支持)</font>"));
        String nickname = manageBean.getNickname();
        // A null or empty nickname leaves the editor with whatever text the layout gives it.
        if (!TextUtils.isEmpty(nickname))
            edtNickname.setText(nickname);
    }

    public final void bindClickListeners(Context context, JBeanXiaoHaoManage.DataBean.XiaoHaoManageBean manageBean) {
        // Menu entries throttle at 500 ms and editor buttons at 1000 ms. For example, taps at 0 ms
        // and 300 ms switch panels once.
        RxView.clicks(tvChangeName)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        switchToNicknameView();
                    }
                });
        RxView.clicks(tvRecovery)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        // Checks the same flag updateStatusViews used, so an unsupported entry
                        // does nothing and the dialog stays open.
                        if (manageBean.getRecycleStatus()!=1) return;
                        dismiss();
                        XiaoHaoRecycleActivity.start(context, manageBean);
                    }
                });
        RxView.clicks(tvTransaction)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        if (manageBean.getSellStatus()!=1) return;
                        // The dialog closes before the pay-sum request starts, so the progress
                        // indicator and any error toast appear without it.
                        dismiss();
                        //小号交易
                        startSaleFlow(context, manageBean);
                    }
                });
        RxView.clicks(btnCommit)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        // The dialog stays open during the request and closes only after a
                        // successful reply.
                        changeNickname(context, manageBean);
                    }
                });
        RxView.clicks(btnCancel)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        // Cancel in the editor closes the whole dialog rather than returning to
                        // the menu panel.
                        dismiss();
                    }
                });
    }

    public final void initWindow(Context context) {
        // Must come before setContentView, as Android requires for window features.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        // Full-width layout params stretch the dialog across the screen, and the transparent
        // background lets the layout draw its own panel.
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        getWindow().setAttributes(layoutParams);
        View view = View.inflate(context, R.layout.dialog_xiao_hao_manage, null);
        setContentView(view);
        // Fills the @BindView fields from this view, and everything after initWindow depends on
        // them.
        ButterKnife.bind(this, view);
    }

    public final void startSaleFlow(Context context, JBeanXiaoHaoManage.DataBean.XiaoHaoManageBean manageBean) {
        // With no app id the method returns at once, and because the caller has already dismissed
        // the dialog, the tap just closes it.
        if (TextUtils.isEmpty(manageBean.getAppId())) return;
        // Needs an Activity context; any other Context type throws ClassCastException before a
        // request is sent.
        Activity activity = (Activity) context;
        ProgressDialogUtils.show(activity);
        // Requests pay-sum data for the account id converted to text. The progress indicator stays
        // up until one of the callbacks below dismisses it.
        HttpApi.getInstance().getXiaoHaoPaySum(activity, String.valueOf(manageBean.getId()), String.valueOf(1), new ResponseListener<JBeanXiaoHaoPaySum>() {
            @Override
            public void onOk(JBeanXiaoHaoPaySum jBeanXiaoHaoPaySum) {
                ProgressDialogUtils.dismiss();
                // A null reply or null data dismisses the progress indicator and opens nothing,
                // with no message to the user.
                if (jBeanXiaoHaoPaySum!=null){
                    JBeanXiaoHaoPaySum.PaySumBean data = jBeanXiaoHaoPaySum.getData();
                    if (data!=null){
                        // The sale screen receives the account's app id, title, picture, id,
                        // nickname and H5 flag together with the fetched pay data.
                        AccountSaleIndexActivity.start(context,manageBean.getAppId(), manageBean.getTitle(), manageBean.getTitlepic(), manageBean.getId(), manageBean.getNickname(), manageBean.isH5(), data);
                    }
                }
            }

            @Override
            public void onNg(int i, String s) {
                ProgressDialogUtils.dismiss();
                // Shows the error text passed to the callback, and no sale screen opens.
                ToastUtils.show(context, s);
            }
        });
    }

    public final void changeNickname(Context context, JBeanXiaoHaoManage.DataBean.XiaoHaoManageBean manageBean) {
        //修改昵称
        String nickname = edtNickname.getText().toString().trim();
        // Input of only spaces trims to empty. The editor gets focus and an inline error, and no
        // request is sent.
        if (TextUtils.isEmpty(nickname)) {
            edtNickname.requestFocus();
            edtNickname.setError("昵称不能为空");
            return;
        }

        Activity activity = (Activity) context;
        ProgressDialogUtils.show(activity);
        // The trimmed name is sent, and the same trimmed value is reported to the listener on
        // success.
        HttpApi.getInstance().changeNickname(activity, manageBean.getId(), nickname,
                new ResponseListener<JBeanBase>() {
                    @Override
                    public void onNg(int i, String s) {
                        // On failure the dialog stays open with the typed name, so the user can
                        // retry.
                        ProgressDialogUtils.dismiss();
                        ToastUtils.show(context, s);
                    }

                    @Override
                    public void onOk(JBeanBase jBeanBase) {
                        ProgressDialogUtils.dismiss();
                        // On success the server's message is shown, the listener gets the new
                        // name, and only then does the dialog close.
                        ToastUtils.show(context, jBeanBase.getMsg());
                        if (manageListener != null) {
                            manageListener.onNicknameChanged(nickname);
                        }
                        dismiss();
                    }
                });
    }

    public final void switchToNicknameView() {
        // Only swaps panel visibility; the editor already holds the nickname set in
        // updateStatusViews.
        llManage.setVisibility(View.GONE);
        llNickname.setVisibility(View.VISIBLE);
    }

    /**
     * The success callback reads this field when the reply arrives, so it has to be set before
     * that point.
     */
    public void setOnManageListener(XiaoHaoManageListener manageListener) {
        this.manageListener = manageListener;
    }
}
