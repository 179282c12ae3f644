/*
 * Shows the games of one topic below a header with an image, a title and a subtitle. start passes
 * the topic and an optional Element in the intent, and initData2 reads them back. When an Element
 * is present, onCreate gives the header image the Element's transition name, loads its picture at
 * once and waits for the enter transition to end before the first refresh. Without one, it
 * refreshes immediately. loadContent fills the header on page 1 and pages the game list. The
 * header picture is loaded only once, and its Palette colour tints the root background and the
 * shadow gradient.
 */
package com.a3733.gamebox.ui.index;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.os.Bundle;
import android.transition.ChangeBounds;
import android.transition.Transition;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityOptionsCompat;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.palette.graphics.Palette;

import butterknife.BindView;

import cn.melsavio.libraries.glide.GlideUtils;
import cn.melsavio.libraries.util.DisplayUtils;
import cn.melsavio.libraries.widget.RecyclerViewHeader;

import com.a3733.gamebox.R;
import com.a3733.gamebox.adapter.IndexAdapter;
import com.a3733.gamebox.api.HttpApi;
import com.a3733.gamebox.api.ResponseListener;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.BeanZhuanti;
import com.a3733.gamebox.bean.JBeanZhuantiContent;
import com.a3733.gamebox.ui.BaseRecyclerActivity;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;

import java.io.Serializable;
import java.util.List;

/**
 * 专题游戏列表
 */
public class TabZhuantiGameActivity extends BaseRecyclerActivity {

