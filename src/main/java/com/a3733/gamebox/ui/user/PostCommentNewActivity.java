/*
 * Lets a logged-in user write a game comment or a reply, with an optional star rating, quick tag
 * prefixes and up to ten images, and submits it. initData2 copies the intent extras into fields,
 * and onCreate reads them to set up the title, the image grid, the reply hint and any pre-filled
 * comment before it wires the tag bar and the publish button. publishComment checks the input,
 * then either submits at once or walks selectedImages through uploadImages. uploadImages uploads
 * local files one at a time, caching their remote URLs in localToRemoteUrls, and then calls
 * sendClassComment or sendGeneralComment. Both senders return the encoded content and the selected
 * images as the activity result and finish, either directly or from a points dialog.
 */
package com.a3733.gamebox.ui.user;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.melsavio.libraries.magic.RxBus;
import cn.melsavio.libraries.photoviewer.ImageBean;
import cn.melsavio.libraries.util.ActivityUtils;
import cn.melsavio.libraries.util.AlertDialogUtils;
import cn.melsavio.libraries.util.ApkUtils;
import cn.melsavio.libraries.util.DisplayUtils;
import cn.melsavio.libraries.util.IMUtils;
import cn.melsavio.libraries.util.Logger;
import cn.melsavio.libraries.util.ProgressDialogUtils;
import cn.melsavio.libraries.util.ToastUtils;
import cn.melsavio.libraries.util.ViewUtil;

import com.a3733.cwbgamebox.event.PostCommentSuccessEvent;
import com.a3733.cwbgamebox.ui.gamedetail.PublishActivity;
import com.a3733.cwbgamebox.utils.SensorsDataMagic;
import com.a3733.gamebox.R;
import com.a3733.gamebox.adapter.RebatePhotoAdapter;
import com.a3733.gamebox.api.HttpApi;
import com.a3733.gamebox.api.HttpApiEx;
import com.a3733.gamebox.api.ResponseListener;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.BeanPoints;
import com.a3733.gamebox.bean.JBeanBase;
import com.a3733.gamebox.bean.JBeanClickCommentData;
import com.a3733.gamebox.bean.cy.BeanComment;
import com.a3733.gamebox.bean.ex.JBeanImageUpload;
import com.a3733.gamebox.cyan.util.CollectionUtil;
import com.a3733.gamebox.cyan.util.UnicodeUtil;
import com.a3733.gamebox.magic.GalleryMagic;
import com.a3733.gamebox.magic.SharedPreferMagic;
import com.a3733.gamebox.magic.UserMagic;
import com.a3733.gamebox.ui.BaseActivity;
import com.a3733.gamebox.ui.account.LoginActivity;
import com.a3733.gamebox.ui.etc.ImageViewerActivity;
import com.a3733.gamebox.util.SoftKeyBoardListener;
import com.a3733.gamebox.widget.RadiusTextView;
import com.a3733.gamebox.widget.dialog.CommonDialog;
import com.blankj.utilcode.util.SizeUtils;
import com.jakewharton.rxbinding2.view.RxView;
import com.luck.picture.lib.entity.LocalMedia;
import com.lxj.xpopup.util.KeyboardUtils;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * CheckResult is suppressed because the RxView click subscriptions below discard the Disposable
 * that subscribe returns.
 */
@SuppressLint("CheckResult")
public class PostCommentNewActivity extends BaseActivity implements View.OnLayoutChangeListener {

    /**
     * Intent extra keys; initData2 reads the three reply keys and USER_RATING, while the game, the
     * edited comment and the comment types arrive under the literal keys "game", "item" and
     * "type".
     */
    public static final String PKG_NAME = "pkg_name";
    public static final String USER_RATING = "user_rating";
    public static final String REPLY_NICKNAME = "reply_nickname";
    public static final String REPLY_OUTER_ID = "reply_outer_id";
    public static final String REPLY_COMMENT_ID = "reply_comment_id";
    public static final String CLASS_ID = "class_id";
    public static final String SOURCE_ID = "source_id";
    public static final String SHOW_QUICK_LIST = "show_quick_list";

