/*
 * Collects two identity photos (a witness photo and the emblem side of the ID card), shows
 * previews of them, uploads both, and reflects the server's authentication status on the submit
 * button and the two photo frames. Tapping a frame records which photo is wanted in pickTarget and
 * opens a dialog. A path picked through openCamera or openGallerySingle reaches showPhoto, which
 * stores it in the slot chosen by pickTarget. Submitting checks both paths and the login, clears
 * uploadedImages and uploads the face photo first. Each successful upload chains to the next until
 * two server results exist, and onResume reloads the status every time the screen returns.
 */
package com.a3733.gamebox.ui.account;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import cn.melsavio.libraries.util.ProgressDialogUtils;
import cn.melsavio.libraries.util.ToastUtils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.api.HttpApi;
import com.a3733.gamebox.api.HttpApiEx;
import com.a3733.gamebox.api.ResponseListener;
import com.a3733.gamebox.bean.BeanUserEx;
import com.a3733.gamebox.bean.JBeanUserEx;
import com.a3733.gamebox.bean.ex.JBeanImageUpload;
import com.a3733.gamebox.magic.GalleryMagic;
import com.a3733.gamebox.magic.UserMagic;
import com.a3733.gamebox.ui.BaseActivity;
import com.a3733.gamebox.util.BitmapUtils;
import com.a3733.gamebox.widget.RadiusTextView;
import com.a3733.gamebox.widget.dialog.UserAuthenticationDialog;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * 账号中心 - Authentication
 */
public class AuthenticationActivity extends BaseActivity {

    @BindView(R.id.ivPhotoFaceCamera)
    ImageView ivPhotoFaceCamera;
    @BindView(R.id.ivPhotoCountryCamera)
    ImageView ivPhotoCountryCamera;
    @BindView(R.id.ivPhotoFace)
    ImageView ivPhotoFace;
    @BindView(R.id.flPhotoFace)
    FrameLayout flPhotoFace;
    @BindView(R.id.tvPeople)
    TextView tvPeople;
    @BindView(R.id.ivPhotoCountry)
    ImageView ivPhotoCountry;
    @BindView(R.id.flPhotoCountry)
    FrameLayout flPhotoCountry;
    @BindView(R.id.tvCountry)
    TextView tvCountry;
    @BindView(R.id.tvCommit)
    RadiusTextView tvCommit;

    public static final int PHOTO_TYPE_FACE = 1;     // 人脸识别照
    public static final int PHOTO_TYPE_COUNTRY = 2; // 国徽头像

    /**
     * Set only in showPhoto, before decoding, so it stays set even when the preview bitmap could
     * not be decoded.
     */
    public String facePhotoPath;     // 拍摄的见证人照片
    public String countryPhotoPath;  // 拍摄的国徽照片

    /**
     * Starts at 0, which matches neither photo type, so showPhoto ignores a pick until a frame has
     * been tapped; it keeps the last tapped value afterwards.
     */
    public int pickTarget; // 当前选择的是哪张照片，是身份证正面还是背面

    /**
     * Ordered by the upload chain: index 0 holds the face result and index 1 the emblem result.
     */
    public List<String> uploadedImages = new ArrayList<>();  // 已上传图片

    /**
     * Becomes true the first time status 3 is seen, so later status loads label the button as a
     * plain submit instead of a resubmission.
     */
    public boolean recertification; // 拒绝后再重新提交

    @Override
    public int getLayoutId() {
        return R.layout.activity_authertication;
    }

    @Override
    public void initData2() {

    }

