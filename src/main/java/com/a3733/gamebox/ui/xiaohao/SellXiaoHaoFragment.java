/*
 * Collects a sale listing for a game account picked in XiaoHaoAllPayerChooseAccountActivity,
 * uploads its screenshots and posts the listing to the server. Picking an account in
 * onActivityResult stores the account id, fee rate, minimum fee and pay sum. Those values unlock
 * the price field and the video picker, and they feed the payout preview that onTextChanged
 * recomputes on every price edit. The buy button runs validateAndSubmit, which checks the form
 * and, after a terms dialog is accepted, uploads images one at a time through uploadNextImage.
 * postSellData then sends everything in one request, and on success resetForm clears the form and
 * MyTradeActivity is opened.
 */
package com.a3733.gamebox.ui.xiaohao;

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
import cn.melsavio.libraries.util.FastClickUtils;
import cn.melsavio.libraries.util.ProgressDialogUtils;
import cn.melsavio.libraries.util.ToastUtils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.adapter.PhotoAdapter;
import com.a3733.gamebox.adapter.VideoAdapter;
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
import com.a3733.gamebox.magic.UmengMagic;
import com.a3733.gamebox.magic.UserMagic;
import com.a3733.gamebox.ui.account.BindPhoneActivity;
import com.a3733.gamebox.ui.account.LoginActivity;
import com.a3733.gamebox.ui.etc.ImageViewerActivity;
import com.a3733.gamebox.util.ActionUtils;
import com.a3733.gamebox.widget.dialog.TradeSellToKnowDialog;
import com.a3733.gamebox.widget.dialog.TradeVideoDialog;

