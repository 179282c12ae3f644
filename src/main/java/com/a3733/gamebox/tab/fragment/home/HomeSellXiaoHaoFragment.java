/*
 * Builds and submits a form for listing a game sub-account for sale. Choosing an account starts a
 * chooser activity whose result fills in the account, the game name, the fee rate, the minimum fee
 * and the pay sum; until that pay sum is above zero, the price field and the video picker refuse
 * input. Each price edit recomputes the net amount after the fee. Submitting checks the fields,
 * login, a bound phone and at least three screenshots, then shows a notice dialog that yields a
 * token. The images are then uploaded one at a time, reusing any URLs already cached, before the
 * trade request is sent and the form is reset.
 */
package com.a3733.gamebox.tab.fragment.home;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.melsavio.libraries.base.HMBaseFragment;
import cn.melsavio.libraries.photoviewer.ImageBean;
import cn.melsavio.libraries.util.ActivityUtils;
import cn.melsavio.libraries.util.AlertDialogUtils;
import cn.melsavio.libraries.util.DisplayUtils;
import cn.melsavio.libraries.util.FastClickUtils;
import cn.melsavio.libraries.util.ProgressDialogUtils;
import cn.melsavio.libraries.util.ToastUtils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.adapter.PhotoAdapter;
import com.a3733.gamebox.adapter.VideoAdapter;
import com.a3733.gamebox.api.ApiUrl;
import com.a3733.gamebox.api.HttpApi;
import com.a3733.gamebox.api.HttpApiEx;
import com.a3733.gamebox.api.ResponseListener;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.BeanXiaoHaoVideo;
import com.a3733.gamebox.bean.JBeanBase;
import com.a3733.gamebox.bean.JBeanXiaoHaoAllPlayer;
import com.a3733.gamebox.bean.JBeanXiaoHaoChooseAccount;
import com.a3733.gamebox.bean.JBeanXiaoHaoPaySum;
import com.a3733.gamebox.bean.ex.JBeanImageUpload;
import com.a3733.gamebox.magic.GalleryMagic;
import com.a3733.gamebox.magic.UserMagic;
import com.a3733.gamebox.tab.activity.TransactionXiaoHaoChooseActivity;
import com.a3733.gamebox.ui.account.BindPhoneActivity;
import com.a3733.gamebox.ui.account.LoginActivity;
import com.a3733.gamebox.ui.etc.ImageViewerActivity;
import com.a3733.gamebox.ui.etc.WebViewActivity;
import com.a3733.gamebox.ui.xiaohao.MyTradeActivity;
import com.a3733.gamebox.widget.dialog.TradeSellToKnowDialog;
import com.a3733.gamebox.widget.dialog.TradeVideoDialog;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.io.File;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 我要寄售小号 - 我要出售
 */