    /**
     * Each click stream uses throttleFirst(1000 ms), which drops repeat taps within a second, so a
     * double tap neither opens two dialogs nor starts two upload chains.
     */
    public final void initListener() {
        RxView.clicks(flPhotoFace).throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        // pickTarget must be set before the dialog opens, because showPhoto later
                        // decides from it which slot the picked path fills.
                        pickTarget = PHOTO_TYPE_FACE;
                        showAuthDialog();
                    }
                });
        RxView.clicks(flPhotoCountry).throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        pickTarget = PHOTO_TYPE_COUNTRY;
                        showAuthDialog();
                    }
                });
        RxView.clicks(tvCommit).throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        submitAuthentication();
                    }
                });
    }

    // 提交身份认证
    public final void submitAuthentication() {
        // Checks run in order (face photo, emblem photo, login), and the first one that fails
        // stops the submit; after a login the user has to tap submit again.
        if (isEmptyText(facePhotoPath)) {
            ToastUtils.show(selfActivity, getString(R.string.please_upload_the_photo_of_id_witness));
            return;
        }

        if (isEmptyText(countryPhotoPath)) {
            ToastUtils.show(selfActivity, getString(R.string.please_upload_a_photo_of_the_national_emblem_of_your_id_card));
            return;
        }

        if (!UserMagic.getInstance().isLoggedIn()) {
            LoginActivity.startForResult(selfActivity);
            return;
        }

        if (!isEmptyText(facePhotoPath) && !isEmptyText(countryPhotoPath)) {
            // Clearing first makes the size check in uploadImage count only this submit's results,
            // so a resubmission starts again from the face photo.
            uploadedImages.clear();
            uploadImage(new File(facePhotoPath));
        }
    }

    // 上传图片
    public final void uploadImage(File file){
        // A null or missing file does nothing at all: no progress dialog, no request and no toast.
        if (file != null && file.exists()) {
            ProgressDialogUtils.show(selfActivity);
            HttpApiEx.getInstance().uploadImage("etc", file, selfActivity, new ResponseListener<JBeanImageUpload>() {
                @Override
                public void onOk(JBeanImageUpload bean) {
                    // Trace: after the face upload the list size is 1, so the emblem file is
                    // uploaded next. After that upload the size is 2, and the pair is handed on
                    // with face at index 0 and emblem at index 1.
                    String data = bean.getData().getObject();
                    uploadedImages.add(data);
                    if (uploadedImages.size() == 2) {
                        handleUploadedPair(uploadedImages);
                    } else {
                        uploadImage(new File(countryPhotoPath));
                    }
                }

                @Override
                public void onNg(int code, String msg) {
                    // On a failed upload only the progress dialog is closed; the results collected
                    // so far stay in the list until the next submit clears it.
                    ProgressDialogUtils.dismiss();
                }
            });
        }
    }

    // 根据提交状态加载当前状态
    public final void loadAuthStatus() {
        // Status 1 (under review) and 2 (certified) lock the button and both frames. Any other
        // value unlocks them. Example: status 3 on the first load shows the recertification label
        // and sets recertification. The next resume, still with status 3, shows the submit label.
        HttpApi.getInstance().loadUserInfoEx(true,selfActivity, new ResponseListener<JBeanUserEx>() {
            @Override
            public void onOk(JBeanUserEx bean) {
                BeanUserEx info = bean.getData();
                // Missing user data leaves every view in its current state.
                if (info == null) {
                    return;
                }
                int authStatus = info.getAuthStatus();
                switch (authStatus) {
                    case 1:
                        tvCommit.setText(R.string.under_review);
                        tvCommit.setEnabled(false);
                        flPhotoFace.setEnabled(false);
                        flPhotoCountry.setEnabled(false);
                        break;
                    case 2:
                        tvCommit.setText(R.string.certified);
                        tvCommit.setEnabled(false);
                        flPhotoFace.setEnabled(false);
                        flPhotoCountry.setEnabled(false);
                        break;
                    default:
                        if (authStatus != 3 || recertification) {
                            tvCommit.setText(R.string.submit_certification);
                        } else {
                            recertification = true;
                            tvCommit.setText(R.string.recertification);
                        }
                        tvCommit.setEnabled(true);
                        flPhotoFace.setEnabled(true);
                        flPhotoCountry.setEnabled(true);
                        break;
                }
            }

            @Override
            public void onNg(int code, String msg) {

            }
        });
    }

    public final void initView() {
        String peopleStr = getString(R.string.upload_photos_of_identity_witnesses);
        String countryStr = getString(R.string.upload_photos_of_id_card_and_national_emblem);
        setStyledTexts(tvPeople, tvCountry,peopleStr, countryStr);
    }

    @Override
    public void initSupportToolbar(Toolbar toolbar) {
        toolbar.setTitle(R.string.identity_authentication);
        super.initSupportToolbar(toolbar);
    }

    public final void showAuthDialog() {
        new UserAuthenticationDialog(selfActivity).show();
    }

    /**
     * Both strings get the same styling on character indices 5 to 7 (end index 8 is exclusive):
     * grey #666666, 14dp (the true flag means dip) and bold. Example: in "ABCDEFGHIJ" only "FGH"
     * is styled. A string shorter than 8 characters makes setSpan throw an
     * IndexOutOfBoundsException.
     */
    public final void setStyledTexts(TextView textView1, TextView textView2, String text1, String text2) {
        ForegroundColorSpan foregroundColorSpan1 = new ForegroundColorSpan(Color.parseColor("#666666"));
        SpannableString spannableString1 = new SpannableString(text1);
        spannableString1.setSpan(foregroundColorSpan1, 5, 8, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString1.setSpan(new AbsoluteSizeSpan(14, true), 5, 8, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE); // 管理字体大小
        spannableString1.setSpan(new StyleSpan(Typeface.BOLD), 5, 8, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE); // 加粗
        textView1.setText(spannableString1);

        SpannableString spannableString2 = new SpannableString(text2);
        spannableString2.setSpan(foregroundColorSpan1, 5, 8, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString2.setSpan(new AbsoluteSizeSpan(14, true), 5, 8, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE); // 管理字体大小
        spannableString2.setSpan(new StyleSpan(Typeface.BOLD), 5, 8, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE); // 加粗
        textView2.setText(spannableString2);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initView and initListener use the bound views, so they run only after super.onCreate.
        initView();
        initListener();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on every resume picks up status changes made while the user was away, for
        // example after logging in or submitting.
        loadAuthStatus();
    }

    /**
     * 打开拍照
     */
    public void openCamera() {
        // A taken photo goes through showPhoto, so pickTarget decides where it lands; errors are
        // only shown as a toast.
        GalleryMagic.openCamera2(selfActivity, new GalleryMagic.GalleryCallback() {
            @Override
            public void onError(String msg) {
                ToastUtils.show(selfActivity, msg);
            }

            @Override
            public void onSuccess(String path) {
                showPhoto(path);
            }
        });
    }

    /**
     * 图片选择器，选择单图
     */
    public void openGallerySingle() {
        // Same route as openCamera, but the image comes from the gallery after cropping.
        GalleryMagic.openGalleryWithCrop(selfActivity, new GalleryMagic.GalleryCallback() {
            @Override
            public void onError(String msg) {
                ToastUtils.show(selfActivity, msg);
            }

            @Override
            public void onSuccess(String path) {
                showPhoto(path);
            }
        });
    }

    /**
     * The path is stored before decoding, so a bitmap that fails to decode still counts for submit
     * while the old preview stays. The decode is sampled with 1080 as its size bound, and the
     * camera icon is hidden only after a preview is set.
     */
    public final void showPhoto(String path) {
        Bitmap bitmap;

        switch (pickTarget) {
            case PHOTO_TYPE_FACE:
                facePhotoPath = path;
                bitmap = BitmapUtils.decodeSampledBitmap(path, 1080);
                if (bitmap == null) return;
                ivPhotoFace.setImageBitmap(bitmap);
                ivPhotoFaceCamera.setVisibility(View.GONE);
                break;
            case PHOTO_TYPE_COUNTRY:
                countryPhotoPath = path;
                bitmap = BitmapUtils.decodeSampledBitmap(path, 1080);
                if (bitmap == null) return;
                ivPhotoCountry.setImageBitmap(bitmap);
                ivPhotoCountryCamera.setVisibility(View.GONE);
                break;
        }
    }

    public final void handleUploadedPair(List<String> urls) {
        // Anything other than exactly two entries is ignored; the entries are read by position,
        // face first and emblem second, matching the upload order.
        if (urls == null || urls.isEmpty() || urls.size() != 2) {
            return;
        }

        String urlFace = urls.get(0);
        String urlCountry = urls.get(1);
    }

}
