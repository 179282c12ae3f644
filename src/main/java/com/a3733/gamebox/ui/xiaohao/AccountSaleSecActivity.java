/*
 * Runs the second step of listing a xiaohao for sale: it collects a title, description, password,
 * screenshots and an optional video, then submits them with the values passed in through start().
 * start() packs five extras, initData2 reads them back into fields, and onCreate builds the image
 * and video grids and their tap handlers. The sale button validates the form and shows a notice
 * dialog. Confirming it chains uploadImages over selectedImages, caching each local path's remote
 * URL, and then calls submitSaleData. On success it finishes the related sale screens, opens the
 * trade list and posts an RxBus message. selectedIndex, uploadedImageUrls and verifyCode are
 * shared across these steps and are reset or set before each chain starts.
 */
package com.a3733.gamebox.ui.xiaohao;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.melsavio.libraries.magic.RxBus;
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
import com.a3733.gamebox.api.HttpApi;
import com.a3733.gamebox.api.HttpApiEx;
import com.a3733.gamebox.api.ResponseListener;
import com.a3733.gamebox.bean.BeanXiaoHaoVideo;
import com.a3733.gamebox.bean.JBeanBase;
import com.a3733.gamebox.bean.ex.JBeanImageUpload;
import com.a3733.gamebox.bean.rxbus.RxBusBaseMessage;
import com.a3733.gamebox.magic.GalleryMagic;
import com.a3733.gamebox.magic.UmengMagic;
import com.a3733.gamebox.magic.UserMagic;
import com.a3733.gamebox.ui.BaseActivity;
import com.a3733.gamebox.ui.account.BindPhoneActivity;
import com.a3733.gamebox.ui.account.LoginActivity;
import com.a3733.gamebox.ui.etc.ImageViewerActivity;
import com.a3733.gamebox.util.ActionUtils;
import com.a3733.gamebox.widget.dialog.CommonDialog;
import com.a3733.gamebox.widget.dialog.TradeSellToKnowDialog;
import com.a3733.gamebox.widget.dialog.TradeVideoDialog;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AccountSaleSecActivity extends BaseActivity {

    /**
     * Intent extra keys written by start() and read by initData2; an extra that was never put
     * comes back as null.
     */
    public static final String XIAOHAO_ID = "xiaohao_id";
    public static final String GAME_AREA = "game_area";
    public static final String ROLE_NAME = "role_name";
    public static final String PRICE = "price";
    public static final String PLATFORM = "platform";
    @BindView(R.id.viewStatusBar)
    View viewStatusBar;
    @BindView(R.id.etGamePassWord)
    EditText etGamePassWord;
    @BindView(R.id.etGameDetail)
    EditText etGameDetail;
    @BindView(R.id.etGameTitle)
    EditText etGameTitle;
    @BindView(R.id.rvImages)
    RecyclerView rvImages;
    @BindView(R.id.rvVideo)
    RecyclerView rvVideo;
    private PhotoAdapter imageAdapter;
    private GridLayoutManager imageLayoutManager;

    /**
     * Cursor into selectedImages during an upload chain; showSellerNotice sets it to 0 before each
     * chain, and uploadImages advances it one image at a time.
     */
    private int selectedIndex = 0;
    /**
     * The list handed to PhotoAdapter in initViews; this class changes it in place and then calls
     * notifyDataSetChanged so the grid follows.
     */
    private ArrayList<GalleryMagic.BeanImage> selectedImages = new ArrayList<>();
    private VideoAdapter videoAdapter;
    /**
     * Holds zero or one URL, because pickVideo clears the list before adding; submitSaleData sends
     * only index 0.
     */
    private ArrayList<String> videoUrls = new ArrayList<>();
    /**
     * Makes the content reminder dialog appear only on the first tap of the add tile for the
     * lifetime of this activity.
     */
    private boolean noticeShown;
    /**
     * Remote URLs in the order of selectedImages; cleared at the start of each chain so a retry
     * does not append to an earlier partial list.
     */
    private ArrayList<String> uploadedImageUrls = new ArrayList<>();
    /**
     * Local path to remote URL, kept across submits, so a retry after a failed upload reuses the
     * images that already succeeded instead of sending them again.
     */
    private Map<String, String> localToRemoteUrlMap = new HashMap<>();
    /**
     * Kept as a field because both submitSaleData callbacks dismiss it.
     */
    private TradeSellToKnowDialog sellNoticeDialog;

    /**
     * Set in onCreate and cleared in onDestroy; finishOtherSaleActivities() reads it.
     */
    public static AccountSaleSecActivity instance;

    public static void start(Activity activity, String xiaohaoId, String gameArea, String roleName, String price, String platform) {
        Intent intent = new Intent(activity, AccountSaleSecActivity.class);
        intent.putExtra(XIAOHAO_ID, xiaohaoId);
        intent.putExtra(GAME_AREA, gameArea);
        intent.putExtra(ROLE_NAME, roleName);
        intent.putExtra(PRICE, price);
        intent.putExtra(PLATFORM, platform);
        activity.startActivity(intent);
    }

    /**
     * Shared by all instances because it is static; isFastClick updates it on every call,
     * including calls that return true.
     */
    private static long lastClickTime;
    public static final int FAST_CLICK_INTERVAL_MS = 500;

    /**
     * Returns true when the gap since the previous call is under 500 ms. With calls at 0, 400 and
     * 800 ms, the second gives 400 < 500 (true) and the third also gives 400 (true), because the
     * 400 ms call reset the mark.
     */
    public static boolean isFastClick() {
        long currentTime = System.currentTimeMillis();
        boolean isFastClick = currentTime - lastClickTime < FAST_CLICK_INTERVAL_MS;
        lastClickTime = currentTime;
        return isFastClick;
    }

    /**
     * Finishes each sale screen whose static instance is set and not already finishing; since it
     * reads AccountSaleSecActivity.instance, it closes this activity as well.
     */
    private void finishOtherSaleActivities() {
        if (AccountSaleIndexActivity.instance != null && !AccountSaleIndexActivity.instance.isFinishing()) {
            AccountSaleIndexActivity.instance.finish();
        }
        if (AccountSaleSecActivity.instance != null && !AccountSaleSecActivity.instance.isFinishing()) {
            AccountSaleSecActivity.instance.finish();
        }
        if (AccountSaleDesignatedUserActivity.instance != null && !AccountSaleDesignatedUserActivity.instance.isFinishing()) {
            AccountSaleDesignatedUserActivity.instance.finish();
        }
    }

    /**
     * The first five come from initData2; verifyCode is filled only when the notice dialog is
     * confirmed, and submitSaleData reads it from here.
     */
    private String xiaohaoId, gameArea, roleName, price, platform, verifyCode;

    // Uploads the selected images one by one, reusing URLs already uploaded, then submits
    private void uploadImages(Activity activity, String title, String detailInfo, String password, String extra) {
        // Needs selectedIndex to be within selectedImages; showSellerNotice starts the chain only
        // when the list is non-empty. Each step either reuses the cached URL or uploads and then
        // recurses, so with three images where only the second is cached, the calls run upload,
        // reuse, upload, then submit.
        String imagePath = selectedImages.get(selectedIndex).getPath();
        String cachedUrl = localToRemoteUrlMap.get(imagePath);
        if (!isEmpty(cachedUrl)) {
            uploadedImageUrls.add(cachedUrl);
            // At the last index (size - 1) the collected URLs are submitted; otherwise the cursor
            // advances. With three images, index 2 submits.
            if (selectedIndex >= selectedImages.size() - 1) {
                submitSaleData(activity, title, detailInfo, password, uploadedImageUrls, extra, platform);
            } else {
                selectedIndex++;
                uploadImages(activity, title, detailInfo, password, extra);
            }
        } else {
            HttpApiEx.getInstance().uploadImage("trade", new File(imagePath), activity, new ResponseListener<JBeanImageUpload>() {
                @Override
                public void onOk(JBeanImageUpload bean) {
                    String uploadedUrl = bean.getData().getObject();
                    // Caching comes before the list append, so if a later image fails, this one is
                    // reused on the next try.
                    localToRemoteUrlMap.put(imagePath, uploadedUrl);
                    uploadedImageUrls.add(uploadedUrl);
                    if (selectedIndex >= selectedImages.size() - 1) {
                        submitSaleData(activity, title, detailInfo, password, uploadedImageUrls, extra, platform);
                    } else {
                        selectedIndex++;
                        uploadImages(activity, title, detailInfo, password, extra);
                    }
                }

                @Override
                public void onNg(int errCode, String errMsg) {
                    // On failure the chain stops and only the progress dialog is closed; the
                    // request layer has already shown the error. The notice dialog stays open, and
                    // uploadedImageUrls keeps the partial list until the next submit clears it.
                    ProgressDialogUtils.dismiss();
                }
            });
        }
    }


    private void initAdapterListeners() {
        imageAdapter.setIsUserChooseToDeleteImage(new PhotoAdapter.OnOprateImageListener() {
            @Override
            public boolean onImageOperate(View view, int position, boolean isLongClick) {
                // View type 1 opens the gallery; view type 2 is handled as an already chosen
                // image.
                if (imageAdapter.getItemViewType(position) == 1) {
                    if (noticeShown) {
                        pickImages();
                    } else {
                        // Set before the dialog is shown, so later taps go straight to the gallery
                        // even if this dialog is closed without confirming.
                        noticeShown = true;

                        CommonDialog dialog = new CommonDialog(selfActivity);
                        dialog.setMsg(getString(R.string.please_upload_pictures_containing_game_content_truthfully));
                        dialog.setPositiveBtn(getString(R.string.confirm), new View.OnClickListener() {
                            @SensorsDataInstrumented
                            @Override
                            public void onClick(View view) {
                                pickImages();
                                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                            }
                        });
                        dialog.show();
                    }

                } else if (imageAdapter.getItemViewType(position) == 2) {
                    if (isLongClick) {
                        AlertDialogUtils.showConfirm(selfActivity, getString(R.string.delete_picture), new DialogInterface.OnClickListener() {
                            @SensorsDataInstrumented
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Removes by the position captured when the long press happened.
                                selectedImages.remove(position);
                                imageAdapter.notifyDataSetChanged();
                                SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                            }
                        });
                    } else {
                        showImageViewer(selectedImages, position);
                    }
                }
                // Every branch returns false.
                return false;
            }
        });

        videoAdapter.setIsUserChooseToDeleteImage(new VideoAdapter.OnUserChooseOrDeleteListener() {
            @Override
            public boolean onChooseOrDelete(View view, int position, boolean add) {
                // Type 1 always goes to pickVideo. Type 2 with add true asks to delete the video,
                // and type 2 with add false also goes to pickVideo. Any other type does nothing.
                if (videoAdapter.getItemViewType(position) != 1) {
                    if (videoAdapter.getItemViewType(position) != 2) {
                        return false;
                    }
                    if (add) {
                        AlertDialogUtils.showConfirm(selfActivity, getString(R.string.delete_small_video), new DialogInterface.OnClickListener() {
                            @SensorsDataInstrumented
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                videoUrls.remove(position);
                                videoAdapter.notifyDataSetChanged();
                                SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                            }
                        });
                        return false;
                    }
                }
                pickVideo();
                return false;
            }
        });
    }

    private void initViews() {
        imageAdapter = new PhotoAdapter(selfActivity, selectedImages);
        // Stored as a field because showImageViewer looks up each cell's view by adapter position
        // to measure it.
        imageLayoutManager = new GridLayoutManager(selfActivity, 3);
        rvImages.setLayoutManager(imageLayoutManager);
        rvImages.setAdapter(imageAdapter);

        videoAdapter = new VideoAdapter(selfActivity, videoUrls);
        rvVideo.setLayoutManager(new GridLayoutManager(selfActivity, 3));
        rvVideo.setAdapter(videoAdapter);
    }

    /**
     * Checks run in order and stop at the first failure, which shows a toast or a dialog. A title
     * of "abcd" fails at the length test (4 < 5) before login is checked, and two screenshots fail
     * the final count of 3.
     */
    private boolean validateForm(Activity activity) {
        String title = getTextValue(etGameTitle);
        if (TextUtils.isEmpty(title)) {
            ToastUtils.show(activity, getString(R.string.please_enter_a_title));
            return false;
        }
        if (title.length() < 5) {
            ToastUtils.show(activity, getString(R.string.the_title_cannot_be_less_than_5_words));
            return false;
        }

        if (!UserMagic.getInstance().isLoggedIn()) {
            // The dialog only offers a path to LoginActivity; the form must be submitted again
            // after logging in.
            AlertDialogUtils.showTitledConfirm(activity, null, getString(R.string.current_account_is_not_logged_in), new DialogInterface.OnClickListener() {
                @SensorsDataInstrumented
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    LoginActivity.start(activity);
                    SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                }
            });
            return false;
        }

        if (TextUtils.isEmpty(UserMagic.getInstance().getMobile2())) {
            AlertDialogUtils.showTitledConfirm(activity, null, getString(R.string.the_current_account_is_not_bound_with_a_mobile_number), new DialogInterface.OnClickListener() {
                @SensorsDataInstrumented
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    ActivityUtils.startActivity(activity, BindPhoneActivity.class);
                    SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                }
            });
            return false;
        }

        if (selectedImages.size() < 3) {
            ToastUtils.show(activity, getString(R.string.game_screenshots_cannot_be_less_than_3));
            return false;
        }
        return true;
    }

    private void pickImages() {
        // Allows up to 9 images and passes the current selection; on success the whole list is
        // replaced, not appended to. Errors are ignored, and the upload cache is left as it is.
        GalleryMagic.openMultipleGallery(selfActivity, new GalleryMagic.GalleryMultiPleCallback() {
            @Override
            public void onSuccess(List<GalleryMagic.BeanImage> list) {
                selectedImages.clear();
                if (list != null) selectedImages.addAll(list);
                imageAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(String errorMsg) {
            }
        }, 9, selectedImages);
    }

    private void pickVideo() {
        // Passes the current URL, or null when none is chosen, to the dialog. A null video leaves
        // the list unchanged but still refreshes the grid.
        String currentUrl = videoUrls.isEmpty() ? null : videoUrls.get(0);
        new TradeVideoDialog(selfActivity, xiaohaoId, currentUrl).setOnTradeVideoListener(new TradeVideoDialog.IUserChooseVideo() {
            @Override
            public void onVideoChosen(BeanXiaoHaoVideo video) {
                if (video != null) {
                    String url = video.getVideoUrl();
                    videoUrls.clear();
                    videoUrls.add(url);
                }
                videoAdapter.notifyDataSetChanged();
            }
        }).show();
    }

    /**
     * Builds one ImageBean per non-null image with its path, thumbnail and the on-screen rectangle
     * of its grid cell. Index i is used as the adapter position, so items must match the grid's
     * order.
     */
    private void showImageViewer(ArrayList<GalleryMagic.BeanImage> items, int startIndex) {
        ArrayList<ImageBean> result = new ArrayList<>();
        for (int i = 0, size = items.size(); i < size; i++) {
            GalleryMagic.BeanImage b = items.get(i);
            if (null != b) {
                String path = b.getPath();
                String thumb = b.getThumb();
                ImageBean bean = new ImageBean();
                bean.setImgUrl(path);
                bean.setThumbUrl(thumb);
                Rect bounds = new Rect();
                View thumbView = imageLayoutManager.findViewByPosition(i);
                thumbView.getGlobalVisibleRect(bounds);
                bean.setBounds(bounds);
                result.add(bean);
            }
        }
        ImageViewerActivity.start(selfActivity, result, startIndex);
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_account_sale_sec;
    }

    @Override
    public void initData2() {
        // Called by the base class; the values are kept for pickVideo, uploadImages and
        // submitSaleData.
        xiaohaoId = getIntent().getStringExtra(XIAOHAO_ID);
        gameArea = getIntent().getStringExtra(GAME_AREA);
        roleName = getIntent().getStringExtra(ROLE_NAME);
        price = getIntent().getStringExtra(PRICE);
        platform = getIntent().getStringExtra(PLATFORM);
    }

    @Override
    public void initSupportToolbar(Toolbar toolbar) {
        // Cleared because the custom tvTitle view shows the title.
        toolbar.setTitle("");
        TextView tvTitle = toolbar.findViewById(R.id.tvTitle);
        tvTitle.setText(getString(R.string.account_transaction));
        super.initSupportToolbar(toolbar);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityUtils.setStatusBarDarkMode(selfActivity, true);
        // Published before the views are set up so finishOtherSaleActivities can reach this
        // screen.
        instance = this;
        // In immersive mode the placeholder view is resized to the status bar height so the
        // content starts below it.
        if (statusBarImmersive) {
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams)
                    viewStatusBar.getLayoutParams();
            if (layoutParams != null) {
                layoutParams.height = DisplayUtils.getStatusBarHeight(getResources());
            }
            viewStatusBar.setLayoutParams(layoutParams);
        }

        initViews();
        initAdapterListeners();
    }

    @Override
    public void onDestroy() {
        // Clears only when the field still points here, so a newer instance created before this
        // one is destroyed stays reachable.
        if (instance == this) {
            instance = null;
        }
        super.onDestroy();
    }

    @SensorsDataInstrumented
    @OnClick({R.id.llVipTip, R.id.btnSale, R.id.btnSaleAppointed})
    public void onClick(View view) {
        // The library debounce runs first for every button; btnSale then also passes its own 500
        // ms check.
        if (FastClickUtils.isFastClick()) {
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }
        switch (view.getId()) {
            case R.id.btnSale:
                if (isFastClick()) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }
                showSellerNotice(this, "");
                break;
            case R.id.btnSaleAppointed:
                // Validates here, but the notice dialog and upload happen only on the btnSale
                // path.
                if (validateForm(this)) {
                    ActivityUtils.startActivity(this, AccountSaleDesignatedUserActivity.class);
                }
                break;
            case R.id.llVipTip:
                // A user who is not logged in is sent to login and no event is recorded for the
                // SVIP page.
                if (!UserMagic.getInstance().isLoggedIn()) {
                    LoginActivity.start(selfActivity);
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }
                ActionUtils.openSvipRechargePage(selfActivity);
                UmengMagic.getInstance().onEvent(selfActivity, "Bottom_sales_page_SVIP");
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);//增加这一行进行统计
    }


    /**
     * Public so other code can start the submit with an extra value that is passed unchanged to
     * the request. The text fields are read once before the dialog opens, so edits made while it
     * is showing are not sent.
     */
    public void showSellerNotice(Activity activity, String extra) {
        if (!validateForm(activity)) return;

        String title = getTextValue(etGameTitle);
        String detailInfo = getTextValue(etGameDetail);
        String password = getTextValue(etGamePassWord);
        sellNoticeDialog = new TradeSellToKnowDialog(activity);
        sellNoticeDialog.setUserCellToKnow(new TradeSellToKnowDialog.SellSubmitListener() {
            @Override
            public void onSell(boolean confirmed, String code) {
                if (confirmed) {
                    // Stored in the field because submitSaleData reads verifyCode from there, not
                    // from a parameter.
                    verifyCode = code;
                    ProgressDialogUtils.show(activity);

                    if (selectedImages.size() == 0) {
                        submitSaleData(activity, title, detailInfo, password, null, extra, platform);
                    } else {
                        // Both resets are needed before a new chain; otherwise a retry would start
                        // at the old index and keep earlier URLs.
                        uploadedImageUrls.clear();
                        selectedIndex = 0;
                        uploadImages(activity, title, detailInfo, password, extra);
                    }
                }
            }
        }).show();

    }

    private void submitSaleData(Activity activity, String title, String detailInfo, String password, ArrayList<String> imageUrls, String extra, String platform) {
        // Sends only the first video URL, or null when none is chosen.
        String videoUrl = videoUrls == null || videoUrls.isEmpty() ? null : videoUrls.get(0);
        HttpApi.getInstance().createXiaoHaoTradeWithSource(activity, xiaohaoId, price, title, gameArea, detailInfo, password, imageUrls,
                verifyCode, videoUrl, extra, roleName, platform, new ResponseListener<JBeanBase>() {
                    @Override
                    public void onNg(int errCode, String errMsg) {
                        ProgressDialogUtils.dismiss();
                        // Both outcomes close the progress and notice dialogs, so a failed submit
                        // needs a fresh tap on the sale button.
                        sellNoticeDialog.dismiss();
                        // Error code -30 is the one case where no toast is shown.
                        if (errCode != -30)
                            ToastUtils.show(activity, errMsg);
                    }

                    @Override
                    public void onOk(JBeanBase bean) {
                        ProgressDialogUtils.dismiss();
                        sellNoticeDialog.dismiss();
                        String msg = bean.getMsg();
                        ToastUtils.show(activity, TextUtils.isEmpty(msg) ? getString(R.string.upload_data_succeeded) : msg);
                        // Closes the sale flow screens, opens the trade list on page index 1 and
                        // posts message code 10001 with an empty payload.
                        finishOtherSaleActivities();
                        MyTradeActivity.startViewPager(activity, 1);
                        RxBus.getDefault().post(new RxBusBaseMessage(10001, ""));
                    }
                });
    }

}
