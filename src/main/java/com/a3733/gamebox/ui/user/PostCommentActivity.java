/*
 * Lets a logged-in user write a comment or a reply, with an optional star rating, emoji, gallery
 * images and canned quick comments, and posts it to the server. The static start methods check
 * login and put the target ids into intent extras, which initData2 reads back into fields before
 * onCreate builds the views. On publish, submitPost checks the text, then either posts at once or
 * uploads the selected images one by one through uploadImagesThenSubmit, caching each path's URL.
 * The URLs then go to submitComment, or to submitReply for class id 102. A successful post returns
 * the encoded text and image list as RESULT_OK and finishes, unless a points dialog takes over
 * that step. Quick comments are limited to one post per two minutes, and their list is refetched
 * at most hourly, using timestamps kept in SharedPreferMagic.
 */
package com.a3733.gamebox.ui.user;

import android.app.Activity;
import android.content.Context;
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
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.melsavio.libraries.photoviewer.ImageBean;
import cn.melsavio.libraries.util.ActivityUtils;
import cn.melsavio.libraries.util.AlertDialogUtils;
import cn.melsavio.libraries.util.ApkUtils;
import cn.melsavio.libraries.util.DisplayUtils;
import cn.melsavio.libraries.util.FastClickUtils;
import cn.melsavio.libraries.util.IMUtils;
import cn.melsavio.libraries.util.Logger;
import cn.melsavio.libraries.util.ProgressDialogUtils;
import cn.melsavio.libraries.util.ToastUtils;
import cn.melsavio.libraries.widget.SimpleRatingBar;

import com.a3733.gamebox.R;
import com.a3733.gamebox.adapter.ChooseQuickCommentAdapter;
import com.a3733.gamebox.adapter.PhotoAdapter;
import com.a3733.gamebox.adapter.QuickCommentAdapter;
import com.a3733.gamebox.api.HttpApi;
import com.a3733.gamebox.api.HttpApiEx;
import com.a3733.gamebox.api.ResponseListener;
import com.a3733.gamebox.bean.BeanPoints;
import com.a3733.gamebox.bean.JBeanBase;
import com.a3733.gamebox.bean.JBeanFastComment;
import com.a3733.gamebox.bean.JBeanQuickCommon;
import com.a3733.gamebox.bean.cy.BeanComment;
import com.a3733.gamebox.bean.ex.JBeanImageUpload;
import com.a3733.gamebox.cyan.util.UnicodeUtil;
import com.a3733.gamebox.cyan.util.WidgetUtil;
import com.a3733.gamebox.cyan.widget.FaceLayout;
import com.a3733.gamebox.magic.GalleryMagic;
import com.a3733.gamebox.magic.SharedPreferMagic;
import com.a3733.gamebox.magic.UserMagic;
import com.a3733.gamebox.ui.BaseActivity;
import com.a3733.gamebox.ui.account.LoginActivity;
import com.a3733.gamebox.ui.etc.ImageViewerActivity;
import com.a3733.gamebox.widget.dialog.CommentRuleDialog;
import com.jakewharton.rxbinding2.view.RxView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * Implements OnLayoutChangeListener so that layout changes of the window, such as the keyboard
 * opening, resize the photo grid in onLayoutChange.
 */
public class PostCommentActivity extends BaseActivity implements View.OnLayoutChangeListener {

    /**
     * Intent extra keys shared by the start methods and initData2. The ids are read back as
     * strings, USER_RATING as an int and SHOW_QUICK_LIST as a boolean.
     */
    public static final String SOURCE_ID = "source_id";
    public static final String CLASS_ID = "class_id";
    public static final String REPLY_NICKNAME = "reply_nickname";
    public static final String REPLY_OUTER_ID = "reply_outer_id";
    public static final String REPLY_COMMENT_ID = "reply_comment_id";
    public static final String PKG_NAME = "pkg_name";
    public static final String USER_RATING = "user_rating";
    public static final String SHOW_QUICK_LIST = "show_quick_list";

    /**
     * Opens the screen as a reply to an existing comment; a user who is not logged in gets only
     * the login screen. A comment whose reply outer id is 0 counts as the top of its thread, so
     * its own id becomes the outer id. Otherwise the thread id goes in REPLY_OUTER_ID and the
     * comment's id in REPLY_COMMENT_ID: replying to comment 57 under thread 12 sends outer "12"
     * and comment id 57. It uses startActivity, so the caller receives no result.
     */
    public static void start(Activity activity, BeanComment comment) {
        if (!UserMagic.getInstance().isLoggedIn()) {
            LoginActivity.startForResult(activity);
        } else {
            Intent intent = new Intent(activity, PostCommentActivity.class);
            intent.putExtra(SOURCE_ID, comment.getSourceId());
            if (comment.getUser() != null) {
                intent.putExtra(REPLY_NICKNAME, comment.getUser().getNickname());
            }
            if (comment.getReplyOuterId() == 0) {
                intent.putExtra(REPLY_OUTER_ID, comment.getCommentId());
            } else {
                intent.putExtra(REPLY_OUTER_ID, String.valueOf(comment.getReplyOuterId()));
                intent.putExtra(REPLY_COMMENT_ID, comment.getCommentId());
            }
            activity.startActivity(intent);
        }
    }

