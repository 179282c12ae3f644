/*
 * Shows a list of images full screen. The static launchers put a list of NewImageBean items and a
 * start index into an Intent. onCreate reads them back, rejects an empty list or a bad index, and
 * hands the list to a PhotoViewPagerNewAdapter inside a swipeable pager. After the first layout
 * pass, the current page's SmoothImageView animates in while a black background fades from
 * transparent to opaque. Closing plays the reverse animation before the real finish. The save,
 * rotate and back buttons are click-throttled, and saving needs storage permission before Glide
 * downloads the image into the public Pictures folder.
 */
package com.a3733.gamebox.ui.etc.photo;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.core.app.ActivityOptionsCompat;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.melsavio.libraries.HMConfig;
import cn.melsavio.libraries.glide.GlideUtils;
import cn.melsavio.libraries.magic.ActivityMagic;
import cn.melsavio.libraries.util.AlertDialogUtils;
import cn.melsavio.libraries.util.DisplayUtils;
import cn.melsavio.libraries.util.FileUtils;
import cn.melsavio.libraries.util.MD5Utils;
import cn.melsavio.libraries.util.PermissionListener;
import cn.melsavio.libraries.util.PermissionUtils;
import cn.melsavio.libraries.util.ToastUtils;
import cn.melsavio.libraries.util.WidgetUtils;
import cn.melsavio.libraries.widget.HackyViewPager;
import cn.melsavio.libraries.widget.SmoothImageView;
import cn.melsavio.libraries.widget.slidr.Slidr;
import cn.melsavio.libraries.widget.slidr.model.SlidrConfig;
import cn.melsavio.libraries.widget.slidr.model.SlidrListener;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.NewImageBean;
import com.a3733.gamebox.cyan.util.CollectionUtil;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.jakewharton.rxbinding2.view.RxView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

/**
 * {@link PhotoViewerNewActivity}
 * 提供全屏浏览与过渡动画效果,
 * 支持网络图片地址与本地图片浏览.
 */
@SuppressLint("CheckResult")
public class PhotoViewerNewActivity extends RxAppCompatActivity implements SlidrListener {

    /**
     * Intent extra keys. IMAGES_EXTRA carries a Serializable ArrayList of beans and POSITION_EXTRA
     * the start index. LOCAL_EXTRA is read with a default of false; when true it hides the save
     * button.
     */
    public final static String IMAGES_EXTRA = "images";
    public final static String POSITION_EXTRA = "position";
    public final static String LOCAL_EXTRA = "local";

    @BindView(R.id.hackyViewPager)
    HackyViewPager hackyViewPager;
    @BindView(R.id.textView)
    TextView textView;
    @BindView(R.id.btnSaveImg)
    View btnSaveImg;
    @BindView(R.id.btnRotateImg)
    View btnRotateImg;
    @BindView(R.id.ivBack)
    View ivBack;
    @BindView(R.id.rootView)
    View rootView;
    @BindView(R.id.titleLayout)
    View titleLayout;
    @BindView(R.id.llBack)
    View llBack;

    public final String pageName = getClass().getSimpleName();
    protected PhotoViewPagerNewAdapter adapter;
    /**
     * Start index from the Intent; onCreate checks that it lies in 0..items.size()-1, and it is
     * also given to the adapter as its raw position.
     */
    private int position;
    private final ArrayList<NewImageBean> items = new ArrayList<>();
    private boolean local;
    /**
     * Kept up to date by rotateScreen; finish reads it to turn the screen back to portrait before
     * the exit animation.
     */
    private boolean isPortrait = true;

    /**
     * Stays null until the runnable posted in initView creates it, which is why onAlphaChange
     * checks for null.
     */
    private Drawable background;

    /**
     * 浏览单张图片.
     */
    public static void start(Activity activity, View view, String previewUrl) {
        launch(activity, view, previewUrl, null, 0);
    }

    /**
     * 浏览图片列表,从指定位置开始.
     */
    public static void start(Activity activity, View view, ArrayList<NewImageBean> images, int position) {
        launch(activity, view, null, images, position);
    }

