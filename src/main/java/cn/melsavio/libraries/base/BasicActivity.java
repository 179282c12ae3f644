/*
 * Base activity for the app. attachBaseContext applies the MultiLanguages locale and pins the font
 * scale to 1. onCreate sets the self references, optionally attaches Slidr swipe-to-close, and
 * registers the activity with ActivityMagic; onDestroy unregisters it. The closed flag is set on
 * finish, back press and destroy. Lifecycle callbacks are logged under a per-instance tag, and the
 * slide callbacks record the dragging state.
 */
package cn.melsavio.libraries.base;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.Menu;

import androidx.annotation.Nullable;

import cn.melsavio.libraries.HMConfig;
import cn.melsavio.libraries.R;
import cn.melsavio.libraries.magic.ActivityMagic;
import cn.melsavio.libraries.util.Logger;
import cn.melsavio.libraries.widget.slidr.Slidr;
import cn.melsavio.libraries.widget.slidr.model.SlidrConfig;
import cn.melsavio.libraries.widget.slidr.model.SlidrInterface;
import cn.melsavio.libraries.widget.slidr.model.SlidrListener;

import com.hjq.language.MultiLanguages;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

public abstract class BasicActivity extends RxAppCompatActivity implements SlidrListener {


    /**
     * Changes fontScale on the resources' current Configuration object, then builds a new context
     * from it, so text sizes ignore the system font setting.
     */
    public static Context resetFontScale(Context context) {
        Configuration config = context.getResources().getConfiguration();
        config.fontScale = 1.0f;// 默认字体不随系统字体大小而缩放
        return context.createConfigurationContext(config);
    }

    public boolean closed;

    public final String className = getClass().getSimpleName();
    /**
     * Computed once when the object is built, and used as the log tag that tells instances of the
     * same class apart.
     */
    public final String instanceTag = String.valueOf(toString());
    public BasicActivity selfActivity;
    /**
     * The same activity, under the name the Kotlin screens use.
     */
    public BasicActivity mActivity;

    public SlidrInterface slidrInterface;
    public boolean dragging;

    public boolean isSlidrEnabled() {
        return true;
    }

    public boolean isSlidrEdgeEnabled() {
        return false;
    }
    public boolean isCheckJumpGameDetails() {
        return true;
    }

    //获取手势状态
    public boolean isDragging() {
        return dragging;
    }


    //滑动状态变化，1 为拖动中
    @Override
    public void onSlideStateChanged(int state) {
        Logger.log(instanceTag,"onSlideStateChanged -> " + state);
        // Only state 1 counts as dragging; any other value clears the flag.
        dragging = state == 1 ;
    }

    //滑动中
    @Override
    public void onSlideChange(float percent) {
        Logger.log(instanceTag,"onSlideChange -> " + percent);
    }

    //滑动打开
    @Override
    public void onSlideOpened() {
        Logger.log(instanceTag,"onSlideOpened");
    }

    //滑动关闭
    @Override
    public void onSlideClosed() {
        Logger.log(instanceTag,"onSlideClosed");
    }

    public BasicActivity() {
        super();
    }

    @Override
    public void finish() {
        Logger.logLifecycle(instanceTag,"finish");
        // Set before super.finish() so that isClosed() is already true while the finish is under
        // way.
        closed = true;
        super.finish();
        // Called after finish() so these enter and exit animations replace the default transition
        // for the close.
        overridePendingTransition(R.anim.activity_anim_in_right, R.anim.activity_anim_out_left);
    }

    public boolean isClosed() {
        return closed;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        Logger.logLifecycle(instanceTag,"onActivityResult");
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        Logger.logLifecycle(instanceTag,"onBackPressed");
        // Marked closed before the default back handling runs.
        closed = true;
        super.onBackPressed();
    }

    @Override
    public void attachBaseContext(Context newBase) {
        // Order matters: the locale is applied first and the font reset wraps the result, so the
        // attached context carries both changes.
        super.attachBaseContext(resetFontScale(MultiLanguages.attach(newBase)));
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        Logger.logLifecycle(instanceTag,"onCreate(Bundle)");
        super.onCreate(savedInstanceState);
        // Both references stay null until onCreate runs, so code that runs before this point must
        // not use them.
        selfActivity = this;
        mActivity = this;
        // Swipe-to-close needs both the global switch and this activity's hook; otherwise
        // slidrInterface stays null.
        if (HMConfig.swipeEnabled && isSlidrEnabled()){
            slidrInterface = Slidr.c(this, new SlidrConfig.Builder()
                    .c(isSlidrEdgeEnabled())
                    .e(this)
                    .a());
        }
        // Paired with removeActivity in onDestroy, so ActivityMagic holds each activity only while
        // it is alive.
        ActivityMagic.getInstance().addActivity(this);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        Logger.logLifecycle(instanceTag,"onCreateOptionsMenu");
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public void onDestroy() {
        Logger.logLifecycle(instanceTag,"onDestroy");
        closed = true;
        // Unregisters before super.onDestroy().
        ActivityMagic.getInstance().removeActivity(this);
        super.onDestroy();
    }

    @Override
    public void onPause() {
        Logger.logLifecycle(instanceTag,"onPause");
        super.onPause();
    }

    @Override
    public void onPostCreate(@Nullable Bundle savedInstanceState) {
        Logger.logLifecycle(instanceTag,"onPostCreate(Bundle)");
        super.onPostCreate(savedInstanceState);
    }

    @Override
    public void onPostResume() {
        Logger.logLifecycle(instanceTag,"onPostResume");
        super.onPostResume();
    }

    @Override
    public void onRestart() {
        Logger.logLifecycle(instanceTag,"onRestart");
        super.onRestart();
    }

    @Override
    public void onResume() {
        Logger.logLifecycle(instanceTag,"onResume");
        super.onResume();
    }

    @Override
    public void onStart() {
        Logger.logLifecycle(instanceTag,"onStart");
        super.onStart();
    }

    @Override
    public void onStop() {
        Logger.logLifecycle(instanceTag,"onStop");
        super.onStop();
    }


}
