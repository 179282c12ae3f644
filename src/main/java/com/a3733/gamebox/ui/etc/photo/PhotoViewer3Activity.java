/*
 * Shows a swipeable set of images that opens and closes with an animation. onCreate reads and
 * checks the extras, then fills the pager through PhotoViewPager3Adapter. Once the pager has laid
 * out, the current page's photo grows in while the black background is still clear, and that
 * background turns solid when the growth ends. finish() turns a landscape screen upright first,
 * then shrinks the photo back and closes through superFinish(). The landscape flag and the
 * background drawable are shared by the rotate button, onAlphaChange and the closing steps.
 */
package com.a3733.gamebox.ui.etc.photo;

import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import cn.melsavio.libraries.magic.ActivityMagic;
import cn.melsavio.libraries.photoviewer.ImageBean;
import cn.melsavio.libraries.util.ToastUtils;
import cn.melsavio.libraries.widget.HackyViewPager;
import cn.melsavio.libraries.widget.SmoothImageView;

import com.a3733.gamebox.R;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import java.util.ArrayList;

/**
 * Full-screen image pager started with "images" (a list of ImageBean) and "position", and
 * "local" for files on the device. The image grows from where it was tapped and shrinks back on
 * close; wide images turn the screen to landscape, and the rotate button toggles it.
 */
public class PhotoViewer3Activity extends RxAppCompatActivity {

    /**
     * Intent keys for the image list, the index of the image to open first, and the local-file
     * flag.
     */
    public static final String IMAGES_EXTRA = "images";
    public static final String POSITION_EXTRA = "position";
    public static final String LOCAL_EXTRA = "local";

    public final String TAG = getClass().getSimpleName();

    public View rootView;
    public HackyViewPager hackyViewPager;
    public TextView textView;
    public View btnSaveImg;
    public View btnRotateImg;

    public PhotoViewPager3Adapter adapter;
    /**
     * Filled once in onCreate from the extra. Its size is the denominator of the counter.
     */
    public final ArrayList<ImageBean> items = new ArrayList<>();
    public int position;
    public boolean local;
    /**
     * Set only by toggleOrientation, and cleared by finish() before the screen turns upright.
     */
    public boolean landscape;
    /**
     * Stays null until the posted layout step runs, and onAlphaChange does nothing before then.
     */
    public Drawable background;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with removeActivity in onDestroy, which still runs after the early closes below.
        ActivityMagic.getInstance().addActivity(this);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // If the extra is missing, this is null and items stays empty, which triggers the "no
        // image" close.
        @SuppressWarnings("unchecked")
        ArrayList<ImageBean> images = (ArrayList<ImageBean>) getIntent().getSerializableExtra(IMAGES_EXTRA);
        if (images != null) {
            items.addAll(images);
        }
        position = getIntent().getIntExtra(POSITION_EXTRA, 0);
        local = getIntent().getBooleanExtra(LOCAL_EXTRA, false);

        // Nothing is laid out yet, so a bad start closes without the exit animation.
        if (items.isEmpty()) {
            ToastUtils.show(this, "no image");
            superFinish();
            return;
        }
        // The start index must lie in 0..size-1. With 3 images, a position of 3 or -1 closes the
        // viewer.
        if (position < 0 || position >= items.size()) {
            ToastUtils.show(this, "position err");
            superFinish();
            return;
        }

        setContentView(R.layout.activity_photo_viewer);
        rootView = findViewById(R.id.rootView);
        hackyViewPager = findViewById(R.id.hackyViewPager);
        textView = findViewById(R.id.textView);
        btnSaveImg = findViewById(R.id.btnSaveImg);
        btnRotateImg = findViewById(R.id.btnRotateImg);
        // Images are saved by a long press on them.
        btnSaveImg.setVisibility(View.GONE);
        // The rotate button stays hidden until the grow-in animation ends.
        btnRotateImg.setVisibility(View.GONE);
        // Each click flips the current orientation.
        btnRotateImg.setOnClickListener(v -> toggleOrientation(!landscape));

