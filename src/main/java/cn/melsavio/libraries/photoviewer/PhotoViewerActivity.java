/*
 * Full-screen image viewer that pages through a list of ImageBean items passed by Intent. The
 * launch helpers pack the list and start index into the Intent, and onCreate reads them back,
 * rejects an empty list or an out-of-range index, binds the views and builds the pager. After
 * first layout the current photo animates in while a black background fades up, and wide images
 * switch the screen to landscape. Leaving through finish() restores portrait if needed and plays
 * the reverse transform before superFinish() closes the activity.
 */
package cn.melsavio.libraries.photoviewer;

import android.Manifest;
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
import cn.melsavio.libraries.R;
import cn.melsavio.libraries.R2;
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

public class PhotoViewerActivity extends RxAppCompatActivity implements SlidrListener {
  /**
   * Read in getIntentData and defaults to false; launch never puts it, so only callers building
   * their own Intent can set it.
   */
  public static final String EXTRA_LOCAL = "local";
  public static final String EXTRA_IMAGES = "images";
  public static final String EXTRA_POSITION = "position";

  public final String tag = getClass().getSimpleName();

  @BindView(R2.id.rootView) View rootView;
  @BindView(R2.id.hackyViewPager) HackyViewPager hackyViewPager;
  @BindView(R2.id.textView) TextView textView;
  @BindView(R2.id.btnSaveImg) View btnSaveImg;
  @BindView(R2.id.btnRotateImg) View btnRotateImg;

  public Activity activity;
  public PhotoViewPagerAdapter adapter;

  public boolean local;
  public ArrayList<ImageBean> imageList = new ArrayList<>();
  public int position;
  /**
   * Starts true, becomes true when rotateScreen requests portrait, and becomes false when it
   * requests landscape; finish() treats false as needing portrait restored first.
   */
  public boolean landscape = true;

  /**
   * Stays null until initView's post-layout step creates it with alpha 0; its alpha then follows
   * the in and out transforms.
   */
  public Drawable bgDrawable;

  public static void start(Activity activity, View transView,
      String imgUrl) {
    launch(activity, transView, imgUrl, null, 0);
  }

  public static void start(Activity activity, View transView,
      ArrayList<ImageBean> images, int position) {
    launch(activity, transView, null, images, position);
  }

  /**
   * When imgUrl is non-empty it is appended to images, so start(activity, view, url) produces a
   * one-item list shown at position 0. With a transView the viewer scales up from that view's
   * bounds; without one it starts normally.
   */
  public static void launch(Activity activity, View transView, String imgUrl,
      ArrayList<ImageBean> images, int position) {
    if (images == null) images = new ArrayList<>();
    if (!TextUtils.isEmpty(imgUrl)) images.add(new ImageBean(imgUrl));
    Intent intent = new Intent(activity, PhotoViewerActivity.class);
    intent.putExtra(EXTRA_IMAGES, images);
    intent.putExtra(EXTRA_POSITION, position);
    if (transView != null) {
      ContextCompat.startActivity(activity, intent,
          ActivityOptionsCompat.makeScaleUpAnimation(transView, 0, 0, transView.getWidth(),
              transView.getHeight()).toBundle());
    } else {
      activity.startActivity(intent);
    }
  }

  /**
   * finishActivity by click back button or back to previous activity
   */
  @Override public void finish() {
    // False here means landscape was last requested, so portrait is requested and the exit
    // animation waits 500 ms; otherwise it runs at once.
    if (!landscape) {
      setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
      new Handler().postDelayed(new Runnable() {
        @Override public void run() {
          animateOutAndFinish();
        }
      }, 500);
    } else {
      animateOutAndFinish();
    }
  }

  /**
   * A missing image extra leaves imageList empty, which onCreate rejects; position defaults to 0
   * and is range-checked by onCreate, not here.
   */
  public final void getIntentData() {
    ArrayList<ImageBean> images =
        (ArrayList<ImageBean>) getIntent().getSerializableExtra(EXTRA_IMAGES);
    local = getIntent().getBooleanExtra(EXTRA_LOCAL, false);

    if (images != null) imageList.addAll(images);
    position = getIntent().getIntExtra(EXTRA_POSITION, 0);
  }

