/*
 * Shows the user's identity-verification state and lets them submit a real name, an ID number and
 * up to two card photos. On creation, loadAuthStatus fetches the extended user info and sets the
 * form one of two ways: read-only with the server's images (under review or certified), or
 * editable (any other status, with the server message shown for status 3). Camera and gallery
 * picks fill frontImagePath first, then backImagePath, and the delete icons clear them again. The
 * commit button runs startUpload, which uploads the present photos one after another into
 * uploadedImageUrls and, when pendingUploadCount reaches zero, calls submitCertification with the
 * two text fields.
 */
package com.a3733.gamebox.ui.account;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import cn.melsavio.libraries.glide.GlideUtils;
import cn.melsavio.libraries.magic.RxBus;
import cn.melsavio.libraries.util.ActivityUtils;
import cn.melsavio.libraries.util.GsonUtils;
import cn.melsavio.libraries.util.ProgressDialogUtils;
import cn.melsavio.libraries.util.ToastUtils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.api.HttpApi;
import com.a3733.gamebox.api.HttpApiEx;
import com.a3733.gamebox.api.ResponseListener;
import com.a3733.gamebox.bean.BeanUserEx;
import com.a3733.gamebox.bean.JBeanUserCertification;
import com.a3733.gamebox.bean.JBeanUserEx;
import com.a3733.gamebox.bean.ex.JBeanImageUpload;
import com.a3733.gamebox.magic.GalleryMagic;
import com.a3733.gamebox.magic.UserMagic;
import com.a3733.gamebox.ui.BaseActivity;
import com.a3733.gamebox.util.BitmapUtils;
import com.a3733.gamebox.widget.RadiusFrameLayout;
import com.a3733.gamebox.widget.RadiusTextView;
import com.a3733.gamebox.widget.dialog.CertificationCommitDialog;
import com.a3733.gamebox.widget.dialog.UserAuthenticationDialog;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * 图片认证管理类
 */
public class AuthStatusActivity extends BaseActivity {

    @BindView(R.id.tvAuthTips)
    TextView tvAuthTips;
    @BindView(R.id.ivFrontImage)
    ImageView ivFrontImage;
    @BindView(R.id.ivFrontDelete)
    ImageView ivFrontDelete;
    @BindView(R.id.flFrontLayout)
    RadiusFrameLayout flFrontLayout;
    @BindView(R.id.ivBackImage)
    ImageView ivBackImage;
    @BindView(R.id.ivBackDelete)
    ImageView ivBackDelete;
    @BindView(R.id.flBackLayout)
    RadiusFrameLayout flBackLayout;
    @BindView(R.id.llCameraLayout)
    LinearLayout llCameraLayout;
    @BindView(R.id.etRealName)
    EditText etRealName;
    @BindView(R.id.etIdCard)
    EditText etIdCard;
    @BindView(R.id.tvCommit)
    RadiusTextView tvCommit;

    /**
     * Passed to the multi-image gallery picker as its selection list; nothing in this class adds
     * to it.
     */
    public List<GalleryMagic.BeanImage> selectedImages = new ArrayList<>();
    /**
     * Local file path of the first card photo; null or empty means the slot is free. Camera shots
     * and single gallery picks fill the free front slot before the back one.
     */
    public String frontImagePath;
    public String backImagePath;

    /**
     * Set by startUpload to the number of non-empty photo paths, and lowered by one on each
     * successful upload; reaching zero triggers submission.
     */
    public int pendingUploadCount; // 待上传的图片数量
    /**
     * Holds the URLs in upload order, front first when both photos exist, and is serialized to a
     * JSON array by submitCertification.
     */
    public List<String> uploadedImageUrls = new ArrayList<>(); // 上传成功的图片URL列表

    @Override
    public int getLayoutId() {
        return R.layout.activty_auth_status;
    }

    @Override
    public void initData2() {

    }

