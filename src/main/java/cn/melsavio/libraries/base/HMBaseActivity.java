/*
 * Base activity that runs a fixed setup order in onCreate. First the subclass data hook, then the
 * content view from getLayoutId, ButterKnife binding, an optional support Toolbar, a transparent
 * status bar, the SimpleToolbar, and last the subclass init hook. The SimpleToolbar it finds is
 * kept in a field that the title and line helpers write to, and they do nothing when the layout
 * has none. The Unbinder from onCreate is released in onDestroy, and onResume turns a "behind"
 * orientation request into portrait.
 */
package cn.melsavio.libraries.base;

import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.melsavio.libraries.R;
import cn.melsavio.libraries.util.ActivityUtils;
import cn.melsavio.libraries.util.DisplayUtils;
import cn.melsavio.libraries.util.ViewUtil;
import cn.melsavio.libraries.widget.SimpleToolbar;

abstract public class HMBaseActivity extends BasicActivity {
  /**
   * Set by ButterKnife.bind in onCreate and released in onDestroy; null until the bind has run.
   */
  public Unbinder unbinder;
  /**
   * Result of setTransparentStatusBar; stays false when shouldSetStatusBar returns false.
   */
  public boolean statusBarImmersive;

  /**
   * Found by initToolbar under R.id.simpleToolbar; null when the layout has no such view.
   */
  public SimpleToolbar toolbar;

  /**
   * The toolbar under the name the Kotlin screens read (mToolbar).
   */
  public SimpleToolbar getMToolbar() { return toolbar; }

  /**
   * Read by m() during onCreate, after initData2 has already run.
   */
  abstract public int getLayoutId();

  /**
   * Leading and trailing whitespace is trimmed, e.g. "  ab " gives "ab"; textView must not be
   * null.
   */
  public String getTextValue(TextView textView) {    return textView.getText().toString().trim(); }

  /**
   * Empty hook run last in onCreate, after binding and both toolbar steps, so titles and views can
   * be set here.
   */
  public void init() {}

  /**
   * The back arrow goes through onBackClick, so a subclass can override that one method to change
   * what the arrow does.
   */
  public void initToolbar() {
    toolbar = findViewById(R.id.simpleToolbar);

    if (toolbar != null) {
      toolbar.setTitleNavigationIcon(R.drawable.icon_left)
          .setNavigationOnClickListener(new View.OnClickListener() {
            @Override public void onClick( View view ) {
              // ignore repeated taps in quick succession
              if ( ViewUtil.isFastDoubleClick() ) return;
            onBackClick();
            }
          }) ;
    }
  }

  /**
   * True for null or zero length only; whitespace-only text such as "  " is not empty.
   */
  public boolean isEmptyText(CharSequence text) {
    if (TextUtils.isEmpty(text)) {
      return true;
    }
    return false;
  }

  /**
   * Used only when the layout has R.id.toolbar; its navigation click calls onBackPressed directly,
   * without onBackClick or the double-tap check.
   */
  @Deprecated
  public void initSupportToolbar(Toolbar toolbar) {
    if (toolbar == null) {
      return;
    }
    // getSupportActionBar returns this toolbar's bar only after it is installed here.
    setSupportActionBar(toolbar);
    ActionBar actionBar = getSupportActionBar();
    if (actionBar != null) {
      actionBar.setDisplayHomeAsUpEnabled(true);
      toolbar.setNavigationOnClickListener(new View.OnClickListener() {
        @Override public void onClick( View v ) {
          onBackPressed();
        }
      });
    }
  }

  /**
   * Default back action for the SimpleToolbar arrow.
   */
  public void onBackClick() {
    onBackPressed();
  }

  /**
   * Sets the content view from getLayoutId(); the data-binding screens override it.
   */
  public void m() {
    int layout = getLayoutId();
    setContentView(layout);
  }

  /**
   * Not called from onCreate; it sizes the R.id.viewStatusBar placeholder to the status bar
   * height, sets a white title background and turns on ActivityUtils' dark status-bar mode.
   */
  public void setupStatusBar() {
    final View viewStatusBar = findViewById(R.id.viewStatusBar);
    if (viewStatusBar != null) {
      int statusBarHeight = DisplayUtils.getStatusBarHeight(getResources());
      ViewGroup.LayoutParams layoutParams = viewStatusBar.getLayoutParams();
      if (layoutParams != null) {
        layoutParams.height = statusBarHeight;
      }
    }
    if (toolbar !=null){
      toolbar.setTitleBgColor(R.color.white);
    }
    ActivityUtils.setStatusBarDarkMode(selfActivity,true);
  }

  /**
   * Return false to skip the transparent status bar, leaving statusBarImmersive false.
   */
  public boolean shouldSetStatusBar() {
    return true;
  }

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Runs before setContentView, so this hook cannot reach any views.
    initData2();
    m();

    // Must follow m(), since ButterKnife looks up views in the content view just set.
    unbinder = ButterKnife.bind(this);

    initSupportToolbar((Toolbar) findViewById(R.id.toolbar));

    if (shouldSetStatusBar()) {
      statusBarImmersive = ActivityUtils.setTransparentStatusBar(selfActivity);
    }

    initToolbar();

    init();
  }

  abstract public void initData2() ;

  @Override public void onDestroy() {
    super.onDestroy();
    if (unbinder != null) {
      unbinder.unbind();
    }
  }

  @Override public void onResume() {
    super.onResume();

    // A request for SCREEN_ORIENTATION_BEHIND is replaced by portrait on each resume, except on
    // API 26 (O), where it is left as is.
    if (getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_BEHIND) {
      if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
      }
    }
  }

  public void setTitleText(CharSequence charSequence) {
    if (toolbar != null) {
      toolbar.setTextTitle(charSequence);
    }
  }

  public void setLeftTitleText(CharSequence charSequence) {
    if (toolbar != null) {
      toolbar.setLeftTitle(charSequence);
    }
  }

  /**
   * Needs initToolbar to have found a SimpleToolbar.
   */
  public void setRightButton(int res, View.OnClickListener onClickListener) {
    toolbar.setRightTitleDrawable(res);
    toolbar.setRightTitleClickListener(onClickListener);
  }

  public void setToolbarLineViewVisibility(int visible) {
    if (toolbar != null) {
      toolbar.setLineViewVisibility(visible);
    }
  }

  /**
   * This and the next checks all use isEmptyText, so whitespace-only text counts as non-empty.
   */
  public boolean isBlank(CharSequence text) {
    return isEmptyText(text);
  }

  public boolean isEmptyNotice(CharSequence text) {
    return isEmptyText(text);
  }

  public boolean isSequenceEmpty(CharSequence text) {
    return isEmptyText(text);
  }

  public boolean isTextEmpty(CharSequence text) {
    return isEmptyText(text);
  }

  public boolean isEmpty(CharSequence text) {
    return isEmptyText(text);
  }
}