  public final void initView() {
    adapter = new PhotoViewPagerAdapter(this);
    adapter.setRawPosition(position);
    adapter.setIsLocalImage(local);
    hackyViewPager.setAdapter(adapter);
    hackyViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
      @Override public void onPageScrolled(int i, float v, int i1) {
      }

      @Override public void onPageSelected(int i) {
        updatePageIndicator(i);
      }

      @Override public void onPageScrollStateChanged(int i) {
      }
    });

    adapter.setItems(imageList);

    // The label is set directly here so it is correct from the start, not only after a swipe.
    hackyViewPager.setCurrentItem(position);
    updatePageIndicator(position);

    // img in transform
    hackyViewPager.post(new Runnable() {
      @Override public void run() {
        if (isFinishing()) {
          return;
        }

        bgDrawable = new ColorDrawable(Color.BLACK);
        bgDrawable.setAlpha(0);
        rootView.setBackgroundDrawable(bgDrawable);

        // A missing page or photoView ends the step without running the transform, leaving the
        // background transparent.
        View view = adapter.getPhotoView(hackyViewPager.getCurrentItem());
        if (view == null) {
          return;
        }
        final SmoothImageView smoothImageView =
            (SmoothImageView) view.findViewById(R.id.photoView);
        if (smoothImageView == null) {
          return;
        }
        smoothImageView.transformIn(new SmoothImageView.onTransformListener() {
          @Override public void onTransformComplete(SmoothImageView.Status status) {
            bgDrawable.setAlpha(255);

            // wide images are shown in landscape
            Drawable imgDrawable = smoothImageView.getDrawable();
            if (imgDrawable != null) {
              // A width/height ratio above 4:3 requests landscape; for example 1600x900 gives 1.78
              // and rotates, while 800x600 gives exactly 1.333 and does not.
              double imgRatio = (double) imgDrawable.getIntrinsicWidth() / imgDrawable.getIntrinsicHeight();
              if (imgRatio > 4/3d) {
                rotateScreen(false);
              }
            }

            btnSaveImg.setVisibility(local ? View.GONE : View.VISIBLE);
            // Matches the early return in rotateScreen, so the rotate button is hidden on the one
            // API level where rotation does nothing.
            btnRotateImg.setVisibility(Build.VERSION.SDK_INT == Build.VERSION_CODES.O ? View.GONE : View.VISIBLE);
            textView.setVisibility(View.VISIBLE);
          }
        });

        smoothImageView.setVisibility(View.VISIBLE);
      }
    });
  }

  /**
   * save image self
   */
  public final void saveImage() {
    // File work happens only in onGranted; a denial shows a dialog pointing to the settings.
    String[] perms = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
    PermissionUtils.requestPermissionsWithRationaleMessage(activity, perms, "需要存储权限才能保存图片！",
        new PermissionListener() {
          @Override public void onGranted(boolean allGranted) {
            String url = imageList.get(hackyViewPager.getCurrentItem()).getImgUrl();
            // Takes the text after the last dot of the path's last segment, ignoring any query,
            // e.g. "a.jpg?w=1" becomes ".jpg".
            String path = Uri.parse(url).getPath();
            String name = path == null ? "" : path.substring(path.lastIndexOf("/") + 1);
            String ext = name.contains(".") ? name.substring(name.lastIndexOf(".")) : "";
            if (ext.contains("?")) {
              ext = ext.substring(0, ext.indexOf("?"));
            }
            // The name is the MD5 of the full URL plus the extension, so saving the same URL twice
            // targets the same file and triggers the overwrite prompt.
            String filePath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
                .getAbsolutePath()
                + "/"
                + MD5Utils.md5(url)
                + ext;

            final File file = new File(filePath);
            if (file.exists()) {
              AlertDialogUtils.showMessageWithListener(activity, "图片已存在，是否覆盖？", new DialogInterface.OnClickListener() {
                @Override @SensorsDataInstrumented public void onClick(DialogInterface dialog, int which) {
                  downloadImage(imageList.get(hackyViewPager.getCurrentItem()).getImgUrl(),
                      file);
                  SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                }
              });
            } else {
              downloadImage(imageList.get(hackyViewPager.getCurrentItem()).getImgUrl(), file);
            }
          }

          @Override public void onDenied() {
            PermissionUtils.showGoToSettingsDialog(activity,
                "授权被拒绝",
                "没有权限没办法保存图片哦(T_T)");
          }
        });
  }

  /**
   * download Image to targetFile
   *
   * @param url the image to down
   * @param targetFile targetFile
   */
  public final void downloadImage(String url, final File targetFile) {
    // The file downloaded by GlideUtils is copied to targetFile, then a media-scan broadcast makes
    // the copy visible to gallery apps. A copy failure is printed and its message shown as a
    // toast.
    GlideUtils.downloadUrlFile(activity, url, new SimpleTarget<File>() {
      @Override public void onResourceReady(File resource, Transition<? super File> transition) {
        try {
          FileUtils.copyFile(resource, targetFile);
          ToastUtils.showToast(activity, "图片已保存");

          Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
          intent.setData(Uri.fromFile(targetFile));
          sendBroadcast(intent);
        } catch (Exception e) {
          e.printStackTrace();
          ToastUtils.showToast(activity, e.getMessage());
        }
      }
    });
  }

  public final void updatePageIndicator(int position) {
    // Converts the 0-based index to 1-based, e.g. index 0 of 5 images shows "1/5".
    String pageString = (position + 1) + "/" + imageList.size();
    textView.setText(pageString);
  }

  /**
   * toggle the screen between portrait and landscape
   */
  public void rotateScreen(boolean bySelfClick) {
    if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
      return;
    }

    // Toggles from the current configuration: landscape requests portrait, portrait requests
    // landscape, and any other value changes nothing. With a navigation bar the bottom margins are
    // adjusted, e.g. the save button gets 60 dp in portrait and 20 dp in landscape.
    Configuration configuration = getResources().getConfiguration();
    int ori = configuration.orientation;
    if (ori == Configuration.ORIENTATION_LANDSCAPE) {
      if (DisplayUtils.hasNavigationBar(activity)) {
        WidgetUtils.setMarginBottom(btnSaveImg, DisplayUtils.dpToPx(60));
        WidgetUtils.setMargins(btnRotateImg, 0, 0, 0, DisplayUtils.dpToPx(60));
        WidgetUtils.setMarginBottom(textView, DisplayUtils.dpToPx(50));
      }
      setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
      landscape = true;
    } else if (ori == Configuration.ORIENTATION_PORTRAIT) {
      if (DisplayUtils.hasNavigationBar(activity)) {
        WidgetUtils.setMarginBottom(btnSaveImg, DisplayUtils.dpToPx(20));
        WidgetUtils.setMargins(btnRotateImg, 0, 0, DisplayUtils.dpToPx(50), DisplayUtils.dpToPx(20));
        WidgetUtils.setMarginBottom(textView, DisplayUtils.dpToPx(10));
      }
      setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
      landscape = false;
    }
  }

  /**
   * The null check covers closing before initView's post-layout step has created the drawable.
   */
  public void onAlphaChange(int alpha) {
    if (bgDrawable != null) {
      bgDrawable.setAlpha(alpha);
    }
  }

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    ActivityMagic.getInstance().addActivity(this);

    activity = this;
    if (HMConfig.swipeEnabled) {
      SlidrConfig config = new SlidrConfig.Builder().c(true).e(this).a();
      config.ad(0);
      Slidr.c(this, config);
    }

    getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

    getIntentData();
    // Both checks call superFinish before setContentView, so no views are bound and the exit
    // animation is never reached.
    if (imageList.size() < 1) {
      ToastUtils.showToast(activity, "no image");
      superFinish();
      return;
    } else if (position < 0 || position >= imageList.size()) {
      ToastUtils.showToast(activity, "position err");
      superFinish();
      return;
    }

    setContentView(R.layout.activity_photo_viewer);

    // Must follow setContentView, because binding looks up views in that layout; the 50 dp label
    // margin matches the portrait value rotateScreen uses.
    ButterKnife.bind(this);
    WidgetUtils.setMarginBottom(textView, DisplayUtils.dpToPx(50));

    initView();

    // throttleFirst drops taps within 500 ms of an accepted one, so a double tap does not start
    // two saves or two rotations.
    RxView.clicks(btnSaveImg)
        .throttleFirst(500, TimeUnit.MILLISECONDS)
        .subscribe(new Consumer<Object>() {
          @Override public void accept(Object o) throws Exception {
            saveImage();
          }
        });
    RxView.clicks(btnRotateImg).throttleFirst(500, TimeUnit.MILLISECONDS)
        .subscribe(new Consumer<Object>() {
          @Override public void accept(Object o) throws Exception {
            rotateScreen(true);
          }
        });
  }

  @Override public void onDestroy() {
    ActivityMagic.getInstance().removeActivity(this);
    super.onDestroy();
  }

  @Override public void onSlideStateChanged(int state) {
  }

  @Override public void onSlideChange(float percent) {
  }

  @Override public void onSlideOpened() {
  }

  @Override public void onSlideClosed() {
    // Closes without the reverse transform or the orientation restore that finish() performs.
    superFinish();
  }

  /**
   * finish(transformOut or directly)
   */
  public final void animateOutAndFinish() {
    this.btnSaveImg.setVisibility(View.GONE);
    this.btnRotateImg.setVisibility(View.GONE);
    this.textView.setVisibility(View.GONE);
    onAlphaChange(0);

    View view = adapter.getPhotoView(hackyViewPager.getCurrentItem());
    if (view == null) {
      superFinish();
      return;
    }
    SmoothImageView imageView = (SmoothImageView) view.findViewById(R.id.photoView);
    // Without a loaded drawable there is nothing to animate, so the activity closes at once;
    // otherwise it closes when transformOut completes.
    if (imageView == null || imageView.getDrawable() == null) {
      superFinish();
    } else {
      imageView.transformOut(new SmoothImageView.onTransformListener() {
        @Override public void onTransformComplete(SmoothImageView.Status status) {
          superFinish();
        }
      });
    }
  }

  public void superFinish() {
    // Calls Activity.finish directly, bypassing the overridden finish(), and turns off the window
    // transition so only the image transform is seen.
    super.finish();
    overridePendingTransition(0, 0);
  }
}