    /**
     * Requests the user info and rebuilds the form from getAuthStatus. A null data body leaves the
     * form untouched, and a failed request does nothing. It runs again after a successful
     * submission so the new state is shown.
     */
    public final void loadAuthStatus() {
        HttpApi.getInstance().loadUserInfoEx(true, selfActivity, new com.a3733.gamebox.api.ResponseListener<JBeanUserEx>() {
            @Override
            public void onOk(JBeanUserEx jBean) {
                BeanUserEx user = jBean.getData();
                if (user == null) {
                    return;
                }
                String msg = user.getAuthMsg();
                String realName = user.getRealName();
                String idCard = user.getIdCard();
                List<String> cardImgList = user.getCardImgList();

                int status = user.getAuthStatus();
                // Statuses 1 and 2 lock the form and show the server's images. Status 3 shows the
                // server message and then falls through to the default branch. Any other value
                // gives an empty, editable form.
                switch (status) {
                    case 1: //审核中
                        tvAuthTips.setVisibility(View.GONE);
                        showCardImages(cardImgList);
                        // With no server images, the camera area stays visible but disabled.
                        if (cardImgList == null || cardImgList.isEmpty()) {
                            llCameraLayout.setVisibility(View.VISIBLE);
                            llCameraLayout.setEnabled(false);
                        } else {
                            llCameraLayout.setVisibility(View.GONE);
                        }
                        etRealName.setText(realName);
                        etIdCard.setText(idCard);

                        tvCommit.setText(R.string.under_review);
                        tvCommit.setEnabled(false);
                        etRealName.setEnabled(false);
                        etIdCard.setEnabled(false);
                        break;
                    case 2: //已认证
                        tvAuthTips.setVisibility(View.GONE);
                        showCardImages(cardImgList);
                        if (cardImgList == null || cardImgList.isEmpty()) {
                            llCameraLayout.setVisibility(View.VISIBLE);
                            llCameraLayout.setEnabled(false);
                        } else {
                            llCameraLayout.setVisibility(View.GONE);
                        }
                        etRealName.setText(realName);
                        etIdCard.setText(idCard);

                        tvCommit.setText(R.string.certified);
                        tvCommit.setEnabled(false);
                        etRealName.setEnabled(false);
                        etIdCard.setEnabled(false);
                        break;
                    // Case 3 has no break, so it also runs the default branch. The status check
                    // there keeps these tips visible for 3 while hiding them for every other
                    // unverified value.
                    case 3:
                        tvAuthTips.setVisibility(View.VISIBLE);
                        tvAuthTips.setText(msg);
                        // 状态 3 保留提示信息，其余同未认证处理
                    default: //未认证
                        if (status != 3) {
                            tvAuthTips.setVisibility(View.GONE);
                        }
                        // Only the photo views are hidden here; frontImagePath and backImagePath
                        // keep their current values.
                        flFrontLayout.setVisibility(View.GONE);
                        flBackLayout.setVisibility(View.GONE);
                        llCameraLayout.setVisibility(View.VISIBLE);
                        llCameraLayout.setEnabled(true);
                        etRealName.setText("");
                        etIdCard.setText("");
                        tvCommit.setText(R.string.submit_certification);
                        tvCommit.setEnabled(true);
                        etRealName.setEnabled(true);
                        etIdCard.setEnabled(true);
                        break;
                }
            }

            // Shows server image URLs with their delete icons hidden. A single entry fills only
            // the front frame, and two or more entries use just the first two. A null or empty
            // list changes nothing.
            public final void showCardImages(List<String> cardImgList) {
                if (cardImgList != null && !cardImgList.isEmpty()) {
                    if (cardImgList.size() == 1) {
                        String cardImg = cardImgList.get(0);

                        flFrontLayout.setVisibility(View.VISIBLE);
                        ivFrontDelete.setVisibility(View.GONE);

                        flBackLayout.setVisibility(View.GONE);

                        GlideUtils.loadUrl(selfActivity, cardImg, ivFrontImage);
                    } else {
                        String pathFront = cardImgList.get(0);
                        String pathBack = cardImgList.get(1);

                        flFrontLayout.setVisibility(View.VISIBLE);
                        ivFrontDelete.setVisibility(View.GONE);

                        flBackLayout.setVisibility(View.VISIBLE);
                        ivBackDelete.setVisibility(View.GONE);

                        GlideUtils.loadUrl(selfActivity, pathFront, ivFrontImage);
                        GlideUtils.loadUrl(selfActivity, pathBack, ivBackImage);
                    }
                }
            }

            @Override
            public void onNg(int code, String msg) {

            }
        });
    }

    @Override
    public void initSupportToolbar(Toolbar toolbar) {
        // The toolbar's built-in title is blanked and the text goes into the custom tvTitle view
        // before the base setup runs.
        toolbar.setTitle("");
        TextView tvTitle = toolbar.findViewById(R.id.tvTitle);
        tvTitle.setText("图片认证");
        super.initSupportToolbar(toolbar);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ActivityUtils.setStatusBarDarkMode(selfActivity, true);

        loadAuthStatus();
        initListener();
    }