    @BindView(R.id.layoutRoot)
    View layoutRoot;
    @BindView(R.id.ivHeaderPic)
    ImageView ivHeaderPic;
    @BindView(R.id.tvHeaderTitle)
    TextView tvHeaderTitle;
    @BindView(R.id.tvHeaderSubTitle)
    TextView tvHeaderSubTitle;
    @BindView(R.id.header)
    RecyclerViewHeader header;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.vHeaderShadow)
    View vHeaderShadow;
    @BindView(R.id.lineHeader)
    View lineHeader;

    /**
     * Adapter switched into topic mode in onCreate.
     */
    public IndexAdapter adapter;
    /**
     * Topic from the "item" extra; its id selects the content that loadContent fetches.
     */
    public BeanZhuanti.InfoBean info;
    /**
     * Set on the first loadHeaderPic call so the picture is requested only once per activity.
     */
    public boolean headerLoaded;
    /**
     * Optional shared-element data; null selects the immediate-refresh path in onCreate.
     */
    public Element sharedElement;

    /**
     * With a non-null sharedElement, the activity starts with a scene transition whose name comes
     * from the Element. sharedView should be the caller's view carrying that name. Otherwise it
     * starts plainly.
     */
    public static void start(Activity activity, BeanZhuanti.InfoBean item,
                             View sharedView, Element sharedElement) {
        Intent intent = new Intent(activity, TabZhuantiGameActivity.class);
        intent.putExtra("item", item);
        if (sharedElement != null) {
            intent.putExtra("shared_element", sharedElement);
            ActivityOptionsCompat options = ActivityOptionsCompat.makeSceneTransitionAnimation(
                    activity, sharedView, Element.getTransitionName(sharedElement));
            ContextCompat.startActivity(activity, intent, options.toBundle());
        } else {
            activity.startActivity(intent);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_zhuanti_game;
    }

    @Override
    public void initData2() {
        Intent intent = getIntent();
        if (intent != null) {
            // Either extra may be absent, which leaves the field null.
            info = (BeanZhuanti.InfoBean) intent.getSerializableExtra("item");
            sharedElement = (Element) intent.getSerializableExtra("shared_element");
        }
    }

    @Override
    public void initSupportToolbar(Toolbar toolbar) {
        toolbar.setTitle(R.string.preemptive_recommendation);
        super.initSupportToolbar(toolbar);
    }


    @Override
    public void onBackPressed() {
        // When the list is scrolled away from its first item, the header image's transition name
        // is cleared so it is not matched as a shared element on the way back.
        if (recyclerView.firstVisiblePosition() != 0)
            ViewCompat.setTransitionName(ivHeaderPic, "");
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        applyStatusBarPadding();

        adapter = new IndexAdapter(selfActivity);
        adapter.setIsZhuanti();
        recyclerView.setAdapter(adapter);
        // Attaches the header view to recyclerView.
        header.attachTo(recyclerView);

        // Hidden until the first successful load shows it again.
        lineHeader.setVisibility(View.GONE);

        if (sharedElement != null) {
            Transition transition = new ChangeBounds(); // 过渡效果
            transition.setDuration(300);
            // Only TOP_BG is handled. An Element built with the constructor has that name by
            // default, so the case applies. Any other name leaves the header image unnamed,
            // although the transition listener is still added.
            switch (Element.getTransitionName(sharedElement)) {
                case Element.TOP_BG:
                    ViewCompat.setTransitionName(ivHeaderPic,
                            Element.getTransitionName(sharedElement));
                    // Loading from the Element's name now lets the picture appear during the
                    // transition. It also sets headerLoaded, so the later page-1 title picture is
                    // skipped.
                    loadHeaderPic(Element.getName(sharedElement));
                    break;
            }

            // The first refresh is deferred to the transition end instead of running during the
            // animation.
            transition.addListener(createTransitionListener());

            getWindow().setSharedElementEnterTransition(transition);
        } else {
            onRefresh();
        }
    }

    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        // Set before super.onPostCreate runs. This activity starts its own first refresh from
        // onCreate or from the transition end.
        firstRefreshDone = true;
        super.onPostCreate(savedInstanceState);
    }

    /**
     * Used only in immersive mode. The toolbar grows by the status bar height and gets the same
     * top padding, so its content sits below the bar. For example, a 56px toolbar with a 24px bar
     * becomes 80px with 24px of top padding.
     */
    public final void applyStatusBarPadding() {
        if (statusBarImmersive) {
            int statusBarHeight = DisplayUtils.getStatusBarHeight(getResources());
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) toolbar.getLayoutParams();
            params.height += statusBarHeight;
            toolbar.setLayoutParams(params);
            toolbar.setPadding(0, statusBarHeight, 0, 0);
        }
    }

    /**
     * Returns early when the view is not bound. Because of headerLoaded, the first URL passed in
     * wins for the activity's lifetime, and a refresh does not reload the picture.
     */
    public final void loadHeaderPic(String url) {
        if (ivHeaderPic == null)
            return;
        // 加载图片
        if (!headerLoaded) {
            headerLoaded = true;
            RequestOptions options = new RequestOptions()
                    .dontAnimate().diskCacheStrategy(DiskCacheStrategy.ALL);
            Glide.with(selfActivity)
                    .asBitmap()
                    .load(GlideUtils.buildUrl(url))
                    .apply(options)
                    .listener(createPicListener())
                    .into(ivHeaderPic);
        }
    }

    @NonNull
    public final RequestListener<Bitmap> createPicListener() {
        return new RequestListener<Bitmap>() {
            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model,
                                        Target<Bitmap> target, boolean isFirstResource) {
                // Returning false lets Glide handle the failure through the target as usual.
                return false;
            }

            @Override
            public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                // The muted swatch colour is used, with black as the fallback when Palette finds
                // none.
                applyHeaderColor(Palette.from(resource).generate().getMutedColor(Color.BLACK));
                // Returning false lets Glide still set the bitmap on ivHeaderPic.
                return false;
            }

            // The root gets the solid colour, and the shadow view gets a top-to-bottom gradient
            // from transparent to that colour, blending the picture's lower edge into the root.
            public final void applyHeaderColor(int color) {
                layoutRoot.setBackgroundColor(color);
                int[] gradientColors = new int[2];
                gradientColors[0] = Color.TRANSPARENT;
                gradientColors[1] = color;
                GradientDrawable gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, gradientColors);
                vHeaderShadow.setBackground(gradientDrawable);
            }

        };
    }

    @TargetApi(Build.VERSION_CODES.KITKAT)
    public final Transition.TransitionListener createTransitionListener() {
        return new Transition.TransitionListener() {
            @Override
            public void onTransitionStart(Transition p1) {

            }

            @Override
            public void onTransitionEnd(Transition p1) {
                p1.removeListener(this);
                onRefresh();
            }

            @Override
            public void onTransitionCancel(Transition p1) {

            }

            @Override
            public void onTransitionPause(Transition p1) {

            }

            @Override
            public void onTransitionResume(Transition p1) {

            }
        };
    }

    @Override
    public void onRefresh() {
        // Refresh always requests page 1, and the success handler moves pageIndex on to 2.
        pageIndex = 1;
        loadContent(1);
    }

    @Override
    public void onLoadMore() {
        loadContent(pageIndex);
    }

    /**
     * Requires info to be set, since its id picks the topic. On success, page 1 refreshes the
     * header text and replaces the list, while later pages only append.
     */
    public final void loadContent(final int page) {
        HttpApi.getInstance().loadZhuantiContent(info.getId(), page, selfActivity, new ResponseListener<JBeanZhuantiContent>() {
            @Override
            public void onOk(JBeanZhuantiContent bean) {
                // The views are read into locals and null-checked because they may be unbound when
                // the response arrives.
                View view = lineHeader;
                if (view != null) {
                    view.setVisibility(View.VISIBLE);
                }
                if (page == 1) {
                    BeanZhuanti.InfoBean infoBean = bean.getData().getInfo();
                    // Has no effect if a picture was already requested, for example from the
                    // shared Element.
                    loadHeaderPic(infoBean.getTitlepic());
                    TextView tv = tvHeaderTitle;
                    if (tv != null) {
                        tv.setText(infoBean.getTitle());
                    }
                    tv = tvHeaderSubTitle;
                    if (tv != null) {
                        tv.setText(infoBean.getSubjectDesc());
                    }
                }

                List<BeanGame> list = bean.getData().getGames();
                adapter.addItems(list, page == 1);
                // Advances only on success, so a failed page is retried by the next load-more.
                pageIndex++;
                recyclerView.onOk(list.size() > 0, bean.getMsg());
            }

            @Override
            public void onNg(int code, String msg) {
                recyclerView.onNg(code, msg);
            }
        });
    }

    /**
     * Serializable so it can travel as the "shared_element" intent extra. name is the picture URL
     * passed to loadHeaderPic, and transitionName defaults to TOP_BG.
     */
    public static class Element implements Serializable {

        public static final String TOP_BG = "top_bg";

        public String name;
        public String transitionName = TOP_BG;

        public Element(String name) {
            this.name = name;
        }

        public static String getName(Element element) {
            return element.name;
        }

        public static String getTransitionName(Element element) {
            return element.transitionName;
        }

    }

}