    public String packageName;
    public int userRating;
    public String replyNickname;
    public String replyOuterId;
    public String replyCommentId;
    public String classType;
    /**
     * Cleared by every edit of the text; while true, publishComment skips image upload, a
     * successful general submit records the quick-reply time, and a failed one empties the text.
     */
    public boolean showQuickList;

    @BindView(R.id.rootView)
    View rootView;
    @BindView(R.id.editText)
    EditText editText;
    @BindView(R.id.ratingBar)
    RatingBar ratingBar;
    @BindView(R.id.tvPublish)
    TextView tvPublish;
    @BindView(R.id.llBottom)
    View llBottom;
    @BindView(R.id.typeHsvTag)
    LinearLayout typeHsvTag;
    @BindView(R.id.imageRecyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.durationCb)
    CheckBox durationCb;
    @BindView(R.id.modelCb)
    CheckBox modelCb;
    @BindView(R.id.tvStarDes)
    View tvStarDes;

    /**
     * Minimum gap in milliseconds between accepted publish attempts; lastClickTime is static, so
     * the window is shared by every instance of this screen.
     */
    public static final int FAST_CLICK_INTERVAL = 500;
    public static long lastClickTime;
    public RebatePhotoAdapter photoAdapter;
    public int screenWidth, screenHeight;
    public GridLayoutManager layoutManager;
    /**
     * Index into selectedImages of the image uploadImages is currently resolving; publishComment
     * resets it to 0 before each upload pass.
     */
    public int currentImageIndex = 0; // 当前正在上传的图片索引
    /**
     * Passed to the gallery picker as the selection limit, matching the adapter's own limit of 10.
     */
    public final int maxImageCount = 10;

    public BeanGame game;
    public BeanComment comment;
    public JBeanClickCommentData commentTypes;
    /**
     * The same list instance is handed to the photo adapter, so every change here must be followed
     * by a notify call on photoAdapter.
     */
    public final ArrayList<GalleryMagic.BeanImage> selectedImages = new ArrayList<>();
    /**
     * Remote URLs in the same order as selectedImages, filled during one upload pass and sent with
     * the comment.
     */
    public final ArrayList<String> uploadedImageUrls = new ArrayList<>();
    /**
     * Maps a local file path to its uploaded URL, so that a retry after a failed pass does not
     * upload the images that already succeeded.
     */
    public final Map<String, String> localToRemoteUrls = new HashMap<>();

    public String gameId;


    public static void start(Activity activity, BeanGame game, JBeanClickCommentData commentTypes) {
        start(activity, game, null, commentTypes);
    }

    /**
     * When nobody is logged in, the login screen opens instead; otherwise PublishActivity opens
     * with request code 1111 and receives game, comment and types under the keys "game", "item"
     * and "type".
     */
    public static void start(Activity activity, BeanGame game, BeanComment comment, JBeanClickCommentData commentTypes) {
        if (!UserMagic.getInstance().isLoggedIn()) {
            LoginActivity.startForResult(activity);
        } else {
            Intent intent = new Intent(activity, PublishActivity.class);
            intent.putExtra("game", game);
            intent.putExtra("item", comment);
            intent.putExtra("type", commentTypes);
            activity.startActivityForResult(intent, 1111);
        }
    }

    @Override
    public boolean isSlidrEdgeEnabled() {
        return true;
    }