public class HomeSellXiaoHaoFragment extends HMBaseFragment
        implements TextWatcher {

    /**
     * Results are handled only when both the request code and the result code equal this value;
     * the same rule applies to the other request constants.
     */
    public static final int requestChooseGame = 1;

    @BindView(R.id.tvPriceTips)
    TextView tvPriceTips;
    @BindView(R.id.tvChooseXiaoHao)
    TextView tvChooseXiaoHao;
    @BindView(R.id.etGameTitle)
    EditText etGameTitle;
    @BindView(R.id.etGameDetail)
    EditText etGameDetail;
    @BindView(R.id.etGamePassWord)
    EditText etGamePassWord;
    @BindView(R.id.tvChooseGame)
    TextView tvChooseGame;
    @BindView(R.id.rvImages)
    RecyclerView rvImages;
    @BindView(R.id.rvVideo)
    RecyclerView rvVideo;
    @BindView(R.id.rlChooseGame)
    View rlChooseGame;
    @BindView(R.id.etChooseGameArea)
    EditText etChooseGameArea;
    @BindView(R.id.etPrice)
    EditText etPrice;
    @BindView(R.id.rootLayout)
    LinearLayout rootLayout;
    @BindView(R.id.tvPaySum)
    TextView tvPaySum;

    public static final int requestChooseAccount = 2;
    /**
     * Used by the account-row click; its result carries both the chosen account and its pay-sum
     * data.
     */
    public static final int requestChooseAllPlayer = 3;

    /**
     * Kept as a field so openImageViewer can look up each grid cell by adapter position.
     */
    public GridLayoutManager imageLayoutManager;
    public String gameId;
    /**
     * Set from either chooser result, cleared by resetForm, and passed to the video dialog and to
     * the trade request.
     */
    public String accountId;
    /**
     * Cursor into imageList during the sequential upload; submit resets it to 0 before each
     * attempt.
     */
    public int imageIndex = 0;
    /**
     * Fee settings come from the pay-sum result; formatPrice uses the rate and the minimum, and
     * onTextChanged uses the text.
     */
    public double feeRate;
    public int minFeePtb;
    public String feeText;

    public TradeSellToKnowDialog sellToKnowDialog;
    /**
     * Passed to PhotoAdapter and to the gallery picker as the current selection; every change here
     * is followed by notifyDataSetChanged.
     */
    public ArrayList<GalleryMagic.BeanImage> imageList = new ArrayList<>();
    public ArrayList<String> videoList = new ArrayList<>();
    /**
     * Uploaded image URLs, in the same order as imageList, that are sent with the trade.
     */
    public ArrayList<String> imageUrlList = new ArrayList<>();

    public PhotoAdapter photoAdapter;
    public VideoAdapter videoAdapter;
    /**
     * Maps a local image path to its uploaded URL, so a retry after a failed upload skips images
     * already sent; only resetForm clears it.
     */
    public Map<String, String> urlMap = new HashMap<>();
    public double priceValue;
    public String knowToken;
    /**
     * Zero until an account with pay-sum data is chosen; while it is at or below zero, price entry
     * and video selection are blocked.
     */
    public float paySum;
    /**
     * The single chosen video URL, or null when there is none; it is sent as-is with the trade
     * request.
     */
    public String videoUrl;
    public boolean transStatusBar;

    /**
     * The flag is read back in init2 under the same key.
     */
    public static HomeSellXiaoHaoFragment newInstance(boolean transStatusBar) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("trans_status_bar", transStatusBar);
        HomeSellXiaoHaoFragment fragment = new HomeSellXiaoHaoFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_tab_xiao_hao_sell;
    }

    @Override
    public void init2() {
        // Defaults to true when the argument is missing, which adds status-bar padding in
        // initViews.
        transStatusBar = getArguments().getBoolean("trans_status_bar", true);
    }

    @Override
    public void initViews(View view, ViewGroup container, Bundle savedInstanceState) {
        // initRecyclerViews must run before initDeleteListeners, because it creates the adapters
        // those listeners are attached to.
        initPriceListeners();
        initRecyclerViews();
        initDeleteListeners();
        if (transStatusBar) {
            // Top padding equal to the status-bar height keeps the content below a see-through
            // status bar.
            rootLayout.setPadding(0, DisplayUtils.getStatusBarHeight(getResources()), 0, 0);
        }
    }

    //删除图片与视频的监听器
    public final void initDeleteListeners() {
        // View type 1 opens the picker. View type 2 is a picked image: a long press asks before
        // removing it, and a tap opens the viewer at that position.
        photoAdapter.setIsUserChooseToDeleteImage(new PhotoAdapter.OnOprateImageListener() {
            @Override
            public boolean onImageOperate(View v, int position, boolean isLongClick) {
                if (photoAdapter.getItemViewType(position) == 1) {
                    chooseImages();
                } else if (photoAdapter.getItemViewType(position) == 2) {
                    if (isLongClick) {
                        AlertDialogUtils.showMessageWithListener(activity, getString(R.string.delete_picture), new DialogInterface.OnClickListener() {
                            @Override
                            @SensorsDataInstrumented
                            public void onClick(DialogInterface dialog, int which) {
                                // Removes by the position captured when the item was clicked; the
                                // whole list is then refreshed.
                                imageList.remove(position);
                                photoAdapter.notifyDataSetChanged();
                                SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                            }
                        });
                    } else {
                        openImageViewer(imageList, position);
                    }
                }
                return false;
            }
        });
        // Same scheme for the video. Here a tap on the existing video also reopens the choice
        // dialog, and deleting it clears videoUrl so no video is sent.
        videoAdapter.setIsUserChooseToDeleteImage(new VideoAdapter.OnUserChooseOrDeleteListener() {
            @Override
            public boolean onChooseOrDelete(View v, int position, boolean isLongClick) {
                if (videoAdapter.getItemViewType(position) == 1) {
                    showVideoDialog();
                } else if (videoAdapter.getItemViewType(position) == 2) {
                    if (isLongClick) {
                        AlertDialogUtils.showMessageWithListener(activity, getString(R.string.delete_small_video), new DialogInterface.OnClickListener() {
                            @Override
                            @SensorsDataInstrumented
                            public void onClick(DialogInterface dialog, int which) {
                                videoList.remove(position);
                                videoUrl = null;
                                videoAdapter.notifyDataSetChanged();
                                SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                            }
                        });
                    } else {
                        showVideoDialog();
                    }
                }
                return false;
            }
        });
    }

    //初始化价格监听器
    public final void initPriceListeners() {
        // Returning true consumes the touch, so the field cannot be edited until a pay sum above
        // zero has arrived from the account chooser.
        etPrice.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent motionEvent) {
                if (paySum <= 0) {
                    ToastUtils.show(activity, getString(R.string.please_select_a_small_size_first));
                    return true;
                }
                return false;
            }
        });
        // The fragment itself is the watcher; only onTextChanged does any work.
        etPrice.addTextChangedListener(this);
    }

    //初始化图片与视频RV
    public final void initRecyclerViews() {
        photoAdapter = new PhotoAdapter(activity, imageList);
        imageLayoutManager = new GridLayoutManager(activity, 3);
        rvImages.setLayoutManager(imageLayoutManager);
        rvImages.setAdapter(photoAdapter);

        videoAdapter = new VideoAdapter(activity, videoList);
        rvVideo.setLayoutManager(new GridLayoutManager(activity, 3));
        rvVideo.setAdapter(videoAdapter);
    }

    //选择图片
    public final void chooseImages() {
        // Allows up to 9 images and passes the current list as the preselection; the callback
        // replaces the whole selection.
        GalleryMagic.openMultipleGallery((AppCompatActivity) activity,
                new GalleryMagic.GalleryMultiPleCallback() {
                    @Override
                    public void onSuccess(List<GalleryMagic.BeanImage> photoList) {
                        // Clearing first makes the result replace, not append to, the selection; a
                        // null result leaves the list empty.
                        imageList.clear();
                        if (photoList != null) {
                            imageList.addAll(photoList);
                        }
                        photoAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onError(String exception) {

                    }
                }, 9, imageList);
    }

    //选择视频
    public final void showVideoDialog() {
        String tvXiaoHao = getTrimmedText(tvChooseXiaoHao);
        // Text that is non-empty and not the placeholder means an account has been chosen.
        if (!TextUtils.isEmpty(tvXiaoHao) && !tvXiaoHao.equals(getString(R.string.select_the_trumpet_in_the_game))) {
            // An account name without pay-sum data still blocks the dialog.
            if (paySum <= 0) {
                ToastUtils.show(activity, getString(R.string.please_select_the_trumpet_in_the_game));
                return;
            }
            // After the video is removed, the dialog opens without the stale URL preselected.
            if (videoList.isEmpty()) {
                videoUrl = null;
            }
            TradeVideoDialog dialog = new TradeVideoDialog(activity, accountId, videoUrl);
            dialog.setOnTradeVideoListener(new TradeVideoDialog.IUserChooseVideo() {
                @Override
                public void onVideoChosen(BeanXiaoHaoVideo video) {
                    // A null choice leaves the current video in place, but the grid is still
                    // refreshed.
                    if (video != null) {
                        videoUrl = video.getVideoUrl();
                        videoList.clear();
                        videoList.add(videoUrl);
                    }
                    videoAdapter.notifyDataSetChanged();
                }
            });
            dialog.show();
        } else {
            ToastUtils.show(activity, getString(R.string.please_select_the_trumpet_in_the_game));
        }
    }

    //打开图片浏览器
    public final void openImageViewer(ArrayList<GalleryMagic.BeanImage> list, int position) {
        // Each image gets its path, its thumbnail and its on-screen bounds, for the viewer's
        // opening animation.
        ArrayList<ImageBean> imageBeans = new ArrayList<>();
        int size = list.size();
        for (int i = 0; i < size; i++) {
            GalleryMagic.BeanImage beanImage = list.get(i);
            if (beanImage == null) {
                continue;
            }
            String url = beanImage.getPath();
            String thumbUrl = beanImage.getThumb();
            ImageBean bean = new ImageBean();
            bean.setImgUrl(url);
            bean.setThumbUrl(thumbUrl);

            //找到图片的起始位置
            Rect rect = new Rect();
            // Bounds come from the grid cell at the same index, as a visible rect in screen
            // coordinates.
            View view = imageLayoutManager.findViewByPosition(i);
            view.getGlobalVisibleRect(rect);
            bean.setBounds(rect);

            imageBeans.add(bean);
        }
        ImageViewerActivity.start(activity, imageBeans, position);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Keeps gameId when the result has no id, but the title is always shown.
        if (requestCode == requestChooseGame && resultCode == requestChooseGame) { // 选择游戏
            if (data != null) {
                BeanGame beanGame = (BeanGame) data.getSerializableExtra("game_bean");
                if (beanGame != null) {
                    String id = beanGame.getId();
                    if (id != null) {
                        gameId = id;
                    }
                    String title = beanGame.getTitle();
                    tvChooseGame.setText(title);
                }
            }
        }
        if (requestCode == requestChooseAccount && resultCode == requestChooseAccount) {
            // 选择小号
            if (data != null) {
                JBeanXiaoHaoChooseAccount.DataBean.XiaoHaoAccountBean accountBean =
                        (JBeanXiaoHaoChooseAccount.DataBean.XiaoHaoAccountBean) data.
                                getSerializableExtra("account_bean");
                if (accountBean != null) {
                    String title = accountBean.getNickname();
                    // The numeric id is stored as a string because the upload and trade calls take
                    // it that way.
                    accountId = String.valueOf(accountBean.getId());
                    tvChooseXiaoHao.setText(title);
                }
            }
        }
        if (requestCode == requestChooseAllPlayer && resultCode == requestChooseAllPlayer) {
            if (data != null) {
                JBeanXiaoHaoAllPlayer.DataBean.XiaoHaoAllPlayerList accountList =
                        (JBeanXiaoHaoAllPlayer.DataBean.XiaoHaoAllPlayerList) data.
                                getSerializableExtra("all_player_account_bean");
                if (accountList != null) {
                    String nickname = accountList.getNickname();
                    String gameName = accountList.getGameName();
                    accountId = String.valueOf(accountList.getId());

                    // Shows the game row that resetForm hides; the account name is shown in gray.
                    rlChooseGame.setVisibility(View.VISIBLE);
                    tvChooseXiaoHao.setText(nickname);
                    tvChooseXiaoHao.setTextColor(getResources().getColor(R.color.gray50));
                    tvChooseGame.setText(gameName);
                }
                JBeanXiaoHaoPaySum.PaySumBean paySumBean =
                        (JBeanXiaoHaoPaySum.PaySumBean) data.getSerializableExtra("all_player_account_pay_sum");
                if (paySumBean != null) {
                    // These values drive formatPrice. For example, a pay sum of 12.5 is shown as
                    // "12.5" followed by the currency string.
                    feeRate = paySumBean.getFeeRate();
                    minFeePtb = paySumBean.getMinFeePtb();
                    paySum = paySumBean.getPaySum();
                    feeText = paySumBean.getText1();
                    tvPaySum.setText(String.format("%s%s", paySum, getString(R.string.yuan)));
                }
            }
        }
    }

    public static final int fastClickInterval = 500;
    /**
     * Static, so the throttle is shared by all instances of the fragment.
     */
    public static long lastFastClickTime;

    /**
     * The timestamp is updated on every call, even a throttled one. Taps 300 ms apart therefore
     * keep returning true after the first, because each is measured against the tap just before
     * it.
     */
    public static boolean isFastClick() {
        long time = System.currentTimeMillis();
        boolean isFast = (time - lastFastClickTime < fastClickInterval);
        lastFastClickTime = time;
        return isFast;
    }

    @OnClick({R.id.rlChooseXiaoHao, R.id.btnBuy, R.id.ivTradeToKnow, R.id.tvChooseGame})
    @SensorsDataInstrumented
    public void onClick(View v) {
        // Every exit path still calls trackViewOnClick, so analytics records throttled clicks too.
        if (FastClickUtils.isFastClick()) {
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }
        switch (v.getId()) {
            case R.id.ivTradeToKnow:
                // 交易须知
                WebViewActivity.start(activity, ApiUrl.App.tradeExplainUrl());
                break;
            case R.id.rlChooseXiaoHao:
                if (!UserMagic.getInstance().isLoggedIn()) {
                    LoginActivity.start(activity);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                // The chooser result arrives in onActivityResult under requestChooseAllPlayer.
                ActivityUtils.startActivityForResult(this, TransactionXiaoHaoChooseActivity.class, requestChooseAllPlayer);
                break;
            case R.id.btnBuy:
                // Buying passes both FastClickUtils and this 500 ms static throttle before
                // submitting.
                if (isFastClick()) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                submit();
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    //Submit: create trade xiaohao
    public final void submit() {
        String tvGame = getTrimmedText(tvChooseGame);
        String tvXiaoHao = getTrimmedText(tvChooseXiaoHao);
        String gameArea = getTrimmedText(etChooseGameArea);
        String price = getTrimmedText(etPrice);
        String title = getTrimmedText(etGameTitle);
        String desc = getTrimmedText(etGameDetail);
        String registration = getTrimmedText(etGamePassWord);
        // Checks run in order, and the first failure shows a toast and stops, so only one problem
        // is reported per tap.
        if (tvGame.equals(getString(R.string.please_select_a_game))) {
            ToastUtils.show(activity, getString(R.string.please_add_a_game));
            return;
        }
        if (TextUtils.isEmpty(tvXiaoHao) || tvXiaoHao.equals(getString(R.string.select_the_trumpet_in_the_game))) {
            ToastUtils.show(activity, getString(R.string.please_select_the_trumpet_in_the_game));
            return;
        }
        if (TextUtils.isEmpty(gameArea)) {
            ToastUtils.show(activity, getString(R.string.please_enter_regional_service));
            return;
        }
        if (TextUtils.isEmpty(price)) {
            ToastUtils.show(activity, getString(R.string.please_enter_the_selling_price));
            return;
        }
        if (TextUtils.isEmpty(title)) {
            ToastUtils.show(activity, getString(R.string.please_enter_a_title));
            return;
        } else if (title.length() < 5) {
            ToastUtils.show(activity, getString(R.string.the_title_cannot_be_less_than_5_words));
            return;
        }

        // Login and the bound phone are checked only after every field check passes; each shows a
        // dialog whose button opens the matching screen.
        if (!UserMagic.getInstance().isLoggedIn()) {
            AlertDialogUtils.showTitledMessageWithListener(activity, null, getString(R.string.current_account_is_not_logged_in), new DialogInterface.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(DialogInterface dialog, int which) {
                    LoginActivity.start(activity);
                    SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                }
            });
            return;
        }
        if (TextUtils.isEmpty(UserMagic.getInstance().getMobile2())) {
            AlertDialogUtils.showTitledMessageWithListener(activity, null, getString(R.string.the_current_account_is_not_bound_with_a_mobile_number), new DialogInterface.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(DialogInterface dialog, int which) {
                    ActivityUtils.startActivity(activity, BindPhoneActivity.class);
                    SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                }
            });
            return;
        }
        // Screenshots are checked last among the local checks; fewer than three stops before the
        // notice dialog is shown.
        if (imageList.size() < 3) {
            ToastUtils.show(activity, getString(R.string.game_screenshots_cannot_be_less_than_3));
            return;
        }

        sellToKnowDialog = new TradeSellToKnowDialog(activity);
        // Only a positive answer continues. Its token is kept in knowToken and sent with the trade
        // request.
        sellToKnowDialog.setUserCellToKnow(new TradeSellToKnowDialog.SellSubmitListener() {
            @Override
            public void onSell(boolean in, String token) {
                if (in) {
                    knowToken = token;

                    // The progress dialog is dismissed in the failure callbacks of both the upload
                    // and the trade request, and in the trade request's success callback.
                    ProgressDialogUtils.show(activity);

                    if (imageList.size() == 0) {
                        submitTradeData(accountId, price, title, gameArea, desc, registration, null);
                    } else {
                        // The cursor and the URL list are reset for every attempt, while urlMap is
                        // kept so earlier uploads are reused.
                        imageUrlList.clear();
                        imageIndex = 0;
                        startUploadImages(accountId, price, title, gameArea, desc, registration);
                    }

                }
            }
        });
        sellToKnowDialog.show();
    }

    /**
     * @param accountId       小号id
     * @param price           价格
     * @param title           标题
     * @param area            区服
     * @param desc            描述
     * @param registration    注册信息 非必填
     * @param uploadImagePath 上传图片地址
     */
    public final void submitTradeData(String accountId, String price, String title, String area, String desc, String registration, ArrayList<String> uploadImagePath) {
        // Sends knowToken and videoUrl from the fields, with two empty strings as the trailing
        // arguments; uploadImagePath may be null.
        HttpApi.getInstance().createXiaoHaoTrade(activity, accountId, price, title, area, desc,
                registration, uploadImagePath, knowToken, videoUrl, "", "", new ResponseListener<JBeanBase>() {
                    @Override
                    public void onNg(int httpCode, String errMsg) {
                        ProgressDialogUtils.dismiss();
                        // On failure both dialogs close and the form keeps its contents, so the
                        // user can submit again.
                        sellToKnowDialog.dismiss();
                    }

                    @Override
                    public void onOk(JBeanBase jBeanBase) {
                        ProgressDialogUtils.dismiss();
                        sellToKnowDialog.dismiss();
                        String msg = jBeanBase.getMsg();
                        // An empty server message is replaced with the default success text.
                        ToastUtils.show(activity, msg.equals("") ? getString(R.string.upload_data_succeeded) : msg);
                        resetForm();
                        // Opens the user's trade list at page index 1.
                        MyTradeActivity.startViewPager(activity, 1);
                    }
                });
    }

    /**
     * Clears urlMap as well, so the next listing uploads its images again. The game row is hidden
     * until another account is chosen.
     */
    public final void resetForm() {
        rlChooseGame.setVisibility(View.GONE);
        tvChooseGame.setText("");
        etChooseGameArea.setText("");
        etPrice.setText("");
        etGameTitle.setText("");
        etGameDetail.setText("");
        etGamePassWord.setText("");
        tvChooseXiaoHao.setText(R.string.select_the_trumpet_in_the_game);
        accountId = null;
        paySum = 0;
        tvPaySum.setText("");
        imageList.clear();
        videoList.clear();
        videoUrl = null;
        imageUrlList.clear();
        photoAdapter.notifyDataSetChanged();
        videoAdapter.notifyDataSetChanged();
        urlMap.clear();
    }

    // 逐张上传图片，已上传过的直接复用地址，全部完成后提交
    public final void startUploadImages(String accountId, String price, String title, String area, String desc, String registration) {
        // Each call handles imageList[imageIndex]. A cached URL is added and the next index is
        // processed at once; otherwise the image is uploaded and the chain continues in the
        // callback. The last index triggers submitTradeData. For example, with 4 images whose
        // first two were cached by a failed try, indexes 0 and 1 run at once, 2 and 3 are
        // uploaded, and the trade is sent with 4 URLs in order.
        String path = imageList.get(imageIndex).getPath();
        String imageUrl = urlMap.get(path);
        if (!isEmptyText(imageUrl)) {
            imageUrlList.add(imageUrl);
            if (imageIndex >= imageList.size() - 1) {
                submitTradeData(accountId, price, title, area, desc, registration, imageUrlList);
            } else {
                imageIndex++;
                startUploadImages(accountId, price, title, area, desc, registration);
            }
            return;
        }
        // On failure only the progress dialog closes and the chain stops. imageIndex stays where
        // it failed, and the notice dialog stays open.
        File file = new File(path);
        HttpApiEx.getInstance().uploadImage("trade", file, activity, new ResponseListener<JBeanImageUpload>() {
            @Override
            public void onNg(int httpCode, String errMsg) {
                ProgressDialogUtils.dismiss();
            }

            @Override
            public void onOk(JBeanImageUpload jBeanImageUpload) {
                String imgUrl = jBeanImageUpload.getData().getObject();
                urlMap.put(path, imgUrl);
                imageUrlList.add(imgUrl);
                if (imageIndex >= imageList.size() - 1) {
                    submitTradeData(accountId, price, title, area, desc, registration, imageUrlList);
                } else {
                    imageIndex++;
                    startUploadImages(accountId, price, title, area, desc, registration);
                }
            }
        });
    }

    // 扣除手续费（不低于最低手续费）后的到手金额
    public final String formatPrice(double value) {
        // Works in tenths of the price: the price is rounded up to a tenth, and the fee is rounded
        // down, raised to the minimum if needed, then subtracted, with the result never below 0.
        // For example, with a price of 12.34, a rate of 0.05 and a minimum of 5: ceil(123.4) =
        // 124, the fee is floor(6.2) = 6, and 118 is returned. With a price of 5, the fee
        // floor(2.5) = 2 is raised to 5, giving 45.
        double v = Math.ceil(value * 10);
        double feeV = Math.floor(feeRate * v);

        if (feeV < minFeePtb) feeV = minFeePtb;
        v -= feeV;
        if (v < 0) v = 0;
        NumberFormat nf = NumberFormat.getInstance();
        // Grouping is turned off so the result contains digits only and can be parsed with
        // Integer.parseInt.
        nf.setGroupingUsed(false);
        return nf.format(v);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        String price = s.toString().trim();
        if (!isEmptyText(price)) {
            String vPrice;
            int xx;
            try {
                // priceValue is kept even when a later step fails.
                priceValue = Double.parseDouble(price);
                vPrice = formatPrice(priceValue);
                // Integer division drops the tenths; 118 gives 11. A net amount beyond the int
                // range makes parseInt throw, which hides the tip.
                xx = Integer.parseInt(vPrice) / 10;
            } catch (NumberFormatException e) {
                tvPriceTips.setVisibility(View.GONE);
                return;
            }
            tvPriceTips.setVisibility(View.VISIBLE);
            // Without fee text, the shorter template is used; otherwise the fee text comes first,
            // followed by the same two amounts.
            if (isEmptyText(feeText)) {
                tvPriceTips.setText(String.format(getString(R.string.available_for_sale1), xx, vPrice));
            } else {
                tvPriceTips.setText(String.format(getString(R.string.available_for_sale2), feeText, xx, vPrice));
            }
        } else {
            // An empty or whitespace-only price hides the tip.
            tvPriceTips.setVisibility(View.GONE);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
