/*
 * Builds a centred coupon-center tip dialog whose title, message and button text are chosen by a
 * tip type constant, optionally tied to a game that initializes the embedded DownloadButton. The
 * constructor sets up the window (no title bar, transparent background, screen width minus 70 dp)
 * and fills the texts for the type. onClick branches on the same tipType and, for some types, on
 * the button text set in the constructor, to start a download, open the game detail page, open the
 * SVIP recharge page or launch the app. Each handled click ends by dismissing the dialog.
 */
package com.a3733.gamebox.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.melsavio.libraries.util.DisplayUtils;
import cn.melsavio.libraries.util.FastClickUtils;
import cn.melsavio.libraries.util.ToastUtils;

import com.a3733.cwbgamebox.utils.PackageUtils;
import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.download.DownloadButton;
import com.a3733.gamebox.ui.game.GameDetailActivity;
import com.a3733.gamebox.util.ActionUtils;
import com.a3733.gamebox.util.ApkUtil;

public class UpCouponCenterTipDialog extends Dialog {

    /**
     * Values for tipType; any other value keeps the layout's default texts, and the main button
     * then only dismisses.
     */
    public static final int NO_ROLE = 1;
    public static final int NO_SVIP = 2;
    public static final int NO_INSTALL = 3;
    public static final int RECEIVE_648_SUCCESS = 4;
    public static final int GENERAL_TIP = 5;

    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.tv_content)
    TextView tvContent;

    @BindView(R.id.tv_btn)
    TextView btn;

    public Context context;

    public int tipType;

    /**
     * May be null; NO_ROLE and RECEIVE_648_SUCCESS return from the constructor early in that case,
     * leaving the message and button text unset.
     */
    public BeanGame game;

    @BindView(R.id.mDownloadButton)
    DownloadButton mDownloadButton;

    /**
     * content is read only for GENERAL_TIP, and isGradientBtn only chooses the main button's
     * background.
     */
    public UpCouponCenterTipDialog(@NonNull Activity context, int tipType, BeanGame game, String content, boolean isGradientBtn) {
        super(context);
        this.context = context;
        this.tipType = tipType;
        this.game = game;

        requestWindowFeature(Window.FEATURE_NO_TITLE);//无title
        View view = View.inflate(this.context, R.layout.dialog_coupon_center_tip, null);
        //设置dialog的背景为透明色
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setContentView(view);
        ButterKnife.bind(this, view);
        setCancelable(true);
        //设置dialog的大小和位置
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.gravity = Gravity.CENTER;
        // For example, if dpToPx(70) gives 210 px, as at density 3, a 1080 px wide screen gives an
        // 870 px wide dialog.
        lp.width = this.context.getResources().getDisplayMetrics().widthPixels - DisplayUtils.dpToPx(70.0f);
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(lp);

        // The download button has to be initialized with the game before the NO_ROLE and
        // RECEIVE_648_SUCCESS paths click it.
        if (game != null) mDownloadButton.init(context, game);

        if (isGradientBtn) {
            btn.setBackgroundResource(R.drawable.shape_gradient_6ddc8c_21b98a_co29);
        } else btn.setBackgroundResource(R.drawable.shape_fe6600_co30);

        switch (tipType) {
            case NO_ROLE:
                tvTitle.setText("提示");
                if (game == null) return;
                tvContent.setText("抱歉，您当前尚未创建角色，请\n先下载游戏并创建角色~");
                // The label is "download" only when the game has a download address and its
                // package is not installed; otherwise it is "open".
                if (!TextUtils.isEmpty(game.getDownA()) && !PackageUtils.INSTANCE.isPackageInstalled(context, game.getPackageName())) {
                    btn.setText("下载游戏");
                } else btn.setText("打开游戏");
                break;
            case NO_SVIP:
                tvTitle.setText("提示");
                tvContent.setText(getContext().getResources().getString(R.string.no_svip_dialog_desc));
                btn.setText(getContext().getResources().getString(R.string.go_to_open));
                break;
            case NO_INSTALL:
                tvTitle.setText("提示");
                tvContent.setText("使用需登录游戏，领取前请先下载安装～");
                btn.setText("下载游戏");
                break;
            case RECEIVE_648_SUCCESS:
                tvTitle.setText("领取成功");
                if (game == null) return;
                if (!PackageUtils.INSTANCE.isPackageInstalled(context, game.getPackageName())) {
                    tvContent.setText("已放到“我的-我的代金券”\n需登录游戏使用，已为您预下载游戏~");
                    btn.setText("前往查看");
                    // Starts the pre-download at once, but only when beforePerformClick returns
                    // true.
                    if (mDownloadButton.beforePerformClick()) {
                        mDownloadButton.performClick();
                    }
                } else {
                    tvContent.setText("已放到“我的-我的代金券”");
                    btn.setText("去使用");
                }
                break;
            case GENERAL_TIP:
                tvTitle.setText("提示");
                tvContent.setText(content);
                btn.setText("知道了");
                break;
            default:
                break;
        }
    }


    @OnClick({R.id.tv_btn, R.id.btnCancel})
    public void onClick(View view) {
        // Rapid repeat clicks are dropped here, in addition to the debouncing listener set by the
        // view binding.
        if (FastClickUtils.isFastClick()) return;

        switch (view.getId()) {
            case R.id.btnCancel:
                dismiss();
                break;
            case R.id.tv_btn:
                switch (tipType) {
                    case NO_ROLE:
                    case NO_INSTALL:
                        // NO_ROLE and NO_INSTALL both click the download button, which downloads
                        // or opens the game.
                        mDownloadButton.performClick();
                        // The branch depends on the label set in the constructor, so changing that
                        // text there changes which path runs here.
                        if (btn.getText().toString().equals("下载游戏")) {
                            ToastUtils.show(context, "已开始自动下载...");
                            GameDetailActivity.start(context, game);
                        }
                        dismiss();
                        break;
                    case NO_SVIP:
                        ActionUtils.openSvipRechargePage(context);
                        dismiss();
                        break;
                    case RECEIVE_648_SUCCESS:
                        // This label is set only when the game was not installed; any other label
                        // with a game present launches the installed app.
                        if (btn.getText().toString().equals("前往查看")) {
                            ToastUtils.show(context, "已开始自动下载...");
                            GameDetailActivity.start(context, game);
                        } else if (game != null) {
                            ApkUtil.launchApp(context, game.getPackageName());
                        }
                        dismiss();
                        break;
                    default:
                        dismiss();
                        break;
                }
                break;
        }
    }


    public void setPositiveBtn(View.OnClickListener listener) {
        this.positiveListener = listener;
    }

    public View.OnClickListener positiveListener;
}