    /**
     * Same as the reply overload above, plus a class id extra when one is given; the literal key
     * equals CLASS_ID, and a value of 102 later routes the post to submitReply.
     */
    public static void start(Activity activity, BeanComment comment, String classId) {
        if (!UserMagic.getInstance().isLoggedIn()) {
            LoginActivity.startForResult(activity);
        } else {
            Intent intent = new Intent(activity, PostCommentActivity.class);
            if (!TextUtils.isEmpty(classId)) {
                intent.putExtra("class_id", classId);
            }
            intent.putExtra(SOURCE_ID, comment.getSourceId());
            if (comment.getUser() != null) {
                intent.putExtra(REPLY_NICKNAME, comment.getUser().getNickname());
            }
            if (comment.getReplyOuterId() == 0) {
                intent.putExtra(REPLY_OUTER_ID, comment.getCommentId());
            } else {
                intent.putExtra(REPLY_OUTER_ID, String.valueOf(comment.getReplyOuterId()));
                intent.putExtra(REPLY_COMMENT_ID, comment.getCommentId());
            }
            activity.startActivity(intent);
        }
    }

    /**
     * Delegates with no package name and, through the next overload, a rating of 0.
     */
    public static void start(Activity activity, String sourceId) {
        start(activity, sourceId, null);
    }

    public static void start(Activity activity, String sourceId, String pkgName) {
        start(activity, sourceId, pkgName, 0);
    }

    /**
     * Starts a new top-level comment with request code 1111, so the caller gets the RESULT_OK
     * intent carrying "content" and "image_list". SHOW_QUICK_LIST is left unset, which initData2
     * reads as true.
     */
    public static void start(Activity activity, String sourceId, String pkgName, int rating) {
        if (!UserMagic.getInstance().isLoggedIn()) {
            LoginActivity.startForResult(activity);
        } else {
            Intent intent = new Intent(activity, PostCommentActivity.class);
            intent.putExtra(SOURCE_ID, sourceId);
            intent.putExtra(PKG_NAME, pkgName);
            intent.putExtra(USER_RATING, rating);
            activity.startActivityForResult(intent, 1111);
        }
    }

    /**
     * Same as the four-argument overload, but also passes the quick-list flag.
     */
    public static void start(Activity activity, String sourceId, String pkgName, int rating, boolean showQuickList) {
        if (!UserMagic.getInstance().isLoggedIn()) {
            LoginActivity.startForResult(activity);
        } else {
            Intent intent = new Intent(activity, PostCommentActivity.class);
            intent.putExtra(SOURCE_ID, sourceId);
            intent.putExtra(PKG_NAME, pkgName);
            intent.putExtra(USER_RATING, rating);
            intent.putExtra(SHOW_QUICK_LIST, showQuickList);
            activity.startActivityForResult(intent, 1111);
        }
    }

    /**
     * Reply entry that takes the nickname directly. It checks login first, then returns without
     * doing anything when sourceId is null. No reply outer id or comment id is sent.
     */
    public static void startFromDynamic(Activity activity, String sourceId, String replyNickname, String classId) {
        if (UserMagic.getInstance().isLoggedIn()) {
            if (sourceId == null) return;
            Intent intent = new Intent(activity, PostCommentActivity.class);
            if (!TextUtils.isEmpty(classId)) {
                intent.putExtra("class_id", classId);
            }
            intent.putExtra(SOURCE_ID, sourceId);
            if (replyNickname != null) {
                intent.putExtra(REPLY_NICKNAME, replyNickname);
            }
            activity.startActivity(intent);
        } else {
            LoginActivity.startForResult(activity);
        }
    }


    /**
     * Filled from extras in initData2. A non-empty replyNickname switches the title, hint and
     * rating layout to reply mode, and any non-null replyNickname zeroes the submitted rating.
     */
    private String classId;
    private String sourceId;
    private String replyNickname;
    private String replyOuterId;
    private String replyCommentId;
    private String pkgName;

    @BindView(R.id.rootView)
    View rootView;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    /**
     * photoAdapter shows the picked images in a 4-column grid. gridLayoutManager is kept so
     * previewImages can look up each cell's bounds on screen.
     */
    private PhotoAdapter photoAdapter;
    private GridLayoutManager gridLayoutManager;

