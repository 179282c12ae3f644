/*
 * Hosts the service-center page. initData2 reads the url extra, or the default service URL when
 * that extra is empty. onCreate then adds a MainServiceCenterFragment for that url into a
 * container view built in m().
 */
package com.a3733.gamebox.ui.etc;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.FrameLayout;

import cn.melsavio.libraries.util.ActivityUtils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.api.ApiUrl;
import com.a3733.gamebox.ui.BaseActivity;
import com.a3733.gamebox.ui.MainServiceCenterFragment;
import com.blankj.utilcode.util.FragmentUtils;

/**
 * 客服中心: the service-center web page (the configured support URL, or the web app's "#/kefu"
 * route) in a MainServiceCenterFragment, which draws its own title bar.
 */
public class ServiceCenterActivity extends BaseActivity {

    public String url;

    public static void start(Context context) {
        start(context, null);
    }

    /**
     * An empty url opens the default service page.
     */
    public static void start(Context context, String url) {
        Intent intent = new Intent(context, ServiceCenterActivity.class);
        intent.putExtra(MainServiceCenterFragment.URL_KEY, url);
        ActivityUtils.startActivity(context, intent);
    }

    @Override
    public int getLayoutId() {
        // There is no layout resource; the content view is the plain container that m() sets.
        return 0;
    }

    @Override
    public void m() {
        FrameLayout container = new FrameLayout(this);
        // The container gets the flContainer id because onCreate adds the fragment to that id.
        container.setId(R.id.flContainer);
        setContentView(container);
    }

    @Override
    public void initData2() {
        url = getIntent().getStringExtra(MainServiceCenterFragment.URL_KEY);
        if (TextUtils.isEmpty(url)) {
            url = ApiUrl.WebApp.serviceUrl();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On recreation the fragment manager restores the fragment by itself, so the fragment is
        // added only on a fresh start, which avoids a second copy.
        if (savedInstanceState == null) {
            FragmentUtils.add(getSupportFragmentManager(),
                    MainServiceCenterFragment.newInstance(true, url, null), R.id.flContainer);
        }
    }
}