    /**
     * previewUrl is appended to the end of the list, which is created when images is null; a
     * caller's list is therefore changed in place. A single URL gives a one-item list at position
     * 0. With a view, the activity scales up from that view's bounds.
     */
    public static void launch(Activity activity, View view, String previewUrl, ArrayList<NewImageBean> images, int position) {
        if (images == null)
            images = new ArrayList<>();
        if (!TextUtils.isEmpty(previewUrl))
            images.add(new NewImageBean(previewUrl));
        Intent intent = new Intent(activity, PhotoViewerNewActivity.class);
        intent.putExtra(IMAGES_EXTRA, images);
        intent.putExtra(POSITION_EXTRA, position);
        if (view != null) {
            ActivityOptionsCompat optionsCompat = ActivityOptionsCompat.makeScaleUpAnimation(view, 0, 0, view.getWidth(), view.getHeight());
            ContextCompat.startActivity(activity, intent, optionsCompat.toBundle());
        } else {
            activity.startActivity(intent);
        }
    }


    @Override
    public void finish() {
        // In landscape, this asks for portrait and runs the exit animation 500 ms later, so the
        // orientation change can apply before the photo animates out.
        if (!isPortrait) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);//竖屏
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    exitWithAnimation();
                }
            }, 500);
        } else {
            exitWithAnimation();
        }
    }

    /**
     * Adds into the final items field rather than replacing it. A missing extra leaves the list
     * empty, and onCreate then rejects it.
     */
    private void getIntentData() {
        //noinspection unchecked
        ArrayList<NewImageBean> items = (ArrayList<NewImageBean>) getIntent().getSerializableExtra(IMAGES_EXTRA);
        local = getIntent().getBooleanExtra(LOCAL_EXTRA, false);
        if (items != null) {
            this.items.addAll(items);
        }
        position = getIntent().getIntExtra(POSITION_EXTRA, 0);
    }

    private void initView() {
        adapter = new PhotoViewPagerNewAdapter(this);
        adapter.setRawPosition(position);
        adapter.setIsLocalImage(local);
        hackyViewPager.setAdapter(adapter);
        // The listener is added before setItems and setCurrentItem, so it also sees the selection
        // made during setup.
        hackyViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                updateCounter(position);

                // When any item has a game, the last page hides save, rotate and the counter, and
                // updateCounter also leaves one page out of the total.
                if (hasGameImage() && position == adapter.getCount() - 1) {
                    btnSaveImg.setVisibility(View.GONE);
                    btnRotateImg.setVisibility(View.GONE);
                    textView.setVisibility(View.GONE);
                } else {
                    btnSaveImg.setVisibility(local ? View.GONE : View.VISIBLE);
                    btnRotateImg.setVisibility(View.VISIBLE);

                    // pageSelected starts true, so the first selection leaves the counter hidden;
                    // the enter animation shows it instead. After that the flag is false, and
                    // every later page change shows the counter.
                    if (!pageSelected) {
                        textView.setVisibility(View.VISIBLE);
                    }
                    pageSelected = false;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });


        adapter.setItems(items);
        hackyViewPager.setCurrentItem(position);
        // Called directly so the counter is set without relying on a page-change callback for the
        // first page.
        updateCounter(position);


        // Posted so it runs after the pager has laid out and the adapter has a view for the
        // current page.
        hackyViewPager.post(new Runnable() {
            @Override
            public void run() {
                if (isFinishing())
                    return;
                background = new ColorDrawable(Color.BLACK);
                background.setAlpha(0);
                rootView.setBackgroundDrawable(background);
                //noinspection ConstantConditions
                View viewContainer = adapter.getPhotoView(hackyViewPager.getCurrentItem());
                if (viewContainer != null) {
                    final SmoothImageView smoothImageView = viewContainer.findViewById(R.id.photoView);
                    if (smoothImageView != null) {
                        smoothImageView.transformIn(new SmoothImageView.onTransformListener() {
                            @Override
                            public void onTransformComplete(SmoothImageView.Status status) {
                                // The background goes from alpha 0 to fully opaque only once the
                                // enter animation ends.
                                background.setAlpha(255);

                                Drawable drawable = smoothImageView.getDrawable();
                                if (drawable != null) {
                                    int w = drawable.getIntrinsicWidth();
                                    int h = drawable.getIntrinsicHeight();
                                    // Images wider than 4:3 switch to landscape. For example,
                                    // 1600x900 gives 1.78 > 1.33 and rotates, while 800x600 is
                                    // exactly 1.33 and stays.
                                    if ((double) w / (double) h > (double) 4 / (double) 3) {
                                        rotateScreen(false);
                                    }
                                }
                                btnSaveImg.setVisibility(local ? View.GONE : View.VISIBLE);
                                // Hidden on API 26, where rotateScreen returns without doing
                                // anything.
                                btnRotateImg.setVisibility(Build.VERSION.SDK_INT != Build.VERSION_CODES.O ? View.VISIBLE : View.GONE);
                                textView.setVisibility(View.VISIBLE);
                            }
                        });

                        smoothImageView.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
    }

    @Override
    public void onSlideStateChanged(int state) {

    }

    @Override
    public void onSlideChange(float percent) {
    }

    @Override
    public void onSlideOpened() {
    }

    @Override
    public void onSlideClosed() {
        // The slide gesture has already moved the page away, so this skips the exit animation and
        // finishes directly.
        superFinish();
    }

    public void onAlphaChange(int alpha) {
        if (background != null) {
            background.setAlpha(alpha);
        }
    }

    /**
     * Set in onCreate and used as the Context inside callbacks and anonymous listeners.
     */
    private Activity activity;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Registered here and removed in onDestroy.
        ActivityMagic.getInstance().addActivity(this);

        activity = this;

        // Turns on swipe-to-close only when the global flag allows it, with this activity as the
        // listener for slide events.
        if (HMConfig.swipeEnabled) {
            SlidrConfig config = new SlidrConfig.Builder().c(true).e(this).a();
            config.ad(0);
            Slidr.c(this, config);
        }

        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

        getIntentData();

        // These checks run before setContentView and binding, so they call superFinish. The
        // overridden finish would touch views that are still null.
        if (items.size() < 1) {
            ToastUtils.show(activity, "no image");
            superFinish();
            return;
        }

        if (position < 0 || position >= items.size()) {
            ToastUtils.show(activity, "position err");
            superFinish();
            return;
        }


        setContentView(R.layout.activity_photo_viewer_new);
        ButterKnife.bind(this);

        WidgetUtils.setMarginBottom(textView, 0);
        // The window is full screen, so the title bar is pushed down by the status bar height.
        WidgetUtils.setPaddingTop(titleLayout, DisplayUtils.getStatusBarHeight(getResources()));

        initView();


        // throttleFirst(500 ms) passes the first tap and drops any repeat taps within the next
        // half second.
        RxView.clicks(btnSaveImg)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        saveImage();
                    }
                });

        RxView.clicks(btnRotateImg)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        rotateScreen(true);
                    }
                });

        RxView.clicks(llBack)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) {
                        // Goes through the overridden finish so the exit animation plays.
                        finish();
                    }
                });
    }

    @Override
    protected void onDestroy() {
        ActivityMagic.getInstance().removeActivity(this);
        super.onDestroy();
    }

    /**
     * The file name is the MD5 of the full URL plus the image's suffix. The same URL always maps
     * to the same file, and an existing file triggers an overwrite prompt.
     */
    private void saveImage() {
        String[] permissions = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE};
        PermissionUtils.requestPermissionsWithRationaleMessage(activity, permissions, "需要存储权限才能保存图片！", new PermissionListener() {
            @Override
            public void onGranted(boolean ok) {
                String url = items.get(hackyViewPager.getCurrentItem()).getImgUrl();
                // The suffix runs from the last "." of the path's last segment, without any query.
                // For example, "a.jpg?w=100" gives ".jpg".
                String path = Uri.parse(url).getPath();
                String name = path == null ? "" : path.substring(path.lastIndexOf("/") + 1);
                String suffix = name.contains(".") ? name.substring(name.lastIndexOf(".")) : "";
                if (suffix.contains("?")) {
                    suffix = suffix.substring(0, suffix.indexOf("?")); // 去除后缀中url带的参数
                }
                String imagePath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getAbsolutePath() + "/" + MD5Utils.md5(url) + suffix;
                final File file = new File(imagePath);
                if (file.exists()) {
                    AlertDialogUtils.showMessageWithListener(activity, "图片已存在，是否覆盖？", new DialogInterface.OnClickListener() {
                        @SensorsDataInstrumented
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Reads the current item again when the dialog is tapped.
                            downloadImage(items.get(hackyViewPager.getCurrentItem()).getImgUrl(), file);
                            SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                        }
                    });
                    return;
                }
                downloadImage(items.get(hackyViewPager.getCurrentItem()).getImgUrl(), file);
            }

            @Override
            public void onDenied() {
                PermissionUtils.showGoToSettingsDialog(activity, "授权被拒绝", "没有权限没办法保存图片哦(T_T)");
            }
        });
    }

    /**
     * Returns false for an empty list; otherwise true as soon as any bean has a non-null game.
     */
    protected boolean hasGameImage() {
        if (CollectionUtil.isEmpty(items)) {
            return false;
        }
        for (NewImageBean bean : items) {
            if (bean.getGame() != null) {
                return true;
            }
        }
        return false;
    }

    /**
     * Shared with onPageSelected; see the note there.
     */
    boolean pageSelected = true;

    private void updateCounter(int position) {
        // When any item has a game, the total drops by one. For example, five items with a game at
        // position 0 give "1/4".
        String text = position + 1 + "/" + (hasGameImage() ? items.size() - 1 : items.size());
        textView.setText(text);
    }

    /**
     * Switches between portrait and landscape based on the current configuration. Button margins
     * are adjusted only when the device has a navigation bar. On API 26 it does nothing.
     */
    public void rotateScreen(boolean isUserRotate) {
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
            return;
        }
        int orientation = getResources().getConfiguration().orientation;
        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            if (DisplayUtils.hasNavigationBar(activity)) {
                WidgetUtils.setMarginBottom(btnSaveImg, DisplayUtils.dpToPx(60.0F));
                WidgetUtils.setMargins(btnRotateImg, 0, 0, 0, DisplayUtils.dpToPx(60.0F));
                WidgetUtils.setMarginBottom(textView, 0);
            }
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);//竖屏
            isPortrait = true;
        } else if (orientation == Configuration.ORIENTATION_PORTRAIT) {
            if (DisplayUtils.hasNavigationBar(activity)) {
                WidgetUtils.setMarginBottom(btnSaveImg, DisplayUtils.dpToPx(20.0F));
                WidgetUtils.setMargins(btnRotateImg, 0, 0, DisplayUtils.dpToPx(50.0F), DisplayUtils.dpToPx(20.0F));
                WidgetUtils.setMarginBottom(textView, DisplayUtils.dpToPx(10.0F));
            }
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);//横屏
            isPortrait = false;
        }
    }

    /**
     * Finishes right away with no exit animation and no window transition.
     */
    public void superFinish() {
        super.finish();
        overridePendingTransition(0, 0);
    }

    /**
     * 下载图片
     */
    private void downloadImage(String imgUrl, File destination) {
        // Glide downloads the URL into a File, which is then copied to destination. On success it
        // shows a toast and broadcasts a media scan so the gallery lists the file. Any exception
        // during the copy is shown as a toast with its message.
        GlideUtils.downloadUrlFile(activity, imgUrl, new SimpleTarget<File>() {
            @Override
            public void onResourceReady(File resource, Transition<? super File> transition) {
                try {
                    FileUtils.copyFile(resource, destination);
                    ToastUtils.show(activity, "图片已保存");
                    // 刷新系统图库
                    Intent scannerIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                    scannerIntent.setData(Uri.fromFile(destination));
                    sendBroadcast(scannerIntent);
                } catch (Exception e) {
                    e.printStackTrace();
                    ToastUtils.show(activity, e.getMessage());
                }
            }
        });
    }

    private void exitWithAnimation() {
        // Hides the controls and clears the background, then animates the current photo out and
        // finishes when that completes.
        btnSaveImg.setVisibility(View.GONE);
        btnRotateImg.setVisibility(View.GONE);
        textView.setVisibility(View.GONE);
        onAlphaChange(0);
        //noinspection ConstantConditions
        View viewContainer = adapter.getPhotoView(hackyViewPager.getCurrentItem());
        if (viewContainer != null) {
            SmoothImageView view = viewContainer.findViewById(R.id.photoView);
            // With no page view or no drawable there is nothing to animate, so the code drops
            // through to a plain superFinish.
            if (view != null && view.getDrawable() != null) {
                view.transformOut(new SmoothImageView.onTransformListener() {
                    @Override
                    public void onTransformComplete(SmoothImageView.Status status) {
                        superFinish();
                    }
                });
                return;
            }
        }
        //兜底
        superFinish();
    }

}