import java.io.File;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SellXiaoHaoFragment extends HMBaseFragment implements TextWatcher {
    /**
     * Each request code is matched in onActivityResult together with a result code of the same
     * value, so a result only counts when both numbers agree.
     */
    public static final int REQUEST_CODE_GAME = 1;
    public static final int REQUEST_CODE_ACCOUNT = 2;
    public static final int REQUEST_CODE_ALL_PLAYER = 3;

    /**
     * Window used by this class's own isFastClick, applied to the buy button on top of the
     * FastClickUtils check in onClick.
     */
    public static final int FAST_CLICK_INTERVAL = 500; // 防重复点击间隔（毫秒）
    /**
     * Static, so the timestamp is shared by every instance of this fragment, not kept per screen.
     */
    public static long lastClickTime = 0;

    /**
     * The time is recorded even when the click is rejected, so steady tapping keeps being blocked.
     * Example: clicks at 0, 300 and 700 ms are judged false, true and true, because each gap (300,
     * then 400) is under 500.
     */
    public static boolean isFastClick() {
        long curTime = System.currentTimeMillis();
        boolean flag = (curTime - lastClickTime) < FAST_CLICK_INTERVAL;
        lastClickTime = curTime;
        return flag;
    }


    @BindView(R.id.rlChooseGame)
    View rlChooseGame;
    @BindView(R.id.tvChooseGame)
    TextView tvChooseGame;
    @BindView(R.id.tvChooseXiaoHao)
    TextView tvChooseXiaoHao;
    @BindView(R.id.etChooseGameArea)
    EditText etChooseGameArea;
    @BindView(R.id.etPrice)
    EditText etPrice;
    @BindView(R.id.tvPriceTips)
    TextView tvPriceTips;
    @BindView(R.id.llVipTip)
    LinearLayout llSvipTip;
    @BindView(R.id.etGameTitle)
    EditText etGameTitle;
    @BindView(R.id.etGameDetail)
    EditText etGameDetail;
    @BindView(R.id.etGamePassWord)
    EditText etGamePassWord;
    @BindView(R.id.rvImages)
    RecyclerView rvImages;
    @BindView(R.id.rvVideo)
    RecyclerView rvVideo;
    @BindView(R.id.tvPaySum)
    TextView tvPaySum;
    @BindView(R.id.etDesignatedUser)
    EditText etDesignatedUser;
    @BindView(R.id.etRoleName)
    EditText etRoleName;

    /**
     * Fee rate, minimum fee and tip text come from the pay-sum bean in onActivityResult. resetForm
     * does not clear them, so they keep their values until the next account is selected.
     */
    public double feeRate; // 手续费比率
    public int minFeePtb; // 最少手续费
    public String feeTipText;

    /**
     * Last value parsed from the price field by onTextChanged. It is left unchanged when the input
     * is empty or not a number.
     */
    public double price;
    /**
     * Pay sum of the selected account. While it is zero or less, the price field ignores touches
     * and the video dialog refuses to open.
     */
    public float paySum;
    public String gameId;
    /**
     * Id of the selected account as a string. It is set by the account result branches and cleared
     * to null by resetForm.
     */
    public String accountId;
    /**
     * Index into selectedImages of the image uploadNextImage is handling. It is shared state for
     * the upload chain and is reset to 0 before each chain starts.
     */
    public int imageIndex = 0;
    public PhotoAdapter imageAdapter;
    public VideoAdapter videoAdapter;
    public GridLayoutManager imageLayoutManager;
    public ArrayList<GalleryMagic.BeanImage> selectedImages = new ArrayList<>();
    public ArrayList<String> videoPaths = new ArrayList<>();
    /**
     * Server URLs gathered during one submit, in the same order as selectedImages. This list is
     * what postSellData receives.
     */
    public ArrayList<String> uploadedImageUrls = new ArrayList<>();
    /**
     * Maps a local image path to the URL it was uploaded to. After a failed upload, a later submit
     * reuses the URLs already recorded instead of uploading those files again. The map is emptied
     * only by resetForm.
     */
    public Map<String, String> pathToUrlMap = new HashMap<>();
    public TradeSellToKnowDialog sellDialog;
    /**
     * Text handed back by the terms dialog. It is kept in a field because postSellData reads it
     * from here rather than taking it as a parameter.
     */
    public String knowContent;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_xiao_hao_sell;
    }

    /**
     * The three setup steps must run in this order: setupDeleteListeners calls methods on the
     * adapters that initRecyclerViews creates.
     */
    @Override
    public void initViews(final View view, ViewGroup container, Bundle savedInstanceState) {
        // 设置价格输入框监听
        setupPriceListeners();

        // 初始化图片列表和视频列表
        initRecyclerViews();

        // 分别设置图片和视频的删除监听
        setupDeleteListeners();
    }

    /**
     * 设置价格输入框事件监听
     */
    public final void setupPriceListeners() {
        // 处理触摸事件 - 检查金额是否为0
        etPrice.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning true consumes the touch, so the field cannot gain focus until an
                // account with a positive pay sum is chosen. Returning false lets the normal touch
                // handling run.
                if (paySum <= 0) {
                    ToastUtils.warning(activity, getString(R.string.please_select_a_small_size_first));
                    return true;
                }
                return false;
            }
        });

        // 处理文本变化 - 计算可出售价格
        etPrice.addTextChangedListener(this);
    }

    /**
     * 初始化图片和视频RecyclerView
     */
    public final void initRecyclerViews() {
        // 配置图片列表
        imageAdapter = new PhotoAdapter(activity, selectedImages);
        // Both lists use a three-column grid. The image layout manager is kept in a field because
        // previewImages reads on-screen item bounds from it.
        imageLayoutManager = new GridLayoutManager(activity, 3);
        rvImages.setLayoutManager(imageLayoutManager);
        rvImages.setAdapter(imageAdapter);

        // 配置视频列表
        videoAdapter = new VideoAdapter(activity, videoPaths);
        rvVideo.setLayoutManager(new GridLayoutManager(activity, 3));
        rvVideo.setAdapter(videoAdapter);
    }

    /**
     * 分别设置图片和视频的删除/预览监听
     */
    public final void setupDeleteListeners() {
        // 图片操作监听 - 可以预览或删除
        imageAdapter.setIsUserChooseToDeleteImage(new PhotoAdapter.OnOprateImageListener() {
            @Override
            public boolean onImageOperate(View view, int position, boolean needShowDialog) {
                // View type 1 opens the gallery. View type 2 either asks to delete the tapped
                // image or previews it, depending on needShowDialog.
                if (imageAdapter.getItemViewType(position) == 1) {
                    openGallery();
                    return false;
                }
                if (imageAdapter.getItemViewType(position) == 2) {
                    if (needShowDialog) {
                        AlertDialogUtils.showConfirm(activity, getString(R.string.delete_picture), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Position is used directly as an index into selectedImages. The
                                // whole adapter is refreshed afterwards, not just one item.
                                selectedImages.remove(position);
                                imageAdapter.notifyDataSetChanged();
                            }
                        });
                    } else {
                        previewImages(selectedImages, position);
                    }
                    return false;
                }
                return false;
            }
        });

        // 视频操作监听 - 可以选择或删除
        videoAdapter.setIsUserChooseToDeleteImage(new VideoAdapter.OnUserChooseOrDeleteListener() {
            @Override
            public boolean onChooseOrDelete(View view, int position, boolean needShowDialog) {
                // Same split as for images, except that without the dialog flag a type 2 cell
                // reopens the video dialog instead of a preview.
                if (videoAdapter.getItemViewType(position) == 1) {
                    showVideoDialog();
                    return false;
                }
                if (videoAdapter.getItemViewType(position) == 2) {
                    if (needShowDialog) {
                        AlertDialogUtils.showConfirm(activity, getString(R.string.delete_small_video), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                videoPaths.remove(position);
                                videoAdapter.notifyDataSetChanged();
                            }
                        });
                    } else {
                        showVideoDialog();
                    }
                    return false;
                }
                return false;
            }
        });
    }

    /**
     * 打开相册选择图片
     */
    public final void openGallery() {
        GalleryMagic.GalleryMultiPleCallback callback = new GalleryMagic.GalleryMultiPleCallback() {
            @Override
            public void onSuccess(List<GalleryMagic.BeanImage> images) {
                // The gallery result replaces the current selection instead of adding to it. A
                // null result leaves the list empty, and onError leaves the list unchanged.
                selectedImages.clear();
                if (null != images) {
                    selectedImages.addAll(images);
                }
                imageAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(String errMsg) {
            }
        };

        // The current selection is passed in together with a cap of 9, so the gallery can start
        // from the images already picked.
        final int maxSelectCount = 9;
        GalleryMagic.openMultipleGallery((AppCompatActivity) activity, callback, maxSelectCount, selectedImages);
    }

    /**
     * 显示视频选择对话框
     */
    public final void showVideoDialog() {
        String chooseXiaoHao = getTrimmedText(tvChooseXiaoHao);

        // The video dialog needs the selected account id. It opens only once a real account has
        // been chosen (not the placeholder text) and the pay sum is positive.
        if (TextUtils.isEmpty(chooseXiaoHao) || chooseXiaoHao.equals(getString(R.string.select_the_trumpet_in_the_game)) || paySum <= 0) {
            ToastUtils.warning(activity, getString(R.string.please_select_the_trumpet_in_the_game));
            return;
        }

        // The first stored video, if there is one, is handed to the dialog as its current choice.
        String selectedVideoPath = null;
        if (!videoPaths.isEmpty()) {
            selectedVideoPath = videoPaths.get(0);
        }

        new TradeVideoDialog(activity, accountId, selectedVideoPath)
                .setOnTradeVideoListener(new TradeVideoDialog.IUserChooseVideo() {
                    @Override
                    public void onVideoChosen(BeanXiaoHaoVideo bean) {
                        if (bean != null) {
                            String videoUrl = bean.getVideoUrl();
                            // A chosen video replaces the list, so this path keeps at most one
                            // video. Choosing nothing just refreshes the adapter.
                            videoPaths.clear();
                            videoPaths.add(videoUrl);
                        }
                        videoAdapter.notifyDataSetChanged();
                    }
                })
                .show();
    }

    /**
     * 预览图片
     */
    public final void previewImages(ArrayList<GalleryMagic.BeanImage> images, int position) {
        ArrayList<ImageBean> imageBeans = new ArrayList<>();
        // Builds one ImageBean per non-null image, carrying its path, thumbnail and on-screen
        // bounds, for the viewer to open at the tapped position.
        int photoCount = images.size();
        for (int i = 0; i < photoCount; i++) {
            GalleryMagic.BeanImage beanImage = images.get(i);
            if (beanImage != null) {
                String path = beanImage.getPath();
                String thumb = beanImage.getThumb();
                ImageBean imageBean = new ImageBean();
                imageBean.setImgUrl(path);
                imageBean.setThumbUrl(thumb);
                Rect bounds = new Rect();
                // Looks up the grid item at the same index i as the image, so the bounds line up
                // with the item views in the image grid.
                imageLayoutManager.findViewByPosition(i).getGlobalVisibleRect(bounds);
                imageBean.setBounds(bounds);
                imageBeans.add(imageBean);
            }
        }
        ImageViewerActivity.start(activity, imageBeans, position);
    }

    /**
     * 验证表单并提交
     */
    public final void validateAndSubmit() {
        final String chooseGameText = getTrimmedText(tvChooseGame);
        String chooseXiaoHaoText = getTrimmedText(tvChooseXiaoHao);
        final String area = getTrimmedText(etChooseGameArea);
        final String price = getTrimmedText(etPrice);
        final String title = getTrimmedText(etGameTitle);
        final String extraInfo = getTrimmedText(etGameDetail);
        final String password = getTrimmedText(etGamePassWord);
        final String designatedUserHmId = getTrimmedText(etDesignatedUser);



        // Checks run in a fixed order and stop at the first failure, with one warning each: game,
        // account, area, price, title, title length of at least 5, login, bound mobile, then at
        // least 3 screenshots.
        if (chooseGameText.equals(getString(R.string.please_select_a_game))) {
            ToastUtils.warning(activity, getString(R.string.please_add_a_game));
            return;
        }

        if (TextUtils.isEmpty(chooseXiaoHaoText) || chooseXiaoHaoText.equals(getString(R.string.select_the_trumpet_in_the_game))) {
            ToastUtils.warning(activity, getString(R.string.please_select_the_trumpet_in_the_game));
            return;
        }

        if (TextUtils.isEmpty(area)) {
            ToastUtils.warning(activity, getString(R.string.please_enter_regional_service));
            return;
        }

        if (TextUtils.isEmpty(price)) {
            ToastUtils.warning(activity, getString(R.string.please_enter_the_selling_price));
            return;
        }

        if (TextUtils.isEmpty(title)) {
            ToastUtils.warning(activity, getString(R.string.please_enter_a_title));
            return;
        }

        if (title.length() < 5) {
            ToastUtils.warning(activity, getString(R.string.the_title_cannot_be_less_than_5_words));
            return;
        }

        // The login and mobile checks come after the field checks. They show a dialog whose button
        // opens the login or bind-phone screen, and the form is not submitted.
        if (!UserMagic.getInstance().isLoggedIn()) {
            AlertDialogUtils.showDialog(activity, null, getString(R.string.current_account_is_not_logged_in), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    LoginActivity.start(activity);
                }
            });
            return;
        }

        // 检查是否绑定手机号
        if (TextUtils.isEmpty(UserMagic.getInstance().getMobile2())) {
            AlertDialogUtils.showDialog(activity, null, getString(R.string.the_current_account_is_not_bound_with_a_mobile_number), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    ActivityUtils.startActivity(activity,
                            BindPhoneActivity.class);
                }
            });
            return;
        }

        if (selectedImages.size() < 3) {
            ToastUtils.warning(activity, getString(R.string.game_screenshots_cannot_be_less_than_3));
            return;
        }

        // Nothing is sent unless the user agrees in the terms dialog. The dialog is kept in
        // sellDialog so that both outcomes of postSellData can dismiss it.
        sellDialog = new TradeSellToKnowDialog(activity);
        sellDialog.setUserCellToKnow(new TradeSellToKnowDialog.SellSubmitListener() {
            @Override
            public void onSell(boolean agree, String knowContent) {
                if (agree) {
                    SellXiaoHaoFragment.this.knowContent = knowContent;
                    // The progress dialog stays up for the whole upload and post chain. It is
                    // dismissed by an upload failure or by either outcome of the post request.
                    ProgressDialogUtils.show(activity);
                    // 上传图片和提交数据
                    if (0 == selectedImages.size()) {
                        postSellData(accountId, price, title, area, extraInfo, password, null, designatedUserHmId);
                    } else {
                        // Clearing the URL list and index before the chain keeps a second submit
                        // from appending to the URLs of an earlier attempt.
                        uploadedImageUrls.clear();
                        imageIndex = 0;
                        uploadNextImage(accountId, price, title, area, extraInfo, password, designatedUserHmId);
                    }
                }
            }
        }).show();
    }

    /**
     * 上传下一张图片
     */
    public final void uploadNextImage(final String accountId, final String price, final String title,
                                 final String area, final String extraInfo, final String password, final String designatedUserHmId) {
        // Each call handles selectedImages at imageIndex. The chain goes one image at a time, and
        // the next call is made only after the current image has a URL.
        final String path = selectedImages.get(imageIndex).getPath();
        final String cachedUrl = pathToUrlMap.get(path);

        // 检查是否已有缓存
        if (!isEmptyText(cachedUrl)) {
            uploadedImageUrls.add(cachedUrl);
            // The last index ends the chain by posting. Example: with 4 images, indexes 0 to 2
            // advance and index 3 posts all 4 URLs.
            if (imageIndex >= selectedImages.size() - 1) {
                postSellData(accountId, price, title, area, extraInfo, password, uploadedImageUrls, designatedUserHmId);
            } else {
                imageIndex++;
                uploadNextImage(accountId, price, title, area, extraInfo, password, designatedUserHmId);
            }
            return;
        }

        // 上传新图片
        HttpApiEx.getInstance().uploadImage("trade", new File(path), activity, new ResponseListener<JBeanImageUpload>() {
            @Override
            public void onOk(JBeanImageUpload bean) {
                String imageUrl = bean.getData().getObject();
                // The URL is cached before the chain moves on, so a later submit can reuse it even
                // if a following upload fails.
                pathToUrlMap.put(path, imageUrl);
                uploadedImageUrls.add(imageUrl);

                if (imageIndex >= selectedImages.size() - 1) {
                    postSellData(accountId, price, title, area, extraInfo, password, uploadedImageUrls, designatedUserHmId);
                } else {
                    imageIndex++;
                    uploadNextImage(accountId, price, title, area, extraInfo, password, designatedUserHmId);
                }
            }

            @Override
            public void onNg(int errCode, String message) {
                // On failure the chain stops where it is. Only the progress dialog is closed, and
                // URLs already cached stay available for the next attempt.
                ProgressDialogUtils.dismiss();
            }
        });
    }

    /**
     * 提交卖号数据
     */
    public final void postSellData(String accountId, String price, String title,
                              String area, String extraInfo, String password,
                              ArrayList<String> imageUrls, String designatedUserHmId) {
        // Only the first video is sent. The role name is read from its field at post time instead
        // of being passed in with the other values.
        String videoPath = (videoPaths != null && !videoPaths.isEmpty()) ? videoPaths.get(0) : null;
        String roleName = getTrimmedText(etRoleName);

        HttpApi.getInstance().createXiaoHaoTrade(activity, accountId, price, title, area,
                extraInfo, password, imageUrls, knowContent, videoPath, designatedUserHmId, roleName, new ResponseListener<JBeanBase>() {
                    @Override
                    public void onNg(int errCode, String message) {
                        ProgressDialogUtils.dismiss();
                        sellDialog.dismiss();
                        // Any error code other than -30 is shown to the user as a warning. Code
                        // -30 closes the dialogs without a message.
                        if (errCode != -30) {
                            ToastUtils.warning(activity, message);
                        }
                    }

                    @Override
                    public void onOk(JBeanBase bean) {
                        ProgressDialogUtils.dismiss();
                        sellDialog.dismiss();
                        String msg = bean.getMsg();
                        // When the server message is empty, a local success string is shown
                        // instead.
                        ToastUtils.warning(activity, msg.equals("") ? getString(R.string.upload_data_succeeded) : msg);
                        // The form is cleared before MyTradeActivity is opened through
                        // startViewPager with argument 1.
                        resetForm();
                        MyTradeActivity.startViewPager(activity, 1);
                    }
                });
    }

    /**
     * 重置表单
     */
    public final void resetForm() {
        // 隐藏游戏选择区域
        rlChooseGame.setVisibility(View.GONE);
        // Hiding the game row and clearing its text undoes what the all-player result branch set
        // up.
        tvChooseGame.setText("");


        // 清空输入框
        etChooseGameArea.setText("");
        // Clearing the price text fires onTextChanged, which hides the payout tip because the
        // input is now empty.
        etPrice.setText("");
        etGameTitle.setText("");
        etGameDetail.setText("");
        etGamePassWord.setText("");
        etDesignatedUser.setText("");
        etRoleName.setText("");

        // 清空已选小号和金额
        tvChooseXiaoHao.setText(R.string.select_the_trumpet_in_the_game);
        accountId = null;
        // A pay sum of zero locks the price field again through its touch listener.
        paySum = 0;
        tvPaySum.setText("");

        // 清空图片和视频列表
        selectedImages.clear();
        videoPaths.clear();
        uploadedImageUrls.clear();
        imageAdapter.notifyDataSetChanged();
        videoAdapter.notifyDataSetChanged();

        // 清空缓存
        pathToUrlMap.clear();
    }

    /**
     * 计算可得金额（价格乘以10后扣除手续费，不低于0）
     */
    public final String formatSellPrice(double originalPrice) {
        // The price is scaled by 10 and rounded up, the fee is rounded down, then raised to at
        // least minFeePtb, and the result cannot go below 0. Example with feeRate 0.05 and
        // minFeePtb 5: 12.34 gives 124 - 6 = 118, 3 gives 30 - 5 = 25, and 0.2 gives 2 - 5, which
        // is set to 0.
        double discountedPrice = Math.ceil(originalPrice * 10);
        double fee = Math.floor(discountedPrice * feeRate);
        if (fee < minFeePtb) {
            fee = minFeePtb;
        }
        double finalPrice = discountedPrice - fee;
        if (finalPrice < 0) {
            finalPrice = 0;
        }
        // Grouping is turned off so the text has no separators. onTextChanged depends on this
        // because it parses the result back with Integer.parseInt.
        NumberFormat numFormat = NumberFormat.getInstance();
        numFormat.setGroupingUsed(false);
        return numFormat.format(finalPrice);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 处理游戏选择结果
        if (requestCode == REQUEST_CODE_GAME && resultCode == 1) {
            if (data != null) {
                // This branch only takes the game title and id. The id is kept only when it is not
                // null, and the title is shown whatever it is.
                BeanGame game = (BeanGame) data.getSerializableExtra("game_bean");
                if (game != null) {
                    String gameId = game.getId();
                    if (gameId != null) {
                        this.gameId = gameId;
                    }
                    String gameTitle = game.getTitle();
                    tvChooseGame.setText(gameTitle);
                }
            }
        }

        // 处理账户选择结果
        if (requestCode == REQUEST_CODE_ACCOUNT && resultCode == 2) {
            if (data != null) {
                // This branch stores the account id and nickname but does not touch the pay sum or
                // fees.
                JBeanXiaoHaoChooseAccount.DataBean.XiaoHaoAccountBean accountBean = (JBeanXiaoHaoChooseAccount.DataBean.XiaoHaoAccountBean)
                        data.getSerializableExtra("account_bean");
                if (accountBean != null) {
                    String nickname = accountBean.getNickname();
                    accountId = String.valueOf(accountBean.getId());
                    tvChooseXiaoHao.setText(nickname);
                }
            }
        }

        // 处理全部小号选择结果
        if (requestCode == REQUEST_CODE_ALL_PLAYER && resultCode == 3) {
            if (data != null) {
                JBeanXiaoHaoAllPlayer.DataBean.XiaoHaoAllPlayerList accountBean =
                        (JBeanXiaoHaoAllPlayer.DataBean.XiaoHaoAllPlayerList)
                                data.getSerializableExtra("all_player_account_bean");

                if (accountBean != null) {
                    String nickname = accountBean.getNickname();
                    String gameName = accountBean.getGameName();
                    accountId = String.valueOf(accountBean.getId());

                    // 显示游戏选择区域
                    rlChooseGame.setVisibility(View.VISIBLE);
                    tvChooseXiaoHao.setText(nickname);
                    tvChooseXiaoHao.setTextColor(getResources().getColor(R.color.gray50));
                    tvChooseGame.setText(gameName);
                }

                // 处理金额及手续费信息
                JBeanXiaoHaoPaySum.PaySumBean paySumBean = (JBeanXiaoHaoPaySum.PaySumBean)
                        data.getSerializableExtra("all_player_account_pay_sum");

                if (paySumBean != null) {
                    feeRate = paySumBean.getFeeRate();
                    minFeePtb = paySumBean.getMinFeePtb();
                    paySum = paySumBean.getPaySum();
                    feeTipText = paySumBean.getText1();
                    // The pay sum is shown as a float followed by the localized currency string,
                    // and it also unlocks the price field.
                    tvPaySum.setText(String.format("%s%s", paySum, getString(R.string.yuan)));
                }
            }
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // An empty input or one that cannot be parsed hides the tip. A successful parse both
        // updates the price field and recomputes the payout.
        String inputPrice = s.toString().trim();
        if (!isEmptyText(inputPrice)) {
            try {
                price = Double.valueOf(inputPrice);
            } catch (NumberFormatException e) {
                tvPriceTips.setVisibility(View.GONE);
                return;
            }
            String salePrice = formatSellPrice(price);
            // The scaled amount is divided by 10 with integer division. Example: 118 becomes 11,
            // so the tip shows both 11 and 118.
            int deductedPrice = Integer.parseInt(salePrice) / 10;
            tvPriceTips.setVisibility(View.VISIBLE);
            // Without tip text from the pay-sum bean, the shorter format is used. Otherwise the
            // tip text comes first in the second format.
            if (isEmptyText(feeTipText)) {
                tvPriceTips.setText(String.format(getString(R.string.available_for_sale1),
                        deductedPrice, salePrice));
            } else {
                String content = String.format(getString(R.string.available_for_sale2),
                        feeTipText, deductedPrice, salePrice);

                tvPriceTips.setText(content);
            }

        } else {
            tvPriceTips.setVisibility(View.GONE);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    @Override
    public void init2() {
    }

    @OnClick({R.id.llVipTip, R.id.rlChooseXiaoHao, R.id.btnBuy})
    public void onClick(View view) {
        // Every click passes FastClickUtils first. The buy button then also has to pass this
        // class's own 500 ms isFastClick.
        if (FastClickUtils.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.rlChooseXiaoHao:
                if (!UserMagic.getInstance().isLoggedIn()) {
                    LoginActivity.start(activity);
                    return;
                }
                // Only the all-player request code is started here. Its result is what fills the
                // account, the game and the fee data.
                ActivityUtils.startActivityForResult(this, XiaoHaoAllPayerChooseAccountActivity.class, REQUEST_CODE_ALL_PLAYER);
                break;
            case R.id.btnBuy:
                if (isFastClick()) {
                    return;
                }
                validateAndSubmit();
                break;

            // Opening the SVIP page needs a login. The tap is also reported to UmengMagic as an
            // analytics event.
            case R.id.llVipTip:  // 跳转svip充值页
                if (!UserMagic.getInstance().isLoggedIn()) {
                    LoginActivity.start(activity);
                    return;
                }
                ActionUtils.openSvipRechargePage(activity);
                UmengMagic.getInstance().onEvent(activity, "Bottom_sales_page_SVIP");
                break;
        }
    }


}
