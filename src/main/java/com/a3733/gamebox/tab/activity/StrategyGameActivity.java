/*
 * Lists the introductions belonging to one strategy game, with a game info header and a horizontal
 * screenshot strip above the list. initData2 takes the strategy bean from the intent, falling back
 * to an empty id and the default strategy title. initSupportToolbar shows that title and keeps the
 * toolbar, which initView later restyles. Each refresh or load-more requests the page held in
 * pageIndex. Only page 1 fills the header and screenshots, and pageIndex advances only when a
 * response carries a list.
 */
package com.a3733.gamebox.tab.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import cn.melsavio.libraries.util.ActivityUtils;
import cn.melsavio.libraries.widget.HMRecyclerView;
import cn.melsavio.libraries.widget.RecyclerViewHeader;

import com.a3733.gamebox.R;
import com.a3733.gamebox.api.HttpApi;
import com.a3733.gamebox.api.ResponseListener;
import com.a3733.gamebox.bean.BeanIntroduceList;
import com.a3733.gamebox.bean.BeanStrategy;
import com.a3733.gamebox.bean.JBeanStrategyGame;
import com.a3733.gamebox.magic.ConfigsMagic;
import com.a3733.gamebox.tab.adapter.GameIntroduceAdapter;
import com.a3733.gamebox.tab.adapter.ScreenshotAdapter;
import com.a3733.gamebox.widget.GameInfoHeaderView;

import java.util.List;

public class StrategyGameActivity extends BaseVestActivity {

    /**
     * Intent key shared by startActivity and initData2 for the serialized strategy bean.
     */
    public static String extraBean = "extra_bean";
    @BindView(R.id.rootLayout)
    LinearLayout rootLayout;
    @BindView(R.id.header)
    RecyclerViewHeader header;
    @BindView(R.id.headerViewInfo)
    GameInfoHeaderView mGameInfoHeaderView;
    @BindView(R.id.rvGameScreenshot)
    HMRecyclerView rvGameScreenshot;

    /**
     * Null when the activity was started without the bean; it is still handed to the introduce
     * adapter.
     */
    public BeanStrategy strategy; // 父级页面传过来的《攻略》
    public String strategyId = "";
    public String strategyTitle = "";
    /**
     * Captured in initSupportToolbar; initView dereferences it when the login-tip setting is on,
     * so the toolbar must be set up first.
     */
    public Toolbar toolbar3;
    public GameIntroduceAdapter introduceAdapter;
    public ScreenshotAdapter screenshotAdapter;

    public static void startActivity(Context context, BeanStrategy strategy) {
        Intent intent = new Intent(context, StrategyGameActivity.class);
        intent.putExtra(extraBean, strategy);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_strategy_game;
    }

    @Override
    public void initData2() {
        // The default title is the strategy string, overwritten only when a bean is present.
        strategyTitle = getString(R.string.strategy);

        Intent intent = getIntent();
        if (intent != null) {
            BeanStrategy bean = (BeanStrategy) intent.getSerializableExtra(extraBean);
            strategy = bean;
            if (bean != null) {
                strategyId = strategy.getId();
                strategyTitle = strategy.getTitle();
            }
        }
    }

    public final void initView() {
        // With the login-tip setting on, the screen switches to a white background with black
        // title text and dark status bar icons.
        if (ConfigsMagic.getInstance().isShowLoginTip()) {
            toolbar3.setNavigationIcon(R.mipmap.ic_back_black_arrow);
            toolbar3.setBackgroundColor(Color.WHITE);
            statusBarView.setBackgroundColor(Color.WHITE);
            toolbar3.setTitleTextColor(Color.BLACK);
            rootLayout.setBackgroundColor(Color.WHITE);
            ActivityUtils.setStatusBarDarkMode(selfActivity, true);
        }

        introduceAdapter = new GameIntroduceAdapter(selfActivity, strategy);
        recyclerView.setAdapter(introduceAdapter);
        // Attaches the header view to the main list so it sits above the introductions.
        header.attachTo(recyclerView);

        screenshotAdapter = new ScreenshotAdapter(selfActivity);
        rvGameScreenshot.setAdapter(screenshotAdapter);
        // Screenshots scroll sideways in their own list, independent of the main one.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(selfActivity);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvGameScreenshot.setLayoutManager(linearLayoutManager);
    }

    @Override
    public void initSupportToolbar(Toolbar toolbar) {
        // Uses strategyTitle, so initData2 must have run before this point for the bean's title to
        // appear.
        toolbar.setTitle(strategyTitle);
        toolbar3 = toolbar;
        super.initSupportToolbar(toolbar);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initView();
    }

    @Override
    public void onRefresh() {
        // Back to the first page, so the header is rebuilt and the list replaced.
        pageIndex = 1;
        loadGame();
    }

    @Override
    public void onLoadMore() {
        loadGame();
    }

    public final void loadGame() {
        // The request carries pageIndex, so the page fetched is whatever the last success left it
        // at.
        HttpApi.getInstance().getStrategyGame(selfActivity, pageIndex, strategyId, new ResponseListener<JBeanStrategyGame>() {
            @Override
            public void onOk(JBeanStrategyGame bean) {
                JBeanStrategyGame.Data data = bean.getData();
                // Null data leaves every view and pageIndex unchanged.
                if (data == null) {
                    return;
                }

                if (pageIndex == 1) {
                    // Page 1 expects info to be present, since its screenshot list is read from
                    // it; the screenshots replace any earlier ones.
                    mGameInfoHeaderView.initData(selfActivity, data.getInfo());
                    screenshotAdapter.addItems(data.getInfo().getMorepic(), true);
                }

                List<BeanIntroduceList> list = data.getList();
                if (list != null) {
                    introduceAdapter.addItems(list, pageIndex == 1);
                    // Passes true only when this page had entries, so an empty page reports
                    // nothing more to load.
                    recyclerView.onOk(list.size() > 0, null);
                    if (pageIndex == 1) {
                        recyclerView.scrollToPosition(0);
                    }
                    // A null list neither notifies the list widget nor advances the page, so the
                    // next load-more asks for the same page.
                    pageIndex++;
                }
            }

            @Override
            public void onNg(int errCode, String errMsg) {
                recyclerView.onNg(errCode, errMsg);
            }
        });
    }
}
