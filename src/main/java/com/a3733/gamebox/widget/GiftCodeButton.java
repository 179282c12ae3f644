/*
 * A text-view button that drives the flow for claiming, copying or exchanging a gift code for the
 * BeanCard it holds. A throttled click subscription made at construction sends the tap to one of
 * several paths, based on login state, card and game classid, whether a code is already stored,
 * remaining stock, install state and the chosen sub-account id: a login prompt, a download prompt,
 * a sub-account picker, a server fetch, or copying the stored code. refresh() binds a card and
 * sets the label, and setStatus() applies the matching background and enabled state. After a
 * successful fetch the new card is bound through refresh(), passed to the listener and posted on
 * RxBus. init() must supply the Activity before any tap, since every dialog, toast and request
 * uses it.
 */
package com.a3733.gamebox.widget;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatTextView;

import cn.melsavio.libraries.base.BaseSensorsDataActivity;
import cn.melsavio.libraries.magic.RxBus;
import cn.melsavio.libraries.util.ActivityUtils;
import cn.melsavio.libraries.util.AlertDialogUtils;
import cn.melsavio.libraries.util.MixUtils;
import cn.melsavio.libraries.util.ProgressDialogUtils;
import cn.melsavio.libraries.util.ToastUtils;

import com.a3733.cwbgamebox.utils.CommonUtils;
import com.a3733.cwbgamebox.utils.PackageUtils;
import com.a3733.cwbgamebox.utils.SensorsDataMagic;
import com.a3733.gamebox.R;
import com.a3733.gamebox.api.HttpApi;
import com.a3733.gamebox.api.ResponseListener;
import com.a3733.gamebox.bean.BeanCard;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.JBeanGetCardNumber;
import com.a3733.gamebox.bean.JBeanXiaoHaoChooseAccount;
import com.a3733.gamebox.magic.UserMagic;
import com.a3733.gamebox.ui.account.LoginActivity;
import com.a3733.gamebox.ui.manage.AppManagerActivity;
import com.a3733.gamebox.util.AppUtils;
import com.a3733.gamebox.util.DialogManager;
import com.a3733.gamebox.widget.dialog.ConfirmDownloadDialog;
import com.a3733.gamebox.widget.dialog.XiaohaoGiftCardDialog;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * 领取激活码按钮
 */
public class GiftCodeButton extends AppCompatTextView {

    /**
     * Status codes read by setStatus; refresh itself only ever picks RECEIVE, COPY or FINISHED.
     */
    public interface GiftCodeStatus {

        int RECEIVE = 0;
        int INSTALL_FIRST = 1;
        int COPY = 2;
        int FINISHED = 3;
    }

    public Activity activity;
    public BeanCard card;
    /**
     * When true, the sold-out check on click is skipped, so a card with remain 0 can still be
     * claimed.
     */
    public boolean myGiftList = false;
    /**
     * Also hides the copy dialog on the automatic copy (type 0) and enables the success alert
     * after a fetch.
     */
    public boolean detailGift = false; // 是否是详情
    /**
     * Cached per card: refresh() clears it when a different card object is bound.
     */
    public List<JBeanXiaoHaoChooseAccount.DataBean.XiaoHaoAccountBean> xiaohaoAccounts; //小号信息
    /**
     * A non-empty id skips the install prompt and the account picker, and is sent with the fetch
     * request.
     */
    public String tipXiaoHaoId = null;  //设置小号话后领取的
    /**
     * Built lazily by showXiaohaoDialog and dropped by refresh() when the card object changes.
     */
    public XiaohaoGiftCardDialog giftCardDialog;

    public GiftCodeButton(Context context) {
        super(context);
        initView();
    }

