/*
 * Displays one game's conversion benefits: a header with icon, titles, score, total gift-pack
 * count and total worth, plus a list of cards loaded from the server. The game arrives as a
 * serializable intent extra set by start and is read in initData2. It then drives initView, the
 * click listener, the card request and the tracking properties; a null game leaves the header
 * unfilled and skips the request. The card list is fetched again on every resume through
 * onRefresh, and each result goes to the recycler view's onOk or onNg.
 */
package com.a3733.gamebox.ui.zhuanyou.tab;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.melsavio.libraries.glide.GlideUtils;
import cn.melsavio.libraries.util.ActivityUtils;
import cn.melsavio.libraries.util.ToastUtils;
import cn.melsavio.libraries.widget.RecyclerViewHeader;

import com.a3733.cwbgamebox.utils.SensorsDataMagic;
import com.a3733.gamebox.R;
import com.a3733.gamebox.adapter.GameTransFormExChangeAdapter;
import com.a3733.gamebox.api.HttpApi;
import com.a3733.gamebox.api.ResponseListener;
import com.a3733.gamebox.bean.BeanCard;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.JBeanTransFormDetail;
import com.a3733.gamebox.download.DownloadButton;
import com.a3733.gamebox.ui.BaseRecyclerActivity;
import com.a3733.gamebox.ui.game.GameDetailActivity;
import com.a3733.gamebox.util.GameInfoShowUtils;
import com.a3733.gamebox.util.WidgetUtil;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

public class GameTransFormExChangeActivity extends BaseRecyclerActivity {

    @BindView(R.id.llGameLayout)
    LinearLayout llGameLayout;
    @BindView(R.id.ivGameIcon)
    ImageView ivGameIcon;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvSubTitle)
    TextView tvSubTitle;
    @BindView(R.id.tvBriefContent)
    TextView tvBriefContent;
    @BindView(R.id.tvOtherInfo)
    TextView tvOtherInfo;
    @BindView(R.id.layoutTag)
    LinearLayout layoutTag;
    @BindView(R.id.tvTransFormRule)
    TextView tvTransFormRule;
    @BindView(R.id.downloadButton)
    DownloadButton downloadButton;
    @BindView(R.id.header)
    RecyclerViewHeader header;
    @BindView(R.id.tvScore)
    TextView tvScore;
    @BindView(R.id.tvMoney)
    TextView tvMoney;
    @BindView(R.id.tvTotal)
    TextView tvTotal;

    public BeanGame game;

    /**
     * Intent extra key shared by start and initData2.
     */
    public static final String BEAN_GAME = "bean_game";

    public GameTransFormExChangeAdapter adapter;

    public static void start(Context mContext, BeanGame game) {
        // A null game opens nothing and only shows the missing-parameter toast.
        if (null == game) {
            ToastUtils.showToast(mContext, mContext.getString(R.string.missing_parameter));
            return;
        }
        Intent intent = new Intent(mContext, GameTransFormExChangeActivity.class);
        intent.putExtra(BEAN_GAME, game);
        ActivityUtils.startActivity(mContext, intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_trans_form_exchange;
    }

    @Override
    public void initData2() {
        Intent intent = getIntent();
        if (null != intent) {
            game = (BeanGame) intent.getSerializableExtra(BEAN_GAME);
        }
    }

    @Override
    public void initToolbar() {
        super.initToolbar();
        setTitleText(getString(R.string.exchange_benefits));
        setupStatusBar();
    }

    public final void initView() {
        header.attachTo(recyclerView);
        // The adapter starts empty; cards and the game reach it only in the success path of
        // requestDetail.
        adapter = new GameTransFormExChangeAdapter(this);
        recyclerView.setAdapter(adapter);

        if (null != game) {
            String titlepic = game.getTitlepic();
            GlideUtils.loadRounded(selfActivity, titlepic, ivGameIcon, 12.0F, R.drawable.shape_place_holder);
            GameInfoShowUtils.fillGameInfo(selfActivity, game, null, tvTitle, null, tvBriefContent, layoutTag, tvOtherInfo, null, null, null);
            WidgetUtil.bindMainTitle(tvTitle, tvSubTitle, game);
            tvScore.setText(String.valueOf(game.getScore10()));

            downloadButton.init(selfActivity, game);

            int cardCount = game.getCardCount();
            String sumWorth = game.getSumWorth();
            // The resource string is formatted with the card count and then parsed as HTML, so
            // markup in the string renders as styling around the substituted number.
            tvTotal.setText(Html.fromHtml(String.format(selfActivity.getString(R.string.gift_pack_in_total), cardCount)));
            tvMoney.setText(String.valueOf(sumWorth));
        }
    }

    public final void initListener() {
        // throttleFirst passes the first click in each one-second window and drops the rest:
        // clicks at 0 ms, 400 ms and 1200 ms open the detail screen at 0 and 1200 only.
        RxView.clicks(llGameLayout).throttleFirst(1000L, TimeUnit.MILLISECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                if (null != game) {
                    GameDetailActivity.start(selfActivity, game, ivGameIcon, null, null);
                }
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initView and initListener run once per creation, while the card request runs from
        // onResume, so the header is not redrawn on refresh.
        initView();
        initListener();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading here means the card list is fetched on first display and again every time the
        // activity returns to the foreground.
        onRefresh();
    }

    @Override
    public void onRefresh() {
        requestDetail();
    }

    @Override
    public void onLoadMore() {

    }

    public final void requestDetail() {
        String gameId = null;
        if (null != game) {
            gameId = game.getId();
        }
        // Without a game id no request is sent and the list keeps whatever it showed before.
        if (isEmptyText(gameId)) {
            return;
        }
        HttpApi.getInstance().loadZhuanyouGameCard(selfActivity, gameId, new ResponseListener<JBeanTransFormDetail>() {
            @Override
            public void onOk(JBeanTransFormDetail bean) {
                JBeanTransFormDetail.DataBean data = bean.getData();
                // A missing data object returns early without notifying recyclerView, so neither
                // onOk nor onNg runs for that response.
                if (data == null) {
                    return;
                }
                String text1 = data.getText1();
                List<BeanCard> cardList = data.getCardList();

                tvTransFormRule.setText(text1);
                adapter.setItems(cardList);
                adapter.setBeanGame(game);
                recyclerView.onOk(false, bean.getMsg());
            }

            @Override
            public void onNg(int code, String msg) {
                recyclerView.onNg(code, msg);
            }
        });
    }

    @Override
    public JSONObject getTrackProperties() {
        // No game means no page properties.
        if (game == null) return null;
        try {
            // An empty or null sumWorth counts as 0.0, otherwise it is parsed, so "128.5" gives
            // 128.5f. Any exception, such as a non-numeric worth, makes the method return null
            // instead of failing.
            return new SensorsDataMagic.GameTransformDetailProperties(game,
                    game.getCardCount(), TextUtils.isEmpty(game.getSumWorth()) ? 0.0F : Float.parseFloat(game.getSumWorth()));
        } catch (Exception e) {
            return null;
        }
    }

    @Override
    public String getPageDynamicName() {
        // Fixed page name, the same whatever game is shown.
        return "gameSwitching_details_pageView";
    }
}