    /**
     * Window for this class's own isFastClick, which is separate from FastClickUtils.
     */
    private static final int FAST_CLICK_INTERVAL_MS = 500;
    /**
     * Minimum age of the saved refresh time before loadQuickComments fetches the list again.
     */
    private static final long ONE_HOUR_MS = 60 * 60 * 1000;
    /**
     * Minimum gap between quick-comment posts, counted from the time saved after a successful
     * quick post.
     */
    private static final long TWO_MINUTES_MS = 2 * 60 * 1000;

    @BindView(R.id.bottomLayout)
    LinearLayout bottomLayout;
    /**
     * Emoji panel built in code and appended to bottomLayout; it is given editText to write into.
     */
    private FaceLayout faceLayout;
    @BindView(R.id.editText)
    EditText editText;
    @BindView(R.id.btnFace)
    ImageView btnFace;
    @BindView(R.id.rvQuickComment)
    ListView rvQuickComment;
    /**
     * Backs the ListView of quick comments, where tapping an item posts it at once;
     * chooseQuickCommentAdapter below backs a list that only fills the text box.
     */
    private QuickCommentAdapter quickCommentAdapter;
    @BindView(R.id.rvQuickCommentNew)
    RecyclerView rvQuickCommentNew;
    private ChooseQuickCommentAdapter chooseQuickCommentAdapter;
    @BindView(R.id.ratingLayout)
    View ratingLayout;
    @BindView(R.id.tvRating)
    TextView tvRating;
    @BindView(R.id.ratingBar)
    SimpleRatingBar ratingBar;
    @BindView(R.id.tvRule)
    TextView tvRule;
    @BindView(R.id.btnQuickComm)
    TextView btnQuickComm;
    @BindView(R.id.llQuickComment)
    LinearLayout llQuickComment;
    /**
     * quickMode marks a post sent from the quick list. Such a post skips image upload and saves
     * the quick-post time on success. countdownSeconds holds the wait shown in the quick-comment
     * toast.
     */
    private int userRating;
    private boolean quickMode;
    private boolean showQuickList;
    /**
     * Screen size, captured once in onCreate and used by onLayoutChange.
     */
    private int screenWidth;
    private int screenHeight;
    private CountDownTimer countDownTimer;
    private long countdownSeconds;

    @Override
    public boolean isSlidrEdgeEnabled() {
        return true;
    }

