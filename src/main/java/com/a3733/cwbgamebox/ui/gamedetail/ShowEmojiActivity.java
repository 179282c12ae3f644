package com.a3733.cwbgamebox.ui.gamedetail;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.core.app.ActivityOptionsCompat;
import androidx.core.content.ContextCompat;

import cn.melsavio.libraries.glide.GlideUtils;

import com.a3733.cwbgamebox.ui.base.BaseVBActivity;
import com.a3733.gamebox.databinding.ActivityShowEmojiBinding;
import com.a3733.gamebox.util.RxViewUtils;
import com.notchtools.NotchTools;
import com.notchtools.core.NotchProperty;
import com.zhekouo.yyx.R;

/**
 * Full-screen viewer for a single image. Tapping back or anywhere on the root closes it.
 */
public class ShowEmojiActivity extends BaseVBActivity<ActivityShowEmojiBinding> {
    
    public static final String EXTRA_IMAGES = "images";

    public String imageUrl;
    
    /**
     * When a view is given, the screen scales up from that view's bounds. Either way, the default
     * window transition is turned off.
     */
    public static void start(Activity activity, View view, String images) {
        Intent intent = new Intent(activity, ShowEmojiActivity.class);
        intent.putExtra(EXTRA_IMAGES, images);
        
        if (view != null) {
            Bundle bundle = ActivityOptionsCompat.makeScaleUpAnimation(view, 0, 0,
                    view.getWidth(), view.getHeight()).toBundle();
            ContextCompat.startActivity(activity, intent, bundle);
        } else {
            activity.startActivity(intent);
        }
        activity.overridePendingTransition(0, 0);
    }

    /**
     * Notch callback. It intentionally does nothing.
     */
    public static void onNotchChanged(NotchProperty notchProperty) {

    }

    @Override
    public void finish() {
        // Forces portrait before closing. This is skipped on Android 8.0 (API 26) and when the
        // screen is already portrait.
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O &&
                getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        super.finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_show_emoji;
    }

    @Override
    public void initData2() {
        Intent intent = getIntent();
        imageUrl = intent.getStringExtra(EXTRA_IMAGES);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        NotchTools.getFullScreenTools().j(this, ShowEmojiActivity::onNotchChanged);
        RxViewUtils.setThrottledClickListener(binding.llBack, this::onBackClick);
        // A 0 placeholder means no placeholder image while loading.
        GlideUtils.loadWithPlaceholder(selfActivity,
                GlideUtils.buildUrl(imageUrl),
                binding.image,
                0);
        RxViewUtils.setThrottledClickListener(binding.rootView, this::onRootClick);
    }

    private void onBackClick(Object o) throws Exception {
        finish();
    }

    private void onRootClick(Object o) throws Exception {
        finish();
    }
}
