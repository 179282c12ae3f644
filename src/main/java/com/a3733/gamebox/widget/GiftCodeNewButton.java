/*
 * Turns a gift-card entry into a button that either claims a code or copies one already held. The
 * host calls init() to supply the activity and listener, then refresh(card) to bind a card and set
 * the label, background and enabled state. A throttled click handler checks login, install state
 * and stock, then calls one of three paths: fetchCardNumber() to request a code, the sub-account
 * picker (cached or loaded by fetchXiaoHaoAccounts()), or copyCardPass() for a code already held.
 * A code fetched successfully is bound again through refresh(), passed to the listener and posted
 * on RxBus. The fields activity, card, tipXiaoHaoId, detailGift and myGiftList are shared by all
 * these paths and steer which one runs.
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

import cn.melsavio.libraries.base.BaseSensorsDataActivity;
import cn.melsavio.libraries.magic.RxBus;
import cn.melsavio.libraries.util.ActivityUtils;
import cn.melsavio.libraries.util.AlertDialogUtils;
import cn.melsavio.libraries.util.MixUtils;
import cn.melsavio.libraries.util.ProgressDialogUtils;
import cn.melsavio.libraries.util.ToastUtils;

import com.a3733.cwbgamebox.utils.CommonUtils;
import com.a3733.cwbgamebox.utils.PackageUtils;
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
import com.a3733.gamebox.util.jk.OnListener;
import com.a3733.gamebox.widget.dialog.ConfirmDownloadDialog;
import com.a3733.gamebox.widget.dialog.XiaohaoGiftCardDialog;
import com.jakewharton.rxbinding2.view.RxView;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class GiftCodeNewButton extends androidx.appcompat.widget.AppCompatTextView {
    /**
     * Set only through init(). Every click branch passes it on to dialogs, toasts or navigation,
     * so init() must run before the first click.
     */
    public Activity activity;
    public OnGottenCodeListener gottenCodeListener;
    /**
     * Bound by refresh(). The click handler does nothing while it is null.
     */
    public BeanCard card;
    /**
     * When true, a fetch that returns no card data skips the copy dialog and shows a titled notice
     * instead if the response code is positive.
     */
    public boolean detailGift = false;
    /**
     * Cached list of sub-accounts for this card. fetchXiaoHaoAccounts() fills it, and once it is
     * non-empty later clicks open the picker without a new request.
     */
    public List<JBeanXiaoHaoChooseAccount.DataBean.XiaoHaoAccountBean> xiaoHaoAccounts = null;
    /**
     * Created on first use with the card bound at that moment. Later calls reuse the same instance
     * and only reload the account list into it.
     */
    public XiaohaoGiftCardDialog giftCardDialog;

    /**
     * When non-empty, it lets a click past the install checks and goes straight to
     * fetchCardNumber(), and it is sent with the code request.
     */
    public String tipXiaoHaoId = null;

    /**
     * Lets a card with no remaining stock go on past the sold-out toast in the click handler.
     */
    public boolean myGiftList = false; //我的礼包页面

    public void setTipXiaoHaoId(String id){
        this.tipXiaoHaoId = id;
    }

    public GiftCodeNewButton(Context context) {
        super(context);
        initView();
    }

    public GiftCodeNewButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public GiftCodeNewButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public void init(Activity activity, OnGottenCodeListener listener) {
        this.activity = activity;
        this.gottenCodeListener = listener;
    }

    @SuppressLint("CheckResult")
    public final void initView() {
        setGravity(Gravity.CENTER);
        setText("领取");

        setBackgroundResource(R.drawable.shape_1cce94_co14);

        setTextColor(getResources().getColor(R.color.white));
        // 防止重复点击
        RxView.clicks(this)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(o -> {
                    if (this.card == null) {
                        return;
                    }
                    // Login is checked before any card rule, so a logged-out user is sent to
                    // LoginActivity whatever the card's state.
                    if(!UserMagic.getInstance().isLoggedIn()){
                        LoginActivity.start(this.activity);
                        return;
                    }
                    // Without a special package and without a sub-account id, the user is asked to
                    // download or open the game. No request is made in this case.
                    if (!AppUtils.isInSpecialPackages(activity) && (tipXiaoHaoId == null || tipXiaoHaoId.isEmpty())) {
                        String msg = "请先下载安装游戏并登录创建游戏账号哦！";
                        DialogManager.getInstance().showDownloadOrOpenDialog(activity, card.getGame(), msg);
                        return;
                    }
                    // A game of class id 28 goes straight to the code request, before the stock
                    // and held-code checks.
                    if (card.getGame() != null && "28".equals(card.getGame().getClassid())) {
                        fetchCardNumber();
                        return;
                    }
                    // An empty cardpass means no code is held yet. A held code takes the else
                    // branch and is copied with type 1, which always shows the copy dialog.
                    if (TextUtils.isEmpty(card.getCardpass())) {
                        // For example, remain 0 with myGiftList false shows the sold-out toast and
                        // stops. With myGiftList true, the handler goes on.
                        if (card.getRemain() <= 0 && !myGiftList) {
                            ToastUtils.show(activity, "已抢完");
                            return;
                        }

                        // Stays empty when the card has no game, so none of the class id
                        // comparisons below match.
                        String classid = "";
                        if (card.getGame() != null) {
                            classid = card.getGame().getClassid();
                            String packageName = card.getGame().getPackageName();
                            if (!TextUtils.isEmpty(packageName) && !TextUtils.isEmpty(card.getGame().getDownA())
                                    && !PackageUtils.INSTANCE.isPackageInstalled(activity, packageName)
                                    && (tipXiaoHaoId == null || tipXiaoHaoId.isEmpty())
                                    && !AppUtils.isInSpecialPackages(activity)
                            ) {
                                String msg = "请先下载安装游戏并登录创建游戏账号哦！";
                                if ("27".equals(classid)) {
                                    msg = "该平台隐藏福利礼包需先下载安装游戏才可领取哦~";
                                }
                                showDownloadPrompt(card.getGame(), msg);
                                return;
                            }
                        }
                        // A special package, a sub-account id, or one of these class ids goes
                        // straight to the code request instead of the sub-account picker.
                        if (AppUtils.isInSpecialPackages(activity) || "41".equals(classid) || "115".equals(classid)
                                || "27".equals(classid) || !TextUtils.isEmpty(tipXiaoHaoId)) {
                            fetchCardNumber();
                            return;
                        }
                        if (xiaoHaoAccounts != null && !xiaoHaoAccounts.isEmpty()) {
                            showXiaoHaoDialog();
                        } else {
                            fetchXiaoHaoAccounts();
                        }
                    } else {
                        copyCardPass(1);
                    }
                });
    }


    /**
     * Repeats the gate as a guard. It returns silently when the game's class id is not 41 or 115,
     * the card's own class id is not 27, no sub-account id is set, and the app is not a special
     * package. A card with no game skips the gate.
     */
    public final void fetchCardNumber() {
        if (card == null) {
            return;
        }

        if (card.getGame() != null) {
            String classid = card.getGame().getClassid();
            if (!"41".equals(classid) && !"115".equals(classid) && !"27".equals(card.getClassid())
                && TextUtils.isEmpty(this.tipXiaoHaoId)
                && !AppUtils.isInSpecialPackages(activity)) {
                return;
            }
        }

        DialogManager.getInstance().fetchCardNumber(activity, card.getId(), this.tipXiaoHaoId,0, new OnListener<JBeanGetCardNumber>() {
            @Override
            public void onResult(JBeanGetCardNumber t) {
                // A null result does nothing. A result with data shows the code, rebinds the
                // button and notifies the listener. A result without data falls back to copying
                // the current card's pass.
                if (t != null) {
                    ToastUtils.show(activity, t.getMsg());
                    BeanCard data = t.getData();
                    if (data != null) {
                        // Copies the game onto the returned card, so refresh() and later receivers
                        // still see which game it belongs to.
                        data.setGame(card.getGame());
                        // Only the dialog depends on the activity being alive. The refresh,
                        // listener call and RxBus post below run either way.
                        if (!ActivityUtils.isActivityDead(activity)) {
                            Spanned cardtext = data.getCardtext();
                            String usageInstruction = null;
                            if (!TextUtils.isEmpty(cardtext)) {
                                usageInstruction = "使用说明：" + cardtext;
                            }
                            DialogManager.getInstance().showGiftCodeClipDialog(activity, data, usageInstruction);
                        }

                        // The returned card normally carries a cardpass, so refresh() switches the
                        // button to the received state.
                        refresh(data);
                        if (gottenCodeListener != null) {
                            gottenCodeListener.onGotten(data);
                        }
                        // The section name is set after onGotten() runs, so the listener gets the
                        // card before the name is added. RxBus subscribers get it with the name.
                        if (activity instanceof BaseSensorsDataActivity) {
                            data.setSection_name(((BaseSensorsDataActivity) activity).getSourceActName());
                        }
                        RxBus.getDefault().post(data);
                    }else {
                        // Type 0 shows the copy dialog only when detailGift is false. With
                        // detailGift set and a positive code, the titled notice replaces it.
                        copyCardPass(0);
                        if (t.getCode()>0 && detailGift){
                            AlertDialogUtils.showTitledMessage(activity, "领取成功", "请在【我的-我的礼包】查看");

                        }
                    }

                }
            }
        });
    }

    /**
     * Shows a progress dialog, which both callbacks dismiss. An empty account list prompts the
     * user to open the game, and a non-empty one opens the picker. A null bean or data only
     * dismisses the dialog. It reads card.getId(), so a card must be bound.
     */
    public final void fetchXiaoHaoAccounts() {
        ProgressDialogUtils.show(activity);
        HttpApi.getInstance().loadMyXiaoHaoByCard(activity, card.getId(), new ResponseListener<JBeanXiaoHaoChooseAccount>() {
            @Override
            public void onOk(JBeanXiaoHaoChooseAccount bean) {
                ProgressDialogUtils.dismiss();
                if (bean != null) {
                    JBeanXiaoHaoChooseAccount.DataBean data = bean.getData();
                    if (data != null) {
                        xiaoHaoAccounts = data.getList();
                        if (xiaoHaoAccounts == null || xiaoHaoAccounts.isEmpty()) {
                            if (card.getGame() != null) {
                                // No callback is passed, so the dialog's buttons run no extra
                                // action here.
                                showDownloadConfirm(card.getGame(), "请先创建游戏账号哦！", "打开游戏", "稍后领取", null);
                            }
                        } else {
                            showXiaoHaoDialog();
                        }
                    }
                }
            }

            @Override
            public void onNg(int code, String msg) {
                ProgressDialogUtils.dismiss();
                if (card.getGame() != null) {
                    // The server message is shown in the same open-game dialog used for an empty
                    // account list.
                    showDownloadConfirm(card.getGame(), msg, "打开游戏", "稍后领取", null);
                }
            }
        });
    }

    /**
     * Type 1 comes from the click handler and always shows the copy dialog. Type 0 comes from the
     * fetch path and shows it only when detailGift is false. The clipboard copy happens in both
     * cases.
     */
    public final void copyCardPass(int type) {
        if (card == null) {
            return;
        }
        MixUtils.copyTextToClipboard(activity, card.getCardpass());

        if (!detailGift || type ==1) {
            CommonUtils.INSTANCE.showGiftCodeCopyDialog(activity, card);
        }
    }

    public final void showXiaoHaoDialog() {
        if (giftCardDialog == null) {
            giftCardDialog = new XiaohaoGiftCardDialog(activity, card);
        }
        giftCardDialog.initData(xiaoHaoAccounts);
        giftCardDialog.show();
    }

    public final void showDownloadPrompt(BeanGame game, String msg) {
        // Only the confirm button does anything, opening AppManagerActivity. Cancel just closes
        // the dialog.
        showDownloadConfirm(game, msg, activity.getString(R.string.download_game),
                activity.getString(R.string.download_later), new ConfirmDownloadDialog.onClickCallback() {
                    @Override
                    public void onConfirm() {
                        AppManagerActivity.start(activity, 2, false, true);
                    }

                    @Override
                    public void onCancel() {
                    }
                });
    }

    public final void showDownloadConfirm(BeanGame game, String msg, String positiveTip, String negativeTip,
                                     ConfirmDownloadDialog.onClickCallback clickCallback) {
        DialogManager.getInstance().showConfirmDownloadNew658Dialog(activity, game, msg,
                positiveTip, negativeTip, clickCallback);
    }

    /**
     * Returns true only when the card holds a code. For example, an empty cardpass with remain 5
     * gives the available state and false, remain 0 gives out of stock and false, and any cardpass
     * gives received and true.
     */
    public boolean refresh(BeanCard card) {
        this.card = card;
        if (card == null) {
            return false;
        }

        if ("28".equals(card.getClassid())) {
            // Only the label changes here. The background and enabled state stay as they were.
            setText("兑换");
            return false;
        }

        if (TextUtils.isEmpty(card.getCardpass())) {
            if (card.getRemain() <= 0) {
                setStatus(GiftCodeStatus.OUT_OF_STOCK);
            } else {
                setStatus(GiftCodeStatus.AVAILABLE);
            }
        } else {
            setStatus(GiftCodeStatus.RECEIVED);
            return true;
        }
        return false;
    }

    public void setDetailGift(boolean detailGift) {
        this.detailGift = detailGift;
    }

    public void setMyGiftList(boolean flag){
        this.myGiftList = flag;
    }


    public interface OnGottenCodeListener {
        void onGotten(BeanCard card);
    }

    public interface GiftCodeStatus {
        int AVAILABLE = 0;
        int PENDING = 1;
        int RECEIVED = 2;
        int OUT_OF_STOCK = 3;
    }

    /**
     * Both drawables are loaded on every call. An index with no matching case leaves the view
     * unchanged.
     */
    public void setStatus(int index) {
        Drawable downloadableDrawable = getResources().getDrawable(R.drawable.shape_1cce94_co14);
        Drawable drawable1 = getResources().getDrawable(R.drawable.layer_list_download_subscribed_up);
        switch (index) {
            case GiftCodeStatus.AVAILABLE:
                setBackgroundDrawable(downloadableDrawable);
                setText("领取");
                setEnabled(true);
                break;
            // Received stays enabled as "复制", so a click copies the held code.
            case GiftCodeStatus.RECEIVED:
                setBackgroundDrawable(drawable1);
                setEnabled(true);
                setText("复制");
                break;
            case GiftCodeStatus.OUT_OF_STOCK:
                setBackgroundDrawable(drawable1);
                // A disabled view delivers no clicks, so an out-of-stock card cannot start a
                // claim.
                setEnabled(false);
                setText("暂无库存");
                break;
        }
    }

}
