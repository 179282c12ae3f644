/*
 * Shows one news article by id: its title, its HTML body in a WebView, and its comments below.
 * start checks the id and launches the screen, initData2 reads the id, initView configures the
 * WebView, comment list and pull-to-refresh, and fetchDetail requests the article. A successful
 * detail response rewrites lazy image attributes, loads the HTML and then calls fetchComments for
 * the first comment page. The refresh indicator is cleared either by the WebView client when the
 * page finishes or by the detail failure callback.
 */
package com.a3733.gamebox.zyb.news;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import cn.melsavio.libraries.util.ActivityUtils;
import cn.melsavio.libraries.util.ToastUtils;
import cn.melsavio.libraries.widget.HMSwipeRefreshLayout;
import cn.melsavio.libraries.widget.MyNestedScrollView;

import com.a3733.gamebox.R;
import com.a3733.gamebox.adapter.NewsZybCommentAdapter;
import com.a3733.gamebox.api.HttpApiMaJia;
import com.a3733.gamebox.api.ResponseListener;
import com.a3733.gamebox.bean.JBeanZybNewsComment;
import com.a3733.gamebox.bean.JBeanZybNewsDetail;
import com.a3733.gamebox.ui.BaseActivity;
import com.a3733.gamebox.util.WebViewUtils;

import java.util.List;

public class NewsZybDetailActivity extends BaseActivity {

    public static final String NEWS_ID = "news_id";

    public static final int PAGE_FIRST = 0;
    public static final int PAGE_NEXT = 1;

    /**
     * A null or empty id shows a toast and starts nothing, so this entry point only ever launches
     * the screen with a non-empty id.
     */
    public static void start(Context context, String newsId) {
        if (TextUtils.isEmpty(newsId)) {
            ToastUtils.show(context, "缺少参数");
            return;
        }
        Intent intent = new Intent(context, NewsZybDetailActivity.class);
        intent.putExtra(NEWS_ID, newsId);
        ActivityUtils.startActivity(context, intent);
    }

    @BindView(R.id.llComments)
    LinearLayout llComments;
    @BindView(R.id.swipeRefreshLayout)
    HMSwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.scrollView)
    MyNestedScrollView scrollView;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.webView)
    WebView webView;
    @BindView(R.id.rvComment)
    RecyclerView rvComment;

    public String newsId;

    public NewsZybCommentAdapter commentAdapter;

    /**
     * webViewClient is a field initializer, so it is already assigned by the time this method
     * attaches it.
     */
    public final void initWebSettings() {
        WebSettings webSettings = webView.getSettings();
        webSettings.setSavePassword(false);
        webSettings.setDomStorageEnabled(true);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webView.setWebViewClient(webViewClient);
        int currentapiVersion = android.os.Build.VERSION.SDK_INT;
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        webSettings.setBlockNetworkImage(false);
        if (currentapiVersion >= android.os.Build.VERSION_CODES.O) {
            webSettings.setSafeBrowsingEnabled(false);
        }
    }

    /**
     * Client attached in initWebSettings; it ends the refresh spinner and controls what happens on
     * SSL errors and link taps.
     */
    public WebViewClient webViewClient = new WebViewClient() {
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
        }

        @Override
        public void onPageFinished(WebView webView, String s) {
            // Ends the spinner started by pull-to-refresh once the article HTML has loaded.
            swipeRefreshLayout.setRefreshing(false);
        }

        @Override
        public void onReceivedSslError(WebView webView,
                                       SslErrorHandler handler, SslError sslError) {
            // Cancelling makes the WebView abandon the load on any certificate error instead of
            // proceeding.
            handler.cancel();

        }

        // 所有链接跳转会走这个方法
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Stopping the load and returning true keeps the WebView on the loaded article rather
            // than navigating to the tapped link.
            view.stopLoading();
            return true;// 截获所有地址
        }
    };

    @Override
    public boolean isSlidrEnabled() {
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_news_zyb_webview_detail;
    }

    @Override
    public void initData2() {
        // The id read here is used by every detail and comment request on this screen.
        newsId = getIntent().getStringExtra(NEWS_ID);
    }

    /**
     * Needs the bound views. A pull-to-refresh re-requests the whole detail, which in turn reloads
     * the comments.
     */
    public final void initView() {
        initWebSettings();
        commentAdapter = new NewsZybCommentAdapter(selfActivity);
        rvComment.setLayoutManager(new LinearLayoutManager(selfActivity));
        rvComment.setAdapter(commentAdapter);
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                fetchDetail();
            }
        });
    }

    @Override
    public void initSupportToolbar(Toolbar toolbar) {
        // The title is set before the toolbar is handed to the base class.
        toolbar.setTitle("游戏详情");
        super.initSupportToolbar(toolbar);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        fetchDetail();
    }

    @Override
    public void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        fetchDetail();
    }

    /**
     * Always requests page PAGE_FIRST (0) and passes true to addItems. The comments section is
     * shown only when the list is non-empty. Failures are ignored, so the section keeps its
     * previous state.
     */
    public final void fetchComments() {
        HttpApiMaJia.getInstance().requestNewsComments(selfActivity, newsId, PAGE_FIRST, new ResponseListener<JBeanZybNewsComment>() {
            @Override
            public void onOk(JBeanZybNewsComment jBeanZybNewsComment) {
                if (jBeanZybNewsComment != null) {
                    List<JBeanZybNewsComment.DataBeanX> data = jBeanZybNewsComment.getData();
                    if (data != null) {
                        llComments.setVisibility(data.size() != 0 ? View.VISIBLE : View.GONE);
                        commentAdapter.addItems(data, true);
                    }
                }
            }

            @Override
            public void onNg(int code, String msg) {
            }
        });
    }

    /**
     * Comments are only requested after a non-null detail response, including when its inner data
     * is null.
     */
    public final void fetchDetail() {
        HttpApiMaJia.getInstance().requestNewsDetail(selfActivity, newsId, new ResponseListener<JBeanZybNewsDetail>() {
            @Override
            public void onOk(JBeanZybNewsDetail jBeanZybNewsDetail) {
                if (jBeanZybNewsDetail != null) {
                    JBeanZybNewsDetail.DataBeanX data = jBeanZybNewsDetail.getData();
                    if (data != null) {
                        JBeanZybNewsDetail.DataBeanX.DataBean newsDetail = data.getData();
                        if (newsDetail != null) {
                            String title = newsDetail.getTitle();
                            tvTitle.setText(title);
                            String content = newsDetail.getContent();
                            // In img tags that carry data-src, the attributes are swapped: the
                            // existing src becomes qqq and data-src becomes src. For example,
                            // <img src="a" data-src="b">
                            // becomes <img qqq="a" src="b">.
                            content = content.replaceAll("(<img\\b(?=[^>]*\\sdata-src=)[^>]*?\\s)src=", "$1qqq=");
                            // This replacement must run after the previous one. Once the original
                            // src is renamed, turning data-src into src leaves a single src per
                            // tag; in the reverse order the lookahead would find no data-src and
                            // the old src would stay. The whitespace required before src in the
                            // first pattern keeps it from matching the src inside data-src, which
                            // follows a hyphen.
                            content = content.replaceAll("(<img\\b[^>]*?\\s)data-src=", "$1src=");
                            WebViewUtils.loadHtml(webView, content);
                        }
                    }
                    fetchComments();
                }
            }

            @Override
            public void onNg(int code, String msg) {
                // The spinner is stopped here because no page load will follow to clear it; the
                // server message is shown as a toast.
                swipeRefreshLayout.setRefreshing(false);
                ToastUtils.show(selfActivity, msg);
            }
        });
    }

}
