/*
 * Shows one player recommendation. start() packs a recommendation entry into the intent, initData2
 * reads it back into dataList, and onCreate pads the title bar, installs the scroll and click
 * listeners, then calls bindData. bindData renders the HTML content, the game's icons, name,
 * header picture and info line, and the sharer's name, and stores the entry's game in the game
 * field. Both play buttons read that field to open the game detail screen. The scroll listener
 * fades the title bar in as the header picture scrolls away.
 */
package com.a3733.gamebox.ui.anliqiang;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;

import cn.melsavio.libraries.glide.GlideUtils;
import cn.melsavio.libraries.util.ActivityUtils;
import cn.melsavio.libraries.util.DisplayUtils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.JBeanPlayerRecommendList;
import com.a3733.gamebox.ui.BaseActivity;
import com.a3733.gamebox.ui.game.GameDetailActivity;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class AnliqiangDetailActivity extends BaseActivity {

    @BindView(R.id.svContent)
    ScrollView svContent;
    @BindView(R.id.ivBack)
    ImageView ivBack;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.rlTitle)
    RelativeLayout rlTitle;
    @BindView(R.id.ivTopPic)
    ImageView ivTopPic;
    @BindView(R.id.ivGameIcon)
    ImageView ivGameIcon;
    @BindView(R.id.tvGameName)
    TextView tvGameName;
    @BindView(R.id.tvGameInfo)
    TextView tvGameInfo;
    @BindView(R.id.tvToPlay)
    TextView tvToPlay;
    @BindView(R.id.tvContent)
    TextView tvContent;
    @BindView(R.id.ivGameIconBottom)
    ImageView ivGameIconBottom;
    @BindView(R.id.tvGameNameBottom)
    TextView tvGameNameBottom;
    @BindView(R.id.tvBtnBottom)
    TextView tvBtnBottom;
    @BindView(R.id.tvUpInfo)
    TextView tvUpInfo;

    /**
     * Intent extra key shared by start() and initData2; both sides must use the same key, and the
     * extra must be the serializable recommendation entry.
     */
    public static String DATA = "data";
    /**
     * Entry taken from the intent; when it is null, bindData leaves every view as laid out.
     */
    public JBeanPlayerRecommendList.DataBean.DataList dataList;
    /**
     * Set by bindData from dataList. It stays null when there is no entry or the entry has no
     * game, and the play buttons then do nothing.
     */
    public BeanGame game;

    public static void start(Context context, JBeanPlayerRecommendList.DataBean.DataList dataList) {
        Intent intent = new Intent(context, AnliqiangDetailActivity.class);
        intent.putExtra(DATA, dataList);
        ActivityUtils.startActivity(context, intent);
    }

    @Override
    public boolean isSlidrEnabled() {
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_anliqiang_detail;
    }

    @Override
    public void initData2() {
        // The cast throws ClassCastException if the extra is some other Serializable; a missing
        // extra gives null, which bindData tolerates.
        dataList = (JBeanPlayerRecommendList.DataBean.DataList) getIntent().getSerializableExtra(DATA);
    }

    public final void initListener() {
        // throttleFirst lets only the first click in each 500 ms window through, so a quick double
        // tap does not finish or open the game page twice. The same throttle guards both play
        // buttons.
        RxView.clicks(ivBack).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                finish();
            }
        });
        // The bottom button and the top play button do the same thing: open the game page for the
        // game bound in bindData.
        RxView.clicks(tvBtnBottom).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                if (game != null) {
                    GameDetailActivity.start(selfActivity, game);
                }
            }
        });
        RxView.clicks(tvToPlay).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                if (game != null) {
                    GameDetailActivity.start(selfActivity, game);
                }
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When statusBarImmersive is set, the title bar's top padding becomes the status bar
        // height, so its content starts below the status bar.
        if (statusBarImmersive) {
            int statusBarHeight = DisplayUtils.getStatusBarHeight(this.getResources());
            rlTitle.setPadding(0, statusBarHeight, 0, 0);
        }

        ActivityUtils.setStatusBarDarkMode(selfActivity, true);
        // Listeners are installed before bindData, which runs last and fills the views from
        // dataList.
        initScrollListener();
        initListener();

        bindData();
    }

    public final void bindData() {
        if (dataList != null) {
            // The content is parsed as HTML, so tags in it are rendered rather than shown as text.
            tvContent.setText(Html.fromHtml(dataList.getContent()));

            game = dataList.getGame();
            if (game != null) {
                // The top and bottom icons load the same picture with corner radius 6 and show the
                // placeholder shape until it loads.
                GlideUtils.loadRounded(selfActivity, game.getTitlepic(), ivGameIcon, 6.0F, R.drawable.shape_place_holder);
                GlideUtils.loadRounded(selfActivity, game.getTitlepic(), ivGameIconBottom, 6.0F, R.drawable.shape_place_holder);
                tvGameName.setText(game.getTitle());
                tvGameNameBottom.setText(game.getTitle());

                String videoThumb = game.getVideoThumb();
                String titleimg = game.getTitleimg();
                // Prefers the video thumbnail, then the title image. Both set the height to
                // ScreenUtils.getScreenWidth() * 9 / 16 with integer division, so 1080 gives 607.
                if (!isEmptyText(videoThumb)) {
                    ((LinearLayout.LayoutParams) ivTopPic.getLayoutParams()).height = ScreenUtils.getScreenWidth() * 9 / 16;
                    ivTopPic.requestLayout();
                    GlideUtils.loadUrl(selfActivity, videoThumb, ivTopPic);
                } else if (!isEmptyText(titleimg)) {
                    ((LinearLayout.LayoutParams) ivTopPic.getLayoutParams()).height = ScreenUtils.getScreenWidth() * 9 / 16;
                    ivTopPic.requestLayout();
                    GlideUtils.loadUrl(selfActivity, titleimg, ivTopPic);
                } else {
                    ((LinearLayout.LayoutParams) ivTopPic.getLayoutParams()).height = SizeUtils.dp2px(100.0F);
                    ivTopPic.requestLayout();

                    ivTopPic.setBackgroundColor(Color.parseColor("#009999"));
                }

                List<String> gameTypes = game.getType();
                StringBuilder gameInfo = new StringBuilder();
                // The rating is added only when it is present and nonzero, followed by the score
                // string and two spaces.
                if (game.getRating() != null && game.getRating().getRating() != 0) {
                    gameInfo.append(game.getRating().getRating() + selfActivity.getString(R.string.score) + "  ");
                }

                if (gameTypes != null && !gameTypes.isEmpty()) {
                    // first keeps a separator off the front, and empty entries are skipped without
                    // changing it, so types ["RPG", "", "Card"] give "RPG | Card".
                    boolean first = true;
                    for (String type : gameTypes) {
                        if (TextUtils.isEmpty(type)) {
                            continue;
                        }

                        if (!first) {
                            gameInfo.append(" | ");
                        }
                        gameInfo.append(type);
                        first = false;
                    }
                }

                String size = game.getSizeA();
                // The size is appended after two spaces unless it is empty or the string "0". With
                // the types above and size "1.2G", the tail reads "RPG | Card  1.2G".
                if (!TextUtils.isEmpty(size) && !"0".equals(size)) {
                    gameInfo.append("  " + size);
                }

                // The line is rendered as HTML, so any markup inside the rating, type or size
                // strings takes effect.
                tvGameInfo.setText(Html.fromHtml(gameInfo.toString()));
            }

            // The sharer line shows the nickname followed by a fixed suffix, and it is hidden when
            // the entry has no user.
            if (dataList.getUser() != null) {
                tvUpInfo.setVisibility(View.VISIBLE);
                tvUpInfo.setText(dataList.getUser().getNickname() + "分享");
            } else {
                tvUpInfo.setVisibility(View.GONE);
            }
        }
    }

    // Fades the title bar in while the top picture scrolls out of view.
    public final void initScrollListener() {
        svContent.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // mHeight is the scroll distance over which the fade runs: the header height minus
                // the title bar height. For example, a 607 header and a 150 bar give 457.
                int mHeight = ivTopPic.getHeight() - rlTitle.getHeight();
                int backRes = R.mipmap.ic_back_black;
                if (scrollY < mHeight) {
                    // At scrollY 228 of 457, scale is about 0.499 and alpha about 127, which is
                    // past 125. The title then turns black and the black back icon is used; below
                    // that point both stay white.
                    float scale = (float) scrollY / mHeight;
                    float alpha = 255 * scale;
                    rlTitle.setBackgroundColor(Color.argb((int) alpha, 255, 255, 255));

                    if (alpha > 125.0F) {
                        tvTitle.setTextColor(0xff000000);
                        backRes = R.mipmap.ic_back_black;
                    } else {
                        tvTitle.setTextColor(0xffffffff);
                        backRes = R.mipmap.ic_toolbar_back_white2;
                    }
                } else {
                    // Once scrolled to or past mHeight, and on every scroll when mHeight is not
                    // positive, the bar is solid white with a black title and icon.
                    rlTitle.setBackgroundResource(R.color.white);
                    tvTitle.setTextColor(0xff000000);
                    backRes = R.mipmap.ic_back_black;
                }
                // The icon is set again on every scroll event, from whichever branch chose
                // backRes.
                ivBack.setImageResource(backRes);
            }
        });
    }
}