    /**
     * Hides the keyboard before closing, and swallows any error so that super.finish always runs.
     */
    @Override
    public void finish() {
        try {
            IMUtils.hideSoftInputFromView(selfActivity, editText);
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_new_post_comment;
    }

    /**
     * Each extra is cast only when present, so missing extras leave the fields null; gameId and
     * packageName stay null when no game was passed.
     */
    @Override
    public void initData2() {
        Serializable serializable;
        Intent intent = getIntent();
        if (intent != null) {
            replyNickname = intent.getStringExtra(REPLY_NICKNAME);
            replyOuterId = intent.getStringExtra(REPLY_OUTER_ID);
            replyCommentId = intent.getStringExtra(REPLY_COMMENT_ID);
            userRating = intent.getIntExtra(USER_RATING, 0);
            if ((serializable = intent.getSerializableExtra("game")) != null) {
                game = (BeanGame) serializable;
            }
            if ((serializable = intent.getSerializableExtra("item")) != null) {
                comment = (BeanComment) serializable;
            }
            if ((serializable = intent.getSerializableExtra("type")) != null) {
                commentTypes = (JBeanClickCommentData) serializable;
            }

            if (game != null) {
                gameId = game.getId();
                packageName = game.getPackageName();
            }
        }
    }

    @Override
    public void initToolbar() {
        super.initToolbar();
        // A non-empty replyNickname switches the screen into reply mode, which shows the reply
        // title instead of the comment title.
        setTitleText(getString(isEmptyText(replyNickname) ? R.string.comment : R.string.reply));
        setupStatusBar();
    }

    /**
     * Back does not leave at once: the cancel-styled button really exits through
     * super.onBackPressed, and the positive button only closes the dialog so editing can continue,
     * since the text is not saved.
     */
    @Override
    public void onBackPressed() {
        KeyboardUtils.hideSoftInput(editText);
        final CommonDialog dialog = new CommonDialog(selfActivity, true);
        dialog.setTitle("确定退出评价吗？");
        dialog.setMsg("已编辑的内容将不会保存噢~");
        dialog.setCancelBtn("退出评价", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                PostCommentNewActivity.super.onBackPressed();
            }
        });
        dialog.setPositiveBtn("继续评价", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // 获取屏幕像素
        screenWidth = getResources().getDisplayMetrics().widthPixels;
        screenHeight = getResources().getDisplayMetrics().heightPixels;

        initToolbar();

        // The adapter displays selectedImages directly and shows an add tile until 10 images are
        // chosen.
        photoAdapter = new RebatePhotoAdapter(this, selectedImages);
        photoAdapter.setAddLayoutId(R.layout.post_comment_item_add);
        photoAdapter.setCloseResId(R.mipmap.ic_select_image_close_dark);
        photoAdapter.setMaxSize(10);

        // Three columns, with nested scrolling off so the grid scrolls together with the page.
        layoutManager = new GridLayoutManager(selfActivity, 3);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setAdapter(photoAdapter);
        initPhotoAdapterListener();

        // Reply mode shows the nickname in the hint and hides the rating widgets, since replies
        // are sent with rating 0.
        if (!isEmptyText(replyNickname)) {
            editText.setHint(String.format(getString(R.string.reply_placeholder_2), replyNickname));
            ratingBar.setVisibility(View.GONE);
            tvStarDes.setVisibility(View.GONE);
        }

        // Each touch switches the window to resize for the keyboard and opens the keyboard;
        // returning false lets the EditText still place the cursor.
        editText.setOnTouchListener(new View.OnTouchListener() {
            @SuppressLint("ClickableViewAccessibility")
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
                IMUtils.showSoftInput(selfActivity, editText);
                return false;
            }
        });

        // When an existing comment is edited, its text and images are pre-filled; each image uses
        // its remote URL as both path and thumb, so uploadImages later finds an "http" path and
        // reuses it without uploading.
        if (comment != null) {
            if (!TextUtils.isEmpty(comment.getContent2())) {
                editText.setText(comment.getContent2());
            }
            if (!CollectionUtil.isEmpty(comment.getImages())) {
                selectedImages.clear();
                for (ImageBean imageBean : comment.getImages()) {
                    GalleryMagic.BeanImage beanImage = new GalleryMagic.BeanImage(imageBean.getImgUrl(), imageBean.getImgUrl());
                    LocalMedia localMedia = LocalMedia.generateHttpAsLocalMedia(imageBean.getImgUrl(), "");
                    localMedia.setPath(imageBean.getImgUrl());
                    beanImage.setLocalMedia(localMedia);
                    selectedImages.add(beanImage);
                }
                photoAdapter.notifyDataSetChanged();
            }
        }
        // Defaults to 0 stars when USER_RATING is absent.
        ratingBar.setRating(userRating);

