/*
 * Lets the seller enter a user name for a sale, checks that name against the server while it is
 * typed, and passes it to the open AccountSaleSecActivity. Each edit sends checkUserInfo. A
 * success reply is ignored unless the field still holds the name it was sent for; otherwise it
 * enables btnCommit and shows the found avatar and name. A failure disables the button and shows
 * the server message. A commit tap outside the fast-click window forwards the name to
 * AccountSaleSecActivity.instance.showSellerNotice.
 */
package com.a3733.gamebox.ui.xiaohao;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import cn.melsavio.libraries.glide.GlideUtils;
import cn.melsavio.libraries.util.ActivityUtils;
import cn.melsavio.libraries.util.DisplayUtils;
import cn.melsavio.libraries.util.FastClickUtils;
import cn.melsavio.libraries.util.ToastUtils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.api.HttpApi;
import com.a3733.gamebox.api.ResponseListener;
import com.a3733.gamebox.bean.JBeanAccountInfo;
import com.a3733.gamebox.ui.BaseActivity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class AccountSaleDesignatedUserActivity extends BaseActivity {

    /**
     * Set in onCreate and cleared in onDestroy only while it still points to this object, so
     * destroying an older instance does not wipe a newer one.
     */
    public static AccountSaleDesignatedUserActivity instance;

    @BindView(R.id.viewStatusBar)
    View viewStatusBar;
    @BindView(R.id.etUserName)
    EditText etUserName;
    @BindView(R.id.llError)
    LinearLayout llError;
    @BindView(R.id.llUserInfo)
    LinearLayout llUserInfo;
    @BindView(R.id.tvMsg)
    TextView tvMsg;
    @BindView(R.id.tvUserNameNoExit)
    TextView tvUserNameNoExit;
    @BindView(R.id.tvUserName)
    TextView tvUserName;
    @BindView(R.id.ivIcon)
    ImageView ivIcon;
    @BindView(R.id.btnCommit)
    Button btnCommit;

    @Override
    public int getLayoutId() {
        return R.layout.activity_account_sale_designated_user;
    }

    @Override
    public void initData2() {
    }

    @Override
    public void initSupportToolbar(Toolbar toolbar) {
        toolbar.setTitle("");
        ((TextView) toolbar.findViewById(R.id.tvTitle)).setText(R.string.designated_player_for_sale);
        super.initSupportToolbar(toolbar);
    }

    @OnClick({R.id.btnCommit})
    @SensorsDataInstrumented
    public void onClick(View v) {
        // A click inside the fast-click window is dropped, but it is still reported to the
        // analytics helper before returning, as on the normal path.
        if (FastClickUtils.isFastClick()) {
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }

        int id = v.getId();
        if (id == R.id.btnCommit) {
            submitDesignatedUser();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityUtils.setStatusBarDarkMode(selfActivity, true);

        instance = this;
        // With an immersive status bar, the placeholder view is given the real status bar height
        // so the content starts below it.
        if (statusBarImmersive) {
            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) viewStatusBar.getLayoutParams();
            if (lp != null) {
                lp.height = DisplayUtils.getStatusBarHeight(getResources());
            }
            viewStatusBar.setLayoutParams(lp);
        }

        // Starts disabled; only a success reply for the current text enables it.
        btnCommit.setEnabled(false);
        etUserName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // A lookup is sent after every edit, including one that clears the field.
                String userName = getTextValue(etUserName);

                // 根据用户名查询用户信息
                HttpApi.getInstance().checkUserInfo(selfActivity, userName, new ResponseListener<JBeanAccountInfo>() {
                    @Override
                    public void onOk(JBeanAccountInfo jBeanAccountInfo) {
                        // Replies can arrive out of order, so a reply for older text is dropped.
                        // Example: typing "ab" then "abc" sends two lookups; if the "ab" reply
                        // comes last, it is ignored.
                        if (!TextUtils.equals(userName, getTextValue(etUserName))) {
                            return;
                        }
                        // The button is enabled even when the reply has no user data; in that case
                        // only the info panel is hidden.
                        btnCommit.setEnabled(true);
                        llError.setVisibility(View.GONE);
                        if (jBeanAccountInfo == null || jBeanAccountInfo.getData() == null) {
                            llUserInfo.setVisibility(View.GONE);
                            return;
                        }
                        llUserInfo.setVisibility(View.VISIBLE);
                        GlideUtils.loadSquareSmall(selfActivity, jBeanAccountInfo.getData().getAvatar(), ivIcon);
                        tvUserName.setText(jBeanAccountInfo.getData().getUserName());
                    }

                    @Override
                    public void onNg(int code, String msg) {
                        btnCommit.setEnabled(false);
                        llUserInfo.setVisibility(View.GONE);
                        // With an empty message, both panels are hidden and the button stays
                        // disabled.
                        if (isEmptyText(msg)) {
                            llError.setVisibility(View.GONE);
                            return;
                        }
                        llError.setVisibility(View.VISIBLE);
                        // Shows the name that was looked up next to the server message.
                        tvUserNameNoExit.setText(userName);
                        tvMsg.setText(msg);
                    }

                    @Override
                    public boolean isShowErrToast() {
                        // Errors are shown inline in llError instead of as a toast.
                        return false;
                    }
                });
            }
        });

    }

    @Override
    public void onDestroy() {
        if (instance == this) {
            instance = null;
        }
        super.onDestroy();
    }

    public final void submitDesignatedUser() {
        String userName = getTextValue(etUserName);
        // Blank names never reach the sale screen.
        if (isEmptyText(userName)) {
            ToastUtils.showToast(this, getString(R.string.please_fill_in_the_user_name_of_the_specified_player));
            return;
        }

        // If no sale screen is alive, the tap does nothing after passing the empty check.
        AccountSaleSecActivity secActivity = AccountSaleSecActivity.instance;
        if (secActivity != null) {
            secActivity.showSellerNotice(selfActivity, userName);
        }
    }
}