    public GiftCodeButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public GiftCodeButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * The activity is the context for every dialog, request and toast, so this must run before the
     * first tap.
     */
    public void init(Activity activity, OnGottenCodeListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    @SuppressLint("CheckResult")
    public final void initView() {
        setGravity(Gravity.CENTER);
        setText("领取");
        setBackgroundResource(R.drawable.layer_list_download_normal);
        setTextColor(getResources().getColor(R.color.white));
        // throttleFirst passes the first tap and drops any further taps for 500 ms.
        RxView.clicks(this)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(o -> {
                    if (card == null) return;

                    // The tracking event fires before the login check, so it is also sent for
                    // users who are not logged in.
                    if ("28".equals(card.getClassid())) {
                        SensorsDataMagic.INSTANCE.trackEventWithProperties("gameSwitching_detailsPayment_submit",
                                new SensorsDataMagic.GameTransformExchangeProperties(card.getGame(), card.getId(), card.getTitle()));
                    }

                    if (!UserMagic.getInstance().isLoggedIn()) {
                        LoginActivity.start(activity);
                        return;
                    }

                    // A game with classid "28" skips the stock, install and account checks and
                    // fetches directly.
                    if (card.getGame() != null && "28".equals(card.getGame().getClassid())) {
                        requestCardNumber();
                        return;
                    }
                    if (TextUtils.isEmpty(card.getCardpass())) { //是否已领取
                        // Example: remain 0 on a normal list shows "已抢完", but with myGiftList set
                        // the flow carries on.
                        if (card.getRemain() <= 0 && !myGiftList) { //是否已抢完
                            ToastUtils.show(activity, "已抢完");
                            return;
                        }
                        String classid = "";
                        //先安装再领取
                        if (card.getGame() != null) {
                            classid = card.getGame().getClassid();
                            String packgname = card.getGame().getPackageName();
                            // The install prompt applies only when the game has both a package
                            // name and a download link, is not installed, has no chosen account,
                            // and the app is not in a special package.
                            boolean hasTip = (!TextUtils.isEmpty(packgname) && !TextUtils.isEmpty(card.getGame().getDownA()));
                            if (hasTip && !PackageUtils.INSTANCE.isPackageInstalled(activity, packgname) && (tipXiaoHaoId == null) && !AppUtils.isInSpecialPackages(activity)) {
                                String content = "27".equals(classid) ? "该平台隐藏福利礼包需先下载安装游戏才可领取哦~" : "请先下载安装游戏并登录创建游戏账号哦！";
                                showDownloadDialog(card.getGame(), content);
                                return;
                            }
                        }
                        //领取，不需要小号主动检查
                        if (!AppUtils.isInSpecialPackages(activity) && !"41".equals(classid) && !"115".equals(classid) && !"27".equals(classid) && TextUtils.isEmpty(tipXiaoHaoId)) {
                            if (xiaohaoAccounts == null || xiaohaoAccounts.isEmpty()) {
                                requestXiaohaoAccounts();
                            } else {
                                showXiaohaoDialog();
                            }
                        } else {
                            requestCardNumber();
                        }
                    } else {
                        // An existing code is copied with type 1, so the copy dialog shows even on
                        // a detail page.
                        copyCardPass(1);
                    }
                });
    }

    public final void requestCardNumber() {
        if (card == null) return;

        //仅仅领取礼包时弹框
        if (card.getGame() != null) {
            String classid = card.getGame().getClassid();
            // Outside special packages, a card that fails all of these exemptions returns here
            // without sending a request.
            if (!"41".equals(classid) && !"115".equals(classid) && !"28".equals(classid) && !"27".equals(card.getClassid()) && TextUtils.isEmpty(tipXiaoHaoId)) {
                if (!AppUtils.isInSpecialPackages(activity))
                    return;
            }
        }
        // The trailing 0 is passed through to the fetch unchanged; the callback runs with the
        // server result.
        DialogManager.getInstance().fetchCardNumber(activity, card.getId(), tipXiaoHaoId, 0, bean -> {
            if (bean == null) return;

            ToastUtils.show(activity, bean.getMsg());
            BeanCard cardNumber = bean.getData();
            // The game is copied from the current card onto the returned card, so refresh and
            // listeners still see it.
            if (cardNumber != null) {
                cardNumber.setGame(card.getGame());

                // The clip dialog is skipped once the activity is finishing, but the refresh,
                // listener and post below still run.
                if (!ActivityUtils.isFinishing(activity)) {
                    Spanned originText = cardNumber.getCardtext();
                    // The instructions prefix is added only when card text exists; otherwise the
                    // dialog gets null.
                    final String text = TextUtils.isEmpty(originText) ? null : "使用说明：" + originText;
                    DialogManager.getInstance().showGiftCodeClipDialog(activity, cardNumber, text);
                }

                // The returned card is a different object, so refresh clears the cached account
                // list and dialog before binding it.
                refresh(cardNumber);

                if (listener != null) {
                    listener.onGotten(cardNumber);
                }
                if (activity instanceof BaseSensorsDataActivity) {
                    // Section name is set before the RxBus post so that subscribers receive it.
                    cardNumber.setSection_name(((BaseSensorsDataActivity)activity).getSourceActName());
                }
                RxBus.getDefault().post(cardNumber);
            } else {
                // No card data in the response: the current card's code is copied with type 0,
                // which hides the copy dialog on detail pages.
                copyCardPass(0);

                // 有些弹窗提示
                if (bean.getCode() > 0) {
                    if (detailGift) {
                        AlertDialogUtils.showMessage(activity,
                                "领取成功", "请在【我的-我的礼包】查看");
                    }
                }
            }
        });
    }

    /**
     * Reached from the click flow after the card null check; the progress dialog is dismissed in
     * both callbacks.
     */
    public final void requestXiaohaoAccounts() {
        ProgressDialogUtils.show(activity);
        HttpApi.getInstance().loadMyXiaoHaoByCard(activity, card.getId(), new ResponseListener<JBeanXiaoHaoChooseAccount>() {
            @Override
            public void onOk(JBeanXiaoHaoChooseAccount baseBean) {
                ProgressDialogUtils.dismiss();
                // A null bean or null data returns silently after dismissing progress, so the user
                // sees nothing further.
                if (baseBean == null) return;
                JBeanXiaoHaoChooseAccount.DataBean data = baseBean.getData();
                if (data == null) return;
                xiaohaoAccounts = data.getList();
                if (xiaohaoAccounts != null && !xiaohaoAccounts.isEmpty()) {
                    showXiaohaoDialog();
                } else {
                    if (card.getGame() != null) {
                        showConfirmDownload(card.getGame(), "请先创建游戏账号哦！", "打开游戏", "稍后领取", null);
                    }
                }
            }

            @Override
            public void onNg(int errCode, String msg) {
                // Server errors reuse the confirm dialog with the server's message, and only when
                // the card has a game.
                ProgressDialogUtils.dismiss();
                if (card.getGame() != null)
                    showConfirmDownload(card.getGame(), msg, "打开游戏", "稍后领取", null);
            }
        });
    }

    /**
     * type 1 always shows the copy dialog; type 0 shows it only when detailGift is false. The code
     * is copied in both cases.
     */
    public final void copyCardPass(int type) {
        if (card == null) return;
        MixUtils.copyToClipboard(activity, card.getCardpass());
        if (!detailGift || type == 1) {
            CommonUtils.INSTANCE.showGiftCodeCopyDialog(activity, card);
        }
    }

    public final void showXiaohaoDialog() {
        // The dialog is built once per card. Later calls for the same card only reload the
        // account list.
        if (giftCardDialog == null) {
            // Built once per card. Later calls for the same card only reload the account list.
            giftCardDialog = new XiaohaoGiftCardDialog(activity, card);
        }
        giftCardDialog.initData(xiaohaoAccounts);
        giftCardDialog.show();
    }

    public final void showDownloadDialog(BeanGame data, String content) {
        showConfirmDownload(data, content, activity.getString(R.string.download_game),
                activity.getString(R.string.download_later), new ConfirmDownloadDialog.onClickCallback() {
                    @Override
                    public void onConfirm() {
                        // Confirm opens the app manager with these fixed arguments; cancel does
                        // nothing.
                        AppManagerActivity.start(activity, 2, false, true);
                    }

                    @Override
                    public void onCancel() {
                    }
                });
    }

    public final void showConfirmDownload(BeanGame data, String content, String ok, String not, ConfirmDownloadDialog.onClickCallback callback) {
        DialogManager.getInstance().showConfirmDownloadDialog(activity, data, content, ok, not, callback);
    }

    /**
     * 返回卡是否已领
     */
    public boolean refresh(BeanCard cardBean) {
        // Identity compare: passing the same object again keeps the cached accounts and dialog.
        if (cardBean != this.card) {
            giftCardDialog = null;
            xiaohaoAccounts = null;
        }
        this.card = cardBean;
        // A null card returns false and leaves the label and background as they were.
        if (card == null) return false;
        boolean isTransform = "28".equals(cardBean.getClassid()); //是否游戏兑换
        // Exchange cards only change the label; background and enabled state stay as before.
        if (isTransform) {
            setText("兑换");
            return false;
        } else {
            // Returns true only when a stored code exists, e.g. cardpass set → COPY → true.
            if (TextUtils.isEmpty(card.getCardpass())) { //未领
                if (card.getRemain() <= 0) { //已领完
                    setStatus(GiftCodeStatus.FINISHED);
                } else {
                    setStatus(GiftCodeStatus.RECEIVE);
                }
                return false;
            } else {
                setStatus(GiftCodeStatus.COPY);
            }
        }
        return true;
    }

    public interface OnGottenCodeListener {
        void onGotten(BeanCard cardBean);
    }

    /**
     * May stay null; it is notified only after a fetch that returns card data.
     */
    public OnGottenCodeListener listener;

    public void setDetailGift(boolean detailGift) {
        this.detailGift = detailGift;
    }

    public void setMyGiftList(boolean myGiftList) {
        this.myGiftList = myGiftList;
    }


    public void setStatus(int statusL) {
        // All three drawables are loaded on each call, even though only one is used.
        Drawable receiveDrawable = getResources().getDrawable(R.drawable.layer_list_download_normal);
        Drawable installDrawable = getResources().getDrawable(R.drawable.layer_list_download_install);
        Drawable completeDrawable = getResources().getDrawable(R.drawable.layer_list_download_subscribed_up);

        switch (statusL) {
            case GiftCodeStatus.RECEIVE: //领取
                setBackgroundDrawable(receiveDrawable);
                setText("领取");
                setEnabled(true);
                break;

            case GiftCodeStatus.INSTALL_FIRST: //先安装再领取
                setBackgroundDrawable(installDrawable);
                setText("安装后可领取");
                setEnabled(true);
                // In this state a tap also shows a toast, with repeat taps dropped for 1000 ms.
                RxView.clicks(this)
                        .throttleFirst(1000, TimeUnit.MILLISECONDS)
                        .subscribe(new Consumer<Object>() {
                            @Override
                            public void accept(Object o) throws Exception {
                                Toast.makeText(activity, "安装后可领取", Toast.LENGTH_SHORT).show();
                            }
                        });
                break;

            case GiftCodeStatus.COPY: //复制
                setBackgroundDrawable(receiveDrawable);
                setText("复制");
                setEnabled(true);
                break;

            case GiftCodeStatus.FINISHED: //已领完
                setBackgroundDrawable(completeDrawable);
                setText("已领完");
                // Disabling the view stops further clicks until refresh sets another status.
                setEnabled(false);
                break;
        }
    }

    public void setTipXiaoHaoId(String tipXiaoHaoId) {
        this.tipXiaoHaoId = tipXiaoHaoId;
    }

}