        // The background paints white with a full-width colorPrimary band 60dp tall at the top;
        // the band width is the screen width measured once, when the drawable is created.
        rootView.setBackgroundDrawable(new Drawable() {
            float barWidth = DisplayUtils.getScreenSize(selfActivity)[0];
            float barHeight = DisplayUtils.dpToPx(60);
            int color = selfActivity.getResources().getColor(R.color.colorPrimary);
            Paint paint;

            {
                paint = new Paint();
                paint.setAntiAlias(true);
                paint.setColor(color);
            }

            @Override
            public void draw(@NonNull Canvas canvas) {
                canvas.drawColor(Color.WHITE);

                float left = 0;
                float top = 0;
                float right = barWidth;
                float bottom = barHeight;
                canvas.drawRect(left, top, right, bottom, paint);
            }

            @Override
            public void setAlpha(int alpha) {

            }

            @Override
            public void setColorFilter(@Nullable ColorFilter colorFilter) {

            }

            // Alpha and color filters are ignored, so the drawable reports itself as translucent.
            @Override
            public int getOpacity() {
                return PixelFormat.TRANSLUCENT;
            }
        });

        setupCommentTypeTags();
        initListener();
    }

    /**
     * Toolbar's right title is enabled only while the trimmed text is non-empty, and publish taps
     * pass only the first tap in each 1000ms window.
     */
    public final void initListener() {
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                showQuickList = false;
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                showQuickList = false;
            }

            @Override
            public void afterTextChanged(Editable editable) {
                showQuickList = false;
                String text = editText.getText().toString().trim();
                toolbar.setRightTitleEnable(!isEmptyText(text));
            }
        });

        RxView.clicks(tvPublish)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(o -> {
                    publishComment();
                });

        getWindow().getDecorView().addOnLayoutChangeListener(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The gallery gets the result first so that its pickImages callback can run, and the
        // default handling follows.
        GalleryMagic.handleActivityResult(selfActivity, requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onLayoutChange(View view, int left, int top, int right, int bottom, int left0, int top0, int right0, int bottom0) {
    }

    /**
     * View type 1 is the add tile and opens the picker; view type 2 is a chosen image, which is
     * offered for deletion when local and otherwise previewed.
     */
    public final void initPhotoAdapterListener() {
        photoAdapter.setIsUserChooseToDeleteImage(new RebatePhotoAdapter.OnOprateImageListener() {

            @Override
            public boolean onImageOperate(View view, final int position, boolean isLocalImage) {
                if (photoAdapter.getItemViewType(position) == 1) {
                    pickImages(); // 点击添加图片
                } else if (photoAdapter.getItemViewType(position) == 2) {
                    if (isLocalImage) {
                        // 删除图片
                        AlertDialogUtils.showMessageWithListener(selfActivity, getString(R.string.delete_picture), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Removing the cache entry too means that the same file, if picked
                                // again, is uploaded again.
                                String path = selectedImages.remove(position).getPath();
                                localToRemoteUrls.remove(path);
                                photoAdapter.notifyDataSetChanged();
                            }
                        });
                    } else {
                        IMUtils.hideSoftInputFromView(selfActivity, editText);
                        // The preview waits 100ms after hiding the keyboard, and is dropped if the
                        // activity has died in the meantime.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (ActivityUtils.isActivityDead(selfActivity)) {
                                    return;
                                }
                                previewImages(selectedImages, position);
                            }
                        }, 100);
                    }
                }
                return false;
            }
        });
    }

    /**
     * Without comment types, the bottom bar stays hidden and no keyboard listener is registered.
     */
    public final void setupCommentTypeTags() {
        if (commentTypes == null || CollectionUtil.isEmpty(commentTypes.getData())) {
            llBottom.setVisibility(View.GONE);
            return;
        }

        // The tag bar is shown only while the keyboard is up and the editor has focus, and it is
        // lifted by the keyboard height; a keyboard shown for any other view is closed again.
        new SoftKeyBoardListener(selfActivity, new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void onKeyboardHidden(int i) {
                ViewUtil.setMarginBottom(llBottom, 0);
                llBottom.setVisibility(View.GONE);
            }

            @Override
            public void onKeyboardShown(int keyBoardHeight) {
                if (editText.isFocused()) {
                    llBottom.setVisibility(View.VISIBLE);
                    ViewUtil.setMarginBottom(llBottom, keyBoardHeight);
                } else {
                    KeyboardUtils.hideSoftInput(editText);
                    llBottom.setVisibility(View.GONE);
                }
            }
        });

        typeHsvTag.removeAllViews();
        int paddingV = DisplayUtils.dpToPx(3);
        int paddingH = DisplayUtils.dpToPx(8);
        // One tag per type; with three tags, the left margins are 0, 6dp and 6dp, and only the
        // third also gets a 6dp right margin, while a single tag gets no margins.
        for (int i = 0; i < commentTypes.getData().size(); i++) {
            final String title = commentTypes.getData().get(i).getTitle();

            RadiusTextView tv = new RadiusTextView(selfActivity);
            tv.setTextColor(selfActivity.getResources().getColor(R.color.color_191b1f));
            tv.setBackgroundResource(R.drawable.shape_white_co4);
            tv.setText(title);
            tv.setTextSize(12);
            tv.setPadding(paddingH, paddingV, paddingH, paddingV);
            typeHsvTag.addView(tv);
            if (i > 0) {
                ViewUtil.setMarginLeft(tv, SizeUtils.dp2px(6));
                if (i == commentTypes.getData().size() - 1) {
                    ViewUtil.setMarginRight(tv, SizeUtils.dp2px(6));
                }
            } else {
                ViewUtil.setMarginLeft(tv, 0);
            }

            RxView.clicks(tv)
                    .throttleFirst(1000, TimeUnit.MILLISECONDS)
                    .subscribe(o -> {
                        // Appends the title and a full-width colon on a new line, or uses it as
                        // the whole text when empty; for example, "good" and the title "画面" become
                        // "good\n画面：" with the cursor at the end. This edit also clears
                        // showQuickList.
                        editText.setText((TextUtils.isEmpty(getInputText()) ? "" : getInputText() + "\n") + title + "：");
                        editText.setSelection(getInputText().length());
                    });
        }
    }

    public final String getInputText() {
        return editText.getText().toString();
    }

    /**
     * Hides the keyboard and opens a multi-select gallery limited to maxImageCount, preselecting
     * the current images; a successful pick replaces the whole selection (null becomes empty), and
     * errors are ignored.
     */
    public final void pickImages() {
        IMUtils.hideSoftInputFromView(selfActivity, editText);
        GalleryMagic.openMultipleGallery(
                selfActivity,
                new GalleryMagic.GalleryMultiPleCallback() {
                    @Override
                    public void onError(String errorMessage) {

                    }

                    @Override
                    public void onSuccess(List<GalleryMagic.BeanImage> imageList) {
                        selectedImages.clear();
                        if (imageList != null) {
                            selectedImages.addAll(imageList);
                        }
                        photoAdapter.notifyDataSetChanged();
                    }
                },
                maxImageCount,
                selectedImages
        );
    }

    /**
     * An empty text is rejected before the fast-click check, so rejected attempts do not move
     * lastClickTime; the progress dialog is shown before the branch is chosen.
     */
    public final void publishComment() {
        String content = getTextValue(editText);
        if (isEmptyText(content)) {
            ToastUtils.show(selfActivity, getString(R.string.please_enter_comments));
            return;
        }
        if (isFastClick()) {
            return;
        }
        ProgressDialogUtils.show(selfActivity);

        // A set classType must parse as an integer, and only 102 goes on to the class comment
        // path.
        if (classType != null) {
            if (Integer.parseInt(classType) != 102) {
                return;
            }

            // 快速回复直接发表评论
            if (selectedImages.isEmpty() || showQuickList) {
                sendClassComment(content, null);
                return;
            }

        } else {
            // 快速回复直接发表评论
            if (selectedImages.isEmpty() || showQuickList) {
                sendGeneralComment(content, null);
                return;
            }
        }

        // Starts a fresh pass from the first image, while localToRemoteUrls keeps the uploads from
        // earlier passes.
        uploadedImageUrls.clear();
        currentImageIndex = 0;
        uploadImages(content);
    }

    /**
     * <p>Description: 递归上传图片 </p>
     */
    public final void uploadImages(String content) {
        String path = RebatePhotoAdapter.getPath(selectedImages.get(currentImageIndex));

        String url;
        if (path.startsWith("http")) { // 网络图片
            url = path;
        } else {
            url = localToRemoteUrls.get(path); // 获取本地图片的远程地址
        }

        // 已有远程地址则跳过上传
        if (!isEmptyText(url)) {
            uploadedImageUrls.add(url);
            if (currentImageIndex < selectedImages.size() - 1) {
                currentImageIndex++;
                uploadImages(content); // 递归上传下一张
            } else {
                if (classType != null && Integer.parseInt(classType) == 102) {
                    sendClassComment(content, uploadedImageUrls);
                } else {
                    sendGeneralComment(content, uploadedImageUrls);
                }
            }

        } else {
            // Uploads under the "comment" type; a failure only closes the progress dialog and
            // stops the pass, so the user can publish again.
            HttpApiEx.getInstance().uploadImage("comment", new File(path), selfActivity, new ResponseListener<JBeanImageUpload>() {

                @Override
                public void onOk(JBeanImageUpload response) {
                    String remoteUrl = response.getData().getObject();
                    uploadedImageUrls.add(remoteUrl);
                    localToRemoteUrls.put(path, remoteUrl);

                    if (currentImageIndex < selectedImages.size() - 1) {
                        currentImageIndex++;
                        uploadImages(content); // 递归上传下一张
                    } else {
                        if (classType != null && Integer.parseInt(classType) == 102) {
                            sendClassComment(content, uploadedImageUrls);
                        } else {
                            sendGeneralComment(content, uploadedImageUrls);
                        }
                    }
                }

                @Override
                public void onNg(int code, String msg) {
                    ProgressDialogUtils.dismiss();
                }
            });
        }
    }

    public final void sendClassComment(String content, ArrayList<String> imageList) {
        // Emoji are encoded before logging and sending, and this encoded text is also returned in
        // the result intent.
        final String finalContent = UnicodeUtil.encodeEmoji(content);
        Logger.d(className, "commentSubmit -> " + finalContent);

        // The rating is truncated to whole stars, and any non-null replyNickname sends 0 instead.
        int rating = (int) ratingBar.getRating();
        if (replyNickname != null) { // 回复不传星级
            rating = 0;
        }
        HttpApi.getInstance().submitComment(classType, gameId, finalContent, replyOuterId, replyCommentId, rating, imageList, selfActivity, new ResponseListener<JBeanBase>() {

            // Set by onPoints so that an onOk arriving after it leaves closing the screen to the
            // points dialog's button.
            boolean pointsShown = false;

            @Override
            public void onNg(int code, String msg) {
                ProgressDialogUtils.dismiss();
            }

            @Override
            public void onOk(JBeanBase response) {
                ToastUtils.show(selfActivity, response.getMsg());
                if (pointsShown) {
                    return;
                }
                ProgressDialogUtils.dismiss();

                Intent intent = new Intent();
                intent.putExtra("content", finalContent);
                intent.putExtra("image_list", selectedImages);
                setResult(RESULT_OK, intent);
                finish();
            }

            @Override
            public void onPoints(final Activity activity, final List<BeanPoints> pointsList) {
                pointsShown = true;
                ProgressDialogUtils.dismiss();
                AlertDialogUtils.showDialog(selfActivity, null, getPointsStr(pointsList), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Intent intent = new Intent();
                        intent.putExtra("content", finalContent);
                        intent.putExtra("image_list", selectedImages);
                        setResult(RESULT_OK, intent);
                        finish();
                    }
                }, null, false);
            }
        });
    }

    public final void sendGeneralComment(String content, ArrayList<String> imageList) {
        final String finalContent = UnicodeUtil.encodeEmoji(content);
        Logger.d(className, "commentSubmit -> " + finalContent);

        int rating = (int) ratingBar.getRating();
        if (replyNickname != null) { // 回复不传星级
            rating = 0;
        }

        // The general submit also reports whether the game's package is installed on the device
        // (false when no package is known), and sends "1" or "0" for the duration checkbox.
        boolean canPlay = false;
        if (!isEmptyText(packageName)) {
            canPlay = ApkUtils.isPackageInstalled(selfActivity, packageName);
        }

        String durationFlag = durationCb.isChecked() ? "1" : "0";

        HttpApi.getInstance().submitComment(null, rating, gameId, replyOuterId, replyCommentId, finalContent, imageList, showQuickList, canPlay, selfActivity, durationFlag, comment, getExtraParam(), new ResponseListener<JBeanBase>() {

            boolean pointsShown = false;

            // On failure a quick reply discards its text and flag, and the URLs of this pass are
            // cleared; cached uploads are kept for a retry.
            @Override
            public void onNg(int code, String msg) {
                ProgressDialogUtils.dismiss();

                if (showQuickList) {
                    editText.setText("");
                    showQuickList = false;
                }
                uploadedImageUrls.clear();
            }

            @Override
            public void onOk(JBeanBase response) {
                // Tracking, the quick-reply timestamp, the toast and the success event all run
                // before the pointsShown check, so they happen even when the points dialog closes
                // the screen.
                SensorsDataMagic.INSTANCE.trackEventWithProperties("publish_game_reviews",
                        new SensorsDataMagic.PublishGameInfoProperties(game, finalContent, "我要评论"));
                if (showQuickList) {
                    SharedPreferMagic.getInstance().setPostCommentQuickReplay(System.currentTimeMillis());
                }
                ToastUtils.show(selfActivity, response.getMsg());
                RxBus.getDefault().post(new PostCommentSuccessEvent(gameId));
                // The screen close is skipped when the points dialog is handling the exit.
                if (pointsShown) {
                    return;
                }
                ProgressDialogUtils.dismiss();

                Intent intent = new Intent();
                intent.putExtra("content", finalContent);
                intent.putExtra("image_list", selectedImages);
                setResult(RESULT_OK, intent);
                finish();
            }

            @Override
            public void onPoints(final Activity activity, final List<BeanPoints> pointsList) {
                pointsShown = true;
                ProgressDialogUtils.dismiss();
                AlertDialogUtils.showDialog(selfActivity, null, getPointsStr(pointsList), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Intent intent = new Intent();
                        intent.putExtra("content", finalContent);
                        intent.putExtra("image_list", selectedImages);
                        setResult(RESULT_OK, intent);
                        finish();
                    }
                }, null, false);
            }
        });
    }


    /**
     * Always supplies an empty extra parameter to the general submit call.
     */
    public final String getExtraParam() {
        return "";
    }


    /**
     * <p>Description: 判断本次点击与上次点击的间隔是否小于500ms </p>
     *
     * @return true 认为是快速点击，false 认为不是快速点击
     */
    public static boolean isFastClick() {
        // Every call stores the current time, so taps at 0, 400 and 800ms are judged against 0 and
        // then 400: both later taps count as fast (400 and 400, each under 500).
        boolean flag;
        long nowTime = System.currentTimeMillis();
        flag = nowTime - lastClickTime < FAST_CLICK_INTERVAL;
        lastClickTime = nowTime;
        return flag;
    }

    /**
     * <p>Description: 图片预览 </p>
     *
     * @param position 当前选择的图片的位置
     */
    public final void previewImages(ArrayList<GalleryMagic.BeanImage> imgList, int position) {
        // Builds viewer entries with the on-screen bounds of each grid cell and opens the viewer
        // at the tapped position; null entries are skipped.
        if (imgList == null || imgList.isEmpty()) {
            return;
        }

        ArrayList<ImageBean> images = new ArrayList<>();
        int size = imgList.size();
        for (int i = 0; i < size; i++) {
            GalleryMagic.BeanImage beanImage = imgList.get(i);
            if (beanImage == null) {
                continue;
            }
            String path = beanImage.getPath();
            String thumb = beanImage.getThumb();

            ImageBean imageBean = new ImageBean();
            imageBean.setImgUrl(path);
            imageBean.setThumbUrl(thumb);

            Rect bounds = new Rect();
            View view = layoutManager.findViewByPosition(i);
            view.getGlobalVisibleRect(bounds);
            imageBean.setBounds(bounds);

            images.add(imageBean);
        }

        ImageViewerActivity.start(selfActivity, images, position);
    }

}