        adapter = new PhotoViewPager3Adapter(this);
        adapter.setRawPosition(position);
        adapter.setIsLocalImage(local);
        hackyViewPager.setAdapter(adapter);
        hackyViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int page) {
                updateCounter(page);
            }
        });
        adapter.setItems(items);
        hackyViewPager.setCurrentItem(position);
        // Setting the pager to page 0 does not change the page, so no page-selected callback
        // fires; this direct call covers that case.
        updateCounter(position);

        // The page views exist once the pager has laid out.
        hackyViewPager.post(() -> {
            if (isFinishing()) {
                return;
            }
            // The background starts fully clear, so only the growing photo shows while it animates
            // in.
            background = new ColorDrawable(Color.BLACK);
            background.setAlpha(0);
            rootView.setBackground(background);
            SmoothImageView photoView = currentPhotoView();
            // With no page view there is nothing to animate, so the background turns solid at
            // once.
            if (photoView == null) {
                background.setAlpha(255);
                return;
            }
            photoView.transformIn(status -> {
                background.setAlpha(255);
                Drawable drawable = photoView.getDrawable();
                // The zero-height check avoids division by zero. A 1920x1080 image gives 1.78 >
                // 1.33 and turns the screen to landscape; an image exactly 4:3 does not.
                if (drawable != null && drawable.getIntrinsicHeight() > 0
                        && (double) drawable.getIntrinsicWidth() / drawable.getIntrinsicHeight() > 4d / 3d) {
                    toggleOrientation(true);
                }
                // On Android 8.0 the button stays hidden, because toggleOrientation ignores
                // requests there.
                btnRotateImg.setVisibility(Build.VERSION.SDK_INT == Build.VERSION_CODES.O ? View.GONE : View.VISIBLE);
            });
            photoView.setVisibility(View.VISIBLE);
        });
    }

    @Override
    public void onDestroy() {
        ActivityMagic.getInstance().removeActivity(this);
        super.onDestroy();
    }

    /**
     * The counter is 1-based: page 0 of 5 images reads "1/5".
     */
    public final void updateCounter(int page) {
        textView.setText((page + 1) + "/" + items.size());
    }

    public final SmoothImageView currentPhotoView() {
        // This is null when the adapter was never made (an early close) or the page has not been
        // built.
        View page = adapter == null ? null : adapter.getPhotoView(hackyViewPager.getCurrentItem());
        return page == null ? null : (SmoothImageView) page.findViewById(R.id.photoView);
    }

    /**
     * Turns the screen to landscape (true) or back to portrait; Android 8.0 keeps its orientation.
     */
    public void toggleOrientation(boolean toLandscape) {
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
            return;
        }
        setRequestedOrientation(toLandscape ? ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // The flag changes only when the orientation request was actually made.
        landscape = toLandscape;
    }

    /**
     * alpha uses the 0..255 range of Drawable.setAlpha.
     */
    public void onAlphaChange(int alpha) {
        if (background != null) {
            background.setAlpha(alpha);
        }
    }

    /**
     * Closes with the image shrinking back; from landscape the screen turns upright first.
     */
    @Override
    public void finish() {
        // The screen turns upright first, and the shrink starts 500 ms later.
        if (landscape) {
            landscape = false;
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            new Handler().postDelayed(this::exitWithAnimation, 500);
        } else {
            exitWithAnimation();
        }
    }

    public final void exitWithAnimation() {
        // textView is null only if the layout was never set.
        if (textView != null) {
            textView.setVisibility(View.GONE);
            btnRotateImg.setVisibility(View.GONE);
        }
        // The background is cleared so the photo shrinks over the screen beneath.
        onAlphaChange(0);
        SmoothImageView photoView = currentPhotoView();
        // The shrink runs only when there is a photo with a drawable; otherwise the viewer closes
        // at once.
        if (photoView != null && photoView.getDrawable() != null) {
            photoView.transformOut(status -> superFinish());
        } else {
            superFinish();
        }
    }

    /**
     * Closes at once, with no animation.
     */
    public void superFinish() {
        super.finish();
        // This drops the system close transition, so only the photo's own animation shows.
        overridePendingTransition(0, 0);
    }
}
