/*
 * Shows one news article fetched by id, with an optional card for a related game. onCreate builds
 * a WebView in code and puts it in layoutWebView; onPostCreate then calls loadDetail. On success
 * bindNews fills the title, the info line and the game card, and loads the article HTML. Both menu
 * items fetch share info through DialogManager; a progress dialog appears only if that takes
 * longer than 500 ms. The reply then opens either the share dialog or the browser. onDestroy tears
 * the WebView down.
 */
package com.a3733.gamebox.ui.game;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import cn.melsavio.libraries.glide.GlideUtils;
import cn.melsavio.libraries.util.ActivityUtils;
import cn.melsavio.libraries.util.FastClickUtils;
import cn.melsavio.libraries.util.ProgressDialogUtils;
import cn.melsavio.libraries.util.TimeUtils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.api.HttpApi;
import com.a3733.gamebox.api.ResponseListener;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.BeanNews;
import com.a3733.gamebox.bean.JBeanNewsDetail;
import com.a3733.gamebox.bean.JBeanShareInfo;
import com.a3733.gamebox.download.DownloadButton;
import com.a3733.gamebox.ui.BaseActivity;
import com.a3733.gamebox.util.DialogManager;
import com.a3733.gamebox.util.MobUtils;
import com.a3733.gamebox.util.WebViewUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class NewsDetailActivity extends BaseActivity {

  /**
   * An empty id returns early, so the screen is never opened without a news id.
   */
  public static void start(Context context, String id) {
    if (TextUtils.isEmpty(id)) return;

    Intent intent = new Intent(context, NewsDetailActivity.class);
    intent.putExtra("id", id);
    ActivityUtils.startActivity(context, intent);
  }

  @BindView(R.id.tvNewsTitle)
  TextView tvNewsTitle;
  @BindView(R.id.tvNewsInfo)
  TextView tvNewsInfo;
  @BindView(R.id.layoutItem)
  View layoutItem;
  @BindView(R.id.ivGameIcon)
  ImageView ivGameIcon;
  @BindView(R.id.tvTitle)
  TextView tvTitle;
  @BindView(R.id.tvOtherInfo)
  TextView tvOtherInfo;
  @BindView(R.id.tvBriefContent)
  TextView tvBriefContent;
  @BindView(R.id.downloadButton)
  DownloadButton downloadButton;
  @BindView(R.id.layoutWebView)
  FrameLayout layoutWebView;
  @BindView(R.id.progressBar)
  ProgressBar progressBar;

  public String newsId;

  public WebView webView;
  public BeanNews news;

  /**
   * Set by bindNews and read by the icon click handler; it stays null until the detail has loaded
   * or when the article has no game.
   */
  public BeanGame game;

  @Override
  public int getLayoutId() {
    return R.layout.activity_news_detail;
  }

  @Override
  public void initData2() {
    newsId = getIntent().getStringExtra("id");
  }

  @Override
  public void initSupportToolbar(Toolbar toolbar) {
    toolbar.setTitle(R.string.information_details);
    super.initSupportToolbar(toolbar);
  }

  @Override
  public boolean isSlidrEdgeEnabled() {
    return true;
  }

  @OnClick(R.id.ivGameIcon)
  public void onClick() {
    // Rapid repeat taps are ignored, and a tap before the detail loads does nothing because game
    // is still null.
    if (FastClickUtils.isFastClick()) return;

    if (game != null) {
      GameDetailActivity.start(selfActivity, game, ivGameIcon);
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The WebView is created with the application context, not the activity, and is attached to
    // its container below.
    webView = WebViewUtils.createWebView(getApplicationContext());
    webView.setWebChromeClient(new WebChromeClient() {
      @Override
      public void onProgressChanged(WebView view, int newProgress) {
        // Hidden at 100; any other value shows the bar and sets its progress.
        if (newProgress == 100) {
          progressBar.setVisibility(View.GONE);
        } else {
          progressBar.setVisibility(View.VISIBLE);
          progressBar.setProgress(newProgress);
        }
      }
    });
    layoutWebView.addView(webView);
  }

  @Override
  public void onPostCreate(@Nullable Bundle savedInstanceState) {
    super.onPostCreate(savedInstanceState);
    // Loading starts here, after onCreate has created the WebView that bindNews will write into.
    loadDetail();
  }

  public final void loadDetail() {
    progressBar.setVisibility(View.VISIBLE);
    // Set to 1 so the bar shows a sliver of progress while the request is in flight, before the
    // page reports its own.
    progressBar.setProgress(1);
    HttpApi.getInstance().getNewsDetail(newsId, selfActivity, new ResponseListener<JBeanNewsDetail>() {
      @Override
      public void onOk(JBeanNewsDetail jBean) {
        progressBar.setVisibility(View.GONE);
        news = jBean.getData();

        bindNews(news);
      }

      @Override
      public void onNg(int code, String errorMsg) {
        // On failure only the bar is hidden; the views keep their layout defaults and news stays
        // null, so the menu does nothing.
        progressBar.setVisibility(View.GONE);
      }
    });
  }

  public final void bindNews(BeanNews news) {
    // A response without data leaves the screen unchanged.
    if (news == null) return;

    tvNewsTitle.setText(news.getTitle());
    // Fills the info line with writer, source and the news time, formatted with
    // TimeUtils.datePattern.
    tvNewsInfo.setText(String.format(getString(R.string.news_info_placeholder),
        news.getWriter(), news.getBefrom(), TimeUtils.formatTimestamp(news.getNewstime(), TimeUtils.datePattern)));

    game = news.getGame();

    // The game card is hidden when the article has no related game.
    if (game == null) {
      layoutItem.setVisibility(View.GONE);
    } else {
      layoutItem.setVisibility(View.VISIBLE);
      GlideUtils.loadUrl(selfActivity, game.getTitlepic(), ivGameIcon);
      tvTitle.setText(game.getTitle());
      tvOtherInfo.setText(game.getSizeA());
      tvBriefContent.setText(game.getYxftitle());
      downloadButton.init(selfActivity, game);
    }


    WebViewUtils.loadHtml(webView, news.getNewstext());
  }

  /**
   * Posted with a 500 ms delay when sharing starts; if share info returns sooner, the callback is
   * removed and no dialog appears.
   */
  public Runnable showProgressRunnable = new Runnable() {
    @Override
    public void run() {
      ProgressDialogUtils.show(selfActivity);
    }
  };

  @Override
  public boolean onCreateOptionsMenu(Menu menu) {
    getMenuInflater().inflate(R.menu.menu_news_detail, menu);
    return super.onCreateOptionsMenu(menu);
  }

  @Override
  @SensorsDataInstrumented
  public boolean onOptionsItemSelected(final MenuItem item) {
    // A fast repeat tap is still tracked and reported as handled, but starts no request.
    if (FastClickUtils.isFastClick()) {
      SensorsDataAutoTrackHelper.trackMenuItem(this, item);
      return true;
    }
    // Before the detail has loaded, news is null and the tap only gets tracked.
    if (news != null) {
      tvNewsTitle.postDelayed(showProgressRunnable, 500);
      DialogManager.getInstance().shareWithListener(selfActivity, false, "2", news.getId(),
          jBeanShareInfo -> handleShareInfo(item, jBeanShareInfo));
    }
    SensorsDataAutoTrackHelper.trackMenuItem(this, item);
    return true;
  }

  private void handleShareInfo(MenuItem item, JBeanShareInfo jBean) {
    // Dismissing covers the case where the delayed dialog already showed; removing the callback
    // covers the case where it had not yet run.
    ProgressDialogUtils.dismiss();
    if (jBean == null) {
      tvNewsTitle.removeCallbacks(showProgressRunnable);
    } else {
      tvNewsTitle.removeCallbacks(showProgressRunnable);
      JBeanShareInfo.Data data = jBean.getData();
      if (data != null) {
        // Both menu items use the same share info: one opens the share dialog, the other opens its
        // url.
        switch (item.getItemId()) {
          case R.id.action_share:
            MobUtils.showShareDialog(selfActivity, data.getShareInfo());
            break;
          case R.id.action_open_in_browser:
            ActivityUtils.openUrl(selfActivity, data.getUrl());
            break;
        }
      }
    }
  }

  @Override
  public void onDestroy() {
    // Child views are removed and the WebView destroyed before the activity's own teardown.
    webView.removeAllViews();
    webView.destroy();
    super.onDestroy();
  }
}
