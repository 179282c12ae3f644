/*
 * Fills a newer info panel from a BeanGame: version, developer and online time always show text,
 * using fallbacks, while the record-number, network-type and applicable-age rows are shown only
 * when their field has text and are hidden otherwise. Views come from
 * R.layout.layout_game_info_new, which each constructor inflates into this layout and binds with
 * ButterKnife. Two throttled click handlers either open the privacy page in WebViewActivity or ask
 * DialogManager to show the permission list by game id. Each falls back to a toast when the URL is
 * empty or the context is not an Activity.
 */
package com.a3733.gamebox.widget;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.melsavio.libraries.util.ToastUtils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.ui.etc.WebViewActivity;
import com.a3733.gamebox.util.DialogManager;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

/**
 * 游戏的版本，游戏大小，在线时间
 */

public class GameInformationLayoutNew extends LinearLayout {

    /**
     * Fallback texts used when the bean field is null or empty; EMPTY_COMPANY_NAME_TIP replaces a
     * missing company name.
     */
    public static final String UNKNOWN_VERSION = "未知版本";
    public static final String UNKNOWN_SIZE = "未知大小";
    public static final String UNKNOWN_TIME = "未知时间";
    public static final String EMPTY_COMPANY_NAME_TIP = "来自互联网";

    @BindView(R.id.tvVersion)
    TextView tvVersion;
    @BindView(R.id.tvPublish)
    TextView tvPublish;
    @BindView(R.id.tvOnlineTime)
    TextView tvOnlineTime;
    @BindView(R.id.tvPermission)
    TextView tvPermission;
    @BindView(R.id.tvPrivacy)
    TextView tvPrivacy;
    /**
     * The record-number row is bound from the id linearLayout6, so the field name and the id
     * differ; the generated binding uses the same id and must stay in step with this annotation.
     */
    @BindView(R.id.linearLayout6)
    LinearLayout llBah;
    @BindView(R.id.tvBah)
    TextView tvBah;
    @BindView(R.id.tvNetworkType)
    TextView tvNetworkType;
    @BindView(R.id.llNetworkType)
    LinearLayout llNetworkType;
    @BindView(R.id.llApplicableAge)
    LinearLayout llApplicableAge;
    @BindView(R.id.tvApplicableAge)
    TextView tvApplicableAge;

    public GameInformationLayoutNew(Context context) {
        super(context);
        initView();
    }

    public GameInformationLayoutNew(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public GameInformationLayoutNew(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * Inflates into this layout and binds against the inflated root; every constructor calls it,
     * so the bound fields are set before initData.
     */
    public final void initView() {
        View view = View.inflate(getContext(), R.layout.layout_game_info_new, this);
        ButterKnife.bind(this, view);
    }

    /**
     * True for null and for zero-length text.
     */
    public final boolean isEmptyText(CharSequence charSequence) {
        if (TextUtils.isEmpty(charSequence)) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * CheckResult is suppressed because the Disposable returned by each subscribe below is not
     * kept.
     */
    @SuppressLint("CheckResult")
    public void initData(BeanGame beanGame) {
        final String currentVersion = beanGame.getVersion();
        final String fileSize = beanGame.getSizeA();
        final String onlineTime = beanGame.getOnlineTime();
        final long trueTime = beanGame.getTrueTime();
        final String trueTimeFormat = beanGame.getTrueTimeFormat();

        final String companyName = beanGame.getCompanyName();
        final String recordNumber = beanGame.getRecordNumber();
        final String networkingText = beanGame.getNetworkingText();
        final String ageAppropriate = beanGame.getAgeAppropriate();
        // 版本
        tvVersion.setText(isEmptyText(currentVersion) ? UNKNOWN_VERSION : currentVersion);
        // 开发商
        tvPublish.setText(isEmptyText(companyName) ? EMPTY_COMPANY_NAME_TIP : companyName);

        // 上线时间
        if (isEmptyText(onlineTime)) {
            // Same fallback order as the older panel: onlineTime, then trueTimeFormat only when
            // trueTime is non-zero, then UNKNOWN_TIME.
            if (trueTime == 0 || isEmptyText(trueTimeFormat)) {
                tvOnlineTime.setText(UNKNOWN_TIME);
            } else {
                tvOnlineTime.setText(trueTimeFormat);
            }
        } else {
            tvOnlineTime.setText(onlineTime);
        }

        // recordNumber is parsed as HTML, and LinkMovementMethod makes any links in it tappable;
        // the whole row is hidden when the value is null or empty.
        if (!TextUtils.isEmpty(recordNumber)) {
            llBah.setVisibility(VISIBLE);
            tvBah.setText(Html.fromHtml(recordNumber));
            tvBah.setMovementMethod(LinkMovementMethod.getInstance());
        } else {
            llBah.setVisibility(GONE);
        }

        // The network-type row is visible only with non-empty text; otherwise it is GONE and takes
        // no space.
        if (!TextUtils.isEmpty(networkingText)) {
            tvNetworkType.setText(networkingText);
            llNetworkType.setVisibility(VISIBLE);
        } else {
            llNetworkType.setVisibility(GONE);
        }

        // The applicable-age row follows the same rule: it shows only when the text is non-empty.
        if (!TextUtils.isEmpty(ageAppropriate)) {
            tvApplicableAge.setText(ageAppropriate);
            llApplicableAge.setVisibility(VISIBLE);
        } else {
            llApplicableAge.setVisibility(GONE);
        }

        // 查看隐私协议
        RxView.clicks(tvPrivacy)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        // Only the first click in each 500 ms window gets here; the privacy URL is
                        // read at click time.
                        if (TextUtils.isEmpty(beanGame.getPrivacy_url())) {
                            ToastUtils.show(getContext(), "开发者正在努力完善中...");
                        } else {
                            WebViewActivity.start(getContext(), beanGame.getPrivacy_url());
                        }
                    }
                });

        // 查看权限
        RxView.clicks(tvPermission)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        // DialogManager receives the Activity and the game id and handles showing
                        // the list; a context that is not an Activity only gets a toast.
                        if (getContext() instanceof Activity) {
                            DialogManager.getInstance().showPermissionList((Activity) getContext(), beanGame.getId());
                        } else {
                            ToastUtils.show(getContext(), "开发者正在努力完善中...");
                        }
                    }
                });
    }
}