    /**
     * Hides the keyboard before closing and prints any exception instead of letting it stop the
     * finish. It also cancels the countdown timer if one exists.
     */
    @Override
    public void finish() {
        try {
            IMUtils.hideSoftInputFromView(selfActivity, editText);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_post_comment;
    }

    /**
     * Missing string extras stay null, the rating defaults to 0 and showQuickList to true. If
     * there is no intent, every field keeps its default.
     */
    @Override
    public void initData2() {
        Intent intent = getIntent();
        if (intent != null) {
            classId = intent.getStringExtra(CLASS_ID);
            sourceId = intent.getStringExtra(SOURCE_ID);
            replyNickname = intent.getStringExtra(REPLY_NICKNAME);
            replyOuterId = intent.getStringExtra(REPLY_OUTER_ID);
            replyCommentId = intent.getStringExtra(REPLY_COMMENT_ID);
            pkgName = intent.getStringExtra(PKG_NAME);
            userRating = intent.getIntExtra(USER_RATING, 0);
            showQuickList = intent.getBooleanExtra(SHOW_QUICK_LIST, true);
        }
    }

    /**
     * The publish button starts disabled; the text watcher enables it once the trimmed text is
     * non-empty. A tap is dropped when FastClickUtils reports a fast click, and submitPost then
     * applies its own isFastClick on top.
     */
    @Override
    public void initToolbar() {
        super.initToolbar();
        setTitleText(getString(isEmptyText(replyNickname) ? R.string.comment : R.string.reply));
        toolbar.setTextRightTitle(getString(R.string.publish))
                .setRightTitleColor(R.color.white)
                .setRightTitleBackground(R.drawable.selector_theme_gray_btn_r13);
        toolbar.setRightTitleEnable(false)
                .setRightTitleClickListener(new View.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View v) {
                        if (!FastClickUtils.isFastClick()) {
                            submitPost();
                        }
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
        setupStatusBar();
    }

    /**
     * Static, so every instance of this activity shares the same timestamp.
     */
    private static long lastFastClickTime = 0;

    /**
     * Returns whether under 500 ms passed since the previous call, and records the current time
     * either way. A steady run of taps therefore keeps being rejected: taps at t, t+400 and t+800
     * ms give false, true, true, because each gap is only 400 ms.
     */
    public static boolean isFastClick() {
        long currentTime = System.currentTimeMillis();
        boolean isFastClick;
        if (currentTime - lastFastClickTime < FAST_CLICK_INTERVAL_MS) {
            isFastClick = true;
        } else {
            isFastClick = false;
        }
        lastFastClickTime = currentTime;
        return isFastClick;
    }

    /**
     * List handed to chooseQuickCommentAdapter. initQuickCommentList refills it in place rather
     * than replacing it.
     */
    private List<JBeanFastComment.FastComment> fastComments = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        screenWidth = getResources().getDisplayMetrics().widthPixels;
        screenHeight = getResources().getDisplayMetrics().heightPixels;

        initToolbar();

        // photoAdapter must exist before initPhotoAdapterListener registers its listener on it.
        photoAdapter = new PhotoAdapter(this, selectedImages);
        gridLayoutManager = new GridLayoutManager(selfActivity, 4);
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.setAdapter(photoAdapter);
        initPhotoAdapterListener();

        btnFace.setImageResource(R.mipmap.cy_ico32);

        tvRule.setVisibility(View.GONE);

        // In reply mode the hint names the user being answered and the rating layout is hidden.
        if (!isEmptyText(replyNickname)) {
            editText.setHint(String.format(getString(R.string.reply_placeholder_2), replyNickname));
            ratingLayout.setVisibility(View.GONE);
        }

        // Touching the text box switches back to typing: resize mode, keyboard shown, emoji and
        // quick panels hidden. Returning false lets the EditText still handle the touch itself.
        editText.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
                IMUtils.showSoftInput(selfActivity, editText);
                faceLayout.setVisibility(View.GONE);
                rvQuickComment.setVisibility(View.GONE);
                btnFace.setImageResource(R.mipmap.cy_ico32);
                return false;
            }
        });

        // faceLayout is assigned after the touch listener above is set; that listener reads it
        // only when a touch arrives.
        faceLayout = new FaceLayout(this);
        faceLayout.setEditText(editText);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                WidgetUtil.dp2px(this, 240));
        faceLayout.setLayoutParams(layoutParams);
        faceLayout.setVisibility(View.GONE);
        bottomLayout.addView(faceLayout);

        // Shows the rating passed by the caller, or 0 when none was given.
        ratingBar.setRating(userRating);

        quickCommentAdapter = new QuickCommentAdapter(selfActivity);
        rvQuickComment.setAdapter(quickCommentAdapter);

        // Paints the whole background white, then a 60 dp band in the primary color across the
        // screen width at the top. setAlpha and setColorFilter do nothing, and the drawable
        // reports itself translucent.
        rootView.setBackgroundDrawable(new Drawable() {

            Paint p;
            float height = DisplayUtils.dpToPx(60);
            float width = DisplayUtils.getScreenSize(selfActivity)[0];
            int color = selfActivity.getResources().getColor(R.color.colorPrimary);

            {
                p = new Paint();
                p.setAntiAlias(true);
                p.setColor(color);
            }

            @Override
            public void draw(@NonNull Canvas canvas) {
                canvas.drawColor(Color.WHITE);
                canvas.drawRect(0, 0, width, height, p);
            }

            @Override
            public void setAlpha(int alpha) {

            }

            @Override
            public void setColorFilter(@Nullable ColorFilter colorFilter) {

            }

            @Override
            public int getOpacity() {
                return PixelFormat.TRANSLUCENT;
            }
        });

        // The listeners use faceLayout, the adapters and the toolbar, so they are attached only
        // after all of these exist.
        initListener();

        initQuickCommentList();
    }

    /**
     * Wires the quick list, the rule and quick-comment buttons, the text watcher and the window
     * layout listener.
     */
    private void initListener() {
        rvQuickComment.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // setText fires the text watcher, which clears quickMode. That is why quickMode is
                // set to true only after the text is in place, just before submitPost.
                editText.setText(((TextView) view).getText());
                editText.setSelection(editText.getText().length());
                toggleQuickList(false);
                quickMode = true;
                submitPost();
                SensorsDataAutoTrackHelper.trackListView(parent, view, position);
            }
        });

        // throttleFirst ignores further taps for 1 s after each accepted tap.
        RxView.clicks(tvRule).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                new CommentRuleDialog(selfActivity).show();
            }
        });

        RxView.clicks(btnQuickComm).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                // Seconds left are rounded up. With 30,500 ms elapsed, (120,000 - 30,500 + 999) /
                // 1000 = 90, so the toast shows 90. Once two minutes have passed, the list is
                // refetched if stale and its visibility flipped.
                long elapsed = System.currentTimeMillis() - SharedPreferMagic.getInstance().getPostCommentQuickReplay();
                if (elapsed < TWO_MINUTES_MS) {
                    countdownSeconds = (TWO_MINUTES_MS - elapsed + 999) / 1000;
                    ToastUtils.show(selfActivity, String.format(Locale.CHINA, getString(R.string.please_post_a_quick_comment), countdownSeconds));
                } else {
                    loadQuickComments();
                    toggleQuickList(!rvQuickComment.isShown());
                }
            }
        });

        // Any edit cancels quick mode, so typed text takes the normal path, images included. After
        // each change the publish button follows whether the trimmed text is non-empty, and the
        // choose list's selection is synced to that text.
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                quickMode = false;
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                quickMode = false;
            }

            @Override
            public void afterTextChanged(Editable s) {
                quickMode = false;
                String str = editText.getText().toString().trim();
                toolbar.setRightTitleEnable(!isEmptyText(str));

                if (chooseQuickCommentAdapter != null) {
                    chooseQuickCommentAdapter.setSelectedTxt(str);
                }
            }
        });

        // Every layout change of the decor view, including the keyboard opening or closing,
        // reaches onLayoutChange.
        getWindow().getDecorView().addOnLayoutChangeListener(this);
    }

    /**
     * Only btnFace is bound here. A fast click is still reported to analytics but does nothing
     * else. The argument is whether the panel is visible now, so each accepted tap flips it.
     */
    @OnClick({R.id.btnFace})
    @SensorsDataInstrumented
    public void onClick(View view) {
        if (FastClickUtils.isFastClick()) {
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }
        switch (view.getId()) {
            case R.id.btnFace:
                toggleFaceLayout(faceLayout.getVisibility() == View.VISIBLE);
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Limits the photo grid to one row when the quick-comment button sits in the top two thirds of
     * the screen. With screenHeight 1920 the limit is 1920 / 3 * 2 = 1280. A button at y 900 gives
     * a grid height of screenWidth / 4, for example 270 px on a 1080 px screen; at y 1500 the grid
     * wraps its content. If btnQuickComm is null, y stays 0 and the one-row height is used.
     */
    @Override
    public void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        int[] location = new int[2];
        if (btnQuickComm != null) {
            btnQuickComm.getLocationOnScreen(location);
        }
        int notClickLocation = screenHeight / 3 * 2;
        recyclerView.getLayoutParams().height = location[1] < notClickLocation ? screenWidth / 4 : ViewGroup.LayoutParams.WRAP_CONTENT;
        recyclerView.requestLayout();
    }

    /**
     * With hide true, closes the emoji panel and brings the keyboard back in resize mode. With
     * false, closes the quick list, shows the panel and hides the keyboard in pan mode, so the
     * window is panned instead of resized.
     */
    private void toggleFaceLayout(boolean hide) {
        if (hide) {
            faceLayout.setVisibility(View.GONE);
            btnFace.setImageResource(R.mipmap.cy_ico32);
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            IMUtils.showSoftInput(selfActivity, editText);
        } else {
            rvQuickComment.setVisibility(View.GONE);
            faceLayout.setVisibility(View.VISIBLE);
            btnFace.setImageResource(R.mipmap.cy_ico33);
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
            IMUtils.hideSoftInputFromView(selfActivity, editText);
        }
    }

    /**
     * Works like toggleFaceLayout for the quick list: showing it hides the emoji panel and the
     * keyboard in pan mode, and hiding it brings the keyboard back in resize mode. The face icon
     * is left as it is.
     */
    private void toggleQuickList(boolean show) {
        if (show) {
            faceLayout.setVisibility(View.GONE);
            rvQuickComment.setVisibility(View.VISIBLE);
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
            IMUtils.hideSoftInputFromView(selfActivity, editText);
        } else {
            rvQuickComment.setVisibility(View.GONE);
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            IMUtils.showSoftInput(selfActivity, editText);
        }
    }

    /**
     * Picked images in display order. openGallery replaces them and uploads follow the same order.
     * imageIndex is the position uploadImagesThenSubmit is working on.
     */
    ArrayList<GalleryMagic.BeanImage> selectedImages = new ArrayList<>();
    private int imageIndex = 0;

    /**
     * View type 1 is the add cell and opens the gallery; type 2 is a picked image. A long press
     * asks before removing the image. A short press hides the keyboard and previews after 100 ms,
     * skipping the preview if the activity has died by then. The listener returns false in every
     * case.
     */
    private void initPhotoAdapterListener() {
        photoAdapter.setIsUserChooseToDeleteImage(new PhotoAdapter.OnOprateImageListener() {
            @Override
            public boolean onImageOperate(View view, int position, boolean longClicked) {
                {
                    if (photoAdapter.getItemViewType(position) == 1) {
                        openGallery();
                    } else if (photoAdapter.getItemViewType(position) == 2) {
                        if (longClicked) {  // 长按
                            AlertDialogUtils.showMessageWithListener(selfActivity, getString(R.string.delete_picture),
                                    new DialogInterface.OnClickListener() {
                                        @Override
                                        @SensorsDataInstrumented
                                        public void onClick(DialogInterface dialog, int which) {
                                            GalleryMagic.BeanImage remove = selectedImages.remove(position);
                                            // With the cache entry gone, adding the same file
                                            // again later uploads it anew.
                                            pathUrlMap.remove(remove.getPath());
                                            photoAdapter.notifyDataSetChanged();
                                            SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                                        }
                                    });
                        } else {
                            // 隐藏软键盘，稍后再预览图片
                            IMUtils.hideSoftInputFromView(selfActivity, editText);
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    if (ActivityUtils.isActivityDead(selfActivity))
                                        return;
                                    previewImages(selectedImages, position);
                                }
                            }, 100);
                        }
                    }
                    return false;
                }
            }
        });
    }

    /**
     * Hides the keyboard and opens a multi-select gallery with a limit of 9, passing the current
     * selection. On success the field is cleared and refilled in place, and stays empty for a null
     * result; errors are ignored. The callback parameter has the same name as the field, hence
     * PostCommentActivity.this.
     */
    private void openGallery() {
        IMUtils.hideSoftInputFromView(selfActivity, editText);
        GalleryMagic.openMultipleGallery(selfActivity, new GalleryMagic.GalleryMultiPleCallback() {
            @Override
            public void onSuccess(List<GalleryMagic.BeanImage> selectedImages) {
                PostCommentActivity.this.selectedImages.clear();
                if (selectedImages != null) {
                    PostCommentActivity.this.selectedImages.addAll(selectedImages);
                }
                photoAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(String err) {

            }
        }, 9, selectedImages);
    }

    /**
     * uploadedUrls gathers the server URLs for one submit, in selectedImages order. pathUrlMap
     * maps local paths to URLs across attempts, so after a failed run a retry uploads only the
     * images that had not finished.
     */
    private ArrayList<String> uploadedUrls = new ArrayList<>();
    private Map<String, String> pathUrlMap = new HashMap<>();

    /**
     * Empty text is rejected before the fast-click check, so an empty tap does not start the 500
     * ms window. The progress dialog shown here is closed by the upload and post callbacks. A
     * quick post, or one without images, is sent at once; otherwise the upload starts again from
     * index 0 with an empty URL list.
     */
    private void submitPost() {
        String content = getTextValue(editText);
        if (isEmptyText(content)) {
            ToastUtils.show(selfActivity, getString(R.string.please_enter_comments));
            return;
        }
        if (isFastClick()) return;
        ProgressDialogUtils.show(selfActivity);
        if (classId != null && Integer.parseInt(classId) == 102) {
            // Only class 102 goes to submitReply. Any other class id, or none, goes through
            // submitComment.
            if (Integer.parseInt(classId) == 102) {
                // In quick mode any picked images are left out and only the text is sent.
                if (selectedImages.size() == 0 || quickMode) {
                    submitReply(content, null);
                } else {
                    uploadedUrls.clear();
                    imageIndex = 0;
                    uploadImagesThenSubmit(content);
                }
            }
        } else {
            if (selectedImages.size() == 0 || quickMode) {
                submitComment(content, null);
            } else {
                uploadedUrls.clear();
                imageIndex = 0;
                uploadImagesThenSubmit(content);
            }
        }
    }

    /**
     * Handles one image per call, from imageIndex, and recurses, so the URLs keep the image order.
     * A path already in pathUrlMap is reused without a request. After index size - 1 the collected
     * list is posted. With three images where the second is cached: index 0 uploads, index 1 is
     * reused, and index 2 uploads and posts all three URLs. Needs a non-empty selection, and
     * submitPost only calls it then.
     */
    private void uploadImagesThenSubmit(final String content) {
        final String path = selectedImages.get(imageIndex).getPath();
        String url = pathUrlMap.get(path);

        if (!isEmptyText(url)) {
            uploadedUrls.add(url);

            if (imageIndex >= selectedImages.size() - 1) {
                if (classId != null && Integer.parseInt(classId) == 102) {
                    submitReply(content, uploadedUrls);
                } else {
                    submitComment(content, uploadedUrls);
                }
            } else {
                imageIndex++;
                uploadImagesThenSubmit(content);
            }

            return;
        }

        HttpApiEx.getInstance().uploadImage("comment", new File(path), selfActivity,
                new ResponseListener<JBeanImageUpload>() {
                    @Override
                    public void onOk(JBeanImageUpload bean) {
                        String url = bean.getData().getObject();
                        uploadedUrls.add(url);
                        pathUrlMap.put(path, url);

                        if (imageIndex >= selectedImages.size() - 1) {
                            if (classId != null && Integer.parseInt(classId) == 102) {
                                submitReply(content, uploadedUrls);
                            } else {
                                submitComment(content, uploadedUrls);
                            }
                        } else {
                            imageIndex++;
                            uploadImagesThenSubmit(content);
                        }
                    }

                    @Override
                    public void onNg(int errCode, String msg) {
                        ProgressDialogUtils.dismiss();
                    }
                });
    }

    /**
     * Encodes emoji in the text, then posts it with the rating, reply ids, image URLs, quick flag
     * and install flag. The rating is the bar's value cast to int, forced to 0 when replyNickname
     * is non-null. isInstall is checked only when a package name was passed.
     */
    private void submitComment(final String content, ArrayList<String> picUrls) {
        String replyId = content;
        replyId = UnicodeUtil.encodeEmoji(replyId);
        Logger.debugWithTag(className, "commentSubmit -> " + replyId);
        int rating = (int) ratingBar.getRating();
        // 回复的评论不需要评分
        if (replyNickname != null) {
            rating = 0;
        }

        boolean isInstall = false;
        if (!isEmptyText(pkgName)) {
            isInstall = ApkUtils.isPackageInstalled(selfActivity, pkgName);
        }

        String replyId1 = replyId;
        HttpApi.getInstance().postCommentWithoutClass(rating, sourceId, replyOuterId, replyCommentId,
                replyId1, picUrls, quickMode, isInstall, selfActivity, new ResponseListener<JBeanBase>() {
                    // Set by onPoints. If that ran before onOk, onOk only shows its toast and
                    // leaves closing the screen to the points dialog.
                    public boolean pointsShown;

                    @Override
                    public void onNg(int errCode, String msg) {
                        ProgressDialogUtils.dismiss();
                        if (quickMode) {
                            editText.setText("");
                            quickMode = false;
                        }
                        uploadedUrls.clear();
                    }

                    @Override
                    public void onOk(JBeanBase data) {
                        // This saved time is what the btnQuickComm check measures its two minutes
                        // from.
                        if (quickMode) {
                            SharedPreferMagic.getInstance().setPostCommentQuickReplay(System.currentTimeMillis());
                        }
                        ToastUtils.show(selfActivity, data.getMsg());

                        if (pointsShown) return;

                        ProgressDialogUtils.dismiss();
                        // Returns the emoji-encoded text and the picked images to a caller that
                        // used startActivityForResult.
                        Intent intent = new Intent();
                        intent.putExtra("content", replyId1);
                        intent.putExtra("image_list", selectedImages);
                        setResult(RESULT_OK, intent);
                        finish();
                    }

                    @Override
                    public void onPoints(Activity activity, List<BeanPoints> pointsList) {
                        pointsShown = true;
                        ProgressDialogUtils.dismiss();
                        AlertDialogUtils.showDialog(selfActivity, null, getPointsStr(pointsList),
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    @SensorsDataInstrumented
                                    public void onClick(DialogInterface dialog, int which) {
                                        Intent intent = new Intent();
                                        intent.putExtra("content", replyId1);
                                        intent.putExtra("image_list", selectedImages);
                                        setResult(RESULT_OK, intent);
                                        finish();
                                        SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                                    }
                                }, null, false);
                    }

                });
    }

    /**
     * Used for class id 102. Encodes emoji the same way and sends the class id, source id, text,
     * reply ids, rating and URLs through HttpApi.submitComment. No quick or install flag is sent.
     * A failure only closes the dialog, leaving uploadedUrls and quickMode untouched.
     */
    private void submitReply(final String content, ArrayList<String> picUrls) {
        String replyId = content;
        replyId = UnicodeUtil.encodeEmoji(replyId);
        Logger.debugWithTag(className, "commentSubmit -> " + replyId);
        int rating = (int) ratingBar.getRating();
        // 回复的评论不需要评分
        if (replyNickname != null) {
            rating = 0;
        }

        String replyId1 = replyId;
        HttpApi.getInstance().submitComment(classId, sourceId, replyId, replyOuterId, replyCommentId,
                rating, picUrls, selfActivity, new ResponseListener<JBeanBase>() {
                    // Same role as in submitComment: lets onPoints take over finishing.
                    public boolean pointsShown;

                    @Override
                    public void onNg(int errCode, String msg) {
                        ProgressDialogUtils.dismiss();
                    }

                    @Override
                    public void onOk(JBeanBase data) {
                        ToastUtils.show(selfActivity, data.getMsg());
                        if (pointsShown) return;

                        ProgressDialogUtils.dismiss();
                        Intent intent = new Intent();
                        intent.putExtra("content", replyId1);
                        intent.putExtra("image_list", selectedImages);
                        setResult(RESULT_OK, intent);
                        finish();
                    }

                    @Override
                    public void onPoints(Activity activity, List<BeanPoints> pointsList) {
                        pointsShown = true;
                        ProgressDialogUtils.dismiss();
                        AlertDialogUtils.showDialog(selfActivity, null, getPointsStr(pointsList),
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    @SensorsDataInstrumented
                                    public void onClick(DialogInterface dialog, int which) {
                                        Intent intent = new Intent();
                                        intent.putExtra("content", replyId1);
                                        intent.putExtra("image_list", selectedImages);
                                        setResult(RESULT_OK, intent);
                                        finish();
                                        SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                                    }
                                }, null, false);
                    }
                });
    }

    /**
     * Fetches only when the saved refresh time is at least an hour old. Within the hour it returns
     * at once and the adapter keeps whatever list it holds. A failure is ignored and saves no
     * time, so the next tap tries again.
     */
    private void loadQuickComments() {
        if (System.currentTimeMillis() - SharedPreferMagic.getInstance().getQuickCommonRefreshTime() < ONE_HOUR_MS)
            return;
        HttpApi.getInstance().loadQuickComments(selfActivity, new ResponseListener<JBeanQuickCommon>() {
            @Override
            public void onOk(JBeanQuickCommon data) {
                SharedPreferMagic.getInstance().setQuickCommonRefreshTime(System.currentTimeMillis());
                quickCommentAdapter.setData(data.getData().getList());
            }

            @Override
            public void onNg(int errCode, String msg) {

            }
        });
    }

    /**
     * Choosing an item fills the text box and puts the cursor at its end; the text watcher then
     * passes the text back through setSelectedTxt. llQuickComment is made visible only when the
     * server returns a non-empty list, and failures are ignored.
     */
    private void initQuickCommentList() {
        rvQuickCommentNew.setLayoutManager(new LinearLayoutManager(this));
        chooseQuickCommentAdapter = new ChooseQuickCommentAdapter(this, fastComments);
        chooseQuickCommentAdapter.setOnItemSelectedListener(new ChooseQuickCommentAdapter.OnItemSelectedListener() {
            @Override
            public void onItemSelected(String text) {
                editText.setText(text);
                editText.setSelection(text.length());
            }
        });
        rvQuickCommentNew.setAdapter(chooseQuickCommentAdapter);

        HttpApi.getInstance().loadFastCommentList(selfActivity, new ResponseListener<JBeanFastComment>() {
            @Override
            public void onOk(JBeanFastComment data) {
                List<JBeanFastComment.FastComment> list = data.getData().getList();
                if (list == null || list.isEmpty()) return;
                fastComments.clear();
                fastComments.addAll(list);
                chooseQuickCommentAdapter.notifyDataSetChanged();

                llQuickComment.setVisibility(View.VISIBLE);
            }

            @Override
            public void onNg(int errCode, String msg) {

            }
        });
    }

    /**
     * Builds viewer entries from each image's path and thumbnail, using the grid cell's rectangle
     * on screen as its bounds. A cell that is not laid out gives an empty Rect, and null images
     * are skipped. Does nothing for a null or empty list.
     */
    private void previewImages(ArrayList<GalleryMagic.BeanImage> data, int position) {
        if (data == null || data.isEmpty()) return;
        ArrayList<ImageBean> imageBeans = new ArrayList<>();
        int size = data.size();
        for (int i = 0; i < size; i++) {
            GalleryMagic.BeanImage image = data.get(i);
            if (image != null) {
                String path = image.getPath();
                String thumb = image.getThumb();
                ImageBean imageBean = new ImageBean();
                imageBean.setImgUrl(path);
                imageBean.setThumbUrl(thumb);
                Rect rect = new Rect();
                View childAt = gridLayoutManager.findViewByPosition(i);
                if (childAt != null) {
                    childAt.getGlobalVisibleRect(rect);
                }
                imageBean.setBounds(rect);
                imageBeans.add(imageBean);
            }
        }
        ImageViewerActivity.start(selfActivity, imageBeans, position);
    }

    /**
     * Reads the status bar height by reflection on the platform's internal dimen class. Any
     * failure is printed and -1 is returned.
     */
    public int getStatusHeight(Context context) {
        int statusHeight = -1;
        try {
            Class<?> clazz = Class.forName("com.android.internal.R$dimen");
            Object object = clazz.newInstance();
            int height = Integer.parseInt(clazz.getField("status_bar_height")
                    .get(object).toString());
            statusHeight = context.getResources().getDimensionPixelSize(height);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return statusHeight;
    }

    /**
     * GalleryMagic gets every result before the base class handles it.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        GalleryMagic.handleActivityResult(selfActivity, requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

}
