/*
 * Lets a logged-in user pick an installed app, describe it, attach up to five images, choose
 * categories and a tag, and send it all to the server. Picking an app returns through
 * onActivityResult into refreshAppInfo, which starts uploading the icon and the app file in the
 * background; the file's remote URL lands in apkUrl. A submit click validates input with
 * checkSubmitInput and calls startSubmit, which either proceeds or, while apkUrl is still empty,
 * sets pendingSubmit so the file upload's success callback resumes it. Submission uploads the
 * selected images one at a time through uploadImages and ends in submitPost, which sends
 * everything in one request.
 */
package com.a3733.gamebox.ui.up;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.melsavio.libraries.photoviewer.ImageBean;
import cn.melsavio.libraries.util.ActivityUtils;
import cn.melsavio.libraries.util.AlertDialogUtils;
import cn.melsavio.libraries.util.FastClickUtils;
import cn.melsavio.libraries.util.ProgressDialogUtils;
import cn.melsavio.libraries.util.ToastUtils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.adapter.PhotoAdapter;
import com.a3733.gamebox.api.ApiDomain;
import com.a3733.gamebox.api.ApiUrl;
import com.a3733.gamebox.api.HttpApi;
import com.a3733.gamebox.api.HttpApiEx;
import com.a3733.gamebox.api.ResponseListener;
import com.a3733.gamebox.bean.JBeanBase;
import com.a3733.gamebox.bean.JBeanBaseString;
import com.a3733.gamebox.bean.JBeanUpCate;
import com.a3733.gamebox.bean.ex.JBeanImageUpload;
import com.a3733.gamebox.magic.GalleryMagic;
import com.a3733.gamebox.magic.UserMagic;
import com.a3733.gamebox.ui.BaseActivity;
import com.a3733.gamebox.ui.account.LoginActivity;
import com.a3733.gamebox.ui.etc.ImageViewerActivity;
import com.a3733.gamebox.ui.etc.WebViewActivity;
import com.a3733.gamebox.ui.up.dialog.UpChooseCateDialog;
import com.a3733.gamebox.util.URLSpanUtil;
import com.a3733.gamebox.widget.dialog.CommonDialog;
import com.bumptech.glide.Glide;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GoToUpActivity extends BaseActivity {

    /**
     * Set in onCreate and cleared in onDestroy only while it still refers to the activity being
     * destroyed, so an older instance going away does not clear a newer one.
     */
    public static GoToUpActivity instance;

    @BindView(R.id.ivBack)
    ImageView ivBack;
    @BindView(R.id.tvMyResource)
    TextView tvMyResource;
    @BindView(R.id.etContent)
    EditText etContent;
    @BindView(R.id.tvTextLength)
    TextView tvTextLength;
    @BindView(R.id.rvImages)
    RecyclerView rvImages;
    @BindView(R.id.rlUpload)
    RelativeLayout rlUpload;
    @BindView(R.id.rlUploading)
    RelativeLayout rlUploading;
    @BindView(R.id.tvGameName)
    TextView tvGameName;
    @BindView(R.id.ivGameIcon)
    ImageView ivGameIcon;
    @BindView(R.id.tvRule)
    TextView tvRule;
    @BindView(R.id.tvCate)
    TextView tvCate;
    @BindView(R.id.etTag)
    EditText etTag;

    /**
     * Passed to UpChooseAppActivity.startForResult and matched in onActivityResult.
     */
    public final int REQUEST_CODE_PICK_APP = 9001;

    /**
     * appPath, appName and iconPath come only from the extras of the app picker's result Intent.
     */
    public String appPath;
    public String appName;
    public String iconPath;
    /**
     * Remote icon URL; reset to empty before each icon upload and filled by its success callback,
     * so submitPost sends whatever value it holds at that moment.
     */
    public String iconUrl = "";

    /**
     * Null until an app is chosen, reset to empty when its upload starts, and set to the server's
     * data on success; startSubmit treats empty as not ready.
     */
    public String apkUrl;

    /**
     * Limit given both to PhotoAdapter.setMaxSize and to the gallery picker.
     */
    public int maxImageCount = 5;

    /**
     * The same list instance is handed to PhotoAdapter, so every change here must be followed by
     * notifyDataSetChanged.
     */
    public ArrayList<GalleryMagic.BeanImage> selectedImages = new ArrayList<>();
    /**
     * Remote image URLs appended in upload order; submitPost sends this list.
     */
    public ArrayList<String> uploadedImageUrls = new ArrayList<>();
    /**
     * Index into selectedImages of the image uploadImages is currently handling.
     */
    public int currentIndex = 0;
    /**
     * Keyed by local file path, so an image whose path was already uploaded reuses its remote URL
     * instead of uploading again.
     */
    public Map<String, String> localToRemoteUrls = new HashMap<>();
    public UpChooseCateDialog cateDialog;
    /**
     * Order decides the order of the comma-joined titles shown in tvCate and of the ids sent by
     * submitPost.
     */
    public List<JBeanUpCate.BeanUpCateItem> selectedCates = new ArrayList<>();
    public PhotoAdapter photoAdapter;
    public GridLayoutManager layoutManager;

    // Submit data
    public String content;
    /**
     * content and tag are written by checkSubmitInput and read later by submitPost.
     */
    public String tag;
    /**
     * True when the user submitted before the app file upload finished; the upload's callbacks
     * read it to resume the submission or report the failure.
     */
    public boolean pendingSubmit;

    @Override
    public int getLayoutId() {
        return R.layout.activity_go_to_up;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityUtils.setStatusBarDarkMode(selfActivity, true);
        instance = this;

        // Must run before initPhotoListener, which sets its listener on the photoAdapter created
        // here.
        initRecyclerView();
        initPhotoListener();

        etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Recomputed from getTextValue after every edit, so 12 characters show as 12 over
                // the 1000 limit.
                tvTextLength.setText(getTextValue(etContent).length() + "/1000字");
            }
        });

        // Builds an HTML link whose href is the agreement URL; URLSpanUtil then recolors that span
        // and sends its clicks to WebViewActivity.
        tvRule.setText(Html.fromHtml(String.format("查看<a href=%s>《UP资源功能使用协议》</a>", ApiUrl.App.agreementUpdateUrl())));
        URLSpanUtil.process(tvRule, 0xFF5678FF, false, new URLSpanUtil.OnUrlClickListener() {
            @Override
            public void onUrlClick(String url) {
                WebViewActivity.start(selfActivity, url);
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

    @Override
    public void initData2() {
    }

    /**
     * The adapter position is used directly as the index into selectedImages; deleting needs a
     * confirmation dialog, while a plain tap opens the preview.
     */
    public final void initPhotoListener() {
        photoAdapter.setIsUserChooseToDeleteImage(new PhotoAdapter.OnOprateImageListener() {
            @Override
            public boolean onImageOperate(View view, final int position, boolean isDelete) {
                // view type 1 is the add button, 2 is a picture
                if (photoAdapter.getItemViewType(position) == 1) {
                    pickImages();
                } else if (photoAdapter.getItemViewType(position) == 2) {
                    if (isDelete) {
                        AlertDialogUtils.showMessageWithListener(
                                selfActivity, getString(R.string.delete_picture),
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        // Calls the int overload of remove, removing by index
                                        // rather than by value.
                                        selectedImages.remove(position);
                                        photoAdapter.notifyDataSetChanged();
                                    }
                                });
                    } else {
                        previewImages(selectedImages, position);
                    }
                }
                return false;
            }
        });
    }

    public final void initRecyclerView() {
        // Three columns per row.
        layoutManager = new GridLayoutManager(selfActivity, 3);
        rvImages.setLayoutManager(layoutManager);
        photoAdapter = new PhotoAdapter(selfActivity, selectedImages);
        photoAdapter.setMaxSize(maxImageCount);
        rvImages.setAdapter(photoAdapter);
    }

    /**
     * The gallery receives the current selection and the limit; onSuccess replaces the whole list
     * instead of appending, so images deselected in the gallery drop out, and a null result
     * empties it. Errors are ignored.
     */
    public final void pickImages() {
        GalleryMagic.GalleryMultiPleCallback multiPleCallback = new GalleryMagic.GalleryMultiPleCallback() {
            @Override
            public void onSuccess(List<GalleryMagic.BeanImage> beanImages) {
                selectedImages.clear();
                if (beanImages != null) {
                    selectedImages.addAll(beanImages);
                }
                photoAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(String msg) {
            }
        };
        GalleryMagic.openMultipleGallery(selfActivity, multiPleCallback, maxImageCount, selectedImages);
    }

    /**
     * Builds one ImageBean per non-null image with the on-screen bounds of its grid cell, looked
     * up by the same index i, so image i is taken to sit at adapter position i.
     */
    public final void previewImages(ArrayList<GalleryMagic.BeanImage> imageUrls, int position) {
        ArrayList<ImageBean> listBean = new ArrayList<>();

        int size = imageUrls.size();
        for (int i = 0; i < size; i++) {
            GalleryMagic.BeanImage img = imageUrls.get(i);
            if (img != null) {
                final String url = img.getPath();
                final String thumb = img.getThumb();
                ImageBean bean = new ImageBean();
                bean.setImgUrl(url);
                bean.setThumbUrl(thumb);

                Rect bounds = new Rect();
                View childAt = layoutManager.findViewByPosition(i);
                childAt.getGlobalVisibleRect(bounds);
                bean.setBounds(bounds);
                listBean.add(bean);
            }
        }

        ImageViewerActivity.start(selfActivity, listBean, position);
    }

    @OnClick({R.id.ivBack, R.id.tvMyResource, R.id.rlUpload, R.id.btnSubmit, R.id.tvCate, R.id.btnSubmitBack})
    public void onClick(View view) {
        // Taps arriving too soon after the previous one are dropped before any branch runs.
        if (FastClickUtils.isFastClick()) {
            return;
        }

        switch (view.getId()) {
            case R.id.ivBack:
                finish();
                break;
            case R.id.tvMyResource:
                MyResActivity.start(selfActivity, false);
                break;
            case R.id.rlUpload:
                UpChooseAppActivity.startForResult(this, REQUEST_CODE_PICK_APP);
                break;
            // Submits without the confirmation dialog and opens MyResActivity with true.
            case R.id.btnSubmitBack:
                if (!checkSubmitInput(selfActivity)) {
                    return;
                }
                startSubmit();
                MyResActivity.start(selfActivity, true);
                finish();
                break;
            case R.id.btnSubmit:
                if (!checkSubmitInput(selfActivity)) {
                    return;
                }

                // Both dialog buttons start the submission and close this screen; only the
                // positive one also opens MyResActivity.
                final CommonDialog dialog = new CommonDialog(selfActivity, true);
                dialog.setMsg("资源扫描排队上传中\n上传完毕后您将收到站内信提示消息");
                dialog.setTitle(getString(R.string.tips));
                dialog.setPositiveBtn("切至后台上传", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startSubmit();
                        MyResActivity.start(selfActivity, true);
                        finish();
                    }
                });
                dialog.setCancelBtn("我知道了", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startSubmit();
                        finish();
                    }
                });
                dialog.show();
                break;
            case R.id.tvCate:
                // Created once on first use and reused; show receives the current selection.
                if (cateDialog == null) {
                    cateDialog = new UpChooseCateDialog(selfActivity, new UpChooseCateDialog.onSelectedListener() {
                        @Override
                        public void onSelected(List<JBeanUpCate.BeanUpCateItem> cates) {
                            if (cates == null) return;

                            // The list is refilled in place rather than replaced.
                            selectedCates.clear();
                            selectedCates.addAll(cates);
                            if (selectedCates != null && !selectedCates.isEmpty()) {
                                String name = "";
                                for (JBeanUpCate.BeanUpCateItem selectedCate : selectedCates) {
                                    name += selectedCate.getTitle() + ",";
                                }
                                // Strips the trailing comma, e.g. titles A and B build "A,B," and
                                // become "A,B"; an empty selection shows the grey placeholder
                                // instead.
                                name = name.substring(0, name.length() - 1);
                                tvCate.setText(name);
                                tvCate.setTextColor(Color.parseColor("#333333"));
                            } else {
                                tvCate.setText("最多可选择2种分类");
                                tvCate.setTextColor(Color.parseColor("#C1C1C1"));
                            }
                        }
                    });
                }
                cateDialog.show(selectedCates);
                break;
        }
    }

    /**
     * Checks, in order, login, a chosen app, content of 5 to 1000 characters, at least one
     * category and a non-empty tag; the first failure shows its message and returns false. It does
     * not look at apkUrl, which startSubmit handles.
     */
    public final boolean checkSubmitInput(final Activity activity) {
        if (!UserMagic.getInstance().isLoggedIn()) {
            AlertDialogUtils.showTitledMessageWithListener(activity, null, getString(R.string.current_account_is_not_logged_in),
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            LoginActivity.start(activity);
                        }
                    });
            return false;
        }

        // appPath is only set by onActivityResult, so this means no app has been picked yet.
        if (TextUtils.isEmpty(appPath)) {
            ToastUtils.show(selfActivity, "请先选择所要上传的资源");
            return false;
        }

        content = getTextValue(etContent);
        // The length limit is 5 to 1000 characters inclusive, measured on the String returned by
        // getTextValue.
        if (TextUtils.isEmpty(content) || content.length() < 5 || content.length() > 1000) {
            ToastUtils.show(selfActivity, "请输入“up主说”内容,字数在5-1000之间");
            return false;
        }

        if (selectedCates == null || selectedCates.isEmpty()) {
            ToastUtils.show(selfActivity, "请选择分类");
            return false;
        }

        tag = getTextValue(etTag);
        if (TextUtils.isEmpty(tag)) {
            ToastUtils.show(selfActivity, "请输入标签");
            return false;
        }

        return true;
    }

    /**
     * With apkUrl set, clears pendingSubmit and uploads images or posts directly; otherwise marks
     * the submission pending. Example: submit while the file is uploading, apkUrl is empty, so
     * pendingSubmit becomes true; the upload's onOk then sets apkUrl and calls this again, which
     * now proceeds.
     */
    public final void startSubmit() {
        if (!TextUtils.isEmpty(apkUrl)) {
            pendingSubmit = false;
            if (selectedImages.size() > 0) {
                uploadImages();
            } else {
                submitPost();
            }
        } else {
            pendingSubmit = true;
        }
    }

    /**
     * Handles selectedImages[currentIndex], then advances and calls itself, or calls submitPost
     * after the last one. With three images it handles indices 0, 1 and 2 and posts after index 2;
     * each success appends one URL, so uploadedImageUrls follows selectedImages order. A failed
     * upload dismisses the progress dialog and nothing further runs.
     */
    public final void uploadImages() {
        final String path = selectedImages.get(currentIndex).getPath();
        String remoteUrl = localToRemoteUrls.get(path);
        // A non-empty cached URL skips the network call and continues the chain straight away.
        if (!isEmptyText(remoteUrl)) {
            uploadedImageUrls.add(remoteUrl);
            if (currentIndex < selectedImages.size() - 1) {
                currentIndex++;
                uploadImages();
            } else {
                submitPost();
            }
            return;
        }

        HttpApiEx.getInstance().uploadImageInternal("etc",
                new File(path), selfActivity, new ResponseListener<JBeanImageUpload>() {
                    @Override
                    public void onOk(JBeanImageUpload jBeanImageUpload) {
                        // The returned URL is cached under the local path before being appended.
                        String url = jBeanImageUpload.getData().getObject();
                        localToRemoteUrls.put(path, url);

                        uploadedImageUrls.add(url);
                        if (currentIndex < selectedImages.size() - 1) {
                            currentIndex++;
                            uploadImages();
                        } else {
                            submitPost();
                        }
                    }

                    @Override
                    public void onNg(int code, String msg) {
                        ProgressDialogUtils.dismiss();
                    }
                }, false);
    }

    /**
     * Joins category ids with commas, e.g. ids 3 and 7 become "3,7", then sends the app URL, name,
     * content, icon URL, image URLs, categories and tag in one request. Both outcomes dismiss the
     * progress dialog.
     */
    public final void submitPost() {
        String cate = "";
        if (selectedCates != null && !selectedCates.isEmpty()) {
            for (JBeanUpCate.BeanUpCateItem selectedCate : selectedCates) {
                cate += selectedCate.getId() + ",";
            }
            cate = cate.substring(0, cate.length() - 1);
        }
        HttpApi.getInstance().upGame(selfActivity, apkUrl, appName, content, iconUrl,
                uploadedImageUrls, cate, tag, new ResponseListener<JBeanBase>() {
                    @Override
                    public void onOk(JBeanBase jBeanBase) {
                        ProgressDialogUtils.dismiss();
                        jBeanBase.getMsg();
                    }

                    @Override
                    public void onNg(int code, String msg) {
                        ProgressDialogUtils.dismiss();
                    }
                });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_PICK_APP && resultCode == RESULT_OK) {
            // Keys the picker is expected to put in its result Intent.
            appPath = data.getStringExtra("selected_app_path");
            appName = data.getStringExtra("selected_app_name");
            iconPath = data.getStringExtra("selected_app_icon_path");

            refreshAppInfo();
        }
    }

    /**
     * Shows the app name, then, if the icon file exists, displays it with Glide and uploads it
     * with errors silenced; if an app path is set it swaps the upload button for the uploading
     * indicator and uploads the file to the API domain's base URL plus a fixed path.
     */
    public final void refreshAppInfo() {
        if (!TextUtils.isEmpty(appName)) {
            tvGameName.setText(appName);
        }
        if (!TextUtils.isEmpty(iconPath) && new File(iconPath).exists()) {
            // Cleared first so an icon URL from an earlier pick is not sent with this app.
            iconUrl = "";

            Glide.with(this).load(new File(iconPath))
                    .into(ivGameIcon);
            HttpApiEx.getInstance().uploadImageInternal("icon", new File(iconPath), selfActivity, new ResponseListener<JBeanImageUpload>() {
                @Override
                public void onOk(JBeanImageUpload jBeanImageUpload) {
                    JBeanImageUpload.DataBean data = jBeanImageUpload.getData();
                    iconUrl = data.getObject();
                }

                @Override
                public boolean isShowErrToast() {
                    return false;
                }

                @Override
                public void onNg(int code, String msg) {
                }
            }, false);
        }

        if (!TextUtils.isEmpty(appPath)) {
            apkUrl = "";

            rlUploading.setVisibility(View.VISIBLE);
            rlUpload.setVisibility(View.GONE);

            // The new upload starts with no submission waiting on it.
            pendingSubmit = false;

            HttpApiEx.getInstance().uploadFile(new File(appPath),
                    ApiDomain.getInstance().getApiUrl() + "h5/apk/upAPk",
                    selfActivity, new ResponseListener<JBeanBaseString>() {
                        @Override
                        public void onOk(JBeanBaseString jBeanBaseString) {
                            apkUrl = jBeanBaseString.getData();
                            // Resumes a submission that was waiting for this upload.
                            if (pendingSubmit) {
                                startSubmit();
                            }
                        }

                        @Override
                        public boolean isShowErrToast() {
                            return false;
                        }

                        @Override
                        public void onNg(int code, String msg) {
                            // Reports msg only when a submission was waiting, and clears the flag
                            // so a later success does not submit.
                            if (pendingSubmit) {
                                pendingSubmit = false;
                                ToastUtils.show(selfActivity, msg);
                            }
                        }
                    });
        }
    }
}