    public final void initListener() {
        // Every click stream uses throttleFirst, so only the first tap within 1000 ms passes. For
        // example, taps at 0 ms and 400 ms open one dialog, while a tap at 1100 ms opens another.
        RxView.clicks(llCameraLayout).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                UserAuthenticationDialog dialog = new UserAuthenticationDialog(selfActivity);
                dialog.show();
            }
        });

        RxView.clicks(ivFrontDelete).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                // Deleting clears only this slot's path and frame. The camera area reappears
                // whenever either slot is empty, so a replacement can be added.
                frontImagePath = null;
                flFrontLayout.setVisibility(View.GONE);
                llCameraLayout.setVisibility(isEmptyText(frontImagePath) || isEmptyText(backImagePath) ? View.VISIBLE : View.GONE);
            }
        });

        RxView.clicks(ivBackDelete).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                backImagePath = null;
                flBackLayout.setVisibility(View.GONE);
                llCameraLayout.setVisibility(isEmptyText(frontImagePath) || isEmptyText(backImagePath) ? View.VISIBLE : View.GONE);
            }
        });

        RxView.clicks(tvCommit).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                startUpload();
            }
        });
    }

    // 打开相机
    public void openCamera() {
        // A non-null path goes into the first empty slot; when both slots are filled, the new
        // photo is dropped. The views are refreshed in every success case, even for a null path.
        GalleryMagic.openCamera2(selfActivity, new GalleryMagic.GalleryCallback() {
            @Override
            public void onSuccess(String path) {
                if (path != null) {
                    if (isEmptyText(frontImagePath)) {
                        frontImagePath = path;
                    } else if (isEmptyText(backImagePath)) {
                        backImagePath = path;
                    }
                }
                refreshImageViews(frontImagePath, backImagePath);
            }

            @Override
            public void onError(String msg) {
                ToastUtils.show(selfActivity, msg);
            }
        });
    }


    // 打开相册
    public void openGalleryTwo() {
        // Caps the picker at two images, one per card side.
        int count = 2; // 拾取数量
        GalleryMagic.openMultipleGallery(selfActivity, new GalleryMagic.GalleryMultiPleCallback() {
            @Override
            public void onSuccess(List<GalleryMagic.BeanImage> images) {
                if (images != null && !images.isEmpty()) {
                    // 根据选中的图片数量分别赋值给正面图片和反面图片
                    if (images.size() == 1) {
                        // 如果只选中了一张图片，则填入第一个空位
                        GalleryMagic.BeanImage uploadImage = images.get(0);
                        // When both slots are already filled, this single pick is discarded.
                        if (uploadImage != null && uploadImage.getPath() != null) {
                            if (isEmptyText(frontImagePath)) {
                                frontImagePath = uploadImage.getPath();
                            } else if (isEmptyText(backImagePath)) {
                                backImagePath = uploadImage.getPath();
                            }
                        }
                    } else if (images.size() == 2) {
                        // Two picks overwrite both slots in picked order, first to front and
                        // second to back, whatever they held before. A null entry or path leaves
                        // that slot unchanged.
                        GalleryMagic.BeanImage uploadImage = images.get(0);
                        GalleryMagic.BeanImage downloadImage = images.get(1);

                        if (uploadImage != null && uploadImage.getPath() != null) {
                            frontImagePath = uploadImage.getPath();
                        }

                        if (downloadImage != null && downloadImage.getPath() != null) {
                            backImagePath = downloadImage.getPath();
                        }
                    }
                    refreshImageViews(frontImagePath, backImagePath);
                }
            }

            @Override
            public void onError(String msg) {
                ToastUtils.show(selfActivity, msg);
            }
        }, count, selectedImages);
    }

    /**
     * The parameters shadow the fields, so the first two blocks use the passed paths, while the
     * final check reads the fields through this. Each path is decoded with decodeSampledBitmap at
     * 1080. If decoding returns null, that frame is left as it was.
     */
    public final void refreshImageViews(String frontImagePath, String backImagePath) {
        if (!isEmptyText(frontImagePath)) {
            Bitmap bitmap = BitmapUtils.decodeSampledBitmap(frontImagePath, 1080);
            if (bitmap != null) {
                flFrontLayout.setVisibility(View.VISIBLE);
                ivFrontImage.setImageBitmap(bitmap);
            }
        }

        if (!isEmptyText(backImagePath)) {
            Bitmap bitmap = BitmapUtils.decodeSampledBitmap(backImagePath, 1080);
            if (bitmap != null) {
                flBackLayout.setVisibility(View.VISIBLE);
                ivBackImage.setImageBitmap(bitmap);
            }
        }

        // The camera area is hidden only when both field slots are filled; this method never makes
        // it visible again.
        if (!isEmptyText(this.frontImagePath) && !isEmptyText(this.backImagePath)) {
            llCameraLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Clears the counter and URL list first, so leftovers from an earlier failed attempt do not
     * carry over. A logged-out user is sent to login and nothing is uploaded. The checks then
     * require at least one photo, a name and an ID number, each reporting its own toast.
     */
    public final void startUpload() {
        pendingUploadCount = 0;
        uploadedImageUrls.clear();
        if (!UserMagic.getInstance().isLoggedIn()) {
            LoginActivity.startForResult(selfActivity);
            return;
        }

        // One photo is enough to continue; only when both are missing does this stop.
        if (isEmptyText(frontImagePath) && isEmptyText(backImagePath)) {
            ToastUtils.show(selfActivity, getString(R.string.click_upload_id_card));
            return;
        }

        if (isEmptyText(getTextValue(etRealName))) {
            ToastUtils.show(selfActivity, getString(R.string.please_enter_your_real_name));
            return;
        }

        if (isEmptyText(getTextValue(etIdCard))) {
            ToastUtils.show(selfActivity, getString(R.string.please_enter_the_id_number));
            return;
        }

        // 计算需要上传的图片数量
        if (!isEmptyText(frontImagePath)) {
            // Example: both paths set gives 2 and leads to two uploads; only the back path set
            // gives 1.
            pendingUploadCount++;
        }
        if (!isEmptyText(backImagePath)) {
            pendingUploadCount++;
        }

        // 开始上传图片，先传正面，反面在上传回调中继续
        if (!isEmptyText(frontImagePath)) {
            uploadImage(new File(frontImagePath));
        } else if (!isEmptyText(backImagePath)) {
            // Only one upload starts from here. With just the back photo present, it goes alone
            // and its success brings the count to zero.
            uploadImage(new File(backImagePath));
        }
    }

    /**
     * Sends the URLs as a JSON array string, for example ["a","b"], together with the name and ID
     * number. Both callbacks dismiss the progress dialog that uploadImage opened.
     */
    public final void submitCertification() {
        if (uploadedImageUrls == null || uploadedImageUrls.isEmpty()) {
            ToastUtils.show(selfActivity, getString(R.string.the_image_address_returned_by_the_server_is_empty));
            return;
        }
        String imgList = GsonUtils.getGson().toJson(uploadedImageUrls);
        String realName = getTextValue(etRealName);
        String idCard = getTextValue(etIdCard);

        HttpApi.getInstance().submitCertification(selfActivity, imgList, realName, idCard, new com.a3733.gamebox.api.ResponseListener<JBeanUserCertification>() {
            @Override
            public void onOk(JBeanUserCertification jBeanUserCertification) {
                ProgressDialogUtils.dismiss();
                ToastUtils.show(selfActivity, jBeanUserCertification.getMsg());
                // Reloads the status so the form locks into its new state while the result dialog
                // is shown.
                loadAuthStatus();
                new CertificationCommitDialog(selfActivity, jBeanUserCertification).setOnCertificationCommit(new CertificationCommitDialog.ICertificationCommit() {
                    @Override
                    public void onCommit(boolean isCommit) {
                        // Only a confirmed choice posts the RxBus event and closes the activity;
                        // declining keeps the user here.
                        if (isCommit) {
                            RxBus.getDefault().post("float_image_certification_show");
                            finish();
                        }
                    }
                }).show();
            }

            @Override
            public void onNg(int code, String msg) {
                ProgressDialogUtils.dismiss();
            }
        });
    }

    /**
     * A null or missing file returns before the progress dialog appears, so the chain stops and
     * nothing is submitted. Each upload reopens the progress dialog, which stays up through
     * chained uploads until submission or a failure dismisses it.
     */
    public final void uploadImage(File file) {
        if (file == null || !file.exists()) {
            return;
        }
        ProgressDialogUtils.show(selfActivity);
        HttpApiEx.getInstance().uploadImage("etc", file, selfActivity, new ResponseListener<JBeanImageUpload>() {
            @Override
            public void onOk(JBeanImageUpload jBean) {
                String imageUrl = jBean.getData().getObject();
                uploadedImageUrls.add(imageUrl);
                // Example with two photos: the first success drops the count from 2 to 1 and
                // uploads the back photo; the second drops it to 0 and submits.
                pendingUploadCount--;
                // 如果所有图片都上传完成，则提交认证
                if (pendingUploadCount == 0) {
                    submitCertification(); // 提交认证
                } else {
                    // 如果还有未上传的图片，则继续上传
                    if (!isEmptyText(backImagePath)) {
                        uploadImage(new File(backImagePath));
                    }
                }
            }

            @Override
            public void onNg(int code, String msg) {
                // A failure only dismisses the dialog. The count and collected URLs remain until
                // the next startUpload resets them.
                ProgressDialogUtils.dismiss();
            }
        });
    }
}
